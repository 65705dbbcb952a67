/*
 * Concrete app bar binding. The static block builds the tables that mapBindings() uses to fill a
 * five-slot array from the inflated view tree, and the private constructor casts those slots into
 * the base fields. Dirty state lives in dirtyFlags, guarded by this object's lock. invalidateAll()
 * and hasPendingBindings() reach down into mainBinding, and executeBindings() clears the flags and
 * then runs mainBinding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

public class AppBarBindingImpl extends AppBarBinding
{
    /**
     * Describes the one included layout, so that mapBindings() puts its binding object, not its
     * root view, into slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view IDs to slots 2 to 4; slot 0 is taken by the layout's root.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bit set of pending work; any non-zero value means a rebind is owed. The three overrides read
     * and reset it under synchronized(this).
     */
    public long dirtyFlags;
    
    static {
        // 5 matches the slot count passed to mapBindings() below: the root plus four.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The app bar layout is included at view index 1
        final String[] layouts = { "insta_main_appbar" };
        final int[] indexes = { 1 };
        final int[] layoutIds = { R.layout.insta_main_appbar };
        AppBarBindingImpl.includedLayouts.layouts[0] = layouts;
        AppBarBindingImpl.includedLayouts.indexes[0] = indexes;
        AppBarBindingImpl.includedLayouts.layoutIds[0] = layoutIds;
        (viewIds = new SparseIntArray()).put(R.id.ad_main, 2);
        AppBarBindingImpl.viewIds.put(R.id.tv_advertise, 3);
        AppBarBindingImpl.viewIds.put(R.id.rnl_googleBanner, 4);
    }
    
    public AppBarBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, AppBarBindingImpl.includedLayouts, AppBarBindingImpl.viewIds));
    }
    
    private AppBarBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot order differs from parameter order. Slot 2 is the ad container, 0 the content root,
        // 1 the included binding, 4 the banner frame and 3 the label.
        super(bindingComponent, view, 1, (RelativeLayout)bindings[2], (LinearLayout)bindings[0], (MainBinding)bindings[1], (FrameLayout)bindings[4], (TextView)bindings[3]);
        this.dirtyFlags = -1L;
        this.layoutContent.setTag(null);
        // Links mainBinding to this binding as its container, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.mainBinding);
        // Tagging the root with this object lets the data binding library find the existing
        // binding for this view instead of building another.
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 set just above with 2, then requests the first rebind.
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the child runs, so an invalidation that arrives during
            // the child's work sets them again instead of being lost.
            this.dirtyFlags = 0L;
        }
        this.mainBinding.executePendingBindings();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Through the nested hasPendingBindings() calls, this is true if this binding, mainBinding,
        // or mainBinding's pagerBinding has flags set.
        if (this.mainBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // invalidateAll() cascades through mainBinding to its pagerBinding before this binding
        // calls requestRebind().
        this.mainBinding.invalidateAll();
        this.requestRebind();
    }
}
