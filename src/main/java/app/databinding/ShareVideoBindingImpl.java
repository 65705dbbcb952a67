/*
 * Concrete binding for the video share screen. The static block maps fifteen view IDs to slots 1
 * to 15, and mapBindings() uses it to fill a sixteen-slot array. The private constructor casts
 * each slot into the base class and keeps slot 0 as rootLayout. dirtyFlags carries the binding's
 * pending state: invalidateAll() sets it to 1 and requests a rebind, executeBindings() sets it to
 * 0, and hasPendingBindings() tests it under the same lock.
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

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

public class ShareVideoBindingImpl extends ShareVideoBinding
{
    /**
     * Slots 1 to 15, from the toolbar at 1 to the banner frame at 15; slot 0 is the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final RelativeLayout rootLayout;
    
    static {
        (viewIds = new SparseIntArray()).put(R.id.toolbar, 1);
        ShareVideoBindingImpl.viewIds.put(R.id.img_iconback, 2);
        ShareVideoBindingImpl.viewIds.put(R.id.mainlayout, 3);
        ShareVideoBindingImpl.viewIds.put(R.id.layout_aspect_view, 4);
        ShareVideoBindingImpl.viewIds.put(R.id.exo_player_video_detail, 5);
        ShareVideoBindingImpl.viewIds.put(R.id.progressBar_exoplayer, 6);
        ShareVideoBindingImpl.viewIds.put(R.id.view_main, 7);
        ShareVideoBindingImpl.viewIds.put(R.id.ll_share, 8);
        ShareVideoBindingImpl.viewIds.put(R.id.linear_layout_whatsapp_video, 9);
        ShareVideoBindingImpl.viewIds.put(R.id.linear_layout_download_video, 10);
        ShareVideoBindingImpl.viewIds.put(R.id.img_save_video, 11);
        ShareVideoBindingImpl.viewIds.put(R.id.linear_layout_share_video, 12);
        ShareVideoBindingImpl.viewIds.put(R.id.ad_main, 13);
        ShareVideoBindingImpl.viewIds.put(R.id.tv_advertise, 14);
        ShareVideoBindingImpl.viewIds.put(R.id.rnl_googleBanner, 15);
    }
    
    public ShareVideoBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Sixteen slots: the root plus fifteen IDs. There are no included layouts, hence null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, ShareVideoBindingImpl.viewIds));
    }
    
    private ShareVideoBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 5 (exo_player_video_detail) becomes playerView, slot 4 the aspect-ratio frame and
        // slot 7 viewMain. Slot 3 is an inner main layout, distinct from slot 0's rootLayout.
        super(bindingComponent, root, 0, (RelativeLayout)bindings[13], (PlayerView)bindings[5], (ImageView)bindings[2], (ImageView)bindings[11], (AspectRatioFrameLayout)bindings[4], (RelativeLayout)bindings[10], (LinearLayout)bindings[12], (LinearLayout)bindings[9], (LinearLayout)bindings[8], (RelativeLayout)bindings[3], (ProgressBar)bindings[6], (FrameLayout)bindings[15], (RelativeLayout)bindings[1], (TextView)bindings[14], (View)bindings[7]);
        // -1 sets every flag bit before invalidateAll() narrows it to 1.
        this.dirtyFlags = -1L;
        (this.rootLayout = (RelativeLayout)bindings[0]).setTag(null);
        // The root tag lets the library hand back this binding for the root view.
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
            // Reading under the lock makes a value written by executeBindings() or invalidateAll()
            // on another thread visible here.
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
