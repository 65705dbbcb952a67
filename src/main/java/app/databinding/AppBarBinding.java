/*
 * Base binding for the app bar screen. The constructor passes the component, root and local field
 * count to ViewDataBinding, then keeps four references that callers use to reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarBinding extends ViewDataBinding
{
    public final LinearLayout layoutContent;
    /**
     * This holds a child binding for an included layout, not a view. AppBarBindingImpl forwards
     * pending-binding checks and invalidation to it.
     */
    public final MainBinding mainBinding;
    public final FrameLayout rnlGoogleBanner;
    public final TextView tvAdvertise;
    
    public AppBarBinding(final Object bindingComponent, final View root, final int localFieldCount, final RelativeLayout adMain, final LinearLayout layoutContent, final MainBinding mainBinding, final FrameLayout rnlGoogleBanner, final TextView tvAdvertise) {
        super(bindingComponent, root, localFieldCount);
        this.layoutContent = layoutContent;
        this.mainBinding = mainBinding;
        this.rnlGoogleBanner = rnlGoogleBanner;
        this.tvAdvertise = tvAdvertise;
    }
}
