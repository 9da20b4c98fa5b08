/*
 * Maps the six string fields of ConfigBannerInfo onto a Realm table and moves data between
 * unmanaged objects, managed rows and JSON. A managed proxy is built by newProxyInstance, which
 * puts the realm, row and column keys in a thread-local context that realm$injectObjectContext
 * reads into proxyState and columnInfo. After that, every realmGet$/realmSet$ call checks the
 * realm is still valid and then reads or writes the row through the column keys. The static
 * helpers copy, insert and import objects into a realm, and createDetachedCopy copies a managed
 * row back into a plain ConfigBannerInfo. The schema description and ConfigBannerInfoColumnInfo
 * must list the same six properties, because the column keys are looked up by those names.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo;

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
 * Managed view of one ConfigBannerInfo row: the accessors are overridden so field reads and writes
 * go to the database row instead of the Java fields, and the static methods serve the realm's
 * copy, insert and JSON paths for this class.
 */
public class com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy extends ConfigBannerInfo
    implements RealmObjectProxy {

  public static final String NO_ALIAS = "";
  /**
   * Built once when the class loads, so getExpectedObjectSchemaInfo always returns this same
   * instance.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys used by every accessor; realm$injectObjectContext assigns them, so they are only
   * usable after that call.
   */
  public ConfigBannerInfoColumnInfo columnInfo;
  /**
   * Links this proxy to its realm and row; it stays null until realm$injectObjectContext runs, and
   * each accessor dereferences it.
   */
  public ProxyState<ConfigBannerInfo> proxyState;

  /**
   * Marks construction finished, so later setter calls take the normal write path instead of the
   * default-value path; proxyState must already be set when this runs or this line throws a
   * NullPointerException.
   */
  public com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call keeps the first state, so a proxy is never re-pointed to another row.
    if (this.proxyState != null) {
      return;
    }
    // The context is the thread-local one that newProxyInstance fills just before construction;
    // reading it on another thread or after it is cleared would give the wrong row or column info.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ConfigBannerInfoColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ConfigBannerInfo>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Whether construction-time setter calls are kept comes from the context; newProxyInstance
    // passes false.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public String realmGet$bannerType() {
    // Throws if the realm is closed or used from the wrong thread, before any row access.
    proxyState.getRealm$realm().checkIfValid();
    // A null column comes back as null, so callers see the same null they stored.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bannerTypeColKey);
  }

  /**
   * Two paths: during construction writes go through the row's table by object key and only when
   * default values are accepted; afterwards they go straight to the row after a validity check.
   * The other five setters follow this same pattern for their own column.
   */
  public void realmSet$bannerType(String value) {
    if (proxyState.isUnderConstruction()) {
      // With acceptDefaultValue false, values assigned while the proxy is being built are dropped,
      // leaving the row as it was.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // Null is written as an explicit null rather than skipped, so a null assignment clears an
      // earlier value.
      if (value == null) {
        row.getTable().setNull(columnInfo.bannerTypeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.bannerTypeColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    // Past construction every write first checks that the realm is still open and on this thread.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.bannerTypeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.bannerTypeColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$imageUri1() {
    proxyState.getRealm$realm().checkIfValid();
    // Same read path as realmGet$bannerType, using the imageUri1 column key.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUri1ColKey);
  }

  /**
   * Same two-path write as realmSet$bannerType, targeting the imageUri1 column.
   */
  public void realmSet$imageUri1(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.imageUri1ColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.imageUri1ColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.imageUri1ColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.imageUri1ColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$imageUri2() {
    proxyState.getRealm$realm().checkIfValid();
    // Same read path as the other getters, on the imageUri2 column.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUri2ColKey);
  }

  /**
   * Same construction and normal write paths as the other setters, on the imageUri2 column.
   */
  public void realmSet$imageUri2(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.imageUri2ColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.imageUri2ColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.imageUri2ColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.imageUri2ColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$imageUri3() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUri3ColKey);
  }

  /**
   * Same write paths as the other setters, on the imageUri3 column.
   */
  public void realmSet$imageUri3(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.imageUri3ColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.imageUri3ColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.imageUri3ColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.imageUri3ColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$clickUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.clickUrlColKey);
  }

  /**
   * Same write paths as the other setters, on the clickUrl column.
   */
  public void realmSet$clickUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.clickUrlColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.clickUrlColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.clickUrlColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.clickUrlColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$transitionMethod() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transitionMethodColKey);
  }

  /**
   * Same write paths as the other setters, on the transitionMethod column.
   */
  public void realmSet$transitionMethod(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.transitionMethodColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.transitionMethodColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.transitionMethodColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.transitionMethodColKey, value);
  }

  @SuppressWarnings("cast")
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 6 here is the number of persisted properties added below and must match super(6) in
    // ConfigBannerInfoColumnInfo; the 0 means no computed properties.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ConfigBannerInfo", false, 6, 0);
    // Each property is a STRING with all three flags false, so the schema lets every column hold
    // null, which the setters' setNull paths rely on.
    builder.addPersistedProperty("", "bannerType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "imageUri1", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "imageUri2", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "imageUri3", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "clickUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "transitionMethod", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves the column keys against the given schema; the result is what the accessors later use
   * through columnInfo.
   */
  public static ConfigBannerInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ConfigBannerInfoColumnInfo(schemaInfo);
  }

  /**
   * Table and class name used for lookups; it must stay equal to the name given to the schema
   * builder and to getObjectSchemaInfo in the column info.
   */
  public static String getSimpleClassName() {
    return "ConfigBannerInfo";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "ConfigBannerInfo";
  }

  /**
   * Always creates a new managed object and then copies over only the keys present in the JSON;
   * keys that are absent leave the new object's columns as created, and a JSON null writes null.
   */
  @SuppressWarnings("cast")
  public static ConfigBannerInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    // The object is managed from this point, so every realmSet$ call below writes to the database
    // row.
    ConfigBannerInfo obj = realm.createObjectInternal(ConfigBannerInfo.class, true, excludeFields);
    if (json.has("bannerType")) {
      if (json.isNull("bannerType")) {
        obj.realmSet$bannerType(null);
      } else {
        // JSONObject.getString turns a non-string value such as a number into its string form, so
        // 42 is stored as "42".
        obj.realmSet$bannerType(json.getString("bannerType"));
      }
    }
    if (json.has("imageUri1")) {
      if (json.isNull("imageUri1")) {
        obj.realmSet$imageUri1(null);
      } else {
        obj.realmSet$imageUri1(json.getString("imageUri1"));
      }
    }
    if (json.has("imageUri2")) {
      if (json.isNull("imageUri2")) {
        obj.realmSet$imageUri2(null);
      } else {
        obj.realmSet$imageUri2(json.getString("imageUri2"));
      }
    }
    if (json.has("imageUri3")) {
      if (json.isNull("imageUri3")) {
        obj.realmSet$imageUri3(null);
      } else {
        obj.realmSet$imageUri3(json.getString("imageUri3"));
      }
    }
    if (json.has("clickUrl")) {
      if (json.isNull("clickUrl")) {
        obj.realmSet$clickUrl(null);
      } else {
        obj.realmSet$clickUrl(json.getString("clickUrl"));
      }
    }
    if (json.has("transitionMethod")) {
      if (json.isNull("transitionMethod")) {
        obj.realmSet$transitionMethod(null);
      } else {
        obj.realmSet$transitionMethod(json.getString("transitionMethod"));
      }
    }
    return obj;
  }

  /**
   * Builds an unmanaged ConfigBannerInfo from the stream first and copies it into the realm only
   * after the whole object has been read, so a read error partway leaves nothing in the realm.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static ConfigBannerInfo createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    ConfigBannerInfo obj = new ConfigBannerInfo();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("bannerType")) {
        // JsonReader.nextString accepts strings and numbers; a boolean, array or object here makes
        // it throw IllegalStateException.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$bannerType(reader.nextString());
        } else {
          // The JSON null token must be consumed before moving on, otherwise the next nextName
          // call would fail.
          reader.skipValue();
          obj.realmSet$bannerType(null);
        }
      } else if (name.equals("imageUri1")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$imageUri1(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$imageUri1(null);
        }
      } else if (name.equals("imageUri2")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$imageUri2(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$imageUri2(null);
        }
      } else if (name.equals("imageUri3")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$imageUri3(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$imageUri3(null);
        }
      } else if (name.equals("clickUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$clickUrl(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$clickUrl(null);
        }
      } else if (name.equals("transitionMethod")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$transitionMethod(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$transitionMethod(null);
        }
      } else {
        // Unknown keys are skipped with their whole value, nested objects included, so extra
        // fields in the input are ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Returns the managed copy, not the unmanaged object built above.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns the same object when it is already managed by this realm, a cached copy when one
   * exists, and otherwise a new copy; update is passed on unchanged to copy.
   */
  public static ConfigBannerInfo copyOrUpdate(Realm realm, ConfigBannerInfoColumnInfo columnInfo,
      ConfigBannerInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip the checks below and are always copied, even when they come from the
    // same realm file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
      // A live object from a realm on another thread is rejected with IllegalArgumentException
      // rather than read across threads.
      if (otherRealm != null && otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // Same path means same realm file, so the object is already stored and no copy is made.
      if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to copies made earlier in the same operation, so an object
    // reached twice is copied once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ConfigBannerInfo) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  public static ConfigBannerInfo copy(Realm realm, ConfigBannerInfoColumnInfo columnInfo,
      ConfigBannerInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Repeats the cache check because copy can also be called directly.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ConfigBannerInfo) cachedRealmObject;
    }

    Table table = realm.getTable(ConfigBannerInfo.class);
    // All six columns are collected in the builder and written in one createNewObject call rather
    // than one row write per field.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.bannerTypeColKey, newObject.realmGet$bannerType());
    builder.addString(columnInfo.imageUri1ColKey, newObject.realmGet$imageUri1());
    builder.addString(columnInfo.imageUri2ColKey, newObject.realmGet$imageUri2());
    builder.addString(columnInfo.imageUri3ColKey, newObject.realmGet$imageUri3());
    builder.addString(columnInfo.clickUrlColKey, newObject.realmGet$clickUrl());
    builder.addString(columnInfo.transitionMethodColKey, newObject.realmGet$transitionMethod());
    // Wraps the new row in a proxy so the caller gets a managed object.
    com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
    // Recording the copy lets later references to the same source object reuse this row.
    cache.put(newObject, realmObject);
    return realmObject;
  }

  /**
   * Adds one object as a new row and returns its object key; a managed object from the same realm
   * file is not copied and its existing key is returned.
   */
  public static long insert(Realm realm, ConfigBannerInfo object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objproxy = (RealmObjectProxy) object;
      // Unlike copyOrUpdate there is no thread check here; only the realm path decides whether the
      // object is already stored.
      if (objproxy.realmGet$proxyState().getRealm$realm() != null && objproxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objproxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ConfigBannerInfo.class);
    long tableNativePtr = table.getNativePtr();
    ConfigBannerInfoColumnInfo columnInfo = (ConfigBannerInfoColumnInfo) realm.getSchema().getColumnInfo(ConfigBannerInfo.class);
    // A new row is created on every call, since the table has no primary key to match an existing
    // row against.
    long objKey = OsObject.createRow(table);
    // The key is cached before the fields are written, so the mapping exists even if a later write
    // throws.
    cache.put(object, objKey);
    String realmGet$bannerType = object.realmGet$bannerType();
    // Null fields are skipped, so their columns keep whatever the new row was created with.
    if (realmGet$bannerType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bannerTypeColKey, objKey, realmGet$bannerType, false);
    }
    String realmGet$imageUri1 = object.realmGet$imageUri1();
    if (realmGet$imageUri1 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUri1ColKey, objKey, realmGet$imageUri1, false);
    }
    String realmGet$imageUri2 = object.realmGet$imageUri2();
    if (realmGet$imageUri2 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUri2ColKey, objKey, realmGet$imageUri2, false);
    }
    String realmGet$imageUri3 = object.realmGet$imageUri3();
    if (realmGet$imageUri3 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUri3ColKey, objKey, realmGet$imageUri3, false);
    }
    String realmGet$clickUrl = object.realmGet$clickUrl();
    if (realmGet$clickUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.clickUrlColKey, objKey, realmGet$clickUrl, false);
    }
    String realmGet$transitionMethod = object.realmGet$transitionMethod();
    if (realmGet$transitionMethod != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.transitionMethodColKey, objKey, realmGet$transitionMethod, false);
    }
    return objKey;
  }

  /**
   * Batch form of insert: the table, native pointer and column info are fetched once, then each
   * object is handled as in the single-object insert.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ConfigBannerInfo.class);
    long tableNativePtr = table.getNativePtr();
    ConfigBannerInfoColumnInfo columnInfo = (ConfigBannerInfoColumnInfo) realm.getSchema().getColumnInfo(ConfigBannerInfo.class);
    ConfigBannerInfo object = null;
    while (objects.hasNext()) {
      object = (ConfigBannerInfo) objects.next();
      // Objects already handled in this batch, or in the cache passed in, are skipped, so a
      // duplicate in the iterator adds no second row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objproxy = (RealmObjectProxy) object;
        // A managed object from the same realm file is only recorded with its existing key; no row
        // is written for it.
        if (objproxy.realmGet$proxyState().getRealm$realm() != null && objproxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objproxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // Every other object gets a fresh row, exactly as in the single-object insert.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String realmGet$bannerType = object.realmGet$bannerType();
      if (realmGet$bannerType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bannerTypeColKey, objKey, realmGet$bannerType, false);
      }
      String realmGet$imageUri1 = object.realmGet$imageUri1();
      if (realmGet$imageUri1 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.imageUri1ColKey, objKey, realmGet$imageUri1, false);
      }
      String realmGet$imageUri2 = object.realmGet$imageUri2();
      if (realmGet$imageUri2 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.imageUri2ColKey, objKey, realmGet$imageUri2, false);
      }
      String realmGet$imageUri3 = object.realmGet$imageUri3();
      if (realmGet$imageUri3 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.imageUri3ColKey, objKey, realmGet$imageUri3, false);
      }
      String realmGet$clickUrl = object.realmGet$clickUrl();
      if (realmGet$clickUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.clickUrlColKey, objKey, realmGet$clickUrl, false);
      }
      String realmGet$transitionMethod = object.realmGet$transitionMethod();
      if (realmGet$transitionMethod != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.transitionMethodColKey, objKey, realmGet$transitionMethod, false);
      }
    }
  }

  /**
   * Like insert, but a null field is written as an explicit null instead of being skipped, so
   * every column of the new row is set.
   */
  public static long insertOrUpdate(Realm realm, ConfigBannerInfo object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objproxy = (RealmObjectProxy) object;
      if (objproxy.realmGet$proxyState().getRealm$realm() != null && objproxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objproxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ConfigBannerInfo.class);
    long tableNativePtr = table.getNativePtr();
    ConfigBannerInfoColumnInfo columnInfo = (ConfigBannerInfoColumnInfo) realm.getSchema().getColumnInfo(ConfigBannerInfo.class);
    // A new row is created here too; without a primary key there is no existing row to update.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$bannerType = object.realmGet$bannerType();
    if (realmGet$bannerType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bannerTypeColKey, objKey, realmGet$bannerType, false);
    } else {
      // The explicit null write is the only difference from insert for this column.
      Table.nativeSetNull(tableNativePtr, columnInfo.bannerTypeColKey, objKey, false);
    }
    String realmGet$imageUri1 = object.realmGet$imageUri1();
    if (realmGet$imageUri1 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUri1ColKey, objKey, realmGet$imageUri1, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageUri1ColKey, objKey, false);
    }
    String realmGet$imageUri2 = object.realmGet$imageUri2();
    if (realmGet$imageUri2 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUri2ColKey, objKey, realmGet$imageUri2, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageUri2ColKey, objKey, false);
    }
    String realmGet$imageUri3 = object.realmGet$imageUri3();
    if (realmGet$imageUri3 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUri3ColKey, objKey, realmGet$imageUri3, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageUri3ColKey, objKey, false);
    }
    String realmGet$clickUrl = object.realmGet$clickUrl();
    if (realmGet$clickUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.clickUrlColKey, objKey, realmGet$clickUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.clickUrlColKey, objKey, false);
    }
    String realmGet$transitionMethod = object.realmGet$transitionMethod();
    if (realmGet$transitionMethod != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.transitionMethodColKey, objKey, realmGet$transitionMethod, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.transitionMethodColKey, objKey, false);
    }
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate, with the same duplicate and same-realm skipping as the batch
   * insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ConfigBannerInfo.class);
    long tableNativePtr = table.getNativePtr();
    ConfigBannerInfoColumnInfo columnInfo = (ConfigBannerInfoColumnInfo) realm.getSchema().getColumnInfo(ConfigBannerInfo.class);
    ConfigBannerInfo object = null;
    while (objects.hasNext()) {
      object = (ConfigBannerInfo) objects.next();
      // Skipping cached objects keeps a repeated object from producing two rows in one batch.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objproxy = (RealmObjectProxy) object;
        if (objproxy.realmGet$proxyState().getRealm$realm() != null && objproxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Records the existing key so callers can resolve this object without a new row.
          cache.put(object, objproxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // Fresh row for each object not handled above, with all six columns then written, nulls
      // included.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String realmGet$bannerType = object.realmGet$bannerType();
      if (realmGet$bannerType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bannerTypeColKey, objKey, realmGet$bannerType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.bannerTypeColKey, objKey, false);
      }
      String realmGet$imageUri1 = object.realmGet$imageUri1();
      if (realmGet$imageUri1 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.imageUri1ColKey, objKey, realmGet$imageUri1, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.imageUri1ColKey, objKey, false);
      }
      String realmGet$imageUri2 = object.realmGet$imageUri2();
      if (realmGet$imageUri2 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.imageUri2ColKey, objKey, realmGet$imageUri2, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.imageUri2ColKey, objKey, false);
      }
      String realmGet$imageUri3 = object.realmGet$imageUri3();
      if (realmGet$imageUri3 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.imageUri3ColKey, objKey, realmGet$imageUri3, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.imageUri3ColKey, objKey, false);
      }
      String realmGet$clickUrl = object.realmGet$clickUrl();
      if (realmGet$clickUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.clickUrlColKey, objKey, realmGet$clickUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.clickUrlColKey, objKey, false);
      }
      String realmGet$transitionMethod = object.realmGet$transitionMethod();
      if (realmGet$transitionMethod != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.transitionMethodColKey, objKey, realmGet$transitionMethod, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.transitionMethodColKey, objKey, false);
      }
    }
  }

  /**
   * Copies a managed row into a plain ConfigBannerInfo; the depth limits and the cache let callers
   * share copies across a graph, and this class has only string fields, so the copy has no links
   * to follow.
   */
  public static ConfigBannerInfo createDetachedCopy(ConfigBannerInfo realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Depth is checked first: with maxDepth 0 a call at depth 0 returns a copy, but a call at
    // depth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ConfigBannerInfo unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ConfigBannerInfo();
      // The cache records the depth where the object was first copied so a later shallower visit
      // can be detected.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Seen at the same or a deeper level, e.g. first at depth 1 and now at depth 2, so the
        // earlier copy is returned unchanged.
        return (ConfigBannerInfo)cachedObject.object;
      }
      // Reached at a shallower depth than before, e.g. first at depth 2 and now at depth 1, so the
      // cached object is reused and filled again.
      unmanagedObject = (ConfigBannerInfo)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Each getter reads the row and each setter writes the plain object's field, so the result no
    // longer depends on the realm.
    unmanagedObject.realmSet$bannerType(realmObject.realmGet$bannerType());
    unmanagedObject.realmSet$imageUri1(realmObject.realmGet$imageUri1());
    unmanagedObject.realmSet$imageUri2(realmObject.realmGet$imageUri2());
    unmanagedObject.realmSet$imageUri3(realmObject.realmGet$imageUri3());
    unmanagedObject.realmSet$clickUrl(realmObject.realmGet$clickUrl());
    unmanagedObject.realmSet$transitionMethod(realmObject.realmGet$transitionMethod());

    return unmanagedObject;
  }

  /**
   * Builds a proxy for an existing row by setting the thread-local context, running the
   * constructor, which picks up that context, and then clearing it.
   */
  public static com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Default values are turned off here, so assignments made while the object is being
    // constructed do not overwrite the row's stored values.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ConfigBannerInfo.class), false, Collections.<String>emptyList());
    io.realm.com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy obj = new io.realm.com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy();
    // Clearing the context keeps a later construction on this thread from binding to this row by
    // mistake.
    objectContext.clear();
    return obj;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Two proxies are equal only when they share realm path, frozen state, realm version, table name
   * and object key; a live and a frozen proxy of the same row are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy aConfigBannerInfo = (com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aConfigBannerInfo.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Null-safe comparison: two null paths count as equal, one null and one non-null do not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies of the same row taken from different versions of the realm compare unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aConfigBannerInfo.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Object keys identify the row within the table checked just above.
    if (proxyState.getRow$realm().getObjectKey() != aConfigBannerInfo.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Uses only path, table name and object key, a subset of what equals compares, so equal proxies
   * always get the same hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objKey = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int: for objKey 0x100000002 the shift gives 1, the XOR gives
    // 0x100000003, and the int cast keeps 3.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  /**
   * Lists every column as {name:value}, e.g. ConfigBannerInfo =
   * proxy[{bannerType:null},{imageUri1:x},...], with nulls printed as the word null.
   */
  @Override
  public String toString() {
    // An invalid proxy, for example one whose realm is closed or whose row is deleted, is not
    // read, because the getters would throw.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ConfigBannerInfo = proxy[");
    stringBuilder.append("{bannerType:");
    stringBuilder.append(realmGet$bannerType() != null ? realmGet$bannerType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{imageUri1:");
    stringBuilder.append(realmGet$imageUri1() != null ? realmGet$imageUri1() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{imageUri2:");
    stringBuilder.append(realmGet$imageUri2() != null ? realmGet$imageUri2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{imageUri3:");
    stringBuilder.append(realmGet$imageUri3() != null ? realmGet$imageUri3() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{clickUrl:");
    stringBuilder.append(realmGet$clickUrl() != null ? realmGet$clickUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{transitionMethod:");
    stringBuilder.append(realmGet$transitionMethod() != null ? realmGet$transitionMethod() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Holds the column key for each of the six properties, looked up by name in the realm's schema;
   * the accessors and insert methods address columns only through these keys.
   */
  public static final class ConfigBannerInfoColumnInfo extends ColumnInfo {
    public long bannerTypeColKey;
    public long imageUri1ColKey;
    public long imageUri2ColKey;
    public long imageUri3ColKey;
    public long clickUrlColKey;
    public long transitionMethodColKey;

    public ConfigBannerInfoColumnInfo(OsSchemaInfo schemaInfo) {
      // The 6 must equal the number of addColumnDetails calls below and the property count in
      // createExpectedObjectSchemaInfo.
      super(6);
      // Lookup is by the class's internal name, which must match getSimpleClassName.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConfigBannerInfo");
      this.bannerTypeColKey = addColumnDetails("bannerType", "bannerType", objectSchemaInfo);
      this.imageUri1ColKey = addColumnDetails("imageUri1", "imageUri1", objectSchemaInfo);
      this.imageUri2ColKey = addColumnDetails("imageUri2", "imageUri2", objectSchemaInfo);
      this.imageUri3ColKey = addColumnDetails("imageUri3", "imageUri3", objectSchemaInfo);
      this.clickUrlColKey = addColumnDetails("clickUrl", "clickUrl", objectSchemaInfo);
      this.transitionMethodColKey = addColumnDetails("transitionMethod", "transitionMethod", objectSchemaInfo);
    }

    /**
     * Copy constructor: the parent records the mutable flag, then copy fills in the six keys from
     * src.
     */
    public ConfigBannerInfoColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns a separate instance with the same keys, so changing one later does not affect the
     * other.
     */
    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new ConfigBannerInfoColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be ConfigBannerInfoColumnInfo; any other ColumnInfo subclass makes
      // these casts throw ClassCastException.
      final ConfigBannerInfoColumnInfo src = (ConfigBannerInfoColumnInfo) rawSrc;
      final ConfigBannerInfoColumnInfo dst = (ConfigBannerInfoColumnInfo) rawDst;
      dst.bannerTypeColKey = src.bannerTypeColKey;
      dst.imageUri1ColKey = src.imageUri1ColKey;
      dst.imageUri2ColKey = src.imageUri2ColKey;
      dst.imageUri3ColKey = src.imageUri3ColKey;
      dst.clickUrlColKey = src.clickUrlColKey;
      dst.transitionMethodColKey = src.transitionMethodColKey;
    }
  }
}
