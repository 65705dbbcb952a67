/*
 * Opens a social page when its view is clicked, trying an app-specific URI first and falling back
 * to the web address if starting that activity throws.
 */
package app.editor.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Setting;

public class FacebookLikeClickListener implements View.OnClickListener {
    public final Activity_Setting setting;

    public FacebookLikeClickListener(Activity_Setting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        try {
            // If no installed app handles this URI scheme, startActivity throws
            // ActivityNotFoundException, and control moves to the web fallback.
            setting.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000")));
        } catch (Exception e) {
            setting.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.com/ExampleAppPage")));
        }
    }
}
