/*
 * A banner entry built from a response item: title receives the item's imageUrl, and linkUrl
 * receives its linkUrl.
 */
package com.tortazo.vpass.service.model;

import com.tortazo.vpass.service.data.remote.app.response.BannerResponse;

public class BannerInfo {
    public String title;
    public String linkUrl;

    public BannerInfo(BannerResponse.Data.BannerInfo dataBannerInfo) {
        this.title = dataBannerInfo.imageUrl;
        this.linkUrl = dataBannerInfo.linkUrl;
    }
}
