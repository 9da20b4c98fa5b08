/*
 * Maps CedynaTopBanner objects, each with two nullable string fields, onto a Realm table.
 * CedynaTopBannerColumnInfo resolves each field's column key from the schema. The proxy subclass
 * reads and writes a Row through ProxyState, which realm$injectObjectContext fills from the
 * thread-local BaseRealm.objectContext that newProxyInstance sets just before construction and
 * clears just after. Static helpers build objects from JSON, copy unmanaged objects in
 * (copyOrUpdate, then copy, then newProxyInstance), take detached copies out, and bulk-insert rows
 * through native table setters. Each of these helpers uses a cache keyed by source object so that
 * no object is handled twice.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.CedynaTopBanner;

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

public class com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy extends CedynaTopBanner
    implements RealmObjectProxy, com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxyInterface {

    /**
     * Holds the native column key for each of the two fields, looked up by name in the
     * "CedynaTopBanner" object schema; super(2) sizes it for exactly those two columns.
     */
    public static final class CedynaTopBannerColumnInfo extends ColumnInfo {
        public long bannerUrlColKey;
        public long bannerLinkUrlColKey;

        public CedynaTopBannerColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CedynaTopBanner");
            this.bannerUrlColKey = addColumnDetails("bannerUrl", "bannerUrl", objectSchemaInfo);
            this.bannerLinkUrlColKey = addColumnDetails("bannerLinkUrl", "bannerLinkUrl", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the shared state and mutability, then copy
         * transfers both column keys so the new instance resolves the same columns as src.
         */
        public CedynaTopBannerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CedynaTopBannerColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this type, so passing any other ColumnInfo subclass throws
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CedynaTopBannerColumnInfo src = (CedynaTopBannerColumnInfo) rawSrc;
            final CedynaTopBannerColumnInfo dst = (CedynaTopBannerColumnInfo) rawDst;
            dst.bannerUrlColKey = src.bannerUrlColKey;
            dst.bannerLinkUrlColKey = src.bannerLinkUrlColKey;
        }
    }

    public static final String NO_ALIAS = "";

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CedynaTopBanner", false, 2, 0);
        // Neither string column is marked as a primary key, indexed or required, which fits the
        // setters and insertOrUpdate writing null into them.
        builder.addPersistedProperty("", "bannerUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bannerLinkUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them, so a proxy used before that fails with NullPointerException.
     */
    public CedynaTopBannerColumnInfo columnInfo;
    public ProxyState<CedynaTopBanner> proxyState;

    /**
     * Ends the under-construction phase, so later setter calls write straight to the row instead
     * of taking the default-value path.
     */
    public com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy because it returns early when proxyState already exists. It
     * copies the Realm, row, default-value flag and excluded fields from the thread-local context,
     * so it only gets a usable row while newProxyInstance holds that context set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CedynaTopBannerColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CedynaTopBanner>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable, then reads the value live from the row on every call;
     * nothing is cached in the proxy.
     */
    @SuppressWarnings("cast")
    public String realmGet$bannerUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bannerUrlColKey);
    }

    /**
     * Takes one of two paths: during construction it writes through the table only if default
     * values are accepted; afterwards it checks the Realm and writes through the row, storing null
     * as a column null.
     */
    public void realmSet$bannerUrl(String value) {
        // newProxyInstance passes false for accepting defaults, so values assigned while the proxy
        // is being built are dropped rather than overwriting what the row already holds.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bannerUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bannerUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, a write on a closed Realm or from the wrong thread throws here
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bannerUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bannerUrlColKey, value);
        }
    }

    /**
     * Same live read as realmGet$bannerUrl, against the bannerLinkUrl column.
     */
    @SuppressWarnings("cast")
    public String realmGet$bannerLinkUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bannerLinkUrlColKey);
    }

    /**
     * Same two-path logic as realmSet$bannerUrl, targeting bannerLinkUrlColKey.
     */
    public void realmSet$bannerLinkUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bannerLinkUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bannerLinkUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bannerLinkUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bannerLinkUrlColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they share the Realm file path, frozen state, snapshot
     * version, table name and object key. The same row seen from a frozen copy or a different
     * version compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy aCedynaTopBanner = (com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy)o;

        BaseRealm otherRealm = aCedynaTopBanner.proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check separates objects read from different snapshots of the same file, even
        // when they point at the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        // Table names are compared null-safely, so two null names count as equal.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCedynaTopBanner.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aCedynaTopBanner.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Hashes the path, table name and object key only. Equal objects always agree on these three,
     * so the frozen state and version that equals also checks do not break the hash contract.
     */
    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowObjectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 0x100000001 gives 0x100000001 ^ 0x1 =
        // 0x100000000, which truncates to 0.
        result = 31 * result + (int) (rowObjectKey ^ (rowObjectKey >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" for a deleted object or a closed Realm. Otherwise it yields, for
     * example, CedynaTopBanner = proxy[{bannerUrl:null},{bannerLinkUrl:x}], calling each getter
     * twice.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CedynaTopBanner = proxy[");
        stringBuilder.append("{bannerUrl:");
        stringBuilder.append(realmGet$bannerUrl() != null ? realmGet$bannerUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bannerLinkUrl:");
        stringBuilder.append(realmGet$bannerLinkUrl() != null ? realmGet$bannerLinkUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys against a live schema; realm$injectObjectContext later receives this
     * object from the context and casts it back to CedynaTopBannerColumnInfo.
     */
    public static CedynaTopBannerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CedynaTopBannerColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CedynaTopBanner";
    }

    /**
     * Exposes the same name used as the schema class name in createExpectedObjectSchemaInfo and
     * CedynaTopBannerColumnInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CedynaTopBanner";
    }

    /**
     * Creates the managed object first, then sets only the keys present in the JSON. A JSON null
     * stores null, and a key that is absent leaves its field as created.
     */
    @SuppressWarnings("cast")
    public static CedynaTopBanner createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        CedynaTopBanner obj = realm.createObjectInternal(CedynaTopBanner.class, true, excludeFields);

        final com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxyInterface objProxy =
            (com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxyInterface) obj;
        if (json.has("bannerUrl")) {
            if (json.isNull("bannerUrl")) {
                objProxy.realmSet$bannerUrl(null);
            } else {
                Object rawValue = json.getString("bannerUrl");
                objProxy.realmSet$bannerUrl((String) rawValue);
            }
        }
        if (json.has("bannerLinkUrl")) {
            if (json.isNull("bannerLinkUrl")) {
                objProxy.realmSet$bannerLinkUrl(null);
            } else {
                Object rawValue = json.getString("bannerLinkUrl");
                objProxy.realmSet$bannerLinkUrl((String) rawValue);
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged object from the stream, skipping unknown names, and only then copies it
     * into the Realm. If the stream fails partway, nothing has been written yet.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static CedynaTopBanner createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        CedynaTopBanner obj = new CedynaTopBanner();
        final com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxyInterface objProxy =
            (com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("bannerUrl")) {
                // A null token must still be consumed with skipValue; otherwise the reader would
                // not advance and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bannerUrl(null);
                } else {
                    objProxy.realmSet$bannerUrl((String) reader.nextString());
                }
            } else if (name.equals("bannerLinkUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bannerLinkUrl(null);
                } else {
                    objProxy.realmSet$bannerLinkUrl((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already managed by a Realm at the same path. It throws
     * when the object belongs to a Realm on another thread. Frozen or unmanaged objects, and
     * objects from a different file, fall through to the cache and then to copy.
     */
    public static CedynaTopBanner copyOrUpdate(Realm realm, CedynaTopBannerColumnInfo columnInfo, CedynaTopBanner object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied during the current operation, so the earlier
        // copy is reused instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CedynaTopBanner) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects both field values into an OsObjectBuilder, creates the row in one step, then wraps
     * it in a proxy.
     */
    public static CedynaTopBanner copy(Realm realm, CedynaTopBannerColumnInfo columnInfo, CedynaTopBanner newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CedynaTopBanner) cachedRealmObject;
        }

        Table table = realm.getTable(CedynaTopBanner.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.bannerUrlColKey, newObject.realmGet$bannerUrl());
        builder.addString(columnInfo.bannerLinkUrlColKey, newObject.realmGet$bannerLinkUrl());

        // Create the Realm object.
        com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Caching the source-to-copy pair lets later references to the same source object resolve
        // to this one row.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * The order is required: set the context, construct the proxy (which pulls realm, row and
     * column info from the context), then clear it so the row cannot leak into the next proxy
     * built on this thread.
     */
    public static com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CedynaTopBanner.class), false, Collections.<String> emptyList());
        com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns null past maxDepth or for a null input. With maxDepth 0, a call at depth 0 copies
     * and a call at depth 1 returns null.
     */
    public static CedynaTopBanner createDetachedCopy(CedynaTopBanner realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CedynaTopBanner unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CedynaTopBanner();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CedynaTopBanner) cachedObject.object;
            }
            unmanagedObject = (CedynaTopBanner) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Casts the source to RealmObjectProxy, so an unmanaged CedynaTopBanner passed here throws
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxyInterface unmanagedCopy = (com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxyInterface) unmanagedObject;
        com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxyInterface realmSource = (com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$bannerUrl(realmSource.realmGet$bannerUrl());
        unmanagedCopy.realmSet$bannerLinkUrl(realmSource.realmGet$bannerLinkUrl());

        return unmanagedObject;
    }

    /**
     * Returns the existing object key when the object is already managed by this Realm's file.
     * Otherwise it creates a row, records its key in the cache before writing fields, and writes
     * only non-null strings.
     */
    public static long insert(Realm realm, CedynaTopBanner object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CedynaTopBanner.class);
        long tableNativePtr = table.getNativePtr();
        CedynaTopBannerColumnInfo columnInfo = (CedynaTopBannerColumnInfo) realm.getSchema().getColumnInfo(CedynaTopBanner.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$bannerUrl = object.realmGet$bannerUrl();
        // A null field is simply not written, so the new row keeps whatever that column holds for
        // a fresh row.
        if (realmGet$bannerUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerUrlColKey, objKey, realmGet$bannerUrl, false);
        }
        String realmGet$bannerLinkUrl = object.realmGet$bannerLinkUrl();
        if (realmGet$bannerLinkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerLinkUrlColKey, objKey, realmGet$bannerLinkUrl, false);
        }
        return objKey;
    }

    /**
     * Handles many objects with one table and column lookup. Objects already in the cache are
     * skipped, so an object repeated in the iterator gets one row, and any element that is not a
     * CedynaTopBanner throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CedynaTopBanner.class);
        long tableNativePtr = table.getNativePtr();
        CedynaTopBannerColumnInfo columnInfo = (CedynaTopBannerColumnInfo) realm.getSchema().getColumnInfo(CedynaTopBanner.class);
        CedynaTopBanner object = null;
        while (objects.hasNext()) {
            object = (CedynaTopBanner) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                // An object already managed by this Realm's file adds no row; only its existing
                // key is recorded.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$bannerUrl = ((com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxyInterface) object).realmGet$bannerUrl();
            if (realmGet$bannerUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerUrlColKey, objKey, realmGet$bannerUrl, false);
            }
            String realmGet$bannerLinkUrl = ((com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxyInterface) object).realmGet$bannerLinkUrl();
            if (realmGet$bannerLinkUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerLinkUrlColKey, objKey, realmGet$bannerLinkUrl, false);
            }
        }
    }

    /**
     * Works like insert, except a null field is written as an explicit null. Nothing here looks up
     * an existing row, so every object not managed by this file gets a new row.
     */
    public static long insertOrUpdate(Realm realm, CedynaTopBanner object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CedynaTopBanner.class);
        long tableNativePtr = table.getNativePtr();
        CedynaTopBannerColumnInfo columnInfo = (CedynaTopBannerColumnInfo) realm.getSchema().getColumnInfo(CedynaTopBanner.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$bannerUrl = object.realmGet$bannerUrl();
        if (realmGet$bannerUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerUrlColKey, objKey, realmGet$bannerUrl, false);
        } else {
            // Writing null explicitly makes the stored column match the object's null field rather
            // than relying on the fresh row's contents.
            Table.nativeSetNull(tableNativePtr, columnInfo.bannerUrlColKey, objKey, false);
        }
        String realmGet$bannerLinkUrl = object.realmGet$bannerLinkUrl();
        if (realmGet$bannerLinkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerLinkUrlColKey, objKey, realmGet$bannerLinkUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bannerLinkUrlColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert. Each new row gets
     * both columns written, with null where the object's field is null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CedynaTopBanner.class);
        long tableNativePtr = table.getNativePtr();
        CedynaTopBannerColumnInfo columnInfo = (CedynaTopBannerColumnInfo) realm.getSchema().getColumnInfo(CedynaTopBanner.class);
        CedynaTopBanner object = null;
        while (objects.hasNext()) {
            object = (CedynaTopBanner) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$bannerUrl = ((com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxyInterface) object).realmGet$bannerUrl();
            if (realmGet$bannerUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerUrlColKey, objKey, realmGet$bannerUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bannerUrlColKey, objKey, false);
            }
            String realmGet$bannerLinkUrl = ((com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxyInterface) object).realmGet$bannerLinkUrl();
            if (realmGet$bannerLinkUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerLinkUrlColKey, objKey, realmGet$bannerLinkUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bannerLinkUrlColKey, objKey, false);
            }
        }
    }
}
