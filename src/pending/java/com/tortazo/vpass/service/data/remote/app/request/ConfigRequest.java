/*
 * Carries four strings set by the constructor; the version argument is stored in appVersion, and
 * osType is a String here rather than an int.
 */
package com.tortazo.vpass.service.data.remote.app.request;

public class ConfigRequest {
    public String auth;
    public String appVersion;
    public String osType;
    public String osVersion;

    public ConfigRequest(String auth, String version, String osType, String osVersion) {
        this.auth = auth;
        this.appVersion = version;
        this.osType = osType;
        this.osVersion = osVersion;
    }
}
