package app.editor.utils;

import app.permission.ResourceIds;

public class Constants {

    /**
     * The smoke thumbnails, in the order of ResourceIds.iconIds.
     */
    public static int[] frameIds = ResourceIds.iconIds;
}
