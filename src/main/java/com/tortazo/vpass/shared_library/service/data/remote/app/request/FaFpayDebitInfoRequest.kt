package com.tortazo.vpass.shared_library.service.data.remote.app.request

/**
 * ２券面デビット払い ご利用内容照会リクエストパラメータ
 *
 * @property function_id 機能ID
 */
class FaFpayDebitInfoRequest(
    var function_id : String
)
