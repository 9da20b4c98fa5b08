/*
 * Realm row holding one user's order for one shortcut category, keyed by user and category.
 */
package com.tortazo.vpass.shared_library.service.model.db

import com.tortazo.vpass.shared_library.service.model.ShortcutCategory

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ShortCutCategoryRO() : RealmObject() {

    @PrimaryKey
    var primaryKey: String? = null
    var outerId: String? = null
    var categoryId: Int = 0
    var order: Int = 0

    constructor(outerId: String?, category: ShortcutCategory) : this() {
        // For outerId "a" and category 5 the key is "a|5", so each user has at most one row per
        // category.
        this.primaryKey = String.format("%s|%s", outerId, category.categoryId)
        this.outerId = outerId
        this.categoryId = category.categoryId
        this.order = category.order
    }
}
