/*
 * Bundles a nullable auth value with a session key and a password.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request

class FaIdRegistrationRequest(
    var auth: String?,
    var id_registrate_session_key: String,
    var password: String
){
}
