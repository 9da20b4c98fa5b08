package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO;
import com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Subclasses the model so that code expecting a BankAccountTransactionRO can be given a managed
 * instance. The overridden accessors ignore the model's own fields and go straight to the row. Two
 * proxies are equal only when they point at the same row of the same file at the same version (see
 * equals).
 */
@SuppressWarnings("all")
public class com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy extends com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO
    implements RealmObjectProxy {

    /**
     * Column keys for the fourteen persisted properties. They are resolved once against a schema
     * and then read by the accessors through columnInfo, so no accessor looks a column up by name
     * at call time.
     */
    public static final class BankAccountTransactionROColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey field holds the native key of the column with the same property name. A
         * key only has meaning for the table it was resolved against.
         */
        public long countColKey;
        public long startDateColKey;
        public long endDateColKey;
        public long hasNextColKey;
        public long nextIndexColKey;
        public long availableAmountColKey;
        public long currentAmountColKey;
        public long debitAmountColKey;
        public long currentMonthDebitAmountColKey;
        public long currentMonthCashbackColKey;
        public long transactionsListColKey;
        public long debitTransactionsListColKey;
        public long termFromColKey;
        public long termToColKey;

        /**
         * The 14 passed to super sizes the column map and equals the number of addColumnDetails
         * calls below. Adding a property means raising this count and adding a line here, in
         * copy(src, dst) and in createExpectedObjectSchemaInfo, or the accessors will have no key
         * for it.
         */
        public BankAccountTransactionROColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            // The lookup uses the internal class name. It must match the name given to
            // OsObjectSchemaInfo.Builder, getSimpleClassName and
            // ClassNameHelper.INTERNAL_CLASS_NAME, or no schema info is found for this table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BankAccountTransactionRO");
            // addColumnDetails takes the Java field name and the stored property name. The two are
            // identical for every property here, so renaming a field changes which stored column
            // it maps to.
            this.countColKey = addColumnDetails("count", "count", objectSchemaInfo);
            this.startDateColKey = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateColKey = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.hasNextColKey = addColumnDetails("hasNext", "hasNext", objectSchemaInfo);
            this.nextIndexColKey = addColumnDetails("nextIndex", "nextIndex", objectSchemaInfo);
            this.availableAmountColKey = addColumnDetails("availableAmount", "availableAmount", objectSchemaInfo);
            this.currentAmountColKey = addColumnDetails("currentAmount", "currentAmount", objectSchemaInfo);
            this.debitAmountColKey = addColumnDetails("debitAmount", "debitAmount", objectSchemaInfo);
            this.currentMonthDebitAmountColKey = addColumnDetails("currentMonthDebitAmount", "currentMonthDebitAmount", objectSchemaInfo);
            this.currentMonthCashbackColKey = addColumnDetails("currentMonthCashback", "currentMonthCashback", objectSchemaInfo);
            this.transactionsListColKey = addColumnDetails("transactionsList", "transactionsList", objectSchemaInfo);
            this.debitTransactionsListColKey = addColumnDetails("debitTransactionsList", "debitTransactionsList", objectSchemaInfo);
            this.termFromColKey = addColumnDetails("termFrom", "termFrom", objectSchemaInfo);
            this.termToColKey = addColumnDetails("termTo", "termTo", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutability flag, then
         * copy(src, this) moves every column key across.
         */
        public BankAccountTransactionROColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info that carries the same keys, built through the copy
         * constructor, with mutability chosen by the caller.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new BankAccountTransactionROColumnInfo(this, mutable);
        }

        /**
         * Both casts throw ClassCastException if either argument is another table's column info.
         * Every key field has to be listed here; any field left out would keep its previous value
         * in the destination after a copy.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BankAccountTransactionROColumnInfo src = (BankAccountTransactionROColumnInfo) rawSrc;
            final BankAccountTransactionROColumnInfo dst = (BankAccountTransactionROColumnInfo) rawDst;
            dst.countColKey = src.countColKey;
            dst.startDateColKey = src.startDateColKey;
            dst.endDateColKey = src.endDateColKey;
            dst.hasNextColKey = src.hasNextColKey;
            dst.nextIndexColKey = src.nextIndexColKey;
            dst.availableAmountColKey = src.availableAmountColKey;
            dst.currentAmountColKey = src.currentAmountColKey;
            dst.debitAmountColKey = src.debitAmountColKey;
            dst.currentMonthDebitAmountColKey = src.currentMonthDebitAmountColKey;
            dst.currentMonthCashbackColKey = src.currentMonthCashbackColKey;
            dst.transactionsListColKey = src.transactionsListColKey;
            dst.debitTransactionsListColKey = src.debitTransactionsListColKey;
            dst.termFromColKey = src.termFromColKey;
            dst.termToColKey = src.termToColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, so every call to getExpectedObjectSchemaInfo
     * returns this same object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local context. Every accessor reads
     * column keys from it.
     */
    public BankAccountTransactionROColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row. It is null until realm$injectObjectContext runs, and
     * that method uses the null test to tell a first call from a repeat.
     */
    public ProxyState<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO> proxyState;
    /**
     * Lazily created wrapper around the native link list of the transactionsList column. It is
     * kept for the life of the proxy, so repeated reads return the same RealmList instance.
     */
    public RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> transactionsListRealmList;
    /**
     * Same caching for debitTransactionsList, filled on the first realmGet$debitTransactionsList
     * call.
     */
    public RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> debitTransactionsListRealmList;

    /**
     * The body dereferences proxyState, so the field must already have been filled by
     * realm$injectObjectContext when this runs; otherwise it throws NullPointerException. After
     * setConstructionFinished, setters skip the under-construction branch and write directly to
     * the row.
     */
    public com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded field names from the
     * thread-local context into this proxy. The null check makes it act only once per instance, so
     * a later call cannot move the proxy onto another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // Whatever newProxyInstance last set on this thread is what this proxy receives. That is
        // why newProxyInstance sets the context immediately before construction and clears it
        // immediately after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (BankAccountTransactionROColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values control setters while the proxy is under construction. With
        // acceptDefaultValue false every setter returns early, and an excluded name makes the
        // matching list setter skip its field.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads count from the row. The stored column is a 64-bit integer narrowed to int, so only the
     * low 32 bits survive: a stored 4294967297 would read back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$count() {
        // checkIfValid throws if the Realm is closed or used from the wrong thread, so a stale
        // proxy fails here before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.countColKey);
    }

    /**
     * During construction a write happens only when defaults are accepted, and it is recorded as a
     * default value. After construction it is an ordinary row write guarded by checkIfValid. count
     * is a required integer, so there is no null branch.
     */
    @Override
    public void realmSet$count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // The table-level call addresses the cell by column key and row key; the trailing true
            // marks the write as a default value rather than a normal set.
            row.getTable().setLong(columnInfo.countColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.countColKey, value);
        }
    }

    /**
     * Returns the optional startDate string, or null when the cell holds null.
     */
    @Override
    public String realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.startDateColKey);
    }

    /**
     * Follows the same construction rules as realmSet$count. Because startDate is optional, null
     * is stored with setNull rather than being rejected.
     */
    @Override
    public void realmSet$startDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes an explicit null at construction time, marked as a default in the same
                // way as the string branch below.
                row.getTable().setNull(columnInfo.startDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.startDateColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // In the normal path, null clears the cell and any other value overwrites it.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.startDateColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.startDateColKey, value);
            }
        }
    }

    /**
     * Reads the optional endDate string; null when the cell holds null.
     */
    @Override
    public String realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.endDateColKey);
    }

    /**
     * Mirrors realmSet$startDate for the endDate column, including the early return when defaults
     * are refused during construction.
     */
    @Override
    public void realmSet$endDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.endDateColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.endDateColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.endDateColKey, value);
            }
        }
    }

    /**
     * Reads the required hasNext boolean straight from the row after the validity check.
     */
    @Override
    public boolean realmGet$hasNext() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hasNextColKey);
    }

    /**
     * hasNext is a required boolean, so there is no null branch. Construction-time writes are
     * marked as defaults; later writes are ordinary.
     */
    @Override
    public void realmSet$hasNext(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasNextColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasNextColKey, value);
        }
    }

    /**
     * nextIndex is a nullable string column, so this returns null when nothing was stored.
     */
    @Override
    public String realmGet$nextIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nextIndexColKey);
    }

    /**
     * Same pattern as the other optional string setters: null maps to setNull in both the
     * construction branch and the normal branch.
     */
    @Override
    public void realmSet$nextIndex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nextIndexColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nextIndexColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nextIndexColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nextIndexColKey, value);
            }
        }
    }

    /**
     * availableAmount is stored as text, unlike the long amount columns below. The getter returns
     * the stored string unchanged, or null.
     */
    @Override
    public String realmGet$availableAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.availableAmountColKey);
    }

    /**
     * Optional string setter for availableAmount, following the same construction and null rules
     * as realmSet$startDate.
     */
    @Override
    public void realmSet$availableAmount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.availableAmountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.availableAmountColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.availableAmountColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.availableAmountColKey, value);
            }
        }
    }

    /**
     * Reads currentAmount as a full 64-bit value, so there is no narrowing here, unlike count.
     */
    @Override
    public long realmGet$currentAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.currentAmountColKey);
    }

    /**
     * currentAmount is a required long column. It is written as a default while constructing and
     * directly afterwards.
     */
    @Override
    public void realmSet$currentAmount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentAmountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.currentAmountColKey, value);
        }
    }

    /**
     * Reads the required long debitAmount column as stored.
     */
    @Override
    public long realmGet$debitAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.debitAmountColKey);
    }

    /**
     * Required long setter for debitAmount, with the same construction-time default handling as
     * realmSet$currentAmount.
     */
    @Override
    public void realmSet$debitAmount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.debitAmountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.debitAmountColKey, value);
        }
    }

    /**
     * Reads the required long currentMonthDebitAmount column.
     */
    @Override
    public long realmGet$currentMonthDebitAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.currentMonthDebitAmountColKey);
    }

    /**
     * Required long setter for currentMonthDebitAmount. During construction it returns early
     * unless defaults are accepted.
     */
    @Override
    public void realmSet$currentMonthDebitAmount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentMonthDebitAmountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.currentMonthDebitAmountColKey, value);
        }
    }

    /**
     * Reads the required long currentMonthCashback column.
     */
    @Override
    public long realmGet$currentMonthCashback() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.currentMonthCashbackColKey);
    }

    /**
     * Required long setter for currentMonthCashback, using the same two-branch pattern as the
     * other numeric setters.
     */
    @Override
    public void realmSet$currentMonthCashback(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentMonthCashbackColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.currentMonthCashbackColKey, value);
        }
    }

    /**
     * The first call wraps the native link list of this row's transactionsList column and keeps
     * the wrapper. Later calls return that same managed RealmList, which reads the native list and
     * does not hold a copy of it.
     */
    @Override
    public RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> realmGet$transactionsList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (transactionsListRealmList != null) {
            return transactionsListRealmList;
        } else {
            // getModelList returns the link list stored in this row's column; the RealmList built
            // from it is tied to this proxy's Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.transactionsListColKey);
            transactionsListRealmList = new RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO>(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO.class, osList, proxyState.getRealm$realm());
            return transactionsListRealmList;
        }
    }

    /**
     * Replaces the links held in transactionsList. During construction it may first rebuild an
     * unmanaged input list from managed objects. Then, if the lengths are equal it overwrites
     * links slot by slot; otherwise it empties the stored list and appends. Example: with 3 stored
     * links, a new list of 3 gives three setRow calls, a new list of 5 gives removeAll plus five
     * addRow calls, and null leaves the list empty.
     */
    @Override
    public void realmSet$transactionsList(RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("transactionsList")) {
                return;
            }
            // Only an unmanaged RealmList needs rebuilding. A managed list already consists of
            // rows and goes straight to the linking step.
            if (value != null && !value.isManaged()) {
                // This cast throws ClassCastException if this proxy's BaseRealm is not a Realm.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> original = value;
                value = new RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO>();
                for (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO item : original) {
                    // Null entries and already-managed objects are kept as they are; each
                    // unmanaged entry is copied in with copyToRealm. The caller's list keeps its
                    // unmanaged objects, and only the rebuilt list holds the copies.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction path and ordinary calls both reach this point, so the validity check
        // applies to either.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.transactionsListColKey);
        // For lists of equal lengths, set each element directly
        if (value != null && value.size() == osList.size()) {
            // Replace all objects in the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO linkedObject = value.get(i);
                // The cast on the next line needs each element to be a proxy with a row.
                // checkValidObject runs first so that an unusable element is reported before that
                // cast.
                proxyState.checkValidObject(linkedObject);
                // setRow points position i at the element's row key and leaves the list length
                // unchanged.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Remove all previous items and add new ones.
            osList.removeAll();
            // A null argument therefore ends with the stored list empty, because removeAll has
            // already run.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // addRow appends the element's row key, so the stored order follows the argument
                // list.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$transactionsList, kept in debitTransactionsListRealmList.
     */
    @Override
    public RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> realmGet$debitTransactionsList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (debitTransactionsListRealmList != null) {
            return debitTransactionsListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.debitTransactionsListColKey);
            debitTransactionsListRealmList = new RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO>(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO.class, osList, proxyState.getRealm$realm());
            return debitTransactionsListRealmList;
        }
    }

    /**
     * Same rules as realmSet$transactionsList, applied to the debitTransactionsList column and its
     * excluded-field name: conversion of unmanaged input during construction, then in-place
     * overwrite for equal lengths or clear-and-append otherwise.
     */
    @Override
    public void realmSet$debitTransactionsList(RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("debitTransactionsList")) {
                return;
            }
            // Rebuilds unmanaged input so that unmanaged entries become managed copies; null and
            // managed entries are kept.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> original = value;
                value = new RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO>();
                for (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.debitTransactionsListColKey);
        // For lists of equal lengths, set each element directly
        if (value != null && value.size() == osList.size()) {
            // Replace all objects in the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO linkedObject = value.get(i);
                // Each element must be a valid proxy before its row key is read through the cast
                // below.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Remove all previous items and add new ones.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the optional termFrom string; null when unset.
     */
    @Override
    public String realmGet$termFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.termFromColKey);
    }

    /**
     * Optional string setter for termFrom. Null maps to setNull, and construction-time writes
     * return early unless defaults are accepted.
     */
    @Override
    public void realmSet$termFrom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.termFromColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.termFromColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.termFromColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.termFromColKey, value);
            }
        }
    }

    /**
     * Reads the optional termTo string; null when unset.
     */
    @Override
    public String realmGet$termTo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.termToColKey);
    }

    /**
     * Optional string setter for termTo, handled like realmSet$termFrom.
     */
    @Override
    public void realmSet$termTo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.termToColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.termToColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.termToColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.termToColKey, value);
            }
        }
    }

    /**
     * Returns the schema object built once at class initialisation; every caller shares it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the table this model expects. No scalar is a primary key or indexed, the integers
     * and the boolean are required, the strings are optional, and both lists link to
     * BankAccountTransactionRowRO. The accessors follow these flags: only the string setters
     * accept null, and both JSON readers throw for null in a required field.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 14 is the number of persisted properties added below, and the class name given here
        // is the one the column info looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BankAccountTransactionRO", false, 14, 0);
        builder.addPersistedProperty("", "count", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "startDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "endDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "hasNext", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "nextIndex", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "availableAmount", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "currentAmount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "debitAmount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "currentMonthDebitAmount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "currentMonthCashback", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // List link properties take no required or index flags. Each element links to a row of the
        // BankAccountTransactionRowRO table.
        builder.addPersistedLinkProperty("", "transactionsList", RealmFieldType.LIST, "BankAccountTransactionRowRO");
        builder.addPersistedLinkProperty("", "debitTransactionsList", RealmFieldType.LIST, "BankAccountTransactionRowRO");
        builder.addPersistedProperty("", "termFrom", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "termTo", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Resolves column keys against a concrete OsSchemaInfo. The result is what
     * realm$injectObjectContext later installs as columnInfo.
     */
    public static BankAccountTransactionROColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BankAccountTransactionROColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name as INTERNAL_CLASS_NAME and the schema builder; the three must stay
     * equal.
     */
    public static String getSimpleClassName() {
        return "BankAccountTransactionRO";
    }

    /**
     * Exposes the internal table name as a constant so that other code can refer to it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BankAccountTransactionRO";
    }

    /**
     * Creates a managed object and fills it from a JSONObject. Only keys present in the JSON are
     * applied; an absent key leaves the cell as row creation left it. A JSON null for count,
     * hasNext, currentAmount, debitAmount, currentMonthDebitAmount or currentMonthCashback throws
     * IllegalArgumentException. Null for a string stores null, and null for a list empties it. The
     * update flag is only passed on to the list elements.
     */
    @SuppressWarnings("cast")
    public static com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 2 fits the two list names, which are the only names ever added.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("transactionsList")) {
            excludeFields.add("transactionsList");
        }
        if (json.has("debitTransactionsList")) {
            excludeFields.add("debitTransactionsList");
        }
        // The second argument true lets construction-time setter calls store default values. The
        // excluded names make the list setters ignore construction-time assignments to these
        // fields, so lists present in the JSON are filled only by the loops below.
        com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO obj = realm.createObjectInternal(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO.class, true, excludeFields);

        if (json.has("count")) {
            if (json.isNull("count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as a number; the cast
                // has no effect.
                obj.realmSet$count((int) json.getInt("count"));
            }
        }
        // Each optional string has three cases: an absent key is skipped, a JSON null stores null,
        // and anything else is read with getString.
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                obj.realmSet$startDate(null);
            } else {
                obj.realmSet$startDate((String) json.getString("startDate"));
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                obj.realmSet$endDate(null);
            } else {
                obj.realmSet$endDate((String) json.getString("endDate"));
            }
        }
        // getBoolean throws JSONException unless the value is a boolean or the string "true" or
        // "false".
        if (json.has("hasNext")) {
            if (json.isNull("hasNext")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasNext' to null.");
            } else {
                obj.realmSet$hasNext((boolean) json.getBoolean("hasNext"));
            }
        }
        if (json.has("nextIndex")) {
            if (json.isNull("nextIndex")) {
                obj.realmSet$nextIndex(null);
            } else {
                obj.realmSet$nextIndex((String) json.getString("nextIndex"));
            }
        }
        if (json.has("availableAmount")) {
            if (json.isNull("availableAmount")) {
                obj.realmSet$availableAmount(null);
            } else {
                obj.realmSet$availableAmount((String) json.getString("availableAmount"));
            }
        }
        // The amount fields are required longs: null is rejected, and getLong throws JSONException
        // for a value that is not numeric.
        if (json.has("currentAmount")) {
            if (json.isNull("currentAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentAmount' to null.");
            } else {
                obj.realmSet$currentAmount((long) json.getLong("currentAmount"));
            }
        }
        if (json.has("debitAmount")) {
            if (json.isNull("debitAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'debitAmount' to null.");
            } else {
                obj.realmSet$debitAmount((long) json.getLong("debitAmount"));
            }
        }
        if (json.has("currentMonthDebitAmount")) {
            if (json.isNull("currentMonthDebitAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentMonthDebitAmount' to null.");
            } else {
                obj.realmSet$currentMonthDebitAmount((long) json.getLong("currentMonthDebitAmount"));
            }
        }
        if (json.has("currentMonthCashback")) {
            if (json.isNull("currentMonthCashback")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentMonthCashback' to null.");
            } else {
                obj.realmSet$currentMonthCashback((long) json.getLong("currentMonthCashback"));
            }
        }
        // A JSON null empties the stored list through the setter. An array first clears the list,
        // then appends one element per entry, each created or updated by the row proxy from its
        // JSON object. An array of two objects therefore leaves exactly two links, whatever the
        // list held before.
        if (json.has("transactionsList")) {
            if (json.isNull("transactionsList")) {
                obj.realmSet$transactionsList(null);
            } else {
                obj.realmGet$transactionsList().clear();
                JSONArray array = json.getJSONArray("transactionsList");
                for (int i = 0; i < array.length(); i++) {
                    com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO item;
                    // getJSONObject throws JSONException if an array entry is not a JSON object.
                    item = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$transactionsList().add(item);
                }
            }
        }
        // Same handling for debitTransactionsList: null empties it, and an array replaces its
        // contents in array order.
        if (json.has("debitTransactionsList")) {
            if (json.isNull("debitTransactionsList")) {
                obj.realmSet$debitTransactionsList(null);
            } else {
                obj.realmGet$debitTransactionsList().clear();
                JSONArray array = json.getJSONArray("debitTransactionsList");
                for (int i = 0; i < array.length(); i++) {
                    com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO item;
                    item = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$debitTransactionsList().add(item);
                }
            }
        }
        // termFrom and termTo are optional strings and follow the same three cases as startDate.
        if (json.has("termFrom")) {
            if (json.isNull("termFrom")) {
                obj.realmSet$termFrom(null);
            } else {
                obj.realmSet$termFrom((String) json.getString("termFrom"));
            }
        }
        if (json.has("termTo")) {
            if (json.isNull("termTo")) {
                obj.realmSet$termTo(null);
            } else {
                obj.realmSet$termTo((String) json.getString("termTo"));
            }
        }
        // The object is already managed at this point: createObjectInternal created it, and the
        // calls above wrote each field in turn.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged model instance, then copies it
     * into the Realm in one step. Fields are applied in the order they appear in the stream, so a
     * name that appears twice keeps its last value. Names the model does not know are skipped, and
     * null for a required field throws IllegalArgumentException.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is a plain model instance, not a proxy, so the realmSet$ and realmGet$ calls below
        // use the model class's own accessors. Nothing reaches the database until copyToRealm.
        com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO obj = new com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("count")) {
                // The null token is consumed first, then the required field rejects it with
                // IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
                } else {
                    // nextInt throws if the next value cannot be read as an int.
                    obj.realmSet$count((int) reader.nextInt());
                }
            } else if (name.equals("startDate")) {
                // For optional strings a null token is skipped and null is stored; otherwise
                // nextString reads the value, and it also returns a number token in its text form.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$startDate(null);
                } else {
                    obj.realmSet$startDate((String) reader.nextString());
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$endDate(null);
                } else {
                    obj.realmSet$endDate((String) reader.nextString());
                }
            } else if (name.equals("hasNext")) {
                // hasNext is required, so a null token is rejected; nextBoolean throws for any
                // other non-boolean token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasNext' to null.");
                } else {
                    obj.realmSet$hasNext((boolean) reader.nextBoolean());
                }
            } else if (name.equals("nextIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$nextIndex(null);
                } else {
                    obj.realmSet$nextIndex((String) reader.nextString());
                }
            } else if (name.equals("availableAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$availableAmount(null);
                } else {
                    obj.realmSet$availableAmount((String) reader.nextString());
                }
            } else if (name.equals("currentAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentAmount' to null.");
                } else {
                    // The amount fields are read with nextLong and go into the unmanaged object
                    // unchanged.
                    obj.realmSet$currentAmount((long) reader.nextLong());
                }
            } else if (name.equals("debitAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'debitAmount' to null.");
                } else {
                    obj.realmSet$debitAmount((long) reader.nextLong());
                }
            } else if (name.equals("currentMonthDebitAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentMonthDebitAmount' to null.");
                } else {
                    obj.realmSet$currentMonthDebitAmount((long) reader.nextLong());
                }
            } else if (name.equals("currentMonthCashback")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentMonthCashback' to null.");
                } else {
                    obj.realmSet$currentMonthCashback((long) reader.nextLong());
                }
            } else if (name.equals("transactionsList")) {
                // A JSON null stores a null list on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$transactionsList(null);
                } else {
                    // A fresh empty list is installed first. Each array element is then read by
                    // the row proxy's stream reader and appended, so the list keeps the array
                    // order.
                    obj.realmSet$transactionsList(new RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO item;
                        item = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$transactionsList().add(item);
                    }
                    // endArray has to follow the loop so the reader is left positioned at the next
                    // name.
                    reader.endArray();
                }
            } else if (name.equals("debitTransactionsList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null token gives debitTransactionsList a null list on the unmanaged
                    // object.
                    obj.realmSet$debitTransactionsList(null);
                } else {
                    // As with transactionsList, an empty list is installed and then filled element
                    // by element from the array.
                    obj.realmSet$debitTransactionsList(new RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO item;
                        item = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$debitTransactionsList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("termFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$termFrom(null);
                } else {
                    obj.realmSet$termFrom((String) reader.nextString());
                }
            } else if (name.equals("termTo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$termTo(null);
                } else {
                    obj.realmSet$termTo((String) reader.nextString());
                }
            } else {
                // A name the model does not have is skipped together with its whole value,
                // including nested objects and arrays.
                reader.skipValue();
            }
        }
        // endObject closes the object opened by beginObject; the reader is then positioned after
        // it.
        reader.endObject();
        // copyToRealm writes the object and its lists, and the managed result it returns is what
        // the caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy for an existing row. The thread-local context is set just before the
     * constructor and cleared right after, so realm$injectObjectContext sees exactly this realm
     * and row.
     */
    public static com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor picks up realm, row and column info from the thread-local context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // With acceptDefaultValue false and an empty exclude list, any setter call made while the
        // proxy is being constructed does nothing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy obj = new com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy();
        // Clearing the context keeps a later construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the input. A live proxy from another thread is rejected, and a
     * live proxy from the same file is returned as it is. A frozen object, a proxy from another
     * file or an unmanaged object is copied. The cache is checked before copying so that each
     * source object maps to one managed copy within a call.
     */
    public static com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO copyOrUpdate(Realm realm, BankAccountTransactionROColumnInfo columnInfo, com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Only a live proxy with a Realm reaches this check; a proxy created on a
                // different thread throws here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already in this file needs no copy; a proxy from another file falls
                // through to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object copied earlier in the same call returns its existing copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies one object's fields into a new row. Scalar values are collected in an OsObjectBuilder
     * and written by a single createNewObject call; the list fields are filled after the new proxy
     * is cached. The update flag only travels to the element copies.
     */
    public static com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO copy(Realm realm, BankAccountTransactionROColumnInfo columnInfo, com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO) cachedRealmObject;
        }

        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO.class);
        // count's key and value go through builderColumnKey and builderValue. The int from
        // realmGet$count is boxed into builderValue and unboxed again by the Integer cast at
        // addInteger.
        long pkColumnKey = columnInfo.countColKey;
        long builderColumnKey = pkColumnKey;
        Object builderValue = newObject.realmGet$count();
        // The builder receives the caller's ImportFlag set together with the target table.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(builderColumnKey, (Integer) builderValue);
        // Null strings are passed to the builder as they are, because these columns are optional.
        builder.addString(columnInfo.startDateColKey, newObject.realmGet$startDate());
        builder.addString(columnInfo.endDateColKey, newObject.realmGet$endDate());
        builder.addBoolean(columnInfo.hasNextColKey, newObject.realmGet$hasNext());
        builder.addString(columnInfo.nextIndexColKey, newObject.realmGet$nextIndex());
        builder.addString(columnInfo.availableAmountColKey, newObject.realmGet$availableAmount());
        builder.addInteger(columnInfo.currentAmountColKey, newObject.realmGet$currentAmount());
        builder.addInteger(columnInfo.debitAmountColKey, newObject.realmGet$debitAmount());
        builder.addInteger(columnInfo.currentMonthDebitAmountColKey, newObject.realmGet$currentMonthDebitAmount());
        builder.addInteger(columnInfo.currentMonthCashbackColKey, newObject.realmGet$currentMonthCashback());
        builder.addString(columnInfo.termFromColKey, newObject.realmGet$termFrom());
        builder.addString(columnInfo.termToColKey, newObject.realmGet$termTo());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the lists are walked, so an element graph that leads back to
        // newObject receives this copy instead of starting another one.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> transactionsListList = newObject.realmGet$transactionsList();
        // A null source list leaves the new row's list as it was created. Otherwise the managed
        // list is cleared and refilled in source order.
        if (transactionsListList != null) {
            RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> transactionsListManagedList = realmObjectCopy.realmGet$transactionsList();
            transactionsListManagedList.clear();
            for (int i = 0; i < transactionsListList.size(); i++) {
                com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO transactionsListItem = transactionsListList.get(i);
                // A cached element was already copied during this call, so it is linked without
                // being copied again.
                com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO cachetransactionsList = (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO) cache.get(transactionsListItem);
                if (cachetransactionsList != null) {
                    transactionsListManagedList.add(cachetransactionsList);
                } else {
                    // An element not yet seen goes through the row proxy's copyOrUpdate with that
                    // type's column info and the shared cache, which records it.
                    transactionsListManagedList.add(com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.BankAccountTransactionRowROColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO.class), transactionsListItem, update, cache, flags));
                }
            }
        }

        // Same steps for debitTransactionsList. An element that appears in both lists is copied
        // once, because the first copy is already in the cache.
        RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> debitTransactionsListList = newObject.realmGet$debitTransactionsList();
        if (debitTransactionsListList != null) {
            RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> debitTransactionsListManagedList = realmObjectCopy.realmGet$debitTransactionsList();
            debitTransactionsListManagedList.clear();
            for (int i = 0; i < debitTransactionsListList.size(); i++) {
                com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO debitTransactionsListItem = debitTransactionsListList.get(i);
                com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO cachedebitTransactionsList = (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO) cache.get(debitTransactionsListItem);
                if (cachedebitTransactionsList != null) {
                    debitTransactionsListManagedList.add(cachedebitTransactionsList);
                } else {
                    debitTransactionsListManagedList.add(com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.BankAccountTransactionRowROColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO.class), debitTransactionsListItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy created above, now with both lists filled.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table and returns its row key. A live proxy already
     * stored in this file is not written; its existing key is returned. Otherwise each call
     * creates a new row, skips null strings, and inserts each list element through the row proxy
     * unless the cache already holds its key.
     */
    public static long insert(Realm realm, com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO object, Map<RealmModel,Long> cache) {
        // All four tests must pass for the early return: a proxy, not frozen, attached to a Realm,
        // and stored at this file path. If any test fails, the object is written as a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO.class);
        long tableNativePtr = table.getNativePtr();
        BankAccountTransactionROColumnInfo columnInfo = (BankAccountTransactionROColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO.class);
        long pkColumnKey = columnInfo.countColKey;
        // createRow adds an empty row to the table and returns its key, which the rest of the
        // method writes to.
        long rowIndex = OsObject.createRow(table);
        // The key goes into the cache before the lists are written, so a list element whose graph
        // refers back to this object links to this row.
        cache.put(object, rowIndex);
        // The final false writes the value as an ordinary value, not a default.
        Table.nativeSetLong(tableNativePtr, pkColumnKey, rowIndex, object.realmGet$count(), false);
        String realmGet$startDate = object.realmGet$startDate();
        // A null string is not written at all; the new row's cell is left as row creation set it.
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate, false);
        }
        String realmGet$endDate = object.realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGet$endDate, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasNextColKey, rowIndex, object.realmGet$hasNext(), false);
        String realmGet$nextIndex = object.realmGet$nextIndex();
        if (realmGet$nextIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextIndexColKey, rowIndex, realmGet$nextIndex, false);
        }
        String realmGet$availableAmount = object.realmGet$availableAmount();
        if (realmGet$availableAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availableAmountColKey, rowIndex, realmGet$availableAmount, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.currentAmountColKey, rowIndex, object.realmGet$currentAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.debitAmountColKey, rowIndex, object.realmGet$debitAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentMonthDebitAmountColKey, rowIndex, object.realmGet$currentMonthDebitAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentMonthCashbackColKey, rowIndex, object.realmGet$currentMonthCashback(), false);

        RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> transactionsListList = object.realmGet$transactionsList();
        if (transactionsListList != null) {
            // The OsList is opened only when there is a source list, so a null list leaves the
            // stored list as the new row has it.
            OsList transactionsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.transactionsListColKey);

            for (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO transactionsListItem : transactionsListList) {
                // Elements already written in this call reuse their key. A new element is
                // inserted, and the row proxy's insert adds its key to the cache.
                Long cacheItemIndexetransactionsList = cache.get(transactionsListItem);
                if (cacheItemIndexetransactionsList == null) {
                    cacheItemIndexetransactionsList = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insert(realm, transactionsListItem, cache);
                }
                transactionsListOsList.addRow(cacheItemIndexetransactionsList);
            }
        }
        // Same steps for debitTransactionsList, sharing the cache with transactionsList.
        RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> debitTransactionsListList = object.realmGet$debitTransactionsList();
        if (debitTransactionsListList != null) {
            OsList debitTransactionsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.debitTransactionsListColKey);

            for (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO debitTransactionsListItem : debitTransactionsListList) {
                Long cacheItemIndexedebitTransactionsList = cache.get(debitTransactionsListItem);
                if (cacheItemIndexedebitTransactionsList == null) {
                    cacheItemIndexedebitTransactionsList = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insert(realm, debitTransactionsListItem, cache);
                }
                debitTransactionsListOsList.addRow(cacheItemIndexedebitTransactionsList);
            }
        }
        String realmGet$termFrom = object.realmGet$termFrom();
        if (realmGet$termFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termFromColKey, rowIndex, realmGet$termFrom, false);
        }
        String realmGet$termTo = object.realmGet$termTo();
        if (realmGet$termTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termToColKey, rowIndex, realmGet$termTo, false);
        }
        // The returned row key lets a caller link to this row, as this method does with its
        // element keys.
        return rowIndex;
    }

    /**
     * Bulk form of insert for an iterator of objects of this type. One Table and one column info
     * serve the whole loop. Objects already in the cache are skipped, and live proxies from this
     * file only have their key recorded. Each remaining object gets a new row written the same way
     * as in single insert; nothing is returned, and the keys stay in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO.class);
        long tableNativePtr = table.getNativePtr();
        BankAccountTransactionROColumnInfo columnInfo = (BankAccountTransactionROColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO.class);
        long pkColumnKey = columnInfo.countColKey;
        com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO) objects.next();
            // Skipping cached objects means that an object repeated in the iterator, or already
            // written as a list element of an earlier object, produces only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Recording the existing key lets later list elements link to that row without
                // writing a new one.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here on, each object is handled exactly as in single insert: a new row, keyed
            // in the cache before its lists.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, pkColumnKey, rowIndex, object.realmGet$count(), false);
            String realmGet$startDate = object.realmGet$startDate();
            if (realmGet$startDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate, false);
            }
            String realmGet$endDate = object.realmGet$endDate();
            if (realmGet$endDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGet$endDate, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasNextColKey, rowIndex, object.realmGet$hasNext(), false);
            String realmGet$nextIndex = object.realmGet$nextIndex();
            if (realmGet$nextIndex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nextIndexColKey, rowIndex, realmGet$nextIndex, false);
            }
            String realmGet$availableAmount = object.realmGet$availableAmount();
            if (realmGet$availableAmount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.availableAmountColKey, rowIndex, realmGet$availableAmount, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.currentAmountColKey, rowIndex, object.realmGet$currentAmount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.debitAmountColKey, rowIndex, object.realmGet$debitAmount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.currentMonthDebitAmountColKey, rowIndex, object.realmGet$currentMonthDebitAmount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.currentMonthCashbackColKey, rowIndex, object.realmGet$currentMonthCashback(), false);

            // A null list leaves the stored list untouched; otherwise each element is linked by
            // its cached or newly inserted key.
            RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> transactionsListList = object.realmGet$transactionsList();
            if (transactionsListList != null) {
                OsList transactionsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.transactionsListColKey);

                for (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO transactionsListItem : transactionsListList) {
                    Long cacheItemIndexetransactionsList = cache.get(transactionsListItem);
                    if (cacheItemIndexetransactionsList == null) {
                        cacheItemIndexetransactionsList = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insert(realm, transactionsListItem, cache);
                    }
                    transactionsListOsList.addRow(cacheItemIndexetransactionsList);
                }
            }

            // debitTransactionsList goes through the same cache, so an element that already
            // appeared in transactionsList is linked and not written again.
            RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> debitTransactionsListList = object.realmGet$debitTransactionsList();
            if (debitTransactionsListList != null) {
                OsList debitTransactionsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.debitTransactionsListColKey);

                for (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO debitTransactionsListItem : debitTransactionsListList) {
                    Long cacheItemIndexedebitTransactionsList = cache.get(debitTransactionsListItem);
                    if (cacheItemIndexedebitTransactionsList == null) {
                        cacheItemIndexedebitTransactionsList = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insert(realm, debitTransactionsListItem, cache);
                    }
                    debitTransactionsListOsList.addRow(cacheItemIndexedebitTransactionsList);
                }
            }

            String realmGet$termFrom = object.realmGet$termFrom();
            if (realmGet$termFrom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termFromColKey, rowIndex, realmGet$termFrom, false);
            }
            String realmGet$termTo = object.realmGet$termTo();
            if (realmGet$termTo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termToColKey, rowIndex, realmGet$termTo, false);
            }
        }
    }

    /**
     * Same entry check and row creation as insert, with two differences: a null string is written
     * as an explicit null, and each list chooses between overwriting in place and clearing then
     * appending. The row is created just above, so its lists start empty. For example, a source
     * list of 3 fails the length test (3 against 0), so removeAll runs on the empty list and three
     * addRow calls follow; an empty source list takes the in-place branch with no iterations.
     */
    public static long insertOrUpdate(Realm realm, com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO.class);
        long tableNativePtr = table.getNativePtr();
        BankAccountTransactionROColumnInfo columnInfo = (BankAccountTransactionROColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO.class);
        long pkColumnKey = columnInfo.countColKey;
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, pkColumnKey, rowIndex, object.realmGet$count(), false);
        String realmGet$startDate = object.realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate, false);
        } else {
            // Unlike insert, a null string is written as an explicit null here.
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, rowIndex, false);
        }
        String realmGet$endDate = object.realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGet$endDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasNextColKey, rowIndex, object.realmGet$hasNext(), false);
        String realmGet$nextIndex = object.realmGet$nextIndex();
        if (realmGet$nextIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextIndexColKey, rowIndex, realmGet$nextIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextIndexColKey, rowIndex, false);
        }
        String realmGet$availableAmount = object.realmGet$availableAmount();
        if (realmGet$availableAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availableAmountColKey, rowIndex, realmGet$availableAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.availableAmountColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.currentAmountColKey, rowIndex, object.realmGet$currentAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.debitAmountColKey, rowIndex, object.realmGet$debitAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentMonthDebitAmountColKey, rowIndex, object.realmGet$currentMonthDebitAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.currentMonthCashbackColKey, rowIndex, object.realmGet$currentMonthCashback(), false);

        // The OsList is opened before the null check because both branches touch the stored list.
        OsList transactionsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.transactionsListColKey);
        RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> transactionsListList = object.realmGet$transactionsList();
        if (transactionsListList != null && transactionsListList.size() == transactionsListOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = transactionsListList.size();
            for (int i = 0; i < objects; i++) {
                com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO transactionsListItem = transactionsListList.get(i);
                Long cacheItemIndexetransactionsList = cache.get(transactionsListItem);
                if (cacheItemIndexetransactionsList == null) {
                    // Elements go through the row proxy's insertOrUpdate, which adds their keys to
                    // the shared cache.
                    cacheItemIndexetransactionsList = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insertOrUpdate(realm, transactionsListItem, cache);
                }
                transactionsListOsList.setRow(i, cacheItemIndexetransactionsList);
            }
        } else {
            // A null source list ends here with the stored list empty.
            transactionsListOsList.removeAll();
            if (transactionsListList != null) {
                for (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO transactionsListItem : transactionsListList) {
                    Long cacheItemIndexetransactionsList = cache.get(transactionsListItem);
                    if (cacheItemIndexetransactionsList == null) {
                        cacheItemIndexetransactionsList = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insertOrUpdate(realm, transactionsListItem, cache);
                    }
                    transactionsListOsList.addRow(cacheItemIndexetransactionsList);
                }
            }
        }
        // Same choice for debitTransactionsList, based on its own stored length.
        OsList debitTransactionsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.debitTransactionsListColKey);
        RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> debitTransactionsListList = object.realmGet$debitTransactionsList();
        if (debitTransactionsListList != null && debitTransactionsListList.size() == debitTransactionsListOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = debitTransactionsListList.size();
            for (int i = 0; i < objects; i++) {
                com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO debitTransactionsListItem = debitTransactionsListList.get(i);
                Long cacheItemIndexedebitTransactionsList = cache.get(debitTransactionsListItem);
                if (cacheItemIndexedebitTransactionsList == null) {
                    cacheItemIndexedebitTransactionsList = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insertOrUpdate(realm, debitTransactionsListItem, cache);
                }
                debitTransactionsListOsList.setRow(i, cacheItemIndexedebitTransactionsList);
            }
        } else {
            debitTransactionsListOsList.removeAll();
            if (debitTransactionsListList != null) {
                for (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO debitTransactionsListItem : debitTransactionsListList) {
                    Long cacheItemIndexedebitTransactionsList = cache.get(debitTransactionsListItem);
                    if (cacheItemIndexedebitTransactionsList == null) {
                        cacheItemIndexedebitTransactionsList = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insertOrUpdate(realm, debitTransactionsListItem, cache);
                    }
                    debitTransactionsListOsList.addRow(cacheItemIndexedebitTransactionsList);
                }
            }
        }

        String realmGet$termFrom = object.realmGet$termFrom();
        if (realmGet$termFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termFromColKey, rowIndex, realmGet$termFrom, false);
        } else {
            // termFrom and termTo also receive explicit nulls, matching the other optional strings
            // in this method.
            Table.nativeSetNull(tableNativePtr, columnInfo.termFromColKey, rowIndex, false);
        }
        String realmGet$termTo = object.realmGet$termTo();
        if (realmGet$termTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termToColKey, rowIndex, realmGet$termTo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.termToColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Cached objects are skipped and live proxies from this file only
     * record their key. Every other object gets a new row written as in single insertOrUpdate,
     * with explicit nulls and the length-based list handling.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO.class);
        long tableNativePtr = table.getNativePtr();
        BankAccountTransactionROColumnInfo columnInfo = (BankAccountTransactionROColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO.class);
        long pkColumnKey = columnInfo.countColKey;
        com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO object = null;
        while (objects.hasNext()) {
            object = (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO) objects.next();
            // An object met a second time, directly or as an element of an earlier object, is not
            // written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // createRow gives each remaining object its own new row, and its key is cached before
            // its lists are written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, pkColumnKey, rowIndex, object.realmGet$count(), false);
            String realmGet$startDate = object.realmGet$startDate();
            if (realmGet$startDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startDateColKey, rowIndex, realmGet$startDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startDateColKey, rowIndex, false);
            }
            String realmGet$endDate = object.realmGet$endDate();
            if (realmGet$endDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endDateColKey, rowIndex, realmGet$endDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endDateColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasNextColKey, rowIndex, object.realmGet$hasNext(), false);
            String realmGet$nextIndex = object.realmGet$nextIndex();
            if (realmGet$nextIndex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nextIndexColKey, rowIndex, realmGet$nextIndex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nextIndexColKey, rowIndex, false);
            }
            String realmGet$availableAmount = object.realmGet$availableAmount();
            if (realmGet$availableAmount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.availableAmountColKey, rowIndex, realmGet$availableAmount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.availableAmountColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.currentAmountColKey, rowIndex, object.realmGet$currentAmount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.debitAmountColKey, rowIndex, object.realmGet$debitAmount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.currentMonthDebitAmountColKey, rowIndex, object.realmGet$currentMonthDebitAmount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.currentMonthCashbackColKey, rowIndex, object.realmGet$currentMonthCashback(), false);

            // The stored list is opened before the null test because both branches of the length
            // comparison use it.
            OsList transactionsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.transactionsListColKey);
            RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> transactionsListList = object.realmGet$transactionsList();
            if (transactionsListList != null && transactionsListList.size() == transactionsListOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectCount = transactionsListList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO transactionsListItem = transactionsListList.get(i);
                    Long cacheItemIndexetransactionsList = cache.get(transactionsListItem);
                    if (cacheItemIndexetransactionsList == null) {
                        cacheItemIndexetransactionsList = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insertOrUpdate(realm, transactionsListItem, cache);
                    }
                    transactionsListOsList.setRow(i, cacheItemIndexetransactionsList);
                }
            } else {
                transactionsListOsList.removeAll();
                if (transactionsListList != null) {
                    for (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO transactionsListItem : transactionsListList) {
                        Long cacheItemIndexetransactionsList = cache.get(transactionsListItem);
                        if (cacheItemIndexetransactionsList == null) {
                            cacheItemIndexetransactionsList = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insertOrUpdate(realm, transactionsListItem, cache);
                        }
                        transactionsListOsList.addRow(cacheItemIndexetransactionsList);
                    }
                }
            }

            // debitTransactionsList is handled like transactionsList with the same cache, so
            // shared elements are written once.
            OsList debitTransactionsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.debitTransactionsListColKey);
            RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> debitTransactionsListList = object.realmGet$debitTransactionsList();
            if (debitTransactionsListList != null && debitTransactionsListList.size() == debitTransactionsListOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectCount = debitTransactionsListList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO debitTransactionsListItem = debitTransactionsListList.get(i);
                    Long cacheItemIndexedebitTransactionsList = cache.get(debitTransactionsListItem);
                    if (cacheItemIndexedebitTransactionsList == null) {
                        cacheItemIndexedebitTransactionsList = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insertOrUpdate(realm, debitTransactionsListItem, cache);
                    }
                    debitTransactionsListOsList.setRow(i, cacheItemIndexedebitTransactionsList);
                }
            } else {
                debitTransactionsListOsList.removeAll();
                if (debitTransactionsListList != null) {
                    for (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO debitTransactionsListItem : debitTransactionsListList) {
                        Long cacheItemIndexedebitTransactionsList = cache.get(debitTransactionsListItem);
                        if (cacheItemIndexedebitTransactionsList == null) {
                            cacheItemIndexedebitTransactionsList = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insertOrUpdate(realm, debitTransactionsListItem, cache);
                        }
                        debitTransactionsListOsList.addRow(cacheItemIndexedebitTransactionsList);
                    }
                }
            }

            String realmGet$termFrom = object.realmGet$termFrom();
            if (realmGet$termFrom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termFromColKey, rowIndex, realmGet$termFrom, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.termFromColKey, rowIndex, false);
            }
            String realmGet$termTo = object.realmGet$termTo();
            if (realmGet$termTo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termToColKey, rowIndex, realmGet$termTo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.termToColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, going through list elements down to maxDepth.
     * Whenever the copy is filled, scalar fields are copied. At currentDepth equal to maxDepth
     * both lists become null; below it, each element is copied at currentDepth + 1. The cache ties
     * each managed object to one unmanaged copy and to the lowest depth at which it was filled.
     */
    public static com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO createDetachedCopy(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null argument, or a call deeper than maxDepth, returns null. A null list element is
        // therefore added to the unmanaged list as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO();
            // The cache entry is stored before the lists are walked, so a cycle back to this
            // object ends at the cached copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy filled at the same or a shallower depth is reused. Example with maxDepth
                // 2: an object first met at depth 2 has null lists; met again at depth 1, it is
                // refilled so that its lists receive elements at depth 2, and minDepth becomes 1.
                return (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO) cachedObject.object;
            }
            unmanagedObject = (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each realmSet$ here writes the unmanaged model's own fields, reading the values from the
        // managed proxy.
        unmanagedObject.realmSet$count(realmObject.realmGet$count());
        unmanagedObject.realmSet$startDate(realmObject.realmGet$startDate());
        unmanagedObject.realmSet$endDate(realmObject.realmGet$endDate());
        unmanagedObject.realmSet$hasNext(realmObject.realmGet$hasNext());
        unmanagedObject.realmSet$nextIndex(realmObject.realmGet$nextIndex());
        unmanagedObject.realmSet$availableAmount(realmObject.realmGet$availableAmount());
        unmanagedObject.realmSet$currentAmount(realmObject.realmGet$currentAmount());
        unmanagedObject.realmSet$debitAmount(realmObject.realmGet$debitAmount());
        unmanagedObject.realmSet$currentMonthDebitAmount(realmObject.realmGet$currentMonthDebitAmount());
        unmanagedObject.realmSet$currentMonthCashback(realmObject.realmGet$currentMonthCashback());

        // Deep copy of transactionsList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list.
            unmanagedObject.realmSet$transactionsList(null);
        } else {
            RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> managedtransactionsListList = realmObject.realmGet$transactionsList();
            RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> unmanagedtransactionsListList = new RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO>();
            // The new list is attached before the loop and then filled in place, in the managed
            // list's order.
            unmanagedObject.realmSet$transactionsList(unmanagedtransactionsListList);
            int nextDepth = currentDepth + 1;
            int size = managedtransactionsListList.size();
            for (int i = 0; i < size; i++) {
                // Elements recurse one level deeper with the shared cache, so an element found in
                // both lists gets one unmanaged copy.
                com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO item = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.createDetachedCopy(managedtransactionsListList.get(i), nextDepth, maxDepth, cache);
                unmanagedtransactionsListList.add(item);
            }
        }

        // Deep copy of debitTransactionsList
        if (currentDepth == maxDepth) {
            // debitTransactionsList follows the same depth rule: null at maxDepth, otherwise
            // copied element by element one level deeper.
            unmanagedObject.realmSet$debitTransactionsList(null);
        } else {
            RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> manageddebitTransactionsListList = realmObject.realmGet$debitTransactionsList();
            RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO> unmanageddebitTransactionsListList = new RealmList<com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO>();
            unmanagedObject.realmSet$debitTransactionsList(unmanageddebitTransactionsListList);
            int nextDepth = currentDepth + 1;
            int size = manageddebitTransactionsListList.size();
            for (int i = 0; i < size; i++) {
                com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO item = com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.createDetachedCopy(manageddebitTransactionsListList.get(i), nextDepth, maxDepth, cache);
                unmanageddebitTransactionsListList.add(item);
            }
        }
        // The string fields after the lists are copied the same way as the scalars above.
        unmanagedObject.realmSet$termFrom(realmObject.realmGet$termFrom());
        unmanagedObject.realmSet$termTo(realmObject.realmGet$termTo());

        return unmanagedObject;
    }

    /**
     * Produces a one-line description. An object that is no longer valid gives the fixed text
     * "Invalid object" and no columns are read. For a valid row with count 2 the result begins
     * "BankAccountTransactionRO = proxy[{count:2},", null strings print as null, and the fields
     * appear in schema order.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BankAccountTransactionRO = proxy[");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasNext:");
        stringBuilder.append(realmGet$hasNext());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextIndex:");
        stringBuilder.append(realmGet$nextIndex() != null ? realmGet$nextIndex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableAmount:");
        stringBuilder.append(realmGet$availableAmount() != null ? realmGet$availableAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentAmount:");
        stringBuilder.append(realmGet$currentAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{debitAmount:");
        stringBuilder.append(realmGet$debitAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentMonthDebitAmount:");
        stringBuilder.append(realmGet$currentMonthDebitAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentMonthCashback:");
        stringBuilder.append(realmGet$currentMonthCashback());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionsList:");
        // Lists show only their size, so for three links this prints
        // "RealmList<BankAccountTransactionRowRO>[3]" and no element is read.
        stringBuilder.append("RealmList<BankAccountTransactionRowRO>[").append(realmGet$transactionsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{debitTransactionsList:");
        stringBuilder.append("RealmList<BankAccountTransactionRowRO>[").append(realmGet$debitTransactionsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{termFrom:");
        stringBuilder.append(realmGet$termFrom() != null ? realmGet$termFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{termTo:");
        stringBuilder.append(realmGet$termTo() != null ? realmGet$termTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm internals access to this proxy's realm and row; it is null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the file path, the table name and the row key with the 17/31 scheme. The key is
     * folded to 32 bits with key ^ (key >>> 32); for key 5 the high half is 0, so it contributes
     * 5. Frozen state and version, which equals also compares, are left out, so equal proxies
     * still get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for two proxies of this exact class that point at the same row: same file path,
     * same frozen state, same version, same table name and same row key. A plain model object is
     * never equal to a proxy, and two proxies of one row read at different versions are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy aBankAccountTransactionRO = (com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy)o;

        BaseRealm otherRealm = aBankAccountTransactionRO.proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row compare as unequal.
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs are compared next, so proxies of the same row taken from different snapshots
        // are unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBankAccountTransactionRO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With file, state, version and table all matching, the row key decides.
        if (proxyState.getRow$realm().getObjectKey() != aBankAccountTransactionRO.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
