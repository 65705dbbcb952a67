/*
 * Abstract holder for the views of a paged viewer with a count label, a back icon and a more icon.
 * The subclass locates these views, and this constructor only stores them in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class CountInfoBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final TextView countInfoText;
    public final ImageView moreButton;
    public final ViewPager viewPager;

    public CountInfoBinding(Object bindingComponent, View root, int index,
                            ImageView back, TextView countInfo, ImageView moreVert,
                            ViewPager viewPager) {
        // The int is passed on to ViewDataBinding as its local field count.
        super(bindingComponent, root, index);

        this.backButton = back;
        this.countInfoText = countInfo;
        this.moreButton = moreVert;
        this.viewPager = viewPager;
    }

}
