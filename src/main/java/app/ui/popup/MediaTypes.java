/*
 * Keeps the mime type of each lowercase file extension the app saves. MimeTypeUtils looks files up
 * here, and videoExtensions names the four video keys among them.
 */
package app.ui.popup;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

/**
 * File extensions of the saved media and their mime types.
 */
public class MediaTypes {
    public static final HashMap<String, String> mimeTypes = new HashMap<>();
    /**
     * Arrays.asList gives a fixed-size list, so add or remove on it throws.
     */
    public static final Collection<String> videoExtensions = Arrays.asList("mp4", "3gp", "webm", "mkv");

    static {
        mimeTypes.put("mp4", "video/mp4");
        mimeTypes.put("3gp", "video/3gpp");
        mimeTypes.put("webm", "video/webm");
        mimeTypes.put("mkv", "video/x-matroska");
        mimeTypes.put("jpg", "image/jpeg");
        mimeTypes.put("jpeg", "image/jpeg");
        mimeTypes.put("png", "image/png");
    }
}
