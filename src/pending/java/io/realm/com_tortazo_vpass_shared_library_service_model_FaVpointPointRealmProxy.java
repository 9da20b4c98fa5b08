/*
 * Backs the FaVpointPoint model with a Realm row that has three nullable string columns.
 * FaVpointPointColumnInfo looks up each column's key in the schema. The realmGet$ and realmSet$
 * accessors read and write the row through proxyState, which is filled from the thread-local
 * object context that newProxyInstance sets before construction. Static helpers bring data in from
 * a JSONObject or JsonReader, by copying an unmanaged object (copyOrUpdate, then copy), or by
 * writing rows directly (insert, insertOrUpdate), and createDetachedCopy brings it back out to a
 * plain object. The caches passed to these helpers map each source object to its row or copy, so
 * repeated references produce one result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.FaVpointPoint;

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
 * Managed subclass of FaVpointPoint whose accessors go through the bound row instead of the
 * superclass implementations; equals and hashCode identify it by Realm path, table name and object
 * key.
 */
public class com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy extends com.tortazo.vpass.shared_library.service.model.FaVpointPoint
    implements RealmObjectProxy, com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface {

    /**
     * Holds the column keys that the accessors and the insert helpers pass to the row and table
     * calls.
     */
    public static final class FaVpointPointColumnInfo extends ColumnInfo {
        public long pointExpirationDateColKey;
        public long pointAmountColKey;
        public long expirationPointColKey;

        public FaVpointPointColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the column map for the three columns registered below; adding a property needs
            // a larger count, another addColumnDetails call and another line in copy.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FaVpointPoint");
            // Each key is looked up by property name in the FaVpointPoint object schema read from
            // schemaInfo, and the fields keep those keys for every later read and write.
            this.pointExpirationDateColKey = addColumnDetails("pointExpirationDate", "pointExpirationDate", objectSchemaInfo);
            this.pointAmountColKey = addColumnDetails("pointAmount", "pointAmount", objectSchemaInfo);
            this.expirationPointColKey = addColumnDetails("expirationPoint", "expirationPoint", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes the mutability flag, and copy(src, this)
         * then carries over the three keys.
         */
        public FaVpointPointColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new FaVpointPointColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FaVpointPointColumnInfo src = (FaVpointPointColumnInfo) rawSrc;
            final FaVpointPointColumnInfo dst = (FaVpointPointColumnInfo) rawDst;
            dst.pointExpirationDateColKey = src.pointExpirationDateColKey;
            dst.pointAmountColKey = src.pointAmountColKey;
            dst.expirationPointColKey = src.expirationPointColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned in this class only by realm$injectObjectContext; every accessor takes its column
     * keys from here.
     */
    public FaVpointPointColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row; it stays null until realm$injectObjectContext runs,
     * and every accessor dereferences it.
     */
    public ProxyState<com.tortazo.vpass.shared_library.service.model.FaVpointPoint> proxyState;

    public com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy() {
        // In this class proxyState is assigned only by realm$injectObjectContext, so that method
        // must already have run. Marking construction finished sends later setter calls down the
        // normal row-write path instead of the construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so a bound proxy keeps its Realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Everything comes from the thread-local context, so the caller must have filled it on
        // this same thread just before building the proxy. newProxyInstance fills it with the
        // schema's column info for FaVpointPoint, which the cast below expects.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FaVpointPointColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.tortazo.vpass.shared_library.service.model.FaVpointPoint>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$pointExpirationDate() {
        // Validity is checked before any read, so using the proxy after its Realm is closed, or
        // from another thread, fails here with an exception.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pointExpirationDateColKey);
    }

    @Override
    public void realmSet$pointExpirationDate(String value) {
        // While the object is still being built, a value is written only if the context accepted
        // default values. newProxyInstance passes false, so assignments made during construction
        // of the proxies it creates are dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the table by object key, with true as the
            // last argument, instead of through the row as on the normal path below.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pointExpirationDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pointExpirationDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null clears the column instead of storing a string; the schema
        // declares the column nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pointExpirationDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pointExpirationDateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$pointAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pointAmountColKey);
    }

    @Override
    public void realmSet$pointAmount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pointAmountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pointAmountColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // checkIfValid runs only on the normal path, because the construction branch above has
        // already returned.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pointAmountColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pointAmountColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$expirationPoint() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expirationPointColKey);
    }

    @Override
    public void realmSet$expirationPoint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expirationPointColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.expirationPointColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column, matching the nullable property set up in
        // createExpectedObjectSchemaInfo.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expirationPointColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expirationPointColKey, value);
        }
    }

    /**
     * Describes the table layout this proxy expects: the 3 given to the builder matches the three
     * persisted string properties added below.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FaVpointPoint", false, 3, 0);
        // With all three flags false, the column is not required, so the setters and
        // insertOrUpdate can store null in it.
        builder.addPersistedProperty("", "pointExpirationDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pointAmount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expirationPoint", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static FaVpointPointColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FaVpointPointColumnInfo(schemaInfo);
    }

    /**
     * Must match the name spelled in createExpectedObjectSchemaInfo, in FaVpointPointColumnInfo
     * and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "FaVpointPoint";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FaVpointPoint";
    }

    /**
     * Creates a managed object first, then sets only the keys present in json. An absent key
     * leaves its column as created, a JSON null stores null, and any other value is read with
     * getString. Example: {"pointAmount":"120"} sets pointAmount to "120" and leaves the other two
     * columns alone.
     */
    @SuppressWarnings("cast")
    public static com.tortazo.vpass.shared_library.service.model.FaVpointPoint createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.tortazo.vpass.shared_library.service.model.FaVpointPoint obj = realm.createObjectInternal(com.tortazo.vpass.shared_library.service.model.FaVpointPoint.class, true, excludeFields);

        final com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface objProxy = (com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface) obj;
        if (json.has("pointExpirationDate")) {
            if (json.isNull("pointExpirationDate")) {
                objProxy.realmSet$pointExpirationDate(null);
            } else {
                objProxy.realmSet$pointExpirationDate((String) json.getString("pointExpirationDate"));
            }
        }
        if (json.has("pointAmount")) {
            if (json.isNull("pointAmount")) {
                objProxy.realmSet$pointAmount(null);
            } else {
                objProxy.realmSet$pointAmount((String) json.getString("pointAmount"));
            }
        }
        if (json.has("expirationPoint")) {
            if (json.isNull("expirationPoint")) {
                objProxy.realmSet$expirationPoint(null);
            } else {
                objProxy.realmSet$expirationPoint((String) json.getString("expirationPoint"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.tortazo.vpass.shared_library.service.model.FaVpointPoint createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        com.tortazo.vpass.shared_library.service.model.FaVpointPoint obj = new com.tortazo.vpass.shared_library.service.model.FaVpointPoint();
        // The cast succeeds only because the model class itself implements the accessor interface.
        final com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface objProxy = (com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pointExpirationDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pointExpirationDate(null);
                } else {
                    objProxy.realmSet$pointExpirationDate((String) reader.nextString());
                }
            } else if (name.equals("pointAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pointAmount(null);
                } else {
                    objProxy.realmSet$pointAmount((String) reader.nextString());
                }
            } else if (name.equals("expirationPoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$expirationPoint(null);
                } else {
                    objProxy.realmSet$expirationPoint((String) reader.nextString());
                }
            } else {
                // Skipping the value of an unknown name moves the reader to the next name; without
                // this step, nextName would fail on the pending value.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to row. The thread-local context must hold the Realm, row and column
     * info before the constructor runs, because realm$injectObjectContext reads them from there.
     */
    public static com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while the proxy is being constructed
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the Realm's schema for FaVpointPoint, and the empty list
        // excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FaVpointPoint.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy();
        // Clearing right after construction keeps this row out of the next object built on this
        // thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is a live, unfrozen proxy of a Realm at the same path. A
     * proxy from a Realm on another thread throws IllegalArgumentException. Any other object gets
     * the copy already cached for it, or a new copy. Frozen proxies and proxies of a Realm at
     * another path therefore take the cache-or-copy route.
     */
    public static com.tortazo.vpass.shared_library.service.model.FaVpointPoint copyOrUpdate(Realm realm, FaVpointPointColumnInfo columnInfo, com.tortazo.vpass.shared_library.service.model.FaVpointPoint object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy from another thread
                // throws even when its Realm has the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.tortazo.vpass.shared_library.service.model.FaVpointPoint) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads the three values through the source's accessors into an OsObjectBuilder, creates one
     * row from them, wraps that row with newProxyInstance, and records source to copy in cache.
     * Example: a second call for the same source with the same cache returns the first proxy
     * instead of adding another row.
     */
    public static com.tortazo.vpass.shared_library.service.model.FaVpointPoint copy(Realm realm, FaVpointPointColumnInfo columnInfo, com.tortazo.vpass.shared_library.service.model.FaVpointPoint newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.tortazo.vpass.shared_library.service.model.FaVpointPoint) cachedRealmObject;
        }

        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.FaVpointPoint.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields

        builder.addString(columnInfo.pointExpirationDateColKey, newObject.realmGet$pointExpirationDate());
        builder.addString(columnInfo.pointAmountColKey, newObject.realmGet$pointAmount());
        builder.addString(columnInfo.expirationPointColKey, newObject.realmGet$expirationPoint());

        // createNewObject writes the row with all three collected values at once; the proxy is
        // then built around that row.
        com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its object key. A live, unfrozen proxy of a Realm at
     * this path is not copied; its existing key is returned instead. Only non-null values are
     * written, so a null field leaves the new row's column at its initial value.
     */
    public static long insert(Realm realm, com.tortazo.vpass.shared_library.service.model.FaVpointPoint object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.FaVpointPoint.class);
        long tableNativePtr = table.getNativePtr();
        FaVpointPointColumnInfo columnInfo = (FaVpointPointColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.FaVpointPoint.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the columns are set, so later lookups in the same run map this
        // object to this row.
        cache.put(object, objKey);
        String realmGet$pointExpirationDate = ((com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface) object).realmGet$pointExpirationDate();
        if (realmGet$pointExpirationDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointExpirationDateColKey, objKey, realmGet$pointExpirationDate, false);
        }
        String realmGet$pointAmount = ((com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface) object).realmGet$pointAmount();
        if (realmGet$pointAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointAmountColKey, objKey, realmGet$pointAmount, false);
        }
        String realmGet$expirationPoint = ((com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface) object).realmGet$expirationPoint();
        if (realmGet$expirationPoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationPointColKey, objKey, realmGet$expirationPoint, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert that fetches the table, native pointer and column info once for all
     * objects. An object already in cache is skipped, so a duplicate in the iterator yields one
     * row. A live proxy of this Realm is recorded with its existing key and not copied. An empty
     * iterator writes nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.FaVpointPoint.class);
        long tableNativePtr = table.getNativePtr();
        FaVpointPointColumnInfo columnInfo = (FaVpointPointColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.FaVpointPoint.class);
        com.tortazo.vpass.shared_library.service.model.FaVpointPoint object = null;
        while (objects.hasNext()) {
            object = (com.tortazo.vpass.shared_library.service.model.FaVpointPoint) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$pointExpirationDate = ((com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface) object).realmGet$pointExpirationDate();
            if (realmGet$pointExpirationDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pointExpirationDateColKey, objKey, realmGet$pointExpirationDate, false);
            }
            String realmGet$pointAmount = ((com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface) object).realmGet$pointAmount();
            if (realmGet$pointAmount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pointAmountColKey, objKey, realmGet$pointAmount, false);
            }
            String realmGet$expirationPoint = ((com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface) object).realmGet$expirationPoint();
            if (realmGet$expirationPoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expirationPointColKey, objKey, realmGet$expirationPoint, false);
            }
        }
    }

    /**
     * Like insert, except that each null field is written as an explicit null instead of being
     * skipped. No existing row is looked up: every unmanaged object gets a new row from
     * OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm, com.tortazo.vpass.shared_library.service.model.FaVpointPoint object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.FaVpointPoint.class);
        long tableNativePtr = table.getNativePtr();
        FaVpointPointColumnInfo columnInfo = (FaVpointPointColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.FaVpointPoint.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$pointExpirationDate = ((com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface) object).realmGet$pointExpirationDate();
        if (realmGet$pointExpirationDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointExpirationDateColKey, objKey, realmGet$pointExpirationDate, false);
        } else {
            // The explicit null here is the difference from insert, which leaves null fields
            // unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.pointExpirationDateColKey, objKey, false);
        }
        String realmGet$pointAmount = ((com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface) object).realmGet$pointAmount();
        if (realmGet$pointAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointAmountColKey, objKey, realmGet$pointAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pointAmountColKey, objKey, false);
        }
        String realmGet$expirationPoint = ((com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface) object).realmGet$expirationPoint();
        if (realmGet$expirationPoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationPointColKey, objKey, realmGet$expirationPoint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expirationPointColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: it uses the same cache and same-Realm skipping as the batch
     * insert, and writes nulls explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.FaVpointPoint.class);
        long tableNativePtr = table.getNativePtr();
        FaVpointPointColumnInfo columnInfo = (FaVpointPointColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.FaVpointPoint.class);
        com.tortazo.vpass.shared_library.service.model.FaVpointPoint object = null;
        while (objects.hasNext()) {
            object = (com.tortazo.vpass.shared_library.service.model.FaVpointPoint) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$pointExpirationDate = ((com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface) object).realmGet$pointExpirationDate();
            if (realmGet$pointExpirationDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pointExpirationDateColKey, objKey, realmGet$pointExpirationDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pointExpirationDateColKey, objKey, false);
            }
            String realmGet$pointAmount = ((com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface) object).realmGet$pointAmount();
            if (realmGet$pointAmount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pointAmountColKey, objKey, realmGet$pointAmount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pointAmountColKey, objKey, false);
            }
            String realmGet$expirationPoint = ((com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface) object).realmGet$expirationPoint();
            if (realmGet$expirationPoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expirationPointColKey, objKey, realmGet$expirationPoint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expirationPointColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed point, returning null when realmObject is null or
     * currentDepth exceeds maxDepth. Example: with maxDepth 0, depth 0 is copied and depth 1
     * returns null. cache maps each managed object to its copy and to the shallowest depth it was
     * reached at.
     */
    public static com.tortazo.vpass.shared_library.service.model.FaVpointPoint createDetachedCopy(com.tortazo.vpass.shared_library.service.model.FaVpointPoint realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<com.tortazo.vpass.shared_library.service.model.FaVpointPoint> cachedObject = (CacheData) cache.get(realmObject);
        com.tortazo.vpass.shared_library.service.model.FaVpointPoint unmanagedObject;
        if (cachedObject == null) {
            // If not cached, create a new object.
            unmanagedObject = new com.tortazo.vpass.shared_library.service.model.FaVpointPoint();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If cached:
            // Reuse previously created object.
            // But, still update it if its minDepth is lower than the previous minDepth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at depth 2 and reached again at depth 2 or 3 returns
                // the cached copy unchanged. Reached at depth 1, it falls through, the same object
                // is refilled, and minDepth becomes 1.
                return (com.tortazo.vpass.shared_library.service.model.FaVpointPoint) cachedObject.object;
            }
            unmanagedObject = cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a managed proxy, because it is cast to RealmObjectProxy here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface unmanagedCopy = (com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface) unmanagedObject;
        com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface realmSource = (com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxyInterface) realmObject;
        // Values are read through the managed source, so each read first checks that the source
        // Realm is still valid.
        unmanagedCopy.realmSet$pointExpirationDate(realmSource.realmGet$pointExpirationDate());
        unmanagedCopy.realmSet$pointAmount(realmSource.realmGet$pointAmount());
        unmanagedCopy.realmSet$expirationPoint(realmSource.realmGet$expirationPoint());

        return unmanagedObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalid object prints as "Invalid object" without any column being read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Null columns print as the text null. Example: values D, null and E give FaVpointPoint =
        // proxy[{pointExpirationDate:D},{pointAmount:null},{expirationPoint:E}].
        StringBuilder stringBuilder = new StringBuilder("FaVpointPoint = proxy[");
        stringBuilder.append("{pointExpirationDate:");
        stringBuilder.append(realmGet$pointExpirationDate() != null ? realmGet$pointExpirationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointAmount:");
        stringBuilder.append(realmGet$pointAmount() != null ? realmGet$pointAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expirationPoint:");
        stringBuilder.append(realmGet$expirationPoint() != null ? realmGet$expirationPoint() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key with the 17/31 scheme. equals compares all
     * three, so equal proxies hash alike. The key is folded to an int by XOR of its two halves:
     * key 5 gives 5, and key 2^32 gives 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy otherPoint = (com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy)o;

        BaseRealm otherRealm = otherPoint.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes two frozen snapshots of one row, taken at different versions,
        // unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherPoint.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != otherPoint.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
