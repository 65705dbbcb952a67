/*
 * Shadow page that routes the shared layout's colour row and two sliders to a TextShadowHost.
 */
package app.editor.textstyle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners.TextShadowHost;

/**
 * Shadow page: shadow colour, radius (0 to 25) and offset (0 to 20).
 */
public class TextShadowFragment extends TextStyleFragment {
    public TextShadowHost host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, 25, 20);
    }

    @Override
    public void onColorSelected(int color) {
        // Without a host, colour picks and slider moves are dropped.
        if (host != null) {
            host.setShadowColor(color);
        }
    }

    @Override
    public void onValueChanged(int slider, int value) {
        if (host == null) {
            return;
        }
        // Slider 1 is the radius and any other number, here 2, is the offset. Raw progress is
        // passed on, so dragging slider 2 to 7 calls setShadowOffset(7).
        if (slider == 1) {
            host.setShadowRadius(value);
        } else {
            host.setShadowOffset(value);
        }
    }
}
