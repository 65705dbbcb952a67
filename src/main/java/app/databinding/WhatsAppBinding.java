package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the main screen's toolbar, tabs, pager and banner views for direct access.
 */
public abstract class WhatsAppBinding extends ViewDataBinding {
    /**
     * Arguments are positional and match MainLayoutBinding's call. The two ImageView and two
     * RelativeLayout parameters can be swapped without a compile error.
     */
    public WhatsAppBinding(Object obj, View view, int i, RelativeLayout ad_main, AppBarLayout appBarLayout, ImageView img_iconback, ImageView img_whatsapp, RelativeLayout relativeLayout, FrameLayout frameLayout, TabLayout tabLayout, TextView tv_advertise, ViewPager viewpager) {
        super(obj, view, i);
        this.imgIconback = img_iconback;
        this.imgWhatsapp = img_whatsapp;
        this.rlToolbar = relativeLayout;
        this.rnlGoogleBanner = frameLayout;
        this.tabs = tabLayout;
        this.tvAdvertise = tv_advertise;
        this.viewpager = viewpager;
    }

    public final RelativeLayout rlToolbar;
    public final FrameLayout rnlGoogleBanner;
    public final TabLayout tabs;
    public final TextView tvAdvertise;
    public final ViewPager viewpager;
    public final ImageView imgIconback;
    public final ImageView imgWhatsapp;

}
