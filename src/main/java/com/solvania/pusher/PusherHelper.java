/*
 * Small shared checks for the push client: whether a value parses as an int, and a calendar for
 * the current UTC time.
 */
package com.solvania.pusher;

import java.util.Calendar;
import java.util.TimeZone;

public final class PusherHelper {

    private PusherHelper() {
    }

    /** True when the value's text is a whole number in int range (e.g. 3 or "3"; not "3.0"). */
    public static boolean isInteger(Object value) {
        if (value == null) {
            return false;
        }
        try {
            // Also rejects " 3" and values beyond 2147483647, which parseInt refuses; "+3" and
            // "-3" pass.
            Integer.parseInt(value.toString());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The current time in UTC. */
    public static Calendar getUtcCalendar() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }
}
