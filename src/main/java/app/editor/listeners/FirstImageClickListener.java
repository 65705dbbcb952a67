/*
 * Selects the first color slot when its image is clicked: it records index 0 and the clicked view
 * on the editor activity, then highlights the first slot's layout.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.ImageView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class FirstImageClickListener implements View.OnClickListener {
    public final Activity_EditName activity;

    public FirstImageClickListener(Activity_EditName activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedColorIndex = 0;
        // The cast assumes the listener is attached only to an ImageView; any other view throws
        // ClassCastException here.
        activity.selectedColorPreview = (ImageView) v;
        Activity_EditName.highlightBackgroundLayout(activity, activity.colorSlot1Layout);
    }
}
