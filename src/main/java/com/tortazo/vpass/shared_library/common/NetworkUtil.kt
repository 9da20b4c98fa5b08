/*
 * Reports whether the system has an active network with capabilities.
 */
package com.tortazo.vpass.shared_library.common

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    /**
     * ネットワーク接続状態の確認
     * @param context
     * @return Boolean
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // Returns false only when no capabilities are reported. The capabilities themselves are
        // not inspected, so any reported network counts as available.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return true
    }
}
