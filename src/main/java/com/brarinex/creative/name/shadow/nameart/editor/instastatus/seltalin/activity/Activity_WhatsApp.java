/*
 * Hosts a status tab and a saved tab in a ViewPager linked to a TabLayout, giving each tab a
 * custom icon-and-title view. It also sets up back and open-WhatsApp buttons and an adaptive
 * banner ad. Pressing back starts the home screen instead of finishing this one.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Home;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.databinding.WhatsAppBinding;
import app.databinding.TabBinding;
import app.permission.PermissionActivity;
import app.seltalin.fragments.SavedFragment;
import app.seltalin.fragments.StatusFragment;
import app.seltalin.listeners.WhatsAppBackListener;
import app.seltalin.listeners.WhatsAppAdListener;
import app.seltalin.listeners.WhatsAppOpenListener;

import app.util.AppUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Activity_WhatsApp extends PermissionActivity {

    public ViewPager viewPager;
    public ImageView whatsAppButton;
    /**
     * TAB_TITLES and TAB_ICONS are parallel arrays indexed by tab position. Their order must match
     * the fragment order in TabPagerAdapter: 0 is status and 1 is saved.
     */
    public static final String[] TAB_TITLES = new String[]{" Status", "Saved"};
    public static final Integer[] TAB_ICONS = new Integer[]{R.drawable.ic_download, R.drawable.dow_complete};
    public TabLayout tabLayout;
    public TabBinding tabBinding;
    public String whatsAppPackage = "com.whatsapp";
    public String businessPackage = "com.whatsapp.w4b";
    public WhatsAppBinding binding;
    public ImageView backButton;
    public FrameLayout adContainer;
    public TextView advertiseText;
    public List<String> adBannerList;


    @Override
    public void onBackPressed() {
        // super is not called, so this activity is not finished. Activity_Home is started on top
        // of it, and this screen stays in the back stack.
        startActivity(new Intent(this, Activity_Home.class));
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_whatsapp);

        // Banner IDs come from the stored config JSON, and entry 0 is read below, so the list must
        // not be empty.
        adBannerList = new Gson().fromJson(MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE).getString("KEY_ALL_APPS", ""), ResorceConfig.class).getAdmob_banner_list();

        backButton = binding.imgIconback;
        viewPager = binding.viewpager;
        tabLayout = binding.tabs;
        whatsAppButton = binding.imgWhatsapp;
        adContainer = binding.rnlGoogleBanner;
        advertiseText = binding.tvAdvertise;


        backButton.setOnClickListener(new WhatsAppBackListener(this));
        whatsAppButton.setOnClickListener(new WhatsAppOpenListener(this));


        // setupWithViewPager creates one tab per adapter page, so the loop below must run after it
        // for getTabAt to find the tabs.
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);


        // Give every tab a custom view with its title and icon
        for (int i = 0; i < TAB_TITLES.length; i = i + 1) {


            // Each tab gets its own inflated layout. After the loop, tabBinding holds the last
            // one.
            TabBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.whatsapp_tab, null, false);
            tabBinding = itemBinding;
            TextView textView = itemBinding.tabText;
            ImageView imageView = tabBinding.catImage;
            textView.setText(TAB_TITLES[i]);
            imageView.setImageResource(TAB_ICONS[i]);
            View rootView = itemBinding.getRoot();
            // getTabAt returns null for an index past the tabs the adapter produced, so a title
            // without a page is skipped.
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(rootView);
            }
        }


        AdView adView = new AdView(this);
        adView.setAdUnitId(adBannerList.get(0));
        adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Clears earlier children so only this banner is shown.
        adContainer.removeAllViews();
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, adView);
        AdRequest adRequest = requestBuilder.build();
        DisplayMetrics displayMetrics = AppUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Converts pixel width to dp. For example, 1440 px at density 3.5 gives about 411.4 dp,
        // which the cast truncates to 411.
        float adWidth = displayMetrics.widthPixels / displayMetrics.density;
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adWidth));
        adView.loadAd(adRequest);
        adView.setAdListener(new WhatsAppAdListener(this));

    }

    @SuppressLint({"InlinedApi"})
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Reapplied on every focus gain so the navigation bar stays hidden in sticky immersive
            // mode, with dark status icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Supplies the two pages in tab order. The fragment instances are created once in the
     * constructor, and FragmentPagerAdapter calls getItem only when no fragment for that position
     * is already attached.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragments = new ArrayList<>();
            this.fragments.add(new StatusFragment());
            this.fragments.add(new SavedFragment());
        }

        @Override
        public int getCount() {
            // Always 2, which sets how many tabs setupWithViewPager creates.
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int index) {
            return this.fragments.get(index);
        }
    }
}
