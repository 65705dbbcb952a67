/*
 * Click handler that hands a tap on its view to the video screen's own back handling, so that
 * button and the system back key behave alike.
 */
package app.seltalin.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_FullVideo;

public class FullVideoBackListener implements View.OnClickListener {
    public final Activity_FullVideo activity;

    public FullVideoBackListener(Activity_FullVideo activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        activity.onBackPressed();
    }
}
