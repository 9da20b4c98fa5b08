/*
 * Backs a PrepaidCardDetail with a Realm database row: three nullable string properties
 * (tranMonth, id, availableMonth) and one list of links to PrepaidCardTransactionRO rows, all in
 * the "PrepaidCardDetail" table. Column keys are resolved by name once into
 * PrepaidCardDetailColumnInfo, and every getter and setter reads or writes the proxy's row through
 * proxyState using those keys. Static helpers fill objects from a JSONObject or a JsonReader
 * stream, copy unmanaged objects into a Realm, write rows straight through native table setters,
 * and build depth-limited unmanaged copies. Each helper passes one cache map through the recursion
 * so that an object reached twice maps to a single row or copy, and list items go to the matching
 * helper on the PrepaidCardTransactionRO proxy. Proxies are built through newProxyInstance, which
 * puts the realm, row and column info in the thread's object context before the constructor runs
 * and clears it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO;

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
 * プリカ詳細.
 */
@SuppressWarnings("all")
public class com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy extends com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail
    implements RealmObjectProxy {

    /**
     * Holds the native column key for each of the four properties. Every accessor and insert path
     * indexes the row with these keys, so a property added to the schema needs a field here, a
     * lookup in the schema constructor and a line in copy.
     */
    public static final class PrepaidCardDetailColumnInfo extends ColumnInfo {
        public long tranMonthColKey;
        public long idColKey;
        public long availableMonthColKey;
        public long tranListColKey;

        public PrepaidCardDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 is the number of columns registered below; it has to match the count of
            // addColumnDetails calls.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PrepaidCardDetail");
            // Each call looks up a property by its Java name and its stored name, which are the
            // same here, and returns the key used for later reads and writes.
            this.tranMonthColKey = addColumnDetails("tranMonth", "tranMonth", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.availableMonthColKey = addColumnDetails("availableMonth", "availableMonth", objectSchemaInfo);
            this.tranListColKey = addColumnDetails("tranList", "tranList", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the mutable flag, then copy() moves the four keys
         * across so the new instance indexes the same columns.
         */
        public PrepaidCardDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PrepaidCardDetailColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PrepaidCardDetailColumnInfo src = (PrepaidCardDetailColumnInfo) rawSrc;
            final PrepaidCardDetailColumnInfo dst = (PrepaidCardDetailColumnInfo) rawDst;
            dst.tranMonthColKey = src.tranMonthColKey;
            dst.idColKey = src.idColKey;
            dst.availableMonthColKey = src.availableMonthColKey;
            dst.tranListColKey = src.tranListColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread's object context. Accessors use it
     * without a null check, so a proxy has to be built through that context before any field is
     * read.
     */
    public PrepaidCardDetailColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the backing row, the construction flag, and the default-value and
     * exclude-field settings that the setters consult.
     */
    public ProxyState<com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail> proxyState;
    /**
     * Lazily created wrapper over the row's list column. It is reused on later reads, and because
     * it wraps the live native list, reusing it still shows current contents.
     */
    public RealmList<com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO> tranListRealmList;

    public com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy() {
        // proxyState has to be set before this body runs; realm$injectObjectContext fills it from
        // the thread's object context. Once construction is marked finished, setters stop taking
        // the under-construction branch and write normally.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run only once: a second call keeps the state from the first context.
        if (this.proxyState != null) {
            return;
        }

        // The context is whatever newProxyInstance (or a similar caller) staged for this thread
        // just before construction. Reading it after it has been cleared would give no row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PrepaidCardDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row.
        // excludeFields names list properties that those calls must leave alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$tranMonth() {
        // Fails before the row is touched if the Realm can't be used right now, so a read never
        // goes through a stale handle.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable in the schema, so an unset or nulled value comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tranMonthColKey);
    }

    @Override
    public void realmSet$tranMonth(String value) {
        // During construction, calls from the model's own field initializers arrive here. They are
        // written as default values only when the context allows it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // newProxyInstance stages false, so when an existing row is wrapped, an
                // initializer cannot overwrite the value already stored.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Goes through the table with the object key, and the trailing true marks the
                // write as a default value rather than a user change.
                row.getTable().setNull(columnInfo.tranMonthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tranMonthColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path after construction: validate the Realm, then write. A null clears the column
        // instead of storing a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tranMonthColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tranMonthColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // Follows the same two-phase logic as realmSet$tranMonth, but on idColKey. The schema does
        // not declare id as a primary key, so two rows may hold the same id.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$availableMonth() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.availableMonthColKey);
    }

    @Override
    public void realmSet$availableMonth(String value) {
        // Same construction and post-construction branches as the other string setters, writing
        // availableMonthColKey.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.availableMonthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.availableMonthColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.availableMonthColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.availableMonthColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO> realmGet$tranList() {
        // Validates first, so even a cached list is not handed out from a Realm that can no longer
        // be used.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tranListRealmList != null) {
            return tranListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tranListColKey);
            // The wrapper is bound to this proxy's Realm and to the PrepaidCardTransactionRO
            // class, so elements read through it come back as managed objects of that type.
            tranListRealmList = new RealmList<com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO>(com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO.class, osList, proxyState.getRealm$realm());
            return tranListRealmList;
        }
    }

    @Override
    public void realmSet$tranList(RealmList<com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO> value) {
        // Construction-time writes are accepted only when defaults are allowed and the JSON or
        // copy path has not excluded tranList.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds tranList here when the JSON carries that key, so
            // a list from a field initializer is not stored before the JSON content replaces it.
            if (proxyState.getExcludeFields$realm().contains("tranList")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO> original = value;
                value = new RealmList<com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO>();
                for (com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path end here and write the native list.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.tranListColKey);
        int objects = (value == null) ? 0 : value.size();
        // When the lengths match, each slot is overwritten in place; otherwise the list is emptied
        // and rebuilt. For example, with 3 stored entries and a 3-item value there are three
        // setRow calls, while a 2-item value gives removeAll followed by two addRow calls.
        // Overwriting in place keeps the data intact when value is a view over this same list.
        if (value != null && value.size() == modelList.size()) {
            for (int i = 0; i < objects; i++) {
                com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO object = value.get(i);
                // Each element must be a valid object managed by this Realm, because the next line
                // casts it to RealmObjectProxy to read its row key.
                proxyState.checkValidObject(object);
                modelList.setRow(i, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                // A null value leaves the stored list empty rather than null.
                return;
            }
            for (int i = 0; i<objects; i++) {
                com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO object = value.get(i);
                proxyState.checkValidObject(object);
                modelList.addRow(((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes a non-embedded class with 4 persisted properties and 0 computed ones. The
        // stored schema is compared against this description.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PrepaidCardDetail", false, 4, 0);
        // The three flags are primary key, indexed and required, all false here, which is why the
        // string columns accept null.
        builder.addPersistedProperty("", "tranMonth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "availableMonth", RealmFieldType.STRING, false, false, false);
        // Links to the PrepaidCardTransactionRO class, which must be part of the same schema.
        builder.addPersistedLinkProperty("", "tranList", RealmFieldType.LIST, "PrepaidCardTransactionRO");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against an actual schema. The result is what the accessors and static
     * helpers use as columnInfo.
     */
    public static PrepaidCardDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PrepaidCardDetailColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PrepaidCardDetail";
    }

    /**
     * Gives the stored class name as a compile-time constant. It must stay equal to the name used
     * in the schema builder and in the column lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PrepaidCardDetail";
    }

    @SuppressWarnings("cast")
    public static com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most one entry. Excluding tranList when the JSON has it keeps the
        // construction-time setter from writing an initializer's list before the JSON list is
        // applied below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("tranList")) {
            excludeFields.add("tranList");
        }
        // Creates the managed row first with defaults accepted, so every field below is set on a
        // live object.
        com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail obj = realm.createObjectInternal(com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail.class, true, excludeFields);

        // Only keys that are present are applied: a missing key keeps the default, and an explicit
        // JSON null writes null.
        if (json.has("tranMonth")) {
            if (json.isNull("tranMonth")) {
                obj.realmSet$tranMonth(null);
            } else {
                // getString throws JSONException if the value can't be read as a string, which
                // aborts the whole import.
                obj.realmSet$tranMonth((String) json.getString("tranMonth"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("availableMonth")) {
            if (json.isNull("availableMonth")) {
                obj.realmSet$availableMonth(null);
            } else {
                obj.realmSet$availableMonth((String) json.getString("availableMonth"));
            }
        }
        if (json.has("tranList")) {
            if (json.isNull("tranList")) {
                // A JSON null clears the stored list; realmSet$tranList leaves it empty after
                // removeAll.
                obj.realmSet$tranList(null);
            } else {
                // Existing entries are dropped first, then each array element is built by the
                // transaction proxy with the same update flag and appended. A two-element array
                // gives a two-item list in the same order.
                obj.realmGet$tranList().clear();
                JSONArray array = json.getJSONArray("tranList");
                // getJSONObject throws if an element is not a JSON object, which stops the loop
                // partway through.
                for (int i = 0; i < array.length(); i++) {
                    com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO item = com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$tranList().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The stream is read into an unmanaged object first, and the Realm is written only at the
        // end. A parse error partway through therefore leaves no half-filled PrepaidCardDetail
        // row.
        com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail obj = new com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tranMonth")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token has to be consumed before moving on; otherwise the next
                    // nextName call would fail.
                    reader.skipValue();
                    obj.realmSet$tranMonth(null);
                } else {
                    obj.realmSet$tranMonth((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    obj.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("availableMonth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$availableMonth(null);
                } else {
                    obj.realmSet$availableMonth((String) reader.nextString());
                }
            } else if (name.equals("tranList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$tranList(null);
                } else {
                    // Starts a fresh unmanaged list so that items parsed from the array can be
                    // appended to it.
                    obj.realmSet$tranList(new RealmList<com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Nested objects are parsed from the same reader, which must be positioned
                        // at each element's start.
                        com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO item = com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$tranList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy. The unmanaged object built above is not kept.
        return realm.copyToRealm(obj);
    }

    public static com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail copyOrUpdate(Realm realm, PrepaidCardDetailColumnInfo columnInfo, com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects always go to the copy path. A live managed object is checked against this
        // Realm first.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Objects from a Realm on another thread are rejected before any row is created.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object already stored in the same Realm file is returned unchanged, with no
                // copy made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in this operation resolves to that copy, so shared
        // references stay shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail copy(Realm realm, PrepaidCardDetailColumnInfo columnInfo, com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks the cache again because callers may reach copy directly without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail) cachedRealmObject;
        } else {
            Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail.class);
            // The import flags go to the builder, which applies them when it creates the row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.tranMonthColKey, newObject.realmGet$tranMonth());
            // Null strings are passed through as they are, and the builder stores them as nulls in
            // the nullable columns.
            builder.addString(columnInfo.idColKey, newObject.realmGet$id());
            builder.addString(columnInfo.availableMonthColKey, newObject.realmGet$availableMonth());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmObjectCopy);

            // Finally add any object fields that should be deep copied.
            RealmList<com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO> tranListList = newObject.realmGet$tranList();
            // A null source list is skipped, so the copy keeps an empty list.
            if (tranListList != null) {
                RealmList<com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO> tranListRealmList = realmObjectCopy.realmGet$tranList();
                // Clearing makes the copy's list hold only the items copied below.
                tranListRealmList.clear();
                for (int i = 0; i < tranListList.size(); i++) {
                    com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO tranListItem = tranListList.get(i);
                    // An item already copied during this operation is reused, which keeps a
                    // repeated or cyclic reference pointing at one row.
                    com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO cachetranList = (com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO) cache.get(tranListItem);
                    if (cachetranList != null) {
                        tranListRealmList.add(cachetranList);
                    } else {
                        // Items not yet copied are handed to the transaction proxy's copyOrUpdate,
                        // with that class's column info taken from this Realm's schema.
                        tranListRealmList.add(com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.PrepaidCardTransactionROColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO.class), tranListItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes a new row through native setters without building a proxy object, and returns the new
     * row's key.
     */
    public static long insert(Realm realm, com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this same Realm file is not inserted again; its
            // existing key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail.class);
        long tableNativePtr = table.getNativePtr();
        PrepaidCardDetailColumnInfo columnInfo = (PrepaidCardDetailColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail.class);
        // The key is cached right after the row is created, so a later list item that points back
        // at this object resolves to this row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$tranMonth = object.realmGet$tranMonth();
        // Null strings are skipped, not written, so the new row keeps whatever value it started
        // with. The trailing false marks the write as a normal value rather than a default.
        if (realmGet$tranMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tranMonthColKey, objKey, realmGet$tranMonth, false);
        }
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$availableMonth = object.realmGet$availableMonth();
        if (realmGet$availableMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availableMonthColKey, objKey, realmGet$availableMonth, false);
        }

        RealmList<com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO> tranListList = object.realmGet$tranList();
        if (tranListList != null) {
            // Opens the new row's list column so the items' row keys can be appended to it.
            OsList tranListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tranListColKey);
            for (com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO tranListItem : tranListList) {
                // Items seen earlier in this call tree reuse their cached row key; the others are
                // inserted once through the transaction proxy.
                Long cacheItemIndextranList = cache.get(tranListItem);
                if (cacheItemIndextranList == null) {
                    cacheItemIndextranList = com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.insert(realm, tranListItem, cache);
                }
                tranListOsList.addRow(cacheItemIndextranList);
            }
        }
        return objKey;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are resolved once
     * for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail.class);
        long tableNativePtr = table.getNativePtr();
        PrepaidCardDetailColumnInfo columnInfo = (PrepaidCardDetailColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail.class);
        com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail object = null;
        while (objects.hasNext()) {
            object = (com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail) objects.next();
            // An object already in the cache was handled earlier, so a duplicate in the iterator
            // creates no second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Records the key of an object this Realm already manages, so list items
                        // that reference it can link to it, and skips creating a row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$tranMonth = object.realmGet$tranMonth();
                if (realmGet$tranMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tranMonthColKey, objKey, realmGet$tranMonth, false);
                }
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
                }
                String realmGet$availableMonth = object.realmGet$availableMonth();
                if (realmGet$availableMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.availableMonthColKey, objKey, realmGet$availableMonth, false);
                }

                RealmList<com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO> tranListList = object.realmGet$tranList();
                if (tranListList != null) {
                    OsList tranListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tranListColKey);
                    for (com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO tranListItem : tranListList) {
                        Long cacheItemIndextranList = cache.get(tranListItem);
                        if (cacheItemIndextranList == null) {
                            cacheItemIndextranList = com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.insert(realm, tranListItem, cache);
                        }
                        tranListOsList.addRow(cacheItemIndextranList);
                    }
                }
            }
        }
    }

    /**
     * Unlike insert, null strings are written explicitly as null, and the list column is rewritten
     * rather than only appended to.
     */
    public static long insertOrUpdate(Realm realm, com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail.class);
        long tableNativePtr = table.getNativePtr();
        PrepaidCardDetailColumnInfo columnInfo = (PrepaidCardDetailColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$tranMonth = object.realmGet$tranMonth();
        if (realmGet$tranMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tranMonthColKey, objKey, realmGet$tranMonth, false);
        } else {
            // Writing the null explicitly makes the column match the object even when the row
            // holds an earlier value.
            Table.nativeSetNull(tableNativePtr, columnInfo.tranMonthColKey, objKey, false);
        }
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$availableMonth = object.realmGet$availableMonth();
        if (realmGet$availableMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availableMonthColKey, objKey, realmGet$availableMonth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.availableMonthColKey, objKey, false);
        }

        // The list column is opened before the comparison because its current length picks between
        // the two update strategies.
        OsList tranListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tranListColKey);
        RealmList<com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO> tranListList = object.realmGet$tranList();
        // For example, a 2-item input against a 2-entry stored list gives two setRow calls, while
        // a 3-item input against 2 stored entries gives removeAll and then three addRow calls.
        if (tranListList != null && tranListList.size() == tranListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = tranListList.size();
            for (int i = 0; i < objects; i++) {
                com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO tranListItem = tranListList.get(i);
                Long cacheItemIndextranList = cache.get(tranListItem);
                if (cacheItemIndextranList == null) {
                    // Items are written with the transaction proxy's insertOrUpdate, and the key
                    // that call returns is what gets linked.
                    cacheItemIndextranList = com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.insertOrUpdate(realm, tranListItem, cache);
                }
                tranListOsList.setRow(i, cacheItemIndextranList);
            }
        } else {
            // Otherwise, delete the existing list and recreate it from the input
            tranListOsList.removeAll();
            // A null input list leaves the stored list empty after removeAll.
            if (tranListList != null) {
                for (com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO tranListItem : tranListList) {
                    Long cacheItemIndextranList = cache.get(tranListItem);
                    if (cacheItemIndextranList == null) {
                        cacheItemIndextranList = com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.insertOrUpdate(realm, tranListItem, cache);
                    }
                    tranListOsList.addRow(cacheItemIndextranList);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. Each object is written at most once per cache, and managed
     * objects from this Realm only have their keys recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail.class);
        long tableNativePtr = table.getNativePtr();
        PrepaidCardDetailColumnInfo columnInfo = (PrepaidCardDetailColumnInfo) realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail.class);
        com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail object = null;
        while (objects.hasNext()) {
            object = (com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$tranMonth = object.realmGet$tranMonth();
                if (realmGet$tranMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tranMonthColKey, objKey, realmGet$tranMonth, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tranMonthColKey, objKey, false);
                }
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
                }
                String realmGet$availableMonth = object.realmGet$availableMonth();
                if (realmGet$availableMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.availableMonthColKey, objKey, realmGet$availableMonth, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.availableMonthColKey, objKey, false);
                }

                OsList tranListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tranListColKey);
                RealmList<com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO> tranListList = object.realmGet$tranList();
                // Uses the same equal-length rule as the single-object form: overwrite in place,
                // or clear and rebuild.
                if (tranListList != null && tranListList.size() == tranListOsList.size()) {
                    int objectCount = tranListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO tranListItem = tranListList.get(i);
                        Long cacheItemIndextranList = cache.get(tranListItem);
                        if (cacheItemIndextranList == null) {
                            cacheItemIndextranList = com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.insertOrUpdate(realm, tranListItem, cache);
                        }
                        tranListOsList.setRow(i, cacheItemIndextranList);
                    }
                } else {
                    tranListOsList.removeAll();
                    if (tranListList != null) {
                        for (com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO tranListItem : tranListList) {
                            Long cacheItemIndextranList = cache.get(tranListItem);
                            if (cacheItemIndextranList == null) {
                                cacheItemIndextranList = com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.insertOrUpdate(realm, tranListItem, cache);
                            }
                            tranListOsList.addRow(cacheItemIndextranList);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. For example, with maxDepth 1
     * the root at depth 0 copies its list, and the items are copied at depth 1 with their own
     * links cut.
     */
    public static com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail createDetachedCopy(com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, the result is null, which the caller stores
        // in place of the link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail unmanagedObject;
        // On the first visit the object's depth is recorded with the new copy, so later visits can
        // tell whether they come from higher up.
        if (cachedObject == null) {
            unmanagedObject = new com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail)cachedObject.object;
            }
            unmanagedObject = (com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalars are copied on every fill, including refills of a cached copy.
        unmanagedObject.realmSet$tranMonth(realmObject.realmGet$tranMonth());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$availableMonth(realmObject.realmGet$availableMonth());

        // Deep copy of tranList
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$tranList(null);
        } else {
            RealmList<com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO> managedtranListList = realmObject.realmGet$tranList();
            RealmList<com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO> unmanagedtranListList = new RealmList<com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO>();
            // The empty list is attached before it is filled, so the copy holds this same list
            // object.
            unmanagedObject.realmSet$tranList(unmanagedtranListList);
            int nextDepth = currentDepth + 1;
            int size = managedtranListList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper with the shared cache, so an item linked
                // from several places becomes one unmanaged object.
                com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO item = com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.createDetachedCopy(managedtranListList.get(i), nextDepth, maxDepth, cache);
                unmanagedtranListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * The proxy constructor takes its realm, row and column info from the thread's object context,
     * so the context is filled just before construction and emptied just after.
     */
    public static com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for accepting defaults stops the model's field initializers from
        // overwriting the wrapped row's stored values. The empty list means no fields are
        // excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy();
        // Clearing right after construction keeps the next proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm gives a fixed text instead of reads that would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PrepaidCardDetail = proxy[");
        stringBuilder.append("{tranMonth:");
        stringBuilder.append(realmGet$tranMonth() != null ? realmGet$tranMonth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableMonth:");
        stringBuilder.append(realmGet$availableMonth() != null ? realmGet$availableMonth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tranList:");
        // The list is shown only by its size, for example
        // "RealmList<PrepaidCardTransactionRO>[3]", not by its items.
        stringBuilder.append("RealmList<PrepaidCardTransactionRO>[").append(realmGet$tranList().size()).append("]");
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
        // The hash uses the same three values that equals compares (Realm path, table name and row
        // key), so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its halves. A key of 5 contributes 5,
        // because its high half is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only a proxy of this exact class can be equal, so an unmanaged PrepaidCardDetail never
        // equals a managed one.
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy aPrepaidCardDetail = (com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPrepaidCardDetail.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row, or two views at different Realm versions,
        // count as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPrepaidCardDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path, state, version and table all match, the row key decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aPrepaidCardDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
