package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

/**
 * Closes the color pick layout and shows the text edit bar, through the activity's showTextEdit.
 */
public class ColorPickCloseClickListener implements View.OnClickListener {
    private final Activity_EditName activity;

    public ColorPickCloseClickListener(Activity_EditName act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        Activity_EditName act = this.activity;
        Activity_EditName.showTextEdit(act, act.colorPickLayout);
    }
}
