package com.tortazo.vpass.shared_library.service.data.remote.app.request

/**
 * 自主規制取得リクエストパラメータ
 *
 * @property branch_code 支店コード
 * @property account_type_code 口座種別
 * @property account_number 口座番号
 */
class FaFpayGetSelfControlRequest(
    var branch_code: String,
    var account_type_code: String,
    var account_number: String
)
