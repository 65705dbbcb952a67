package app.download.ui.listener;

import app.common.util.AppPrefs;

/**
 * pendingPosition must still index adapter.items whenever either callback runs. A fresh ad is
 * loaded after each.
 */
public class InterstitialCallback extends i.i.b.b.a.m_2 {
    public final SelectionPanel adapter;

    @Override
    public void c() {
    }

    public InterstitialCallback(SelectionPanel adapter) {
        this.adapter = adapter;
    }

    // the ad could not be shown: open the pending folder directly
    @Override
    public void b(i.i.b.b.a.a error) {
        AppPrefs.openDownloadFolder(this.adapter.items.get(this.adapter.pendingPosition).path);
        this.adapter.loadInterstitial();
    }

    // the ad was closed: open the pending folder and load the next ad
    @Override
    public void a() {
        AppPrefs.openDownloadFolder(this.adapter.items.get(this.adapter.pendingPosition).path);
        this.adapter.loadInterstitial();
    }
}
