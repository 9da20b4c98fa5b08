/*
 * Holds br_no, account_no and password as mutable, non-null strings.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request

class FaLinkSmbcDirectRequest (
    var br_no: String,
    var account_no: String,
    var password: String
){
}
