/*
 * Collects a name and passes it, trimmed, to Activity_EditName under the extra "real_txt". On
 * create it parses the banner and interstitial id lists from the JSON kept in shared preferences
 * and finds the banner container and label. It then calls loadAds, which attaches an adaptive
 * banner and starts loading an interstitial into the interstitialAd field. The Next click shows
 * that interstitial if one is held, and otherwise starts the editor itself. onRestart runs loadAds
 * again, so each return to this screen requests new ads.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import app.editor.listeners.EnterNameAdListener;
import app.permission.PermissionActivity;
import app.util.AppUtils;

import java.util.List;

public class Activity_Entername extends PermissionActivity {

    public EditText nameEditText;
    public TextView nextButton;
    /**
     * Holds the untrimmed text from the last Next click; only its trimmed form is sent to the
     * editor.
     */
    public String enteredName;

    /**
     * Banner ad unit ids; only the first entry is read here.
     */
    public List<String> bannerIds;
    public FrameLayout bannerContainer;
    public TextView adLabel;


    public List<String> interstitialIds;
    /**
     * Null until a load succeeds, and set back to null when a load fails. The Next click tests it
     * to choose between the ad and the editor, and each loadAds call starts a new load that
     * overwrites it on success.
     */
    public InterstitialAd interstitialAd;

    /**
     * Loads the banner and the interstitial. Requires bannerIds to be non-empty and interstitialIds
     * to hold at least two entries, because this screen uses index 1 for the interstitial.
     */
    public final void loadAds() {
        // A new AdView is built on every call, including the calls from onRestart.
        AdView adView = new AdView(this);
        adView.setAdUnitId(bannerIds.get(0));
        adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Empties the container before AppUtils.attachAdView is given it and the new AdView.
        bannerContainer.removeAllViews();
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(bannerContainer, adView);
        AdRequest adRequest = requestBuilder.build();
        DisplayMetrics metrics = AppUtils.getMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // The adaptive banner width is in dp: the width in pixels divided by the density,
        // truncated. For example, 1080 px at density 2.75 gives 392.7, which is passed as 392.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / density)));
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On failure only the label is shown, and the container's visibility is left
                // unchanged.
                adLabel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded() {
                bannerContainer.setVisibility(View.VISIBLE);
                adLabel.setVisibility(View.GONE);
            }
        });
        // The interstitial request is built from a plain builder with nothing added, separate from
        // the banner request that AppUtils.attachAdView returns.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest interstitialRequest = builder.build();
        InterstitialAd.load(this, interstitialIds.get(1), interstitialRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                interstitialAd = loadedAd;
                // The full-screen callback is attached only after a load succeeds, and it receives
                // this activity.
                interstitialAd.setFullScreenContentCallback(new EnterNameAdListener(Activity_Entername.this));
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_name);

        // Both ad lists are parsed from the same JSON stored under KEY_ALL_APPS. They must be read
        // before loadAds, which indexes into them.
        bannerIds = new Gson().fromJson(MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE).getString("KEY_ALL_APPS", ""), ResorceConfig.class).getAdmob_banner_list();

        interstitialIds = new Gson().fromJson(MyApp.getAppContext().getSharedPreferences("myappneww", Context.MODE_PRIVATE).getString("KEY_ALL_APPS", ""), ResorceConfig.class).getAdmob_initersial_list();

        // These views must be found before loadAds, which uses both of them.
        bannerContainer = findViewById(R.id.rnl_googleBanner);
        adLabel = findViewById(R.id.tv_advertise);

        nameEditText = findViewById(R.id.edt_entername);
        nextButton = findViewById(R.id.img_next);
        loadAds();



        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    enteredName = nameEditText.getText().toString();
                    // A name of blanks only counts as empty; the extra passed on is trimmed.
                    if (enteredName.trim().length() > 0) {
                        // When an ad is held, the click only shows it; the editor is started only
                        // in the else branch.
                        if (interstitialAd != null)
                            interstitialAd.show(Activity_Entername.this);
                        else {
                            Intent intent = new Intent(Activity_Entername.this, Activity_EditName.class);
                            intent.putExtra("real_txt", enteredName.trim());
                            startActivity(intent);
                        }
                    } else {
                        nameEditText.setError("Please Enter Some Text..!");
                    }
                } catch (Exception ex) {
                    // Any exception in the click is printed and swallowed, so the user stays on
                    // this screen.
                    ex.printStackTrace();

                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back starts Activity_Home instead of calling super, so this activity is not finished
        // here.
        startActivity(new Intent(Activity_Entername.this, Activity_Home.class));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Runs when the activity restarts after being stopped, for example on return from the
        // editor, and requests both ads again.
        loadAds();
    }
}
