package com.tortazo.vpass.shared_library.service.data.remote.app.request

/**
 * email変更リクエストパラメータ
 *
 * @property email_change_session_key メールアドレス変更用の有効化済みセッションキー
 */
class FaEmailChangeRequest(
    var email_change_session_key: String
)
