package app.editor.ui;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

/**
 * Switches the text color mode to "multicolor". The field named activity holds the adapter, whose
 * refreshListener must be Activity_EditName.
 */
public class MulticolorClickListener implements View.OnClickListener {
    public final ColorPaletteAdapter2 activity;

    public MulticolorClickListener(ColorPaletteAdapter2 activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        ((Activity_EditName) activity.refreshListener).setTextColorMode("multicolor");
    }
}
