package app.download.ui.listener;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.download.cache.DownloadItem;
import app.download.cache.PageRepository;
import app.download.cache.PageTask;
import app.download.queue.DownloadQueue;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final DownloadItem item;

    public final SelectionPanel owner;

    public RemoveItemClickListener(SelectionPanel selectionPanel, DownloadItem downloadItem) {
        this.owner = selectionPanel;
        this.item = downloadItem;
    }

    @Override
    public final void onClick(View view) {
        SelectionPanel selectionPanel = this.owner;
        DownloadItem downloadItem = this.item;
        // The item must be in items, and the index is taken before the list changes.
        int indexOf = selectionPanel.items.indexOf(downloadItem);
        // The panel is notified before the list removal.
        selectionPanel.notifyItemRemoved(indexOf);
        selectionPanel.items.remove(indexOf);
        String str = downloadItem.url;
        // Other receivers learn which page url was removed.
        Intent intent = new Intent("action_data_changed");
        intent.putExtra("KEY_BEAN_PAGE_URL", str);
        LocalBroadcastManager.getInstance(selectionPanel.context).sendBroadcast(intent);
        // The stored page and its files are removed in the background
        PageRepository pageRepository = PageRepository.INSTANCE;
        DownloadQueue.instance.executor.execute(new PageTask(pageRepository, downloadItem.url));
    }
}
