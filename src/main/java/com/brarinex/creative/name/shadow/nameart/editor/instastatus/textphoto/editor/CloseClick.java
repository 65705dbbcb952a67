/*
 * Removes an item from the editor when its close control is tapped, moving it from the
 * controller's added list to its redo list and reporting the new count.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor;

import android.view.View;

/**
 * Close control of an item: takes the item off the photo and keeps it for redo.
 */
public class CloseClick implements View.OnClickListener {
    public final PhotoEditorController controller;
    public final View itemView;

    public CloseClick(PhotoEditorController controller, View itemView) {
        this.controller = controller;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View view) {
        // The check makes a repeat tap, or a tap on an item already removed, do nothing.
        if (controller.addedViews.contains(itemView)) {
            controller.parentView.removeView(itemView);
            controller.addedViews.remove(itemView);
            controller.redoViews.add(itemView);
            if (controller.editorListener != null) {
                // onItemAdded also reports removals; the count is what remains, e.g. 3 items
                // become 2.
                controller.editorListener.onItemAdded((EditItemType) itemView.getTag(), controller.addedViews.size());
            }
        }
    }
}
