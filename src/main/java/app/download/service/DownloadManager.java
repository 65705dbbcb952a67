/*
 * Turns a DownloadItem's video and image URLs into FileDownloader tasks saved under the item's
 * save directory, then starts them all in parallel as one queue set. One DownloadListener serves
 * every task in the set. On progress and completion it posts an empty message 0 to the requesting
 * service's handler. Callers get the shared instance from getInstance and call enqueueDownloads
 * once per item.
 */
package app.download.service;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.services.service.DownloadingService;

import app.download.cache.DownloadItem;
import app.ui.popup.MediaFileNames;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class DownloadManager {
    public volatile static DownloadManager instance;
    public AtomicBoolean busy = new AtomicBoolean(false);

    public interface DownloadCallback {
    }

    /**
     * localPaths holds local file paths in the order the tasks were built, videos first and then
     * images.
     */
    public class DownloadListener extends FileDownloadListener {

        /**
         * Must be a DownloadingService.RequestTask.Callback when non-null; completed and progress
         * cast to it to reach the service handler.
         */
        public DownloadCallback callback;
        public List<String> localPaths;
        public DownloadItem item;

        public DownloadListener(List<String> localPaths, DownloadCallback callback, DownloadItem item) {
            this.callback = callback;
            this.localPaths = localPaths;
            this.item = item;
        }

        /**
         * Fires once per finished task; a null callback makes it a no-op, otherwise the service
         * handler receives message 0.
         */
        @Override
        public void completed(BaseDownloadTask task) {
            if (callback != null) {
                localPaths.indexOf(task.getPath());
                String pageUrl = item.url;
                ((DownloadingService.RequestTask.Callback) callback).requestTask.service.handler.sendEmptyMessage(0);
            }
        }

        @Override
        public void error(BaseDownloadTask task, Throwable error) {
            if (callback != null) {
                localPaths.indexOf(task.getPath());
            }
        }

        /**
         * Sends the same handler message as completion, so the service refreshes on each progress
         * report; with more than one task, enqueueDownloads switches these reports off.
         */
        @Override
        public void progress(BaseDownloadTask task, int current, int total) {
            if (callback != null) {
                localPaths.indexOf(task.getPath());
                String pageUrl = item.url;
                ((DownloadingService.RequestTask.Callback) callback).requestTask.service.handler.sendEmptyMessage(0);
            }
        }

        @Override
        public void pending(BaseDownloadTask task, int current, int total) {
            if (callback != null) {
                localPaths.indexOf(task.getPath());
                String pageUrl = item.url;
            }
        }

        @Override
        public void warn(BaseDownloadTask task) {
        }

        @Override
        public void paused(BaseDownloadTask task, int current, int total) {
        }
    }


    /**
     * The class lock makes concurrent first calls share one instance.
     */
    public static DownloadManager getInstance() {
        synchronized (DownloadManager.class) {
            if (instance == null) {
                instance = new DownloadManager();
            }
        }

        return instance;
    }


    /**
     * A null item or null URL lists count as zero, so the set may start with no tasks.
     */
    public void enqueueDownloads(DownloadItem requestItem, DownloadCallback callback) {
        int videoCount;
        int imageCount;
        List<BaseDownloadTask> tasks;
        String url;
        int tag;

        videoCount = 0;
        imageCount = 0;
        tasks = new ArrayList<BaseDownloadTask>();

        if (requestItem != null && requestItem.videoUrls != null) {
            videoCount = requestItem.videoUrls.size();
        }
        List<String> urlsOfLocalFiles = new ArrayList<String>();

        for (int i = 0; i < videoCount; i++) {
            url = requestItem.videoUrls.get(i);
            url = url.replace("\\u0026", "&");
            String dir = requestItem.getSaveDir();
            String fileName = MediaFileNames.toLocalFileName(url);
            // Paths are added in task order, videos before images, which is the order
            // DownloadListener.localPaths describes.
            String localFilePath = new File(dir, fileName).getAbsolutePath();
            urlsOfLocalFiles.add(localFilePath);
            BaseDownloadTask task = FileDownloader.getImpl().create(url);

            // Tags are 1-based: with 2 videos and 3 images, the videos get 1 and 2 and the images
            // 3, 4 and 5.
            tag = i + 1;

            task.setTag(tag);
            // false marks the path as the target file, not a directory.
            task.setPath(localFilePath, false);
            // Videos are fetched with a mobile browser User-Agent, images with a desktop one.
            task.addHeader("User-Agent",
                    "Mozilla/5.0 (iPhone; CPU iPhone OS 9_1 like Mac OS X) AppleWebKit/601.1.46 (KHTML, like Gecko) Version/9.0 Mobile/13B143 Safari/601.1");

            tasks.add(task);
        }

        if (requestItem != null && requestItem.imageUrls != null) {
            imageCount = requestItem.imageUrls.size();
        }

        for (int i = 0; i < imageCount; i++) {
            url = requestItem.imageUrls.get(i);
            url = url.replace("\\u0026", "&");
            String dir = requestItem.getSaveDir();
            String fileName = MediaFileNames.toLocalFileName(url);
            String localFilePath = new File(dir, fileName).getAbsolutePath();
            urlsOfLocalFiles.add(localFilePath);
            BaseDownloadTask task = FileDownloader.getImpl().create(url);

            // images are numbered after all videos
            tag = videoCount + i + 1;

            task.setTag(tag);
            task.setPath(localFilePath, false);
            task.addHeader("User-Agent",
                    "Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.1.2)  Gecko/20090803 Fedora/3.5.2-2.fc11 Firefox/3.5.2");

            tasks.add(task);
        }

        DownloadListener downloadListener = new DownloadListener(urlsOfLocalFiles, callback, requestItem);
        // All tasks start together and share the one listener; each is retried once.
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);
        queueSet.setAutoRetryTimes(1);
        // A single task keeps its progress callbacks; larger sets turn them off, so their progress
        // never posts to the handler.
        if (tasks.size() > 1) {
            queueSet.disableCallbackProgressTimes();
        }
        // downloadTogether runs the tasks in parallel rather than one after another; nothing
        // begins until start is called.
        queueSet.downloadTogether(tasks);
        queueSet.start();
    }
}
