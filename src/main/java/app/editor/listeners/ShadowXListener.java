package app.editor.listeners;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

/**
 * Sets dx from progress and keeps dy at the current shadowDy. With the offset bar at 4, progress
 * 10 gives dx 10 and dy -4.
 */
public class ShadowXListener implements SeekBar.OnSeekBarChangeListener {
 private final Activity_EditName activity;
 public ShadowXListener(Activity_EditName activity) { this.activity = activity; }

 @Override
 public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
  activity.shadowDx = progress;
  // The radius is pinned to 1 and the neon bar reset, the same as in the offset bar.
  activity.shadowRadius = 1.0F;
  activity.neonSeekBar.setProgress(0);
  ((TextView) activity.selectedView.findViewById(R.id.maintext)).setShadowLayer(
   activity.shadowRadius, activity.shadowDx, activity.shadowDy, Color.parseColor(activity.shadowColorHex));
 }

 @Override public void onStartTrackingTouch(SeekBar seekBar) { }
 @Override public void onStopTrackingTouch(SeekBar seekBar) { }
}
