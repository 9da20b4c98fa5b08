/*
 * Declares Realm's getter and setter pairs for four String fields of a phone authentication entry:
 * the number, the number with hyphens, a time limit kept as text, and a call message.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxyInterface {
    public String realmGet$authPhoneNumber();
    public void realmSet$authPhoneNumber(String value);
    public String realmGet$authPhoneNumberWithHyphen();
    public void realmSet$authPhoneNumberWithHyphen(String value);
    public String realmGet$phoneAuthTimeLimit();
    public void realmSet$phoneAuthTimeLimit(String value);
    public String realmGet$callMessage();
    public void realmSet$callMessage(String value);
}
