/*
 * Common base for the execute requests that link several cards or change their links. It builds
 * its header through the inner Header type and starts with an empty Content body. Subclass
 * constructors put an ExecuteContent in its place, carrying the main card key, the cards to
 * register and the mail token.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request

/**
 * 複数枚紐づけ・紐づけ変更時API共通基底
 */
open class MultiCardLoginBaseExecuteRequest : VpassRequest() {

    override fun setHeader() {
        header = Header(HEADER_HASH2)
    }

    override fun setBody() {
        body = VpassBody(Content())
    }

    inner class Header(requestHash: String?) : VpassHeader(requestHash)

    inner class Content : VpassRequestContent()

    inner class ExecuteContent(mainCardSelectKey: String, registCardList: List<String>, confirm_mail_token: String) : VpassRequestContent() {
        var mainCardSelectKey: String = mainCardSelectKey
        var registCardList: List<String> = registCardList
        var cardIdentifyKey = mutableListOf<String>()
        /**
         * Both password lists start with one empty string rather than empty.
         */
        var password: MutableList<String> = arrayListOf("")
        var passwordConf: MutableList<String> = arrayListOf("")
        var passwordRadioNow = "0"
        var confirm_mail_send = "1"
        var confirm_mail_token: String = confirm_mail_token
    }

    /**
     * Runs after the VpassRequest constructor and before any subclass constructor body, so a
     * subclass that assigns body later overwrites this empty Content.
     */
    init {
        body = VpassBody(Content())
    }

    companion object {
        private const val HEADER_HASH2 = "3699839768"
    }

}
