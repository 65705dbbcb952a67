/*
 * Builds the settings screen: reads the stored app config for banner ad ids, shows the installed
 * version as "v" plus its version name, gives each row its own click listener, and loads an
 * adaptive banner sized to the screen width. All setup happens once in onCreate, in that order.
 * Each listener is built with this activity. Back starts the home screen.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import app.editor.listeners.RateAppClickListener;
import app.editor.listeners.ShareAppClickListener;
import app.editor.listeners.PrivacyClickListener;
import app.editor.listeners.FacebookLikeClickListener;
import app.editor.listeners.InstaClickListener;
import app.editor.listeners.MoreAppClickListener;
import app.editor.listeners.SettingsAdListener;
import app.editor.listeners.SettingBackClickListener;
import app.editor.listeners.OpenCreationFromSettingListener;
import app.permission.PermissionActivity;

import java.util.List;

/**
 * Activity to handle data shown in setting page.
 */
public class Activity_Setting extends PermissionActivity {

    /** Version name of the installed app */
    public static String versionName;

    /** UI-Components */
    public TextView versionText;
    public ImageView backButton;
    public LinearLayout myCreationsLayout, rateUsLayout, privacyLayout, shareAppLayout, fbLikeLayout, instaLayout, moreAppsLayout;

    /** Banner ad unit ids read from the stored app config */
    public List<String> adBannerIds;

    public StringBuilder builder;

    /** Container of the banner ad */
    public FrameLayout bannerContainer;


    /** Advertisement label */
    public TextView advertiseText;

    /**
     * Handles the back button click by
     * navigating to the Activity_Home activity.
     * */
    @Override
    public void onBackPressed() {
        // Unlike the My Creations screen, this does not call finish, so this activity stays on the
        // back stack beneath the new home screen.
        startActivity(new Intent(Activity_Setting.this, Activity_Home.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Reads the config JSON saved under KEY_ALL_APPS. When nothing is stored, the empty
        // default makes Gson return null, so the preference must be written before this screen
        // opens.
        ResorceConfig config = new Gson().fromJson(MyApp.getInstance().getSharedPreferences("myappneww", Context.MODE_PRIVATE).getString("KEY_ALL_APPS", ""), ResorceConfig.class);
        adBannerIds = config.getAdmob_banner_list();

        try {
            // On failure the exception is only printed and versionName keeps whatever the static
            // field already holds, which is null on first use; StringBuilder appends null as the
            // text null.
            versionName = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        versionText = (TextView) findViewById(R.id.tvAppVer);
        backButton = (ImageView) findViewById(R.id.ib_back);
        myCreationsLayout = (LinearLayout) findViewById(R.id.llMyCreations);
        rateUsLayout = (LinearLayout) findViewById(R.id.llRateus);
        privacyLayout = (LinearLayout) findViewById(R.id.llPrivacy);
        shareAppLayout = (LinearLayout) findViewById(R.id.llShareapp);
        fbLikeLayout = (LinearLayout) findViewById(R.id.llFbLiks);
        instaLayout = (LinearLayout) findViewById(R.id.llInsta);
        moreAppsLayout = (LinearLayout) findViewById(R.id.llMoreApps);
        bannerContainer = (FrameLayout) findViewById(R.id.rnl_googleBanner);
        advertiseText = (TextView) findViewById(R.id.tv_advertise);

        versionText.setText(new StringBuilder().append("v")
                .append(versionName)
                .toString());

        // Each row gets a separate listener object built with this activity, so the click actions
        // live in those listener classes rather than here.
        backButton.setOnClickListener(new SettingBackClickListener(this));
        myCreationsLayout.setOnClickListener(new OpenCreationFromSettingListener(this));
        rateUsLayout.setOnClickListener(new RateAppClickListener(this));
        shareAppLayout.setOnClickListener(new ShareAppClickListener(this));
        privacyLayout.setOnClickListener(new PrivacyClickListener(this));
        fbLikeLayout.setOnClickListener(new FacebookLikeClickListener(this));
        instaLayout.setOnClickListener(new InstaClickListener(this));
        moreAppsLayout.setOnClickListener(new MoreAppClickListener(this));

        AdView mAdView = new AdView(this);
        // Uses the first banner id, so the config's list must hold at least one entry.
        mAdView.setAdUnitId(adBannerIds.get(0));
        mAdView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        bannerContainer.removeAllViews();
        bannerContainer.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels; // the device's screen width in pixels
        float density = outMetrics.density; // the screen's density scaling factor

        // The adaptive banner takes its width in dp, which is the pixel width divided by density.
        // For example, 1080 px at density 2.625 gives 411.43, and the cast below truncates it to
        // 411.
        float adWidth = widthPixels / density;
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adWidth);
        // The ad size has to be set before loadAd is called.
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new SettingsAdListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
