/*
 * Wraps the caller-built usage-limit content unchanged as the body, under a fixed header hash.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request

class UsageLimitCompleteRequest(content: UsageLimitCompleteRequestContent) : VpassRequest() {
    override fun setHeader() {
        header = VpassHeader(HEADER_HASH)
    }

    override fun setBody() {
        body = VpassBody(VpassRequestContent())
    }

    companion object {
        private const val HEADER_HASH = "1843598798"
    }


    /**
     * Runs after the base constructor, so the caller's content replaces any empty content from
     * setBody.
     */
    init {
        body = VpassBody(content)
    }
}
