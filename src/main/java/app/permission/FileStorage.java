/*
 * On external storage, creates a folder named after the app, and inside it a second folder named
 * by another string resource. Returns the inner path with a trailing separator. The static fields
 * hold the last computed values and are rewritten on every call.
 */
package app.permission;

import android.app.Activity;
import android.os.Environment;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.R;

import java.io.File;

public class FileStorage {

    public static File folder;
    public static String basePath;

    public static String createSaveDirectory(Activity activity) {
        basePath = Environment.getExternalStorageDirectory().toString();
        folder = new File(basePath + File.separator + activity.getResources().getString(R.string.app_name));

        if (!folder.exists()) {
            folder.mkdir();
        }

        basePath = folder.getAbsolutePath() + File.separator;
        folder = new File(basePath + File.separator + activity.getResources().getString(R.string.seltalin_directory));

        if (!folder.exists()) {
            folder.mkdir();
        }

        return folder.getAbsolutePath() + File.separator;

    }
}
