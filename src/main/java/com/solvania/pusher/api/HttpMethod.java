/*
 * Base class for the HTTP request classes. It holds the URL and a 30-second timeout used for both
 * connecting and reading. It also exposes overridable hooks for opening the connection, reading
 * the status, and running code before a request. The user agent and OS details are static, so they
 * are computed once and shared by every request.
 */
package com.solvania.pusher.api;

import androidx.annotation.NonNull;

import com.solvania.pusher.PusherException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class HttpMethod {

    public static String osInfo = "Unknown";
    public static String userAgent;

    public abstract HttpResponse execute() throws PusherException;
    public final String url;
    public int timeout = 30 * 1000;

    public HttpMethod(@NonNull String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

    public static String getOsInfo() {
        // When os.arch is set, osInfo becomes the arch, a semicolon, then the OS name and version.
        // When it is missing or empty, osInfo becomes an empty string.
        osInfo = System.getProperty("os.arch");
        if (osInfo != null && osInfo.length() >= 1) {
            osInfo += "; ";
            osInfo += System.getProperty("os.name") + " " + System.getProperty("os.version");
        } else {
            osInfo = "";
        }
        return osInfo;
    }

    public static String getUserAgent() {
        if (userAgent == null) {
            userAgent = "Java/" + System.getProperty("java.version");
            osInfo = getOsInfo();
        }

        return userAgent;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getResponseCode(HttpURLConnection urlConnection) throws IOException {
        return urlConnection.getResponseCode();
    }

    public void beforeExecute() {}

    public HttpURLConnection openConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }

}
