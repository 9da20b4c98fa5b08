package com.tortazo.vpass.shared_library.service.data.remote.app.request

/**
 * @property auth Auth情報
 * @property osType OS種類
 * @property osVersion OSバージョン
 * @property appVersion アプリバージョン
 */
class ConfigRequest(
    var auth: String?,
    var appVersion: String,
    var osType: String,
    var osVersion: String
)
