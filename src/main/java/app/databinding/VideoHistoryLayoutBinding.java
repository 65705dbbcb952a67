/*
 * Concrete binding for the history list layout. mapBindings returns a four-slot array, with the
 * root in slot 0 and video_history_list, videoEmpty_View and ivfavourite in slots 1 to 3. The
 * private constructor passes them in reverse slot order to VideoHistoryBinding. dirtyFlags is the
 * only state: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import androidx.databinding.DataBindingComponent;

public class VideoHistoryLayoutBinding extends VideoHistoryBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public final RelativeLayout rootLayout;
    /**
     * The initial -1 lasts only until the constructor calls invalidateAll. After that, it is 1
     * while a rebind is pending and 0 once executeBindings has run.
     */
    public long dirtyFlags = -1L;

    public VideoHistoryLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // bindings holds the views found for viewIds; index 0 is the root layout
    private VideoHistoryLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[3], (RelativeLayout) bindings[2],
                (RecyclerView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables exist to bind, so clearing the flag completes the work.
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
            // A long store is not atomic in Java alone. The lock keeps hasPendingBindings() from
            // seeing half of it, and requestRebind() runs after release.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIds.put(R.id.video_history_list, 1);
        viewIds.put(R.id.videoEmpty_View, 2);
        viewIds.put(R.id.ivfavourite, 3);
    }
}
