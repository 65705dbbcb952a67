/*
 * Holds an image card's CardView root, its three icons, action row and name text as final fields.
 * They are set once from constructor arguments after ViewDataBinding has taken the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an image card. Subclasses pass views in parameter order, which differs from their slot
 * order.
 */
public abstract class ImageCardBinding extends ViewDataBinding {
    public final CardView cardRoot;
    public final ImageView ivDelete;
    public final ImageView ivThumb;
    public final ImageView ivShare;
    public final LinearLayout llAction;
    public final TextView tvVideoName;

    /**
     * ViewDataBinding uses localFieldCount to size its tracking of observed fields;
     * VideoItemBinding passes 0, as it observes nothing.
     */
    public ImageCardBinding(Object bindingComponent, View root, int localFieldCount, CardView cardRoot, ImageView ivDelete, ImageView ivThumb, ImageView ivShare, LinearLayout llAction, LinearLayout llName, TextView tvVideoName) {
        super(bindingComponent, root, localFieldCount);
        this.cardRoot = cardRoot;
        this.ivDelete = ivDelete;
        this.ivThumb = ivThumb;
        this.ivShare = ivShare;
        this.llAction = llAction;
        this.tvVideoName = tvVideoName;
    }
}
