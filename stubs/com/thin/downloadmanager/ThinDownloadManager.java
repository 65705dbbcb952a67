/*
 * Unlike the library, there is no dispatcher pool, priority order or retry: each add() starts a
 * new thread that tries once. cancelAll() only flags the requests, so each loop stops after its
 * next read.
 */
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ThinDownloadManager (not served by the registry): only the members the app calls.
 * Each request is fetched over HTTP on its own thread into its destination file; progress and the
 * outcome are reported on the main thread. A cancelled request reports nothing and leaves no file.
 */
public class ThinDownloadManager {
    private final List<DownloadRequest> requests = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int lastId;

    public int add(final DownloadRequest request) {
        synchronized (requests) {
            requests.add(request);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(request);
            }
        }).start();
        return ++lastId;
    }

    public void cancelAll() {
        synchronized (requests) {
            for (DownloadRequest request : requests) {
                request.cancelled = true;
            }
            requests.clear();
        }
    }

    private void download(final DownloadRequest request) {
        File file = new File(request.destination.getPath());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
            final int code = connection.getResponseCode();
            if (code != 200) {
                throw new java.io.IOException("HTTP " + code);
            }
            final long total = connection.getContentLength();
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0 && !request.cancelled) {
                    out.write(buffer, 0, n);
                    done += n;
                    final long downloaded = done;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!request.cancelled && request.listener != null) {
                                request.listener.onProgress(request, total, downloaded, total > 0 ? (int) (downloaded * 100 / total) : 0);
                            }
                        }
                    });
                }
            }
            if (request.cancelled) {
                file.delete();
                return;
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (request.listener != null) {
                        request.listener.onDownloadComplete(request);
                    }
                }
            });
        } catch (final Exception e) {
            file.delete();
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (!request.cancelled && request.listener != null) {
                        // Every failure reports code 0 with the exception text; the library passes
                        // distinct error codes.
                        request.listener.onDownloadFailed(request, 0, e.toString());
                    }
                }
            });
        }
    }
}
