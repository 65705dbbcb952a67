/*
 * Base binding for the main screen. After ViewDataBinding's constructor takes the component, root
 * and local field count, it keeps the back image, the icon, the included pager's binding and the
 * TabLayout as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class MainBinding extends ViewDataBinding
{
    public final ImageView imageBack;
    public final ImageView insIcon;
    /**
     * Binding of an included layout, not a view; MainBindingImpl forwards hasPendingBindings() and
     * invalidateAll() to it.
     */
    public final PagerBinding pagerBinding;
    public final TabLayout slidindgTabs;
    
    /**
     * The parameter order mirrors the subclass's slot casts, so any new view must be added to both
     * in step.
     */
    public MainBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView imageBack, final ImageView insIcon, final PagerBinding pagerBinding, final RelativeLayout rlToolbar, final TabLayout slidindgTabs) {
        super(bindingComponent, root, localFieldCount);
        this.imageBack = imageBack;
        this.insIcon = insIcon;
        this.pagerBinding = pagerBinding;
        this.slidindgTabs = slidindgTabs;
    }
}
