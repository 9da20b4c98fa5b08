package com.tortazo.vpass.shared_library.service.data.remote.app.request

/**
 *　バナー取得リクエストパラメータ
 * @property gid ログインユーザのID
 * @property card_code カード会社コード
 */
class BannerRequest(
    var gid: String,
    var card_code: String
)
