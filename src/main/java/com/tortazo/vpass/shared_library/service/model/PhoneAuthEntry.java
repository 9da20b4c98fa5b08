/*
 * Realm-persisted record of phone authentication details, all held as strings. These are the
 * number to call, the same number with hyphens, a call message and a time limit. As in the other
 * Realm models, each getter and setter delegates to a realmGet$ or realmSet$ accessor. A generated
 * proxy overrides those accessors for managed objects, and the constructor injects the proxy's
 * object context.
 */
package com.tortazo.vpass.shared_library.service.model;

import io.realm.RealmObject;
import io.realm.com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PhoneAuthEntry extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxyInterface {
    public String authPhoneNumber;
    public String callMessage;
    public String phoneAuthTimeLimit;
    public String authPhoneNumberWithHyphen;

    public PhoneAuthEntry() {
        // Runs only for Realm's proxy subclass; an instance built with new stays unmanaged and
        // uses the plain fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Goes through the accessor so a managed object reads the stored value rather than the empty
     * Java field.
     */
    public final String getAuthPhoneNumber() {
        return realmGet$authPhoneNumber();
    }

    /**
     * On a managed object the proxy writes to the database, which Realm allows only inside a write
     * transaction.
     */
    public final void setAuthPhoneNumber(String authPhoneNumber) {
        realmSet$authPhoneNumber(authPhoneNumber);
    }

    public final String getAuthPhoneNumberWithHyphen() {
        return realmGet$authPhoneNumberWithHyphen();
    }

    public final void setAuthPhoneNumberWithHyphen(String authPhoneNumberWithHyphen) {
        realmSet$authPhoneNumberWithHyphen(authPhoneNumberWithHyphen);
    }

    public final String getCallMessage() {
        return realmGet$callMessage();
    }

    public final void setCallMessage(String callMessage) {
        realmSet$callMessage(callMessage);
    }

    public final String getPhoneAuthTimeLimit() {
        return realmGet$phoneAuthTimeLimit();
    }

    public final void setPhoneAuthTimeLimit(String phoneAuthTimeLimit) {
        realmSet$phoneAuthTimeLimit(phoneAuthTimeLimit);
    }

    /**
     * Field-backed accessors for unmanaged use; the proxy replaces them when the object is
     * managed.
     */
    @Override
    public String realmGet$authPhoneNumber() {
        return authPhoneNumber;
    }

    @Override
    public String realmGet$authPhoneNumberWithHyphen() {
        return authPhoneNumberWithHyphen;
    }

    @Override
    public String realmGet$callMessage() {
        return callMessage;
    }

    @Override
    public String realmGet$phoneAuthTimeLimit() {
        return phoneAuthTimeLimit;
    }

    @Override
    public void realmSet$authPhoneNumber(String authPhoneNumber) {
        this.authPhoneNumber = authPhoneNumber;
    }

    @Override
    public void realmSet$authPhoneNumberWithHyphen(String authPhoneNumberWithHyphen) {
        this.authPhoneNumberWithHyphen = authPhoneNumberWithHyphen;
    }

    @Override
    public void realmSet$callMessage(String callMessage) {
        this.callMessage = callMessage;
    }

    @Override
    public void realmSet$phoneAuthTimeLimit(String phoneAuthTimeLimit) {
        this.phoneAuthTimeLimit = phoneAuthTimeLimit;
    }
}
