/*
 * Abstract holder for a refreshable list screen: a SwipeRefreshLayout, a RecyclerView and a layout
 * passed in as emptyView. The constructor stores these three in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SwipeRefreshBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RelativeLayout emptyViewLayout;

    public SwipeRefreshBinding(Object bindingComponent, View root, int localFieldCount,
                               LottieAnimationView favouriteAnimation, RecyclerView recyclerView,
                               SwipeRefreshLayout swipeRefreshLayout, RelativeLayout emptyView) {
        // localFieldCount is passed straight to ViewDataBinding; SwipeRefreshLayoutBinding gives
        // 0.
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyViewLayout = emptyView;
    }

}
