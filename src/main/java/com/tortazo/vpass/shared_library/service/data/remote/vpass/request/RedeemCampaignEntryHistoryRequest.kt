/*
 * Builds the campaign entry-history request, whose body pairs a title_code with tabkbn "3"; the
 * no-argument forms set title_code to "70".
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request

class RedeemCampaignEntryHistoryRequest : VpassRequest {

    override fun setBody() {
        body = VpassBody(Content())
    }

    override fun setHeader() {
        header = VpassHeader(HEADER_HASH)
    }

    inner class Content : VpassRequestContent {
        var title_code: String?
        var tabkbn: String

        /**
         * Used by setBody; with no explicit delegation, the superclass's no-argument constructor
         * runs implicitly.
         */
        constructor() {
            title_code = "70"
            tabkbn = "3"
        }

        constructor(title_code: String?) : super() {
            this.tabkbn = "3"
            this.title_code = title_code
        }

    }

    companion object {
        private const val HEADER_HASH = "646909613"
    }

    constructor() : super()
    /**
     * Calls setHeader itself, then sets a body built from the given code, which may be null.
     */
    constructor(titleCode: String?) : super() {
        setHeader()
        body = VpassBody(Content(titleCode))
    }
}
