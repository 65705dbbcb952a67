package app.download.ui.listener;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import app.common.util.DownloadUtils;

/**
 * pendingPosition must still index adapter.items whenever either callback runs. A fresh ad is
 * loaded after each.
 */
public class InterstitialCallback extends FullScreenContentCallback {
    public final HistoryAdapter adapter;

    @Override
    public void onAdShowedFullScreenContent() {
    }

    public InterstitialCallback(HistoryAdapter adapter) {
        this.adapter = adapter;
    }

    // the ad could not be shown: open the pending folder directly
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        DownloadUtils.openDownloadFolder(this.adapter.items.get(this.adapter.pendingPosition).pageHome);
        this.adapter.loadInterstitial();
    }

    // the ad was closed: open the pending folder and load the next ad
    @Override
    public void onAdDismissedFullScreenContent() {
        DownloadUtils.openDownloadFolder(this.adapter.items.get(this.adapter.pendingPosition).pageHome);
        this.adapter.loadInterstitial();
    }
}
