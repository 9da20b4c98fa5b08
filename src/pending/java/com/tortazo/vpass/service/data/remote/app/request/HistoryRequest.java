/*
 * Builds a batch of history entries: each History fills fixed codes, the OS release and a creation
 * timestamp, takes two codes from its caller, and allows four optional free messages. The outer
 * request only holds the list it is given.
 */
package com.tortazo.vpass.service.data.remote.app.request;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HistoryRequest {
    public List<History> histories;

    public HistoryRequest(List<History> histories) {
        this.histories = histories;
    }

    public static class History {
        public String action_cd_m_class;
        public String action_cd_l_class = "10033";
        public String action_result_cd;
        public String action_situation_cd;
        public String action_importance;
        /**
         * Free messages default to empty strings, not null, when their setters are never called.
         */
        public String free_message1 = "";
        public String free_message2 = "";
        public String free_message3 = "";
        public String free_message4 = "";
        /**
         * Field initializers run before the constructor body, so the OS release and the timestamp
         * are captured once, when each History is created.
         */
        public String os_version = String.valueOf(Build.VERSION.RELEASE);
        /**
         * Locale.JAPAN only sets formatting symbols; the time itself uses the device's default
         * time zone, and each entry makes its own formatter.
         */
        public String action_timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN).format(new Date());

        public History(String action_cd_m_class, String action_import_class) {
            this.action_cd_m_class = action_cd_m_class;
            this.action_result_cd = "0001";
            // Joins the result code, a literal 3 and the caller's class, so class AB gives
            // 00013AB; it must follow the assignment above, or the result code part would read
            // null.
            this.action_situation_cd = String.format("%s3%s", this.action_result_cd, action_import_class);
            this.action_importance = "05";
        }

        public void setFreeMessage1(String message) {
            this.free_message1 = message;
        }

        public void setFreeMessage2(String message) {
            this.free_message2 = message;
        }

        public void setFreeMessage3(String message) {
            this.free_message3 = message;
        }

        public void setFreeMessage4(String message) {
            this.free_message4 = message;
        }
    }
}
