package com.tortazo.vpass.shared_library.service.data.remote.app.request

/**
 * Request Model to call FPay Create OPC
 */
class FpayCreateOpcRequest(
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
    var act_num: String,

    /**
     * Client app Id
     */
    var client_app_id: String,

    /**
     * Client device ID
     */
    var client_device_id: String,

    /**
     * Client wallet provider
     */
    var client_wallet_provider: String,

    /**
     * Client wallet account ID
     */
    var client_wallet_account_id: String,

    /**
     * Intent
     */
    var intent: String,

    /**
     * Is ID n V
     */
    var is_id_n_v: String,

    /**
     * Function ID
     */
    var function_id: String
){
}
