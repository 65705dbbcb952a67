/*
 * Base binding for the included content layout, exposing its ViewPager. MainBindingImpl reaches it
 * through its pagerBinding field and forwards invalidation and pending checks to it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerBinding extends ViewDataBinding
{
    public final ViewPager viewPager;
    
    public PagerBinding(final Object bindingComponent, final View root, final int localFieldCount, final ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }
}
