/*
 * Holds a page number, a locale string and an optional since value.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request

class MTCategoryRequest(
    var page: Int,
    var locale: String,
    var since: String?
) {
}
