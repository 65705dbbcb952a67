/*
 * Connects the shared style page to a StrokeHost: colour picks become stroke colours and slider
 * values become stroke widths. Calls are dropped while host is null.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.fragments.text;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners.StrokeHost;

import app.editor.textstyle.TextStyleFragment;

/**
 * Stroke page: outline colour and width (0 to 20).
 */
public class TextStrokeFragment extends TextStyleFragment {
    public StrokeHost host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The 20 matches the 0 to 20 width range.
        return createView(inflater, container, 20, -1);
    }

    @Override
    public void onColorSelected(int color) {
        if (host != null) {
            host.setStrokeColor(color);
        }
    }

    @Override
    public void onValueChanged(int slider, int value) {
        if (host != null) {
            // The slider index is ignored, so any slider sets the width.
            host.setStrokeWidth(value);
        }
    }
}
