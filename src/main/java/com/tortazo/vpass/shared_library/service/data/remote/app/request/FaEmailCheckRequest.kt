package com.tortazo.vpass.shared_library.service.data.remote.app.request

/**
 *
 * email確認リクエストパラメータ
 * @property email メールアドレス
 * @property function_id 機能ID
 *
 */
class FaEmailCheckRequest(
    var email: String,
    var function_id: String
)
