/*
 * Defines the SQLite schema of pusher.db and the contract from which table names, content URIs,
 * MIME types and URI match codes are derived. Each Contract constant lowercases its name into a
 * table name, so BEACON_QUEUES gives t_beacon_queues, the same name onCreate uses. initialize
 * opens the database once for writing, which makes SQLiteOpenHelper run onCreate on first use,
 * then closes it.
 */
package com.solvania.pusher.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PusherDatabase extends SQLiteOpenHelper {

  public static class PusherContract {
    public enum Contract {
      /**
       * Beacon and NotificationOpening read these column lists by index, so their order must match
       * the CREATE TABLE statements.
       */
      USERS("_id", "uuid", "device_token", "last_push_id", "created_at"),
      BEACON_QUEUES("_id", "content", "created_at"),
      OPEN_NOTIFICATION_QUEUES("_id", "content", "created_at");

      public final String tableName;
      public final List<String> columns;
      public final String itemType;
      public final String dirType;
      public final int dirCode;
      public final int itemCode;

      Contract(String... columns) {
        this.tableName = "t_" + name().toLowerCase();
        this.columns = Collections.unmodifiableList(Arrays.asList(columns));
        this.itemType = "vnd.android.cursor.item/vnd.solvania.pusher." + tableName;
        this.dirType = "vnd.android.cursor.dir/vnd.solvania.pusher." + tableName;
        // Codes are spaced by 100 per ordinal: USERS gets 0/1, BEACON_QUEUES 100/101 and
        // OPEN_NOTIFICATION_QUEUES 200/201, so no two codes are the same.
        this.dirCode = ordinal() * 100;
        this.itemCode = ordinal() * 100 + 1;
      }

      /**
       * The URI has no trailing slash, so ContentUris.withAppendedId can add a row id after it.
       */
      public Uri buildUri(String authority) {
        return Uri.parse("content://" + authority + "/" + tableName);
      }
    }

    /**
     * @param uri The incoming {@code Uri} that will have query parameter.
     * @return True for SyncAdapter is calling to provider.
     */
    public static boolean isSyncAdapterCall(Uri uri) {
      // A missing parameter comes back as null, which compares unequal to "true" and yields false.
      return TextUtils.equals("true",
              uri.getQueryParameter("caller_is_syncadapter"));
    }
  }

  public static final String DATABASE_NAME = "pusher.db";
  /**
   * Raising this makes SQLiteOpenHelper call onUpgrade for databases created at an older version.
   */
  private static final int DATABASE_VERSION = 1;

  public static void initialize(Context context) {
    SQLiteOpenHelper helper = new PusherDatabase(context);
    helper.getWritableDatabase();
    helper.close();
  }

  public PusherDatabase(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // Inserting a row whose uuid already exists replaces the old row instead of failing.
    db.execSQL("CREATE TABLE t_users ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "uuid TEXT NOT NULL,"
            + "device_token TEXT,"
            + "last_push_id TEXT,"
            + "created_at INTEGER NOT NULL,"
            + "UNIQUE (uuid) ON CONFLICT REPLACE)");
    db.execSQL("CREATE TABLE t_beacon_queues ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "content TEXT NOT NULL,"
            + "created_at INTEGER NOT NULL)");
    db.execSQL("CREATE TABLE t_open_notification_queues ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "content TEXT NOT NULL,"
            + "created_at INTEGER NOT NULL)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

  }
}
