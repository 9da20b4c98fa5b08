/*
 * Holds one campaign banner record that Gson fills from the JSON keys in the SerializedName
 * annotations and that Realm can store, and decides where and whether it is shown. The copy
 * constructor carries every field into a new instance, including the two private ones that outside
 * code cannot read. priorityInteger turns the string priority into a sort key that puts unset
 * values last. shouldDisplay compares the display window with the current time on each read.
 */
package com.tortazo.vpass.shared_library.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tortazo.vpass.shared_library.common.Utils
import io.realm.RealmObject
import io.realm.internal.Util
import java.io.Serializable
import java.util.Date

// キャンペーンバナー情報
open class PointCampaignBannerInfo : RealmObject, Serializable {

    // キャンペーンバナーID
    @SerializedName("banner_info_id")
    @Expose
    private var bannerInfoId: String? = null

    // タイトル
    @SerializedName("title")
    @Expose
    var title: String? = null

    // 画像URI
    @SerializedName("image_uri")
    @Expose
    var imageUri: String? = null

    // 遷移先URI
    @SerializedName("url")
    @Expose
    var url: String? = null

    // 表示開始日時
    @SerializedName("display_start_date")
    @Expose
    var displayStartDate: String? = null

    // 表示終了日時
    @SerializedName("display_end_date")
    @Expose
    var displayEndDate: String? = null

    // キャンペーン終了日時
    @SerializedName("campaign_end_date")
    @Expose
    var campaignEndDate: String? = null

    // 社名
    @SerializedName("company_name")
    @Expose
    var companyName: String? = null

    // 優先順位
    @SerializedName("priority")
    @Expose
    private var priority: String? = null

    /**
     * Empty constructor, since Realm needs one to create instances.
     */
    constructor()

    /**
     * Copies all nine fields one by one; a field added to the class must be added here too, or
     * sorted copies will lose it.
     */
    constructor(bannerInfo: PointCampaignBannerInfo) {
        bannerInfoId = bannerInfo.bannerInfoId
        title = bannerInfo.title
        imageUri = bannerInfo.imageUri
        url = bannerInfo.url
        displayStartDate = bannerInfo.displayStartDate
        displayEndDate = bannerInfo.displayEndDate
        campaignEndDate = bannerInfo.campaignEndDate
        companyName = bannerInfo.companyName
        priority = bannerInfo.priority
    }

    // -- public methods

    // 優先順位（未設定の場合は最後尾）
    val priorityInteger: Int
        get() {
            // Null or empty priority falls through to Integer.MAX_VALUE, so unset banners sort
            // after every set one; a non-numeric value such as "a" makes parseInt throw
            // NumberFormatException.
            if (!Util.isEmptyString(priority)) {
                return Integer.parseInt(this.priority!!)
            }

            return Integer.MAX_VALUE
        }

    /**
     * True only when start <= now < end, with both dates parsed by the pattern whose Z expects an
     * offset such as +0900. Example: start 10:00, end 12:00; now 10:00 passes both checks and
     * gives true, while now 12:00 gives false because the end is exclusive.
     */
    val shouldDisplay: Boolean
        get() {
            // 表示開始日時 date変換
            val tempStartDate = Utils.parseDate("yyyy-MM-dd'T'HH:mm:ssZ", displayStartDate)

            // 表示開始日時がnullの場合、表示しない
            if (tempStartDate == null) {
                // A missing or unparsable start hides the banner rather than treating the window
                // as open.
                return false
            }

            // 最新時刻取得
            val currentDate = Date()

            // 現在の時刻が表示開始日時未満の場合、表示しない
            if (currentDate.before(tempStartDate)) {
                return false
            }

            // 表示終了日時 date変換
            val tempEndDate = Utils.parseDate("yyyy-MM-dd'T'HH:mm:ssZ", displayEndDate)

            // 表示終了日時がnullの場合、表示しない
            if (tempEndDate == null) {
                // A missing or unparsable end also hides the banner, so both dates are required.
                return false
            }

            // 現在の時刻が表示終了日時以上の場合、表示しない
            if (currentDate.before(tempEndDate)) {
                return true
            }

            return false
        }
}
