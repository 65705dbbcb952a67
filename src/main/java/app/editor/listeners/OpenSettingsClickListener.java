/*
 * Dialog button listener that first closes the dialog and then opens the system
 * application-details settings page for this app's own package.
 */
package app.editor.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class OpenSettingsClickListener implements DialogInterface.OnClickListener {
 private final Activity_EditName activity;
 public OpenSettingsClickListener(Activity_EditName activity) { this.activity = activity; }

 @Override public void onClick(DialogInterface dialog, int which) {
  dialog.cancel();
  // Open this app's system settings page
  Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
  intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
  // Started for a result with request code 101, so the return from the settings page is reported
  // to the activity under that code.
  activity.startActivityForResult(intent, 101);
 }
}
