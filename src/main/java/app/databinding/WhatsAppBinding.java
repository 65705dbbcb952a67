/*
 * Abstract holder for the main screen's views: the toolbar layout and icons, tabs, a ViewPager, a
 * banner frame and an advertise label, each in a public final field. MainLayoutBinding finds these
 * views and passes them in.
 */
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

public abstract class WhatsAppBinding extends ViewDataBinding {
    public WhatsAppBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout adMain, AppBarLayout appBarLayout, ImageView imgIconback, ImageView imgWhatsapp, RelativeLayout rlToolbar, FrameLayout rnlGoogleBanner, TabLayout tabs, TextView tvAdvertise, ViewPager viewpager) {
        // The final fields are declared below the constructor, but Java still requires each one to
        // be assigned exactly once here. Any new field therefore needs a line in this body.
        super(bindingComponent, root, localFieldCount);
        this.imgIconback = imgIconback;
        this.imgWhatsapp = imgWhatsapp;
        this.rlToolbar = rlToolbar;
        this.rnlGoogleBanner = rnlGoogleBanner;
        this.tabs = tabs;
        this.tvAdvertise = tvAdvertise;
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
