/*
 * Forwards a click on any view it is attached to into the editing activity's onBackPressed, so the
 * view acts like the system back button.
 */
package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class BackClickListener implements View.OnClickListener {
 private final Activity_EditName activity;
 public BackClickListener(Activity_EditName activity) { this.activity = activity; }

 @Override public void onClick(View v) { activity.onBackPressed(); }
}
