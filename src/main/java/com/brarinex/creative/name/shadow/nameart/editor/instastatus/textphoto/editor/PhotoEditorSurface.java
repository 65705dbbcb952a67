package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor;

import android.content.Context;
import android.view.View;

/**
 * Filter surface over the photo. This app filters the photo with a colour filter on the source
 * image instead, so the surface stays GONE and a save never waits on it.
 */
public class PhotoEditorSurface extends View {
    public BitmapCaptureCallback onSaveBitmap;
    public boolean isSaveImage;

    public PhotoEditorSurface(Context context) {
        super(context);
    }

    public void requestRender() {
        invalidate();
    }
}
