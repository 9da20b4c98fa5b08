/*
 * Thin wrapper over android.util.Log for the SDK. Each level method formats its message with
 * optional arguments and logs it under one tag, so all SDK output can be filtered together.
 */
package com.solvania.pusher;

import android.util.Log;

import java.util.Locale;

/**
 * Log output of the push SDK, under the tag "Pusher". Messages with arguments are String.format
 * patterns.
 */
public final class PusherTree {

    public static final String TAG = "Pusher";

    private PusherTree() {
    }

    public static void info(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void log(String message, Object... args) {
        Log.v(TAG, format(message, args));
    }

    public static void warn(String message, Object... args) {
        Log.w(TAG, format(message, args));
    }

    public static void error(Throwable throwable, String message, Object... args) {
        Log.e(TAG, format(message, args), throwable);
    }

    /** An error the SDK caught and handled (e.g. a request body that could not be built). */
    public static void logError(Throwable throwable, String message, Object... args) {
        error(throwable, message, args);
    }

    private static String format(String message, Object... args) {
        if (message == null) {
            return "";
        }
        // Without arguments the message is logged as it is, so a literal "%" in it does not make
        // String.format throw. Locale.US keeps number formatting the same on every device.
        return args == null || args.length == 0 ? message : String.format(Locale.US, message, args);
    }
}
