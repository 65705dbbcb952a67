package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor;

import android.content.Context;
import android.graphics.Path;
import android.view.View;

import java.util.Stack;

/**
 * Brush layer over the photo. Its strokes are kept as paths for undo and redo; it stays hidden
 * while drawing mode is off.
 */
public class BrushDrawingView extends View {
    public Stack<Path> drawnPaths = new Stack<>();
    public Stack<Path> redoPaths = new Stack<>();
    public BrushViewChangeListener changeListener;
    public boolean drawingMode;

    public BrushDrawingView(Context context) {
        super(context);
    }

    public void setDrawingMode(boolean drawingMode) {
        this.drawingMode = drawingMode;
        if (drawingMode) {
            setVisibility(VISIBLE);
        }
    }
}
