package com.tortazo.vpass.shared_library.service.data.remote.app.request

/**
 *
 * ID確認リクエストパラメータ
 * @property auth Auth値(会員状態確認クライアント向け)
 * @property fa_id FA ID
 * @property vpass_init_id Vpass_init_id
 * @property vpass_init_id_hash Hash(vpass_init_id + vpass_init_id_hash_ts)
 * @property vpass_init_id_hash_ts Hashタイムスタンプ
 *
 */
class FaIdCheckRequest(
    var auth: String?,
    var fa_id: String,
    var vpass_init_id: String?,
    var vpass_init_id_hash: String?,
    var vpass_init_id_hash_ts: String?
)
