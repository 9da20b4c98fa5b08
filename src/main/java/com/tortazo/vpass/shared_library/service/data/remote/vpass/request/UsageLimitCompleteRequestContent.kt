/*
 * Builds the request body that completes usage-limit changes. The constructor first copies the
 * current flags of the cardholder and of each family card from a UsageLimit. As the user toggles,
 * setSingle then overwrites the flags of the one person chosen by position. Position 0 rewrites
 * the holder's own flags through setHon. A position n from 1 upward rewrites the n-th family entry
 * through setFamily and also the shared pushNotice. The family list is filled only in init, so
 * setSingle can reach only the family entries present at construction.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request

import com.tortazo.vpass.shared_library.common.AppInterface
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.model.UsageLimit
import com.tortazo.vpass.shared_library.service.model.UsageLimitFamily
import com.tortazo.vpass.view.UsageLimitToggleView
import com.tortazo.vpass.view.UsageLimitToggleView.State.STATE_AUTO_LOCK
import com.tortazo.vpass.view.UsageLimitToggleView.State.STATE_AUTO_LOCK_TEMP_OFF
import com.tortazo.vpass.view.UsageLimitToggleView.State.STATE_LIMIT_OFF
import com.tortazo.vpass.view.UsageLimitToggleView.State.STATE_LIMIT_ON

class UsageLimitCompleteRequestContent constructor(usageLimit: UsageLimit) :
    VpassRequestContent() {
    var userLimitInputFlagHon: String? = null //ご利用すべてお止め本人設定
    var allUseInputFlag: String? = null //すべて 本人設定
    var netShopInputFlag: String? = null //ネットショッピング 本人設定
    var overseasStoreInputFlag: String? = null //海外利用 本人設定
    var userPostInputFlagHon: String? = null //郵送 本人設定
    var autoLockSetting: String? = null //自動ロック設定
    var noticeWaySetting: String? = null //お知らせ方法
    var lineEntrySetting: String? = null //LINE利用設定
    var pushNotice: String? = null //プッシュ通知利用設定
    var familyUserInputInfoList: MutableList<UsageLimitCompleteFamilyRequestContent> =
        mutableListOf() //家族カード利用設定
    var useracctKey: String? = null

    init {
        // Any value other than "0", including null, is sent as "1".
        userLimitInputFlagHon =
            if ("0" == usageLimit.userLimitSetDispFlagHon) "0" else "1"
        allUseInputFlag = usageLimit.allUseFlagHon
        netShopInputFlag = usageLimit.netShopFlagHon
        overseasStoreInputFlag = usageLimit.overseasStoreFlagHon
        userPostInputFlagHon = usageLimit.userPostSetDispFlagHon
        autoLockSetting = usageLimit.autoLockFlag
        noticeWaySetting = usageLimit.mailEntryKbn
        lineEntrySetting = usageLimit.lineEntryKbn

        // On VJA, pushEntryKbn "0" sets pushNotice to "0" and "3" sets it to "1"; any other value
        // leaves it null, while other app types always send "1".
        if (BaseClient.appType == AppInterface.Type.VJA) {
            if ("0" == usageLimit.pushEntryKbn) pushNotice =
                "0" else if ("3" == usageLimit.pushEntryKbn) pushNotice =
                "1"
        } else {
            pushNotice = "1"
        }


        useracctKey = usageLimit.useracctKey
        // The family list must be non-null here; each entry becomes one request item in the same
        // order, which setSingle relies on when it turns a position into an index.
        usageLimit.getFamilyUserInfoList()!!.forEach {
            familyUserInputInfoList.add(
                UsageLimitCompleteFamilyRequestContent().apply {
                    userLimitInputFlagFam = it.userLimitSetDispFlagFam
                    allUseInputFlagFam = it.allUseFlagFam
                    netShopInputFlagFam = it.netShopFlagFam
                    overseasStoreInputFlagFam = it.overseasStoreFlagFam
                    userPostInputFlagFam = it.userPostSetDispFlagFam
                    postTargetInputKbnFam = it.postTargetKbnFam
                    useracctKeyFam = it.useracctKeyFam
                }
            )
        }
    }

    /**
     * 家族カードの使い過ぎ制御の変更
     *
     * @param status 設定する状態をセットします
     */
    private fun setFamily(
        status: UsageLimitToggleView.State,
        usageLimitReq: UsageLimitCompleteFamilyRequestContent,
        usageLimitFam: UsageLimitFamily,
    ) {
        // STATE_LIMIT_OFF sends "0" for every family limit flag; every other state sends "1".
        usageLimitReq.userLimitInputFlagFam =
            if (status == STATE_LIMIT_OFF) "0" else "1"
        usageLimitReq.allUseInputFlagFam = if (status == STATE_LIMIT_OFF) "0" else "1"
        usageLimitReq.netShopInputFlagFam = if (status == STATE_LIMIT_OFF) "0" else "1"
        usageLimitReq.overseasStoreInputFlagFam = if (status == STATE_LIMIT_OFF) "0" else "1"
        usageLimitReq.userPostInputFlagFam = if (status == STATE_LIMIT_OFF) "0" else "1"
        // When the limit is turned off, the existing post target is kept; otherwise it becomes "1"
        // if the family member has push checked, else "3".
        usageLimitReq.postTargetInputKbnFam = if (status == STATE_LIMIT_OFF) usageLimitReq.postTargetInputKbnFam else if (usageLimitFam.isUsageLimitPushCheck) "1" else "3"
    }

    /**
     * 本人設定の使い過ぎ制御の変更
     *
     * @param status 設定する状態をセットします
     */
    private fun setHon(
        status: UsageLimitToggleView.State,
        usageLimitReq: UsageLimit,
    ) {
        userLimitInputFlagHon = if (status == STATE_LIMIT_OFF) "0" else "1"
        allUseInputFlag = if (status == STATE_LIMIT_OFF) "0" else "1"
        netShopInputFlag = if (status == STATE_LIMIT_OFF) "0" else "1"
        overseasStoreInputFlag = if (status == STATE_LIMIT_OFF) "0" else "1"
        // A temporary auto-lock pause keeps the current post flag rather than forcing it on.
        userPostInputFlagHon = when (status) {
            STATE_AUTO_LOCK_TEMP_OFF -> userPostInputFlagHon
            STATE_LIMIT_OFF -> "0"
            else -> "1"
        }


        // STATE_AUTO_LOCK_TEMP_OFF and any state not listed fall through to "2".
        autoLockSetting = when (status) {
            STATE_AUTO_LOCK -> "1"
            STATE_LIMIT_ON, STATE_LIMIT_OFF -> "0"
            else -> "2"
        }

        // Push stays "1" for every state except STATE_LIMIT_OFF, where it becomes "0" only if
        // pushEntryKbn was "0".
        pushNotice = when (status) {
            STATE_LIMIT_OFF -> when (usageLimitReq.pushEntryKbn) {
                "0" -> "0"
                else -> "1"
            }
            else -> "1"
        }
    }


    /**
     * プッシュ通知の設定の変更
     *
     * @param status 設定する状態をセットします
     */
    fun setSingle(
        status: UsageLimitToggleView.State,
        position: Int,
        usageLimit: UsageLimit,
    ) {
        when (position) {
            0 -> setHon(status, usageLimit)
            else -> {
                // counter is 1-based and is incremented before the comparison, so position 2
                // matches the second entry and reads family info at index 1; a negative position,
                // or one past the end of the list, changes nothing.
                var counter = 0
                familyUserInputInfoList.forEach { content ->
                    if (position == ++counter) {
                        // A family change also rewrites the shared pushNotice, using the same rule
                        // as setHon.
                        pushNotice = if (status == STATE_LIMIT_OFF) {
                            when (usageLimit.pushEntryKbn) {
                                "0" -> "0"
                                else -> "1"
                            }
                        } else "1"

                        // If the source family list is null, this entry keeps its copied flags and
                        // only pushNotice changes.
                        usageLimit.getFamilyUserInfoList()?.get(counter - 1)?.let {
                            setFamily(
                                status,
                                content,
                                it
                            )
                        }
                        // forEach is inline, so this return leaves setSingle itself and no later
                        // entry is visited.
                        return
                    }
                }
            }
        }
    }

}
