package com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;

import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import app.editor.listeners.ShareOtherClickListener;
import app.editor.listeners.ShareInstagramClickListener;
import app.editor.listeners.ShareFacebookClickListener;
import app.editor.listeners.ShareWhatsAppClickListener;
import app.editor.listeners.ShareImageSetAsListener;
import app.editor.listeners.ShareImageBackListener;
import app.editor.listeners.ShareImageAdListener;
import app.permission.PermissionActivity;

import java.io.File;
import java.util.List;

/**
 * Activity to handle data shown on sharing image activity
 * user will be able to share the image over specific apps.
 */
public class Activity_ShareImage extends PermissionActivity {

    /** UI-Components */
    public ImageView previewImage;
    public ImageView instaButton, facebookButton, whatsappButton, otherButton;
    public ImageView backButton;
    public TextView wallpaperButton;

    /** Path of image */
    public String picturePath;

    /** Banner ad unit ids read from the stored app config */
    public List<String> adIds;

    /** Container of the banner ad */
    public FrameLayout bannerContainer;


    /** Advertisement label */
    public TextView advertiseText;

    /**
     * Handles the back button click: navigates to the Activity_MyCreation
     * activity when the flag is set, else goes back as usual.
     * */
    @Override
    public void onBackPressed() {
        // backToMyCreations is cleared before redirecting, so only the first back press after it was set
        // goes to My Creations. Later presses, or any press without the flag, use the default back
        // handling. This activity is not finished on the redirect.
        if (MyApp.backToMyCreations) {
            MyApp.backToMyCreations = false;
            startActivity(new Intent(this, Activity_MyCreation.class));
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sends the image through an ACTION_SEND intent to the app
     * with the package name passed as parameter, if it is installed.
     */
    public void shareToApp(String packageName) {
        // picturePath must be set, since new File(null) throws a NullPointerException. The
        // authority is the package name plus ".provider" and must match a FileProvider declared
        // for the app. The path must lie in one of its configured roots, or getUriForFile throws
        // IllegalArgumentException. Both can happen before the installed check.
        File pictureFile = new File(picturePath);
        Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", pictureFile);
        // Nothing happens when the target package has no launch intent.
        if (this.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            try {
                // setPackage limits the send intent to that one package, so the chooser offers
                // only its activities.
                shareIntent.setPackage(packageName);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "What's Your Mood Today??\n\n Create amazing Photo according to your mood with " + this.getString(R.string.app_name));
                shareIntent.setType("image/*");
                startActivityForResult(Intent.createChooser(shareIntent, "Share File Using!"), 123);
            } catch (Exception e) {
                new StringBuilder().append("").append(e);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        // The banner id list from the stored config must hold at least two entries, because index
        // 1 is read below without a check.
        ResorceConfig config = new Gson().fromJson(MyApp.getInstance().getSharedPreferences("myappneww", Context.MODE_PRIVATE).getString("KEY_ALL_APPS", ""), ResorceConfig.class);
        adIds = config.getAdmob_banner_list();

        previewImage = (ImageView) findViewById(R.id.img_preview);
        instaButton = (ImageView) findViewById(R.id.iv_insta);
        facebookButton = (ImageView) findViewById(R.id.iv_facebook);
        whatsappButton = (ImageView) findViewById(R.id.iv_whatsapp);
        otherButton = (ImageView) findViewById(R.id.iv_other);
        backButton = (ImageView) findViewById(R.id.img_back);
        wallpaperButton = (TextView) findViewById(R.id.set_wallpaper);
        bannerContainer = (FrameLayout) findViewById(R.id.rnl_googleBanner);
        advertiseText = (TextView) findViewById(R.id.tv_advertise);

        otherButton.setOnClickListener(new ShareOtherClickListener(this));
        instaButton.setOnClickListener(new ShareInstagramClickListener(this));
        facebookButton.setOnClickListener(new ShareFacebookClickListener(this));
        whatsappButton.setOnClickListener(new ShareWhatsAppClickListener(this));
        wallpaperButton.setOnClickListener(new ShareImageSetAsListener(this));
        backButton.setOnClickListener(new ShareImageBackListener(this));

        // processing intent
        picturePath = getIntent().getStringExtra("picture_path");
        Glide.with(this).load(picturePath).into(previewImage);

        // Enable vector drawables from resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        AdView mAdView = new AdView(this);
        mAdView.setAdUnitId(adIds.get(1));
        mAdView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        bannerContainer.removeAllViews();
        bannerContainer.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels; // the device's screen width in pixels
        float density = outMetrics.density; // the screen's density scaling factor

        // Same dp width as the settings banner. For example, 720 px at density 2.0 gives 360.
        float adWidth = widthPixels / density;
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adWidth);
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new ShareImageAdListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
