/*
 * Keeps a single current-balance value in Realm through the same getter, realmGet$, field chain as
 * the other models, with no Gson annotations.
 */
package com.tortazo.vpass.shared_library.service.model.db;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FaFpayPrepaidBalanceRO extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxyInterface {
    /**
     * A boxed Float, so it is null until a value is set; unboxing that null into a float throws
     * NullPointerException.
     */
    public Float currentBalance;

    public FaFpayPrepaidBalanceRO() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final Float getCurrentBalance() {
        return realmGet$currentBalance();
    }

    public final void setCurrentBalance(Float currentBalance) {
        realmSet$currentBalance(currentBalance);
    }

    @Override
    public Float realmGet$currentBalance() {
        return currentBalance;
    }

    @Override
    public void realmSet$currentBalance(Float currentBalance) {
        this.currentBalance = currentBalance;
    }

}
