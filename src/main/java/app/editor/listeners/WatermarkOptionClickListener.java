/*
 * Moves from the export dialog to the watermark dialog, dismissing the first before showing the
 * second so the two are not up together.
 */
package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class WatermarkOptionClickListener implements View.OnClickListener {
    public final Activity_EditName activity;

    public WatermarkOptionClickListener(Activity_EditName activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exportDialog.dismiss();
        activity.watermarkDialog.show();
    }
}
