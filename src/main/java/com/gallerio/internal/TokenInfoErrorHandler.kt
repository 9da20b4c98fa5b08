/*
 * Turns a token error into a LinkError for the callback: Unauthorized becomes UNAUTHORIZED, and
 * every other error becomes FAILED_TO_GET_VALID_RESPONSE.
 */
package com.gallerio.internal

import com.gallerio.LinkError
import com.gallerio.OnTokenInfoCallback

internal class TokenInfoErrorHandler(val callback: OnTokenInfoCallback) : (TokenError) -> Unit {
    override fun invoke(it: TokenError) {
        val message = "Failed to get token info\n$it"
        callback.onError(
            when (it) {
                is TokenError.Unauthorized -> LinkError.UNAUTHORIZED
                else -> LinkError.FAILED_TO_GET_VALID_RESPONSE
            }
        )
    }
}
