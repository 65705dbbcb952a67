/*
 * Load callback for the home screen's interstitial ad: a loaded ad is stored on the activity and
 * given OpenMyCreationAdListener, so dismissing it or failing to show it opens the creations
 * screen; a failed load sets the stored ad to null.
 */
package app.editor.listeners;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Home;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class HomeInterstitialAdListener extends InterstitialAdLoadCallback {

    public final Activity_Home home;

    public HomeInterstitialAdListener(Activity_Home home) {
        this.home = home;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        home.interstitialAd = ad;
        home.interstitialAd.setFullScreenContentCallback(new OpenMyCreationAdListener(home));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        home.interstitialAd = null;
    }
}
