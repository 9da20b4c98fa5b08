/*
 * Models a shortcut category that can be shown as an expandable list group and can be serialized.
 * The superclass gets an empty title and a null item list, so the category's own name, items,
 * flags and ids are held in these properties. Type maps integer codes to category kinds.
 */
package com.tortazo.vpass.shared_library.service.model

import android.os.Parcelable

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

import java.io.Serializable

class ShortcutCategory : ExpandableGroup<Parcelable>("", null), Serializable {
    var name: String? = null
    var count: Int = 0
    var shortcutItems: List<ShortcutItem>? = null
    var visible: Boolean = false
    var type: Type? = null
    var order: Int = 0
    var parentId: Int = 0
    var categoryId: Int = 0

    enum class Type(val value: Int) {
        FAVORITE(1),
        USAGE_LIMIT(2),
        CHANGE_PAYMENT(3),
        USAGE_NOTICE(4),
        POINT(5),
        REVOLVING_PAYMENT(6),
        CASHING_SERVICE(7),
        ATTACHED_SERVICE(8),
        MONEYTREE(9),
        APP_SETTINGS(10),
        SBI_SERVICE(11),
        INSURANCE(12);


        companion object {
            /**
             * Scans the constants in order and returns null for any code without one, such as 0 or
             * 13.
             */
            fun fromValue(value: Int): Type? {
                for (type in values()) {
                    if (type.value == value) {
                        return type
                    }
                }
                return null
            }
        }
    }
}
