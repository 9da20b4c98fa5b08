/*
 * Holds one month of prepaid card history parsed from the JSON keys shown. It formats that month
 * for display and converts each stored transaction row into the PrepaidCardTransaction type used
 * by the list views.
 */
package com.tortazo.vpass.shared_library.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.util.ArrayList

// Prepaid Card Detail
open class PrepaidCardDetail : RealmObject() {

    // プリペイドカード情報ID
    @SerializedName("id")
    @Expose
    var id: String? = null

    // 対象月
    @SerializedName("tranMonth")
    @Expose
    var tranMonth: String? = null

    // 対象月に存在する月
    @SerializedName("availableMonth")
    @Expose
    var availableMonth: String? = null

    // 取引リスト
    @SerializedName("tranList")
    @Expose
    var tranList: RealmList<PrepaidCardTransactionRO>? = null

    
    // 対象月（yyyy.MM形式）
    val month: String
        get() {
            // tranMonth must be non-null and at least four characters long, or this throws.
            // Example: "202403" splits after four characters into "2024.03".
            val column = tranMonth!!
            return String.format("%s.%s", column.substring(0, 4), column.substring(4))
        }

    // 取引リスト
    val transactions: List<PrepaidCardTransaction>
        get() {
            val _list = ArrayList<PrepaidCardTransaction>()

            // tranList must be non-null. Rows are converted in stored order and not sorted.
            tranList!!.forEach { _list.add(it.convertPrepaidCardTransaction()) }

            return _list
        }

}
