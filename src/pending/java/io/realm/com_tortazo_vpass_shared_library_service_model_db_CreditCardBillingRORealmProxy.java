/*
 * Maps the CreditCardBillingRO model onto a Realm table, so its fields are read and written in a
 * stored row instead of in Java fields. The nested column-info class looks up a column key for
 * each field by name, and every accessor uses these keys on the row held in proxyState. Static
 * helpers bring data in from JSON objects, JSON streams and unmanaged instances (copyOrUpdate,
 * copy, update, insert, insertOrUpdate), and createDetachedCopy copies it back out to plain
 * objects. A proxy is only built while BaseRealm.objectContext holds a realm, row and column info;
 * the factories set that context, construct, then clear it. The two link lists recurse into the
 * CreditCardBillingRowRO and CreditCardBillingMoreRO proxies and share one identity cache per
 * operation, so an object reached twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingMoreRO;
import com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRO;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy extends CreditCardBillingRO
        implements RealmObjectProxy {

    /**
     * Holds one column key for each persisted field of CreditCardBillingRO, looked up by name from
     * the opened schema. Every getter, setter and writer below reads the row through these keys,
     * never through fixed positions, so the proxy follows whatever column layout the opened file
     * has. A field added to the model needs a key here, a line in the copy method and a property
     * in createExpectedObjectSchemaInfo, or it is never read or written.
     */
    public static final class CreditCardBillingROColumnInfo extends ColumnInfo {
        public long idColKey;
        public long periodColKey;
        public long dateColKey;
        public long amountColKey;
        public long isLastColKey;
        public long isFinalStatementColKey;
        public long isCreatingColKey;
        public long nextRowNoColKey;
        public long furikomiUserColKey;
        public long finFacilitiesColKey;
        public long branchColKey;
        public long subjectColKey;
        public long accountNoColKey;
        public long joiningDayColKey;
        public long cardNameColKey;
        public long detailListColKey;
        public long billingMoreListColKey;
        public long userKbnColKey;
        public long ktmktKbnColKey;
        public long calculatedRowAmountColKey;
        public long isSearchSortColKey;

        /**
         * Looks up all 21 keys in the schema of the CreditCardBillingRO table. The 21 passed to
         * the base constructor matches the number of addColumnDetails calls below. Every call
         * passes the same string as both name arguments, so stored column names equal the Java
         * field names.
         */
        public CreditCardBillingROColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CreditCardBillingRO");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.periodColKey = addColumnDetails("period", "period", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.amountColKey = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.isLastColKey = addColumnDetails("isLast", "isLast", objectSchemaInfo);
            this.isFinalStatementColKey = addColumnDetails("isFinalStatement", "isFinalStatement", objectSchemaInfo);
            this.isCreatingColKey = addColumnDetails("isCreating", "isCreating", objectSchemaInfo);
            this.nextRowNoColKey = addColumnDetails("nextRowNo", "nextRowNo", objectSchemaInfo);
            this.furikomiUserColKey = addColumnDetails("furikomiUser", "furikomiUser", objectSchemaInfo);
            this.finFacilitiesColKey = addColumnDetails("finFacilities", "finFacilities", objectSchemaInfo);
            this.branchColKey = addColumnDetails("branch", "branch", objectSchemaInfo);
            this.subjectColKey = addColumnDetails("subject", "subject", objectSchemaInfo);
            this.accountNoColKey = addColumnDetails("accountNo", "accountNo", objectSchemaInfo);
            this.joiningDayColKey = addColumnDetails("joiningDay", "joiningDay", objectSchemaInfo);
            this.cardNameColKey = addColumnDetails("cardName", "cardName", objectSchemaInfo);
            this.detailListColKey = addColumnDetails("detailList", "detailList", objectSchemaInfo);
            this.billingMoreListColKey = addColumnDetails("billingMoreList", "billingMoreList", objectSchemaInfo);
            this.userKbnColKey = addColumnDetails("userKbn", "userKbn", objectSchemaInfo);
            this.ktmktKbnColKey = addColumnDetails("ktmktKbn", "ktmktKbn", objectSchemaInfo);
            this.calculatedRowAmountColKey = addColumnDetails("calculatedRowAmount", "calculatedRowAmount", objectSchemaInfo);
            this.isSearchSortColKey = addColumnDetails("isSearchSort", "isSearchSort", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the given mutability; the base constructor takes the shared
         * part from src and copy then moves the 21 per-field keys over, which the base class
         * cannot see.
         */
        public CreditCardBillingROColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance rather than this one, so callers that need a mutable set of
         * keys can change it without touching the original.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CreditCardBillingROColumnInfo(this, mutable);
        }

        /**
         * Moves every per-field key from src to dst. Both arguments must be this column-info class
         * or the casts throw ClassCastException. A key left out here stays at its default of 0 in
         * copies made by the copy constructor, so the list must match the fields one for one.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CreditCardBillingROColumnInfo src = (CreditCardBillingROColumnInfo) rawSrc;
            final CreditCardBillingROColumnInfo dst = (CreditCardBillingROColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.periodColKey = src.periodColKey;
            dst.dateColKey = src.dateColKey;
            dst.amountColKey = src.amountColKey;
            dst.isLastColKey = src.isLastColKey;
            dst.isFinalStatementColKey = src.isFinalStatementColKey;
            dst.isCreatingColKey = src.isCreatingColKey;
            dst.nextRowNoColKey = src.nextRowNoColKey;
            dst.furikomiUserColKey = src.furikomiUserColKey;
            dst.finFacilitiesColKey = src.finFacilitiesColKey;
            dst.branchColKey = src.branchColKey;
            dst.subjectColKey = src.subjectColKey;
            dst.accountNoColKey = src.accountNoColKey;
            dst.joiningDayColKey = src.joiningDayColKey;
            dst.cardNameColKey = src.cardNameColKey;
            dst.detailListColKey = src.detailListColKey;
            dst.billingMoreListColKey = src.billingMoreListColKey;
            dst.userKbnColKey = src.userKbnColKey;
            dst.ktmktKbnColKey = src.ktmktKbnColKey;
            dst.calculatedRowAmountColKey = src.calculatedRowAmountColKey;
            dst.isSearchSortColKey = src.isSearchSortColKey;
        }
    }

    public static final String NO_ALIAS = "";

    /**
     * Column keys for the realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext; every accessor indexes the row with them.
     */
    public CreditCardBillingROColumnInfo columnInfo;
    /**
     * Links the proxy to its realm and row. It is null until realm$injectObjectContext runs, and
     * every accessor, hashCode and equals dereference it.
     */
    public ProxyState<CreditCardBillingRO> proxyState;
    /**
     * Lazily built managed view of the detailList column, created on the first realmGet$detailList
     * call and returned unchanged afterwards.
     */
    public RealmList<CreditCardBillingRowRO> detailListRealmList;
    /**
     * Lazily built managed view of the billingMoreList column, cached the same way as the
     * detailList view.
     */
    public RealmList<CreditCardBillingMoreRO> billingMoreListRealmList;

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call instead of rebuilding the schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Takes no arguments because the realm, row and column info come from the object context. The
     * field proxyState has no initializer, so it must already have been set by
     * realm$injectObjectContext before this body runs. Once construction is finished, the setters
     * stop treating values as defaults and switch to their validated write path.
     */
    public com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the accept-default flag and the excluded field names from
     * the current object context into this proxy. The early return makes a second call a no-op, so
     * a proxy is never rebound to a different row. Callers set the context immediately before
     * constructing and clear it right after, as newProxyInstance does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast needs the context to hold this class's column info; a context set up for
        // another model type fails here with ClassCastException.
        this.columnInfo = (CreditCardBillingROColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CreditCardBillingRO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row, never from a cached copy. checkIfValid runs
     * before each read, so a proxy whose realm is no longer usable fails at that call instead of
     * returning stale data.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key of a managed object cannot change. During construction the call returns
     * without writing, because the key was already given when the row was created. After
     * construction, checkIfValid runs first and then the exception is thrown for every value, even
     * one equal to the stored key, so code that copies fields onto a managed proxy must leave out
     * id.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key of the object and can be set only during construction throwing an exception
        // if any attempt to set the value is made outside the constructor.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the stored period is null; the column is nullable in the schema.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$period() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.periodColKey);
    }

    /**
     * Has two write paths. While under construction, the value is treated as a default: it is
     * dropped unless acceptDefaultValue is set, and otherwise written through the Table with the
     * trailing flag set to true. The proxies built by newProxyInstance and copyOrUpdate pass false
     * for that flag, so a default assigned during their construction leaves the stored column
     * unchanged. After construction, the realm is validated and the Row is written directly, and
     * null goes through setNull.
     */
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
        // A null must go through setNull; setString is only reached with a non-null value, so an
        // empty string and null stay distinct in storage.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.periodColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.periodColKey, value);
    }

    /**
     * Reads the nullable date column as stored text; no parsing or formatting happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.dateColKey);
    }

    /**
     * Same two write paths as period, for the nullable date column: a default during construction
     * is kept only when defaults are accepted, and afterwards null clears the column.
     */
    @Override
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateColKey, value);
    }

    /**
     * Returns the amount exactly as stored text; it is a string column, so numeric formatting is
     * up to callers.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.amountColKey);
    }

    /**
     * Same two-path write as period for the nullable amount column; the value is stored unchanged,
     * so "100" and "100.0" stay different strings.
     */
    @Override
    public void realmSet$amount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.amountColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.amountColKey, value);
    }

    /**
     * Boolean columns are required in the schema, so the getter always yields true or false and
     * never null.
     */
    @Override
    public boolean realmGet$isLast() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLastColKey);
    }

    /**
     * A primitive boolean has no null branch; the construction path writes the default through the
     * Table and the normal path through the Row.
     */
    @Override
    public void realmSet$isLast(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLastColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLastColKey, value);
    }

    /**
     * Reads the required isFinalStatement column; a row created without a value holds whatever
     * default the builder or table stored.
     */
    @Override
    public boolean realmGet$isFinalStatement() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFinalStatementColKey);
    }

    /**
     * Same shape as realmSet$isLast: the value is kept during construction only when defaults are
     * accepted, and is written directly afterwards.
     */
    @Override
    public void realmSet$isFinalStatement(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFinalStatementColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFinalStatementColKey, value);
    }

    /**
     * Reads the required isCreating column from the bound row after the validity check.
     */
    @Override
    public boolean realmGet$isCreating() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCreatingColKey);
    }

    /**
     * Same two-path boolean write as isLast, for the isCreating column.
     */
    @Override
    public void realmSet$isCreating(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCreatingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCreatingColKey, value);
    }

    /**
     * The column stores a 64-bit integer and the getter narrows it to int. Values written through
     * this class always come from an int and fit, but a larger stored value would wrap, e.g.
     * 2147483648 reads back as -2147483648.
     */
    @Override
    public int realmGet$nextRowNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.nextRowNoColKey);
    }

    /**
     * The int is widened to long for setLong, so every int value, negatives included, round-trips
     * unchanged through the getter.
     */
    @Override
    public void realmSet$nextRowNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nextRowNoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.nextRowNoColKey, value);
    }

    /**
     * Reads the nullable furikomiUser string, returning null when the column is null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$furikomiUser() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.furikomiUserColKey);
    }

    /**
     * Same two-path write as period, for furikomiUser; passing null clears the column on both
     * paths.
     */
    @Override
    public void realmSet$furikomiUser(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.furikomiUserColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.furikomiUserColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.furikomiUserColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.furikomiUserColKey, value);
    }

    /**
     * Reads the nullable finFacilities string from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$finFacilities() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.finFacilitiesColKey);
    }

    /**
     * Same two-path write as period, for finFacilities; a null becomes a stored null rather than
     * an empty string.
     */
    @Override
    public void realmSet$finFacilities(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.finFacilitiesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.finFacilitiesColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.finFacilitiesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.finFacilitiesColKey, value);
    }

    /**
     * Reads the nullable branch string from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$branch() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.branchColKey);
    }

    /**
     * Same two-path write as period, for branch; during construction the value is kept only when
     * defaults are accepted.
     */
    @Override
    public void realmSet$branch(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.branchColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.branchColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.branchColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.branchColKey, value);
    }

    /**
     * Reads the nullable subject string from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$subject() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.subjectColKey);
    }

    /**
     * Same two-path write as period, for subject.
     */
    @Override
    public void realmSet$subject(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subjectColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.subjectColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subjectColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subjectColKey, value);
    }

    /**
     * Reads accountNo as stored text, so leading zeros are preserved because the column is a
     * string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.accountNoColKey);
    }

    /**
     * Same two-path write as period, for accountNo; the string is stored unchanged, with no
     * trimming or padding.
     */
    @Override
    public void realmSet$accountNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountNoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.accountNoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountNoColKey, value);
    }

    /**
     * Reads joiningDay as stored text; no date parsing happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$joiningDay() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.joiningDayColKey);
    }

    /**
     * Same two-path write as period, for joiningDay.
     */
    @Override
    public void realmSet$joiningDay(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.joiningDayColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.joiningDayColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.joiningDayColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.joiningDayColKey, value);
    }

    /**
     * Reads the nullable cardName string from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardName() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.cardNameColKey);
    }

    /**
     * Same two-path write as period, for cardName.
     */
    @Override
    public void realmSet$cardName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cardNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardNameColKey, value);
    }

    /**
     * The first call wraps the row's link list for detailList in a RealmList and caches it, and
     * later calls return that same object. The RealmList wraps the OsList instead of copying its
     * elements, so adding to or clearing the returned list changes the stored links.
     */
    @Override
    public RealmList<CreditCardBillingRowRO> realmGet$detailList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (detailListRealmList != null) {
            return detailListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.detailListColKey);
            detailListRealmList = new RealmList<CreditCardBillingRowRO>(CreditCardBillingRowRO.class, osList, proxyState.getRealm$realm());
            return detailListRealmList;
        }
    }

    /**
     * During construction the setter returns early when defaults are refused or when detailList is
     * among the excluded fields; the JSON import adds it there when the JSON supplies the list
     * itself. An unmanaged list is rebuilt with each unmanaged item copied in through
     * copyToRealmOrUpdate, which needs the realm to be a Realm instance; null and managed items
     * are kept as they are. Construction then falls through to the same write used afterwards.
     * Outside construction no copying happens, so each item must already be a managed object.
     */
    @Override
    public void realmSet$detailList(RealmList<CreditCardBillingRowRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("detailList")) {
                return;
            }
            // Only unmanaged lists are rebuilt; a managed list is used as it is, and its items
            // already have rows whose keys can be linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CreditCardBillingRowRO> original = value;
                value = new RealmList<CreditCardBillingRowRO>();
                for (CreditCardBillingRowRO item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.detailListColKey);
        // A null list counts as zero items. If the row also has zero links, the equal-size branch
        // runs no iterations and the call changes nothing. If the row has links, they are all
        // removed and the null check then returns.
        int objects = (value == null) ? 0 : value.size();
        if (links.size() == objects) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list
            // might not correctly update the list if the first and last item is the same.
            for (int i = 0; i < objects; i++) {
                CreditCardBillingRowRO linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When sizes differ, the old links are dropped and the new ones appended in order.
            // Example: 3 stored links and a list of 2 gives removeAll, then two addRow calls,
            // leaving exactly those 2 keys.
            links.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                CreditCardBillingRowRO linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Built and cached exactly like the detailList view, but over the billingMoreList column and
     * typed to CreditCardBillingMoreRO.
     */
    @Override
    public RealmList<CreditCardBillingMoreRO> realmGet$billingMoreList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (billingMoreListRealmList != null) {
            return billingMoreListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.billingMoreListColKey);
            billingMoreListRealmList = new RealmList<CreditCardBillingMoreRO>(CreditCardBillingMoreRO.class, osList, proxyState.getRealm$realm());
            return billingMoreListRealmList;
        }
    }

    /**
     * Follows the same rules as realmSet$detailList: defaults or excluded fields can stop it
     * during construction, unmanaged items are copied in only while under construction, and the
     * links are overwritten slot by slot when sizes match or rebuilt when they do not. Example: 0
     * stored links and a list of 4 managed items gives four addRow calls in list order.
     */
    @Override
    public void realmSet$billingMoreList(RealmList<CreditCardBillingMoreRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("billingMoreList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CreditCardBillingMoreRO> original = value;
                value = new RealmList<CreditCardBillingMoreRO>();
                for (CreditCardBillingMoreRO item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.billingMoreListColKey);
        // A null list is treated as empty, so it either leaves an empty link list alone or clears
        // a non-empty one.
        int objects = (value == null) ? 0 : value.size();
        if (links.size() == objects) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list
            // might not correctly update the list if the first and last item is the same.
            for (int i = 0; i < objects; i++) {
                CreditCardBillingMoreRO linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                CreditCardBillingMoreRO linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userKbn() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.userKbnColKey);
    }

    @Override
    public void realmSet$userKbn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userKbnColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userKbnColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userKbnColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userKbnColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ktmktKbn() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.ktmktKbnColKey);
    }

    @Override
    public void realmSet$ktmktKbn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ktmktKbnColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ktmktKbnColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ktmktKbnColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ktmktKbnColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$calculatedRowAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.calculatedRowAmountColKey);
    }

    @Override
    public void realmSet$calculatedRowAmount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.calculatedRowAmountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.calculatedRowAmountColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.calculatedRowAmountColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.calculatedRowAmountColKey, value);
    }

    @Override
    public boolean realmGet$isSearchSort() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSearchSortColKey);
    }

    @Override
    public void realmSet$isSearchSort(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSearchSortColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSearchSortColKey, value);
    }

    /**
     * Describes the table this class expects: 21 persisted properties with the same names the
     * column-info class looks up. id is the primary key and is not required, which is why the
     * lookups below also search for a null id. The string fields are nullable, while the four
     * booleans and nextRowNo are required; this is why the JSON readers reject null for exactly
     * those five. The two list properties link to the CreditCardBillingRowRO and
     * CreditCardBillingMoreRO tables.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CreditCardBillingRO", false, 21, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "period", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "amount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isLast", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isFinalStatement", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isCreating", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "nextRowNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "furikomiUser", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "finFacilities", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "branch", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subject", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "accountNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "joiningDay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cardName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "detailList", RealmFieldType.LIST, "CreditCardBillingRowRO");
        builder.addPersistedLinkProperty("", "billingMoreList", RealmFieldType.LIST, "CreditCardBillingMoreRO");
        builder.addPersistedProperty("", "userKbn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ktmktKbn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "calculatedRowAmount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isSearchSort", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built when the class loaded, never a new description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a new column-info on every call, reading the keys from the given schema info, so keys
     * always match the file being opened.
     */
    public static CreditCardBillingROColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CreditCardBillingROColumnInfo(schemaInfo);
    }

    /**
     * Returns the table name used for lookups, the same literal used in
     * createExpectedObjectSchemaInfo and the column-info constructor.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CreditCardBillingRO";
    }

    /**
     * With update set, the code first looks for a row whose id matches the JSON id and wraps it in
     * a proxy. With no match or no update, it creates a row keyed by the JSON id and throws if the
     * key is missing. It then applies only the keys present: a missing key leaves the column
     * untouched, null clears a string, and null on a boolean or nextRowNo throws
     * IllegalArgumentException. Because JSONObject.isNull is also true for a missing key, an
     * update with no id searches for a row with a null id.
     */
    @SuppressWarnings("cast")
    public static CreditCardBillingRO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the list fields the JSON provides, so the new object's list setters skip their
        // defaults and the JSON content is applied below; two slots cover the two list fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        CreditCardBillingRO obj = null;
        if (update) {
            Table table = realm.getTable(CreditCardBillingRO.class);
            CreditCardBillingROColumnInfo columnInfo = (CreditCardBillingROColumnInfo) realm.getSchema().getColumnInfo(CreditCardBillingRO.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // Chooses the lookup by the JSON value: a null or missing id finds the first row with
            // a null key, otherwise the first row whose key equals the string.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only long enough to construct the proxy and is cleared in
                // finally, so an exception in the constructor does not leave this row in the
                // context for the next proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CreditCardBillingRO.class), false, Collections.<String>emptyList());
                    obj = new io.realm.com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched, so a new row is needed and the primary
        // key must be taken from the JSON.
        if (obj == null) {
            if (json.has("detailList")) {
                excludeFields.add("detailList");
            }
            if (json.has("billingMoreList")) {
                excludeFields.add("billingMoreList");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null creates the row with a null primary key; the schema
                    // allows this because id is not required.
                    obj = (io.realm.com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy) realm.createObjectInternal(CreditCardBillingRO.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy) realm.createObjectInternal(CreditCardBillingRO.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("period")) {
            if (json.isNull("period")) {
                obj.realmSet$period(null);
            } else {
                obj.realmSet$period(json.getString("period"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                obj.realmSet$date(null);
            } else {
                obj.realmSet$date(json.getString("date"));
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                obj.realmSet$amount(null);
            } else {
                obj.realmSet$amount(json.getString("amount"));
            }
        }
        // Required boolean: a JSON null cannot be stored, so the import fails here and the fields
        // already applied stay as set.
        if (json.has("isLast")) {
            if (json.isNull("isLast")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLast' to null.");
            } else {
                obj.realmSet$isLast(json.getBoolean("isLast"));
            }
        }
        if (json.has("isFinalStatement")) {
            if (json.isNull("isFinalStatement")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFinalStatement' to null.");
            } else {
                obj.realmSet$isFinalStatement(json.getBoolean("isFinalStatement"));
            }
        }
        if (json.has("isCreating")) {
            if (json.isNull("isCreating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCreating' to null.");
            } else {
                obj.realmSet$isCreating(json.getBoolean("isCreating"));
            }
        }
        // nextRowNo is read with getInt and stored through the int setter, so it always fits the
        // int range the getter narrows to.
        if (json.has("nextRowNo")) {
            if (json.isNull("nextRowNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nextRowNo' to null.");
            } else {
                obj.realmSet$nextRowNo(json.getInt("nextRowNo"));
            }
        }
        if (json.has("furikomiUser")) {
            if (json.isNull("furikomiUser")) {
                obj.realmSet$furikomiUser(null);
            } else {
                obj.realmSet$furikomiUser(json.getString("furikomiUser"));
            }
        }
        if (json.has("finFacilities")) {
            if (json.isNull("finFacilities")) {
                obj.realmSet$finFacilities(null);
            } else {
                obj.realmSet$finFacilities(json.getString("finFacilities"));
            }
        }
        if (json.has("branch")) {
            if (json.isNull("branch")) {
                obj.realmSet$branch(null);
            } else {
                obj.realmSet$branch(json.getString("branch"));
            }
        }
        if (json.has("subject")) {
            if (json.isNull("subject")) {
                obj.realmSet$subject(null);
            } else {
                obj.realmSet$subject(json.getString("subject"));
            }
        }
        if (json.has("accountNo")) {
            if (json.isNull("accountNo")) {
                obj.realmSet$accountNo(null);
            } else {
                obj.realmSet$accountNo(json.getString("accountNo"));
            }
        }
        if (json.has("joiningDay")) {
            if (json.isNull("joiningDay")) {
                obj.realmSet$joiningDay(null);
            } else {
                obj.realmSet$joiningDay(json.getString("joiningDay"));
            }
        }
        if (json.has("cardName")) {
            if (json.isNull("cardName")) {
                obj.realmSet$cardName(null);
            } else {
                obj.realmSet$cardName(json.getString("cardName"));
            }
        }
        // A JSON null empties the list through the setter. Otherwise the existing links are
        // cleared first, so the array replaces the list instead of appending to it; the linked
        // child rows themselves are not deleted. Each element must be a JSON object, and it is
        // imported by the child proxy with the same update flag, so a child with a known key may
        // update an existing row.
        if (json.has("detailList")) {
            if (json.isNull("detailList")) {
                obj.realmSet$detailList(null);
            } else {
                obj.realmGet$detailList().clear();
                JSONArray array = json.getJSONArray("detailList");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    CreditCardBillingRowRO realmObj = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$detailList().add(realmObj);
                }
            }
        }
        // Handled the same way as detailList: null empties the list, and an array replaces all
        // links with children imported by the CreditCardBillingMoreRO proxy.
        if (json.has("billingMoreList")) {
            if (json.isNull("billingMoreList")) {
                obj.realmSet$billingMoreList(null);
            } else {
                obj.realmGet$billingMoreList().clear();
                JSONArray array = json.getJSONArray("billingMoreList");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    CreditCardBillingMoreRO realmObj = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$billingMoreList().add(realmObj);
                }
            }
        }
        if (json.has("userKbn")) {
            if (json.isNull("userKbn")) {
                obj.realmSet$userKbn(null);
            } else {
                obj.realmSet$userKbn(json.getString("userKbn"));
            }
        }
        if (json.has("ktmktKbn")) {
            if (json.isNull("ktmktKbn")) {
                obj.realmSet$ktmktKbn(null);
            } else {
                obj.realmSet$ktmktKbn(json.getString("ktmktKbn"));
            }
        }
        if (json.has("calculatedRowAmount")) {
            if (json.isNull("calculatedRowAmount")) {
                obj.realmSet$calculatedRowAmount(null);
            } else {
                obj.realmSet$calculatedRowAmount(json.getString("calculatedRowAmount"));
            }
        }
        // Last required field; like the other booleans, a JSON null throws instead of being
        // stored.
        if (json.has("isSearchSort")) {
            if (json.isNull("isSearchSort")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSearchSort' to null.");
            } else {
                obj.realmSet$isSearchSort(json.getBoolean("isSearchSort"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged CreditCardBillingRO, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same id is overwritten instead of
     * duplicated. The realm is only touched by that final copy and by the nested list readers.
     * Unknown names are skipped. The check for id runs after the whole object has been consumed,
     * so a missing id fails with the reader already past the object.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CreditCardBillingRO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, so its setters write Java fields and the id setter
        // does not throw as the proxy's does.
        CreditCardBillingRO obj = new CreditCardBillingRO();
        boolean hasId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    // The null token is consumed before the field is set, keeping the reader at
                    // the next name; without skipValue the next nextName call would see the null.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set for both a string and a null id, so a JSON null key is accepted and only a
                // missing id key fails.
                hasId = true;
            } else if (name.equals("period")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$period(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$period(null);
                }
            } else if (name.equals("date")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$date(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$date(null);
                }
            } else if (name.equals("amount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$amount(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$amount(null);
                }
            } else if (name.equals("isLast")) {
                // The null is consumed before the throw; the exception still ends the import, and
                // no row has been written yet because the copy happens at the end.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLast' to null.");
                } else {
                    obj.realmSet$isLast(reader.nextBoolean());
                }
            } else if (name.equals("isFinalStatement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFinalStatement' to null.");
                } else {
                    obj.realmSet$isFinalStatement(reader.nextBoolean());
                }
            } else if (name.equals("isCreating")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCreating' to null.");
                } else {
                    obj.realmSet$isCreating(reader.nextBoolean());
                }
            } else if (name.equals("nextRowNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nextRowNo' to null.");
                } else {
                    obj.realmSet$nextRowNo(reader.nextInt());
                }
            } else if (name.equals("furikomiUser")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$furikomiUser(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$furikomiUser(null);
                }
            } else if (name.equals("finFacilities")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$finFacilities(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$finFacilities(null);
                }
            } else if (name.equals("branch")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$branch(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$branch(null);
                }
            } else if (name.equals("subject")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subject(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$subject(null);
                }
            } else if (name.equals("accountNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$accountNo(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$accountNo(null);
                }
            } else if (name.equals("joiningDay")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$joiningDay(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$joiningDay(null);
                }
            } else if (name.equals("cardName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardName(null);
                }
            } else if (name.equals("detailList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$detailList(null);
                } else {
                    // An empty unmanaged list is attached first, so realmGet$detailList on the
                    // plain object returns a list to append to. Each array element is read by the
                    // child proxy's stream reader in order.
                    obj.realmSet$detailList(new RealmList<CreditCardBillingRowRO>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CreditCardBillingRowRO item = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$detailList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("billingMoreList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$billingMoreList(null);
                } else {
                    // Handled the same way as detailList: a new empty list is attached, then the
                    // array elements are appended as the CreditCardBillingMoreRO reader returns
                    // them.
                    obj.realmSet$billingMoreList(new RealmList<CreditCardBillingMoreRO>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CreditCardBillingMoreRO item = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$billingMoreList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("userKbn")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userKbn(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$userKbn(null);
                }
            } else if (name.equals("ktmktKbn")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ktmktKbn(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ktmktKbn(null);
                }
            } else if (name.equals("calculatedRowAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$calculatedRowAmount(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$calculatedRowAmount(null);
                }
            } else if (name.equals("isSearchSort")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSearchSort' to null.");
                } else {
                    obj.realmSet$isSearchSort(reader.nextBoolean());
                }
            } else {
                // skipValue discards the whole value for an unknown name, including any nested
                // objects or arrays, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object becomes managed only here; its lists are copied along with it.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns object itself when it is already a live managed object of this same realm file, and
     * throws when it belongs to a realm on a different thread. A frozen object, or a managed one
     * from another file on this thread, is copied by value. Otherwise the cache is checked first;
     * then, with update, the row with the same id is wrapped, cached and overwritten by update,
     * and without a match copy creates a new row.
     */
    public static CreditCardBillingRO copyOrUpdate(Realm realm, CreditCardBillingROColumnInfo columnInfo, CreditCardBillingRO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returns the proxy already made for this source object in the current operation, so an
        // object that appears twice, or a cycle back to it, maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CreditCardBillingRO) cachedRealmObject;
        }

        CreditCardBillingRO realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CreditCardBillingRO.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            long objKey = Table.NO_MATCH;
            // A null id looks for the row with a null key, matching the nullable primary key in
            // the schema.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                // No row has this id, so copy creates one. update is still passed on, so children
                // may update existing rows.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy();
                    // Cached before update runs, so a child list that leads back to this object
                    // reuses this proxy instead of recursing forever.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every scalar field in one builder call, id included, so the key is
     * fixed when the row is created. The lists are linked afterwards, one child at a time.
     * Children already in the cache are reused, and the rest go through their own copyOrUpdate
     * with the caller's update flag and the same cache and flags.
     */
    public static CreditCardBillingRO copy(Realm realm, CreditCardBillingROColumnInfo columnInfo, CreditCardBillingRO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CreditCardBillingRO) cachedRealmObject;
        }

        Table table = realm.getTable(CreditCardBillingRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.periodColKey, newObject.realmGet$period());
        builder.addString(columnInfo.dateColKey, newObject.realmGet$date());
        builder.addString(columnInfo.amountColKey, newObject.realmGet$amount());
        builder.addBoolean(columnInfo.isLastColKey, newObject.realmGet$isLast());
        builder.addBoolean(columnInfo.isFinalStatementColKey, newObject.realmGet$isFinalStatement());
        builder.addBoolean(columnInfo.isCreatingColKey, newObject.realmGet$isCreating());
        builder.addInteger(columnInfo.nextRowNoColKey, newObject.realmGet$nextRowNo());
        builder.addString(columnInfo.furikomiUserColKey, newObject.realmGet$furikomiUser());
        builder.addString(columnInfo.finFacilitiesColKey, newObject.realmGet$finFacilities());
        builder.addString(columnInfo.branchColKey, newObject.realmGet$branch());
        builder.addString(columnInfo.subjectColKey, newObject.realmGet$subject());
        builder.addString(columnInfo.accountNoColKey, newObject.realmGet$accountNo());
        builder.addString(columnInfo.joiningDayColKey, newObject.realmGet$joiningDay());
        builder.addString(columnInfo.cardNameColKey, newObject.realmGet$cardName());
        builder.addString(columnInfo.userKbnColKey, newObject.realmGet$userKbn());
        builder.addString(columnInfo.ktmktKbnColKey, newObject.realmGet$ktmktKbn());
        builder.addString(columnInfo.calculatedRowAmountColKey, newObject.realmGet$calculatedRowAmount());
        builder.addBoolean(columnInfo.isSearchSortColKey, newObject.realmGet$isSearchSort());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        // A source that is a plain object may hold a null list; the new row then keeps an empty
        // link list and the loop is skipped.
        RealmList<CreditCardBillingRowRO> detailListList = newObject.realmGet$detailList();
        if (detailListList != null) {
            RealmList<CreditCardBillingRowRO> detailListRealmList = realmObject.realmGet$detailList();
            // Cleared before filling, so the list ends up holding exactly the source items in
            // source order.
            detailListRealmList.clear();
            for (int i = 0; i < detailListList.size(); i++) {
                CreditCardBillingRowRO detailListItem = detailListList.get(i);
                CreditCardBillingRowRO cachedItem = (CreditCardBillingRowRO) cache.get(detailListItem);
                if (cachedItem != null) {
                    detailListRealmList.add(cachedItem);
                } else {
                    detailListRealmList.add(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.CreditCardBillingRowROColumnInfo) realm.getSchema().getColumnInfo(CreditCardBillingRowRO.class), detailListItem, update, cache, flags));
                }
            }
        }

        // Filled the same way as detailList, using the CreditCardBillingMoreRO proxy for items not
        // yet in the cache.
        RealmList<CreditCardBillingMoreRO> billingMoreListList = newObject.realmGet$billingMoreList();
        if (billingMoreListList != null) {
            RealmList<CreditCardBillingMoreRO> billingMoreListRealmList = realmObject.realmGet$billingMoreList();
            billingMoreListRealmList.clear();
            for (int i = 0; i < billingMoreListList.size(); i++) {
                CreditCardBillingMoreRO billingMoreListItem = billingMoreListList.get(i);
                CreditCardBillingMoreRO cachedItem = (CreditCardBillingMoreRO) cache.get(billingMoreListItem);
                if (cachedItem != null) {
                    billingMoreListRealmList.add(cachedItem);
                } else {
                    billingMoreListRealmList.add(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.CreditCardBillingMoreROColumnInfo) realm.getSchema().getColumnInfo(CreditCardBillingMoreRO.class), billingMoreListItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes object as a new row through the native table calls without building proxies, and
     * returns its object key. A live managed object of this realm returns its existing key and
     * writes nothing. If a row with the same id already exists,
     * Table.throwDuplicatePrimaryKeyException is called instead of updating. Null strings are
     * skipped, so the new row keeps its column defaults for them.
     */
    public static long insert(Realm realm, CreditCardBillingRO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CreditCardBillingRO.class);
        long tableNativePtr = table.getNativePtr();
        CreditCardBillingROColumnInfo columnInfo = (CreditCardBillingROColumnInfo) realm.getSchema().getColumnInfo(CreditCardBillingRO.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with only the key set; each other column is filled by the calls that
            // follow.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are written, so a child list that leads back to this object
        // finds this key in the cache and links it instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$period = object.realmGet$period();
        if (realmGet$period != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.periodColKey, rowIndex, realmGet$period, false);
        }
        String realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
        }
        String realmGet$amount = object.realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountColKey, rowIndex, realmGet$amount, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastColKey, rowIndex, object.realmGet$isLast(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinalStatementColKey, rowIndex, object.realmGet$isFinalStatement(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreatingColKey, rowIndex, object.realmGet$isCreating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nextRowNoColKey, rowIndex, object.realmGet$nextRowNo(), false);
        String realmGet$furikomiUser = object.realmGet$furikomiUser();
        if (realmGet$furikomiUser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.furikomiUserColKey, rowIndex, realmGet$furikomiUser, false);
        }
        String realmGet$finFacilities = object.realmGet$finFacilities();
        if (realmGet$finFacilities != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.finFacilitiesColKey, rowIndex, realmGet$finFacilities, false);
        }
        String realmGet$branch = object.realmGet$branch();
        if (realmGet$branch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchColKey, rowIndex, realmGet$branch, false);
        }
        String realmGet$subject = object.realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectColKey, rowIndex, realmGet$subject, false);
        }
        String realmGet$accountNo = object.realmGet$accountNo();
        if (realmGet$accountNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountNoColKey, rowIndex, realmGet$accountNo, false);
        }
        String realmGet$joiningDay = object.realmGet$joiningDay();
        if (realmGet$joiningDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.joiningDayColKey, rowIndex, realmGet$joiningDay, false);
        }
        String realmGet$cardName = object.realmGet$cardName();
        if (realmGet$cardName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardNameColKey, rowIndex, realmGet$cardName, false);
        }

        // The new row starts with empty link lists, so items are only appended. Each item's key
        // comes from the cache or from the child's insert, which adds it to the cache.
        RealmList<CreditCardBillingRowRO> detailListList = object.realmGet$detailList();
        if (detailListList != null) {
            OsList detailListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.detailListColKey);
            for (CreditCardBillingRowRO detailListItem : detailListList) {
                Long cacheItemIndexdetailList = cache.get(detailListItem);
                if (cacheItemIndexdetailList == null) {
                    cacheItemIndexdetailList = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.insert(realm, detailListItem, cache);
                }
                detailListOsList.addRow(cacheItemIndexdetailList);
            }
        }

        // Appended the same way as detailList, inserting CreditCardBillingMoreRO items not yet in
        // the cache.
        RealmList<CreditCardBillingMoreRO> billingMoreListList = object.realmGet$billingMoreList();
        if (billingMoreListList != null) {
            OsList billingMoreListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.billingMoreListColKey);
            for (CreditCardBillingMoreRO billingMoreListItem : billingMoreListList) {
                Long cacheItemIndexbillingMoreList = cache.get(billingMoreListItem);
                if (cacheItemIndexbillingMoreList == null) {
                    cacheItemIndexbillingMoreList = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.insert(realm, billingMoreListItem, cache);
                }
                billingMoreListOsList.addRow(cacheItemIndexbillingMoreList);
            }
        }

        String realmGet$userKbn = object.realmGet$userKbn();
        if (realmGet$userKbn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userKbnColKey, rowIndex, realmGet$userKbn, false);
        }
        String realmGet$ktmktKbn = object.realmGet$ktmktKbn();
        if (realmGet$ktmktKbn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ktmktKbnColKey, rowIndex, realmGet$ktmktKbn, false);
        }
        String realmGet$calculatedRowAmount = object.realmGet$calculatedRowAmount();
        if (realmGet$calculatedRowAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calculatedRowAmountColKey, rowIndex, realmGet$calculatedRowAmount, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSearchSortColKey, rowIndex, object.realmGet$isSearchSort(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are resolved once, then each
     * element goes through the single-object steps. An element already in the cache is skipped, so
     * a duplicate in the iterator is written once. A managed object of this realm records its own
     * key instead of getting a new row. Every element is cast to CreditCardBillingRO, so the
     * iterator must hold only this type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CreditCardBillingRO.class);
        long tableNativePtr = table.getNativePtr();
        CreditCardBillingROColumnInfo columnInfo = (CreditCardBillingROColumnInfo) realm.getSchema().getColumnInfo(CreditCardBillingRO.class);
        long pkColumnKey = columnInfo.idColKey;
        CreditCardBillingRO object = null;
        while (objects.hasNext()) {
            object = (CreditCardBillingRO) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the key means later list items that point to this object can link
                    // to its existing row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Same duplicate-key handling as the single insert: an existing id is reported
                    // and no update is made.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$period = object.realmGet$period();
                if (realmGet$period != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.periodColKey, rowIndex, realmGet$period, false);
                }
                String realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
                }
                String realmGet$amount = object.realmGet$amount();
                if (realmGet$amount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amountColKey, rowIndex, realmGet$amount, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastColKey, rowIndex, object.realmGet$isLast(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinalStatementColKey, rowIndex, object.realmGet$isFinalStatement(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreatingColKey, rowIndex, object.realmGet$isCreating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nextRowNoColKey, rowIndex, object.realmGet$nextRowNo(), false);
                String realmGet$furikomiUser = object.realmGet$furikomiUser();
                if (realmGet$furikomiUser != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.furikomiUserColKey, rowIndex, realmGet$furikomiUser, false);
                }
                String realmGet$finFacilities = object.realmGet$finFacilities();
                if (realmGet$finFacilities != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.finFacilitiesColKey, rowIndex, realmGet$finFacilities, false);
                }
                String realmGet$branch = object.realmGet$branch();
                if (realmGet$branch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.branchColKey, rowIndex, realmGet$branch, false);
                }
                String realmGet$subject = object.realmGet$subject();
                if (realmGet$subject != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subjectColKey, rowIndex, realmGet$subject, false);
                }
                String realmGet$accountNo = object.realmGet$accountNo();
                if (realmGet$accountNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountNoColKey, rowIndex, realmGet$accountNo, false);
                }
                String realmGet$joiningDay = object.realmGet$joiningDay();
                if (realmGet$joiningDay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.joiningDayColKey, rowIndex, realmGet$joiningDay, false);
                }
                String realmGet$cardName = object.realmGet$cardName();
                if (realmGet$cardName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardNameColKey, rowIndex, realmGet$cardName, false);
                }

                // Same list writing as the single insert: items are appended to the new row's
                // empty lists, with uncached items inserted through the child proxies.
                RealmList<CreditCardBillingRowRO> detailListList = object.realmGet$detailList();
                if (detailListList != null) {
                    OsList detailListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.detailListColKey);
                    for (CreditCardBillingRowRO detailListItem : detailListList) {
                        Long cacheItemIndexdetailList = cache.get(detailListItem);
                        if (cacheItemIndexdetailList == null) {
                            cacheItemIndexdetailList = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.insert(realm, detailListItem, cache);
                        }
                        detailListOsList.addRow(cacheItemIndexdetailList);
                    }
                }

                RealmList<CreditCardBillingMoreRO> billingMoreListList = object.realmGet$billingMoreList();
                if (billingMoreListList != null) {
                    OsList billingMoreListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.billingMoreListColKey);
                    for (CreditCardBillingMoreRO billingMoreListItem : billingMoreListList) {
                        Long cacheItemIndexbillingMoreList = cache.get(billingMoreListItem);
                        if (cacheItemIndexbillingMoreList == null) {
                            cacheItemIndexbillingMoreList = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.insert(realm, billingMoreListItem, cache);
                        }
                        billingMoreListOsList.addRow(cacheItemIndexbillingMoreList);
                    }
                }

                String realmGet$userKbn = object.realmGet$userKbn();
                if (realmGet$userKbn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userKbnColKey, rowIndex, realmGet$userKbn, false);
                }
                String realmGet$ktmktKbn = object.realmGet$ktmktKbn();
                if (realmGet$ktmktKbn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ktmktKbnColKey, rowIndex, realmGet$ktmktKbn, false);
                }
                String realmGet$calculatedRowAmount = object.realmGet$calculatedRowAmount();
                if (realmGet$calculatedRowAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.calculatedRowAmountColKey, rowIndex, realmGet$calculatedRowAmount, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSearchSortColKey, rowIndex, object.realmGet$isSearchSort(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of reported as a
     * duplicate. Every nullable string is either set or explicitly set to null, so a null in
     * object clears the stored value. Example: a stored branch of "A" and an object with a null
     * branch gives a stored null after the call. The lists are synced to the object's lists, and
     * children go through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, CreditCardBillingRO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CreditCardBillingRO.class);
        long tableNativePtr = table.getNativePtr();
        CreditCardBillingROColumnInfo columnInfo = (CreditCardBillingROColumnInfo) realm.getSchema().getColumnInfo(CreditCardBillingRO.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is made only when no row has this id; otherwise rowIndex already points to
            // the existing row and its columns are overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$period = object.realmGet$period();
        if (realmGet$period != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.periodColKey, rowIndex, realmGet$period, false);
        } else {
            // Writing null explicitly is what separates this from insert: an updated row must lose
            // the value it held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.periodColKey, rowIndex, false);
        }
        String realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
        }
        String realmGet$amount = object.realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountColKey, rowIndex, realmGet$amount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastColKey, rowIndex, object.realmGet$isLast(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinalStatementColKey, rowIndex, object.realmGet$isFinalStatement(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreatingColKey, rowIndex, object.realmGet$isCreating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nextRowNoColKey, rowIndex, object.realmGet$nextRowNo(), false);
        String realmGet$furikomiUser = object.realmGet$furikomiUser();
        if (realmGet$furikomiUser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.furikomiUserColKey, rowIndex, realmGet$furikomiUser, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.furikomiUserColKey, rowIndex, false);
        }
        String realmGet$finFacilities = object.realmGet$finFacilities();
        if (realmGet$finFacilities != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.finFacilitiesColKey, rowIndex, realmGet$finFacilities, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.finFacilitiesColKey, rowIndex, false);
        }
        String realmGet$branch = object.realmGet$branch();
        if (realmGet$branch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchColKey, rowIndex, realmGet$branch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.branchColKey, rowIndex, false);
        }
        String realmGet$subject = object.realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectColKey, rowIndex, realmGet$subject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subjectColKey, rowIndex, false);
        }
        String realmGet$accountNo = object.realmGet$accountNo();
        if (realmGet$accountNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountNoColKey, rowIndex, realmGet$accountNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountNoColKey, rowIndex, false);
        }
        String realmGet$joiningDay = object.realmGet$joiningDay();
        if (realmGet$joiningDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.joiningDayColKey, rowIndex, realmGet$joiningDay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.joiningDayColKey, rowIndex, false);
        }
        String realmGet$cardName = object.realmGet$cardName();
        if (realmGet$cardName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardNameColKey, rowIndex, realmGet$cardName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardNameColKey, rowIndex, false);
        }

        // When the source list has as many items as the stored links, each slot is overwritten in
        // place; otherwise all links are removed and the items appended. Example: 3 stored links
        // and 3 items gives setRow at 0, 1 and 2; 3 stored and 2 items gives removeAll and then
        // two addRow calls. A null source list fails the first test, so removeAll clears the links
        // and nothing is added.
        OsList detailListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.detailListColKey);
        RealmList<CreditCardBillingRowRO> detailListList = object.realmGet$detailList();
        if (detailListList != null && detailListList.size() == detailListOsList.size()) {
            int objects = detailListList.size();
            for (int i = 0; i < objects; i++) {
                CreditCardBillingRowRO detailListItem = detailListList.get(i);
                Long cacheItemIndexdetailList = cache.get(detailListItem);
                if (cacheItemIndexdetailList == null) {
                    cacheItemIndexdetailList = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.insertOrUpdate(realm, detailListItem, cache);
                }
                detailListOsList.setRow(i, cacheItemIndexdetailList);
            }
        } else {
            detailListOsList.removeAll();
            if (detailListList != null) {
                for (CreditCardBillingRowRO detailListItem : detailListList) {
                    Long cacheItemIndexdetailList = cache.get(detailListItem);
                    if (cacheItemIndexdetailList == null) {
                        cacheItemIndexdetailList = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.insertOrUpdate(realm, detailListItem, cache);
                    }
                    detailListOsList.addRow(cacheItemIndexdetailList);
                }
            }
        }

        // Synced exactly like detailList, with CreditCardBillingMoreRO children written through
        // their own insertOrUpdate.
        OsList billingMoreListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.billingMoreListColKey);
        RealmList<CreditCardBillingMoreRO> billingMoreListList = object.realmGet$billingMoreList();
        if (billingMoreListList != null && billingMoreListList.size() == billingMoreListOsList.size()) {
            int objects = billingMoreListList.size();
            for (int i = 0; i < objects; i++) {
                CreditCardBillingMoreRO billingMoreListItem = billingMoreListList.get(i);
                Long cacheItemIndexbillingMoreList = cache.get(billingMoreListItem);
                if (cacheItemIndexbillingMoreList == null) {
                    cacheItemIndexbillingMoreList = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.insertOrUpdate(realm, billingMoreListItem, cache);
                }
                billingMoreListOsList.setRow(i, cacheItemIndexbillingMoreList);
            }
        } else {
            billingMoreListOsList.removeAll();
            if (billingMoreListList != null) {
                for (CreditCardBillingMoreRO billingMoreListItem : billingMoreListList) {
                    Long cacheItemIndexbillingMoreList = cache.get(billingMoreListItem);
                    if (cacheItemIndexbillingMoreList == null) {
                        cacheItemIndexbillingMoreList = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.insertOrUpdate(realm, billingMoreListItem, cache);
                    }
                    billingMoreListOsList.addRow(cacheItemIndexbillingMoreList);
                }
            }
        }

        String realmGet$userKbn = object.realmGet$userKbn();
        if (realmGet$userKbn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userKbnColKey, rowIndex, realmGet$userKbn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userKbnColKey, rowIndex, false);
        }
        String realmGet$ktmktKbn = object.realmGet$ktmktKbn();
        if (realmGet$ktmktKbn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ktmktKbnColKey, rowIndex, realmGet$ktmktKbn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ktmktKbnColKey, rowIndex, false);
        }
        String realmGet$calculatedRowAmount = object.realmGet$calculatedRowAmount();
        if (realmGet$calculatedRowAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calculatedRowAmountColKey, rowIndex, realmGet$calculatedRowAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.calculatedRowAmountColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSearchSortColKey, rowIndex, object.realmGet$isSearchSort(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: shared lookups are done once, each element not yet in the cache
     * is written or overwritten by its id, and managed objects of this realm only record their
     * key. Elements must all be CreditCardBillingRO because of the cast.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CreditCardBillingRO.class);
        long tableNativePtr = table.getNativePtr();
        CreditCardBillingROColumnInfo columnInfo = (CreditCardBillingROColumnInfo) realm.getSchema().getColumnInfo(CreditCardBillingRO.class);
        long pkColumnKey = columnInfo.idColKey;
        CreditCardBillingRO object = null;
        while (objects.hasNext()) {
            object = (CreditCardBillingRO) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$period = object.realmGet$period();
                if (realmGet$period != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.periodColKey, rowIndex, realmGet$period, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.periodColKey, rowIndex, false);
                }
                String realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
                }
                String realmGet$amount = object.realmGet$amount();
                if (realmGet$amount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amountColKey, rowIndex, realmGet$amount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amountColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastColKey, rowIndex, object.realmGet$isLast(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinalStatementColKey, rowIndex, object.realmGet$isFinalStatement(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreatingColKey, rowIndex, object.realmGet$isCreating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nextRowNoColKey, rowIndex, object.realmGet$nextRowNo(), false);
                String realmGet$furikomiUser = object.realmGet$furikomiUser();
                if (realmGet$furikomiUser != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.furikomiUserColKey, rowIndex, realmGet$furikomiUser, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.furikomiUserColKey, rowIndex, false);
                }
                String realmGet$finFacilities = object.realmGet$finFacilities();
                if (realmGet$finFacilities != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.finFacilitiesColKey, rowIndex, realmGet$finFacilities, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.finFacilitiesColKey, rowIndex, false);
                }
                String realmGet$branch = object.realmGet$branch();
                if (realmGet$branch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.branchColKey, rowIndex, realmGet$branch, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.branchColKey, rowIndex, false);
                }
                String realmGet$subject = object.realmGet$subject();
                if (realmGet$subject != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subjectColKey, rowIndex, realmGet$subject, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subjectColKey, rowIndex, false);
                }
                String realmGet$accountNo = object.realmGet$accountNo();
                if (realmGet$accountNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountNoColKey, rowIndex, realmGet$accountNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountNoColKey, rowIndex, false);
                }
                String realmGet$joiningDay = object.realmGet$joiningDay();
                if (realmGet$joiningDay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.joiningDayColKey, rowIndex, realmGet$joiningDay, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.joiningDayColKey, rowIndex, false);
                }
                String realmGet$cardName = object.realmGet$cardName();
                if (realmGet$cardName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardNameColKey, rowIndex, realmGet$cardName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardNameColKey, rowIndex, false);
                }

                // The per-element list sync uses the same same-size-overwrite or remove-and-append
                // rule as the single insertOrUpdate, and a null source list clears the stored
                // links.
                OsList detailListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.detailListColKey);
                RealmList<CreditCardBillingRowRO> detailListList = object.realmGet$detailList();
                if (detailListList != null && detailListList.size() == detailListOsList.size()) {
                    int objectsCount = detailListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        CreditCardBillingRowRO detailListItem = detailListList.get(i);
                        Long cacheItemIndexdetailList = cache.get(detailListItem);
                        if (cacheItemIndexdetailList == null) {
                            cacheItemIndexdetailList = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.insertOrUpdate(realm, detailListItem, cache);
                        }
                        detailListOsList.setRow(i, cacheItemIndexdetailList);
                    }
                } else {
                    detailListOsList.removeAll();
                    if (detailListList != null) {
                        for (CreditCardBillingRowRO detailListItem : detailListList) {
                            Long cacheItemIndexdetailList = cache.get(detailListItem);
                            if (cacheItemIndexdetailList == null) {
                                cacheItemIndexdetailList = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.insertOrUpdate(realm, detailListItem, cache);
                            }
                            detailListOsList.addRow(cacheItemIndexdetailList);
                        }
                    }
                }

                // Same sync for billingMoreList; objectsCount is named apart from the iterator
                // parameter objects so that parameter stays usable in the loop.
                OsList billingMoreListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.billingMoreListColKey);
                RealmList<CreditCardBillingMoreRO> billingMoreListList = object.realmGet$billingMoreList();
                if (billingMoreListList != null && billingMoreListList.size() == billingMoreListOsList.size()) {
                    int objectsCount = billingMoreListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        CreditCardBillingMoreRO billingMoreListItem = billingMoreListList.get(i);
                        Long cacheItemIndexbillingMoreList = cache.get(billingMoreListItem);
                        if (cacheItemIndexbillingMoreList == null) {
                            cacheItemIndexbillingMoreList = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.insertOrUpdate(realm, billingMoreListItem, cache);
                        }
                        billingMoreListOsList.setRow(i, cacheItemIndexbillingMoreList);
                    }
                } else {
                    billingMoreListOsList.removeAll();
                    if (billingMoreListList != null) {
                        for (CreditCardBillingMoreRO billingMoreListItem : billingMoreListList) {
                            Long cacheItemIndexbillingMoreList = cache.get(billingMoreListItem);
                            if (cacheItemIndexbillingMoreList == null) {
                                cacheItemIndexbillingMoreList = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.insertOrUpdate(realm, billingMoreListItem, cache);
                            }
                            billingMoreListOsList.addRow(cacheItemIndexbillingMoreList);
                        }
                    }
                }

                String realmGet$userKbn = object.realmGet$userKbn();
                if (realmGet$userKbn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userKbnColKey, rowIndex, realmGet$userKbn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userKbnColKey, rowIndex, false);
                }
                String realmGet$ktmktKbn = object.realmGet$ktmktKbn();
                if (realmGet$ktmktKbn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ktmktKbnColKey, rowIndex, realmGet$ktmktKbn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ktmktKbnColKey, rowIndex, false);
                }
                String realmGet$calculatedRowAmount = object.realmGet$calculatedRowAmount();
                if (realmGet$calculatedRowAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.calculatedRowAmountColKey, rowIndex, realmGet$calculatedRowAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.calculatedRowAmountColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSearchSortColKey, rowIndex, object.realmGet$isSearchSort(), false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy: the context is filled with this realm, row and column
     * info, the constructor reads it, and the context is then cleared. Clearing matters because
     * the next proxy built from the context would otherwise pick up this row.
     */
    public static com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CreditCardBillingRO.class), false, Collections.<String>emptyList());
        io.realm.com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy obj = new io.realm.com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of the existing row behind realmObject with newObject's values in
     * one builder pass and returns realmObject itself. id is passed again, but it equals the
     * stored key because the row was found by it. Lists are replaced completely: a null source
     * list writes an empty list, so update clears links where copy leaves them empty. Children not
     * in the cache go through copyOrUpdate with update forced to true, whatever the caller passed.
     */
    public static CreditCardBillingRO update(Realm realm, CreditCardBillingROColumnInfo columnInfo, CreditCardBillingRO realmObject, CreditCardBillingRO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(CreditCardBillingRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.periodColKey, newObject.realmGet$period());
        builder.addString(columnInfo.dateColKey, newObject.realmGet$date());
        builder.addString(columnInfo.amountColKey, newObject.realmGet$amount());
        builder.addBoolean(columnInfo.isLastColKey, newObject.realmGet$isLast());
        builder.addBoolean(columnInfo.isFinalStatementColKey, newObject.realmGet$isFinalStatement());
        builder.addBoolean(columnInfo.isCreatingColKey, newObject.realmGet$isCreating());
        builder.addInteger(columnInfo.nextRowNoColKey, newObject.realmGet$nextRowNo());
        builder.addString(columnInfo.furikomiUserColKey, newObject.realmGet$furikomiUser());
        builder.addString(columnInfo.finFacilitiesColKey, newObject.realmGet$finFacilities());
        builder.addString(columnInfo.branchColKey, newObject.realmGet$branch());
        builder.addString(columnInfo.subjectColKey, newObject.realmGet$subject());
        builder.addString(columnInfo.accountNoColKey, newObject.realmGet$accountNo());
        builder.addString(columnInfo.joiningDayColKey, newObject.realmGet$joiningDay());
        builder.addString(columnInfo.cardNameColKey, newObject.realmGet$cardName());

        RealmList<CreditCardBillingRowRO> detailListList = newObject.realmGet$detailList();
        if (detailListList != null) {
            // The managed copy is assembled first and handed to the builder whole, so the stored
            // links are replaced in one step at updateExistingTopLevelObject.
            RealmList<CreditCardBillingRowRO> detailListManagedCopy = new RealmList<CreditCardBillingRowRO>();
            for (int i = 0; i < detailListList.size(); i++) {
                CreditCardBillingRowRO detailListItem = detailListList.get(i);
                CreditCardBillingRowRO cachedItem = (CreditCardBillingRowRO) cache.get(detailListItem);
                if (cachedItem != null) {
                    detailListManagedCopy.add(cachedItem);
                } else {
                    detailListManagedCopy.add(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.CreditCardBillingRowROColumnInfo) realm.getSchema().getColumnInfo(CreditCardBillingRowRO.class), detailListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.detailListColKey, detailListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.detailListColKey, new RealmList<CreditCardBillingRowRO>());
        }

        RealmList<CreditCardBillingMoreRO> billingMoreListList = newObject.realmGet$billingMoreList();
        if (billingMoreListList != null) {
            RealmList<CreditCardBillingMoreRO> billingMoreListManagedCopy = new RealmList<CreditCardBillingMoreRO>();
            for (int i = 0; i < billingMoreListList.size(); i++) {
                CreditCardBillingMoreRO billingMoreListItem = billingMoreListList.get(i);
                CreditCardBillingMoreRO cachedItem = (CreditCardBillingMoreRO) cache.get(billingMoreListItem);
                if (cachedItem != null) {
                    billingMoreListManagedCopy.add(cachedItem);
                } else {
                    billingMoreListManagedCopy.add(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.CreditCardBillingMoreROColumnInfo) realm.getSchema().getColumnInfo(CreditCardBillingMoreRO.class), billingMoreListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.billingMoreListColKey, billingMoreListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.billingMoreListColKey, new RealmList<CreditCardBillingMoreRO>());
        }

        builder.addString(columnInfo.userKbnColKey, newObject.realmGet$userKbn());
        builder.addString(columnInfo.ktmktKbnColKey, newObject.realmGet$ktmktKbn());
        builder.addString(columnInfo.calculatedRowAmountColKey, newObject.realmGet$calculatedRowAmount());
        builder.addBoolean(columnInfo.isSearchSortColKey, newObject.realmGet$isSearchSort());
        // Nothing is written to the row until this call; the builder calls above only collect
        // values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Makes an unmanaged copy of a managed object, following the lists down to maxDepth levels,
     * and returns null beyond that depth or for null input. The cache maps each managed object to
     * its copy and the smallest depth at which it was copied, so shared and cyclic references keep
     * one copy. Example: with currentDepth 0 and maxDepth 0, the scalars are copied and both lists
     * are set to null. With maxDepth 1, both lists are filled with children copied at depth 1.
     */
    public static CreditCardBillingRO createDetachedCopy(CreditCardBillingRO realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CreditCardBillingRO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CreditCardBillingRO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 1 and reached again at depth 2 gives 2
                // >= 1, so the earlier copy is returned as it is.
                return (CreditCardBillingRO) cachedObject.object;
            }
            unmanagedObject = (CreditCardBillingRO) cachedObject.object;
            // Reached only when the object is now met closer to the root. Example: cached at depth
            // 2 and reached at depth 1, the same copy is refilled with minDepth 1, so its lists
            // can go one level deeper.
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a managed proxy; for a plain model instance this cast throws
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The target is a plain model instance, so this sets a Java field and the throwing proxy
        // setter for id is not involved.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$period(realmObject.realmGet$period());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$amount(realmObject.realmGet$amount());
        unmanagedObject.realmSet$isLast(realmObject.realmGet$isLast());
        unmanagedObject.realmSet$isFinalStatement(realmObject.realmGet$isFinalStatement());
        unmanagedObject.realmSet$isCreating(realmObject.realmGet$isCreating());
        unmanagedObject.realmSet$nextRowNo(realmObject.realmGet$nextRowNo());
        unmanagedObject.realmSet$furikomiUser(realmObject.realmGet$furikomiUser());
        unmanagedObject.realmSet$finFacilities(realmObject.realmGet$finFacilities());
        unmanagedObject.realmSet$branch(realmObject.realmGet$branch());
        unmanagedObject.realmSet$subject(realmObject.realmGet$subject());
        unmanagedObject.realmSet$accountNo(realmObject.realmGet$accountNo());
        unmanagedObject.realmSet$joiningDay(realmObject.realmGet$joiningDay());
        unmanagedObject.realmSet$cardName(realmObject.realmGet$cardName());

        // Deep copy of detailList
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$detailList(null);
        } else {
            RealmList<CreditCardBillingRowRO> manageddetailListList = realmObject.realmGet$detailList();
            RealmList<CreditCardBillingRowRO> unmanageddetailListList = new RealmList<CreditCardBillingRowRO>();
            // The new list is attached before it is filled. Children are copied at currentDepth +
            // 1, which is at most maxDepth here, so each non-null item yields a copy.
            unmanagedObject.realmSet$detailList(unmanageddetailListList);
            int nextDepth = currentDepth + 1;
            int size = manageddetailListList.size();
            for (int i = 0; i < size; i++) {
                CreditCardBillingRowRO item = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.createDetachedCopy(manageddetailListList.get(i), nextDepth, maxDepth, cache);
                unmanageddetailListList.add(item);
            }
        }

        // Deep copy of billingMoreList
        if (currentDepth == maxDepth) {
            // At maxDepth both lists are null instead of empty, which tells a caller the list was
            // not copied rather than that it had no items.
            unmanagedObject.realmSet$billingMoreList(null);
        } else {
            RealmList<CreditCardBillingMoreRO> managedbillingMoreListList = realmObject.realmGet$billingMoreList();
            RealmList<CreditCardBillingMoreRO> unmanagedbillingMoreListList = new RealmList<CreditCardBillingMoreRO>();
            unmanagedObject.realmSet$billingMoreList(unmanagedbillingMoreListList);
            int nextDepth = currentDepth + 1;
            int size = managedbillingMoreListList.size();
            for (int i = 0; i < size; i++) {
                CreditCardBillingMoreRO item = com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.createDetachedCopy(managedbillingMoreListList.get(i), nextDepth, maxDepth, cache);
                unmanagedbillingMoreListList.add(item);
            }
        }
        unmanagedObject.realmSet$userKbn(realmObject.realmGet$userKbn());
        unmanagedObject.realmSet$ktmktKbn(realmObject.realmGet$ktmktKbn());
        unmanagedObject.realmSet$calculatedRowAmount(realmObject.realmGet$calculatedRowAmount());
        unmanagedObject.realmSet$isSearchSort(realmObject.realmGet$isSearchSort());

        return unmanagedObject;
    }

    /**
     * Exposes the row and realm binding that the static helpers use to check ownership and read
     * object keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker instead of reading the row, so logging a proxy
        // whose row is gone does not throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CreditCardBillingRO = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{period:");
        stringBuilder.append(realmGet$period() != null ? realmGet$period() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount() != null ? realmGet$amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLast:");
        stringBuilder.append(realmGet$isLast());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFinalStatement:");
        stringBuilder.append(realmGet$isFinalStatement());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCreating:");
        stringBuilder.append(realmGet$isCreating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextRowNo:");
        stringBuilder.append(realmGet$nextRowNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{furikomiUser:");
        stringBuilder.append(realmGet$furikomiUser() != null ? realmGet$furikomiUser() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finFacilities:");
        stringBuilder.append(realmGet$finFacilities() != null ? realmGet$finFacilities() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{branch:");
        stringBuilder.append(realmGet$branch() != null ? realmGet$branch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subject:");
        stringBuilder.append(realmGet$subject() != null ? realmGet$subject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountNo:");
        stringBuilder.append(realmGet$accountNo() != null ? realmGet$accountNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{joiningDay:");
        stringBuilder.append(realmGet$joiningDay() != null ? realmGet$joiningDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardName:");
        stringBuilder.append(realmGet$cardName() != null ? realmGet$cardName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detailList:");
        // Lists print only their size. Example: a detailList with 3 links prints as
        // RealmList<CreditCardBillingRowRO>[3], and the items themselves are never read.
        stringBuilder.append("RealmList<CreditCardBillingRowRO>[").append(realmGet$detailList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingMoreList:");
        stringBuilder.append("RealmList<CreditCardBillingMoreRO>[").append(realmGet$billingMoreList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userKbn:");
        stringBuilder.append(realmGet$userKbn() != null ? realmGet$userKbn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ktmktKbn:");
        stringBuilder.append(realmGet$ktmktKbn() != null ? realmGet$ktmktKbn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calculatedRowAmount:");
        stringBuilder.append(realmGet$calculatedRowAmount() != null ? realmGet$calculatedRowAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSearchSort:");
        stringBuilder.append(realmGet$isSearchSort());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes where the row lives, not what it holds: realm path, table name and object key. The
     * result therefore stays the same when fields change, which keeps a proxy findable in
     * hash-based collections. Starting from 17, each part is folded in as 31 times the running
     * value plus its hash. The key's high 32 bits are XORed into its low bits, so key 5
     * contributes 5.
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
     * Two proxies are equal only when they point to the same row, in the same realm path, with the
     * same frozen state, at the same version, in the same table, with the same object key; field
     * values are never compared. Example: the same row read from a frozen realm and from the live
     * realm differs in isFrozen, so the two are not equal. Both proxies must already be bound,
     * since their proxyState is dereferenced.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes exactly means a plain CreditCardBillingRO with identical field values
        // is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy aCreditCardBillingRO = (com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy)o;

        BaseRealm otherRealm = aCreditCardBillingRO.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row held at different versions count as different, since they may
        // show different field values.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCreditCardBillingRO.proxyState.getRow$realm().getTable().getName();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.getRow$realm().getObjectKey() != aCreditCardBillingRO.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
