package app.download.ui.listener;

import android.view.View;

import app.common.util.DownloadUtils;
import app.download.cache.DownloadItem;

public final class OpenFolderClickListener implements View.OnClickListener {
    public final DownloadsAdapter owner;

    public final DownloadItem item;

    public OpenFolderClickListener(DownloadsAdapter adapter, DownloadItem downloadItem) {
        this.owner = adapter;
        this.item = downloadItem;
    }

    @Override
    public final void onClick(View view) {
        // Hands the adapter and item to OpenFolderAction through DownloadUtils.animateClick, passing true
        // where OptionsClickListener passes false.
        DownloadUtils.animateClick(view, true, new OpenFolderAction(owner, item));
    }
}
