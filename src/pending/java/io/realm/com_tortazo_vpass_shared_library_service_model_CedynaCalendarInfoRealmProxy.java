/*
 * Maps the CedynaCalendarInfo model onto a stored table with two columns: a nullable string,
 * baseDt, and an ordered list of links to CedynaCalendarDateInfo rows. A proxy instance reads and
 * writes through the Row held in its proxyState, using column keys resolved once into columnInfo.
 * The static methods create managed objects from JSON, copy unmanaged objects into a Realm,
 * bulk-insert them, and build unmanaged detached copies. Each of these passes one cache map down
 * into the matching CedynaCalendarDateInfo proxy method, so an object reached twice is stored or
 * copied only once. newProxyInstance must fill the shared object context before constructing a
 * proxy, because realm$injectObjectContext reads its realm, row and column info from there.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.CedynaCalendarDateInfo;
import com.tortazo.vpass.shared_library.service.model.CedynaCalendarInfo;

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
 * Subclass of the model whose overridden realmGet$/realmSet$ accessors redirect field access to a
 * stored row instead of plain Java fields.
 */
public class com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy extends CedynaCalendarInfo
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the two stored properties, looked up by property name from the
     * schema so accessors never search by name at run time.
     */
    public static final class CedynaCalendarInfoColumnInfo extends ColumnInfo {
        public long baseDtColKey;
        public long calendarDateInfoColKey;

        public CedynaCalendarInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for exactly the two columns registered below; the count must change if
            // a property is added.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CedynaCalendarInfo");
            // The same name is passed as both the Java field name and the stored column name, so
            // the two must stay equal unless an alias is introduced.
            this.baseDtColKey = this.addColumnDetails("baseDt", "baseDt", objectSchemaInfo);
            this.calendarDateInfoColKey = this.addColumnDetails("calendarDateInfo", "calendarDateInfo", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the copy(src, this) call moves the two subclass
         * keys, which the base constructor does not know about.
         */
        public CedynaCalendarInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CedynaCalendarInfoColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CedynaCalendarInfoColumnInfo src = (CedynaCalendarInfoColumnInfo) rawSrc;
            final CedynaCalendarInfoColumnInfo dst = (CedynaCalendarInfoColumnInfo) rawDst;
            dst.baseDtColKey = src.baseDtColKey;
            dst.calendarDateInfoColKey = src.calendarDateInfoColKey;
        }
    }

    /**
     * Passed as the public-name argument of every schema builder call below, meaning no separate
     * public alias is used.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this object's table; set only by realm$injectObjectContext from the object
     * context.
     */
    public CedynaCalendarInfoColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags that every accessor consults; it stays null
     * until realm$injectObjectContext runs.
     */
    public ProxyState<CedynaCalendarInfo> proxyState;
    /**
     * Cached wrapper around the stored link list, built lazily by realmGet$calendarDateInfo so
     * repeated calls return the same RealmList instance.
     */
    public RealmList<CedynaCalendarDateInfo> calendarDateInfoRealmList;

    public com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy() {
        // Marks construction as finished, so later realmSet$ calls skip the under-construction
        // branch and write straight to the row after checking validity.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CedynaCalendarInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CedynaCalendarInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$baseDt() {
        // Throws if the realm has been closed or is used from a thread other than the one that
        // owns it, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.baseDtColKey);
    }

    @Override
    public void realmSet$baseDt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write made while the object is
                // still being built, unlike the plain row setters used afterwards.
                row.getTable().setNull(columnInfo.baseDtColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.baseDtColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable in the schema, so null is stored as a real null rather than being
        // rejected.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.baseDtColKey);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.baseDtColKey, value);
            return;
        }
    }

    @Override
    public RealmList<CedynaCalendarDateInfo> realmGet$calendarDateInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (calendarDateInfoRealmList != null) {
            return calendarDateInfoRealmList;
        } else {
            // The OsList is a handle to the stored list in this row, so the RealmList built on it
            // reads the stored links rather than a snapshot.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.calendarDateInfoColKey);
            calendarDateInfoRealmList = new RealmList<CedynaCalendarDateInfo>(CedynaCalendarDateInfo.class, osList, proxyState.getRealm$realm());
            return calendarDateInfoRealmList;
        }
    }

    @Override
    public void realmSet$calendarDateInfo(RealmList<CedynaCalendarDateInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed as excluded is filled later by the caller, as
            // createOrUpdateUsingJsonObject does for JSON input, so its default value is skipped
            // here.
            if (proxyState.getExcludeFields$realm().contains("calendarDateInfo")) {
                return;
            }
            // Only during construction are unmanaged items copied into the realm first: null and
            // managed items are kept as they are, while each unmanaged item is replaced by its
            // managed copy from copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CedynaCalendarDateInfo> original = value;
                value = new RealmList<CedynaCalendarDateInfo>();
                for (CedynaCalendarDateInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.calendarDateInfoColKey);
        // Lists of equal length are updated row by row; otherwise the stored list is cleared and refilled
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CedynaCalendarDateInfo linkedObject = value.get(i);
                // Each linked item must be a valid managed object of this realm before its object
                // key can be written into the list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CedynaCalendarDateInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this proxy expects, which is compared against or used to build the
     * stored schema.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity of 2 matches the two persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CedynaCalendarInfo", false, 2, 0);
        // Registers baseDt as a string column that is not a primary key, not indexed and not
        // required, so null values are allowed.
        builder.addPersistedProperty(NO_ALIAS, "baseDt", RealmFieldType.STRING, false, false, false);
        // Declares calendarDateInfo as a list of links to the CedynaCalendarDateInfo table rather
        // than a list of embedded values.
        builder.addPersistedLinkProperty(NO_ALIAS, "calendarDateInfo", RealmFieldType.LIST, "CedynaCalendarDateInfo");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CedynaCalendarInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CedynaCalendarInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CedynaCalendarInfo";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CedynaCalendarInfo";
    }

    /**
     * Creates a new managed object and then applies only the keys present in the JSON object;
     * absent keys keep their defaults and null values clear the field. This must run inside a
     * write transaction, since the object is created in the realm first.
     */
    public static CedynaCalendarInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // When the JSON supplies calendarDateInfo, that field is excluded from default values
        // during creation, because it is filled from the array below.
        if (json.has("calendarDateInfo")) {
            excludeFields.add("calendarDateInfo");
        }
        CedynaCalendarInfo obj = realm.createObjectInternal(CedynaCalendarInfo.class, true, excludeFields);

        if (json.has("baseDt")) {
            if (json.isNull("baseDt")) {
                obj.realmSet$baseDt(null);
            } else {
                obj.realmSet$baseDt(json.getString("baseDt"));
            }
        }
        if (json.has("calendarDateInfo")) {
            if (json.isNull("calendarDateInfo")) {
                // On a managed object, setting null empties the stored list rather than removing
                // the column.
                obj.realmSet$calendarDateInfo(null);
            } else {
                // Clearing first means the stored list ends up holding exactly the array's
                // elements, in array order. For example, a three-element array yields three links.
                obj.realmGet$calendarDateInfo().clear();
                JSONArray array = json.getJSONArray("calendarDateInfo");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created through the date-info proxy with the same update
                    // flag, so nested objects follow the same create-or-update rule as this one.
                    CedynaCalendarDateInfo item = com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$calendarDateInfo().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static CedynaCalendarInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        CedynaCalendarInfo obj = new CedynaCalendarInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("baseDt")) {
                // The null token must still be consumed with skipValue, or the reader would be
                // left pointing at it when nextName is called.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$baseDt(null);
                } else {
                    obj.realmSet$baseDt(reader.nextString());
                }
            } else if (name.equals("calendarDateInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$calendarDateInfo(null);
                } else {
                    // Starts from a fresh empty list, so a stream that repeats the
                    // calendarDateInfo key keeps only the elements of its last array.
                    obj.realmSet$calendarDateInfo(new RealmList<CedynaCalendarDateInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CedynaCalendarDateInfo item = com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$calendarDateInfo().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object built above is unmanaged; copyToRealm stores it and returns the managed proxy
        // that callers receive.
        return realm.copyToRealm(obj);
    }

    public static com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy picks up realm, row and column info from the object context while it is constructed
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false and the empty list tell the proxy not to accept default values and to exclude
        // no fields, which is right for wrapping a row that already exists.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CedynaCalendarInfo.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy();
        // Clearing after construction keeps this row and realm from being picked up by the next
        // proxy built on the same context.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the given object unchanged when it is already a live proxy of a Realm at the same
     * path; otherwise it reuses a copy already in the cache or makes a new one. Frozen objects are
     * always copied, even from the same realm.
     */
    public static CedynaCalendarInfo copyOrUpdate(Realm realm, CedynaCalendarInfoColumnInfo columnInfo, CedynaCalendarInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A live object owned by a Realm on another thread is rejected outright, even if
                // it refers to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CedynaCalendarInfo) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Stores newObject as a new row and returns its managed proxy. The cache maps each source
     * object to its managed copy, so a date-info item met more than once is linked to one stored
     * row.
     */
    public static CedynaCalendarInfo copy(Realm realm, CedynaCalendarInfoColumnInfo columnInfo, CedynaCalendarInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CedynaCalendarInfo) cachedRealmObject;
        }

        Table realmTable = realm.getTable(CedynaCalendarInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(realmTable, flags);

        // baseDt is handed to the builder so the row is created with its value set; the link list
        // is filled afterwards through the managed copy.
        builder.addString(columnInfo.baseDtColKey, newObject.realmGet$baseDt());

        // The copy is cached before its linked objects are copied
        com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering the copy here lets any link that leads back to newObject while its list is
        // being copied find this copy instead of starting a second one.
        cache.put(newObject, realmObjectCopy);

        RealmList<CedynaCalendarDateInfo> calendarDateInfoList = newObject.realmGet$calendarDateInfo();
        if (calendarDateInfoList != null) {
            RealmList<CedynaCalendarDateInfo> calendarDateInfoRealmList = realmObjectCopy.realmGet$calendarDateInfo();
            calendarDateInfoRealmList.clear();
            for (int i = 0; i < calendarDateInfoList.size(); i++) {
                CedynaCalendarDateInfo calendarDateInfoItem = calendarDateInfoList.get(i);
                CedynaCalendarDateInfo cachecalendarDateInfo = (CedynaCalendarDateInfo) cache.get(calendarDateInfoItem);
                if (cachecalendarDateInfo != null) {
                    calendarDateInfoRealmList.add(cachecalendarDateInfo);
                } else {
                    // Items not yet in the cache are resolved through the date-info proxy's
                    // copyOrUpdate, which may return the item itself when it is already managed by
                    // this realm.
                    calendarDateInfoRealmList.add(com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.CedynaCalendarDateInfoColumnInfo) realm.getSchema().getColumnInfo(CedynaCalendarDateInfo.class), calendarDateInfoItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row through low-level table calls without building a proxy, and
     * returns its object key. An object already managed by this realm is not written again; its
     * existing key is returned.
     */
    public static long insert(Realm realm, CedynaCalendarInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CedynaCalendarInfo.class);
        long tableNativePtr = table.getNativePtr();
        CedynaCalendarInfoColumnInfo columnInfo = (CedynaCalendarInfoColumnInfo) realm.getSchema().getColumnInfo(CedynaCalendarInfo.class);
        // The key is cached before the list is written, so a date-info item that links back to
        // this object resolves to this row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$baseDt = object.realmGet$baseDt();
        // A null baseDt is not written, so the column keeps the value a freshly created row starts
        // with.
        if (realmGet$baseDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.baseDtColKey, objKey, realmGet$baseDt, false);
        }

        RealmList<CedynaCalendarDateInfo> calendarDateInfoList = object.realmGet$calendarDateInfo();
        if (calendarDateInfoList != null) {
            // The list of a fresh row starts empty, so each item is appended in source order.
            OsList calendarDateInfoOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.calendarDateInfoColKey);
            for (CedynaCalendarDateInfo calendarDateInfoItem : calendarDateInfoList) {
                Long cacheItemIndexcalendarDateInfo = cache.get(calendarDateInfoItem);
                if (cacheItemIndexcalendarDateInfo == null) {
                    // Items not yet in the cache are inserted through the date-info proxy, which
                    // adds their keys to the same cache.
                    cacheItemIndexcalendarDateInfo = com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.insert(realm, calendarDateInfoItem, cache);
                }
                calendarDateInfoOsList.addRow(cacheItemIndexcalendarDateInfo);
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insert: objects already present in the cache, including duplicates earlier in
     * the same iterator, are skipped, and those managed by this realm are only recorded with their
     * existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CedynaCalendarInfo.class);
        long tableNativePtr = table.getNativePtr();
        CedynaCalendarInfoColumnInfo columnInfo = (CedynaCalendarInfoColumnInfo) realm.getSchema().getColumnInfo(CedynaCalendarInfo.class);
        CedynaCalendarInfo object = null;
        while (objects.hasNext()) {
            object = (CedynaCalendarInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$baseDt = object.realmGet$baseDt();
                if (realmGet$baseDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.baseDtColKey, objKey, realmGet$baseDt, false);
                }

                RealmList<CedynaCalendarDateInfo> calendarDateInfoList = object.realmGet$calendarDateInfo();
                if (calendarDateInfoList != null) {
                    OsList calendarDateInfoOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.calendarDateInfoColKey);
                    for (CedynaCalendarDateInfo calendarDateInfoItem : calendarDateInfoList) {
                        Long cacheItemIndexcalendarDateInfo = cache.get(calendarDateInfoItem);
                        if (cacheItemIndexcalendarDateInfo == null) {
                            cacheItemIndexcalendarDateInfo = com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.insert(realm, calendarDateInfoItem, cache);
                        }
                        calendarDateInfoOsList.addRow(cacheItemIndexcalendarDateInfo);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but baseDt is always written, null included, and the link list goes through the
     * same equal-length or clear-and-refill rule as realmSet$calendarDateInfo. Nested items are
     * stored through the date-info proxy's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, CedynaCalendarInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CedynaCalendarInfo.class);
        long tableNativePtr = table.getNativePtr();
        CedynaCalendarInfoColumnInfo columnInfo = (CedynaCalendarInfoColumnInfo) realm.getSchema().getColumnInfo(CedynaCalendarInfo.class);
        // A new row is created in every case, since this table has no primary key that could match
        // an existing row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$baseDt = object.realmGet$baseDt();
        if (realmGet$baseDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.baseDtColKey, objKey, realmGet$baseDt, false);
        } else {
            // Unlike insert, a null value is written explicitly rather than left untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.baseDtColKey, objKey, false);
        }

        OsList calendarDateInfoOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.calendarDateInfoColKey);
        RealmList<CedynaCalendarDateInfo> calendarDateInfoList = object.realmGet$calendarDateInfo();
        // On a freshly created row the stored list is empty, so this branch runs only for an empty
        // source list. For example, a source list of 3 items takes the else branch, where
        // removeAll has nothing to remove and 3 rows are appended.
        if (calendarDateInfoList != null && calendarDateInfoList.size() == calendarDateInfoOsList.size()) {
            // Lists of equal length are updated row by row
            int objects = calendarDateInfoList.size();
            for (int i = 0; i < objects; i++) {
                CedynaCalendarDateInfo calendarDateInfoItem = calendarDateInfoList.get(i);
                Long cacheItemIndexcalendarDateInfo = cache.get(calendarDateInfoItem);
                if (cacheItemIndexcalendarDateInfo == null) {
                    cacheItemIndexcalendarDateInfo = com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.insertOrUpdate(realm, calendarDateInfoItem, cache);
                }
                calendarDateInfoOsList.setRow(i, cacheItemIndexcalendarDateInfo);
            }
        } else {
            calendarDateInfoOsList.removeAll();
            if (calendarDateInfoList != null) {
                for (CedynaCalendarDateInfo calendarDateInfoItem : calendarDateInfoList) {
                    Long cacheItemIndexcalendarDateInfo = cache.get(calendarDateInfoItem);
                    if (cacheItemIndexcalendarDateInfo == null) {
                        cacheItemIndexcalendarDateInfo = com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.insertOrUpdate(realm, calendarDateInfoItem, cache);
                    }
                    calendarDateInfoOsList.addRow(cacheItemIndexcalendarDateInfo);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping of cached and already-managed objects as
     * the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CedynaCalendarInfo.class);
        long tableNativePtr = table.getNativePtr();
        CedynaCalendarInfoColumnInfo columnInfo = (CedynaCalendarInfoColumnInfo) realm.getSchema().getColumnInfo(CedynaCalendarInfo.class);
        CedynaCalendarInfo object = null;
        while (objects.hasNext()) {
            object = (CedynaCalendarInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$baseDt = object.realmGet$baseDt();
                if (realmGet$baseDt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.baseDtColKey, objKey, realmGet$baseDt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.baseDtColKey, objKey, false);
                }

                OsList calendarDateInfoOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.calendarDateInfoColKey);
                RealmList<CedynaCalendarDateInfo> calendarDateInfoList = object.realmGet$calendarDateInfo();
                if (calendarDateInfoList != null && calendarDateInfoList.size() == calendarDateInfoOsList.size()) {
                    // Lists of equal length are updated row by row
                    int objectCount = calendarDateInfoList.size();
                    for (int i = 0; i < objectCount; i++) {
                        CedynaCalendarDateInfo calendarDateInfoItem = calendarDateInfoList.get(i);
                        Long cacheItemIndexcalendarDateInfo = cache.get(calendarDateInfoItem);
                        if (cacheItemIndexcalendarDateInfo == null) {
                            cacheItemIndexcalendarDateInfo = com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.insertOrUpdate(realm, calendarDateInfoItem, cache);
                        }
                        calendarDateInfoOsList.setRow(i, cacheItemIndexcalendarDateInfo);
                    }
                } else {
                    calendarDateInfoOsList.removeAll();
                    if (calendarDateInfoList != null) {
                        for (CedynaCalendarDateInfo calendarDateInfoItem : calendarDateInfoList) {
                            Long cacheItemIndexcalendarDateInfo = cache.get(calendarDateInfoItem);
                            if (cacheItemIndexcalendarDateInfo == null) {
                                cacheItemIndexcalendarDateInfo = com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.insertOrUpdate(realm, calendarDateInfoItem, cache);
                            }
                            calendarDateInfoOsList.addRow(cacheItemIndexcalendarDateInfo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. For example, with maxDepth 1,
     * the root at depth 0 gets its list items copied at depth 1, and those items get a null list.
     * The cache records the shallowest depth at which each object was copied, so an object met
     * again higher in the graph is refilled with its deeper links.
     */
    public static CedynaCalendarInfo createDetachedCopy(CedynaCalendarInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input, or one past the depth limit, yields null, which shows up as a null element
        // in the parent's list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CedynaCalendarInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CedynaCalendarInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CedynaCalendarInfo)cachedObject.object;
            }
            unmanagedObject = (CedynaCalendarInfo)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Cast as a check that the input is a managed proxy; an unmanaged object fails with
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$baseDt(realmObject.realmGet$baseDt());

        // Deep copy of calendarDateInfo
        if (currentDepth == maxDepth) {
            // At the depth limit the list is left null rather than empty, so callers can tell an
            // uncopied list from an empty one.
            unmanagedObject.realmSet$calendarDateInfo(null);
        } else {
            RealmList<CedynaCalendarDateInfo> managedcalendarDateInfoList = realmObject.realmGet$calendarDateInfo();
            RealmList<CedynaCalendarDateInfo> unmanagedcalendarDateInfoList = new RealmList<CedynaCalendarDateInfo>();
            // The new list is attached to the copy before it is filled, so a cycle that leads back
            // here sees the same list instance.
            unmanagedObject.realmSet$calendarDateInfo(unmanagedcalendarDateInfoList);
            int nextDepth = currentDepth + 1;
            int size = managedcalendarDateInfoList.size();
            for (int i = 0; i < size; i++) {
                CedynaCalendarDateInfo item = com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.createDetachedCopy(managedcalendarDateInfoList.get(i), nextDepth, maxDepth, cache);
                unmanagedcalendarDateInfoList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CedynaCalendarInfo = proxy[");
        stringBuilder.append("{baseDt:");
        stringBuilder.append(realmGet$baseDt() != null ? realmGet$baseDt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calendarDateInfo:");
        stringBuilder.append("RealmList<CedynaCalendarDateInfo>[").append(realmGet$calendarDateInfo().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the key into the low 32 bits before narrowing. For example,
        // key 5 contributes 5, and key 4294967297 (two to the 32nd plus one) contributes
        // 4294967296, which narrows to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy aCedynaCalendarInfo = (com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCedynaCalendarInfo.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps a frozen snapshot from matching the same row in a live realm
        // or in another snapshot.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCedynaCalendarInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCedynaCalendarInfo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
