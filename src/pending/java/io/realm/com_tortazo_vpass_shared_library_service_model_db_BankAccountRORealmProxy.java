/*
 * Maps the BankAccountRO model onto a Realm table. A proxy subclass reads and writes one database
 * row through its ProxyState instead of Java fields, and static helpers build the expected schema,
 * import JSON, copy or bulk-insert objects, and make detached copies. Column keys are resolved
 * once into BankAccountROColumnInfo, and every accessor and helper takes them from there. A proxy
 * works only after realm$injectObjectContext has filled proxyState and columnInfo from the
 * thread's BaseRealm.objectContext, which each factory here sets just before calling the
 * constructor. Links to BankAccountTransactionRO (two single links and one list) are passed to
 * that type's proxy, with a shared cache map so an object reached twice, or through a cycle, is
 * processed once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.db.BankAccountRO;
import com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for a managed BankAccountRO: each realmGet$ and realmSet$ override goes to the row
 * held in proxyState, so reads always show the row's current stored values. In this document,
 * instances are built only by newProxyInstance, createOrUpdateUsingJsonObject and copyOrUpdate,
 * and each of them prepares the thread's object context first.
 */
public class com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy extends BankAccountRO
        implements RealmObjectProxy {

    public static final String NO_ALIAS = "";

    /**
     * Holds the native key of each of the 21 persisted columns, so accessors never look a column
     * up by name on each call. The keys come from the live schema passed in, not from
     * expectedObjectSchemaInfo. Field order follows the schema builder, but only the name passed
     * to addColumnDetails ties a field to its column.
     */
    public static final class BankAccountROColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; the update and insert paths search this column to find an
         * existing row for an id.
         */
        public long idColKey;
        public long accountNameColKey;
        public long accountIdColKey;
        public long accountIndexColKey;
        public long branchNameColKey;
        public long branchCodeColKey;
        public long accountTypeCodeColKey;
        public long accountTypeNameColKey;
        public long accountNumberColKey;
        public long primaryAccountTypeColKey;
        public long currentAmountColKey;
        public long operationAccountColKey;
        public long orderIndexColKey;
        public long imagePatternColKey;
        /**
         * This key and the next two address link columns that point at BankAccountTransactionRO
         * rows: transactions and searchTransactions are single links, and
         * bankAccountTransactionList is a list of links.
         */
        public long transactionsColKey;
        public long searchTransactionsColKey;
        public long bankAccountTransactionListColKey;
        public long debitStatusColKey;
        public long debitAvailabilityColKey;
        public long debitOrderIndexColKey;
        public long fpayDebitColKey;

        /**
         * Looks up the object schema named BankAccountRO and records one key per column. The 21
         * given to super equals the number of addColumnDetails calls below, so a new persisted
         * field needs a new key field, a new call here, a higher count and a line in
         * copy(ColumnInfo, ColumnInfo).
         */
        public BankAccountROColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BankAccountRO");
            // The Java field name and the internal column name are the same for every column here;
            // the returned key is what each getter, setter and static writer uses.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.accountNameColKey = addColumnDetails("accountName", "accountName", objectSchemaInfo);
            this.accountIdColKey = addColumnDetails("accountId", "accountId", objectSchemaInfo);
            this.accountIndexColKey = addColumnDetails("accountIndex", "accountIndex", objectSchemaInfo);
            this.branchNameColKey = addColumnDetails("branchName", "branchName", objectSchemaInfo);
            this.branchCodeColKey = addColumnDetails("branchCode", "branchCode", objectSchemaInfo);
            this.accountTypeCodeColKey = addColumnDetails("accountTypeCode", "accountTypeCode", objectSchemaInfo);
            this.accountTypeNameColKey = addColumnDetails("accountTypeName", "accountTypeName", objectSchemaInfo);
            this.accountNumberColKey = addColumnDetails("accountNumber", "accountNumber", objectSchemaInfo);
            this.primaryAccountTypeColKey = addColumnDetails("primaryAccountType", "primaryAccountType", objectSchemaInfo);
            this.currentAmountColKey = addColumnDetails("currentAmount", "currentAmount", objectSchemaInfo);
            this.operationAccountColKey = addColumnDetails("operationAccount", "operationAccount", objectSchemaInfo);
            this.orderIndexColKey = addColumnDetails("orderIndex", "orderIndex", objectSchemaInfo);
            this.imagePatternColKey = addColumnDetails("imagePattern", "imagePattern", objectSchemaInfo);
            this.transactionsColKey = addColumnDetails("transactions", "transactions", objectSchemaInfo);
            this.searchTransactionsColKey = addColumnDetails("searchTransactions", "searchTransactions", objectSchemaInfo);
            this.bankAccountTransactionListColKey = addColumnDetails("bankAccountTransactionList", "bankAccountTransactionList", objectSchemaInfo);
            this.debitStatusColKey = addColumnDetails("debitStatus", "debitStatus", objectSchemaInfo);
            this.debitAvailabilityColKey = addColumnDetails("debitAvailability", "debitAvailability", objectSchemaInfo);
            this.debitOrderIndexColKey = addColumnDetails("debitOrderIndex", "debitOrderIndex", objectSchemaInfo);
            this.fpayDebitColKey = addColumnDetails("fpayDebit", "fpayDebit", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class copies its own state, then
         * copy(src, this) copies the 21 keys, so this snapshot has the same keys as src with the
         * requested mutability.
         */
        public BankAccountROColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new snapshot instead of this instance, so whoever receives the copy can hold
         * it apart from the source.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new BankAccountROColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing ColumnInfo from another table fails
         * with ClassCastException before any key is copied. Every key field must be listed here,
         * or a copy would keep a stale or zero key for the missing column.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BankAccountROColumnInfo src = (BankAccountROColumnInfo) rawSrc;
            final BankAccountROColumnInfo dst = (BankAccountROColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.accountNameColKey = src.accountNameColKey;
            dst.accountIdColKey = src.accountIdColKey;
            dst.accountIndexColKey = src.accountIndexColKey;
            dst.branchNameColKey = src.branchNameColKey;
            dst.branchCodeColKey = src.branchCodeColKey;
            dst.accountTypeCodeColKey = src.accountTypeCodeColKey;
            dst.accountTypeNameColKey = src.accountTypeNameColKey;
            dst.accountNumberColKey = src.accountNumberColKey;
            dst.primaryAccountTypeColKey = src.primaryAccountTypeColKey;
            dst.currentAmountColKey = src.currentAmountColKey;
            dst.operationAccountColKey = src.operationAccountColKey;
            dst.orderIndexColKey = src.orderIndexColKey;
            dst.imagePatternColKey = src.imagePatternColKey;
            dst.transactionsColKey = src.transactionsColKey;
            dst.searchTransactionsColKey = src.searchTransactionsColKey;
            dst.bankAccountTransactionListColKey = src.bankAccountTransactionListColKey;
            dst.debitStatusColKey = src.debitStatusColKey;
            dst.debitAvailabilityColKey = src.debitAvailabilityColKey;
            dst.debitOrderIndexColKey = src.debitOrderIndexColKey;
            dst.fpayDebitColKey = src.fpayDebitColKey;
        }
    }

    /**
     * Set by realm$injectObjectContext from the thread's context; each accessor reads its column
     * key from this object.
     */
    public BankAccountROColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flags and the excluded field names for this
     * proxy. It is null until realm$injectObjectContext runs, and each accessor depends on it
     * being set.
     */
    public ProxyState<BankAccountRO> proxyState;
    /**
     * Lazily created view of the row's list column, reused by realmGet$bankAccountTransactionList
     * so repeated calls return the same RealmList instance.
     */
    public RealmList<BankAccountTransactionRO> bankAccountTransactionListRealmList;
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Until this line the setters see the object as under construction. The BankAccountRO
     * constructor runs before this body, so setter calls it makes go down the under-construction
     * branch and obey acceptDefaultValue and excludeFields. This line needs proxyState to be set
     * already, so realm$injectObjectContext must have run first.
     */
    public com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the row and column keys that a factory stored in the thread-local context
     * just before construction. An already set proxyState returns at once, so a second call keeps
     * the first binding and cannot rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, and each factory here sets it right before new and clears it
        // right after, so the values read here belong to the object being built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BankAccountROColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BankAccountRO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction are written or
        // dropped. excludeFields names link fields whose construction-time values are skipped,
        // because the caller will write them itself.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountId() {
        // checkIfValid makes the getter throw on a closed Realm or a call from another thread,
        // instead of reading from a row that cannot be used. Every accessor in this class starts
        // with this check.
        proxyState.getRealm$realm().checkIfValid();
        // Every string column of this class, the id included, is nullable in the schema, so the
        // string getters can return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountIdColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$accountIndex() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is a 64-bit INTEGER, and the cast keeps only the low 32 bits. A value written
        // through realmSet$accountIndex (an int) reads back exactly, while a stored 4294967297
        // would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.accountIndexColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountNameColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountNumberColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountTypeCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountTypeCodeColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountTypeNameColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<BankAccountTransactionRO> realmGet$bankAccountTransactionList() {
        // The check must come before the cache is used, so a proxy whose Realm is closed fails
        // here rather than handing out the cached list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (bankAccountTransactionListRealmList != null) {
            return bankAccountTransactionListRealmList;
        } else {
            // The RealmList wraps the row's OsList, so it is a live view of the stored links.
            // Later writes by realmSet$bankAccountTransactionList, which work on the same column,
            // show through this cached instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bankAccountTransactionListColKey);
            bankAccountTransactionListRealmList = new RealmList<BankAccountTransactionRO>(BankAccountTransactionRO.class, osList, proxyState.getRealm$realm());
            return bankAccountTransactionListRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$branchCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.branchCodeColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$branchName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.branchNameColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$currentAmount() {
        proxyState.getRealm$realm().checkIfValid();
        // currentAmount is read as a long with no narrowing, so the full 64-bit range survives,
        // unlike the int-typed getters.
        return (long) proxyState.getRow$realm().getLong(columnInfo.currentAmountColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$debitAvailability() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.debitAvailabilityColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$debitOrderIndex() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as accountIndex: only the low 32 bits of the stored long are returned.
        return (int) proxyState.getRow$realm().getLong(columnInfo.debitOrderIndexColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$debitStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.debitStatusColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$fpayDebit() {
        proxyState.getRealm$realm().checkIfValid();
        // Boolean columns are required in the schema, so there is no null case to handle here.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.fpayDebitColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$imagePattern() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed to int like the other int getters; values written by realmSet$imagePattern read
        // back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.imagePatternColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$operationAccount() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.operationAccountColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$orderIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderIndexColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryAccountType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryAccountTypeColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public BankAccountTransactionRO realmGet$searchTransactions() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null and never a proxy. Otherwise the linked row key is turned into
        // a BankAccountTransactionRO through Realm.get, with default values off and no excluded
        // fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.searchTransactionsColKey)) {
            return null;
        }
        return (BankAccountTransactionRO) proxyState.getRealm$realm().get(BankAccountTransactionRO.class, proxyState.getRow$realm().getLink(columnInfo.searchTransactionsColKey), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public BankAccountTransactionRO realmGet$transactions() {
        proxyState.getRealm$realm().checkIfValid();
        // Same lookup as realmGet$searchTransactions, but on the transactions column.
        if (proxyState.getRow$realm().isNullLink(columnInfo.transactionsColKey)) {
            return null;
        }
        return (BankAccountTransactionRO) proxyState.getRealm$realm().get(BankAccountTransactionRO.class, proxyState.getRow$realm().getLink(columnInfo.transactionsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Lets the static helpers and other proxies reach this object's Realm and row, for example to
     * read its row key when it is stored as a link.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Two write paths. While the object is under construction, the value goes through the Table
     * with the default flag set, or is dropped entirely when the context did not accept default
     * values. After construction, the Realm is checked and the value is written through the Row.
     * Null clears the nullable column in both paths.
     */
    @Override
    public void realmSet$accountId(String value) {
        if (proxyState.isUnderConstruction()) {
            // The update path of createOrUpdateUsingJsonObject and newProxyInstance bind proxies
            // with defaults off, so construction-time writes cannot overwrite an existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The return here matters, because without it the null would fall through to
                // setString.
                row.getTable().setNull(columnInfo.accountIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.accountIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.accountIdColKey, value);
            }
        }
    }

    /**
     * No null case: the column is required and the parameter is a primitive int, which is widened
     * to long when stored.
     */
    @Override
    public void realmSet$accountIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.accountIndexColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.accountIndexColKey, value);
        }
    }

    /**
     * Nullable string column, handled the same way as realmSet$accountId, including the silent
     * drop during construction without accepted defaults.
     */
    @Override
    public void realmSet$accountName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.accountNameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.accountNameColKey, value);
            }
        }
    }

    /**
     * Same nullable-string pattern; the value is stored as given, with no format check on the
     * account number.
     */
    @Override
    public void realmSet$accountNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountNumberColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.accountNumberColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.accountNumberColKey, value);
            }
        }
    }

    @Override
    public void realmSet$accountTypeCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountTypeCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountTypeCodeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.accountTypeCodeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.accountTypeCodeColKey, value);
            }
        }
    }

    @Override
    public void realmSet$accountTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountTypeNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountTypeNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.accountTypeNameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.accountTypeNameColKey, value);
            }
        }
    }

    /**
     * Replaces the links stored in the list column with the items of value, keeping their order.
     * Construction-time calls may first copy unmanaged items into the Realm; calls made after
     * construction expect items that are already managed.
     */
    @Override
    public void realmSet$bankAccountTransactionList(RealmList<BankAccountTransactionRO> value) {
        // During construction, a write happens only if defaults are accepted and the field is not
        // in excludeFields. createOrUpdateUsingJsonObject adds the field there when its JSON
        // carries this list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("bankAccountTransactionList")) {
                return;
            }
            // An unmanaged list is rebuilt into a new list: unmanaged items are first stored with
            // copyToRealm, and null or already managed items are kept as they are. The caller's
            // own list is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<BankAccountTransactionRO> original = value;
                value = new RealmList<BankAccountTransactionRO>();
                for (BankAccountTransactionRO item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths meet here. Once the construction filtering is done, the list is written the
        // same way.
        proxyState.getRealm$realm().checkIfValid();
        OsList  modelList = proxyState.getRow$realm().getModelList(columnInfo.bankAccountTransactionListColKey);
        // objects is 0 for a null value, so neither loop below runs in that case.
        int objects = (value != null) ? value.size() : 0;
        // Equal sizes overwrite slot by slot instead of clearing first, so assigning the stored
        // list to itself keeps its contents. Example: 3 stored links and a 3-item value rewrite
        // slots 0, 1 and 2; a 2-item value clears the list and appends two links.
        if (value != null && value.size() == modelList.size())
        {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject throws for an item that is not a valid managed object of this
                // proxy's Realm. An unmanaged item given after construction therefore fails here,
                // because only the construction path copies items in.
                proxyState.checkValidObject(linkedObject);
                // Only the item's row key is stored, and the cast works because managed items are
                // proxies.
                modelList.setRow(i, ((RealmObjectProxy)value.get(i)).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }
        // With different sizes or a null value, all links are dropped first, so a null value
        // leaves an empty list rather than a null one.
        modelList.removeAll();
        if (value == null) {
            return;
        }
        for (int i = 0; i < objects; i++) {
            RealmModel linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            modelList.addRow(((RealmObjectProxy)value.get(i)).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public void realmSet$branchCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.branchCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.branchCodeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.branchCodeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.branchCodeColKey, value);
            }
        }
    }

    @Override
    public void realmSet$branchName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.branchNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.branchNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.branchNameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.branchNameColKey, value);
            }
        }
    }

    /**
     * currentAmount is stored as a full long, with no narrowing on the way in or out.
     */
    @Override
    public void realmSet$currentAmount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentAmountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.currentAmountColKey, value);
        }
    }

    @Override
    public void realmSet$debitAvailability(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.debitAvailabilityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.debitAvailabilityColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.debitAvailabilityColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.debitAvailabilityColKey, value);
            }
        }
    }

    @Override
    public void realmSet$debitOrderIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.debitOrderIndexColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.debitOrderIndexColKey, value);
        }
    }

    @Override
    public void realmSet$debitStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.debitStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.debitStatusColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.debitStatusColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.debitStatusColKey, value);
            }
        }
    }

    /**
     * Required boolean column; it follows the same two paths as the int setters.
     */
    @Override
    public void realmSet$fpayDebit(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.fpayDebitColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.fpayDebitColKey, value);
        }
    }

    /**
     * The id is never written through this setter. During construction the call is a no-op, and
     * afterwards it always throws once the Realm is valid, even when value equals the current id,
     * because nothing compares the two.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created, so nothing is written here.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$imagePattern(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.imagePatternColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.imagePatternColKey, value);
        }
    }

    @Override
    public void realmSet$operationAccount(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.operationAccountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.operationAccountColKey, value);
        }
    }

    @Override
    public void realmSet$orderIndex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderIndexColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.orderIndexColKey, value);
        }
    }

    @Override
    public void realmSet$primaryAccountType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.primaryAccountTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.primaryAccountTypeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.primaryAccountTypeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.primaryAccountTypeColKey, value);
            }
        }
    }

    /**
     * The Realm is read before the branch because the construction path may need copyToRealm to
     * store an unmanaged value.
     */
    @Override
    public void realmSet$searchTransactions(BankAccountTransactionRO value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON import will set this link itself, so a construction-time value
            // is not written only to be replaced.
            if (proxyState.getExcludeFields$realm().contains("searchTransactions")) {
                return;
            }
            // An unmanaged value is copied into the Realm first, so there is a row key to link to;
            // the copy is a separate object from the one passed in.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            // A null value clears the link; otherwise, after the validity check, the linked row's
            // key is written with the default flag set.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.searchTransactionsColKey);
                return;
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.searchTransactionsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                return;
            }
        }
        // After construction, unmanaged values are not copied: checkValidObject throws for them,
        // so callers must pass a managed object of this Realm or null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.searchTransactionsColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.searchTransactionsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same rules as realmSet$searchTransactions, applied to the transactions column and its own
     * excludeFields entry.
     */
    @Override
    public void realmSet$transactions(BankAccountTransactionRO value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("transactions")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.transactionsColKey);
                return;
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.transactionsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.transactionsColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.transactionsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the table the Realm must hold for this class: 21 persisted properties and no
     * computed ones. In each addPersistedProperty, the three booleans are primary key, indexed and
     * required. id is the primary key but not required, so a null id is a legal key, which is why
     * each lookup below handles a null id with findFirstNull. The primitive fields are required
     * and reject null.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BankAccountRO", false, 21, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "accountName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "accountId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "accountIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "branchName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "branchCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "accountTypeCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "accountTypeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "accountNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "primaryAccountType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "currentAmount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "operationAccount", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "orderIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "imagePattern", RealmFieldType.INTEGER, false, false, true);
        // Link properties name their target table, so BankAccountTransactionRO must be in the same
        // schema for this one to be valid.
        builder.addPersistedLinkProperty("", "transactions", RealmFieldType.OBJECT, "BankAccountTransactionRO");
        builder.addPersistedLinkProperty("", "searchTransactions", RealmFieldType.OBJECT, "BankAccountTransactionRO");
        // The LIST type makes this an ordered list of links, not a single link; its setter and the
        // insert paths keep the source order.
        builder.addPersistedLinkProperty("", "bankAccountTransactionList", RealmFieldType.LIST, "BankAccountTransactionRO");
        builder.addPersistedProperty("", "debitStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "debitAvailability", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "debitOrderIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "fpayDebit", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load instead of building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Keys come from the schema passed in, so they match the columns of the Realm file that schema
     * describes.
     */
    public static BankAccountROColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BankAccountROColumnInfo(schemaInfo);
    }

    /**
     * This name must match the one used by the schema builder, ClassNameHelper and the ColumnInfo
     * constructor, since all of them look the table up by this string.
     */
    public static String getSimpleClassName() {
        return "BankAccountRO";
    }

    /**
     * Exposes the same table name as a constant, so callers can refer to it without calling a
     * method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BankAccountRO";
    }

    /**
     * Imports one JSON object. With update true, the row with the same id is reused if one exists;
     * otherwise a new row is created with the JSON id. After that, only the keys present in the
     * JSON are written, so absent keys keep their current or default values. Linked objects are
     * imported through the BankAccountTransactionRO proxy with the same update flag.
     */
    public static BankAccountRO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Collects the link fields that appear in the JSON, so that when a new row is created,
        // construction-time values for those links are skipped; the JSON values written below
        // replace them.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy obj = null;
        // With update, an existing row is looked up by id. A JSON null id matches the first row
        // whose id is null.
        if (update) {
            Table table = realm.getTable(BankAccountRO.class);
            long pkColumnKey = ((BankAccountROColumnInfo) realm.getSchema().getColumnInfo(BankAccountRO.class)).idColKey;
            long objKey = Table.NO_MATCH;
            if (json.isNull("id")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // On a match, the proxy is bound to that row with defaults off, so construction
            // changes nothing. The finally block clears the thread's context even if construction
            // throws.
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(BankAccountRO.class), false, Collections.<String> emptyList());
                    obj = new com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No row was found, or update is false: a new row is created with the JSON id, and
        // creating one whose id already exists is rejected by the Realm.
        if (obj == null) {
            if (json.has("transactions")) {
                excludeFields.add("transactions");
            }
            if (json.has("searchTransactions")) {
                excludeFields.add("searchTransactions");
            }
            if (json.has("bankAccountTransactionList")) {
                excludeFields.add("bankAccountTransactionList");
            }
            // The id key must be present, even with a null value; a missing id fails before any
            // row is created.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // The third argument accepts default values during construction, unlike the update
                // path, so a new row gets its construction-time defaults except for the excluded
                // links.
                obj = (com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy) realm.createObjectInternal(BankAccountRO.class, null, true, excludeFields);
            } else {
                obj = (com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy) realm.createObjectInternal(BankAccountRO.class, json.getString("id"), true, excludeFields);
            }
        }

        // Each field is written only when its key is present. String fields accept JSON null and
        // store null.
        if (json.has("accountName")) {
            if (json.isNull("accountName")) {
                obj.realmSet$accountName(null);
            } else {
                obj.realmSet$accountName(json.getString("accountName"));
            }
        }
        if (json.has("accountId")) {
            if (json.isNull("accountId")) {
                obj.realmSet$accountId(null);
            } else {
                obj.realmSet$accountId(json.getString("accountId"));
            }
        }
        // Required numeric and boolean fields reject JSON null with IllegalArgumentException.
        // Fields already written earlier in this call stay written, since this method itself
        // undoes nothing.
        if (json.has("accountIndex")) {
            if (json.isNull("accountIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountIndex' to null.");
            } else {
                // json.getInt also accepts numeric strings and drops fractions, so 3.9 becomes 3;
                // a non-numeric value throws JSONException.
                obj.realmSet$accountIndex(json.getInt("accountIndex"));
            }
        }
        if (json.has("branchName")) {
            if (json.isNull("branchName")) {
                obj.realmSet$branchName(null);
            } else {
                obj.realmSet$branchName(json.getString("branchName"));
            }
        }
        if (json.has("branchCode")) {
            if (json.isNull("branchCode")) {
                obj.realmSet$branchCode(null);
            } else {
                obj.realmSet$branchCode(json.getString("branchCode"));
            }
        }
        if (json.has("accountTypeCode")) {
            if (json.isNull("accountTypeCode")) {
                obj.realmSet$accountTypeCode(null);
            } else {
                obj.realmSet$accountTypeCode(json.getString("accountTypeCode"));
            }
        }
        if (json.has("accountTypeName")) {
            if (json.isNull("accountTypeName")) {
                obj.realmSet$accountTypeName(null);
            } else {
                obj.realmSet$accountTypeName(json.getString("accountTypeName"));
            }
        }
        if (json.has("accountNumber")) {
            if (json.isNull("accountNumber")) {
                obj.realmSet$accountNumber(null);
            } else {
                obj.realmSet$accountNumber(json.getString("accountNumber"));
            }
        }
        if (json.has("primaryAccountType")) {
            if (json.isNull("primaryAccountType")) {
                obj.realmSet$primaryAccountType(null);
            } else {
                obj.realmSet$primaryAccountType(json.getString("primaryAccountType"));
            }
        }
        if (json.has("currentAmount")) {
            if (json.isNull("currentAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentAmount' to null.");
            } else {
                // getLong keeps the full range, so an amount above the int limit is stored intact.
                obj.realmSet$currentAmount(json.getLong("currentAmount"));
            }
        }
        if (json.has("operationAccount")) {
            if (json.isNull("operationAccount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'operationAccount' to null.");
            } else {
                obj.realmSet$operationAccount(json.getBoolean("operationAccount"));
            }
        }
        if (json.has("orderIndex")) {
            if (json.isNull("orderIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderIndex' to null.");
            } else {
                obj.realmSet$orderIndex(json.getInt("orderIndex"));
            }
        }
        if (json.has("imagePattern")) {
            if (json.isNull("imagePattern")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imagePattern' to null.");
            } else {
                obj.realmSet$imagePattern(json.getInt("imagePattern"));
            }
        }
        // A nested object is imported first, with the same update flag, and then linked; JSON null
        // clears the link.
        if (json.has("transactions")) {
            if (json.isNull("transactions")) {
                obj.realmSet$transactions(null);
            } else {
                BankAccountTransactionRO transactionsObj = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("transactions"), update);
                obj.realmSet$transactions(transactionsObj);
            }
        }
        if (json.has("searchTransactions")) {
            if (json.isNull("searchTransactions")) {
                obj.realmSet$searchTransactions(null);
            } else {
                BankAccountTransactionRO searchTransactionsObj = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("searchTransactions"), update);
                obj.realmSet$searchTransactions(searchTransactionsObj);
            }
        }
        // JSON null empties the list through the setter. An array clears the list and then appends
        // one imported item per element in array order, so an empty array leaves an empty list.
        if (json.has("bankAccountTransactionList")) {
            if (json.isNull("bankAccountTransactionList")) {
                obj.realmSet$bankAccountTransactionList(null);
            } else {
                // realmGet$ returns the cached live list, so clear and add act directly on the
                // stored links.
                obj.realmGet$bankAccountTransactionList().clear();
                JSONArray array = json.getJSONArray("bankAccountTransactionList");
                for (int i = 0; i < array.length(); i++) {
                    BankAccountTransactionRO item = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$bankAccountTransactionList().add(item);
                }
            }
        }
        if (json.has("debitStatus")) {
            if (json.isNull("debitStatus")) {
                obj.realmSet$debitStatus(null);
            } else {
                obj.realmSet$debitStatus(json.getString("debitStatus"));
            }
        }
        if (json.has("debitAvailability")) {
            if (json.isNull("debitAvailability")) {
                obj.realmSet$debitAvailability(null);
            } else {
                obj.realmSet$debitAvailability(json.getString("debitAvailability"));
            }
        }
        if (json.has("debitOrderIndex")) {
            if (json.isNull("debitOrderIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'debitOrderIndex' to null.");
            } else {
                obj.realmSet$debitOrderIndex(json.getInt("debitOrderIndex"));
            }
        }
        if (json.has("fpayDebit")) {
            if (json.isNull("fpayDebit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fpayDebit' to null.");
            } else {
                obj.realmSet$fpayDebit(json.getBoolean("fpayDebit"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged BankAccountRO, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than rejected.
     * Unknown keys are skipped, and the id check runs only after the whole object has been read.
     */
    @TargetApi(11)
    public static BankAccountRO createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The fields are collected on a plain unmanaged object, so nothing reaches the Realm until
        // the final copy.
        final BankAccountRO obj = new BankAccountRO();
        // The reader must sit at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        // Tracks whether an id key appeared at all; a null id still counts as present.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek separates JSON null from a value. A null is consumed with skipValue so the
                // reader stays in step, and the field is then set to null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("accountName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$accountName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$accountName(null);
                }
            } else if (name.equals("accountId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$accountId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$accountId(null);
                }
            } else if (name.equals("accountIndex")) {
                // For required fields, the null token is consumed before the exception is thrown,
                // and the exception stops the import.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$accountIndex(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'accountIndex' to null.");
                }
            } else if (name.equals("branchName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$branchName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$branchName(null);
                }
            } else if (name.equals("branchCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$branchCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$branchCode(null);
                }
            } else if (name.equals("accountTypeCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$accountTypeCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$accountTypeCode(null);
                }
            } else if (name.equals("accountTypeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$accountTypeName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$accountTypeName(null);
                }
            } else if (name.equals("accountNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$accountNumber(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$accountNumber(null);
                }
            } else if (name.equals("primaryAccountType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$primaryAccountType(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$primaryAccountType(null);
                }
            } else if (name.equals("currentAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$currentAmount(reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentAmount' to null.");
                }
            } else if (name.equals("operationAccount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$operationAccount(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'operationAccount' to null.");
                }
            } else if (name.equals("orderIndex")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$orderIndex(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderIndex' to null.");
                }
            } else if (name.equals("imagePattern")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$imagePattern(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'imagePattern' to null.");
                }
            } else if (name.equals("transactions")) {
                // Nested objects are read by the linked type's stream reader, and the object it
                // returns is set on the unmanaged parent.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$transactions(null);
                } else {
                    BankAccountTransactionRO transactionsObj = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$transactions(transactionsObj);
                }
            } else if (name.equals("searchTransactions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$searchTransactions(null);
                } else {
                    BankAccountTransactionRO searchTransactionsObj = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$searchTransactions(searchTransactionsObj);
                }
            } else if (name.equals("bankAccountTransactionList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bankAccountTransactionList(null);
                } else {
                    // A fresh unmanaged list is attached first, so realmGet$ returns it for the
                    // appends; elements are read until the array closes.
                    obj.realmSet$bankAccountTransactionList(new RealmList<BankAccountTransactionRO>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BankAccountTransactionRO item = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$bankAccountTransactionList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("debitStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$debitStatus(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$debitStatus(null);
                }
            } else if (name.equals("debitAvailability")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$debitAvailability(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$debitAvailability(null);
                }
            } else if (name.equals("debitOrderIndex")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$debitOrderIndex(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'debitOrderIndex' to null.");
                }
            } else if (name.equals("fpayDebit")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$fpayDebit(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fpayDebit' to null.");
                }
            } else {
                // Unrecognised keys are consumed and ignored, so the reader reaches the next name.
                reader.skipValue();
            }
        }
        // Closes the object; trailing tokens after it are left to the caller.
        reader.endObject();
        // A missing id fails only here, after the whole object and any nested values have been
        // read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate returns the managed object that the caller gets, not the unmanaged
        // one filled above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: it sets the thread context with defaults off and no
     * excluded fields, constructs the proxy, then clears the context.
     */
    public static com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the Realm's schema, so the proxy uses the keys of that Realm
        // file.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BankAccountRO.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy obj = new com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy();
        // Clearing here stops a later construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed BankAccountRO for object. A live proxy of the same Realm file is returned
     * as it is; an object already handled in this operation returns its cached result. Otherwise,
     * with update, an existing row with the same id is overwritten, and in all remaining cases a
     * new row is made by copy.
     */
    public static BankAccountRO copyOrUpdate(Realm realm, BankAccountROColumnInfo columnInfo, BankAccountRO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // An object of a Realm on another thread is rejected before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here, so no copy
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for this whole operation, which
        // ends cycles and keeps an object shared by several links as a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BankAccountRO) cachedRealmObject;
        }

        BankAccountRO realmObject = null;
        boolean canUpdate = update;
        // On update, the row is looked up by id; a null id matches the first row whose id is null.
        if (canUpdate) {
            Table table = realm.getTable(BankAccountRO.class);
            long pkColumnKey = columnInfo.idColKey;
            long objKey = Table.NO_MATCH;
            String value = object.realmGet$id();
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No match turns the update into a plain copy. Example: update true with id A absent
            // creates row A through copy, and update true is still passed down to linked objects.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy();
                    // Cached before update() runs, so a linked object that points back here gets
                    // this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row; copy creates a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all scalar columns, the id included, in one OsObjectBuilder step,
     * then fills the links through the new proxy's setters. newObject is read only through its
     * getters.
     */
    public static BankAccountRO copy(Realm realm, BankAccountROColumnInfo columnInfo, BankAccountRO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Guards against a second copy when the same source object appears twice in one operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BankAccountRO) cachedRealmObject;
        }

        Table table = realm.getTable(BankAccountRO.class);
        // flags come from the caller and are passed on to the builder and to every nested
        // copyOrUpdate, so linked objects are written with the same import options.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id travels with the other scalars, so the row is created with its primary key
        // already set; a duplicate id fails at createNewObject.
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.accountNameColKey, newObject.realmGet$accountName());
        builder.addString(columnInfo.accountIdColKey, newObject.realmGet$accountId());
        builder.addInteger(columnInfo.accountIndexColKey, Integer.valueOf(newObject.realmGet$accountIndex()));
        builder.addString(columnInfo.branchNameColKey, newObject.realmGet$branchName());
        builder.addString(columnInfo.branchCodeColKey, newObject.realmGet$branchCode());
        builder.addString(columnInfo.accountTypeCodeColKey, newObject.realmGet$accountTypeCode());
        builder.addString(columnInfo.accountTypeNameColKey, newObject.realmGet$accountTypeName());
        builder.addString(columnInfo.accountNumberColKey, newObject.realmGet$accountNumber());
        builder.addString(columnInfo.primaryAccountTypeColKey, newObject.realmGet$primaryAccountType());
        builder.addInteger(columnInfo.currentAmountColKey, Long.valueOf(newObject.realmGet$currentAmount()));
        builder.addBoolean(columnInfo.operationAccountColKey, newObject.realmGet$operationAccount());
        builder.addInteger(columnInfo.orderIndexColKey, Integer.valueOf(newObject.realmGet$orderIndex()));
        builder.addInteger(columnInfo.imagePatternColKey, Integer.valueOf(newObject.realmGet$imagePattern()));
        builder.addString(columnInfo.debitStatusColKey, newObject.realmGet$debitStatus());
        builder.addString(columnInfo.debitAvailabilityColKey, newObject.realmGet$debitAvailability());
        builder.addInteger(columnInfo.debitOrderIndexColKey, Integer.valueOf(newObject.realmGet$debitOrderIndex()));
        builder.addBoolean(columnInfo.fpayDebitColKey, newObject.realmGet$fpayDebit());

        // newProxyInstance binds a proxy to the new row, and it is cached before links are
        // processed, so a linked object that points back here reuses this copy.
        com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Each link checks the cache first and otherwise goes through the linked type's
        // copyOrUpdate with the same update flag, cache and flags.
        BankAccountTransactionRO transactionsObj = newObject.realmGet$transactions();
        if (transactionsObj == null) {
            realmObjectCopy.realmSet$transactions(null);
        } else {
            BankAccountTransactionRO cachetransactions = (BankAccountTransactionRO) cache.get(transactionsObj);
            if (cachetransactions != null) {
                realmObjectCopy.realmSet$transactions(cachetransactions);
            } else {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.BankAccountTransactionROColumnInfo transactionROColumnInfo = (com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.BankAccountTransactionROColumnInfo) realm.getSchema().getColumnInfo(BankAccountTransactionRO.class);
                realmObjectCopy.realmSet$transactions(com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.copyOrUpdate(realm, transactionROColumnInfo, transactionsObj, update, cache, flags));
            }
        }

        BankAccountTransactionRO searchTransactionsObj = newObject.realmGet$searchTransactions();
        if (searchTransactionsObj == null) {
            realmObjectCopy.realmSet$searchTransactions(null);
        } else {
            BankAccountTransactionRO cachesearchTransactions = (BankAccountTransactionRO) cache.get(searchTransactionsObj);
            if (cachesearchTransactions != null) {
                realmObjectCopy.realmSet$searchTransactions(cachesearchTransactions);
            } else {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.BankAccountTransactionROColumnInfo transactionROColumnInfo = (com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.BankAccountTransactionROColumnInfo) realm.getSchema().getColumnInfo(BankAccountTransactionRO.class);
                realmObjectCopy.realmSet$searchTransactions(com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.copyOrUpdate(realm, transactionROColumnInfo, searchTransactionsObj, update, cache, flags));
            }
        }

        RealmList<BankAccountTransactionRO> bankAccountTransactionListList = newObject.realmGet$bankAccountTransactionList();
        // A null source list leaves the new row's list as it was created. Otherwise the managed
        // list is cleared and refilled in source order, and repeated items resolve to the same
        // cached row.
        if (bankAccountTransactionListList != null) {
            RealmList<BankAccountTransactionRO> bankAccountTransactionListRealmList = realmObjectCopy.realmGet$bankAccountTransactionList();
            bankAccountTransactionListRealmList.clear();
            for (int i = 0; i < bankAccountTransactionListList.size(); i++) {
                BankAccountTransactionRO bankAccountTransactionListItem = bankAccountTransactionListList.get(i);
                BankAccountTransactionRO cachebankAccountTransactionList = (BankAccountTransactionRO) cache.get(bankAccountTransactionListItem);
                if (cachebankAccountTransactionList != null) {
                    bankAccountTransactionListRealmList.add(cachebankAccountTransactionList);
                } else {
                    com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.BankAccountTransactionROColumnInfo transactionROColumnInfo = (com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.BankAccountTransactionROColumnInfo) realm.getSchema().getColumnInfo(BankAccountTransactionRO.class);
                    bankAccountTransactionListRealmList.add(com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.copyOrUpdate(realm, transactionROColumnInfo, bankAccountTransactionListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the native table without creating a proxy for it, and
     * returns its row key. Unlike insertOrUpdate, an id that already exists throws instead of
     * overwriting.
     */
    public static long insert(Realm realm, BankAccountRO object, Map<RealmModel,Long> cache) {
        // An object already managed in this Realm file only returns its row key, and nothing is
        // written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BankAccountRO.class);
        long tableNativePtr = table.getNativePtr();
        BankAccountROColumnInfo columnInfo = (BankAccountROColumnInfo) realm.getSchema().getColumnInfo(BankAccountRO.class);
        long pkColumnKey = columnInfo.idColKey;
        long objKey = Table.NO_MATCH;
        String value = object.realmGet$id();
        if (value == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        // A free id creates the row with its key; an existing one goes to
        // throwDuplicatePrimaryKeyException, which throws, so this method never overwrites a row.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Cached before the links, so a cycle back to this object reuses objKey instead of
        // inserting again.
        cache.put(object, objKey);

        // Null strings are skipped because the row is new; the last false argument writes values
        // as ordinary values, not defaults.
        String realmGet$accountName = object.realmGet$accountName();
        if (realmGet$accountName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountNameColKey, objKey, realmGet$accountName, false);
        }
        String realmGet$accountId = object.realmGet$accountId();
        if (realmGet$accountId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountIdColKey, objKey, realmGet$accountId, false);
        }
        // Primitive fields are always written, since they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.accountIndexColKey, objKey, object.realmGet$accountIndex(), false);
        String realmGet$branchName = object.realmGet$branchName();
        if (realmGet$branchName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchNameColKey, objKey, realmGet$branchName, false);
        }
        String realmGet$branchCode = object.realmGet$branchCode();
        if (realmGet$branchCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchCodeColKey, objKey, realmGet$branchCode, false);
        }
        String realmGet$accountTypeCode = object.realmGet$accountTypeCode();
        if (realmGet$accountTypeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountTypeCodeColKey, objKey, realmGet$accountTypeCode, false);
        }
        String realmGet$accountTypeName = object.realmGet$accountTypeName();
        if (realmGet$accountTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountTypeNameColKey, objKey, realmGet$accountTypeName, false);
        }
        String realmGet$accountNumber = object.realmGet$accountNumber();
        if (realmGet$accountNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountNumberColKey, objKey, realmGet$accountNumber, false);
        }
        String realmGet$primaryAccountType = object.realmGet$primaryAccountType();
        if (realmGet$primaryAccountType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryAccountTypeColKey, objKey, realmGet$primaryAccountType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.currentAmountColKey, objKey, object.realmGet$currentAmount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.operationAccountColKey, objKey, object.realmGet$operationAccount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndexColKey, objKey, object.realmGet$orderIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.imagePatternColKey, objKey, object.realmGet$imagePattern(), false);

        BankAccountTransactionRO transactionsObj = object.realmGet$transactions();
        // A linked object not yet in the cache is inserted recursively with the same cache, and
        // the link stores the key that insert returns.
        if (transactionsObj != null) {
            Long cachetransactions = cache.get(transactionsObj);
            if (cachetransactions == null) {
                cachetransactions = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insert(realm, transactionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.transactionsColKey, objKey, cachetransactions, false);
        }

        BankAccountTransactionRO searchTransactionsObj = object.realmGet$searchTransactions();
        if (searchTransactionsObj != null) {
            Long cachesearchTransactions = cache.get(searchTransactionsObj);
            if (cachesearchTransactions == null) {
                cachesearchTransactions = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insert(realm, searchTransactionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.searchTransactionsColKey, objKey, cachesearchTransactions, false);
        }

        RealmList<BankAccountTransactionRO> bankAccountTransactionListList = object.realmGet$bankAccountTransactionList();
        if (bankAccountTransactionListList != null) {
            // Items are appended to the new row's list in source order, and a repeated item
            // appends its cached key again, so duplicates are kept.
            OsList bankAccountTransactionListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bankAccountTransactionListColKey);
            for (BankAccountTransactionRO bankAccountTransactionListItem : bankAccountTransactionListList) {
                Long cachebankAccountTransactionList = cache.get(bankAccountTransactionListItem);
                if (cachebankAccountTransactionList == null) {
                    cachebankAccountTransactionList = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insert(realm, bankAccountTransactionListItem, cache);
                }
                bankAccountTransactionListOsList.addRow(cachebankAccountTransactionList);
            }
        }

        String realmGet$debitStatus = object.realmGet$debitStatus();
        if (realmGet$debitStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.debitStatusColKey, objKey, realmGet$debitStatus, false);
        }
        String realmGet$debitAvailability = object.realmGet$debitAvailability();
        if (realmGet$debitAvailability != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.debitAvailabilityColKey, objKey, realmGet$debitAvailability, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.debitOrderIndexColKey, objKey, object.realmGet$debitOrderIndex(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.fpayDebitColKey, objKey, object.realmGet$fpayDebit(), false);
        return objKey;
    }

    /**
     * Batch form of insert(Realm, BankAccountRO, Map). The table, native pointer and column info
     * are fetched once for all elements, and each element goes through the same writes, including
     * the duplicate-id exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BankAccountRO.class);
        long tableNativePtr = table.getNativePtr();
        BankAccountROColumnInfo columnInfo = (BankAccountROColumnInfo) realm.getSchema().getColumnInfo(BankAccountRO.class);
        long pkColumnKey = columnInfo.idColKey;
        BankAccountRO object = null;
        while (objects.hasNext()) {
            object = (BankAccountRO) objects.next();
            // Objects already in the cache, whether from an earlier element or a link, are
            // skipped, so a repeated element is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this file only records its existing key, so later links can
            // point at it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = Table.NO_MATCH;
            String value = object.realmGet$id();
            if (value == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
            } else {
                Table.throwDuplicatePrimaryKeyException(value);
            }
            cache.put(object, objKey);

            String realmGet$accountName = object.realmGet$accountName();
            if (realmGet$accountName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountNameColKey, objKey, realmGet$accountName, false);
            }
            String realmGet$accountId = object.realmGet$accountId();
            if (realmGet$accountId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountIdColKey, objKey, realmGet$accountId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.accountIndexColKey, objKey, object.realmGet$accountIndex(), false);
            String realmGet$branchName = object.realmGet$branchName();
            if (realmGet$branchName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.branchNameColKey, objKey, realmGet$branchName, false);
            }
            String realmGet$branchCode = object.realmGet$branchCode();
            if (realmGet$branchCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.branchCodeColKey, objKey, realmGet$branchCode, false);
            }
            String realmGet$accountTypeCode = object.realmGet$accountTypeCode();
            if (realmGet$accountTypeCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountTypeCodeColKey, objKey, realmGet$accountTypeCode, false);
            }
            String realmGet$accountTypeName = object.realmGet$accountTypeName();
            if (realmGet$accountTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountTypeNameColKey, objKey, realmGet$accountTypeName, false);
            }
            String realmGet$accountNumber = object.realmGet$accountNumber();
            if (realmGet$accountNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountNumberColKey, objKey, realmGet$accountNumber, false);
            }
            String realmGet$primaryAccountType = object.realmGet$primaryAccountType();
            if (realmGet$primaryAccountType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.primaryAccountTypeColKey, objKey, realmGet$primaryAccountType, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.currentAmountColKey, objKey, object.realmGet$currentAmount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.operationAccountColKey, objKey, object.realmGet$operationAccount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.orderIndexColKey, objKey, object.realmGet$orderIndex(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.imagePatternColKey, objKey, object.realmGet$imagePattern(), false);

            BankAccountTransactionRO transactionsObj = object.realmGet$transactions();
            if (transactionsObj != null) {
                Long cachetransactions = cache.get(transactionsObj);
                if (cachetransactions == null) {
                    cachetransactions = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insert(realm, transactionsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.transactionsColKey, objKey, cachetransactions, false);
            }

            BankAccountTransactionRO searchTransactionsObj = object.realmGet$searchTransactions();
            if (searchTransactionsObj != null) {
                Long cachesearchTransactions = cache.get(searchTransactionsObj);
                if (cachesearchTransactions == null) {
                    cachesearchTransactions = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insert(realm, searchTransactionsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.searchTransactionsColKey, objKey, cachesearchTransactions, false);
            }

            RealmList<BankAccountTransactionRO> bankAccountTransactionListList = object.realmGet$bankAccountTransactionList();
            if (bankAccountTransactionListList != null) {
                OsList bankAccountTransactionListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bankAccountTransactionListColKey);
                for (BankAccountTransactionRO bankAccountTransactionListItem : bankAccountTransactionListList) {
                    Long cachebankAccountTransactionList = cache.get(bankAccountTransactionListItem);
                    if (cachebankAccountTransactionList == null) {
                        cachebankAccountTransactionList = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insert(realm, bankAccountTransactionListItem, cache);
                    }
                    bankAccountTransactionListOsList.addRow(cachebankAccountTransactionList);
                }
            }

            String realmGet$debitStatus = object.realmGet$debitStatus();
            if (realmGet$debitStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.debitStatusColKey, objKey, realmGet$debitStatus, false);
            }
            String realmGet$debitAvailability = object.realmGet$debitAvailability();
            if (realmGet$debitAvailability != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.debitAvailabilityColKey, objKey, realmGet$debitAvailability, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.debitOrderIndexColKey, objKey, object.realmGet$debitOrderIndex(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.fpayDebitColKey, objKey, object.realmGet$fpayDebit(), false);
        }
    }

    /**
     * Like insert, but an existing id reuses that row and every column is rewritten. Null strings
     * are written as null and absent links are nullified, so after the call the row holds exactly
     * the source object's values.
     */
    public static long insertOrUpdate(Realm realm, BankAccountRO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BankAccountRO.class);
        long tableNativePtr = table.getNativePtr();
        BankAccountROColumnInfo columnInfo = (BankAccountROColumnInfo) realm.getSchema().getColumnInfo(BankAccountRO.class);
        long pkColumnKey = columnInfo.idColKey;
        long objKey = Table.NO_MATCH;
        String value = object.realmGet$id();
        if (value == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        // Only a missing id creates a row; a match is updated in place rather than rejected.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        cache.put(object, objKey);

        // Unlike insert, null is written explicitly here, because the row may be an existing one
        // that holds an older value.
        String realmGet$accountName = object.realmGet$accountName();
        if (realmGet$accountName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountNameColKey, objKey, realmGet$accountName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountNameColKey, objKey, false);
        }
        String realmGet$accountId = object.realmGet$accountId();
        if (realmGet$accountId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountIdColKey, objKey, realmGet$accountId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.accountIndexColKey, objKey, object.realmGet$accountIndex(), false);
        String realmGet$branchName = object.realmGet$branchName();
        if (realmGet$branchName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchNameColKey, objKey, realmGet$branchName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.branchNameColKey, objKey, false);
        }
        String realmGet$branchCode = object.realmGet$branchCode();
        if (realmGet$branchCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchCodeColKey, objKey, realmGet$branchCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.branchCodeColKey, objKey, false);
        }
        String realmGet$accountTypeCode = object.realmGet$accountTypeCode();
        if (realmGet$accountTypeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountTypeCodeColKey, objKey, realmGet$accountTypeCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountTypeCodeColKey, objKey, false);
        }
        String realmGet$accountTypeName = object.realmGet$accountTypeName();
        if (realmGet$accountTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountTypeNameColKey, objKey, realmGet$accountTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountTypeNameColKey, objKey, false);
        }
        String realmGet$accountNumber = object.realmGet$accountNumber();
        if (realmGet$accountNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountNumberColKey, objKey, realmGet$accountNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountNumberColKey, objKey, false);
        }
        String realmGet$primaryAccountType = object.realmGet$primaryAccountType();
        if (realmGet$primaryAccountType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryAccountTypeColKey, objKey, realmGet$primaryAccountType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.primaryAccountTypeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.currentAmountColKey, objKey, object.realmGet$currentAmount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.operationAccountColKey, objKey, object.realmGet$operationAccount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndexColKey, objKey, object.realmGet$orderIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.imagePatternColKey, objKey, object.realmGet$imagePattern(), false);

        // Linked objects also go through insertOrUpdate, so their existing rows are updated as
        // well.
        BankAccountTransactionRO transactionsObj = object.realmGet$transactions();
        if (transactionsObj != null) {
            Long cachetransactions = cache.get(transactionsObj);
            if (cachetransactions == null) {
                cachetransactions = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insertOrUpdate(realm, transactionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.transactionsColKey, objKey, cachetransactions, false);
        } else {
            // With no source link, any link left on a reused row is cleared.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.transactionsColKey, objKey);
        }

        BankAccountTransactionRO searchTransactionsObj = object.realmGet$searchTransactions();
        if (searchTransactionsObj != null) {
            Long cachesearchTransactions = cache.get(searchTransactionsObj);
            if (cachesearchTransactions == null) {
                cachesearchTransactions = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insertOrUpdate(realm, searchTransactionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.searchTransactionsColKey, objKey, cachesearchTransactions, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.searchTransactionsColKey, objKey);
        }

        // The row's OsList is opened before choosing a branch, so its current size can be compared
        // with the source list. Example: 2 stored links and 2 source items rewrite slots 0 and 1;
        // 5 source items remove both and append 5; a null source empties the list.
        OsList bankAccountTransactionListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bankAccountTransactionListColKey);
        RealmList<BankAccountTransactionRO> bankAccountTransactionListList = object.realmGet$bankAccountTransactionList();
        if (bankAccountTransactionListList != null && bankAccountTransactionListList.size() == bankAccountTransactionListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a source list.
            int objects = bankAccountTransactionListList.size();
            for (int i = 0; i < objects; i++) {
                BankAccountTransactionRO bankAccountTransactionListItem = bankAccountTransactionListList.get(i);
                Long cachebankAccountTransactionList = cache.get(bankAccountTransactionListItem);
                if (cachebankAccountTransactionList == null) {
                    cachebankAccountTransactionList = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insertOrUpdate(realm, bankAccountTransactionListItem, cache);
                }
                bankAccountTransactionListOsList.setRow(i, cachebankAccountTransactionList);
            }
        } else {
            // Otherwise, the sizes are different and we can delete all currently linked objects before inserting the new ones.
            bankAccountTransactionListOsList.removeAll();
            if (bankAccountTransactionListList != null) {
                for (BankAccountTransactionRO bankAccountTransactionListItem : bankAccountTransactionListList) {
                    Long cachebankAccountTransactionList = cache.get(bankAccountTransactionListItem);
                    if (cachebankAccountTransactionList == null) {
                        cachebankAccountTransactionList = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insertOrUpdate(realm, bankAccountTransactionListItem, cache);
                    }
                    bankAccountTransactionListOsList.addRow(cachebankAccountTransactionList);
                }
            }
        }

        String realmGet$debitStatus = object.realmGet$debitStatus();
        if (realmGet$debitStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.debitStatusColKey, objKey, realmGet$debitStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.debitStatusColKey, objKey, false);
        }
        String realmGet$debitAvailability = object.realmGet$debitAvailability();
        if (realmGet$debitAvailability != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.debitAvailabilityColKey, objKey, realmGet$debitAvailability, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.debitAvailabilityColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.debitOrderIndexColKey, objKey, object.realmGet$debitOrderIndex(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.fpayDebitColKey, objKey, object.realmGet$fpayDebit(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate that shares one table lookup for all elements. Cached objects
     * are skipped, and managed objects of this file only record their keys.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BankAccountRO.class);
        long tableNativePtr = table.getNativePtr();
        BankAccountROColumnInfo columnInfo = (BankAccountROColumnInfo) realm.getSchema().getColumnInfo(BankAccountRO.class);
        long pkColumnKey = columnInfo.idColKey;
        BankAccountRO object = null;
        while (objects.hasNext()) {
            object = (BankAccountRO) objects.next();
            // Skipping cached objects also keeps an element that was already reached as a link
            // from being written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = Table.NO_MATCH;
            String value = object.realmGet$id();
            if (value == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
            }
            cache.put(object, objKey);

            String realmGet$accountName = object.realmGet$accountName();
            if (realmGet$accountName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountNameColKey, objKey, realmGet$accountName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountNameColKey, objKey, false);
            }
            String realmGet$accountId = object.realmGet$accountId();
            if (realmGet$accountId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountIdColKey, objKey, realmGet$accountId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.accountIndexColKey, objKey, object.realmGet$accountIndex(), false);
            String realmGet$branchName = object.realmGet$branchName();
            if (realmGet$branchName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.branchNameColKey, objKey, realmGet$branchName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.branchNameColKey, objKey, false);
            }
            String realmGet$branchCode = object.realmGet$branchCode();
            if (realmGet$branchCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.branchCodeColKey, objKey, realmGet$branchCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.branchCodeColKey, objKey, false);
            }
            String realmGet$accountTypeCode = object.realmGet$accountTypeCode();
            if (realmGet$accountTypeCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountTypeCodeColKey, objKey, realmGet$accountTypeCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountTypeCodeColKey, objKey, false);
            }
            String realmGet$accountTypeName = object.realmGet$accountTypeName();
            if (realmGet$accountTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountTypeNameColKey, objKey, realmGet$accountTypeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountTypeNameColKey, objKey, false);
            }
            String realmGet$accountNumber = object.realmGet$accountNumber();
            if (realmGet$accountNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountNumberColKey, objKey, realmGet$accountNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountNumberColKey, objKey, false);
            }
            String realmGet$primaryAccountType = object.realmGet$primaryAccountType();
            if (realmGet$primaryAccountType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.primaryAccountTypeColKey, objKey, realmGet$primaryAccountType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.primaryAccountTypeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.currentAmountColKey, objKey, object.realmGet$currentAmount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.operationAccountColKey, objKey, object.realmGet$operationAccount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.orderIndexColKey, objKey, object.realmGet$orderIndex(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.imagePatternColKey, objKey, object.realmGet$imagePattern(), false);

            BankAccountTransactionRO transactionsObj = object.realmGet$transactions();
            if (transactionsObj != null) {
                Long cachetransactions = cache.get(transactionsObj);
                if (cachetransactions == null) {
                    cachetransactions = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insertOrUpdate(realm, transactionsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.transactionsColKey, objKey, cachetransactions, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.transactionsColKey, objKey);
            }

            BankAccountTransactionRO searchTransactionsObj = object.realmGet$searchTransactions();
            if (searchTransactionsObj != null) {
                Long cachesearchTransactions = cache.get(searchTransactionsObj);
                if (cachesearchTransactions == null) {
                    cachesearchTransactions = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insertOrUpdate(realm, searchTransactionsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.searchTransactionsColKey, objKey, cachesearchTransactions, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.searchTransactionsColKey, objKey);
            }

            OsList bankAccountTransactionListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bankAccountTransactionListColKey);
            RealmList<BankAccountTransactionRO> bankAccountTransactionListList = object.realmGet$bankAccountTransactionList();
            if (bankAccountTransactionListList != null && bankAccountTransactionListList.size() == bankAccountTransactionListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                // list is a source list.
                int objectCount = bankAccountTransactionListList.size();
                for (int i = 0; i < objectCount; i++) {
                    BankAccountTransactionRO bankAccountTransactionListItem = bankAccountTransactionListList.get(i);
                    Long cachebankAccountTransactionList = cache.get(bankAccountTransactionListItem);
                    if (cachebankAccountTransactionList == null) {
                        cachebankAccountTransactionList = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insertOrUpdate(realm, bankAccountTransactionListItem, cache);
                    }
                    bankAccountTransactionListOsList.setRow(i, cachebankAccountTransactionList);
                }
            } else {
                // Otherwise, the sizes are different and we can delete all currently linked objects before inserting the new ones.
                bankAccountTransactionListOsList.removeAll();
                if (bankAccountTransactionListList != null) {
                    for (BankAccountTransactionRO bankAccountTransactionListItem : bankAccountTransactionListList) {
                        Long cachebankAccountTransactionList = cache.get(bankAccountTransactionListItem);
                        if (cachebankAccountTransactionList == null) {
                            cachebankAccountTransactionList = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insertOrUpdate(realm, bankAccountTransactionListItem, cache);
                        }
                        bankAccountTransactionListOsList.addRow(cachebankAccountTransactionList);
                    }
                }
            }

            String realmGet$debitStatus = object.realmGet$debitStatus();
            if (realmGet$debitStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.debitStatusColKey, objKey, realmGet$debitStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.debitStatusColKey, objKey, false);
            }
            String realmGet$debitAvailability = object.realmGet$debitAvailability();
            if (realmGet$debitAvailability != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.debitAvailabilityColKey, objKey, realmGet$debitAvailability, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.debitAvailabilityColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.debitOrderIndexColKey, objKey, object.realmGet$debitOrderIndex(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.fpayDebitColKey, objKey, object.realmGet$fpayDebit(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object that follows links down to maxDepth levels. A
     * null object, or one beyond maxDepth, yields null, so links at the deepest level come out
     * null.
     */
    public static BankAccountRO createDetachedCopy(BankAccountRO realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps each copy together with the smallest depth at which it was filled, so a
        // copy made deep in the graph can be refilled when the same object is met closer to the
        // root.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BankAccountRO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BankAccountRO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BankAccountRO) cachedObject.object;
            }
            // Example: an object first met at depth 2 with maxDepth 2 had its list left null; met
            // again at depth 1, its fields are refilled and its list is copied, and minDepth
            // becomes 1.
            unmanagedObject = (BankAccountRO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$accountName(realmObject.realmGet$accountName());
        unmanagedObject.realmSet$accountId(realmObject.realmGet$accountId());
        unmanagedObject.realmSet$accountIndex(realmObject.realmGet$accountIndex());
        unmanagedObject.realmSet$branchName(realmObject.realmGet$branchName());
        unmanagedObject.realmSet$branchCode(realmObject.realmGet$branchCode());
        unmanagedObject.realmSet$accountTypeCode(realmObject.realmGet$accountTypeCode());
        unmanagedObject.realmSet$accountTypeName(realmObject.realmGet$accountTypeName());
        unmanagedObject.realmSet$accountNumber(realmObject.realmGet$accountNumber());
        unmanagedObject.realmSet$primaryAccountType(realmObject.realmGet$primaryAccountType());
        unmanagedObject.realmSet$currentAmount(realmObject.realmGet$currentAmount());
        unmanagedObject.realmSet$operationAccount(realmObject.realmGet$operationAccount());
        unmanagedObject.realmSet$orderIndex(realmObject.realmGet$orderIndex());
        unmanagedObject.realmSet$imagePattern(realmObject.realmGet$imagePattern());
        // Single links are copied one level deeper. When currentDepth equals maxDepth, the call
        // gets maxDepth plus 1 and returns null.
        unmanagedObject.realmSet$transactions(com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.createDetachedCopy(realmObject.realmGet$transactions(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$searchTransactions(com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.createDetachedCopy(realmObject.realmGet$searchTransactions(), currentDepth + 1, maxDepth, cache));

        // At the last allowed level the list is set to null instead of being copied. Example with
        // maxDepth 0: the root keeps its scalars, and both links and the list are null.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$bankAccountTransactionList(null);
        } else {
            RealmList<BankAccountTransactionRO> bankAccountTransactionListList = realmObject.realmGet$bankAccountTransactionList();
            RealmList<BankAccountTransactionRO> bankAccountTransactionListManagedList = new RealmList<BankAccountTransactionRO>();
            // The new list is attached before it is filled, so the items appended below end up on
            // the copy.
            unmanagedObject.realmSet$bankAccountTransactionList(bankAccountTransactionListManagedList);
            int size = bankAccountTransactionListList.size();
            for (int i = 0; i < size; i++) {
                BankAccountTransactionRO item = bankAccountTransactionListList.get(i);
                BankAccountTransactionRO bankAccountTransactionListItem = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.createDetachedCopy(item, currentDepth + 1, maxDepth, cache);
                bankAccountTransactionListManagedList.add(bankAccountTransactionListItem);
            }
        }
        // These scalars follow the links only by position in the method; their values do not
        // depend on depth.
        unmanagedObject.realmSet$debitStatus(realmObject.realmGet$debitStatus());
        unmanagedObject.realmSet$debitAvailability(realmObject.realmGet$debitAvailability());
        unmanagedObject.realmSet$debitOrderIndex(realmObject.realmGet$debitOrderIndex());
        unmanagedObject.realmSet$fpayDebit(realmObject.realmGet$fpayDebit());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one builder
     * write, then returns that same proxy. Linked objects are always copied with update true here,
     * whatever flag the caller passed to copyOrUpdate.
     */
    public static BankAccountRO update(Realm realm, BankAccountROColumnInfo columnInfo, BankAccountRO realmObject, BankAccountRO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(BankAccountRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is included so updateExistingTopLevelObject can find the row; it equals the row's
        // id because copyOrUpdate found the row by it.
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.accountNameColKey, newObject.realmGet$accountName());
        builder.addString(columnInfo.accountIdColKey, newObject.realmGet$accountId());
        builder.addInteger(columnInfo.accountIndexColKey, Integer.valueOf(newObject.realmGet$accountIndex()));
        builder.addString(columnInfo.branchNameColKey, newObject.realmGet$branchName());
        builder.addString(columnInfo.branchCodeColKey, newObject.realmGet$branchCode());
        builder.addString(columnInfo.accountTypeCodeColKey, newObject.realmGet$accountTypeCode());
        builder.addString(columnInfo.accountTypeNameColKey, newObject.realmGet$accountTypeName());
        builder.addString(columnInfo.accountNumberColKey, newObject.realmGet$accountNumber());
        builder.addString(columnInfo.primaryAccountTypeColKey, newObject.realmGet$primaryAccountType());
        builder.addInteger(columnInfo.currentAmountColKey, Long.valueOf(newObject.realmGet$currentAmount()));
        builder.addBoolean(columnInfo.operationAccountColKey, Boolean.valueOf(newObject.realmGet$operationAccount()));
        builder.addInteger(columnInfo.orderIndexColKey, Integer.valueOf(newObject.realmGet$orderIndex()));
        builder.addInteger(columnInfo.imagePatternColKey, Integer.valueOf(newObject.realmGet$imagePattern()));

        // A null link on newObject writes null, so any link stored on the row is cleared.
        BankAccountTransactionRO transactionsObj = newObject.realmGet$transactions();
        if (transactionsObj == null) {
            builder.addNull(columnInfo.transactionsColKey);
        } else {
            BankAccountTransactionRO cachetransactions = (BankAccountTransactionRO) cache.get(transactionsObj);
            if (cachetransactions != null) {
                builder.addObject(columnInfo.transactionsColKey, cachetransactions);
            } else {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.BankAccountTransactionROColumnInfo transactionROColumnInfo = (com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.BankAccountTransactionROColumnInfo) realm.getSchema().getColumnInfo(BankAccountTransactionRO.class);
                // An uncached linked object is copied or updated first, so the builder receives a
                // managed object to link.
                BankAccountTransactionRO linktransactions = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.copyOrUpdate(realm, transactionROColumnInfo, transactionsObj, true, cache, flags);
                builder.addObject(columnInfo.transactionsColKey, linktransactions);
            }
        }

        BankAccountTransactionRO searchTransactionsObj = newObject.realmGet$searchTransactions();
        if (searchTransactionsObj == null) {
            builder.addNull(columnInfo.searchTransactionsColKey);
        } else {
            BankAccountTransactionRO cachesearchTransactions = (BankAccountTransactionRO) cache.get(searchTransactionsObj);
            if (cachesearchTransactions != null) {
                builder.addObject(columnInfo.searchTransactionsColKey, cachesearchTransactions);
            } else {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.BankAccountTransactionROColumnInfo transactionROColumnInfo = (com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.BankAccountTransactionROColumnInfo) realm.getSchema().getColumnInfo(BankAccountTransactionRO.class);
                BankAccountTransactionRO linksearchTransactions = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.copyOrUpdate(realm, transactionROColumnInfo, searchTransactionsObj, true, cache, flags);
                builder.addObject(columnInfo.searchTransactionsColKey, linksearchTransactions);
            }
        }

        // The list is rebuilt as managed items in source order and written whole, replacing all
        // stored links.
        RealmList<BankAccountTransactionRO> bankAccountTransactionListList = newObject.realmGet$bankAccountTransactionList();
        if (bankAccountTransactionListList != null) {
            RealmList<BankAccountTransactionRO> bankAccountTransactionListManagedCopy = new RealmList<BankAccountTransactionRO>();
            for (int i = 0; i < bankAccountTransactionListList.size(); i++) {
                BankAccountTransactionRO bankAccountTransactionListItem = bankAccountTransactionListList.get(i);
                BankAccountTransactionRO cachebankAccountTransactionList = (BankAccountTransactionRO) cache.get(bankAccountTransactionListItem);
                if (cachebankAccountTransactionList != null) {
                    bankAccountTransactionListManagedCopy.add(cachebankAccountTransactionList);
                } else {
                    com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.BankAccountTransactionROColumnInfo transactionROColumnInfo = (com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.BankAccountTransactionROColumnInfo) realm.getSchema().getColumnInfo(BankAccountTransactionRO.class);
                    bankAccountTransactionListManagedCopy.add(com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.copyOrUpdate(realm, transactionROColumnInfo, bankAccountTransactionListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.bankAccountTransactionListColKey, bankAccountTransactionListManagedCopy);
        } else {
            // A null source list writes an empty list, so existing links are removed rather than
            // kept.
            builder.addObjectList(columnInfo.bankAccountTransactionListColKey, new RealmList<BankAccountTransactionRO>());
        }

        builder.addString(columnInfo.debitStatusColKey, newObject.realmGet$debitStatus());
        builder.addString(columnInfo.debitAvailabilityColKey, newObject.realmGet$debitAvailability());
        builder.addInteger(columnInfo.debitOrderIndexColKey, Integer.valueOf(newObject.realmGet$debitOrderIndex()));
        builder.addBoolean(columnInfo.fpayDebitColKey, Boolean.valueOf(newObject.realmGet$fpayDebit()));

        // Applies all collected values to the row found by the id in one step.
        builder.updateExistingTopLevelObject();
        // The returned proxy is the one bound to the existing row, now showing the new values.
        return realmObject;
    }

    /**
     * An invalid object prints only Invalid object. Otherwise each field appears as {name:value};
     * links show only the type name or null, and the list shows only its size, such as
     * RealmList<BankAccountTransactionRO>[3], so printing does not walk into linked objects.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BankAccountRO = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountName:");
        stringBuilder.append(realmGet$accountName() != null ? realmGet$accountName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountId:");
        stringBuilder.append(realmGet$accountId() != null ? realmGet$accountId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountIndex:");
        stringBuilder.append(realmGet$accountIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{branchName:");
        stringBuilder.append(realmGet$branchName() != null ? realmGet$branchName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{branchCode:");
        stringBuilder.append(realmGet$branchCode() != null ? realmGet$branchCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountTypeCode:");
        stringBuilder.append(realmGet$accountTypeCode() != null ? realmGet$accountTypeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountTypeName:");
        stringBuilder.append(realmGet$accountTypeName() != null ? realmGet$accountTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountNumber:");
        stringBuilder.append(realmGet$accountNumber() != null ? realmGet$accountNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryAccountType:");
        stringBuilder.append(realmGet$primaryAccountType() != null ? realmGet$primaryAccountType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentAmount:");
        stringBuilder.append(realmGet$currentAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operationAccount:");
        stringBuilder.append(realmGet$operationAccount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderIndex:");
        stringBuilder.append(realmGet$orderIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagePattern:");
        stringBuilder.append(realmGet$imagePattern());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactions:");
        stringBuilder.append(realmGet$transactions() != null ? "BankAccountTransactionRO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchTransactions:");
        stringBuilder.append(realmGet$searchTransactions() != null ? "BankAccountTransactionRO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bankAccountTransactionList:");
        // Reading the list's size uses the cached live list, so it reports the number of stored
        // links at the time of the call.
        stringBuilder.append("RealmList<BankAccountTransactionRO>[").append(realmGet$bankAccountTransactionList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{debitStatus:");
        stringBuilder.append(realmGet$debitStatus() != null ? realmGet$debitStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{debitAvailability:");
        stringBuilder.append(realmGet$debitAvailability() != null ? realmGet$debitAvailability() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{debitOrderIndex:");
        stringBuilder.append(realmGet$debitOrderIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fpayDebit:");
        stringBuilder.append(realmGet$fpayDebit());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, the table name and the row key, so proxies of the same row in the
     * same file share a hash. This needs proxyState to be set, as equals does.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 4294967297 gives 4294967297 ^ 1 =
        // 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of this exact class, come from the same Realm path
     * with the same frozen state and Realm version, and point to the same table and row key. Every
     * field that hashCode uses is compared here, so equal proxies also hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An unmanaged BankAccountRO is never equal to a proxy, because the classes differ.
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy aBankAccountRO = (com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBankAccountRO.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row seen at different Realm versions are not equal, even if the
        // stored data did not change.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBankAccountRO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys identify the row within its table, so this final comparison decides the result
        // once the Realm and table match.
        if (proxyState.getRow$realm().getObjectKey() != aBankAccountRO.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
