/*
 * Builder extension that limits older devices to TLS 1.2 plus cleartext and returns the same
 * builder for chaining.
 */
package com.gallerio.internal

import android.os.Build
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

/**
 * Android 4.4 ships TLS 1.2 but does not ask for it by default: there, connections are limited to
 * TLS 1.2. Later versions keep OkHttp's defaults.
 */
internal fun OkHttpClient.Builder.enableTls12OnKitKat(): OkHttpClient.Builder {
    // LOLLIPOP_MR1 is API 22, so the branch covers API 21 as well as 4.4.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
        // Replaces the whole connection-spec list, so only these two specs apply on those
        // versions.
        connectionSpecs(
            listOf(
                ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2).build(),
                ConnectionSpec.CLEARTEXT
            )
        )
    }
    return this
}
