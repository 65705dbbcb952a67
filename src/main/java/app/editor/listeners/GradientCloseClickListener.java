package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class GradientCloseClickListener implements View.OnClickListener {
 private final Activity_EditName activity;
 public GradientCloseClickListener(Activity_EditName activity) { this.activity = activity; }

 /**
  * Shows the text edit bar and hides mainGradientLayout, through the activity's static helper.
  */
 @Override public void onClick(View v) { Activity_EditName.showTextEdit(activity, activity.mainGradientLayout); }
}
