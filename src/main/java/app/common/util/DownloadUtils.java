package app.common.util;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.design.activities.Activity_GalleryPager;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.services.service.DownloadingService;

import java.io.File;

/**
 * Insta saver helpers: the save folder, (re)starting a page download and opening a post's folder.
 */
public class DownloadUtils {

    /** The app's save folder for posts: one folder per post is made inside it. */
    public static String getHomeUrl() {
        Context context = MyApp.instance.getApplicationContext();
        return Environment.getExternalStorageDirectory() + File.separator + context.getString(R.string.app_name) + File.separator + "InstaSaver";
    }

    public static void startDownload(String url) {
        Context context = MyApp.instance.getApplicationContext();
        Intent intent = new Intent(context, DownloadingService.class);
        intent.setAction("request_video_url_action");
        intent.putExtra("extras_float_view", false);
        intent.putExtra("extras", url);
        context.startService(intent);
    }

    public static void openFolder(String pageHome) {
        openDownloadFolder(pageHome);
    }

    /** Opens the gallery of the post's folder. */
    public static void openDownloadFolder(String path) {
        Context context = MyApp.instance.getApplicationContext();
        Intent intent = new Intent(context, Activity_GalleryPager.class);
        intent.putExtra("extras", path);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A short press-in of the view, then the action. */
    public static void animateClick(final View view, boolean shrink, final Runnable action) {
        float scale = shrink ? 0.8f : 0.9f;
        view.animate().scaleX(scale).scaleY(scale).setDuration(100).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setScaleX(1f);
                view.setScaleY(1f);
                action.run();
            }
        }).start();
    }
}
