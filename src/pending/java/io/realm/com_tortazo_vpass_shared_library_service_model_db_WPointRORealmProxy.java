/*
 * Maps the WPointRO model onto a Realm table of eleven columns keyed by the nullable string
 * cardIdentifyKey, so each managed instance reads and writes its row instead of plain fields.
 * WPointROColumnInfo resolves the column keys once per schema, and every accessor and static
 * import path (copyOrUpdate, copy, update, insert, insertOrUpdate and the two JSON readers)
 * addresses columns through it. A proxy takes its realm, row and column info from the thread-local
 * BaseRealm.objectContext, so each construction here sits between objectContext.set and clear.
 * While proxyState is under construction, setters write only accepted default values and skip the
 * primary key. equals and hashCode identify an object by Realm path, table name and object key,
 * not by its field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.db.WPointRO;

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
 * Every realmGet$ and realmSet$ override reads or writes the row held in proxyState, using the
 * column keys in columnInfo; instances are only meant to be built through the factories below,
 * which set up the thread-local context first.
 */
public class com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy extends WPointRO
    implements RealmObjectProxy {

    /**
     * Holds one column key per WPointRO property. The count passed to super, the addColumnDetails
     * calls and the copy method must all list the same eleven properties, or some key stays unset.
     */
    @SuppressWarnings("unused")
    public static final class WPointROColumnInfo extends ColumnInfo {
        /**
         * Each key is a column handle taken from the schema and is used only as an argument to Row
         * and Table calls.
         */
        public long cardIdentifyKeyColKey;
        public long dateColKey;
        public long totalAmountColKey;
        public long bonusAmountColKey;
        public long millageAmountColKey;
        public long nextLostPointColKey;
        public long limitYearColKey;
        public long limitMonthColKey;
        public long pointNameColKey;
        public long commonPointFlagColKey;
        public long accountIntegrationStatusColKey;

        /**
         * Resolves each property by name in the schema's WPointRO entry; the Java field name and
         * the stored column name are passed as the same string for every property here.
         */
        public WPointROColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for eleven columns, one per addColumnDetails call below; a new property needs
            // this number raised as well.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WPointRO");
            this.cardIdentifyKeyColKey = addColumnDetails("cardIdentifyKey", "cardIdentifyKey", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.totalAmountColKey = addColumnDetails("totalAmount", "totalAmount", objectSchemaInfo);
            this.bonusAmountColKey = addColumnDetails("bonusAmount", "bonusAmount", objectSchemaInfo);
            this.millageAmountColKey = addColumnDetails("millageAmount", "millageAmount", objectSchemaInfo);
            this.nextLostPointColKey = addColumnDetails("nextLostPoint", "nextLostPoint", objectSchemaInfo);
            this.limitYearColKey = addColumnDetails("limitYear", "limitYear", objectSchemaInfo);
            this.limitMonthColKey = addColumnDetails("limitMonth", "limitMonth", objectSchemaInfo);
            this.pointNameColKey = addColumnDetails("pointName", "pointName", objectSchemaInfo);
            this.commonPointFlagColKey = addColumnDetails("commonPointFlag", "commonPointFlag", objectSchemaInfo);
            this.accountIntegrationStatusColKey = addColumnDetails("accountIntegrationStatus", "accountIntegrationStatus", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); copy(src, this) then moves all eleven keys across, because the
         * superclass constructor cannot set fields declared in this subclass.
         */
        public WPointROColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same keys, passing the mutable flag on to ColumnInfo.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new WPointROColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be WPointROColumnInfo or the casts throw ClassCastException; a
         * column added to the class must also be copied here, or copies lose its key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WPointROColumnInfo src = (WPointROColumnInfo) rawSrc;
            final WPointROColumnInfo dst = (WPointROColumnInfo) rawDst;
            dst.cardIdentifyKeyColKey = src.cardIdentifyKeyColKey;
            dst.dateColKey = src.dateColKey;
            dst.totalAmountColKey = src.totalAmountColKey;
            dst.bonusAmountColKey = src.bonusAmountColKey;
            dst.millageAmountColKey = src.millageAmountColKey;
            dst.nextLostPointColKey = src.nextLostPointColKey;
            dst.limitYearColKey = src.limitYearColKey;
            dst.limitMonthColKey = src.limitMonthColKey;
            dst.pointNameColKey = src.pointNameColKey;
            dst.commonPointFlagColKey = src.commonPointFlagColKey;
            dst.accountIntegrationStatusColKey = src.accountIntegrationStatusColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once at class load by createExpectedObjectSchemaInfo; getExpectedObjectSchemaInfo
     * always returns this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread-local context; every accessor dereferences
     * it, so it must be set before any field access.
     */
    public WPointROColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row and the construction flags; realm$injectObjectContext
     * also uses it being non-null as the sign that injection already happened.
     */
    public ProxyState<WPointRO> proxyState;

    /**
     * Ends the construction phase: from here on setters write straight to the row and
     * realmSet$cardIdentifyKey throws. proxyState must already be non-null when this runs.
     */
    public com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded fields from the
     * thread-local context into a new ProxyState. The early return makes any second call do
     * nothing, so the row bound first is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The caller must have called objectContext.set on this thread; the static factories below
        // do so immediately before creating the proxy and clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WPointROColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WPointRO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column of the bound row; checkIfValid runs first so an unusable Realm
     * fails before the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardIdentifyKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardIdentifyKeyColKey);
    }

    /**
     * During construction the value is dropped, since the row already carries its key when the
     * proxy is bound. After construction every call throws RealmException, even one that passes
     * the current key.
     */
    @Override
    public void realmSet$cardIdentifyKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Realm validity is checked before the key error, so a closed or invalid Realm reports
        // that problem instead.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'cardIdentifyKey' cannot be changed after object was created.");
    }

    /**
     * Nullable column, so the result can be null when no date was stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateColKey);
    }

    /**
     * Two write paths. While under construction the value goes through the Table with the trailing
     * true marking it as a default-value write, and only if the context accepts defaults;
     * afterwards it goes directly to the row. A null value stores null, which this nullable column
     * allows.
     */
    @Override
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context rejects defaults, writes made during construction are dropped and
            // the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row is reached through proxyState because the proxy is bound to it before
            // construction finishes.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the Realm must be valid; the Row setters are then the normal write
        // path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateColKey, value);
    }

    /**
     * The column is required, so getLong yields a number and this getter has no null case.
     */
    @Override
    public long realmGet$totalAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.totalAmountColKey);
    }

    /**
     * Same two-phase write as realmSet$date, without a null branch because a primitive long can
     * never be null.
     */
    @Override
    public void realmSet$totalAmount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalAmountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalAmountColKey, value);
    }

    /**
     * Required integer column, read the same way as totalAmount.
     */
    @Override
    public long realmGet$bonusAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.bonusAmountColKey);
    }

    /**
     * Same construction-aware write as realmSet$totalAmount, on the bonusAmount column.
     */
    @Override
    public void realmSet$bonusAmount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.bonusAmountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bonusAmountColKey, value);
    }

    /**
     * Required integer column, read the same way as totalAmount.
     */
    @Override
    public long realmGet$millageAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.millageAmountColKey);
    }

    /**
     * Same construction-aware write as realmSet$totalAmount, on the millageAmount column.
     */
    @Override
    public void realmSet$millageAmount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.millageAmountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.millageAmountColKey, value);
    }

    /**
     * Required integer column, read the same way as totalAmount.
     */
    @Override
    public long realmGet$nextLostPoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.nextLostPointColKey);
    }

    /**
     * Same construction-aware write as realmSet$totalAmount, on the nextLostPoint column.
     */
    @Override
    public void realmSet$nextLostPoint(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nextLostPointColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.nextLostPointColKey, value);
    }

    /**
     * Nullable string column, so null comes back when nothing was stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$limitYear() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.limitYearColKey);
    }

    /**
     * Same construction-aware, null-aware write as realmSet$date, on the limitYear column.
     */
    @Override
    public void realmSet$limitYear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.limitYearColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.limitYearColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.limitYearColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.limitYearColKey, value);
    }

    /**
     * Nullable string column, so null comes back when nothing was stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$limitMonth() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.limitMonthColKey);
    }

    /**
     * Same construction-aware, null-aware write as realmSet$date, on the limitMonth column.
     */
    @Override
    public void realmSet$limitMonth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.limitMonthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.limitMonthColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.limitMonthColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.limitMonthColKey, value);
    }

    /**
     * Nullable string column, so null comes back when nothing was stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pointName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pointNameColKey);
    }

    /**
     * Same construction-aware, null-aware write as realmSet$date, on the pointName column.
     */
    @Override
    public void realmSet$pointName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pointNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pointNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pointNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pointNameColKey, value);
    }

    /**
     * Nullable string column, returned as stored with no conversion to another type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$commonPointFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commonPointFlagColKey);
    }

    /**
     * Same construction-aware, null-aware write as realmSet$date, on the commonPointFlag column.
     */
    @Override
    public void realmSet$commonPointFlag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commonPointFlagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.commonPointFlagColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commonPointFlagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commonPointFlagColKey, value);
    }

    /**
     * Nullable string column, returned as stored with no conversion to another type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountIntegrationStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountIntegrationStatusColKey);
    }

    /**
     * Same construction-aware, null-aware write as realmSet$date, on the accountIntegrationStatus
     * column.
     */
    @Override
    public void realmSet$accountIntegrationStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountIntegrationStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.accountIntegrationStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountIntegrationStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.accountIntegrationStatusColKey, value);
    }

    /**
     * Describes the table this proxy expects: a string primary key, four required integers and six
     * nullable strings, eleven properties that match WPointROColumnInfo. The required flags match
     * the JSON readers, which reject null only for the four integer properties.
     */
    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity of 11 equals the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WPointRO", false, 11, 0);
        // The primary key is not required, so it may hold null; that is why key lookups elsewhere
        // switch to findFirstNull when the key is null.
        builder.addPersistedProperty("", "cardIdentifyKey", RealmFieldType.STRING, /*isPrimaryKey*/ true, /*isIndexed*/ false, /*isRequired*/ false);
        builder.addPersistedProperty("", "date", RealmFieldType.STRING, /*isPrimaryKey*/ false, /*isIndexed*/ false, /*isRequired*/ false);
        // Required, so null can never be stored; insert and insertOrUpdate therefore write this
        // column without a null check.
        builder.addPersistedProperty("", "totalAmount", RealmFieldType.INTEGER, /*isPrimaryKey*/ false, /*isIndexed*/ false, /*isRequired*/ true);
        builder.addPersistedProperty("", "bonusAmount", RealmFieldType.INTEGER, /*isPrimaryKey*/ false, /*isIndexed*/ false, /*isRequired*/ true);
        builder.addPersistedProperty("", "millageAmount", RealmFieldType.INTEGER, /*isPrimaryKey*/ false, /*isIndexed*/ false, /*isRequired*/ true);
        builder.addPersistedProperty("", "nextLostPoint", RealmFieldType.INTEGER, /*isPrimaryKey*/ false, /*isIndexed*/ false, /*isRequired*/ true);
        builder.addPersistedProperty("", "limitYear", RealmFieldType.STRING, /*isPrimaryKey*/ false, /*isIndexed*/ false, /*isRequired*/ false);
        builder.addPersistedProperty("", "limitMonth", RealmFieldType.STRING, /*isPrimaryKey*/ false, /*isIndexed*/ false, /*isRequired*/ false);
        builder.addPersistedProperty("", "pointName", RealmFieldType.STRING, /*isPrimaryKey*/ false, /*isIndexed*/ false, /*isRequired*/ false);
        builder.addPersistedProperty("", "commonPointFlag", RealmFieldType.STRING, /*isPrimaryKey*/ false, /*isIndexed*/ false, /*isRequired*/ false);
        builder.addPersistedProperty("", "accountIntegrationStatus", RealmFieldType.STRING, /*isPrimaryKey*/ false, /*isIndexed*/ false, /*isRequired*/ false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info against the given schema; the keys it resolves are the ones each proxy
     * later reads through columnInfo.
     */
    public static WPointROColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WPointROColumnInfo(schemaInfo);
    }

    /**
     * Same table name used in the schema description and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "WPointRO";
    }

    /**
     * Exposes the table name as a compile-time constant, equal to getSimpleClassName's result.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WPointRO";
    }

    /**
     * When update is true and a row with json's cardIdentifyKey exists, binds a proxy to that row;
     * otherwise creates a new row with that key. Each remaining property present in json is then
     * written through the setters, properties absent from json are left as they are, and a null
     * for any of the four integer properties throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static WPointRO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new row is created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(WPointRO.class);
            WPointROColumnInfo columnInfo = (WPointROColumnInfo) realm.getSchema().getColumnInfo(WPointRO.class);
            long colKey = columnInfo.cardIdentifyKeyColKey;
            long objKey = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so an update without
            // cardIdentifyKey searches for the row whose key is null.
            if (json.isNull("cardIdentifyKey")) {
                objKey = table.findFirstNull(colKey);
            } else {
                objKey = table.findFirstString(colKey, json.getString("cardIdentifyKey"));
            }
            // A match binds a new proxy to the existing row; the finally clears the thread-local
            // context even if construction throws, so a later proxy on this thread cannot pick up
            // this row.
            if (objKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(WPointRO.class), false, Collections.<String>emptyList());
                    obj = new io.realm.com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing key is rejected, but an
        // explicit JSON null creates a row whose key is null.
        if (obj == null) {
            if (json.has("cardIdentifyKey")) {
                if (json.isNull("cardIdentifyKey")) {
                    obj = (io.realm.com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy) realm.createObjectInternal(WPointRO.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy) realm.createObjectInternal(WPointRO.class, json.getString("cardIdentifyKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cardIdentifyKey'.");
            }
        }

        // obj is fully constructed here, so each setter writes straight to the row. Example:
        // {"cardIdentifyKey":"A","date":null} sets date to null and leaves every other column as
        // it was.
        if (json.has("date")) {
            if (json.isNull("date")) {
                obj.realmSet$date(null);
            } else {
                obj.realmSet$date((String) json.getString("date"));
            }
        }
        // A JSON null for a required integer is refused rather than stored; getLong converts any
        // other value.
        if (json.has("totalAmount")) {
            if (json.isNull("totalAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalAmount' to null.");
            } else {
                obj.realmSet$totalAmount((long) json.getLong("totalAmount"));
            }
        }
        if (json.has("bonusAmount")) {
            if (json.isNull("bonusAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bonusAmount' to null.");
            } else {
                obj.realmSet$bonusAmount((long) json.getLong("bonusAmount"));
            }
        }
        if (json.has("millageAmount")) {
            if (json.isNull("millageAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'millageAmount' to null.");
            } else {
                obj.realmSet$millageAmount((long) json.getLong("millageAmount"));
            }
        }
        if (json.has("nextLostPoint")) {
            if (json.isNull("nextLostPoint")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nextLostPoint' to null.");
            } else {
                obj.realmSet$nextLostPoint((long) json.getLong("nextLostPoint"));
            }
        }
        // Nullable string properties accept JSON null and store null.
        if (json.has("limitYear")) {
            if (json.isNull("limitYear")) {
                obj.realmSet$limitYear(null);
            } else {
                obj.realmSet$limitYear((String) json.getString("limitYear"));
            }
        }
        if (json.has("limitMonth")) {
            if (json.isNull("limitMonth")) {
                obj.realmSet$limitMonth(null);
            } else {
                obj.realmSet$limitMonth((String) json.getString("limitMonth"));
            }
        }
        if (json.has("pointName")) {
            if (json.isNull("pointName")) {
                obj.realmSet$pointName(null);
            } else {
                obj.realmSet$pointName((String) json.getString("pointName"));
            }
        }
        if (json.has("commonPointFlag")) {
            if (json.isNull("commonPointFlag")) {
                obj.realmSet$commonPointFlag(null);
            } else {
                obj.realmSet$commonPointFlag((String) json.getString("commonPointFlag"));
            }
        }
        if (json.has("accountIntegrationStatus")) {
            if (json.isNull("accountIntegrationStatus")) {
                obj.realmSet$accountIntegrationStatus(null);
            } else {
                obj.realmSet$accountIntegrationStatus((String) json.getString("accountIntegrationStatus"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged WPointRO, then stores it with
     * copyToRealmOrUpdate, so a row with the same key is overwritten rather than rejected.
     * Properties missing from the stream keep whatever the new WPointRO holds.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WPointRO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether cardIdentifyKey appeared at all, including as JSON null; it is checked
        // only after the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        final WPointRO obj = new WPointRO();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cardIdentifyKey")) {
                // peek inspects the next token without consuming it; a null token still has to be
                // consumed with skipValue, or the following nextName would fail on it.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardIdentifyKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardIdentifyKey(null);
                }
                // Set in both branches, so an explicit null key still counts as present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("date")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$date(null);
                }
            } else if (name.equals("totalAmount")) {
                // The null token is consumed, then the required integer is refused with
                // IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalAmount' to null.");
                } else {
                    obj.realmSet$totalAmount((long) reader.nextLong());
                }
            } else if (name.equals("bonusAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bonusAmount' to null.");
                } else {
                    obj.realmSet$bonusAmount((long) reader.nextLong());
                }
            } else if (name.equals("millageAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'millageAmount' to null.");
                } else {
                    obj.realmSet$millageAmount((long) reader.nextLong());
                }
            } else if (name.equals("nextLostPoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nextLostPoint' to null.");
                } else {
                    obj.realmSet$nextLostPoint((long) reader.nextLong());
                }
            } else if (name.equals("limitYear")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$limitYear((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$limitYear(null);
                }
            } else if (name.equals("limitMonth")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$limitMonth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$limitMonth(null);
                }
            } else if (name.equals("pointName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pointName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pointName(null);
                }
            } else if (name.equals("commonPointFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$commonPointFlag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$commonPointFlag(null);
                }
            } else if (name.equals("accountIntegrationStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$accountIntegrationStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$accountIntegrationStatus(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        // endObject expects the closing brace next, which holds because hasNext has just returned
        // false.
        reader.endObject();
        // Example: {"date":"x"} is read to the end and then fails here, before anything is written
        // to realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cardIdentifyKey'.");
        }
        // Nothing reaches realm before this call; a row with the same key is updated instead of
        // causing an error.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns object itself when it is already a live proxy of a Realm at the same path, a cached
     * result when this import already handled it, and otherwise either updates the row with the
     * same key (update true and a match found) or creates a new row through copy.
     */
    public static WPointRO copyOrUpdate(Realm realm, WPointROColumnInfo columnInfo, WPointRO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A proxy owned by another thread is refused outright, even when the path is the
                // same.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results within one import, so a source met
        // twice is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WPointRO) cachedRealmObject;
        }

        WPointRO realmObject = null;
        boolean canUpdate = update;
        // Looks the key up with findFirstNull or findFirstString, matching the nullable string
        // primary key.
        if (canUpdate) {
            Table table = realm.getTable(WPointRO.class);
            long colKey = columnInfo.cardIdentifyKeyColKey;
            String value = object.realmGet$cardIdentifyKey();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(colKey);
            } else {
                objKey = table.findFirstString(colKey, value);
            }
            // No matching row turns the call into a plain copy even though an update was asked
            // for.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy();
                    // Cached before update runs, so the same source met again in this import
                    // returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects every property of newObject in an OsObjectBuilder, creates the row in one step,
     * wraps it with newProxyInstance and caches the result under newObject. It checks the cache
     * itself because it is public and can be called without copyOrUpdate.
     */
    public static WPointRO copy(Realm realm, WPointROColumnInfo columnInfo, WPointRO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WPointRO) cachedRealmObject;
        }

        Table table = realm.getTable(WPointRO.class);
        // flags are passed to the builder unchanged from the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.cardIdentifyKeyColKey, newObject.realmGet$cardIdentifyKey());
        builder.addString(columnInfo.dateColKey, newObject.realmGet$date());
        builder.addInteger(columnInfo.totalAmountColKey, newObject.realmGet$totalAmount());
        builder.addInteger(columnInfo.bonusAmountColKey, newObject.realmGet$bonusAmount());
        builder.addInteger(columnInfo.millageAmountColKey, newObject.realmGet$millageAmount());
        builder.addInteger(columnInfo.nextLostPointColKey, newObject.realmGet$nextLostPoint());
        builder.addString(columnInfo.limitYearColKey, newObject.realmGet$limitYear());
        builder.addString(columnInfo.limitMonthColKey, newObject.realmGet$limitMonth());
        builder.addString(columnInfo.pointNameColKey, newObject.realmGet$pointName());
        builder.addString(columnInfo.commonPointFlagColKey, newObject.realmGet$commonPointFlag());
        builder.addString(columnInfo.accountIntegrationStatusColKey, newObject.realmGet$accountIntegrationStatus());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance sets and clears the thread-local context around constructing the proxy.
        com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object through native Table calls without creating a proxy and returns its object
     * key. An object already managed by a Realm at the same path is not written again; its
     * existing key is returned. A stored row with the same key makes this throw instead of being
     * overwritten.
     */
    public static long insert(Realm realm, WPointRO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = ((RealmObjectProxy) object);
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WPointRO.class);
        // The raw table pointer is fetched once and reused by every native call below.
        long tableNativePtr = table.getNativePtr();
        WPointROColumnInfo columnInfo = (WPointROColumnInfo) realm.getSchema().getColumnInfo(WPointRO.class);
        long colKey = columnInfo.cardIdentifyKeyColKey;
        String value = object.realmGet$cardIdentifyKey();
        long objKey = Table.NO_MATCH;
        if (value == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, colKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, colKey, value);
        }
        if (objKey == Table.NO_MATCH) {
            // createRowWithPrimaryKey makes the row with only its key set; the remaining columns
            // are filled in below.
            objKey = OsObject.createRowWithPrimaryKey(table, colKey, value);
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Cached before the columns are written, so the batch insert recognises this object if it
        // appears again.
        cache.put(object, objKey);
        String realmGet$date = object.realmGet$date();
        // A null string is not written, leaving the column as createRowWithPrimaryKey made it.
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
        }
        // Required integer columns are always written; the trailing false marks these as ordinary
        // writes rather than default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalAmountColKey, objKey, object.realmGet$totalAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bonusAmountColKey, objKey, object.realmGet$bonusAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.millageAmountColKey, objKey, object.realmGet$millageAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nextLostPointColKey, objKey, object.realmGet$nextLostPoint(), false);
        String realmGet$limitYear = object.realmGet$limitYear();
        if (realmGet$limitYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitYearColKey, objKey, realmGet$limitYear, false);
        }
        String realmGet$limitMonth = object.realmGet$limitMonth();
        if (realmGet$limitMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitMonthColKey, objKey, realmGet$limitMonth, false);
        }
        String realmGet$pointName = object.realmGet$pointName();
        if (realmGet$pointName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointNameColKey, objKey, realmGet$pointName, false);
        }
        String realmGet$commonPointFlag = object.realmGet$commonPointFlag();
        if (realmGet$commonPointFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commonPointFlagColKey, objKey, realmGet$commonPointFlag, false);
        }
        String realmGet$accountIntegrationStatus = object.realmGet$accountIntegrationStatus();
        if (realmGet$accountIntegrationStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountIntegrationStatusColKey, objKey, realmGet$accountIntegrationStatus, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: table, pointer and column info are fetched once for the whole
     * iterator. Each element must be a WPointRO or the cast throws; an object already in cache is
     * skipped, so a repeated object is written once, while two different objects with the same key
     * throw on the second.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WPointRO.class);
        long tableNativePtr = table.getNativePtr();
        WPointROColumnInfo columnInfo = (WPointROColumnInfo) realm.getSchema().getColumnInfo(WPointRO.class);
        long colKey = columnInfo.cardIdentifyKeyColKey;
        WPointRO object = null;
        while (objects.hasNext()) {
            object = (WPointRO) objects.next();
            // Objects seen earlier in this call, or already in the caller's cache, are skipped
            // entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = ((RealmObjectProxy) object);
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy of a Realm at the same path only adds its existing key to the cache
                    // and is not written.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
                String value = object.realmGet$cardIdentifyKey();
                long objKey = Table.NO_MATCH;
                if (value == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, colKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, colKey, value);
                }
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, colKey, value);
                } else {
                    // A second object with an already stored key aborts the batch here.
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                cache.put(object, objKey);
                String realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalAmountColKey, objKey, object.realmGet$totalAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.bonusAmountColKey, objKey, object.realmGet$bonusAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.millageAmountColKey, objKey, object.realmGet$millageAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nextLostPointColKey, objKey, object.realmGet$nextLostPoint(), false);
                String realmGet$limitYear = object.realmGet$limitYear();
                if (realmGet$limitYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.limitYearColKey, objKey, realmGet$limitYear, false);
                }
                String realmGet$limitMonth = object.realmGet$limitMonth();
                if (realmGet$limitMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.limitMonthColKey, objKey, realmGet$limitMonth, false);
                }
                String realmGet$pointName = object.realmGet$pointName();
                if (realmGet$pointName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pointNameColKey, objKey, realmGet$pointName, false);
                }
                String realmGet$commonPointFlag = object.realmGet$commonPointFlag();
                if (realmGet$commonPointFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commonPointFlagColKey, objKey, realmGet$commonPointFlag, false);
                }
                String realmGet$accountIntegrationStatus = object.realmGet$accountIntegrationStatus();
                if (realmGet$accountIntegrationStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountIntegrationStatusColKey, objKey, realmGet$accountIntegrationStatus, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and overwritten, and each
     * nullable string is set to null explicitly when its value is null, so old values of a reused
     * row do not survive. Example: a stored row with pointName "P" and an object with pointName
     * null ends with pointName null.
     */
    public static long insertOrUpdate(Realm realm, WPointRO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = ((RealmObjectProxy) object);
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WPointRO.class);
        long tableNativePtr = table.getNativePtr();
        WPointROColumnInfo columnInfo = (WPointROColumnInfo) realm.getSchema().getColumnInfo(WPointRO.class);
        long colKey = columnInfo.cardIdentifyKeyColKey;
        String primaryKeyValue = object.realmGet$cardIdentifyKey();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, colKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, colKey, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is overwritten column by column below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, colKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
        } else {
            // Needed for the reused-row case; on a freshly created row it just writes null again.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalAmountColKey, objKey, object.realmGet$totalAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bonusAmountColKey, objKey, object.realmGet$bonusAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.millageAmountColKey, objKey, object.realmGet$millageAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nextLostPointColKey, objKey, object.realmGet$nextLostPoint(), false);
        String realmGet$limitYear = object.realmGet$limitYear();
        if (realmGet$limitYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitYearColKey, objKey, realmGet$limitYear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.limitYearColKey, objKey, false);
        }
        String realmGet$limitMonth = object.realmGet$limitMonth();
        if (realmGet$limitMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.limitMonthColKey, objKey, realmGet$limitMonth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.limitMonthColKey, objKey, false);
        }
        String realmGet$pointName = object.realmGet$pointName();
        if (realmGet$pointName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointNameColKey, objKey, realmGet$pointName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pointNameColKey, objKey, false);
        }
        String realmGet$commonPointFlag = object.realmGet$commonPointFlag();
        if (realmGet$commonPointFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commonPointFlagColKey, objKey, realmGet$commonPointFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commonPointFlagColKey, objKey, false);
        }
        String realmGet$accountIntegrationStatus = object.realmGet$accountIntegrationStatus();
        if (realmGet$accountIntegrationStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountIntegrationStatusColKey, objKey, realmGet$accountIntegrationStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountIntegrationStatusColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. When two objects in the iterator share a key, both resolve to
     * the same row and the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WPointRO.class);
        long tableNativePtr = table.getNativePtr();
        WPointROColumnInfo columnInfo = (WPointROColumnInfo) realm.getSchema().getColumnInfo(WPointRO.class);
        long colKey = columnInfo.cardIdentifyKeyColKey;
        WPointRO object = null;
        while (objects.hasNext()) {
            object = (WPointRO) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = ((RealmObjectProxy) object);
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy of a Realm at the same path only adds its existing key to the cache
                    // and is not written.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
                String primaryKeyValue = object.realmGet$cardIdentifyKey();
                long objKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, colKey);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, colKey, primaryKeyValue);
                }
                // Unlike the batch insert, a found key is reused rather than treated as a
                // duplicate.
                if (objKey == Table.NO_MATCH) {
                    objKey = OsObject.createRowWithPrimaryKey(table, colKey, primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.totalAmountColKey, objKey, object.realmGet$totalAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.bonusAmountColKey, objKey, object.realmGet$bonusAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.millageAmountColKey, objKey, object.realmGet$millageAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nextLostPointColKey, objKey, object.realmGet$nextLostPoint(), false);
                String realmGet$limitYear = object.realmGet$limitYear();
                if (realmGet$limitYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.limitYearColKey, objKey, realmGet$limitYear, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.limitYearColKey, objKey, false);
                }
                String realmGet$limitMonth = object.realmGet$limitMonth();
                if (realmGet$limitMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.limitMonthColKey, objKey, realmGet$limitMonth, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.limitMonthColKey, objKey, false);
                }
                String realmGet$pointName = object.realmGet$pointName();
                if (realmGet$pointName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pointNameColKey, objKey, realmGet$pointName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pointNameColKey, objKey, false);
                }
                String realmGet$commonPointFlag = object.realmGet$commonPointFlag();
                if (realmGet$commonPointFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commonPointFlagColKey, objKey, realmGet$commonPointFlag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commonPointFlagColKey, objKey, false);
                }
                String realmGet$accountIntegrationStatus = object.realmGet$accountIntegrationStatus();
                if (realmGet$accountIntegrationStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountIntegrationStatusColKey, objKey, realmGet$accountIntegrationStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountIntegrationStatusColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Construction has to happen between set and clear, because realm$injectObjectContext reads
     * row, realm and column info from this thread's context.
     */
    public static com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WPointRO.class), false, Collections.<String>emptyList());
        io.realm.com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy obj = new io.realm.com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies a managed object into a new unmanaged WPointRO, using cache so an object reached more
     * than once maps to one copy. Returns null for null input or when currentDepth exceeds
     * maxDepth. Example: maxDepth 1 and currentDepth 2 gives null; an object cached at minDepth 2
     * and met again at depth 1 is refilled and its minDepth lowered to 1.
     */
    public static WPointRO createDetachedCopy(WPointRO realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WPointRO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WPointRO();
            // Cached before the fields are copied, keyed by the managed source and the depth at
            // which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a deeper level than this one
            if (currentDepth >= cachedObject.minDepth) {
                return (WPointRO) cachedObject.object;
            }
            unmanagedObject = (WPointRO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // realmObject must be a proxy, as the cast just above requires; each getter reads its row,
        // while the unmanaged copy is filled through its own setters.
        unmanagedObject.realmSet$cardIdentifyKey(realmObject.realmGet$cardIdentifyKey());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$totalAmount(realmObject.realmGet$totalAmount());
        unmanagedObject.realmSet$bonusAmount(realmObject.realmGet$bonusAmount());
        unmanagedObject.realmSet$millageAmount(realmObject.realmGet$millageAmount());
        unmanagedObject.realmSet$nextLostPoint(realmObject.realmGet$nextLostPoint());
        unmanagedObject.realmSet$limitYear(realmObject.realmGet$limitYear());
        unmanagedObject.realmSet$limitMonth(realmObject.realmGet$limitMonth());
        unmanagedObject.realmSet$pointName(realmObject.realmGet$pointName());
        unmanagedObject.realmSet$commonPointFlag(realmObject.realmGet$commonPointFlag());
        unmanagedObject.realmSet$accountIntegrationStatus(realmObject.realmGet$accountIntegrationStatus());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row with newObject's values and returns realmObject,
     * the proxy already bound to that row. The primary key is passed too; it equals the stored key
     * because copyOrUpdate found the row by that value.
     */
    public static WPointRO update(Realm realm, WPointROColumnInfo columnInfo, WPointRO realmObject, WPointRO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(WPointRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.cardIdentifyKeyColKey, newObject.realmGet$cardIdentifyKey());
        builder.addString(columnInfo.dateColKey, newObject.realmGet$date());
        builder.addInteger(columnInfo.totalAmountColKey, newObject.realmGet$totalAmount());
        builder.addInteger(columnInfo.bonusAmountColKey, newObject.realmGet$bonusAmount());
        builder.addInteger(columnInfo.millageAmountColKey, newObject.realmGet$millageAmount());
        builder.addInteger(columnInfo.nextLostPointColKey, newObject.realmGet$nextLostPoint());
        builder.addString(columnInfo.limitYearColKey, newObject.realmGet$limitYear());
        builder.addString(columnInfo.limitMonthColKey, newObject.realmGet$limitMonth());
        builder.addString(columnInfo.pointNameColKey, newObject.realmGet$pointName());
        builder.addString(columnInfo.commonPointFlagColKey, newObject.realmGet$commonPointFlag());
        builder.addString(columnInfo.accountIntegrationStatusColKey, newObject.realmGet$accountIntegrationStatus());

        // Applies the collected values to the existing row with the same primary key instead of
        // creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object instead of reading its row.
     * Otherwise lists all eleven properties in column order, for example WPointRO =
     * proxy[{cardIdentifyKey:A},{date:null},{totalAmount:0},...], with null strings printed as the
     * word null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WPointRO = proxy[");
        stringBuilder.append("{cardIdentifyKey:");
        stringBuilder.append(realmGet$cardIdentifyKey() != null ? realmGet$cardIdentifyKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalAmount:");
        stringBuilder.append(realmGet$totalAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bonusAmount:");
        stringBuilder.append(realmGet$bonusAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{millageAmount:");
        stringBuilder.append(realmGet$millageAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextLostPoint:");
        stringBuilder.append(realmGet$nextLostPoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitYear:");
        stringBuilder.append(realmGet$limitYear() != null ? realmGet$limitYear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitMonth:");
        stringBuilder.append(realmGet$limitMonth() != null ? realmGet$limitMonth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointName:");
        stringBuilder.append(realmGet$pointName() != null ? realmGet$pointName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commonPointFlag:");
        stringBuilder.append(realmGet$commonPointFlag() != null ? realmGet$commonPointFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountIntegrationStatus:");
        stringBuilder.append(realmGet$accountIntegrationStatus() != null ? realmGet$accountIntegrationStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that copyOrUpdate, insert and insertOrUpdate read to detect proxies of the
     * same Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key with the 17/31 scheme, leaving out the
     * version that equals also checks, so equal proxies always hash alike. Example: both names
     * hashing to 0 and key 5 give ((17*31)*31)*31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded as key ^ (key >>> 32) before the int cast; for key 2^32 + 3
        // that gives 2^32 + 2, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when both are this exact class and share Realm path, frozen state, Realm version,
     * table name and object key. A live proxy and a frozen one of the same row are therefore
     * unequal, as are frozen copies taken at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy aWPointRO = (com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy)o;

        BaseRealm otherRealm = aWPointRO.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs separates snapshots of the same row taken at different versions.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWPointRO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last; within one table and version they identify the row.
        if (proxyState.getRow$realm().getObjectKey() != aWPointRO.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
