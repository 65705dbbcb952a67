/*
 * Moves the selected text's shadow layer down by setting its top margin to the seek bar's
 * progress, in pixels.
 */
package app.editor.listeners;

import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class ShadowMarginSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Activity_EditName activity;

    public ShadowMarginSeekListener(Activity_EditName activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ConstraintLayout view = activity.selectedView.findViewById(R.id.shadowlayout1);
        // The margin only changes when the layout params support margins; otherwise moving the bar
        // has no effect. Each change also resets the left, right and bottom margins to zero.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(0, progress, 0, 0);
            // Changing the params object in place does not start a layout pass on its own, so
            // requestLayout is needed for the new margin to appear.
            view.requestLayout();
        }
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {}
}
