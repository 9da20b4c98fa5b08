/*
 * Builds the card-use detail request. The month value and the integer range passed to the
 * constructor go into the body as strings, and setHeader supplies the fixed hash.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request

class CardUseDetailRequest(seikyuYM: String?, start: Int, end: Int) : VpassRequest() {
    override fun setHeader() {
        header = VpassHeader(HEADER_HASH)
    }

    override fun setBody() {}

    inner class Content(var seikyuYM: String?, var start: String, var end: String) : VpassRequestContent()

    /**
     * setBody is empty, so the body is set here; for example, start 1 and end 50 become "1" and
     * "50".
     */
    init {
        body = VpassBody(Content(seikyuYM, start.toString(), end.toString()))
    }

    companion object {
        private const val HEADER_HASH = "3766095045"
    }
}
