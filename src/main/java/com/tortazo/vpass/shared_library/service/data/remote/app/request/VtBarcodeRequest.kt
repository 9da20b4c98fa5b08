/*
 * Holds a single site_id string, which cannot be null.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request

class VtBarcodeRequest(
    var site_id: String
) {
}
