package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Setting;
import com.google.android.gms.ads.AdListener;

public class SettingsAdListener extends AdListener {
 private final Activity_Setting setting;
 public SettingsAdListener(Activity_Setting setting) { this.setting = setting; }

 /**
  * onAdLoaded() shows the banner and hides the advertise text. onAdFailedToLoad() shows the text again, whatever its
  * argument.
  */
 @Override public void onAdLoaded() {
  this.setting.bannerContainer.setVisibility(View.VISIBLE);
  this.setting.advertiseText.setVisibility(View.GONE);
 }

 @Override public void onAdFailedToLoad(int errorCode) { this.setting.advertiseText.setVisibility(View.VISIBLE); }
}
