/*
 * Opens WhatsApp through its launcher entry. onClick prefers the activity's whatsAppPackage and
 * falls back to businessPackage, adding FLAG_ACTIVITY_NEW_TASK to whichever launch intent it
 * picks.
 */
package app.seltalin.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_WhatsApp;

public class WhatsAppOpenListener implements View.OnClickListener {
    public final Activity_WhatsApp activity;

    public WhatsAppOpenListener(Activity_WhatsApp activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        try {
            Intent launchIntent = null;
            // getLaunchIntentForPackage is called twice per branch. The first call only checks
            // whether the package is installed, and the second fetches the intent to start.
            if (activity.getPackageManager().getLaunchIntentForPackage(activity.whatsAppPackage) != null) {
                launchIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.whatsAppPackage);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (activity.getPackageManager().getLaunchIntentForPackage(activity.businessPackage) != null) {
                launchIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.businessPackage);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                Toast.makeText(activity, "Please Install Whatsapp", Toast.LENGTH_SHORT).show();
            }
            // This runs after every branch, including the toast branch. The catch-all block prints
            // any exception from it, so a failed launch does not end the screen.
            activity.startActivity(launchIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
