/*
 * Holds an error's code and description; @JvmOverloads gives Java callers overloads that omit type
 * or recoverable.
 */
package com.tortazo.vpass.shared_library.service.model

class BankAccountError @JvmOverloads constructor(val errorCode: Int, val description: String,
                            val type: String = "", val recoverable: Boolean = false) {
    companion object {

    }
}
