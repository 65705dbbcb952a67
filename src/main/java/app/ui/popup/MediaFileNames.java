/*
 * Derives a local file name from a media URL by its extension.
 */
package app.ui.popup;

public class MediaFileNames {

    final static public String[] extensions= {"mp4", "jpg", "jpeg"};

    public static String toLocalFileName(final String url) {
        String localName = url;
        String fileName;
        for (String ext : extensions) {
            if (url.contains(ext)) {
                String[] parts = url.split("\\." + ext);
                fileName = parts[0].substring(parts[0].lastIndexOf("/") + 1) + "." + ext;
                localName = fileName;
            }
        }
        return localName;
    }
}
