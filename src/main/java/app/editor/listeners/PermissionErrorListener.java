/*
 * Shows any error from the permission library's request flow as a short toast on the editor's
 * application context, without looking at the error itself.
 */
package app.editor.listeners;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class PermissionErrorListener implements PermissionRequestErrorListener {
    public final Activity_EditName activity;

    public PermissionErrorListener(Activity_EditName activity) {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {
        Toast.makeText(activity.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
