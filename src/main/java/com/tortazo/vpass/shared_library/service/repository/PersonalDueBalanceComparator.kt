/*
 * Orders due balances by accountId and, within one account, by dueDate, both in natural order. A
 * null dueDate on equal account ids throws NullPointerException.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance

object PersonalDueBalanceComparator : Comparator<MTAccountDueBalance> {
    override fun compare(o1: MTAccountDueBalance, o2: MTAccountDueBalance): Int {
        if (o1.accountId == o2.accountId) {
            return o1.dueDate!!.compareTo(o2.dueDate!!)
        }

        return o1.accountId.compareTo(o2.accountId)
    }
}
