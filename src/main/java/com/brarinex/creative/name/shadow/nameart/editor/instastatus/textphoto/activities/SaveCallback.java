package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.activities;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor.PhotoEditorController;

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
}
