// Stand-in for com.galtador.tpcsdk.model.CardScheme (wallet push-provisioning SDK type, not in the
// tree): the card schemes the SDK code names (Utils maps scheme names and Samsung Pay brands to them).
package com.galtador.tpcsdk.model;

public enum CardScheme {
    VISA,
    MASTERCARD,
    AMEX,
    PAGOBANCOMAT
}
