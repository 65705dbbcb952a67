/*
 * Concrete binding for the main screen's layout of app bar, toolbar icons, tabs, pager and banner
 * area. mapBindings walks the view tree once and returns a ten-slot array, with the root in slot 0
 * and the nine ids of viewIds in slots 1 to 9. The private constructor casts these slots and
 * passes them to WhatsAppBinding. dirtyFlags is guarded by the instance lock in all three
 * overrides: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import androidx.databinding.DataBindingComponent;

public class MainLayoutBinding extends WhatsAppBinding {

    /**
     * Id-to-slot table, built by the static block before any instance exists. Each slot number
     * here must agree with the index the private constructor reads; otherwise a cast there fails
     * or a field receives the wrong view.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final RelativeLayout rootLayout;
    /**
     * Holds -1 only from the field initializer until the constructor's invalidateAll stores 1; any
     * nonzero value counts as pending.
     */
    public long dirtyFlags = -1L;
    public MainLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    // bindings holds the views found for viewIds; index 0 is the root layout
    private MainLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow viewIds: 7 ad_main, 1 appBarLayout, 3 img_iconback, 4 img_whatsapp, 2
        // rl_toolbar, 9 rnl_googleBanner, 5 tabs, 8 tv_advertise, 6 viewpager. This matches the
        // parameter order of WhatsAppBinding.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[7], (AppBarLayout) bindings[1],
                (ImageView) bindings[3], (ImageView) bindings[4], (RelativeLayout) bindings[2],
                (FrameLayout) bindings[9], (TabLayout) bindings[5], (TextView) bindings[8],
                (ViewPager) bindings[6]);
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the root view's plain tag. The keyed tag set on the next line is stored
        // separately by View and is not affected.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIds.put(com.brarinex.creative.name.shadow.nameart.editor.instastatus.R.id.appBarLayout, 1);
        viewIds.put(com.brarinex.creative.name.shadow.nameart.editor.instastatus.R.id.rl_toolbar, 2);
        viewIds.put(com.brarinex.creative.name.shadow.nameart.editor.instastatus.R.id.img_iconback, 3);
        viewIds.put(com.brarinex.creative.name.shadow.nameart.editor.instastatus.R.id.img_whatsapp, 4);
        viewIds.put(com.brarinex.creative.name.shadow.nameart.editor.instastatus.R.id.tabs, 5);
        viewIds.put(com.brarinex.creative.name.shadow.nameart.editor.instastatus.R.id.viewpager, 6);
        viewIds.put(com.brarinex.creative.name.shadow.nameart.editor.instastatus.R.id.ad_main, 7);
        viewIds.put(com.brarinex.creative.name.shadow.nameart.editor.instastatus.R.id.tv_advertise, 8);
        viewIds.put(com.brarinex.creative.name.shadow.nameart.editor.instastatus.R.id.rnl_googleBanner, 9);
    }
}
