/*
 * Sealed errors reported by the token calls: UnexpectedResponse covers failed or malformed
 * responses and can carry a cause, while the single Unauthorized object covers rejected tokens.
 */
package com.gallerio.internal

/**
 * Distinguishes between certain errors.
 */
internal sealed class TokenError(message: String?, cause: Throwable? = null) : IllegalStateException(message, cause) {

    class UnexpectedResponse(
        message: String? = null,
        throwable: Throwable? = null
    ) : TokenError(
        message = message ?: run {
            "An unknown error was enchanted. See child exception if one is present for more details"
        },
        cause = throwable
    )

    internal object Unauthorized : TokenError(
        message = "There is no valid SDK oAuth token. Please try re-authorizing and try again."
    )
}
