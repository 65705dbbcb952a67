package app.editor.listeners;

import android.view.View;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_ShareVideo;

/**
 * Player callbacks for the share video screen. Most do nothing, and a few forward to i.i.b.a.o0.
 */
public class ShareVideoPlayerListener implements i.i.b.a.p0.a {
    private final Activity_ShareVideo activity;

    public ShareVideoPlayerListener(Activity_ShareVideo act) {
        this.activity = act;
    }


    @Override
    public void p(i.i.b.a.a0 playbackException) {
        // Only an error whose message contains "Unable to connect" reaches playerView.d(). A null
        // error or a null message is ignored.
        if (!(playbackException == null || playbackException.getMessage() == null || !playbackException.getMessage().contains("Unable to connect"))) {
            this.activity.playerView.d();
        }
    }

    @Override
    public void B(TrackGroupArray trackGroupArray, i.i.b.a.h1.g_2 trackSelectionArray) {
    }

    @Override
    public void K(boolean z) {
        i.i.b.a.o0.a(this, z);
    }

    @Override
    public void E(boolean z) {
    }

    @Override
    public void f(boolean z, int i2) {
        // The progress bar shows only while the state argument is 2. Otherwise it is invisible but
        // keeps its layout space.
        this.activity.progressBar.setVisibility(i2 == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void e(int i2) {
        i.i.b.a.o0.d(this, i2);
    }

    @Override
    public void c() {
    }

    @Override
    public void t(i.i.b.a.w0 timeline, int i2) {
        i.i.b.a.o0.j(this, timeline, i2);
    }

    @Override
    public void n(i.i.b.a.w0 timeline, Object obj, int i2) {
    }

    @Override
    public void g(boolean z) {
    }

    @Override
    public void G(i.i.b.a.m0 playbackParameters) {
    }

    @Override
    public void o(int i2) {
    }

    @Override
    public void h(int i2) {
    }
}
