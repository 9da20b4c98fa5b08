/*
 * Gives out tokens asynchronously: the result arrives through the listener, not as a return value.
 */
package com.gallerio.auth

import com.gallerio.listener.Authorization

/**
 * Supplies a valid access token, refreshing it first when needed.
 */
interface OAuthCredentialProvider {
    fun getToken(listener: Authorization.OnCompletionListener)
}
