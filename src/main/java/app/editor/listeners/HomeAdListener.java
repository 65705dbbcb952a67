package app.editor.listeners;

import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_Home;

public class HomeAdListener extends i.i.b.b.a.c {

    public final Activity_Home home;

    public HomeAdListener(Activity_Home home) {
        this.home = home;
    }

    @Override
    public void z() {
        home.bannerContainer.setVisibility(View.VISIBLE);
        home.adLabel.setVisibility(View.GONE);
    }

    @Override
    public void q(int i) {
        home.adLabel.setVisibility(View.VISIBLE);
    }
}
