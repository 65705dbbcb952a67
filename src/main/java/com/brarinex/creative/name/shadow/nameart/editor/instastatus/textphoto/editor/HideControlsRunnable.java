/*
 * Clears the selection look of one item when run: the three controls go GONE and the border
 * background is removed. The controller and GestureHandler post it on the main handler.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Hides an item's close, align and zoom controls and its border.
 */
public class HideControlsRunnable implements Runnable {
    public final PhotoEditorController controller;
    public final View closeView, alignView, zoomView;
    public final FrameLayout border;

    public HideControlsRunnable(PhotoEditorController controller, View closeView, View alignView, View zoomView, FrameLayout border) {
        this.controller = controller;
        this.closeView = closeView;
        this.alignView = alignView;
        this.zoomView = zoomView;
        this.border = border;
    }

    @Override
    public void run() {
        // GONE, not INVISIBLE, so the hidden controls take no layout space.
        closeView.setVisibility(View.GONE);
        alignView.setVisibility(View.GONE);
        zoomView.setVisibility(View.GONE);
        border.setBackground(null);
    }
}
