/*
 * A started and bound service that turns page events into callback broadcasts. onCreate sets a
 * main-looper handler as DownloadQueue's handler, so the queue's messages reach every callback in
 * the RemoteCallbackList. It also starts watching the clipboard. A start intent with the request
 * action adds one url to the queue's pending list. Binding returns a stub through which clients
 * register and unregister callbacks.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.services.service;

import android.app.Service;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import app.download.IDownloadCallback;
import app.download.IDownloadService;
import app.download.queue.DownloadQueue;
import app.download.service.ClipboardListener;
import app.download.service.DownloadManager;
import util.prefs.AppPrefs;

/**
 * Runs the page queue: takes page links from the screen and the clipboard, hands them to
 * DownloadQueue and tells the registered callbacks when a page starts (what 2), fails (what 1) or
 * is done (what 0).
 */
public class DownloadingService extends Service {
    public Handler handler;
    /**
     * RemoteCallbackList drops a callback once its process dies, and it allows registration while
     * a broadcast is running.
     */
    public RemoteCallbackList<IDownloadCallback> callbacks = new RemoteCallbackList<>();
    public ClipboardManager clipboardManager;
    public ClipboardListener clipboardListener;

    public class RequestTask {
        public DownloadingService service = DownloadingService.this;

        public class Callback implements DownloadManager.DownloadCallback {
            public RequestTask requestTask = RequestTask.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                String url = (String) message.obj;
                // beginBroadcast returns the number of callbacks to walk. It must be paired with
                // finishBroadcast before the next broadcast can begin.
                for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
                    try {
                        IDownloadCallback callback = callbacks.getBroadcastItem(i);
                        // Any what other than 2 or 1 is reported as done.
                        if (message.what == 2) {
                            callback.onDownloadStart(url);
                        } else if (message.what == 1) {
                            callback.onDownloadFailed(url);
                        } else {
                            callback.onDownloadComplete(url);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                callbacks.finishBroadcast();
            }
        };
        // The queue posts its events through this handler, so it must be set before the queue
        // posts anything.
        DownloadQueue.instance.handler = handler;
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardListener = new ClipboardListener(this, clipboardManager);
        clipboardManager.addPrimaryClipChangedListener(clipboardListener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            handleIntent(intent);
        }
        // START_STICKY makes the system restart the service after it is killed, possibly with a
        // null intent, which the check above ignores.
        return START_STICKY;
    }

    public void handleIntent(Intent intent) {
        if (!"request_video_url_action".equals(intent.getAction())) {
            return;
        }
        // The url is pulled from the "extras" text. An empty result, or a url already pending, is
        // dropped, so the same link sent twice is queued once.
        String url = AppPrefs.extractUrl(intent.getStringExtra("extras"));
        DownloadQueue queue = DownloadQueue.instance;
        if (TextUtils.isEmpty(url) || queue.pendingUrls.contains(url)) {
            return;
        }
        // For example, with nothing pending the list grows to 1 and processing starts here. With
        // one url already pending it grows to 2 and the new url waits its turn.
        queue.pendingUrls.add(url);
        // Only an idle queue is started; a busy one takes the url when its current page ends.
        if (queue.pendingUrls.size() == 1) {
            queue.processQueue();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new stub, but all stubs share the one callbacks list.
        return new IDownloadService.DownloadServiceStub() {
            @Override
            public void registerCallback(IDownloadCallback callback) {
                callbacks.register(callback);
            }

            @Override
            public void unregisterCallback(IDownloadCallback callback) {
                callbacks.unregister(callback);
            }
        };
    }

    @Override
    public void onDestroy() {
        // Removes the clipboard listener so it no longer calls into this destroyed service.
        clipboardManager.removePrimaryClipChangedListener(clipboardListener);
        super.onDestroy();
    }
}
