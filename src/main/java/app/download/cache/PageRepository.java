/*
 * Reads, saves and deletes page records through the content provider at DownloadItem.CONTENT_URI,
 * using the application context held by MyApp. Lookups by page URL or home path return the first
 * matching row as a DownloadItem, or null. getIdByUrl returns the _id or -1, and hasPage and
 * savePage use that value to detect rows that already exist. savePage either inserts a new row or,
 * when the URL is already stored, resets that row's status to 0 through updateStatus.
 * deleteByPageUrl first removes the page's files and their MediaStore entries, then the row.
 */
package app.download.cache;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.apputils.MyApp;

import app.common.util.DownloadUtils;

import java.io.File;

public class PageRepository {

    /**
     * Built when the class loads, so MyApp.instance must already be set before the first access,
     * or the constructor fails.
     */
    public static final PageRepository INSTANCE = new PageRepository();

    public Context context;

    public ContentResolver resolver;

    public PageRepository() {
        Context applicationContext = MyApp.instance.getApplicationContext();
        this.context = applicationContext;
        this.resolver = applicationContext.getContentResolver();
    }

    /**
     * Returns the number of provider rows deleted. Files are only touched when a stored item with
     * a non-empty pageHome is found.
     */
    public int deleteByPageUrl(String pageUrl) {
        DownloadItem item = getByUrl(pageUrl);
        if (item != null) {
            String pageHome = item.pageHome;
            if (!TextUtils.isEmpty(pageHome)) {
                File file = new File(pageHome);
                Context applicationContext = MyApp.instance.getApplicationContext();
                // A plain file, or a directory whose listFiles returns null, is deleted directly.
                // Otherwise the children go first, because File.delete does not remove a directory
                // that still has contents.
                if (!file.isDirectory() || file.listFiles() == null) {
                    file.delete();
                } else {
                    // Delete each downloaded file together with its MediaStore entries
                    for (File child : file.listFiles()) {
                        child.delete();
                        String absolutePath = child.getAbsolutePath();
                        try {
                            // MediaStore rows are matched on their _data path. A failure for one
                            // file is printed, and the loop moves on to the remaining files.
                            applicationContext.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data = ?", new String[]{absolutePath});
                            applicationContext.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_data = ?", new String[]{absolutePath});
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // This removes the directory only once it is empty, so a subdirectory that
                    // still holds files keeps it in place.
                    file.delete();
                }
            }
        }
        // The row is deleted by URL even when no item or home path was found, so a record with no
        // files still goes away.
        return this.resolver.delete(DownloadItem.CONTENT_URI, "page_url = ? ", new String[]{pageUrl});
    }

    public DownloadItem getByHome(String pageHome) {
        Cursor cursor = this.resolver.query(DownloadItem.CONTENT_URI, null, "page_home = ? ", new String[]{pageHome}, null);
        if (cursor != null) {
            try {
                // The first moveToNext lands on the first row. If several rows share the home
                // path, only the first is returned. The cursor is closed on the return, the
                // exception and the fall-through paths.
                if (cursor.moveToNext()) {
                    DownloadItem item = DownloadItem.fromCursor(cursor);
                    cursor.close();
                    return item;
                }
            } catch (Throwable th) {
                cursor.close();
                throw th;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    public DownloadItem getByUrl(String pageUrl) {
        Cursor cursor = this.resolver.query(DownloadItem.CONTENT_URI, null, "page_url = ? ", new String[]{pageUrl}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    DownloadItem item = DownloadItem.fromCursor(cursor);
                    cursor.close();
                    return item;
                }
            } catch (Throwable th) {
                cursor.close();
                throw th;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    public int getIdByUrl(String pageUrl) {
        int id = -1;
        // A null or empty URL returns -1 without querying.
        if (TextUtils.isEmpty(pageUrl)) {
            return -1;
        }
        Cursor cursor = this.resolver.query(DownloadItem.CONTENT_URI, null, "page_url = ? ", new String[]{pageUrl}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    // getColumnIndexOrThrow throws if the provider gives no _id column. The catch
                    // below closes the cursor and rethrows.
                    id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                    cursor.close();
                    return id;
                }
            } catch (Throwable th) {
                cursor.close();
                throw th;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return id;
    }

    public boolean hasPage(String pageUrl) {
        // Any id of 0 or more counts as stored.
        return getIdByUrl(pageUrl) > -1;
    }

    public void savePage(DownloadItem downloadItem) {
        // An item with a null or empty url is silently not stored.
        if (!TextUtils.isEmpty(downloadItem.url)) {
            int idByUrl = getIdByUrl(downloadItem.url);
            // For an existing URL, only the status is reset to 0. Title, thumbnail and the other
            // fields keep their stored values.
            if (idByUrl > -1) {
                updateStatus(idByUrl, 0);
                return;
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put("page_url", downloadItem.url);
            contentValues.put("page_thumbnail", downloadItem.thumbnailUrl);
            contentValues.put("page_title", downloadItem.title);
            contentValues.put("page_desc", downloadItem.description);
            contentValues.put("hash_tags", downloadItem.hashTags);
            // mime_type is 1 when the item has at least one media entry, otherwise 0.
            contentValues.put("mime_type", downloadItem.mediaCount() > 0 ? 1 : 0);
            // count adds media and extras. For example, 3 media and 2 extras store 5, and null
            // extras count as 0.
            contentValues.put("count", downloadItem.mediaCount() + (downloadItem.extras != null ? downloadItem.extras.size() : 0));
            if (TextUtils.isEmpty(downloadItem.pageHome)) {
                // The generated home is written back into the passed item, so the caller sees the
                // same path that is stored.
                downloadItem.pageHome = DownloadUtils.getHomeUrl();
            }
            contentValues.put("page_home", downloadItem.pageHome);
            contentValues.put("page_status", downloadItem.status);
            this.resolver.insert(DownloadItem.CONTENT_URI, contentValues);
        }
    }

    /**
     * id is the row id appended to the URI. Returns the number of rows updated.
     */
    public int updateStatus(int id, int status) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("page_status", status);
        // The selection is null because the row is picked by the id appended to the URI.
        return this.resolver.update(ContentUris.withAppendedId(DownloadItem.CONTENT_URI, id), contentValues, null, null);
    }
}
