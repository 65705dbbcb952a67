/*
 * Toggles the 3D adjust panel. When the panel is hidden, the click hides the text and main edit
 * bars, passes the panel to showview and slides it up over 500 ms. When it is shown, the click
 * calls showview with null and shows the text edit bar again.
 */
package app.editor.listeners;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class ThreeDPanelToggleListener implements View.OnClickListener {
 private final Activity_EditName activity;
 public ThreeDPanelToggleListener(Activity_EditName activity) { this.activity = activity; }

 @Override public void onClick(View v) {
  if (activity.adjust3dLayout.getVisibility() != View.VISIBLE) {
   activity.textEditLayout.setVisibility(View.GONE);
   activity.mainEditLayout.setVisibility(View.GONE);
   activity.showview(activity.adjust3dLayout);
   YoYo.with(Techniques.SlideInUp).duration(500L).repeat(0).playOn(activity.adjust3dLayout);
   return;
  }
  activity.showview(null);
  activity.textEditLayout.setVisibility(View.VISIBLE);
 }
}
