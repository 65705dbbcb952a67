/*
 * Shows one media file as either a zoomable image or a video, chosen by the extension of the
 * source path. setMediaSource loads the source through Glide into the image view and, for a video,
 * shows a play overlay whose tap, or a view tag of 0, calls playVideo. Playback ends through
 * resetToImage on completion, or on detach. isVideo and videoView, set in setMediaSource, decide
 * what playVideo and resetToImage can do.
 */
package app.floatwindow;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.customviews.PinchImageView;

import app.databinding.MediaPageBinding;
import app.ui.popup.MediaTypes;

import java.util.HashMap;

public class MediaPreviewView extends FrameLayout {


    public View root;
    public VideoView videoView;
    public PinchImageView imageView;
    public String mediaSource;
    public RequestManager requestManager;
    public View playOverlay;
    public MediaPageBinding binding;
    public boolean isVideo = false;

    public MediaPreviewView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = DataBindingUtil.inflate(inflater, R.layout.insta_content_media_view, null, false);

        root = binding.getRoot();
        addView(root, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        requestManager = Glide.with(context);

        imageView = binding.pinchImage;
        playOverlay = binding.videoFlag;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setMediaSource(String mediaSource) {
        this.mediaSource = mediaSource;
        HashMap<String, String> mimeTypes = MediaTypes.mimeTypes;
        // The key is the text after the last dot, not lowercased, so "/m/clip.mp4" gives "mp4"
        // while "/m.d/clip" gives "d/clip"; a null source throws here.
        String[] parts = mediaSource.split("\\.");
        String key = parts[parts.length - 1];
        isVideo = MediaTypes.videoExtensions.contains(key);
        if (isVideo) {
            // videoView is taken from the binding only once a video source arrives; playVideo and
            // resetToImage rely on it being set.
            if (videoView == null)
                videoView = binding.videoView;
            videoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            playOverlay.setVisibility(View.VISIBLE);
            requestManager.load(this.mediaSource).into(imageView);
            String source = this.mediaSource;
            playOverlay.setOnClickListener(new PlayVideoClickListener(this, source));
            // getTag must be non-null here; only an Integer tag equal to 0 starts playback at
            // once, not a String "0" or a Long.
            if (getTag().equals(0))
                playVideo(source);
        } else {
            playOverlay.setVisibility(View.GONE);
            // A view reused after a video may still show its video view, so that view is hidden
            // for an image source.
            if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
                videoView.setVisibility(View.GONE);
            }
            if (imageView != null) {
                // Only an OutOfMemoryError raised while starting the load is caught; the gc calls
                // are requests to the runtime.
                try {
                    RequestBuilder<Drawable> requestBuilder = requestManager
                            .load(this.mediaSource).diskCacheStrategy(DiskCacheStrategy.DATA);
                    requestBuilder.into(imageView);
                } catch (OutOfMemoryError exception) {
                    System.gc();
                    System.gc();
                    System.gc();
                }

            }
        }
    }

    public String getMediaSource() {
        return mediaSource;
    }

    /**
     * Needs videoView, which only a video source sets, so it must follow setMediaSource with a
     * video path.
     */
    public final void playVideo(String source) {
        videoView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        playOverlay.setVisibility(View.GONE);
        videoView.setVideoPath(source);
        videoView.start();
        videoView.requestFocus();
        videoView.setOnCompletionListener(new FloatVideoCompletionListener(this));
    }

    public void resetToImage() {
        // Image sources have no video to stop, and for video sources the video branch has already
        // set videoView.
        if (!isVideo)
            return;
        if (videoView != null) {
            if (videoView.isPlaying())
                videoView.stopPlayback();
        }
        playOverlay.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a running video when the view leaves the window, so playback does not continue
        // unseen.
        if (videoView != null) {
            if (videoView.isPlaying())
                videoView.stopPlayback();
        }
    }
}
