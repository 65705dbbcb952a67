package app.download.queue;

import app.floatwindow.FloatWindowManager;

/**
 * Stateless shared instance, posted to the handler before a newly loaded page is saved.
 */
public final class RefreshTask implements Runnable {
    public static final RefreshTask instance = new RefreshTask();

    @Override
    public final void run() {
        FloatWindowManager.instance.show();
    }
}
