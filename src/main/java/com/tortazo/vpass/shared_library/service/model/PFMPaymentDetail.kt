/*
 * Holds one credit card charge and lets it travel through a Parcel via CREATOR. The parcel carries
 * recordId, memo, dueDate and amount in that fixed order. storeName is not written, so a copy
 * rebuilt from a parcel has a null storeName.
 */
package com.tortazo.vpass.shared_library.service.model

import android.os.Parcel
import android.os.Parcelable

/**
 * クレジットカードの取引1件の情報のデータクラスは[PFMPaymentDetail]で管理する
 */
class PFMPaymentDetail : Parcelable {
    /**
     * レコードID
     */
    var recordId: Long
        private set

    /**
     * 店舗名
     */
    var storeName: String? = null
        private set

    /**
     * メモ
     */
    var memo: String?
        private set

    /**
     * 引き落とし日
     */
    var dueDate: String?
        private set

    /**
     * 支払い金額
     */
    var amount: Double
        private set

    constructor(recordId: Long, storeName: String?, memo: String?, dueDate: String?, amount: Double) {
        this.recordId = recordId
        this.storeName = storeName
        this.memo = memo
        this.dueDate = dueDate
        this.amount = amount
    }

    /**
     * Reads must match the write order in writeToParcel exactly, since reordering either side
     * shifts every later field.
     */
    constructor(source: Parcel) {
        this.recordId = source.readLong()
        this.memo = source.readString()
        this.dueDate = source.readString()
        this.amount = source.readDouble()
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(recordId)
        dest.writeString(memo)
        dest.writeString(dueDate)
        dest.writeDouble(amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PFMPaymentDetail> =
            object : Parcelable.Creator<PFMPaymentDetail> {
                override fun createFromParcel(source: Parcel): PFMPaymentDetail {
                    return PFMPaymentDetail(source)
                }

                // Returns an array of nulls for the framework to fill.
                override fun newArray(size: Int): Array<PFMPaymentDetail?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
