/*
 * Removes the row whose url matches from the fragment held by a DownloadUrlReceiver, using a probe
 * DownloadItem that has only url set, so finding it depends on DownloadItem equality. Null, empty
 * or unlisted urls change nothing.
 */
package app.belrerex.ui;

import android.text.TextUtils;

import app.download.cache.DownloadItem;

public final class RemoveItemRunnable implements Runnable {
    public final DownloadUrlReceiver receiver;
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

    public RemoveItemRunnable(DownloadUrlReceiver receiver, String url) {
        this.receiver = receiver;
        this.url = url;
    }


}
