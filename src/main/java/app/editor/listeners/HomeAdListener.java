/*
 * Banner ad listener for the home screen: a loaded ad reveals the banner container and hides the
 * ad label, while a failed load shows the label and leaves the container as it was.
 */
package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Home;
import com.google.android.gms.ads.AdListener;

public class HomeAdListener extends AdListener {

    public final Activity_Home home;

    public HomeAdListener(Activity_Home home) {
        this.home = home;
    }

    @Override
    public void onAdLoaded() {
        home.bannerContainer.setVisibility(View.VISIBLE);
        home.adLabel.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        home.adLabel.setVisibility(View.VISIBLE);
    }
}
