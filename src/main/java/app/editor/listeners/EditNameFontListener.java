package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

/**
 * Opens the main font panel through the activity's shared showTextEdit helper.
 */
public class EditNameFontListener implements View.OnClickListener {
    private final Activity_EditName activity;

    public EditNameFontListener(Activity_EditName act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        Activity_EditName edit = this.activity;
        Activity_EditName.showTextEdit(edit, edit.mainFontLayout);
    }
}
