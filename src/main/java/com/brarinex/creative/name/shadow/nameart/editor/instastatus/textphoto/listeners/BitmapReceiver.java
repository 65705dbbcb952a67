package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners;

import android.graphics.Bitmap;

/**
 * Takes a sticker picked in a sticker sheet.
 */
public interface BitmapReceiver {
    void addSticker(Bitmap bitmap);
}
