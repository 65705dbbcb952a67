/*
 * Binds a URL entry card. A single mapBindings pass, guided by viewIdMap, fills six slots: slot 0
 * is the CardView kept here, and slots 1 to 5 go to UrlFormBinding. Construction ends with tagging
 * the root and calling invalidateAll. The scheduled executeBindings evaluates nothing and only
 * resets dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import androidx.databinding.DataBindingComponent;

public class UrlInputBinding extends UrlFormBinding {

    public long dirtyFlags = -1L;

    public final CardView cardView;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public UrlInputBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids in viewIdMap, with each id's number being its
        // index in the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Takes the views found by a single mapBindings pass over the layout.
    private UrlInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.btn_download maps to 4, so bindings[4] is the first argument, btnDownload;
        // btn_howto maps to 3 and comes second.
        super(bindingComponent, root, 0,
                (Button) bindings[4],
                (Button) bindings[3],
                (TextView) bindings[5],
                (TextInputLayout) bindings[1],
                (MaterialEditText) bindings[2]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.input_layout_url, 1);
        viewIdMap.put(R.id.input_url, 2);
        viewIdMap.put(R.id.btn_howto, 3);
        viewIdMap.put(R.id.btn_download, 4);
        viewIdMap.put(R.id.home_directory, 5);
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
