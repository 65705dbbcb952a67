/*
 * Binds a video card layout to ImageCardBinding's fields. mapBindings fills a seven-slot array,
 * the private constructor casts each slot into its argument position, and the root is tagged with
 * this binding. invalidateAll then sets dirtyFlags to 1 and requests a rebind. executeBindings has
 * no expressions and only clears the flags, after which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import androidx.databinding.DataBindingComponent;

public class VideoItemBinding extends ImageCardBinding {

    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the CardView root at 0 and the six ids of viewIdMap at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // Takes the views found by a single mapBindings pass over the layout.
    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: ivDelete maps to slot 6 and is the second argument; ivhhare maps to 5 and goes
        // into the ivShare parameter.
        super(bindingComponent, root, 0,
                (CardView) bindings[0],
                (ImageView) bindings[6],
                (ImageView) bindings[1],
                (ImageView) bindings[5],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[2],
                (TextView) bindings[3]
        );
        this.cardRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.ivThumb, 1);
        viewIdMap.put(R.id.llName, 2);
        viewIdMap.put(R.id.tvVideoName, 3);
        viewIdMap.put(R.id.ll_action, 4);
        viewIdMap.put(R.id.ivhhare, 5);
        viewIdMap.put(R.id.ivDelete, 6);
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
