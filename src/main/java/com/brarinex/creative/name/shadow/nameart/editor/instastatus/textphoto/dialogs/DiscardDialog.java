/*
 * Confirmation dialog tied to one activity. The constructor inflates the layout and finds the two
 * buttons. It wires discard to DiscardClickListener, which finishes that activity, and keep to
 * KeepClickListener, which only dismisses the dialog.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

public class DiscardDialog extends Dialog {
    public Activity activity;
    public TextView discardButton;
    public TextView keepButton;

    public DiscardDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.discard_dialog);
        this.discardButton = (TextView) findViewById(R.id.tv_discard);
        this.keepButton = (TextView) findViewById(R.id.tv_keep);
        // A touch outside the dialog cancels it, with the same outcome as pressing Keep.
        setCanceledOnTouchOutside(true);
        this.discardButton.setOnClickListener(new DiscardClickListener(this));
        this.keepButton.setOnClickListener(new KeepClickListener(this));
    }
}
