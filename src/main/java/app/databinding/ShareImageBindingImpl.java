/*
 * Concrete binding for the image share screen. mapBindings() uses the static ID table to fill a
 * thirteen-slot array from the view tree. The private constructor casts each slot into the base
 * class's parameters and keeps slot 0, the root RelativeLayout, as mainLayout. Nothing is bound
 * from data, so executeBindings() only zeroes dirtyFlags, invalidateAll() sets it to 1 and asks
 * for a rebind, and hasPendingBindings() reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

public class ShareImageBindingImpl extends ShareImageBinding
{
    /**
     * IDs for slots 1 to 12, from the progress view at 1 to the banner frame at 12; slot 0 holds
     * the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final RelativeLayout mainLayout;
    
    static {
        (viewIds = new SparseIntArray()).put(R.id.progress, 1);
        ShareImageBindingImpl.viewIds.put(R.id.toolbar, 2);
        ShareImageBindingImpl.viewIds.put(R.id.img_iconback, 3);
        ShareImageBindingImpl.viewIds.put(R.id.status_img, 4);
        ShareImageBindingImpl.viewIds.put(R.id.ll_share, 5);
        ShareImageBindingImpl.viewIds.put(R.id.linear_layout_whatsapp_image, 6);
        ShareImageBindingImpl.viewIds.put(R.id.linear_layout_download_image, 7);
        ShareImageBindingImpl.viewIds.put(R.id.save_image, 8);
        ShareImageBindingImpl.viewIds.put(R.id.linear_layout_share_image, 9);
        ShareImageBindingImpl.viewIds.put(R.id.ad_main, 10);
        ShareImageBindingImpl.viewIds.put(R.id.tv_advertise, 11);
        ShareImageBindingImpl.viewIds.put(R.id.rnl_googleBanner, 12);
    }
    
    public ShareImageBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Thirteen is the root plus twelve IDs. A smaller count would put the constructor's higher
        // indexes, such as 12, outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, ShareImageBindingImpl.viewIds));
    }
    
    private ShareImageBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // For example, slot 10 (ad_main) becomes adMain and slot 3 (img_iconback) becomes
        // imageBack. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout)bindings[10], (ImageView)bindings[3], (RelativeLayout)bindings[7], (LinearLayout)bindings[9], (LinearLayout)bindings[6], (LinearLayout)bindings[5], (ProgressBar)bindings[1], (FrameLayout)bindings[12], (ImageView)bindings[8], (ImageView)bindings[4], (RelativeLayout)bindings[2], (TextView)bindings[11]);
        // -1 sets every flag bit until invalidateAll() below resets the flags to 1.
        this.dirtyFlags = -1L;
        (this.mainLayout = (RelativeLayout)bindings[0]).setTag(null);
        // Tags the root with this binding so the library can return it for this view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending; it is read under the same lock that
            // executeBindings() and invalidateAll() write under.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
