/*
 * Maps the card group model onto a Realm table with six nullable string columns, and lets managed
 * instances read and write that table directly. Column keys are resolved per schema into the
 * nested column-info holder, and every accessor reads or writes the row held in the shared proxy
 * state using those keys. In this class, proxies are built by newProxyInstance, which publishes
 * the Realm, row and column info in a thread-local context that realm$injectObjectContext then
 * reads. Static helpers move data in and out: from JSON objects and streams, by copying unmanaged
 * instances into a Realm, by bulk row inserts that return object keys, and by detached copies back
 * out.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO;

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
 * Proxy subclass of the model: a managed instance keeps no values in its own fields and routes
 * every realmGet$ and realmSet$ call to a row of the backing table.
 */
@SuppressWarnings("all")
public class com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy extends com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO
    implements RealmObjectProxy {

    /**
     * Holds the native column key for each of the six persisted fields, looked up by name in the
     * schema of one Realm; the accessors and the bulk insert helpers address cells with these
     * keys.
     */
    public static final class CedynaCardGroupROColumnInfo extends ColumnInfo {
        /**
         * Column key of the sid column; the five keys below follow the same rule and hold only for
         * the schema they were read from.
         */
        public long sidColKey;
        public long cardNameColKey;
        public long cardJpegUrlColKey;
        public long partnerCodeColKey;
        public long crdSbeNumColKey;
        public long apiTypeColKey;

        public CedynaCardGroupROColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the six columns registered below.
            super(6);
            // Finds the table schema by its internal class name; each addColumnDetails call then
            // resolves one property name to its column key in that schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CedynaCardGroupRO");
            this.sidColKey = addColumnDetails("sid", "sid", objectSchemaInfo);
            this.cardNameColKey = addColumnDetails("cardName", "cardName", objectSchemaInfo);
            this.cardJpegUrlColKey = addColumnDetails("cardJpegUrl", "cardJpegUrl", objectSchemaInfo);
            this.partnerCodeColKey = addColumnDetails("partnerCode", "partnerCode", objectSchemaInfo);
            this.crdSbeNumColKey = addColumnDetails("crdSbeNum", "crdSbeNum", objectSchemaInfo);
            this.apiTypeColKey = addColumnDetails("apiType", "apiType", objectSchemaInfo);
        }

        /**
         * Copy constructor: lets the base class record whether the copy may change, then carries
         * all six keys across through copy.
         */
        public CedynaCardGroupROColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new holder with the same keys, with mutability chosen by the caller.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CedynaCardGroupROColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both sides are cast to this holder type, so passing column info of another model
            // class fails with a ClassCastException.
            final CedynaCardGroupROColumnInfo src = (CedynaCardGroupROColumnInfo) rawSrc;
            final CedynaCardGroupROColumnInfo dst = (CedynaCardGroupROColumnInfo) rawDst;
            dst.sidColKey = src.sidColKey;
            dst.cardNameColKey = src.cardNameColKey;
            dst.cardJpegUrlColKey = src.cardJpegUrlColKey;
            dst.partnerCodeColKey = src.partnerCodeColKey;
            dst.crdSbeNumColKey = src.crdSbeNumColKey;
            dst.apiTypeColKey = src.apiTypeColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, so every call to getExpectedObjectSchemaInfo
     * returns this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the thread-local context rather than passed in by a
     * caller.
     */
    public CedynaCardGroupROColumnInfo columnInfo;
    /**
     * Link to the owning Realm and row; null until realm$injectObjectContext runs, which uses that
     * null check to run its setup only once.
     */
    public ProxyState<com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO> proxyState;

    public com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing Realm and row instead of rereading a context that
        // newProxyInstance may already have cleared.
        if (this.proxyState != null) {
            return;
        }
        // newProxyInstance fills this thread-local context just before building the proxy, so the
        // Realm, row and column info read here are the ones that call supplied.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CedynaCardGroupROColumnInfo) context.getColumnInfo();
        // A fresh proxy state ties this object to the context's Realm and row.
        this.proxyState = new ProxyState<com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies whether default values may be written and which fields to skip; the setters check
        // the first flag while construction is still under way.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$sid() {
        // Checks that the owning Realm is still usable before reading through the row.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the string stored under the sid column key for this proxy's row; a null cell comes
        // back as null.
        return proxyState.getRow$realm().getString(columnInfo.sidColKey);
    }

    @Override
    public void realmSet$sid(String value) {
        // While the proxy is still under construction, assignments come from the model's field
        // initialisers, so they take a separate path from normal writes.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When default values are not accepted, the initialiser's value is dropped and the
                // row keeps what it already holds.
                return;
            }
            Row row = proxyState.getRow$realm();
            // The table-level write takes the row's object key and a final true flag that marks
            // the value as a default; a null value is stored as a null cell.
            if (value == null) {
                row.getTable().setNull(columnInfo.sidColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.sidColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, writes first check that the Realm is usable; a null argument clears
        // the column instead of storing an empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sidColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sidColKey, value);
        }
    }

    @Override
    public String realmGet$cardName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cardNameColKey);
    }

    @Override
    public void realmSet$cardName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.cardNameColKey, value);
        }
    }

    @Override
    public String realmGet$cardJpegUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cardJpegUrlColKey);
    }

    @Override
    public void realmSet$cardJpegUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardJpegUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cardJpegUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardJpegUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cardJpegUrlColKey, value);
        }
    }

    @Override
    public String realmGet$partnerCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.partnerCodeColKey);
    }

    @Override
    public void realmSet$partnerCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.partnerCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.partnerCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.partnerCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.partnerCodeColKey, value);
        }
    }

    @Override
    public String realmGet$crdSbeNum() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.crdSbeNumColKey);
    }

    @Override
    public void realmSet$crdSbeNum(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crdSbeNumColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.crdSbeNumColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crdSbeNumColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.crdSbeNumColKey, value);
        }
    }

    @Override
    public String realmGet$apiType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.apiTypeColKey);
    }

    @Override
    public void realmSet$apiType(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.apiTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.apiTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.apiTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.apiTypeColKey, value);
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts, six and zero, agree with the properties added below: six persisted
        // properties and no others.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CedynaCardGroupRO", false, 6, 0);
        // Each property is registered as a string with every flag left false; the setters and
        // inserts in this class store null in these columns.
        builder.addPersistedProperty(NO_ALIAS, "sid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cardName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cardJpegUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "partnerCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "crdSbeNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "apiType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema by running the holder's lookup constructor.
     */
    public static CedynaCardGroupROColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CedynaCardGroupROColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, the same string used for the schema lookup and the schema
     * builder.
     */
    public static String getSimpleClassName() {
        return "CedynaCardGroupRO";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CedynaCardGroupRO";
    }

    @SuppressWarnings("cast")
    public static com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Creates a managed object first, passing true to accept default values, then fills
        // fields; a key missing from the JSON leaves that column as created, while an explicit
        // JSON null writes null.
        com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO obj = realm.createObjectInternal(com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO.class, true, excludeFields);
        // Example: {"sid":null,"cardName":"Gold"} sets sid to null and cardName to "Gold" and
        // leaves the other four columns untouched.
        if (json.has("sid")) {
            if (json.isNull("sid")) {
                obj.realmSet$sid(null);
            } else {
                obj.realmSet$sid((String) json.getString("sid"));
            }
        }
        if (json.has("cardName")) {
            if (json.isNull("cardName")) {
                obj.realmSet$cardName(null);
            } else {
                obj.realmSet$cardName((String) json.getString("cardName"));
            }
        }
        if (json.has("cardJpegUrl")) {
            if (json.isNull("cardJpegUrl")) {
                obj.realmSet$cardJpegUrl(null);
            } else {
                obj.realmSet$cardJpegUrl((String) json.getString("cardJpegUrl"));
            }
        }
        if (json.has("partnerCode")) {
            if (json.isNull("partnerCode")) {
                obj.realmSet$partnerCode(null);
            } else {
                obj.realmSet$partnerCode((String) json.getString("partnerCode"));
            }
        }
        if (json.has("crdSbeNum")) {
            if (json.isNull("crdSbeNum")) {
                obj.realmSet$crdSbeNum(null);
            } else {
                obj.realmSet$crdSbeNum((String) json.getString("crdSbeNum"));
            }
        }
        if (json.has("apiType")) {
            if (json.isNull("apiType")) {
                obj.realmSet$apiType(null);
            } else {
                obj.realmSet$apiType((String) json.getString("apiType"));
            }
        }
        // Returns the managed object itself.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike the JSONObject path, values are gathered on an unmanaged instance and copied into
        // the Realm only once the whole object has been read.
        com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO obj = new com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sid")) {
                // A JSON null token is still consumed with skipValue; otherwise the reader would
                // remain on it when the next name is requested.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sid(null);
                }
            } else if (name.equals("cardName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardName(null);
                }
            } else if (name.equals("cardJpegUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardJpegUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardJpegUrl(null);
                }
            } else if (name.equals("partnerCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$partnerCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$partnerCode(null);
                }
            } else if (name.equals("crdSbeNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$crdSbeNum((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$crdSbeNum(null);
                }
            } else if (name.equals("apiType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$apiType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$apiType(null);
                }
            } else {
                // Values under unknown keys are skipped, nested objects or arrays included, so
                // extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The caller gets the managed copy, not the unmanaged instance built above.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    public static com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is only set while the proxy constructor runs.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Publishes the Realm, row and column info with default values disallowed and no excluded
        // fields; this has to happen before the proxy is constructed.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CedynaCardGroupRO.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy obj = new com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy();
        // Clearing right after construction keeps a later proxy on this thread from picking up
        // this row.
        objectContext.clear();
        return obj;
    }

    public static com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO copyOrUpdate(Realm realm, CedynaCardGroupROColumnInfo columnInfo, com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy already managed by a Realm at the same path is returned unchanged; a frozen
        // proxy skips this block and is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A proxy whose Realm belongs to another thread is rejected with an exception
                // rather than read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same Realm file, so no copy is made and the original proxy
                // is returned.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this operation, so copying the
        // same source twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO copy(Realm realm, CedynaCardGroupROColumnInfo columnInfo, com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO) cachedRealmObject;
        }

        Table table = realm.getTable(CedynaCardGroupRO.class);
        // All six values are staged in the builder and written when createNewObject makes the row
        // in one step; the import flags go to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.sidColKey, newObject.realmGet$sid());
        builder.addString(columnInfo.cardNameColKey, newObject.realmGet$cardName());
        builder.addString(columnInfo.cardJpegUrlColKey, newObject.realmGet$cardJpegUrl());
        builder.addString(columnInfo.partnerCodeColKey, newObject.realmGet$partnerCode());
        builder.addString(columnInfo.crdSbeNumColKey, newObject.realmGet$crdSbeNum());
        builder.addString(columnInfo.apiTypeColKey, newObject.realmGet$apiType());

        // The new row is wrapped through newProxyInstance so the proxy carries this Realm's column
        // info, and the source object is cached against it.
        com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Single-object insert that returns the row's object key instead of a proxy, so no proxy is
     * built for the inserted object.
     */
    public static long insert(Realm realm, com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already managed by a Realm at this path is not inserted again; its
            // existing object key is returned.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO.class);
        long tableNativePtr = table.getNativePtr();
        CedynaCardGroupROColumnInfo columnInfo = (CedynaCardGroupROColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO.class);
        // Past the check above, each call creates a new row; nothing here looks up an existing
        // one.
        long objKey = OsObject.createRow(table);
        // Records the source object against its new key for the caller.
        cache.put(object, objKey);
        String realmGet$sid = object.realmGet$sid();
        // Null values are skipped, leaving the column as the fresh row has it; the final false
        // passes the write as a non-default value.
        if (realmGet$sid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sidColKey, objKey, realmGet$sid, false);
        }
        String realmGet$cardName = object.realmGet$cardName();
        if (realmGet$cardName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardNameColKey, objKey, realmGet$cardName, false);
        }
        String realmGet$cardJpegUrl = object.realmGet$cardJpegUrl();
        if (realmGet$cardJpegUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardJpegUrlColKey, objKey, realmGet$cardJpegUrl, false);
        }
        String realmGet$partnerCode = object.realmGet$partnerCode();
        if (realmGet$partnerCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerCodeColKey, objKey, realmGet$partnerCode, false);
        }
        String realmGet$crdSbeNum = object.realmGet$crdSbeNum();
        if (realmGet$crdSbeNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crdSbeNumColKey, objKey, realmGet$crdSbeNum, false);
        }
        String realmGet$apiType = object.realmGet$apiType();
        if (realmGet$apiType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiTypeColKey, objKey, realmGet$apiType, false);
        }
        return objKey;
    }

    /**
     * Bulk variant: the table, native pointer and column info are fetched once, then each object
     * is handled as in the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO.class);
        long tableNativePtr = table.getNativePtr();
        CedynaCardGroupROColumnInfo columnInfo = (CedynaCardGroupROColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO.class);
        com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO object = null;
        while (objects.hasNext()) {
            object = (com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO) objects.next();
            // An object already in the cache, from earlier in this iterator or from the caller, is
            // skipped, so a repeated object yields only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already managed objects are still cached with their existing key so later
                    // references resolve to that row.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$sid = object.realmGet$sid();
            if (realmGet$sid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sidColKey, objKey, realmGet$sid, false);
            }
            String realmGet$cardName = object.realmGet$cardName();
            if (realmGet$cardName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardNameColKey, objKey, realmGet$cardName, false);
            }
            String realmGet$cardJpegUrl = object.realmGet$cardJpegUrl();
            if (realmGet$cardJpegUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardJpegUrlColKey, objKey, realmGet$cardJpegUrl, false);
            }
            String realmGet$partnerCode = object.realmGet$partnerCode();
            if (realmGet$partnerCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partnerCodeColKey, objKey, realmGet$partnerCode, false);
            }
            String realmGet$crdSbeNum = object.realmGet$crdSbeNum();
            if (realmGet$crdSbeNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.crdSbeNumColKey, objKey, realmGet$crdSbeNum, false);
            }
            String realmGet$apiType = object.realmGet$apiType();
            if (realmGet$apiType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiTypeColKey, objKey, realmGet$apiType, false);
            }
        }
    }

    /**
     * Differs from insert only in that a null field is written as an explicit null instead of
     * being skipped; it also creates a new row on each call rather than finding one to update.
     */
    public static long insertOrUpdate(Realm realm, com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO.class);
        long tableNativePtr = table.getNativePtr();
        CedynaCardGroupROColumnInfo columnInfo = (CedynaCardGroupROColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$sid = object.realmGet$sid();
        if (realmGet$sid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sidColKey, objKey, realmGet$sid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sidColKey, objKey, false);
        }
        String realmGet$cardName = object.realmGet$cardName();
        if (realmGet$cardName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardNameColKey, objKey, realmGet$cardName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardNameColKey, objKey, false);
        }
        String realmGet$cardJpegUrl = object.realmGet$cardJpegUrl();
        if (realmGet$cardJpegUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardJpegUrlColKey, objKey, realmGet$cardJpegUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardJpegUrlColKey, objKey, false);
        }
        String realmGet$partnerCode = object.realmGet$partnerCode();
        if (realmGet$partnerCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerCodeColKey, objKey, realmGet$partnerCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partnerCodeColKey, objKey, false);
        }
        String realmGet$crdSbeNum = object.realmGet$crdSbeNum();
        if (realmGet$crdSbeNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crdSbeNumColKey, objKey, realmGet$crdSbeNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crdSbeNumColKey, objKey, false);
        }
        String realmGet$apiType = object.realmGet$apiType();
        if (realmGet$apiType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apiTypeColKey, objKey, realmGet$apiType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apiTypeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same caching and skipping as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO.class);
        long tableNativePtr = table.getNativePtr();
        CedynaCardGroupROColumnInfo columnInfo = (CedynaCardGroupROColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO.class);
        com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO object = null;
        while (objects.hasNext()) {
            object = (com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$sid = object.realmGet$sid();
            if (realmGet$sid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sidColKey, objKey, realmGet$sid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sidColKey, objKey, false);
            }
            String realmGet$cardName = object.realmGet$cardName();
            if (realmGet$cardName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardNameColKey, objKey, realmGet$cardName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardNameColKey, objKey, false);
            }
            String realmGet$cardJpegUrl = object.realmGet$cardJpegUrl();
            if (realmGet$cardJpegUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardJpegUrlColKey, objKey, realmGet$cardJpegUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardJpegUrlColKey, objKey, false);
            }
            String realmGet$partnerCode = object.realmGet$partnerCode();
            if (realmGet$partnerCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partnerCodeColKey, objKey, realmGet$partnerCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.partnerCodeColKey, objKey, false);
            }
            String realmGet$crdSbeNum = object.realmGet$crdSbeNum();
            if (realmGet$crdSbeNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.crdSbeNumColKey, objKey, realmGet$crdSbeNum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.crdSbeNumColKey, objKey, false);
            }
            String realmGet$apiType = object.realmGet$apiType();
            if (realmGet$apiType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apiTypeColKey, objKey, realmGet$apiType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apiTypeColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy holding plain values only; because this model holds only strings,
     * the depth rules act through the cache alone.
     */
    public static com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO createDetachedCopy(com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth or on null input the result is null; for example currentDepth 2 with
        // maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, per managed object, the copy made for it and the lowest depth at
        // which it was reached.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy made at minDepth 2 is reused as-is when reached again at depth
                // 3, but at depth 1 it is refilled below and its minDepth drops to 1.
                return (com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO)cachedObject.object;
            }
            unmanagedObject = (com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the managed row and stored in the plain instance, so later
        // changes in the Realm do not reach the copy.
        unmanagedObject.realmSet$sid(realmObject.realmGet$sid());
        unmanagedObject.realmSet$cardName(realmObject.realmGet$cardName());
        unmanagedObject.realmSet$cardJpegUrl(realmObject.realmGet$cardJpegUrl());
        unmanagedObject.realmSet$partnerCode(realmObject.realmGet$partnerCode());
        unmanagedObject.realmSet$crdSbeNum(realmObject.realmGet$crdSbeNum());
        unmanagedObject.realmSet$apiType(realmObject.realmGet$apiType());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm gives a fixed text instead of failing on the row reads
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: sid "A" with every other field null gives the class name followed by =
        // proxy[{sid:A},{cardName:null},...,{apiType:null}].
        StringBuilder stringBuilder = new StringBuilder("CedynaCardGroupRO = proxy[");
        stringBuilder.append("{sid:");
        stringBuilder.append(realmGet$sid() != null ? realmGet$sid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardName:");
        stringBuilder.append(realmGet$cardName() != null ? realmGet$cardName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardJpegUrl:");
        stringBuilder.append(realmGet$cardJpegUrl() != null ? realmGet$cardJpegUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partnerCode:");
        stringBuilder.append(realmGet$partnerCode() != null ? realmGet$partnerCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crdSbeNum:");
        stringBuilder.append(realmGet$crdSbeNum() != null ? realmGet$crdSbeNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apiType:");
        stringBuilder.append(realmGet$apiType() != null ? realmGet$apiType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash mixes the Realm path, table name and object key, three of the values equals
        // compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its halves: key 5 gives 5, while key
        // 4294967297 gives 4294967296, which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; an unmanaged model instance never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy aCedynaCardGroupRO = (com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy)o;

        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCedynaCardGroupRO.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared with null allowed on either side; proxies from different files are
        // never equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies must also agree on being frozen and on the Realm version they read, so one row
        // seen through two versions gives two unequal proxies.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCedynaCardGroupRO.proxyState.getRow$realm().getTable().getName();
        // The rows must come from tables with the same name, null allowed on either side.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the object keys must match; two proxies on the same row of the same table, file
        // and version are equal.
        if (proxyState.getRow$realm().getObjectKey() != aCedynaCardGroupRO.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
