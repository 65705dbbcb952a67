/*
 * Stateless shared Runnable that shows the floating window through FloatWindowManager when posted
 * to a Handler.
 */
package app.download.queue;

import app.floatwindow.FloatWindowManager;

public final class ShowFloatWindowTask implements Runnable {
    public static final ShowFloatWindowTask instance = new ShowFloatWindowTask();

    @Override
    public final void run() {
        FloatWindowManager.instance.show();
    }
}
