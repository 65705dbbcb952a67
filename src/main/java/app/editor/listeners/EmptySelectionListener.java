package app.editor.listeners;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;

public class EmptySelectionListener implements i.g.a.e {
    /**
     * The activity argument is ignored.
     */
    public EmptySelectionListener(Activity_EditName editName) {
    }

    @Override
    public void a(int i) {

    }
}
