/*
 * Opens the MyAccount settings page in a custom tab, carrying an optional state value; that value
 * is the only field written to the Parcel.
 */
package com.gallerio.internal

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable

internal class OpenMyAccountSettingsAction(
  private val state: String? = null
): LinkSagaAction() {

  override fun execute(activity: Activity, sagaContext: LinkSagaContext) {
    val uri = MyAccountResource(sagaContext.configuration).settingsUri(state)

    launchCustomTab(activity, uri)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A null state is written as null and read back as null, so settingsUri then adds no state
    // parameter.
    dest.writeString(state)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<OpenMyAccountSettingsAction> = object : Parcelable.Creator<OpenMyAccountSettingsAction> {
      override fun createFromParcel(source: Parcel): OpenMyAccountSettingsAction {
        return OpenMyAccountSettingsAction(source.readString())
      }

      override fun newArray(size: Int): Array<OpenMyAccountSettingsAction?> {
        return arrayOfNulls(size)
      }
    }
  }
}
