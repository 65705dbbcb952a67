/*
 * Receives a colour chosen for the text on the photo.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners;

public interface EditPhotoListener {
    void applyTextColor(int color);
}
