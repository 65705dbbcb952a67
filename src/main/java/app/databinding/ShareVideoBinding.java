/*
 * Base binding for the video share screen. After passing the component, root and local field count
 * to ViewDataBinding, it keeps as public final fields the ExoPlayer PlayerView, the back and save
 * icons, the share and WhatsApp rows, a progress bar, the banner frame, the advertise label and a
 * plain View, all for the screen's code to use.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ShareVideoBinding extends ViewDataBinding
{
    /**
     * Typed as ExoPlayer's PlayerView, so the layout's view at this ID must be one, or the
     * subclass's cast throws.
     */
    public final PlayerView playerView;
    public final ImageView imageBack;
    public final ImageView imgSaveVideo;
    public final LinearLayout layoutShare;
    public final LinearLayout layoutWhatsapp;
    public final ProgressBar progressBar;
    public final FrameLayout rnlGoogleBanner;
    public final TextView tvAdvertise;
    /**
     * Declared as a plain View, so any view type at this ID passes the cast.
     */
    public final View viewMain;
    
    public ShareVideoBinding(final Object bindingComponent, final View root, final int localFieldCount, final RelativeLayout adMain, final PlayerView playerView, final ImageView imageBack, final ImageView imgSaveVideo, final AspectRatioFrameLayout aspectRatioFrameLayout, final RelativeLayout layoutDownload, final LinearLayout layoutShare, final LinearLayout layoutWhatsapp, final LinearLayout llShare, final RelativeLayout mainLayout, final ProgressBar progressBar, final FrameLayout rnlGoogleBanner, final RelativeLayout toolbar, final TextView tvAdvertise, final View viewMain) {
        super(bindingComponent, root, localFieldCount);
        this.playerView = playerView;
        this.imageBack = imageBack;
        this.imgSaveVideo = imgSaveVideo;
        this.layoutShare = layoutShare;
        this.layoutWhatsapp = layoutWhatsapp;
        this.progressBar = progressBar;
        this.rnlGoogleBanner = rnlGoogleBanner;
        this.tvAdvertise = tvAdvertise;
        this.viewMain = viewMain;
    }
}
