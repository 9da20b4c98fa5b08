/*
 * Base for service requests: the constructor runs the subclass's setHeader and then setBody, which
 * fill header and body.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass.request

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import io.realm.internal.Util

/**
 * Vpassサービス用リクエスト
 */
abstract class VpassRequest constructor() {

    open inner class VpassHeader constructor(requestHash: String?) {
        var corpCode: String? = null
        var requestHash: String? = null

        init {
            VpassPreference.getInstance()!!.getCardCompanyCode()?.let {
                // An empty company code is sent as null.
                corpCode = if (Util.isEmptyString(it)) null else it
            }
            this.requestHash = requestHash
        }
    }

    inner class VpassBody constructor(content: VpassRequestContent) {
        var content: VpassRequestContent

        init {
            this.content = content
        }
    }

    abstract fun setHeader()

    abstract fun setBody()

    var header: VpassHeader? = null
    var body: VpassBody? = null

    /**
     * This init must stay below the header and body declarations, or their null initializers would
     * run afterwards and wipe what the setters stored.
     */
    init {
        setHeader()
        setBody()
    }


}
