/*
 * Immutable record of one HTTP exchange: URL, method, sent body (null for GET), response body and
 * status. toString prints the status, method and URL, such as "200 GET url", followed by the body
 * unless the body is null.
 */
package com.solvania.pusher.api;

public class HttpResponse {
    public final String url;
    public final String method;
    public final String postData;
    public final String body;
    public final int code;


    public HttpResponse(String url, String method, String postData, String body, int code) {
        this.url = url;
        this.method = method;
        this.postData = postData;
        this.body = body;
        this.code = code;
    }

    public static HttpResponse create(String url, String method, String postData, String body, int code) {
        return new HttpResponse(url, method, postData, body, code);
    }

    @Override
    public String toString() {
        return code + " " + method + " " + url +
                (body == null ? "" : " " + body);
    }
}
