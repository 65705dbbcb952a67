/*
 * Receives playback events from an ExoPlayer player and mirrors two of them onto the video screen:
 * the buffering state drives the progress bar, and a connection failure brings up the player
 * controls. The remaining callbacks are either empty or pass straight through to the interface
 * defaults, so they change nothing on screen. The listener keeps only the activity and reads its
 * public views directly, so those views must be set before the player starts reporting events.
 */
package app.seltalin.listeners;

import android.view.View;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity.Activity_FullVideo;


public class FullVideoPlayerListener implements Player.Listener {
    public final Activity_FullVideo activity;

    public FullVideoPlayerListener(Activity_FullVideo activity){
        this.activity = activity;
    }

    /**
     * INVISIBLE rather than GONE keeps the bar's space in the layout, so hiding it after buffering
     * does not shift the views around it.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState){
        // show the progress bar only while buffering
        activity.progressBar.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Only errors whose message contains "Unable to connect" reach playerView.showController(). A null
        // error or null message is skipped rather than throwing.
        if (error != null && error.getMessage() != null && error.getMessage().contains("Unable to connect")) {
            activity.playerView.showController();
        }
    }

    /**
     * These empty overrides discard their events; nothing on the screen reacts to them.
     */
    @Override
    public void onLoadingChanged(boolean loading){

    }


    @Override
    public void onTracksChanged(Tracks tracks){

    }

    @Override
    public void onRepeatModeChanged(int repeatMode){

    }

    @Override
    public void onPositionDiscontinuity(int reason){

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled){

    }


    /**
     * These three are not empty. Each forwards to the Player.Listener default.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying){
        Player.Listener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters){

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason){
        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason){
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

}
