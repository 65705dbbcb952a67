/*
 * Set by MediaPreviewView.playVideo; when the video ends, resetToImage brings back the still image
 * and play overlay.
 */
package app.floatwindow;

import android.media.MediaPlayer;

public final class FloatVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPreviewView mediaView;

    @Override
    public final void onCompletion(MediaPlayer player) {
        mediaView.resetToImage();
    }

    public FloatVideoCompletionListener(MediaPreviewView mediaView) {
        this.mediaView = mediaView;
    }


}
