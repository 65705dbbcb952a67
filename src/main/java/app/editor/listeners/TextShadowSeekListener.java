/*
 * Turns the seek bar's progress into a drop-shadow offset on the selected text, storing the offset
 * and a fixed radius on the activity.
 */
package app.editor.listeners;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class TextShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Activity_EditName activity;

    public TextShadowSeekListener(Activity_EditName activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The same value is used for both the x and y offsets, so progress 6 moves the shadow 6
        // pixels right and 6 pixels down.
        activity.shadowDy = progress;
        activity.shadowRadius = 1.0f;
        // On every change the neon bar is set back to 0 and the radius is forced to 1 before the
        // shadow is applied.
        activity.neonSeekBar.setProgress(0);
        TextView mainText = activity.selectedView.findViewById(R.id.maintext);
        // shadowColorHex must be a string Color.parseColor accepts, or this throws.
        mainText.setShadowLayer(activity.shadowRadius, activity.shadowDy, activity.shadowDy,
                Color.parseColor(activity.shadowColorHex));
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {}
}
