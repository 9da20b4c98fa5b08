/*
 * A callback pair that receives either the exchanged credential or the Throwable that stopped the
 * exchange.
 */
package com.gallerio.auth

import com.gallerio.auth.model.OAuthCredential

/**
 * Result of a code-for-token exchange.
 */
internal interface OAuthHandler {
    fun onSuccess(credential: OAuthCredential)
    fun onError(error: Throwable)
}
