/*
 * Carries the HTTP status of a failed request, so callers can decide whether to send it again.
 * getStatusCode wraps the int in a StatusCode, and its isNotRetryable draws that line.
 */
package com.solvania.pusher;

/**
 * Error of a Pusher request. It carries the HTTP status of the server's answer, or 0 when no
 * answer came (no connection, I/O error, a request that could not be built).
 */
public class PusherException extends Exception {

    public final int statusCode;

    public PusherException(String message) {
        // No status given means no answer, hence 0.
        this(message, 0);
    }

    public PusherException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public PusherException(String message, int statusCode, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    public PusherException(Throwable cause) {
        super(cause);
        // A wrapped cause, such as an I/O error, has no HTTP answer.
        this.statusCode = 0;
    }

    public StatusCode getStatusCode() {
        return new StatusCode(statusCode);
    }

    /** The HTTP status of the answer (0: none). */
    public static class StatusCode {
        public final int code;

        public StatusCode(int code) {
            this.code = code;
        }

        /**
         * A client error (4xx) is answered the same way on every attempt, so sending again is
         * useless; 408 (timeout) and 429 (too many requests) are the exceptions. Server errors and
         * requests without an answer may succeed later.
         */
        public boolean isNotRetryable() {
            // Examples: 400 and 404 give true; 408, 429, 500 and 0 give false.
            return code >= 400 && code < 500 && code != 408 && code != 429;
        }

        @Override
        public String toString() {
            return String.valueOf(code);
        }
    }
}
