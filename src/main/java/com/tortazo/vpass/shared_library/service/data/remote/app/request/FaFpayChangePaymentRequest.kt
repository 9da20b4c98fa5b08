package com.tortazo.vpass.shared_library.service.data.remote.app.request

/**
 * 支払い方法変更リクエストパラメータ
 *
 * @property payment_method 支払い方法
 */
class FaFpayChangePaymentRequest(
    var payment_method: String,
    val global_id: String?
)
