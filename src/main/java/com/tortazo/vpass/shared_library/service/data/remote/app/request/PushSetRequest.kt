/*
 * Pairs a required integer value with a required flag name.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request

class PushSetRequest(
    var value: Int,
    var flagname: String
) {
}
