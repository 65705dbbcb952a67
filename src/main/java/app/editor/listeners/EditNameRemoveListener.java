package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

/**
 * Opens the color pick layout through the activity's shared showTextEdit helper.
 */
public class EditNameRemoveListener implements View.OnClickListener {
    private final Activity_EditName activity;

    public EditNameRemoveListener(Activity_EditName act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        Activity_EditName act = this.activity;
        Activity_EditName.showTextEdit(act, act.colorPickLayout);
    }
}
