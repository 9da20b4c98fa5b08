package com.tortazo.vpass.shared_library.service.data.remote.app.request

/**
 * ２券面デビット払い 利用制限設定リクエストパラメータ
 *
 * @property branch_code 支店コード
 * @property account_type_code 口座種別
 * @property account_number 口座番号
 * @property card_using 設定したいクレジットカードの利用(ON・OFF)
 * @property overseas_stores 設定したい海外加盟店利用(ON・OFF)
 * @property overseas_cashing_atm 設定したい海外ATM利用(ON・OFF)
 * @property contactless 設定したいICタッチ・おサイフケータイ(ON・OFF)
 * @property online_shopping 設定したいネットショッピング(ON・OFF)
 */
class FaFpaySetUsageLimitRequest(
    var branch_code: String,
    var account_type_code: String,
    var account_number: String,
    var card_using: Boolean?,
    var overseas_stores: Boolean?,
    var overseas_cashing_atm: Boolean?,
    var contactless: Boolean?,
    var online_shopping: Boolean?
)
