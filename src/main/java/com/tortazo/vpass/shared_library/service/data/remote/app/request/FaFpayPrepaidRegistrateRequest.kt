package com.tortazo.vpass.shared_library.service.data.remote.app.request

/**
 * プリペイドカード登録 登録リクエスト
 *
 * @property prepaid_registrate_session_key プリペイドカード登録 対象者確認済みセッションキー
 * @property phone_number 電話番号
 * @property function_id 機能ID
 */
class FaFpayPrepaidRegistrateRequest (
    var prepaid_registrate_session_key : String,
    var phone_number : String,
    var function_id : String
)
