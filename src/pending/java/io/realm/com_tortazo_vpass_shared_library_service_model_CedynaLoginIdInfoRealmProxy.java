/*
 * Backs the CedynaLoginIdInfo model with a Realm proxy that reads and writes its three nullable
 * fields (two strings and one integer) directly in a database row instead of in Java fields. A
 * column-info holder caches the table's column keys. The proxy reaches its realm, row and those
 * keys through a ProxyState that is filled from a thread-local object context. Static helpers turn
 * plain objects, JSON objects and JSON streams into managed rows, using identity maps so that an
 * object met twice in one call maps to the same row or copy. Detached copies go the other way,
 * from a managed row back to a plain object, and equality and hashing go by realm path, table and
 * object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.CedynaLoginIdInfo;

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

public class com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy extends CedynaLoginIdInfo
    implements RealmObjectProxy {

    /**
     * Holds the table's column keys. super(3) sizes the base for exactly the three columns
     * registered below, so adding a field means raising this count and adding a key.
     */
    public static final class CedynaLoginIdInfoColumnInfo extends ColumnInfo {
        public long cedynaviIdColKey;
        public long cedynaviIdSaveToggleStatusColKey;
        public long autoKeyColKey;

        /**
         * Looks each column key up by name in the schema of the open Realm, so the keys reflect
         * the actual file rather than fixed positions.
         */
        public CedynaLoginIdInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CedynaLoginIdInfo");
            this.cedynaviIdColKey = this.addColumnDetails("cedynaviId", "cedynaviId", objectSchemaInfo);
            this.cedynaviIdSaveToggleStatusColKey = this.addColumnDetails("cedynaviIdSaveToggleStatus", "cedynaviIdSaveToggleStatus", objectSchemaInfo);
            this.autoKeyColKey = this.addColumnDetails("autoKey", "autoKey", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base handles the mutable flag, then the
         * three keys are copied over.
         */
        public CedynaLoginIdInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CedynaLoginIdInfoColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CedynaLoginIdInfoColumnInfo src = (CedynaLoginIdInfoColumnInfo) rawSrc;
            final CedynaLoginIdInfoColumnInfo dst = (CedynaLoginIdInfoColumnInfo) rawDst;
            dst.cedynaviIdColKey = src.cedynaviIdColKey;
            dst.cedynaviIdSaveToggleStatusColKey = src.cedynaviIdSaveToggleStatusColKey;
            dst.autoKeyColKey = src.autoKeyColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * shares the same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys and proxy state are both set only by realm$injectObjectContext. Every accessor
     * below dereferences them, so they must be set before any getter or setter runs.
     */
    public CedynaLoginIdInfoColumnInfo columnInfo;
    public ProxyState<CedynaLoginIdInfo> proxyState;

    public com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy() {
        // proxyState must already exist here. Marking construction finished makes later setter
        // calls take the live-write path instead of the under-construction default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the injection idempotent: a second call keeps the first realm and row rather than
        // rereading a context that may have been cleared.
        if (this.proxyState != null) {
            return;
        }
        // Reads what newProxyInstance put in this thread's object context. The column info, realm,
        // row, default-value flag and excluded fields all come from that one snapshot.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CedynaLoginIdInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CedynaLoginIdInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cedynaviId() {
        // The validity check throws if the realm can no longer be used, before the row is read. A
        // null column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cedynaviIdColKey);
    }

    @Override
    public void realmSet$cedynaviId(String value) {
        // While the proxy is still being built, writes are allowed only when the context accepted
        // default values. Otherwise the value is dropped and the row keeps what it had.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes go through the table, with the final true marking the value as a default.
                // Null is stored as a real null because the column is nullable.
                row.getTable().setNull(columnInfo.cedynaviIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cedynaviIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, every write first checks realm validity and then sets the row
        // directly. Null becomes a stored null, not an empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cedynaviIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cedynaviIdColKey, value);
    }

    @Override
    public Integer realmGet$cedynaviIdSaveToggleStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // Null is tested first because getLong on a null cell cannot express absence. The stored
        // long is then narrowed to int, so a value such as 4294967303 would come back as 7.
        if (proxyState.getRow$realm().isNull(columnInfo.cedynaviIdSaveToggleStatusColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.cedynaviIdSaveToggleStatusColKey);
    }

    @Override
    public void realmSet$cedynaviIdSaveToggleStatus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cedynaviIdSaveToggleStatusColKey, row.getObjectKey(), true);
                return;
            }
            // Default-path write of the integer. A null Integer was already handled above, so
            // intValue never unboxes null here.
            row.getTable().setLong(columnInfo.cedynaviIdSaveToggleStatusColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cedynaviIdSaveToggleStatusColKey);
            return;
        }
        // Stores the int widened to long, so values written here always fit back into the int that
        // the getter reads.
        proxyState.getRow$realm().setLong(columnInfo.cedynaviIdSaveToggleStatusColKey, value.intValue());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$autoKey() {
        proxyState.getRealm$realm().checkIfValid();
        // Same pattern as cedynaviId: a validity check, then the string cell or null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.autoKeyColKey);
    }

    @Override
    public void realmSet$autoKey(String value) {
        // Same three-way rule as the other setters: dropped during construction without default
        // acceptance, flagged as a default during construction, and a plain write afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.autoKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.autoKeyColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.autoKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.autoKeyColKey, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the realm and row so the static helpers below can tell whether an object is
        // already managed, and by which realm.
        return proxyState;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table with three persisted properties and no computed ones. The count must
        // match the addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CedynaLoginIdInfo", false, 3, 0);
        // The trailing flags mark each property as not a primary key, not indexed and not
        // required. This matches the null handling in the setters and the absence of any lookup by
        // key in insertOrUpdate.
        builder.addPersistedProperty(NO_ALIAS, "cedynaviId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cedynaviIdSaveToggleStatus", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "autoKey", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CedynaLoginIdInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves column keys against the given schema. The result has the type that
        // realm$injectObjectContext casts its context column info to.
        return new CedynaLoginIdInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Internal table name; it must stay equal to the string used in the schema builder and the
        // column lookup above.
        return "CedynaLoginIdInfo";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CedynaLoginIdInfo";
    }

    @SuppressWarnings("cast")
    public static CedynaLoginIdInfo createOrUpdateUsingJsonObject(Realm realm,
            JSONObject json, boolean update) throws JSONException {
        // Nothing is excluded when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // Creates a managed row first and then sets fields on it, so this must run inside a write
        // transaction. Keys absent from the JSON leave their column as created, while an explicit
        // JSON null stores null.
        CedynaLoginIdInfo obj = realm.createObjectInternal(CedynaLoginIdInfo.class, true, excludeFields);
        if (json.has("cedynaviId")) {
            if (json.isNull("cedynaviId")) {
                obj.realmSet$cedynaviId(null);
            } else {
                obj.realmSet$cedynaviId((String) json.getString("cedynaviId"));
            }
        }
        if (json.has("cedynaviIdSaveToggleStatus")) {
            if (json.isNull("cedynaviIdSaveToggleStatus")) {
                obj.realmSet$cedynaviIdSaveToggleStatus(null);
            } else {
                // getInt converts numeric JSON, so 3.9 would be stored as 3. It throws
                // JSONException for values it cannot convert.
                obj.realmSet$cedynaviIdSaveToggleStatus((int) json.getInt("cedynaviIdSaveToggleStatus"));
            }
        }
        if (json.has("autoKey")) {
            if (json.isNull("autoKey")) {
                obj.realmSet$autoKey(null);
            } else {
                obj.realmSet$autoKey((String) json.getString("autoKey"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CedynaLoginIdInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Builds an unmanaged object first and copies it in at the end, so a stream that fails
        // part way adds nothing to the Realm.
        CedynaLoginIdInfo obj = new CedynaLoginIdInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cedynaviId")) {
                // A JSON null must be consumed with skipValue before the field is set, or the next
                // nextName would fail on the pending null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cedynaviId(null);
                } else {
                    obj.realmSet$cedynaviId((String) reader.nextString());
                }
            } else if (name.equals("cedynaviIdSaveToggleStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cedynaviIdSaveToggleStatus(null);
                } else {
                    // nextInt throws if the token is not an integer that fits an int, which stops
                    // the whole import.
                    obj.realmSet$cedynaviIdSaveToggleStatus((int) reader.nextInt());
                }
            } else if (name.equals("autoKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$autoKey(null);
                } else {
                    obj.realmSet$autoKey((String) reader.nextString());
                }
            } else {
                // Unknown keys, including nested objects or arrays, are skipped whole so that
                // parsing stays aligned.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm adds the object as a new row and returns the managed copy, not obj itself.
        return realm.copyToRealm(obj);
    }

    public static CedynaLoginIdInfo copyOrUpdate(Realm realm, CedynaLoginIdInfoColumnInfo columnInfo, CedynaLoginIdInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object needs no copy: one from another thread is rejected, and one from a
        // Realm at the same path is returned as is. Frozen objects always fall through to a copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made in this operation, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CedynaLoginIdInfo) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static CedynaLoginIdInfo copy(Realm realm, CedynaLoginIdInfoColumnInfo columnInfo, CedynaLoginIdInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and may be called without copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CedynaLoginIdInfo) cachedRealmObject;
        }

        Table table = realm.getTable(CedynaLoginIdInfo.class);
        // Values are staged in the builder, which takes the import flags, and are written in one
        // step by createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.cedynaviIdColKey, newObject.realmGet$cedynaviId());
        builder.addInteger(columnInfo.cedynaviIdSaveToggleStatusColKey, newObject.realmGet$cedynaviIdSaveToggleStatus());
        builder.addString(columnInfo.autoKeyColKey, newObject.realmGet$autoKey());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The new proxy is put in the cache before returning, so later references to newObject in
        // the same operation reuse it.
        com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, CedynaLoginIdInfo object, Map<RealmModel,Long> cache) {
        // Objects already managed by a Realm at this path return their existing key, and nothing
        // is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CedynaLoginIdInfo.class);
        long tableNativePtr = table.getNativePtr();
        CedynaLoginIdInfoColumnInfo columnInfo = (CedynaLoginIdInfoColumnInfo) realm.getSchema().getColumnInfo(CedynaLoginIdInfo.class);
        // A new row is created every time, and its key is cached before any field is set. Null
        // values are simply not written, leaving those columns as the new row holds them.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$cedynaviId = object.realmGet$cedynaviId();
        if (realmGet$cedynaviId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cedynaviIdColKey, objKey, realmGet$cedynaviId, false);
        }
        // Read as Number so the Integer can be widened with longValue for the native setter.
        Number realmGet$cedynaviIdSaveToggleStatus = object.realmGet$cedynaviIdSaveToggleStatus();
        if (realmGet$cedynaviIdSaveToggleStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cedynaviIdSaveToggleStatusColKey, objKey, realmGet$cedynaviIdSaveToggleStatus.longValue(), false);
        }
        String realmGet$autoKey = object.realmGet$autoKey();
        if (realmGet$autoKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.autoKeyColKey, objKey, realmGet$autoKey, false);
        }
        return objKey;
    }

    /**
     * The column info and the table pointer are fetched once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CedynaLoginIdInfo.class);
        long tableNativePtr = table.getNativePtr();
        CedynaLoginIdInfoColumnInfo columnInfo = (CedynaLoginIdInfoColumnInfo) realm.getSchema().getColumnInfo(CedynaLoginIdInfo.class);
        CedynaLoginIdInfo object = null;
        while (objects.hasNext()) {
            object = (CedynaLoginIdInfo) objects.next();
            // Objects already in the cache, from earlier in this batch or from the caller, are
            // skipped so that none is inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this Realm are recorded with their existing key rather
                    // than copied.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$cedynaviId = object.realmGet$cedynaviId();
            if (realmGet$cedynaviId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cedynaviIdColKey, objKey, realmGet$cedynaviId, false);
            }
            Number realmGet$cedynaviIdSaveToggleStatus = object.realmGet$cedynaviIdSaveToggleStatus();
            if (realmGet$cedynaviIdSaveToggleStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.cedynaviIdSaveToggleStatusColKey, objKey, realmGet$cedynaviIdSaveToggleStatus.longValue(), false);
            }
            String realmGet$autoKey = object.realmGet$autoKey();
            if (realmGet$autoKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.autoKeyColKey, objKey, realmGet$autoKey, false);
            }
        }
    }

    /**
     * With no primary key in the schema, update has no row to match, so this also creates a new
     * row. It differs from insert by writing nulls explicitly.
     */
    public static long insertOrUpdate(Realm realm, CedynaLoginIdInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CedynaLoginIdInfo.class);
        long tableNativePtr = table.getNativePtr();
        CedynaLoginIdInfoColumnInfo columnInfo = (CedynaLoginIdInfoColumnInfo) realm.getSchema().getColumnInfo(CedynaLoginIdInfo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$cedynaviId = object.realmGet$cedynaviId();
        if (realmGet$cedynaviId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cedynaviIdColKey, objKey, realmGet$cedynaviId, false);
        } else {
            // Explicit null write, so the row ends up with exactly the object's values.
            Table.nativeSetNull(tableNativePtr, columnInfo.cedynaviIdColKey, objKey, false);
        }
        Number realmGet$cedynaviIdSaveToggleStatus = object.realmGet$cedynaviIdSaveToggleStatus();
        if (realmGet$cedynaviIdSaveToggleStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cedynaviIdSaveToggleStatusColKey, objKey, realmGet$cedynaviIdSaveToggleStatus.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cedynaviIdSaveToggleStatusColKey, objKey, false);
        }
        String realmGet$autoKey = object.realmGet$autoKey();
        if (realmGet$autoKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.autoKeyColKey, objKey, realmGet$autoKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.autoKeyColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping as the batch insert. Each unseen
     * unmanaged object gets a new row with all three columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CedynaLoginIdInfo.class);
        long tableNativePtr = table.getNativePtr();
        CedynaLoginIdInfoColumnInfo columnInfo = (CedynaLoginIdInfoColumnInfo) realm.getSchema().getColumnInfo(CedynaLoginIdInfo.class);
        CedynaLoginIdInfo object = null;
        while (objects.hasNext()) {
            object = (CedynaLoginIdInfo) objects.next();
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
            String realmGet$cedynaviId = object.realmGet$cedynaviId();
            if (realmGet$cedynaviId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cedynaviIdColKey, objKey, realmGet$cedynaviId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cedynaviIdColKey, objKey, false);
            }
            Number realmGet$cedynaviIdSaveToggleStatus = object.realmGet$cedynaviIdSaveToggleStatus();
            if (realmGet$cedynaviIdSaveToggleStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.cedynaviIdSaveToggleStatusColKey, objKey, realmGet$cedynaviIdSaveToggleStatus.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cedynaviIdSaveToggleStatusColKey, objKey, false);
            }
            String realmGet$autoKey = object.realmGet$autoKey();
            if (realmGet$autoKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.autoKeyColKey, objKey, realmGet$autoKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.autoKeyColKey, objKey, false);
            }
        }
    }

    public static CedynaLoginIdInfo createDetachedCopy(CedynaLoginIdInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth is checked first: with maxDepth 0, a call at depth 1 returns null, and a null
        // source always yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CedynaLoginIdInfo unmanagedObject;
        // First visit: create the plain copy and record the depth at which it was seen.
        if (cachedObject == null) {
            unmanagedObject = new CedynaLoginIdInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth, so the earlier copy is reused. For
                // example, an object cached at depth 1 and met again at depth 2 is returned
                // unchanged.
                return (CedynaLoginIdInfo) cachedObject.object;
            }
            // Seen before only at a greater depth, so the same copy is refilled and its recorded
            // depth lowered. Cached at 2 and now reached at 1, minDepth becomes 1.
            unmanagedObject = (CedynaLoginIdInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Clone all fields.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Fields are copied by value through the getters, so the result no longer touches the
        // database.
        unmanagedObject.realmSet$cedynaviId(realmObject.realmGet$cedynaviId());
        unmanagedObject.realmSet$cedynaviIdSaveToggleStatus(realmObject.realmGet$cedynaviIdSaveToggleStatus());
        unmanagedObject.realmSet$autoKey(realmObject.realmGet$autoKey());
        return unmanagedObject;
    }

    public static com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Hand the realm and row to the new proxy through the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The constructor picks up the realm, row and column info from this thread-local context,
        // so the context must be set just before construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CedynaLoginIdInfo.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy();
        // Cleared at once so that no later construction on this thread sees this row.
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        // An invalid object cannot be read, so a fixed text is returned instead of throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, CedynaLoginIdInfo =
        // proxy[{cedynaviId:null},{cedynaviIdSaveToggleStatus:1},{autoKey:null}].
        StringBuilder stringBuilder = new StringBuilder("CedynaLoginIdInfo = proxy[");
        stringBuilder.append("{cedynaviId:");
        stringBuilder.append(realmGet$cedynaviId() != null ? realmGet$cedynaviId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cedynaviIdSaveToggleStatus:");
        stringBuilder.append(realmGet$cedynaviIdSaveToggleStatus() != null ? realmGet$cedynaviIdSaveToggleStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoKey:");
        stringBuilder.append(realmGet$autoKey() != null ? realmGet$autoKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses only the realm path, table name and object key. Equals compares all of
        // these, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: a key of 4294967297 gives 4294967297 ^ 1 =
        // 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a plain CedynaLoginIdInfo never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy aCedynaLoginIdInfo = (com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy)o;

        BaseRealm otherRealm = aCedynaLoginIdInfo.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Proxies on different files are unequal, and the null-safe form treats two null paths as
        // equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same path is not enough: frozen and live views, or two versions of the data, are
        // distinct even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCedynaLoginIdInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally, the same table and the same object key identify the same row.
        if (proxyState.getRow$realm().getObjectKey() != aCedynaLoginIdInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
