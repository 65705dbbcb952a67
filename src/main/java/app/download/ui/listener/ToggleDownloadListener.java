package app.download.ui.listener;

import android.view.View;

import app.common.util.AppPrefs;
import app.download.cache.DownloadItem;
import app.ui.viewholder.ProgressViewHolder;

public final class ToggleDownloadListener implements View.OnClickListener {
    public final ProgressViewHolder holder;

    public final DownloadItem item;

    public ToggleDownloadListener(DownloadItem downloadItem, ProgressViewHolder progressViewHolder) {
        this.item = downloadItem;
        this.holder = progressViewHolder;
    }

    @Override
    public final void onClick(View view) {
        DownloadItem downloadItem = this.item;
        ProgressViewHolder progressViewHolder = this.holder;
        // Status 1 restarts the download. Status is set to 0 and the bar shows 0 before the start
        // call. Other statuses besides 2 are ignored.
        if (downloadItem.status == 1) {
            downloadItem.status = 0;
            progressViewHolder.numberProgress.setProgress(0);
            progressViewHolder.numberProgress.setVisibility(0);
            AppPrefs.startDownload(downloadItem.url);
        } else if (downloadItem.status == 2) {
            AppPrefs.openFolder(downloadItem.pageHome);
        }
    }
}
