/*
 * Builds the linked-card-list request on its own, with nested header and body types instead of the
 * shared VpassRequest base; init fills the header first and then the body.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request

class LinkCardListRequest {
    var header: VpassHeader? = null
    var body: VpassBody? = null

    init {
        setHeader()
        setBody()
    }

    fun setBody() {
        body = VpassBody(VpassRequestContent())
    }

    fun setHeader() {
        header = VpassHeader("1739591719")
    }

    open inner class VpassHeader(var requestHash: String?) {
        /**
         * Taken once, when the header is built, as epoch milliseconds written in decimal.
         */
        var requestTimeStamp: String? = System.currentTimeMillis().toString()
        var corpCode: String? = ""
    }

    inner class VpassBody(var content: VpassRequestContent)
}
