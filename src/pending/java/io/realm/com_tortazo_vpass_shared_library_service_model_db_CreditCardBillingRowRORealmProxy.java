/*
 * Binds the CreditCardBillingRowRO model to a Realm table of 29 columns keyed by the string column
 * id, and holds the static entry points that describe, create, copy, insert, update and detach
 * such rows. A proxy reads and writes one row through column keys that are looked up by name into
 * CreditCardBillingRowROColumnInfo. It takes its proxyState from the thread-local
 * BaseRealm.objectContext, which newProxyInstance, copyOrUpdate and the JSON import set just
 * before they construct a proxy and clear just after. JSON import, copying and insert all match
 * existing rows by id. insert rejects a duplicate id, while insertOrUpdate and update overwrite
 * every column of the matching row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRowRO;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that every realmGet$ and realmSet$ accessor goes to the bound row
 * instead of to plain fields. An instance is usable only after realm$injectObjectContext has
 * filled columnInfo and proxyState, because every accessor dereferences both without a null check.
 */
@SuppressWarnings("all")
public class com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy extends CreditCardBillingRowRO
    implements RealmObjectProxy {

    /**
     * Holds one long column key per persisted property, each resolved by name from the live
     * schema. The accessors, the JSON import and the insert paths all read their column keys from
     * an instance of this class. The count of fields here, the 29 passed to super and the 29
     * properties in createExpectedObjectSchemaInfo must stay in step.
     */
    public static final class CreditCardBillingRowROColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. copyOrUpdate, the JSON import and both insert variants
         * search this column with findFirstString or findFirstNull to decide between reusing a row
         * and creating one.
         */
        public long idColKey;
        public long typeRawValueColKey;
        public long isSettledColKey;
        public long canExpandColKey;
        public long lineKindColKey;
        public long patternIdColKey;
        public long itemNameColKey;
        public long amountStrColKey;
        public long paymentDateStrColKey;
        public long uketsukeKbnColKey;
        public long paymentTypeColKey;
        public long bunkatsuYakuColKey;
        public long bunkatsuPayColKey;
        /**
         * Key of the string list column. It is read with getValueList and STRING_LIST rather than
         * getString, and it is the only column whose value is a list.
         */
        public long datasColKey;
        public long zokugaraColKey;
        public long paymentDueMonthColKey;
        public long totalAmountColKey;
        public long commissionColKey;
        public long currencyColKey;
        public long abbreviationColKey;
        public long rateColKey;
        public long conversionDateStrColKey;
        public long itemNameSearchColKey;
        /**
         * Key of the only nullable INTEGER column. Its getter checks isNull first so that it can
         * return a boxed null.
         */
        public long amountStrSortColKey;
        public long paymentDateStrSearchColKey;
        public long paymentDateStrSortColKey;
        public long serverReceiveOrderColKey;
        public long cardIdentifyKeyColKey;
        public long periodColKey;

        public CreditCardBillingRowROColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 29 equals the number of addColumnDetails calls below. A new property
            // needs a new key field, a new call here, a new line in copy and a new builder entry,
            // or the counts drift apart.
            super(29);
            // Looks up the table description by the internal name "CreditCardBillingRowRO", the
            // same string returned by getSimpleClassName and held in
            // ClassNameHelper.INTERNAL_CLASS_NAME.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CreditCardBillingRowRO");
            // Each call passes the same name twice, as the model field name and as the stored
            // column name, and returns that column's key. Because the two names are identical,
            // renaming a model field also renames the column it maps to.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeRawValueColKey = addColumnDetails("typeRawValue", "typeRawValue", objectSchemaInfo);
            this.isSettledColKey = addColumnDetails("isSettled", "isSettled", objectSchemaInfo);
            this.canExpandColKey = addColumnDetails("canExpand", "canExpand", objectSchemaInfo);
            this.lineKindColKey = addColumnDetails("lineKind", "lineKind", objectSchemaInfo);
            this.patternIdColKey = addColumnDetails("patternId", "patternId", objectSchemaInfo);
            this.itemNameColKey = addColumnDetails("itemName", "itemName", objectSchemaInfo);
            this.amountStrColKey = addColumnDetails("amountStr", "amountStr", objectSchemaInfo);
            this.paymentDateStrColKey = addColumnDetails("paymentDateStr", "paymentDateStr", objectSchemaInfo);
            this.uketsukeKbnColKey = addColumnDetails("uketsukeKbn", "uketsukeKbn", objectSchemaInfo);
            this.paymentTypeColKey = addColumnDetails("paymentType", "paymentType", objectSchemaInfo);
            this.bunkatsuYakuColKey = addColumnDetails("bunkatsuYaku", "bunkatsuYaku", objectSchemaInfo);
            this.bunkatsuPayColKey = addColumnDetails("bunkatsuPay", "bunkatsuPay", objectSchemaInfo);
            this.datasColKey = addColumnDetails("datas", "datas", objectSchemaInfo);
            this.zokugaraColKey = addColumnDetails("zokugara", "zokugara", objectSchemaInfo);
            this.paymentDueMonthColKey = addColumnDetails("paymentDueMonth", "paymentDueMonth", objectSchemaInfo);
            this.totalAmountColKey = addColumnDetails("totalAmount", "totalAmount", objectSchemaInfo);
            this.commissionColKey = addColumnDetails("commission", "commission", objectSchemaInfo);
            this.currencyColKey = addColumnDetails("currency", "currency", objectSchemaInfo);
            this.abbreviationColKey = addColumnDetails("abbreviation", "abbreviation", objectSchemaInfo);
            this.rateColKey = addColumnDetails("rate", "rate", objectSchemaInfo);
            this.conversionDateStrColKey = addColumnDetails("conversionDateStr", "conversionDateStr", objectSchemaInfo);
            this.itemNameSearchColKey = addColumnDetails("itemNameSearch", "itemNameSearch", objectSchemaInfo);
            this.amountStrSortColKey = addColumnDetails("amountStrSort", "amountStrSort", objectSchemaInfo);
            this.paymentDateStrSearchColKey = addColumnDetails("paymentDateStrSearch", "paymentDateStrSearch", objectSchemaInfo);
            this.paymentDateStrSortColKey = addColumnDetails("paymentDateStrSort", "paymentDateStrSort", objectSchemaInfo);
            this.serverReceiveOrderColKey = addColumnDetails("serverReceiveOrder", "serverReceiveOrder", objectSchemaInfo);
            this.cardIdentifyKeyColKey = addColumnDetails("cardIdentifyKey", "cardIdentifyKey", objectSchemaInfo);
            this.periodColKey = addColumnDetails("period", "period", objectSchemaInfo);
        }

        /**
         * Copy constructor that copies the base state with the given mutability and then copies
         * all 29 keys from src through the typed copy below.
         */
        public CreditCardBillingRowROColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new, separate instance carrying the same keys. Later changes to the keys
            // of either instance do not reach the other.
            return new CreditCardBillingRowROColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this exact class, so passing the ColumnInfo of another
            // model type throws ClassCastException before any key is copied.
            final CreditCardBillingRowROColumnInfo src = (CreditCardBillingRowROColumnInfo) rawSrc;
            final CreditCardBillingRowROColumnInfo dst = (CreditCardBillingRowROColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.typeRawValueColKey = src.typeRawValueColKey;
            dst.isSettledColKey = src.isSettledColKey;
            dst.canExpandColKey = src.canExpandColKey;
            dst.lineKindColKey = src.lineKindColKey;
            dst.patternIdColKey = src.patternIdColKey;
            dst.itemNameColKey = src.itemNameColKey;
            dst.amountStrColKey = src.amountStrColKey;
            dst.paymentDateStrColKey = src.paymentDateStrColKey;
            dst.uketsukeKbnColKey = src.uketsukeKbnColKey;
            dst.paymentTypeColKey = src.paymentTypeColKey;
            dst.bunkatsuYakuColKey = src.bunkatsuYakuColKey;
            dst.bunkatsuPayColKey = src.bunkatsuPayColKey;
            dst.datasColKey = src.datasColKey;
            dst.zokugaraColKey = src.zokugaraColKey;
            dst.paymentDueMonthColKey = src.paymentDueMonthColKey;
            dst.totalAmountColKey = src.totalAmountColKey;
            dst.commissionColKey = src.commissionColKey;
            dst.currencyColKey = src.currencyColKey;
            dst.abbreviationColKey = src.abbreviationColKey;
            dst.rateColKey = src.rateColKey;
            dst.conversionDateStrColKey = src.conversionDateStrColKey;
            dst.itemNameSearchColKey = src.itemNameSearchColKey;
            dst.amountStrSortColKey = src.amountStrSortColKey;
            dst.paymentDateStrSearchColKey = src.paymentDateStrSearchColKey;
            dst.paymentDateStrSortColKey = src.paymentDateStrSortColKey;
            dst.serverReceiveOrderColKey = src.serverReceiveOrderColKey;
            dst.cardIdentifyKeyColKey = src.cardIdentifyKeyColKey;
            dst.periodColKey = src.periodColKey;
        }
    }

    /**
     * Passed as the first argument to the schema builder and to every property registration in
     * createExpectedObjectSchemaInfo.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once during class initialization. getExpectedObjectSchemaInfo returns this same
     * instance on every call instead of building a new one.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Typed column keys for the bound row, assigned only in realm$injectObjectContext from the
     * context's ColumnInfo. The cast there fails if the context holds the ColumnInfo of another
     * class.
     */
    public CreditCardBillingRowROColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the accept-default flag and the excluded field names for this
     * instance. It is assigned once, in realm$injectObjectContext, and every accessor reads the
     * row through it.
     */
    public ProxyState<CreditCardBillingRowRO> proxyState;
    /**
     * Lazily created wrapper around the row's native string list. It starts as null and is filled
     * by the first realmGet$datas call, after which the same wrapper is returned.
     */
    public RealmList<String> datasRealmList;

    public com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must have run
        // before this line or the call fails with a NullPointerException. After this call, setters
        // stop taking their isUnderConstruction branch and write through the row directly.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent. A second call keeps the first Realm, row and flags and
        // ignores whatever the thread-local context now holds.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever objectContext.set stored most recently on this thread. A proxy built
        // while no context is set would pick up stale or empty values, which is why every factory
        // here sets the context right before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CreditCardBillingRowROColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CreditCardBillingRowRO>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction write their values or ignore them.
        // newProxyInstance, copyOrUpdate and the JSON update lookup all pass false here.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Field names that setters must skip during construction. Only realmSet$datas consults
        // this list, and the JSON import puts "datas" in it when the JSON carries that key.
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Validates the owning Realm, then reads the primary key column. The schema declares id as
        // not required, so a row created with a null key returns null here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction the row already carries the key it was created with, so a default
        // value for id from the model's initializer is ignored instead of being written over it.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here
            return;
        }
        // This is a primary key
        proxyState.getRealm$realm().checkIfValid();
        // Every call made after construction throws, after the validity check, so id cannot change
        // once the row exists. createDetachedCopy can still set id because it calls this setter on
        // an unmanaged object, not on a proxy.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$typeRawValue() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is a 64-bit INTEGER and this getter narrows it to int. A stored value of
        // 4294967297 would read back as 1, while values written through the int setters always
        // fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeRawValueColKey);
    }

    @Override
    public void realmSet$typeRawValue(int value) {
        // Construction branch shared by every scalar setter. With accept-default off, the value
        // from the model's field initializer is dropped so that the existing row data survives;
        // with it on, the value is written as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table with the row's object key and true as the last argument,
            // marking the write as a default value, instead of the plain Row setter used after
            // construction.
            row.getTable().setLong(columnInfo.typeRawValueColKey, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Post-construction path: the Realm is validated first, then the value is widened to long
        // and stored. Required column, so there is no null branch.
        proxyState.getRow$realm().setLong(columnInfo.typeRawValueColKey, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSettled() {
        proxyState.getRealm$realm().checkIfValid();
        // Required BOOLEAN column, so a plain boolean is returned and there is no null check.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSettledColKey);
    }

    @Override
    public void realmSet$isSettled(boolean value) {
        // isSettled is required, so unlike the string setters there is no null branch in either
        // path; a primitive boolean cannot be null anyway.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSettledColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSettledColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$canExpand() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canExpandColKey);
    }

    @Override
    public void realmSet$canExpand(boolean value) {
        // Same construction rule as typeRawValue: ignored unless defaults are accepted, otherwise
        // stored as a default boolean.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canExpandColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canExpandColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lineKind() {
        proxyState.getRealm$realm().checkIfValid();
        // lineKind is a nullable STRING column, so this getter may return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lineKindColKey);
    }

    @Override
    public void realmSet$lineKind(String value) {
        // Template for every nullable string setter below. Null is turned into setNull and any
        // other value into setString, both during construction, with the default flag set, and
        // afterwards through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value must go through setNull because the column is nullable and setString
            // takes the value as text.
            if (value == null) {
                row.getTable().setNull(columnInfo.lineKindColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lineKindColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, a null lineKind clears the column instead of storing text.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lineKindColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lineKindColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$patternId() {
        proxyState.getRealm$realm().checkIfValid();
        // Same nullable string read as lineKind, from the patternId column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.patternIdColKey);
    }

    @Override
    public void realmSet$patternId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.patternIdColKey, row.getObjectKey(), true);
            } else {
                // A non-null patternId becomes the column's default value only while the proxy is
                // under construction and defaults are accepted.
                row.getTable().setString(columnInfo.patternIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.patternIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.patternIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$itemName() {
        proxyState.getRealm$realm().checkIfValid();
        // itemName is read as stored. The separate itemNameSearch column is never derived from it
        // here, so callers must fill both.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemNameColKey);
    }

    @Override
    public void realmSet$itemName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.itemNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.itemNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$amountStr() {
        proxyState.getRealm$realm().checkIfValid();
        // The amount is held as text. The numeric amountStrSort column is a separate value that no
        // code here computes from it.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.amountStrColKey);
    }

    @Override
    public void realmSet$amountStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountStrColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.amountStrColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountStrColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.amountStrColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$paymentDateStr() {
        proxyState.getRealm$realm().checkIfValid();
        // paymentDateStr is text and has two companion columns, paymentDateStrSearch and
        // paymentDateStrSort, which callers write separately.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentDateStrColKey);
    }

    @Override
    public void realmSet$paymentDateStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentDateStrColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.paymentDateStrColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentDateStrColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.paymentDateStrColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uketsukeKbn() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable STRING read, returned as stored with no conversion.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uketsukeKbnColKey);
    }

    @Override
    public void realmSet$uketsukeKbn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uketsukeKbnColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.uketsukeKbnColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uketsukeKbnColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.uketsukeKbnColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$paymentType() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable STRING read, returned as stored with no conversion.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentTypeColKey);
    }

    @Override
    public void realmSet$paymentType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.paymentTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.paymentTypeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bunkatsuYaku() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable STRING read; the column is not indexed, per the builder's isIndexed false.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bunkatsuYakuColKey);
    }

    @Override
    public void realmSet$bunkatsuYaku(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bunkatsuYakuColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bunkatsuYakuColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bunkatsuYakuColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bunkatsuYakuColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bunkatsuPay() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable STRING read; returns null for a null cell.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bunkatsuPayColKey);
    }

    @Override
    public void realmSet$bunkatsuPay(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bunkatsuPayColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bunkatsuPayColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bunkatsuPayColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bunkatsuPayColKey, value);
        }
    }

    @Override
    public RealmList<String> realmGet$datas() {
        // The Realm is validated on every call, even when the cached wrapper is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (datasRealmList != null) {
            return datasRealmList;
        } else {
            // Binds to the row's native STRING_LIST. The RealmList built from it is live, so
            // adding to or removing from it changes the stored list at once.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.datasColKey, RealmFieldType.STRING_LIST);
            datasRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return datasRealmList;
        }
    }

    @Override
    public void realmSet$datas(RealmList<String> value) {
        // Unlike the scalar setters, construction does not return right after a default write. It
        // falls through and fills the real list, unless defaults are refused or "datas" is
        // excluded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON import excludes "datas" when the JSON carries it, so the initializer's list
            // is not stored first and then replaced.
            if (proxyState.getExcludeFields$realm().contains("datas")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.datasColKey, RealmFieldType.STRING_LIST);
        // Clears the stored list before refilling it, so the result equals value and is not
        // appended to it. For example, a stored [a, b] set to [c] becomes [c].
        osList.removeAll();
        // A null argument leaves the stored list empty, because the clear above has already run.
        // The column itself never becomes null.
        if (value == null) {
            return;
        }
        for (java.lang.String str: value) {
            // Null elements are kept as null entries, which the schema allows because the list is
            // registered with its element-required flag set to false.
            if (str == null) {
                osList.addNull();
            } else {
                osList.addString(str);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$zokugara() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable STRING read, returned as stored.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.zokugaraColKey);
    }

    @Override
    public void realmSet$zokugara(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zokugaraColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.zokugaraColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zokugaraColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.zokugaraColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$paymentDueMonth() {
        proxyState.getRealm$realm().checkIfValid();
        // paymentDueMonth is stored as a plain string with no date parsing.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentDueMonthColKey);
    }

    @Override
    public void realmSet$paymentDueMonth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentDueMonthColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.paymentDueMonthColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentDueMonthColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.paymentDueMonthColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$totalAmount() {
        proxyState.getRealm$realm().checkIfValid();
        // totalAmount is a STRING column, not a number, so no arithmetic or range check applies to
        // it here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalAmountColKey);
    }

    @Override
    public void realmSet$totalAmount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalAmountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.totalAmountColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalAmountColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.totalAmountColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$commission() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable STRING read; commission is text like the other amount fields.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commissionColKey);
    }

    @Override
    public void realmSet$commission(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commissionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commissionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commissionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commissionColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$currency() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable STRING read with no validation of the currency format.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencyColKey);
    }

    @Override
    public void realmSet$currency(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.currencyColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.currencyColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$abbreviation() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable STRING read, returned unchanged.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.abbreviationColKey);
    }

    @Override
    public void realmSet$abbreviation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.abbreviationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.abbreviationColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.abbreviationColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.abbreviationColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rate() {
        proxyState.getRealm$realm().checkIfValid();
        // rate is stored as a string, so any numeric handling is left to callers.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rateColKey);
    }

    @Override
    public void realmSet$rate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.rateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.rateColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$conversionDateStr() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable STRING read; conversionDateStr is not parsed.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conversionDateStrColKey);
    }

    @Override
    public void realmSet$conversionDateStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conversionDateStrColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.conversionDateStrColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conversionDateStrColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.conversionDateStrColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$itemNameSearch() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the itemNameSearch column, which is independent of itemName in every shown write
        // path.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemNameSearchColKey);
    }

    @Override
    public void realmSet$itemNameSearch(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemNameSearchColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.itemNameSearchColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemNameSearchColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.itemNameSearchColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$amountStrSort() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first so that a null cell yields a null Long instead of a number,
        // matching the nullable INTEGER declaration.
        if (proxyState.getRow$realm().isNull(columnInfo.amountStrSortColKey)) {
            return null;
        }
        // A non-null value is returned boxed, so callers of this getter must handle null, unlike
        // the int getters.
        return (long) proxyState.getRow$realm().getLong(columnInfo.amountStrSortColKey);
    }

    @Override
    public void realmSet$amountStrSort(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null goes to setNull; a non-null Long is unboxed into the long setters. This is the
            // only integer setter with a null branch.
            if (value == null) {
                row.getTable().setNull(columnInfo.amountStrSortColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.amountStrSortColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountStrSortColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.amountStrSortColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$paymentDateStrSearch() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable STRING read for the search form of the payment date.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentDateStrSearchColKey);
    }

    @Override
    public void realmSet$paymentDateStrSearch(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentDateStrSearchColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.paymentDateStrSearchColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentDateStrSearchColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.paymentDateStrSearchColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$paymentDateStrSort() {
        proxyState.getRealm$realm().checkIfValid();
        // Unlike amountStrSort, this sort column is a STRING, so ordering on it is textual: "10"
        // sorts before "9".
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentDateStrSortColKey);
    }

    @Override
    public void realmSet$paymentDateStrSort(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentDateStrSortColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.paymentDateStrSortColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentDateStrSortColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.paymentDateStrSortColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$serverReceiveOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // Required INTEGER narrowed to int like typeRawValue. No code here assigns it; callers
        // supply the value.
        return (int) proxyState.getRow$realm().getLong(columnInfo.serverReceiveOrderColKey);
    }

    @Override
    public void realmSet$serverReceiveOrder(int value) {
        // Same construction rule as the other required int: dropped without accept-default,
        // otherwise written as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.serverReceiveOrderColKey, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.serverReceiveOrderColKey, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardIdentifyKey() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable STRING read with no lookup against any other table.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardIdentifyKeyColKey);
    }

    @Override
    public void realmSet$cardIdentifyKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardIdentifyKeyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cardIdentifyKeyColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardIdentifyKeyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cardIdentifyKeyColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$period() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable STRING read; the last of the 29 columns.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.periodColKey);
    }

    @Override
    public void realmSet$period(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.periodColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.periodColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.periodColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.periodColKey, value);
        }
    }

    /**
     * Returns the cached description built at class load, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 29 persisted and 0 computed properties under the internal name
        // "CreditCardBillingRowRO". The 29 must match the addPersisted calls below and the
        // ColumnInfo capacity.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CreditCardBillingRowRO", false, 29, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        // typeRawValue is one of exactly four required columns, with isSettled, canExpand and
        // serverReceiveOrder. These are the fields whose JSON null values the import rejects.
        builder.addPersistedProperty(NO_ALIAS, "typeRawValue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isSettled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "canExpand", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "lineKind", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "patternId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "itemName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "amountStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "paymentDateStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "uketsukeKbn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "paymentType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "bunkatsuYaku", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "bunkatsuPay", RealmFieldType.STRING, false, false, false);
        // The list property is registered with its last argument false, so list elements may be
        // null, which is why the setters and insert paths call addNull.
        builder.addPersistedValueListProperty(NO_ALIAS, "datas", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty(NO_ALIAS, "zokugara", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "paymentDueMonth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "totalAmount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "commission", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "currency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "abbreviation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "rate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "conversionDateStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "itemNameSearch", RealmFieldType.STRING, false, false, false);
        // amountStrSort is a nullable INTEGER, the only numeric column that is not required.
        builder.addPersistedProperty(NO_ALIAS, "amountStrSort", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "paymentDateStrSearch", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "paymentDateStrSort", RealmFieldType.STRING, false, false, false);
        // serverReceiveOrder is required, so it has no null branch in any setter or insert path.
        builder.addPersistedProperty(NO_ALIAS, "serverReceiveOrder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "cardIdentifyKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "period", RealmFieldType.STRING, false, false, false);
        // build() freezes the description; no properties can be added after this.
        return builder.build();
    }

    public static CreditCardBillingRowROColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call looks the keys up again against the given schema and returns a new instance.
        return new CreditCardBillingRowROColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CreditCardBillingRowRO";
    }

    /**
     * Imports one JSONObject. With update on, it first looks for a row with the JSON id; if none
     * is found, or update is off, it creates a row with that id. It then applies each field that
     * is present in the JSON, in a fixed order. Absent keys leave the row unchanged, JSON null
     * clears nullable columns, and JSON null on a required field throws.
     */
    public static CreditCardBillingRowRO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because "datas" is the only name this method ever adds.
        final List<String> excludeFields = new ArrayList<String>(1);
        CreditCardBillingRowRO obj = null;
        if (update) {
            Table table = realm.getTable(CreditCardBillingRowRO.class);
            CreditCardBillingRowROColumnInfo columnInfo = (CreditCardBillingRowROColumnInfo) realm.getSchema().getColumnInfo(CreditCardBillingRowRO.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing key. So with update
            // on and no "id" key, this searches for a row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // A match is wrapped in a new proxy while the context is set with accept-default
            // false, so the constructor's default values do not overwrite the stored row.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CreditCardBillingRowRO.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy();
                } finally {
                    // Clears the thread-local context even if constructing the proxy throws, so
                    // the next proxy built on this thread does not pick up this row.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Keeps the creation step from storing the model's initial list when the JSON will
            // supply one. ProxyUtils fills the list further down.
            if (json.has("datas")) {
                excludeFields.add("datas");
            }
            // Creating a row requires the key to be present. For example, update on, no "id" key
            // and no null-id row leads to the throw below, because isNull matched but no row was
            // found.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id creates a row whose primary key is null. The true argument
                    // lets field defaults be written while the proxy is built.
                    obj = (io.realm.com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy) realm.createObjectInternal(CreditCardBillingRowRO.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy) realm.createObjectInternal(CreditCardBillingRowRO.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // A required field that is absent keeps the row's current or default value. One that is
        // present but null throws, and the row created or found above remains with the fields
        // already applied.
        if (json.has("typeRawValue")) {
            if (json.isNull("typeRawValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeRawValue' to null.");
            } else {
                // getInt converts the JSON value; a non-numeric value makes org.json throw
                // JSONException.
                obj.realmSet$typeRawValue(json.getInt("typeRawValue"));
            }
        }
        if (json.has("isSettled")) {
            if (json.isNull("isSettled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSettled' to null.");
            } else {
                obj.realmSet$isSettled(json.getBoolean("isSettled"));
            }
        }
        if (json.has("canExpand")) {
            if (json.isNull("canExpand")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canExpand' to null.");
            } else {
                obj.realmSet$canExpand(json.getBoolean("canExpand"));
            }
        }
        // For nullable strings an absent key leaves the column unchanged, a JSON null clears it,
        // and any other value is read with getString.
        if (json.has("lineKind")) {
            if (json.isNull("lineKind")) {
                obj.realmSet$lineKind(null);
            } else {
                obj.realmSet$lineKind(json.getString("lineKind"));
            }
        }
        if (json.has("patternId")) {
            if (json.isNull("patternId")) {
                obj.realmSet$patternId(null);
            } else {
                obj.realmSet$patternId(json.getString("patternId"));
            }
        }
        if (json.has("itemName")) {
            if (json.isNull("itemName")) {
                obj.realmSet$itemName(null);
            } else {
                obj.realmSet$itemName(json.getString("itemName"));
            }
        }
        if (json.has("amountStr")) {
            if (json.isNull("amountStr")) {
                obj.realmSet$amountStr(null);
            } else {
                obj.realmSet$amountStr(json.getString("amountStr"));
            }
        }
        if (json.has("paymentDateStr")) {
            if (json.isNull("paymentDateStr")) {
                obj.realmSet$paymentDateStr(null);
            } else {
                obj.realmSet$paymentDateStr(json.getString("paymentDateStr"));
            }
        }
        if (json.has("uketsukeKbn")) {
            if (json.isNull("uketsukeKbn")) {
                obj.realmSet$uketsukeKbn(null);
            } else {
                obj.realmSet$uketsukeKbn(json.getString("uketsukeKbn"));
            }
        }
        if (json.has("paymentType")) {
            if (json.isNull("paymentType")) {
                obj.realmSet$paymentType(null);
            } else {
                obj.realmSet$paymentType(json.getString("paymentType"));
            }
        }
        if (json.has("bunkatsuYaku")) {
            if (json.isNull("bunkatsuYaku")) {
                obj.realmSet$bunkatsuYaku(null);
            } else {
                obj.realmSet$bunkatsuYaku(json.getString("bunkatsuYaku"));
            }
        }
        if (json.has("bunkatsuPay")) {
            if (json.isNull("bunkatsuPay")) {
                obj.realmSet$bunkatsuPay(null);
            } else {
                obj.realmSet$bunkatsuPay(json.getString("bunkatsuPay"));
            }
        }
        // Passes the live managed list, the JSON, the key and the update flag to ProxyUtils, which
        // handles the "datas" key for this row.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$datas(), json, "datas", update);
        if (json.has("zokugara")) {
            if (json.isNull("zokugara")) {
                obj.realmSet$zokugara(null);
            } else {
                obj.realmSet$zokugara(json.getString("zokugara"));
            }
        }
        if (json.has("paymentDueMonth")) {
            if (json.isNull("paymentDueMonth")) {
                obj.realmSet$paymentDueMonth(null);
            } else {
                obj.realmSet$paymentDueMonth(json.getString("paymentDueMonth"));
            }
        }
        if (json.has("totalAmount")) {
            if (json.isNull("totalAmount")) {
                obj.realmSet$totalAmount(null);
            } else {
                obj.realmSet$totalAmount(json.getString("totalAmount"));
            }
        }
        if (json.has("commission")) {
            if (json.isNull("commission")) {
                obj.realmSet$commission(null);
            } else {
                obj.realmSet$commission(json.getString("commission"));
            }
        }
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                obj.realmSet$currency(null);
            } else {
                obj.realmSet$currency(json.getString("currency"));
            }
        }
        if (json.has("abbreviation")) {
            if (json.isNull("abbreviation")) {
                obj.realmSet$abbreviation(null);
            } else {
                obj.realmSet$abbreviation(json.getString("abbreviation"));
            }
        }
        if (json.has("rate")) {
            if (json.isNull("rate")) {
                obj.realmSet$rate(null);
            } else {
                obj.realmSet$rate(json.getString("rate"));
            }
        }
        if (json.has("conversionDateStr")) {
            if (json.isNull("conversionDateStr")) {
                obj.realmSet$conversionDateStr(null);
            } else {
                obj.realmSet$conversionDateStr(json.getString("conversionDateStr"));
            }
        }
        if (json.has("itemNameSearch")) {
            if (json.isNull("itemNameSearch")) {
                obj.realmSet$itemNameSearch(null);
            } else {
                obj.realmSet$itemNameSearch(json.getString("itemNameSearch"));
            }
        }
        if (json.has("amountStrSort")) {
            if (json.isNull("amountStrSort")) {
                obj.realmSet$amountStrSort(null);
            } else {
                // getLong reads the nullable integer; a JSON null was already routed to the null
                // setter above.
                obj.realmSet$amountStrSort(json.getLong("amountStrSort"));
            }
        }
        if (json.has("paymentDateStrSearch")) {
            if (json.isNull("paymentDateStrSearch")) {
                obj.realmSet$paymentDateStrSearch(null);
            } else {
                obj.realmSet$paymentDateStrSearch(json.getString("paymentDateStrSearch"));
            }
        }
        if (json.has("paymentDateStrSort")) {
            if (json.isNull("paymentDateStrSort")) {
                obj.realmSet$paymentDateStrSort(null);
            } else {
                obj.realmSet$paymentDateStrSort(json.getString("paymentDateStrSort"));
            }
        }
        if (json.has("serverReceiveOrder")) {
            if (json.isNull("serverReceiveOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverReceiveOrder' to null.");
            } else {
                // Last required field. A JSON null throws here after all the earlier fields have
                // been written.
                obj.realmSet$serverReceiveOrder(json.getInt("serverReceiveOrder"));
            }
        }
        if (json.has("cardIdentifyKey")) {
            if (json.isNull("cardIdentifyKey")) {
                obj.realmSet$cardIdentifyKey(null);
            } else {
                obj.realmSet$cardIdentifyKey(json.getString("cardIdentifyKey"));
            }
        }
        if (json.has("period")) {
            if (json.isNull("period")) {
                obj.realmSet$period(null);
            } else {
                obj.realmSet$period(json.getString("period"));
            }
        }
        // Returns a managed proxy bound to the found or created row, not an unmanaged object.
        return obj;
    }

    /**
     * Builds an unmanaged CreditCardBillingRowRO from a streaming reader and then hands it to
     * copyToRealmOrUpdate. Unlike the JSONObject path, no row is touched until the whole object
     * has been read.
     */
    @TargetApi(11)
    public static CreditCardBillingRowRO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        CreditCardBillingRowRO obj = new CreditCardBillingRowRO();
        // Set when the "id" key is seen, even if its value is null, so a null id counts as
        // present.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek decides between reading a string and consuming a null token. Reading
                // nextString on a null token would fail in JsonReader.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    // skipValue consumes the null token before the setter runs, so the reader is
                    // positioned at the next name.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("typeRawValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is not left on
                    // that value. The object parsed so far is discarded because the exception
                    // leaves this method.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'typeRawValue' to null.");
                } else {
                    obj.realmSet$typeRawValue(reader.nextInt());
                }
            } else if (name.equals("isSettled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSettled' to null.");
                } else {
                    obj.realmSet$isSettled(reader.nextBoolean());
                }
            } else if (name.equals("canExpand")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canExpand' to null.");
                } else {
                    obj.realmSet$canExpand(reader.nextBoolean());
                }
            } else if (name.equals("lineKind")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lineKind(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lineKind(null);
                }
            } else if (name.equals("patternId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$patternId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$patternId(null);
                }
            } else if (name.equals("itemName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$itemName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$itemName(null);
                }
            } else if (name.equals("amountStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$amountStr(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$amountStr(null);
                }
            } else if (name.equals("paymentDateStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$paymentDateStr(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$paymentDateStr(null);
                }
            } else if (name.equals("uketsukeKbn")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uketsukeKbn(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uketsukeKbn(null);
                }
            } else if (name.equals("paymentType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$paymentType(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$paymentType(null);
                }
            } else if (name.equals("bunkatsuYaku")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bunkatsuYaku(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bunkatsuYaku(null);
                }
            } else if (name.equals("bunkatsuPay")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bunkatsuPay(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bunkatsuPay(null);
                }
            } else if (name.equals("datas")) {
                // The whole "datas" array is read by ProxyUtils into a new list, which then
                // replaces the object's list through the setter.
                obj.realmSet$datas(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("zokugara")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$zokugara(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$zokugara(null);
                }
            } else if (name.equals("paymentDueMonth")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$paymentDueMonth(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$paymentDueMonth(null);
                }
            } else if (name.equals("totalAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$totalAmount(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$totalAmount(null);
                }
            } else if (name.equals("commission")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$commission(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$commission(null);
                }
            } else if (name.equals("currency")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$currency(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$currency(null);
                }
            } else if (name.equals("abbreviation")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$abbreviation(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$abbreviation(null);
                }
            } else if (name.equals("rate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$rate(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$rate(null);
                }
            } else if (name.equals("conversionDateStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$conversionDateStr(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$conversionDateStr(null);
                }
            } else if (name.equals("itemNameSearch")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$itemNameSearch(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$itemNameSearch(null);
                }
            } else if (name.equals("amountStrSort")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong reads the nullable integer; a null token takes the branch below.
                    obj.realmSet$amountStrSort(reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$amountStrSort(null);
                }
            } else if (name.equals("paymentDateStrSearch")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$paymentDateStrSearch(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$paymentDateStrSearch(null);
                }
            } else if (name.equals("paymentDateStrSort")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$paymentDateStrSort(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$paymentDateStrSort(null);
                }
            } else if (name.equals("serverReceiveOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverReceiveOrder' to null.");
                } else {
                    obj.realmSet$serverReceiveOrder(reader.nextInt());
                }
            } else if (name.equals("cardIdentifyKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardIdentifyKey(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardIdentifyKey(null);
                }
            } else if (name.equals("period")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$period(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$period(null);
                }
            } else {
                // Keys that are not properties are skipped along with their whole value, including
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been consumed, so "id" may appear
        // anywhere among the keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies the parsed object into the Realm, updating the row with the same id if there is
        // one and creating a row otherwise.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by storing the Realm, row and ColumnInfo in the
     * thread-local context, constructing the proxy so that injection reads them, and then clearing
     * the context.
     */
    public static com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Accept-default is false and no fields are excluded, so the constructor's default values
        // leave the existing row untouched.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CreditCardBillingRowRO.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy obj = new com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy();
        objectContext.clear();
        return obj;
    }

    public static CreditCardBillingRowRO copyOrUpdate(Realm realm, CreditCardBillingRowROColumnInfo columnInfo, CreditCardBillingRowRO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object is checked for reuse; frozen objects and unmanaged objects go on
        // to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                // An object owned by a Realm on another thread is rejected before any cache
                // lookup.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object that is already managed by a Realm file with the same path is returned
                // as it is, with nothing copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so the same
        // source object always yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CreditCardBillingRowRO) cachedRealmObject;
        }

        CreditCardBillingRowRO realmObject = null;
        // In update mode the source id decides the target. For example, id "abc" with a matching
        // row updates that row, while an id with no match switches to a plain copy.
        if (update) {
            Table table = realm.getTable(CreditCardBillingRowRO.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy();
                    // The proxy is cached before update runs, so any repeated reference to the
                    // same source object reuses it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this id, so the object is created instead of updated.
                update = false;
            }
        }

        if (update) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding every column of newObject and returns a proxy for it. An object
     * already in the cache returns its existing proxy and creates no second row.
     */
    public static CreditCardBillingRowRO copy(Realm realm, CreditCardBillingRowROColumnInfo columnInfo, CreditCardBillingRowRO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CreditCardBillingRowRO) cachedRealmObject;
        }

        Table table = realm.getTable(CreditCardBillingRowRO.class);
        // The builder gathers all column values and writes them in one step; flags come from the
        // caller's import options.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        // The required primitives are always copied; a primitive getter cannot yield null.
        builder.addInteger(columnInfo.typeRawValueColKey, newObject.realmGet$typeRawValue());
        builder.addBoolean(columnInfo.isSettledColKey, newObject.realmGet$isSettled());
        builder.addBoolean(columnInfo.canExpandColKey, newObject.realmGet$canExpand());
        builder.addString(columnInfo.lineKindColKey, newObject.realmGet$lineKind());
        builder.addString(columnInfo.patternIdColKey, newObject.realmGet$patternId());
        builder.addString(columnInfo.itemNameColKey, newObject.realmGet$itemName());
        builder.addString(columnInfo.amountStrColKey, newObject.realmGet$amountStr());
        builder.addString(columnInfo.paymentDateStrColKey, newObject.realmGet$paymentDateStr());
        builder.addString(columnInfo.uketsukeKbnColKey, newObject.realmGet$uketsukeKbn());
        builder.addString(columnInfo.paymentTypeColKey, newObject.realmGet$paymentType());
        builder.addString(columnInfo.bunkatsuYakuColKey, newObject.realmGet$bunkatsuYaku());
        builder.addString(columnInfo.bunkatsuPayColKey, newObject.realmGet$bunkatsuPay());
        // The whole string list is passed at once, nulls included.
        builder.addStringList(columnInfo.datasColKey, newObject.realmGet$datas());
        builder.addString(columnInfo.zokugaraColKey, newObject.realmGet$zokugara());
        builder.addString(columnInfo.paymentDueMonthColKey, newObject.realmGet$paymentDueMonth());
        builder.addString(columnInfo.totalAmountColKey, newObject.realmGet$totalAmount());
        builder.addString(columnInfo.commissionColKey, newObject.realmGet$commission());
        builder.addString(columnInfo.currencyColKey, newObject.realmGet$currency());
        builder.addString(columnInfo.abbreviationColKey, newObject.realmGet$abbreviation());
        builder.addString(columnInfo.rateColKey, newObject.realmGet$rate());
        builder.addString(columnInfo.conversionDateStrColKey, newObject.realmGet$conversionDateStr());
        builder.addString(columnInfo.itemNameSearchColKey, newObject.realmGet$itemNameSearch());
        // The nullable Long is passed as it is, so a null becomes a null cell.
        builder.addInteger(columnInfo.amountStrSortColKey, newObject.realmGet$amountStrSort());
        builder.addString(columnInfo.paymentDateStrSearchColKey, newObject.realmGet$paymentDateStrSearch());
        builder.addString(columnInfo.paymentDateStrSortColKey, newObject.realmGet$paymentDateStrSort());
        builder.addInteger(columnInfo.serverReceiveOrderColKey, newObject.realmGet$serverReceiveOrder());
        builder.addString(columnInfo.cardIdentifyKeyColKey, newObject.realmGet$cardIdentifyKey());
        builder.addString(columnInfo.periodColKey, newObject.realmGet$period());

        // createNewObject inserts the row with the collected values, and newProxyInstance then
        // wraps it with accept-default off.
        com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Caching after creation lets later references to newObject in the same operation reuse
        // this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls without building a proxy, and
     * returns the new row's object key. An object already managed by a Realm file with the same
     * path returns its own key and writes nothing.
     */
    public static long insert(Realm realm, CreditCardBillingRowRO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CreditCardBillingRowRO.class);
        // The raw native table pointer is used by the static Table.native calls below.
        long tableNativePtr = table.getNativePtr();
        CreditCardBillingRowROColumnInfo columnInfo = (CreditCardBillingRowROColumnInfo) realm.getSchema().getColumnInfo(CreditCardBillingRowRO.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        // The key lookup decides create versus fail: no match creates the row, and any match
        // throws.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert never overwrites. An id already present in the table throws a duplicate-key
            // exception before any field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are written, so the caller's cache maps this object
        // to its row.
        cache.put(object, objKey);
        // The last argument false marks these as ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeRawValueColKey, objKey, object.realmGet$typeRawValue(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSettledColKey, objKey, object.realmGet$isSettled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canExpandColKey, objKey, object.realmGet$canExpand(), false);
        String lineKind = object.realmGet$lineKind();
        // A null value is skipped rather than stored, so that column keeps whatever the newly
        // created row holds.
        if (lineKind != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineKindColKey, objKey, lineKind, false);
        }
        String patternId = object.realmGet$patternId();
        if (patternId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patternIdColKey, objKey, patternId, false);
        }
        String itemName = object.realmGet$itemName();
        if (itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, objKey, itemName, false);
        }
        String amountStr = object.realmGet$amountStr();
        if (amountStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountStrColKey, objKey, amountStr, false);
        }
        String paymentDateStr = object.realmGet$paymentDateStr();
        if (paymentDateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentDateStrColKey, objKey, paymentDateStr, false);
        }
        String uketsukeKbn = object.realmGet$uketsukeKbn();
        if (uketsukeKbn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uketsukeKbnColKey, objKey, uketsukeKbn, false);
        }
        String paymentType = object.realmGet$paymentType();
        if (paymentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeColKey, objKey, paymentType, false);
        }
        String bunkatsuYaku = object.realmGet$bunkatsuYaku();
        if (bunkatsuYaku != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bunkatsuYakuColKey, objKey, bunkatsuYaku, false);
        }
        String bunkatsuPay = object.realmGet$bunkatsuPay();
        if (bunkatsuPay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bunkatsuPayColKey, objKey, bunkatsuPay, false);
        }
        RealmList<String> datasList = object.realmGet$datas();
        // The list is appended to the new row's list without clearing it first, because the row
        // was created just above.
        if (datasList != null) {
            OsList datasOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.datasColKey);
            for (String datasItem : datasList) {
                if (datasItem == null) {
                    datasOsList.addNull();
                } else {
                    datasOsList.addString(datasItem);
                }
            }
        }
        String zokugara = object.realmGet$zokugara();
        if (zokugara != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zokugaraColKey, objKey, zokugara, false);
        }
        String paymentDueMonth = object.realmGet$paymentDueMonth();
        if (paymentDueMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentDueMonthColKey, objKey, paymentDueMonth, false);
        }
        String totalAmount = object.realmGet$totalAmount();
        if (totalAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalAmountColKey, objKey, totalAmount, false);
        }
        String commission = object.realmGet$commission();
        if (commission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commissionColKey, objKey, commission, false);
        }
        String currency = object.realmGet$currency();
        if (currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, currency, false);
        }
        String abbreviation = object.realmGet$abbreviation();
        if (abbreviation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.abbreviationColKey, objKey, abbreviation, false);
        }
        String rate = object.realmGet$rate();
        if (rate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rateColKey, objKey, rate, false);
        }
        String conversionDateStr = object.realmGet$conversionDateStr();
        if (conversionDateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversionDateStrColKey, objKey, conversionDateStr, false);
        }
        String itemNameSearch = object.realmGet$itemNameSearch();
        if (itemNameSearch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameSearchColKey, objKey, itemNameSearch, false);
        }
        // Read as Number so that a null can be detected; longValue is taken only when it is
        // non-null.
        Number amountStrSort = object.realmGet$amountStrSort();
        if (amountStrSort != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.amountStrSortColKey, objKey, amountStrSort.longValue(), false);
        }
        String paymentDateStrSearch = object.realmGet$paymentDateStrSearch();
        if (paymentDateStrSearch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentDateStrSearchColKey, objKey, paymentDateStrSearch, false);
        }
        String paymentDateStrSort = object.realmGet$paymentDateStrSort();
        if (paymentDateStrSort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentDateStrSortColKey, objKey, paymentDateStrSort, false);
        }
        // Required int, written on every insert with no null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.serverReceiveOrderColKey, objKey, object.realmGet$serverReceiveOrder(), false);
        String cardIdentifyKey = object.realmGet$cardIdentifyKey();
        if (cardIdentifyKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardIdentifyKeyColKey, objKey, cardIdentifyKey, false);
        }
        String period = object.realmGet$period();
        if (period != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.periodColKey, objKey, period, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert that shares one table lookup and one set of column keys across all
     * objects. Each object is handled like the single insert, and any id already in the table,
     * including one added earlier in this batch, throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CreditCardBillingRowRO.class);
        long tableNativePtr = table.getNativePtr();
        CreditCardBillingRowROColumnInfo columnInfo = (CreditCardBillingRowROColumnInfo) realm.getSchema().getColumnInfo(CreditCardBillingRowRO.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            CreditCardBillingRowRO object = (CreditCardBillingRowRO) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same Realm file records its existing key in the
                    // cache and is not rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // For example, two different unmanaged objects with id "abc" in one batch: the
                // first creates the row and the second throws here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeRawValueColKey, objKey, object.realmGet$typeRawValue(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSettledColKey, objKey, object.realmGet$isSettled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canExpandColKey, objKey, object.realmGet$canExpand(), false);
            String lineKind = object.realmGet$lineKind();
            if (lineKind != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lineKindColKey, objKey, lineKind, false);
            }
            String patternId = object.realmGet$patternId();
            if (patternId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.patternIdColKey, objKey, patternId, false);
            }
            String itemName = object.realmGet$itemName();
            if (itemName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, objKey, itemName, false);
            }
            String amountStr = object.realmGet$amountStr();
            if (amountStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amountStrColKey, objKey, amountStr, false);
            }
            String paymentDateStr = object.realmGet$paymentDateStr();
            if (paymentDateStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentDateStrColKey, objKey, paymentDateStr, false);
            }
            String uketsukeKbn = object.realmGet$uketsukeKbn();
            if (uketsukeKbn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uketsukeKbnColKey, objKey, uketsukeKbn, false);
            }
            String paymentType = object.realmGet$paymentType();
            if (paymentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeColKey, objKey, paymentType, false);
            }
            String bunkatsuYaku = object.realmGet$bunkatsuYaku();
            if (bunkatsuYaku != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bunkatsuYakuColKey, objKey, bunkatsuYaku, false);
            }
            String bunkatsuPay = object.realmGet$bunkatsuPay();
            if (bunkatsuPay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bunkatsuPayColKey, objKey, bunkatsuPay, false);
            }
            RealmList<String> datasList = object.realmGet$datas();
            if (datasList != null) {
                OsList datasOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.datasColKey);
                for (String datasItem : datasList) {
                    if (datasItem == null) {
                        datasOsList.addNull();
                    } else {
                        datasOsList.addString(datasItem);
                    }
                }
            }
            String zokugara = object.realmGet$zokugara();
            if (zokugara != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zokugaraColKey, objKey, zokugara, false);
            }
            String paymentDueMonth = object.realmGet$paymentDueMonth();
            if (paymentDueMonth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentDueMonthColKey, objKey, paymentDueMonth, false);
            }
            String totalAmount = object.realmGet$totalAmount();
            if (totalAmount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalAmountColKey, objKey, totalAmount, false);
            }
            String commission = object.realmGet$commission();
            if (commission != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commissionColKey, objKey, commission, false);
            }
            String currency = object.realmGet$currency();
            if (currency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, currency, false);
            }
            String abbreviation = object.realmGet$abbreviation();
            if (abbreviation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.abbreviationColKey, objKey, abbreviation, false);
            }
            String rate = object.realmGet$rate();
            if (rate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rateColKey, objKey, rate, false);
            }
            String conversionDateStr = object.realmGet$conversionDateStr();
            if (conversionDateStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conversionDateStrColKey, objKey, conversionDateStr, false);
            }
            String itemNameSearch = object.realmGet$itemNameSearch();
            if (itemNameSearch != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNameSearchColKey, objKey, itemNameSearch, false);
            }
            Number amountStrSort = object.realmGet$amountStrSort();
            if (amountStrSort != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.amountStrSortColKey, objKey, amountStrSort.longValue(), false);
            }
            String paymentDateStrSearch = object.realmGet$paymentDateStrSearch();
            if (paymentDateStrSearch != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentDateStrSearchColKey, objKey, paymentDateStrSearch, false);
            }
            String paymentDateStrSort = object.realmGet$paymentDateStrSort();
            if (paymentDateStrSort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentDateStrSortColKey, objKey, paymentDateStrSort, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.serverReceiveOrderColKey, objKey, object.realmGet$serverReceiveOrder(), false);
            String cardIdentifyKey = object.realmGet$cardIdentifyKey();
            if (cardIdentifyKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardIdentifyKeyColKey, objKey, cardIdentifyKey, false);
            }
            String period = object.realmGet$period();
            if (period != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.periodColKey, objKey, period, false);
            }
        }
    }

    /**
     * Writes one object, creating its row when the id is new and otherwise overwriting the
     * existing row. Unlike insert, null values are written as nulls, so every column ends up
     * matching the object.
     */
    public static long insertOrUpdate(Realm realm, CreditCardBillingRowRO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CreditCardBillingRowRO.class);
        long tableNativePtr = table.getNativePtr();
        CreditCardBillingRowROColumnInfo columnInfo = (CreditCardBillingRowROColumnInfo) realm.getSchema().getColumnInfo(CreditCardBillingRowRO.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // There is no duplicate check here; an existing row with this id is reused and
        // overwritten.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeRawValueColKey, objKey, object.realmGet$typeRawValue(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSettledColKey, objKey, object.realmGet$isSettled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canExpandColKey, objKey, object.realmGet$canExpand(), false);
        String lineKind = object.realmGet$lineKind();
        if (lineKind != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineKindColKey, objKey, lineKind, false);
        } else {
            // An explicit null clears any stale value. For example, a row with lineKind "A" and an
            // object whose lineKind is null ends up null.
            Table.nativeSetNull(tableNativePtr, columnInfo.lineKindColKey, objKey, false);
        }
        String patternId = object.realmGet$patternId();
        if (patternId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patternIdColKey, objKey, patternId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patternIdColKey, objKey, false);
        }
        String itemName = object.realmGet$itemName();
        if (itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, objKey, itemName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColKey, objKey, false);
        }
        String amountStr = object.realmGet$amountStr();
        if (amountStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountStrColKey, objKey, amountStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountStrColKey, objKey, false);
        }
        String paymentDateStr = object.realmGet$paymentDateStr();
        if (paymentDateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentDateStrColKey, objKey, paymentDateStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentDateStrColKey, objKey, false);
        }
        String uketsukeKbn = object.realmGet$uketsukeKbn();
        if (uketsukeKbn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uketsukeKbnColKey, objKey, uketsukeKbn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uketsukeKbnColKey, objKey, false);
        }
        String paymentType = object.realmGet$paymentType();
        if (paymentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeColKey, objKey, paymentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeColKey, objKey, false);
        }
        String bunkatsuYaku = object.realmGet$bunkatsuYaku();
        if (bunkatsuYaku != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bunkatsuYakuColKey, objKey, bunkatsuYaku, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bunkatsuYakuColKey, objKey, false);
        }
        String bunkatsuPay = object.realmGet$bunkatsuPay();
        if (bunkatsuPay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bunkatsuPayColKey, objKey, bunkatsuPay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bunkatsuPayColKey, objKey, false);
        }
        // The list is cleared before it is refilled. A stored [a, b] with a new [c] becomes [c],
        // and a null list leaves the list empty.
        OsList datasOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.datasColKey);
        datasOsList.removeAll();
        RealmList<String> datasList = object.realmGet$datas();
        if (datasList != null) {
            for (String datasItem : datasList) {
                if (datasItem == null) {
                    datasOsList.addNull();
                } else {
                    datasOsList.addString(datasItem);
                }
            }
        }
        String zokugara = object.realmGet$zokugara();
        if (zokugara != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zokugaraColKey, objKey, zokugara, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zokugaraColKey, objKey, false);
        }
        String paymentDueMonth = object.realmGet$paymentDueMonth();
        if (paymentDueMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentDueMonthColKey, objKey, paymentDueMonth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentDueMonthColKey, objKey, false);
        }
        String totalAmount = object.realmGet$totalAmount();
        if (totalAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalAmountColKey, objKey, totalAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalAmountColKey, objKey, false);
        }
        String commission = object.realmGet$commission();
        if (commission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commissionColKey, objKey, commission, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commissionColKey, objKey, false);
        }
        String currency = object.realmGet$currency();
        if (currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, currency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, objKey, false);
        }
        String abbreviation = object.realmGet$abbreviation();
        if (abbreviation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.abbreviationColKey, objKey, abbreviation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.abbreviationColKey, objKey, false);
        }
        String rate = object.realmGet$rate();
        if (rate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rateColKey, objKey, rate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rateColKey, objKey, false);
        }
        String conversionDateStr = object.realmGet$conversionDateStr();
        if (conversionDateStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversionDateStrColKey, objKey, conversionDateStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conversionDateStrColKey, objKey, false);
        }
        String itemNameSearch = object.realmGet$itemNameSearch();
        if (itemNameSearch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameSearchColKey, objKey, itemNameSearch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemNameSearchColKey, objKey, false);
        }
        Number amountStrSort = object.realmGet$amountStrSort();
        if (amountStrSort != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.amountStrSortColKey, objKey, amountStrSort.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountStrSortColKey, objKey, false);
        }
        String paymentDateStrSearch = object.realmGet$paymentDateStrSearch();
        if (paymentDateStrSearch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentDateStrSearchColKey, objKey, paymentDateStrSearch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentDateStrSearchColKey, objKey, false);
        }
        String paymentDateStrSort = object.realmGet$paymentDateStrSort();
        if (paymentDateStrSort != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentDateStrSortColKey, objKey, paymentDateStrSort, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentDateStrSortColKey, objKey, false);
        }
        // Required int, overwritten on every call.
        Table.nativeSetLong(tableNativePtr, columnInfo.serverReceiveOrderColKey, objKey, object.realmGet$serverReceiveOrder(), false);
        String cardIdentifyKey = object.realmGet$cardIdentifyKey();
        if (cardIdentifyKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardIdentifyKeyColKey, objKey, cardIdentifyKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardIdentifyKeyColKey, objKey, false);
        }
        String period = object.realmGet$period();
        if (period != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.periodColKey, objKey, period, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.periodColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. For each object not already cached or managed in this Realm,
     * it reuses or creates the row by id and overwrites every column, writing nulls and rebuilding
     * the list.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CreditCardBillingRowRO.class);
        long tableNativePtr = table.getNativePtr();
        CreditCardBillingRowROColumnInfo columnInfo = (CreditCardBillingRowROColumnInfo) realm.getSchema().getColumnInfo(CreditCardBillingRowRO.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            CreditCardBillingRowRO object = (CreditCardBillingRowRO) objects.next();
            // The cache check prevents a second write for an object already processed in this
            // batch or in an earlier call that shares the cache.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                // When the id is absent the row is created; a present id falls through and its row
                // is overwritten below.
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.typeRawValueColKey, objKey, object.realmGet$typeRawValue(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSettledColKey, objKey, object.realmGet$isSettled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canExpandColKey, objKey, object.realmGet$canExpand(), false);
            String lineKind = object.realmGet$lineKind();
            if (lineKind != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lineKindColKey, objKey, lineKind, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lineKindColKey, objKey, false);
            }
            String patternId = object.realmGet$patternId();
            if (patternId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.patternIdColKey, objKey, patternId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.patternIdColKey, objKey, false);
            }
            String itemName = object.realmGet$itemName();
            if (itemName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, objKey, itemName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColKey, objKey, false);
            }
            String amountStr = object.realmGet$amountStr();
            if (amountStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amountStrColKey, objKey, amountStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amountStrColKey, objKey, false);
            }
            String paymentDateStr = object.realmGet$paymentDateStr();
            if (paymentDateStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentDateStrColKey, objKey, paymentDateStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentDateStrColKey, objKey, false);
            }
            String uketsukeKbn = object.realmGet$uketsukeKbn();
            if (uketsukeKbn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uketsukeKbnColKey, objKey, uketsukeKbn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uketsukeKbnColKey, objKey, false);
            }
            String paymentType = object.realmGet$paymentType();
            if (paymentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentTypeColKey, objKey, paymentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentTypeColKey, objKey, false);
            }
            String bunkatsuYaku = object.realmGet$bunkatsuYaku();
            if (bunkatsuYaku != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bunkatsuYakuColKey, objKey, bunkatsuYaku, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bunkatsuYakuColKey, objKey, false);
            }
            String bunkatsuPay = object.realmGet$bunkatsuPay();
            if (bunkatsuPay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bunkatsuPayColKey, objKey, bunkatsuPay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bunkatsuPayColKey, objKey, false);
            }
            // The list is cleared before it is refilled, so entries from earlier data do not
            // remain.
            OsList datasOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.datasColKey);
            datasOsList.removeAll();
            RealmList<String> datasList = object.realmGet$datas();
            if (datasList != null) {
                for (String datasItem : datasList) {
                    if (datasItem == null) {
                        datasOsList.addNull();
                    } else {
                        datasOsList.addString(datasItem);
                    }
                }
            }
            String zokugara = object.realmGet$zokugara();
            if (zokugara != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zokugaraColKey, objKey, zokugara, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zokugaraColKey, objKey, false);
            }
            String paymentDueMonth = object.realmGet$paymentDueMonth();
            if (paymentDueMonth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentDueMonthColKey, objKey, paymentDueMonth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentDueMonthColKey, objKey, false);
            }
            String totalAmount = object.realmGet$totalAmount();
            if (totalAmount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalAmountColKey, objKey, totalAmount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalAmountColKey, objKey, false);
            }
            String commission = object.realmGet$commission();
            if (commission != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commissionColKey, objKey, commission, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commissionColKey, objKey, false);
            }
            String currency = object.realmGet$currency();
            if (currency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, currency, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, objKey, false);
            }
            String abbreviation = object.realmGet$abbreviation();
            if (abbreviation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.abbreviationColKey, objKey, abbreviation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.abbreviationColKey, objKey, false);
            }
            String rate = object.realmGet$rate();
            if (rate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rateColKey, objKey, rate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rateColKey, objKey, false);
            }
            String conversionDateStr = object.realmGet$conversionDateStr();
            if (conversionDateStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conversionDateStrColKey, objKey, conversionDateStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.conversionDateStrColKey, objKey, false);
            }
            String itemNameSearch = object.realmGet$itemNameSearch();
            if (itemNameSearch != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNameSearchColKey, objKey, itemNameSearch, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemNameSearchColKey, objKey, false);
            }
            Number amountStrSort = object.realmGet$amountStrSort();
            if (amountStrSort != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.amountStrSortColKey, objKey, amountStrSort.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amountStrSortColKey, objKey, false);
            }
            String paymentDateStrSearch = object.realmGet$paymentDateStrSearch();
            if (paymentDateStrSearch != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentDateStrSearchColKey, objKey, paymentDateStrSearch, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentDateStrSearchColKey, objKey, false);
            }
            String paymentDateStrSort = object.realmGet$paymentDateStrSort();
            if (paymentDateStrSort != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentDateStrSortColKey, objKey, paymentDateStrSort, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentDateStrSortColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.serverReceiveOrderColKey, objKey, object.realmGet$serverReceiveOrder(), false);
            String cardIdentifyKey = object.realmGet$cardIdentifyKey();
            if (cardIdentifyKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardIdentifyKeyColKey, objKey, cardIdentifyKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardIdentifyKeyColKey, objKey, false);
            }
            String period = object.realmGet$period();
            if (period != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.periodColKey, objKey, period, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.periodColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain CreditCardBillingRowRO that is not bound to any row.
     * The cache holds one plain copy per source object together with the smallest depth at which
     * it was filled.
     */
    public static CreditCardBillingRowRO createDetachedCopy(CreditCardBillingRowRO realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null input, the result is null. With maxDepth 0, depth 0 is
        // copied and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CreditCardBillingRowRO unmanagedObject;
        // The first visit creates the plain object and records the depth at which it was seen.
        if (cachedObject == null) {
            unmanagedObject = new CreditCardBillingRowRO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy already filled at the same or a smaller depth is reused unchanged.
                return (CreditCardBillingRowRO) cachedObject.object;
            }
            unmanagedObject = (CreditCardBillingRowRO) cachedObject.object;
            // The object was first filled at a greater depth than now, so its fields are filled
            // again and the smaller depth is recorded. For example, cached at depth 2 and now seen
            // at 1, it is refilled and minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The target is unmanaged, so this calls the model's own setter, not the throwing proxy
        // setter above.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$typeRawValue(realmObject.realmGet$typeRawValue());
        unmanagedObject.realmSet$isSettled(realmObject.realmGet$isSettled());
        unmanagedObject.realmSet$canExpand(realmObject.realmGet$canExpand());
        unmanagedObject.realmSet$lineKind(realmObject.realmGet$lineKind());
        unmanagedObject.realmSet$patternId(realmObject.realmGet$patternId());
        unmanagedObject.realmSet$itemName(realmObject.realmGet$itemName());
        unmanagedObject.realmSet$amountStr(realmObject.realmGet$amountStr());
        unmanagedObject.realmSet$paymentDateStr(realmObject.realmGet$paymentDateStr());
        unmanagedObject.realmSet$uketsukeKbn(realmObject.realmGet$uketsukeKbn());
        unmanagedObject.realmSet$paymentType(realmObject.realmGet$paymentType());
        unmanagedObject.realmSet$bunkatsuYaku(realmObject.realmGet$bunkatsuYaku());
        unmanagedObject.realmSet$bunkatsuPay(realmObject.realmGet$bunkatsuPay());
        // A new unmanaged list receives copies of the elements, so the detached list is not backed
        // by the row.
        unmanagedObject.realmSet$datas(new RealmList<java.lang.String>());
        unmanagedObject.realmGet$datas().addAll(realmObject.realmGet$datas());
        unmanagedObject.realmSet$zokugara(realmObject.realmGet$zokugara());
        unmanagedObject.realmSet$paymentDueMonth(realmObject.realmGet$paymentDueMonth());
        unmanagedObject.realmSet$totalAmount(realmObject.realmGet$totalAmount());
        unmanagedObject.realmSet$commission(realmObject.realmGet$commission());
        unmanagedObject.realmSet$currency(realmObject.realmGet$currency());
        unmanagedObject.realmSet$abbreviation(realmObject.realmGet$abbreviation());
        unmanagedObject.realmSet$rate(realmObject.realmGet$rate());
        unmanagedObject.realmSet$conversionDateStr(realmObject.realmGet$conversionDateStr());
        unmanagedObject.realmSet$itemNameSearch(realmObject.realmGet$itemNameSearch());
        unmanagedObject.realmSet$amountStrSort(realmObject.realmGet$amountStrSort());
        unmanagedObject.realmSet$paymentDateStrSearch(realmObject.realmGet$paymentDateStrSearch());
        unmanagedObject.realmSet$paymentDateStrSort(realmObject.realmGet$paymentDateStrSort());
        unmanagedObject.realmSet$serverReceiveOrder(realmObject.realmGet$serverReceiveOrder());
        unmanagedObject.realmSet$cardIdentifyKey(realmObject.realmGet$cardIdentifyKey());
        unmanagedObject.realmSet$period(realmObject.realmGet$period());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row matched by id with every column value from newObject and returns
     * realmObject, the managed proxy for that row. newObject itself stays as it was.
     */
    public static CreditCardBillingRowRO update(Realm realm, CreditCardBillingRowROColumnInfo columnInfo, CreditCardBillingRowRO realmObject, CreditCardBillingRowRO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(CreditCardBillingRowRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addInteger(columnInfo.typeRawValueColKey, newObject.realmGet$typeRawValue());
        builder.addBoolean(columnInfo.isSettledColKey, newObject.realmGet$isSettled());
        builder.addBoolean(columnInfo.canExpandColKey, newObject.realmGet$canExpand());
        builder.addString(columnInfo.lineKindColKey, newObject.realmGet$lineKind());
        builder.addString(columnInfo.patternIdColKey, newObject.realmGet$patternId());
        builder.addString(columnInfo.itemNameColKey, newObject.realmGet$itemName());
        builder.addString(columnInfo.amountStrColKey, newObject.realmGet$amountStr());
        builder.addString(columnInfo.paymentDateStrColKey, newObject.realmGet$paymentDateStr());
        builder.addString(columnInfo.uketsukeKbnColKey, newObject.realmGet$uketsukeKbn());
        builder.addString(columnInfo.paymentTypeColKey, newObject.realmGet$paymentType());
        builder.addString(columnInfo.bunkatsuYakuColKey, newObject.realmGet$bunkatsuYaku());
        builder.addString(columnInfo.bunkatsuPayColKey, newObject.realmGet$bunkatsuPay());
        // The list is passed whole, so the stored list ends up equal to newObject's list.
        builder.addStringList(columnInfo.datasColKey, newObject.realmGet$datas());
        builder.addString(columnInfo.zokugaraColKey, newObject.realmGet$zokugara());
        builder.addString(columnInfo.paymentDueMonthColKey, newObject.realmGet$paymentDueMonth());
        builder.addString(columnInfo.totalAmountColKey, newObject.realmGet$totalAmount());
        builder.addString(columnInfo.commissionColKey, newObject.realmGet$commission());
        builder.addString(columnInfo.currencyColKey, newObject.realmGet$currency());
        builder.addString(columnInfo.abbreviationColKey, newObject.realmGet$abbreviation());
        builder.addString(columnInfo.rateColKey, newObject.realmGet$rate());
        builder.addString(columnInfo.conversionDateStrColKey, newObject.realmGet$conversionDateStr());
        builder.addString(columnInfo.itemNameSearchColKey, newObject.realmGet$itemNameSearch());
        builder.addInteger(columnInfo.amountStrSortColKey, newObject.realmGet$amountStrSort());
        builder.addString(columnInfo.paymentDateStrSearchColKey, newObject.realmGet$paymentDateStrSearch());
        builder.addString(columnInfo.paymentDateStrSortColKey, newObject.realmGet$paymentDateStrSort());
        builder.addInteger(columnInfo.serverReceiveOrderColKey, newObject.realmGet$serverReceiveOrder());
        builder.addString(columnInfo.cardIdentifyKeyColKey, newObject.realmGet$cardIdentifyKey());
        builder.addString(columnInfo.periodColKey, newObject.realmGet$period());

        // Writes all collected values into the existing object at once; nulls in newObject become
        // nulls in the row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy whose row or Realm is no longer valid prints a fixed text instead of reading any
        // column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like CreditCardBillingRowRO = proxy[{id:abc},{typeRawValue:3},...],
        // with each column in braces in schema order and "null" for null strings.
        StringBuilder stringBuilder = new StringBuilder("CreditCardBillingRowRO = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("typeRawValue:");
        stringBuilder.append(realmGet$typeRawValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isSettled:");
        stringBuilder.append(realmGet$isSettled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("canExpand:");
        stringBuilder.append(realmGet$canExpand());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lineKind:");
        stringBuilder.append(realmGet$lineKind() != null ? realmGet$lineKind() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("patternId:");
        stringBuilder.append(realmGet$patternId() != null ? realmGet$patternId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("itemName:");
        stringBuilder.append(realmGet$itemName() != null ? realmGet$itemName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("amountStr:");
        stringBuilder.append(realmGet$amountStr() != null ? realmGet$amountStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("paymentDateStr:");
        stringBuilder.append(realmGet$paymentDateStr() != null ? realmGet$paymentDateStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("uketsukeKbn:");
        stringBuilder.append(realmGet$uketsukeKbn() != null ? realmGet$uketsukeKbn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("paymentType:");
        stringBuilder.append(realmGet$paymentType() != null ? realmGet$paymentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bunkatsuYaku:");
        stringBuilder.append(realmGet$bunkatsuYaku() != null ? realmGet$bunkatsuYaku() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bunkatsuPay:");
        stringBuilder.append(realmGet$bunkatsuPay() != null ? realmGet$bunkatsuPay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("datas:");
        // The list shows only its size, for example RealmList<String>[2], not its contents.
        stringBuilder.append("RealmList<String>[").append(realmGet$datas().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("zokugara:");
        stringBuilder.append(realmGet$zokugara() != null ? realmGet$zokugara() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("paymentDueMonth:");
        stringBuilder.append(realmGet$paymentDueMonth() != null ? realmGet$paymentDueMonth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("totalAmount:");
        stringBuilder.append(realmGet$totalAmount() != null ? realmGet$totalAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("commission:");
        stringBuilder.append(realmGet$commission() != null ? realmGet$commission() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("currency:");
        stringBuilder.append(realmGet$currency() != null ? realmGet$currency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("abbreviation:");
        stringBuilder.append(realmGet$abbreviation() != null ? realmGet$abbreviation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("rate:");
        stringBuilder.append(realmGet$rate() != null ? realmGet$rate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("conversionDateStr:");
        stringBuilder.append(realmGet$conversionDateStr() != null ? realmGet$conversionDateStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("itemNameSearch:");
        stringBuilder.append(realmGet$itemNameSearch() != null ? realmGet$itemNameSearch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("amountStrSort:");
        // The boxed Long prints its number, or "null" for a null cell.
        stringBuilder.append(realmGet$amountStrSort() != null ? realmGet$amountStrSort() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("paymentDateStrSearch:");
        stringBuilder.append(realmGet$paymentDateStrSearch() != null ? realmGet$paymentDateStrSearch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("paymentDateStrSort:");
        stringBuilder.append(realmGet$paymentDateStrSort() != null ? realmGet$paymentDateStrSort() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("serverReceiveOrder:");
        stringBuilder.append(realmGet$serverReceiveOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cardIdentifyKey:");
        stringBuilder.append(realmGet$cardIdentifyKey() != null ? realmGet$cardIdentifyKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("period:");
        stringBuilder.append(realmGet$period() != null ? realmGet$period() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets Realm code reach the Realm and row behind this proxy through the RealmObjectProxy
        // interface.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm path, the table name and the object key, the same
        // identity that equals compares apart from frozen state and version.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5, so with path and table hashes of 0 the
        // result is 31 × (31 × 527) + 5 = 506452. Key 4294967297 folds to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of exactly this proxy class can be equal; an unmanaged model object never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy aCreditCardBillingRowRO = (com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy)o;

        BaseRealm otherRealm = ((com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy)o).proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Different Realm files are never equal, even for the same id.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both Realms must be at the same version, so the same row seen from two versions is not
        // equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCreditCardBillingRowRO.proxyState.getRow$realm().getTable().getName();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Equal objects must point at the same object key in the same table.
        if (proxyState.getRow$realm().getObjectKey() != aCreditCardBillingRowRO.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static final class ClassNameHelper {
        /**
         * The internal table name, the same string used for the schema lookup and by
         * getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "CreditCardBillingRowRO";
    }
}
