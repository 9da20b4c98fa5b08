/*
 * Accessor pairs for two String fields, addVerificateDivision and verificationFlag, both also
 * present in the phone number model.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxyInterface {
    String realmGet$addVerificateDivision();

    String realmGet$verificationFlag();

    void realmSet$addVerificateDivision(String str);

    void realmSet$verificationFlag(String str);
}
