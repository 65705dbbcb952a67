package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Setting;

public class SettingsLoadingListener extends i.i.b.b.a.c {
 private final Activity_Setting setting;
 public SettingsLoadingListener(Activity_Setting setting) { this.setting = setting; }

 /**
  * z() shows the banner and hides the advertise text. q() shows the text again, whatever its
  * argument.
  */
 @Override public void z() {
  this.setting.bannerContainer.setVisibility(View.VISIBLE);
  this.setting.advertiseText.setVisibility(View.GONE);
 }

 @Override public void q(int i) { this.setting.advertiseText.setVisibility(View.VISIBLE); }
}
