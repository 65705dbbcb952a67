/*
 * Concrete binding for the video item layout. mapBindings() walks the view tree with the ID table
 * from the static block and returns a ten-slot array. The private constructor casts that array
 * into the base fields plus the root CardView. No expressions are bound, so executeBindings() just
 * clears dirtyFlags, while hasPendingBindings() and invalidateAll() read and write the same field
 * under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bcgdv.asia.lib.fanmenu.FanMenuButtons;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

public class ItemVideoBindingImpl extends ItemVideoBinding
{
    /**
     * Slot 0 is the root CardView; the nine listed IDs fill slots 1 to 9 of a 10-slot bindings.
     */
    public static final SparseIntArray viewIds;
    /**
     * Non-zero means a rebind is pending. The constructor sets -1, invalidateAll() sets 1, and
     * executeBindings() sets 0.
     */
    public long dirtyFlags;
    /**
     * Slot 0, the item's root CardView, which the base class does not expose.
     */
    public final CardView rootCard;
    
    static {
        (viewIds = new SparseIntArray()).put(R.id.thumbnail, 1);
        ItemVideoBindingImpl.viewIds.put(R.id.play_view, 2);
        ItemVideoBindingImpl.viewIds.put(R.id.progressbar, 3);
        ItemVideoBindingImpl.viewIds.put(R.id.download_task_info, 4);
        ItemVideoBindingImpl.viewIds.put(R.id.myFABSubmenu, 5);
        ItemVideoBindingImpl.viewIds.put(R.id.btn_operation, 6);
        ItemVideoBindingImpl.viewIds.put(R.id.more, 7);
        ItemVideoBindingImpl.viewIds.put(R.id.title, 8);
        ItemVideoBindingImpl.viewIds.put(R.id.hash_tag, 9);
    }
    
    public ItemVideoBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Ten slots cover the root plus the nine IDs; null means the item declares no included
        // layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, ItemVideoBindingImpl.viewIds));
    }
    
    private ItemVideoBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Each cast follows the table: slot 6 becomes btnOperation, 4 downloadTaskInfo, 9 hashTag,
        // 7 more, 5 the submenu, 2 playView, 3 the progress bar, 1 thumbnail and 8 title.
        super(bindingComponent, view, 0, (ImageView)bindings[6], (TextView)bindings[4], (TextView)bindings[9], (ImageView)bindings[7], (FanMenuButtons)bindings[5], (ImageView)bindings[2], (NumberProgressBar)bindings[3], (ImageView)bindings[1], (TextView)bindings[8]);
        this.dirtyFlags = -1L;
        (this.rootCard = (CardView)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    /**
     * Marks the binding dirty with flag 1, then calls requestRebind(); the constructor calls this
     * last, after setting -1.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
