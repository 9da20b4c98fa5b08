/*
 * Stores one piece of Information as a Realm row, keyed by its link URL together with an outer ID.
 * The second constructor copies each Information property into a field, and that mapping, not the
 * field names, shows what each column holds. Realm needs the no-argument constructor to build
 * instances when reading rows back.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.Information

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class InfoRO : RealmObject {
    @PrimaryKey var primaryKey: String? = null
    var category: String? = null
    var title: String? = null
    var body: String? = null
    var view: String? = null
    var url: String? = null
    var outerId: String? = null
    var flag: String? = null
    var type: String? = null
    var typeName: String? = null
    var id: String? = null
    var categoryName: String? = null
    var popup: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var updateDate: String? = null
    var useKam: String? = null
    var useAmtMoney: String? = null
    var button: String? = null
    var memberType: String? = null
    var isReaded: Boolean = false
    var useDatetime: String? = null

    constructor()

    constructor(information: Information, outerId: String?) : super() {
        // The link URL and outer ID are joined with a pipe, so "a" and "b" give "a|b". A null part
        // formats as "null", and the same item saved under two outer IDs makes two rows.
        primaryKey = String.format("%s|%s", information.linkUrl, outerId)
        category = information.source
        title = information.groupTitle
        body = information.contentJson
        view = information.status
        url = information.content
        this.outerId = outerId
        flag = information.infoId
        type = information.type
        typeName = information.fallbackText
        id = information.linkUrl
        categoryName = information.text
        popup = information.category
        startDate = information.publishDatetime
        endDate = information.label
        updateDate = information.subCategory
        button = information.headline
        useKam = information.author
        useAmtMoney = information.sender
        memberType = information.footer
        // A null flagged value is stored as false.
        isReaded = information.flagged ?: false
        useDatetime = information.useDatetime
    }

    /**
     * Sets the read flag in the same way as assigning the property directly.
     */
    fun isReaded(value: Boolean) {
        isReaded = value
    }
}
