package app.editor.listeners;

import android.view.View;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

/**
 * Builds and shows a colour wheel dialog. Ok and cancel each go to their own listener bound to
 * the activity.
 */
public class ShadowColorClickListener implements View.OnClickListener {
 private final Activity_EditName activity;
 public ShadowColorClickListener(Activity_EditName activity) { this.activity = activity; }

 @Override public void onClick(View v) {
  Activity_EditName activity = this.activity;
  // Color wheel dialog with ok and cancel buttons
  ColorPickerDialogBuilder.with(activity)
          .setTitle("Choose color")
          .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
          .density(12)
          .setPositiveButton("ok", new ShadowColorPickedListener(activity))
          .setNegativeButton("cancel", new DismissDialogListener(activity))
          .build()
          .show();
 }
}
