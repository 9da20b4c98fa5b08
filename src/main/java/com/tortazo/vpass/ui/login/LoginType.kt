/*
 * Login tabs with fixed integer codes 0, 1 and 2, in declaration order.
 */
package com.tortazo.vpass.ui.login

enum class LoginType(val code: Int) {
    TAB_COMMON(0),
    TAB_VPASS(1),
    TAB_CEDYNA(2);

    companion object {}
}
