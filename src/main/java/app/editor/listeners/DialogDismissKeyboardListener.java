/*
 * Click handler that closes the given dialog and afterwards toggles the soft keyboard using the
 * name editor activity's input method service; both targets are fixed when constructed.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class DialogDismissKeyboardListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Activity_EditName editName;

    public DialogDismissKeyboardListener(Activity_EditName editName, Dialog dialog) {
        this.editName = editName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The keyboard call toggles rather than forces, so its effect depends on whether the
        // keyboard is showing at that moment.
        dialog.dismiss();
        ((InputMethodManager) editName.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }
}
