package app.editor.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

/**
 * Builds and shows a colour wheel dialog. Live changes, ok and cancel each go to their own
 * listener bound to the activity.
 */
public class ColorPickerClickListener implements View.OnClickListener {
 private final Activity_EditName activity;
 public ColorPickerClickListener(Activity_EditName activity) { this.activity = activity; }

 @Override public void onClick(View v) {
  Activity_EditName activity = this.activity;
  // Color wheel dialog with ok and cancel buttons
  i.g.a.g.c pickerBuilder = new i.g.a.g.c(activity);
  pickerBuilder.a.a.d = "Choose color";
  pickerBuilder.e(i.g.a.c.b.FLOWER);
  pickerBuilder.c.setDensity(12);
  ColorPickerChangeListener changeListener = new ColorPickerChangeListener(activity);
  // The change listener is registered before show(), so changes are reported from the first touch.
  pickerBuilder.c.s.add(changeListener);
  ColorPickerOkListener okListener = new ColorPickerOkListener(activity);
  h.b.c.h_2.a alertBuilder = pickerBuilder.a;
  i.g.a.g.b positiveListener = new i.g.a.g.b(pickerBuilder, okListener);
  AlertController.AlertParams params = alertBuilder.a;
  // Ok goes through a wrapper built from the picker builder; cancel goes straight to its listener.
  params.g = "ok";
  params.h = positiveListener;
  ColorPickerCancelListener cancelListener = new ColorPickerCancelListener(activity);
  params.i = "cancel";
  params.j = cancelListener;
  pickerBuilder.a().show();
 }
}
