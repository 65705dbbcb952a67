/*
 * Removes one download item from a HistoryAdapter on click. It drops the item from the list, sends
 * a local action_data_changed broadcast with the page URL, and queues a DeletePageTask on the
 * DownloadQueue executor so the row and files are deleted off the UI thread.
 */
package app.download.ui.listener;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.download.cache.DownloadItem;
import app.download.cache.PageRepository;
import app.download.cache.DeletePageTask;
import app.download.queue.DownloadQueue;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final DownloadItem item;

    public final HistoryAdapter owner;

    public RemoveItemClickListener(HistoryAdapter adapter, DownloadItem downloadItem) {
        this.owner = adapter;
        this.item = downloadItem;
    }

    @Override
    public final void onClick(View view) {
        // indexOf relies on the item being in the list. If it is missing, the index is -1 and
        // remove throws.
        int indexOf = owner.items.indexOf(item);
        // The adapter is notified before the list removal.
        owner.notifyItemRemoved(indexOf);
        owner.items.remove(indexOf);
        Intent intent = new Intent("action_data_changed");
        // The page URL in the extra lets receivers tell which page was removed.
        intent.putExtra("KEY_BEAN_PAGE_URL", item.url);
        LocalBroadcastManager.getInstance(owner.context).sendBroadcast(intent);
        // The stored page and its files are removed in the background
        DownloadQueue.instance.executor.execute(new DeletePageTask(PageRepository.INSTANCE, item.url));
    }
}
