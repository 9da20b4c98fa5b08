/*
 * Carries login options across a Parcel in a fixed order: the email string, a region presence flag
 * with an optional name, then two booleans stored as ints. createFromParcel must read the fields
 * in exactly that order.
 */
package com.gallerio.internal

import android.os.Parcel
import android.os.Parcelable
import com.gallerio.Region

internal class LinkOptions(
    val userEmail: String? = null,
    val region: Region? = null,
    val forceLogout: Boolean = false,
    val presentSignUp: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userEmail)
        // A null region writes only 0, and a present one writes 1 followed by the enum name.
        if (region != null) {
            out.writeInt(1)
            out.writeString(region.name)
        } else {
            out.writeInt(0)
        }
        out.writeInt(if (forceLogout) 1 else 0)
        out.writeInt(if (presentSignUp) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LinkOptions> {
        override fun createFromParcel(parcel: Parcel) = LinkOptions(
            userEmail = parcel.readString(),
            region = if (parcel.readInt() != 0) Region.valueOf(requireNotNull(parcel.readString())) else null,
            forceLogout = parcel.readInt() != 0,
            presentSignUp = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<LinkOptions?> = arrayOfNulls(size)
    }
}
