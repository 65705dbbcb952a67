/*
 * Stateless shared Runnable that shows spider_request_error as a short toast, using MyApp's
 * application context so no Activity is required.
 */
package app.download.queue;

import android.widget.Toast;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;

public final class ToastErrorTask implements Runnable {
    public static final ToastErrorTask instance = new ToastErrorTask();

    @Override
    public final void run() {
        Toast.makeText(MyApp.instance.getApplicationContext(), R.string.spider_request_error,
                Toast.LENGTH_SHORT).show();
    }
}
