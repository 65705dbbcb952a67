package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding of the content layout that MainBindingImpl includes at slot 1.
 */
public abstract class PagerBinding extends ViewDataBinding
{
    public final ViewPager viewPager;
    
    public PagerBinding(final Object o, final View view, final int i, final ViewPager viewPager) {
        super(o, view, i);
        this.viewPager = viewPager;
    }
}
