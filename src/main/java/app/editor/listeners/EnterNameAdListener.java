package app.editor.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_EditName;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Entername;

/**
 * Moves on to the name editor whether the ad is dismissed or fails to show. The entered name is passed trimmed, under
 * the key real_txt.
 */
public class EnterNameAdListener extends FullScreenContentCallback {
    private final Activity_Entername activity;

    public EnterNameAdListener(Activity_Entername act) {
        this.activity = act;
    }


    /**
     * The error path also opens the editor, so the user is never left on this screen.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intent intent = new Intent(this.activity, Activity_EditName.class);
        intent.putExtra("real_txt", this.activity.enteredName.trim());
        this.activity.startActivity(intent);
    }


    @Override
    public void onAdDismissedFullScreenContent() {

        Intent intent = new Intent(this.activity, Activity_EditName.class);
        intent.putExtra("real_txt", this.activity.enteredName.trim());
        this.activity.startActivity(intent);
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
