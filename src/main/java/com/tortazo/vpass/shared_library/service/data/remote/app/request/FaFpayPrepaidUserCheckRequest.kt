package com.tortazo.vpass.shared_library.service.data.remote.app.request

/**
 * プリペイドカード登録 対象者確認リクエスト
 *
 * @property kana_family_name カナ姓
 * @property kana_given_name カナ名
 */
class FaFpayPrepaidUserCheckRequest (
    var kana_family_name : String,
    var kana_given_name : String
)
