/*
 * Opens the onboarding page for a given email and region, then treats the returned credential as a
 * guest token. execute stores the PKCE and the state nonce in TokenStorage.shared before the
 * custom tab opens. The Parcelable code writes all four fields so that CREATOR can rebuild the
 * action.
 */
package com.gallerio.internal

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.gallerio.Region
import com.gallerio.auth.model.OAuthCredential

internal class OnboardingAction constructor(
  val pkce: CorePKCE,
  val email: String,
  val region: Region,
  val state: String
) : LinkSagaOAuthAction(state, pkce) {

  override fun execute(activity: Activity, sagaContext: LinkSagaContext) {
    TokenStorage.shared.pkce = pkce
    val uri = MyAccountResource(sagaContext.configuration)
      .onboardUri(email, state, region, pkce)

    TokenStorage.shared.stateNonce = state

    launchCustomTab(activity, uri)
  }

  override fun handleToken(token: OAuthCredential) {
    TokenStorage.shared.setGuestToken(token)
  }

  override fun describeContents(): Int = 0

  /**
   * createFromParcel reads the fields back in this order, and the region travels as its enum name.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    pkce.writeToParcel(dest, flags)
    dest.writeString(email)
    dest.writeString(region.name)
    dest.writeString(state)
  }

  companion object {

    /**
     * The state nonce is generated here, so each new action gets its own.
     */
    internal fun create(pkceConfig: PKCEConfig, email: String, region: Region): OnboardingAction {
      return OnboardingAction(CorePKCE.create(pkceConfig), email, region, StateNonce.generate())
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnboardingAction> = object : Parcelable.Creator<OnboardingAction> {
      override fun createFromParcel(source: Parcel): OnboardingAction {
        // Region.valueOf throws IllegalArgumentException if the stored name matches no Region
        // constant.
        return OnboardingAction(
          CorePKCE.CREATOR.createFromParcel(source),
          source.readString(),
          Region.valueOf(source.readString()),
          source.readString()
        )
      }

      override fun newArray(size: Int): Array<OnboardingAction?> {
        return arrayOfNulls(size)
      }
    }
  }
}
