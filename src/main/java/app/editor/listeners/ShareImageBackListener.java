/*
 * Makes the share-image back control act like the system back key by calling the activity's
 * onBackPressed.
 */
package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_ShareImage;

public class ShareImageBackListener implements View.OnClickListener {
    private final Activity_ShareImage activity;

    public ShareImageBackListener(Activity_ShareImage act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
