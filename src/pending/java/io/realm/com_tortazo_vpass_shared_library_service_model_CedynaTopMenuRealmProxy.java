/*
 * Stores instances of the menu model as rows of a Realm table, with seven string columns that are
 * each read and written through a ProxyState holding the owning Realm and the Row. Column keys
 * come from CedynaTopMenuColumnInfo, resolved by name against the schema described in
 * createExpectedObjectSchemaInfo. newProxyInstance fills the per-thread object context, constructs
 * the proxy and clears the context, while realm$injectObjectContext copies that context into the
 * proxy's fields. Data enters the table from JSON objects or streams, through copy and
 * copyOrUpdate with an identity cache, or through insert and insertOrUpdate, which write via
 * native table calls and return object keys. createDetachedCopy produces unmanaged copies up to a
 * depth limit, and equals and hashCode identify an instance by Realm path, table name and object
 * key rather than by its field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.CedynaTopMenu;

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
 * Subclasses the model so that a reference typed as the model reaches the database: each realmGet$
 * and realmSet$ override replaces field access with a row access keyed by the column keys in
 * columnInfo.
 */
@SuppressWarnings("all")
public class com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy extends CedynaTopMenu
    implements RealmObjectProxy {

    /**
     * The name here matches the string given to the schema builder, returned by getSimpleClassName
     * and used for the schema lookup in CedynaTopMenuColumnInfo, so a rename has to change all of
     * them together.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CedynaTopMenu";
    }
    public static final String NO_ALIAS = "";

    /**
     * Built once during class initialisation and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the Realm this instance belongs to. Only realm$injectObjectContext sets
     * them, so every accessor depends on injection having happened first.
     */
    public CedynaTopMenuColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the Row, the accept-default flag and the excluded fields. It is null
     * until realm$injectObjectContext runs, and each setter branches on its under-construction
     * state.
     */
    public ProxyState<CedynaTopMenu> proxyState;

    /**
     * Ends the construction phase. Before this call a setter takes the default-value branch; after
     * it, the setter checks the Realm and writes through the row. The body assumes proxyState is
     * already set by the time it runs.
     */
    public com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here. Without this check it would replace the row and column info
        // with whatever the thread context happened to hold at that moment.
        if (this.proxyState != null) {
            return;
        }
        // newProxyInstance fills this context just before constructing the proxy and clears it
        // straight afterwards, so these values describe the row being wrapped.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CedynaTopMenuColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CedynaTopMenu>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether values assigned while the object is still being built reach
        // the row; newProxyInstance passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$dispMenuNo() {
        // The Realm is checked before the row is touched, so a read on a closed or unusable Realm
        // stops here instead of reaching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dispMenuNoColKey);
    }

    @Override
    public void realmSet$dispMenuNo(String value) {
        // While under construction, an assignment is dropped unless default values are accepted.
        // When they are, it is written through the table using the object key rather than through
        // the row accessor, and a null becomes a null cell.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dispMenuNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dispMenuNoColKey, row.getObjectKey(), value, true);
            return;
        }
            // After construction each write first checks the Realm; a null argument clears the
            // column instead of storing a string.
            proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dispMenuNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dispMenuNoColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$dispMenu() {
        // Reads dispMenu from the current row after the same validity check as the other getters.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dispMenuColKey);
    }

    @Override
    public void realmSet$dispMenu(String value) {
        // Same two-phase write as realmSet$dispMenuNo, applied to the dispMenu column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dispMenuColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dispMenuColKey, row.getObjectKey(), value, true);
            return;
        }
            proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dispMenuColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dispMenuColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$menuUrl() {
        // Reads menuUrl from the row; the value is whatever string was stored, with null for an
        // empty cell.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.menuUrlColKey);
    }

    @Override
    public void realmSet$menuUrl(String value) {
        // Same two-phase write: dropped or written through the table during construction, checked
        // and written through the row afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.menuUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.menuUrlColKey, row.getObjectKey(), value, true);
            return;
        }
            proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.menuUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.menuUrlColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$param() {
        // Reads the param column of the wrapped row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paramColKey);
    }

    @Override
    public void realmSet$param(String value) {
        // Construction-time assignments to param obey the accept-default flag exactly as the other
        // setters do.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paramColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.paramColKey, row.getObjectKey(), value, true);
            return;
        }
            proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.paramColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paramColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$sessionFlg() {
        // Reads sessionFlg as a plain string; nothing here interprets its contents.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sessionFlgColKey);
    }

    @Override
    public void realmSet$sessionFlg(String value) {
        // sessionFlg uses the same construction check, null handling and validity check as every
        // other setter.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sessionFlgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sessionFlgColKey, row.getObjectKey(), value, true);
            return;
        }
            proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sessionFlgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sessionFlgColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$iconNo() {
        // Reads iconNo as stored; it is a string column, so no numeric conversion happens.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconNoColKey);
    }

    @Override
    public void realmSet$iconNo(String value) {
        // Two-phase write for iconNo, matching the other setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconNoColKey, row.getObjectKey(), value, true);
            return;
        }
            proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.iconNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconNoColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$iconUrl() {
        // Reads iconUrl from the wrapped row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconUrlColKey);
    }

    @Override
    public void realmSet$iconUrl(String value) {
        // Last of the seven setters, with the same construction, null and validity rules.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconUrlColKey, row.getObjectKey(), value, true);
            return;
        }
            proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.iconUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconUrlColKey, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets the static helpers reach the Realm and Row of any proxy through the
        // RealmObjectProxy interface.
        return proxyState;
    }

    /**
     * Describes the expected table layout: seven STRING properties, each with all three trailing
     * flags false. The 7 given to the builder matches the seven properties added below and the 7
     * passed to super in CedynaTopMenuColumnInfo, so adding a field means changing both counts and
     * adding a matching column key.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CedynaTopMenu", false, 7, 0);
        builder.addPersistedProperty("", "dispMenuNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dispMenu", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "menuUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "param", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sessionFlg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "iconNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "iconUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys are resolved against the schema info supplied by the caller, by looking the
     * object schema up by name.
     */
    public static CedynaTopMenuColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CedynaTopMenuColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CedynaTopMenu";
    }

    /**
     * Creates a managed object first and then copies onto it each of the seven keys that appear in
     * the JSON. Keys absent from the JSON leave their column as created, while an explicit JSON
     * null stores null.
     */
    @SuppressWarnings("cast")
    public static CedynaTopMenu createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list means no field is left out when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        final CedynaTopMenu obj = realm.createObjectInternal(CedynaTopMenu.class, true, excludeFields);
        // has() is tested before isNull() so that a missing key is told apart from a null one.
        // getString turns a non-string value into text, so {"dispMenuNo": 12} stores "12".
        if (json.has("dispMenuNo")) {
            if (json.isNull("dispMenuNo")) {
                obj.realmSet$dispMenuNo(null);
            } else {
                obj.realmSet$dispMenuNo((String) json.getString("dispMenuNo"));
            }
        }
        if (json.has("dispMenu")) {
            if (json.isNull("dispMenu")) {
                obj.realmSet$dispMenu(null);
            } else {
                obj.realmSet$dispMenu((String) json.getString("dispMenu"));
            }
        }
        if (json.has("menuUrl")) {
            if (json.isNull("menuUrl")) {
                obj.realmSet$menuUrl(null);
            } else {
                obj.realmSet$menuUrl((String) json.getString("menuUrl"));
            }
        }
        if (json.has("param")) {
            if (json.isNull("param")) {
                obj.realmSet$param(null);
            } else {
                obj.realmSet$param((String) json.getString("param"));
            }
        }
        if (json.has("sessionFlg")) {
            if (json.isNull("sessionFlg")) {
                obj.realmSet$sessionFlg(null);
            } else {
                obj.realmSet$sessionFlg((String) json.getString("sessionFlg"));
            }
        }
        if (json.has("iconNo")) {
            if (json.isNull("iconNo")) {
                obj.realmSet$iconNo(null);
            } else {
                obj.realmSet$iconNo((String) json.getString("iconNo"));
            }
        }
        if (json.has("iconUrl")) {
            if (json.isNull("iconUrl")) {
                obj.realmSet$iconUrl(null);
            } else {
                obj.realmSet$iconUrl((String) json.getString("iconUrl"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged instance and copies it into the Realm only at the
     * end, so an IOException or a malformed token throws before anything is written. The TargetApi
     * marker reflects that android.util.JsonReader exists from API level 11.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static CedynaTopMenu createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final CedynaTopMenu obj = new CedynaTopMenu();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dispMenuNo")) {
                // A JSON null must be consumed with skipValue; otherwise the next nextName call
                // would meet the null token. nextString also accepts a number token and returns
                // its text.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$dispMenuNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$dispMenuNo(null);
                }
            } else if (name.equals("dispMenu")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$dispMenu((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$dispMenu(null);
                }
            } else if (name.equals("menuUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$menuUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$menuUrl(null);
                }
            } else if (name.equals("param")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$param((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$param(null);
                }
            } else if (name.equals("sessionFlg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sessionFlg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sessionFlg(null);
                }
            } else if (name.equals("iconNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$iconNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$iconNo(null);
                }
            } else if (name.equals("iconUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$iconUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$iconUrl(null);
                }
            } else {
                // An unknown name is skipped together with its whole value, including any nested
                // object or array, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed copy, and the caller receives that copy rather than the
        // unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * The input is returned unchanged when it is a non-frozen managed object whose Realm is on
     * this thread and has the same file path. Anything else, including a frozen managed object,
     * passes through the cache and then copy.
     */
    public static CedynaTopMenu copyOrUpdate(Realm realm, CedynaTopMenuColumnInfo columnInfo, CedynaTopMenu object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A proxy that belongs to a Realm on another thread is rejected with an exception
                // instead of being read here.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm, so no copy is
                // needed; a different path on the same thread falls through and is copied.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made during this operation, so a source
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CedynaTopMenu) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again, so a direct call also avoids duplicates. It then sets all seven
     * columns on one builder, creates the row in a single step and wraps it in a proxy.
     */
    public static CedynaTopMenu copy(Realm realm, CedynaTopMenuColumnInfo columnInfo, CedynaTopMenu newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CedynaTopMenu) cachedRealmObject;
        }

        // The table comes from the Realm; columnInfo supplies only the column keys that each
        // addString targets.
        Table table = realm.getTable(CedynaTopMenu.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.dispMenuNoColKey, newObject.realmGet$dispMenuNo());
        builder.addString(columnInfo.dispMenuColKey, newObject.realmGet$dispMenu());
        builder.addString(columnInfo.menuUrlColKey, newObject.realmGet$menuUrl());
        builder.addString(columnInfo.paramColKey, newObject.realmGet$param());
        builder.addString(columnInfo.sessionFlgColKey, newObject.realmGet$sessionFlg());
        builder.addString(columnInfo.iconNoColKey, newObject.realmGet$iconNo());
        builder.addString(columnInfo.iconUrlColKey, newObject.realmGet$iconUrl());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance attaches the proxy with default values turned off, so setter calls made
        // while the model is being constructed do not overwrite the strings just written.
        com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The copy is cached under the source object, so a later lookup for the same source
        // returns this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing object key without writing when the object is a non-frozen managed
     * object of the same Realm file. Otherwise it creates a row, records the key and writes only
     * the non-null strings, so an object with only menuUrl set makes one nativeSetString call.
     */
    public static long insert(Realm realm, CedynaTopMenu object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CedynaTopMenu.class);
        // The native table pointer and the column info are fetched once and reused for every
        // column write below.
        long tableNativePtr = table.getNativePtr();
        CedynaTopMenuColumnInfo columnInfo = (CedynaTopMenuColumnInfo) realm.getSchema().getColumnInfo(CedynaTopMenu.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the columns are filled, so callers sharing this map can resolve
        // the object as soon as its row exists.
        cache.put(object, objKey);
        String realmGet$dispMenuNo = object.realmGet$dispMenuNo();
        if (realmGet$dispMenuNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispMenuNoColKey, objKey, realmGet$dispMenuNo, false);
        }
        String realmGet$dispMenu = object.realmGet$dispMenu();
        if (realmGet$dispMenu != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispMenuColKey, objKey, realmGet$dispMenu, false);
        }
        String realmGet$menuUrl = object.realmGet$menuUrl();
        if (realmGet$menuUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menuUrlColKey, objKey, realmGet$menuUrl, false);
        }
        String realmGet$param = object.realmGet$param();
        if (realmGet$param != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paramColKey, objKey, realmGet$param, false);
        }
        String realmGet$sessionFlg = object.realmGet$sessionFlg();
        if (realmGet$sessionFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionFlgColKey, objKey, realmGet$sessionFlg, false);
        }
        String realmGet$iconNo = object.realmGet$iconNo();
        if (realmGet$iconNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconNoColKey, objKey, realmGet$iconNo, false);
        }
        String realmGet$iconUrl = object.realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, objKey, realmGet$iconUrl, false);
        }
        return objKey;
    }

    /**
     * Follows the same steps as the single insert, but looks up the table, pointer and column info
     * once for the whole iterator. Objects already in the cache are skipped, so an iterator over
     * [a, b, a] creates two rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CedynaTopMenu.class);
        long tableNativePtr = table.getNativePtr();
        CedynaTopMenuColumnInfo columnInfo = (CedynaTopMenuColumnInfo) realm.getSchema().getColumnInfo(CedynaTopMenu.class);
        CedynaTopMenu object = null;
        while (objects.hasNext()) {
            // Every element is cast to the model type, so an element of another model class throws
            // a ClassCastException.
            object = (CedynaTopMenu) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same Realm is not copied; its existing key is
                    // recorded so the cache still covers it.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$dispMenuNo = object.realmGet$dispMenuNo();
            if (realmGet$dispMenuNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dispMenuNoColKey, objKey, realmGet$dispMenuNo, false);
            }
            String realmGet$dispMenu = object.realmGet$dispMenu();
            if (realmGet$dispMenu != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dispMenuColKey, objKey, realmGet$dispMenu, false);
            }
            String realmGet$menuUrl = object.realmGet$menuUrl();
            if (realmGet$menuUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.menuUrlColKey, objKey, realmGet$menuUrl, false);
            }
            String realmGet$param = object.realmGet$param();
            if (realmGet$param != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paramColKey, objKey, realmGet$param, false);
            }
            String realmGet$sessionFlg = object.realmGet$sessionFlg();
            if (realmGet$sessionFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionFlgColKey, objKey, realmGet$sessionFlg, false);
            }
            String realmGet$iconNo = object.realmGet$iconNo();
            if (realmGet$iconNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconNoColKey, objKey, realmGet$iconNo, false);
            }
            String realmGet$iconUrl = object.realmGet$iconUrl();
            if (realmGet$iconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, objKey, realmGet$iconUrl, false);
            }
        }
    }

    /**
     * Differs from insert only in that a null field is written as an explicit null through
     * nativeSetNull. The row is always newly created here, so no existing row is searched for or
     * changed.
     */
    public static long insertOrUpdate(Realm realm, CedynaTopMenu object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CedynaTopMenu.class);
        long tableNativePtr = table.getNativePtr();
        CedynaTopMenuColumnInfo columnInfo = (CedynaTopMenuColumnInfo) realm.getSchema().getColumnInfo(CedynaTopMenu.class);
        long objKey = OsObject.createRow(table);
        // The cache entry is made before the writes, as in insert, so the key is known even if a
        // later column write throws.
        cache.put(object, objKey);
        String realmGet$dispMenuNo = object.realmGet$dispMenuNo();
        if (realmGet$dispMenuNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispMenuNoColKey, objKey, realmGet$dispMenuNo, false);
        } else {
            // Each null field is written out explicitly instead of being skipped as insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.dispMenuNoColKey, objKey, false);
        }
        String realmGet$dispMenu = object.realmGet$dispMenu();
        if (realmGet$dispMenu != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dispMenuColKey, objKey, realmGet$dispMenu, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dispMenuColKey, objKey, false);
        }
        String realmGet$menuUrl = object.realmGet$menuUrl();
        if (realmGet$menuUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menuUrlColKey, objKey, realmGet$menuUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.menuUrlColKey, objKey, false);
        }
        String realmGet$param = object.realmGet$param();
        if (realmGet$param != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paramColKey, objKey, realmGet$param, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paramColKey, objKey, false);
        }
        String realmGet$sessionFlg = object.realmGet$sessionFlg();
        if (realmGet$sessionFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionFlgColKey, objKey, realmGet$sessionFlg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionFlgColKey, objKey, false);
        }
        String realmGet$iconNo = object.realmGet$iconNo();
        if (realmGet$iconNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconNoColKey, objKey, realmGet$iconNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconNoColKey, objKey, false);
        }
        String realmGet$iconUrl = object.realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, objKey, realmGet$iconUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Applies the insertOrUpdate writes to every element of the iterator, after one lookup of the
     * table, pointer and column info.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CedynaTopMenu.class);
        long tableNativePtr = table.getNativePtr();
        CedynaTopMenuColumnInfo columnInfo = (CedynaTopMenuColumnInfo) realm.getSchema().getColumnInfo(CedynaTopMenu.class);
        CedynaTopMenu object = null;
        while (objects.hasNext()) {
            object = (CedynaTopMenu) objects.next();
            // An object already in the cache, whether from this loop or from an earlier call
            // sharing the map, is not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already stored in this Realm keep their row; only their key is
                    // recorded.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every element that reaches this line gets a fresh row, and its seven columns are
            // then set to strings or explicit nulls.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$dispMenuNo = object.realmGet$dispMenuNo();
            if (realmGet$dispMenuNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dispMenuNoColKey, objKey, realmGet$dispMenuNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dispMenuNoColKey, objKey, false);
            }
            String realmGet$dispMenu = object.realmGet$dispMenu();
            if (realmGet$dispMenu != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dispMenuColKey, objKey, realmGet$dispMenu, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dispMenuColKey, objKey, false);
            }
            String realmGet$menuUrl = object.realmGet$menuUrl();
            if (realmGet$menuUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.menuUrlColKey, objKey, realmGet$menuUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.menuUrlColKey, objKey, false);
            }
            String realmGet$param = object.realmGet$param();
            if (realmGet$param != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paramColKey, objKey, realmGet$param, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paramColKey, objKey, false);
            }
            String realmGet$sessionFlg = object.realmGet$sessionFlg();
            if (realmGet$sessionFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sessionFlgColKey, objKey, realmGet$sessionFlg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionFlgColKey, objKey, false);
            }
            String realmGet$iconNo = object.realmGet$iconNo();
            if (realmGet$iconNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconNoColKey, objKey, realmGet$iconNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconNoColKey, objKey, false);
            }
            String realmGet$iconUrl = object.realmGet$iconUrl();
            if (realmGet$iconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, objKey, realmGet$iconUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColKey, objKey, false);
            }
        }
    }

    /**
     * Sets the thread context, constructs the proxy and then clears the context, so no stale row
     * is left for the next construction on this thread.
     */
    public static com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag turns off default values, so assignments made while the object is
        // constructed are dropped by the setters instead of overwriting the stored row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CedynaTopMenu.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns null for a null input or once the depth limit is passed. Depths are tracked per
     * source object: with maxDepth 1, a call at depth 2 returns null, and an object first copied
     * at depth 1 is reused unchanged when met again at depth 1 or deeper.
     */
    public static CedynaTopMenu createDetachedCopy(CedynaTopMenu realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CedynaTopMenu unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CedynaTopMenu();
            // The copy is cached before its fields are filled, so any later visit to the same
            // source in this operation finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CedynaTopMenu)cachedObject.object;
            }
            // The object was met at a shallower depth than before, so the cached copy is refilled
            // and its minDepth lowered; seen first at depth 3 and now at depth 1, minDepth becomes
            // 1.
            unmanagedObject = (CedynaTopMenu) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter reads the managed row, so the source's Realm must still be valid while this
        // copy is made.
        unmanagedObject.realmSet$dispMenuNo(realmObject.realmGet$dispMenuNo());
        unmanagedObject.realmSet$dispMenu(realmObject.realmGet$dispMenu());
        unmanagedObject.realmSet$menuUrl(realmObject.realmGet$menuUrl());
        unmanagedObject.realmSet$param(realmObject.realmGet$param());
        unmanagedObject.realmSet$sessionFlg(realmObject.realmGet$sessionFlg());
        unmanagedObject.realmSet$iconNo(realmObject.realmGet$iconNo());
        unmanagedObject.realmSet$iconUrl(realmObject.realmGet$iconUrl());
        return unmanagedObject;
    }

    /**
     * An invalid object gives a fixed text without reading any column. Otherwise each field
     * appears as {name:value} in schema order, with null written as the word null, for example
     * CedynaTopMenu = proxy[{dispMenuNo:1},{dispMenu:null},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CedynaTopMenu = proxy[");
        stringBuilder.append("{dispMenuNo:");
        // Each getter runs twice here, once for the null test and once for the value, and each run
        // checks the Realm.
        stringBuilder.append(realmGet$dispMenuNo() != null ? realmGet$dispMenuNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dispMenu:");
        stringBuilder.append(realmGet$dispMenu() != null ? realmGet$dispMenu() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuUrl:");
        stringBuilder.append(realmGet$menuUrl() != null ? realmGet$menuUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{param:");
        stringBuilder.append(realmGet$param() != null ? realmGet$param() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionFlg:");
        stringBuilder.append(realmGet$sessionFlg() != null ? realmGet$sessionFlg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconNo:");
        stringBuilder.append(realmGet$iconNo() != null ? realmGet$iconNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconUrl:");
        stringBuilder.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes identity rather than content, using the Realm path, table name and object key, so two
     * proxies of one row hash alike even when equals tells them apart by version. The key is
     * folded to 32 bits by XORing its halves: key 5 contributes 5, and key 2^32 contributes 1.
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

    /**
     * True only for the same proxy class pointing at the same object key in the same table of the
     * same file, read at the same version and with the same frozen state. A frozen snapshot of a
     * row is therefore never equal to its live proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy aCedynaTopMenu = (com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCedynaTopMenu.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs makes proxies of one row that were read at different versions
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCedynaTopMenu.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the realm and table checks have shown that both
        // keys belong to the same table.
        if (proxyState.getRow$realm().getObjectKey() != aCedynaTopMenu.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds one column key for each persisted property. When built from a schema the keys are
     * looked up by name; when copied they are assigned field by field.
     */
    public static final class CedynaTopMenuColumnInfo extends ColumnInfo {
        public long dispMenuNoColKey;
        public long dispMenuColKey;
        public long menuUrlColKey;
        public long paramColKey;
        public long sessionFlgColKey;
        public long iconNoColKey;
        public long iconUrlColKey;

        public CedynaTopMenuColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven addColumnDetails calls below and the property count given to
            // the schema builder.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CedynaTopMenu");
            // Each call records the column in the base class and returns its key. Both name
            // arguments are the same string for every column here.
            this.dispMenuNoColKey = addColumnDetails("dispMenuNo", "dispMenuNo", objectSchemaInfo);
            this.dispMenuColKey = addColumnDetails("dispMenu", "dispMenu", objectSchemaInfo);
            this.menuUrlColKey = addColumnDetails("menuUrl", "menuUrl", objectSchemaInfo);
            this.paramColKey = addColumnDetails("param", "param", objectSchemaInfo);
            this.sessionFlgColKey = addColumnDetails("sessionFlg", "sessionFlg", objectSchemaInfo);
            this.iconNoColKey = addColumnDetails("iconNo", "iconNo", objectSchemaInfo);
            this.iconUrlColKey = addColumnDetails("iconUrl", "iconUrl", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The mutable flag goes to the base class, and the key values come
         * from copy(src, this).
         */
        public CedynaTopMenuColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Gives callers a separate instance carrying the same keys, so changes made through
            // the copy do not touch this one.
            return new CedynaTopMenuColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be CedynaTopMenuColumnInfo instances, or these casts throw. A
            // new column needs a line below, or copies would keep Java's default key of 0 for it.
            final CedynaTopMenuColumnInfo src = (CedynaTopMenuColumnInfo) rawSrc;
            final CedynaTopMenuColumnInfo dst = (CedynaTopMenuColumnInfo) rawDst;
            dst.dispMenuNoColKey = src.dispMenuNoColKey;
            dst.dispMenuColKey = src.dispMenuColKey;
            dst.menuUrlColKey = src.menuUrlColKey;
            dst.paramColKey = src.paramColKey;
            dst.sessionFlgColKey = src.sessionFlgColKey;
            dst.iconNoColKey = src.iconNoColKey;
            dst.iconUrlColKey = src.iconUrlColKey;
        }
    }
}
