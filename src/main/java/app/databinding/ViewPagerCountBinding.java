/*
 * Concrete binding for the paged viewer with a count label. mapBindings returns a five-slot array,
 * with the root FrameLayout in slot 0 and viewPager, count_info, back and more_vert in slots 1 to
 * 4. The private constructor reorders these slots for CountInfoBinding. invalidateAll sets
 * dirtyFlags to 1 under the instance lock, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import androidx.databinding.DataBindingComponent;

public class ViewPagerCountBinding extends CountInfoBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public final FrameLayout rootLayout;
    /**
     * Any nonzero value, including the initial -1, makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    public ViewPagerCountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // bindings holds the views found for viewIds; index 0 is the root layout
    private ViewPagerCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order of the superclass parameters: 3 is back, 2 count_info, 4 more_vert
        // and 1 viewPager. Renumbering viewIds means changing these indices.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[2],
                (ImageView) bindings[4], (ViewPager) bindings[1]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing to 0 makes hasPendingBindings() return false until the next invalidateAll().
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
        viewIds.put(R.id.viewPager, 1);
        viewIds.put(R.id.count_info, 2);
        viewIds.put(R.id.back, 3);
        viewIds.put(R.id.more_vert, 4);
    }
}
