/*
 * Shows a full-screen looping video from the path in the "statusvideo" extra, with save, share,
 * WhatsApp and back controls and an adaptive banner ad. onCreate binds the views and sets the save
 * icon by whether a file with the same name already exists in the save directory. It then hands
 * click and ad events to listener objects that are given this activity and read its public fields.
 * The ExoPlayer lives from onStart to onStop: a new one is built on every start and released on
 * every stop, so onPause and onResume only toggle play-when-ready on the current instance.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.seltalin.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;

import androidx.databinding.DataBindingUtil;

import app.databinding.ShareVideoBinding;
import app.permission.FileStorage;
import app.permission.PermissionActivity;
import app.seltalin.listeners.FullVideoBackListener;
import app.seltalin.listeners.FullVideoAdListener;
import app.seltalin.listeners.FullVideoPlayerListener;
import app.seltalin.listeners.FullVideoSaveListener;
import app.seltalin.listeners.FullVideoShareListener;
import app.seltalin.listeners.FullVideoWhatsAppListener;

import app.util.AppUtils;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.List;

public class Activity_FullVideo extends PermissionActivity {
    public String videoPath;
    public PlayerView playerView;
    public ExoPlayer player;
    public ProgressBar progressBar;
    public String savePath;
    public ShareVideoBinding binding;
    /**
     * Name of the shared preferences file that holds the stored JSON config, which supplies the
     * banner ad unit IDs.
     */
    static final String PREFER_NAME = "myappneww";

    public ImageView backButton, saveButton;
    public LinearLayout whatsAppLayout;
    public LinearLayout shareLayout;
    public TextView advertiseText;
    public FrameLayout adContainer;
    public List<String> adBannerList;

    /**
     * Overwrites dst with the bytes of src, creating missing parent directories and the file
     * first. It then asks the media scanner to index dst so gallery apps can list it. Both
     * channels are closed in the finally block even if the transfer throws, and any IOException
     * propagates to the caller.
     */
    public void copyFile(File src, File dst) throws IOException {

        if (!dst.getParentFile().exists()) {
            dst.getParentFile().mkdirs();
        }
        if (!dst.exists()) {
            dst.createNewFile();
        }

        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            // Copies from position 0 for the source's full size at the time of the call.
            // FileOutputStream truncates dst when it opens it, so an older, longer file leaves no
            // trailing bytes.
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } finally {
            if (inChannel != null)
                inChannel.close();
            if (outChannel != null)
                outChannel.close();
        }

        // The scan result is not needed, so the completion callback is empty.
        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{dst.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
            }
        });

        // On KITKAT and later a per-file scan broadcast is sent; older releases fall back to a
        // media-mounted broadcast that carries the file's path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(dst);
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);
        } else {
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse(dst.getAbsolutePath())));
        }
    }

    public String getMimeType(Uri uri) {
        String mimeType = "*/*";
        if (uri.getScheme() != null) {
            if (uri.getScheme().equals("content")) {
                mimeType = getApplicationContext().getContentResolver().getType(uri);
            } else {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).toLowerCase());
            }
        }
        return mimeType;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Rebuilt in onStart whenever a video path is present, and used to create the progressive
     * media source.
     */
    public DataSource.Factory dataSourceFactory;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fullvideo);
        // savePath is later joined to a file name by plain string concatenation, so it must end
        // with a path separator for the saved-copy check to match.
        savePath = FileStorage.createSaveDirectory(this);
        videoPath = getIntent().getStringExtra("statusvideo");


        getIntent().getBooleanExtra("isfromsavevideo",false);


        // Parses the stored config JSON and keeps only its banner ad unit list. The ad setup below
        // reads entry 0, so the list must hold at least one ID.
        adBannerList = new Gson().fromJson(MyApp.getAppContext().getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE).getString("KEY_ALL_APPS", ""),ResorceConfig.class).getAdmob_banner_list();


        backButton = binding.imageBack;
        saveButton = binding.imgSaveVideo;


        shareLayout = binding.layoutShare;
        whatsAppLayout = binding.layoutWhatsapp;
        playerView = binding.playerView;
        playerView.requestFocus();
        progressBar = binding.progressBar;

        adContainer = binding.rnlGoogleBanner;
        advertiseText = binding.tvAdvertise;

        // Only the file name is used. The video counts as saved when savePath plus that name
        // exists, for example "/x/Saved/" + "a.mp4".
        File statusFile = new File(videoPath);


        if (new File(savePath + statusFile.getName()).exists()) {

            saveButton.setImageResource(R.drawable.ic_saved);
        } else {
            saveButton.setImageResource(R.drawable.ic_file_download_black);


        }


        // Each listener is given this activity, whose public fields hold the views and paths it
        // works on.
        backButton.setOnClickListener(new FullVideoBackListener(this));
        saveButton.setOnClickListener(new FullVideoSaveListener(this));
        shareLayout.setOnClickListener(new FullVideoShareListener(this));
        whatsAppLayout.setOnClickListener(new FullVideoWhatsAppListener(this));



        AdView adView = new AdView(this);
        adView.setAdUnitId(adBannerList.get(0));
        adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Clears any earlier children so that the container holds only this banner.
        adContainer.removeAllViews();
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, adView);
        AdRequest adRequest = requestBuilder.build();
        DisplayMetrics displayMetrics = AppUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Converts the screen width from pixels to dp for the adaptive banner size. For example,
        // 1080 px at density 2.75 is about 392.7 dp, which the cast truncates to 392.
        float adWidth = displayMetrics.widthPixels / displayMetrics.density;
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adWidth));
        adView.loadAd(adRequest);
        adView.setAdListener(new FullVideoAdListener(this));
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pausing only stops playback. The player keeps its position until onStop releases it.
        this.player.setPlayWhenReady(false);
        this.player.getPlaybackState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart always runs before onResume, so the player already exists here and playback
        // resumes from the position it holds.
        this.player.setPlayWhenReady(true);
        this.player.getPlaybackState();
    }

    @SuppressLint({"InlinedApi"})
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Reapplied on every focus gain so the navigation bar stays hidden, with sticky
            // immersive mode letting it show only briefly on a swipe. The light-status-bar flag
            // gives dark status icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new player is built on each start because onStop releases the previous one, and a
        // released player cannot be reused.
        this.player = new ExoPlayer.Builder(this, new DefaultRenderersFactory(getApplicationContext())).setTrackSelector(new DefaultTrackSelector(this)).build();
        this.playerView.setPlayer(this.player);
        try {
            if (this.videoPath != null) {
                this.dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "mediaPlayerSample"));
                // Builds a single-file progressive source from videoPath parsed as a URI, with the
                // default extractors detecting the container format.
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(this.dataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(Uri.parse(this.videoPath)));
                this.player.prepare(mediaSource);
                this.player.setPlayWhenReady(true);
                // REPEAT_MODE_ALL restarts the single item when it ends, so the video loops until
                // the activity stops.
                this.player.setRepeatMode(Player.REPEAT_MODE_ALL);
                this.playerView.showController();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Attached even when videoPath is null. Each new player gets its own new listener.
        FullVideoPlayerListener playerListener = new FullVideoPlayerListener(this);
        // Register the player event listener
        this.player.addListener(playerListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releasing here frees the decoders while the screen is hidden; the next onStart builds a
        // replacement.
        this.player.release();
    }
}
