/*
 * Sends every hue slider change straight to the activity's setHue without checking the other
 * sliders; the other three listeners read this bar's progress to decide whether to also send
 * setHue(0).
 */
package editor.fragments;

import android.widget.SeekBar;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.activities.Activity_EditPhoto;

public class HueListener implements SeekBar.OnSeekBarChangeListener {
    public final TuneFragment tuneFragment;

    public HueListener(TuneFragment tuneFragment) {
        this.tuneFragment = tuneFragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ((Activity_EditPhoto) tuneFragment.callback).setHue(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}
