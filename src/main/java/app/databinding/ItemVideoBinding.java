/*
 * Base binding for a video list item. It holds nine views handed in by the subclass: the
 * thumbnail, play and operation icons, an overflow icon, the title and hashtag labels, download
 * info text, a NumberProgressBar and a FanMenuButtons submenu. ViewDataBinding's constructor first
 * takes the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bcgdv.asia.lib.fanmenu.FanMenuButtons;
import com.daimajia.numberprogressbar.NumberProgressBar;

public abstract class ItemVideoBinding extends ViewDataBinding
{
    public final ImageView btnOperation;
    public final TextView downloadTaskInfo;
    public final TextView hashTag;
    public final ImageView more;
    public final FanMenuButtons myFABSubmenu;
    public final ImageView playView;
    public final NumberProgressBar progressbar;
    public final ImageView thumbnail;
    public final TextView title;
    
    /**
     * The parameter order is the order in which the subclass casts its slots. Swapping two
     * parameters of the same type would still compile but would bind the wrong view.
     */
    public ItemVideoBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView btnOperation, final TextView downloadTaskInfo, final TextView hashTag, final ImageView more, final FanMenuButtons myFABSubmenu, final ImageView playView, final NumberProgressBar progressbar, final ImageView thumbnail, final TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.btnOperation = btnOperation;
        this.downloadTaskInfo = downloadTaskInfo;
        this.hashTag = hashTag;
        this.more = more;
        this.myFABSubmenu = myFABSubmenu;
        this.playView = playView;
        this.progressbar = progressbar;
        this.thumbnail = thumbnail;
        this.title = title;
    }
}
