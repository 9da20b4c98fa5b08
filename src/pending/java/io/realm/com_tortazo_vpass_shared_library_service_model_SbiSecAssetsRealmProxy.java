/*
 * Backs the model's two persisted fields, a nullable string total and a list of links to detail
 * objects, by reading and writing a database row through the proxy state instead of plain Java
 * fields. Column keys come from the nested column-info type, which looks them up by name in the
 * live schema, while the static schema description declares the same two properties so the
 * expected and actual shapes can be matched. Static helpers bring data in from a JSON object or
 * stream, by deep copy of an unmanaged graph, or by direct native row writes. Each of them hands
 * list items to the detail proxy and uses an identity cache, so an object met twice in one
 * operation is written once. createDetachedCopy goes the other way, building unmanaged copies down
 * to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.SbiSecAssets;
import com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy that intercepts getters/setters for all managed fields of SbiSecAssets.
 */
@SuppressWarnings("all")
public class com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy extends com.tortazo.vpass.shared_library.service.model.SbiSecAssets
    implements RealmObjectProxy {

    /**
     * Holds the native column keys of the two persisted properties; the count 2 given to the super
     * constructor matches the two addColumnDetails calls, and both copy paths move both keys
     * together so a copied info never mixes keys.
     */
    public static final class SbiSecAssetsColumnInfo extends ColumnInfo {
        /**
         * Filled by name lookup against the schema and then read by every getter, setter and
         * insert helper in this class.
         */
        public long totalColKey;
        public long detailColKey;

        /**
         * Resolves each property against the object schema found under the model's table name, so
         * the keys reflect the file that was actually opened.
         */
        public SbiSecAssetsColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SbiSecAssets");
            this.totalColKey = addColumnDetails("total", "total", objectSchemaInfo);
            this.detailColKey = addColumnDetails("detail", "detail", objectSchemaInfo);
        }

        /**
         * The super call records mutability; copy then transfers both column keys from the source.
         */
        public SbiSecAssetsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SbiSecAssetsColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be this type; any other ColumnInfo subclass makes these casts
            // throw ClassCastException.
            final SbiSecAssetsColumnInfo src = (SbiSecAssetsColumnInfo) rawSrc;
            final SbiSecAssetsColumnInfo dst = (SbiSecAssetsColumnInfo) rawDst;
            dst.totalColKey = src.totalColKey;
            dst.detailColKey = src.detailColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * receives the same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Taken from the per-thread object context in realm$injectObjectContext; it stays null until
     * then.
     */
    public SbiSecAssetsColumnInfo columnInfo;
    /**
     * Binds this proxy to one Realm and one row; once it is non-null it also marks the proxy as
     * already injected.
     */
    public ProxyState<com.tortazo.vpass.shared_library.service.model.SbiSecAssets> proxyState;
    /**
     * Filled lazily by realmGet$detail and then returned on every later call, so the list wrapper
     * is created at most once per proxy.
     */
    public RealmList<com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail> detailRealmList;

    public com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy() {
        // Ends the construction phase: setters called after this write straight to the row instead
        // of going through the default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A non-null proxyState means the context was already taken, so repeated calls return
        // early and never rebind the proxy to another row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance fills immediately before calling
        // the constructor; whatever the context holds at this moment becomes the proxy's Realm,
        // row and column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SbiSecAssetsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.tortazo.vpass.shared_library.service.model.SbiSecAssets>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded field names decide whether setters called during
        // construction touch the row at all; see realmSet$total and realmSet$detail.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$total() {
        // checkIfValid throws when the Realm instance can no longer be used, so no native read
        // happens on a closed or foreign-thread instance.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalColKey);
    }

    @Override
    public void realmSet$total(String value) {
        // During construction the value is written only when defaults are accepted, and then
        // through the table with the default flag set; newProxyInstance passes false, so
        // assignments made while wrapping an existing row leave that row unchanged.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value is stored as a null cell rather than rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.totalColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.totalColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction every write first checks the Realm and then goes straight to the
        // bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.totalColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail> realmGet$detail() {
        // The check runs before the cache is consulted, so even a cached list cannot be handed out
        // from an unusable Realm.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (detailRealmList != null) {
            return detailRealmList;
        } else {
            // The wrapper views the row's native link list rather than a snapshot, so reusing the
            // cached instance still shows later changes made through any path.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.detailColKey);
            detailRealmList = new RealmList<com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail>(com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail.class, osList, proxyState.getRealm$realm());
            return detailRealmList;
        }
    }

    @Override
    public void realmSet$detail(RealmList<com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail> value) {
        // During construction nothing is written when defaults are refused or when the caller
        // excluded detail, as createOrUpdateUsingJsonObject does when the JSON carries the field
        // itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("detail")) {
                return;
            }
            // An unmanaged list is rebuilt item by item: null and already managed items are kept,
            // the rest are copied in with copyToRealm, because only managed items have a row key
            // to link to.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail> original = value;
                value = new RealmList<com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail>();
                for (com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path end here and write the links into the
        // row's list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.detailColKey);
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes reuse the existing slots, e.g. a 3-item value over a 3-link list makes three
        // in-place setRow calls; any other size, or null, clears the list first.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            for (int i = 0; i < objects; i++) {
                com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail linkedObject = (com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail) value.get(i);
                // Checked before the item is cast to a proxy and its row key read on the next
                // line.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Remove all links in the original list (if any).
            osList.removeAll();

            // Add links to the existing list.
            if (value == null) {
                // Null leaves the list cleared and stops; no null list is stored.
                return;
            }
            for (int i = 0; i < objects; i++) {
                com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail linkedObject = (com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments 2 and 0 size the builder for two persisted and no computed properties,
        // matching the two properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SbiSecAssets", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "total", RealmFieldType.STRING, false, false, false);
        // Declared as a list of links to the detail table, so items are stored as row references,
        // not embedded values.
        builder.addPersistedLinkProperty(NO_ALIAS, "detail", RealmFieldType.LIST, "SbiSecAssetsDetail");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema, so the resulting keys belong to the opened file.
     */
    public static SbiSecAssetsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SbiSecAssetsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SbiSecAssets";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SbiSecAssets";
    }

    @SuppressWarnings("cast")
    public static com.tortazo.vpass.shared_library.service.model.SbiSecAssets createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Excluding detail when the JSON supplies it keeps construction from writing a default
        // list that the code below would replace anyway.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("detail")) {
            excludeFields.add("detail");
        }
        // The true argument accepts default values during construction; the object itself is
        // always newly created, and update is only passed down to the detail items.
        com.tortazo.vpass.shared_library.service.model.SbiSecAssets obj = realm.createObjectInternal(com.tortazo.vpass.shared_library.service.model.SbiSecAssets.class, true, excludeFields);

        // A missing key leaves the field as constructed; an explicit JSON null stores null.
        if (json.has("total")) {
            if (json.isNull("total")) {
                obj.realmSet$total(null);
            } else {
                obj.realmSet$total((String) json.getString("total"));
            }
        }
        if (json.has("detail")) {
            if (json.isNull("detail")) {
                obj.realmSet$detail(null);
            } else {
                // Clearing first means the list ends up holding exactly the array's items in
                // order, e.g. [a, b] gives two links whatever construction put there.
                obj.realmGet$detail().clear();
                JSONArray array = json.getJSONArray("detail");
                for (int i = 0; i < array.length(); i++) {
                    // A non-object element makes getJSONObject throw JSONException, which
                    // propagates to the caller.
                    JSONObject item = array.getJSONObject(i);
                    com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail detailItem = com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$detail().add(detailItem);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.tortazo.vpass.shared_library.service.model.SbiSecAssets createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain unmanaged object is filled while the whole JSON object is read and is copied
        // into the Realm only at the end.
        com.tortazo.vpass.shared_library.service.model.SbiSecAssets obj = new com.tortazo.vpass.shared_library.service.model.SbiSecAssets();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("total")) {
                // A JSON null has to be consumed with skipValue before the next name can be read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$total(null);
                } else {
                    obj.realmSet$total((String) reader.nextString());
                }
            } else if (name.equals("detail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$detail(null);
                } else {
                    // A fresh unmanaged list is attached, then each array element is parsed from
                    // the same reader by the detail proxy, which leaves the reader positioned
                    // after that element.
                    obj.realmSet$detail(new RealmList<com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail item = com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$detail().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped together with their values, so extra JSON fields are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged object, detail items included, into managed ones and
        // returns the managed copy.
        return realm.copyToRealm(obj);
    }

    public static com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The shared object context hands realm and row to the proxy while it is constructed.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are refused and no fields are excluded, so setter calls made while the proxy is
        // constructed do not change the wrapped row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.SbiSecAssets.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy();
        // Cleared right after construction so a later proxy built on this thread cannot pick up
        // this realm and row.
        objectContext.clear();
        return obj;
    }

    public static com.tortazo.vpass.shared_library.service.model.SbiSecAssets copyOrUpdate(Realm realm, SbiSecAssetsColumnInfo columnInfo, com.tortazo.vpass.shared_library.service.model.SbiSecAssets object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object is returned as is when it belongs to the same thread and file;
        // frozen objects skip this check and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects from a Realm instance on another thread are rejected outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different file falls through to a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The identity cache returns the copy already made for this object during the same
        // operation, so a graph that refers to one object twice gets one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.tortazo.vpass.shared_library.service.model.SbiSecAssets) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static com.tortazo.vpass.shared_library.service.model.SbiSecAssets copy(Realm realm, SbiSecAssetsColumnInfo columnInfo, com.tortazo.vpass.shared_library.service.model.SbiSecAssets newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.tortazo.vpass.shared_library.service.model.SbiSecAssets) cachedRealmObject;
        }

        final Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.SbiSecAssets.class);
        // The scalar field goes through the builder, which creates the row in one step; links are
        // added afterwards because each item needs its own row first.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.totalColKey, newObject.realmGet$total());
        com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the detail items are copied, so any later reference to the same source
        // object during this copy resolves to this new copy.
        cache.put(newObject, realmObjectCopy);

        RealmList<com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail> detailList = newObject.realmGet$detail();
        if (detailList != null) {
            RealmList<com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail> detailRealmList = realmObjectCopy.realmGet$detail();
            // The new row's list is cleared, then items are appended in source order, each being
            // either the copy already cached or one made by the detail proxy's copyOrUpdate.
            detailRealmList.clear();
            for (int i = 0; i < detailList.size(); i++) {
                com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail detailItem = detailList.get(i);
                com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail cachedarray = (com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail) cache.get(detailItem);
                if (cachedarray != null) {
                    detailRealmList.add(cachedarray);
                } else {
                    detailRealmList.add(com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.SbiSecAssetsDetailColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail.class), detailItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, com.tortazo.vpass.shared_library.service.model.SbiSecAssets object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file keeps its row: its key is returned and
        // nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.SbiSecAssets.class);
        long tableNativePtr = table.getNativePtr();
        SbiSecAssetsColumnInfo columnInfo = (SbiSecAssetsColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.SbiSecAssets.class);
        // A new row is created on every call that reaches this point; there is no lookup for an
        // existing row.
        long objKey = OsObject.createRow(table);
        // Recorded before the list is filled, so repeated references to this object within the
        // same insert reuse this key.
        cache.put(object, objKey);
        String realmGet$total = object.realmGet$total();
        // A null total is not written, leaving the cell as the new row has it.
        if (realmGet$total != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalColKey, objKey, realmGet$total, false);
        }

        RealmList<com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail> detailList = object.realmGet$detail();
        if (detailList != null) {
            // A null source list skips this block, leaving the row's list as created.
            OsList detailOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.detailColKey);
            for (com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail detailItem : detailList) {
                // Items already written in this insert are linked by their cached key; others are
                // written by the detail proxy's insert first.
                Long cacheItemIndexdetail = cache.get(detailItem);
                if (cacheItemIndexdetail == null) {
                    cacheItemIndexdetail = com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.insert(realm, detailItem, cache);
                }
                detailOsList.addRow(cacheItemIndexdetail);
            }
        }

        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are looked up once and reused for every element,
        // so every element must be of this model type or the cast below throws ClassCastException.
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.SbiSecAssets.class);
        long tableNativePtr = table.getNativePtr();
        SbiSecAssetsColumnInfo columnInfo = (SbiSecAssetsColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.SbiSecAssets.class);
        com.tortazo.vpass.shared_library.service.model.SbiSecAssets object = null;
        while (objects.hasNext()) {
            object = (com.tortazo.vpass.shared_library.service.model.SbiSecAssets) objects.next();
            // Objects already in the cache, from an earlier element or a nested insert, are
            // skipped so each is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of the same file only records its existing key and gets no new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$total = object.realmGet$total();
            if (realmGet$total != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalColKey, objKey, realmGet$total, false);
            }

            RealmList<com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail> detailList = object.realmGet$detail();
            if (detailList != null) {
                OsList detailOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.detailColKey);
                for (com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail detailItem : detailList) {
                    Long cacheItemIndexdetail = cache.get(detailItem);
                    if (cacheItemIndexdetail == null) {
                        cacheItemIndexdetail = com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.insert(realm, detailItem, cache);
                    }
                    detailOsList.addRow(cacheItemIndexdetail);
                }
            }

        }
    }

    public static long insertOrUpdate(Realm realm, com.tortazo.vpass.shared_library.service.model.SbiSecAssets object, Map<RealmModel, Long> cache) {
        // As with insert, an object already managed by this file returns its existing key without
        // any write.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.SbiSecAssets.class);
        long tableNativePtr = table.getNativePtr();
        SbiSecAssetsColumnInfo columnInfo = (SbiSecAssetsColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.SbiSecAssets.class);
        // Like insert, a new row is created here with no lookup for an existing one.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$total = object.realmGet$total();
        // Unlike insert, a null total is written explicitly as a null cell.
        if (realmGet$total != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalColKey, objKey, realmGet$total, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalColKey, objKey, false);
        }

        // The list wrapper is created even for a null source list, so the list can still be
        // cleared below.
        OsList detailOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.detailColKey);
        RealmList<com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail> detailList = object.realmGet$detail();
        // Equal lengths overwrite slot by slot with setRow; otherwise the list is cleared and
        // rebuilt, e.g. 2 source items over an empty row list differ in size, so both keys are
        // appended.
        if (detailList != null && detailList.size() == detailOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = detailList.size();
            for (int i = 0; i < objects; i++) {
                com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail detailItem = detailList.get(i);
                Long cacheItemIndexdetail = cache.get(detailItem);
                // Unhandled items are written by the detail proxy's insertOrUpdate, so linked rows
                // get the same write mode as this one.
                if (cacheItemIndexdetail == null) {
                    cacheItemIndexdetail = com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.insertOrUpdate(realm, detailItem, cache);
                }
                detailOsList.setRow(i, cacheItemIndexdetail);
            }
        } else {
            // Remove all references from the list
            detailOsList.removeAll();

            if (detailList != null) {
                for (com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail detailItem : detailList) {
                    Long cacheItemIndexdetail = cache.get(detailItem);
                    if (cacheItemIndexdetail == null) {
                        cacheItemIndexdetail = com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.insertOrUpdate(realm, detailItem, cache);
                    }
                    detailOsList.addRow(cacheItemIndexdetail);
                }
            }
        }

        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.SbiSecAssets.class);
        long tableNativePtr = table.getNativePtr();
        SbiSecAssetsColumnInfo columnInfo = (SbiSecAssetsColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.SbiSecAssets.class);
        com.tortazo.vpass.shared_library.service.model.SbiSecAssets object = null;
        while (objects.hasNext()) {
            object = (com.tortazo.vpass.shared_library.service.model.SbiSecAssets) objects.next();
            // Elements already in the cache are skipped so each object is written once per call.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of the same file only records its existing key.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$total = object.realmGet$total();
            if (realmGet$total != null) {
                // A null total is stored as an explicit null cell, as in the single-object
                // insertOrUpdate.
                Table.nativeSetString(tableNativePtr, columnInfo.totalColKey, objKey, realmGet$total, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalColKey, objKey, false);
            }

            OsList detailOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.detailColKey);
            RealmList<com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail> detailList = object.realmGet$detail();
            // Same list rule as the single-object form: equal lengths are overwritten in place,
            // anything else is cleared and rebuilt.
            if (detailList != null && detailList.size() == detailOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int objectsCount = detailList.size();
                for (int i = 0; i < objectsCount; i++) {
                    com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail detailItem = detailList.get(i);
                    Long cacheItemIndexdetail = cache.get(detailItem);
                    if (cacheItemIndexdetail == null) {
                        cacheItemIndexdetail = com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.insertOrUpdate(realm, detailItem, cache);
                    }
                    detailOsList.setRow(i, cacheItemIndexdetail);
                }
            } else {
                // Remove all references from the list
                detailOsList.removeAll();

                if (detailList != null) {
                    for (com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail detailItem : detailList) {
                        Long cacheItemIndexdetail = cache.get(detailItem);
                        if (cacheItemIndexdetail == null) {
                            cacheItemIndexdetail = com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.insertOrUpdate(realm, detailItem, cache);
                        }
                        detailOsList.addRow(cacheItemIndexdetail);
                    }
                }
            }

        }
    }

    public static com.tortazo.vpass.shared_library.service.model.SbiSecAssets createDetachedCopy(com.tortazo.vpass.shared_library.service.model.SbiSecAssets realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null object, nothing is copied and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.tortazo.vpass.shared_library.service.model.SbiSecAssets unmanagedObject;
        // On first visit a new unmanaged object is cached together with the depth it was found at.
        if (cachedObject == null) {
            unmanagedObject = new com.tortazo.vpass.shared_library.service.model.SbiSecAssets();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example with maxDepth 2: an object first copied at depth 2 gets a null detail;
                // met again at depth 1 it is refilled so its detail items are copied too.
                return (com.tortazo.vpass.shared_library.service.model.SbiSecAssets)cachedObject.object;
            }
            unmanagedObject = (com.tortazo.vpass.shared_library.service.model.SbiSecAssets)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of total
        unmanagedObject.realmSet$total(realmObject.realmGet$total());

        // Deep copy of detail
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$detail(null);
        } else {
            RealmList<com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail> managedlistValue = realmObject.realmGet$detail();
            RealmList<com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail> unmanageddetailList = new RealmList<com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail>();
            // The empty list is attached before it is filled; items are copied by the detail proxy
            // at depth currentDepth + 1, which is at most maxDepth here, using the same cache.
            unmanagedObject.realmSet$detail(unmanageddetailList);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail item = com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanageddetailList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm prints a fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SbiSecAssets = proxy[");
        stringBuilder.append("{total:");
        stringBuilder.append(realmGet$total() != null ? realmGet$total() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detail:");
        // Only the list size is printed, not its items, e.g. a list with three links shows [3].
        stringBuilder.append("RealmList<SbiSecAssetsDetail>[").append(realmGet$detail().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes identity, not field contents: file path, table name and row key combined with the
        // 17/31 scheme.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its two halves, e.g. key 1 contributes 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; an unmanaged model object never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy aSbiSecAssets = (com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aSbiSecAssets.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Frozen state and Realm version must both match, so two frozen views of one row taken at
        // different versions are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSbiSecAssets.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After file, state, version and table agree, the row key decides; field values are never
        // compared.
        if (proxyState.getRow$realm().getObjectKey() != aSbiSecAssets.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
