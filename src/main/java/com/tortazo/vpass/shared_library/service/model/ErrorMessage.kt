/*
 * Carries the texts, codes and ErrorHandlingType used to present an error, with paired setters
 * that store each text together with its code. setMessageWithCode writes its text to message;
 * detailMessage is left unchanged. hasMessage and hasSummary return true only for a non-null,
 * non-empty value, so a whitespace-only string still counts as present.
 */
package com.tortazo.vpass.shared_library.service.model

class ErrorMessage {

    enum class ErrorHandlingType {
        STAY_MESSAGE,
        STAY_DIALOG,
        BACK,
        FINISH;
    }

    var title: String? = null
    var summary: String? = null
    var message: String? = null
    var detailMessage: String? = null
    var footer: String? = null
    var actionLabel: String? = null
    var handlingType: ErrorHandlingType? = null
    var errorCode: Int = 0
    var messageCode: Int = 0
    var retryable: Boolean = false
    var enabled = true

    fun setSummaryWithErrorCode(summary: String?, errorCode: Int) {
        this.summary = summary
        this.errorCode = errorCode
    }

    fun setMessageWithCode(detailMessage: String?, messageCode: Int) {
        this.message = detailMessage
        this.messageCode = messageCode
    }

    fun hasMessage(): Boolean {
        return message != null && message!!.length != 0
    }

    fun hasSummary(): Boolean {
        return summary != null && summary!!.length != 0
    }
}
