/*
 * Copies the image and link URLs out of one banner response entry into a serializable holder with
 * mutable fields.
 */
package com.tortazo.vpass.shared_library.service.model

import com.tortazo.vpass.shared_library.service.data.remote.app.response.BannerResponse

import java.io.Serializable

class BannerInfo(resposne: BannerResponse.Data.BannerInfo) : Serializable {
    var imageUrl: String? = null
    var linkUrl: String? = null

    init {
        imageUrl = resposne.imageUrl
        linkUrl = resposne.linkUrl
    }
}
