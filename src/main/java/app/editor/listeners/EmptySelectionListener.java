/*
 * Color-picker selection handler that ignores every selected color; the constructor discards its
 * activity argument, so instances hold no state.
 */
package app.editor.listeners;

import com.flask.colorpicker.OnColorSelectedListener;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class EmptySelectionListener implements OnColorSelectedListener {
    public EmptySelectionListener(Activity_EditName editName) {
    }

    @Override
    public void onColorSelected(int i) {

    }
}
