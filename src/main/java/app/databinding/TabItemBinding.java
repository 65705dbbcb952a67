/*
 * Binds a tab layout. mapBindings fills a three-slot array with the RelativeLayout root at 0,
 * cat_img at 1 and tabTextView at 2, and the private constructor casts them into TabBinding. The
 * root is then tagged with this binding and a rebind is requested. Since nothing is bound by
 * expression, executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import androidx.databinding.DataBindingComponent;

public class TabItemBinding extends TabBinding {

    /**
     * Starts at -1, all bits set, but the constructor's invalidateAll overwrites it with 1
     * straight away.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public TabItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Takes the views found by a single mapBindings pass over the layout.
    private TabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (RelativeLayout) bindings[0],
                (TextView) bindings[2]
        );
        // tabRoot is assigned by the TabBinding constructor from slot 0, so clearing its tag must
        // follow the super call.
        this.tabRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.cat_img, 1);
        viewIdMap.put(R.id.tabTextView, 2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
