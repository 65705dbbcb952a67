package com.brarinex.creative.name.shadow.nameart.editor.instastatus.listener;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

/**
 * Offers to remove the watermark: shows the dialog that leads to the rewarded ad.
 */
public class InstaClickListener implements View.OnClickListener {
    public final Activity_EditName activity;

    public InstaClickListener(Activity_EditName activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.watermarkDialog.show();
    }
}
