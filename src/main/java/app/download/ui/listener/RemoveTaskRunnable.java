/*
 * Deletes the stored page record keyed by an item's url; DownloadsAdapter.removeItem runs it on
 * DownloadQueue's executor.
 */
package app.download.ui.listener;

import app.download.cache.DownloadItem;
import app.download.cache.PageRepository;

public class RemoveTaskRunnable implements Runnable {
    public final DownloadItem item;

    public RemoveTaskRunnable(DownloadsAdapter adapter, DownloadItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        PageRepository.INSTANCE.deleteByPageUrl(this.item.url);
    }
}
