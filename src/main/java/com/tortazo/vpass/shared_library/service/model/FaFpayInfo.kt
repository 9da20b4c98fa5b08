/*
 * Holds a Java-serializable snapshot of settings and status values, with all eleven fields
 * nullable and mutable. It can be built empty, from named arguments, or directly from
 * FaFpayInfoResponse.Data, which the third constructor copies field by field.
 */
package com.tortazo.vpass.shared_library.service.model

import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaFpayInfoResponse
import java.io.Serializable

class FaFpayInfo : Serializable {
    var name: String? = null
    var count: Int? = null
    var total: Int? = null
    var code: String? = null
    var date: String? = null
    var time: String? = null
    var label: String? = null
    var status: String? = null
    var message: String? = null
    var detail: String? = null
    var remark: String? = null

    constructor()

    /**
     * Every parameter defaults to null, so callers can name only the fields they have. A call with
     * no arguments resolves to the empty constructor above rather than this one, because Kotlin
     * prefers the overload that needs no defaults.
     */
    constructor(
        name: String? = null,
        count: Int? = null,
        total: Int? = null,
        code: String? = null,
        date: String? = null,
        time: String? = null,
        label: String? = null,
        status: String? = null,
        message: String? = null,
        detail: String? = null,
        remark: String? = null
    ) {
        this.name = name
        this.count = count
        this.total = total
        this.code = code
        this.date = date
        this.time = time
        this.label = label
        this.status = status
        this.message = message
        this.detail = detail
        this.remark = remark
    }

    /**
     * Pairs response fields with this class's fields in a fixed order. paymentSetting goes to
     * name, vpassFlg to count and directFlg to total, and the remaining status, flag and
     * application-status fields fill code through remark in turn.
     */
    constructor(data: FaFpayInfoResponse.Data) {
        name = data.paymentSetting
        count = data.vpassFlg
        total = data.directFlg
        code = data.fpayStatus
        date = data.bankAccountStatus
        time = data.debitFlg
        label = data.creditFlg
        status = data.prepaidFlg
        message = data.fpayApplicationStatus
        detail = data.debitApplicationStatus
        remark = data.creditApplicationStatus
    }
}
