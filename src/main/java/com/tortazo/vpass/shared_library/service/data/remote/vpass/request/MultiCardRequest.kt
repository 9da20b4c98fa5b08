/*
 * Builds the multi-card request, storing the in-app Boolean in the body as "1" or "0" beside a
 * fixed header hash.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request

class MultiCardRequest(inApp: Boolean) : VpassRequest() {
    override fun setHeader() {
        header = VpassHeader(HEADER_HASH)
    }

    override fun setBody() {
        body = VpassBody(VpassRequestContent())
    }

    inner class Content : VpassRequestContent {
        var inAppFlag: String

        constructor(inAppFlag: String) : super() {
            this.inAppFlag = inAppFlag
        }
    }

    companion object {
        private const val HEADER_HASH = "2412908886"
    }

    /**
     * Runs after the base constructor, so this Content replaces any empty content that setBody may
     * have set; inApp false gives inAppFlag "0".
     */
    init {
        val flag = if (inApp) "1" else "0"
        body = VpassBody(Content(flag))
    }
}
