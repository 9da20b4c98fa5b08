/*
 * Defines card company data that Realm stores by cardCompanyKey, Gson maps from JSON by the
 * serialized names, and Android passes between components as a Parcelable. Parceling carries only
 * seven string fields. They are written in writeToParcel and read back in the Parcel constructor
 * in the same order, so the group code list, the details text and favoriteOrder come back as null
 * or 0 after a round trip.
 */
package com.tortazo.vpass.shared_library.service.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.internal.Util

/**
 * カード会社情報
 */
open class CardCompany : RealmObject, Parcelable {
    /**
     * カード会社コードキー(PK)
     */
    @PrimaryKey
    @Expose
    @SerializedName("cardCompanyKey")
    var cardCompanyKey: String? = null

    /**
     * 表示順
     */
    @Expose
    @SerializedName("displayOrder")
    var displayOrder: String? = null

    /**
     * カード会社コード
     */
    @Expose
    @SerializedName("cardCompanyCode")
    var cardCompanyCode: String? = null

    /**
     * カード会社名
     */
    @Expose
    @SerializedName("cardCompanyName")
    var cardCompanyName: String? = null

    /**
     * カード会社エリア
     */
    @Expose
    @SerializedName("cardCompanyArea")
    var cardCompanyArea: String? = null

    /**
     * カード会社情報
     */
    @Expose
    @SerializedName("cardCompanyInfo")
    var cardCompanyInfo: String? = null

    /**
     * カード会社情報メッセージ
     */
    @Expose
    @SerializedName("cardCompanyInfoMsg")
    var cardCompanyInfoMsg: String? = null

    /**
     * グループカード会社コードリスト
     */
    @Expose
    @SerializedName("groupCardCompanyCode")
    var groupCardCompanyCode: RealmList<String>? = null

    /**
     * カード会社情報詳細
     */
    @Expose
    @SerializedName("cardCompanyInfoDetails")
    var cardCompanyInfoDetails: String? = null

    /**
     * カードお気に入り順(デフォルトは0)
     */
    var favoriteOrder: Int = 0

    /**
     * Realm needs a no-argument constructor to create managed instances.
     */
    constructor()

    /**
     * Reads must match writeToParcel field for field; inserting or reordering one read shifts
     * every later value into the wrong field.
     */
    constructor(`in`: Parcel) {
        cardCompanyKey = `in`.readString()
        displayOrder = `in`.readString()
        cardCompanyCode = `in`.readString()
        cardCompanyName = `in`.readString()
        cardCompanyArea = `in`.readString()
        cardCompanyInfo = `in`.readString()
        cardCompanyInfoMsg = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 画面表示するカード会社情報が存在しているかを確認します。<br></br>
     * 画面表示する必要がある場合は true が返ります。<br></br>
     * 画面表示する必要がない場合は false が返ります。<br></br>
     *
     * @return 表示する場合は true が返ってきます。<br></br>
     * 表示しない場合は false が返ってきます。<br></br>
     */
    fun isVisibleCardCompanyInfo(): Boolean {
        // True only when cardCompanyInfo is exactly "1" and there is a non-empty message; a null
        // flag compares false without throwing.
        return "1" == cardCompanyInfo && !Util.isEmptyString(cardCompanyInfoMsg)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcelからのコンストラクタと同じ順で書き込む
        dest.writeString(cardCompanyKey)
        dest.writeString(displayOrder)
        dest.writeString(cardCompanyCode)
        dest.writeString(cardCompanyName)
        dest.writeString(cardCompanyArea)
        dest.writeString(cardCompanyInfo)
        dest.writeString(cardCompanyInfoMsg)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CardCompany?> = object : Parcelable.Creator<CardCompany?> {
            // Delegates to the Parcel constructor, so fields that are not parceled take their
            // declaration defaults.
            override fun createFromParcel(`in`: Parcel): CardCompany {
                return CardCompany(`in`)
            }

            override fun newArray(size: Int): Array<CardCompany?> {
                return arrayOfNulls(size)
            }
        }

        // スキーマバージョン
        const val SCHEMA_VERSION_IN_3_13_0: Long = 1
    }
}
