/*
 * Maps one persisted model onto a Realm table row with six string columns, with cardIdentifyKey as
 * the primary key. Each proxy instance reads and writes its row through proxyState and columnInfo,
 * and those are filled in from the object context that the static factories set just before they
 * construct a proxy. The static methods serve the library's write paths: building objects from
 * JSON, copying or upserting unmanaged objects with copy, update and copyOrUpdate, bulk writes
 * through the native table with insert and insertOrUpdate, and detaching with createDetachedCopy.
 * The column keys must come from the schema of the open Realm, so each path looks up the column
 * info from the Realm or receives it from the caller before it touches a row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO;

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
 * Managed subclass of the model: every field access goes to the database row instead of Java
 * fields, and the primary key is fixed once the row exists. The proxyState field must be set up
 * before the constructor body runs, so a proxy is only built while a matching object context has
 * been set.
 */
@SuppressWarnings("all")
public class com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy extends com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO
    implements RealmObjectProxy {

    /**
     * Holds the column key for each of the six properties, resolved against one open schema; the
     * getters and setters index the row by these keys.
     */
    public static final class FpayCreditCardROColumnInfo extends ColumnInfo {
        /**
         * One column key per property, assigned by addColumnDetails from the table's schema info;
         * they are keys into the table, not positions in the model.
         */
        public long cardIdentifyKeyColKey;
        public long cardNameColKey;
        public long cardImageFilePathColKey;
        public long globalIdColKey;
        public long incentiverateColKey;
        public long paymodeflgColKey;

        /**
         * Resolves all six column keys from the schema entry registered under the internal class
         * name used throughout this class.
         */
        public FpayCreditCardROColumnInfo(OsSchemaInfo schemaInfo) {
            // Six is the number of columns registered below; it must grow if a property is added.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FpayCreditCardRO");
            // Both names passed are the same because the stored column name equals the Java field
            // name for every property here.
            this.cardIdentifyKeyColKey = addColumnDetails("cardIdentifyKey", "cardIdentifyKey", objectSchemaInfo);
            this.cardNameColKey = addColumnDetails("cardName", "cardName", objectSchemaInfo);
            this.cardImageFilePathColKey = addColumnDetails("cardImageFilePath", "cardImageFilePath", objectSchemaInfo);
            this.globalIdColKey = addColumnDetails("globalId", "globalId", objectSchemaInfo);
            this.incentiverateColKey = addColumnDetails("incentiverate", "incentiverate", objectSchemaInfo);
            this.paymodeflgColKey = addColumnDetails("paymodeflg", "paymodeflg", objectSchemaInfo);
        }

        /**
         * Copy constructor; the superclass handles the mutability flag and copy(src, this) then
         * takes over the six keys.
         */
        public FpayCreditCardROColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The superclass copy does not know about the subclass fields, so without this call
            // the new instance would keep all six keys at their default of zero.
            copy(src, this);
        }

        /**
         * Yields an independent instance with the same keys, so a mutable copy can be changed
         * without touching this one.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new FpayCreditCardROColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be of this subclass; the casts throw ClassCastException for any
         * other ColumnInfo.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FpayCreditCardROColumnInfo src = (FpayCreditCardROColumnInfo) rawSrc;
            final FpayCreditCardROColumnInfo dst = (FpayCreditCardROColumnInfo) rawDst;
            dst.cardIdentifyKeyColKey = src.cardIdentifyKeyColKey;
            dst.cardNameColKey = src.cardNameColKey;
            dst.cardImageFilePathColKey = src.cardImageFilePathColKey;
            dst.globalIdColKey = src.globalIdColKey;
            dst.incentiverateColKey = src.incentiverateColKey;
            dst.paymodeflgColKey = src.paymodeflgColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo, and returned unchanged
     * by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext.
     */
    public FpayCreditCardROColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it holds the Realm, the row and the
     * construction flags that every accessor consults.
     */
    public ProxyState<FpayCreditCardRO> proxyState;

    /**
     * The proxy has to be created while the object context holds a realm and a row, as
     * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject arrange.
     */
    public com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy() {
        // Marks the end of construction, so from here on the setters write to the row and
        // realmSet$cardIdentifyKey throws instead of ignoring the value; if proxyState were still
        // null this line would throw NullPointerException.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the current
     * object context into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // Guard so a second call keeps the state from the first and does not rebind the proxy to
        // whatever the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The context is filled in by the caller just before construction and cleared right after,
        // so its values belong to the object being built now.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FpayCreditCardROColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FpayCreditCardRO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction are written to the row or dropped;
        // see the construction branch in each setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row; the value may be null because the key column is
     * nullable, as the findFirstNull lookups elsewhere assume.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardIdentifyKey() {
        // Each getter checks the Realm first, so reading from a closed or otherwise unusable Realm
        // fails here instead of in the native row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardIdentifyKeyColKey);
    }

    /**
     * Accepts the call only during construction, and then drops the value; once the row exists the
     * key is fixed.
     */
    @Override
    public void realmSet$cardIdentifyKey(String value) {
        // Any assignment to the key made while the proxy is being built is thrown away, because
        // the row was created with its key already set.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so a closed Realm reports that problem rather than the
        // primary-key error below.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'cardIdentifyKey' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardNameColKey);
    }

    /**
     * Same pattern as the other nullable string setters: during construction it writes only when
     * default values are accepted, otherwise it writes through the row after checking the Realm.
     */
    @Override
    public void realmSet$cardName(String value) {
        // During construction a write goes through the Table with the row's object key, passing
        // true as the last argument, rather than through the plain row setter used after
        // construction.
        if (proxyState.isUnderConstruction()) {
            // When the context says default values are not accepted, values set during
            // construction are ignored and the column keeps what the row was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Null gets its own setNull call because the column is nullable and the string setter
            // takes only a value.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardNameColKey, row.getObjectKey(), value, true);
            return;
        }
        // Past construction, every write first checks that the Realm is still usable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardNameColKey, value);
    }

    /**
     * Returns null when the stored column is null; no default is substituted.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardImageFilePath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardImageFilePathColKey);
    }

    @Override
    public void realmSet$cardImageFilePath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * Reads the column by the key resolved for this Realm's schema, so it works wherever the
     * column sits in the table.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$globalId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.globalIdColKey);
    }

    @Override
    public void realmSet$globalId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * Stored and returned as a string; no parsing into a number happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$incentiverate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.incentiverateColKey);
    }

    @Override
    public void realmSet$incentiverate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.incentiverateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.incentiverateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.incentiverateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.incentiverateColKey, value);
    }

    /**
     * Stored and returned as a string like the other columns, with null passed through unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$paymodeflg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymodeflgColKey);
    }

    @Override
    public void realmSet$paymodeflg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymodeflgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.paymodeflgColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymodeflgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paymodeflgColKey, value);
    }

    /**
     * Returns the shared schema built once at class load; callers get the same instance each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema, so each open Realm can have its own key
     * set.
     */
    public static FpayCreditCardROColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FpayCreditCardROColumnInfo(schemaInfo);
    }

    /**
     * Same internal name as ClassNameHelper.INTERNAL_CLASS_NAME and the name used in the schema
     * lookups; these must stay in step.
     */
    public static String getSimpleClassName() {
        return "FpayCreditCardRO";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FpayCreditCardRO";
    }

    /**
     * Describes the six columns this proxy expects to find, with cardIdentifyKey as the one
     * primary-key column.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Capacity 6 matches the six addPersistedProperty calls below; the 0 is for computed
        // properties, of which this model has none.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "FpayCreditCardRO", false, 6, 0);
        // Only this property passes true in the first flag position, matching its use as the
        // primary-key column in every lookup; no property here passes true in the last flag
        // position.
        builder.addPersistedProperty(NO_ALIAS, "cardIdentifyKey", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cardName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cardImageFilePath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "globalId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "incentiverate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "paymodeflg", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Builds or updates one object from a JSONObject: with update set, it first looks for a row
     * with the same primary key and, if one exists, edits that row; otherwise it creates a new row
     * keyed by the JSON value.
     */
    public static com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO obj = null;
        // The lookup runs only in update mode; without it a new row is always created, even if the
        // key already exists.
        if (update) {
            Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class);
            FpayCreditCardROColumnInfo columnInfo = (FpayCreditCardROColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class);
            long pkColumnKey = columnInfo.cardIdentifyKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key is matched against a row whose key column is null, so null is
            // treated as a real key value.
            if (json.isNull("cardIdentifyKey")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("cardIdentifyKey"));
            }
            // Example: update true, JSON {"cardIdentifyKey":"A1","cardName":null} and an existing
            // row A1: a proxy bound to that row is built and only cardName is set to null below.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context only needs to hold this row while the constructor runs, so the
                // finally clears it even if construction fails.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row exists; a new object must then be
        // created with its key.
        if (obj == null) {
            // The key has to be present in the JSON, even as null, because the row is created with
            // its key already set.
            if (!json.has("cardIdentifyKey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cardIdentifyKey'.");
            }
            // The true passed to createObjectInternal is the accept-default-value flag, so the
            // setters below write during construction instead of being ignored.
            if (json.isNull("cardIdentifyKey")) {
                obj = (io.realm.com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy) realm.createObjectInternal(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy) realm.createObjectInternal(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class, json.getString("cardIdentifyKey"), true, excludeFields);
            }
        }
        // Only keys present in the JSON are applied: a missing key leaves the column as it was, an
        // explicit null clears it. The same rule holds for the four blocks that follow.
        if (json.has("cardName")) {
            if (json.isNull("cardName")) {
                obj.realmSet$cardName(null);
            } else {
                obj.realmSet$cardName((String) json.getString("cardName"));
            }
        }
        if (json.has("cardImageFilePath")) {
            if (json.isNull("cardImageFilePath")) {
                obj.realmSet$cardImageFilePath(null);
            } else {
                obj.realmSet$cardImageFilePath((String) json.getString("cardImageFilePath"));
            }
        }
        if (json.has("globalId")) {
            if (json.isNull("globalId")) {
                obj.realmSet$globalId(null);
            } else {
                obj.realmSet$globalId((String) json.getString("globalId"));
            }
        }
        if (json.has("incentiverate")) {
            if (json.isNull("incentiverate")) {
                obj.realmSet$incentiverate(null);
            } else {
                obj.realmSet$incentiverate((String) json.getString("incentiverate"));
            }
        }
        if (json.has("paymodeflg")) {
            if (json.isNull("paymodeflg")) {
                obj.realmSet$paymodeflg(null);
            } else {
                obj.realmSet$paymodeflg((String) json.getString("paymodeflg"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain model instance, then upserts it with
     * copyToRealmOrUpdate, so an existing row with the same key is overwritten.
     */
    @TargetApi(11)
    public static com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when the key field is seen, even with a null value, so a JSON null key is accepted
        // and only a missing key is rejected.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy: the setters below only fill the object, and nothing
        // is written until the copyToRealmOrUpdate call at the end.
        final com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO obj = new com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cardIdentifyKey")) {
                // The token is peeked so a JSON null becomes a null field instead of nextString
                // failing on it.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardIdentifyKey((String) reader.nextString());
                } else {
                    // The null still has to be consumed so the reader moves on to the next name.
                    reader.skipValue();
                    obj.realmSet$cardIdentifyKey(null);
                }
                // Recorded only after the value is consumed, whatever that value was.
                jsonHasPrimaryKey = true;
            } else if (name.equals("cardName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardName(null);
                }
            } else if (name.equals("cardImageFilePath")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardImageFilePath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardImageFilePath(null);
                }
            } else if (name.equals("globalId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$globalId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$globalId(null);
                }
            } else if (name.equals("incentiverate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$incentiverate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$incentiverate(null);
                }
            } else if (name.equals("paymodeflg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$paymodeflg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$paymodeflg(null);
                }
            } else {
                // Unknown properties are skipped whole, nested values included, so extra fields in
                // the input are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so the stream is already past the object
        // when this exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cardIdentifyKey'.");
        }
        // Always an upsert, unlike createOrUpdateUsingJsonObject, which only looks for an existing
        // row when asked to; the managed copy is returned, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the object context around the constructor
     * call.
     */
    public static com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false means values set during construction are not accepted, and no fields are
        // excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy proxyObject = new com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy();
        // Cleared right after construction so a later construction does not pick up this row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed object for the given model: an object already managed by this Realm file
     * is returned as is, an unmanaged one is updated in place if update is set and its key exists,
     * and copied into a new row otherwise.
     */
    public static com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO copyOrUpdate(Realm realm, FpayCreditCardROColumnInfo columnInfo, com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied, since they cannot be used as the
        // live result.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            ProxyState<?> proxyState = cachedRealmObject.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                BaseRealm otherRealm = proxyState.getRealm$realm();
                // A live object from a Realm on another thread is refused rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file: the object already lives in this Realm, so nothing is copied. Same
                // thread but a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so an object met twice in one copy operation
        // yields one managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO) cachedRealmObject;
        }

        com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO realmObject = null;
        boolean canUpdate = update;
        // Update mode only updates a row that already exists; when the key is not found, canUpdate
        // is turned off and the object is copied into a new row instead.
        if (canUpdate) {
            Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class);
            long pkColumnKey = columnInfo.cardIdentifyKeyColKey;
            String value = object.realmGet$cardIdentifyKey();
            long objKey = Table.NO_MATCH;
            // Null keys are looked up with findFirstNull, mirroring how the JSON paths treat a
            // null key.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // Example: update true but no row with key "B2": canUpdate becomes false and copy
            // creates a new row for B2.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the matched row is cached before update runs, so repeated
                    // references to the same source object reuse it.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row's columns; copy creates a row with all six values.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all six values of newObject and returns a proxy bound to it,
     * unless the cache already has a result for this object.
     */
    public static com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO copy(Realm realm, FpayCreditCardROColumnInfo columnInfo, com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO) cachedRealmObject;
        }

        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class);
        // The builder gathers every column and creates the row in one step, so the primary key is
        // in place when the row appears.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.cardIdentifyKeyColKey, newObject.realmGet$cardIdentifyKey());
        builder.addString(columnInfo.cardNameColKey, newObject.realmGet$cardName());
        builder.addString(columnInfo.cardImageFilePathColKey, newObject.realmGet$cardImageFilePath());
        builder.addString(columnInfo.globalIdColKey, newObject.realmGet$globalId());
        builder.addString(columnInfo.incentiverateColKey, newObject.realmGet$incentiverate());
        builder.addString(columnInfo.paymodeflgColKey, newObject.realmGet$paymodeflg());

        // newProxyInstance wraps the new row using the object context, like the other construction
        // sites.
        com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached under the source object so later references in the same operation return this
        // copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight through the native table without building a proxy, and returns
     * the object key of the row used.
     */
    public static long insert(Realm realm, com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO object, Map<RealmModel,Long> cache) {
        // A live object already managed by this Realm file is not written again; its own object
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            ProxyState<?> proxyState = realmObjectProxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyState.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class);
        // The native pointer is fetched once and used for all the lookups and writes below.
        long tableNativePtr = table.getNativePtr();
        FpayCreditCardROColumnInfo columnInfo = (FpayCreditCardROColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class);
        long pkColumnKey = columnInfo.cardIdentifyKeyColKey;
        String primaryKeyValue = object.realmGet$cardIdentifyKey();
        long rowIndex = Table.NO_MATCH;
        // A null key looks for a row whose key column is null, so at most one row can carry a null
        // key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is created with its key set; if the key already exists, this plain insert
        // throws a duplicate-key error instead of touching the row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are written, so the key maps to the row for the rest of the
        // operation.
        cache.put(object, rowIndex);
        String realmGet$cardName = object.realmGet$cardName();
        // Null values are skipped, so those columns keep whatever the newly created row holds;
        // insertOrUpdate writes explicit nulls instead.
        if (realmGet$cardName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardNameColKey, rowIndex, realmGet$cardName, false);
        }
        String realmGet$cardImageFilePath = object.realmGet$cardImageFilePath();
        if (realmGet$cardImageFilePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardImageFilePathColKey, rowIndex, realmGet$cardImageFilePath, false);
        }
        String realmGet$globalId = object.realmGet$globalId();
        if (realmGet$globalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.globalIdColKey, rowIndex, realmGet$globalId, false);
        }
        String realmGet$incentiverate = object.realmGet$incentiverate();
        if (realmGet$incentiverate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incentiverateColKey, rowIndex, realmGet$incentiverate, false);
        }
        String realmGet$paymodeflg = object.realmGet$paymodeflg();
        if (realmGet$paymodeflg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymodeflgColKey, rowIndex, realmGet$paymodeflg, false);
        }
        // Despite its name this is the object key returned by the row lookup or creation, which
        // callers receive as the row's identity.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the same rules per object, with the table, pointer and column info
     * looked up once for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class);
        long tableNativePtr = table.getNativePtr();
        FpayCreditCardROColumnInfo columnInfo = (FpayCreditCardROColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class);
        long pkColumnKey = columnInfo.cardIdentifyKeyColKey;
        com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO object = null;
        while (objects.hasNext()) {
            object = (com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    ProxyState<?> proxyState = realmObjectProxy.realmGet$proxyState();
                    // Objects already managed by this Realm file are only recorded in the cache
                    // with their own key, not written.
                    if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxyState.getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // The key lookup is done per object, so a key already in the table, or written
                // earlier in this loop, triggers the duplicate-key error below.
                String primaryKeyValue = object.realmGet$cardIdentifyKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Creates the row with its key, as in the single-object insert.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$cardName = object.realmGet$cardName();
                if (realmGet$cardName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardNameColKey, rowIndex, realmGet$cardName, false);
                }
                String realmGet$cardImageFilePath = object.realmGet$cardImageFilePath();
                if (realmGet$cardImageFilePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardImageFilePathColKey, rowIndex, realmGet$cardImageFilePath, false);
                }
                String realmGet$globalId = object.realmGet$globalId();
                if (realmGet$globalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.globalIdColKey, rowIndex, realmGet$globalId, false);
                }
                String realmGet$incentiverate = object.realmGet$incentiverate();
                if (realmGet$incentiverate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.incentiverateColKey, rowIndex, realmGet$incentiverate, false);
                }
                String realmGet$paymodeflg = object.realmGet$paymodeflg();
                if (realmGet$paymodeflg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymodeflgColKey, rowIndex, realmGet$paymodeflg, false);
                }
            }
        }
    }

    /**
     * Upsert counterpart of insert: an existing row with the same key is reused instead of causing
     * an error, and every column is written, nulls included.
     */
    public static long insertOrUpdate(Realm realm, com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO object, Map<RealmModel,Long> cache) {
        // As in insert, an object already managed by this Realm file is not written and its own
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            ProxyState<?> proxyState = realmObjectProxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyState.getRow$realm().getObjectKey();
            }
        }
        // Table, native pointer and column keys are fetched fresh from this Realm for each call.
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class);
        long tableNativePtr = table.getNativePtr();
        FpayCreditCardROColumnInfo columnInfo = (FpayCreditCardROColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class);
        long pkColumnKey = columnInfo.cardIdentifyKeyColKey;
        String primaryKeyValue = object.realmGet$cardIdentifyKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A missing key creates a new row; a found key reuses that row with no duplicate error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the writes so the row is known for this object in the rest of the
        // operation.
        cache.put(object, rowIndex);
        String realmGet$cardName = object.realmGet$cardName();
        if (realmGet$cardName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardNameColKey, rowIndex, realmGet$cardName, false);
        } else {
            // Nulls are written explicitly so a reused row loses its old value. Example: the
            // stored row has cardName "X" and the object has null; after this line cardName is
            // null.
            Table.nativeSetNull(tableNativePtr, columnInfo.cardNameColKey, rowIndex, false);
        }
        String realmGet$cardImageFilePath = object.realmGet$cardImageFilePath();
        if (realmGet$cardImageFilePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardImageFilePathColKey, rowIndex, realmGet$cardImageFilePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardImageFilePathColKey, rowIndex, false);
        }
        String realmGet$globalId = object.realmGet$globalId();
        if (realmGet$globalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.globalIdColKey, rowIndex, realmGet$globalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.globalIdColKey, rowIndex, false);
        }
        String realmGet$incentiverate = object.realmGet$incentiverate();
        if (realmGet$incentiverate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incentiverateColKey, rowIndex, realmGet$incentiverate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.incentiverateColKey, rowIndex, false);
        }
        String realmGet$paymodeflg = object.realmGet$paymodeflg();
        if (realmGet$paymodeflg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymodeflgColKey, rowIndex, realmGet$paymodeflg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymodeflgColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, reusing one table handle and one column lookup for all objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class);
        long tableNativePtr = table.getNativePtr();
        FpayCreditCardROColumnInfo columnInfo = (FpayCreditCardROColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class);
        long pkColumnKey = columnInfo.cardIdentifyKeyColKey;
        com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO object = null;
        while (objects.hasNext()) {
            object = (com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO) objects.next();
            // Objects already handled in this operation are skipped, so a repeated object is
            // written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    ProxyState<?> proxyState = realmObjectProxy.realmGet$proxyState();
                    if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxyState.getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$cardIdentifyKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Only missing keys create rows; when two objects share a key, both are written to
                // the same row and the later one's values win.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$cardName = object.realmGet$cardName();
                if (realmGet$cardName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardNameColKey, rowIndex, realmGet$cardName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardNameColKey, rowIndex, false);
                }
                String realmGet$cardImageFilePath = object.realmGet$cardImageFilePath();
                if (realmGet$cardImageFilePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardImageFilePathColKey, rowIndex, realmGet$cardImageFilePath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardImageFilePathColKey, rowIndex, false);
                }
                String realmGet$globalId = object.realmGet$globalId();
                if (realmGet$globalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.globalIdColKey, rowIndex, realmGet$globalId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.globalIdColKey, rowIndex, false);
                }
                String realmGet$incentiverate = object.realmGet$incentiverate();
                if (realmGet$incentiverate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.incentiverateColKey, rowIndex, realmGet$incentiverate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.incentiverateColKey, rowIndex, false);
                }
                String realmGet$paymodeflg = object.realmGet$paymodeflg();
                if (realmGet$paymodeflg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymodeflgColKey, rowIndex, realmGet$paymodeflg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymodeflgColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, sharing one result per source object through
     * the cache and limited by maxDepth.
     */
    public static com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO createDetachedCopy(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 and currentDepth 1 gives null; a null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry records the shallowest depth at which its source was copied.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an entry cached at depth 1 and reached again at depth 2 is returned as
                // is, because 2 >= 1.
                return (com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO)cachedObject.object;
            }
            // Reached at a shallower depth than before: the same unmanaged object is filled in
            // again and its recorded depth lowered, so the cache shows the shallowest depth seen.
            unmanagedObject = (com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO)cachedObject.object;
            // Example: cached at depth 2 and reached at depth 1: minDepth becomes 1 and the six
            // fields are copied again.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of cardIdentifyKey
        unmanagedObject.realmSet$cardIdentifyKey(realmObject.realmGet$cardIdentifyKey());

        // Deep copy of cardName
        unmanagedObject.realmSet$cardName(realmObject.realmGet$cardName());

        // Deep copy of cardImageFilePath
        unmanagedObject.realmSet$cardImageFilePath(realmObject.realmGet$cardImageFilePath());

        // Deep copy of globalId
        unmanagedObject.realmSet$globalId(realmObject.realmGet$globalId());

        // Deep copy of incentiverate
        unmanagedObject.realmSet$incentiverate(realmObject.realmGet$incentiverate());

        // Deep copy of paymodeflg
        unmanagedObject.realmSet$paymodeflg(realmObject.realmGet$paymodeflg());

        return unmanagedObject;
    }

    /**
     * Writes all six values of newObject into the row behind realmObject and returns realmObject;
     * no new row is created.
     */
    public static com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO update(Realm realm, FpayCreditCardROColumnInfo columnInfo, com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO realmObject, com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is passed along with the other columns; it equals the row's key, because
        // copyOrUpdate found this row by that value.
        builder.addString(columnInfo.cardIdentifyKeyColKey, newObject.realmGet$cardIdentifyKey());
        builder.addString(columnInfo.cardNameColKey, newObject.realmGet$cardName());
        builder.addString(columnInfo.cardImageFilePathColKey, newObject.realmGet$cardImageFilePath());
        builder.addString(columnInfo.globalIdColKey, newObject.realmGet$globalId());
        builder.addString(columnInfo.incentiverateColKey, newObject.realmGet$incentiverate());
        builder.addString(columnInfo.paymodeflgColKey, newObject.realmGet$paymodeflg());

        // Applies the gathered values to the existing row that has this primary key.
        builder.updateExistingTopLevelObject();
        // The proxy passed in is returned; its row now holds the new values.
        return realmObject;
    }

    /**
     * Builds a one-line dump of all six columns, writing the word null for null values.
     */
    @Override
    public String toString() {
        // Checked first because the getters would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: key "A1" and all other columns null yields FpayCreditCardRO =
        // proxy[{cardIdentifyKey:A1},{cardName:null},...] through paymodeflg; each getter is
        // called twice, once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("FpayCreditCardRO = proxy[");
            stringBuilder.append("{cardIdentifyKey:");
            stringBuilder.append(realmGet$cardIdentifyKey() != null ? realmGet$cardIdentifyKey() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{cardName:");
            stringBuilder.append(realmGet$cardName() != null ? realmGet$cardName() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{cardImageFilePath:");
            stringBuilder.append(realmGet$cardImageFilePath() != null ? realmGet$cardImageFilePath() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{globalId:");
            stringBuilder.append(realmGet$globalId() != null ? realmGet$globalId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{incentiverate:");
            stringBuilder.append(realmGet$incentiverate() != null ? realmGet$incentiverate() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{paymodeflg:");
            stringBuilder.append(realmGet$paymodeflg() != null ? realmGet$paymodeflg() : "null");
            stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the library access to this proxy's realm and row binding.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, which together identify the row; the
     * version is left out, so objects that equals treats as equal always hash alike.
     */
    @Override
    public int hashCode() {
        // A null path or table name adds 0 below instead of throwing.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR-ing its high and low halves; example: key
        // 5 contributes 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of the same class, come from Realms with the same
     * path, frozen state and version, and point at the same table and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared exactly, so an unmanaged model instance is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy aFpayCreditCardRO = (com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy)o;

        BaseRealm otherRealm = aFpayCreditCardRO.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared with null handled on both sides.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two objects for the same row seen at different versions are not equal either.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aFpayCreditCardRO.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with null handled, as for the paths.
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // Last, the object keys must match to identify the same row.
        if (proxyState.getRow$realm().getObjectKey() != aFpayCreditCardRO.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
