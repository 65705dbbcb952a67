/*
 * Holds a media card's CardView root, thumbnail, share and delete icons, action row and name text
 * as final fields, filled once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class MediaCardBinding extends ViewDataBinding {

    public final CardView cardRoot;
    public final ImageView ivDelete;
    public final ImageView ivThumb;
    public final ImageView ivShare;
    public final LinearLayout llAction;
    public final TextView tvVideoName;

    /**
     * Views are taken in this parameter order, so a subclass must cast each mapBindings slot to
     * the matching type at the matching position. A mismatch fails with ClassCastException during
     * construction.
     */
    public MediaCardBinding(Object bindingComponent, View root, int localFieldCount, CardView cardRoot, ImageView ivDelete, ImageView ivThumb, ImageView ivThumbDownload, ImageView ivShare, LinearLayout llAction, LinearLayout llName, RelativeLayout recycleMain, TextView tvVideoName) {
        super(bindingComponent, root, localFieldCount);
        this.cardRoot = cardRoot;
        this.ivDelete = ivDelete;
        this.ivThumb = ivThumb;
        this.ivShare = ivShare;
        this.llAction = llAction;
        this.tvVideoName = tvVideoName;
    }
}
