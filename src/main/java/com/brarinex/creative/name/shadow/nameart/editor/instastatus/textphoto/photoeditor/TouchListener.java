package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.photoeditor;

/**
 * Listener of the source image, held for the editor view that owns it.
 */
public class TouchListener {
    public final PhotoEditorView editorView;

    public TouchListener(PhotoEditorView editorView) {
        this.editorView = editorView;
    }
}
