package util.prefs;

import android.content.SharedPreferences;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Insta saver helpers: the first link in a pasted text, and the first-launch flag.
 */
public class AppPrefs {
    public static SharedPreferences prefs;

    /** The first http(s) link in the text, or "" when there is none. */
    public static String extractUrl(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = Pattern.compile("https?://\\S+").matcher(text);
        return matcher.find() ? matcher.group() : "";
    }

    public static void markFirstLaunch() {
        prefs.edit().putBoolean("first_launch", true).apply();
    }
}
