package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.editor;

/**
 * Kind of an item laid over the photo; each item's root view carries it as its tag.
 */
public enum EditItemType {
    TEXT, IMAGE, EMOJI, BRUSH_DRAWING
}
