/*
 * Dialog button listener that cancels whichever dialog delivered the click, no matter which button
 * was pressed.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class DismissDialogListener implements DialogInterface.OnClickListener {
 public DismissDialogListener(Activity_EditName activity) { }

 @Override public void onClick(DialogInterface dialog, int which) { dialog.cancel(); }
}
