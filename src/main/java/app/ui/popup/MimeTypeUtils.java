package app.ui.popup;

/**
 * The mime type of a saved file from its extension, or null when it is unknown.
 */
public class MimeTypeUtils {
    public static String getMimeType(String path) {
        return MediaTypes.mimeTypes.get(path.substring(path.lastIndexOf('.') + 1).toLowerCase());
    }
}
