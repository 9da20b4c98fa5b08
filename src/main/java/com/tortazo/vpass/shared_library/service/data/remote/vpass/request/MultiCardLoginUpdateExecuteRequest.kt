/*
 * Execute request for changing card links. The constructor that takes arguments sets a
 * HEADER_HASH1 header and an UpdateExecuteContent, which, unlike ExecuteContent, accepts nullable
 * values and has no password fields.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request

class MultiCardLoginUpdateExecuteRequest : MultiCardLoginFirstExecuteRequest {

    override fun setHeader() {
        header = Header(HEADER_HASH)
    }

    constructor() : super()

    /**
     * Delegates through the parent's no-argument constructor, so the parent's HEADER_HASH header
     * is never built; these assignments run last and are the ones kept.
     */
    constructor(mainCardSelectKey: String?, registCardList: List<String>?, mailToken: String?) : super() {
        header = Header(HEADER_HASH1)
        body = VpassBody(UpdateExecuteContent(mainCardSelectKey, registCardList, mailToken))
    }

    inner class UpdateExecuteContent(var mainCardSelectKey: String?, var registCardList: List<String>?,
                                     confirm_mail_token: String?) : VpassRequestContent() {
        var cardIdentifyKey = mutableListOf<String>()
        var confirm_mail_send = "1"
        var confirm_mail_token: String? = confirm_mail_token

    }

    /**
     * These names resolve to this companion, not to the parent's private constants of the same
     * names; HEADER_HASH has the same value as the base's HEADER_HASH2.
     */
    companion object {
        private const val HEADER_HASH = "3699839768"
        private const val HEADER_HASH1 = "2270697066"
    }


}
