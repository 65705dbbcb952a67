package app.seltalin.listeners;

import com.google.android.gms.ads.AdListener;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_FullVideo;

/**
 * onAdFailedToLoad and onAdLoaded set advertiseText in opposite ways. onAdLoaded uses GONE, so the
 * label's space goes to adContainer.
 */
public class FullVideoAdListener extends AdListener {

    public final Activity_FullVideo activity;

    public FullVideoAdListener(Activity_FullVideo activity){
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int result) {
        activity.advertiseText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoaded() {
        activity.adContainer.setVisibility(View.VISIBLE);
        activity.advertiseText.setVisibility(View.GONE);
    }
}
