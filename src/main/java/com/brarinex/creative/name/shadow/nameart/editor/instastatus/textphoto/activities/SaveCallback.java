package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.activities;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.PhotoEditorController;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import java.io.File;

// Receives the result of saving the edited photo to outputFile.
public class SaveCallback implements PhotoEditorController.OnSaveListener {
    public final Activity_EditPhoto activity;
    public final File outputFile;

    /**
     * Both references are final and set once here; the activity stays referenced for as long as
     * this callback lives.
     */
    public SaveCallback(Activity_EditPhoto activity, File outputFile) {
        this.activity = activity;
        this.outputFile = outputFile;

    }

    /**
     * Closes the progress dialog, lets the gallery see the picture and tells the user where it is.
     */
    @Override
    public void onSuccess(String imagePath) {
        activity.progressDialog.dismiss();
        MediaScannerConnection.scanFile(activity, new String[]{imagePath}, null, null);
        Toast.makeText(activity, "Saved to " + imagePath, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailure(Exception exception) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Could not save the picture", Toast.LENGTH_LONG).show();
    }
}
