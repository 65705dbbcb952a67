/*
 * Click handler on the settings screen that opens the privacy policy page with an ACTION_VIEW
 * intent started from Activity_Setting.
 */
package app.editor.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Setting;

public class PrivacyClickListener implements View.OnClickListener {
    public final Activity_Setting setting;

    public PrivacyClickListener(Activity_Setting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        // When no app handles the intent, startActivity throws; the catch only logs it, and the
        // tap has no visible effect.
        try {
            setting.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/home")));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
