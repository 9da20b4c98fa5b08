package com.gallerio.internal;

public enum AuthAction {
    SignUp("signup"),
    Login("login");

    public final String value;

    AuthAction(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
