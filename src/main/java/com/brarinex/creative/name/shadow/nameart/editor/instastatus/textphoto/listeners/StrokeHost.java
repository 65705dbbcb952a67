/*
 * Takes the outline colour and width from the stroke page.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners;

public interface StrokeHost {
    void setStrokeColor(int color);

    void setStrokeWidth(int width);
}
