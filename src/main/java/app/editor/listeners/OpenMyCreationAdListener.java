/*
 * Full-screen callback for the home interstitial that opens the creations screen once the ad is
 * gone, either after it is dismissed or when it fails to show. Showing the ad does nothing, so
 * navigation waits until the ad is off screen.
 */
package app.editor.listeners;

import android.content.Intent;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Home;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_MyCreation;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class OpenMyCreationAdListener extends FullScreenContentCallback {

    public final Activity_Home home;

    public OpenMyCreationAdListener(Activity_Home home) {
        this.home = home;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        home.startActivity(new Intent(home, Activity_MyCreation.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        home.startActivity(new Intent(home, Activity_MyCreation.class));
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
