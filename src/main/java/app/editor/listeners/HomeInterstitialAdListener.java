package app.editor.listeners;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Home;

public class HomeInterstitialAdListener extends i.i.b.b.a.c0.b {

    public final Activity_Home home;

    public HomeInterstitialAdListener(Activity_Home home) {
        this.home = home;
    }

    @Override
    public void b(Object ad) {
        home.interstitialAd = (i.i.b.b.a.c0.a) ad;
        home.interstitialAd.b(new OpenMyCreationAdListener(home));
    }

    @Override
    public void a(i.i.b.b.a.o loadAdError) {
        // Cleared so that no earlier object is kept.
        home.interstitialAd = null;
    }
}
