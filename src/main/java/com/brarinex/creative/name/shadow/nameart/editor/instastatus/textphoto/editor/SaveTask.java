package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.FileOutputStream;

/**
 * Writes the photo with every item drawn on it to imagePath. Selection borders and controls are
 * hidden first so they are not saved.
 */
public class SaveTask {
    public final PhotoEditorController controller;
    public final String imagePath;
    public final SaveOptions options;
    public final PhotoEditorController.OnSaveListener listener;

    public SaveTask(PhotoEditorController controller, String imagePath, SaveOptions options, PhotoEditorController.OnSaveListener listener) {
        this.controller = controller;
        this.imagePath = imagePath;
        this.options = options;
        this.listener = listener;
    }

    /**
     * source is the photo as shown; the saved picture is the whole editor view drawn over it.
     */
    public void onBitmapReady(Bitmap source) {
        controller.clearSelection();
        View view = controller.parentView;
        try (FileOutputStream out = new FileOutputStream(imagePath)) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            if (!options.transparencyEnabled) {
                canvas.drawColor(Color.WHITE);
            }
            view.draw(canvas);
            bitmap.compress(options.format, options.quality, out);
        } catch (Exception e) {
            listener.onFailure(e);
            return;
        }
        if (options.clearViewsEnabled) {
            controller.clearAllViews();
        }
        listener.onSuccess(imagePath);
    }
}
