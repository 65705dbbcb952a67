package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

/**
 * Closes the frame panel and shows the main edit bar, through the activity's showMainEdit.
 */
public class FrameCloseClickListener implements View.OnClickListener {
    private final Activity_EditName activity;

    public FrameCloseClickListener(Activity_EditName act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        Activity_EditName edit = this.activity;
        Activity_EditName.showMainEdit(edit, edit.mainFrameLayout);
    }
}
