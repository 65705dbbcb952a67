/*
 * Runs when the interstitial shown by a MyMediaAdapter thumbnail tap ends, and reads the mediaType
 * and position that the tap stored just before showing it. Type 0 opens Activity_ShareVideo and
 * type 1 opens Activity_ShareImage. Each gets the file's absolute path under the "picture_path"
 * extra, the same way the tap works when no ad is loaded. Either path then calls
 * loadInterstitialAd so the next tap can get a new ad.
 */
package app.savedmedia.adapter;

import android.content.Intent;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_ShareImage;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_ShareVideo;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

// Opens the selected item once the interstitial ad is closed or could not be shown.
public class ShareAdCallback extends FullScreenContentCallback {
    /**
     * The target is read from this adapter's fields when the callback fires, not when the callback
     * is created.
     */
    public final MyMediaAdapter adapter;

    public ShareAdCallback(MyMediaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (adapter.mediaType == 0) {
            // The stored position is looked up now, so items must still hold that index.
            String picturePath = adapter.items.get(adapter.position).file.getAbsolutePath();
            Intent shareVideoIntent = new Intent(adapter.activity, Activity_ShareVideo.class);
            shareVideoIntent.putExtra("picture_path", picturePath);
            adapter.activity.startActivity(shareVideoIntent);
        } else if (adapter.mediaType == 1) {
            Intent shareImageIntent = new Intent(adapter.activity, Activity_ShareImage.class);
            shareImageIntent.putExtra("picture_path", adapter.items.get(adapter.position).file.getAbsolutePath());
            adapter.activity.startActivity(shareImageIntent);
        }
        // Starts loading the next ad; interstitialAd is replaced only when that load reaches
        // onAdLoaded.
        adapter.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Same body as onAdDismissedFullScreenContent(), so the tap leads to the same screen on
        // either path.
        if (adapter.mediaType == 0) {
            String picturePath = adapter.items.get(adapter.position).file.getAbsolutePath();
            Intent shareVideoIntent = new Intent(adapter.activity, Activity_ShareVideo.class);
            shareVideoIntent.putExtra("picture_path", picturePath);
            adapter.activity.startActivity(shareVideoIntent);
        } else if (adapter.mediaType == 1) {
            Intent shareImageIntent = new Intent(adapter.activity, Activity_ShareImage.class);
            shareImageIntent.putExtra("picture_path", adapter.items.get(adapter.position).file.getAbsolutePath());
            adapter.activity.startActivity(shareImageIntent);
        }
        adapter.loadInterstitialAd();
    }

    /**
     * Nothing runs while the ad is on screen; the next screen opens only after the ad ends.
     */
    @Override
    public void onAdShowedFullScreenContent() {

    }
}
