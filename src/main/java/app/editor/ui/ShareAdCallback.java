/*
 * Finishes the creation-share flow after an interstitial. Whether the ad is dismissed or fails to
 * show, it opens Activity_ShareImage with the file of the creation at the adapter's
 * pendingPosition, then starts loading the next ad. Nothing is done when the ad appears.
 */
package app.editor.ui;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_ShareImage;

/**
 * Handles interstitial ad events for share flow.
 */
public class ShareAdCallback extends FullScreenContentCallback {

    public final CreationAdapter adapter;

    public ShareAdCallback(CreationAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Called after the ad is dismissed.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        Intent shareIntent = new Intent(this.adapter.activity, Activity_ShareImage.class);
        // pendingPosition was set by the thumbnail tap just before the ad was shown, so this is
        // the creation the user tapped.
        shareIntent.putExtra("picture_path", this.adapter.creations.get(this.adapter.pendingPosition).getFile().getAbsolutePath());
        this.adapter.activity.startActivity(shareIntent);
        // Starts loading a new ad for the next thumbnail tap once the share screen has been
        // launched.
        this.adapter.loadInterstitialAd();
    }

    /**
     * Called when the ad failed to show.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        final Intent shareIntent = new Intent(this.adapter.activity, Activity_ShareImage.class);
        // Does the same as on dismissal, so an ad that cannot be shown still leads to the share
        // screen.
        shareIntent.putExtra("picture_path", this.adapter.creations.get(this.adapter.pendingPosition).getFile().getAbsolutePath());
        this.adapter.activity.startActivity(shareIntent);
        this.adapter.loadInterstitialAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
