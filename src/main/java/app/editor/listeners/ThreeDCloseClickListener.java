package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

/**
 * Closes the 3D adjust panel and shows the text edit bar, through the activity's showTextEdit.
 */
public class ThreeDCloseClickListener implements View.OnClickListener {
    private final Activity_EditName activity;

    public ThreeDCloseClickListener(Activity_EditName act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        Activity_EditName edit = this.activity;
        Activity_EditName.showTextEdit(edit, edit.adjust3dLayout);
    }
}
