/*
 * Builds the MyAccount web-page URIs that the link actions open in a custom tab: sign-in and
 * sign-up, token exchange for the SDK client, onboarding, token upgrade, sign-out and settings.
 * Each public method starts from baseUrl, which fixes the scheme, host and path, and then adds the
 * query in a fixed order. Most of them finish through appendConfigs with the same configuration.
 * Where there is a state, it goes in first through encodedQuery, because that call sets the whole
 * query and would wipe any parameter added before it.
 */
package com.gallerio.internal

import android.net.Uri
import com.gallerio.MoneytreeLinkConfiguration
import com.gallerio.Region
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient

/**
 * Builds the https URIs for the MyAccount web pages. The host comes from the configured link
 * environment (the app's configured host, over http, when one is set).
 */
internal class MyAccountResource(private val configuration: MoneytreeLinkConfiguration) {

  private fun baseUrl(path: String?) =
    Uri.Builder().encodedAuthority(Service.MyAccount.authority(configuration.linkEnvironment))
      .scheme(BaseClient.scheme.substringBefore(":"))
      .appendEncodedPath(path)


  /**
   * PKCE parameters are sent only when no redirectUri is configured; when a redirectUri is
   * configured, the pkce argument is ignored.
   */
  fun clientTokenAuthUri(
    state: String,
    region: Region?,
    pkce: PKCE? = null,
    signUp: Boolean = false,
    email: String? = null,
    forceLogout: Boolean = false
  ): Uri {
    // The state is added without encoding, unlike the parameters that follow, which
    // appendQueryParameter percent-encodes.
    val uriBuilder =
      baseUrl("oauth/authorize")
        .encodedQuery(
          "state=" + state
        )
        .appendQueryParameter("client_id", configuration.clientId)
        .appendQueryParameter("response_type", "code")
        .appendQueryParameter("scope", configuration.scope)

    region?.let { uriBuilder.appendQueryParameter("country", it.toValue()) }

    // appendQueryParameter returns the builder, so this let result is null only when redirectUri
    // is null. In that case the custom-scheme "core/oauth" callback and the PKCE parameters are
    // used instead.
    if (configuration.redirectUri?.let { uriBuilder.appendQueryParameter("redirect_uri", it) } == null) {
      uriBuilder.appendQueryParameter("redirect_uri", configuration.customSchemeUriPrefix + "core/oauth")
      pkce?.let { uriBuilder.appendPKCEParameters(it) }
    }

    return uriBuilder
      .appendConfigs(
        configuration,
        if (signUp) AuthAction.SignUp else AuthAction.Login,
        featureSupport = true, isGuest = false, email = email, forceLogout = forceLogout
      )
      .build()
  }

  /**
   * Unlike clientTokenAuthUri, the redirect is always the custom-scheme "mt/oauth" callback, PKCE
   * is always sent, and no scope is sent. The configured client id goes in cobrand_client_id.
   */
  fun mtTokenExchangeUri(
    sdkClientId: String,
    state: String,
    region: Region?,
    pkceValue: PKCE,
    signUp: Boolean = false,
    email: String? = null
  ): Uri {
    val uriBuilder =
      baseUrl("oauth/authorize")
        .encodedQuery(
          "state=" + state
        )
        .appendQueryParameter("client_id", sdkClientId)
        .appendQueryParameter("cobrand_client_id", configuration.clientId)
        .appendQueryParameter("redirect_uri", configuration.customSchemeUriPrefix + "mt/oauth")
        .appendQueryParameter("response_type", "code")
        .appendPKCEParameters(pkceValue)

    region?.let { uriBuilder.appendQueryParameter("country", it.toValue()) }

    return uriBuilder
      .appendConfigs(
        configuration,
        if (signUp) AuthAction.SignUp else AuthAction.Login,
        featureSupport = true, isGuest = false, email = email
      )
      .build()
  }

  fun onboardUri(email: String, state: String, country: Region, pkce: PKCE): Uri {
    val uriBuilder =
      baseUrl("onboard")
        .encodedQuery(
          "state=" + state
        )
        .appendQueryParameter("client_id", configuration.clientId)
        .appendQueryParameter("response_type", "code")
        .appendQueryParameter("scope", configuration.scope)
        .appendQueryParameter("country", country.toValue())

    // This is the same fallback as in clientTokenAuthUri: the run block executes only when
    // redirectUri is null.
    configuration.redirectUri?.let { uriBuilder.appendQueryParameter("redirect_uri", it) } ?: kotlin.run {
      uriBuilder.appendQueryParameter("redirect_uri", configuration.customSchemeUriPrefix + "core/oauth")
      uriBuilder.appendPKCEParameters(pkce)
    }

    return uriBuilder.appendConfigs(
      configuration,
      authAction = AuthAction.Login, email = email
    )
      .build()
  }

  /**
   * This URI does not go through appendConfigs, and the access token is sent after a fixed
   * "MTTOKEN" prefix.
   */
  fun upgradeTokenUri(state: String, accessToken: String, pkce: PKCE): Uri {
    val uriBuilder =
      baseUrl("oauth/upgrade/authorize")
        .encodedQuery("state=" + state)
        .appendQueryParameter("client_id", configuration.clientId)
        .appendQueryParameter("response_type", "code")
        .appendQueryParameter("scope", configuration.scope)
        .appendQueryParameter("mt_token", "MTTOKEN" + accessToken)
        .appendQueryParameter("redirect_uri", configuration.customSchemeUriPrefix + "core/oauth")
        .appendPKCEParameters(pkce)

    return uriBuilder.build()
  }

  fun logoutUri(): Uri {
    val uriBuilder =
      baseUrl("guests/sign_out")
        .appendQueryParameter("client_id", configuration.clientId)

    return uriBuilder
      .appendConfigs(configuration)
      .build()
  }

  fun settingsUri(state: String? = null): Uri {
    val uriBuilder = baseUrl("settings")
      .appendQueryParameter("client_id", configuration.clientId)

    // Here the state is percent-encoded like any other parameter, and it is left out when null.
    state?.let { uriBuilder.appendQueryParameter("state", it) }

    return uriBuilder.appendConfigs(configuration, featureSupport = true).build()
  }
}
