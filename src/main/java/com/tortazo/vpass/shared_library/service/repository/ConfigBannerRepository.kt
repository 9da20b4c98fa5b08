/*
 * Lazily created singleton that reads and writes the config banner list through
 * ConfigBannerInfoDAO.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.service.data.local.ConfigBannerInfoDAO
import com.tortazo.vpass.shared_library.service.model.ConfigBannerInfoList

class ConfigBannerRepository {

    companion object {
        private var instance: ConfigBannerRepository? = null
        @JvmStatic
        fun getSharedInstance(): ConfigBannerRepository? =
            getOrCreateInstance()

        fun getOrCreateInstance(): ConfigBannerRepository? {
            instance ?: run {
                instance = ConfigBannerRepository()
            }
            return instance
        }
    }

    fun getBannerInfoList(): ConfigBannerInfoList {
        // Never returns null: a null from the DAO becomes an empty ConfigBannerInfoList.
        return ConfigBannerInfoDAO.instance!!.getBannerInfo() ?: ConfigBannerInfoList()
    }

    fun saveBannerInfoList(bannerInfoList: ConfigBannerInfoList?) {
        // A null list is passed to the DAO as it is.
        ConfigBannerInfoDAO.instance!!.saveBannerInfo(bannerInfoList)
    }
}
