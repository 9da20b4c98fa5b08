/*
 * Holds login parameters as public fields; the constructor sets every field and stores the code
 * argument in auth.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class AuthRequest {
    public String auth;
    /**
     * These zero initializers are replaced whenever the only constructor runs.
     */
    public int is_first_login = 0;
    public int push = 0;
    public int auto_login = 0;
    public int os_type;

    public AuthRequest(String code, int isFirstLogin, int push, int autoLogin, int osType) {
        this.auth = code;
        this.is_first_login = isFirstLogin;
        this.push = push;
        this.auto_login = autoLogin;
        this.os_type = osType;
    }
}
