/*
 * Binds a media card layout. A single mapBindings pass over the root, driven by viewIdMap, yields
 * a nine-slot array that the private constructor casts into MediaCardBinding's arguments. The root
 * is then tagged with this binding and invalidated, so a rebind is scheduled. executeBindings has
 * no expressions to run and only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import androidx.databinding.DataBindingComponent;

public class MediaItemBinding extends MediaCardBinding {

    public long dirtyFlags = -1L;
    /**
     * Slots are local to this class: ivThumb sits in slot 2 here but in slot 1 in
     * VideoItemBinding, so indexes cannot be copied between the two.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public MediaItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    // Takes the views found by a single mapBindings pass over the layout.
    private MediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace for the share icon: R.id.ivhhare maps to slot 7, and bindings[7] is passed fifth,
        // into the ivShare parameter.
        super(bindingComponent, root, 0,
                (CardView) bindings[0],
                (ImageView) bindings[8],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[7],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[4],
                (RelativeLayout) bindings[1],
                (TextView) bindings[5]
        );
        this.cardRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.recycleMain, 1);
        viewIdMap.put(R.id.ivThumb, 2);
        viewIdMap.put(R.id.ivThumbDownload, 3);
        viewIdMap.put(R.id.llName, 4);
        viewIdMap.put(R.id.tvVideoName, 5);
        viewIdMap.put(R.id.ll_action, 6);
        viewIdMap.put(R.id.ivhhare, 7);
        viewIdMap.put(R.id.ivDelete, 8);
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
