/*
 * Builds the point-detail request, sending the account-integration Boolean as a "1" or "0" flag
 * beside a fixed header hash.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request

class PointDetailRequest(acctIntegrate: Boolean) : VpassRequest() {
    override fun setHeader() {
        header = VpassHeader(HEADER_HASH)
    }

    override fun setBody() {
        body = VpassBody(VpassRequestContent())
    }

    inner class Content(var acctIntegrateFlag: String) : VpassRequestContent()

    companion object {
        private const val HEADER_HASH = "3803254001"
    }

    /**
     * Set after the base constructor, so this flagged body is the one kept; acctIntegrate true
     * gives "1".
     */
    init {
        val flag = if (acctIntegrate) "1" else "0"
        body = VpassBody(Content(flag))
    }
}
