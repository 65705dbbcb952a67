package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

/**
 * Opens the background pager panel through the activity's shared showMainEdit helper.
 */
public class EditNameTextStyleListener implements View.OnClickListener {
    private final Activity_EditName activity;

    public EditNameTextStyleListener(Activity_EditName act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        Activity_EditName edit = this.activity;
        Activity_EditName.showMainEdit(edit, edit.bgPagerLayout);
    }
}
