package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

/**
 * Offers to remove the watermark: shows the dialog that leads to the rewarded ad.
 */
public class OpenInstaClickListener implements View.OnClickListener {
    public final Activity_EditName activity;

    public OpenInstaClickListener(Activity_EditName activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.watermarkDialog.show();
    }
}
