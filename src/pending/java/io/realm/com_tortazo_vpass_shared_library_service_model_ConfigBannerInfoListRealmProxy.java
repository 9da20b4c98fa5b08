/*
 * Binds the ConfigBannerInfoList model to a Realm table that has three list-of-link columns, each
 * pointing at ConfigBannerInfo rows. A per-schema column-info object resolves the native column
 * keys. A thread-local object context hands the proxy its Realm, row and default-value rules while
 * it is being constructed. The accessors then read and write the row's native lists, and each
 * getter caches the RealmList it wraps. Static entry points import JSON, copy or bulk-insert
 * unmanaged object graphs, and build detached copies. Each entry point threads an identity-keyed
 * cache through its recursive calls to ConfigBannerInfo's proxy, so an object that is reached more
 * than once maps to a single row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo;
import com.tortazo.vpass.shared_library.service.model.ConfigBannerInfoList;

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
 * Stands in for a ConfigBannerInfoList backed by one table row: every property access goes to the
 * native row held in proxyState rather than to Java fields.
 */
public class com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy extends ConfigBannerInfoList
    implements RealmObjectProxy {

    /**
     * Holds the native column keys for the three list properties, resolved once per schema and
     * shared by every proxy of that schema through columnInfo.
     */
    public static final class ConfigBannerInfoListColumnInfo extends ColumnInfo {
        public long pointDetailSaveColKey;
        public long pointDetailUseColKey;
        public long campaignColKey;

        /**
         * The capacity of 3 in super matches the three addColumnDetails calls; each call looks up
         * the named column in the ConfigBannerInfoList object schema and returns its key.
         */
        public ConfigBannerInfoListColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConfigBannerInfoList");
            this.pointDetailSaveColKey = addColumnDetails("pointDetailSave", "pointDetailSave", objectSchemaInfo);
            this.pointDetailUseColKey = addColumnDetails("pointDetailUse", "pointDetailUse", objectSchemaInfo);
            this.campaignColKey = addColumnDetails("campaign", "campaign", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the two-argument copy below then fills in the
         * three keys, which the base constructor cannot know about.
         */
        public ConfigBannerInfoListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ConfigBannerInfoListColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConfigBannerInfoListColumnInfo src = (ConfigBannerInfoListColumnInfo) rawSrc;
            final ConfigBannerInfoListColumnInfo dst = (ConfigBannerInfoListColumnInfo) rawDst;
            dst.pointDetailSaveColKey = src.pointDetailSaveColKey;
            dst.pointDetailUseColKey = src.pointDetailUseColKey;
            dst.campaignColKey = src.campaignColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, so every call to getExpectedObjectSchemaInfo
     * returns the same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set from the object context in realm$injectObjectContext and read by every accessor to find
     * its column key.
     */
    public ConfigBannerInfoListColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; once set it is never replaced, because the
     * injection method returns early on a second call.
     */
    public ProxyState<ConfigBannerInfoList> proxyState;
    /**
     * Lazily created wrapper around the native pointDetailSave list; after the first getter call
     * every later call returns this same instance.
     */
    public RealmList<ConfigBannerInfo> pointDetailSaveRealmList;
    public RealmList<ConfigBannerInfo> pointDetailUseRealmList;
    public RealmList<ConfigBannerInfo> campaignRealmList;

    /**
     * The body relies on proxyState already being non-null. The field has no initializer, and
     * realm$injectObjectContext is the only place in this class that assigns it, so that injection
     * must have run before this line.
     */
    public com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a proxy that is already bound keeps its original row and
        // Realm.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ConfigBannerInfoListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ConfigBannerInfoList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<ConfigBannerInfo> realmGet$pointDetailSave() {
        // Validates the owning Realm before any native access, so a getter on a closed or
        // otherwise invalid Realm fails here rather than inside the native list lookup.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pointDetailSaveRealmList != null) {
            return pointDetailSaveRealmList;
        } else {
            // The RealmList wraps the row's native OsList directly, so reads and writes through it
            // go straight to the stored links instead of to a Java-side copy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pointDetailSaveColKey);
            pointDetailSaveRealmList = new RealmList<ConfigBannerInfo>(ConfigBannerInfo.class, osList, proxyState.getRealm$realm());
            return pointDetailSaveRealmList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$pointDetailSave(RealmList<ConfigBannerInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pointDetailSave")) {
                return;
            }
            // An unmanaged list cannot be linked as-is, so each unmanaged element is copied into
            // the Realm first. Null and already-managed elements are kept as they are; for
            // example, [managedA, unmanagedB] becomes [managedA, copyOf(B)].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ConfigBannerInfo> original = value;
                value = new RealmList<ConfigBannerInfo>();
                for (ConfigBannerInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction-time branch above is skipped for an ordinary assignment, so there the
        // list is written directly and each element must already be a valid managed object, or
        // checkValidObject rejects it.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pointDetailSaveColKey);
        // When sizes match, links are overwritten in place: with 2 stored and 2 new items,
        // setRow(0) and setRow(1) replace them. A different size, such as 3 new against 2 stored,
        // clears the list and appends all 3. A null value clears the list and leaves it empty.
        if (value != null && value.size() == osList.size()) {
            int i = 0;
            for (ConfigBannerInfo linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                // Links are stored by object key, so the element is cast to its proxy to read the
                // key of the row it is bound to.
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (ConfigBannerInfo linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<ConfigBannerInfo> realmGet$pointDetailUse() {
        // Same lazy wrap-and-cache logic as realmGet$pointDetailSave, applied to the
        // pointDetailUse column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pointDetailUseRealmList != null) {
            return pointDetailUseRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pointDetailUseColKey);
            pointDetailUseRealmList = new RealmList<ConfigBannerInfo>(ConfigBannerInfo.class, osList, proxyState.getRealm$realm());
            return pointDetailUseRealmList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$pointDetailUse(RealmList<ConfigBannerInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pointDetailUse")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ConfigBannerInfo> original = value;
                value = new RealmList<ConfigBannerInfo>();
                for (ConfigBannerInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pointDetailUseColKey);
        // A null value reaches the else branch, clears the stored links and returns, so null and
        // an empty list leave the column in the same state.
        if (value != null && value.size() == osList.size()) {
            int i = 0;
            for (ConfigBannerInfo linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (ConfigBannerInfo linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<ConfigBannerInfo> realmGet$campaign() {
        // Same lazy wrap-and-cache logic as the other getters, applied to the campaign column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (campaignRealmList != null) {
            return campaignRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.campaignColKey);
            campaignRealmList = new RealmList<ConfigBannerInfo>(ConfigBannerInfo.class, osList, proxyState.getRealm$realm());
            return campaignRealmList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$campaign(RealmList<ConfigBannerInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("campaign")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ConfigBannerInfo> original = value;
                value = new RealmList<ConfigBannerInfo>();
                for (ConfigBannerInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.campaignColKey);
        // Equal sizes keep the existing list positions and overwrite each link; any other size
        // rebuilds the list from scratch.
        if (value != null && value.size() == osList.size()) {
            int i = 0;
            for (ConfigBannerInfo linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (ConfigBannerInfo linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The persisted-property capacity of 3 matches the three link properties declared below,
        // and no computed properties are reserved.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ConfigBannerInfoList", false, 3, 0);
        // Each property is a LIST of links whose target class is ConfigBannerInfo, which matches
        // the column-info keys resolved under the same names.
        builder.addPersistedLinkProperty("", "pointDetailSave", RealmFieldType.LIST, "ConfigBannerInfo");
        builder.addPersistedLinkProperty("", "pointDetailUse", RealmFieldType.LIST, "ConfigBannerInfo");
        builder.addPersistedLinkProperty("", "campaign", RealmFieldType.LIST, "ConfigBannerInfo");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema, so the keys reflect the columns as they actually exist on disk.
     */
    public static ConfigBannerInfoListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConfigBannerInfoListColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ConfigBannerInfoList";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ConfigBannerInfoList";
    }

    @SuppressWarnings("cast")
    public static ConfigBannerInfoList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // fields present in the JSON are excluded from default values
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("pointDetailSave")) {
            excludeFields.add("pointDetailSave");
        }
        if (json.has("pointDetailUse")) {
            excludeFields.add("pointDetailUse");
        }
        if (json.has("campaign")) {
            excludeFields.add("campaign");
        }
        // The true argument lets default values apply during construction, except for the excluded
        // fields collected above.
        ConfigBannerInfoList obj = realm.createObjectInternal(ConfigBannerInfoList.class, true, excludeFields);
        if (json.has("pointDetailSave")) {
            if (json.isNull("pointDetailSave")) {
                obj.realmSet$pointDetailSave(null);
            } else {
                // The list is cleared before appending, so the result holds exactly the array's
                // items in array order; for example, [a, b] yields a two-element list even if
                // construction had put defaults there.
                obj.realmGet$pointDetailSave().clear();
                JSONArray array = json.getJSONArray("pointDetailSave");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object, or getJSONObject throws JSONException;
                    // the nested proxy creates or updates the matching ConfigBannerInfo.
                    ConfigBannerInfo item = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$pointDetailSave().add(item);
                }
            }
        }
        if (json.has("pointDetailUse")) {
            if (json.isNull("pointDetailUse")) {
                obj.realmSet$pointDetailUse(null);
            } else {
                obj.realmGet$pointDetailUse().clear();
                JSONArray array = json.getJSONArray("pointDetailUse");
                for (int i = 0; i < array.length(); i++) {
                    ConfigBannerInfo item = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$pointDetailUse().add(item);
                }
            }
        }
        if (json.has("campaign")) {
            if (json.isNull("campaign")) {
                obj.realmSet$campaign(null);
            } else {
                obj.realmGet$campaign().clear();
                JSONArray array = json.getJSONArray("campaign");
                for (int i = 0; i < array.length(); i++) {
                    ConfigBannerInfo item = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$campaign().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ConfigBannerInfoList createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        ConfigBannerInfoList obj = new ConfigBannerInfoList();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pointDetailSave")) {
                // A JSON null has to be consumed with skipValue before the next nextName, or the
                // reader would stay positioned on that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pointDetailSave(null);
                } else {
                    // A fresh unmanaged list is assigned first so that the following getter
                    // returns a list to append to.
                    obj.realmSet$pointDetailSave(new RealmList<ConfigBannerInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the nested proxy's stream parser, which
                        // advances the reader past that element before hasNext is checked again.
                        ConfigBannerInfo item = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$pointDetailSave().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("pointDetailUse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pointDetailUse(null);
                } else {
                    obj.realmSet$pointDetailUse(new RealmList<ConfigBannerInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ConfigBannerInfo item = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$pointDetailUse().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("campaign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$campaign(null);
                } else {
                    obj.realmSet$campaign(new RealmList<ConfigBannerInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ConfigBannerInfo item = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$campaign().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The copy happens only after endObject, so malformed input throws IOException before
        // anything is written to the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to an existing row. The thread-local context is filled immediately
     * before construction and cleared immediately after, so it does not leak to the next proxy
     * built on this thread.
     */
    public static com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for accepting default values makes every setter call made during
        // construction return early, which leaves the row's stored links untouched.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ConfigBannerInfoList.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static ConfigBannerInfoList copyOrUpdate(Realm realm, ConfigBannerInfoListColumnInfo columnInfo, ConfigBannerInfoList object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object whose Realm is known is checked first. One from another
        // thread is rejected, and one from this same Realm file is returned unchanged. A managed
        // object from a different file falls through and is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made during this operation. Reusing a
        // hit keeps shared references shared and prevents endless recursion on cyclic graphs.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConfigBannerInfoList) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject and copies its three lists into it, recursing into
     * ConfigBannerInfo for elements that have not been copied yet.
     */
    public static ConfigBannerInfoList copy(Realm realm, ConfigBannerInfoListColumnInfo columnInfo, ConfigBannerInfoList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ConfigBannerInfoList) cachedRealmObject;
        }
        Table table = realm.getTable(ConfigBannerInfoList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The new proxy is cached before the lists are walked, so a nested reference back to
        // newObject resolves to this same managed copy instead of creating a second row.
        cache.put(newObject, managedCopy);

        RealmList<ConfigBannerInfo> pointDetailSaveUnmanagedList = newObject.realmGet$pointDetailSave();
        // A null source list leaves the new row's list as it is; a non-null list is cleared and
        // then filled in source order.
        if (pointDetailSaveUnmanagedList != null) {
            RealmList<ConfigBannerInfo> pointDetailSaveManagedList = managedCopy.realmGet$pointDetailSave();
            pointDetailSaveManagedList.clear();
            for (int i = 0; i < pointDetailSaveUnmanagedList.size(); i++) {
                ConfigBannerInfo pointDetailSaveUnmanagedItem = pointDetailSaveUnmanagedList.get(i);
                // A cache hit means this item was already copied earlier in the same operation,
                // for example when it appears in two of the lists, so the existing copy is linked
                // again.
                ConfigBannerInfo cachepointDetailSave = (ConfigBannerInfo) cache.get(pointDetailSaveUnmanagedItem);
                if (cachepointDetailSave != null) {
                    pointDetailSaveManagedList.add(cachepointDetailSave);
                } else {
                    // Items not yet copied go through ConfigBannerInfo's copyOrUpdate with the
                    // same cache, flags and update setting, so nested reuse and thread checks
                    // apply there too.
                    pointDetailSaveManagedList.add(com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.ConfigBannerInfoColumnInfo) realm.getSchema().getColumnInfo(ConfigBannerInfo.class), pointDetailSaveUnmanagedItem, update, cache, flags));
                }
            }
        }

        RealmList<ConfigBannerInfo> pointDetailUseUnmanagedList = newObject.realmGet$pointDetailUse();
        if (pointDetailUseUnmanagedList != null) {
            RealmList<ConfigBannerInfo> pointDetailUseManagedList = managedCopy.realmGet$pointDetailUse();
            pointDetailUseManagedList.clear();
            for (int i = 0; i < pointDetailUseUnmanagedList.size(); i++) {
                ConfigBannerInfo pointDetailUseUnmanagedItem = pointDetailUseUnmanagedList.get(i);
                ConfigBannerInfo cachepointDetailUse = (ConfigBannerInfo) cache.get(pointDetailUseUnmanagedItem);
                if (cachepointDetailUse != null) {
                    pointDetailUseManagedList.add(cachepointDetailUse);
                } else {
                    pointDetailUseManagedList.add(com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.ConfigBannerInfoColumnInfo) realm.getSchema().getColumnInfo(ConfigBannerInfo.class), pointDetailUseUnmanagedItem, update, cache, flags));
                }
            }
        }

        RealmList<ConfigBannerInfo> campaignUnmanagedList = newObject.realmGet$campaign();
        // Same cache-or-copy loop as above for the campaign list; item order is preserved because
        // the index loop appends in source order.
        if (campaignUnmanagedList != null) {
            RealmList<ConfigBannerInfo> campaignManagedList = managedCopy.realmGet$campaign();
            campaignManagedList.clear();
            for (int i = 0; i < campaignUnmanagedList.size(); i++) {
                ConfigBannerInfo campaignUnmanagedItem = campaignUnmanagedList.get(i);
                ConfigBannerInfo cachecampaign = (ConfigBannerInfo) cache.get(campaignUnmanagedItem);
                if (cachecampaign != null) {
                    campaignManagedList.add(cachecampaign);
                } else {
                    campaignManagedList.add(com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.ConfigBannerInfoColumnInfo) realm.getSchema().getColumnInfo(ConfigBannerInfo.class), campaignUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes the object into a new row without building proxies and returns that row's object key.
     * An object already managed by this same Realm file is not written again; its existing key is
     * returned instead.
     */
    public static long insert(Realm realm, ConfigBannerInfoList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ConfigBannerInfoList.class);
        table.getNativePtr();
        ConfigBannerInfoListColumnInfo columnInfo = (ConfigBannerInfoListColumnInfo) realm.getSchema().getColumnInfo(ConfigBannerInfoList.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the lists are written, so a nested reference back to this
        // object reuses this row.
        cache.put(object, objKey);
        RealmList<ConfigBannerInfo> pointDetailSaveList = object.realmGet$pointDetailSave();
        if (pointDetailSaveList != null) {
            // The OsList is opened on the new row's column; the row has just been created, so
            // links are only appended.
            OsList pointDetailSaveOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pointDetailSaveColKey);
            for (ConfigBannerInfo pointDetailSaveItem : pointDetailSaveList) {
                // The cache maps objects to row keys; a hit links to the existing row, and a miss
                // inserts the item recursively, which also records it in the cache.
                Long cacheItemIndexpointDetailSave = cache.get(pointDetailSaveItem);
                if (cacheItemIndexpointDetailSave == null) {
                    cacheItemIndexpointDetailSave = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insert(realm, pointDetailSaveItem, cache);
                }
                pointDetailSaveOsList.addRow(cacheItemIndexpointDetailSave);
            }
        }
        RealmList<ConfigBannerInfo> pointDetailUseList = object.realmGet$pointDetailUse();
        if (pointDetailUseList != null) {
            OsList pointDetailUseOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pointDetailUseColKey);
            for (ConfigBannerInfo pointDetailUseItem : pointDetailUseList) {
                Long cacheItemIndexpointDetailUse = cache.get(pointDetailUseItem);
                if (cacheItemIndexpointDetailUse == null) {
                    cacheItemIndexpointDetailUse = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insert(realm, pointDetailUseItem, cache);
                }
                pointDetailUseOsList.addRow(cacheItemIndexpointDetailUse);
            }
        }
        RealmList<ConfigBannerInfo> campaignList = object.realmGet$campaign();
        if (campaignList != null) {
            OsList campaignOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.campaignColKey);
            for (ConfigBannerInfo campaignItem : campaignList) {
                Long cacheItemIndexcampaign = cache.get(campaignItem);
                if (cacheItemIndexcampaign == null) {
                    cacheItemIndexcampaign = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insert(realm, campaignItem, cache);
                }
                campaignOsList.addRow(cacheItemIndexcampaign);
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insert that shares one table lookup and one column-info lookup across every
     * object from the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long objKey;
        Table table = realm.getTable(ConfigBannerInfoList.class);
        table.getNativePtr();
        ConfigBannerInfoListColumnInfo columnInfo = (ConfigBannerInfoListColumnInfo) realm.getSchema().getColumnInfo(ConfigBannerInfoList.class);
        while (objects.hasNext()) {
            ConfigBannerInfoList object = (ConfigBannerInfoList) objects.next();
            // An object that is already cached, for example because it appears twice in the
            // iterator or was inserted as a nested item, is skipped, so it gets at most one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this same Realm keeps its row; recording its key lets
                    // later nested references link to it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                RealmList<ConfigBannerInfo> pointDetailSaveList = object.realmGet$pointDetailSave();
                if (pointDetailSaveList != null) {
                    OsList pointDetailSaveOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pointDetailSaveColKey);
                    for (ConfigBannerInfo pointDetailSaveItem : pointDetailSaveList) {
                        Long cacheItemIndexpointDetailSave = cache.get(pointDetailSaveItem);
                        if (cacheItemIndexpointDetailSave == null) {
                            cacheItemIndexpointDetailSave = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insert(realm, pointDetailSaveItem, cache);
                        }
                        pointDetailSaveOsList.addRow(cacheItemIndexpointDetailSave);
                    }
                }
                RealmList<ConfigBannerInfo> pointDetailUseList = object.realmGet$pointDetailUse();
                if (pointDetailUseList != null) {
                    OsList pointDetailUseOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pointDetailUseColKey);
                    for (ConfigBannerInfo pointDetailUseItem : pointDetailUseList) {
                        Long cacheItemIndexpointDetailUse = cache.get(pointDetailUseItem);
                        if (cacheItemIndexpointDetailUse == null) {
                            cacheItemIndexpointDetailUse = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insert(realm, pointDetailUseItem, cache);
                        }
                        pointDetailUseOsList.addRow(cacheItemIndexpointDetailUse);
                    }
                }
                RealmList<ConfigBannerInfo> campaignList = object.realmGet$campaign();
                if (campaignList != null) {
                    OsList campaignOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.campaignColKey);
                    for (ConfigBannerInfo campaignItem : campaignList) {
                        Long cacheItemIndexcampaign = cache.get(campaignItem);
                        if (cacheItemIndexcampaign == null) {
                            cacheItemIndexcampaign = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insert(realm, campaignItem, cache);
                        }
                        campaignOsList.addRow(cacheItemIndexcampaign);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but nested items go through insertOrUpdate, and each list is written with the
     * same overwrite-or-rebuild rule as the setters. An object already managed by this Realm file
     * returns its existing key unchanged.
     */
    public static long insertOrUpdate(Realm realm, ConfigBannerInfoList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ConfigBannerInfoList.class);
        table.getNativePtr();
        ConfigBannerInfoListColumnInfo columnInfo = (ConfigBannerInfoListColumnInfo) realm.getSchema().getColumnInfo(ConfigBannerInfoList.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The native list is opened before the source list is read so that the two sizes can be
        // compared.
        OsList pointDetailSaveOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pointDetailSaveColKey);
        RealmList<ConfigBannerInfo> pointDetailSaveList = object.realmGet$pointDetailSave();
        // Equal sizes take the in-place path, with setRow for each index. Otherwise the list is
        // cleared and rebuilt; for example, 0 stored against 3 incoming means removeAll and then
        // three addRow calls.
        if (pointDetailSaveList != null && pointDetailSaveList.size() == pointDetailSaveOsList.size()) {
            int objectCount = pointDetailSaveList.size();
            for (int i = 0; i < objectCount; i++) {
                ConfigBannerInfo pointDetailSaveItem = pointDetailSaveList.get(i);
                Long cacheItemIndexpointDetailSave = cache.get(pointDetailSaveItem);
                if (cacheItemIndexpointDetailSave == null) {
                    cacheItemIndexpointDetailSave = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insertOrUpdate(realm, pointDetailSaveItem, cache);
                }
                pointDetailSaveOsList.setRow(i, cacheItemIndexpointDetailSave);
            }
        } else {
            // A null source list also lands here and leaves the column empty after removeAll.
            pointDetailSaveOsList.removeAll();
            if (pointDetailSaveList != null) {
                for (ConfigBannerInfo pointDetailSaveItem : pointDetailSaveList) {
                    Long cacheItemIndexpointDetailSave = cache.get(pointDetailSaveItem);
                    if (cacheItemIndexpointDetailSave == null) {
                        cacheItemIndexpointDetailSave = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insertOrUpdate(realm, pointDetailSaveItem, cache);
                    }
                    pointDetailSaveOsList.addRow(cacheItemIndexpointDetailSave);
                }
            }
        }
        // Same overwrite-or-rebuild handling for pointDetailUse, with nested items resolved
        // through the shared cache.
        OsList pointDetailUseOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pointDetailUseColKey);
        RealmList<ConfigBannerInfo> pointDetailUseList = object.realmGet$pointDetailUse();
        if (pointDetailUseList != null && pointDetailUseList.size() == pointDetailUseOsList.size()) {
            int objectCount = pointDetailUseList.size();
            for (int i = 0; i < objectCount; i++) {
                ConfigBannerInfo pointDetailUseItem = pointDetailUseList.get(i);
                Long cacheItemIndexpointDetailUse = cache.get(pointDetailUseItem);
                if (cacheItemIndexpointDetailUse == null) {
                    cacheItemIndexpointDetailUse = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insertOrUpdate(realm, pointDetailUseItem, cache);
                }
                pointDetailUseOsList.setRow(i, cacheItemIndexpointDetailUse);
            }
        } else {
            pointDetailUseOsList.removeAll();
            if (pointDetailUseList != null) {
                for (ConfigBannerInfo pointDetailUseItem : pointDetailUseList) {
                    Long cacheItemIndexpointDetailUse = cache.get(pointDetailUseItem);
                    if (cacheItemIndexpointDetailUse == null) {
                        cacheItemIndexpointDetailUse = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insertOrUpdate(realm, pointDetailUseItem, cache);
                    }
                    pointDetailUseOsList.addRow(cacheItemIndexpointDetailUse);
                }
            }
        }
        // Same overwrite-or-rebuild handling for campaign.
        OsList campaignOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.campaignColKey);
        RealmList<ConfigBannerInfo> campaignList = object.realmGet$campaign();
        if (campaignList != null && campaignList.size() == campaignOsList.size()) {
            int objectCount = campaignList.size();
            for (int i = 0; i < objectCount; i++) {
                ConfigBannerInfo campaignItem = campaignList.get(i);
                Long cacheItemIndexcampaign = cache.get(campaignItem);
                if (cacheItemIndexcampaign == null) {
                    cacheItemIndexcampaign = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insertOrUpdate(realm, campaignItem, cache);
                }
                campaignOsList.setRow(i, cacheItemIndexcampaign);
            }
        } else {
            campaignOsList.removeAll();
            if (campaignList != null) {
                for (ConfigBannerInfo campaignItem : campaignList) {
                    Long cacheItemIndexcampaign = cache.get(campaignItem);
                    if (cacheItemIndexcampaign == null) {
                        cacheItemIndexcampaign = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insertOrUpdate(realm, campaignItem, cache);
                    }
                    campaignOsList.addRow(cacheItemIndexcampaign);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. It uses the same per-object rules and skips objects already
     * present in the shared cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long objKey;
        Table table = realm.getTable(ConfigBannerInfoList.class);
        table.getNativePtr();
        ConfigBannerInfoListColumnInfo columnInfo = (ConfigBannerInfoListColumnInfo) realm.getSchema().getColumnInfo(ConfigBannerInfoList.class);
        while (objects.hasNext()) {
            ConfigBannerInfoList object = (ConfigBannerInfoList) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object from this Realm contributes only its existing key; its lists
                // are not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                // Each object gets a new row before its lists are written; the lists follow the
                // same size-based overwrite-or-rebuild rule as the single-object form.
                OsList pointDetailSaveOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pointDetailSaveColKey);
                RealmList<ConfigBannerInfo> pointDetailSaveList = object.realmGet$pointDetailSave();
                if (pointDetailSaveList != null && pointDetailSaveList.size() == pointDetailSaveOsList.size()) {
                    int objectCount = pointDetailSaveList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ConfigBannerInfo pointDetailSaveItem = pointDetailSaveList.get(i);
                        Long cacheItemIndexpointDetailSave = cache.get(pointDetailSaveItem);
                        if (cacheItemIndexpointDetailSave == null) {
                            cacheItemIndexpointDetailSave = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insertOrUpdate(realm, pointDetailSaveItem, cache);
                        }
                        pointDetailSaveOsList.setRow(i, cacheItemIndexpointDetailSave);
                    }
                } else {
                    pointDetailSaveOsList.removeAll();
                    if (pointDetailSaveList != null) {
                        for (ConfigBannerInfo pointDetailSaveItem : pointDetailSaveList) {
                            Long cacheItemIndexpointDetailSave = cache.get(pointDetailSaveItem);
                            if (cacheItemIndexpointDetailSave == null) {
                                cacheItemIndexpointDetailSave = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insertOrUpdate(realm, pointDetailSaveItem, cache);
                            }
                            pointDetailSaveOsList.addRow(cacheItemIndexpointDetailSave);
                        }
                    }
                }
                OsList pointDetailUseOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.pointDetailUseColKey);
                RealmList<ConfigBannerInfo> pointDetailUseList = object.realmGet$pointDetailUse();
                if (pointDetailUseList != null && pointDetailUseList.size() == pointDetailUseOsList.size()) {
                    int objectCount = pointDetailUseList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ConfigBannerInfo pointDetailUseItem = pointDetailUseList.get(i);
                        Long cacheItemIndexpointDetailUse = cache.get(pointDetailUseItem);
                        if (cacheItemIndexpointDetailUse == null) {
                            cacheItemIndexpointDetailUse = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insertOrUpdate(realm, pointDetailUseItem, cache);
                        }
                        pointDetailUseOsList.setRow(i, cacheItemIndexpointDetailUse);
                    }
                } else {
                    pointDetailUseOsList.removeAll();
                    if (pointDetailUseList != null) {
                        for (ConfigBannerInfo pointDetailUseItem : pointDetailUseList) {
                            Long cacheItemIndexpointDetailUse = cache.get(pointDetailUseItem);
                            if (cacheItemIndexpointDetailUse == null) {
                                cacheItemIndexpointDetailUse = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insertOrUpdate(realm, pointDetailUseItem, cache);
                            }
                            pointDetailUseOsList.addRow(cacheItemIndexpointDetailUse);
                        }
                    }
                }
                OsList campaignOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.campaignColKey);
                RealmList<ConfigBannerInfo> campaignList = object.realmGet$campaign();
                if (campaignList != null && campaignList.size() == campaignOsList.size()) {
                    int objectCount = campaignList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ConfigBannerInfo campaignItem = campaignList.get(i);
                        Long cacheItemIndexcampaign = cache.get(campaignItem);
                        if (cacheItemIndexcampaign == null) {
                            cacheItemIndexcampaign = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insertOrUpdate(realm, campaignItem, cache);
                        }
                        campaignOsList.setRow(i, cacheItemIndexcampaign);
                    }
                } else {
                    campaignOsList.removeAll();
                    if (campaignList != null) {
                        for (ConfigBannerInfo campaignItem : campaignList) {
                            Long cacheItemIndexcampaign = cache.get(campaignItem);
                            if (cacheItemIndexcampaign == null) {
                                cacheItemIndexcampaign = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insertOrUpdate(realm, campaignItem, cache);
                            }
                            campaignOsList.addRow(cacheItemIndexcampaign);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links only up to maxDepth. Calls where currentDepth
     * exceeds maxDepth, or where the object is null, return null.
     */
    public static ConfigBannerInfoList createDetachedCopy(ConfigBannerInfoList realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Cache entries record the shallowest depth at which each object was copied, so an object
        // reached along several paths is copied once.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConfigBannerInfoList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ConfigBannerInfoList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ConfigBannerInfoList)cachedObject.object;
            }
            // A shallower visit, such as depth 0 after depth 1, reuses the same instance but
            // refills its lists, because more levels of links now fit below it.
            unmanagedObject = (ConfigBannerInfoList) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // At maxDepth the links are cut by setting each list to null. With maxDepth 1 and
        // currentDepth 0 the lists are copied, and their elements are detached at depth 1 with
        // their own links cut.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$pointDetailSave(null);
        } else {
            RealmList<ConfigBannerInfo> managedpointDetailSaveList = realmObject.realmGet$pointDetailSave();
            RealmList<ConfigBannerInfo> unmanagedpointDetailSaveList = new RealmList<ConfigBannerInfo>();
            // The empty unmanaged list is attached before it is filled, so a cycle that comes back
            // to this object sees the list already in place.
            unmanagedObject.realmSet$pointDetailSave(unmanagedpointDetailSaveList);
            int nextDepth = currentDepth + 1;
            int size = managedpointDetailSaveList.size();
            for (int i = 0; i < size; i++) {
                // Each element is detached one level deeper with the same cache; a null result,
                // for an element past the depth limit, is still added, which keeps positions
                // aligned.
                ConfigBannerInfo item = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.createDetachedCopy(managedpointDetailSaveList.get(i), nextDepth, maxDepth, cache);
                unmanagedpointDetailSaveList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$pointDetailUse(null);
        } else {
            RealmList<ConfigBannerInfo> managedpointDetailUseList = realmObject.realmGet$pointDetailUse();
            RealmList<ConfigBannerInfo> unmanagedpointDetailUseList = new RealmList<ConfigBannerInfo>();
            unmanagedObject.realmSet$pointDetailUse(unmanagedpointDetailUseList);
            int nextDepth = currentDepth + 1;
            int size = managedpointDetailUseList.size();
            for (int i = 0; i < size; i++) {
                ConfigBannerInfo item = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.createDetachedCopy(managedpointDetailUseList.get(i), nextDepth, maxDepth, cache);
                unmanagedpointDetailUseList.add(item);
            }
        }
        // Same depth-cutoff and element-wise detaching as the other two lists, for campaign.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$campaign(null);
        } else {
            RealmList<ConfigBannerInfo> managedcampaignList = realmObject.realmGet$campaign();
            RealmList<ConfigBannerInfo> unmanagedcampaignList = new RealmList<ConfigBannerInfo>();
            unmanagedObject.realmSet$campaign(unmanagedcampaignList);
            int nextDepth = currentDepth + 1;
            int size = managedcampaignList.size();
            for (int i = 0; i < size; i++) {
                ConfigBannerInfo item = com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.createDetachedCopy(managedcampaignList.get(i), nextDepth, maxDepth, cache);
                unmanagedcampaignList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as a deleted row or a closed Realm, returns a fixed string
        // instead of touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConfigBannerInfoList = proxy[");
        stringBuilder.append("{pointDetailSave:");
        // Only each list's size is shown, never its elements; for example, two stored links give
        // "RealmList<ConfigBannerInfo>[2]".
        stringBuilder.append("RealmList<ConfigBannerInfo>[").append(realmGet$pointDetailSave().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointDetailUse:");
        stringBuilder.append("RealmList<ConfigBannerInfo>[").append(realmGet$pointDetailUse().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{campaign:");
        stringBuilder.append("RealmList<ConfigBannerInfo>[").append(realmGet$campaign().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash combines the Realm file path, the table name and the row's object key, so proxies
     * for the same row in the same file hash alike. The 64-bit key is folded into an int by
     * XOR-ing its high half into its low half.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they have the same class, the same Realm path, the same
        // frozen state, the same Realm version, the same table name and the same object key.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy aConfigBannerInfoList = (com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy)o;

        BaseRealm otherRealm = aConfigBannerInfoList.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live view of the same row compare unequal, as do views pinned at
        // different versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aConfigBannerInfoList.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // The object key identifies the row within its table, so once the path and table match,
        // this final comparison decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aConfigBannerInfoList.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
