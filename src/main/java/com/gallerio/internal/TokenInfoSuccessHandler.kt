/*
 * Passes a TokenInfoResponse straight to the wrapped callback's onSuccess without changing it.
 */
package com.gallerio.internal

import com.gallerio.OnTokenInfoCallback
import com.gallerio.internal.model.TokenInfoResponse

internal class TokenInfoSuccessHandler(val callback: OnTokenInfoCallback) : (TokenInfoResponse) -> Unit {
    override fun invoke(response: TokenInfoResponse) {
        callback.onSuccess(response)
    }
}
