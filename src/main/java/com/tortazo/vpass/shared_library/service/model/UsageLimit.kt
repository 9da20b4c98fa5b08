package com.tortazo.vpass.shared_library.service.model

import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tortazo.vpass.shared_library.common.AppInterface
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsageLimitCompleteRequestContent
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * Every flag is a nullable string compared by equality with "0", "1" or "2". A null or unexpected
 * value never matches, so each check below decides what missing data means.
 */
open class UsageLimit : RealmObject(), com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxyInterface {
    @SerializedName("userNameHon")
    @Expose
    var userNameHon: String? = null
    @SerializedName("useracctKey")
    @Expose
    var useracctKey: String? = null
    @SerializedName("userLimitSetDispFlagHon")
    @Expose
    var userLimitSetDispFlagHon: String? = null
    @SerializedName("allUseFlagHon")
    @Expose
    var allUseFlagHon: String? = null
    @SerializedName("netShopFlagHon")
    @Expose
    var netShopFlagHon: String? = null
    @SerializedName("overseasStoreFlagHon")
    @Expose
    var overseasStoreFlagHon: String? = null
    @SerializedName("userPostSetDispFlagHon")
    @Expose
    var userPostSetDispFlagHon: String? = null
    @SerializedName("autoLockFlag")
    @Expose
    var autoLockFlag: String? = null
    @SerializedName("autoLockOpen")
    @Expose
    var autoLockOpen: String? = null
    @SerializedName("familyDispFlag")
    @Expose
    var familyDispFlag: String? = null
    @SerializedName("familyCardRefErrFlag")
    @Expose
    var familyCardRefErrFlag: String? = null
    @SerializedName("familyUserInfoList")
    @Expose
    private var familyUserInfoList: RealmList<UsageLimitFamily>? = null
    @SerializedName("nondeliveryFlag")
    @Expose
    var nondeliveryFlag: String? = null
    @SerializedName("lineNoticeOpen")
    @Expose
    var lineNoticeOpen: String? = null
    @SerializedName("mailAddressRegistFlag")
    @Expose
    var mailAddressRegistFlag: String? = null
    @SerializedName("mailNoticeOptional")
    @Expose
    var mailNoticeOptional: String? = null
    @SerializedName("pushEntryKbn")
    @Expose
    var pushEntryKbn: String? = null
    @SerializedName("mailAddress")
    @Expose
    var mailAddress: String? = null
    @SerializedName("lineEntryKbn")
    @Expose
    var lineEntryKbn: String? = null
    @SerializedName("mailEntryKbn")
    @Expose
    var mailEntryKbn: String? = null
    @SerializedName("entryBlockFlag")
    @Expose
    var entryBlockFlag: String? = null

    /**
     * Only instances that are Realm proxies pass this check. Objects built by Gson or by the
     * constructor skip it.
     */
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    override fun `realmGet$userNameHon`(): String? {
        return userNameHon
    }

    override fun `realmGet$useracctKey`(): String? {
        return useracctKey
    }

    override fun `realmGet$userLimitSetDispFlagHon`(): String? {
        return userLimitSetDispFlagHon
    }

    override fun `realmGet$allUseFlagHon`(): String? {
        return allUseFlagHon
    }

    override fun `realmGet$netShopFlagHon`(): String? {
        return netShopFlagHon
    }

    override fun `realmGet$overseasStoreFlagHon`(): String? {
        return overseasStoreFlagHon
    }

    override fun `realmGet$userPostSetDispFlagHon`(): String? {
        return userPostSetDispFlagHon
    }

    override fun `realmGet$autoLockFlag`(): String? {
        return autoLockFlag
    }

    override fun `realmGet$autoLockOpen`(): String? {
        return autoLockOpen
    }

    override fun `realmGet$familyDispFlag`(): String? {
        return familyDispFlag
    }

    override fun `realmGet$familyCardRefErrFlag`(): String? {
        return familyCardRefErrFlag
    }

    override fun `realmGet$familyUserInfoList`(): RealmList<UsageLimitFamily>? {
        return familyUserInfoList
    }

    override fun `realmGet$nondeliveryFlag`(): String? {
        return nondeliveryFlag
    }

    override fun `realmGet$lineNoticeOpen`(): String? {
        return lineNoticeOpen
    }

    override fun `realmGet$mailAddressRegistFlag`(): String? {
        return mailAddressRegistFlag
    }

    override fun `realmGet$mailNoticeOptional`(): String? {
        return mailNoticeOptional
    }

    override fun `realmGet$pushEntryKbn`(): String? {
        return pushEntryKbn
    }

    override fun `realmGet$mailAddress`(): String? {
        return mailAddress
    }

    override fun `realmGet$lineEntryKbn`(): String? {
        return lineEntryKbn
    }

    override fun `realmGet$mailEntryKbn`(): String? {
        return mailEntryKbn
    }

    override fun `realmGet$entryBlockFlag`(): String? {
        return entryBlockFlag
    }

    override fun `realmSet$userNameHon`(userNameHon: String?) {
        this.userNameHon = userNameHon
    }

    override fun `realmSet$useracctKey`(useracctKey: String?) {
        this.useracctKey = useracctKey
    }

    override fun `realmSet$userLimitSetDispFlagHon`(userLimitSetDispFlagHon: String?) {
        this.userLimitSetDispFlagHon = userLimitSetDispFlagHon
    }

    override fun `realmSet$allUseFlagHon`(allUseFlagHon: String?) {
        this.allUseFlagHon = allUseFlagHon
    }

    override fun `realmSet$netShopFlagHon`(netShopFlagHon: String?) {
        this.netShopFlagHon = netShopFlagHon
    }

    override fun `realmSet$overseasStoreFlagHon`(overseasStoreFlagHon: String?) {
        this.overseasStoreFlagHon = overseasStoreFlagHon
    }

    override fun `realmSet$userPostSetDispFlagHon`(userPostSetDispFlagHon: String?) {
        this.userPostSetDispFlagHon = userPostSetDispFlagHon
    }

    override fun `realmSet$autoLockFlag`(autoLockFlag: String?) {
        this.autoLockFlag = autoLockFlag
    }

    override fun `realmSet$autoLockOpen`(autoLockOpen: String?) {
        this.autoLockOpen = autoLockOpen
    }

    override fun `realmSet$familyDispFlag`(familyDispFlag: String?) {
        this.familyDispFlag = familyDispFlag
    }

    override fun `realmSet$familyCardRefErrFlag`(familyCardRefErrFlag: String?) {
        this.familyCardRefErrFlag = familyCardRefErrFlag
    }

    override fun `realmSet$familyUserInfoList`(familyUserInfoList: RealmList<UsageLimitFamily>?) {
        this.familyUserInfoList = familyUserInfoList
    }

    override fun `realmSet$nondeliveryFlag`(nondeliveryFlag: String?) {
        this.nondeliveryFlag = nondeliveryFlag
    }

    override fun `realmSet$lineNoticeOpen`(lineNoticeOpen: String?) {
        this.lineNoticeOpen = lineNoticeOpen
    }

    override fun `realmSet$mailAddressRegistFlag`(mailAddressRegistFlag: String?) {
        this.mailAddressRegistFlag = mailAddressRegistFlag
    }

    override fun `realmSet$mailNoticeOptional`(mailNoticeOptional: String?) {
        this.mailNoticeOptional = mailNoticeOptional
    }

    override fun `realmSet$pushEntryKbn`(pushEntryKbn: String?) {
        this.pushEntryKbn = pushEntryKbn
    }

    override fun `realmSet$mailAddress`(mailAddress: String?) {
        this.mailAddress = mailAddress
    }

    override fun `realmSet$lineEntryKbn`(lineEntryKbn: String?) {
        this.lineEntryKbn = lineEntryKbn
    }

    override fun `realmSet$mailEntryKbn`(mailEntryKbn: String?) {
        this.mailEntryKbn = mailEntryKbn
    }

    override fun `realmSet$entryBlockFlag`(entryBlockFlag: String?) {
        this.entryBlockFlag = entryBlockFlag
    }

    // A missing or empty list is returned as a fresh empty list
    fun getFamilyUserInfoList(): RealmList<UsageLimitFamily>? {
        // The fresh list is not stored. Adding to it leaves the field unchanged, so a later read
        // returns another new empty list.
        return if (CollectionUtils.isEmpty(`realmGet$familyUserInfoList`())) RealmList() else `realmGet$familyUserInfoList`()
    }

    fun setFamilyUserInfoList(list: RealmList<UsageLimitFamily>?) {
        `realmSet$familyUserInfoList`(list)
    }

    fun hasFamily(): Boolean {
        // Both this and hasFamilyExceeded need familyDispFlag "1". If familyCardRefErrFlag is null
        // or any value other than "0" or "1", both return false.
        return "0" == `realmGet$familyCardRefErrFlag`() && "1" == `realmGet$familyDispFlag`()
    }

    fun hasFamilyExceeded(): Boolean {
        return "1" == `realmGet$familyCardRefErrFlag`() && "1" == `realmGet$familyDispFlag`()
    }

    private fun isUsageLimitOn(): Boolean {
        return "1" == `realmGet$allUseFlagHon`()
    }

    fun isUsageLimitDisplayOn(): Boolean {
        // Only an explicit "0" hides the limit, so a null flag counts as displayed.
        return "0" != `realmGet$userLimitSetDispFlagHon`()
    }

    fun isAllLimited(): Boolean {
        // && binds tighter than ||. autoLockFlag "1" is enough on its own, while "0" also needs
        // allUseFlagHon "1". Either way the display flag must not be "0".
        return isUsageLimitDisplayOn() && (isUsageLimitOn() && `realmGet$autoLockFlag`() == "0" || `realmGet$autoLockFlag`() == "1")
    }

    fun isPartLimited(): Boolean {
        // When auto lock is offered, autoLockFlag must be exactly "0", so a null flag fails here.
        // Otherwise the auto lock flag is ignored.
        return if (isAutoLockOpen()) {
            ((isUsageLimitDisplayOn()
                    && !isUsageLimitOn()
                    && `realmGet$autoLockFlag`() == "0"))
        } else {
            (isUsageLimitDisplayOn() && !isUsageLimitOn())
        }
    }

    fun isNotLimited(): Boolean {
        if (!isUsageLimitDisplayOn()) {
            //利用限設定（表示/非表示） - 非表示
            return true
        }

        // The display check is always true at this point. The result rests only on autoLockFlag
        // being "2".
        return isUsageLimitDisplayOn() && `realmGet$autoLockFlag`() == "2"
    }

    val limitState: LimitState
        get() {
            // Auto lock is checked before the display flag. With autoLockFlag "1" the result is
            // AUTO_LOCK, and with "2" it is AUTO_LOCK_TEMP_OFF. LIMIT_ON depends only on the
            // display flag, not on allUseFlagHon.
            if (isAutoLock()) {
                return if (getAutoLockState() == UsageLimit.AutoLockState.SET_UP)
                    UsageLimit.LimitState.AUTO_LOCK else UsageLimit.LimitState.AUTO_LOCK_TEMP_OFF
            } else return if (isUsageLimitDisplayOn()) {
                UsageLimit.LimitState.LIMIT_ON
            } else UsageLimit.LimitState.LIMIT_OFF
        }

    fun getMaskingMailAddress(): String? {
        return Utils.maskEmail(`realmGet$mailAddress`())
    }

    fun isAutoLockOpen(): Boolean {
        return "1" == `realmGet$autoLockOpen`()
    }

    private fun getAutoLockState(): UsageLimit.AutoLockState {
        val autoLockFlagVal = `realmGet$autoLockFlag`()
        // "0", null and any unknown value all map to NONE.
        return if (autoLockFlagVal == "1") {
            UsageLimit.AutoLockState.SET_UP
        } else if (autoLockFlagVal == "2") {
            UsageLimit.AutoLockState.TEMP_OFF
        } else {
            UsageLimit.AutoLockState.NONE
        }
    }

    fun isAutoLock(): Boolean {
        // Needs autoLockOpen "1", a display flag other than "0", and autoLockFlag "1" or "2".
        return isAutoLockOpen() && isUsageLimitDisplayOn() && (getAutoLockState() == UsageLimit.AutoLockState.SET_UP || getAutoLockState() == UsageLimit.AutoLockState.TEMP_OFF)
    }

    /**
     * Copies the submitted settings into this object's fields. The request's field names differ
     * from the stored names, so the pairing below is the only link between them.
     */
    fun mapping(content: UsageLimitCompleteRequestContent) {
        this.`realmSet$userLimitSetDispFlagHon`(content.userLimitInputFlagHon)
        this.`realmSet$allUseFlagHon`(content.allUseInputFlag)
        this.`realmSet$netShopFlagHon`(content.netShopInputFlag)
        this.`realmSet$overseasStoreFlagHon`(content.overseasStoreInputFlag)
        this.`realmSet$userPostSetDispFlagHon`(content.userPostInputFlagHon)
        this.`realmSet$autoLockFlag`(content.autoLockSetting)
        this.`realmSet$mailEntryKbn`(content.noticeWaySetting)
        this.`realmSet$lineEntryKbn`(content.lineEntrySetting)
        // For the VJA app type, a push notice of "1" is stored as "3". Every other case stores the
        // submitted value as it is.
        if (BaseClient.appType == AppInterface.Type.VJA && "1" == content.pushNotice) {
            this.`realmSet$pushEntryKbn`("3")
        } else {
            //送信先設定
            this.`realmSet$pushEntryKbn`(content.pushNotice)
        }
        this.`realmSet$useracctKey`(content.useracctKey)
        // The !! cannot fail because getFamilyUserInfoList never returns null. If the stored list
        // is empty, the loop runs over a throwaway list and no family entries are updated.
        val familyUsers = this.getFamilyUserInfoList()!!.iterator()
        var index = 0
        // Entries are paired by position, not by key. For example, with 3 stored entries and 2
        // inputs, only the first 2 are updated and the third keeps its old values. Extra inputs
        // are ignored.
        while (familyUsers.hasNext() && index < content.familyUserInputInfoList.size) {
            val familyUser = familyUsers.next()
            val familyContent =
                content.familyUserInputInfoList[index]
            familyUser.userLimitSetDispFlagFam = familyContent.userLimitInputFlagFam
            familyUser.allUseFlagFam = familyContent.allUseInputFlagFam
            familyUser.netShopFlagFam = familyContent.netShopInputFlagFam
            familyUser.overseasStoreFlagFam = familyContent.overseasStoreInputFlagFam
            familyUser.userPostSetDispFlagFam = familyContent.userPostInputFlagFam
            familyUser.postTargetKbnFam = familyContent.postTargetInputKbnFam
            // The key is overwritten from the input too, so a reordered input list would move one
            // member's settings and key onto another stored entry.
            familyUser.useracctKeyFam = familyContent.useracctKeyFam
            ++index
        }
    }


    enum class AutoLockState {
        NONE, SET_UP, TEMP_OFF
    }

    enum class LimitState {
        AUTO_LOCK_TEMP_OFF, AUTO_LOCK, LIMIT_OFF, LIMIT_ON
    }

    // used by HomeFragment: the all-use flag, "1" while every use of the card is stopped
    val status: String?
        get() = allUseFlagHon
}
