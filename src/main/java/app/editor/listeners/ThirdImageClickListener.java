/*
 * Makes the third colour slot (index 2) the selected one, keeps the tapped view as its preview and
 * has the activity highlight colorSlot3Layout, so the view must be an ImageView.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.ImageView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class ThirdImageClickListener implements View.OnClickListener {
 private final Activity_EditName activity;
 public ThirdImageClickListener(Activity_EditName activity) { this.activity = activity; }

 @Override public void onClick(View v) {
  activity.selectedColorIndex = 2;
  activity.selectedColorPreview = (ImageView) v;
  Activity_EditName.highlightBackgroundLayout(activity, activity.colorSlot3Layout);
 }
}
