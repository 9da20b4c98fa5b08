package com.gallerio.internal;

import com.gallerio.BuildConfig;

import okhttp3.Request;

public final class HttpClientKt {
    public static final String CODE_CHALLENGE_METHOD_S256 = "";

    /**
     * Adds the SDK version and platform headers to the request.
     */
    static Request.Builder addSdkMetaHeaders(Request.Builder builder) {
        return builder.addHeader("mt-sdk-version", BuildConfig.SDK_VERSION).addHeader("mt-sdk-platform", "android");
    }
}
