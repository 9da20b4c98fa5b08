/*
 * Two PackageManager extensions that use the ResolveInfoFlags overloads from API 33 on and the
 * deprecated int-flag overloads before that, so callers pass int flags on every version. The
 * JvmName makes Java see them as static methods of PackageManagerCompat.
 */
@file:JvmName("PackageManagerCompat")

package com.gallerio.internal.util

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

/**
 * resolveActivity with the flag-object overload from API 33 on.
 */
internal fun PackageManager.resolveActivityCompat(intent: Intent, flags: Int): ResolveInfo? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The int flags are widened to long because ResolveInfoFlags.of takes a long.
        resolveActivity(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        resolveActivity(intent, flags)
    }

/**
 * queryIntentServices with the flag-object overload from API 33 on.
 */
internal fun PackageManager.queryIntentServicesCompat(intent: Intent, flags: Int): List<ResolveInfo> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Same version split as resolveActivityCompat, returning every matching service.
        queryIntentServices(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        queryIntentServices(intent, flags)
    }
