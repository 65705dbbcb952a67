/*
 * Abstract holder for the views of one progress card: a thumbnail with play and album icons, a
 * title, a hashtag line, a circular progress indicator, and repost and more icons. The
 * constructor's parameter order differs from the field order. A subclass must therefore match each
 * view to its parameter position, not to where the field is declared.
 */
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
 * Holds the views of one progress card, each field named after its view id; every field is final
 * and assigned only in the constructor.
 */
public abstract class ProgressCardBinding extends ViewDataBinding {
    public final CardView cardView;
    public final RelativeLayout instaFrm;
    public final TextView title;
    public final ImageView playView;
    public final ImageView more;
    public final CircleProgress circleProgress;
    public final ImageView repost;
    public final ImageView albumIcon;
    public final TextView hashTag;
    public final ImageView thumbnail;

    public ProgressCardBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView albumIcon,
            CircleProgress circleProgress,
            CardView cardView,
            TextView hashTag,
            RelativeLayout instaFrm,
            LinearLayout llName,
            LinearLayout llUtil,
            ImageView more,
            ImageView playView,
            ImageView repost,
            ImageView thumbnail,
            TextView title) {
        // localFieldCount goes straight to ViewDataBinding. The fields below are assigned by name,
        // so their order here has no effect.
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.circleProgress = circleProgress;
        this.cardView = cardView;
        this.hashTag = hashTag;
        this.instaFrm = instaFrm;
        this.albumIcon = albumIcon;
        this.playView = playView;
        this.repost = repost;
        this.more = more;
        this.title = title;
    }
}
