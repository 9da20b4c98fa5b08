/*
 * Reads and deletes queued beacons through the ContentResolver at the BEACON_QUEUES URI, under the
 * authority that PusherProvider reports. Each call looks up the authority again from the context.
 * Each call also closes its cursor in a finally block, which runs even when reading the rows
 * throws.
 */
package com.solvania.pusher.data;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.solvania.pusher.PusherTree;

import java.util.ArrayList;
import java.util.List;

/**
 * Repository for {@link PusherDatabase.PusherContract.Contract#BEACON_QUEUES}
 */
public class BeaconDao {

  public final Context context;

  public BeaconDao(Context context) {
    this.context = context;
  }

  public static Uri getQueueUri(String authority) {
    return PusherDatabase.PusherContract.Contract.BEACON_QUEUES.buildUri(authority);
  }

  public static String getAuthority(Context context) {
    return PusherProvider.getAuthority(context);
  }

  /**
   * Counts by querying every row; a null cursor from the resolver is reported as 0.
   */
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
   * No sort order is passed, so rows come in the provider's default order; the list is empty,
   * never null, when the cursor is null or has no rows.
   */
  public List<Beacon> getBeacons() {
    ContentResolver cr = context.getContentResolver();
    String authority = getAuthority(context);
    Cursor cursor = null;
    List<Beacon> result = new ArrayList<>();
    try {
      cursor = cr.query(getQueueUri(authority), null, null, null, null);
      if (cursor != null) {
        while (cursor.moveToNext()) {
          result.add(Beacon.fromCursor(cursor));
        }
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return result;
  }

  public boolean delete(Beacon beacon) {
    if (beacon.id < 0) {
      PusherTree.log("beacon is not managed value");
      return false;
    }
    Uri uri = ContentUris.withAppendedId(getQueueUri(getAuthority(context)), beacon.id);
    return context.getContentResolver().delete(uri, null, null) > 0;
  }
}
