package com.tortazo.vpass.shared_library.service.model

import io.realm.RealmObject

/**
 * The saved Cedyna login ID of one user with the state of its "save ID" toggle (0 logged in,
 * 1 ID not saved, 2 ID saved) and the auto-login key. No primary key: the DAO deletes the old row
 * before it stores a new one.
 */
open class CedynaLoginIdInfo(
    var cedynaviId: String? = null,
    var cedynaviIdSaveToggleStatus: Int? = null,
    var autoKey: String? = null
) : RealmObject()
