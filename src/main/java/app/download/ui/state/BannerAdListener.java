/*
 * Ad callback for Activity_Belrerex that switches between two of its views: a failed load reveals
 * advertiseText, and a successful load shows bannerView and hides advertiseText.
 */
package app.download.ui.state;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.activities.Activity_Belrerex;

import com.google.android.gms.ads.AdListener;

public class BannerAdListener extends AdListener {

    public final Activity_Belrerex activity;

    public BannerAdListener(Activity_Belrerex activity) {
        this.activity = activity;
    }

    /**
     * Shows the advertise text and ignores the argument.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.activity.advertiseText.setVisibility(View.VISIBLE);
    }

    /**
     * Swaps the advertise text for the banner.
     */
    @Override
    public void onAdLoaded() {
        // Nothing in this class hides bannerView again, so once an ad has loaded the banner stays
        // visible even if a later load fails.
        this.activity.bannerView.setVisibility(View.VISIBLE);
        this.activity.advertiseText.setVisibility(View.GONE);
    }
}
