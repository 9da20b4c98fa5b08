/*
 * Binds PointCampaignBannerInfoList objects to rows of a Realm table that holds one list-of-links
 * column pointing at PointCampaignBannerInfo rows. An instance works as a live view: ProxyState
 * carries the Realm, row and column keys, and every getter or setter goes through that row. Static
 * helpers build or copy objects from JSON, from an unmanaged instance, or into the table by bulk
 * insert. All of them pass each list element to the matching PointCampaignBannerInfo proxy method
 * and share an identity cache so that an element seen twice maps to one row. createDetachedCopy
 * does the opposite and builds an unmanaged tree down to a chosen depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo;
import com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfoList;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy extends PointCampaignBannerInfoList
        implements RealmObjectProxy {
    /**
     * Holds the column key of the single list column, looked up by name in the schema so that
     * accessors never search by name at run time.
     */
    public static final class PointCampaignBannerInfoListColumnInfo extends ColumnInfo {
        public long pointCampaignBannerInfoListColKey;

        /**
         * The super(1) capacity matches the one column registered below.
         */
        public PointCampaignBannerInfoListColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            this.pointCampaignBannerInfoListColKey = this.addColumnDetails("pointCampaignBannerInfoList", "pointCampaignBannerInfoList", schemaInfo.getObjectSchemaInfo("PointCampaignBannerInfoList"));
        }

        /**
         * Copy constructor used by copy(boolean); it takes over the source's key through
         * copy(ColumnInfo, ColumnInfo).
         */
        public PointCampaignBannerInfoListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        public final ColumnInfo copy(boolean mutable) {
            return new PointCampaignBannerInfoListColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be PointCampaignBannerInfoListColumnInfo, or the casts throw
         * ClassCastException.
         */
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            PointCampaignBannerInfoListColumnInfo src = (PointCampaignBannerInfoListColumnInfo)rawSrc;
            PointCampaignBannerInfoListColumnInfo dst = (PointCampaignBannerInfoListColumnInfo)rawDst;
            dst.pointCampaignBannerInfoListColKey = src.pointCampaignBannerInfoListColKey;
        }
    }

    /**
     * Table name under which this model is stored in the schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PointCampaignBannerInfoList";
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, through the static factory below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set together with proxyState by realm$injectObjectContext; both stay null until then.
     */
    public PointCampaignBannerInfoListColumnInfo columnInfo;
    public ProxyState<PointCampaignBannerInfoList> proxyState;
    /**
     * Lazily built wrapper around the native list, cached by realmGet$pointCampaignBannerInfoList
     * so that later reads return the same RealmList.
     */
    public RealmList<PointCampaignBannerInfo> pointCampaignBannerInfoListRealmList;

    /**
     * Only valid after the object context has been injected: proxyState must be non-null at this
     * point. That is why newProxyInstance fills the thread-local context before calling the
     * constructor.
     */
    public com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields out of the
     * thread-local context that newProxyInstance prepared. The null check makes a second call do
     * nothing, so state that is already bound is never replaced.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (PointCampaignBannerInfoListColumnInfo)context.getColumnInfo();
            this.proxyState = new ProxyState(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }

    }

    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * checkIfValid throws on a closed Realm or a wrong thread before any native access. On the
     * first call the native OsList is wrapped in a RealmList, and that wrapper is then reused.
     */
    public RealmList<PointCampaignBannerInfo> realmGet$pointCampaignBannerInfoList() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.pointCampaignBannerInfoListRealmList != null) {
            return this.pointCampaignBannerInfoListRealmList;
        } else {
            OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.pointCampaignBannerInfoListColKey);
            this.pointCampaignBannerInfoListRealmList = new RealmList(PointCampaignBannerInfo.class, osList, this.proxyState.getRealm$realm());
            return this.pointCampaignBannerInfoListRealmList;
        }
    }

    /**
     * Replaces the stored list with value. A null value empties the column, because the else
     * branch removes all rows and adds none.
     */
    public void realmSet$pointCampaignBannerInfoList(RealmList<PointCampaignBannerInfo> value) {
        // While the object is still being built, defaults are applied only when allowed and when
        // the field is not listed in the excluded fields. createOrUpdateUsingJsonObject relies on
        // the exclusion so that it can fill the list itself afterwards.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm() || this.proxyState.getExcludeFields$realm().contains("pointCampaignBannerInfoList")) {
                return;
            }

            // An unmanaged list cannot be linked directly. Each unmanaged item is copied into the
            // Realm first; managed items and null entries are passed on as they are.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm)this.proxyState.getRealm$realm();
                RealmList<PointCampaignBannerInfo> original = value;
                value = new RealmList();
                Iterator iterator = original.iterator();

                while(iterator.hasNext()) {
                    PointCampaignBannerInfo item = (PointCampaignBannerInfo)iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.pointCampaignBannerInfoListColKey);
        int objects;
        Object linkedObject;
        // When the sizes match, links are overwritten in place by index, for example three items
        // onto three existing slots. Any other size, or a null value, clears the native list and
        // appends links in order.
        if (value != null && value.size() == osList.size()) {
            objects = value.size();

            for(int i = 0; i < objects; ++i) {
                linkedObject = value.get(i);
                // checkValidObject vets each element before its object key is read and written
                // into the list.
                this.proxyState.checkValidObject((RealmModel)linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value != null) {
                objects = value.size();

                for(int i = 0; i < objects; ++i) {
                    linkedObject = value.get(i);
                    this.proxyState.checkValidObject((RealmModel)linkedObject);
                    osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
        }

    }

    public static String getSimpleClassName() {
        return "PointCampaignBannerInfoList";
    }

    /**
     * Describes the expected table: one persisted LIST property linking to the
     * PointCampaignBannerInfo table.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PointCampaignBannerInfoList", false, 1, 0);
        builder.addPersistedLinkProperty("", "pointCampaignBannerInfoList", RealmFieldType.LIST, "PointCampaignBannerInfo");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PointCampaignBannerInfoListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PointCampaignBannerInfoListColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed object, then fills the list from the JSON array. Each element is
     * created or updated through the PointCampaignBannerInfo proxy with the same update flag.
     */
    public static PointCampaignBannerInfoList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The list field is excluded from default handling when the JSON carries it, so the JSON
        // value is the only one that ends up stored.
        ArrayList<String> excludeFields = new ArrayList(1);
        if (json.has("pointCampaignBannerInfoList")) {
            excludeFields.add("pointCampaignBannerInfoList");
        }

        PointCampaignBannerInfoList obj = (PointCampaignBannerInfoList)realm.createObjectInternal(PointCampaignBannerInfoList.class, true, excludeFields);
        if (json.has("pointCampaignBannerInfoList")) {
            // A JSON null passes null to the setter, which leaves the list empty, not absent.
            if (json.isNull("pointCampaignBannerInfoList")) {
                obj.realmSet$pointCampaignBannerInfoList((RealmList)null);
            } else {
                // Cleared first so that only the array's elements remain, appended in array order.
                obj.realmGet$pointCampaignBannerInfoList().clear();
                JSONArray array = json.getJSONArray("pointCampaignBannerInfoList");

                for(int i = 0; i < array.length(); ++i) {
                    PointCampaignBannerInfo item = com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$pointCampaignBannerInfoList().add(item);
                }
            }
        }

        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged instance and then copies it into the Realm in one
     * step. Keys other than pointCampaignBannerInfoList are skipped. Each array element is read by
     * the PointCampaignBannerInfo stream parser, which must consume exactly one object from the
     * reader.
     */
    @TargetApi(11)
    public static PointCampaignBannerInfoList createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        PointCampaignBannerInfoList obj = new PointCampaignBannerInfoList();
        reader.beginObject();

        while(reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pointCampaignBannerInfoList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pointCampaignBannerInfoList((RealmList)null);
                } else {
                    // Starts from an empty list, so an empty JSON array yields an empty list
                    // rather than null.
                    obj.realmSet$pointCampaignBannerInfoList(new RealmList());
                    reader.beginArray();

                    while(reader.hasNext()) {
                        PointCampaignBannerInfo item = com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$pointCampaignBannerInfoList().add(item);
                    }

                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }

        reader.endObject();
        // copyToRealm also copies the collected unmanaged items, since they are reached from the
        // list.
        return (PointCampaignBannerInfoList)realm.copyToRealm(obj);
    }

    /**
     * Returns object itself when it is already a live proxy of a Realm at the same path. It throws
     * when that Realm belongs to another thread. Otherwise it returns a copy that is already
     * cached, or calls copy. Frozen objects skip the ownership checks and are always copied.
     */
    public static PointCampaignBannerInfoList copyOrUpdate(Realm realm, PointCampaignBannerInfoListColumnInfo columnInfo, PointCampaignBannerInfoList object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies across one copy pass, so shared or
        // cyclic references resolve to a single row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        return cachedRealmObject != null ? (PointCampaignBannerInfoList)cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row, registers it in the cache, then links each list element. For each element
     * it uses the copy the cache already holds or calls PointCampaignBannerInfo's copyOrUpdate.
     * Only the list column is copied, and a null source list leaves the new list empty.
     */
    public static PointCampaignBannerInfoList copy(Realm realm, PointCampaignBannerInfoListColumnInfo columnInfo, PointCampaignBannerInfoList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PointCampaignBannerInfoList)cachedRealmObject;
        } else {
            Table realmObjectTable = realm.getTable(PointCampaignBannerInfoList.class);
            OsObjectBuilder builder = new OsObjectBuilder(realmObjectTable, flags);
            com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Caching before the list is copied lets an element that leads back to this object
            // find the new copy instead of copying it again without end.
            cache.put(newObject, realmObjectCopy);
            RealmList<PointCampaignBannerInfo> pointCampaignBannerInfoListList = newObject.realmGet$pointCampaignBannerInfoList();
            if (pointCampaignBannerInfoListList != null) {
                RealmList<PointCampaignBannerInfo> pointCampaignBannerInfoListRealmList = realmObjectCopy.realmGet$pointCampaignBannerInfoList();
                pointCampaignBannerInfoListRealmList.clear();

                for(int i = 0; i < pointCampaignBannerInfoListList.size(); ++i) {
                    PointCampaignBannerInfo pointCampaignBannerInfoListItem = (PointCampaignBannerInfo)pointCampaignBannerInfoListList.get(i);
                    // For an element already copied earlier in this pass, its managed copy is
                    // linked again rather than copied a second time.
                    PointCampaignBannerInfo cachePointCampaignBannerInfoList = (PointCampaignBannerInfo)cache.get(pointCampaignBannerInfoListItem);
                    if (cachePointCampaignBannerInfoList != null) {
                        pointCampaignBannerInfoListRealmList.add(cachePointCampaignBannerInfoList);
                    } else {
                        pointCampaignBannerInfoListRealmList.add(com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.PointCampaignBannerInfoColumnInfo)realm.getSchema().getColumnInfo(PointCampaignBannerInfo.class), pointCampaignBannerInfoListItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object straight into the table without creating a proxy, and returns the object
     * key of the row. An object already managed by a Realm at the same path is not written again;
     * its key is returned.
     */
    public static long insert(Realm realm, PointCampaignBannerInfoList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(PointCampaignBannerInfoList.class);
        table.getNativePtr();
        PointCampaignBannerInfoListColumnInfo columnInfo = (PointCampaignBannerInfoListColumnInfo)realm.getSchema().getColumnInfo(PointCampaignBannerInfoList.class);
        // The row is created and cached before the list is walked, so a cycle back to this object
        // resolves to its key.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        RealmList<PointCampaignBannerInfo> pointCampaignBannerInfoListList = object.realmGet$pointCampaignBannerInfoList();
        if (pointCampaignBannerInfoListList != null) {
            OsList pointCampaignBannerInfoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pointCampaignBannerInfoListColKey);
            Iterator iterator = pointCampaignBannerInfoListList.iterator();

            while(iterator.hasNext()) {
                PointCampaignBannerInfo pointCampaignBannerInfoListItem = (PointCampaignBannerInfo)iterator.next();
                // List items already written in this pass reuse their cached key. Others are
                // inserted through PointCampaignBannerInfo's insert, which adds them to the cache.
                Long cacheItemIndexPointCampaignBannerInfoList = (Long)cache.get(pointCampaignBannerInfoListItem);
                if (cacheItemIndexPointCampaignBannerInfoList == null) {
                    cacheItemIndexPointCampaignBannerInfoList = com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.insert(realm, pointCampaignBannerInfoListItem, cache);
                }

                pointCampaignBannerInfoListOsList.addRow(cacheItemIndexPointCampaignBannerInfoList);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert that shares one table and column lookup across all objects. Objects
     * already in the cache are skipped, so an object that appears twice in the iterator gets one
     * row. The outer loop always ends through the return once the iterator is exhausted.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PointCampaignBannerInfoList.class);
        table.getNativePtr();
        PointCampaignBannerInfoListColumnInfo columnInfo = (PointCampaignBannerInfoListColumnInfo)realm.getSchema().getColumnInfo(PointCampaignBannerInfoList.class);

        while(true) {
            while(objects.hasNext()) {
                PointCampaignBannerInfoList object = (PointCampaignBannerInfoList)objects.next();
                if (!cache.containsKey(object)) {
                    // A proxy that is already managed by this Realm only records its existing key
                    // and gets no new row.
                    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy)object;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }

                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    RealmList<PointCampaignBannerInfo> pointCampaignBannerInfoListList = object.realmGet$pointCampaignBannerInfoList();
                    if (pointCampaignBannerInfoListList != null) {
                        OsList pointCampaignBannerInfoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pointCampaignBannerInfoListColKey);
                        Iterator iterator = pointCampaignBannerInfoListList.iterator();

                        while(iterator.hasNext()) {
                            PointCampaignBannerInfo pointCampaignBannerInfoListItem = (PointCampaignBannerInfo)iterator.next();
                            Long cacheItemIndexPointCampaignBannerInfoList = (Long)cache.get(pointCampaignBannerInfoListItem);
                            if (cacheItemIndexPointCampaignBannerInfoList == null) {
                                cacheItemIndexPointCampaignBannerInfoList = com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.insert(realm, pointCampaignBannerInfoListItem, cache);
                            }

                            pointCampaignBannerInfoListOsList.addRow(cacheItemIndexPointCampaignBannerInfoList);
                        }
                    }
                }
            }

            return;
        }
    }

    /**
     * Like insert, but list elements are written with PointCampaignBannerInfo's insertOrUpdate.
     * The list column follows the setter's rule: overwrite by index when the sizes match,
     * otherwise clear and append.
     */
    public static long insertOrUpdate(Realm realm, PointCampaignBannerInfoList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(PointCampaignBannerInfoList.class);
        table.getNativePtr();
        PointCampaignBannerInfoListColumnInfo columnInfo = (PointCampaignBannerInfoListColumnInfo)realm.getSchema().getColumnInfo(PointCampaignBannerInfoList.class);
        // A fresh row is created for the object here; only the element proxies are asked to insert
        // or update.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The OsList is opened before the comparison because its current size decides between the
        // two write paths.
        OsList pointCampaignBannerInfoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pointCampaignBannerInfoListColKey);
        RealmList<PointCampaignBannerInfo> pointCampaignBannerInfoListList = object.realmGet$pointCampaignBannerInfoList();
        // A null source list takes the else branch, which removes all links and leaves the list
        // empty.
        if (pointCampaignBannerInfoListList != null && pointCampaignBannerInfoListList.size() == pointCampaignBannerInfoListOsList.size()) {
            int objects = pointCampaignBannerInfoListList.size();

            for(int i = 0; i < objects; ++i) {
                PointCampaignBannerInfo pointCampaignBannerInfoListItem = (PointCampaignBannerInfo)pointCampaignBannerInfoListList.get(i);
                Long cacheItemIndexPointCampaignBannerInfoList = (Long)cache.get(pointCampaignBannerInfoListItem);
                if (cacheItemIndexPointCampaignBannerInfoList == null) {
                    cacheItemIndexPointCampaignBannerInfoList = com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.insertOrUpdate(realm, pointCampaignBannerInfoListItem, cache);
                }

                pointCampaignBannerInfoListOsList.setRow(i, cacheItemIndexPointCampaignBannerInfoList);
            }
        } else {
            pointCampaignBannerInfoListOsList.removeAll();
            if (pointCampaignBannerInfoListList != null) {
                Iterator iterator = pointCampaignBannerInfoListList.iterator();

                while(iterator.hasNext()) {
                    PointCampaignBannerInfo pointCampaignBannerInfoListItem = (PointCampaignBannerInfo)iterator.next();
                    Long cacheItemIndexPointCampaignBannerInfoList = (Long)cache.get(pointCampaignBannerInfoListItem);
                    if (cacheItemIndexPointCampaignBannerInfoList == null) {
                        cacheItemIndexPointCampaignBannerInfoList = com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.insertOrUpdate(realm, pointCampaignBannerInfoListItem, cache);
                    }

                    pointCampaignBannerInfoListOsList.addRow(cacheItemIndexPointCampaignBannerInfoList);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It skips objects the cache already holds and records the
     * existing key for proxies managed by this Realm. Each other object gets a row, and its list
     * is written through the same size-based branch as the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PointCampaignBannerInfoList.class);
        table.getNativePtr();
        PointCampaignBannerInfoListColumnInfo columnInfo = (PointCampaignBannerInfoListColumnInfo)realm.getSchema().getColumnInfo(PointCampaignBannerInfoList.class);

        while(true) {
            while(objects.hasNext()) {
                PointCampaignBannerInfoList object = (PointCampaignBannerInfoList)objects.next();
                if (!cache.containsKey(object)) {
                    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy)object;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }

                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    OsList pointCampaignBannerInfoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pointCampaignBannerInfoListColKey);
                    RealmList<PointCampaignBannerInfo> pointCampaignBannerInfoListList = object.realmGet$pointCampaignBannerInfoList();
                    if (pointCampaignBannerInfoListList != null && pointCampaignBannerInfoListList.size() == pointCampaignBannerInfoListOsList.size()) {
                        int objectCount = pointCampaignBannerInfoListList.size();

                        for(int i = 0; i < objectCount; ++i) {
                            PointCampaignBannerInfo pointCampaignBannerInfoListItem = (PointCampaignBannerInfo)pointCampaignBannerInfoListList.get(i);
                            Long cacheItemIndexPointCampaignBannerInfoList = (Long)cache.get(pointCampaignBannerInfoListItem);
                            if (cacheItemIndexPointCampaignBannerInfoList == null) {
                                cacheItemIndexPointCampaignBannerInfoList = com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.insertOrUpdate(realm, pointCampaignBannerInfoListItem, cache);
                            }

                            pointCampaignBannerInfoListOsList.setRow(i, cacheItemIndexPointCampaignBannerInfoList);
                        }
                    } else {
                        pointCampaignBannerInfoListOsList.removeAll();
                        if (pointCampaignBannerInfoListList != null) {
                            Iterator iterator = pointCampaignBannerInfoListList.iterator();

                            while(iterator.hasNext()) {
                                PointCampaignBannerInfo pointCampaignBannerInfoListItem = (PointCampaignBannerInfo)iterator.next();
                                Long cacheItemIndexPointCampaignBannerInfoList = (Long)cache.get(pointCampaignBannerInfoListItem);
                                if (cacheItemIndexPointCampaignBannerInfoList == null) {
                                    cacheItemIndexPointCampaignBannerInfoList = com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.insertOrUpdate(realm, pointCampaignBannerInfoListItem, cache);
                                }

                                pointCampaignBannerInfoListOsList.addRow(cacheItemIndexPointCampaignBannerInfoList);
                            }
                        }
                    }
                }
            }

            return;
        }
    }

    /**
     * Builds an unmanaged copy of realmObject and of its list, reaching list elements at most
     * maxDepth levels below the start. It returns null when realmObject is null or currentDepth
     * exceeds maxDepth.
     */
    public static PointCampaignBannerInfoList createDetachedCopy(PointCampaignBannerInfoList realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            // The cache records each copy with the shallowest depth it has been filled at.
            CacheData<RealmModel> cachedObject = (CacheData)cache.get(realmObject);
            PointCampaignBannerInfoList unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new PointCampaignBannerInfoList();
                cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
            } else {
                // A copy made at the same or a shallower depth is already at least as complete, so
                // it is returned unchanged. Say it was cached at depth 1 and is met again at depth
                // 2: the cached copy is returned.
                if (currentDepth >= cachedObject.minDepth) {
                    return (PointCampaignBannerInfoList)cachedObject.object;
                }

                // Met at a shallower depth than before: the same unmanaged object is reused and
                // refilled, because more levels below it can now be copied.
                unmanagedObject = (PointCampaignBannerInfoList)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
            // At the depth limit the list is set to null instead of being copied. With maxDepth 0,
            // the top object comes back with a null list.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$pointCampaignBannerInfoList((RealmList)null);
            } else {
                RealmList<PointCampaignBannerInfo> managedpointCampaignBannerInfoListList = realmObject.realmGet$pointCampaignBannerInfoList();
                RealmList<PointCampaignBannerInfo> pointCampaignBannerInfoListList = new RealmList();
                unmanagedObject.realmSet$pointCampaignBannerInfoList(pointCampaignBannerInfoListList);
                int nextDepth = currentDepth + 1;
                int size = managedpointCampaignBannerInfoListList.size();

                for(int i = 0; i < size; ++i) {
                    // Elements are copied one level deeper through the PointCampaignBannerInfo
                    // proxy with the same cache. At the next depth an element can return null, and
                    // that null is added to the list.
                    PointCampaignBannerInfo item = com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.createDetachedCopy((PointCampaignBannerInfo)managedpointCampaignBannerInfoListList.get(i), nextDepth, maxDepth, cache);
                    pointCampaignBannerInfoListList.add(item);
                }
            }

            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Places the Realm, row and column info in the thread-local context that
     * realm$injectObjectContext reads, with no default values and no excluded fields. It then
     * clears the context so that later constructions start empty.
     */
    public static com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PointCampaignBannerInfoList.class), false, Collections.emptyList());
        com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Two proxies are equal when they have the same Realm path, the same frozen state, the same
     * Realm version, the same table name and the same object key. Objects of any other class,
     * including unmanaged instances, are never equal to a proxy.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy aPointCampaignBannerInfoList = (com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy)o;
            BaseRealm otherRealm = this.proxyState.getRealm$realm();
            BaseRealm thisRealm = aPointCampaignBannerInfoList.proxyState.getRealm$realm();
            String otherPath = otherRealm.getPath();
            String thisPath = thisRealm.getPath();
            // Null paths count as equal only to each other; the table-name check below follows the
            // same rule.
            if (otherPath == null) {
                if (thisPath != null) {
                    return false;
                }
            } else if (!otherPath.equals(thisPath)) {
                return false;
            }

            if (otherRealm.isFrozen() != thisRealm.isFrozen()) {
                return false;
            } else if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.getRow$realm().getTable().getName();
                String otherTableName = aPointCampaignBannerInfoList.proxyState.getRow$realm().getTable().getName();
                if (tableName == null) {
                    if (otherTableName != null) {
                        return false;
                    }
                } else if (!tableName.equals(otherTableName)) {
                    return false;
                }

                return this.proxyState.getRow$realm().getObjectKey() == aPointCampaignBannerInfoList.proxyState.getRow$realm().getObjectKey();
            }
        } else {
            return false;
        }
    }

    /**
     * Mixes path, table name and object key with the usual 31-multiplier scheme, matching the
     * fields that equals compares. With a null path, a null table name and key 5: 17 becomes 527,
     * then 16337, then 506447 + 5 = 506452.
     */
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half.
        result = 31 * result + (int)(objectKey ^ objectKey >>> 32);
        return result;
    }

    public String toString() {
        // A deleted object or a closed Realm gives a fixed text rather than an exception from the
        // accessor below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("PointCampaignBannerInfoList = proxy[");
            stringBuilder.append("{pointCampaignBannerInfoList:");
            // Only the list's size is printed, not its elements.
            stringBuilder.append("RealmList<PointCampaignBannerInfo>[").append(this.realmGet$pointCampaignBannerInfoList().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }
}
