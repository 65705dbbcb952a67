package app.editor.listeners;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

/**
 * Sets dx from progress and keeps dy at the current neonRadius. With the offset bar at 4, progress
 * 10 gives dx 10 and dy -4.
 */
public class ShadowXListener implements SeekBar.OnSeekBarChangeListener {
 private final Activity_EditName activity;
 public ShadowXListener(Activity_EditName activity) { this.activity = activity; }

 @Override
 public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
  activity.glowRadius = (float) progress;
  // The radius is pinned to 1 and the neon bar reset, the same as in the offset bar.
  activity.strokeWidth = 1.0F;
  activity.neonSeekBar.setProgress(0);
  ((TextView) activity.selectedView.findViewById(R.id.maintext)).setShadowLayer(
   activity.strokeWidth, activity.glowRadius, activity.neonRadius, Color.parseColor(activity.defaultColorHex));
 }

 @Override public void onStartTrackingTouch(SeekBar seekBar) { }
 @Override public void onStopTrackingTouch(SeekBar seekBar) { }
}
