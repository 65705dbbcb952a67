/*
 * Binds a list item built on a CardView root with a thumbnail, a CircleProgress ring, title and
 * hashtag text, and several action icons. A single mapBindings pass fills a twelve-slot array. The
 * private constructor casts those slots and hands them to ProgressCardBinding in that class's
 * parameter order. After construction the root is tagged with this binding and a first rebind is
 * requested, which only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.CircleProgress;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import androidx.databinding.DataBindingComponent;

public class InstaItemBinding extends ProgressCardBinding {

    public long dirtyFlags = -1L;
    /**
     * Ids map to slots 1 to 11 and slot 0 is left for the tagged root, so the array length passed
     * to mapBindings is 12.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public InstaItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    // Takes the views found by a single mapBindings pass over the layout.
    private InstaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order. For example, slot 4, the album_icon view, goes first
        // and slot 0, the CardView, goes third. Changing a slot number in the static block means
        // moving the matching index here too.
        super(bindingComponent, root, 0,
                (ImageView) bindings[4],
                (CircleProgress) bindings[5],
                (CardView) bindings[0],
                (TextView) bindings[9],
                (RelativeLayout) bindings[1],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[6],
                (ImageView) bindings[10],
                (ImageView) bindings[3],
                (ImageView) bindings[11],
                (ImageView) bindings[2],
                (TextView) bindings[8]
        );
        this.instaFrm.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.insta_frm, 1);
        viewIdMap.put(R.id.thumbnail, 2);
        viewIdMap.put(R.id.play_view, 3);
        viewIdMap.put(R.id.album_icon, 4);
        viewIdMap.put(R.id.circle_progress, 5);
        viewIdMap.put(R.id.ll_util, 6);
        viewIdMap.put(R.id.llName, 7);
        viewIdMap.put(R.id.title, 8);
        viewIdMap.put(R.id.hash_tag, 9);
        viewIdMap.put(R.id.more, 10);
        viewIdMap.put(R.id.repost, 11);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
