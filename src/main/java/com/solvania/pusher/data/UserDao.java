/*
 * Reads and writes a single user record, the row with id 1 of the USERS contract table, through
 * the ContentResolver and PusherProvider, and encrypts text with PusherEncrypter keyed by getUuid.
 * Each setter reads the current row, changes one or two columns and inserts the whole row back.
 */
package com.solvania.pusher.data;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;

import com.solvania.pusher.PusherEncrypter;
import com.solvania.pusher.PusherHelper;

public class UserDao {

    public final Context context;

    public UserDao(Context context) {
        this.context = context;
    }

    /**
     * Copies every column of the id-1 row into a ContentValues; a null cursor or missing row gives
     * an empty set, so the following insert then holds only the columns the setter adds.
     */
    private ContentValues readValues() {
        ContentResolver resolver = context.getContentResolver();

        Uri userPathUri = ContentUris.withAppendedId(getUserUri(), 1L);

        Cursor cursor = resolver.query(userPathUri, null, null, null, null);

        ContentValues cv = new ContentValues();

        if (cursor == null) {
            return cv;
        }

        try {
            while (cursor.moveToNext()) {
                DatabaseUtils.cursorRowToContentValues(cursor, cv);
                break;
            }
        } finally {
            cursor.close();
        }

        return cv;
    }

    public void setDeviceToken(String deviceToken) {
        ContentValues cv = readValues();
        cv.put("device_token", deviceToken);

        // Writing the full row back matters because the provider inserts with CONFLICT_REPLACE,
        // which would otherwise drop the columns not supplied.
        context.getContentResolver().insert(ContentUris.withAppendedId(getUserUri(), 1L), cv);
    }

    public void setUuid(String uuid) {
        ContentValues cv = readValues();
        cv.put("uuid", uuid);
        // created_at is reset to the current UTC time in milliseconds whenever the UUID is set.
        cv.put("created_at", Long.valueOf(PusherHelper.getUtcCalendar().getTimeInMillis()));

        context.getContentResolver().insert(ContentUris.withAppendedId(getUserUri(), 1L), cv);
    }

    public void setLastPushId(String lastPushId) {
        ContentValues cv = readValues();
        cv.put("last_push_id", lastPushId);

        context.getContentResolver().insert(ContentUris.withAppendedId(getUserUri(), 1L), cv);
    }

    public Uri getUserUri() {
        // The authority is looked up through getAuthority's reflective call on every use, and each
        // DAO method reaches this at least once.
        String authority = PusherProvider.getAuthority(context);

        return PusherDatabase.PusherContract.Contract.USERS.buildUri(authority);
    }

    public String getUuid() {
        ContentResolver resolver = context.getContentResolver();
        Uri userPathUri = ContentUris.withAppendedId(getUserUri(), 1L);

        // Only the second column listed in the USERS contract is read, so getString(0) returns
        // that column.
        String[] projection = new String[]{PusherDatabase.PusherContract.Contract.USERS.columns.get(1)};

        Cursor cursor = resolver.query(userPathUri, projection, null, null, null);

        if (cursor == null) {
            return null;
        }

        try {
            // Returns on the first row; no row or a null cursor gives null.
            while (cursor.moveToNext()) {
                return cursor.getString(0);
            }
        } finally {
            cursor.close();
        }

        return null;
    }

    public String encrypt(String plain) {
        // When no user row exists, getUuid returns null and that null is passed to PusherEncrypter
        // as the key.
        String key = getUuid();
        return PusherEncrypter.encrypt(key, plain);
    }
}
