package app.permission;

import android.Manifest;
import android.os.Bundle;

import com.karumi.dexter.Dexter;

import h.b.c.i_2;

public class PermissionActivity extends i_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for storage read and write together on every onCreate, including recreation;
        // onSameThread delivers listener callbacks on this calling thread.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsHandler(this))
                .withErrorListener(new PermissionErrorListener(this))
                .onSameThread()
                .check();
    }
}
