/*
 * Concrete main screen binding, and the middle of a three-level chain: AppBarBindingImpl holds a
 * MainBinding such as this one, which holds a PagerBinding for the included content layout. The
 * static tables let mapBindings() fill six slots; the constructor casts them, registers the pager
 * binding as contained, and invalidates. invalidateAll() and hasPendingBindings() pass down to the
 * pager binding after handling this object's own dirtyFlags under its lock. executeBindings()
 * clears the flags before running the pager's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

public class MainBindingImpl extends MainBinding
{
    /**
     * Slot 1 receives the binding of the included content layout, which the constructor casts to
     * PagerBinding.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * IDs for slots 2 to 5; slot 0 is the CoordinatorLayout root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final CoordinatorLayout rootLayout;
    
    static {
        // 6 matches the slot count passed to mapBindings() in the constructor below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The content layout is included at view index 1
        final String[] layouts = { "insta_main_content" };
        final int[] indexes = { 1 };
        final int[] layoutIds = { R.layout.insta_main_content };
        MainBindingImpl.includedLayouts.layouts[0] = layouts;
        MainBindingImpl.includedLayouts.indexes[0] = indexes;
        MainBindingImpl.includedLayouts.layoutIds[0] = layoutIds;
        (viewIds = new SparseIntArray()).put(R.id.rl_toolbar, 2);
        MainBindingImpl.viewIds.put(R.id.img_iconback, 3);
        MainBindingImpl.viewIds.put(R.id.ins_icon, 4);
        MainBindingImpl.viewIds.put(R.id.slidindg_tabs, 5);
    }
    
    public MainBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, MainBindingImpl.includedLayouts, MainBindingImpl.viewIds));
    }
    
    private MainBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 3 feeds imageBack, 4 insIcon, 1 pagerBinding, 2 the toolbar layout and 5 the tabs.
        super(bindingComponent, view, 1, (ImageView)bindings[3], (ImageView)bindings[4], (PagerBinding)bindings[1], (RelativeLayout)bindings[2], (TabLayout)bindings[5]);
        this.dirtyFlags = -1L;
        setContainedBinding(this.pagerBinding);
        (this.rootLayout = (CoordinatorLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This runs last, so the pager link and the root tag are already set when invalidation
        // cascades. dirtyFlags ends at 2, not -1.
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pager's executePendingBindings() is called after the lock is released, so this
            // object's lock is not held while the child runs.
            this.dirtyFlags = 0L;
        }
        this.pagerBinding.executePendingBindings();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; the included binding's hasPendingBindings() runs only
            // when they are clear.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.pagerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value works here, since hasPendingBindings() only tests for non-zero.
            this.dirtyFlags = 2L;
        }
        this.pagerBinding.invalidateAll();
        this.requestRebind();
    }
}
