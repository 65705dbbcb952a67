/*
 * Each tap builds a new colour-wheel dialog with the flower wheel type and shows it. OK passes the
 * chosen colour to the editor's setPickerColor. Cancel has no listener and only closes the dialog.
 * Nothing carries over from one opening to the next.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.callbacks;

import android.content.DialogInterface;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.activities.Activity_EditPhoto;

/**
 * Colour-wheel button of the photo colour panel.
 */
public class PickerClickListener implements View.OnClickListener {
    public final Activity_EditPhoto activity;

    public PickerClickListener(Activity_EditPhoto activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ColorPickerDialogBuilder.with(activity).setTitle("Select color").wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12)
                .setPositiveButton("OK", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        // Only the selected ARGB colour is used, and allColors is ignored.
                        activity.setPickerColor(selectedColor);
                    }
                }).setNegativeButton("Cancel", null).build().show();
    }
}
