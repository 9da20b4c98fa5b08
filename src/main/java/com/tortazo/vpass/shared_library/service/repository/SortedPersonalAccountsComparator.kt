package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.service.model.MTAccount

class SortedPersonalAccountsComparator(private val institutionKeys: List<String>) : Comparator<MTAccount> {
    // Accounts of a listed institution keep id order; otherwise SMBC Bank comes first, then Citibank.
    override fun compare(o1: MTAccount, o2: MTAccount): Int {
        return if (o1.institutionEntityKey.equals(o2.institutionEntityKey)
            && (institutionKeys.contains(o1.institutionEntityKey)
            || institutionKeys.contains(o2.institutionEntityKey))) {
            // Equal institution keys in institutionKeys use id order here;
            // other equal keys also use id order, before the named-institution checks below.
            o1.id.compareTo(o2.id)
        } else if (o1.institutionEntityKey.equals(o2.institutionEntityKey)) {
            o1.id.compareTo(o2.id)
        } else if (o1.institutionEntityKey.equals("smbc_bank")) {
            -1
        } else if (o2.institutionEntityKey.equals("smbc_bank")) {
            1
        } else if (o1.institutionEntityKey.equals("citibank")) {
            -1
        } else if (o2.institutionEntityKey.equals("citibank")) {
            1
        } else {
            // Example: keys "x" and "y", neither named above, compare by id alone.
            o1.id.compareTo(o2.id)
        }
    }
}
