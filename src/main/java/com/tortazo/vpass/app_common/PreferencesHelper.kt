/*
 * Opens the preference file once, when an instance is constructed, which needs VpassApplication's
 * onCreate to have run. Each getter then reads one key, and hasKey tells an absent key from one
 * stored as "" or false.
 */
package com.tortazo.vpass.app_common

import android.content.Context
import android.content.SharedPreferences
import com.tortazo.vpass.VpassApplication

/**
 * Read access to the preferences an earlier app version kept in plain SharedPreferences (the app's
 * default preference file); used to carry a saved login over once. Absent keys read as "" / false.
 */
class PreferencesHelper {
    private val prefs: SharedPreferences = VpassApplication.getAppContext()
        .getSharedPreferences(VpassApplication.getAppContext().packageName + "_preferences", Context.MODE_PRIVATE)

    fun getString(key: String): String = prefs.getString(key, "") ?: ""

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun hasKey(key: String): Boolean = prefs.contains(key)
}
