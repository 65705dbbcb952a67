/*
 * Click listener for the settings screen that starts the more-apps activity, using the settings
 * activity both as the Intent's context and as the caller.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Moreapp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Setting;

public class MoreAppClickListener implements View.OnClickListener {
 private final Activity_Setting setting;
 public MoreAppClickListener(Activity_Setting setting) { this.setting = setting; }

 @Override public void onClick(View v) { setting.startActivity(new Intent(setting, Activity_Moreapp.class)); }
}
