/*
 * Full-screen callback of the editor's interstitial. Whether the ad is closed or fails to show, it
 * clears activity.interstitialAd and then calls saveImage, so the save runs once in either case.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.activities.Activity_EditPhoto;

/**
 * Finish shows a loaded interstitial first; the save follows once the ad is closed or cannot
 * show.
 */
public class InterstitialLoadCallback extends FullScreenContentCallback {
    public final Activity_EditPhoto activity;

    public InterstitialLoadCallback(Activity_EditPhoto activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before saving because an interstitial can be shown only once, so the field
        // should not keep the used ad.
        activity.interstitialAd = null;
        activity.saveImage();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // Same steps as a dismissal, so a failed ad still lets the save go ahead.
        activity.interstitialAd = null;
        activity.saveImage();
    }
}
