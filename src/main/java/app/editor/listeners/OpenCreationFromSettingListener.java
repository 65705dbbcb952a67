/*
 * Click handler on the settings screen that starts the creations activity with the boolean extra
 * EXTRA_FROM_VIDEO set to true, which the target can read under that key.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_MyCreation;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Setting;

public class OpenCreationFromSettingListener implements View.OnClickListener {

    public final Activity_Setting setting;

    public OpenCreationFromSettingListener(Activity_Setting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View v) {
        setting.startActivity(new Intent(setting, Activity_MyCreation.class).putExtra("EXTRA_FROM_VIDEO", true));
    }
}
