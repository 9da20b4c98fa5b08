// com.galtador.tpcsdk.model.CardScheme: missing type of the bundled wallet push-provisioning SDK, written from its callers:
// the card schemes the SDK code names (Utils maps scheme names and Samsung Pay brands to them).
package com.galtador.tpcsdk.model;

/**
 * The four schemes carry no values, and ordinal() follows this order: VISA is 0 and PAGOBANCOMAT
 * is 3.
 */
public enum CardScheme {
    VISA,
    MASTERCARD,
    AMEX,
    PAGOBANCOMAT
}
