/*
 * Receives BelrerexFragment's "action_data_changed" local broadcast and passes the
 * KEY_BEAN_PAGE_URL extra, possibly null, to a RemoveItemRunnable posted on the fragment's
 * handler.
 */
package app.belrerex.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DownloadUrlReceiver extends BroadcastReceiver {
    public final BelrerexFragment fragment;

    public DownloadUrlReceiver(BelrerexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String pageUrl = intent.getStringExtra("KEY_BEAN_PAGE_URL");
        this.fragment.handler.post(new RemoveItemRunnable(this, pageUrl));
    }
}
