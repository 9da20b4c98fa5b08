/*
 * Bundles a nullable auth value with a session key and a verification code.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request

class FaIdVerifyRequest(
    var auth: String?,
    var session_key: String,
    var verification_code: String
){
}
