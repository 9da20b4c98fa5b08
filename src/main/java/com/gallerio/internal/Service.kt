package com.gallerio.internal

import com.gallerio.LinkEnvironment
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient

/**
 * Currently, it is assumed that there are only 4 services that get called.
 * If more services are added and the routes can also change, then this
 * internal implementation needs to be changed
 */
internal enum class Service(@JvmField val serviceName: String) {
    MyAccount("myaccount"),
    Vault("vault"),
    LinkKit("linkkit"),
    LinkApi("jp-api");

    /**
     * Example: MyAccount in Staging gives "myaccount-staging.gallerio.com"; any other
     * environment gives "myaccount.gallerio.com". The app's configured host, when set, serves them all.
     */
    fun authority(environment: LinkEnvironment): String {
        val authority =
            when (environment) {
                LinkEnvironment.Staging -> "-staging"
                else -> ""
            }

        return BaseClient.manualHost ?: "${serviceName}${authority}.gallerio.com"
    }
}
