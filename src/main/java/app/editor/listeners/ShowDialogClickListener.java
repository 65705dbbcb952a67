/*
 * Shows the editor activity's export dialog on click; exportDialog is read at click time, so it
 * must already exist by then.
 */
package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class ShowDialogClickListener implements View.OnClickListener {
    public final Activity_EditName activity;

    public ShowDialogClickListener(Activity_EditName activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exportDialog.show();
    }
}
