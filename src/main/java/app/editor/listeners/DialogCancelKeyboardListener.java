/*
 * Button handler for a dialog in the name editor: a click dismisses the dialog and then toggles
 * the soft keyboard through the activity's input method service.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class DialogCancelKeyboardListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Activity_EditName editName;

    public DialogCancelKeyboardListener(Activity_EditName editName, Dialog dialog) {
        this.editName = editName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // toggleSoftInput flips the keyboard's current state, so a keyboard left open by the
        // dialog gets hidden.
        dialog.dismiss();
        ((InputMethodManager) editName.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }
}
