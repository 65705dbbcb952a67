/*
 * Applies one opacity, taken from the seek bar's progress, to both the main text and its shadow
 * layer in the selected view, so the two fade together.
 */
package app.editor.listeners;

import android.widget.SeekBar;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class TextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Activity_EditName activity;

    public TextAlphaSeekListener(Activity_EditName activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is divided by 255, so 0 hides both views, 255 makes them fully opaque, and 51
        // gives 0.2.
        float alpha = progress / 255f;
        activity.selectedView.findViewById(R.id.maintext).setAlpha(alpha);
        activity.selectedView.findViewById(R.id.shadowlayout1).setAlpha(alpha);
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {}
}
