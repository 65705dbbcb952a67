/*
 * On creation, asks for read and write external storage through Dexter. Results go to a
 * MultiplePermissionsHandler and errors to a PermissionErrorListener.
 */
package app.permission;

import android.Manifest;
import android.os.Bundle;

import com.karumi.dexter.Dexter;

import androidx.appcompat.app.AppCompatActivity;

public class PermissionActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsHandler(this))
                .withErrorListener(new PermissionErrorListener(this))
                .onSameThread()
                .check();
    }
}
