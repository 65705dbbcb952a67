// Stand-in for the Google Mobile Ads SDK (not served here): views and calls work, no ad ever loads.
// No rewarded ad is ever loaded; only a test may hand one in through deliverForTest(), and
// only such an ad rewards the user when shown.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    public static RewardedAdLoadCallback pendingLoad;
    public FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        pendingLoad = loadCallback;
    }

    /** Test only: completes the last load with an ad that rewards when shown. */
    public static void deliverForTest() {
        pendingLoad.onAdLoaded(new RewardedAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        listener.onUserEarnedReward(new RewardItem() {
        });
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
