/*
 * Realm record of a menu tap, with one row per externalId and functionId pair, holding an item
 * count and a tap date.
 */
package com.tortazo.vpass.shared_library.service.model.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class UsefulMenuHistoryRO() : RealmObject() {

    @PrimaryKey
    var historyKey: String? = null
    var externalId: String? = null
    var functionId: String? = null
    var itemCount: Int = 0
    var tapDate: Date? = null

    constructor(externalId: String?, functionId: String?, itemCount: Int, tapDate: Date) : this() {
        // externalId A1 and functionId F9 give the key A1|F9; a null part becomes the text null.
        this.historyKey = String.format("%s|%s", externalId, functionId)
        this.externalId = externalId
        this.functionId = functionId
        this.itemCount = itemCount
        this.tapDate = tapDate
    }
}
