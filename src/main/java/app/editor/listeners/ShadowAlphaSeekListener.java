/*
 * Maps the seek bar's progress to the opacity of the shadow layer inside the currently selected
 * text view.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class ShadowAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Activity_EditName activity;

    public ShadowAlphaSeekListener(Activity_EditName activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Dividing by 255 treats the range as 0 to 255, so progress 255 gives alpha 1.0 and 128
        // gives about 0.5. selectedView must be set before the bar is moved.
        activity.selectedView.findViewById(R.id.shadowlayout1).setAlpha(progress / 255f);
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {}
}
