/*
 * Holds the three views of a media page, a zoomable PinchImageView, a VideoView and a flag icon,
 * as final fields set once by a subclass such as MediaViewBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.customviews.PinchImageView;

public abstract class MediaPageBinding extends ViewDataBinding {

    public final PinchImageView pinchImage;
    public final ImageView videoFlag;
    public final VideoView videoView;

    /**
     * Arguments must arrive in this order; MediaViewBinding passes slots 1, 3 and 2.
     */
    public MediaPageBinding(Object bindingComponent, View root, int localFieldCount, PinchImageView pinchImage, ImageView videoFlag, VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.pinchImage = pinchImage;
        this.videoFlag = videoFlag;
        this.videoView = videoView;
    }
}
