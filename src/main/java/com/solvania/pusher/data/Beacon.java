/*
 * Row model for the beacon queue table, filled from a Cursor using column names taken by position
 * from the BEACON_QUEUES contract: _id, content, created_at.
 */
package com.solvania.pusher.data;

import android.database.Cursor;

/**
 * Represents beacon of {@link PusherDatabase.PusherContract.Contract#BEACON_QUEUES}
 */
public class Beacon {

  /**
   * Stays -1 unless read from the table; BeaconDao.delete refuses a beacon with a negative id.
   */
  public long id = -1;
  public String content;
  public long createdAt;

  public static Beacon fromCursor(Cursor cursor) {
    int idIndex = cursor.getColumnIndexOrThrow(PusherDatabase.PusherContract.Contract.BEACON_QUEUES.columns.get(0));
    int contentIndex = cursor.getColumnIndexOrThrow(PusherDatabase.PusherContract.Contract.BEACON_QUEUES.columns.get(1));
    int createdAtIndex = cursor.getColumnIndexOrThrow(PusherDatabase.PusherContract.Contract.BEACON_QUEUES.columns.get(2));

    Beacon beacon = new Beacon();
    if (idIndex >= 0) {
      beacon.id = cursor.getLong(idIndex);
    }
    if (contentIndex >= 0) {
      beacon.content = cursor.getString(contentIndex);
    }
    if (createdAtIndex >= 0) {
      beacon.createdAt = cursor.getLong(createdAtIndex);
    }
    return beacon;
  }
}
