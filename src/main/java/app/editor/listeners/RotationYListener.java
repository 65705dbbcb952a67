/*
 * Seek bar listener that turns the currently selected view around its vertical axis, using the
 * bar's progress directly as degrees.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class RotationYListener implements SeekBar.OnSeekBarChangeListener {
 private final Activity_EditName activity;
 public RotationYListener(Activity_EditName activity) { this.activity = activity; }

 @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
  // Progress 45 gives rotationY 45 degrees; selectedView must be non-null whenever this bar can
  // move.
  activity.selectedView.setRotationY(progress);
 }
 @Override public void onStartTrackingTouch(SeekBar seekBar) { }
 @Override public void onStopTrackingTouch(SeekBar seekBar) { }
}
