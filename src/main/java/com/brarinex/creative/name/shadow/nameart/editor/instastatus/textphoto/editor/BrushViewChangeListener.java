/*
 * Callbacks a brush layer uses to report its view being added or removed, and drawing starting or
 * stopping.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor;

public interface BrushViewChangeListener {
    void onViewAdd(BrushDrawingView brushDrawingView);

    void onViewRemoved(BrushDrawingView brushDrawingView);

    void onStartDrawing();

    void onStopDrawing();
}
