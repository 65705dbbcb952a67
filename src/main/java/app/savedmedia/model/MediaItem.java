package app.savedmedia.model;

import java.io.File;

/**
 * One status or saved file in the lists; type 0 is a video, 1 an image.
 */
public class MediaItem {
    public File file;
    public int type;

    public MediaItem(File file, int type) {
        this.file = file;
        this.type = type;
    }
}
