package app.editor.listeners;

import android.view.View;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity.Activity_ShareVideo;

/**
 * Player callbacks for the share video screen. Most do nothing, and a few forward to the
 * Player.Listener defaults.
 */
public class ShareVideoPlayerListener implements Player.Listener {
    private final Activity_ShareVideo activity;

    public ShareVideoPlayerListener(Activity_ShareVideo act) {
        this.activity = act;
    }


    @Override
    public void onPlayerError(PlaybackException playbackException) {
        // Only an error whose message contains "Unable to connect" reaches playerView.showController(). A null
        // error or a null message is ignored.
        if (!(playbackException == null || playbackException.getMessage() == null || !playbackException.getMessage().contains("Unable to connect"))) {
            this.activity.playerView.showController();
        }
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.Listener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The progress bar shows only while the player is buffering. Otherwise it is invisible but
        // keeps its layout space.
        this.activity.progressBar.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }


    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }


    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }
}
