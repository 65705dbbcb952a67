/*
 * Holds a PinchImageView as a final field set once from its constructor argument; ImageItemBinding
 * supplies it from slot 1 of its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.customviews.PinchImageView;

public abstract class PinchBinding extends ViewDataBinding {

    public final PinchImageView pinchImage;

    public PinchBinding(Object bindingComponent, View root, int localFieldCount, PinchImageView pinchImage, ImageView moreVert) {
        super(bindingComponent, root, localFieldCount);
        this.pinchImage = pinchImage;
    }
}
