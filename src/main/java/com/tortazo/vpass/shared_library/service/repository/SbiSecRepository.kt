/*
 * Gives callers one entry point to the SbiSec link feature by forwarding to the remote API
 * singletons, the local SbiSecDAO asset cache and VpassPreference. Assets come from the DAO cache
 * unless the caller forces a refresh or nothing is cached. In that case the preference flag
 * "executingSbiSecAssetsAPI" is set before the assets API runs, and within this class only
 * setExecutingAssetsApi turns it back off.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.SbiSecDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.SbiSecAssetsAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.SbiSecAuthAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.SbiSecDeleteAPI
import com.tortazo.vpass.shared_library.service.data.remote.app.SbiSecMiniAppLinkAPI
import com.tortazo.vpass.shared_library.service.model.SbiSecAssets

/**
 * A single shared instance is created on the first getInstance call, and the private constructor
 * blocks any other construction.
 */
class SbiSecRepository private constructor() {
    fun linkMiniApp(
        callback: SbiSecMiniAppLinkAPI.ResultCallback
    ) {
        SbiSecMiniAppLinkAPI.getInstance()!!.getUrl(callback)
    }

    fun loadAssets(
        forceApiCall: Boolean,
        callback: SbiSecAssetsAPI.ResultCallback
    ) {
        val assets = SbiSecDAO.getInstance()!!.assets
        // A cached value goes back synchronously through onSuccess without touching the running
        // flag, while a forced call refreshes even when a cache exists.
        if (forceApiCall || assets == null) {
            VpassPreference.getInstance()!!.saveAppPreferenceFlag("executingSbiSecAssetsAPI", true)
            SbiSecAssetsAPI.getInstance()!!.execute(callback)
        } else {
            callback.onSuccess(assets)
        }
    }

    fun isExecutingAssetsApi(): Boolean {
        return VpassPreference.getInstance()!!.isFlagEnabled("executingSbiSecAssetsAPI")
    }

    fun isSbiSecLinked(): Boolean {
        return VpassPreference.getInstance()!!.isConnectedSbiSec()
    }

    fun authenticate(callback: SbiSecAuthAPI.AuthResultCallback?) {
        // A null callback fails here with a NullPointerException before any request is made.
        SbiSecAuthAPI.getInstance()!!.getAuthUrl(callback!!)
    }

    fun saveAssets(assets: SbiSecAssets?) {
        SbiSecDAO.getInstance()!!.saveAssets(assets)
    }

    fun setExecutingAssetsApi(executingSbiSecAssetsApi: Boolean) {
        VpassPreference.getInstance()!!
            .saveAppPreferenceFlag("executingSbiSecAssetsAPI", executingSbiSecAssetsApi)
    }

    fun isSbiSecVisible(): Boolean {
        return VpassPreference.getInstance()!!.isVisibleSbiSec()
    }

    /**
     * The preference is disconnected before the delete request starts. The cached assets are
     * cleared as soon as execute returns rather than in the callback, so local state does not
     * depend on the request's result.
     */
    fun deleteSbiSec(callback: SbiSecDeleteAPI.ResultCallback) {
        clearSbiSecPreference()
        SbiSecDeleteAPI.getInstance()!!.execute(callback)
        SbiSecDAO.getInstance()!!.clearAssets()
    }

    fun getAssets(): SbiSecAssets? {
        return SbiSecDAO.getInstance()!!.assets
    }

    fun isDeleteFlagSet(): Boolean {
        return VpassPreference.getInstance()!!.isConfigSbiSecurities
    }

    fun clearSbiSecPreference() {
        VpassPreference.getInstance()!!.disconnectSbiSec()
    }

    /**
     * Reads the same preference as isSbiSecLinked, so the two always return the same value.
     */
    fun isSbiSecEnabled(): Boolean {
        return VpassPreference.getInstance()!!.isConnectedSbiSec()
    }

    fun connectSbiSecurities() {
        VpassPreference.getInstance()!!.connectSbiSecurities()
    }

    fun clearAssets() {
        SbiSecDAO.getInstance()!!.clearAssets()
    }

    companion object {
        private var instance: SbiSecRepository? = null

        @JvmStatic
        fun getInstance(): SbiSecRepository? {
            if (instance == null)
                instance = SbiSecRepository()

            return instance
        }
    }
}
