package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class TextOptionClickListener implements View.OnClickListener {
 private final Activity_EditName activity;
 public TextOptionClickListener(Activity_EditName activity) { this.activity = activity; }

 /**
  * Opens the text edit panel with colorEditPager, through the activity's static helper.
  */
 @Override public void onClick(View v) { Activity_EditName.showTextEdit(activity, activity.colorEditPager); }
}
