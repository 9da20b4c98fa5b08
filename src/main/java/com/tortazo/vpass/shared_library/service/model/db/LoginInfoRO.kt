/*
 * Keeps a login session in Realm, one row per vpassId, built from LoginData plus a login flag
 * given by the caller. Realm uses the no-argument constructor when reading rows back, and
 * Serializable lets an instance go where Java serialization is required.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.LoginData

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class LoginInfoRO : RealmObject, Serializable {
    /**
     * As the primary key, it allows at most one stored row per vpassId.
     */
    @PrimaryKey var vpassId: String? = null
    var faId: String? = null
    var idToken: String? = null
    var loginToken: String? = null
    var deviceId: String? = null
    var globalId: String? = null
    var outerId: String? = null
    var loginFlag: Boolean = false
    var timestamp: Long = 0L
    var directToken: String? = null
    var cardCode: String? = null
    var companyCode: String? = null
    var loginIdType: Int = 0

    constructor()

    constructor(data: LoginData, loginFlag: Boolean) : super() {
        vpassId = data.vpassId
        faId = data.faId
        // idToken takes the request ID from the login data.
        idToken = data.requestId
        loginToken = data.loginToken
        deviceId = data.deviceId
        globalId = data.gid
        outerId = data.outerId
        this.loginFlag = loginFlag
        // directToken is never copied here and stays null.
        // The login data holds its token's time as expiresAt (as the old copy's expireTime).
        timestamp = data.expiresAt
        cardCode = data.cardCode
        companyCode = data.companyCode
        loginIdType = data.loginIdType
    }

}
