/*
 * Follows the same flow as ObtainClientTokenAction, but for the Moneytree token. execute stores
 * the nonce and PKCE in TokenStorage.shared, asks MyAccountResource for the token-exchange URI
 * under the SDK client id and opens it in a custom tab. handleToken saves the credential with
 * setMoneytreeToken. The forceLogout option is not forwarded here.
 */
package com.gallerio.internal

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import com.gallerio.auth.model.OAuthCredential

internal class ObtainMoneytreeTokenAction(
  private val stateNonce: String,
  private val pkce: CorePKCE
) : LinkSagaOAuthAction(stateNonce, pkce) {

  override fun execute(
    activity: Activity,
    sagaContext: LinkSagaContext
  ) {
    TokenStorage.shared.stateNonce = stateNonce
    TokenStorage.shared.pkce = pkce

    val options = sagaContext.options
    // The SDK client id becomes client_id, while the configured client id is sent as
    // cobrand_client_id.
    val sdkClientId = sagaContext.configuration.sdkClientId
    val uri =
      MyAccountResource(sagaContext.configuration)
        .mtTokenExchangeUri(
          sdkClientId,
          stateNonce,
          options.region,
          pkce,
          options.presentSignUp,
          options.userEmail
        )
    launchCustomTab(activity, uri)
  }

  override fun handleToken(token: OAuthCredential) {
    TokenStorage.shared.setMoneytreeToken(token)
  }

  override fun describeContents(): Int = 0

  /**
   * The field order must match createFromParcel: nonce first, then PKCE.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(stateNonce)
    pkce.writeToParcel(dest, flags)
  }

  companion object {

    internal fun create(pkceConfig: PKCEConfig): ObtainMoneytreeTokenAction {
      return ObtainMoneytreeTokenAction(StateNonce.generate(), CorePKCE.create(pkceConfig))
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ObtainMoneytreeTokenAction> = object : Parcelable.Creator<ObtainMoneytreeTokenAction> {
      override fun createFromParcel(source: Parcel): ObtainMoneytreeTokenAction {
        return ObtainMoneytreeTokenAction(source.readString(), CorePKCE.CREATOR.createFromParcel(source))
      }

      override fun newArray(size: Int): Array<ObtainMoneytreeTokenAction?> {
        return arrayOfNulls(size)
      }
    }
  }
}
