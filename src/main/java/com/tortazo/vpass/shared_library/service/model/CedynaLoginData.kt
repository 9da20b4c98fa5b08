/*
 * Plain mutable holder with no logic: every property is a var with a default, so a fresh instance
 * is valid before any login runs. The three required input strings start empty, while the optional
 * input and every answer value start null. Being Serializable, it can be written whole with Java
 * serialization, and every property type here (String, Int, Boolean) is serializable too.
 */
package com.tortazo.vpass.shared_library.service.model

import java.io.Serializable

/**
 * The request and result of one Cedyna login: what the user entered, the login state and the
 * values the Cedyna login answer returns. CedynaLoginInfoRO stores it.
 */
class CedynaLoginData : Serializable {
    // Input
    var cedynaId: String = ""
    var cedynaSubId: String = ""
    var cedynaPassword: String = ""
    var cedynaLoginId: String? = null
    var cedynaIdKind: String? = null
    var cedynaviId: String? = null
    var savedIdFlag: Boolean = false

    // State; loginStatus is sent to the API as text, 1 meaning logged in
    var loginStatus: Int = 0
    /**
     * Nothing in this class keeps isLoggedIn, isLoginStatusTrue and loginStatus in step; whoever
     * sets one has to set the others.
     */
    var isLoggedIn: Boolean = false
    var isAutoLoginEnabled: Boolean = false
    var isLoginStatusTrue: Boolean = false
    var isLoginFirst: Boolean = false
    var isLoginUpdate: Boolean = false
    var isLoginDelete: Boolean = false

    // Answer
    var loginTypeCode: String? = null
    var loginErrorCode: String? = null
    var loginErrorMessage: String? = null
    var cedynaMemberCode: String? = null
    var cedynaSessionId: String? = null
    var cedynaTargetUrl: String? = null
    var cedynaRedirectUrl: String? = null
    var cedynaTokenValue: String? = null
    var cedynaUserAgent: String? = null
    var cedynaCookieValue: String? = null
    var cedynaRegisterFlag: String? = null
    var cedynaRegisterId: String? = null
    var cedynaSiteCode: String? = null
    var cedynaPhoneNumber: String? = null
    var cedynaEmailAddress: String? = null
    var cedynaMobileNumber: String? = null
    var cedynaNoticeFlag: String? = null
    var cedynaPrivacyVersion: String? = null
    var cedynaAgreementFlag: String? = null
    var cedynaRecoveryCode: String? = null
    var cedynaCardNo: String? = null
    var cedynaUnixTime: String? = null
}
