/*
 * Holds one login result from CedynaLoginData as a Realm object that is also Serializable, so an
 * instance can be stored or handed on in serialized form. The converting constructor fills each of
 * the twenty-two string columns from a source property, paired by position rather than by name:
 * for example, cedynaSessionId lands in nm and cedynaTokenValue in cardJpegUrl. No field carries
 * @PrimaryKey, so Realm gives this type no key for lookup or upsert.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.CedynaLoginData

import io.realm.RealmObject

import java.io.Serializable

open class CedynaLoginInfoRO : RealmObject, Serializable {
    var cedynaviId: String? = null
    var deviceId: String? = null
    var companyCode: String? = null
    var autoKey: String? = null
    var autoFlg: String? = null
    var ansCd: String? = null
    var errMessage: String? = null
    var nm: String? = null
    var loginTime: String? = null
    var loginCh: String? = null
    var cardJpegUrl: String? = null
    var cardNm: String? = null
    var cardNo: String? = null
    var omcSessionId: String? = null
    var ninshoMoji: String? = null
    var apNewVer: String? = null
    var apOldVer: String? = null
    var idHikitugi: String? = null
    var payDt: String? = null
    var partnerCode: String? = null
    var crdsbenum: String? = null
    var unixTime: String? = null

    /**
     * Realm instantiates the class through this empty constructor.
     */
    constructor()
    /**
     * Every column is a nullable String, so null source properties simply leave null columns.
     */
    constructor(data: CedynaLoginData) : super() {
        this.cedynaviId = data.cedynaId
        this.deviceId = data.cedynaIdKind
        this.companyCode = data.loginTypeCode
        this.autoKey = data.cedynaSubId
        this.autoFlg = data.cedynaMemberCode
        this.ansCd = data.loginErrorCode
        this.errMessage = data.loginErrorMessage
        this.nm = data.cedynaSessionId
        this.loginTime = data.cedynaTargetUrl
        this.loginCh = data.cedynaRedirectUrl
        this.cardJpegUrl = data.cedynaTokenValue
        this.cardNm = data.cedynaUserAgent
        this.cardNo = data.cedynaCookieValue
        this.omcSessionId = data.cedynaRegisterFlag
        this.ninshoMoji = data.cedynaRegisterId
        this.apNewVer = data.cedynaSiteCode
        this.apOldVer = data.cedynaPhoneNumber
        this.idHikitugi = data.cedynaEmailAddress
        this.payDt = data.cedynaMobileNumber
        this.partnerCode = data.cedynaNoticeFlag
        this.crdsbenum = data.cedynaPrivacyVersion
        this.unixTime = data.cedynaAgreementFlag
    }
}
