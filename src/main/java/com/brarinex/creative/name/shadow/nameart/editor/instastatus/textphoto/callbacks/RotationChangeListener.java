/*
 * Seek bar listener that sets the rotation of the editor's latest item to the bar's progress, in
 * degrees. It reacts to every change, whether it comes from the user or from code. Touch start and
 * stop do nothing.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.callbacks;

import android.view.View;
import android.widget.SeekBar;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.activities.Activity_EditPhoto;

/**
 * Rotation (0 to 360 degrees) of the latest item.
 */
public class RotationChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final Activity_EditPhoto activity;

    public RotationChangeListener(Activity_EditPhoto activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        View item = activity.lastItem();
        // With no item yet, the change is ignored. For example, progress 90 turns the item a
        // quarter turn clockwise.
        if (item != null) {
            item.setRotation(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
