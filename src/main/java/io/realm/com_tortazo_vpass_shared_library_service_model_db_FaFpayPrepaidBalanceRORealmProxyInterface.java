/*
 * One boxed Float, so currentBalance can be null as well as a number.
 */
package io.realm;

public interface com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxyInterface {
    Float realmGet$currentBalance();

    void realmSet$currentBalance(Float f);
}
