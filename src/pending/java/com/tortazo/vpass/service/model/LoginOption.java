/*
 * Holds the chosen login option as one of the OPTION_ string constants, starting at OPTION_NONE.
 */
package com.tortazo.vpass.service.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoginOption {
    public static final String OPTION_NONE = "NONE";
    public static final String OPTION_PASSCODE = "PASSCODE";
    public static final String OPTION_AUTO_LOGIN = "AUTO_LOGIN";
    public static final String OPTION_NO_AUTO_LOGIN = "NO_AUTO_LOGIN";
    public static final String OPTION_FINGER_PRINT = "FINGER_PRINT";

    /**
     * Source retention drops the annotation at compile time, so nothing can read it at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Options {}

    public String option;

    public LoginOption() {
        this.option = OPTION_NONE;
    }

    public LoginOption(String option) {
        // Any string is accepted; it is not checked against the constants.
        this.option = option;
    }

    public void setOption(String option) {
        this.option = option;
    }
}
