/*
 * Click handler that hands a tap on its view to the WhatsApp screen's own back handling, so that
 * button and the system back key match.
 */
package app.seltalin.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_WhatsApp;

public class WhatsAppBackListener implements View.OnClickListener {
    public final Activity_WhatsApp activity;

    public WhatsAppBackListener(Activity_WhatsApp activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        activity.onBackPressed();
    }
}
