/*
 * Realm row for one favorite shortcut belonging to one user, keyed by user, category and item.
 */
package com.tortazo.vpass.shared_library.service.model.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FavoriteRO() : RealmObject() {

    @PrimaryKey
    var primaryKey: String? = null
    var outerId: String? = null
    var categoryId: Int = 0
    var shortCutItemId: Int = 0
    var order: Int = 0

    constructor(outerId: String?, categoryId: Int, shortCutItemId: Int, order: Int): this() {
        // For outerId "a", category 3 and item 7 the key is "a|3|7"; a null outerId gives
        // "null|3|7".
        this.primaryKey = String.format("%s|%s|%s", outerId, categoryId, shortCutItemId)
        this.outerId = outerId
        this.categoryId = categoryId
        this.shortCutItemId = shortCutItemId
        this.order = order
    }
}
