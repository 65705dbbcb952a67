/*
 * Dexter callback for the home screen's permission request. Once every requested permission is
 * granted, it opens the system image picker, and the result comes back to Activity_Home under
 * pickImageRequestCode.
 */
package app.editor.listeners;

import android.content.Intent;
import android.provider.MediaStore;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Home;

import java.util.List;

public class HomePermissionsListener implements MultiplePermissionsListener {
    private final Activity_Home activity;

    public HomePermissionsListener(Activity_Home act) {
        this.activity = act;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
        // No rationale is shown; the request simply goes on to the system dialog.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // If any permission is denied, nothing opens.
        if (report.areAllPermissionsGranted()) {
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), activity.pickImageRequestCode);
        }
        report.isAnyPermissionPermanentlyDenied();
    }


}
