/*
 * Holds a list page's RecyclerView, its SwipeRefreshLayout and an empty-state RelativeLayout as
 * final fields set once from the constructor. VideoListBinding fills them from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RecyclerPageBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final RelativeLayout emptyView;

    /**
     * VideoListBinding passes slots 4, 2, 1 and 3 in this order, so the two orders must be kept in
     * step.
     */
    public RecyclerPageBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView ivfavourite, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, RelativeLayout emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyView = emptyView;
    }
}
