/*
 * Builds the HTTPS Link Kit URL for the configured environment with client_id, the access token
 * and the configuration's extra parameters, then adjusts its encoding before returning it as a
 * Uri.
 */
package com.gallerio.linkkit.internal

import android.net.Uri
import com.gallerio.ClientAccessToken
import com.gallerio.MoneytreeLinkConfiguration
import com.gallerio.internal.Service
import com.gallerio.internal.appendConfigs

internal class LinkKitServiceResource(private val configuration: MoneytreeLinkConfiguration) {
    fun serviceUrl(clientAccessToken: ClientAccessToken): Uri {
        val uri = Uri.Builder()
            .authority(Service.LinkKit.authority(configuration.linkEnvironment))
            .scheme("https")
            .appendQueryParameter("client_id", configuration.clientId)
            .appendQueryParameter("access_token", clientAccessToken.accessToken)
            .appendConfigs(configuration)
            .build()
        var uriString = uri.toString()
        // %253D is %3D encoded a second time; when it is present, the whole string is decoded
        // once, turning %253D into %3D and decoding every other escape as well.
        if (uriString.contains("%253D")) {
            uriString = Uri.decode(uriString)
        }
        // Spaces, including any produced by the decode step, are escaped as %20 before the string
        // is parsed again.
        uriString = uriString.replace(" ", "%20")
        return Uri.parse(uriString)
    }
}
