package com.tortazo.vpass.shared_library.service.data.remote.app.request

/**
 * リクエスト
 */
class TickerBottomRequest(
    var gid: String,
    var card_code: String
) {
}
