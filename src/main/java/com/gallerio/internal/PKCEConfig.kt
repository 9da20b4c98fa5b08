/*
 * Holds the client id and redirect URI of the PKCE flow and makes them Parcelable, so they can be
 * written to a Parcel and rebuilt from it.
 */
package com.gallerio.internal

import android.os.Parcel
import android.os.Parcelable

/**
 * Configuration container required for the PKCE flow.
 */
class PKCEConfig(
    val clientId: String,
    val redirectUri: String
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them; a null string throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeString(redirectUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PKCEConfig> {
        override fun createFromParcel(parcel: Parcel): PKCEConfig {
            return PKCEConfig(parcel)
        }

        override fun newArray(size: Int): Array<PKCEConfig?> {
            return arrayOfNulls(size)
        }
    }
}
