/*
 * Runs the token-upgrade step of a link saga. It persists a fresh state nonce and PKCE pair, sends
 * the stored user token to the upgrade URI in a custom tab, and saves the credential that comes
 * back as the guest token. It is Parcelable, so the pending action can be stored with its state
 * and PKCE.
 */
package com.gallerio.internal

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import com.gallerio.auth.model.OAuthCredential

internal class UpgradeTokenAction(
    private val state: String,
    private val pkce: CorePKCE
) : LinkSagaOAuthAction(state, pkce) {

    override fun execute(activity: Activity, sagaContext: LinkSagaContext) {
        // Both are saved with synchronous commits before the tab opens, so they are already on
        // disk when the browser hands control back.
        TokenStorage.shared.stateNonce = state
        TokenStorage.shared.pkce = pkce
        val accessToken = TokenStorage.shared.moneytreeToken?.accessToken
        // Requires a stored moneytreeToken; without one this throws IllegalArgumentException and
        // no tab opens.
        requireNotNull(accessToken) { "`accessToken` must not be null" }
        val uri = MyAccountResource(sagaContext.configuration).upgradeTokenUri(
            state, accessToken, pkce
        )
        launchCustomTab(activity, uri)
    }

    override fun handleToken(token: OAuthCredential) {
        TokenStorage.shared.setGuestToken(token)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The state is written first and the PKCE second; createFromParcel reads them back in that
        // same order.
        out.writeString(state)
        pkce.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpgradeTokenAction> {
            override fun createFromParcel(source: Parcel): UpgradeTokenAction {
                return UpgradeTokenAction(
                    source.readString()!!,
                    CorePKCE.CREATOR.createFromParcel(source)!!
                )
            }

            override fun newArray(size: Int): Array<UpgradeTokenAction?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each call generates a new state nonce and PKCE pair from the given config.
         */
        fun create(pkceConfig: PKCEConfig) =
            UpgradeTokenAction(StateNonce.generate(), CorePKCE.create(pkceConfig))
    }
}
