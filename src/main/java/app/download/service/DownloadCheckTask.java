/*
 * Shared runnable that shows the floating window through FloatWindowManager only when
 * DownloadQueue has no pending URLs; otherwise it does nothing.
 */
package app.download.service;

import app.download.queue.DownloadQueue;
import app.floatwindow.FloatWindowManager;

public final class DownloadCheckTask implements Runnable {
    public static final DownloadCheckTask instance = new DownloadCheckTask();

    @Override
    public final void run() {
        if (DownloadQueue.instance.pendingUrls.size() == 0) {
            FloatWindowManager.instance.show();
        }
    }
}
