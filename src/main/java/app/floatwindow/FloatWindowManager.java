/*
 * Manages one shared floating bubble. The FloatView is built on the application context when the
 * class is first used, and show() adds it as an overlay window only once, after the overlay
 * permission check and a window-type choice by API level. The window starts near the bottom right;
 * an exception inside show is printed and leaves the bubble hidden.
 */
package app.floatwindow;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;

import app.ui.popup.DisplayUtils;

public class FloatWindowManager {


    public FloatView floatView = null;

    public WindowManager windowManager = null;

    public Context context;


    /**
     * Built during class initialization, and the constructor reads MyApp.instance, so that must
     * already be set.
     */
    public static final FloatWindowManager instance = new FloatWindowManager();


    public FloatWindowManager() {

        context = MyApp.instance.getApplicationContext();

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        floatView = new FloatView(context);
    }


    public void show() {

        // A non-null parent means the bubble is already shown, so repeated calls add it only once.
        if (floatView != null && floatView.getParent() != null) {
            return;
        }
        try {
            boolean canDraw = true;
            // Below API 23 no runtime check is made, and canDraw stays true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                canDraw = Settings.canDrawOverlays(context);
            }
            if (canDraw) {
                LayoutParams windowParams = new LayoutParams();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From API 26, apps must use this type for overlay windows.
                    windowParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    windowParams.type = LayoutParams.TYPE_SYSTEM_ALERT;

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {


                    // API 24 and 25 get TYPE_SYSTEM_ALERT. API 19 through 23 get TYPE_TOAST,
                    // except models whose name contains "vivo" on API 20 to 22, which get
                    // TYPE_PHONE, as does anything below 19.
                    windowParams.type = LayoutParams.TYPE_TOAST;
                    try {
                        String model = Build.MODEL;
                        if (!TextUtils.isEmpty(model)) {
                            model = model.toLowerCase();
                            if (model.contains("vivo")) {
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                    windowParams.type = LayoutParams.TYPE_PHONE;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    windowParams.type = LayoutParams.TYPE_PHONE;
                }
                windowParams.format = PixelFormat.RGBA_8888;
                // NOT_FOCUSABLE leaves key input with the app below, and NOT_TOUCH_MODAL lets
                // touches outside the bubble reach other windows.
                windowParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCH_MODAL | LayoutParams.FLAG_LAYOUT_IN_SCREEN;
                windowParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                windowParams.dimAmount = 0.5f;
                windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // With LEFT|TOP gravity, x and y are offsets from the top-left corner, which
                // FloatView's drag code adds to directly.
                windowParams.gravity = Gravity.LEFT | Gravity.TOP;

                // A cached size of 0 is taken as not yet measured.
                if (DisplayUtils.cachedWidth == 0)
                    DisplayUtils.cachedWidth = DisplayUtils.getScreenSize().x;
                // Example: width 1080 at density 3 gives x = 1080 - 300 = 780.
                windowParams.x = DisplayUtils.cachedWidth - dpToPx(100.0f);
                if (DisplayUtils.cachedHeight == 0)
                    DisplayUtils.cachedHeight = DisplayUtils.getScreenSize().y;
                windowParams.y = DisplayUtils.cachedHeight - dpToPx(200.0f);
                floatView.setWindowManager(windowManager);
                floatView.setLayoutParams(windowParams);
                windowManager.addView(floatView, windowParams);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel; 100dp at density 2.625 is
        // 262.5, giving 263.
        return (int) (dp * MyApp.instance.getResources().getDisplayMetrics().density + 0.5f);
    }

}
