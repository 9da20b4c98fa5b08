/*
 * Maps the MultiCardBillingAmount model onto a Realm table with twelve columns, so a managed
 * instance reads and writes its row instead of Java fields. MultiCardBillingAmountColumnInfo
 * resolves each property name to a column key once per schema, and every accessor passes those
 * keys through the shared proxyState, which holds the owning Realm and the row. newProxyInstance
 * is the method here that builds proxies: it fills the thread's object context so
 * realm$injectObjectContext can pick up the realm, row and column info before the constructor
 * finishes. The static methods move data in both directions: JSON and unmanaged objects are
 * written into new rows by createOrUpdateUsingJsonObject, createUsingJsonStream, copy, insert and
 * insertOrUpdate, and createDetachedCopy reads a row back into a plain object.
 * createExpectedObjectSchemaInfo describes the table shape that those column keys are looked up
 * against.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount;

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
 * Extends the model type so a managed instance can be handed out wherever a MultiCardBillingAmount
 * is expected; each realmGet$ and realmSet$ override redirects field access to the row held in
 * proxyState.
 */
public class com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy extends com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property, looked up by name from the live schema, so no
     * accessor hardcodes a column position.
     */
    public static final class MultiCardBillingAmountColumnInfo extends ColumnInfo {
        /**
         * Each ColKey field is the key passed to Row and Table calls for the property of the same
         * name; copy(ColumnInfo, ColumnInfo) must assign every one of them, or a copied info keeps
         * keys from a different schema.
         */
        public long shiharaiDateColKey;
        public long shiharaiKinColKey;
        public long yakujoFlagColKey;
        public long cardNameColKey;
        public long cardIdentifyKeyColKey;
        public long kakuteiYoteiColKey;
        public long sortPaymentDateColKey;
        public long displayMonthColKey;
        public long cardImageFilePathColKey;
        public long isVisibleDividerColKey;
        public long displayTypeColKey;
        public long fpayRankChangeFlagColKey;

        public MultiCardBillingAmountColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 passed to the base matches the twelve addColumnDetails calls below and the
            // twelve properties declared in createExpectedObjectSchemaInfo.
            super(12);
            // The lookup uses the internal class name, which must equal the name given to the
            // schema builder and returned by getSimpleClassName, or no object schema is found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MultiCardBillingAmount");
            // addColumnDetails takes the Java field name and the column name in the file; both are
            // identical for every property here, and the returned key is stored for the accessors.
            this.shiharaiDateColKey = addColumnDetails("shiharaiDate", "shiharaiDate", objectSchemaInfo);
            this.shiharaiKinColKey = addColumnDetails("shiharaiKin", "shiharaiKin", objectSchemaInfo);
            this.yakujoFlagColKey = addColumnDetails("yakujoFlag", "yakujoFlag", objectSchemaInfo);
            this.cardNameColKey = addColumnDetails("cardName", "cardName", objectSchemaInfo);
            this.cardIdentifyKeyColKey = addColumnDetails("cardIdentifyKey", "cardIdentifyKey", objectSchemaInfo);
            this.kakuteiYoteiColKey = addColumnDetails("kakuteiYotei", "kakuteiYotei", objectSchemaInfo);
            this.sortPaymentDateColKey = addColumnDetails("sortPaymentDate", "sortPaymentDate", objectSchemaInfo);
            this.displayMonthColKey = addColumnDetails("displayMonth", "displayMonth", objectSchemaInfo);
            this.cardImageFilePathColKey = addColumnDetails("cardImageFilePath", "cardImageFilePath", objectSchemaInfo);
            this.isVisibleDividerColKey = addColumnDetails("isVisibleDivider", "isVisibleDivider", objectSchemaInfo);
            this.displayTypeColKey = addColumnDetails("displayType", "displayType", objectSchemaInfo);
            this.fpayRankChangeFlagColKey = addColumnDetails("fpayRankChangeFlag", "fpayRankChangeFlag", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): it passes the mutable flag on to ColumnInfo and
         * then copies each key field across with copy(src, this).
         */
        public MultiCardBillingAmountColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MultiCardBillingAmountColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be MultiCardBillingAmountColumnInfo instances; anything else
            // makes these casts throw ClassCastException before any key is copied.
            final MultiCardBillingAmountColumnInfo src = (MultiCardBillingAmountColumnInfo) rawSrc;
            final MultiCardBillingAmountColumnInfo dst = (MultiCardBillingAmountColumnInfo) rawDst;
            dst.shiharaiDateColKey = src.shiharaiDateColKey;
            dst.shiharaiKinColKey = src.shiharaiKinColKey;
            dst.yakujoFlagColKey = src.yakujoFlagColKey;
            dst.cardNameColKey = src.cardNameColKey;
            dst.cardIdentifyKeyColKey = src.cardIdentifyKeyColKey;
            dst.kakuteiYoteiColKey = src.kakuteiYoteiColKey;
            dst.sortPaymentDateColKey = src.sortPaymentDateColKey;
            dst.displayMonthColKey = src.displayMonthColKey;
            dst.cardImageFilePathColKey = src.cardImageFilePathColKey;
            dst.isVisibleDividerColKey = src.isVisibleDividerColKey;
            dst.displayTypeColKey = src.displayTypeColKey;
            dst.fpayRankChangeFlagColKey = src.fpayRankChangeFlagColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation, so every call to getExpectedObjectSchemaInfo returns
     * this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread's object context; every accessor reads its
     * column keys from here.
     */
    public MultiCardBillingAmountColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the accept-default-value flag and the excluded fields;
     * every getter and setter goes through it.
     */
    public ProxyState<com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount> proxyState;

    /**
     * proxyState must already be non-null when this line runs; newProxyInstance loads the
     * thread-local context that realm$injectObjectContext reads, and marking construction as
     * finished changes which branch the setters take through isUnderConstruction.
     */
    public com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run at most once per proxy: after proxyState exists a later call returns
        // here, so it cannot rebind the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance set just before calling the constructor; the
        // column info, realm, row and flags below all come from that single snapshot.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MultiCardBillingAmountColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default-value flag copied here decides whether setter calls made during
        // construction are stored or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shiharaiDate() {
        // Checks that the owning Realm is still usable before the row is touched; the string
        // column is returned as stored, so a null cell comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shiharaiDateColKey);
    }

    @Override
    public void realmSet$shiharaiDate(String value) {
        // Two paths. While the proxy is still under construction a value is written only if the
        // context accepted default values, and it goes through the Table with the trailing true
        // flag marking it as a default; otherwise the call returns early, so setter calls made
        // during construction leave the stored row untouched. After construction the Realm is
        // checked and the row is updated directly.
        if (proxyState.isUnderConstruction()) {
            // For proxies built by newProxyInstance this flag is false, so construction-time calls
            // on a proxy over an existing row stop here.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is optional, so null is stored as a null cell instead of being rejected;
            // the same holds for every String setter in this class.
            if (value == null) {
                row.getTable().setNull(columnInfo.shiharaiDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shiharaiDateColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the Realm is validated first, so a write on a closed or otherwise
        // invalid instance fails before the row is reached.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shiharaiDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shiharaiDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shiharaiKin() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read path as shiharaiDate, against shiharaiKinColKey.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shiharaiKinColKey);
    }

    @Override
    public void realmSet$shiharaiKin(String value) {
        // Follows the same construction and post-construction branches as realmSet$shiharaiDate,
        // writing shiharaiKinColKey.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shiharaiKinColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shiharaiKinColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shiharaiKinColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shiharaiKinColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$yakujoFlag() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored yakujoFlag text unchanged; no parsing or trimming happens here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yakujoFlagColKey);
    }

    @Override
    public void realmSet$yakujoFlag(String value) {
        // Construction-time writes use row.getTable() with the object key instead of the Row
        // setter, so they can carry the default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yakujoFlagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.yakujoFlagColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yakujoFlagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.yakujoFlagColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardName() {
        proxyState.getRealm$realm().checkIfValid();
        // Plain string read from cardNameColKey after the validity check.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardNameColKey);
    }

    @Override
    public void realmSet$cardName(String value) {
        // Same pattern for cardName; a null argument clears the cell in both branches.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardNameColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardIdentifyKey() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads cardIdentifyKey as stored; nothing here enforces uniqueness, since the schema
        // declares neither index nor primary key for it.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardIdentifyKeyColKey);
    }

    @Override
    public void realmSet$cardIdentifyKey(String value) {
        // Same two-branch write for cardIdentifyKey.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardIdentifyKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardIdentifyKeyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardIdentifyKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardIdentifyKeyColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$kakuteiYotei() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads kakuteiYotei from its column after the validity check.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.kakuteiYoteiColKey);
    }

    @Override
    public void realmSet$kakuteiYotei(String value) {
        // Same two-branch write for kakuteiYotei.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.kakuteiYoteiColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.kakuteiYoteiColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.kakuteiYoteiColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.kakuteiYoteiColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sortPaymentDate() {
        proxyState.getRealm$realm().checkIfValid();
        // sortPaymentDate is kept as a string column, so any ordering on it done through Realm
        // compares text, not dates.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sortPaymentDateColKey);
    }

    @Override
    public void realmSet$sortPaymentDate(String value) {
        // Same two-branch write for sortPaymentDate.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sortPaymentDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sortPaymentDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sortPaymentDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sortPaymentDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayMonth() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads displayMonth as a string after the validity check.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayMonthColKey);
    }

    @Override
    public void realmSet$displayMonth(String value) {
        // Same two-branch write for displayMonth.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayMonthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayMonthColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayMonthColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayMonthColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardImageFilePath() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads cardImageFilePath as a string after the validity check.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardImageFilePathColKey);
    }

    @Override
    public void realmSet$cardImageFilePath(String value) {
        // Same two-branch write for cardImageFilePath.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardImageFilePathColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardImageFilePathColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardImageFilePathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardImageFilePathColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isVisibleDivider() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so the null test must come before getBoolean; a null cell
        // returns null, and a stored true is boxed to Boolean.TRUE by the return.
        if (proxyState.getRow$realm().isNull(columnInfo.isVisibleDividerColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVisibleDividerColKey);
    }

    @Override
    public void realmSet$isVisibleDivider(Boolean value) {
        // Mirrors the String setters but writes with setBoolean; the Boolean argument is unboxed
        // only after the null branch has handled null, so no NullPointerException can come from
        // unboxing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isVisibleDividerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isVisibleDividerColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isVisibleDividerColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isVisibleDividerColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$displayType() {
        proxyState.getRealm$realm().checkIfValid();
        // The long column value is narrowed to int; a stored 4294967303 (2^32 + 7) would come back
        // as 7, while values written through this proxy always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.displayTypeColKey);
    }

    @Override
    public void realmSet$displayType(int value) {
        // No null branch exists because the argument is a primitive int and the schema marks
        // displayType as required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Even during construction the value is written with the default flag, matching the
            // other setters.
            row.getTable().setLong(columnInfo.displayTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.displayTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fpayRankChangeFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fpayRankChangeFlagColKey);
    }

    @Override
    public void realmSet$fpayRankChangeFlag(String value) {
        // Same two-branch write for fpayRankChangeFlag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fpayRankChangeFlagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fpayRankChangeFlagColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fpayRankChangeFlagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fpayRankChangeFlagColKey, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table under its internal class name as a non-embedded type with 12
        // persisted properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MultiCardBillingAmount", false, 12, 0);
        // The three flags after the type are primary key, indexed and required; every string
        // column is optional, unindexed and not a primary key.
        builder.addPersistedProperty("", "shiharaiDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shiharaiKin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "yakujoFlag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cardName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cardIdentifyKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "kakuteiYotei", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sortPaymentDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "displayMonth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cardImageFilePath", RealmFieldType.STRING, false, false, false);
        // isVisibleDivider is an optional BOOLEAN column, which is why its accessors use Boolean
        // rather than boolean.
        builder.addPersistedProperty("", "isVisibleDivider", RealmFieldType.BOOLEAN, false, false, false);
        // displayType is the only required column, matching its int accessors and the null
        // rejections in both JSON readers.
        builder.addPersistedProperty("", "displayType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "fpayRankChangeFlag", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the expected object schema information.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema to resolve column keys; the result is what proxies later receive
     * as columnInfo through the object context.
     */
    public static MultiCardBillingAmountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MultiCardBillingAmountColumnInfo(schemaInfo);
    }

    /**
     * Must match the name used for the schema and the column lookups, or the table cannot be
     * found.
     */
    public static String getSimpleClassName() {
        return "MultiCardBillingAmount";
    }

    public static final class ClassNameHelper {
        /**
         * Same internal name as getSimpleClassName, exposed as a constant.
         */
        public static final String INTERNAL_CLASS_NAME = "MultiCardBillingAmount";
    }

    /**
     * Builds a proxy over an existing row: the context is set with acceptDefaultValue false and no
     * excluded fields, the constructor consumes it, and clear() runs right after so the next proxy
     * built on this thread cannot inherit this realm and row.
     */
    public static com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy proxyObject = new com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    @SuppressWarnings("cast")
    public static com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so every key present in the JSON is applied.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The managed row exists before any JSON value is read; fields are then set on it one at a
        // time.
        com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount obj = realm.createObjectInternal(com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount.class, true, excludeFields);

        // Each key has three cases: absent leaves the column as the new row has it, JSON null
        // clears it, and any other value is stored. For example, {"cardName":null} stores a null
        // cardName, while JSON without a cardName key leaves that column untouched.
        if (json.has("shiharaiDate")) {
            if (json.isNull("shiharaiDate")) {
                obj.realmSet$shiharaiDate(null);
            } else {
                obj.realmSet$shiharaiDate((String) json.getString("shiharaiDate"));
            }
        }
        if (json.has("shiharaiKin")) {
            if (json.isNull("shiharaiKin")) {
                obj.realmSet$shiharaiKin(null);
            } else {
                obj.realmSet$shiharaiKin((String) json.getString("shiharaiKin"));
            }
        }
        if (json.has("yakujoFlag")) {
            if (json.isNull("yakujoFlag")) {
                obj.realmSet$yakujoFlag(null);
            } else {
                obj.realmSet$yakujoFlag((String) json.getString("yakujoFlag"));
            }
        }
        if (json.has("cardName")) {
            if (json.isNull("cardName")) {
                obj.realmSet$cardName(null);
            } else {
                obj.realmSet$cardName((String) json.getString("cardName"));
            }
        }
        if (json.has("cardIdentifyKey")) {
            if (json.isNull("cardIdentifyKey")) {
                obj.realmSet$cardIdentifyKey(null);
            } else {
                obj.realmSet$cardIdentifyKey((String) json.getString("cardIdentifyKey"));
            }
        }
        if (json.has("kakuteiYotei")) {
            if (json.isNull("kakuteiYotei")) {
                obj.realmSet$kakuteiYotei(null);
            } else {
                obj.realmSet$kakuteiYotei((String) json.getString("kakuteiYotei"));
            }
        }
        if (json.has("sortPaymentDate")) {
            if (json.isNull("sortPaymentDate")) {
                obj.realmSet$sortPaymentDate(null);
            } else {
                obj.realmSet$sortPaymentDate((String) json.getString("sortPaymentDate"));
            }
        }
        if (json.has("displayMonth")) {
            if (json.isNull("displayMonth")) {
                obj.realmSet$displayMonth(null);
            } else {
                obj.realmSet$displayMonth((String) json.getString("displayMonth"));
            }
        }
        if (json.has("cardImageFilePath")) {
            if (json.isNull("cardImageFilePath")) {
                obj.realmSet$cardImageFilePath(null);
            } else {
                obj.realmSet$cardImageFilePath((String) json.getString("cardImageFilePath"));
            }
        }
        if (json.has("isVisibleDivider")) {
            if (json.isNull("isVisibleDivider")) {
                obj.realmSet$isVisibleDivider(null);
            } else {
                // getBoolean throws JSONException when the value cannot be read as a boolean, so a
                // bad isVisibleDivider stops the method with the earlier fields already set.
                obj.realmSet$isVisibleDivider((boolean) json.getBoolean("isVisibleDivider"));
            }
        }
        // displayType is required, so a JSON null for it throws IllegalArgumentException instead
        // of being stored; a non-numeric value makes getInt throw JSONException.
        if (json.has("displayType")) {
            if (json.isNull("displayType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'displayType' to null.");
            } else {
                obj.realmSet$displayType((int) json.getInt("displayType"));
            }
        }
        if (json.has("fpayRankChangeFlag")) {
            if (json.isNull("fpayRankChangeFlag")) {
                obj.realmSet$fpayRankChangeFlag(null);
            } else {
                obj.realmSet$fpayRankChangeFlag((String) json.getString("fpayRankChangeFlag"));
            }
        }
        // Returns the managed object created above, not a detached copy.
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills an unmanaged object from the stream and copies it into the Realm only after
        // endObject, so a parse error partway through never reaches copyToRealm.
        com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount obj = new com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount();
        reader.beginObject();
        // Keys may come in any order; a repeated key calls its setter again, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("shiharaiDate")) {
                // peek is checked first because nextString would fail on a NULL token; a null is
                // consumed with skipValue and then stored explicitly.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shiharaiDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shiharaiDate(null);
                }
            } else if (name.equals("shiharaiKin")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shiharaiKin((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shiharaiKin(null);
                }
            } else if (name.equals("yakujoFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$yakujoFlag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$yakujoFlag(null);
                }
            } else if (name.equals("cardName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardName(null);
                }
            } else if (name.equals("cardIdentifyKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardIdentifyKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardIdentifyKey(null);
                }
            } else if (name.equals("kakuteiYotei")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$kakuteiYotei((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$kakuteiYotei(null);
                }
            } else if (name.equals("sortPaymentDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sortPaymentDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sortPaymentDate(null);
                }
            } else if (name.equals("displayMonth")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$displayMonth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$displayMonth(null);
                }
            } else if (name.equals("cardImageFilePath")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardImageFilePath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardImageFilePath(null);
                }
            } else if (name.equals("isVisibleDivider")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean fails on a value that is not a JSON boolean, so a string such as
                    // "true" is not accepted here.
                    obj.realmSet$isVisibleDivider((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isVisibleDivider(null);
                }
            } else if (name.equals("displayType")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt reads the number as int; a null for displayType is handled in the
                    // branch below.
                    obj.realmSet$displayType((int) reader.nextInt());
                } else {
                    // The null token is consumed before the exception is thrown, leaving the
                    // reader positioned past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'displayType' to null.");
                }
            } else if (name.equals("fpayRankChangeFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$fpayRankChangeFlag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$fpayRankChangeFlag(null);
                }
            } else {
                // Keys with no matching property are skipped whole, including nested objects and
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the unmanaged object into a new row and returns the managed copy; the
        // unmanaged obj is not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Decides in order: a managed, non-frozen object from another thread throws, one from the same
     * file is returned unchanged, an object already in the cache returns its earlier copy, and
     * anything else goes to copy. Frozen objects skip the first test and are always copied.
     */
    public static com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount copyOrUpdate(Realm realm, MultiCardBillingAmountColumnInfo columnInfo, com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // throws even when both Realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in the same operation, so
        // an object reached twice is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount copy(Realm realm, MultiCardBillingAmountColumnInfo columnInfo, com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy can also be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount) cachedRealmObject;
        }

        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount.class);
        // OsObjectBuilder collects all twelve values first; createNewObject then creates the row
        // with them in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.shiharaiDateColKey, newObject.realmGet$shiharaiDate());
        builder.addString(columnInfo.shiharaiKinColKey, newObject.realmGet$shiharaiKin());
        builder.addString(columnInfo.yakujoFlagColKey, newObject.realmGet$yakujoFlag());
        builder.addString(columnInfo.cardNameColKey, newObject.realmGet$cardName());
        builder.addString(columnInfo.cardIdentifyKeyColKey, newObject.realmGet$cardIdentifyKey());
        builder.addString(columnInfo.kakuteiYoteiColKey, newObject.realmGet$kakuteiYotei());
        builder.addString(columnInfo.sortPaymentDateColKey, newObject.realmGet$sortPaymentDate());
        builder.addString(columnInfo.displayMonthColKey, newObject.realmGet$displayMonth());
        builder.addString(columnInfo.cardImageFilePathColKey, newObject.realmGet$cardImageFilePath());
        // The Boolean is passed as is, so a null isVisibleDivider becomes a null cell.
        builder.addBoolean(columnInfo.isVisibleDividerColKey, newObject.realmGet$isVisibleDivider());
        // displayType is boxed because the builder takes Integer; it can never be null here since
        // the getter returns a primitive.
        builder.addInteger(columnInfo.displayTypeColKey, Integer.valueOf(newObject.realmGet$displayType()));
        builder.addString(columnInfo.fpayRankChangeFlagColKey, newObject.realmGet$fpayRankChangeFlag());

        // The new row is wrapped through newProxyInstance, so the returned object reads from the
        // Realm rather than from newObject.
        com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded after creation so later references to newObject in the same call reuse this
        // managed copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object straight into a new row with native setters and returns its object key;
     * nothing is returned as a managed object.
     */
    public static long insert(Realm realm, com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount object, Map<RealmModel,Long> cache) {
        // A managed, non-frozen object already in this Realm's file is not copied; its existing
        // object key is returned. A frozen object fails this test and is written to a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from this Realm's schema, so they match the table being written.
        MultiCardBillingAmountColumnInfo columnInfo = (MultiCardBillingAmountColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount.class);
        // The row is created and cached before its fields are set.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$shiharaiDate = object.realmGet$shiharaiDate();
        // A null value is skipped, leaving the column with whatever the new row starts with;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$shiharaiDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shiharaiDateColKey, objKey, realmGet$shiharaiDate, false);
        }
        String realmGet$shiharaiKin = object.realmGet$shiharaiKin();
        if (realmGet$shiharaiKin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shiharaiKinColKey, objKey, realmGet$shiharaiKin, false);
        }
        String realmGet$yakujoFlag = object.realmGet$yakujoFlag();
        if (realmGet$yakujoFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yakujoFlagColKey, objKey, realmGet$yakujoFlag, false);
        }
        String realmGet$cardName = object.realmGet$cardName();
        if (realmGet$cardName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardNameColKey, objKey, realmGet$cardName, false);
        }
        String realmGet$cardIdentifyKey = object.realmGet$cardIdentifyKey();
        if (realmGet$cardIdentifyKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardIdentifyKeyColKey, objKey, realmGet$cardIdentifyKey, false);
        }
        String realmGet$kakuteiYotei = object.realmGet$kakuteiYotei();
        if (realmGet$kakuteiYotei != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kakuteiYoteiColKey, objKey, realmGet$kakuteiYotei, false);
        }
        String realmGet$sortPaymentDate = object.realmGet$sortPaymentDate();
        if (realmGet$sortPaymentDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortPaymentDateColKey, objKey, realmGet$sortPaymentDate, false);
        }
        String realmGet$displayMonth = object.realmGet$displayMonth();
        if (realmGet$displayMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayMonthColKey, objKey, realmGet$displayMonth, false);
        }
        String realmGet$cardImageFilePath = object.realmGet$cardImageFilePath();
        if (realmGet$cardImageFilePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardImageFilePathColKey, objKey, realmGet$cardImageFilePath, false);
        }
        Boolean realmGet$isVisibleDivider = object.realmGet$isVisibleDivider();
        if (realmGet$isVisibleDivider != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVisibleDividerColKey, objKey, realmGet$isVisibleDivider, false);
        }
        // displayType is always written because the getter returns a primitive int.
        Table.nativeSetLong(tableNativePtr, columnInfo.displayTypeColKey, objKey, object.realmGet$displayType(), false);
        String realmGet$fpayRankChangeFlag = object.realmGet$fpayRankChangeFlag();
        if (realmGet$fpayRankChangeFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fpayRankChangeFlagColKey, objKey, realmGet$fpayRankChangeFlag, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table pointer and column info are looked up once and reused for
     * every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount.class);
        long tableNativePtr = table.getNativePtr();
        MultiCardBillingAmountColumnInfo columnInfo = (MultiCardBillingAmountColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount.class);
        com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount object = null;
        while (objects.hasNext()) {
            object = (com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount) objects.next();
            // Objects already in the cache are passed over, so a sequence a, b, a creates two rows
            // and the second a writes nothing.
            if(!cache.containsKey(object)) {
                // A managed object from this file only records its existing key in the cache and
                // moves to the next element.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Each remaining object gets its own new row, keyed in the cache before its fields
                // are written.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$shiharaiDate = object.realmGet$shiharaiDate();
                // As in the single-object insert, null values are skipped rather than written.
                if (realmGet$shiharaiDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shiharaiDateColKey, objKey, realmGet$shiharaiDate, false);
                }
                String realmGet$shiharaiKin = object.realmGet$shiharaiKin();
                if (realmGet$shiharaiKin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shiharaiKinColKey, objKey, realmGet$shiharaiKin, false);
                }
                String realmGet$yakujoFlag = object.realmGet$yakujoFlag();
                if (realmGet$yakujoFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yakujoFlagColKey, objKey, realmGet$yakujoFlag, false);
                }
                String realmGet$cardName = object.realmGet$cardName();
                if (realmGet$cardName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardNameColKey, objKey, realmGet$cardName, false);
                }
                String realmGet$cardIdentifyKey = object.realmGet$cardIdentifyKey();
                if (realmGet$cardIdentifyKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardIdentifyKeyColKey, objKey, realmGet$cardIdentifyKey, false);
                }
                String realmGet$kakuteiYotei = object.realmGet$kakuteiYotei();
                if (realmGet$kakuteiYotei != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.kakuteiYoteiColKey, objKey, realmGet$kakuteiYotei, false);
                }
                String realmGet$sortPaymentDate = object.realmGet$sortPaymentDate();
                if (realmGet$sortPaymentDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sortPaymentDateColKey, objKey, realmGet$sortPaymentDate, false);
                }
                String realmGet$displayMonth = object.realmGet$displayMonth();
                if (realmGet$displayMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayMonthColKey, objKey, realmGet$displayMonth, false);
                }
                String realmGet$cardImageFilePath = object.realmGet$cardImageFilePath();
                if (realmGet$cardImageFilePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardImageFilePathColKey, objKey, realmGet$cardImageFilePath, false);
                }
                Boolean realmGet$isVisibleDivider = object.realmGet$isVisibleDivider();
                if (realmGet$isVisibleDivider != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isVisibleDividerColKey, objKey, realmGet$isVisibleDivider, false);
                }
                // displayType is written for every row without a null check.
                Table.nativeSetLong(tableNativePtr, columnInfo.displayTypeColKey, objKey, object.realmGet$displayType(), false);
                String realmGet$fpayRankChangeFlag = object.realmGet$fpayRankChangeFlag();
                if (realmGet$fpayRankChangeFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fpayRankChangeFlagColKey, objKey, realmGet$fpayRankChangeFlag, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, except that every null value is written explicitly with nativeSetNull.
     * A new row is still created with OsObject.createRow instead of looking up an existing one;
     * the schema declares no primary key to match on.
     */
    public static long insertOrUpdate(Realm realm, com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount.class);
        long tableNativePtr = table.getNativePtr();
        MultiCardBillingAmountColumnInfo columnInfo = (MultiCardBillingAmountColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$shiharaiDate = object.realmGet$shiharaiDate();
        if (realmGet$shiharaiDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shiharaiDateColKey, objKey, realmGet$shiharaiDate, false);
        } else {
            // The else branch stores a null cell, so the column ends up null whenever the source
            // field is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.shiharaiDateColKey, objKey, false);
        }
        String realmGet$shiharaiKin = object.realmGet$shiharaiKin();
        if (realmGet$shiharaiKin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shiharaiKinColKey, objKey, realmGet$shiharaiKin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shiharaiKinColKey, objKey, false);
        }
        String realmGet$yakujoFlag = object.realmGet$yakujoFlag();
        if (realmGet$yakujoFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yakujoFlagColKey, objKey, realmGet$yakujoFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yakujoFlagColKey, objKey, false);
        }
        String realmGet$cardName = object.realmGet$cardName();
        if (realmGet$cardName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardNameColKey, objKey, realmGet$cardName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardNameColKey, objKey, false);
        }
        String realmGet$cardIdentifyKey = object.realmGet$cardIdentifyKey();
        if (realmGet$cardIdentifyKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardIdentifyKeyColKey, objKey, realmGet$cardIdentifyKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardIdentifyKeyColKey, objKey, false);
        }
        String realmGet$kakuteiYotei = object.realmGet$kakuteiYotei();
        if (realmGet$kakuteiYotei != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.kakuteiYoteiColKey, objKey, realmGet$kakuteiYotei, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.kakuteiYoteiColKey, objKey, false);
        }
        String realmGet$sortPaymentDate = object.realmGet$sortPaymentDate();
        if (realmGet$sortPaymentDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sortPaymentDateColKey, objKey, realmGet$sortPaymentDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortPaymentDateColKey, objKey, false);
        }
        String realmGet$displayMonth = object.realmGet$displayMonth();
        if (realmGet$displayMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayMonthColKey, objKey, realmGet$displayMonth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayMonthColKey, objKey, false);
        }
        String realmGet$cardImageFilePath = object.realmGet$cardImageFilePath();
        if (realmGet$cardImageFilePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardImageFilePathColKey, objKey, realmGet$cardImageFilePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardImageFilePathColKey, objKey, false);
        }
        Boolean realmGet$isVisibleDivider = object.realmGet$isVisibleDivider();
        if (realmGet$isVisibleDivider != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVisibleDividerColKey, objKey, realmGet$isVisibleDivider, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isVisibleDividerColKey, objKey, false);
        }
        // displayType has no null case and is written directly.
        Table.nativeSetLong(tableNativePtr, columnInfo.displayTypeColKey, objKey, object.realmGet$displayType(), false);
        String realmGet$fpayRankChangeFlag = object.realmGet$fpayRankChangeFlag();
        if (realmGet$fpayRankChangeFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fpayRankChangeFlagColKey, objKey, realmGet$fpayRankChangeFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fpayRankChangeFlagColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache handling as the batch insert: objects seen
     * before are skipped and managed ones from this file only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount.class);
        long tableNativePtr = table.getNativePtr();
        MultiCardBillingAmountColumnInfo columnInfo = (MultiCardBillingAmountColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount.class);
        com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount object = null;
        while (objects.hasNext()) {
            object = (com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Every new object gets a fresh row; nothing here searches for an existing row.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$shiharaiDate = object.realmGet$shiharaiDate();
                // Each field is written as a value or as an explicit null, the same rule as the
                // single-object insertOrUpdate.
                if (realmGet$shiharaiDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shiharaiDateColKey, objKey, realmGet$shiharaiDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shiharaiDateColKey, objKey, false);
                }
                String realmGet$shiharaiKin = object.realmGet$shiharaiKin();
                if (realmGet$shiharaiKin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shiharaiKinColKey, objKey, realmGet$shiharaiKin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shiharaiKinColKey, objKey, false);
                }
                String realmGet$yakujoFlag = object.realmGet$yakujoFlag();
                if (realmGet$yakujoFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.yakujoFlagColKey, objKey, realmGet$yakujoFlag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.yakujoFlagColKey, objKey, false);
                }
                String realmGet$cardName = object.realmGet$cardName();
                if (realmGet$cardName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardNameColKey, objKey, realmGet$cardName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardNameColKey, objKey, false);
                }
                String realmGet$cardIdentifyKey = object.realmGet$cardIdentifyKey();
                if (realmGet$cardIdentifyKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardIdentifyKeyColKey, objKey, realmGet$cardIdentifyKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardIdentifyKeyColKey, objKey, false);
                }
                String realmGet$kakuteiYotei = object.realmGet$kakuteiYotei();
                if (realmGet$kakuteiYotei != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.kakuteiYoteiColKey, objKey, realmGet$kakuteiYotei, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.kakuteiYoteiColKey, objKey, false);
                }
                String realmGet$sortPaymentDate = object.realmGet$sortPaymentDate();
                if (realmGet$sortPaymentDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sortPaymentDateColKey, objKey, realmGet$sortPaymentDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sortPaymentDateColKey, objKey, false);
                }
                String realmGet$displayMonth = object.realmGet$displayMonth();
                if (realmGet$displayMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayMonthColKey, objKey, realmGet$displayMonth, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayMonthColKey, objKey, false);
                }
                String realmGet$cardImageFilePath = object.realmGet$cardImageFilePath();
                if (realmGet$cardImageFilePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardImageFilePathColKey, objKey, realmGet$cardImageFilePath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardImageFilePathColKey, objKey, false);
                }
                Boolean realmGet$isVisibleDivider = object.realmGet$isVisibleDivider();
                if (realmGet$isVisibleDivider != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isVisibleDividerColKey, objKey, realmGet$isVisibleDivider, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isVisibleDividerColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.displayTypeColKey, objKey, object.realmGet$displayType(), false);
                String realmGet$fpayRankChangeFlag = object.realmGet$fpayRankChangeFlag();
                if (realmGet$fpayRankChangeFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fpayRankChangeFlagColKey, objKey, realmGet$fpayRankChangeFlag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fpayRankChangeFlagColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Reads a managed object into a new unmanaged one, honouring a depth limit and a cache shared
     * across one detach operation.
     */
    public static com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount createDetachedCopy(com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth past the limit or a null input yields null; with maxDepth 0 a call at depth 0
        // copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount unmanagedObject;
        if (cachedObject == null) {
            // A fresh unmanaged object is cached with the current depth as its minimum before its
            // fields are filled.
            unmanagedObject = new com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object cached at depth 1 and met again at depth 3 is returned as
                // it is.
                return (com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount) cachedObject.object;
            }
            // An object cached at depth 2 and met again at depth 1 keeps its instance, but its
            // fields are filled again and minDepth drops to 1.
            unmanagedObject = (com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getters, so every read checks that the source
        // Realm is still valid.
        unmanagedObject.realmSet$shiharaiDate(realmObject.realmGet$shiharaiDate());
        unmanagedObject.realmSet$shiharaiKin(realmObject.realmGet$shiharaiKin());
        unmanagedObject.realmSet$yakujoFlag(realmObject.realmGet$yakujoFlag());
        unmanagedObject.realmSet$cardName(realmObject.realmGet$cardName());
        unmanagedObject.realmSet$cardIdentifyKey(realmObject.realmGet$cardIdentifyKey());
        unmanagedObject.realmSet$kakuteiYotei(realmObject.realmGet$kakuteiYotei());
        unmanagedObject.realmSet$sortPaymentDate(realmObject.realmGet$sortPaymentDate());
        unmanagedObject.realmSet$displayMonth(realmObject.realmGet$displayMonth());
        unmanagedObject.realmSet$cardImageFilePath(realmObject.realmGet$cardImageFilePath());
        unmanagedObject.realmSet$isVisibleDivider(realmObject.realmGet$isVisibleDivider());
        unmanagedObject.realmSet$displayType(realmObject.realmGet$displayType());
        unmanagedObject.realmSet$fpayRankChangeFlag(realmObject.realmGet$fpayRankChangeFlag());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object yields the fixed text below without touching any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The result looks like MultiCardBillingAmount =
        // proxy[{shiharaiDate:null},{shiharaiKin:...},...,{fpayRankChangeFlag:...}], with null
        // columns printed as the text null.
        StringBuilder stringBuilder = new StringBuilder("MultiCardBillingAmount = proxy[");
        stringBuilder.append("{shiharaiDate:");
        // Each getter is called twice, once for the null test and once for the value, so every
        // field is read from the row twice.
        stringBuilder.append(realmGet$shiharaiDate() != null ? realmGet$shiharaiDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shiharaiKin:");
        stringBuilder.append(realmGet$shiharaiKin() != null ? realmGet$shiharaiKin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yakujoFlag:");
        stringBuilder.append(realmGet$yakujoFlag() != null ? realmGet$yakujoFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardName:");
        stringBuilder.append(realmGet$cardName() != null ? realmGet$cardName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardIdentifyKey:");
        stringBuilder.append(realmGet$cardIdentifyKey() != null ? realmGet$cardIdentifyKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kakuteiYotei:");
        stringBuilder.append(realmGet$kakuteiYotei() != null ? realmGet$kakuteiYotei() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortPaymentDate:");
        stringBuilder.append(realmGet$sortPaymentDate() != null ? realmGet$sortPaymentDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayMonth:");
        stringBuilder.append(realmGet$displayMonth() != null ? realmGet$displayMonth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardImageFilePath:");
        stringBuilder.append(realmGet$cardImageFilePath() != null ? realmGet$cardImageFilePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVisibleDivider:");
        // A non-null Boolean is appended through append(Object), printing true or false.
        stringBuilder.append(realmGet$isVisibleDivider() != null ? realmGet$isVisibleDivider() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayType:");
        // displayType is a primitive and cannot be null, so no null test is needed.
        stringBuilder.append(realmGet$displayType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fpayRankChangeFlag:");
        stringBuilder.append(realmGet$fpayRankChangeFlag() != null ? realmGet$fpayRankChangeFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the shared state so the static methods can reach this proxy's Realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses only the file path, table name and object key, never field values, so
        // editing a column leaves it unchanged.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 combination: result starts at 17, and each part is added after
        // multiplying the running value by 31.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; key 5 gives 5, and key 4294967297 (2^32 + 1) gives
        // (2^32 + 1) ^ 1 = 2^32, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only the exact same proxy class can be equal, so a plain unmanaged
        // MultiCardBillingAmount is never equal to a proxy.
        if (getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy aMultiCardBillingAmount = (com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy)o;

        BaseRealm otherRealm = aMultiCardBillingAmount.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        // Proxies from different Realm files are never equal, even when their object keys match.
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        // A frozen and a live object over the same row are treated as different.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects read at different versions of the Realm are not equal, even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMultiCardBillingAmount.proxyState.getRow$realm().getTable().getName();
        // The table name is compared so that equal keys in different tables do not match.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test is the object key; equal path, state, version, table and key means the
        // same row, whatever its field values.
        if (proxyState.getRow$realm().getObjectKey() != aMultiCardBillingAmount.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
