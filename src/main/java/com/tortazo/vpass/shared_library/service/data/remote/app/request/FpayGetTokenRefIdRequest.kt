package com.tortazo.vpass.shared_library.service.data.remote.app.request

/**
 * Request Model to call FPay get token ref ID
 */
class FpayGetTokenRefIdRequest (

    /**
     * Token request id
     */
    var tkn_req_id: String,

    /**
     * Device ID
     */
    var dvc_id: String,

    /**
     * Branch Code
     */
    var bch_cod: String,

    /**
     * Account Number
     */
    var act_num: String
) {
}
