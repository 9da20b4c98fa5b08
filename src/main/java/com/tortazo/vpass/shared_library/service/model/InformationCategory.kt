/*
 * Names a notice category, and displayName falls back to defaultName when name is empty except for
 * code "20", which always shows name.
 */
package com.tortazo.vpass.shared_library.service.model

import io.realm.internal.Util

class InformationCategory(
    var categoryCode: String?,
    var defaultName: String?,
    var iconUrl: String?,
    var name: String?
) {

    val displayName: String?
        get() = if (categoryCode != "20" && Util.isEmptyString(name)) defaultName else name
}
