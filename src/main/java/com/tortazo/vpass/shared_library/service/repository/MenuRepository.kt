/*
 * Reports whether the menu feature is on by reading the isConfigShortCut flag from
 * VpassPreference, through one lazily created shared instance.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.service.data.VpassPreference

class MenuRepository {
    fun isMenuFeatureEnabled(): Boolean = VpassPreference.getInstance()!!.isConfigShortCut

    companion object {
        private var instance: MenuRepository? = null

        @JvmStatic
        fun getInstance(): MenuRepository? {
            if (instance == null) {
                instance = MenuRepository()
            }
            return instance
        }
    }
}
