/*
 * Opens or creates the private SQLite database assistDownloader.db and makes sure
 * downloading_table exists. The table has an autoincrement _ID, a text title, varchar(512) columns
 * for the URLs and path, and an int video_status that defaults to 0.
 */
package app.download.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseHelper {
    public Context context;
    public SQLiteDatabase database;
    public static volatile DatabaseHelper instance = null;

    public DatabaseHelper(Context context) {
        this.context = context;
        // The file stays in the app's private storage.
        this.database = context.openOrCreateDatabase("assistDownloader.db", Context.MODE_PRIVATE, null);
        // CREATE TABLE IF NOT EXISTS lets the constructor run on every launch without error. Any
        // failure is printed and swallowed, which leaves an open database that may have no table.
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("CREATE TABLE IF NOT EXISTS ");
            sb.append("downloading_table");
            sb.append(" (_ID INTEGER PRIMARY KEY autoincrement,");
            sb.append("video_title");
            sb.append(" TEXT, ");
            sb.append("page_url");
            sb.append(" varchar(512),");
            sb.append("thumbnail_url");
            sb.append(" varchar(512),");
            sb.append("video_url");
            sb.append(" varchar(512),");
            sb.append("app_page_url");
            sb.append(" varchar(512),");
            sb.append("video_path");
            sb.append(" varchar(512),");
            sb.append("video_status");
            sb.append(" int default ");
            sb.append(0);
            sb.append(");");
            this.database.execSQL(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
