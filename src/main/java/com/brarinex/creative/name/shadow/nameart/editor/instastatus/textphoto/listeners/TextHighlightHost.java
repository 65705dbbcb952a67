/*
 * Takes the background highlight colour chosen for the text.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners;

public interface TextHighlightHost {
    void setHighlightColor(int color);
}
