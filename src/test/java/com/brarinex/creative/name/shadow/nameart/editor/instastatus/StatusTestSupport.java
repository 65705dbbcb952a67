package com.brarinex.creative.name.shadow.nameart.editor.instastatus;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;

import androidx.core.content.FileProvider;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/** Shared set-up of the status and share screen tests: stored config, permissions, files, other apps. */
public final class StatusTestSupport {

    /**
     * Stores the config as Activity_Start does, grants the storage permissions and empties external
     * storage. FileProvider keeps the roots it saw first in a static cache, which is emptied here.
     */
    public static Application prepare() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File external = new File("target/status-external").getAbsoluteFile();
        delete(external);
        external.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(external.toPath());
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        String json = new String(Files.readAllBytes(Paths.get("stubs/www/config.json")), "UTF-8");
        app.getSharedPreferences("myappneww", 0).edit().putString("KEY_ALL_APPS", json).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return app;
    }

    static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** Writes a file under external storage, e.g. "WhatsApp/Media/.Statuses/a.jpg". */
    public static File put(String path, String content) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes("UTF-8"));
        return file;
    }

    /** The app's saved-status folder, as the viewers' Save fills it. */
    public static File savedFolder(Application app) {
        return new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name) + "/" + app.getString(R.string.seltalin_directory));
    }

    /** Makes another app "installed": it gets a launcher activity. */
    public static void install(Application app, String pkg) throws Exception {
        ComponentName cn = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(cn);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(cn, filter);
    }
}
