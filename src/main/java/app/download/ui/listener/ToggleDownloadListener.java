/*
 * Click handler for a download row that acts on item.status. Status 1 restarts the download, with
 * status set to 0 and the progress bar reset and shown. Status 2 opens the page's home folder. Any
 * other status does nothing.
 */
package app.download.ui.listener;

import android.view.View;

import app.common.util.DownloadUtils;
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
        if (item.status == 1) {
            // Setting status to 0 first means a second click falls through both branches and does
            // not start another download.
            item.status = 0;
            holder.numberProgress.setProgress(0);
            holder.numberProgress.setVisibility(View.VISIBLE);
            DownloadUtils.startDownload(item.url);
        } else if (item.status == 2) {
            DownloadUtils.openFolder(item.pageHome);
        }
    }
}
