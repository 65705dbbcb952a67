/*
 * Handles the result of a multi-permission request for the editor. When every permission is
 * granted, it hides the editing decorations, draws the save layout into a bitmap and passes that
 * bitmap to the activity's saveBitmap. When any permission is permanently denied, it shows a
 * dialog whose buttons lead to the app settings or cancel. Rationale prompts are skipped by
 * continuing the request at once.
 */
package app.editor.listeners;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;
import app.editor.ui.StickerAdapter;

import java.util.List;

public class StoragePermissionsListener implements MultiplePermissionsListener {
    public final Activity_EditName activity;

    public StoragePermissionsListener(Activity_EditName activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            try {
                // Edit mode is turned off on both the adapter's shared sticker and the activity's
                // active sticker first, so their handles are not drawn into the saved image.
                if (StickerAdapter.currentStickerView != null) {
                    StickerAdapter.currentStickerView.setInEdit(false);
                }

                if (activity.activeStickerView != null) {
                    activity.activeStickerView.setInEdit(false);
                }

                activity.hideGridLines();

                // For each child of the sticker frame, this clears the ll_view1 background and
                // hides the delete icon; showview(null) and setTextEditVisible(false) are also
                // called once per child.
                for (int i = 0; i < activity.dynamicStickerFrame.getChildCount(); i++) {
                    activity.dynamicStickerFrame.getChildAt(i).findViewById(R.id.ll_view1).setBackground(null);
                    ((ImageView) activity.dynamicStickerFrame.getChildAt(i).findViewById(R.id.delete_text)).setVisibility(View.INVISIBLE);
                    activity.showview(null);
                    activity.setTextEditVisible(Boolean.FALSE);
                }

                RelativeLayout view = activity.mainSaveLayout;
                // Render the layout together with its background into a bitmap
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Drawable background = view.getBackground();
                if (background != null) {
                    background.draw(canvas);
                }
                view.draw(canvas);
                activity.saveBitmap(bitmap);
            } catch (Exception e) {
                // Any failure while hiding decorations or rendering is printed, and the save is
                // skipped.
                e.printStackTrace();
            }
        }

        // This check runs whether or not the grant branch ran; both dialog buttons get listeners
        // built with the activity.
        if (report.isAnyPermissionPermanentlyDenied()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Need Permissions");
            builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
            builder.setPositiveButton("GOTO SETTINGS", new OpenSettingsClickListener(activity));
            builder.setNegativeButton("Cancel", new DismissDialogListener(activity));
            builder.create().show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing right away lets the permission request go on without showing any explanation
        // first.
        token.continuePermissionRequest();
    }
}
