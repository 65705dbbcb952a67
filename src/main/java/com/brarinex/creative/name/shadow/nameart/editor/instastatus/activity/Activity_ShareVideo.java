/*
 * Plays a saved video on a loop and lets the user send it to WhatsApp, Facebook, Instagram or any
 * app chosen from a share sheet. onCreate binds the layout, reads the file path from the
 * picture_path extra, routes every button click to onClick and loads an adaptive banner ad. The
 * ExoPlayer follows the lifecycle: onResume builds and starts a new player, onPause stops playback
 * and onStop releases it, so player is usable only between onResume and onStop. Sharing wraps the
 * file in a FileProvider content URI whose authority is the app's package name plus .provider.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;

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

import androidx.databinding.DataBindingUtil;

import app.editor.listeners.ShareVideoPlayerListener;
import app.editor.listeners.ShareVideoAdListener;
import app.permission.PermissionActivity;
import app.databinding.VideoDetailBinding;

import java.io.File;
import java.util.List;

/**
 * Activity to handle data shown on sharing video activity
 * user will be able to share the video over specific apps.
 */
public class Activity_ShareVideo extends PermissionActivity implements View.OnClickListener {

    /** View binding of the layout */
    public VideoDetailBinding binding;

    /** View of ExoPlayer */
    public PlayerView playerView;

    /** UI-components */
    public ProgressBar progressBar;
    public ImageView whatsappButton, facebookButton, instagramButton, shareButton;
    public ImageView backButton;

    /** Data source factory for the played video */
    public DataSource.Factory dataSourceFactory;
    /**
     * Built anew in every onResume and released in onStop. onPause and onStop call into it, so
     * they depend on onResume having run first.
     */
    public ExoPlayer player;

    /** path for output video */
    public String picturePath;

    /** Banner ad unit ids read from the stored app config */
    public List<String> adIds;

    /** Container of the banner ad */
    public FrameLayout bannerContainer;


    /** Advertisement label */
    public TextView advertiseText;


    /**
     * Handles the back button click.
     * */
    @Override
    public void onBackPressed() {
        // Default handling, which finishes this activity; the back button in onClick also ends up
        // here.
        super.onBackPressed();
    }

    /**
     * Handles clicks on the share and back buttons.
     * **/
    @Override
    public void onClick(View view) {
        // Every button, back included, needs picturePath from the launching intent. Without it,
        // each click only shows the error toast.
        if (picturePath != null) {
            if (binding.whatsappButton.equals(view)) {
                // Tries the regular WhatsApp package, then the business one. Only if neither is
                // installed does it open the store page for the regular app. shareToApp repeats
                // the installed check, which passes here.
                if (getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null)
                    shareToApp("com.whatsapp");
                else if (getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b") != null)
                    shareToApp("com.whatsapp.w4b");
                else {
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    storeIntent.setData(Uri.parse("market://details?id=com.whatsapp"));
                    startActivity(storeIntent);
                }

            } else if (binding.facebookButton.equals(view)) {
                // openApp either shares directly to the given package or sends the user to its
                // store listing.
                openApp("com.facebook.katana");
            } else if (binding.instaButton.equals(view)) {
                openApp("com.instagram.android");
            } else if (binding.otherButton.equals(view)) {
                // No package is set on this intent, so the chooser lists every app that accepts a
                // video. The file must sit under a path configured for the provider, or
                // getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", new File(picturePath));
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("video/*");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_SUBJECT, "share an Video");
                intent.putExtra(Intent.EXTRA_TEXT, "What's Your Mood Today??\n\n Create amazing Photo according to your mood with " + this.getString(R.string.app_name));
                startActivityForResult(Intent.createChooser(intent, "Share File Using!"), 123);
            } else if (binding.backButton.equals(view)) {
                this.onBackPressed();
            }
        } else {
            Toast.makeText(getApplicationContext(), "Some Error occur...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout and returns the binding whose views onClick compares
        // the clicked view against.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_video);

        ResorceConfig config = new Gson().fromJson(MyApp.getInstance().getSharedPreferences("myappneww", Context.MODE_PRIVATE).getString("KEY_ALL_APPS", ""), ResorceConfig.class);
        adIds = config.getAdmob_banner_list();

        // Null when the extra is absent; onClick and onResume both check it before use.
        picturePath = getIntent().getStringExtra("picture_path");

        playerView = binding.playerView;
        playerView.requestFocus();
        progressBar = binding.progressBar;
        whatsappButton = binding.whatsappButton;
        facebookButton = binding.facebookButton;
        instagramButton = binding.instaButton;
        shareButton = binding.otherButton;
        backButton = binding.backButton;
        bannerContainer = binding.bannerLayout;
        advertiseText = binding.tvAdvertise;

        whatsappButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
        instagramButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // Fire ad onload
        AdView mAdView = new AdView(this);
        // Uses the second banner id, so the stored list needs at least two entries.
        mAdView.setAdUnitId(adIds.get(1));
        mAdView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        bannerContainer.removeAllViews();
        bannerContainer.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels; // the device's screen width in pixels
        float density = outMetrics.density; // the screen's density scaling factor

        // Converts the pixel width to dp for the adaptive banner. For example, 720 px at density
        // 2.0 gives 360 dp.
        float adWidth = widthPixels / density;
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adWidth);
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new ShareVideoAdListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only pauses playback; the player is released later, in onStop.
        player.setPlayWhenReady(false);
        player.getPlaybackState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new player is built on each resume and attached to the view before any media is set on
        // it.
        player = new ExoPlayer.Builder(this, new DefaultRenderersFactory(getApplicationContext())).setTrackSelector(new DefaultTrackSelector(this)).build();
        playerView.setPlayer(player);
        try {
            if (picturePath != null) {
                // DefaultDataSourceFactory can read local files and content URIs as well as
                // network streams. The user agent string only matters for network reads.
                dataSourceFactory = new DefaultDataSourceFactory(
                        this, Util.getUserAgent(this, "mediaPlayerSample"));
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(
                        dataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(Uri.parse(picturePath)));
                player.prepare(mediaSource);
                player.setPlayWhenReady(true);
                // Repeat-all on a single item loops the one video endlessly.
                player.setRepeatMode(Player.REPEAT_MODE_ALL);
                playerView.showController();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A fresh listener is added because each resume builds a new player.
        ShareVideoPlayerListener playerListener = new ShareVideoPlayerListener(this);
        player.addListener(playerListener);
        player.setPlayWhenReady(true);
        player.getPlaybackState();
    }

    /**
     * Sends the video through an ACTION_SEND intent to the app
     * with the package name passed as parameter, if it is installed.
     * **/
    public void shareToApp(String packageName) {
        // The content URI is built before the installed check. A file outside the provider's
        // configured paths therefore throws here even when the target app is not installed.
        File videoFile = new File(picturePath);
        Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", videoFile);
        // If the package has no launch intent, the method returns without sharing and without
        // telling the user. Callers check installation first and fall back to the store.
        if (this.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            try {
                // setPackage limits the chooser to share targets in that one app.
                shareIntent.setPackage(packageName);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "What's Your Mood Today??\n\n Create amazing Photo according to your mood with " + this.getString(R.string.app_name));
                shareIntent.setType("video/*");
                startActivityForResult(Intent.createChooser(shareIntent, "Share File Using!"), 123);
            } catch (Exception e) {
                new StringBuilder().append("").append(e);
            }
        }
    }


    /**
     * Shares to the given app if it is installed, else opens its store page.
     * **/
    public void openApp(String packageName) {
        if (getApplicationContext().getPackageManager().getLaunchIntentForPackage(packageName) != null)
            shareToApp(packageName);
        else {
            Intent storeIntent = new Intent(Intent.ACTION_VIEW);
            storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Builds the store link from the market scheme plus the package name passed in.
            storeIntent.setData(Uri.parse("market://details?id=" + packageName));
            startActivity(storeIntent);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Set again whenever focus returns, so the navigation bar stays hidden in sticky
            // immersive mode. Unlike the image share screen, no light status bar flag is set here.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Frees the player's resources here. onResume builds a new player unconditionally before
        // playback can start again.
        player.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
