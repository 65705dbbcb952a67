/*
 * Content provider over one SQLite table, download_content, stored in imob_downloader.db.
 * UriMatcher code 1 addresses the whole table and code 2 a single row by numeric id; every
 * operation matches the URI first and throws IllegalArgumentException for anything else. Writes
 * call notifyChange and query registers its cursor for the queried URI, so observers hear about
 * changes made through this provider.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.instaSaver.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import app.download.cache.DownloadItem;

import java.util.HashMap;

public class DownloadContentProvider extends ContentProvider {
  /**
   * Columns a query may return; SQLiteQueryBuilder rejects a requested column missing from this
   * map, and every entry maps a name to itself.
   */
  public static HashMap<String, String> projectionMap = new HashMap<String, String>();
  public static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

  static {
    projectionMap.put("_id", "_id");
    projectionMap.put("page_url", "page_url");
    projectionMap.put("page_home", "page_home");
    projectionMap.put("page_thumbnail", "page_thumbnail");
    projectionMap.put("page_title", "page_title");
    projectionMap.put("page_desc", "page_desc");
    projectionMap.put("hash_tags", "hash_tags");
    projectionMap.put("count", "count");
    projectionMap.put("mime_type", "mime_type");
    projectionMap.put("page_status", "page_status");
    // The "#" pattern below matches only numeric segments, so download_content/abc matches neither
    // entry.
    uriMatcher.addURI("com.brarinex.creative.name.shadow.nameart.editor.instastatus", "download_content", 1);
    uriMatcher.addURI("com.brarinex.creative.name.shadow.nameart.editor.instastatus", "download_content/#", 2);
  }

  public DatabaseHelper dbHelper;

  public int delete(Uri uri, String selection, String[] selectionArgs) {
    SQLiteDatabase db = this.dbHelper.getWritableDatabase();
    int count = 0;
    switch (uriMatcher.match(uri)) {
      case 1:
        count = db.delete("download_content", selection, selectionArgs);
        break;
      case 2:
        count = db.delete("download_content", "_id=" + uri.getPathSegments().get(1), null);
        break;
      default:
        throw new IllegalArgumentException("Unknow URI :" + uri);
    }
    getContext().getContentResolver().notifyChange(uri, null);
    return count;
  }

  public String getType(Uri uri) {
    switch (uriMatcher.match(uri)) {
      case 1:
        return "vnd.android.cursor.dir/vnd.imob.videodownloader.content";
      case 2:
        return "vnd.android.cursor.item/vnd.imob.videodownloader.content";
      default:
        throw new IllegalArgumentException("Unknow URI: " + uri);
    }
  }

  /**
   * Only the table URI is accepted. The returned URI is built on DownloadItem.CONTENT_URI rather
   * than the incoming one, and stays null when db.insert fails, since it then returns -1.
   */
  public Uri insert(Uri uri, ContentValues values) {
    Uri itemUri = null;
    SQLiteDatabase db = this.dbHelper.getWritableDatabase();
    if (uriMatcher.match(uri) != 1) {
      throw new IllegalArgumentException("Unknow URI: " + uri);
    }
    long rowId = db.insert("download_content", null, values);
    if (rowId > 0) {
      itemUri = ContentUris.withAppendedId(DownloadItem.CONTENT_URI, rowId);
      getContext().getContentResolver().notifyChange(itemUri, null);
    }
    return itemUri;
  }

  /**
   * Only builds the helper; SQLiteOpenHelper opens or creates the database file on the first
   * getWritableDatabase or getReadableDatabase call.
   */
  public boolean onCreate() {
    this.dbHelper = new DatabaseHelper(getContext());
    if (this.dbHelper != null) {
      return true;
    }
    return false;
  }

  /**
   * Because of the projection map, a null projection returns all ten mapped columns.
   */
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    String orderBy;
    SQLiteQueryBuilder sqlBuilder = new SQLiteQueryBuilder();
    switch (uriMatcher.match(uri)) {
      case 1:
        sqlBuilder.setTables("download_content");
        sqlBuilder.setProjectionMap(projectionMap);
        break;
      case 2:
        sqlBuilder.setTables("download_content");
        sqlBuilder.setProjectionMap(projectionMap);
        // Row URIs add the id as a WHERE term that is ANDed with any selection the caller passes.
        sqlBuilder.appendWhere("_id=" + uri.getPathSegments().get(1));
        break;
      default:
        throw new IllegalArgumentException("Unknow URI: " + uri);
    }
    if (TextUtils.isEmpty(sortOrder)) {
      // Without a caller order, rows with the highest _id come first.
      orderBy = "_id  DESC";
    } else {
      orderBy = sortOrder;
    }
    Cursor cursor = sqlBuilder.query(this.dbHelper.getReadableDatabase(), projection, selection,
        selectionArgs, null, null, orderBy);
    // Registers the cursor for change notifications on this URI, so its observers learn of later
    // writes through this provider.
    cursor.setNotificationUri(getContext().getContentResolver(), uri);
    return cursor;
  }

  /**
   * Mirrors delete: code 1 applies the caller's selection, code 2 updates only the row whose _id
   * is the last path segment and ignores the selection.
   */
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    SQLiteDatabase db = this.dbHelper.getWritableDatabase();
    int count = 0;
    switch (uriMatcher.match(uri)) {
      case 1:
        count = db.update("download_content", values, selection, selectionArgs);
        break;
      case 2:
        count = db.update("download_content", values,
            "_id=" + uri.getPathSegments().get(1), null);
        break;
      default:
        throw new IllegalArgumentException("Unknow URI : " + uri);
    }
    getContext().getContentResolver().notifyChange(uri, null);
    return count;
  }

  public static class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
      // Database version 1; because the file is created at this version, onUpgrade is not called
      // unless this number is raised.
      super(context, "imob_downloader.db", null, 1);
    }

    public void onCreate(SQLiteDatabase db) {
      // Called once, when the database file does not yet exist.
      db.execSQL(DownloadItem.CREATE_TABLE);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
  }
}
