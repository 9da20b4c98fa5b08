/*
 * Builds the campaign list request. It matches the entry-history request, header hash included,
 * except that tabkbn is "2"; title_code comes from the caller or is set to "70".
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request

class RedeemCampaignListRequest : VpassRequest {

    override fun setHeader() {
        header = VpassHeader(HEADER_HASH)
    }

    override fun setBody() {
        body = VpassBody(Content())
    }

    inner class Content : VpassRequestContent {
        var title_code: String?
        var tabkbn: String

        constructor() {
            title_code = "70"
            tabkbn = "2"
        }

        constructor(title_code: String?) : super() {
            tabkbn = "2"
            this.title_code = title_code
        }
    }

    companion object {
        private const val HEADER_HASH = "646909613"
    }

    constructor() : super()

    /**
     * Sets the header explicitly, then a body carrying the caller's title_code, which may be null.
     */
    constructor(titleCode: String?) : super() {
        setHeader()
        body = VpassBody(Content(titleCode))
    }
}
