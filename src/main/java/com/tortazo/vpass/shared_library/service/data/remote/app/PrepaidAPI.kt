/*
 * Open AppAPI subclass adding a sessionToken property, read from EncryptedMethods on each access
 * and keeping its initial value when reading throws.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.common.util.EncryptedMethods

open class PrepaidAPI : AppAPI() {

    override fun setToken(token: String) {
        super.setToken(token)
    }

    open val sessionToken: String
        get() {
            var token: String = ""
            try {
                token = EncryptedMethods.getToken()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return token
        }

}
