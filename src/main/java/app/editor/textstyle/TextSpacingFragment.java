/*
 * Spacing page: uses the shared layout with both sliders capped at 50 and hides the colour row.
 * Slider progress goes to a TextSpacingHost.
 */
package app.editor.textstyle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.textphoto.listeners.TextSpacingHost;

/**
 * Spacing page: letter spacing (0 to 50 hundredths of an em) and extra line spacing (0 to 50 px).
 */
public class TextSpacingFragment extends TextStyleFragment {
    public TextSpacingHost host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater, container, 50, 50);
        // createView still builds the colour row and its adapter; only its visibility is removed,
        // and onColorSelected keeps the base no-op.
        view.findViewById(R.id.recycler_color_style).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onValueChanged(int slider, int value) {
        if (host == null) {
            return;
        }
        // Slider 1 sets letter spacing and slider 2 line spacing, each with raw progress, so a
        // thumb at 30 passes 30.
        if (slider == 1) {
            host.setLetterSpacing(value);
        } else {
            host.setLineSpacing(value);
        }
    }
}
