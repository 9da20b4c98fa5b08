/*
 * Maps pager positions to campaign tabs, defaulting unknown codes to IN_SESSION.
 */
package com.tortazo.vpass.ui.redeem.list

enum class CampaignType(val code: Int) {
    IN_SESSION(0),
    ENTRY_HISTORY(1)
    ;

    companion object {
        fun fromCode(code: Int): CampaignType =
            values().find { it.code == code } ?: IN_SESSION
    }
}
