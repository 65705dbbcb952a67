/*
 * Click handler that hands a tap on its view to the image screen's own back handling, so that
 * button and the system back key behave alike.
 */
package app.seltalin.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_Fullimage;

public class FullimageBackListener implements View.OnClickListener {
    public final Activity_Fullimage activity;

    public FullimageBackListener(Activity_Fullimage activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        activity.onBackPressed();
    }
}
