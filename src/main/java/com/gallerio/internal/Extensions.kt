/*
 * Builds the single "configs" query parameter, which packs the callback target, the SDK identity
 * and the auth options into one encoded query string that is then appended to the caller's
 * Uri.Builder.
 */
package com.gallerio.internal

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.gallerio.BuildConfig
import com.gallerio.MoneytreeLinkConfiguration

const val CONFIG_SDK_PLATFORM = "sdk_platform"

const val CONFIG_SDK_VERSION = "sdk_version"

const val SDK_PLATFORM = "android"

const val CALLBACK_PATH = "runAction"

@VisibleForTesting
internal fun Uri.Builder.appendConfigs(
    configuration: MoneytreeLinkConfiguration,
    authAction: AuthAction = AuthAction.SignUp,
    showAuthToggle: Boolean? = null,
    showRememberMe: Boolean = false,
    email: String? = null,
    forceLogout: Boolean = false,
    featureSupport: Boolean? = null,
    isGuest: Boolean? = null,
    includeInstitutionGroups: Boolean? = null,
): Uri.Builder {
    // The options are encoded by a separate builder so the whole set becomes one value, and its
    // toString() gives a query-only string such as "?back_to=...&sdk_version=...".
    val params = Uri.Builder()
        .apply {
            // back_to is the configured custom scheme prefix joined directly to runAction, with no
            // separator added between them.
            appendQueryParameter("back_to", "${configuration.customSchemeUriPrefix}$CALLBACK_PATH")
            appendQueryParameter(CONFIG_SDK_VERSION, BuildConfig.SDK_VERSION)
            appendQueryParameter(CONFIG_SDK_PLATFORM, SDK_PLATFORM)
            // Nullable options go through notNullAppendQueryParameter, while show_remember_me and
            // force_logout are always written as "true" or "false".
            notNullAppendQueryParameter("email", email)
            notNullAppendQueryParameter("show_auth_toggle", showAuthToggle?.toString())
            appendQueryParameter("auth_action", authAction.value)
            appendQueryParameter("show_remember_me", showRememberMe.toString())
            appendQueryParameter("force_logout", forceLogout.toString())
            notNullAppendQueryParameter("feature_support", featureSupport?.toString())
            notNullAppendQueryParameter("is_guest", isGuest?.toString())
            notNullAppendQueryParameter("include_institution_groups", includeInstitutionGroups?.toString())
        }
        .toString()

    // Drop the leading "?" of the encoded query
    return appendQueryParameter("configs", params.drop(1))
}
