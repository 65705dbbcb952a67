package app.seltalin.listeners;

import android.view.View;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_FullVideo;

import i.i.b.a.a0;
import i.i.b.a.m0;
import i.i.b.a.o0;
import i.i.b.a.p0;
import i.i.b.a.w0;
import i.i.b.a.h1.g_2;

/**
 * Player events for the full-video screen. Only state changes and errors affect the activity.
 */
public class FullVideoPlayerListener implements p0.a {
    public final Activity_FullVideo activity;

    public FullVideoPlayerListener(Activity_FullVideo activity){
        this.activity = activity;
    }

    /**
     * INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift each time it
     * toggles.
     */
    @Override
    public void f(boolean playWhenReady, int playbackState){
        // show the progress bar only while buffering
        activity.progressBar.setVisibility(playbackState == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void p(a0 error) {
        // Only errors whose message contains "Unable to connect" reach playerView.d(). A null
        // error or null message is skipped rather than throwing.
        if (error != null && error.getMessage() != null && error.getMessage().contains("Unable to connect")) {
            activity.playerView.d();
        }
    }

    /**
     * These empty overrides leave the activity untouched for their events.
     */
    @Override
    public void E(boolean loading){

    }

    @Override
    public void c(){

    }

    @Override
    public void B(TrackGroupArray trackGroups, g_2 trackSelections){

    }

    @Override
    public void h(int reason){

    }

    @Override
    public void o(int reason){

    }

    @Override
    public void g(boolean shuffleModeEnabled){

    }

    @Override
    public void n(w0 timeline, Object manifest, int reason){

    }

    /**
     * K, e and t are not empty. Each forwards to o0, passing this listener as the first argument.
     */
    @Override
    public void K(boolean playWhenReady){
        o0.a(this, playWhenReady);
    }

    @Override
    public void G(m0 playbackParameters){

    }

    @Override
    public void e(int repeatMode){
        o0.d(this, repeatMode);
    }

    @Override
    public void t(w0 timeline, int reason){
        o0.j(this, timeline, reason);
    }

}
