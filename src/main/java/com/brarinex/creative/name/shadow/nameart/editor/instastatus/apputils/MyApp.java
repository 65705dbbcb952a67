/*
 * Application subclass that loads multidex, keeps a static handle to itself and sets up
 * process-wide resources: the editor typeface, a VM StrictMode policy and two download libraries.
 * The constructor and onCreate both store the instance, so once Android has created the
 * application the static accessors return it. Code reaching them earlier gets null from
 * getInstance, or a MyApp built with new from getAppContext.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.liulishuo.filedownloader.FileDownloader;

public final class MyApp extends MultiDexApplication {
    public static final MyApp EMPTY = null;
    public static Typeface editorTypeface;
    public static boolean backToMyCreations;
    public static MyApp instance;
    /**
     * Resolved once at class load to a dot-prefixed folder under the external storage root.
     */
    public static String fontDirectory = Environment.getExternalStorageDirectory().toString() + "/.ZxArtFonts";

    public MyApp() {
        instance = this;
    }

    public static MyApp getInstance() {
        return instance;
    }

    public static final Context getAppContext() {
        if (instance == null) {
            instance = new MyApp();
        }
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        super.onCreate();
        instance = this;
        MultiDex.install(this);
        PRDownloader.initialize(this);
        editorTypeface = Typeface.createFromAsset(getAssets(), "font/san_regular.ttf");
        try {
            // An empty builder enables no detections, so this replaces any VM policy set before it
            // with one that reports nothing.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        PRDownloaderConfig.Builder builder = PRDownloaderConfig.newBuilder();
        builder.setDatabaseEnabled(true);
        // Both timeouts are in milliseconds, so 30000 gives 30 seconds.
        builder.setReadTimeout(30000);
        builder.setConnectTimeout(30000);
        PRDownloaderConfig config = builder.build();
        PRDownloader.initialize(getApplicationContext(), config);
        FileDownloader.setup(this);
    }
}
