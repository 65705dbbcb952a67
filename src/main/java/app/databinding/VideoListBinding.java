/*
 * Binds a list page. A single mapBindings pass fills five slots. The private constructor hands
 * slots 1 to 4 to RecyclerPageBinding in that class's order and keeps slot 0, the RelativeLayout,
 * in its own root field. The root View is then tagged with this binding, and invalidateAll
 * schedules a rebind whose executeBindings only resets dirtyFlags, since nothing is bound by
 * expression.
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

public class VideoListBinding extends RecyclerPageBinding {

    public long dirtyFlags = -1L;
    public final RelativeLayout root;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public VideoListBinding(DataBindingComponent bindingComponent, View root) {
        // Length 5 is slot 0 plus the four ids mapped in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Takes the views found by a single mapBindings pass over the layout.
    private VideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: recyclerViewMedia maps to slot 2 and ivfavourite to slot 4. So bindings[4] goes
        // first, as the LottieAnimationView argument, and bindings[2] goes second.
        super(bindingComponent, root, 0,
                (LottieAnimationView) bindings[4],
                (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1],
                (RelativeLayout) bindings[3]
        );
        // This field is the RelativeLayout at slot 0. The constructor parameter of the same name,
        // the plain View, hides it.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.swipe_refreshl_whatsapp_saver, 1);
        viewIdMap.put(R.id.recyclerViewMedia, 2);
        viewIdMap.put(R.id.videoEmpty_View, 3);
        viewIdMap.put(R.id.ivfavourite, 4);
    }

    /**
     * Reads dirtyFlags under the same lock that invalidateAll and executeBindings use to write it.
     */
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
