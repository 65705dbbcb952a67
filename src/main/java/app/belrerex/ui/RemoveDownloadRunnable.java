/*
 * Removes the history row whose url matches, using a probe DownloadItem that has only url set, so
 * finding it depends on how DownloadItem compares items. A null, empty or unlisted url changes
 * nothing.
 */
package app.belrerex.ui;

import android.text.TextUtils;

import app.download.cache.DownloadItem;

public final class RemoveDownloadRunnable implements Runnable {
    public final HistoryUrlReceiver receiver;
    public final String url;

    @Override
    public final void run() {
        if (!TextUtils.isEmpty(url)) {
            DownloadItem probe = new DownloadItem();
            probe.url = url;
            int index = receiver.fragment.downloads.indexOf(probe);
            if (index > -1) {
                receiver.fragment.adapter.notifyItemRemoved(receiver.fragment.downloads.indexOf(probe));
                receiver.fragment.downloads.remove(probe);
            }
        }
    }

    public RemoveDownloadRunnable(HistoryUrlReceiver receiver, String url) {
        this.receiver = receiver;
        this.url = url;
    }


}
