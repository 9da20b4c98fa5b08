/*
 * Declares getters and setters for six String fields of a banner record: bannerType, clickUrl,
 * three numbered image URIs and transitionMethod. Each field is read and written on its own.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxyInterface {
    String realmGet$bannerType();

    String realmGet$clickUrl();

    String realmGet$imageUri1();

    String realmGet$imageUri2();

    String realmGet$imageUri3();

    String realmGet$transitionMethod();

    void realmSet$bannerType(String value);

    void realmSet$clickUrl(String value);

    void realmSet$imageUri1(String value);

    void realmSet$imageUri2(String value);

    void realmSet$imageUri3(String value);

    void realmSet$transitionMethod(String value);
}
