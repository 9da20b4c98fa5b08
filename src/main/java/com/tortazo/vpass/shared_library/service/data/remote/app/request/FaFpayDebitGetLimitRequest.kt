package com.tortazo.vpass.shared_library.service.data.remote.app.request

/**
 * ２券面デビット払い 利用可能上限確認リクエストパラメータ
 *
 * @property branch_code 支店コード
 * @property account_type_code 口座種別
 * @property account_number 口座番号
 */
class FaFpayDebitGetLimitRequest(

    var branch_code: String,
    var account_type_code: String,
    var account_number: String
)
