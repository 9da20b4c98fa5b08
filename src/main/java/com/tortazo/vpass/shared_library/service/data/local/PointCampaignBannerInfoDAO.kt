/*
 * Caches point campaign banner data in RealmManager's in-memory realm, which must already be
 * created, because both methods dereference RealmManager.instance with !!. saveList replaces the
 * stored PointCampaignBannerInfoList as a whole, and loadBannerInfos reads the list inside it, so
 * the data lasts only as long as that memory realm.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo
import com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfoList

class PointCampaignBannerInfoDAO {

    /**
     * Returns null when nothing has been saved; otherwise the list belongs to the managed object
     * that findFirst returns.
     */
    fun loadBannerInfos(): List<PointCampaignBannerInfo>? {
        val realm = RealmManager.instance!!.memoryRealm
        val list = realm.where(PointCampaignBannerInfoList::class.java).findFirst()
        return list?.pointCampaignBannerInfoList
    }

    /**
     * ポイントキャンペーンバナー情報リストの保存
     *
     * @param list 保存するリスト
     */
    fun saveList(list: PointCampaignBannerInfoList?) {
        val realm = RealmManager.instance!!.memoryRealm

        // A null list is ignored and the earlier data stays. Otherwise every stored container is
        // deleted before the insert, so findFirst in loadBannerInfos sees only this one.
        if (list != null) {

            // バナーの保存
            realm.executeTransaction { bgRealm ->
                // 既存のデータを削除
                bgRealm.delete(PointCampaignBannerInfoList::class.java)
                // 新しいデータを登録
                bgRealm.insertOrUpdate(list)
            }

        }

    }

    companion object {

        private var mInstance: PointCampaignBannerInfoDAO? = null

        fun getInstance(): PointCampaignBannerInfoDAO? {
            if (mInstance == null) {
                mInstance = PointCampaignBannerInfoDAO()
            }
            return mInstance
        }

    }

}
