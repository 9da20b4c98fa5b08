/*
 * Stores a stamp card both as a Gson-parsed server record and as a Realm object, adding locally
 * kept fields such as the count shown on the previous screen and the card status. stampList
 * combines maxStampCount, prevStampCount, stampCount and inProgress into one state per slot for
 * display. stampCardState maps the stored integer status to an enum and back. isExpired checks a
 * time against the display period built from the two date strings.
 */
package com.tortazo.vpass.shared_library.service.model

import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tortazo.vpass.shared_library.common.Utils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open because Realm subclasses model classes with generated proxies.
 */
open class StampCard: RealmObject() {
    @Expose
    @SerializedName("stamp_card_id")
    var stampCardId : Int = 0               // スタンプカードID
    @Expose
    @SerializedName("stamp_card_name")
    var stampCardName : String? = null      // スタンプカード名
    @Expose
    @SerializedName("stamp_count")
    var stampCount : Int = 0                // 現在のスタンプ数
    @Expose
    @SerializedName("max_stamp_count")
    var maxStampCount : Int = 0             // 最大のスタンプ数
    @Expose
    @SerializedName("gift_url")
    var giftUrl : String? = null            // ギフト詳細URL
    @Expose
    @SerializedName("gift_contents_url")
    var giftContentsUrl : String? = null    // ギフト獲得時表示誘導URL
    @Expose
    @SerializedName("stamp_card_description")
    var stampCardDescription : String? = null // スタンプカード説明文
    @Expose
    @SerializedName("display_start_date")
    var displayStartDate : String? = null   // スタンプカード 表示期間（FROM)
    @Expose
    @SerializedName("display_end_date")
    var displayEndDate : String? = null     // スタンプカード 表示期間（TO)
    @Expose
    @SerializedName("first_present_btn_disable")
    var isFirstPresentBtnDisable : Boolean = false  // フラグ：TRUE=初回分詳しくタップ不可
    @Expose
    @SerializedName("in_progress")
    var inProgress : Boolean = false        // フラグ：前画面でスタンプ獲得した場合TRUE、それ以外FALSE
    @Expose
    @SerializedName("stamps")
    var stamps: RealmList<StampCardTransaction>? = null          // スタンプカード獲得結果

    // 以下、DB管理あり
    var prevStampCount : Int = 0            // 前画面ス表示されたタンプ数
    var stampCardStatus : Int = 0           // スタンプカードの実施状況
    var isCompleteFlip : Boolean = false    // 前画面にてスタンプカード獲得演出後は true
    var isOpened : Boolean = false          // スタンプカードを開いた後は true
    @PrimaryKey
    var primaryKey: String? = null
    var outerId: String? = null

    /**
     * Backed only by stampCardStatus, so the enum is persisted as its code; a stored code with no
     * matching entry reads back as Other.
     */
    var stampCardState: StampCardState
        get(){
            return StampCardState.findByCode(stampCardStatus)
        }
        set(value) {
            stampCardStatus = value.code
        }

    val stampList: List<StampState>
        get(){
            var stampList: MutableList<StampState> = mutableListOf()

            // A card with no positive maximum yields an empty list.
            if(maxStampCount > 0) {

                // 最大スタンプ数・前画面表示のスタンプ数・現在のスタンプ数の最小値を取得
                val finalStampCount = minOf(maxStampCount , prevStampCount, stampCount)
                // Stamps already seen on the previous screen are plain On, capped by both the
                // maximum and the current count.
                for (ii in 0 until finalStampCount) {
                    stampList.add(StampState.On)
                }

                // Stamps gained since the previous screen show as TurnOn while inProgress and as
                // On otherwise; the size check stops at maxStampCount when stampCount exceeds it.
                for (ii in finalStampCount until stampCount) {
                    if (stampList.size >= maxStampCount) break
                    var state : StampState = StampState.Empty
                    if (inProgress)  {
                        state = StampState.TurnOn
                    } else {
                        state = StampState.On
                    }
                    stampList.add(state)
                }

                // Pads the remaining slots with Off. For example, max 5, prev 2, current 4 with
                // inProgress gives On, On, TurnOn, TurnOn, Off; if prev exceeds current, only
                // current On slots come first.
                for (ii in 0 until maxStampCount - stampList.size) {
                    stampList.add(StampState.Off)
                }
            }

            return stampList
        }

    // 獲得済みスタンプの詳細
    val stampsTransaction:List<StampCardTransaction> get() {
        // Returns a new empty list when stamps is null or empty; otherwise it returns the
        // RealmList itself through a cast, not a copy.
        if(CollectionUtils.isEmpty(stamps)) return mutableListOf()
        return stamps as MutableList<StampCardTransaction>
    }

    enum class StampState {
        On,
        TurnOn,
        Off,
        Last,
        Empty
    ;
        /**
         * Only On and TurnOn count as on; Off, Last and Empty do not.
         */
        fun isOn(): Boolean {

            return if (this == On || this == TurnOn) {
                true
            } else {
                false
            }
        }
    }

    enum class StampCardState(val code : Int) {
        NewCompleted(0)     // 新規：達成
        ,Completed(1)       // 達成済み
        ,GiftReceived(2)    // 既交換　（その先必要無し）
        ,Other(3)           // 未達成
        ;
        companion object {
            /**
             * Searches values() in order; any code outside 0 to 3 falls back to Other, the same
             * entry that code 3 returns.
             */
            fun findByCode( value : Int) : StampCardState {
                values().forEach {
                    if( it.code == value) {
                        return it
                    }
                }

                return Other
            }
        }
    }

    /**
     * Also true when maxStampCount is 0 or below, or when stampCount has passed the maximum.
     */
    fun isComplete() : Boolean {
        return maxStampCount <= stampCount
    }

    /**
     * Appends the start of day to displayStartDate and the end of day to displayEndDate, so the
     * whole end date still counts as within the period.
     */
    fun isExpired( currentDateTime : Long) : Boolean {
        val durationFrom : Long = Utils.parseDateTimeToMillis("$displayStartDate 00:00:00")
        val durationTo : Long = Utils.parseDateTimeToMillis("$displayEndDate 23:59:59")

        // A time exactly on either bound is not expired.
        return (currentDateTime < durationFrom || currentDateTime > durationTo)
    }

}
