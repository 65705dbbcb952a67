/*
 * Seek bar listener that shifts the selected text's shadow diagonally by the bar's progress, with
 * a fixed blur radius of 1.
 */
package app.editor.listeners;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class ShadowOffsetListener implements SeekBar.OnSeekBarChangeListener {
 private final Activity_EditName activity;
 public ShadowOffsetListener(Activity_EditName activity) { this.activity = activity; }

 @Override
 public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
  // The negated value is used for both dx and dy: progress 5 moves the shadow by -5 on each axis,
  // up and left.
  activity.shadowDy = -progress;
  activity.shadowRadius = 1.0F;
  // The neon bar goes back to zero because this listener fixes the radius at 1.
  activity.neonSeekBar.setProgress(0);
  ((TextView) activity.selectedView.findViewById(R.id.maintext)).setShadowLayer(
   activity.shadowRadius, activity.shadowDy, activity.shadowDy, Color.parseColor(activity.shadowColorHex));
 }

 @Override public void onStartTrackingTouch(SeekBar seekBar) { }
 @Override public void onStopTrackingTouch(SeekBar seekBar) { }
}
