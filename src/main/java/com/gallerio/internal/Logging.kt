/*
 * Logcat output under one fixed tag, only in debug builds.
 */
package com.gallerio.internal

import android.util.Log
import com.gallerio.BuildConfig

/**
 * Debug log of the SDK; silent in release builds.
 */
internal fun logDebug(message: String) {
    if (BuildConfig.DEBUG) {
        Log.d("MoneytreeLink", message)
    }
}
