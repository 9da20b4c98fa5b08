/*
 * Stores and reads notices for the logged-in member in the encrypted Realm, with every query
 * scoped by the outerId held in the preferences' login info. saveInformations merges a fresh
 * server list: it drops stored rows whose end date has passed, remembers which remaining rows were
 * read, upserts the new list with that read state, and then removes rows whose flag is "3". The
 * readers turn InfoRO rows back into Information through toInformation, and most of them filter by
 * period against getCurrentTime. Each method uses `!!` on the Realm, the preference instance and
 * the login info, so a missing one throws instead of returning null.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.model.Information
import com.tortazo.vpass.shared_library.service.model.InformationCategory
import com.tortazo.vpass.shared_library.service.model.db.InfoRO
import com.tortazo.vpass.shared_library.service.repository.LoginRepository
import io.realm.Realm
import io.realm.Sort
import io.realm.internal.Util

/**
 * Built only through getInstance, which keeps one shared instance.
 */
class InfoDAO private constructor() {
    fun getLatestUpdateDate(): String? {
        // With this flag set the caller gets null, the same as when nothing is stored.
        if (VpassPreference.getInstance()!!.isPushNoticeAllDisabled()) {
            // 'すべてプッシュ通知が無効' の場合、お知らせを取得しない
            return null
        }

        // 最大更新日を取得し、 返戻
        val dbInstance = RealmManager.instance!!.encryptedRealm!!
        val outerID = VpassPreference.getInstance()!!.loginInfo!!.outerId
        
        // Picks the row with the highest updateDate for this member, and returns null when the
        // member has no rows.
        return dbInstance.where(InfoRO::class.java)
                .equalTo("outerId", outerID)
                .sort("updateDate", Sort.DESCENDING)
                .findFirst()?.updateDate
    }

    fun saveInformations(informationList: List<Information>) {
        val dbInstance = RealmManager.instance!!.encryptedRealm!!
        // 処理するため、プッシュお知らせ無効あるかないか分かる
        if (VpassPreference.getInstance()!!.isPushNoticeAllDisabled()) {
            // Clears the flag before storing, so a later getLatestUpdateDate no longer returns
            // null just because of it.
            VpassPreference.getInstance()!!.setPushNoticeAll(false)
        }

        // (既読) data復元する準備
        val outerID = VpassPreference.getInstance()!!.loginInfo!!.outerId
        // 既存データから、既読のお知らせのIDを一時で保存する
        val trueFlaggedInfo = dbInstance.where(InfoRO::class.java)
                .equalTo("outerId", outerID)
                .findAll()

        // Holds the ids of rows that are already read and still in period, for the flag carry-over
        // below.
        val trueFlaggedUrl = mutableListOf<String>()
        dbInstance.beginTransaction()

        // Example: a row whose endDate parses to 1000, checked with getCurrentTime() of 2000, is
        // deleted. An empty endDate becomes 0, and the row is kept.
        trueFlaggedInfo.forEach {
            // 1. 期間外のお知らせを削除する
            // 表示データに期間外のお知らせが混ざっている可能性があり、 DBから削除
            val convertDate = when {
                Util.isEmptyString(it.endDate) -> 0L
                else -> Utils.parseDateTimeToMillis(it.endDate)
            }

            val isRemoved = when {
                convertDate > 0 && getCurrentTime() > convertDate -> {
                    it.deleteFromRealm()
                    true
                }
                else -> false
            }

            // 2. 既読情報を引き続き有効化
            if (!isRemoved && it.isReaded) {
                // 既読状態から再始動
                trueFlaggedUrl.add(it.id!!)
            }
        }

        // This transaction must commit before the upserts, because trueFlaggedUrl has to be
        // complete before any incoming item is checked against it.
        dbInstance.commitTransaction()

        // データベースに保存する
        dbInstance.beginTransaction()

        informationList.forEach {
            // (既読) data復元する
            // 過去の既読フラグがあるなしで、データ復元してみる
            val id = it.linkUrl
            // A stored row's id is what toInformation returns as linkUrl, so a notice that comes
            // back with the same linkUrl keeps its read state. Any other notice is stored as
            // unread.
            it.flagged = trueFlaggedUrl.contains(id)

            // Upserts only. Rows for this member that are still in period but missing from
            // informationList stay stored.
            dbInstance.insertOrUpdate(InfoRO(it, outerID))
        }

        // The delete runs after the insert, so incoming notices with flag "3" are also removed.
        dbInstance.commitTransaction()
        // flag が "3" のお知らせをDBから削除
        val flaggedResults = dbInstance.where(InfoRO::class.java)
                .equalTo("outerId", outerID)
                .and()
                .equalTo("flag", "3")
                .findAll()
        dbInstance.beginTransaction()
        flaggedResults.deleteAllFromRealm()
        dbInstance.commitTransaction()
    }

    /**
     * Unlike getActiveInformations, this applies no period filter. Out-of-period rows of the type
     * are returned too.
     */
    fun getInformationsByType(typeName: String?): List<Information>? {
        val dbInstance = RealmManager.instance!!.encryptedRealm!!
        val results = dbInstance
                .where(InfoRO::class.java)
                .equalTo("outerId", VpassPreference.getInstance()!!.loginInfo!!.outerId)
                .equalTo("type", typeName)
                .findAll()

        // When no rows match, the result is an empty list, not null.
        if (results != null) {
            val ret = arrayListOf<Information>()
            results.forEach { ret.add(toInformation(it)) }
            return ret
        }

        return null
    }

    /**
     * Passes straight through to the preference value, with no check on its format.
     */
    fun getSavedValue():String? {
        return VpassPreference.getInstance()!!.getPushNoticeExistenceDate()
    }

    fun setPreferenceValue(newValue: String?) {
        VpassPreference.getInstance()!!.setPushNoticeExistenceDate(newValue)
    }

    fun getCurrentTime(): Long {
        val loginTime = LoginRepository.getInstance()!!.getLoginTimestamp()
        // A configured value of 1700000000 becomes 1700000000000. When it is 0, the login
        // timestamp is used instead.
        val configTime = VpassPreference.getInstance()!!.configNoticeTimestamp * 1000
        // 設定された時刻があればそれを優先し、なければログイン時刻を使う
        return if (configTime != 0L) configTime else loginTime
    }

    fun markInformationReaded(linkUrl: String?) {
        val dbInstance = RealmManager.instance!!.encryptedRealm!!
        val outerID = VpassPreference.getInstance()!!.loginInfo!!.outerId

        // The lookup and the flag change run in one transaction. A linkUrl that matches no row
        // changes nothing.
        dbInstance.executeTransaction { markReaded(dbInstance, outerID, linkUrl, it) }
    }

    fun getInformationCategories(): List<InformationCategory>? {
        val dbInstance = RealmManager.instance!!.encryptedRealm!!
        val outerID = VpassPreference.getInstance()!!.loginInfo!!.outerId

        // Rows are ordered by type and then category, and only one row per categoryName and
        // typeName pair is kept.
        val categoryRows = dbInstance.where(InfoRO::class.java)
                .equalTo("outerId", outerID)
                .sort(arrayOf("type", "category"),
                        arrayOf(Sort.ASCENDING, Sort.ASCENDING))
                .distinct("categoryName", "typeName")
                .findAll()

        if (categoryRows != null) {
            val ret = mutableListOf<InformationCategory>()
            categoryRows.forEach {
                // The period check runs only on the row kept for each pair. Other rows with the
                // same pair are not considered.
                if (isWithinPeriod(it.startDate, it.endDate)) {
                    ret.add(InformationCategory(
                            it.type,
                            it.typeName,
                            it.category,
                            it.categoryName
                    ))
                }
            }

            return ret
        }

        return null
    }

    fun getInformationById(id: String?): Information? {
        val dbInstance = RealmManager.instance!!.encryptedRealm!!
        val outerID = VpassPreference.getInstance()!!.loginInfo!!.outerId
        val result = dbInstance.where(InfoRO::class.java)
                .equalTo("outerId", outerID)
                .equalTo("id", id)
                .findFirst()

        // Both the placeholder date string and an empty endDate count as having no end.
        if (result != null) {
            // 期間外のお知らせは返さない
            val endDate = when {
                "0000-00-00 00:00:00" == result.endDate || Util.isEmptyString(result.endDate) -> 0L
                else -> {
                    Utils.parseDateTimeToMillis(result.endDate)
                }
            }

            when {
                // Only the end date is checked. A notice whose start date is still ahead is
                // returned anyway, unlike in isWithinPeriod.
                endDate > 0 && getCurrentTime() > endDate -> return null
            }

            return toInformation(result)
        }

        return null
    }

    fun getActiveInformations(): List<Information>? {
        val dbInstance = RealmManager.instance!!.encryptedRealm!!
        val outerID = VpassPreference.getInstance()!!.loginInfo!!.outerId

        val results = dbInstance.where(InfoRO::class.java)
                .equalTo("outerId", outerID)
                .findAll()

        if (results != null) {
            val ret = arrayListOf<Information>()
            results.forEach {
                // Leaves out rows that are not yet started or already ended, by the same rule that
                // getInformationCategories uses.
                if (isWithinPeriod(it.startDate, it.endDate)) {
                    ret.add(toInformation(it))
                }
            }
            return ret
        }

        return null
    }

    /**
     * Both bounds are inclusive. Example: with start 100 and end 200, a current time of 150 or 200
     * passes and 250 fails. An end of 0 passes whatever the start date is.
     */
    private fun isWithinPeriod(startDate: String?, endDate: String?):Boolean {
        val curDate = getCurrentTime()
        val start = Utils.parseDateTimeToMillis(startDate)
        val end = if ("0000-00-00 00:00:00" == endDate ||
                Util.isEmptyString(endDate)) 0L else Utils.parseDateTimeToMillis(endDate)

        // お知らせを公開する条件は、終了日がないか、 開始日<=現在日<=終了日である。
        return (end == 0L) || (start <= curDate && curDate <= end)
    }

    private fun markReaded(db: Realm, outerId: String?, id: String?, realm: Realm) {
        val info = db.where(InfoRO::class.java)
                .equalTo("outerId", outerId)
                .equalTo("id", id)
                .findFirst()

        // When no row matches, the safe call skips the assignment, so nothing changes.
        info?.isReaded = true
    }

    /**
     * categoryName is set again after construction, on top of the value passed as text.
     */
    private fun toInformation(ro: InfoRO): Information {
        // Inverse of the InfoRO(Information, outerId) field mapping, in the argument order
        // PushNoticeAPI builds Information from the server's notice (title is the group title,
        // button the headline, useKam the author, useAmtMoney the sender, memberType the footer).
        return Information(
                infoId = ro.flag,
                type = ro.type,
                fallbackText = ro.typeName,
                linkUrl = ro.id,
                source = ro.category,
                text = ro.categoryName,
                category = ro.popup,
                groupTitle = ro.title,
                contentJson = ro.body,
                content = ro.url,
                status = ro.view,
                publishDatetime = ro.startDate,
                label = ro.endDate,
                subCategory = ro.updateDate,
                headline = ro.button,
                author = ro.useKam,
                sender = ro.useAmtMoney,
                footer = ro.memberType,
                flagged = ro.isReaded,
                useDatetime = ro.useDatetime).apply { categoryName = ro.categoryName }
    }

    companion object {
        // ここでlazyでinstanstを生成する
        private var instance: InfoDAO? = null
        /**
         * The instance is created on the first call, and that same instance is returned on every
         * later call.
         */
        fun getInstance(): InfoDAO? {
            when (instance) {
                null -> instance = InfoDAO()
            }
            return instance
        }
    }
}
