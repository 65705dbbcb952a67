/*
 * Confirm button of the text-entry dialog. It writes the typed text into both the main and the
 * shadow text views of the selected view, shows or hides the shadow layout depending on the
 * background type, then dismisses the dialog and toggles the soft keyboard. Empty input keeps the
 * dialog open and shows a toast.
 */
package app.editor.listeners;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class TextConfirmClickListener implements View.OnClickListener {
 private final Activity_EditName activity;
 private final EditText text;
 private final Dialog dialog;
 public TextConfirmClickListener(Activity_EditName activity, EditText text, Dialog dialog) {
  this.activity = activity; this.text = text; this.dialog = dialog;
 }

 @Override public void onClick(View v) {
  // TextUtils.isEmpty treats null and zero length alike, so whitespace-only input still passes.
  if (TextUtils.isEmpty(text.getText())) {
   Toast.makeText(activity.getApplicationContext(), "Please Enter Text !", Toast.LENGTH_LONG).show();
   return;
  }
  String inputText = text.getText().toString();
  int textColor = activity.textColor;
  TextView shadowText = (TextView) activity.selectedView.findViewById(R.id.shadowtext);
  ImageView shadowImage = (ImageView) activity.selectedView.findViewById(R.id.shadow_img);
  ConstraintLayout shadowLayout = (ConstraintLayout) activity.selectedView.findViewById(R.id.shadowlayout1);
  ((TextView) activity.selectedView.findViewById(R.id.maintext)).setText(inputText);
  shadowText.setText(inputText);
  // With an image background the shadow layout is hidden; otherwise it is shown and its image is
  // tinted with the activity's current textColor.
  if (activity.isImageBackground) {
   shadowLayout.setVisibility(View.GONE);
  } else {
   shadowLayout.setVisibility(View.VISIBLE);
   shadowImage.setColorFilter(textColor);
  }
  dialog.dismiss();
  InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
  // toggleSoftInput flips the keyboard's current state rather than always hiding it.
  imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
 }
}
