/*
 * Declares Realm get and set accessors for four string fields of a stored model, pairing each
 * realmGet$ with the realmSet$ of the same field name.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxyInterface {
    String realmGet$addVerificateDivision();

    String realmGet$callMessage();

    String realmGet$callNumber();

    String realmGet$verificationFlag();

    void realmSet$addVerificateDivision(String str);

    void realmSet$callMessage(String str);

    void realmSet$callNumber(String str);

    void realmSet$verificationFlag(String str);
}
