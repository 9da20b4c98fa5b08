/*
 * Opens the Vault in a custom tab, optionally at a path and with extra query pairs and service
 * filters, then reports LinkEvent.VaultOpened through InternalHandler. The URI comes from
 * VaultResource, which is given the stored Moneytree access token. The fields are written to and
 * read from a Parcel in one fixed order.
 */
package com.gallerio.internal

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import com.gallerio.LinkEvent
import com.gallerio.LinkRequestContext
import com.gallerio.VaultOpenServicesOptions

internal class OpenVaultAction(
  private val path: String? = null,
  private val extraParams: List<Pair<String, String>> = emptyList(),
  private val type: String? = null,
  private val group: String? = null,
  private val search: String? = null
) : LinkSagaAction() {

  override fun execute(
    activity: Activity,
    sagaContext: LinkSagaContext
  ) {
    // This is null when no Moneytree token has been stored, and it is passed on unchanged.
    val accessToken = TokenStorage.shared.moneytreeToken?.accessToken
    // Only pass service options when at least one filter is set
    val options = if (type != null || group != null || search != null) {
      VaultOpenServicesOptions.Builder()
        .type(type)
        .group(group)
        .search(search)
        .build()
    } else {
      null
    }
    val uri =
      VaultResource(sagaContext.configuration, path, options, extraParams).serviceUrl(accessToken)
    launchCustomTab(activity, uri)
    // The event fires once launchCustomTab has returned.
    InternalHandler.actionHandler.onEvent(LinkEvent.VaultOpened)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(path)
    // The count is written before the pairs so that createFromParcel knows how many to read, and
    // each Pair is written through writeSerializable.
    dest.writeInt(extraParams.size)
    extraParams.forEach {
      dest.writeSerializable(it)
    }
    dest.writeString(type)
    dest.writeString(group)
    dest.writeString(search)
  }

  companion object {
    /**
     * Builds an action from a request context; extraParams are not taken from the context and stay
     * empty.
     */
    internal fun LinkRequestContext.toOpenVaultAction() = OpenVaultAction(
      path = path,
      type = vaultOpenServicesOptions?.type,
      group = vaultOpenServicesOptions?.group,
      search = vaultOpenServicesOptions?.search
    )

    @JvmField
    val CREATOR: Parcelable.Creator<OpenVaultAction> = object : Parcelable.Creator<OpenVaultAction> {
      override fun createFromParcel(source: Parcel): OpenVaultAction {
        val path = source.readString()

        // Reads exactly the count that writeToParcel wrote, one Serializable Pair each, before the
        // three filter strings.
        @Suppress("unchecked_cast") val extraParams = mutableListOf<Pair<String, String>>().also {
          repeat(source.readInt()) { _ ->
            it += source.readSerializable() as Pair<String, String>
          }
        }
        val type = source.readString()
        val group = source.readString()
        val search = source.readString()

        return OpenVaultAction(
          path,
          extraParams,
          type,
          group,
          search
        )
      }

      override fun newArray(size: Int): Array<OpenVaultAction?> {
        return arrayOfNulls(size)
      }
    }
  }
}
