/*
 * Empty type with no fields; unlike the other replies, it does not extend AppResponse.
 */
package com.tortazo.vpass.service.data.remote.app.response;

public class WebViewResponse {
    // 特にデータは帰ってこない
}
