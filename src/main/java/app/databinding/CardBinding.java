/*
 * Binds a layout whose only bound view is a CardView, kept in cardView. The constructor clears
 * that view's tag, stores this binding on the root and marks it dirty. Nothing is bound by
 * expression, so a rebind only resets dirtyFlags under this object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import androidx.databinding.DataBindingComponent;

public class CardBinding extends PlainBinding {

    public long dirtyFlags = -1L;

    public final CardView cardView;

    public CardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With no id map, mapBindings returns a one-slot array, and the root's binding tag places
        // the card at index 0.
        this.cardView = (CardView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0];
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
