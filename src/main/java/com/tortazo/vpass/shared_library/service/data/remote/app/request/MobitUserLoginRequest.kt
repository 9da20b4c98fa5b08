/*
 * Holds a net user ID and an internet password, both non-null strings.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request

class MobitUserLoginRequest(
    var net_user_id: String,
    var internet_password: String
) {
}
