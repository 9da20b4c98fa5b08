package com.tortazo.vpass

class SecureValues {

    companion object {
        // Get Empty String
        fun getEmptyValue(): String? {
            return ""
        }

        // Get Company Name
        fun getCompanyName(): String {
            return "examplecard"
        }
    }
}
