/*
 * Looks up pages one URL at a time. processQueue takes the head of pendingUrls and resolves it on
 * the executor, either from taskCache or through TaskLoader.load. dispatchResult then hands the
 * item to DownloadManager and reports the outcome to handler as a message whose obj is the URL.
 * Each run removes its URL from both collections and calls processQueue again for the next head.
 * handler must be assigned before processQueue runs, because every path posts to it.
 */
package app.download.queue;

import android.database.Cursor;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.download.cache.DownloadItem;
import app.download.cache.PageRepository;
import app.download.service.CpuCoreCounter;
import app.download.service.DownloadManager;

public class DownloadQueue {
    public static final DownloadQueue instance = new DownloadQueue();
    public Handler handler;
    public ExecutorService executor = Executors.newCachedThreadPool();
    public List<String> pendingUrls = new LinkedList<>();
    public HashMap<String, DownloadItem> taskCache = new HashMap<>();

    public static void dispatchResult(DownloadQueue queue, DownloadItem item) {
        ArrayList<String> allUrls = new ArrayList<>();
        if (item.urlCount() > 0) {
            allUrls.addAll(item.videoUrls);
        }

        int imageCount = item.imageUrls == null ? 0 : item.imageUrls.size();
        if (imageCount > 0) {
            allUrls.addAll(item.imageUrls);
        }

        DownloadManager.getInstance().enqueueDownloads(item, null);
        // Status 1 sends message 1 and leaves the repository alone. Any other status finds the
        // stored row by URL, sets its status to 2 and sends message 0.
        if (item.status == 1) {
            queue.handler.obtainMessage(1, 0, 0, item.url)
                    .sendToTarget();
        } else {
            PageRepository repository = PageRepository.INSTANCE;
            String url = item.url;
            if (!TextUtils.isEmpty(url)) {
                int rowId = repository.getIdByUrl(url);

                // A negative id means no stored row matches this URL, so nothing is updated.
                if (rowId > -1) {
                    repository.updateStatus(rowId, 2);
                }
            }

            queue.handler.obtainMessage(0, 0, 0, item.url)
                    .sendToTarget();
        }
    }

    public void processQueue() {
        if (this.pendingUrls.size() > 0) {
            String url = this.pendingUrls.get(0);
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    // A cached item skips loading, saving and message 2, and is dispatched as it
                    // is.
                    DownloadItem cachedItem = taskCache.get(url);
                    if (cachedItem != null) {
                        dispatchResult(DownloadQueue.this, cachedItem);
                    } else {
                        // A null result only posts the error toast, so nothing is saved or
                        // dispatched for this URL.
                        DownloadItem item = TaskLoader.load(url);
                        if (item != null) {
                            handler.post(ShowFloatWindowTask.instance);
                            PageRepository.INSTANCE.savePage(item);
                            handler.obtainMessage(2, 0, 0, item.url)
                                    .sendToTarget();
                            dispatchResult(DownloadQueue.this, item);
                        } else {
                            handler.post(ToastErrorTask.instance);
                        }
                    }

                    // This runs after every outcome, including a failed load, so a failing URL is
                    // dropped rather than retried.
                    pendingUrls.remove(url);
                    taskCache.remove(url);
                    processQueue();
                }
            });
        }
    }

    /**
     * Removing a URL only keeps it from being picked later. If it is the head already being
     * processed, that task still finishes.
     */
    public void cancel(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        CpuCoreCounter.getInstance();
        if (url
                .equals(null)) {
            CpuCoreCounter.getInstance().initialized.set(true);
        }

        DownloadManager.getInstance();
        if (url.equals(null)) {
            DownloadManager.getInstance().busy.set(true);
        }

        this.pendingUrls.remove(url);
    }
}
