package app.editor.ui;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

/**
 * Switches the text color mode to "multicolor". The adapter's refreshListener must be
 * Activity_EditName.
 */
public class MulticolorClickListener implements View.OnClickListener {
    public final MulticolorAdapter adapter;

    public MulticolorClickListener(MulticolorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public void onClick(View view) {
        ((Activity_EditName) adapter.refreshListener).setTextColorMode("multicolor");
    }
}
