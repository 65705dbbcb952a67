/*
 * Turns a tap on an exit-screen slide into a view intent for that entry's app link.
 */
package app.editor.listeners;

import android.content.Intent;
import android.net.Uri;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Exit;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;

/**
 * Opens the link of the tapped suggested app with whatever app handles a view intent.
 */
public class ExitLinkClickListener implements ItemClickListener {
    private final Activity_Exit activity;

    public ExitLinkClickListener(Activity_Exit act) {
        this.activity = act;
    }

    @Override
    public void onItemSelected(int position) {
        // position indexes suggestedApps, which ExitAppListCallback fills in the same order as the
        // slides.
        Uri uri = Uri.parse(this.activity.suggestedApps.get(position).getApplink());
        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        viewIntent.setData(uri);
        this.activity.startActivity(viewIntent);
    }
}
