/*
 * Seek bar listener that turns the selected text's shadow into a glow centred under the text, with
 * the bar's progress as its blur radius.
 */
package app.editor.listeners;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class ShadowBlurListener implements SeekBar.OnSeekBarChangeListener {
 private final Activity_EditName activity;
 public ShadowBlurListener(Activity_EditName activity) { this.activity = activity; }

 @Override
 public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
  activity.shadowRadius = progress;
  TextView mainText = (TextView) activity.selectedView.findViewById(R.id.maintext);
  // A blur change resets all three offset bars and both stored offsets to zero, so the glow is
  // never shifted.
  activity.offsetXSeekBar.setProgress(0);
  activity.offsetYSeekBar.setProgress(0);
  activity.offsetSeekBar.setProgress(0);
  activity.shadowDy = 0.0F;
  activity.shadowDx = 0.0F;
  // Example: progress 8 gives setShadowLayer(8, 0, 0, color); shadowColorHex must be a string
  // Color.parseColor accepts.
  mainText.setShadowLayer(activity.shadowRadius, 0.0F, 0.0F, Color.parseColor(activity.shadowColorHex));
 }

 @Override public void onStartTrackingTouch(SeekBar seekBar) { }
 @Override public void onStopTrackingTouch(SeekBar seekBar) { }
}
