/*
 * Maps each backend service to its host name, choosing the production host or a staging variant
 * from a single flag.
 */
package com.gallerio.internal

enum class Services(private val serviceName: String) {
    App("app"),
    MyAccount("myaccount"),
    Vault("vault"),
    Notification("jp-api");

    fun authority(isProduction: Boolean): String {
        // Example: Vault with isProduction false gives "vault-staging.gallerio.com".
        val subdomain = serviceName + if (isProduction) "" else "-staging"
        return "$subdomain.gallerio.com"
    }
}
