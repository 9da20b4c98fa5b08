package com.tortazo.vpass.shared_library.service.data.remote.app.request

/**
 * @property auth Auth情報
 * @property is_first_login 初回ログインフラグ
 * @property push Push同意フラグ
 * @property auto_login 自動ログインフラグ
 * @property os_type osの種類
 */
class AuthRequest(
    var auth: String,
    var is_first_login: Int,
    var push: Int,
    var auto_login: Int,
    var os_type : Int
)
