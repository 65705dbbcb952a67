/*
 * Small static helpers: a StringBuilder that starts with a given string, adding an ad view to its
 * container and returning a fresh ad request builder, and reading a display's metrics into a new
 * object.
 */
package app.util;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;

public class AppUtils {
    public static StringBuilder newBuilder(String s) {
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        return sb;
    }

    public static AdRequest.Builder attachAdView(ViewGroup container, View adView) {
        container.addView(adView);
        return new AdRequest.Builder();
    }

    public static DisplayMetrics getMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}
