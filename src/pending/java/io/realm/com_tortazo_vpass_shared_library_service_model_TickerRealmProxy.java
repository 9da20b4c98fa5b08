/*
 * Makes the Ticker model's six nullable string fields read and write a native Realm table row
 * instead of plain Java fields. TickerColumnInfo looks up one column key per field in the schema.
 * Every accessor uses those keys through the shared proxyState, which pairs the owning Realm with
 * the row. The static helpers bring data in from a JSONObject, from a JSON stream, by copying an
 * unmanaged Ticker into a new row (copy, copyOrUpdate), or by writing straight to the table
 * (insert, insertOrUpdate); createDetachedCopy brings data back out into a plain Ticker. copy
 * builds its proxy through newProxyInstance, which fills the thread's object context that
 * realm$injectObjectContext then reads.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.Ticker;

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

public class com_tortazo_vpass_shared_library_service_model_TickerRealmProxy extends Ticker
    implements RealmObjectProxy {

    /**
     * Holds one column key per Ticker field, looked up by name in the "Ticker" object schema, so
     * accessors pass a stored key instead of searching by name on each call.
     */
    public static final class TickerColumnInfo extends ColumnInfo {
        /**
         * Each key is either read from the schema by the first constructor or copied from another
         * instance by copy; none is computed here.
         */
        public long message1ColKey;
        public long message2ColKey;
        public long viewColKey;
        public long urlColKey;
        public long imageUrlColKey;
        public long globalIdColKey;

        public TickerColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base column details for six entries, one per addColumnDetails call below;
            // adding a field needs this count, a new call here, a new key field and a matching
            // line in copy.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Ticker");
            // addColumnDetails takes the Java field name, then the column name in the table, and
            // returns the column key; the two names are the same for every field here.
            this.message1ColKey = addColumnDetails("message1", "message1", objectSchemaInfo);
            this.message2ColKey = addColumnDetails("message2", "message2", objectSchemaInfo);
            this.viewColKey = addColumnDetails("view", "view", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.globalIdColKey = addColumnDetails("globalId", "globalId", objectSchemaInfo);
        }

        /**
         * Duplicates src with the given mutability, then copy moves the six keys, because the base
         * constructor cannot know these subclass fields.
         */
        public TickerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a fresh instance rather than this one, so the caller can hold a copy whose
            // mutability differs from the source.
            return new TickerColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be TickerColumnInfo; any other ColumnInfo subclass makes these
            // casts throw ClassCastException.
            final TickerColumnInfo src = (TickerColumnInfo) rawSrc;
            final TickerColumnInfo dst = (TickerColumnInfo) rawDst;
            dst.message1ColKey = src.message1ColKey;
            dst.message2ColKey = src.message2ColKey;
            dst.viewColKey = src.viewColKey;
            dst.urlColKey = src.urlColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.globalIdColKey = src.globalIdColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Matches the table name passed to getObjectSchemaInfo and to the schema builder in this
         * file.
         */
        public static final String INTERNAL_CLASS_NAME = "Ticker";
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are set together by realm$injectObjectContext; every accessor
     * dereferences them without a null check, so neither may be used before injection.
     */
    public TickerColumnInfo columnInfo;
    public ProxyState<Ticker> proxyState;

    public com_tortazo_vpass_shared_library_service_model_TickerRealmProxy() {
        // proxyState must already be set when this body runs; realm$injectObjectContext is the
        // only method shown that assigns it, so a proxy built without it throws
        // NullPointerException here.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run at most once; a later call keeps the first realm, row and column
        // info.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance sets just before it calls the
        // constructor and clears right after, so the values taken here are the ones for this
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TickerColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<Ticker>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called while the object is still under
        // construction write to the row; excludeFields is stored next to it from the same context.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$message1() {
        // Realm's validity check throws if the Realm is closed or used from another thread, so a
        // stale proxy fails here instead of reading a bad row.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a stored null comes back as null rather than an empty string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.message1ColKey);
    }

    public void realmSet$message1(String value) {
        // Setters called while the proxy is still being built take this path. They write through
        // the table with the default flag set to true, and only when the context allowed default
        // values. newProxyInstance passes false, so such calls on a proxy over an existing row
        // leave that row's data untouched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value and a non-null value go through different table calls: setNull clears
            // the column and setString stores the text.
            if (value == null) {
                row.getTable().setNull(columnInfo.message1ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.message1ColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, writes go straight to the row once the Realm passes its validity
        // check; Realm rejects them outside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.message1ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.message1ColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$message2() {
        // Same read path as realmGet$message1, on the message2 column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.message2ColKey);
    }

    public void realmSet$message2(String value) {
        // Same two-path write as realmSet$message1: the default-value branch during construction,
        // the direct row write afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.message2ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.message2ColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.message2ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.message2ColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$view() {
        // Same read path as realmGet$message1, on the view column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.viewColKey);
    }

    public void realmSet$view(String value) {
        // Same construction-time default handling as realmSet$message1, applied to the view
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.viewColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.viewColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.viewColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.viewColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$url() {
        // Same read path as realmGet$message1, on the url column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    public void realmSet$url(String value) {
        // Same construction-time default handling as realmSet$message1, applied to the url column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$imageUrl() {
        // Same read path as realmGet$message1, on the imageUrl column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    public void realmSet$imageUrl(String value) {
        // Same construction-time default handling as realmSet$message1, applied to the imageUrl
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$globalId() {
        // Same read path as realmGet$message1, on the globalId column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.globalIdColKey);
    }

    public void realmSet$globalId(String value) {
        // Same construction-time default handling as realmSet$message1, applied to the globalId
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.globalIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.globalIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.globalIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.globalIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the expected Ticker table: not embedded, room for six persisted properties and
        // no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Ticker", false, 6, 0);
        // The three false flags mean no field is a primary key, indexed or required, so every
        // column accepts null and rows have no key to match on.
        builder.addPersistedProperty("", "message1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "message2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "view", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "globalId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; use copy on an existing instance to
     * duplicate keys without another lookup.
     */
    public static TickerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TickerColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Ticker";
    }

    @SuppressWarnings("cast")
    public static Ticker createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                       boolean update)
        throws JSONException {
        // No field is excluded, and createObjectInternal is asked to accept default values. The
        // managed object therefore exists before any JSON is read, and each setter below writes
        // directly to its row inside the caller's write transaction.
        final List<String> excludeFields = Collections.emptyList();
        Ticker obj = realm.createObjectInternal(Ticker.class, true, excludeFields);
        // An absent key leaves the column as the new row has it, while an explicit JSON null calls
        // the setter with null. For example, {"view":null} clears view and leaves the other five
        // columns untouched.
        if (json.has("message1")) {
            if (json.isNull("message1")) {
                obj.realmSet$message1(null);
            } else {
                obj.realmSet$message1((String) json.getString("message1"));
            }
        }
        if (json.has("message2")) {
            if (json.isNull("message2")) {
                obj.realmSet$message2(null);
            } else {
                obj.realmSet$message2((String) json.getString("message2"));
            }
        }
        if (json.has("view")) {
            if (json.isNull("view")) {
                obj.realmSet$view(null);
            } else {
                obj.realmSet$view((String) json.getString("view"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                obj.realmSet$imageUrl(null);
            } else {
                obj.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        if (json.has("globalId")) {
            if (json.isNull("globalId")) {
                obj.realmSet$globalId(null);
            } else {
                obj.realmSet$globalId((String) json.getString("globalId"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Ticker createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The Ticker built here is unmanaged; it holds the parsed values until copyToRealm at the
        // end writes them into a new row in one step.
        final Ticker obj = new Ticker();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("message1")) {
                // skipValue consumes the null token; without it the reader would still sit on the
                // value and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$message1(null);
                } else {
                    obj.realmSet$message1((String) reader.nextString());
                }
            } else if (name.equals("message2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$message2(null);
                } else {
                    obj.realmSet$message2((String) reader.nextString());
                }
            } else if (name.equals("view")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$view(null);
                } else {
                    obj.realmSet$view((String) reader.nextString());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$url(null);
                } else {
                    obj.realmSet$url((String) reader.nextString());
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imageUrl(null);
                } else {
                    obj.realmSet$imageUrl((String) reader.nextString());
                }
            } else if (name.equals("globalId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$globalId(null);
                } else {
                    obj.realmSet$globalId((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON fields don't stop parsing.
                reader.skipValue();
            }
        }
        // Trace for {"url":null,"x":5,"globalId":"g"}: url is set to null, x is skipped, globalId
        // is set to "g", and the three other fields stay as the new Ticker had them before the
        // copy.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static Ticker copyOrUpdate(Realm realm, TickerColumnInfo columnInfo, Ticker object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live managed object can be returned as it is; frozen objects and unmanaged ones
        // go on to the cache and copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread cannot be read here, so the call
                // fails rather than copying it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so it is returned
                // unchanged; the same thread with another path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it earlier in the same
        // operation, so an object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Ticker) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static Ticker copy(Realm realm, TickerColumnInfo columnInfo, Ticker newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check, so direct callers of copy also get at most one row per source
        // object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Ticker) cachedRealmObject;
        }

        Table table = realm.getTable(Ticker.class);
        // The builder gathers all six values and creates the row in one call, passing the import
        // flags on to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.message1ColKey, newObject.realmGet$message1());
        builder.addString(columnInfo.message2ColKey, newObject.realmGet$message2());
        builder.addString(columnInfo.viewColKey, newObject.realmGet$view());
        builder.addString(columnInfo.urlColKey, newObject.realmGet$url());
        builder.addString(columnInfo.imageUrlColKey, newObject.realmGet$imageUrl());
        builder.addString(columnInfo.globalIdColKey, newObject.realmGet$globalId());

        // Create the underlying object and cache its proxy for the source object
        Row row = builder.createNewObject();
        // Wraps the new row in a managed proxy; the caller gets this proxy, not the source object.
        com_tortazo_vpass_shared_library_service_model_TickerRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching against the source object lets later references to it in the same operation
        // reuse this proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes the object's fields into a new row without building a proxy and returns the row's
     * object key.
     */
    public static long insert(Realm realm, Ticker object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already managed by this Realm is not inserted again; its existing key is
            // returned.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Ticker.class);
        long tableNativePtr = table.getNativePtr();
        TickerColumnInfo columnInfo = (TickerColumnInfo) realm.getSchema().getColumnInfo(Ticker.class);
        // The key is cached as soon as the row exists, before any field is written, so a later
        // reference to the same object in the same operation maps to this row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        java.lang.String realmGet$message1 = object.realmGet$message1();
        // Null fields are skipped, so such a column keeps whatever value the new row was created
        // with.
        if (realmGet$message1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.message1ColKey, objKey, realmGet$message1, false);
        }
        java.lang.String realmGet$message2 = object.realmGet$message2();
        if (realmGet$message2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.message2ColKey, objKey, realmGet$message2, false);
        }
        java.lang.String realmGet$view = object.realmGet$view();
        if (realmGet$view != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewColKey, objKey, realmGet$view, false);
        }
        java.lang.String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
        }
        java.lang.String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
        }
        java.lang.String realmGet$globalId = object.realmGet$globalId();
        if (realmGet$globalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.globalIdColKey, objKey, realmGet$globalId, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert that reads the table, native pointer and column info once for the whole
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Ticker.class);
        long tableNativePtr = table.getNativePtr();
        TickerColumnInfo columnInfo = (TickerColumnInfo) realm.getSchema().getColumnInfo(Ticker.class);
        Ticker object = null;
        while (objects.hasNext()) {
            object = (Ticker) objects.next();
            // Objects already in the cache are skipped, so an iterator yielding the same Ticker
            // twice, [a, a], creates one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already managed by this Realm gets its existing key recorded
                        // instead of a new row.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                java.lang.String realmGet$message1 = object.realmGet$message1();
                // As in the single insert, nulls are skipped rather than written.
                if (realmGet$message1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.message1ColKey, objKey, realmGet$message1, false);
                }
                java.lang.String realmGet$message2 = object.realmGet$message2();
                if (realmGet$message2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.message2ColKey, objKey, realmGet$message2, false);
                }
                java.lang.String realmGet$view = object.realmGet$view();
                if (realmGet$view != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.viewColKey, objKey, realmGet$view, false);
                }
                java.lang.String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
                }
                java.lang.String realmGet$imageUrl = object.realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
                }
                java.lang.String realmGet$globalId = object.realmGet$globalId();
                if (realmGet$globalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.globalIdColKey, objKey, realmGet$globalId, false);
                }
            }
        }
    }

    /**
     * The schema has no primary key, so no existing row is looked up; each call that gets past the
     * managed-object check creates a new row, just as insert does.
     */
    public static long insertOrUpdate(Realm realm, Ticker object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Ticker.class);
        long tableNativePtr = table.getNativePtr();
        TickerColumnInfo columnInfo = (TickerColumnInfo) realm.getSchema().getColumnInfo(Ticker.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        java.lang.String realmGet$message1 = object.realmGet$message1();
        if (realmGet$message1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.message1ColKey, objKey, realmGet$message1, false);
        } else {
            // Unlike insert, a null field is written as an explicit null, so every column is set
            // by this call.
            Table.nativeSetNull(tableNativePtr, columnInfo.message1ColKey, objKey, false);
        }
        java.lang.String realmGet$message2 = object.realmGet$message2();
        if (realmGet$message2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.message2ColKey, objKey, realmGet$message2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.message2ColKey, objKey, false);
        }
        java.lang.String realmGet$view = object.realmGet$view();
        if (realmGet$view != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.viewColKey, objKey, realmGet$view, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.viewColKey, objKey, false);
        }
        java.lang.String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
        }
        java.lang.String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
        }
        java.lang.String realmGet$globalId = object.realmGet$globalId();
        if (realmGet$globalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.globalIdColKey, objKey, realmGet$globalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.globalIdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate; it skips cached objects as the batch insert does, but writes
     * nulls explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Ticker.class);
        long tableNativePtr = table.getNativePtr();
        TickerColumnInfo columnInfo = (TickerColumnInfo) realm.getSchema().getColumnInfo(Ticker.class);
        Ticker object = null;
        while (objects.hasNext()) {
            object = (Ticker) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already managed by this Realm is mapped to its existing key
                        // and no row is written.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                java.lang.String realmGet$message1 = object.realmGet$message1();
                if (realmGet$message1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.message1ColKey, objKey, realmGet$message1, false);
                } else {
                    // Every null is written, so no column of the new row keeps the value it was
                    // created with.
                    Table.nativeSetNull(tableNativePtr, columnInfo.message1ColKey, objKey, false);
                }
                java.lang.String realmGet$message2 = object.realmGet$message2();
                if (realmGet$message2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.message2ColKey, objKey, realmGet$message2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.message2ColKey, objKey, false);
                }
                java.lang.String realmGet$view = object.realmGet$view();
                if (realmGet$view != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.viewColKey, objKey, realmGet$view, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.viewColKey, objKey, false);
                }
                java.lang.String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
                }
                java.lang.String realmGet$imageUrl = object.realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
                }
                java.lang.String realmGet$globalId = object.realmGet$globalId();
                if (realmGet$globalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.globalIdColKey, objKey, realmGet$globalId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.globalIdColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged Ticker carrying the managed object's six values, or null when the depth
     * limit is passed or the object is null. For example, with maxDepth 1, depth 0 and 1 give
     * copies and depth 2 gives null.
     */
    public static Ticker createDetachedCopy(Ticker realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Ticker unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Ticker();
            // The copy is cached before its fields are filled, so a repeat visit at the same or a
            // greater depth returns this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at minDepth 2 and met again at depth 3, the object is returned
                // as it is; met at depth 1, it falls through and is refilled.
                return (Ticker) cachedObject.object;
            }
            unmanagedObject = (Ticker) cachedObject.object;
            // Lowering minDepth records that the object was reached at a shallower depth, which
            // lets later visits at that depth reuse it.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$message1(realmObject.realmGet$message1());
        unmanagedObject.realmSet$message2(realmObject.realmGet$message2());
        unmanagedObject.realmSet$view(realmObject.realmGet$view());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        // Each getter reads the managed row, so the source must belong to an open Realm on the
        // current thread.
        unmanagedObject.realmSet$globalId(realmObject.realmGet$globalId());

        return unmanagedObject;
    }

    /**
     * The only shown way to build this proxy: the constructor takes its realm, row and column info
     * from the thread's object context set here.
     */
    public static com_tortazo_vpass_shared_library_service_model_TickerRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for acceptDefaultValue makes every setter called during construction
        // return without writing, so the existing row keeps its data.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Ticker.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_TickerRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_TickerRealmProxy();
        // Clearing right after construction keeps this realm and row from leaking into a later
        // proxy built on the same thread.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_TickerRealmProxy aTicker = (com_tortazo_vpass_shared_library_service_model_TickerRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aTicker.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects from different versions of the same Realm compare unequal even when they point
        // at the same row, for example a frozen snapshot against a newer one.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTicker.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared as longs; the table name check above keeps keys from different
        // tables apart.
        if (proxyState.getRow$realm().getObjectKey() != aTicker.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only path, table name and key. Equal proxies share all three, so they always get
        // equal hashes, while the frozen state and version are left out.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Combines the parts with the usual 17/31 scheme, treating a null path or table name as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; for a key of 5 both
        // halves combine to 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalid object, for example one whose row was deleted, prints a fixed marker instead
        // of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces a string like Ticker =
        // proxy[{message1:hi},{message2:null},{view:null},{url:null},{imageUrl:null},{globalId:g1}],
        // with null printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("Ticker = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("message1:");
        stringBuilder.append(realmGet$message1() != null ? realmGet$message1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("message2:");
        stringBuilder.append(realmGet$message2() != null ? realmGet$message2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("view:");
        stringBuilder.append(realmGet$view() != null ? realmGet$view() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("globalId:");
        stringBuilder.append(realmGet$globalId() != null ? realmGet$globalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
