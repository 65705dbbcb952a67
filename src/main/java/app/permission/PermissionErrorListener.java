/*
 * Reports any Dexter request error with a short toast, using the same text for every error kind.
 */
package app.permission;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public class PermissionErrorListener implements PermissionRequestErrorListener {

    public final PermissionActivity activity;

    public PermissionErrorListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        // The toast is built on the application context rather than the activity itself.
        Toast.makeText(activity.getApplicationContext(), "Some Error! ", Toast.LENGTH_SHORT).show();
    }

}
