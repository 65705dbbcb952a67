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

import app.databinding.ShareVideoBinding;
import app.permission.FileStorage;
import app.permission.PermissionActivity;
import app.seltalin.listeners.FullVideoBackListener;
import app.seltalin.listeners.FullVideoPlaybackCallback;
import app.seltalin.listeners.FullVideoPlayerListener;
import app.seltalin.listeners.FullVideoSaveListener;
import app.seltalin.listeners.FullVideoShareListener;
import app.seltalin.listeners.FullVideoWhatsAppListener;

import i.i.b.a.c1.e;
import i.i.b.a.j1.j_2;
import i.i.b.a.j1.p;
import i.i.b.a.s;
import i.i.b.a.v0;
import i.i.b.a.z;
import i.i.b.b.a.f;
import i.i.b.b.a.g_2;
import i.i.d.i_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.List;

/**
 * Shows one status video full screen with save and share actions. The file path arrives in the
 * "statusvideo" intent extra.
 */
public class Activity_FullVideo extends PermissionActivity {
    public String videoPath;
    public PlayerView playerView;
    public v0 player;
    public ProgressBar progressBar;
    public String savePath;
    public ShareVideoBinding binding;
    /**
     * Must match the preferences file name that Activity_WhatsApp reads as a literal, or the
     * banner list is read from a different file.
     */
    static final String PREFER_NAME = "myappneww";

    public ImageView backButton, saveButton;
    public LinearLayout whatsAppLayout;
    public LinearLayout shareLayout;
    public TextView titleText;
    public FrameLayout adContainer;
    public List<String> adBannerList;

    /**
     * Copies src over dst byte for byte, then asks the media scanner to index dst. Missing parent
     * folders and dst are created first. An IOException from the copy skips both scan steps.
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
            // FileOutputStream truncates an existing dst, so a shorter src leaves no trailing old
            // bytes.
            outChannel = new FileOutputStream(dst).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } finally {
            if (inChannel != null)
                inChannel.close();
            if (outChannel != null)
                outChannel.close();
        }

        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{dst.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
            }
        });

        // Two scan requests go out. The broadcast action depends on the API level, and 19 and up
        // sends MEDIA_SCANNER_SCAN_FILE with a file URI.
        if (Build.VERSION.SDK_INT >= 19) {
            Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            Uri contentUri = Uri.fromFile(dst);
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);
        } else {
            sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse(dst.getAbsolutePath())));
        }
    }

    public String getMimeType(Uri uri) {
        String mimeType = "*/*";
        if (uri.getScheme() != null) {
            if (uri.getScheme().equals("content")) {
                mimeType = getApplicationContext().getContentResolver().getType(uri);
            } else {
                // The extension lookup is case-sensitive, so "MP4" is lowercased to "mp4" first.
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).toLowerCase());
            }
        }
        return mimeType;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public j_2.a mediaSourceFactory;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = h.l.d.d(this, R.layout.activity_fullvideo);
        savePath = FileStorage.createSaveDirectory(this);
        videoPath = getIntent().getStringExtra("statusvideo");


        getIntent().getBooleanExtra("isfromsavevideo",false);


        adBannerList = new i_2().b(MyApp.getAppContext().getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE).getString("KEY_ALL_APPS", ""),ResorceConfig.class).getAdmob_banner_list();


        backButton = binding.imageSave;
        saveButton = binding.imageShare;


        shareLayout = binding.layoutDownload;
        whatsAppLayout = binding.layoutWhatsapp;
        playerView = binding.playerView;
        playerView.requestFocus();
        progressBar = binding.progressBar;

        adContainer = binding.adContainer;
        titleText = binding.textAdvertise;

        // The "statusvideo" extra must be present, because new File throws on a null path.
        File oldFile = new File(videoPath);


        // savePath is joined without a separator, so it must end with one for this check to look
        // inside the save folder.
        if (new File(savePath + oldFile.getName()).exists()) {

            saveButton.setImageResource(R.drawable.ic_saved);
        } else {
            saveButton.setImageResource(R.drawable.ic_file_download_black);


        }


        backButton.setOnClickListener(new FullVideoBackListener(this));
        saveButton.setOnClickListener(new FullVideoSaveListener(this));
        shareLayout.setOnClickListener(new FullVideoWhatsAppListener(this));
        whatsAppLayout.setOnClickListener(new FullVideoShareListener(this));



        i.i.b.b.a.i_2 addview = new i.i.b.b.a.i_2(this);
        // Needs at least one banner id in the stored config, because an empty list throws here.
        addview.setAdUnitId(adBannerList.get(0));
        addview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        adContainer.removeAllViews();
        f.a requestBuilder = i.a.a.a.a.C(adContainer, addview);
        f adRequest = new f(requestBuilder);
        DisplayMetrics displayMetrics = i.a.a.a.a.z(getWindowManager().getDefaultDisplay());
        // Screen width in dp, e.g. 1080 px at density 3.0 gives 360. The int cast drops any
        // fraction.
        float density = displayMetrics.widthPixels / displayMetrics.density;
        addview.setAdSize(g_2.a(this, (int) density));
        addview.a(adRequest);
        addview.setAdListener(new FullVideoPlaybackCallback(this));
    }


    @Override
    public void onPause() {
        super.onPause();
        this.player.b0(false);
        this.player.Z();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.player.b0(true);
        this.player.Z();
    }

    @SuppressLint({"InlinedApi"})
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(12290);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new player is built on every start. onResume and onPause use it, which works because
        // onStart always runs before onResume.
        this.player = i.c.a.g_2.s(this, new z(getApplicationContext()), new DefaultTrackSelector());
        this.playerView.setPlayer(this.player);
        try {
            // Without a path no media is set, but the player is still attached and the listener
            // still registered.
            if (this.videoPath != null) {
                this.mediaSourceFactory = new p(this, i.i.b.a.k1.z.p(this, "mediaPlayerSample"));
                i.i.b.a.f1.p vodSource1 = new i.i.b.a.f1.p(Uri.parse(this.videoPath), this.mediaSourceFactory, new e(), null, null);
                this.player.d(vodSource1);
                this.player.b0(true);
                this.player.o0(2);
                this.playerView.d();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        FullVideoPlayerListener playerListener = new FullVideoPlayerListener(this);
        this.player.m();
        // Register the player event listener
        this.player.c.h.addIfAbsent(new s.a(playerListener));
    }

    @Override
    public void onStop() {
        super.onStop();
        this.player.e();
    }
}
