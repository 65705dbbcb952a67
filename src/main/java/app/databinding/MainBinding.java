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
     * Binding of an included layout, not a view; MainBindingImpl forwards hasPendingBindings() and invalidateAll() to it.
     */
    public final PagerBinding pagerBinding;
    public final TabLayout slidindgTabs;
    
    public MainBinding(final Object o, final View view, final int i, final ImageView imageBack, final ImageView insIcon, final PagerBinding pagerBinding, final RelativeLayout rlToolbar, final TabLayout slidindgTabs) {
        super(o, view, i);
        this.imageBack = imageBack;
        this.insIcon = insIcon;
        this.pagerBinding = pagerBinding;
        this.slidindgTabs = slidindgTabs;
    }
}
