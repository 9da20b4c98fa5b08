/*
 * Keeps a URL's cookie strings in Realm, one row per URL, and the default values supply Realm's
 * no-argument constructor.
 */
package com.tortazo.vpass.shared_library.service.model.db

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SavedCookieRO(@PrimaryKey var url: String = "", var cookie: RealmList<String>? = null) : RealmObject()
