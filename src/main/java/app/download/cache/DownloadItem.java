package app.download.cache;

import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.util.List;

/**
 * One post page: a row of the download_content table, the media that its page names, and the kind
 * of row it is in the Downloading list (viewType 1 the url form, 2 the how-to card, 0 a page).
 * page_status: 0 new or working, 1 failed, 2 done.
 */
public class DownloadItem {
    public static final String TABLE_NAME = "download_content";
    public static final Uri CONTENT_URI = Uri.parse("content://com.brarinex.creative.name.shadow.nameart.editor.instastatus/" + TABLE_NAME);
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, page_url TEXT, page_home TEXT, page_thumbnail TEXT,"
            + " page_title TEXT, page_desc TEXT, hash_tags TEXT, count INTEGER, mime_type INTEGER, page_status INTEGER)";

    public String url;
    public String pageHome;
    public String thumbnailUrl;
    public String title;
    public String description;
    public String hashTags;
    public int count;
    public int status;
    public int viewType;
    public List<String> videoUrls;
    public List<String> imageUrls;
    public List<String> extras;

    public static DownloadItem fromCursor(Cursor cursor) {
        DownloadItem item = new DownloadItem();
        item.url = cursor.getString(cursor.getColumnIndexOrThrow("page_url"));
        item.pageHome = cursor.getString(cursor.getColumnIndexOrThrow("page_home"));
        item.thumbnailUrl = cursor.getString(cursor.getColumnIndexOrThrow("page_thumbnail"));
        item.title = cursor.getString(cursor.getColumnIndexOrThrow("page_title"));
        item.description = cursor.getString(cursor.getColumnIndexOrThrow("page_desc"));
        item.hashTags = cursor.getString(cursor.getColumnIndexOrThrow("hash_tags"));
        item.count = cursor.getInt(cursor.getColumnIndexOrThrow("count"));
        item.status = cursor.getInt(cursor.getColumnIndexOrThrow("page_status"));
        return item;
    }

    public int urlCount() {
        return videoUrls == null ? 0 : videoUrls.size();
    }

    public int mediaCount() {
        return urlCount() + (imageUrls == null ? 0 : imageUrls.size());
    }

    /** The post's own folder, made on first use. */
    public String getSaveDir() {
        new File(pageHome).mkdirs();
        return pageHome;
    }

    /** Pages are the same when their urls are; rows without a url (form, how-to) only equal themselves. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof DownloadItem && url != null && url.equals(((DownloadItem) o).url);
    }

    @Override
    public int hashCode() {
        return url == null ? System.identityHashCode(this) : url.hashCode();
    }
}
