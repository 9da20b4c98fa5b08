/*
 * Maps MTAccount objects onto rows of the Realm table "MTAccount", keyed by the long column id,
 * with nineteen further integer, string, double and boolean columns. A managed proxy holds a
 * ProxyState (realm plus row) and a column-info object of column keys. Both are copied from the
 * per-thread object context, which a caller fills just before constructing the proxy and clears
 * just after. Each field getter, and each setter once construction is finished, checks that the
 * realm is still usable and then reads or writes the row through those keys. Static helpers bring
 * data in from a JSONObject, a JsonReader, an unmanaged object or straight native table writes,
 * looking up an existing row by id whenever an update or an insert is asked for.
 * createDetachedCopy goes the other way, and equals and hashCode identify a proxy by realm path,
 * table name and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.MTAccount;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of MTAccount that also implements RealmObjectProxy, so a managed instance can be handed
 * out wherever an MTAccount is expected. Its realmGet$ and realmSet$ overrides redirect every
 * field access to the bound row instead of to plain Java fields.
 */
@SuppressWarnings("all")
public class com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy extends MTAccount
    implements RealmObjectProxy {

    /**
     * One column key per persisted field, each resolved by name from the open schema. Accessors
     * and static helpers index rows through these longs rather than through property names, so a
     * field whose key is missing here cannot be read or written.
     */
    public static final class MTAccountColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; every lookup by id (findFirstLong, nativeFindFirstInt,
         * createRowWithPrimaryKey) passes this key.
         */
        public long idColKey;
        public long accountGroupColKey;
        public long accountTypeColKey;
        public long accountSubtypeColKey;
        public long aggregationStateColKey;
        public long aggregationStatusColKey;
        public long lastaggregatedAtColKey;
        public long lastAggregatedSuccessColKey;
        public long createdAtColKey;
        public long updatedAtColKey;
        public long currencyColKey;
        public long institutionIdColKey;
        public long institutionEntityKeyColKey;
        public long institutionAccountNameColKey;
        public long institutionAccountNumberColKey;
        public long nicknameColKey;
        public long currentBalanceColKey;
        public long operationAccountColKey;
        public long isClippedColKey;
        public long clipOrderColKey;
    
        /**
         * super(20) passes the column count, which matches the twenty addColumnDetails calls
         * below. Each call finds the named property in the "MTAccount" object schema and returns
         * its column key. Adding a persisted field means adding a key field, a line here, a line
         * in copy, and raising the count.
         */
        public MTAccountColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MTAccount");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.accountGroupColKey = addColumnDetails("accountGroup", "accountGroup", objectSchemaInfo);
            this.accountTypeColKey = addColumnDetails("accountType", "accountType", objectSchemaInfo);
            this.accountSubtypeColKey = addColumnDetails("accountSubtype", "accountSubtype", objectSchemaInfo);
            this.aggregationStateColKey = addColumnDetails("aggregationState", "aggregationState", objectSchemaInfo);
            this.aggregationStatusColKey = addColumnDetails("aggregationStatus", "aggregationStatus", objectSchemaInfo);
            this.lastaggregatedAtColKey = addColumnDetails("lastaggregatedAt", "lastaggregatedAt", objectSchemaInfo);
            this.lastAggregatedSuccessColKey = addColumnDetails("lastAggregatedSuccess", "lastAggregatedSuccess", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.currencyColKey = addColumnDetails("currency", "currency", objectSchemaInfo);
            this.institutionIdColKey = addColumnDetails("institutionId", "institutionId", objectSchemaInfo);
            this.institutionEntityKeyColKey = addColumnDetails("institutionEntityKey", "institutionEntityKey", objectSchemaInfo);
            this.institutionAccountNameColKey = addColumnDetails("institutionAccountName", "institutionAccountName", objectSchemaInfo);
            this.institutionAccountNumberColKey = addColumnDetails("institutionAccountNumber", "institutionAccountNumber", objectSchemaInfo);
            this.nicknameColKey = addColumnDetails("nickname", "nickname", objectSchemaInfo);
            this.currentBalanceColKey = addColumnDetails("currentBalance", "currentBalance", objectSchemaInfo);
            this.operationAccountColKey = addColumnDetails("operationAccount", "operationAccount", objectSchemaInfo);
            this.isClippedColKey = addColumnDetails("isClipped", "isClipped", objectSchemaInfo);
            this.clipOrderColKey = addColumnDetails("clipOrder", "clipOrder", objectSchemaInfo);
        }
    
        /**
         * The base constructor takes over the shared state of src with the requested mutability,
         * then copy(src, this) moves the twenty keys across. src must be an MTAccountColumnInfo,
         * or the cast inside copy throws ClassCastException.
         */
        public MTAccountColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }
    
        /**
         * Returns a new instance carrying the same column keys, with mutability chosen by the
         * caller.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MTAccountColumnInfo(this, mutable);
        }
    
        /**
         * Field-by-field transfer of all twenty keys. Both arguments must be MTAccountColumnInfo
         * instances. A key left out here would stay 0 in an object built by the copy constructor.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MTAccountColumnInfo src = (MTAccountColumnInfo) rawSrc;
            final MTAccountColumnInfo dst = (MTAccountColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.accountGroupColKey = src.accountGroupColKey;
            dst.accountTypeColKey = src.accountTypeColKey;
            dst.accountSubtypeColKey = src.accountSubtypeColKey;
            dst.aggregationStateColKey = src.aggregationStateColKey;
            dst.aggregationStatusColKey = src.aggregationStatusColKey;
            dst.lastaggregatedAtColKey = src.lastaggregatedAtColKey;
            dst.lastAggregatedSuccessColKey = src.lastAggregatedSuccessColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.currencyColKey = src.currencyColKey;
            dst.institutionIdColKey = src.institutionIdColKey;
            dst.institutionEntityKeyColKey = src.institutionEntityKeyColKey;
            dst.institutionAccountNameColKey = src.institutionAccountNameColKey;
            dst.institutionAccountNumberColKey = src.institutionAccountNumberColKey;
            dst.nicknameColKey = src.nicknameColKey;
            dst.currentBalanceColKey = src.currentBalanceColKey;
            dst.operationAccountColKey = src.operationAccountColKey;
            dst.isClippedColKey = src.isClippedColKey;
            dst.clipOrderColKey = src.clipOrderColKey;
        }
    }

    /**
     * Holds the internal table name that getSimpleClassName returns and that the schema builder
     * and column lookup also use as a literal.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MTAccount";
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once, while the class is being initialized, by createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo hands out this same instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext from the per-thread context; it stays null until then,
     * and every accessor dereferences it.
     */
    public MTAccountColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy. It is null until realm$injectObjectContext
     * runs, and being non-null is what makes that method return early on later calls.
     */
    public ProxyState<MTAccount> proxyState;

    /**
     * Marks construction as finished, after which setters write straight to the row instead of
     * being treated as default values. proxyState must already be set when this body runs, or the
     * call throws NullPointerException; realm$injectObjectContext is the only method here that
     * assigns it.
     */
    public com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info, default-value setting and excluded-field list out of
     * BaseRealm.objectContext, the per-thread slot that newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject fill right before calling the constructor. The early return
     * keeps the first binding if the method is called again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MTAccountColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MTAccount>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws if the realm can no longer be used. The primary key is then read as a
     * long from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * During construction the call is dropped, because the key is fixed when the row is created
     * with its primary key. After construction every call fails: checkIfValid runs first, so on an
     * unusable realm its exception is thrown, and otherwise a RealmException is thrown.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the required integer column; it has no null state.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$accountGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.accountGroupColKey);
    }

    /**
     * Two paths, repeated by every setter below. While the proxy is still under construction the
     * value counts as a default: it is dropped unless the context accepts defaults, and otherwise
     * written through the table with the trailing true flag marking it as a default. Once
     * construction is finished the realm is checked and the value goes straight into the row.
     */
    @Override
    public void realmSet$accountGroup(long value) {
        if (proxyState.isUnderConstruction()) {
            // Proxies bound to an existing row are built with defaults refused, so writes made
            // during their construction leave the stored values untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // The table-level call names the row by its object key, because the Row wrapper itself
            // is only used to find the table and key here.
            row$realm.getTable().setLong(columnInfo.accountGroupColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Fails before the write if the realm is closed or otherwise unusable, so nothing is
        // written.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.accountGroupColKey, value);
    }

    /**
     * Nullable string column; a null cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountType() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.accountTypeColKey);
    }

    /**
     * Same two paths as the accountGroup setter, but a null value is stored as an explicit null
     * through setNull in both paths instead of being handed to setString.
     */
    @Override
    public void realmSet$accountType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null is routed to setNull because setString is only used for non-null values here.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.accountTypeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.accountTypeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null after construction clears the cell rather than storing an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountTypeColKey, value);
    }

    /**
     * Nullable string column read after the usual validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountSubtype() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.accountSubtypeColKey);
    }

    /**
     * Same nullable-string pattern as the accountType setter, on the accountSubtype column.
     */
    @Override
    public void realmSet$accountSubtype(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.accountSubtypeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.accountSubtypeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountSubtypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountSubtypeColKey, value);
    }

    /**
     * Nullable string column read after the usual validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$aggregationState() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.aggregationStateColKey);
    }

    /**
     * Same nullable-string pattern as the accountType setter, on the aggregationState column.
     */
    @Override
    public void realmSet$aggregationState(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.aggregationStateColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.aggregationStateColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aggregationStateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aggregationStateColKey, value);
    }

    /**
     * Nullable string column read after the usual validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$aggregationStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.aggregationStatusColKey);
    }

    /**
     * Same nullable-string pattern as the accountType setter, on the aggregationStatus column.
     */
    @Override
    public void realmSet$aggregationStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.aggregationStatusColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.aggregationStatusColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aggregationStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aggregationStatusColKey, value);
    }

    /**
     * Nullable string column read after the usual validity check; the name is used exactly as
     * declared in the schema.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastaggregatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.lastaggregatedAtColKey);
    }

    /**
     * Same nullable-string pattern as the accountType setter, on the lastaggregatedAt column.
     */
    @Override
    public void realmSet$lastaggregatedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.lastaggregatedAtColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.lastaggregatedAtColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastaggregatedAtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastaggregatedAtColKey, value);
    }

    /**
     * Nullable string column read after the usual validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastAggregatedSuccess() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.lastAggregatedSuccessColKey);
    }

    /**
     * Same nullable-string pattern as the accountType setter, on the lastAggregatedSuccess column.
     */
    @Override
    public void realmSet$lastAggregatedSuccess(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.lastAggregatedSuccessColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.lastAggregatedSuccessColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastAggregatedSuccessColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastAggregatedSuccessColKey, value);
    }

    /**
     * Nullable string column, stored as text; no parsing happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.createdAtColKey);
    }

    /**
     * Same nullable-string pattern as the accountType setter, on the createdAt column; the string
     * is stored unchanged.
     */
    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.createdAtColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.createdAtColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdAtColKey, value);
    }

    /**
     * Nullable string column, stored as text; no parsing happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.updatedAtColKey);
    }

    /**
     * Same nullable-string pattern as the accountType setter, on the updatedAt column.
     */
    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.updatedAtColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.updatedAtColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updatedAtColKey, value);
    }

    /**
     * Nullable string column read after the usual validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$currency() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.currencyColKey);
    }

    /**
     * Same nullable-string pattern as the accountType setter, on the currency column.
     */
    @Override
    public void realmSet$currency(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.currencyColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.currencyColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currencyColKey, value);
    }

    /**
     * Required integer column, read as a long with no null state.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$institutionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.institutionIdColKey);
    }

    /**
     * Same two-path pattern as the accountGroup setter; with a primitive long parameter there is
     * no null case.
     */
    @Override
    public void realmSet$institutionId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.institutionIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.institutionIdColKey, value);
    }

    /**
     * Nullable string column read after the usual validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$institutionEntityKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.institutionEntityKeyColKey);
    }

    /**
     * Same nullable-string pattern as the accountType setter, on the institutionEntityKey column.
     */
    @Override
    public void realmSet$institutionEntityKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.institutionEntityKeyColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.institutionEntityKeyColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.institutionEntityKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.institutionEntityKeyColKey, value);
    }

    /**
     * Nullable string column read after the usual validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$institutionAccountName() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.institutionAccountNameColKey);
    }

    /**
     * Same nullable-string pattern as the accountType setter, on the institutionAccountName
     * column.
     */
    @Override
    public void realmSet$institutionAccountName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.institutionAccountNameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.institutionAccountNameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.institutionAccountNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.institutionAccountNameColKey, value);
    }

    /**
     * Nullable string column, stored as text even though the name suggests a number, so leading
     * zeros are kept.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$institutionAccountNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.institutionAccountNumberColKey);
    }

    /**
     * Same nullable-string pattern as the accountType setter, on the institutionAccountNumber
     * column.
     */
    @Override
    public void realmSet$institutionAccountNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.institutionAccountNumberColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.institutionAccountNumberColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.institutionAccountNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.institutionAccountNumberColKey, value);
    }

    /**
     * Nullable string column read after the usual validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$nickname() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.nicknameColKey);
    }

    /**
     * Same nullable-string pattern as the accountType setter, on the nickname column.
     */
    @Override
    public void realmSet$nickname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nicknameColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.nicknameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nicknameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nicknameColKey, value);
    }

    /**
     * Required double column; the value is stored as a binary double, so 0.1 comes back as the
     * nearest double, not as an exact decimal.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$currentBalance() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.currentBalanceColKey);
    }

    /**
     * Same two-path pattern as the accountGroup setter, using the double variants of the table and
     * row writes.
     */
    @Override
    public void realmSet$currentBalance(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.currentBalanceColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.currentBalanceColKey, value);
    }

    /**
     * Required boolean column with no null state.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$operationAccount() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.operationAccountColKey);
    }

    /**
     * Same two-path pattern as the accountGroup setter, using the boolean writes.
     */
    @Override
    public void realmSet$operationAccount(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.operationAccountColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.operationAccountColKey, value);
    }

    /**
     * Required boolean column with no null state.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isClipped() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isClippedColKey);
    }

    /**
     * Same two-path pattern as the accountGroup setter, using the boolean writes.
     */
    @Override
    public void realmSet$isClipped(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isClippedColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isClippedColKey, value);
    }

    /**
     * Required integer column, read as a long.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$clipOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.clipOrderColKey);
    }

    /**
     * Same two-path pattern as the accountGroup setter, on the clipOrder column.
     */
    @Override
    public void realmSet$clipOrder(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.clipOrderColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.clipOrderColKey, value);
    }

    /**
     * Gives static helpers and RealmObject utilities access to the realm and row; it returns null
     * before realm$injectObjectContext has run.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares the twenty properties in the same order as the column-info fields. The three
     * trailing flags mark primary key, indexed and required. Only id is the primary key. Every
     * integer, double and boolean column is required and every string column is not, which is why
     * only the string setters have null paths and the JSON readers reject null for all other
     * fields.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Capacity for twenty persisted properties and no computed ones, matching the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MTAccount", false, 20, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "accountGroup", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "accountType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "accountSubtype", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "aggregationState", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "aggregationStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastaggregatedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastAggregatedSuccess", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "currency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "institutionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "institutionEntityKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "institutionAccountName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "institutionAccountNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nickname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "currentBalance", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "operationAccount", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isClipped", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "clipOrder", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialization, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against a live schema; it must be called with a schema that
     * contains the "MTAccount" class, since the constructor looks every property up by name there.
     */
    @SuppressWarnings("cast")
    public static MTAccountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MTAccountColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name held by ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Writes a JSONObject into the realm and returns the managed proxy. With update set, an
     * existing row with the same id is reused; otherwise, or on no match, a new row is created
     * from the JSON id. Only keys present in the JSON are written, so absent keys keep the row's
     * current or default values. For example, with update true and {"id":7,"nickname":null} where
     * row 7 exists, only nickname is cleared and the other nineteen columns keep their values.
     */
    public static MTAccount createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list, so createObjectInternal excludes none of the fields.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MTAccount.class);
            MTAccountColumnInfo columnInfo = (MTAccountColumnInfo) realm.getSchema().getColumnInfo(MTAccount.class);
            long pkColumnKey = columnInfo.idColKey;
            // Stays NO_MATCH when the JSON id is null; isNull is also true for a missing key, so
            // such input skips the lookup and falls through to creation.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The per-thread context must be filled before the constructor runs, because the
                // proxy binds itself to whatever row the context holds at that moment.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag refuses defaults, so nothing written during construction
                    // overwrites the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MTAccount.class), false, Collections.<String> emptyList());
                    obj = new com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy();
                } finally {
                    // Cleared in finally, so a failed construction still leaves the context empty
                    // for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached only when no row was reused; creating a row needs the primary key, so its
            // absence throws before anything is written.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // A JSON null id is passed on as a null primary key; whether that succeeds is
                // decided by createObjectInternal.
                obj = (com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy) realm.createObjectInternal(MTAccount.class, null, true, excludeFields);
            } else {
                obj = (com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy) realm.createObjectInternal(MTAccount.class, json.getLong("id"), true, excludeFields);
            }
        }
        // Required fields reject a JSON null with IllegalArgumentException. Fields handled before
        // the throw have already been written to the row.
        if (json.has("accountGroup")) {
            if (json.isNull("accountGroup")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountGroup' to null.");
            } else {
                obj.realmSet$accountGroup((long) json.getLong("accountGroup"));
            }
        }
        // Nullable strings accept JSON null and clear the column through the setter.
        if (json.has("accountType")) {
            if (json.isNull("accountType")) {
                obj.realmSet$accountType(null);
            } else {
                obj.realmSet$accountType((String) json.getString("accountType"));
            }
        }
        if (json.has("accountSubtype")) {
            if (json.isNull("accountSubtype")) {
                obj.realmSet$accountSubtype(null);
            } else {
                obj.realmSet$accountSubtype((String) json.getString("accountSubtype"));
            }
        }
        if (json.has("aggregationState")) {
            if (json.isNull("aggregationState")) {
                obj.realmSet$aggregationState(null);
            } else {
                obj.realmSet$aggregationState((String) json.getString("aggregationState"));
            }
        }
        if (json.has("aggregationStatus")) {
            if (json.isNull("aggregationStatus")) {
                obj.realmSet$aggregationStatus(null);
            } else {
                obj.realmSet$aggregationStatus((String) json.getString("aggregationStatus"));
            }
        }
        if (json.has("lastaggregatedAt")) {
            if (json.isNull("lastaggregatedAt")) {
                obj.realmSet$lastaggregatedAt(null);
            } else {
                obj.realmSet$lastaggregatedAt((String) json.getString("lastaggregatedAt"));
            }
        }
        if (json.has("lastAggregatedSuccess")) {
            if (json.isNull("lastAggregatedSuccess")) {
                obj.realmSet$lastAggregatedSuccess(null);
            } else {
                obj.realmSet$lastAggregatedSuccess((String) json.getString("lastAggregatedSuccess"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                obj.realmSet$createdAt((String) json.getString("createdAt"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                obj.realmSet$updatedAt((String) json.getString("updatedAt"));
            }
        }
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                obj.realmSet$currency(null);
            } else {
                obj.realmSet$currency((String) json.getString("currency"));
            }
        }
        // Required integer: JSON null throws, as for accountGroup.
        if (json.has("institutionId")) {
            if (json.isNull("institutionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'institutionId' to null.");
            } else {
                obj.realmSet$institutionId((long) json.getLong("institutionId"));
            }
        }
        if (json.has("institutionEntityKey")) {
            if (json.isNull("institutionEntityKey")) {
                obj.realmSet$institutionEntityKey(null);
            } else {
                obj.realmSet$institutionEntityKey((String) json.getString("institutionEntityKey"));
            }
        }
        if (json.has("institutionAccountName")) {
            if (json.isNull("institutionAccountName")) {
                obj.realmSet$institutionAccountName(null);
            } else {
                obj.realmSet$institutionAccountName((String) json.getString("institutionAccountName"));
            }
        }
        if (json.has("institutionAccountNumber")) {
            if (json.isNull("institutionAccountNumber")) {
                obj.realmSet$institutionAccountNumber(null);
            } else {
                obj.realmSet$institutionAccountNumber((String) json.getString("institutionAccountNumber"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                obj.realmSet$nickname(null);
            } else {
                obj.realmSet$nickname((String) json.getString("nickname"));
            }
        }
        // Required double: JSON null throws; other values go through getDouble.
        if (json.has("currentBalance")) {
            if (json.isNull("currentBalance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentBalance' to null.");
            } else {
                obj.realmSet$currentBalance((double) json.getDouble("currentBalance"));
            }
        }
        // Required boolean: JSON null throws; other values go through getBoolean.
        if (json.has("operationAccount")) {
            if (json.isNull("operationAccount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'operationAccount' to null.");
            } else {
                obj.realmSet$operationAccount((boolean) json.getBoolean("operationAccount"));
            }
        }
        // Required boolean: JSON null throws, like operationAccount.
        if (json.has("isClipped")) {
            if (json.isNull("isClipped")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isClipped' to null.");
            } else {
                obj.realmSet$isClipped((boolean) json.getBoolean("isClipped"));
            }
        }
        // Required integer: JSON null throws, like accountGroup.
        if (json.has("clipOrder")) {
            if (json.isNull("clipOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clipOrder' to null.");
            } else {
                obj.realmSet$clipOrder((long) json.getLong("clipOrder"));
            }
        }
        // This is the managed proxy, either bound to the reused row or returned by
        // createObjectInternal.
        return obj;
    }

    /**
     * Reads one JSON object from a JsonReader into an unmanaged MTAccount, then stores it with
     * copyToRealmOrUpdate, which inserts or replaces by id. Keys may come in any order; a key that
     * repeats overwrites its earlier value, and unknown keys are skipped. Unlike the JSONObject
     * variant, a null id is rejected outright.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static MTAccount createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values collect on this plain object and reach the realm only through copyToRealmOrUpdate
        // at the end.
        MTAccount obj = new MTAccount();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Peeking first matters: nextLong cannot read a null token. The null is consumed
                // with skipValue before throwing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((long) reader.nextLong());
                }
                // Set only after a non-null id value has been read, since a null id throws above.
                jsonHasPrimaryKey = true;
            } else if (name.equals("accountGroup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'accountGroup' to null.");
                } else {
                    obj.realmSet$accountGroup((long) reader.nextLong());
                }
            } else if (name.equals("accountType")) {
                // For nullable strings a null token is consumed and the field set to null, instead
                // of calling nextString on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$accountType(null);
                } else {
                    obj.realmSet$accountType((String) reader.nextString());
                }
            } else if (name.equals("accountSubtype")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$accountSubtype(null);
                } else {
                    obj.realmSet$accountSubtype((String) reader.nextString());
                }
            } else if (name.equals("aggregationState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$aggregationState(null);
                } else {
                    obj.realmSet$aggregationState((String) reader.nextString());
                }
            } else if (name.equals("aggregationStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$aggregationStatus(null);
                } else {
                    obj.realmSet$aggregationStatus((String) reader.nextString());
                }
            } else if (name.equals("lastaggregatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastaggregatedAt(null);
                } else {
                    obj.realmSet$lastaggregatedAt((String) reader.nextString());
                }
            } else if (name.equals("lastAggregatedSuccess")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastAggregatedSuccess(null);
                } else {
                    obj.realmSet$lastAggregatedSuccess((String) reader.nextString());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                } else {
                    obj.realmSet$createdAt((String) reader.nextString());
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                } else {
                    obj.realmSet$updatedAt((String) reader.nextString());
                }
            } else if (name.equals("currency")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$currency(null);
                } else {
                    obj.realmSet$currency((String) reader.nextString());
                }
            } else if (name.equals("institutionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'institutionId' to null.");
                } else {
                    obj.realmSet$institutionId((long) reader.nextLong());
                }
            } else if (name.equals("institutionEntityKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$institutionEntityKey(null);
                } else {
                    obj.realmSet$institutionEntityKey((String) reader.nextString());
                }
            } else if (name.equals("institutionAccountName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$institutionAccountName(null);
                } else {
                    obj.realmSet$institutionAccountName((String) reader.nextString());
                }
            } else if (name.equals("institutionAccountNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$institutionAccountNumber(null);
                } else {
                    obj.realmSet$institutionAccountNumber((String) reader.nextString());
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$nickname(null);
                } else {
                    obj.realmSet$nickname((String) reader.nextString());
                }
            } else if (name.equals("currentBalance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentBalance' to null.");
                } else {
                    obj.realmSet$currentBalance((double) reader.nextDouble());
                }
            } else if (name.equals("operationAccount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'operationAccount' to null.");
                } else {
                    obj.realmSet$operationAccount((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isClipped")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isClipped' to null.");
                } else {
                    obj.realmSet$isClipped((boolean) reader.nextBoolean());
                }
            } else if (name.equals("clipOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'clipOrder' to null.");
                } else {
                    obj.realmSet$clipOrder((long) reader.nextLong());
                }
            } else {
                // skipValue discards the whole value, including any nested object or array, so
                // unknown keys never break parsing.
                reader.skipValue();
            }
        }
        // The closing brace is consumed before the id check, so the reader is already past the
        // object when the missing-id exception is thrown.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed object from copyToRealmOrUpdate, not the unmanaged obj built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy bound to the given row, with defaults refused and nothing excluded. The
     * schema of otherRealm must contain the "MTAccount" class, since its column info is looked up
     * here.
     */
    public static com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Ask the context for the column info so the new proxy is bound to the given row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(MTAccount.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy();
        // Clearing right after construction keeps a later proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Turns an MTAccount into one managed by realm. A live object already managed by a realm at
     * the same path is returned as it is; one managed on another thread is rejected. An object
     * already handled in this operation returns its cached proxy. With update set and a row found
     * by id, that row is overwritten through update; in all other cases copy creates a new row.
     */
    public static MTAccount copyOrUpdate(Realm realm, MTAccountColumnInfo columnInfo, MTAccount object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this block and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects managed on another thread throw IllegalArgumentException, even if they come
            // from the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread means the object already lives in this realm, so no copy
            // is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made during this operation, so an object
        // reached twice ends up as a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MTAccount) cachedRealmObject;
        }

        MTAccount realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MTAccount.class);
            long pkColumnKey = columnInfo.idColKey;
            // A missing id turns the call into a plain copy even though an update was asked for.
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy();
                    // The proxy is cached before update runs, so anything that reaches this object
                    // again during the same operation gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update true and an object whose id 3 is already stored, update
        // overwrites row 3; with id 4 not stored, copy creates row 4.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all twenty values of newObject and returns a proxy bound to it. A
     * source object already in the cache returns its existing proxy instead of a second row.
     */
    public static MTAccount copy(Realm realm, MTAccountColumnInfo columnInfo, MTAccount newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MTAccount) cachedRealmObject;
        }

        Table table = realm.getTable(MTAccount.class);
        // All values are gathered in the builder first, so the row is created in a single step
        // with its primary key already set; the import flags are forwarded to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id must be among the collected values, because it is the primary key of the new row.
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addInteger(columnInfo.accountGroupColKey, newObject.realmGet$accountGroup());
        builder.addString(columnInfo.accountTypeColKey, newObject.realmGet$accountType());
        builder.addString(columnInfo.accountSubtypeColKey, newObject.realmGet$accountSubtype());
        builder.addString(columnInfo.aggregationStateColKey, newObject.realmGet$aggregationState());
        builder.addString(columnInfo.aggregationStatusColKey, newObject.realmGet$aggregationStatus());
        builder.addString(columnInfo.lastaggregatedAtColKey, newObject.realmGet$lastaggregatedAt());
        builder.addString(columnInfo.lastAggregatedSuccessColKey, newObject.realmGet$lastAggregatedSuccess());
        builder.addString(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addString(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        builder.addString(columnInfo.currencyColKey, newObject.realmGet$currency());
        builder.addInteger(columnInfo.institutionIdColKey, newObject.realmGet$institutionId());
        builder.addString(columnInfo.institutionEntityKeyColKey, newObject.realmGet$institutionEntityKey());
        builder.addString(columnInfo.institutionAccountNameColKey, newObject.realmGet$institutionAccountName());
        builder.addString(columnInfo.institutionAccountNumberColKey, newObject.realmGet$institutionAccountNumber());
        builder.addString(columnInfo.nicknameColKey, newObject.realmGet$nickname());
        builder.addDouble(columnInfo.currentBalanceColKey, newObject.realmGet$currentBalance());
        builder.addBoolean(columnInfo.operationAccountColKey, newObject.realmGet$operationAccount());
        builder.addBoolean(columnInfo.isClippedColKey, newObject.realmGet$isClipped());
        builder.addInteger(columnInfo.clipOrderColKey, newObject.realmGet$clipOrder());

        // newProxyInstance wraps the row key returned by createNewObject in a fresh proxy bound to
        // this realm.
        com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached only after the row exists, so the cache never holds a proxy without a row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object straight through native table calls without building proxies and returns
     * the key of its row. It never overwrites: an existing row with the same id raises a duplicate
     * primary key error. The cache maps the object to the key it was given.
     */
    public static long insert(Realm realm, MTAccount object, Map<RealmModel,Long> cache) {
        // A live object managed by a realm at the same path already has a row, so its key is
        // returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MTAccount.class);
        // The native pointer is fetched once and reused by every write below.
        long tableNativePtr = table.getNativePtr();
        MTAccountColumnInfo columnInfo = (MTAccountColumnInfo) realm.getSchema().getColumnInfo(MTAccount.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // The id is boxed as a Long here, so primaryKeyValue is never null and the lookup below
        // always runs.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key set, and the remaining columns are filled in
            // afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            // An existing row with this id ends the insert with a duplicate primary key error
            // before any column is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are filled, so the key is in the cache even if a later write
        // throws.
        cache.put(object, rowIndex);
        // The trailing false marks each native write as a real value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.accountGroupColKey, rowIndex, object.realmGet$accountGroup(), false);
        String realmGet$accountType = object.realmGet$accountType();
        // Null strings are skipped, so those columns keep whatever the new row was created with.
        if (realmGet$accountType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, realmGet$accountType, false);
        }
        String realmGet$accountSubtype = object.realmGet$accountSubtype();
        if (realmGet$accountSubtype != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountSubtypeColKey, rowIndex, realmGet$accountSubtype, false);
        }
        String realmGet$aggregationState = object.realmGet$aggregationState();
        if (realmGet$aggregationState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aggregationStateColKey, rowIndex, realmGet$aggregationState, false);
        }
        String realmGet$aggregationStatus = object.realmGet$aggregationStatus();
        if (realmGet$aggregationStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aggregationStatusColKey, rowIndex, realmGet$aggregationStatus, false);
        }
        String realmGet$lastaggregatedAt = object.realmGet$lastaggregatedAt();
        if (realmGet$lastaggregatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastaggregatedAtColKey, rowIndex, realmGet$lastaggregatedAt, false);
        }
        String realmGet$lastAggregatedSuccess = object.realmGet$lastAggregatedSuccess();
        if (realmGet$lastAggregatedSuccess != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastAggregatedSuccessColKey, rowIndex, realmGet$lastAggregatedSuccess, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        }
        String realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        }
        String realmGet$currency = object.realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
        }
        // Required columns are written unconditionally, since primitive getters cannot return
        // null.
        Table.nativeSetLong(tableNativePtr, columnInfo.institutionIdColKey, rowIndex, object.realmGet$institutionId(), false);
        String realmGet$institutionEntityKey = object.realmGet$institutionEntityKey();
        if (realmGet$institutionEntityKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.institutionEntityKeyColKey, rowIndex, realmGet$institutionEntityKey, false);
        }
        String realmGet$institutionAccountName = object.realmGet$institutionAccountName();
        if (realmGet$institutionAccountName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.institutionAccountNameColKey, rowIndex, realmGet$institutionAccountName, false);
        }
        String realmGet$institutionAccountNumber = object.realmGet$institutionAccountNumber();
        if (realmGet$institutionAccountNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.institutionAccountNumberColKey, rowIndex, realmGet$institutionAccountNumber, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.currentBalanceColKey, rowIndex, object.realmGet$currentBalance(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.operationAccountColKey, rowIndex, object.realmGet$operationAccount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClippedColKey, rowIndex, object.realmGet$isClipped(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clipOrderColKey, rowIndex, object.realmGet$clipOrder(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once, then
     * every object goes through the same steps. Objects already in the cache are skipped, so an
     * object that appears twice in the iterator is written only once. Any id that already has a
     * row raises the duplicate primary key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MTAccount.class);
        long tableNativePtr = table.getNativePtr();
        MTAccountColumnInfo columnInfo = (MTAccountColumnInfo) realm.getSchema().getColumnInfo(MTAccount.class);
        long pkColumnKey = columnInfo.idColKey;
        MTAccount object = null;
        while (objects.hasNext()) {
            object = (MTAccount) objects.next();
            // Objects handled earlier, in this batch or a surrounding one sharing the cache, are
            // not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live object already managed by this realm file is recorded under its
                        // existing key and not written.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                } else {
                    // As in the single insert, a matching row is not reused; the error ends the
                    // batch, and objects handled before it stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.accountGroupColKey, rowIndex, object.realmGet$accountGroup(), false);
                String realmGet$accountType = object.realmGet$accountType();
                // Null strings are skipped on a new row, leaving those columns as created.
                if (realmGet$accountType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, realmGet$accountType, false);
                }
                String realmGet$accountSubtype = object.realmGet$accountSubtype();
                if (realmGet$accountSubtype != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountSubtypeColKey, rowIndex, realmGet$accountSubtype, false);
                }
                String realmGet$aggregationState = object.realmGet$aggregationState();
                if (realmGet$aggregationState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aggregationStateColKey, rowIndex, realmGet$aggregationState, false);
                }
                String realmGet$aggregationStatus = object.realmGet$aggregationStatus();
                if (realmGet$aggregationStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aggregationStatusColKey, rowIndex, realmGet$aggregationStatus, false);
                }
                String realmGet$lastaggregatedAt = object.realmGet$lastaggregatedAt();
                if (realmGet$lastaggregatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastaggregatedAtColKey, rowIndex, realmGet$lastaggregatedAt, false);
                }
                String realmGet$lastAggregatedSuccess = object.realmGet$lastAggregatedSuccess();
                if (realmGet$lastAggregatedSuccess != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastAggregatedSuccessColKey, rowIndex, realmGet$lastAggregatedSuccess, false);
                }
                String realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
                }
                String realmGet$updatedAt = object.realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
                }
                String realmGet$currency = object.realmGet$currency();
                if (realmGet$currency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.institutionIdColKey, rowIndex, object.realmGet$institutionId(), false);
                String realmGet$institutionEntityKey = object.realmGet$institutionEntityKey();
                if (realmGet$institutionEntityKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.institutionEntityKeyColKey, rowIndex, realmGet$institutionEntityKey, false);
                }
                String realmGet$institutionAccountName = object.realmGet$institutionAccountName();
                if (realmGet$institutionAccountName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.institutionAccountNameColKey, rowIndex, realmGet$institutionAccountName, false);
                }
                String realmGet$institutionAccountNumber = object.realmGet$institutionAccountNumber();
                if (realmGet$institutionAccountNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.institutionAccountNumberColKey, rowIndex, realmGet$institutionAccountNumber, false);
                }
                String realmGet$nickname = object.realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.currentBalanceColKey, rowIndex, object.realmGet$currentBalance(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.operationAccountColKey, rowIndex, object.realmGet$operationAccount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClippedColKey, rowIndex, object.realmGet$isClipped(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.clipOrderColKey, rowIndex, object.realmGet$clipOrder(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * raising an error. Every column is written, and null strings are stored as explicit nulls, so
     * stale values are cleared. For example, if row 5 has nickname "a" and the object with id 5
     * has nickname null, the row ends with nickname null.
     */
    public static long insertOrUpdate(Realm realm, MTAccount object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // A live object managed by a realm at the same path is returned by key and nothing is
            // written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MTAccount.class);
        long tableNativePtr = table.getNativePtr();
        MTAccountColumnInfo columnInfo = (MTAccountColumnInfo) realm.getSchema().getColumnInfo(MTAccount.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // A new row is created only when no row has this id; otherwise the found row is
        // overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        // Recorded before the column writes, so the key is in the cache even if a later write
        // throws.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.accountGroupColKey, rowIndex, object.realmGet$accountGroup(), false);
        String realmGet$accountType = object.realmGet$accountType();
        if (realmGet$accountType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, realmGet$accountType, false);
        } else {
            // Unlike insert, null is written explicitly, because a reused row may still hold an
            // old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, false);
        }
        String realmGet$accountSubtype = object.realmGet$accountSubtype();
        if (realmGet$accountSubtype != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountSubtypeColKey, rowIndex, realmGet$accountSubtype, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountSubtypeColKey, rowIndex, false);
        }
        String realmGet$aggregationState = object.realmGet$aggregationState();
        if (realmGet$aggregationState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aggregationStateColKey, rowIndex, realmGet$aggregationState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aggregationStateColKey, rowIndex, false);
        }
        String realmGet$aggregationStatus = object.realmGet$aggregationStatus();
        if (realmGet$aggregationStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aggregationStatusColKey, rowIndex, realmGet$aggregationStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aggregationStatusColKey, rowIndex, false);
        }
        String realmGet$lastaggregatedAt = object.realmGet$lastaggregatedAt();
        if (realmGet$lastaggregatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastaggregatedAtColKey, rowIndex, realmGet$lastaggregatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastaggregatedAtColKey, rowIndex, false);
        }
        String realmGet$lastAggregatedSuccess = object.realmGet$lastAggregatedSuccess();
        if (realmGet$lastAggregatedSuccess != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastAggregatedSuccessColKey, rowIndex, realmGet$lastAggregatedSuccess, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastAggregatedSuccessColKey, rowIndex, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }
        String realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        String realmGet$currency = object.realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, rowIndex, false);
        }
        // Required columns are always overwritten, since their primitive values have no null
        // state.
        Table.nativeSetLong(tableNativePtr, columnInfo.institutionIdColKey, rowIndex, object.realmGet$institutionId(), false);
        String realmGet$institutionEntityKey = object.realmGet$institutionEntityKey();
        if (realmGet$institutionEntityKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.institutionEntityKeyColKey, rowIndex, realmGet$institutionEntityKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.institutionEntityKeyColKey, rowIndex, false);
        }
        String realmGet$institutionAccountName = object.realmGet$institutionAccountName();
        if (realmGet$institutionAccountName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.institutionAccountNameColKey, rowIndex, realmGet$institutionAccountName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.institutionAccountNameColKey, rowIndex, false);
        }
        String realmGet$institutionAccountNumber = object.realmGet$institutionAccountNumber();
        if (realmGet$institutionAccountNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.institutionAccountNumberColKey, rowIndex, realmGet$institutionAccountNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.institutionAccountNumberColKey, rowIndex, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.currentBalanceColKey, rowIndex, object.realmGet$currentBalance(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.operationAccountColKey, rowIndex, object.realmGet$operationAccount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClippedColKey, rowIndex, object.realmGet$isClipped(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clipOrderColKey, rowIndex, object.realmGet$clipOrder(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with per-call table and column lookups hoisted out of the loop.
     * Rows are created or reused by id, all columns are overwritten, nulls are written explicitly,
     * and objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MTAccount.class);
        long tableNativePtr = table.getNativePtr();
        MTAccountColumnInfo columnInfo = (MTAccountColumnInfo) realm.getSchema().getColumnInfo(MTAccount.class);
        long pkColumnKey = columnInfo.idColKey;
        MTAccount object = null;
        while (objects.hasNext()) {
            object = (MTAccount) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live object already managed by this realm file only has its existing
                        // key recorded.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A row is created only for an id that has none; otherwise the existing row is
                    // overwritten.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.accountGroupColKey, rowIndex, object.realmGet$accountGroup(), false);
                String realmGet$accountType = object.realmGet$accountType();
                if (realmGet$accountType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, realmGet$accountType, false);
                } else {
                    // An explicit null clears any earlier value on a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, false);
                }
                String realmGet$accountSubtype = object.realmGet$accountSubtype();
                if (realmGet$accountSubtype != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountSubtypeColKey, rowIndex, realmGet$accountSubtype, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountSubtypeColKey, rowIndex, false);
                }
                String realmGet$aggregationState = object.realmGet$aggregationState();
                if (realmGet$aggregationState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aggregationStateColKey, rowIndex, realmGet$aggregationState, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aggregationStateColKey, rowIndex, false);
                }
                String realmGet$aggregationStatus = object.realmGet$aggregationStatus();
                if (realmGet$aggregationStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aggregationStatusColKey, rowIndex, realmGet$aggregationStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aggregationStatusColKey, rowIndex, false);
                }
                String realmGet$lastaggregatedAt = object.realmGet$lastaggregatedAt();
                if (realmGet$lastaggregatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastaggregatedAtColKey, rowIndex, realmGet$lastaggregatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastaggregatedAtColKey, rowIndex, false);
                }
                String realmGet$lastAggregatedSuccess = object.realmGet$lastAggregatedSuccess();
                if (realmGet$lastAggregatedSuccess != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastAggregatedSuccessColKey, rowIndex, realmGet$lastAggregatedSuccess, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastAggregatedSuccessColKey, rowIndex, false);
                }
                String realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
                }
                String realmGet$updatedAt = object.realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
                }
                String realmGet$currency = object.realmGet$currency();
                if (realmGet$currency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.institutionIdColKey, rowIndex, object.realmGet$institutionId(), false);
                String realmGet$institutionEntityKey = object.realmGet$institutionEntityKey();
                if (realmGet$institutionEntityKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.institutionEntityKeyColKey, rowIndex, realmGet$institutionEntityKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.institutionEntityKeyColKey, rowIndex, false);
                }
                String realmGet$institutionAccountName = object.realmGet$institutionAccountName();
                if (realmGet$institutionAccountName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.institutionAccountNameColKey, rowIndex, realmGet$institutionAccountName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.institutionAccountNameColKey, rowIndex, false);
                }
                String realmGet$institutionAccountNumber = object.realmGet$institutionAccountNumber();
                if (realmGet$institutionAccountNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.institutionAccountNumberColKey, rowIndex, realmGet$institutionAccountNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.institutionAccountNumberColKey, rowIndex, false);
                }
                String realmGet$nickname = object.realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColKey, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.currentBalanceColKey, rowIndex, object.realmGet$currentBalance(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.operationAccountColKey, rowIndex, object.realmGet$operationAccount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClippedColKey, rowIndex, object.realmGet$isClipped(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.clipOrderColKey, rowIndex, object.realmGet$clipOrder(), false);
            }
        }
    }

    /**
     * Fills a plain MTAccount with the values of a managed one. A null input, or currentDepth
     * greater than maxDepth, returns null. The cache maps each managed object to the copy already
     * made and the shallowest depth at which it was filled, so the same source always maps to one
     * detached object.
     */
    public static MTAccount createDetachedCopy(MTAccount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MTAccount unmanagedObject;
        // First visit: a new plain object is cached at the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new MTAccount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A revisit at the same or a deeper depth reuses the copy as it is; a shallower
            // revisit refills it and lowers minDepth. For example, cached at minDepth 2: a call at
            // depth 3 returns it untouched, while a call at depth 1 refills it and sets minDepth
            // to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (MTAccount)cachedObject.object;
            }
            unmanagedObject = (MTAccount) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a RealmObjectProxy here, or this cast throws ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the managed row and written into the plain object.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$accountGroup(realmObject.realmGet$accountGroup());
        unmanagedObject.realmSet$accountType(realmObject.realmGet$accountType());
        unmanagedObject.realmSet$accountSubtype(realmObject.realmGet$accountSubtype());
        unmanagedObject.realmSet$aggregationState(realmObject.realmGet$aggregationState());
        unmanagedObject.realmSet$aggregationStatus(realmObject.realmGet$aggregationStatus());
        unmanagedObject.realmSet$lastaggregatedAt(realmObject.realmGet$lastaggregatedAt());
        unmanagedObject.realmSet$lastAggregatedSuccess(realmObject.realmGet$lastAggregatedSuccess());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        unmanagedObject.realmSet$currency(realmObject.realmGet$currency());
        unmanagedObject.realmSet$institutionId(realmObject.realmGet$institutionId());
        unmanagedObject.realmSet$institutionEntityKey(realmObject.realmGet$institutionEntityKey());
        unmanagedObject.realmSet$institutionAccountName(realmObject.realmGet$institutionAccountName());
        unmanagedObject.realmSet$institutionAccountNumber(realmObject.realmGet$institutionAccountNumber());
        unmanagedObject.realmSet$nickname(realmObject.realmGet$nickname());
        unmanagedObject.realmSet$currentBalance(realmObject.realmGet$currentBalance());
        unmanagedObject.realmSet$operationAccount(realmObject.realmGet$operationAccount());
        unmanagedObject.realmSet$isClipped(realmObject.realmGet$isClipped());
        unmanagedObject.realmSet$clipOrder(realmObject.realmGet$clipOrder());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with all twenty values of newObject in one
     * builder pass. It returns the same realmObject proxy, which reads the new values from then
     * on. Unlike insertOrUpdate, every string goes to the builder as it is, null included.
     */
    public static MTAccount update(Realm realm, MTAccountColumnInfo columnInfo, MTAccount realmObject, MTAccount newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MTAccount.class);
        // The import flags are forwarded to the builder and affect how
        // updateExistingTopLevelObject writes the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addInteger(columnInfo.accountGroupColKey, newObject.realmGet$accountGroup());
        builder.addString(columnInfo.accountTypeColKey, newObject.realmGet$accountType());
        builder.addString(columnInfo.accountSubtypeColKey, newObject.realmGet$accountSubtype());
        builder.addString(columnInfo.aggregationStateColKey, newObject.realmGet$aggregationState());
        builder.addString(columnInfo.aggregationStatusColKey, newObject.realmGet$aggregationStatus());
        builder.addString(columnInfo.lastaggregatedAtColKey, newObject.realmGet$lastaggregatedAt());
        builder.addString(columnInfo.lastAggregatedSuccessColKey, newObject.realmGet$lastAggregatedSuccess());
        builder.addString(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addString(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        builder.addString(columnInfo.currencyColKey, newObject.realmGet$currency());
        builder.addInteger(columnInfo.institutionIdColKey, newObject.realmGet$institutionId());
        builder.addString(columnInfo.institutionEntityKeyColKey, newObject.realmGet$institutionEntityKey());
        builder.addString(columnInfo.institutionAccountNameColKey, newObject.realmGet$institutionAccountName());
        builder.addString(columnInfo.institutionAccountNumberColKey, newObject.realmGet$institutionAccountNumber());
        builder.addString(columnInfo.nicknameColKey, newObject.realmGet$nickname());
        builder.addDouble(columnInfo.currentBalanceColKey, newObject.realmGet$currentBalance());
        builder.addBoolean(columnInfo.operationAccountColKey, newObject.realmGet$operationAccount());
        builder.addBoolean(columnInfo.isClippedColKey, newObject.realmGet$isClipped());
        builder.addInteger(columnInfo.clipOrderColKey, newObject.realmGet$clipOrder());

        // Writes the collected values to the matching existing row rather than creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * An invalid object prints as "Invalid object". Otherwise every field is printed in schema
     * order, for example "MTAccount = proxy[{id:5},{accountGroup:2},{accountType:null},...]", with
     * null strings shown as the text null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MTAccount = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountGroup:");
        stringBuilder.append(realmGet$accountGroup());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountType:");
        stringBuilder.append(realmGet$accountType() != null ? realmGet$accountType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountSubtype:");
        stringBuilder.append(realmGet$accountSubtype() != null ? realmGet$accountSubtype() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aggregationState:");
        stringBuilder.append(realmGet$aggregationState() != null ? realmGet$aggregationState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aggregationStatus:");
        stringBuilder.append(realmGet$aggregationStatus() != null ? realmGet$aggregationStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastaggregatedAt:");
        stringBuilder.append(realmGet$lastaggregatedAt() != null ? realmGet$lastaggregatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastAggregatedSuccess:");
        stringBuilder.append(realmGet$lastAggregatedSuccess() != null ? realmGet$lastAggregatedSuccess() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency:");
        stringBuilder.append(realmGet$currency() != null ? realmGet$currency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{institutionId:");
        stringBuilder.append(realmGet$institutionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{institutionEntityKey:");
        stringBuilder.append(realmGet$institutionEntityKey() != null ? realmGet$institutionEntityKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{institutionAccountName:");
        stringBuilder.append(realmGet$institutionAccountName() != null ? realmGet$institutionAccountName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{institutionAccountNumber:");
        stringBuilder.append(realmGet$institutionAccountNumber() != null ? realmGet$institutionAccountNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentBalance:");
        stringBuilder.append(realmGet$currentBalance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operationAccount:");
        stringBuilder.append(realmGet$operationAccount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isClipped:");
        stringBuilder.append(realmGet$isClipped());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clipOrder:");
        stringBuilder.append(realmGet$clipOrder());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name and the object key with the usual 17 and 31
     * multipliers. The long key is folded into an int by XOR-ing its upper 32 bits into the lower
     * ones: a key of 0x100000002 gives 0x100000003, which becomes 3 after the cast. It needs a
     * bound proxyState, which is not checked here, and it agrees with equals, which compares these
     * same three parts.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the class, realm path, frozen state, realm version,
     * table name and object key. So two proxies over the same row are unequal when one is frozen
     * and the other is live, or when their realms sit at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // getClass is compared rather than instanceof, so a plain MTAccount is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy aMTAccount = (com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMTAccount.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes proxies taken from different snapshots of the same file unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMTAccount.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path, state, version and table matching, the object key alone decides equality.
        return proxyState.getRow$realm().getObjectKey() == aMTAccount.proxyState.getRow$realm().getObjectKey();

    }
}
