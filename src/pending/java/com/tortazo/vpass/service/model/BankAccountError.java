/*
 * An error value that cannot be changed after construction, carrying a code, a message, an
 * optional detail and a retry flag.
 */
package com.tortazo.vpass.service.model;

public class BankAccountError {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_WARNING = 1;
    public static final int TYPE_ERROR = 2;

    public final int code;
    public final String message;
    private final String detail;
    public final boolean retryable;

    public BankAccountError(int code, String message) {
        // Sets detail to an empty string and retryable to false.
        this(code, message, "", false);
    }

    /**
     * retryable is a boxed Boolean that is unboxed into the final field, so passing null throws
     * NullPointerException.
     */
    public BankAccountError(int code, String message, String detail, Boolean retryable) {
        this.code = code;
        this.message = message;
        this.detail = detail;
        this.retryable = retryable;
    }

    public String getDetail() {
        return this.detail;
    }

}
