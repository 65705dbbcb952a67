package app.editor.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class EditorBannerListener extends AdListener {
 private final Activity_EditName activity;
 public EditorBannerListener(Activity_EditName activity) { this.activity = activity; }

 /**
  * onAdLoaded shows the banner and hides the advertise text. onAdFailedToLoad shows the text
  * again, whatever its argument.
  */
 @Override public void onAdLoaded() {
  this.activity.bannerContainer.setVisibility(View.VISIBLE);
  this.activity.advertiseText.setVisibility(View.GONE);
 }

 @Override public void onAdFailedToLoad(int i) { this.activity.advertiseText.setVisibility(View.VISIBLE); }
}
