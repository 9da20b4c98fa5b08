/*
 * Holds one detail line, made of title and detail text plus bold and emphasized flags, and is
 * Parcelable so list groups holding it can be saved and restored. writeToParcel and the Parcel
 * constructor must use the same field order: title, detail, bold, emphasized. Any change to one of
 * them must be mirrored in the other, or restored values shift into the wrong fields.
 */
package com.tortazo.vpass.shared_library.service.model

import android.os.Parcel
import android.os.Parcelable

class CreditCardDetailMore: Parcelable {

    var title: String?
    var detail: String?
    var bold: Boolean = false
    var emphasized: Boolean = false

    /**
     * Restores title, detail, bold and emphasized after a parcel round trip.
     */
    constructor(`in`: Parcel) {
        this.title = `in`.readString()
        this.detail = `in`.readString()
        // Booleans travel as one byte, 1 or 0; any nonzero byte reads back as true.
        this.bold = `in`.readByte() != 0.toByte()
        this.emphasized = `in`.readByte() != 0.toByte()
    }

    /**
     * Both flags default to false, so callers that only have text can pass just the title and
     * detail.
     */
    constructor(title: String?, detail: String?, bold: Boolean = false, emphasized: Boolean = false) {
        this.title = title
        this.detail = detail
        this.bold = bold
        this.emphasized = emphasized
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(detail)
        dest.writeByte(if (bold) 1 else 0)
        dest.writeByte(if (emphasized) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardDetailMore> = object : Parcelable.Creator<CreditCardDetailMore> {
            override fun createFromParcel(`in`: Parcel): CreditCardDetailMore {
                return CreditCardDetailMore(`in`)
            }

            override fun newArray(size: Int): Array<CreditCardDetailMore?> {
                return arrayOfNulls(size)
            }
        }
    }
}
