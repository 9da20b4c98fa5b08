/*
 * Builds the billing-amount request under a fixed header hash, with a body that asks for entries
 * "0" through "998", both held as strings.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request

class BeforeMultiCardBillingAmountRequest : VpassRequest() {
    override fun setHeader() {
        header = VpassHeader(HEADER_HASH)
    }

    override fun setBody() {
        body = VpassBody(Content())
    }

    inner class Content : VpassRequestContent() {
        var start: String = "0"
        var end: String = "998"
    }

    companion object {
        private const val HEADER_HASH = "3410039490"
    }
}
