/*
 * Builds the final-statement request in one of two forms: with p01 and p03, where p03 is written
 * into the body as a decimal string, or with an empty content.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request

class CreditCardFinalStatementRequest : VpassRequest {
    constructor(p01: String?, p03: Int) : super() {
        body = VpassBody(Content(p01, p03.toString()))
    }

    constructor() : super() {
        body = VpassBody(VpassRequestContent())
    }

    override fun setHeader() {
        header = VpassHeader(HEADER_HASH)
    }

    /**
     * Left empty because each constructor assigns body itself.
     */
    override fun setBody() {}

    inner class Content(var p01: String?, var p03: String) : VpassRequestContent()

    companion object {
        private const val HEADER_HASH = "1494552592"
    }
}
