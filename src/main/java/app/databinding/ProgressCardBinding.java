package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.CircleProgress;

/**
 * Holds the views of one progress card; every field is final and assigned only in the constructor.
 */
public abstract class ProgressCardBinding extends ViewDataBinding {
    public final CardView cardView;
    public final RelativeLayout contentLayout;
    public final TextView durationText;
    public final ImageView deleteButton;
    public final ImageView playButton;
    public final CircleProgress progressCircle;
    public final ImageView saveButton;
    public final ImageView shareButton;
    public final TextView titleText;
    public final ImageView thumbnailView;

    /**
     * Twelve positional view arguments, five of them ImageView, so a reordered call still
     * compiles. A subclass must pass them in exactly this order.
     */
    public ProgressCardBinding(
            Object obj,
            View view,
            int i,
            ImageView shareBtn,
            CircleProgress progressCircle,
            CardView cardView,
            TextView name,
            RelativeLayout content,
            LinearLayout playable,
            LinearLayout footer,
            ImageView play,
            ImageView delete,
            ImageView save,
            ImageView preview,
            TextView duration) {
        super(obj, view, i);
        this.thumbnailView = preview;
        this.progressCircle = progressCircle;
        this.cardView = cardView;
        this.titleText = name;
        this.contentLayout = content;
        this.shareButton = shareBtn;
        this.deleteButton = delete;
        this.saveButton = save;
        this.playButton = play;
        this.durationText = duration;
    }
}
