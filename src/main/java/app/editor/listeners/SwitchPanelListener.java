package app.editor.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class SwitchPanelListener extends AdListener {
 private final Activity_EditName activity;
 public SwitchPanelListener(Activity_EditName activity) { this.activity = activity; }

 /**
  * z() shows the banner and hides the advertise text. q() shows the text again, whatever its
  * argument.
  */
 @Override public void onAdLoaded() {
  this.activity.bannerContainer.setVisibility(View.VISIBLE);
  this.activity.advertiseText.setVisibility(View.GONE);
 }

 @Override public void onAdFailedToLoad(int i) { this.activity.advertiseText.setVisibility(View.VISIBLE); }
}
