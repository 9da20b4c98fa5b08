/*
 * Wraps the banner array received under "banner_info_list" and gives callers a copy ordered by
 * priority. Each element is copied before sorting, so reading the sorted list never reorders the
 * stored RealmList.
 */
package com.tortazo.vpass.shared_library.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.util.ArrayList
import java.util.Collections

// Point Campaign Banner一覧
open class PointCampaignBannerInfoList : RealmObject() {

    @SerializedName("banner_info_list")
    @Expose
    var pointCampaignBannerInfoList: RealmList<PointCampaignBannerInfo>? = null

    // 優先順位で並べたバナー一覧のコピー
    val sortedPointCampaignBannerInfoList: List<PointCampaignBannerInfo>
        get() {
            val _list = ArrayList<PointCampaignBannerInfo>()

            // A null or empty stored list yields a new empty list, never null.
            if (this.pointCampaignBannerInfoList == null || this.pointCampaignBannerInfoList!!.size == 0) {
                return _list
            }

            for (bannerInfo in pointCampaignBannerInfoList!!) {
                // The copy constructor builds a separate instance, and the sort below works on
                // these copies.
                val _bannerInfo = PointCampaignBannerInfo(bannerInfo)
                _list.add(_bannerInfo)
            }

            // Collections.sort is stable, so banners with equal priority keep their stored order.
            // Example: priorities "2", unset, "1" come out as 1, 2, then the unset one
            // (MAX_VALUE).
            Collections.sort(_list, object : Comparator<PointCampaignBannerInfo> {
                override fun compare(lhs: PointCampaignBannerInfo, rhs: PointCampaignBannerInfo): Int {
                    return Integer.valueOf(lhs.priorityInteger.compareTo(rhs.priorityInteger))!!
                }
            })

            return _list
        }
}
