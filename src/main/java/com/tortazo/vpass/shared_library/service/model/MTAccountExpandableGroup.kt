/*
 * Turns one MTAccount into an expandable RecyclerView group, titled by the institution account
 * name and with no child items. The constructor copies the name, balance and operation flag once,
 * so later changes to the account do not reach the group.
 */
package com.tortazo.vpass.shared_library.service.model

import android.os.Parcelable
import com.tortazo.vpass.shared_library.common.Utils
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class MTAccountExpandableGroup(account: MTAccount) : ExpandableGroup<Parcelable>(account.institutionAccountName, null) {
    var institutionAccountName: String?
    val displayName: String?
    private val currentBalance: Double
    /**
     * Gives the JVM getter the name isOperationAccount.
     */
    @get:JvmName("isOperationAccount")
    var operationAccount: Boolean

    fun getFormattedBalance(): String {
        return Utils.formatWholeNumber(currentBalance)
    }

    init {
        institutionAccountName = account.institutionAccountName
        displayName = account.name
        currentBalance = account.currentBalance
        operationAccount = account.operationAccount
    }
}
