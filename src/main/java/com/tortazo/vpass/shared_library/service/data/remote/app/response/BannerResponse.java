/*
 * Maps a banner response: Gson reads the "data" object into Data, which holds an HTML string and a
 * list of BannerInfo pairs of link and image URL. Callers go through getData(), then
 * getBannerInfoList(), then each entry's getters. They must check for null at every step, since
 * any absent key leaves its reference null.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BannerResponse
        extends AppResponse {

    @SerializedName("data")
    @Expose
    public BannerResponse.Data data;

    public final BannerResponse.Data getData() {
        return this.data;
    }

    public final class Data {

        /**
         * The key "kokoikoHTML" is matched case-sensitively, and the annotation alone decides
         * which JSON key is read, so the Java field's different casing has no effect.
         */
        @SerializedName("kokoikoHTML")
        @Expose
        public String kokoikoHtml;
        @SerializedName("bannerInfo")
        @Expose
        public List<BannerInfo> bannerInfoList;

        public final String getKokoikoHtml() {
            return this.kokoikoHtml;
        }

        public final List<BannerInfo> getBannerInfoList() {
            return this.bannerInfoList;
        }

        public final class BannerInfo {

            @SerializedName("linkUrl")
            @Expose
            public String linkUrl;
            @SerializedName("imageUrl")
            @Expose
            public String imageUrl;

            public final String getLinkUrl() {
                return this.linkUrl;
            }

            public final String getImageUrl() {
                return this.imageUrl;
            }
        }
    }
}
