/*
 * Carries the banners of a reply as a list of link and image URL pairs, plus a block of HTML text
 * under the kokoikoHTML key, on top of the base envelope.
 */
package com.tortazo.vpass.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerResponse extends AppResponse {

    @Expose
    @SerializedName("data")
    public Data data;

    public class Data {

        /**
         * バナー情報
         */
        @Expose
        @SerializedName("bannerInfo")
        public List<BannerInfo> banners;

        /**
         * KOKOIKOコード
         */
        @Expose
        @SerializedName("kokoikoHTML")
        public String kokoikoHtml;

        /**
         * Each element of bannerInfo keeps both URLs as raw strings.
         */
        public class BannerInfo {

            @SerializedName("linkUrl")
            @Expose
            public String linkUrl;

            @SerializedName("imageUrl")
            @Expose
            public String imageUrl;

        }

    }

}
