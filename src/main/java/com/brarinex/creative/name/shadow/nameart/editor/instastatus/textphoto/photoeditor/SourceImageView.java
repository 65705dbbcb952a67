package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The photo under the editor's items.
 */
public class SourceImageView extends AppCompatImageView {
    public TouchListener listener;

    public SourceImageView(Context context) {
        super(context);
    }

    /**
     * The bitmap shown, or null when the photo is not a bitmap (or not loaded yet).
     */
    public Bitmap getBitmap() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }
}
