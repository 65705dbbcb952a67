package com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import h.s.e;
import h.s.f;

import i.f.a;
import i.f.b;
import i.k.a.q;

public final class MyApp extends f {
    public static final MyApp EMPTY_INSTANCE = null;
    public static Typeface fontTypeface;
    public static boolean fontsLoaded;
    public static MyApp instance;
    /**
     * Font folder under the external storage root; the leading dot marks it as hidden in file
     * listings.
     */
    public static String fontDirectory = Environment.getExternalStorageDirectory().toString() + "/.ZxArtFonts";

    /**
     * The framework constructs the application first, so instance is set before attachBaseContext
     * and onCreate run.
     */
    public MyApp() {
        instance = this;
    }

    public static final Context getAppContext() {
        if (instance == null) {
            instance = new MyApp();
        }
        MyApp myApp = instance;
        return myApp;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        e.e(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        WindowManager systemService = (WindowManager) getSystemService("window");
        DisplayMetrics metrics = new DisplayMetrics();
        systemService.getDefaultDisplay().getMetrics(metrics);
        super.onCreate();
        instance = this;
        e.e(this);
        a.q(this);
        // Loaded once per process at startup; createFromAsset throws if this asset is absent,
        // which stops onCreate.
        fontTypeface = Typeface.createFromAsset(getAssets(), "font/san_regular.ttf");
        try {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        b.b_2 builder = b.a();
        builder.c(true);
        builder.d(30000);
        builder.b(30000);
        b config = builder.a();
        a.r(getApplicationContext(), config);
        q.e(this);
    }
}
