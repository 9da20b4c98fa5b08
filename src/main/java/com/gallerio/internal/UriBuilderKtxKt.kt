/*
 * Null-tolerant Uri.Builder extensions: each returns the same builder and skips the append when
 * the value or pair is null, so optional parts fit into one call chain.
 */
@file:JvmName("UriBuilderKtxKt")

package com.gallerio.internal

import android.net.Uri

internal fun Uri.Builder.appendPairAsQueryParameter(
    pair: Pair<String, String>?
) = pair?.let {
    appendQueryParameter(it.first, it.second)
} ?: this

internal fun Uri.Builder.appendPairListAsQueryParameters(
    pairs: List<Pair<String, String>>
) = this.apply { pairs.forEach { appendPairAsQueryParameter(it) } }

/**
 * The path is appended as given, without percent-encoding.
 */
internal fun Uri.Builder.notNullAppendEncodedPath(
    value: String?
) = value?.let { appendEncodedPath(it) } ?: this

internal fun Uri.Builder.notNullAppendQueryParameter(
    name: String,
    value: String?
) = value?.let { appendQueryParameter(name, it) } ?: this
