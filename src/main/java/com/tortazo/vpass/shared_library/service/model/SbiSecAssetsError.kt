/*
 * Carries an integer error code with an optional message that can be replaced later.
 */
package com.tortazo.vpass.shared_library.service.model

class SbiSecAssetsError(val errorCode:Int, var errorMessage: String?) {
    companion object{
    }
}
