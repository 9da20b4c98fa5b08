/*
 * Stores, lists, counts and deletes queued notification-open records through the ContentResolver
 * at the OPEN_NOTIFICATION_QUEUES URI. Records enter through insert, and the database assigns
 * their id. getAll returns them with that id set, and delete needs that id. Each call looks up the
 * authority from PusherProvider and closes any cursor it opens.
 */
package com.solvania.pusher.data;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.solvania.pusher.PusherTree;

import java.util.ArrayList;
import java.util.List;

public class NotificationOpeningDao {

  public final Context context;

  public NotificationOpeningDao(Context context) {
    this.context = context;
  }

  public static Uri getQueueUri(String authority) {
    return PusherDatabase.PusherContract.Contract.OPEN_NOTIFICATION_QUEUES.buildUri(authority);
  }

  public static String getAuthority(Context context) {
    return PusherProvider.getAuthority(context);
  }


  /**
   * The row URI returned by the provider is discarded, so the passed object keeps id -1; reload it
   * through getAll before deleting.
   */
  public void insert(NotificationOpening opening) {
    ContentValues values = NotificationOpening.toContentValues(opening);
    context.getContentResolver().insert(
            getQueueUri(getAuthority(context)), values);
  }

  /**
   * Returns an empty list, not null, when the query yields no cursor or no rows.
   */
  public List<NotificationOpening> getAll() {
    ContentResolver cr = context.getContentResolver();
    Cursor cursor = null;
    String authority = getAuthority(context);
    List<NotificationOpening> result = new ArrayList<>();
    try {
      cursor = cr.query(getQueueUri(authority), null, null, null, null);
      if (cursor != null) {
        while (cursor.moveToNext()) {
          result.add(NotificationOpening.fromCursor(cursor));
        }
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return result;
  }

  public int count() {
    Cursor cursor = null;
    try {
      cursor = context.getContentResolver().query(getQueueUri(getAuthority(context)), null, null, null, null);
      return cursor != null ? cursor.getCount() : 0;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Objects with an id below 0, such as ones not reloaded after insert, are logged and rejected
   * without a provider call.
   */
  public boolean delete(NotificationOpening opening) {
    if (opening.id < 0) {
      PusherTree.log("not managed value");
      return false;
    }
    Uri uri = ContentUris.withAppendedId(getQueueUri(getAuthority(context)), opening.id);
    return context.getContentResolver().delete(uri, null, null) > 0;
  }
}
