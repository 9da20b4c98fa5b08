/*
 * Maps the LoginInfoRO model onto a Realm table keyed by the string vpassId, with nine further
 * nullable string columns and three required primitive columns (timestamp, loginFlag,
 * loginIdType). Each proxy instance reads and writes one row through its ProxyState, using column
 * keys cached in the nested LoginInfoROColumnInfo, which is resolved from the schema that
 * createExpectedObjectSchemaInfo describes. Static helpers move data into the table from
 * JSONObject or JsonReader input, from unmanaged objects through copyOrUpdate, copy and update, or
 * through direct native calls in insert and insertOrUpdate, and createDetachedCopy moves it back
 * out. A proxy can only be built while the thread-local BaseRealm.objectContext points at its row,
 * so each creation path sets that context just before the constructor runs and clears it
 * afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO;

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

@SuppressWarnings("all")
public class com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy extends LoginInfoRO
    implements RealmObjectProxy {

    /**
     * Caches the column key of each of the thirteen persisted properties, so getters, setters and
     * import helpers address columns by key instead of looking names up on every access. An
     * instance is filled from a schema once and can be duplicated through the two copy methods.
     */
    public static final class LoginInfoROColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key returned by addColumnDetails for one property, and a key is
         * only meaningful for the table in the schema it was read from.
         */
        public long vpassIdColKey;
        public long faIdColKey;
        public long idTokenColKey;
        public long loginTokenColKey;
        public long deviceIdColKey;
        public long globalIdColKey;
        public long outerIdColKey;
        public long directTokenColKey;
        public long cardCodeColKey;
        public long companyCodeColKey;
        public long timestampColKey;
        public long loginFlagColKey;
        public long loginIdTypeColKey;

        /**
         * Finds the LoginInfoRO object schema and registers every property with identical Java and
         * internal names. The 13 passed to super matches the thirteen addColumnDetails calls, so
         * adding a property means updating this count, the builder sizes in
         * createExpectedObjectSchemaInfo and both copy methods together.
         */
        public LoginInfoROColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoginInfoRO");
            this.vpassIdColKey = addColumnDetails("vpassId", "vpassId", objectSchemaInfo);
            this.faIdColKey = addColumnDetails("faId", "faId", objectSchemaInfo);
            this.idTokenColKey = addColumnDetails("idToken", "idToken", objectSchemaInfo);
            this.loginTokenColKey = addColumnDetails("loginToken", "loginToken", objectSchemaInfo);
            this.deviceIdColKey = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.globalIdColKey = addColumnDetails("globalId", "globalId", objectSchemaInfo);
            this.outerIdColKey = addColumnDetails("outerId", "outerId", objectSchemaInfo);
            this.directTokenColKey = addColumnDetails("directToken", "directToken", objectSchemaInfo);
            this.cardCodeColKey = addColumnDetails("cardCode", "cardCode", objectSchemaInfo);
            this.companyCodeColKey = addColumnDetails("companyCode", "companyCode", objectSchemaInfo);
            this.timestampColKey = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.loginFlagColKey = addColumnDetails("loginFlag", "loginFlag", objectSchemaInfo);
            this.loginIdTypeColKey = addColumnDetails("loginIdType", "loginIdType", objectSchemaInfo);
        }

        /**
         * The base constructor copies its own state with the requested mutability, then copy(src,
         * this) carries over the thirteen key fields, which are declared only in this subclass.
         */
        public LoginInfoROColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a separate instance holding the same keys, so later changes to one instance's
         * key fields do not reach the other.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new LoginInfoROColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing any other ColumnInfo subclass throws
         * ClassCastException. A key field left out of this list would keep whatever value the
         * destination already held.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LoginInfoROColumnInfo src = (LoginInfoROColumnInfo) rawSrc;
            final LoginInfoROColumnInfo dst = (LoginInfoROColumnInfo) rawDst;
            dst.vpassIdColKey = src.vpassIdColKey;
            dst.faIdColKey = src.faIdColKey;
            dst.idTokenColKey = src.idTokenColKey;
            dst.loginTokenColKey = src.loginTokenColKey;
            dst.deviceIdColKey = src.deviceIdColKey;
            dst.globalIdColKey = src.globalIdColKey;
            dst.outerIdColKey = src.outerIdColKey;
            dst.directTokenColKey = src.directTokenColKey;
            dst.cardCodeColKey = src.cardCodeColKey;
            dst.companyCodeColKey = src.companyCodeColKey;
            dst.timestampColKey = src.timestampColKey;
            dst.loginFlagColKey = src.loginFlagColKey;
            dst.loginIdTypeColKey = src.loginIdTypeColKey;
        }
    }

    /**
     * Passed as the first argument to every schema builder call in createExpectedObjectSchemaInfo.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once during class initialization, and getExpectedObjectSchemaInfo returns this same
     * instance every time instead of rebuilding it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext from the context's column info; all accessors
     * read their column keys from here.
     */
    public LoginInfoROColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and every accessor, hashCode and equals
     * dereferences it without a null check, so a proxy is only usable once that injection has
     * happened.
     */
    public ProxyState<LoginInfoRO> proxyState;

    /**
     * By the time this body runs, proxyState must already be non-null. realm$injectObjectContext
     * is the only code here that assigns it, reading from BaseRealm.objectContext, which every
     * creation path in this class sets just before calling this constructor. Finishing
     * construction ends the phase in which setters write straight to the table as defaults; after
     * it, setters take their normal checked path through the row.
     */
    public com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early once proxyState exists, so repeated calls never rebind the proxy to another
     * row. Otherwise the realm, row, column info, default-value flag and excluded field list all
     * come from the current thread's object context, so this must run while that context is set
     * for the intended row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LoginInfoROColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LoginInfoRO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column; the result can be null because the schema does not mark
     * vpassId as required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$vpassId() {
        // The validity check comes before the row read, so using a proxy after its realm is closed
        // or its object removed fails here instead of reading from a row that no longer backs it.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.vpassIdColKey);
    }

    /**
     * Primary keys are fixed once the row exists. While the proxy is under construction the call
     * is ignored, so the key the row was created with stays; after that, every call throws
     * RealmException, even one passing the current value.
     */
    @Override
    public void realmSet$vpassId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used at the moment.
            return;
        }
        // The realm check runs before the throw, so on an invalid realm the caller sees the
        // validity failure rather than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // This is a primary key field. Once it is set it cannot be changed/updated.
        throw new RealmException("Primary key field 'vpassId' cannot be changed after object was created.");
    }

    /**
     * Can return null, since faId is a nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$faId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.faIdColKey);
    }

    /**
     * Two paths. Under construction, the value is written only when the context accepted default
     * values, and it goes to the table by the row's object key. After construction, the realm is
     * checked and the value goes through the row itself, with null routed to setNull. The other
     * nullable string setters below repeat this shape for their own columns.
     */
    @Override
    public void realmSet$faId(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context did not accept default values, the call is a no-op and the column
            // keeps what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.faIdColKey, row.getObjectKey(), true);
                return;
            }
            // Passes true as the last argument, the flag for a default-value write, which only
            // this construction phase uses.
            row.getTable().setString(columnInfo.faIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, a closed realm or a removed object fails this check before any write
        // happens.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.faIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.faIdColKey, value);
    }

    /**
     * Same read pattern as the other string getters; null is returned for an unset idToken.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$idToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.idTokenColKey);
    }

    /**
     * Same two-phase write as realmSet$faId, targeting the idToken column; passing null clears the
     * column in either phase.
     */
    @Override
    public void realmSet$idToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idTokenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idTokenColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idTokenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idTokenColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$loginToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.loginTokenColKey);
    }

    /**
     * Same as realmSet$faId for loginToken; under construction with defaults refused, the value is
     * discarded rather than kept for a later write.
     */
    @Override
    public void realmSet$loginToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loginTokenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.loginTokenColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loginTokenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.loginTokenColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.deviceIdColKey);
    }

    /**
     * Follows the realmSet$faId pattern for deviceId; after construction an invalid realm makes
     * checkIfValid throw before anything is written.
     */
    @Override
    public void realmSet$deviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$globalId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.globalIdColKey);
    }

    /**
     * Writes the globalId column through the same construction-aware logic as realmSet$faId.
     */
    @Override
    public void realmSet$globalId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.globalIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.globalIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.globalIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.globalIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$outerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.outerIdColKey);
    }

    /**
     * Same pattern for outerId; during construction the row is reached through its table and
     * object key instead of through the Row setters used afterwards.
     */
    @Override
    public void realmSet$outerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.outerIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.outerIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.outerIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.outerIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$directToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.directTokenColKey);
    }

    /**
     * Same pattern for directToken; no length or format check is made, so any string value is
     * stored as given.
     */
    @Override
    public void realmSet$directToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.directTokenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.directTokenColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.directTokenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.directTokenColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.cardCodeColKey);
    }

    /**
     * Same two-phase write for cardCode, storing the value exactly as given.
     */
    @Override
    public void realmSet$cardCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardCodeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$companyCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.companyCodeColKey);
    }

    /**
     * Same two-phase write as the other nullable string setters, for companyCode.
     */
    @Override
    public void realmSet$companyCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.companyCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyCodeColKey, value);
    }

    /**
     * Reads the INTEGER column as a 64-bit long, so the value comes back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timestampColKey);
    }

    /**
     * No null branch, because the parameter is a primitive and the column is required; under
     * construction the value is a default-flagged table write, afterwards a checked row write.
     */
    @Override
    public void realmSet$timestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestampColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timestampColKey, value);
    }

    /**
     * Required BOOLEAN column, so there is no null case to handle.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$loginFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.loginFlagColKey);
    }

    /**
     * Same construction-aware write as realmSet$timestamp, for the boolean column.
     */
    @Override
    public void realmSet$loginFlag(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.loginFlagColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.loginFlagColKey, value);
    }

    /**
     * The column is a 64-bit INTEGER read back as long and narrowed to int. Values written through
     * realmSet$loginIdType always fit, since it takes an int; a larger stored value would wrap,
     * for example 2147483648 reads as -2147483648.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$loginIdType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.loginIdTypeColKey);
    }

    /**
     * The int widens to long for storage, so reading it back through realmGet$loginIdType returns
     * the same number.
     */
    @Override
    public void realmSet$loginIdType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.loginIdTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.loginIdTypeColKey, value);
    }

    // Property flags: isPrimaryKey, isIndexed, isRequired
    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table shape this class expects: the LoginInfoRO class name, not embedded
        // (false), and room for 13 persisted and 0 computed properties. LoginInfoROColumnInfo
        // later resolves its keys against a schema holding these same property names.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "LoginInfoRO", false, 13, 0);
        // vpassId is the only property flagged as primary key; it is not required, so null is a
        // legal key, which is why every key lookup in this class has a findFirstNull branch.
        builder.addPersistedProperty(NO_ALIAS, "vpassId", RealmFieldType.STRING, true, false, false);
        // This and the eight string properties after it are neither indexed nor required, so each
        // may hold null.
        builder.addPersistedProperty(NO_ALIAS, "faId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "idToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "loginToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "deviceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "globalId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "outerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "directToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cardCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "companyCode", RealmFieldType.STRING, false, false, false);
        // The three primitive-backed properties are required, which is why their setters have no
        // null branch and both JSON importers reject null for them.
        builder.addPersistedProperty(NO_ALIAS, "timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "loginFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "loginIdType", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a fresh key cache on each call, resolved against the given schema.
     */
    public static LoginInfoROColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LoginInfoROColumnInfo(schemaInfo);
    }

    /**
     * Matches the class name used in the schema builder and in INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "LoginInfoRO";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LoginInfoRO";
    }

    /**
     * Fills one managed LoginInfoRO from a JSONObject. With update, an existing row with the same
     * vpassId is wrapped and changed; otherwise, or when none matches, a new object is created
     * with that key. Each other key present in the JSON is then written through the proxy's
     * setters; keys that are absent leave their columns as they are.
     */
    @SuppressWarnings("cast")
    public static LoginInfoRO createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy obj = null;
        // JSONObject.isNull is also true when the key is missing, so JSON without vpassId searches
        // for a row with a null key here; if one exists it is updated, and if not, the has check
        // further down throws.
        if (update) {
            Table table = realm.getTable(LoginInfoRO.class);
            LoginInfoROColumnInfo columnInfo = (LoginInfoROColumnInfo) realm.getSchema().getColumnInfo(LoginInfoRO.class);
            long pkColumnKey = columnInfo.vpassIdColKey;
            // Receives the object key of the matching row, not a column key; Table.NO_MATCH means
            // no row was found.
            long colKey = Table.NO_MATCH;
            if (json.isNull("vpassId")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                // getString also turns non-string JSON values such as numbers into their text, so
                // a numeric vpassId can still match a stored string key.
                colKey = table.findFirstString(pkColumnKey, json.getString("vpassId"));
            }
            if (colKey != Table.NO_MATCH) {
                // The proxy constructor reads its row from this thread-local context.
                // acceptDefaultValue is false, so setter calls during construction leave the
                // existing row alone, and the finally block clears the context even if
                // construction throws, so the row cannot be picked up by a later proxy on this
                // thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(LoginInfoRO.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The true argument lets default values be
        // written while the new object is built.
        if (obj == null) {
            if (json.has("vpassId")) {
                if (json.isNull("vpassId")) {
                    obj = (io.realm.com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy) realm.createObjectInternal(LoginInfoRO.class, null, true, excludeFields);
                } else {
                    // The key comes from the same getString conversion used for the lookup above.
                    obj = (io.realm.com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy) realm.createObjectInternal(LoginInfoRO.class, json.getString("vpassId"), true, excludeFields);
                }
            } else {
                // Reached only on the creation path, so a JSON object without vpassId is never
                // inserted.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vpassId'.");
            }
        }
        // From here on obj is a finished proxy, so each setter call is a normal checked write. On
        // an updated row a key absent from the JSON keeps the old value, while a JSON null clears
        // a string column.
        if (json.has("faId")) {
            if (json.isNull("faId")) {
                obj.realmSet$faId(null);
            } else {
                obj.realmSet$faId((String) json.getString("faId"));
            }
        }
        if (json.has("idToken")) {
            if (json.isNull("idToken")) {
                obj.realmSet$idToken(null);
            } else {
                obj.realmSet$idToken((String) json.getString("idToken"));
            }
        }
        if (json.has("loginToken")) {
            if (json.isNull("loginToken")) {
                obj.realmSet$loginToken(null);
            } else {
                obj.realmSet$loginToken((String) json.getString("loginToken"));
            }
        }
        if (json.has("deviceId")) {
            if (json.isNull("deviceId")) {
                obj.realmSet$deviceId(null);
            } else {
                obj.realmSet$deviceId((String) json.getString("deviceId"));
            }
        }
        if (json.has("globalId")) {
            if (json.isNull("globalId")) {
                obj.realmSet$globalId(null);
            } else {
                obj.realmSet$globalId((String) json.getString("globalId"));
            }
        }
        if (json.has("outerId")) {
            if (json.isNull("outerId")) {
                obj.realmSet$outerId(null);
            } else {
                obj.realmSet$outerId((String) json.getString("outerId"));
            }
        }
        if (json.has("directToken")) {
            if (json.isNull("directToken")) {
                obj.realmSet$directToken(null);
            } else {
                obj.realmSet$directToken((String) json.getString("directToken"));
            }
        }
        if (json.has("cardCode")) {
            if (json.isNull("cardCode")) {
                obj.realmSet$cardCode(null);
            } else {
                obj.realmSet$cardCode((String) json.getString("cardCode"));
            }
        }
        if (json.has("companyCode")) {
            if (json.isNull("companyCode")) {
                obj.realmSet$companyCode(null);
            } else {
                obj.realmSet$companyCode((String) json.getString("companyCode"));
            }
        }
        // JSON null is rejected for the required primitives. On the update path, fields set above
        // are already written to the row by the time this exception is thrown.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                // getLong converts any JSON number and numeric strings; a non-numeric value raises
                // JSONException.
                obj.realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("loginFlag")) {
            if (json.isNull("loginFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'loginFlag' to null.");
            } else {
                obj.realmSet$loginFlag((boolean) json.getBoolean("loginFlag"));
            }
        }
        if (json.has("loginIdType")) {
            if (json.isNull("loginIdType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'loginIdType' to null.");
            } else {
                // getInt accepts any JSON number and narrows it, so 3.9 becomes 3.
                obj.realmSet$loginIdType((int) json.getInt("loginIdType"));
            }
        }
        // Returns the managed proxy, whether an existing row was changed or a new one created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged LoginInfoRO and only then writes it
     * to the realm with copyToRealmOrUpdate. Names are handled in stream order, unknown names are
     * skipped, and the primary key must appear, even if only as an explicit null.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static LoginInfoRO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is filled unmanaged first, so the setters called below are LoginInfoRO's own
        // rather than this proxy's row writers.
        final LoginInfoRO obj = new LoginInfoRO();
        // Set when vpassId appears at all; an explicit null counts as present.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            // If a name repeats, each occurrence is applied in turn, so the last value wins.
            String name = reader.nextName();
            if (name.equals("vpassId")) {
                // peek chooses the branch without consuming anything; in the null branch skipValue
                // consumes the null token so the reader stays aligned for the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$vpassId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$vpassId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("faId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$faId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$faId(null);
                }
            } else if (name.equals("idToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$idToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$idToken(null);
                }
            } else if (name.equals("loginToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$loginToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$loginToken(null);
                }
            } else if (name.equals("deviceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deviceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deviceId(null);
                }
            } else if (name.equals("globalId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$globalId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$globalId(null);
                }
            } else if (name.equals("outerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$outerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$outerId(null);
                }
            } else if (name.equals("directToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$directToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$directToken(null);
                }
            } else if (name.equals("cardCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardCode(null);
                }
            } else if (name.equals("companyCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$companyCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$companyCode(null);
                }
            } else if (name.equals("timestamp")) {
                // For the required primitives a JSON null throws after the null is consumed,
                // leaving the reader inside the object and nothing written to the realm, since the
                // write happens only at the end.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    obj.realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("loginFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'loginFlag' to null.");
                } else {
                    obj.realmSet$loginFlag((boolean) reader.nextBoolean());
                }
            } else if (name.equals("loginIdType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'loginIdType' to null.");
                } else {
                    obj.realmSet$loginIdType((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing key fails after parsing
        // rather than at the first field.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'vpassId'.");
        }
        // copyToRealmOrUpdate stores the filled object, updating an existing row with the same
        // vpassId instead of failing on it.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed LoginInfoRO for object, reusing what it can. Live proxies already in this
     * realm come back unchanged, objects already handled in this operation come from the cache,
     * and otherwise the row with the same key is updated when update is set and one exists, or a
     * new row is copied in.
     */
    public static LoginInfoRO copyOrUpdate(Realm realm, LoginInfoROColumnInfo columnInfo, LoginInfoRO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are copied like unmanaged ones. A live proxy from a
        // realm on another thread throws; one from a realm with the same path is already stored
        // there and is returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result within one operation, so an
        // object reached twice is processed only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LoginInfoRO) cachedRealmObject;
        }

        com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy realmObject = null;
        boolean canUpdate = update;
        // Looks up an existing row by key; a null key matches the first row whose key is null.
        if (canUpdate) {
            Table table = realm.getTable(LoginInfoRO.class);
            long pkColumnKey = columnInfo.vpassIdColKey;
            String value = object.realmGet$vpassId();
            long colKey = Table.NO_MATCH;
            if (value == null) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, value);
            }
            // No match turns the update into a plain copy that inserts a new row.
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is bound to the found row and cached before update runs, so a
                    // repeated reference to the same source during this operation yields this same
                    // proxy.
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the existing row's columns; copy inserts a new one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts one new row holding all thirteen values of newObject and returns a proxy to it. The
     * cache check lets a source already handled in this operation return its earlier result
     * instead of inserting a second row.
     */
    public static LoginInfoRO copy(Realm realm, LoginInfoROColumnInfo columnInfo, LoginInfoRO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LoginInfoRO) cachedRealmObject;
        }

        Table table = realm.getTable(LoginInfoRO.class);
        // The builder gathers every value first, and createNewObject then creates the row with all
        // of them at once.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.vpassIdColKey, newObject.realmGet$vpassId());
        builder.addString(columnInfo.faIdColKey, newObject.realmGet$faId());
        builder.addString(columnInfo.idTokenColKey, newObject.realmGet$idToken());
        builder.addString(columnInfo.loginTokenColKey, newObject.realmGet$loginToken());
        builder.addString(columnInfo.deviceIdColKey, newObject.realmGet$deviceId());
        builder.addString(columnInfo.globalIdColKey, newObject.realmGet$globalId());
        builder.addString(columnInfo.outerIdColKey, newObject.realmGet$outerId());
        builder.addString(columnInfo.directTokenColKey, newObject.realmGet$directToken());
        builder.addString(columnInfo.cardCodeColKey, newObject.realmGet$cardCode());
        builder.addString(columnInfo.companyCodeColKey, newObject.realmGet$companyCode());
        builder.addInteger(columnInfo.timestampColKey, newObject.realmGet$timestamp());
        builder.addBoolean(columnInfo.loginFlagColKey, newObject.realmGet$loginFlag());
        builder.addInteger(columnInfo.loginIdTypeColKey, newObject.realmGet$loginIdType());
        // newProxyInstance binds a proxy to the new row, and it is cached under the source object
        // so later references reuse it.
        com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object as a new row through direct native calls and returns its object key, building
     * no proxy. A live proxy already in this realm returns its existing key without any write. A
     * key already present in the table throws through throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, LoginInfoRO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LoginInfoRO.class);
        // The native table pointer is reused for every lookup and write in this method.
        long tableNativePtr = table.getNativePtr();
        LoginInfoROColumnInfo columnInfo = (LoginInfoROColumnInfo) realm.getSchema().getColumnInfo(LoginInfoRO.class);
        long pkColumnKey = columnInfo.vpassIdColKey;
        String primaryKeyValue = object.realmGet$vpassId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No match creates the row with its key already set; a match throws, so insert never
        // overwrites an existing row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes, so the cache maps the source to its row key while the
        // columns are being filled.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written, leaving the new row's column as it was
        // created; the final false marks each write as a normal one, not a default.
        String realmGet$faId = object.realmGet$faId();
        if (realmGet$faId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faIdColKey, rowIndex, realmGet$faId, false);
        }
        String realmGet$idToken = object.realmGet$idToken();
        if (realmGet$idToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idTokenColKey, rowIndex, realmGet$idToken, false);
        }
        String realmGet$loginToken = object.realmGet$loginToken();
        if (realmGet$loginToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginTokenColKey, rowIndex, realmGet$loginToken, false);
        }
        String realmGet$deviceId = object.realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, realmGet$deviceId, false);
        }
        String realmGet$globalId = object.realmGet$globalId();
        if (realmGet$globalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.globalIdColKey, rowIndex, realmGet$globalId, false);
        }
        String realmGet$outerId = object.realmGet$outerId();
        if (realmGet$outerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outerIdColKey, rowIndex, realmGet$outerId, false);
        }
        String realmGet$directToken = object.realmGet$directToken();
        if (realmGet$directToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directTokenColKey, rowIndex, realmGet$directToken, false);
        }
        String realmGet$cardCode = object.realmGet$cardCode();
        if (realmGet$cardCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardCodeColKey, rowIndex, realmGet$cardCode, false);
        }
        String realmGet$companyCode = object.realmGet$companyCode();
        if (realmGet$companyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyCodeColKey, rowIndex, realmGet$companyCode, false);
        }
        // Primitive columns are always written, since a primitive value is never null.
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.loginFlagColKey, rowIndex, object.realmGet$loginFlag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.loginIdTypeColKey, rowIndex, object.realmGet$loginIdType(), false);
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator in the same way as the single-object insert, but
     * resolves the table, pointer and column keys once for the whole batch. Objects already in the
     * cache are skipped, so the same object appearing twice is written once; two distinct objects
     * with the same vpassId still throw on the second.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LoginInfoRO.class);
        long tableNativePtr = table.getNativePtr();
        LoginInfoROColumnInfo columnInfo = (LoginInfoROColumnInfo) realm.getSchema().getColumnInfo(LoginInfoRO.class);
        long pkColumnKey = columnInfo.vpassIdColKey;
        LoginInfoRO object = null;
        while (objects.hasNext()) {
            object = (LoginInfoRO) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy from this realm needs no write; its existing key is
                        // recorded so later references to it resolve without a lookup.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$vpassId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$faId = object.realmGet$faId();
                if (realmGet$faId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.faIdColKey, rowIndex, realmGet$faId, false);
                }
                String realmGet$idToken = object.realmGet$idToken();
                if (realmGet$idToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idTokenColKey, rowIndex, realmGet$idToken, false);
                }
                String realmGet$loginToken = object.realmGet$loginToken();
                if (realmGet$loginToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loginTokenColKey, rowIndex, realmGet$loginToken, false);
                }
                String realmGet$deviceId = object.realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, realmGet$deviceId, false);
                }
                String realmGet$globalId = object.realmGet$globalId();
                if (realmGet$globalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.globalIdColKey, rowIndex, realmGet$globalId, false);
                }
                String realmGet$outerId = object.realmGet$outerId();
                if (realmGet$outerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.outerIdColKey, rowIndex, realmGet$outerId, false);
                }
                String realmGet$directToken = object.realmGet$directToken();
                if (realmGet$directToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.directTokenColKey, rowIndex, realmGet$directToken, false);
                }
                String realmGet$cardCode = object.realmGet$cardCode();
                if (realmGet$cardCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardCodeColKey, rowIndex, realmGet$cardCode, false);
                }
                String realmGet$companyCode = object.realmGet$companyCode();
                if (realmGet$companyCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyCodeColKey, rowIndex, realmGet$companyCode, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.loginFlagColKey, rowIndex, object.realmGet$loginFlag(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.loginIdTypeColKey, rowIndex, object.realmGet$loginIdType(), false);
            }
        }
    }

    /**
     * Like the single-object insert, but a row with the same vpassId is reused instead of causing
     * an error, and every column is rewritten. Nulls are written explicitly because the row may
     * already exist: if the stored deviceId holds a value and object's deviceId is null, the
     * column is null after the call.
     */
    public static long insertOrUpdate(Realm realm, LoginInfoRO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LoginInfoRO.class);
        long tableNativePtr = table.getNativePtr();
        LoginInfoROColumnInfo columnInfo = (LoginInfoROColumnInfo) realm.getSchema().getColumnInfo(LoginInfoRO.class);
        long pkColumnKey = columnInfo.vpassIdColKey;
        String primaryKeyValue = object.realmGet$vpassId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Creates a row only when none matches; an existing row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The else branch clears the column; without it an existing row would keep an old string
        // where object holds null.
        String realmGet$faId = object.realmGet$faId();
        if (realmGet$faId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faIdColKey, rowIndex, realmGet$faId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.faIdColKey, rowIndex, false);
        }
        String realmGet$idToken = object.realmGet$idToken();
        if (realmGet$idToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idTokenColKey, rowIndex, realmGet$idToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idTokenColKey, rowIndex, false);
        }
        String realmGet$loginToken = object.realmGet$loginToken();
        if (realmGet$loginToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginTokenColKey, rowIndex, realmGet$loginToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loginTokenColKey, rowIndex, false);
        }
        String realmGet$deviceId = object.realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, realmGet$deviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, false);
        }
        String realmGet$globalId = object.realmGet$globalId();
        if (realmGet$globalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.globalIdColKey, rowIndex, realmGet$globalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.globalIdColKey, rowIndex, false);
        }
        String realmGet$outerId = object.realmGet$outerId();
        if (realmGet$outerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outerIdColKey, rowIndex, realmGet$outerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outerIdColKey, rowIndex, false);
        }
        String realmGet$directToken = object.realmGet$directToken();
        if (realmGet$directToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.directTokenColKey, rowIndex, realmGet$directToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.directTokenColKey, rowIndex, false);
        }
        String realmGet$cardCode = object.realmGet$cardCode();
        if (realmGet$cardCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardCodeColKey, rowIndex, realmGet$cardCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardCodeColKey, rowIndex, false);
        }
        String realmGet$companyCode = object.realmGet$companyCode();
        if (realmGet$companyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyCodeColKey, rowIndex, realmGet$companyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyCodeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.loginFlagColKey, rowIndex, object.realmGet$loginFlag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.loginIdTypeColKey, rowIndex, object.realmGet$loginIdType(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table and column keys are resolved once, cached objects
     * are skipped, and each remaining object either reuses the row with its key or creates one. If
     * two distinct objects in the batch share a vpassId, both write the same row and the later
     * one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LoginInfoRO.class);
        long tableNativePtr = table.getNativePtr();
        LoginInfoROColumnInfo columnInfo = (LoginInfoROColumnInfo) realm.getSchema().getColumnInfo(LoginInfoRO.class);
        long pkColumnKey = columnInfo.vpassIdColKey;
        LoginInfoRO object = null;
        while (objects.hasNext()) {
            object = (LoginInfoRO) objects.next();
            // Cache membership is checked per object, so one already handled earlier in this batch
            // or operation is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$vpassId();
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
                String realmGet$faId = object.realmGet$faId();
                if (realmGet$faId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.faIdColKey, rowIndex, realmGet$faId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.faIdColKey, rowIndex, false);
                }
                String realmGet$idToken = object.realmGet$idToken();
                if (realmGet$idToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idTokenColKey, rowIndex, realmGet$idToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idTokenColKey, rowIndex, false);
                }
                String realmGet$loginToken = object.realmGet$loginToken();
                if (realmGet$loginToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loginTokenColKey, rowIndex, realmGet$loginToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.loginTokenColKey, rowIndex, false);
                }
                String realmGet$deviceId = object.realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, realmGet$deviceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, rowIndex, false);
                }
                String realmGet$globalId = object.realmGet$globalId();
                if (realmGet$globalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.globalIdColKey, rowIndex, realmGet$globalId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.globalIdColKey, rowIndex, false);
                }
                String realmGet$outerId = object.realmGet$outerId();
                if (realmGet$outerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.outerIdColKey, rowIndex, realmGet$outerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.outerIdColKey, rowIndex, false);
                }
                String realmGet$directToken = object.realmGet$directToken();
                if (realmGet$directToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.directTokenColKey, rowIndex, realmGet$directToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.directTokenColKey, rowIndex, false);
                }
                String realmGet$cardCode = object.realmGet$cardCode();
                if (realmGet$cardCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardCodeColKey, rowIndex, realmGet$cardCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardCodeColKey, rowIndex, false);
                }
                String realmGet$companyCode = object.realmGet$companyCode();
                if (realmGet$companyCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyCodeColKey, rowIndex, realmGet$companyCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyCodeColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.loginFlagColKey, rowIndex, object.realmGet$loginFlag(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.loginIdTypeColKey, rowIndex, object.realmGet$loginIdType(), false);
            }
        }
    }

    /**
     * Builds an unmanaged LoginInfoRO holding the current values of a managed object. This class
     * has no link fields, so nothing recurses and depth only matters for this one object.
     * realmObject must be a managed proxy, since it is cast to RealmObjectProxy below.
     */
    public static LoginInfoRO createDetachedCopy(LoginInfoRO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth or a null object yields null; for example currentDepth 2 with
        // maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LoginInfoRO unmanagedObject;
        // The cache records the shallowest depth at which each object was copied. Seen before at
        // the same or a shallower depth, the earlier copy is returned as is; seen now at a
        // shallower depth, for example first at 2 and now at 1, the same instance is refilled and
        // minDepth drops to 1.
        if (cachedObject == null) {
            unmanagedObject = new LoginInfoRO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (LoginInfoRO) cachedObject.object;
            }
            unmanagedObject = (LoginInfoRO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values go through the unmanaged object's own setters, so none of this proxy's
        // construction or primary-key checks apply to the copy.
        unmanagedObject.realmSet$vpassId(realmObject.realmGet$vpassId());
        unmanagedObject.realmSet$faId(realmObject.realmGet$faId());
        unmanagedObject.realmSet$idToken(realmObject.realmGet$idToken());
        unmanagedObject.realmSet$loginToken(realmObject.realmGet$loginToken());
        unmanagedObject.realmSet$deviceId(realmObject.realmGet$deviceId());
        unmanagedObject.realmSet$globalId(realmObject.realmGet$globalId());
        unmanagedObject.realmSet$outerId(realmObject.realmGet$outerId());
        unmanagedObject.realmSet$directToken(realmObject.realmGet$directToken());
        unmanagedObject.realmSet$cardCode(realmObject.realmGet$cardCode());
        unmanagedObject.realmSet$companyCode(realmObject.realmGet$companyCode());
        unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
        unmanagedObject.realmSet$loginFlag(realmObject.realmGet$loginFlag());
        unmanagedObject.realmSet$loginIdType(realmObject.realmGet$loginIdType());
        return unmanagedObject;
    }

    /**
     * Rewrites all thirteen columns of an existing row from newObject and returns realmObject, the
     * proxy already bound to that row. The builder carries the vpassId value along with the rest,
     * and updateExistingTopLevelObject applies the collected values to the existing row instead of
     * creating a new one.
     */
    public static LoginInfoRO update(Realm realm, LoginInfoROColumnInfo columnInfo, LoginInfoRO realmObject, LoginInfoRO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LoginInfoRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.vpassIdColKey, newObject.realmGet$vpassId());
        builder.addString(columnInfo.faIdColKey, newObject.realmGet$faId());
        builder.addString(columnInfo.idTokenColKey, newObject.realmGet$idToken());
        builder.addString(columnInfo.loginTokenColKey, newObject.realmGet$loginToken());
        builder.addString(columnInfo.deviceIdColKey, newObject.realmGet$deviceId());
        builder.addString(columnInfo.globalIdColKey, newObject.realmGet$globalId());
        builder.addString(columnInfo.outerIdColKey, newObject.realmGet$outerId());
        builder.addString(columnInfo.directTokenColKey, newObject.realmGet$directToken());
        builder.addString(columnInfo.cardCodeColKey, newObject.realmGet$cardCode());
        builder.addString(columnInfo.companyCodeColKey, newObject.realmGet$companyCode());
        builder.addInteger(columnInfo.timestampColKey, newObject.realmGet$timestamp());
        builder.addBoolean(columnInfo.loginFlagColKey, newObject.realmGet$loginFlag());
        builder.addInteger(columnInfo.loginIdTypeColKey, newObject.realmGet$loginIdType());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Creates a proxy bound to row by setting the thread-local context, running the constructor,
     * whose injection step reads that context, and clearing it again. Default values are not
     * accepted, so setter calls made during construction are ignored rather than written.
     */
    public static com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LoginInfoRO.class), false, Collections.<String> emptyList());
        com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy obj = new com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Lists every field in declaration order, printing null strings as null, for example
     * LoginInfoRO = proxy[{vpassId:k1},{faId:null},...,{loginIdType:2}]. When RealmObject.isValid
     * is false it returns Invalid object instead of failing inside a getter.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LoginInfoRO = proxy[");
        stringBuilder.append("{vpassId:");
        stringBuilder.append(realmGet$vpassId() != null ? realmGet$vpassId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{faId:");
        stringBuilder.append(realmGet$faId() != null ? realmGet$faId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idToken:");
        stringBuilder.append(realmGet$idToken() != null ? realmGet$idToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginToken:");
        stringBuilder.append(realmGet$loginToken() != null ? realmGet$loginToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceId:");
        stringBuilder.append(realmGet$deviceId() != null ? realmGet$deviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{globalId:");
        stringBuilder.append(realmGet$globalId() != null ? realmGet$globalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outerId:");
        stringBuilder.append(realmGet$outerId() != null ? realmGet$outerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{directToken:");
        stringBuilder.append(realmGet$directToken() != null ? realmGet$directToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardCode:");
        stringBuilder.append(realmGet$cardCode() != null ? realmGet$cardCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyCode:");
        stringBuilder.append(realmGet$companyCode() != null ? realmGet$companyCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginFlag:");
        stringBuilder.append(realmGet$loginFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginIdType:");
        stringBuilder.append(realmGet$loginIdType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state the static helpers read to find the realm and row behind an object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual 17 and 31 scheme; the long key
     * is folded into 32 bits by XORing its halves, so key 5 contributes 5. The realm version is
     * left out, so equal proxies always share a hash, and proxies of one row at different versions
     * share one too.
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
     * Two proxies are equal when they share class, realm path, frozen state, realm version, table
     * name and object key; field values are never compared. The same row seen through realms at
     * different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of using instanceof, so only proxies of exactly this class
        // can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy aLoginInfoRO = (com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLoginInfoRO.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
          return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLoginInfoRO.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aLoginInfoRO.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
