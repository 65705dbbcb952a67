/*
 * Click handler for a DiscardDialog's discard button. A click finishes the activity stored in that
 * dialog, which closes the screen behind it.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.dialogs;

import android.view.View;

public class DiscardClickListener implements View.OnClickListener {
    public final DiscardDialog dialog;

    public DiscardClickListener(DiscardDialog discardDialog) {
        this.dialog = discardDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.activity.finish();
    }
}
