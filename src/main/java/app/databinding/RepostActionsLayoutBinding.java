/*
 * Concrete binding for the repost action row. mapBindings gathers the root and the five ids in
 * viewIds into a six-slot array, and the private constructor reorders the slots to match
 * RepostActionsBinding's parameters. dirtyFlags only tracks whether a rebind is pending, since no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import androidx.databinding.DataBindingComponent;

public class RepostActionsLayoutBinding extends RepostActionsBinding {

    /**
     * Slots follow the order repost 1, share 2, launch 3, copy 4, delete 5, which differs from the
     * constructor's parameter order.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public RepostActionsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // bindings holds the views found for viewIds; index 0 is the root layout
    private RepostActionsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through viewIds, slot 4 is copy, 5 is delete, 3 is launch, 1 is repost and 2 is
        // share, matching the copy, delete, launch, repost, share parameters. Renumbering viewIds
        // means changing these indices too.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the only work is marking the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings() returns true until executeBindings() clears the
            // flag; requestRebind() is called only after the lock is released.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIds.put(com.brarinex.creative.name.shadow.nameart.editor.instastatus.R.id.repost, 1);
        viewIds.put(com.brarinex.creative.name.shadow.nameart.editor.instastatus.R.id.share, 2);
        viewIds.put(com.brarinex.creative.name.shadow.nameart.editor.instastatus.R.id.launch, 3);
        viewIds.put(com.brarinex.creative.name.shadow.nameart.editor.instastatus.R.id.copy, 4);
        viewIds.put(com.brarinex.creative.name.shadow.nameart.editor.instastatus.R.id.delete, 5);
    }
}
