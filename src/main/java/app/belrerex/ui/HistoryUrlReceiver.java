/*
 * Receives HistoryFragment's "action_data_changed" local broadcast and passes the
 * KEY_BEAN_PAGE_URL extra, possibly null, to a RemoveDownloadRunnable posted on the fragment's
 * handler.
 */
package app.belrerex.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HistoryUrlReceiver extends BroadcastReceiver {
    public final HistoryFragment fragment;

    public HistoryUrlReceiver(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String pageUrl = intent.getStringExtra("KEY_BEAN_PAGE_URL");
        this.fragment.handler.post(new RemoveDownloadRunnable(this, pageUrl));
    }
}
