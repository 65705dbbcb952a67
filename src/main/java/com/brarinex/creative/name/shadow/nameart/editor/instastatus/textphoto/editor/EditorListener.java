package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor;

/**
 * Told after an item is added to or removed from the photo, with the number of items left.
 */
public interface EditorListener {
    void onItemAdded(EditItemType type, int count);
}
