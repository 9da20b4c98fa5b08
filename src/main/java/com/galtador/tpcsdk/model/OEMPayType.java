// com.galtador.tpcsdk.model.OEMPayType: missing type of the bundled wallet push-provisioning SDK, written from its callers:
// the two wallets the app and the SDK code name, each with the value sent to the server.
package com.galtador.tpcsdk.model;

/**
 * getValue() returns the same text as name() for both constants. Because the value is stored
 * separately, renaming a constant does not change what is sent.
 */
public enum OEMPayType {
    GOOGLE_PAY("GOOGLE_PAY"),
    SAMSUNG_PAY("SAMSUNG_PAY");

    private final String value;

    OEMPayType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
