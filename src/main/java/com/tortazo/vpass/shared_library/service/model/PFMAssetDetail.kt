/*
 * Holds one balance entry under a PFMAsset and can be passed between Android components as a
 * Parcelable. The two field constructors differ only in whether they set detailType. The Parcel
 * constructor rebuilds an entry from exactly the fields writeToParcel writes, reading them in the
 * same order. needsConversion and isAvailable derive flags from currency, typeCode and memo.
 */
package com.tortazo.vpass.shared_library.service.model

import android.os.Parcel
import android.os.Parcelable

class PFMAssetDetail : Parcelable {
    companion object {
        /**
         * Type codes for which needsConversion returns false.
         */
        val excludedTypes = arrayOf(
            "home_loan"
        )
        @JvmField val CREATOR: Parcelable.Creator<PFMAssetDetail> = object : Parcelable.Creator<PFMAssetDetail> {
            override fun createFromParcel(source: Parcel): PFMAssetDetail = PFMAssetDetail(source)
            override fun newArray(size: Int): Array<PFMAssetDetail?> = arrayOfNulls(size)
        }
    }

    var id: String?
    var balance: Double

    var currency: String?
    var isPrimary: Boolean = false
    var isHidden: Boolean = false

    var sequence: Long
    var detailType: String

    var isLinked: Boolean = false
    var typeCode: String = ""
    var memo: String? = null
    var updatedAt: Long = 0
    var flag: Boolean? = null

    constructor(
            id: String?,
            balance: Double,
            currency: String?,
            sequence: Long,
            isLinked: Boolean,
            updatedAt: Long,
            memo: String?
    ) {
        this.id = id
        this.balance = balance
        this.currency = currency
        this.sequence = sequence
        this.detailType = ""
        this.isLinked = isLinked
        this.updatedAt = updatedAt
        this.memo = memo
    }

    constructor(
            id: String?,
            balance: Double,
            currency: String?,
            sequence: Long,
            accountDetailType: String,
            isLinked: Boolean,
            updatedAt: Long,
            memo: String?
    ) {
        this.id = id
        this.balance = balance
        this.currency = currency
        this.sequence = sequence
        this.detailType = accountDetailType
        this.isLinked = isLinked
        this.updatedAt = updatedAt
        this.memo = memo
    }

    /**
     * Reads id, balance, currency, the two flags and sequence in writeToParcel's order, since any
     * change in order would shift every later value. Every other field keeps its declared default,
     * and detailType is set empty.
     */
    constructor(source: Parcel) {
        this.id = source.readString()
        this.balance = source.readDouble()
        this.currency = source.readString()
        this.isPrimary = source.readByte().toInt() != 0
        this.isHidden = source.readByte().toInt() != 0
        this.sequence = source.readInt().toLong()

        this.detailType = ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeDouble(balance)
        writeString(currency)
        writeByte(if (isPrimary) 1 else 0)
        writeByte(if (isHidden) 1 else 0)
        // sequence is carried as an Int, so a value outside the Int range comes back changed.
        writeInt(sequence.toInt())
    }

    /**
     * memo holds the account's aggregation status (MoneytreeDAO): an account is available while
     * its last aggregation succeeded or is still running; failed or suspended ones are not.
     */
    fun isAvailable(): Boolean {
        // A null memo counts as available; for example, "running.sync" gives true, while "running"
        // without the dot gives false.
        val status = memo ?: return true
        return status == "success" || status.startsWith("running.")
    }

    fun needsConversion(): Boolean {
        // True only when currency is exactly "JPY" and typeCode is not in excludedTypes; a null
        // currency or the typeCode "home_loan" gives false. No constructor sets typeCode.
        if (this.currency == "JPY") {
            if (!excludedTypes.contains(typeCode)) {
                return true
            }
        }
        return false
    }
}
