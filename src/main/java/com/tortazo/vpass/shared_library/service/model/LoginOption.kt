/*
 * Wraps one option string, which is "NONE" unless given at construction.
 */
package com.tortazo.vpass.shared_library.service.model

class LoginOption {

    var value: String = "NONE"
        private set

    constructor(value: String) {
        this.value = value
    }

    constructor()

    companion object
}
