/*
 * Play-overlay tap handler created in setMediaSource for video sources; it plays the path captured
 * then through playVideo.
 */
package app.floatwindow;

import android.view.View;

public final class PlayVideoClickListener implements View.OnClickListener {
    public final MediaPreviewView mediaView;
    public final String path;

    @Override
    public final void onClick(View it) {
        mediaView.playVideo(path);
    }

    public PlayVideoClickListener(MediaPreviewView mediaView, String path) {
        this.mediaView = mediaView;
        this.path = path;
    }


}
