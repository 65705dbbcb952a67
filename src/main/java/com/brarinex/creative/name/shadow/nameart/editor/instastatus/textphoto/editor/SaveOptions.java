package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor;

import android.graphics.Bitmap;

/**
 * How a save is done: transparency kept or not, items cleared after saving or not. The file is a
 * JPEG at full quality.
 */
public class SaveOptions {
    public final boolean transparencyEnabled;
    public final boolean clearViewsEnabled;
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    public static class Builder {
        public boolean transparencyEnabled = true;
        public boolean clearViewsEnabled = true;
    }

    public SaveOptions(Builder builder) {
        transparencyEnabled = builder.transparencyEnabled;
        clearViewsEnabled = builder.clearViewsEnabled;
    }
}
