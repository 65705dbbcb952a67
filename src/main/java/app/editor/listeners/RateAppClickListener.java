/*
 * Opens this app's store listing when clicked, building the address from the package name each
 * time the view is clicked.
 */
package app.editor.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Setting;

public class RateAppClickListener implements View.OnClickListener {
    public final Activity_Setting setting;

    public RateAppClickListener(Activity_Setting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        try {
            // The web listing is tried first, and the market URI is tried in the catch only when
            // no activity can handle that web listing.
            setting.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + setting.getApplicationContext().getPackageName())));
        } catch (ActivityNotFoundException e) {
            setting.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + setting.getApplicationContext().getPackageName())));
        }
    }
}
