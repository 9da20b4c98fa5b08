/*
 * Base class for server responses. Gson fills the answer code, the error message and the old and
 * new OS and app version strings from their JSON keys, and @Expose keeps each field readable by a
 * Gson that requires that annotation.
 */
package com.tortazo.vpass.shared_library.service.data.remote.cedyna.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * サーバー応答コード基底クラス
 *
 *
 */

open class CedynaResponse {
    /**
     * 応答コード取得
     */

    /**
     * 応答コード設定
     */

    @SerializedName("ANS_CD")
    @Expose
    var answerCode: String? = null

    @SerializedName("OS_OLD_VER")
    @Expose
    var osOldVersion: String? = null


    @SerializedName("ERR_MESSAGE")
    @Expose
    var errorMessage: String? = null


    @SerializedName("AP_OLD_VER")
    @Expose
    var apOldVersion: String? = null


    @SerializedName("OS_NEW_VER")
    @Expose
    var osNewVersion: String? = null

    @SerializedName("AP_NEW_VER")
    @Expose
    var apNewVersion: String? = null

    /**
     * True only when the answer code is exactly "00", so a null or missing ANS_CD counts as
     * failure; subclasses may override it.
     */
    open val isSuccess: Boolean
        get() = answerCode == "00"
}
