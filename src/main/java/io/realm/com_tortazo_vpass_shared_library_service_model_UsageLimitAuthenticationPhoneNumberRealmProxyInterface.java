/*
 * Accessor pairs for four String fields. It shares addVerificateDivision and verificationFlag with
 * the SMS model and adds callMessage and callNumber.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxyInterface {
    String realmGet$addVerificateDivision();

    String realmGet$callMessage();

    String realmGet$callNumber();

    String realmGet$verificationFlag();

    void realmSet$addVerificateDivision(String str);

    void realmSet$callMessage(String str);

    void realmSet$callNumber(String str);

    void realmSet$verificationFlag(String str);
}
