/*
 * Execute request for linking several cards for the first time. The constructor that takes
 * arguments replaces the inherited empty body with an ExecuteContent and sets a HEADER_HASH
 * header.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request

/**
 * 複数枚カード綴り時Executeリクエスト
 */
open class MultiCardLoginFirstExecuteRequest : MultiCardLoginBaseExecuteRequest {
    constructor() : super()
    /**
     * Runs after the parent's init, so these two assignments override the empty Content and any
     * header set earlier.
     */
    constructor(mainCardSelectKey: String, cardList: List<String>, mailToken: String) : super() {
        header = Header(HEADER_HASH)
        body = VpassBody(ExecuteContent(mainCardSelectKey, cardList, mailToken))
    }

    override fun setHeader() {
        header = Header(HEADER_HASH1)
    }

    companion object {
        private const val HEADER_HASH = "1897141775"
        private const val HEADER_HASH1 = "3373994685"
    }
}
