/*
 * Concrete binding for the refreshable list layout. mapBindings returns a five-slot array, with
 * the root in slot 0 and the four ids of viewIds in slots 1 to 4. The private constructor casts
 * these slots in the order SwipeRefreshBinding expects. Because no variables are bound, dirtyFlags
 * only moves between 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import androidx.databinding.DataBindingComponent;

public class SwipeRefreshLayoutBinding extends SwipeRefreshBinding {

    /**
     * Id-to-slot table. For example, recyclersaved goes to slot 2, which becomes recyclerView. The
     * table is shared by all instances and filled once when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public SwipeRefreshLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // bindings holds the views found for viewIds; index 0 is the root layout
    private SwipeRefreshLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here to fit the superclass parameter list: 4 is the animation view,
        // 2 the list, 1 the refresh layout and 3 the empty view.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[4], (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1], (RelativeLayout) bindings[3]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
            // Locked because a long write is not atomic in Java; requestRebind() is then called
            // outside the lock.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIds.put(R.id.swipe_refreshl_whatsapp_saver, 1);
        viewIds.put(R.id.recyclersaved, 2);
        viewIds.put(R.id.videoEmpty_View, 3);
        viewIds.put(R.id.ivfavourite, 4);
    }
}
