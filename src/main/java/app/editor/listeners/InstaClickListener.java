/*
 * Click handler on the settings screen that opens a fixed web page through an ACTION_VIEW intent
 * started from Activity_Setting.
 */
package app.editor.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Setting;

public class InstaClickListener implements View.OnClickListener {
    public final Activity_Setting setting;

    public InstaClickListener(Activity_Setting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        // If no app can handle the intent, startActivity throws; the catch only logs it, so the
        // tap then does nothing.
        try {
            // Placeholder page: the app's Instagram page is not named anywhere in the code.
            setting.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_app_page/")));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
