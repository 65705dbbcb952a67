/*
 * Dismisses exportDialog, then calls the activity's static requestStoragePermissions. The dialog
 * is closed first, so it is gone whatever the permission step does.
 */
package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class SaveImageClickListener implements View.OnClickListener {
    private final Activity_EditName activity;

    public SaveImageClickListener(Activity_EditName act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        this.activity.exportDialog.dismiss();
        Activity_EditName.requestStoragePermissions(this.activity);
    }
}
