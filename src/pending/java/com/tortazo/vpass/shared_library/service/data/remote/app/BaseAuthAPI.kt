package com.tortazo.vpass.shared_library.service.data.remote.app

import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.LoginData

/**
 * Base of the sign-in APIs (AuthAPI, FaAuthAPI, CedynaTransferAPI): the sign-in result callback.
 */
open class BaseAuthAPI : AppAPI() {

    interface ResultCallback : AppCallback {
        /** The sign-in succeeded; loginData carries the values taken from the login token. */
        fun onLoginSuccess(loginData: LoginData)

        /** The sign-in was refused or could not be checked. */
        fun onLoginError(errorMessage: ErrorMessage?)
    }
}
