/*
 * Backs AppPreferenceRO objects with rows of a Realm table that has four string columns:
 * primaryKey, key, value and outerId. The proxy reads and writes its row through a ProxyState,
 * which it takes from a thread-local object context during construction. Column keys are resolved
 * once from the schema into a ColumnInfo holder that the accessors share. Static helpers cover the
 * table's life cycle: building the expected schema, creating or updating rows from JSON, copying
 * unmanaged objects in, fast bulk inserts through native table calls, and detaching managed
 * objects back into plain ones. Every lookup for an existing row goes through the primaryKey
 * column.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO;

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
public class com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy extends AppPreferenceRO
    implements RealmObjectProxy {

    /**
     * Holds the table's column keys, resolved by column name, so accessors can address cells
     * without looking up names on each call.
     */
    public static final class AppPreferenceROColumnInfo extends ColumnInfo {
        public long primaryKeyColKey;
        public long keyColKey;
        public long valueColKey;
        public long outerIdColKey;
    
        /**
         * Resolves the four column keys from the live schema; the count passed to super matches
         * the four columns added here.
         */
        public AppPreferenceROColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppPreferenceRO");
            this.primaryKeyColKey = this.addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.keyColKey = this.addColumnDetails("key", "key", objectSchemaInfo);
            this.valueColKey = this.addColumnDetails("value", "value", objectSchemaInfo);
            this.outerIdColKey = this.addColumnDetails("outerId", "outerId", objectSchemaInfo);
        }
    
        /**
         * Builds a copy of another column-info holder; copy(src, this) fills the key fields, so a
         * mutable or immutable snapshot keeps the same keys as its source.
         */
        public AppPreferenceROColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }
    
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AppPreferenceROColumnInfo(this, mutable);
        }
    
        /**
         * Both arguments must be AppPreferenceROColumnInfo instances, otherwise the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppPreferenceROColumnInfo src = (AppPreferenceROColumnInfo) rawSrc;
            final AppPreferenceROColumnInfo dst = (AppPreferenceROColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.keyColKey = src.keyColKey;
            dst.valueColKey = src.valueColKey;
            dst.outerIdColKey = src.outerIdColKey;
        }
    }

    /**
     * Table name used both in the expected schema and when resolving column info, so these must
     * stay identical.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AppPreferenceRO";
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once, when the class loads, and returned by getExpectedObjectSchemaInfo, so every
     * caller shares one schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table; set from the object context in realm$injectObjectContext
     * and read by every accessor.
     */
    public AppPreferenceROColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row; it stays null until realm$injectObjectContext runs.
     */
    public ProxyState<AppPreferenceRO> proxyState;

    /**
     * Ends the construction phase, after which setters write through to the row instead of being
     * skipped or stored as defaults. proxyState must already be set from the object context when
     * this body runs, since the call dereferences it.
     */
    public com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills the proxy from the thread-local context that callers set just before construction and
     * clear right after. The null check makes a second call a no-op, so an already attached proxy
     * is never rebound to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppPreferenceROColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AppPreferenceRO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable before reading the cell; each getter in this class
     * follows the same pattern.
     */
    @Override
    public String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    /**
     * The primary key is written only when the row is created, so a set while the proxy is still
     * being constructed is ignored and any later set throws.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // The validity check runs first, so a closed Realm or a wrong thread is reported before
        // the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    /**
     * Has two write paths: one during construction, which stores defaults, and one for normal
     * updates on the live row.
     */
    @Override
    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, assignments made by the model's own field initialisers arrive
            // here; when the context says not to accept defaults, as with proxies over rows that
            // already exist, skipping them keeps the stored value intact.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Default values go through the table with the default flag set to true, and a null
            // clears the cell to null instead of writing a string.
            if (value == null) {
                row.getTable().setNull(columnInfo.keyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.keyColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Once construction is finished, the write needs a valid Realm, after which the row is
        // updated directly; null clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.keyColKey, value);
        }
    }

    @Override
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueColKey);
    }

    /**
     * Follows the same construction and default rules as realmSet$key, applied to the value
     * column.
     */
    @Override
    public void realmSet$value(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.valueColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.valueColKey, value);
        }
    }

    @Override
    public String realmGet$outerId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.outerIdColKey);
    }

    /**
     * Follows the same construction and default rules as realmSet$key, applied to the outerId
     * column.
     */
    @Override
    public void realmSet$outerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.outerIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.outerIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.outerIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.outerIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return (ProxyState<?>) proxyState;
    }

    /**
     * Describes the table this class expects: the name AppPreferenceRO with four persisted string
     * properties and no computed ones, matching the count used by the column-info holder.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AppPreferenceRO", false, 4, 0);
        // Only this property is flagged as the primary key, which is the column that every
        // find-by-key lookup in this class searches.
        builder.addPersistedProperty("", "primaryKey", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "outerId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an open Realm; the column keys it returns are valid only for that
     * schema.
     */
    public static AppPreferenceROColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppPreferenceROColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Finds or creates a managed object from a JSON object, then copies over only the fields the
     * JSON contains. Names that are absent leave the stored values as they are, while an explicit
     * JSON null clears them. For example, {"primaryKey":"a","value":null} with update true and a
     * row keyed "a" already present clears value, leaves key and outerId unchanged, and returns a
     * proxy over that row.
     */
    public static AppPreferenceRO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        AppPreferenceRO obj = null;
        // In update mode the existing row is looked up first. JSONObject.isNull is also true when
        // the name is missing, so JSON without primaryKey looks up the row whose key is null.
        if (update) {
            Table table = realm.getTable(AppPreferenceRO.class);
            AppPreferenceROColumnInfo columnInfo = (AppPreferenceROColumnInfo) realm.getSchema().getColumnInfo(AppPreferenceRO.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("primaryKey")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set with defaults turned off, so the model's initialisers
                    // cannot overwrite the existing row; the finally block clears the thread-local
                    // even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AppPreferenceRO.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A new row cannot be created without a key, so missing primaryKey is rejected here,
            // whereas an explicit null creates the row with a null key.
            if (!json.has("primaryKey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
            if (json.isNull("primaryKey")) {
                // createObjectInternal builds the row with its key and accepts defaults, so field
                // initialisers are stored for any columns the JSON leaves out.
                obj = (io.realm.com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy) realm.createObjectInternal(AppPreferenceRO.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy) realm.createObjectInternal(AppPreferenceRO.class, json.getString("primaryKey"), true, excludeFields);
            }
        }

        // has() and isNull() are checked in this order so that a missing name leaves the column
        // alone, while an explicit null writes null.
        if (json.has("key")) {
            if (json.isNull("key")) {
                obj.realmSet$key(null);
            } else {
                obj.realmSet$key((String) json.getString("key"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                obj.realmSet$value(null);
            } else {
                obj.realmSet$value((String) json.getString("value"));
            }
        }
        if (json.has("outerId")) {
            if (json.isNull("outerId")) {
                obj.realmSet$outerId(null);
            } else {
                obj.realmSet$outerId((String) json.getString("outerId"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged AppPreferenceRO, then copies it in with
     * copyToRealmOrUpdate, so a row with the same key is updated instead of duplicated.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AppPreferenceRO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        AppPreferenceRO obj = new AppPreferenceRO();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // A JSON null token has to be consumed with skipValue, because nextString would
                // not accept it, and the field is then set to null explicitly.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$primaryKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$primaryKey(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("key")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$key((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$key(null);
                }
            } else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$value((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$value(null);
                }
            } else if (name.equals("outerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$outerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$outerId(null);
                }
            } else {
                // Unknown names are skipped with their values, so extra JSON properties are
                // ignored rather than failing the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, because primaryKey may appear
        // anywhere among the other names.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given one, either by reusing it, reading it from the cache,
     * updating the row that has the same key when update is set, or copying it into a new row. The
     * cache maps each source object to its managed result, so an object reached twice during one
     * operation is handled once.
     */
    public static AppPreferenceRO copyOrUpdate(Realm realm, AppPreferenceROColumnInfo columnInfo, AppPreferenceRO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live proxies can be returned unchanged; frozen objects and unmanaged objects fall
        // through and are copied, because a frozen object cannot be written into this Realm as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // A live object bound to a Realm on another thread is rejected before anything is
                // read from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is already stored, so it
                // is returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppPreferenceRO) cachedRealmObject;
        }

        AppPreferenceRO realmObject = null;
        boolean canUpdate = update;
        // With update set, the key decides the path: if "theme" matches an existing row, that row
        // is wrapped and overwritten by update(); if nothing matches, canUpdate becomes false and
        // copy() creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(AppPreferenceRO.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$primaryKey();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The existing row is wrapped with defaults turned off, and the proxy is
                    // cached before update() runs, so repeat references resolve to this same
                    // proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all four fields of the source object into a newly created row, including the key, and
     * returns a proxy over it. The cache check comes first, so a source that was already copied is
     * never inserted twice.
     */
    public static AppPreferenceRO copy(Realm realm, AppPreferenceROColumnInfo columnInfo, AppPreferenceRO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppPreferenceRO) cachedRealmObject;
        }

        // The builder collects column values and writes them in a single step when the object is
        // created; the flags are passed through to it.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(AppPreferenceRO.class), flags);
    
        // Add all non-"object reference" fields
        builder.addString(columnInfo.primaryKeyColKey, newObject.realmGet$primaryKey());
        builder.addString(columnInfo.keyColKey, newObject.realmGet$key());
        builder.addString(columnInfo.valueColKey, newObject.realmGet$value());
        builder.addString(columnInfo.outerIdColKey, newObject.realmGet$outerId());

        // Create the underlying object and cache it
        com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching by the source object lets later references to the same instance in this
        // operation reuse the new copy.
        cache.put(newObject, realmObjectCopy);
    
        return realmObjectCopy;
    }

    /**
     * Reads a managed object back into a new plain AppPreferenceRO, copying its four fields. Depth
     * limits the copy: if currentDepth is greater than maxDepth it returns null, so with depth 0
     * and max 0 a copy is still made.
     */
    public static AppPreferenceRO createDetachedCopy(AppPreferenceRO realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppPreferenceRO unmanagedObject;
        // The cache records the shallowest depth at which each object was detached, so the same
        // source always maps to one unmanaged instance.
        if (cachedObject == null) {
            unmanagedObject = new AppPreferenceRO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a deeper level
            if (currentDepth >= cachedObject.minDepth) {
                return (AppPreferenceRO) cachedObject.object;
            }
            // When the object is reached at a shallower depth than before, for example depth 1
            // after depth 2, the same instance is refilled and its recorded depth is lowered.
            unmanagedObject = (AppPreferenceRO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$outerId(realmObject.realmGet$outerId());
        return unmanagedObject;
    }

    /**
     * Writes one object directly through native table calls and returns the row's object key; it
     * fails if a row with the same key already exists.
     */
    public static long insert(Realm realm, AppPreferenceRO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ! RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed in this same Realm is already stored, so its existing
            // object key is returned without any write.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AppPreferenceRO.class);
        long tableNativePtr = table.getNativePtr();
        AppPreferenceROColumnInfo columnInfo = (AppPreferenceROColumnInfo) realm.getSchema().getColumnInfo(AppPreferenceRO.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        Object primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A matching key is an error in plain insert, and this call throws, so no fields of
            // the existing row are overwritten.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the fields are written, so other entries in the same batch
        // can find the row for this object.
        cache.put(object, rowIndex);
        String realmGet$key = object.realmGet$key();
        // Null fields are skipped because the row was just created; the final false argument
        // writes the values as ordinary, non-default values.
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowIndex, realmGet$key, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
        }
        String realmGet$outerId = object.realmGet$outerId();
        if (realmGet$outerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outerIdColKey, rowIndex, realmGet$outerId, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: it resolves the table and column keys once, then handles each object
     * in the iterator under the same rules.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AppPreferenceRO.class);
        long tableNativePtr = table.getNativePtr();
        AppPreferenceROColumnInfo columnInfo = (AppPreferenceROColumnInfo) realm.getSchema().getColumnInfo(AppPreferenceRO.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        AppPreferenceRO object = null;
        while (objects.hasNext()) {
            object = (AppPreferenceRO) objects.next();
            // Objects that are already in the cache, such as repeats in the iterator, are skipped,
            // so each instance is written at most once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ! RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = object.realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$key = object.realmGet$key();
                if (realmGet$key != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowIndex, realmGet$key, false);
                }
                String realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
                }
                String realmGet$outerId = object.realmGet$outerId();
                if (realmGet$outerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.outerIdColKey, rowIndex, realmGet$outerId, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with a matching key is reused and overwritten instead of causing an
     * error, and the row's object key is returned.
     */
    public static long insertOrUpdate(Realm realm, AppPreferenceRO object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ! RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AppPreferenceRO.class);
        long tableNativePtr = table.getNativePtr();
        AppPreferenceROColumnInfo columnInfo = (AppPreferenceROColumnInfo) realm.getSchema().getColumnInfo(AppPreferenceRO.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        Object primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // A missing key creates a new row, while an existing row is kept and all three non-key
        // columns are rewritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$key = object.realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowIndex, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, rowIndex, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
        }
        String realmGet$outerId = object.realmGet$outerId();
        if (realmGet$outerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outerIdColKey, rowIndex, realmGet$outerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outerIdColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: it resolves the table once, skips objects that are already
     * cached, and overwrites any row whose key matches.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AppPreferenceRO.class);
        long tableNativePtr = table.getNativePtr();
        AppPreferenceROColumnInfo columnInfo = (AppPreferenceROColumnInfo) realm.getSchema().getColumnInfo(AppPreferenceRO.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        AppPreferenceRO object = null;
        while (objects.hasNext()) {
            object = (AppPreferenceRO) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ! RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Object primaryKeyValue = object.realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$key = object.realmGet$key();
                if (realmGet$key != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.keyColKey, rowIndex, realmGet$key, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.keyColKey, rowIndex, false);
                }
                String realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
                }
                String realmGet$outerId = object.realmGet$outerId();
                if (realmGet$outerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.outerIdColKey, rowIndex, realmGet$outerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.outerIdColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The constructor reads realm, row and column info from
     * the thread-local context, so the context must be set just before new and cleared right
     * after; defaults are turned off so the model's initialisers do not overwrite the row.
     */
    public static com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppPreferenceRO.class), false, Collections.<String> emptyList());
        io.realm.com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy obj = new io.realm.com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of an existing row, the key included, with the values of newObject,
     * then returns the proxy passed in as realmObject, which already points at that row.
     */
    public static AppPreferenceRO update(Realm realm, AppPreferenceROColumnInfo columnInfo, AppPreferenceRO realmObject, AppPreferenceRO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(AppPreferenceRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    
        // Add all non-"object reference" fields
        builder.addString(columnInfo.primaryKeyColKey, newObject.realmGet$primaryKey());
        builder.addString(columnInfo.keyColKey, newObject.realmGet$key());
        builder.addString(columnInfo.valueColKey, newObject.realmGet$value());
        builder.addString(columnInfo.outerIdColKey, newObject.realmGet$outerId());
    
        // Finally persist the object to Realm
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders each field as {name:value}, with "null" standing in for missing values, and reports
     * "Invalid object" for a deleted object or a closed Realm instead of reading from it.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppPreferenceRO = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("primaryKey");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("key");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("value");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("outerId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$outerId() != null ? realmGet$outerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, the table name and the object key, which are the same values equals
     * compares, so equal proxies produce equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half; a key of 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table, in Realms with
     * the same path, the same frozen state and the same version; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy aAppPreferenceRO = (com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAppPreferenceRO.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the same Realm count as different objects, so a frozen snapshot
        // never equals a live object or a snapshot from another version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppPreferenceRO.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are unique only within a table, which is why the table name is compared
        // first.
        if (proxyState.getRow$realm().getObjectKey() != aAppPreferenceRO.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
