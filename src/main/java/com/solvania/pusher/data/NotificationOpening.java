/*
 * Row model for queued notification-open events, converted to ContentValues for insert and rebuilt
 * from a Cursor. Its content is the JSON string made by create, which PusherApiClient later posts
 * unchanged as a request body.
 */
package com.solvania.pusher.data;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Logs for Notification Open
 */
public class NotificationOpening {

  /**
   * Stays -1 until read from the table; toContentValues leaves id out, so the database assigns it.
   */
  public long id = -1;
  public String content;
  public long createdAt;

  public static ContentValues toContentValues(NotificationOpening opening) {
    ContentValues cv = new ContentValues();
    cv.put("content", opening.content);
    cv.put("created_at", opening.createdAt);
    return cv;
  }

  /**
   * Example: create(12, d, t) stores content {"push_id":12,"date":d}, with field order not fixed,
   * and createdAt t.
   */
  public static NotificationOpening create(int pushId, String date, long createdAt) {
    Map<String, Object> body = new HashMap<>(2);
    body.put("push_id", pushId);
    body.put("date", date);
    JSONObject jsonObject = new JSONObject(body);
    NotificationOpening opening = new NotificationOpening();
    opening.content = jsonObject.toString();
    opening.createdAt = createdAt;
    return opening;
  }

  public static NotificationOpening fromCursor(Cursor cursor) {
    // Column names are taken by position from the OPEN_NOTIFICATION_QUEUES contract, so that list
    // must keep the order _id, content, created_at.
    int idIndex = cursor.getColumnIndexOrThrow(PusherDatabase.PusherContract.Contract.OPEN_NOTIFICATION_QUEUES.columns.get(0));
    int contentIndex = cursor.getColumnIndexOrThrow(PusherDatabase.PusherContract.Contract.OPEN_NOTIFICATION_QUEUES.columns.get(1));
    int createdAtIndex = cursor.getColumnIndexOrThrow(PusherDatabase.PusherContract.Contract.OPEN_NOTIFICATION_QUEUES.columns.get(2));

    NotificationOpening opening = new NotificationOpening();
    if (idIndex >= 0) {
      opening.id = cursor.getLong(idIndex);
    }
    if (contentIndex >= 0) {
      opening.content = cursor.getString(contentIndex);
    }
    if (createdAtIndex >= 0) {
      opening.createdAt = cursor.getLong(createdAtIndex);
    }
    return opening;
  }
}
