/*
 * Click handler that delegates to the settings activity's back-press handling, making the clicked
 * view act like the system back action there.
 */
package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Setting;

public class SettingBackClickListener implements View.OnClickListener {

    public final Activity_Setting setting;

    public SettingBackClickListener(Activity_Setting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        setting.onBackPressed();
    }
}
