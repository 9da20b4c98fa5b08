/*
 * The same four String fields as the other ticker models, without globalId or imageUrl: two
 * message lines, url and view.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxyInterface {
    String realmGet$message1();

    String realmGet$message2();

    String realmGet$url();

    String realmGet$view();

    void realmSet$message1(String str);

    void realmSet$message2(String str);

    void realmSet$url(String str);

    void realmSet$view(String str);
}
