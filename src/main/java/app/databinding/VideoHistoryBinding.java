/*
 * Abstract holder for a history list screen. It keeps the RecyclerView and an empty-view layout in
 * public final fields, which VideoHistoryLayoutBinding supplies from its mapped views while
 * passing 0 as the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class VideoHistoryBinding extends ViewDataBinding {

    public final RelativeLayout emptyViewLayout;
    public final RecyclerView videoHistoryList;

    public VideoHistoryBinding(Object bindingComponent, View root, int index,
                        LottieAnimationView favouriteAnimation, RelativeLayout emptyView,
                        RecyclerView videoHistoryList) {
        super(bindingComponent, root, index);

        this.emptyViewLayout = emptyView;
        this.videoHistoryList = videoHistoryList;
    }

}
