/*
 * Lazily created singleton that reads and writes the last review dialog date through
 * VpassPreference.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.service.data.VpassPreference

class DebugRepository {

    companion object {
        private var instance: DebugRepository? = null

        fun getInstance(): DebugRepository? {
            if (instance == null) {
                instance = DebugRepository()
            }
            return instance
        }
    }

    fun getDate(): String {
        // Yields an empty string when there is no preference instance or no stored date.
        return VpassPreference.getInstance()?.lastDateReviewDialog ?: ""
    }

    fun setLastDateReviewDialog(date: String) {
        VpassPreference.getInstance()?.setLastDateReviewDialog(date)
    }
}
