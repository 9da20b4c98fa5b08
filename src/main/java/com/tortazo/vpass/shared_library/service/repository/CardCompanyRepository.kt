/*
 * Exposes the card company key and code by reading them from VpassPreference on every call,
 * keeping no copy of its own.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.service.data.VpassPreference

class CardCompanyRepository private constructor() {

    fun getCardCompanyKey() : String? {
        return VpassPreference.getInstance()!!.getCardCompanyKey()
    }

    fun getCardCompanyCode() : String? {
        return VpassPreference.getInstance()!!.getCardCompanyCode()
    }

    companion object {
        private var instance: CardCompanyRepository? = null
        fun getInstance(): CardCompanyRepository? {
            if (instance == null) { instance = CardCompanyRepository() }
            return instance
        }
    }
}
