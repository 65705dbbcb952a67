/*
 * Switches the editor's text color mode to "gradient" when the selected gradient row's filter icon
 * is tapped. The adapter's styleHost must be Activity_EditName or the cast throws.
 */
package app.editor.ui;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class GradientTintClickListener implements View.OnClickListener {
    public final GradientListAdapter adapter;

    public GradientTintClickListener(GradientListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public void onClick(View view) {
        ((Activity_EditName) adapter.styleHost).setTextColorMode("gradient");
    }
}
