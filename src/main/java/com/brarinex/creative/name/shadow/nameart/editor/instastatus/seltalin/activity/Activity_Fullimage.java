/*
 * Shows the image from the "statusimage" extra full screen, with save, share, WhatsApp and back
 * controls and an adaptive banner ad. onCreate loads the image with Glide and sets the save icon
 * by whether a file with the same name exists in the save directory. It hands click and ad events
 * to listener objects that are given this activity and read its public fields. copyFile and
 * getMimeType follow the same steps as their counterparts in the full-video screen.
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

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;

import androidx.databinding.DataBindingUtil;

import app.databinding.ShareImageBinding;
import app.permission.FileStorage;
import app.permission.PermissionActivity;
import app.seltalin.listeners.FullimageBackListener;
import app.seltalin.listeners.FullimageAdListener;
import app.seltalin.listeners.FullimageSaveListener;
import app.seltalin.listeners.FullimageShareListener;
import app.seltalin.listeners.FullimageWhatsAppListener;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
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

public class Activity_Fullimage extends PermissionActivity {

    public String imagePath;
    public String savePath;
    public ProgressBar loadingBar;
    public ImageView fullImageView;
    public ShareImageBinding binding;
    /**
     * Preferences file that holds the stored JSON config with the banner ad unit IDs.
     */
    static final String PREFER_NAME = "myappneww";

    public ImageView backButton, saveButton;
    public LinearLayout whatsAppLayout;
    public LinearLayout shareLayout;
    public TextView advertiseText;
    public FrameLayout adContainer;
    public List<String> adBannerList;

    /**
     * Overwrites dst with the bytes of src, creating missing parent directories, and closes both
     * channels in finally. It then requests a media scan so galleries list the copy. An
     * IOException from opening or transferring propagates.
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

        // KITKAT and later get a per-file scan broadcast; older releases get a media-mounted
        // broadcast carrying the path.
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

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fullimage);

        imagePath = getIntent().getStringExtra("statusimage");

        // The ad setup below reads entry 0 of this list, so the stored config must provide at
        // least one banner ID.
        adBannerList = new Gson().fromJson(MyApp.getAppContext().getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE).getString("KEY_ALL_APPS", ""), ResorceConfig.class).getAdmob_banner_list();


        // savePath is joined to names by plain concatenation, so it must end with a separator for
        // the check below to match.
        savePath = FileStorage.createSaveDirectory(this);

        loadingBar = binding.progressBar;
        fullImageView = binding.statusImg;
        saveButton = binding.saveImage;
        shareLayout = binding.layoutShare;
        whatsAppLayout = binding.layoutWhatsapp;
        backButton = binding.imageBack;
        adContainer = binding.rnlGoogleBanner;
        advertiseText = binding.tvAdvertise;


        // Glide loads asynchronously, so the progress bar is hidden as soon as the request is
        // issued, not when the image appears.
        Glide.with(this).load(imagePath).into(this.fullImageView);
        loadingBar.setVisibility(View.GONE);
        File statusFile = new File(imagePath);
        // Only the file name is compared, for example savePath "/x/Saved/" plus "a.jpg". A match
        // shows the saved icon; otherwise the download icon is shown.
        if (new File(savePath + statusFile.getName()).exists()) {
            saveButton.setImageResource(R.drawable.ic_saved);
        } else {
            saveButton.setImageResource(R.drawable.ic_file_download_black);
        }


        // Each listener is given this activity so it can reach the paths and views stored in the
        // public fields.
        backButton.setOnClickListener(new FullimageBackListener(this));
        saveButton.setOnClickListener(new FullimageSaveListener(this));
        shareLayout.setOnClickListener(new FullimageShareListener(this));
        whatsAppLayout.setOnClickListener(new FullimageWhatsAppListener(this));


        AdView adView = new AdView(this);
        adView.setAdUnitId(adBannerList.get(0));
        adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Clears earlier children so the container holds only the new banner.
        adContainer.removeAllViews();
        AdRequest.Builder requestBuilder = AppUtils.attachAdView(adContainer, adView);
        AdRequest adRequest = requestBuilder.build();
        DisplayMetrics displayMetrics = AppUtils.getMetrics(getWindowManager().getDefaultDisplay());
        // Pixel width divided by density gives dp. For example, 720 px at density 2.0 gives 360 dp
        // for the anchored adaptive banner.
        float adWidth = displayMetrics.widthPixels / displayMetrics.density;
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) adWidth));
        adView.loadAd(adRequest);
        adView.setAdListener(new FullimageAdListener(this));


    }

    @SuppressLint({"InlinedApi"})
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Reapplied on each focus gain to keep the navigation bar hidden in sticky immersive
            // mode, with dark status-bar icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
