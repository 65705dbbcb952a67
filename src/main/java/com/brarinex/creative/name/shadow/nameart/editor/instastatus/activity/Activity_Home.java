/*
 * Hub screen of the app. On create it parses the banner and interstitial id lists from the cached
 * JSON, loads an adaptive banner and an interstitial, inflates an options popup with rate, share
 * and privacy entries, and enqueues getData with HomeInfoCallback. Most feature tiles start an
 * activity directly. The text photo tile first requests storage permissions through Dexter, and my
 * creation shows the held interstitial when there is one. onActivityResult runs a pick-then-crop
 * flow: a picked image goes to UCrop, and the cropped file is opened in Activity_EditPhoto. Back
 * opens the exit screen.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.denzcoskun.imageslider.ImageSlider;
import com.karumi.dexter.Dexter;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.activities.Activity_Belrerex;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.appmodel;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.myappdata.ApiInterface;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.activities.Activity_EditPhoto;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_WhatsApp;
import com.yalantis.ucrop.UCrop;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;
import app.editor.listeners.HomeAdListener;
import app.editor.listeners.HomeInfoCallback;
import app.editor.listeners.HomeInterstitialAdListener;
import app.editor.listeners.HomePermissionErrorListener;
import app.editor.listeners.HomePermissionsListener;
import app.network.RetrofitClient;
import app.permission.PermissionActivity;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class Activity_Home extends PermissionActivity {

    public static final int defaultFlag;
    public ImageView giftButton;
    public LinearLayout nameArtButton;
    public LinearLayout textPhotoButton;
    public LinearLayout myCreationButton;
    public LinearLayout seltaLinButton;
    public LinearLayout instaSaverButton;
    public ImageSlider imageSlider;
    public ArrayList slides;
    public List<appmodel> apps;
    public ImageView popupButton;
    public PopupWindow optionsPopup;
    public View popupView;
    /**
     * Request code that a pick result must match in onActivityResult; the constructor sets it to
     * 1.
     */
    public int pickImageRequestCode;

    public TextView privacyButton;
    public TextView rateButton;
    public TextView shareButton;
    public ImageView menuButton;
    public List<String> bannerIds;
    public FrameLayout bannerContainer;
    public TextView adLabel;

    public List<String> interstitialIds;
    /**
     * Never assigned in this class and read only by the my creation click, so it stays null unless
     * code given this activity sets it.
     */
    public InterstitialAd interstitialAd;

    static {
        defaultFlag = 0;
    }

    /**
     * Sets the initial field values, including the pick request code of 1.
     */
    public Activity_Home() {
        this.slides = new ArrayList();
        this.apps = new ArrayList();
        this.pickImageRequestCode = 1;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only successful results reach the pick and crop branches.
        if (resultCode == RESULT_OK) {
            if (requestCode == this.pickImageRequestCode) {
                // A null intent, or one without data, leaves uri null and falls through to the
                // failure toast.
                Uri uri = null;
                if (intent != null) {
                    uri = intent.getData();
                }
                if (uri != null) {
                    // The crop output always goes to the same file in the cache directory, so each
                    // crop overwrites the last one.
                    UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), "SampleCropImage")));
                    uCrop.useSourceImageAspectRatio();
                    uCrop.useSourceImageAspectRatio();
                    // JPEG output and freestyle cropping let the user resize the crop frame
                    // freely, starting from the source image's aspect ratio.
                    UCrop.Options options = new UCrop.Options();
                    options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                    options.setFreeStyleCropEnabled(true);
                    uCrop.withOptions(options);
                    uCrop.start(this);
                    // Returning here skips the failure toast below.
                    return;
                }
                Toast.makeText(this, "Cannot retrieve selected image", Toast.LENGTH_SHORT).show();
            } else {
                // REQUEST_CROP is the request code that UCrop.start uses for the crop started above.
                if (requestCode != UCrop.REQUEST_CROP) {
                    // Any other successful request code is ignored.
                    return;
                }
                if (intent == null) {
                    return;
                }
                // UCrop.getOutput reads the cropped file's URI from the result intent; null leads
                // to the toast below.
                Uri output = UCrop.getOutput(intent);
                if (output != null) {
                    Intent editIntent = new Intent(Activity_Home.this, Activity_EditPhoto.class);
                    // The cropped image URI is passed as the intent's data, not as an extra.
                    editIntent.setData(output);
                    startActivity(editIntent);
                    return;
                }
                Toast.makeText(this, "Cannot retrieve cropped image", Toast.LENGTH_SHORT).show();
            }
        }
        // This is checked separately from the success branch. RESULT_ERROR is UCrop's error result
        // code, and the error message is shown when there is one.
        if (resultCode == UCrop.RESULT_ERROR && intent != null) {
            Throwable error = UCrop.getError(intent);
            if (error != null) {
                Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Unexpected error", Toast.LENGTH_SHORT).show();
            }
        }
    }



    /**
     * Same banner setup as the name entry screen, but the listeners are delegated: HomeAdListener
     * gets this activity, and the interstitial uses index 0 with HomeInterstitialAdListener. It
     * requires non-empty bannerIds and interstitialIds and the two views to be found first. Unlike
     * the name screen, it runs only from onCreate.
     */
    private void loadBannerAd() {

        AdView adView = new AdView(this);
        adView.setAdUnitId(bannerIds.get(0));
        adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        bannerContainer.removeAllViews();
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(bannerContainer, adView);
        AdRequest adRequest = requestBuilder.build();
        DisplayMetrics metrics = AppUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / density)));
        adView.loadAd(adRequest);
        // Set after loadAd, as on the name screen; the banner's visibility handling lives in
        // HomeAdListener.
        adView.setAdListener(new HomeAdListener(this));
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest interstitialRequest = builder.build();
        InterstitialAd.load(this, interstitialIds.get(0), interstitialRequest, new HomeInterstitialAdListener(this));


    }


    @Override
    public void onBackPressed() {
        // Back opens the exit screen instead of finishing, and that screen's back starts
        // Activity_Home again.
        startActivity(new Intent(Activity_Home.this, Activity_Exit.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);


        Gson gsonn = new Gson();
        // Both lists come from the same stored JSON, read and parsed twice; they must be set
        // before loadBannerAd indexes into them.
        bannerIds = gsonn.fromJson(MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE).getString("KEY_ALL_APPS", ""), ResorceConfig.class).getAdmob_banner_list();

        Gson gson = new Gson();
        interstitialIds = gson.fromJson(MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE).getString("KEY_ALL_APPS", ""), ResorceConfig.class).getAdmob_initersial_list();

        // The two views that loadBannerAd uses are found before it is called.
        bannerContainer = findViewById(R.id.rnl_googleBanner);
        adLabel = findViewById(R.id.tv_advertise);

        loadBannerAd();

        nameArtButton = findViewById(R.id.ll_nameart);
        textPhotoButton = findViewById(R.id.ll_textphoto);
        myCreationButton = findViewById(R.id.ll_mycreation);
        seltaLinButton = findViewById(R.id.ll_seltalin);
        instaSaverButton = findViewById(R.id.ll_instasaver);
        imageSlider = findViewById(R.id.imageSlider);
        popupButton = findViewById(R.id.img_popup);


        // Inflated once without a parent. The rate, share and privacy views are then looked up in
        // this popup view rather than in the activity layout.
        popupView = ((LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_popup_option, null);

        // The last argument makes the popup focusable.
        optionsPopup = new PopupWindow(this.popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        rateButton = (TextView) this.popupView.findViewById(R.id.tv_rate);
        shareButton = (TextView) this.popupView.findViewById(R.id.tv_share);
        privacyButton = (TextView) this.popupView.findViewById(R.id.tv_privacy);

        ApiInterface apiService = null;
        try {
            // If creating the service throws, the exception is printed and apiService stays null.
            apiService = RetrofitClient.getClient().create(ApiInterface.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Call call = apiService.getData();
        // HomeInfoCallback receives this activity and handles the response later; onCreate does
        // not wait for it.
        call.enqueue(new HomeInfoCallback(this));


        giftButton = (ImageView) findViewById(R.id.ivgift);
        menuButton = (ImageView) findViewById(R.id.img_menu);


        nameArtButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Name art opens the name entry screen directly, with no ad or permission step.
                startActivity(new Intent(Activity_Home.this, Activity_Entername.class));

            }
        });

        popupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored below the tapped button.
                optionsPopup.showAsDropDown(v);
            }
        });


        textPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for read and write external storage through Dexter before anything else
                // happens. Both listener objects receive this activity, and onSameThread makes
                // Dexter run its callbacks on the thread that calls check.
                Dexter.withActivity(Activity_Home.this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new HomePermissionsListener(Activity_Home.this)).withErrorListener(new HomePermissionErrorListener(Activity_Home.this)).onSameThread().check();
            }
        });


        myCreationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When an interstitial is held, the click only shows it; otherwise My Creation
                // opens directly.
                if (interstitialAd != null)
                    interstitialAd.show(Activity_Home.this);
                else
                    startActivity(new Intent(Activity_Home.this, Activity_MyCreation.class));

            }
        });

        instaSaverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_Home.this, Activity_Belrerex.class);
                Activity_Home.this.startActivity(intent);
            }
        });

        giftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_Home.this, Activity_Moreapp.class);
                Activity_Home.this.startActivity(intent);
            }
        });

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_Home.this, Activity_Setting.class);
                Activity_Home.this.startActivity(intent);
            }
        });

        seltaLinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_Home.this, Activity_WhatsApp.class);
                Activity_Home.this.startActivity(intent);
            }
        });


        this.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As on the exit screen, the web store link is tried first and the market URI is
                // used only when no activity handles it.
                Uri uri = Uri.parse(AppUtils.newBuilder("market://details?id=") + Activity_Home.this.getApplicationContext().getPackageName());
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + Activity_Home.this.getApplicationContext().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                // The popup closes once a store intent has been started.
                optionsPopup.dismiss();
            }
        });

        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Sends plain text through a chooser, and the text includes this app's package
                    // name.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, "What's Your Mood Today??\n\n Create amazing Video according to your mood with Name Art: -http://bit.ly/" + Activity_Home.this.getPackageName());
                    Activity_Home.this.startActivity(Intent.createChooser(intent, "Share App..."));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The popup is dismissed even if building or starting the share threw.
                optionsPopup.dismiss();
            }
        });

        this.privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A failure to start the viewer is printed, and the popup is still dismissed
                    // below.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/home")));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                optionsPopup.dismiss();
            }
        });

    }



    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied every time the window gains focus, since the system can clear these flags
        // while focus is elsewhere. They request a light status bar and hidden navigation in
        // sticky immersive mode.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
