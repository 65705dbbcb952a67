/*
 * Holds a tab's icon, RelativeLayout root and label as final fields set once from the constructor;
 * TabItemBinding passes slots 1, 0 and 2 in this order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TabBinding extends ViewDataBinding {

    public final ImageView catImage;
    public final RelativeLayout tabRoot;
    public final TextView tabText;

    public TabBinding(Object bindingComponent, View root, int localFieldCount, ImageView catImage, RelativeLayout tabRoot, TextView tabText) {
        super(bindingComponent, root, localFieldCount);
        this.catImage = catImage;
        this.tabRoot = tabRoot;
        this.tabText = tabText;
    }
}
