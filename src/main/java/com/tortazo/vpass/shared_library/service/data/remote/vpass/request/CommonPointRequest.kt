/*
 * Builds the common-point request, turning the account-integration Boolean into a "1" or "0" flag
 * in the body beside a fixed header hash.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request

class CommonPointRequest(acctIntegrate: Boolean) : VpassRequest() {
    override fun setHeader() {
        header = VpassHeader(HEADER_HASH)
    }

    override fun setBody() {
        body = VpassBody(VpassRequestContent())
    }

    inner class Content(var acctIntegrateFlag: String) : VpassRequestContent()

    companion object {
        private const val HEADER_HASH = "4292021701"
    }

    /**
     * Runs after the base constructor, so this flagged body replaces any empty content that
     * setBody may have set; true gives "1".
     */
    init {
        val flag = if (acctIntegrate) "1" else "0"
        body = VpassBody(Content(flag))
    }
}
