/*
 * Starts the guest sign-in or sign-up flow. execute saves its state nonce and PKCE in the shared
 * TokenStorage, builds the authorize URI from the saga options and opens it in a custom tab.
 * handleToken then stores the returned credential as the guest token. The action can be written to
 * a Parcel and rebuilt from one through CREATOR.
 */
package com.gallerio.internal

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import com.gallerio.auth.model.OAuthCredential

internal class ObtainClientTokenAction(
  private val stateNonce: String,
  private val pkce: CorePKCE
): LinkSagaOAuthAction(stateNonce, pkce) {

  override fun execute(activity: Activity, sagaContext: LinkSagaContext) {
    TokenStorage.shared.stateNonce = stateNonce
    TokenStorage.shared.pkce = pkce

    val options = sagaContext.options
    val uri =
      MyAccountResource(sagaContext.configuration)
        .clientTokenAuthUri(
          stateNonce,
          options.region,
          pkce,
          options.presentSignUp,
          options.userEmail,
          options.forceLogout
        )
    launchCustomTab(activity, uri)
  }

  override fun handleToken(token: OAuthCredential) {
    TokenStorage.shared.setGuestToken(token)
  }

  override fun describeContents(): Int = 0

  /**
   * CREATOR reads the fields back in this same order, nonce then PKCE, so the two methods must
   * change together.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(stateNonce)
    pkce.writeToParcel(dest, flags)
  }

  companion object {

    /**
     * Each call makes a fresh nonce and PKCE pair.
     */
    internal fun create(pkceConfig: PKCEConfig): ObtainClientTokenAction {
      return ObtainClientTokenAction(StateNonce.generate(), CorePKCE.create(pkceConfig))
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ObtainClientTokenAction> = object : Parcelable.Creator<ObtainClientTokenAction> {
      override fun createFromParcel(source: Parcel): ObtainClientTokenAction {
        return ObtainClientTokenAction(source.readString(), CorePKCE.CREATOR.createFromParcel(source))
      }

      override fun newArray(size: Int): Array<ObtainClientTokenAction?> {
        return arrayOfNulls(size)
      }
    }
  }
}
