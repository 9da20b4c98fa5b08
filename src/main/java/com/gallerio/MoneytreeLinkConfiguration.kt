package com.gallerio

import android.os.Parcelable
import com.gallerio.LinkEnvironment
import com.gallerio.MoneytreeLinkScope
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Provides the necessary configuration parameters for the SDK to operate.
 *
 * Use one of [create] variants to create the configuration instance.
 */
@Parcelize
class MoneytreeLinkConfiguration(
    /**
     * @see [LinkEnvironment]
     */
    val linkEnvironment: LinkEnvironment,

    /**
     * Your integration client ID.
     */
    val clientId: String,

    /**
     * The redirect URI used for the OAuth flow.
     */
    val redirectUri: String?,

    /**
     * The scopes your integration applies for. See [MoneytreeLinkScope]
     */
    val scopes: Set<String>,
) : Parcelable {

    /**
     * Recomputed rather than parcelled: Parcelize rebuilds the object through the primary
     * constructor, so these initializers run again after unparcelling.
     */
    @IgnoredOnParcel
    val isProduction: Boolean = linkEnvironment == LinkEnvironment.Production

    @IgnoredOnParcel
    val customSchemeUriPrefix: String = "mtlink${clientId.substring(0, 5)}://"

    /**
     * Space-separated in the set's iteration order, e.g. {"a", "b"} gives "a b". An empty set
     * gives an empty string.
     */
    @IgnoredOnParcel
    val scope = scopes.joinToString(separator = " ")

    /**
     * Client id of the SDK itself, used for the Moneytree (mt) token; one per environment.
     */
    @IgnoredOnParcel
    val sdkClientId: String = if (isProduction) "mtlink-sdk" else "mtlink-sdk-staging"

    /**
     * Unlike Builder.build, this does not reject an empty scopes set.
     */
    companion object {
        /**
         * Creates a configuration from the given values.
         *
         * @return [MoneytreeLinkConfiguration]
         */
        fun create(
            linkEnvironment: LinkEnvironment,
            clientId: String,
            scopes: Set<String>,
            redirectUri: String? = null
        ) = MoneytreeLinkConfiguration(linkEnvironment, clientId, redirectUri, scopes)
    }

    /**
     * @see [MoneytreeLinkConfiguration]
     */
    class Builder {
        private var linkEnvironment: LinkEnvironment? = null
        private var clientId: String? = null
        /**
         * Starts empty, so build fails unless scopes is called with at least one value.
         */
        private var scopes: Array<out String> = arrayOf()
        private var redirectUri: String? = null

        /**
         * @see [MoneytreeLinkConfiguration.clientId]
         *
         * @return [MoneytreeLinkConfiguration.Builder]
         */
        fun clientId(clientId: String): Builder {
            this.clientId = clientId
            return this
        }

        /**
         * @see [MoneytreeLinkConfiguration.linkEnvironment]
         * @see [LinkEnvironment]
         *
         * @return [MoneytreeLinkConfiguration.Builder]
         */
        fun linkEnvironment(linkEnvironment: LinkEnvironment?): Builder {
            // Passing null clears a previously set environment, so build then fails.
            this.linkEnvironment = linkEnvironment
            return this
        }

        /**
         * @see [MoneytreeLinkConfiguration.redirectUri]
         *
         * @return [MoneytreeLinkConfiguration.Builder]
         */
        fun redirectUri(uri: String): Builder {
            this.redirectUri = uri
            return this
        }

        /**
         * @see [MoneytreeLinkConfiguration.scopes]
         *
         * @return [MoneytreeLinkConfiguration.Builder]
         */
        fun scopes(vararg scopes: MoneytreeLinkScope): Builder {
            return scopes(*(scopes.map { it.value }.toTypedArray()))
        }

        /**
         * @see [MoneytreeLinkConfiguration.scopes]
         *
         * @return [MoneytreeLinkConfiguration.Builder]
         */
        fun scopes(vararg scopes: String): Builder {
            // Replaces any earlier scopes rather than adding to them.
            this.scopes = scopes
            return this
        }

        /**
         * Throws IllegalArgumentException when clientId or linkEnvironment is unset or scopes is
         * empty. redirectUri may stay null.
         */
        fun build(): MoneytreeLinkConfiguration {
            val clientId = requireNotNull(this.clientId) { "clientId must be set." }
            val linkEnvironment = requireNotNull(this.linkEnvironment) { "linkEnvironment must be set." }
            require(scopes.isNotEmpty()) { "Scopes must be provided for a valid configuration." }
            // Duplicate scopes collapse here, e.g. ("a", "a") becomes {"a"}.
            return MoneytreeLinkConfiguration(linkEnvironment, clientId, redirectUri, scopes.toSet())
        }
    }
}
