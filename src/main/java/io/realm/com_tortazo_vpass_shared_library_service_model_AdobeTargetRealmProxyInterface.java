/*
 * Declares Realm get and set accessors for six string fields of a stored model; each realmSet$
 * method writes the field that the realmGet$ of the same name reads.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxyInterface {
    String realmGet$hiddenPeriod();

    String realmGet$imageUrl();

    String realmGet$linkDisplayFlag();

    String realmGet$linkUrl();

    String realmGet$targetParameter();

    String realmGet$targetType();

    void realmSet$hiddenPeriod(String str);

    void realmSet$imageUrl(String str);

    void realmSet$linkDisplayFlag(String str);

    void realmSet$linkUrl(String str);

    void realmSet$targetParameter(String str);

    void realmSet$targetType(String str);
}
