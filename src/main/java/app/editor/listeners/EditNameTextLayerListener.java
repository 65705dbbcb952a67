package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

/**
 * Opens the shadow content panel through the activity's shared showTextEdit helper.
 */
public class EditNameTextLayerListener implements View.OnClickListener {
    private final Activity_EditName activity;

    public EditNameTextLayerListener(Activity_EditName act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        Activity_EditName edit = this.activity;
        Activity_EditName.showTextEdit(edit, edit.shadowContentLayout);
    }
}
