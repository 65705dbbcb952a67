/*
 * Builds a new GradientDrawable from the current fields whenever setCornerRadius or update is
 * called, and sets it as the view's background. Changes to the fields show only after one of those
 * calls.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.photoeditor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded background of a colour swatch button: fill backgroundColor, ring checkedColor (none
 * while 0).
 */
public class ColorPickerDelegate {
    public final View view;
    public int backgroundColor = Color.LTGRAY;
    public int checkedColor;
    /**
     * Corner radius in px; 0 by default, which gives square corners.
     */
    public int cornerRadius;
    public boolean radiusHalfHeight = true;
    public boolean widthHeightEqual;

    public ColorPickerDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        updateBackground();
    }

    public void update() {
        updateBackground();
    }

    public void updateBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(cornerRadius);
        // Colour 0 is fully transparent black, so a checkedColor of 0 draws no ring; the ring is 4
        // px wide.
        if (checkedColor != 0) {
            background.setStroke(4, checkedColor);
        }
        view.setBackground(background);
    }
}
