/*
 * Dialog button handler whose click does nothing; the activity passed to the constructor is
 * neither stored nor used.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    public EmptyDialogClickListener(Activity_EditName editName) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
