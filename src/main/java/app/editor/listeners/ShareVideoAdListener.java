package app.editor.listeners;

import com.google.android.gms.ads.AdListener;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_ShareVideo;

/**
 * Replaces the placeholder text with the banner when onAdLoaded fires, and shows the text again
 * on onAdFailedToLoad.
 */
public class ShareVideoAdListener extends AdListener {
    private final Activity_ShareVideo activity;

    public ShareVideoAdListener(Activity_ShareVideo act) {
        this.activity = act;
    }


    @Override
    public void onAdLoaded() {
        this.activity.bannerContainer.setVisibility(View.VISIBLE);
        this.activity.advertiseText.setVisibility(View.GONE);

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.activity.advertiseText.setVisibility(View.VISIBLE);
    }
}
