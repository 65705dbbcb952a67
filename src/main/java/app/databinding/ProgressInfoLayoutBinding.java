/*
 * Binds a FrameLayout root holding one image. mapBindings fills a two-slot array, with the root in
 * slot 0 and progress_info in slot 1, and the private constructor passes slot 1 up to
 * ProgressImageBinding. dirtyFlags goes to 1 in invalidateAll and back to 0 in executeBindings,
 * and nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import androidx.databinding.DataBindingComponent;

public class ProgressInfoLayoutBinding extends ProgressImageBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public final FrameLayout rootLayout;
    /**
     * Starts at -1 only until the constructor's invalidateAll replaces it with 1;
     * hasPendingBindings treats any nonzero value as pending.
     */
    public long dirtyFlags = -1L;

    public ProgressInfoLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    // bindings holds the views found for viewIds; index 0 is the root layout
    private ProgressInfoLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so there is nothing to push into the views; clearing the
            // flag is the whole job.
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
            // Set to 1 under the lock so hasPendingBindings() on another thread never sees a torn
            // long.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIds.put(R.id.progress_info, 1);
    }
}
