package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

/**
 * Closes the shadow panel and shows the text edit bar, through the activity's showTextEdit.
 */
public class ShadowCloseClickListener implements View.OnClickListener {
    private final Activity_EditName activity;

    public ShadowCloseClickListener(Activity_EditName act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        Activity_EditName edit = this.activity;
        Activity_EditName.showTextEdit(edit, edit.shadowContentLayout);
    }
}
