/*
 * Submit handler for the text input dialog in the name editor. Empty input shows a long toast and
 * keeps the dialog open; otherwise the text is added as shadow text in the activity's current
 * textColor, the dialog closes and the soft keyboard is toggled.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class TextSubmitClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Activity_EditName editName;
    public final EditText input;

    public TextSubmitClickListener(Activity_EditName editName, EditText input, Dialog dialog) {
        this.editName = editName;
        this.input = input;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        // isEmpty treats null and zero-length text alike, but a string of only spaces passes and
        // is added.
        if (TextUtils.isEmpty(input.getText())) {
            Toast.makeText(editName.getApplicationContext(), "Please Enter Text !", Toast.LENGTH_LONG).show();
        } else {
            editName.addShadowText(input.getText().toString(), editName.textColor);
            dialog.dismiss();
            ((InputMethodManager) editName.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }
}
