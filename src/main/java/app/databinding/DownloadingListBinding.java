/*
 * Binds a layout holding one RecyclerView. mapBindings fills a two-slot array, with the root
 * RelativeLayout in slot 0 and the list in slot 1, which the private constructor hands to
 * RecyclerBinding. The constructor then marks the binding dirty through invalidateAll. Since no
 * variables are bound, executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import androidx.databinding.DataBindingComponent;

public class DownloadingListBinding extends RecyclerBinding {

    /**
     * Only downloading_list is mapped, to slot 1. The table is shared by every instance and filled
     * once by the static block.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final RelativeLayout rootLayout;
    /**
     * The -1 is replaced by 1 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    public DownloadingListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    // bindings holds the views found for viewIds; index 0 is the root layout
    private DownloadingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so code holding only the
        // view can fetch it with getTag. This keyed tag is kept apart from the plain tag cleared
        // on the line before.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // After this, hasPendingBindings() returns false until invalidateAll() sets the flag again.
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
        viewIds.put(R.id.downloading_list, 1);
    }
}
