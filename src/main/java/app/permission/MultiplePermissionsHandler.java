/*
 * Dexter listener for the permission check started in PermissionActivity; it receives the final
 * report and any rationale prompt.
 */
package app.permission;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class MultiplePermissionsHandler implements MultiplePermissionsListener {


    public MultiplePermissionsHandler(PermissionActivity permissionActivity) {
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        report.areAllPermissionsGranted();
        report.isAnyPermissionPermanentlyDenied();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing through the token lets Dexter go on to ask the system for the permissions. A
        // request whose token is neither continued nor cancelled does not proceed.
        token.continuePermissionRequest();
    }
}
