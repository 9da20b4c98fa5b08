/*
 * Prepaid card as parsed by Gson and stored in Realm, keyed by id. @SerializedName maps each JSON
 * key to its field, and @Expose marks every field for a Gson built to honor that annotation.
 * Accessors follow the realmGet$ and realmSet$ pattern, so managed instances read and write the
 * database through the generated proxy. covertPrepaidCard copies the values into a plain
 * PrepaidCard for list display.
 */
package com.tortazo.vpass.shared_library.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PrepaidCardRO extends RealmObject
        implements com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxyInterface {

    /**
     * Realm keeps ids unique, so saving a card with an existing id refers to the same stored row.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("status")
    @Expose
    public int status;

    /**
     * The JSON key is member_family_flg, not the field name.
     */
    @SerializedName("member_family_flg")
    @Expose
    public int memberFamilyFlag;

    @SerializedName("currency")
    @Expose
    public String currency;

    @SerializedName("balance")
    @Expose
    public String balance;

    @SerializedName("chargeable_amount")
    @Expose
    public String chargeableAmount;

    @SerializedName("error_code")
    @Expose
    public String errorCode;

    /**
     * Filled from the error_description key, so this field takes a different name than its JSON
     * source.
     */
    @SerializedName("error_description")
    @Expose
    public String errorMessage;

    /**
     * Only proxy instances get their Realm context injected; objects made by Gson or new stay
     * unmanaged.
     */
    public PrepaidCardRO() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On a managed object this reads from the database, which Realm permits only while its Realm
     * is open on the owning thread.
     */
    public final String getBalance() {
        return realmGet$balance();
    }

    public final String getChargeableAmount() {
        return realmGet$chargeableAmount();
    }

    public final String getCurrency() {
        return realmGet$currency();
    }

    public final String getErrorCode() {
        return realmGet$errorCode();
    }

    public final String getErrorMessage() {
        return realmGet$errorMessage();
    }

    public final int getId() {
        return realmGet$id();
    }

    public final int getMemberFamilyFlag() {
        return realmGet$memberFamilyFlag();
    }

    public final String getName() {
        return realmGet$name();
    }

    public final int getStatus() {
        return realmGet$status();
    }

    /**
     * Converts this Realm object into a new PrepaidCard instance.
     * **/
    public final PrepaidCard covertPrepaidCard() {
        // The name serves twice, as the group title given to the constructor and again in the name
        // field; the group gets no child items.
        PrepaidCard prepaidCard = new PrepaidCard(getName(), null);
        // Values are read through getters, so a managed source is read from the database, and the
        // result is an ordinary object detached from Realm.
        prepaidCard.setId(getId());
        prepaidCard.setStatus(getStatus());
        prepaidCard.setName(getName());
        prepaidCard.setMemberFamilyFlag(getMemberFamilyFlag());
        prepaidCard.setCurrency(getCurrency());
        prepaidCard.setBalance(getBalance());
        prepaidCard.setChargeableAmount(getChargeableAmount());
        prepaidCard.setErrorCode(getErrorCode());
        prepaidCard.setErrorMessage(getErrorMessage());
        return prepaidCard;
    }

    /**
     * On a managed object each setter writes to the database and must run inside a write
     * transaction.
     */
    public final void setBalance(String balance) {
        realmSet$balance(balance);
    }

    public final void setChargeableAmount(String chargeableAmount) {
        realmSet$chargeableAmount(chargeableAmount);
    }

    public final void setCurrency(String currency) {
        realmSet$currency(currency);
    }

    public final void setErrorCode(String errorCode) {
        realmSet$errorCode(errorCode);
    }

    public final void setErrorMessage(String errorMessage) {
        realmSet$errorMessage(errorMessage);
    }

    /**
     * A managed Realm proxy does not allow the primary key to change once the object exists, so
     * this suits unmanaged objects.
     */
    public final void setId(int id) {
        realmSet$id(id);
    }

    public final void setMemberFamilyFlag(int memberFamilyFlag) {
        realmSet$memberFamilyFlag(memberFamilyFlag);
    }

    public final void setName(String name) {
        realmSet$name(name);
    }

    public final void setStatus(int status) {
        realmSet$status(status);
    }

    /**
     * Field-backed accessors for unmanaged objects; the generated proxy overrides each one for
     * managed objects.
     */
    @Override
    public String realmGet$balance() {
        return balance;
    }

    @Override
    public String realmGet$chargeableAmount() {
        return chargeableAmount;
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public String realmGet$errorCode() {
        return errorCode;
    }

    @Override
    public String realmGet$errorMessage() {
        return errorMessage;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$memberFamilyFlag() {
        return memberFamilyFlag;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    /**
     * Plain field writes; for managed objects the proxy's override persists the value instead.
     */
    @Override
    public void realmSet$balance(String balance) {
        this.balance = balance;
    }

    @Override
    public void realmSet$chargeableAmount(String chargeableAmount) {
        this.chargeableAmount = chargeableAmount;
    }

    @Override
    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    @Override
    public void realmSet$errorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public void realmSet$errorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$memberFamilyFlag(int memberFamilyFlag) {
        this.memberFamilyFlag = memberFamilyFlag;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }
}
