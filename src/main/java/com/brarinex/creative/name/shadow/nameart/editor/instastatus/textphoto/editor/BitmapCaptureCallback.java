/*
 * Takes the rendered bitmap and shows it in the editor's source image. It then hides the filter
 * surface and passes the same bitmap to the SaveTask, so the result is on screen before the
 * hand-off.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor;

import android.graphics.Bitmap;
import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.photoeditor.PhotoEditorView;

/**
 * Takes the bitmap the filter surface rendered, puts it into the source image and saves.
 */
public class BitmapCaptureCallback {
    public final PhotoEditorView parentView;
    public final SaveTask saveTask;

    public BitmapCaptureCallback(PhotoEditorView parentView, SaveTask saveTask) {
        this.parentView = parentView;
        this.saveTask = saveTask;
    }

    public void onBitmapReady(Bitmap bitmap) {
        parentView.imageSource.setImageBitmap(bitmap);
        parentView.filterView.setVisibility(View.GONE);
        saveTask.onBitmapReady(bitmap);
    }
}
