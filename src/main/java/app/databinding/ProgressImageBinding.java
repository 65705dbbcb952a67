/*
 * Abstract holder for a single image view. ProgressInfoLayoutBinding supplies it and passes 0 as
 * the int given to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressImageBinding extends ViewDataBinding {

    public final ImageView progressInfoImage;

    public ProgressImageBinding(Object bindingComponent, View root, int index,
                                ImageView progressImage) {
        super(bindingComponent, root, index);

        this.progressInfoImage = progressImage;
    }

}
