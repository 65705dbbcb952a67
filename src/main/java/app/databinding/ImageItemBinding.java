/*
 * Binds an image layout with a FrameLayout root holding a PinchImageView and an overflow
 * ImageView. The public constructor runs mapBindings once and hands the array to a private
 * constructor. That constructor casts slot 1 and slot 2 into the PinchBinding arguments and keeps
 * slot 0 as frame. dirtyFlags marks a pending rebind; with no bound expressions, executeBindings
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.customviews.PinchImageView;

import androidx.databinding.DataBindingComponent;

public class ImageItemBinding extends PinchBinding {

    public long dirtyFlags = -1L;

    public final FrameLayout frame;
    /**
     * Maps each view id to its slot in the mapBindings array. It is filled by the static block
     * during class initialization, before any constructor can read it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root frame, 1 the view with id image, 2 the one with id more_vert.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Takes the views found by a single mapBindings pass over the layout.
    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (PinchImageView) bindings[1],
                (ImageView) bindings[2]
        );
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.image, 1);
        viewIdMap.put(R.id.more_vert, 2);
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
