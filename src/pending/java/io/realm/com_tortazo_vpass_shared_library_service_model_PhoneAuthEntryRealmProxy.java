/*
 * Maps the PhoneAuthEntry model onto a Realm table of four nullable string columns and backs each
 * managed instance with a live row. PhoneAuthEntryColumnInfo resolves each column key by name from
 * the runtime schema. The static helpers build objects from JSON, copy unmanaged objects into a
 * Realm, bulk-insert rows and turn managed objects back into plain instances. newProxyInstance
 * stores the Realm, row and column info in a per-thread context, and realm$injectObjectContext
 * reads it while the proxy is being constructed, so that order is required. After construction,
 * the accessors read and write the row through proxyState, checking the Realm first.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so it can stand wherever a PhoneAuthEntry is expected, and overrides the
 * realmGet$ and realmSet$ accessors so that values come from the row rather than from plain Java
 * fields.
 */
public class com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy extends com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry
        implements RealmObjectProxy {

    /**
     * Holds one column key per field. The keys are looked up by column name in the schema of the
     * opened file, not fixed in code, so they match whatever that file reports.
     */
    public static final class PhoneAuthEntryColumnInfo extends ColumnInfo {
        public long phoneAuthTimeLimitColKey;
        public long authPhoneNumberColKey;
        public long authPhoneNumberWithHyphenColKey;
        public long callMessageColKey;

        public PhoneAuthEntryColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 is the column count and must equal the number of addColumnDetails calls below.
            // Adding or removing a field means changing both.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PhoneAuthEntry");
            this.phoneAuthTimeLimitColKey = this.addColumnDetails("phoneAuthTimeLimit", "phoneAuthTimeLimit", objectSchemaInfo);
            this.authPhoneNumberColKey = this.addColumnDetails("authPhoneNumber", "authPhoneNumber", objectSchemaInfo);
            this.authPhoneNumberWithHyphenColKey = this.addColumnDetails("authPhoneNumberWithHyphen", "authPhoneNumberWithHyphen", objectSchemaInfo);
            this.callMessageColKey = this.addColumnDetails("callMessage", "callMessage", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The mutable flag goes to the base class, and the four keys are
         * then copied over through copy(ColumnInfo, ColumnInfo).
         */
        public PhoneAuthEntryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PhoneAuthEntryColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is column info for a
            // different model.
            final PhoneAuthEntryColumnInfo src = (PhoneAuthEntryColumnInfo) rawSrc;
            final PhoneAuthEntryColumnInfo dst = (PhoneAuthEntryColumnInfo) rawDst;
            dst.phoneAuthTimeLimitColKey = src.phoneAuthTimeLimitColKey;
            dst.authPhoneNumberColKey = src.authPhoneNumberColKey;
            dst.authPhoneNumberWithHyphenColKey = src.authPhoneNumberWithHyphenColKey;
            dst.callMessageColKey = src.callMessageColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public PhoneAuthEntryColumnInfo columnInfo;
    public ProxyState<com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry> proxyState;

    /**
     * proxyState must already be set when this line runs, through realm$injectObjectContext
     * reading the context that newProxyInstance stored. Otherwise this line throws a
     * NullPointerException.
     */
    public com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 is the capacity for persisted properties and must match the four
        // addPersistedProperty calls. The 0 is the capacity for computed properties, and none are
        // added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PhoneAuthEntry", false, 4, 0);
        // Each of the four properties is a string with no primary key, no index and not required.
        // Every column may therefore hold null, and no row can be looked up by a key field.
        builder.addPersistedProperty("", "phoneAuthTimeLimit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "authPhoneNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "authPhoneNumberWithHyphen", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "callMessage", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PhoneAuthEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PhoneAuthEntryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PhoneAuthEntry";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PhoneAuthEntry";
    }

    /**
     * Creates one managed row and fills it from a JSONObject. It must be called inside a write
     * transaction on this Realm, and any JSONException from getString propagates to the caller.
     */
    public static PhoneAuthEntry createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The row is created first with default values accepted. Only keys present in the JSON are
        // then written, so a missing key keeps whatever the new row already holds.
        PhoneAuthEntry obj = realm.createObjectInternal(PhoneAuthEntry.class, true, Collections.<String>emptyList());
        if (json.has("phoneAuthTimeLimit")) {
            // An explicit JSON null clears the field, while a missing key leaves it alone. For
            // example, {"authPhoneNumber":null} sets that field to null, but {} does not touch it.
            if (json.isNull("phoneAuthTimeLimit")) {
                obj.realmSet$phoneAuthTimeLimit(null);
            } else {
                obj.realmSet$phoneAuthTimeLimit(json.getString("phoneAuthTimeLimit"));
            }
        }
        if (json.has("authPhoneNumber")) {
            if (json.isNull("authPhoneNumber")) {
                obj.realmSet$authPhoneNumber(null);
            } else {
                obj.realmSet$authPhoneNumber(json.getString("authPhoneNumber"));
            }
        }
        if (json.has("authPhoneNumberWithHyphen")) {
            if (json.isNull("authPhoneNumberWithHyphen")) {
                obj.realmSet$authPhoneNumberWithHyphen(null);
            } else {
                obj.realmSet$authPhoneNumberWithHyphen(json.getString("authPhoneNumberWithHyphen"));
            }
        }
        if (json.has("callMessage")) {
            if (json.isNull("callMessage")) {
                obj.realmSet$callMessage(null);
            } else {
                obj.realmSet$callMessage(json.getString("callMessage"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new instance. Keys may appear in any order, and a key that
     * repeats overwrites the earlier value.
     */
    @TargetApi(11)
    public static PhoneAuthEntry createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fills an unmanaged instance while parsing and copies it into the Realm only at the end.
        // A parse error thrown part way therefore adds nothing to the Realm.
        final PhoneAuthEntry obj = new PhoneAuthEntry();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("phoneAuthTimeLimit")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$phoneAuthTimeLimit(reader.nextString());
                } else {
                    // The null token has to be consumed with skipValue. Calling nextString on it
                    // would throw, and without consuming it the reader would not move on to the
                    // next name.
                    reader.skipValue();
                    obj.realmSet$phoneAuthTimeLimit(null);
                }
            } else if (name.equals("authPhoneNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$authPhoneNumber(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$authPhoneNumber(null);
                }
            } else if (name.equals("authPhoneNumberWithHyphen")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$authPhoneNumberWithHyphen(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$authPhoneNumberWithHyphen(null);
                }
            } else if (name.equals("callMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$callMessage(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$callMessage(null);
                }
            } else {
                // An unknown name is skipped together with its whole value, including any nested
                // object or array, so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Every field read above is copied over in one step, and the managed copy is returned
        // rather than the parsed instance.
        return realm.copyToRealm(obj);
    }

    @SuppressWarnings("cast")
    public static com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry copyOrUpdate(Realm realm, PhoneAuthEntryColumnInfo columnInfo, com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object never takes the early return, even when it comes from the same file. It
        // falls through to the cache check and is then copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object tied to another thread is rejected with
                // IllegalArgumentException before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so it is
                // returned unchanged and no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its copy within one copy operation. An object
        // reached twice therefore yields only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes newObject as a new row and returns a proxy for that row. The update flag is accepted
     * but does not change the path taken here.
     */
    public static com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry copy(Realm realm, PhoneAuthEntryColumnInfo columnInfo, com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry) cachedRealmObject;
        }

        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry.class);
        // The builder collects the four values and writes them together when createNewObject runs,
        // instead of setting them one by one through a proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.phoneAuthTimeLimitColKey, newObject.realmGet$phoneAuthTimeLimit());
        builder.addString(columnInfo.authPhoneNumberColKey, newObject.realmGet$authPhoneNumber());
        builder.addString(columnInfo.authPhoneNumberWithHyphenColKey, newObject.realmGet$authPhoneNumberWithHyphen());
        builder.addString(columnInfo.callMessageColKey, newObject.realmGet$callMessage());

        // Create the underlying object and cache it
        com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the return means later references to newObject in the same operation
        // reuse this copy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table without creating a proxy and returns its object key.
     * It must be called inside a write transaction.
     */
    public static long insert(Realm realm, com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this same file is not inserted again, and its existing
            // key is returned instead.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry.class);
        long tableNativePtr = table.getNativePtr();
        PhoneAuthEntryColumnInfo columnInfo = (PhoneAuthEntryColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry.class);
        // With no primary key there is nothing to match against, so every object not already
        // managed here gets a fresh row.
        long objKey = OsObject.createRow(table);
        // Records the new key in the caller's cache. The iterator overload checks this cache to
        // skip objects it has already inserted.
        cache.put(object, objKey);
        String realmGet$phoneAuthTimeLimit = object.realmGet$phoneAuthTimeLimit();
        // A null value is skipped rather than written, so that column keeps whatever the freshly
        // created row holds.
        if (realmGet$phoneAuthTimeLimit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneAuthTimeLimitColKey, objKey, realmGet$phoneAuthTimeLimit, false);
        }
        String realmGet$authPhoneNumber = object.realmGet$authPhoneNumber();
        if (realmGet$authPhoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authPhoneNumberColKey, objKey, realmGet$authPhoneNumber, false);
        }
        String realmGet$authPhoneNumberWithHyphen = object.realmGet$authPhoneNumberWithHyphen();
        if (realmGet$authPhoneNumberWithHyphen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authPhoneNumberWithHyphenColKey, objKey, realmGet$authPhoneNumberWithHyphen, false);
        }
        String realmGet$callMessage = object.realmGet$callMessage();
        if (realmGet$callMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.callMessageColKey, objKey, realmGet$callMessage, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. The table pointer and column info are fetched once for the whole
     * iterator rather than once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry.class);
        long tableNativePtr = table.getNativePtr();
        PhoneAuthEntryColumnInfo columnInfo = (PhoneAuthEntryColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry.class);
        com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry object = null;
        while (objects.hasNext()) {
            // Each element is cast to PhoneAuthEntry, so an iterator mixing in other model types
            // fails here with ClassCastException.
            object = (com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry) objects.next();
            // Objects already in the cache are skipped, including repeats within this iterator.
            // For example, an iterator yielding a, b, a writes two rows.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this same file is still recorded with its own key,
                        // so later repeats of it are skipped, but no row is written for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$phoneAuthTimeLimit = object.realmGet$phoneAuthTimeLimit();
                if (realmGet$phoneAuthTimeLimit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneAuthTimeLimitColKey, objKey, realmGet$phoneAuthTimeLimit, false);
                }
                String realmGet$authPhoneNumber = object.realmGet$authPhoneNumber();
                if (realmGet$authPhoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authPhoneNumberColKey, objKey, realmGet$authPhoneNumber, false);
                }
                String realmGet$authPhoneNumberWithHyphen = object.realmGet$authPhoneNumberWithHyphen();
                if (realmGet$authPhoneNumberWithHyphen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authPhoneNumberWithHyphenColKey, objKey, realmGet$authPhoneNumberWithHyphen, false);
                }
                String realmGet$callMessage = object.realmGet$callMessage();
                if (realmGet$callMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.callMessageColKey, objKey, realmGet$callMessage, false);
                }
            }
        }
    }

    /**
     * Same as insert except that null fields are written explicitly. Because there is no primary
     * key, there is no existing row to update.
     */
    public static long insertOrUpdate(Realm realm, com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry.class);
        long tableNativePtr = table.getNativePtr();
        PhoneAuthEntryColumnInfo columnInfo = (PhoneAuthEntryColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry.class);
        // No lookup happens before this, so like insert it always creates a new row for an object
        // that is not already managed here.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$phoneAuthTimeLimit = object.realmGet$phoneAuthTimeLimit();
        if (realmGet$phoneAuthTimeLimit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneAuthTimeLimitColKey, objKey, realmGet$phoneAuthTimeLimit, false);
        } else {
            // Unlike insert, a null field is written as an explicit null rather than skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneAuthTimeLimitColKey, objKey, false);
        }
        String realmGet$authPhoneNumber = object.realmGet$authPhoneNumber();
        if (realmGet$authPhoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authPhoneNumberColKey, objKey, realmGet$authPhoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authPhoneNumberColKey, objKey, false);
        }
        String realmGet$authPhoneNumberWithHyphen = object.realmGet$authPhoneNumberWithHyphen();
        if (realmGet$authPhoneNumberWithHyphen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authPhoneNumberWithHyphenColKey, objKey, realmGet$authPhoneNumberWithHyphen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authPhoneNumberWithHyphenColKey, objKey, false);
        }
        String realmGet$callMessage = object.realmGet$callMessage();
        if (realmGet$callMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.callMessageColKey, objKey, realmGet$callMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.callMessageColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same duplicate skipping through the cache as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry.class);
        long tableNativePtr = table.getNativePtr();
        PhoneAuthEntryColumnInfo columnInfo = (PhoneAuthEntryColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry.class);
        com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry object = null;
        while (objects.hasNext()) {
            object = (com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object from this same file is only recorded in the cache, and its row
                // is not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Every remaining distinct object gets a new row, and each of the four columns is
                // then set to the value or to null.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$phoneAuthTimeLimit = object.realmGet$phoneAuthTimeLimit();
                if (realmGet$phoneAuthTimeLimit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneAuthTimeLimitColKey, objKey, realmGet$phoneAuthTimeLimit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneAuthTimeLimitColKey, objKey, false);
                }
                String realmGet$authPhoneNumber = object.realmGet$authPhoneNumber();
                if (realmGet$authPhoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authPhoneNumberColKey, objKey, realmGet$authPhoneNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.authPhoneNumberColKey, objKey, false);
                }
                String realmGet$authPhoneNumberWithHyphen = object.realmGet$authPhoneNumberWithHyphen();
                if (realmGet$authPhoneNumberWithHyphen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authPhoneNumberWithHyphenColKey, objKey, realmGet$authPhoneNumberWithHyphen, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.authPhoneNumberWithHyphenColKey, objKey, false);
                }
                String realmGet$callMessage = object.realmGet$callMessage();
                if (realmGet$callMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.callMessageColKey, objKey, realmGet$callMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.callMessageColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain unmanaged instance, reusing copies across one detach
     * operation through the cache keyed by source object.
     */
    public static com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry createDetachedCopy(com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null input. With maxDepth 0, only the top
        // call at depth 0 produces a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object cached at minDepth 1 and reached again at depth 3 returns
                // the existing copy without reading the row again.
                return (com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry)cachedObject.object;
            }

            // For example, an object first reached at depth 2 and now at depth 1 keeps the same
            // instance, minDepth becomes 1, and the fields are copied again below.
            unmanagedObject = (com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry)cachedObject.object;
            cachedObject.minDepth = currentDepth;

        } else {

            unmanagedObject = new com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry();
            // The copy is cached before its fields are filled, so any path that leads back to this
            // object finds it and does not recurse.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));

        }

        // Copy all fields into the unmanaged object
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Each value is read through this object's getters, which check the Realm before the read,
        // and is then set on the unmanaged instance.
        unmanagedObject.realmSet$phoneAuthTimeLimit(realmObject.realmGet$phoneAuthTimeLimit());
        unmanagedObject.realmSet$authPhoneNumber(realmObject.realmGet$authPhoneNumber());
        unmanagedObject.realmSet$authPhoneNumberWithHyphen(realmObject.realmGet$authPhoneNumberWithHyphen());
        unmanagedObject.realmSet$callMessage(realmObject.realmGet$callMessage());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The context is set before the constructor runs and
     * cleared after it returns.
     */
    public static com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Stores the Realm, row and column info in the thread's context, with default values not
        // accepted and no excluded fields, for realm$injectObjectContext to pick up.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy();
        // Cleared straight away so that a later object construction on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // A deleted object or a closed Realm gives this fixed text instead of an exception from
        // reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like PhoneAuthEntry =
        // proxy[{phoneAuthTimeLimit:...},{authPhoneNumber:...},...], and a null field prints as
        // the word null.
        StringBuilder stringBuilder = new StringBuilder("PhoneAuthEntry = proxy[");
        stringBuilder.append("{phoneAuthTimeLimit:");
        stringBuilder.append(realmGet$phoneAuthTimeLimit() != null ? realmGet$phoneAuthTimeLimit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authPhoneNumber:");
        stringBuilder.append(realmGet$authPhoneNumber() != null ? realmGet$authPhoneNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authPhoneNumberWithHyphen:");
        stringBuilder.append(realmGet$authPhoneNumberWithHyphen() != null ? realmGet$authPhoneNumberWithHyphen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callMessage:");
        stringBuilder.append(realmGet$callMessage() != null ? realmGet$callMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the file path, table name and object key, the same three things
        // equals compares, so objects that are equal always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 5 gives 5 ^ 0 = 5, and key
        // 0x100000002 gives 2 ^ 1 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes are compared exactly, so a plain PhoneAuthEntry is never equal to a proxy,
        // even when its values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy aPhoneAuthEntry = (com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aPhoneAuthEntry.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // The same row seen through a frozen view and a live view, or at two different versions,
        // compares unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPhoneAuthEntry.proxyState.getRow$realm().getTable().getName();
        // Rows with the same key in different tables are told apart here, before the key is
        // compared.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.getRow$realm().getObjectKey() == aPhoneAuthEntry.proxyState.getRow$realm().getObjectKey();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returns early when the state is already set, so a second call keeps the first context
        // and does not replace it.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever newProxyInstance stored for this thread, so it gives a usable state only
        // while that context is set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PhoneAuthEntryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$phoneAuthTimeLimit() {
        // Checks the Realm before touching the row, so a closed or unusable Realm fails here
        // rather than inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneAuthTimeLimitColKey);
    }

    @Override
    public void realmSet$phoneAuthTimeLimit(String value) {
        // While the proxy is still under construction, writes bypass the usual checks. They are
        // dropped unless default values are accepted for this construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes go through the table with a final argument of true, unlike the plain Row
                // setters used once construction has finished.
                row.getTable().setNull(columnInfo.phoneAuthTimeLimitColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phoneAuthTimeLimitColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, every write first checks the Realm. A null value clears the column
        // and any other value replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneAuthTimeLimitColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phoneAuthTimeLimitColKey, value);
        }
    }

    @Override
    public String realmGet$authPhoneNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.authPhoneNumberColKey);
    }

    @Override
    public void realmSet$authPhoneNumber(String value) {
        // Same construction rule as the other setters: without accepted default values, the write
        // is ignored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authPhoneNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.authPhoneNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Once constructed, the Realm is checked before the column is cleared for null or
        // overwritten with the new string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authPhoneNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.authPhoneNumberColKey, value);
        }
    }

    @Override
    public String realmGet$authPhoneNumberWithHyphen() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.authPhoneNumberWithHyphenColKey);
    }

    @Override
    public void realmSet$authPhoneNumberWithHyphen(String value) {
        // The construction-time write is dropped unless default values are accepted, and is
        // otherwise written straight through the table.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authPhoneNumberWithHyphenColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.authPhoneNumberWithHyphenColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, the Realm is checked first and then the value or a null is written
        // to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authPhoneNumberWithHyphenColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.authPhoneNumberWithHyphenColKey, value);
        }
    }

    @Override
    public String realmGet$callMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.callMessageColKey);
    }

    @Override
    public void realmSet$callMessage(String value) {
        // Writes made during construction are ignored unless default values are accepted for this
        // object.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.callMessageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.callMessageColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // The Realm check runs before the row write, so a write through a closed Realm fails here.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.callMessageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.callMessageColKey, value);
        }
    }
}
