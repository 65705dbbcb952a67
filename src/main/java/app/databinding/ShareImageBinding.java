/*
 * Base binding for the image share screen. The constructor receives views from the subclass's slot
 * array and keeps the back and save icons, the status image, the share and WhatsApp rows, the
 * progress bar, the banner frame and the advertise label as public final fields.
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

public abstract class ShareImageBinding extends ViewDataBinding
{
    public final ImageView imageBack;
    public final LinearLayout layoutShare;
    public final LinearLayout layoutWhatsapp;
    public final ProgressBar progressBar;
    public final FrameLayout rnlGoogleBanner;
    public final ImageView saveImage;
    public final ImageView statusImg;
    public final TextView tvAdvertise;
    
    /**
     * Views arrive in alphabetical parameter order, not slot order; ShareImageBindingImpl does the
     * reordering in its casts.
     */
    public ShareImageBinding(final Object bindingComponent, final View root, final int localFieldCount, final RelativeLayout adMain, final ImageView imageBack, final RelativeLayout layoutDownload, final LinearLayout layoutShare, final LinearLayout layoutWhatsapp, final LinearLayout llShare, final ProgressBar progressBar, final FrameLayout rnlGoogleBanner, final ImageView saveImage, final ImageView statusImg, final RelativeLayout toolbar, final TextView tvAdvertise) {
        super(bindingComponent, root, localFieldCount);
        this.imageBack = imageBack;
        this.layoutShare = layoutShare;
        this.layoutWhatsapp = layoutWhatsapp;
        this.progressBar = progressBar;
        this.rnlGoogleBanner = rnlGoogleBanner;
        this.saveImage = saveImage;
        this.statusImg = statusImg;
        this.tvAdvertise = tvAdvertise;
    }
}
