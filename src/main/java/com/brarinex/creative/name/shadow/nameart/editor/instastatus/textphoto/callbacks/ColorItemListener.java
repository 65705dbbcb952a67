/*
 * Connects ColorAdapter taps to the editor. A preset colour goes through setPickerColor, the same
 * method the colour-wheel dialog calls, so both paths apply colours the same way.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.callbacks;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.activities.Activity_EditPhoto;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.adapters.ColorAdapter;

/**
 * Preset colour of the photo colour panel.
 */
public class ColorItemListener implements ColorAdapter.ColorChangeListener {
    public final Activity_EditPhoto activity;

    public ColorItemListener(Activity_EditPhoto activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int color) {
        activity.setPickerColor(color);
    }
}
