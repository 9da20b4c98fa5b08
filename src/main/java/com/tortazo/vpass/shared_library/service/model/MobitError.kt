/*
 * Holds a numeric error code with an optional message; both can be reassigned.
 */
package com.tortazo.vpass.shared_library.service.model

class MobitError(var code: Int, var message: String?) {
     companion object
}
