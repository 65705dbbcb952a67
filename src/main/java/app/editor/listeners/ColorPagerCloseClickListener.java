package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class ColorPagerCloseClickListener implements View.OnClickListener {
 private final Activity_EditName activity;
 public ColorPagerCloseClickListener(Activity_EditName activity) { this.activity = activity; }

 /**
  * Shows the text edit bar and hides colorEditPager, through the activity's static helper.
  */
 @Override public void onClick(View v) { Activity_EditName.showTextEdit(activity, activity.colorEditPager); }
}
