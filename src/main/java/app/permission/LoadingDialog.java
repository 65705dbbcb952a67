/*
 * Shows and hides one shared spinner dialog held in a static field. show() builds a new dialog
 * when none exists or the current one belongs to another context. dismiss() closes it and clears
 * the field, so the next show() rebuilds it.
 */
package app.permission;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.PorterDuff;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

public class LoadingDialog {
    public static Dialog dialog;

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public static void show(Context context) {
        // A repeat call from the same screen reshows the existing dialog; another screen gets a new one.
        if (dialog == null || ((ContextWrapper) dialog.getContext()).getBaseContext() != context) {
            // Create custom dialog object
            dialog = new Dialog(context, R.style.TransDialog);

            ProgressBar spinner = new ProgressBar(context);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // MULTIPLY tints the spinner's indeterminate drawable with the white color resource.
            spinner.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            dialog.addContentView(spinner, params);
            // Because the dialog is not cancelable, the spinner stays until dismiss() is called.
            dialog.setCancelable(false);

        }
        dialog.show();
    }
}
