package app.download.ui.listener;

import android.view.View;

import app.common.util.AppPrefs;
import app.download.cache.DownloadItem;

public final class SelectAllClickListener implements View.OnClickListener {
    public final ViewerPanel owner;

    public final DownloadItem item;

    public SelectAllClickListener(ViewerPanel adapter, DownloadItem downloadItem) {
        this.owner = adapter;
        this.item = downloadItem;
    }

    @Override
    public final void onClick(View view) {
        // Hands the panel and item to SelectAllAction through AppPrefs.animateClick, passing true
        // where ExportClickListener passes false.
        AppPrefs.animateClick(view, true, new SelectAllAction(owner, item));
    }
}
