// Stand-in for PRDownloader (not served here). The app only initialises it; nothing downloads
// through it, so it keeps the context and the configuration it is given.
package com.downloader;

import android.content.Context;

public class PRDownloader {
    public static Context context;
    public static PRDownloaderConfig config;

    public static void initialize(Context context) {
        initialize(context, PRDownloaderConfig.newBuilder().build());
    }

    public static void initialize(Context context, PRDownloaderConfig config) {
        PRDownloader.context = context;
        PRDownloader.config = config;
    }
}
