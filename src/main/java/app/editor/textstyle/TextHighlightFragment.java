/*
 * Highlight page built from the shared style layout, passing each picked colour on to its host.
 */
package app.editor.textstyle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners.TextHighlightHost;

/**
 * Highlight page: the colour behind the text.
 */
public class TextHighlightFragment extends TextStyleFragment {
    public TextHighlightHost host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // -1 for both maxima hides both sliders, leaving only the colour row.
        return createView(inflater, container, -1, -1);
    }

    @Override
    public void onColorSelected(int color) {
        // Colour picks made before host is set are dropped.
        if (host != null) {
            host.setHighlightColor(color);
        }
    }
}
