/*
 * Shows a short error toast when Dexter reports a failure in the home screen's permission request,
 * without inspecting the error itself.
 */
package app.editor.listeners;

import android.content.Context;
import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Home;

public class HomePermissionErrorListener implements PermissionRequestErrorListener {
    private final Activity_Home activity;

    public HomePermissionErrorListener(Activity_Home act) {
        this.activity = act;
    }

    @Override
    public void onError(DexterError dexterError) {
        // The toast uses the application context rather than the activity.
        Context baseContext = activity.getApplicationContext();
        Toast.makeText(baseContext, "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
