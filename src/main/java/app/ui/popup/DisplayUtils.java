/*
 * Holds display and device helpers: a filter for per-core CPU directories and a lazily cached
 * screen size read from the default display through the application context.
 */
package app.ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;

import java.io.File;
import java.io.FileFilter;

public final class DisplayUtils {

    // accepts the "cpuN" entries of /sys/devices/system/cpu
    public final static FileFilter cpuDirFilter = new FileFilter() {
        @Override
        public boolean accept(File pathname) {
            // Every character after the cpu prefix must be a digit: cpu0 and cpu12 pass, cpufreq
            // fails, and a bare cpu passes because its suffix is empty.
            String fname = pathname.getName();
            if (fname.startsWith("cpu")) {
                for (int i = 3; i < fname.length(); i++) {
                    if (fname.charAt(i) < '0' || fname.charAt(i) > '9')
                        return false;
                }
                return true;
            }
            return false;
        }
    };

    public static Point screenSize;
    public static int cachedHeight;
    public static int cachedWidth;

    @SuppressLint({"NewApi"})
    public static Point getScreenSize() {
        // Computed once; if the window manager or display is missing, a 0x0 Point is cached and
        // returned from then on.
        if (screenSize == null) {
            WindowManager windowManager = (WindowManager) MyApp.instance.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            screenSize = new Point();
            if (windowManager != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                if (defaultDisplay != null) {
                    defaultDisplay.getSize(screenSize);
                }
            }
        }
        return screenSize;
    }
}
