package app.util;

/**
 * Link helper of the clipboard watcher.
 */
public class LinkUtils {
    public static String extractUrl(String text) {
        return util.prefs.AppPrefs.extractUrl(text);
    }
}
