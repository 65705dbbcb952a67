package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.callbacks;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.activities.Activity_EditPhoto;

/**
 * Banner of the editor: its slot is hidden when no ad can be had.
 */
public class BannerAdListener extends AdListener {
    public final Activity_EditPhoto activity;

    public BannerAdListener(Activity_EditPhoto activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.adContainer.setVisibility(View.GONE);
    }
}
