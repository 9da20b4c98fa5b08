package com.tortazo.vpass.shared_library.service.data.remote.app.request

/**
 * @property before_token 認可コード
 */
class DirectUpdateLinkageRequest(
    var before_token: String
)
