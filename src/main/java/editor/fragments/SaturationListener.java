package editor.fragments;

import android.widget.SeekBar;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.activities.Activity_EditPhoto;

/**
 * Applies the saturation slider value (0 to 100) to the activity. tuneFragment.callback must be
 * Activity_EditPhoto.
 */
public class SaturationListener implements SeekBar.OnSeekBarChangeListener {

    public final TuneFragment tuneFragment;
    public SaturationListener(TuneFragment tuneFragment) {
        this.tuneFragment = tuneFragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // When the hue slider is at 0, hue is also reset to 0 after saturation is applied.
        if (tuneFragment.hueBar.getProgress() == 0) {
            ((Activity_EditPhoto) tuneFragment.callback).setSaturation(progress);
            ((Activity_EditPhoto) tuneFragment.callback).setHue(0);
        } else {
            ((Activity_EditPhoto) tuneFragment.callback).setSaturation(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { }
}
