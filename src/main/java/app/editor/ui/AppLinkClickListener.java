/*
 * Opens the web or store link of one app row. On tap it reads the link of the item at the stored
 * position and sends it to the system as a view intent through the adapter's context.
 */
package app.editor.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class AppLinkClickListener implements View.OnClickListener {
    public final int position;
    public final AppListAdapter adapter;

    public AppLinkClickListener(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String url = this.adapter.items.get(this.position).getApplink();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The adapter's context need not be an Activity, and starting an activity from a
        // non-Activity context needs NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url));
        this.adapter.context.startActivity(intent);
    }
}
