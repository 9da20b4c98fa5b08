/*
 * Holds the total prepaid balance and the stored card rows. Callers read the balance with comma
 * grouping, read the cards as converted PrepaidCard objects sorted by id, or ask whether at least
 * two converted cards are valid. Each call converts the cards again.
 */
package com.tortazo.vpass.shared_library.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tortazo.vpass.shared_library.common.Utils
import io.realm.RealmList
import io.realm.RealmObject
import java.util.ArrayList
import java.util.Collections

// VPS総合利用可能額 / VPSカード一覧
open class PrepaidCardList : RealmObject() {

    // VPS総合利用可能額
    @SerializedName("total_balance")
    @Expose
    var totalBalance: String? = null

    // VPSカード一覧
    @SerializedName("multiple_card_list")
    @Expose
    var multipleCardList: RealmList<PrepaidCardRO>? = null

    // VPS総額 (カンマ区切り)
    val commaTotalBalance: String
        get() = Utils.formatAsLong(totalBalance) ?: ""

    // VPS Card List
    val cardList: List<PrepaidCard>
        get() {
            val list = ArrayList<PrepaidCard>()

            // A null or empty stored list gives an empty result, never null.
            if (multipleCardList == null || multipleCardList!!.size == 0) {
                return list
            }

            for (card in multipleCardList!!) {
                list.add(card.covertPrepaidCard())
            }

            // 並び順の昇順で並べる
            Collections.sort(list, object : Comparator<PrepaidCard> {
                // Sorts by id in ascending order using < and >. Cards with equal ids return 0, and
                // the stable sort keeps their stored order.
                override fun compare(lhs: PrepaidCard, rhs: PrepaidCard): Int {
                    if (lhs.id < rhs.id) {
                        return -1
                    }
                    if (lhs.id > rhs.id) {
                        return 1
                    }
                    return 0
                }
            })

            return list
        }

    // 有効なプリペイドカードが2枚以上あるか
    fun hasMultiPrepaidCard(): Boolean {
        var flag = 0
        // With zero or one stored card the loop is skipped, so the result is false without
        // converting anything.
        if (multipleCardList != null && multipleCardList!!.size > 1) {
            for (card in multipleCardList!!) {
                // Counts only cards whose converted form reports isValid(). Example: three cards
                // with one valid give flag 1, so the result is false.
                if (card.covertPrepaidCard().isValid()) {
                    flag++
                }
            }
        }
        return flag > 1
    }

    companion object {
        const val DATA_LOAD_FAILURE_AMOUNT = "-"
    }

}
