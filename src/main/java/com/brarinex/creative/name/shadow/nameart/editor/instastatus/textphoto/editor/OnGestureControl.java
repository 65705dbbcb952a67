package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor;

/**
 * What a tap or a long press on an item does.
 */
public interface OnGestureControl {
    void onClick();

    void onLongClick();
}
