/*
 * Holds a card number, a PIN and a telephone number, all non-null strings.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app.request

class MobitCardLoginRequest(
    var mobit_card_number: String,
    var mobit_card_pin: String,
    var telephone_number: String
){
}
