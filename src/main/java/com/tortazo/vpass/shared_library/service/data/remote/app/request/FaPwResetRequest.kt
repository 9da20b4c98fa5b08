/*
 * Carries a nullable session key and auth value, along with non-null password, birthday and kana
 * name strings.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request

class FaPwResetRequest(
    var pw_reset_session_key: String?,
    var password: String,
    var birthday: String,
    var kana_family_name: String,
    var kana_given_name: String,
    var auth: String?
){
}
