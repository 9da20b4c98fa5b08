package com.tortazo.vpass.shared_library.service.data.remote.app.request

/**
 * プリペイド詳細取得
 *
 * @property inquiry_month 表示月
 */
class FaFpayPrepaidInfoRequest (
    var inquiry_month : String
)
