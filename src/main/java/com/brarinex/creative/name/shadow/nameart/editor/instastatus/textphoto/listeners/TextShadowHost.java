/*
 * Takes shadow colour, radius and offset values for the text.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners;

public interface TextShadowHost {
    void setShadowColor(int color);

    void setShadowRadius(int radius);

    void setShadowOffset(int offset);
}
