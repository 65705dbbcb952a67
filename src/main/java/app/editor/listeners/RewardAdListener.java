/*
 * Full-screen callback for the editor's rewarded ad. When the ad closes, the activity's
 * rewardEarned flag decides the outcome: the Instagram layout is hidden and storage permissions
 * are requested, or a new ad is loaded and the user is asked to watch it in full.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class RewardAdListener extends FullScreenContentCallback {
 private final Activity_EditName activity;
 public RewardAdListener(Activity_EditName activity) { this.activity = activity; }

 @Override public void onAdDismissedFullScreenContent() {
  if (activity.rewardEarned) {
   activity.openInstaLayout.setVisibility(View.GONE);
   Activity_EditName.requestStoragePermissions(activity);
  } else {
   activity.loadRewardedAd();
   Toast.makeText(activity, "Please watch full ad to remove watermark...", Toast.LENGTH_SHORT).show();
  }
 }

 @Override public void onAdShowedFullScreenContent() { }
 /**
  * If the ad cannot be shown at all, a new ad is loaded and the user is told to try later.
  */
 @Override public void onAdFailedToShowFullScreenContent(AdError error) {
  activity.loadRewardedAd();
  Toast.makeText(activity, "Please try again later...", Toast.LENGTH_SHORT).show();
 }
}
