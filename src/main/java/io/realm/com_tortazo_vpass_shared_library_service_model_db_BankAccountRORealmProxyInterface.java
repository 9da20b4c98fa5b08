/*
 * Declares getter and setter pairs for every persisted field of a stored bank account, implemented
 * by Realm's proxy class so reads and writes reach the Realm object. Besides its scalar fields, it
 * holds two single links to transaction objects and one list link to further transaction objects.
 * The amount is a primitive long and the indices are primitive ints, so these fields cannot hold
 * null and read as zero until they are set.
 */
package io.realm;

import com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO;

public interface com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxyInterface {
    public void realmSet$id(String value);
    public String realmGet$id();

    public void realmSet$accountId(String value);
    public String realmGet$accountId();

    public void realmSet$accountName(String value);
    public String realmGet$accountName();

    public void realmSet$accountNumber(String value);
    public String realmGet$accountNumber();

    public void realmSet$accountIndex(int value);
    public int realmGet$accountIndex();

    public void realmSet$accountTypeCode(String value);
    public String realmGet$accountTypeCode();

    public void realmSet$accountTypeName(String value);
    public String realmGet$accountTypeName();

    public void realmSet$branchCode(String value);
    public String realmGet$branchCode();

    public void realmSet$branchName(String value);
    public String realmGet$branchName();

    public void realmSet$currentAmount(long value);
    public long realmGet$currentAmount();

    /**
     * A field of a RealmObject type is a to-one link. Unlike the primitive fields, it can be null.
     */
    public void realmSet$transactions(BankAccountTransactionRO value);
    public BankAccountTransactionRO realmGet$transactions();

    public void realmSet$searchTransactions(BankAccountTransactionRO value);
    public BankAccountTransactionRO realmGet$searchTransactions();

    public void realmSet$primaryAccountType(String value);
    public String realmGet$primaryAccountType();

    public void realmSet$debitAvailability(String value);
    public String realmGet$debitAvailability();

    public void realmSet$debitStatus(String value);
    public String realmGet$debitStatus();

    public void realmSet$debitOrderIndex(int value);
    public int realmGet$debitOrderIndex();

    public void realmSet$operationAccount(boolean value);
    public boolean realmGet$operationAccount();

    public void realmSet$orderIndex(int value);
    public int realmGet$orderIndex();

    public void realmSet$fpayDebit(boolean value);
    public boolean realmGet$fpayDebit();

    public void realmSet$imagePattern(int value);
    public int realmGet$imagePattern();

    /**
     * This list link is separate from the two single links above. Nothing in this interface ties
     * their contents together.
     */
    public void realmSet$bankAccountTransactionList(RealmList<BankAccountTransactionRO> value);
    public RealmList<BankAccountTransactionRO> realmGet$bankAccountTransactionList();
}
