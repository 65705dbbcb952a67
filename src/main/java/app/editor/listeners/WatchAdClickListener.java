/*
 * Handles a tap on the watch-ad option. It closes the watermark dialog, then shows the loaded
 * rewarded ad, and earning its reward sets the activity's rewardEarned flag.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class WatchAdClickListener implements View.OnClickListener {
    public final Activity_EditName activity;

    public WatchAdClickListener(Activity_EditName activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The watermark dialog closes in both branches.
        activity.watermarkDialog.dismiss();
        // rewardedAd is read from the activity at tap time, so the check sees whatever ad the
        // activity holds right now.
        if (activity.rewardedAd != null) {
            activity.rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Only this callback changes state, so closing the ad before the reward leaves
                    // rewardEarned unchanged.
                    activity.rewardEarned = true;
                }

            });
        } else {
            // Without a loaded rewarded ad nothing is exported; the user only sees a toast.
            Toast.makeText(activity, "The Video wasn't ready yet.", Toast.LENGTH_SHORT).show();
        }
    }
}
