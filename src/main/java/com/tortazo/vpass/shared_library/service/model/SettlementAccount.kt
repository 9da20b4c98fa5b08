/*
 * Holds a settlement bank account. The account type and result code can only be set from strings
 * through the two setter methods, and the bank code decides the financial type; the other details
 * are plain nullable fields.
 */
package com.tortazo.vpass.shared_library.service.model

import com.tortazo.vpass.shared_library.common.Utils

class SettlementAccount {
    var accountType : Int = 0
        get(){
            return field
        }
        private set

    var accountResultCode : Int = 0
        get() {
            return field
        }
        private set

    var accountNumber :String?= null
    var branchName :String?= null
    var accountOwner :String?= null
    var branchCode :String?= null
    var bankCode :String?= null

    val financialType : FinancialType
        get(){
            // A null bank code gives other, and only the exact string 0009 gives smbc, so 9 or a
            // padded 0009 gives other.
            var bankCode:String? = this.bankCode ?: return FinancialType.other

            return when {
                bankCode == "0009" -> {
                    FinancialType.smbc
                }
                else -> {
                    FinancialType.other
                }
            }
        }

    enum class FinancialType (){
        smbc,
        other;
    }

    fun setAccountType(kouzaSyubetsu: String) {
        // Any text that Utils.isNumeric rejects resets the type to 0 rather than keeping the
        // previous value; the result code below follows the same rule.
        if (Utils.isNumeric(kouzaSyubetsu)) {
            accountType = Integer.parseInt(kouzaSyubetsu)
        } else {
            accountType = 0
        }
    }

    fun setAccountResultCode(accountResultCode: String) {
        if (Utils.isNumeric(accountResultCode)) {
            this.accountResultCode = Integer.parseInt(accountResultCode)
        } else {
            this.accountResultCode = 0
        }
    }

    companion object {
    }
}
