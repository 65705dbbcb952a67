/*
 * Works the same way as ShareAdCallback, but for StatusAdapter. Once the ad is dismissed or fails
 * to show, it reads mediaType and selectedPosition, which the thumbnail tap stored before showing
 * the ad. Type 0 opens Activity_FullVideo with the path under "statusvideo", and type 1 opens
 * Activity_Fullimage with the path under "statusimage". These are the screens a tap opens when no
 * ad is loaded. Either path then calls loadInterstitialAd.
 */
package app.savedmedia.adapter;

import android.content.Intent;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_FullVideo;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_Fullimage;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

// Opens the selected status once the interstitial ad is closed or could not be shown.
public class StatusAdCallback extends FullScreenContentCallback {
    /**
     * Supplies mediaType, selectedPosition, items and activity at the time the callback fires.
     */
    public final StatusAdapter adapter;

    public StatusAdCallback(StatusAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (adapter.mediaType == 0) {
            Intent intent = new Intent(adapter.activity, Activity_FullVideo.class);
            // selectedPosition must still be a valid index into items when the ad ends.
            intent.putExtra("statusvideo", adapter.items.get(adapter.selectedPosition).file.getAbsolutePath());
            adapter.activity.startActivity(intent);
        } else if (adapter.mediaType == 1) {
            Intent intent = new Intent(adapter.activity, Activity_Fullimage.class);
            intent.putExtra("statusimage", adapter.items.get(adapter.selectedPosition).file.getAbsolutePath());
            adapter.activity.startActivity(intent);
        }
        // Requests the next ad; the field keeps its old value until onAdLoaded replaces it.
        adapter.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Same body as onAdDismissedFullScreenContent(), so the status opens either way.
        if (adapter.mediaType == 0) {
            Intent intent = new Intent(adapter.activity, Activity_FullVideo.class);
            intent.putExtra("statusvideo", adapter.items.get(adapter.selectedPosition).file.getAbsolutePath());
            adapter.activity.startActivity(intent);
        } else if (adapter.mediaType == 1) {
            Intent intent = new Intent(adapter.activity, Activity_Fullimage.class);
            intent.putExtra("statusimage", adapter.items.get(adapter.selectedPosition).file.getAbsolutePath());
            adapter.activity.startActivity(intent);
        }
        adapter.loadInterstitialAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
