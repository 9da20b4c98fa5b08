package com.tortazo.vpass.shared_library.service.model

/**
 * The pageSize default of 10 matches BankAccount's, whose isPageSizeCustomized compares against
 * 10.
 */
class BankAccountSearchOption {
    companion object {

    }

    var page: Int = 0
    var pageSize: Int = 10 // default page size is 10
}
