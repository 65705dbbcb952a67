/*
 * Click handler for a DiscardDialog's keep button. A click only dismisses the dialog and leaves
 * its activity running unchanged.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.dialogs;

import android.view.View;

public class KeepClickListener implements View.OnClickListener {
    public final DiscardDialog dialog;

    public KeepClickListener(DiscardDialog discardDialog) {
        this.dialog = discardDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
