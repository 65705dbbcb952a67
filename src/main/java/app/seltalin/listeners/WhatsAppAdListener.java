package app.seltalin.listeners;

import com.google.android.gms.ads.AdListener;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_WhatsApp;

/**
 * onAdFailedToLoad and onAdLoaded set advertiseText in opposite ways. onAdLoaded uses GONE, so the
 * label's space goes to adContainer.
 */
public class WhatsAppAdListener extends AdListener {

    public final Activity_WhatsApp activity;

    public WhatsAppAdListener(Activity_WhatsApp activity){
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
