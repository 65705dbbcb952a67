/*
 * Hides the colour pick layout, then builds a borderless, cancelable dialog with a transparent
 * window from dialog_edit_text, focuses its text field and forces the soft keyboard up before
 * showing it. The cancel image gets DialogCancelKeyboardListener with the activity and dialog, and
 * the ok button gets TextSubmitClickListener with the activity, field and dialog.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

/**
 * Opens the edit-text dialog for a new text, with the keyboard raised.
 */
public class AddTextClickListener implements View.OnClickListener {
    private final Activity_EditName activity;

    public AddTextClickListener(Activity_EditName act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        // This runs before the try, so the layout is hidden even when building the dialog fails.
        this.activity.colorPickLayout.setVisibility(View.GONE);
        Activity_EditName act = this.activity;
        try {
            final Dialog dialog = new Dialog(act);
            // requestWindowFeature has to come before setContentView, or the window rejects the
            // feature.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_edit_text);
            EditText input = dialog.findViewById(R.id.txtmsg);
            // The field takes focus before the keyboard is forced up, so typing lands in it.
            input.requestFocus();
            ((InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            Button okButton = dialog.findViewById(R.id.btnok);
            ImageView cancelButton = dialog.findViewById(R.id.btncancel);
            cancelButton.setOnClickListener(new DialogCancelKeyboardListener(act, dialog));
            okButton.setOnClickListener(new TextSubmitClickListener(act, input ,dialog));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
