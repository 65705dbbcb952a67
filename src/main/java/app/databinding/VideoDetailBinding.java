/*
 * Abstract holder for the views of a video detail screen: a PlayerView with its ProgressBar, a
 * toolbar with back button and title, four share icons, and a banner area with an advertise label.
 * The constructor assigns the public final fields from the matching parameters. The subclass
 * decides which found view goes to which parameter.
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

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoDetailBinding extends ViewDataBinding {

    /**
     * Each field is final and set only in the constructor, so these view references never change
     * for the life of the binding.
     */
    public final PlayerView playerView;
    public final FrameLayout bannerLayout;
    public final ImageView backButton;
    public final ImageView facebookButton;
    public final ImageView instaButton;
    public final ImageView otherButton;
    public final ImageView whatsappButton;

    public final ProgressBar progressBar;
    public final TextView toolbarTitle;
    public final TextView tvAdvertise;

    public VideoDetailBinding(Object bindingComponent, View root, int localFieldCount,
                              RelativeLayout adMainLayout, PlayerView playerView, ImageView backButton,
                              ImageView facebookButton, ImageView instaButton, ImageView otherButton,
                              ImageView whatsappButton, LinearLayout llBottom, ProgressBar progressBar,
                              FrameLayout bannerLayout, TextView toolbarTitle,
                              TextView tvAdvertise, LinearLayout llVideo) {
        // localFieldCount goes to ViewDataBinding unchanged. The field assignments below depend
        // only on parameter names, not on their position.
        super(bindingComponent, root, localFieldCount);

        this.playerView = playerView;
        this.backButton = backButton;
        this.facebookButton = facebookButton;
        this.instaButton = instaButton;
        this.otherButton = otherButton;
        this.whatsappButton = whatsappButton;
        this.progressBar = progressBar;
        this.bannerLayout = bannerLayout;
        this.toolbarTitle = toolbarTitle;
        this.tvAdvertise = tvAdvertise;
    }

}
