/*
 * RecyclerView holder shared by two row layouts, ItemVideoBinding and ProgressCardBinding; each
 * constructor copies that layout's views into a common set of fields. Fields the chosen layout
 * lacks stay null, so binding code must know which constructor built the holder before using them.
 * Both constructors select the title, which lets a TextView set to marquee ellipsizing scroll.
 */
package app.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bcgdv.asia.lib.fanmenu.FanMenuButtons;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.github.lzyzsd.circleprogress.CircleProgress;

import app.databinding.ItemVideoBinding;
import app.databinding.ProgressCardBinding;

public class ProgressViewHolder extends RecyclerView.ViewHolder {
    public View cancelView;
    public View footerView;
    public FanMenuButtons fanMenu;
    public ImageView icon;
    public CircleProgress circleProgress;
    public NumberProgressBar numberProgress;
    public ImageView statusIcon;
    public TextView taskInfoText;
    public TextView descriptionText;
    public ImageView thumbnail;
    public TextView titleText;

    /**
     * Video row: circleProgress and cancelView stay null. Here statusIcon is playView, icon is the
     * more view and footerView is btnOperation.
     */
    public ProgressViewHolder(ItemVideoBinding itemVideoBinding) {
        super(itemVideoBinding.getRoot());
        this.thumbnail = itemVideoBinding.thumbnail;
        this.icon = itemVideoBinding.more;
        this.numberProgress = itemVideoBinding.progressbar;
        this.titleText = itemVideoBinding.title;
        this.statusIcon = itemVideoBinding.playView;
        this.fanMenu = itemVideoBinding.myFABSubmenu;
        this.footerView = itemVideoBinding.btnOperation;
        this.taskInfoText = itemVideoBinding.downloadTaskInfo;
        this.descriptionText = itemVideoBinding.hashTag;
        this.titleText.setSelected(true);
    }

    /**
     * Row for ProgressCardBinding: icon, numberProgress, fanMenu and taskInfoText stay null here.
     */
    public ProgressViewHolder(ProgressCardBinding progressCardBinding) {
        super(progressCardBinding.getRoot());
        this.thumbnail = progressCardBinding.thumbnail;
        this.titleText = progressCardBinding.title;
        // Field meanings shift between layouts: here statusIcon is the more view and footerView is
        // playView, whereas the video row puts playView in statusIcon.
        this.statusIcon = progressCardBinding.more;
        this.cancelView = progressCardBinding.repost;
        this.footerView = progressCardBinding.playView;
        this.descriptionText = progressCardBinding.hashTag;
        this.circleProgress = progressCardBinding.circleProgress;
        this.titleText.setSelected(true);
    }
}
