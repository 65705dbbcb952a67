/*
 * Binds a media page whose RelativeLayout root holds an image, a video view and a flag icon. The
 * public constructor maps the layout in a single pass. The private one casts slots 1, 3 and 2 into
 * MediaPageBinding and keeps slot 0 as its own root field. Construction ends with tagging the root
 * view and calling invalidateAll, which sets dirtyFlags to 1 and requests a rebind that merely
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.customviews.PinchImageView;

import androidx.databinding.DataBindingComponent;

public class MediaViewBinding extends MediaPageBinding {

    public long dirtyFlags = -1L;

    public final RelativeLayout root;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public MediaViewBinding(DataBindingComponent bindingComponent, View root) {
        // Length 4 covers slot 0 for the root plus the three ids in viewIdMap; adding an id needs
        // a larger count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Takes the views found by a single mapBindings pass over the layout.
    private MediaViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (PinchImageView) bindings[1],
                (ImageView) bindings[3],
                (VideoView) bindings[2]
        );
        // The root field is the slot 0 RelativeLayout. The View parameter of the same name hides
        // it, so the next tag call goes to the parameter.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.imageView, 1);
        viewIdMap.put(R.id.videoView, 2);
        viewIdMap.put(R.id.video_flag, 3);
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
