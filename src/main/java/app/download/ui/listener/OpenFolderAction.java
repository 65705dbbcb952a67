/*
 * Runnable that OpenFolderClickListener hands to DownloadUtils.animateClick; its run method passes
 * the stored item's pageHome to DownloadUtils.openFolder.
 */
package app.download.ui.listener;

import app.common.util.DownloadUtils;
import app.download.cache.DownloadItem;

/**
 * Opens the downloaded media of a finished row.
 */
public final class OpenFolderAction implements Runnable {
    public final DownloadsAdapter owner;
    public final DownloadItem item;

    public OpenFolderAction(DownloadsAdapter owner, DownloadItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        DownloadUtils.openFolder(item.pageHome);
    }
}
