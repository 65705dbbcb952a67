package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

/**
 * Closes the background pager and shows the main edit bar, through the activity's showMainEdit.
 */
public class BackgroundCloseClickListener implements View.OnClickListener {
    private final Activity_EditName activity;

    public BackgroundCloseClickListener(Activity_EditName act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        Activity_EditName edit = this.activity;
        Activity_EditName.showMainEdit(edit, edit.bgPagerLayout);
    }
}
