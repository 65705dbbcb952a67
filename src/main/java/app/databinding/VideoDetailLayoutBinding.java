/*
 * Concrete binding for the video detail layout. mapBindings walks the view tree once and fills a
 * fourteen-slot array, with the root in slot 0 and the thirteen ids of viewIds in slots 1 to 13.
 * The private constructor casts each slot and passes it in the parameter order of
 * VideoDetailBinding. No variables are bound, so executeBindings only clears the dirty flag that
 * invalidateAll set.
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

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import androidx.databinding.DataBindingComponent;

public class VideoDetailLayoutBinding extends VideoDetailBinding {

    /**
     * Id-to-slot table filled once by the static block. Each slot number must match the index the
     * constructor reads; otherwise the cast there fails or a field receives another view.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final RelativeLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public VideoDetailLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    // bindings holds the views found for viewIds; index 0 is the root layout
    private VideoDetailLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through viewIds: 11 is ad_main, 4 the player, 2 ib_back, 8 facebook, 7 insta, 10
        // other, 9 whatsapp, 6 ll_bottom, 5 the progress bar, 13 the banner, 3 the toolbar title,
        // 12 the advertise label and 1 video_container.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[11], (PlayerView) bindings[4],
                (ImageView) bindings[2], (ImageView) bindings[8], (ImageView) bindings[7],
                (ImageView) bindings[10], (ImageView) bindings[9], (LinearLayout) bindings[6],
                (ProgressBar) bindings[5], (FrameLayout) bindings[13], (TextView) bindings[3],
                (TextView) bindings[12], (LinearLayout) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply to the views; marking the binding clean is all that is
            // needed.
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
            // Locked since a long write is not atomic in Java; requestRebind() then runs outside the lock.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIds.put(R.id.video_container, 1);
        viewIds.put(R.id.ib_back, 2);
        viewIds.put(R.id.toolbar_title, 3);
        viewIds.put(R.id.exo_player_video_detail, 4);
        viewIds.put(R.id.progressBar_exoplayer, 5);
        viewIds.put(R.id.ll_bottom, 6);
        viewIds.put(R.id.iv_insta, 7);
        viewIds.put(R.id.iv_facebook, 8);
        viewIds.put(R.id.iv_whatsapp, 9);
        viewIds.put(R.id.iv_other, 10);
        viewIds.put(R.id.ad_main, 11);
        viewIds.put(R.id.tv_advertise, 12);
        viewIds.put(R.id.rnl_googleBanner, 13);
    }
}
