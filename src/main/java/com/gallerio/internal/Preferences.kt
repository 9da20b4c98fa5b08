/*
 * Persists one nullable state string in a private SharedPreferences file; each read goes straight
 * to the file, and each write is applied asynchronously with apply().
 */
package com.gallerio.internal

import android.content.Context
import android.content.SharedPreferences

internal class Preferences(context: Context) {

    enum class Key {
        State,
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    var state: String?
        get() = prefs.getString(Key.State.toString(), null)
        set(value) {
            prefs.edit().putString(Key.State.toString(), value).apply()
        }

    companion object {
        private var fileName: String = "MT_LINK_PREFS"
    }
}
