/*
 * Concrete binding for the action row. mapBindings gathers the views listed in viewIds into an
 * array, and the private constructor casts its slots into the five ActionTextsBinding fields. No
 * variables are bound, so dirtyFlags only records whether a rebind is pending between
 * invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import androidx.databinding.DataBindingComponent;

public class ActionTextsLayoutBinding extends ActionTextsBinding {

    /**
     * Maps each resource id to its array slot. For example, copy goes to slot 2, which becomes
     * copyButton. The static block fills this table once, when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ActionTextsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The size 6 covers the root in slot 0 plus slots 1 to 5 from viewIds; a slot whose view
        // is not found stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // bindings holds the views found for viewIds; index 0 is the root layout
    private ActionTextsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing to 0 makes hasPendingBindings() report false until invalidateAll() runs again.
        synchronized (this) {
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIds.put(R.id.copy_all, 1);
        viewIds.put(R.id.copy, 2);
        viewIds.put(R.id.copy_hashtags, 3);
        viewIds.put(R.id.launch, 4);
        viewIds.put(R.id.redownload, 5);
    }
}
