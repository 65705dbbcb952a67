/*
 * Seek bar listener that tilts the currently selected view around its horizontal axis, using the
 * bar's progress directly as degrees.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class RotationXListener implements SeekBar.OnSeekBarChangeListener {
 private final Activity_EditName activity;
 public RotationXListener(Activity_EditName activity) { this.activity = activity; }

 @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
  // Progress 30 gives rotationX 30 degrees; selectedView must be non-null whenever this bar can
  // move.
  activity.selectedView.setRotationX(progress);
 }
 @Override public void onStartTrackingTouch(SeekBar seekBar) { }
 @Override public void onStopTrackingTouch(SeekBar seekBar) { }
}
