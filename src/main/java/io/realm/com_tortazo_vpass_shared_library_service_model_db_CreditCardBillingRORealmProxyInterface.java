/*
 * Declares getter and setter pairs for a stored credit card billing record, implemented by Realm's
 * proxy class. The scalar fields are mostly Strings, even where they hold amounts such as
 * calculatedRowAmount and amount. They sit beside two list links: billingMoreList to
 * CreditCardBillingMoreRO entries and detailList to CreditCardBillingRowRO rows. isLast and
 * nextRowNo are primitives that read false and zero until they are set.
 */
package io.realm;

import com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingMoreRO;
import com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRowRO;

public interface com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxyInterface {
    public void realmSet$id(String value);
    public String realmGet$id();

    public void realmSet$userKbn(String value);
    public String realmGet$userKbn();

    public void realmSet$cardName(String value);
    public String realmGet$cardName();

    public void realmSet$ktmktKbn(String value);
    public String realmGet$ktmktKbn();

    public void realmSet$finFacilities(String value);
    public String realmGet$finFacilities();

    public void realmSet$calculatedRowAmount(String value);
    public String realmGet$calculatedRowAmount();

    public void realmSet$furikomiUser(String value);
    public String realmGet$furikomiUser();

    public void realmSet$isFinalStatement(boolean value);
    public boolean realmGet$isFinalStatement();

    public void realmSet$isLast(boolean value);
    public boolean realmGet$isLast();

    public void realmSet$nextRowNo(int value);
    public int realmGet$nextRowNo();

    public void realmSet$date(String value);
    public String realmGet$date();

    public void realmSet$amount(String value);
    public String realmGet$amount();

    public void realmSet$subject(String value);
    public String realmGet$subject();

    public void realmSet$accountNo(String value);
    public String realmGet$accountNo();

    public void realmSet$branch(String value);
    public String realmGet$branch();

    public void realmSet$joiningDay(String value);
    public String realmGet$joiningDay();

    public void realmSet$period(String value);
    public String realmGet$period();

    /**
     * On a managed object, Realm returns these lists as empty rather than null, so callers can
     * iterate them without a null check.
     */
    public void realmSet$billingMoreList(RealmList<CreditCardBillingMoreRO> value);
    public RealmList<CreditCardBillingMoreRO> realmGet$billingMoreList();

    public void realmSet$detailList(RealmList<CreditCardBillingRowRO> value);
    public RealmList<CreditCardBillingRowRO> realmGet$detailList();

    /**
     * isSearchSort and isCreating are primitive booleans, like isFinalStatement and isLast, so an
     * object that never had them set reads false.
     */
    public void realmSet$isSearchSort(boolean value);
    public boolean realmGet$isSearchSort();

    public void realmSet$isCreating(boolean value);
    public boolean realmGet$isCreating();
}
