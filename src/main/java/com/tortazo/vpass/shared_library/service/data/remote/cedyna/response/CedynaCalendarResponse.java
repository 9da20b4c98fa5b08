/*
 * Holds the parsed calendar reply in two nested levels: each CALENDAR_INFO entry carries a BASE_DT
 * and a DATE_INFO list of dated entries, each with a code, a URL and a name.
 */
package com.tortazo.vpass.shared_library.service.data.remote.cedyna.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CedynaCalendarResponse extends CedynaResponse {

    /**
     * A missing CALENDAR_INFO key leaves this null, and the getter returns this same list instance
     * rather than a copy, so callers must null-check it and avoid mutating it.
     */
    @Expose
    @SerializedName("CALENDAR_INFO")
    public List<CalendarInfo> calendarInfoList;

    public final List<CalendarInfo> getCalendarInfoList() {
        return calendarInfoList;
    }

    public final class CalendarInfo {
        @Expose
        @SerializedName("BASE_DT")
        public String baseDate;

        @Expose
        @SerializedName("DATE_INFO")
        public List<DateInfo> dateInfoList;

        public final String getBaseDate() {
            return baseDate;
        }

        public final List<DateInfo> getDateInfoList() {
            return dateInfoList;
        }

        /**
         * Dates arrive as unparsed strings in DATE_DT, and any parsing is left to the caller.
         */
        public final class DateInfo {
            @Expose
            @SerializedName("DATE_DT")
            public String date;

            @Expose
            @SerializedName("DATE_CD")
            public String code;

            @Expose
            @SerializedName("DATE_URL")
            public String url;

            @Expose
            @SerializedName("DATE_NM")
            public String name;

            public final String getDate() {
                return date;
            }

            public final String getCode() {
                return code;
            }

            public final String getUrl() {
                return url;
            }

            public final String getName() {
                return name;
            }
        }
    }

}
