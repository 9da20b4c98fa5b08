/*
 * Assembles the Vault service URI from the configuration plus an optional path, filter options,
 * extra query pairs and access token.
 */
package com.gallerio.internal

import android.net.Uri
import com.gallerio.MoneytreeLinkConfiguration
import com.gallerio.VaultOpenServicesOptions
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient

/**
 * Builds the URL of the Vault service for the configured environment (the app's configured host,
 * over http, when one is set).
 */
internal class VaultResource(
    val configuration: MoneytreeLinkConfiguration,
    val path: String? = null,
    val options: VaultOpenServicesOptions? = null,
    val extraParams: List<Pair<String, String>> = emptyList()
) {

    fun serviceUrl(accessToken: String? = null): Uri {
        return Uri.Builder()
            .encodedAuthority(Service.Vault.authority(configuration.linkEnvironment))
            .scheme(BaseClient.scheme.substringBefore(":"))
            .appendQueryParameter("client_id", configuration.clientId)
            .notNullAppendQueryParameter("access_token", accessToken)
            .notNullAppendEncodedPath(path)
            .notNullAppendQueryParameter("type", options?.type)
            .notNullAppendQueryParameter("group", options?.group)
            .notNullAppendQueryParameter("search", options?.search)
            .appendPairListAsQueryParameters(extraParams)
            .appendConfigs(
                configuration,
                includeInstitutionGroups = true
            )
            .build()
    }
}
