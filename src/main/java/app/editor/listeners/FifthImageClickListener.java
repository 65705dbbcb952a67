/*
 * Selects the fifth colour slot. It sets selectedColorIndex to 4, where FourthImageClickListener
 * sets 3, keeps the tapped view as the preview, and highlights colorSlot5Layout.
 */
package app.editor.listeners;

import android.view.View;
import android.widget.ImageView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class FifthImageClickListener implements View.OnClickListener {
 private final Activity_EditName activity;
 public FifthImageClickListener(Activity_EditName activity) { this.activity = activity; }

 @Override public void onClick(View v) {
  activity.selectedColorIndex = 4;
  // The cast needs the listener to sit on an ImageView; any other view throws ClassCastException.
  activity.selectedColorPreview = (ImageView) v;
  Activity_EditName.highlightBackgroundLayout(activity, activity.colorSlot5Layout);
 }
}
