// Stand-in for Realm's Kotlin extension io.realm.kotlin.where (Realm's storage needs an Android-only
// native library, see io.realm.Realm).
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery

inline fun <reified T : RealmObject> Realm.where(): RealmQuery<T> = this.where(T::class.java)
