/*
 * Click handler that runs the creations activity's back-press handling, so the clicked view
 * behaves like the system back action there.
 */
package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_MyCreation;

public class MyCreationBackListener implements View.OnClickListener {

    public final Activity_MyCreation creation;

    public MyCreationBackListener(Activity_MyCreation creation) {
        this.creation = creation;
    }

    @Override
    public void onClick(View v) {
        creation.onBackPressed();
    }
}
