/*
 * Maps twelve nullable string fields of a Realm model class onto a database table, acting as the
 * subclass Realm uses for managed instances. Data comes in by four routes: copy and copyOrUpdate
 * build a row through OsObjectBuilder, insert and insertOrUpdate write straight to the table
 * through native setters, and the two JSON methods fill an object from a stream or a JSONObject.
 * createDetachedCopy takes data back out into a plain unmanaged instance. newProxyInstance places
 * a realm, row and column keys in a thread-local context, and realm$injectObjectContext copies
 * them into proxyState and columnInfo. Every per-field getter and setter then works through that
 * state.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.MobitTradeDisplayDto;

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
 * Realm-managed proxy for {@link MobitTradeDisplayDto}.
 */
@SuppressWarnings("all")
public class com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy extends MobitTradeDisplayDto
        implements RealmObjectProxy {

    /**
     * The schema this class expects, built once when the class loads.
     * createExpectedObjectSchemaInfo reads NO_ALIAS, which is declared on the next line. That
     * works because a static final String set from a literal is a Java constant variable, so its
     * value exists before its own initializer runs. If NO_ALIAS stopped being such a constant, it
     * would still be null when this initializer runs.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Passed as the public-name argument for the class and for every property in
     * createExpectedObjectSchemaInfo.
     */
    public static final String NO_ALIAS = "";
    /**
     * Column keys for this table, taken from the object context in realm$injectObjectContext.
     * Every getter and setter addresses the row through them, so they must be set before any field
     * access.
     */
    public MobitTradeDisplayDtoColumnInfo columnInfo;
    /**
     * Links this instance to its realm and row and carries the construction flags. It is assigned
     * only in realm$injectObjectContext, which does nothing when it is already non-null.
     */
    public ProxyState<MobitTradeDisplayDto> proxyState;

    public com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy() {
        // proxyState is assigned nowhere but realm$injectObjectContext, so that method must have
        // run before this line or the call throws NullPointerException. Marking construction
        // finished moves every realmSet$ method from its under-construction branch to the normal
        // write path.
        proxyState.setConstructionFinished();
    }

    /**
     * Creates one new row from the source object's current values and returns a managed proxy for
     * it. The cache maps each source object to the proxy already made for it during the same
     * operation. A source met twice therefore yields one row, not two.
     */
    public static MobitTradeDisplayDto copy(Realm realm,
            MobitTradeDisplayDtoColumnInfo columnInfo, MobitTradeDisplayDto newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means this source was already copied in the current operation; the earlier proxy
        // is returned and no row is added.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MobitTradeDisplayDto) cachedRealmObject;
        }

        // OsObjectBuilder collects every column value first and creates the row in one step at
        // createNewObject, with the given import flags passed along.
        Table table = realm.getTable(MobitTradeDisplayDto.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.businessDayColKey, newObject.realmGet$businessDay());
        // Each getter result, null included, is placed in the builder under the key from the
        // columnInfo argument. Nothing reaches the table until createNewObject runs.
        builder.addString(columnInfo.statementIdColKey, newObject.realmGet$statementId());
        builder.addString(columnInfo.tradeMethodTradeTypeColKey, newObject.realmGet$tradeMethodTradeType());
        builder.addString(columnInfo.tradeMethodLoanRepaymentTypeColKey, newObject.realmGet$tradeMethodLoanRepaymentType());
        builder.addString(columnInfo.tradeAmountColKey, newObject.realmGet$tradeAmount());
        builder.addString(columnInfo.normalInterestColKey, newObject.realmGet$normalInterest());
        builder.addString(columnInfo.delayInterestColKey, newObject.realmGet$delayInterest());
        builder.addString(columnInfo.feeColKey, newObject.realmGet$fee());
        builder.addString(columnInfo.totalFeeColKey, newObject.realmGet$totalFee());
        builder.addString(columnInfo.loanBalanceColKey, newObject.realmGet$loanBalance());
        builder.addString(columnInfo.assignPrincipalColKey, newObject.realmGet$assignPrincipal());
        builder.addString(columnInfo.pdfLinkTypeColKey, newObject.realmGet$pdfLinkType());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance wraps the fresh row in a proxy. Caching it straight away means a later
        // lookup for the same source, within this operation, returns this proxy.
        com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns an object managed by realm for the one given, copying only when needed. A live proxy
     * already held by a Realm on the same thread with the same path comes back unchanged. One from
     * another thread is rejected. Anything else, such as a plain instance, a frozen object or a
     * proxy from a different file, goes through the cache and then copy.
     */
    public static MobitTradeDisplayDto copyOrUpdate(Realm realm,
            MobitTradeDisplayDtoColumnInfo columnInfo, MobitTradeDisplayDto object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are copied unless the cache already holds them, so
        // the result is a live object of this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                // If the current object is part of a different Realm we need to copy it
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Threads are compared before paths, so an object from another thread throws
                // IllegalArgumentException even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives here; it is returned as
                // is and no row is created.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied earlier in this operation returns its earlier proxy, so one
        // object reached several times does not become several rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MobitTradeDisplayDto) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a plain, unmanaged instance holding the managed object's current field values.
     * currentDepth and maxDepth bound the copy: with maxDepth 0, a call at depth 1 returns null at
     * once. The cache maps each managed object to its copy and the smallest depth it was reached
     * at, so a repeated object shares one copy.
     */
    public static MobitTradeDisplayDto createDetachedCopy(MobitTradeDisplayDto realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MobitTradeDisplayDto unmanagedObject;
        if (cachedObject == null) {
            // First visit: a new plain instance is made and recorded with the current depth before
            // any field is copied.
            unmanagedObject = new MobitTradeDisplayDto();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at minDepth 1 and met again at depth 2 returns the
                // cached copy untouched. Met at depth 0 instead, it falls through, records 0 as
                // the new minDepth and copies its fields again into the same instance.
                return (MobitTradeDisplayDto) cachedObject.object;
            }
            unmanagedObject = (MobitTradeDisplayDto) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The argument must be a proxy whose state holds a Realm. A plain instance, or one backed
        // by another BaseRealm subclass, fails the casts here with ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of businessDay
        unmanagedObject.realmSet$businessDay(realmObject.realmGet$businessDay());

        // Deep copy of statementId
        unmanagedObject.realmSet$statementId(realmObject.realmGet$statementId());

        // Deep copy of tradeMethodTradeType
        unmanagedObject.realmSet$tradeMethodTradeType(realmObject.realmGet$tradeMethodTradeType());

        // Deep copy of tradeMethodLoanRepaymentType
        unmanagedObject.realmSet$tradeMethodLoanRepaymentType(realmObject.realmGet$tradeMethodLoanRepaymentType());

        // Deep copy of tradeAmount
        unmanagedObject.realmSet$tradeAmount(realmObject.realmGet$tradeAmount());

        // Deep copy of normalInterest
        unmanagedObject.realmSet$normalInterest(realmObject.realmGet$normalInterest());

        // Deep copy of delayInterest
        unmanagedObject.realmSet$delayInterest(realmObject.realmGet$delayInterest());

        // Deep copy of fee
        unmanagedObject.realmSet$fee(realmObject.realmGet$fee());

        // Deep copy of totalFee
        unmanagedObject.realmSet$totalFee(realmObject.realmGet$totalFee());

        // Deep copy of loanBalance
        unmanagedObject.realmSet$loanBalance(realmObject.realmGet$loanBalance());

        // Deep copy of assignPrincipal
        unmanagedObject.realmSet$assignPrincipal(realmObject.realmGet$assignPrincipal());

        // Deep copy of pdfLinkType
        unmanagedObject.realmSet$pdfLinkType(realmObject.realmGet$pdfLinkType());

        // All fields were read through the managed getters, so this method throws if the source's
        // Realm is closed or used from another thread. The returned instance holds String
        // references and no link to any Realm.
        return unmanagedObject;
    }

    /**
     * Reads one JSON object from the stream into a plain instance, then stores it with
     * realm.copyToRealm and returns the managed result. Keys may come in any order, and a key that
     * appears twice keeps its last value. A key that is absent leaves that field of the plain
     * instance untouched.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MobitTradeDisplayDto createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        MobitTradeDisplayDto obj = new MobitTradeDisplayDto();
        // The reader must be positioned at the start of an object; beginObject fails otherwise,
        // before anything is read.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("businessDay")) {
                // nextString also accepts a JSON number and returns its text, so 12.5 is stored as
                // the string "12.5". A boolean, array or object in this position makes nextString
                // throw instead.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$businessDay(reader.nextString());
                } else {
                    // skipValue consumes the null token before the field is cleared. Without it
                    // the reader would still sit on the null, and the next nextName call would
                    // fail.
                    reader.skipValue();
                    obj.realmSet$businessDay(null);
                }
            } else if (name.equals("statementId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$statementId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$statementId(null);
                }
            } else if (name.equals("tradeMethodTradeType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tradeMethodTradeType(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$tradeMethodTradeType(null);
                }
            } else if (name.equals("tradeMethodLoanRepaymentType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tradeMethodLoanRepaymentType(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$tradeMethodLoanRepaymentType(null);
                }
            } else if (name.equals("tradeAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Reached only for the exact, case-sensitive key tradeAmount; a key such as
                    // TradeAmount falls to the final else and is skipped.
                    obj.realmSet$tradeAmount(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$tradeAmount(null);
                }
            } else if (name.equals("normalInterest")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$normalInterest(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$normalInterest(null);
                }
            } else if (name.equals("delayInterest")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$delayInterest(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$delayInterest(null);
                }
            } else if (name.equals("fee")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$fee(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$fee(null);
                }
            } else if (name.equals("totalFee")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$totalFee(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$totalFee(null);
                }
            } else if (name.equals("loanBalance")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$loanBalance(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$loanBalance(null);
                }
            } else if (name.equals("assignPrincipal")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$assignPrincipal(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$assignPrincipal(null);
                }
            } else if (name.equals("pdfLinkType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pdfLinkType(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pdfLinkType(null);
                }
            } else {
                // Unknown keys are consumed with skipValue, which skips a nested object or array
                // whole, so the loop can go on to the next name.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace. Up to this point only the plain instance has been
        // filled and nothing is in the database.
        reader.endObject();
        // copyToRealm returns a managed copy, and that copy is what the caller receives; obj
        // itself stays unmanaged and is dropped.
        return realm.copyToRealm(obj);
    }

    /**
     * Unlike the stream version, this creates the managed row first through createObjectInternal,
     * then writes each key present in the JSON straight into it through the proxy setters. A
     * missing key leaves its column at the value the row was created with. A key set to JSON null
     * clears its column.
     */
    public static MobitTradeDisplayDto createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument is the accept-default-value flag; it lets setter calls made while the
        // new proxy is still under construction write to the row.
        MobitTradeDisplayDto obj = realm.createObjectInternal(MobitTradeDisplayDto.class, true, excludeFields);
        // has tests presence and isNull tells an explicit null from a value. So
        // {"businessDay":null} clears the column, while an object without that key leaves it
        // alone.
        if (json.has("businessDay")) {
            if (json.isNull("businessDay")) {
                obj.realmSet$businessDay(null);
            } else {
                // getString throws JSONException when it cannot produce a string for the key, and
                // that aborts the rest of the import with the row already created.
                obj.realmSet$businessDay(json.getString("businessDay"));
            }
        }
        if (json.has("statementId")) {
            if (json.isNull("statementId")) {
                obj.realmSet$statementId(null);
            } else {
                obj.realmSet$statementId(json.getString("statementId"));
            }
        }
        if (json.has("tradeMethodTradeType")) {
            if (json.isNull("tradeMethodTradeType")) {
                obj.realmSet$tradeMethodTradeType(null);
            } else {
                obj.realmSet$tradeMethodTradeType(json.getString("tradeMethodTradeType"));
            }
        }
        if (json.has("tradeMethodLoanRepaymentType")) {
            if (json.isNull("tradeMethodLoanRepaymentType")) {
                obj.realmSet$tradeMethodLoanRepaymentType(null);
            } else {
                obj.realmSet$tradeMethodLoanRepaymentType(json.getString("tradeMethodLoanRepaymentType"));
            }
        }
        if (json.has("tradeAmount")) {
            if (json.isNull("tradeAmount")) {
                obj.realmSet$tradeAmount(null);
            } else {
                obj.realmSet$tradeAmount(json.getString("tradeAmount"));
            }
        }
        if (json.has("normalInterest")) {
            if (json.isNull("normalInterest")) {
                obj.realmSet$normalInterest(null);
            } else {
                obj.realmSet$normalInterest(json.getString("normalInterest"));
            }
        }
        if (json.has("delayInterest")) {
            if (json.isNull("delayInterest")) {
                obj.realmSet$delayInterest(null);
            } else {
                obj.realmSet$delayInterest(json.getString("delayInterest"));
            }
        }
        if (json.has("fee")) {
            if (json.isNull("fee")) {
                obj.realmSet$fee(null);
            } else {
                obj.realmSet$fee(json.getString("fee"));
            }
        }
        if (json.has("totalFee")) {
            if (json.isNull("totalFee")) {
                obj.realmSet$totalFee(null);
            } else {
                obj.realmSet$totalFee(json.getString("totalFee"));
            }
        }
        if (json.has("loanBalance")) {
            if (json.isNull("loanBalance")) {
                obj.realmSet$loanBalance(null);
            } else {
                obj.realmSet$loanBalance(json.getString("loanBalance"));
            }
        }
        if (json.has("assignPrincipal")) {
            if (json.isNull("assignPrincipal")) {
                obj.realmSet$assignPrincipal(null);
            } else {
                obj.realmSet$assignPrincipal(json.getString("assignPrincipal"));
            }
        }
        // pdfLinkType is the last key checked; the order of these blocks only decides the order of
        // the writes, since each key maps to a separate column.
        if (json.has("pdfLinkType")) {
            if (json.isNull("pdfLinkType")) {
                obj.realmSet$pdfLinkType(null);
            } else {
                obj.realmSet$pdfLinkType(json.getString("pdfLinkType"));
            }
        }
        // The returned object is already managed, so no copyToRealm step follows, unlike
        // createUsingJsonStream.
        return obj;
    }

    /**
     * Returns the schema built at class load; every caller shares this same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys are looked up by name in the schema passed in, so a separate column-info object
     * is needed for each schema.
     */
    public static MobitTradeDisplayDtoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MobitTradeDisplayDtoColumnInfo(schemaInfo);
    }

    /**
     * This name must match the class name in createExpectedObjectSchemaInfo and in the column-info
     * constructor; all three name the same table.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Writes one object as a new row by calling native setters directly, without building a proxy,
     * and returns the row's object key. An unfrozen proxy already held by a Realm with the same
     * path returns its existing key instead, and no row is made. The object-to-key pair goes into
     * the cache before the fields are written, so callers can map the source object to its row.
     */
    public static long insert(Realm realm, MobitTradeDisplayDto object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the file path is compared here; unlike copyOrUpdate there is no thread check.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MobitTradeDisplayDto.class);
        // The native table pointer and the column info are fetched once and reused by every setter
        // call below.
        long tableNativePtr = table.getNativePtr();
        MobitTradeDisplayDtoColumnInfo columnInfo = (MobitTradeDisplayDtoColumnInfo) realm.getSchema().getColumnInfo(MobitTradeDisplayDto.class);
        // createRow adds an empty row and returns its key, which every nativeSetString call below
        // uses to address that row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$businessDay = object.realmGet$businessDay();
        // Null values are skipped, so the column keeps the value the new row started with;
        // insertOrUpdate writes nulls explicitly instead. The final false marks the write as not a
        // default value.
        if (realmGet$businessDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.businessDayColKey, objKey, realmGet$businessDay, false);
        }
        String realmGet$statementId = object.realmGet$statementId();
        if (realmGet$statementId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statementIdColKey, objKey, realmGet$statementId, false);
        }
        String realmGet$tradeMethodTradeType = object.realmGet$tradeMethodTradeType();
        if (realmGet$tradeMethodTradeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradeMethodTradeTypeColKey, objKey, realmGet$tradeMethodTradeType, false);
        }
        String realmGet$tradeMethodLoanRepaymentType = object.realmGet$tradeMethodLoanRepaymentType();
        if (realmGet$tradeMethodLoanRepaymentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradeMethodLoanRepaymentTypeColKey, objKey, realmGet$tradeMethodLoanRepaymentType, false);
        }
        String realmGet$tradeAmount = object.realmGet$tradeAmount();
        if (realmGet$tradeAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradeAmountColKey, objKey, realmGet$tradeAmount, false);
        }
        String realmGet$normalInterest = object.realmGet$normalInterest();
        if (realmGet$normalInterest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalInterestColKey, objKey, realmGet$normalInterest, false);
        }
        String realmGet$delayInterest = object.realmGet$delayInterest();
        if (realmGet$delayInterest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.delayInterestColKey, objKey, realmGet$delayInterest, false);
        }
        String realmGet$fee = object.realmGet$fee();
        if (realmGet$fee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feeColKey, objKey, realmGet$fee, false);
        }
        String realmGet$totalFee = object.realmGet$totalFee();
        if (realmGet$totalFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalFeeColKey, objKey, realmGet$totalFee, false);
        }
        String realmGet$loanBalance = object.realmGet$loanBalance();
        if (realmGet$loanBalance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loanBalanceColKey, objKey, realmGet$loanBalance, false);
        }
        String realmGet$assignPrincipal = object.realmGet$assignPrincipal();
        if (realmGet$assignPrincipal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignPrincipalColKey, objKey, realmGet$assignPrincipal, false);
        }
        String realmGet$pdfLinkType = object.realmGet$pdfLinkType();
        if (realmGet$pdfLinkType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pdfLinkTypeColKey, objKey, realmGet$pdfLinkType, false);
        }
        // The new row's key is returned even when every field was null and nothing beyond
        // createRow was written.
        return objKey;
    }

    /**
     * Batch form of insert: the table pointer and column keys are fetched once for all elements.
     * Each element must be an instance of the model class or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MobitTradeDisplayDto.class);
        long tableNativePtr = table.getNativePtr();
        MobitTradeDisplayDtoColumnInfo columnInfo = (MobitTradeDisplayDtoColumnInfo) realm.getSchema().getColumnInfo(MobitTradeDisplayDto.class);
        MobitTradeDisplayDto object = null;
        while (objects.hasNext()) {
            object = (MobitTradeDisplayDto) objects.next();
            // Elements already in the cache are skipped. If the same instance appears twice in the
            // iterator, [a, a] produces one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy already stored in this file records its existing key in the cache
                    // and makes no new row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // The key is recorded before the columns are filled, so a later duplicate of this
            // element is caught by the check above.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$businessDay = object.realmGet$businessDay();
            // As in the single insert, null fields are left unwritten.
            if (realmGet$businessDay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.businessDayColKey, objKey, realmGet$businessDay, false);
            }
            String realmGet$statementId = object.realmGet$statementId();
            if (realmGet$statementId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statementIdColKey, objKey, realmGet$statementId, false);
            }
            String realmGet$tradeMethodTradeType = object.realmGet$tradeMethodTradeType();
            if (realmGet$tradeMethodTradeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tradeMethodTradeTypeColKey, objKey, realmGet$tradeMethodTradeType, false);
            }
            String realmGet$tradeMethodLoanRepaymentType = object.realmGet$tradeMethodLoanRepaymentType();
            if (realmGet$tradeMethodLoanRepaymentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tradeMethodLoanRepaymentTypeColKey, objKey, realmGet$tradeMethodLoanRepaymentType, false);
            }
            String realmGet$tradeAmount = object.realmGet$tradeAmount();
            if (realmGet$tradeAmount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tradeAmountColKey, objKey, realmGet$tradeAmount, false);
            }
            String realmGet$normalInterest = object.realmGet$normalInterest();
            if (realmGet$normalInterest != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.normalInterestColKey, objKey, realmGet$normalInterest, false);
            }
            String realmGet$delayInterest = object.realmGet$delayInterest();
            if (realmGet$delayInterest != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.delayInterestColKey, objKey, realmGet$delayInterest, false);
            }
            String realmGet$fee = object.realmGet$fee();
            if (realmGet$fee != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.feeColKey, objKey, realmGet$fee, false);
            }
            String realmGet$totalFee = object.realmGet$totalFee();
            if (realmGet$totalFee != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalFeeColKey, objKey, realmGet$totalFee, false);
            }
            String realmGet$loanBalance = object.realmGet$loanBalance();
            if (realmGet$loanBalance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loanBalanceColKey, objKey, realmGet$loanBalance, false);
            }
            String realmGet$assignPrincipal = object.realmGet$assignPrincipal();
            if (realmGet$assignPrincipal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assignPrincipalColKey, objKey, realmGet$assignPrincipal, false);
            }
            String realmGet$pdfLinkType = object.realmGet$pdfLinkType();
            if (realmGet$pdfLinkType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pdfLinkTypeColKey, objKey, realmGet$pdfLinkType, false);
            }
        }
    }

    /**
     * Creates a new row for any object not already stored in this file, just like insert. The
     * difference is that null fields are written as explicit nulls rather than skipped. No
     * property is declared as a primary key in createExpectedObjectSchemaInfo, and no lookup of an
     * existing row is made here.
     */
    public static long insertOrUpdate(Realm realm, MobitTradeDisplayDto object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MobitTradeDisplayDto.class);
        long tableNativePtr = table.getNativePtr();
        MobitTradeDisplayDtoColumnInfo columnInfo = (MobitTradeDisplayDtoColumnInfo) realm.getSchema().getColumnInfo(MobitTradeDisplayDto.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$businessDay = object.realmGet$businessDay();
        if (realmGet$businessDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.businessDayColKey, objKey, realmGet$businessDay, false);
        } else {
            // nativeSetNull clears the column explicitly, so all twelve columns are written
            // whatever the source holds.
            Table.nativeSetNull(tableNativePtr, columnInfo.businessDayColKey, objKey, false);
        }
        String realmGet$statementId = object.realmGet$statementId();
        if (realmGet$statementId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statementIdColKey, objKey, realmGet$statementId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statementIdColKey, objKey, false);
        }
        String realmGet$tradeMethodTradeType = object.realmGet$tradeMethodTradeType();
        if (realmGet$tradeMethodTradeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradeMethodTradeTypeColKey, objKey, realmGet$tradeMethodTradeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tradeMethodTradeTypeColKey, objKey, false);
        }
        String realmGet$tradeMethodLoanRepaymentType = object.realmGet$tradeMethodLoanRepaymentType();
        if (realmGet$tradeMethodLoanRepaymentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradeMethodLoanRepaymentTypeColKey, objKey, realmGet$tradeMethodLoanRepaymentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tradeMethodLoanRepaymentTypeColKey, objKey, false);
        }
        String realmGet$tradeAmount = object.realmGet$tradeAmount();
        if (realmGet$tradeAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradeAmountColKey, objKey, realmGet$tradeAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tradeAmountColKey, objKey, false);
        }
        String realmGet$normalInterest = object.realmGet$normalInterest();
        if (realmGet$normalInterest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalInterestColKey, objKey, realmGet$normalInterest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.normalInterestColKey, objKey, false);
        }
        String realmGet$delayInterest = object.realmGet$delayInterest();
        if (realmGet$delayInterest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.delayInterestColKey, objKey, realmGet$delayInterest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.delayInterestColKey, objKey, false);
        }
        String realmGet$fee = object.realmGet$fee();
        if (realmGet$fee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.feeColKey, objKey, realmGet$fee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feeColKey, objKey, false);
        }
        String realmGet$totalFee = object.realmGet$totalFee();
        if (realmGet$totalFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalFeeColKey, objKey, realmGet$totalFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalFeeColKey, objKey, false);
        }
        String realmGet$loanBalance = object.realmGet$loanBalance();
        if (realmGet$loanBalance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loanBalanceColKey, objKey, realmGet$loanBalance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loanBalanceColKey, objKey, false);
        }
        String realmGet$assignPrincipal = object.realmGet$assignPrincipal();
        if (realmGet$assignPrincipal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assignPrincipalColKey, objKey, realmGet$assignPrincipal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignPrincipalColKey, objKey, false);
        }
        String realmGet$pdfLinkType = object.realmGet$pdfLinkType();
        if (realmGet$pdfLinkType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pdfLinkTypeColKey, objKey, realmGet$pdfLinkType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pdfLinkTypeColKey, objKey, false);
        }
        // Returns the key of the row just created, in the same way insert does.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: the same duplicate and same-file skipping as the batch insert.
     * Every column is written, with nulls set explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MobitTradeDisplayDto.class);
        long tableNativePtr = table.getNativePtr();
        MobitTradeDisplayDtoColumnInfo columnInfo = (MobitTradeDisplayDtoColumnInfo) realm.getSchema().getColumnInfo(MobitTradeDisplayDto.class);
        MobitTradeDisplayDto object = null;
        while (objects.hasNext()) {
            object = (MobitTradeDisplayDto) objects.next();
            // Skips objects that already have a key in this cache, whether from earlier in this
            // loop or from an earlier call sharing the same map.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each element that reaches this point gets a fresh row; the cache entry is written
            // first, as in the batch insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$businessDay = object.realmGet$businessDay();
            if (realmGet$businessDay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.businessDayColKey, objKey, realmGet$businessDay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.businessDayColKey, objKey, false);
            }
            String realmGet$statementId = object.realmGet$statementId();
            if (realmGet$statementId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statementIdColKey, objKey, realmGet$statementId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statementIdColKey, objKey, false);
            }
            String realmGet$tradeMethodTradeType = object.realmGet$tradeMethodTradeType();
            if (realmGet$tradeMethodTradeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tradeMethodTradeTypeColKey, objKey, realmGet$tradeMethodTradeType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tradeMethodTradeTypeColKey, objKey, false);
            }
            String realmGet$tradeMethodLoanRepaymentType = object.realmGet$tradeMethodLoanRepaymentType();
            if (realmGet$tradeMethodLoanRepaymentType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tradeMethodLoanRepaymentTypeColKey, objKey, realmGet$tradeMethodLoanRepaymentType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tradeMethodLoanRepaymentTypeColKey, objKey, false);
            }
            String realmGet$tradeAmount = object.realmGet$tradeAmount();
            if (realmGet$tradeAmount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tradeAmountColKey, objKey, realmGet$tradeAmount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tradeAmountColKey, objKey, false);
            }
            String realmGet$normalInterest = object.realmGet$normalInterest();
            if (realmGet$normalInterest != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.normalInterestColKey, objKey, realmGet$normalInterest, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.normalInterestColKey, objKey, false);
            }
            String realmGet$delayInterest = object.realmGet$delayInterest();
            if (realmGet$delayInterest != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.delayInterestColKey, objKey, realmGet$delayInterest, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.delayInterestColKey, objKey, false);
            }
            String realmGet$fee = object.realmGet$fee();
            if (realmGet$fee != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.feeColKey, objKey, realmGet$fee, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.feeColKey, objKey, false);
            }
            String realmGet$totalFee = object.realmGet$totalFee();
            if (realmGet$totalFee != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.totalFeeColKey, objKey, realmGet$totalFee, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalFeeColKey, objKey, false);
            }
            String realmGet$loanBalance = object.realmGet$loanBalance();
            if (realmGet$loanBalance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loanBalanceColKey, objKey, realmGet$loanBalance, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.loanBalanceColKey, objKey, false);
            }
            String realmGet$assignPrincipal = object.realmGet$assignPrincipal();
            if (realmGet$assignPrincipal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assignPrincipalColKey, objKey, realmGet$assignPrincipal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assignPrincipalColKey, objKey, false);
            }
            String realmGet$pdfLinkType = object.realmGet$pdfLinkType();
            if (realmGet$pdfLinkType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pdfLinkTypeColKey, objKey, realmGet$pdfLinkType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pdfLinkTypeColKey, objKey, false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local object context carries the realm, row
     * and column keys, and realm$injectObjectContext reads them from there, so it must run while
     * they are set. The false flag means setter calls made during construction are ignored, which
     * keeps the row's stored values intact.
     */
    public static com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor picks up its realm and row from the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MobitTradeDisplayDto.class), false, Collections.<String> emptyList());
        com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy();
        // Cleared as soon as construction finishes, so a later proxy built on this thread cannot
        // pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Copies the realm, row, column info and construction flags from the thread-local context into
     * this proxy. The early return makes repeated calls harmless, because only the first call
     * changes the state.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info, as newProxyInstance
        // does; another class's info would throw ClassCastException.
        this.columnInfo = (MobitTradeDisplayDtoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MobitTradeDisplayDto>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether realmSet$ calls made before setConstructionFinished reach the
        // row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the state that copyOrUpdate, insert and insertOrUpdate read to find an object's
     * realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$businessDay() {
        // checkIfValid runs before the read, so a closed Realm or access from the wrong thread
        // fails here rather than inside the row. A null column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.businessDayColKey);
    }

    /**
     * Has two paths. While the proxy is under construction, the value is written only if the
     * context accepted defaults, and then through the table with the default flag set to true.
     * After construction, the realm is checked and the value is written through the row as a
     * normal change. A null value clears the column, since every column here is nullable.
     */
    @Override
    public void realmSet$businessDay(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.businessDayColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.businessDayColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.businessDayColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.businessDayColKey, value);
        }
    }

    @Override
    public String realmGet$statementId() {
        // Reads by column key, not by name, so the key in columnInfo must come from the same
        // schema as the row's table.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statementIdColKey);
    }

    @Override
    public void realmSet$statementId(String value) {
        // Under construction with defaults refused, the value is dropped without any error, so
        // nothing set at that stage can be relied on to be stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statementIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statementIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statementIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statementIdColKey, value);
        }
    }

    @Override
    public String realmGet$tradeMethodTradeType() {
        proxyState.getRealm$realm().checkIfValid();
        // No value is kept in the proxy; each call reads the row, so the result always reflects
        // the row's current contents.
        return proxyState.getRow$realm().getString(columnInfo.tradeMethodTradeTypeColKey);
    }

    @Override
    public void realmSet$tradeMethodTradeType(String value) {
        // The true passed to the table write marks the value as a default from construction rather
        // than a change made after it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tradeMethodTradeTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tradeMethodTradeTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tradeMethodTradeTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tradeMethodTradeTypeColKey, value);
        }
    }

    @Override
    public String realmGet$tradeMethodLoanRepaymentType() {
        proxyState.getRealm$realm().checkIfValid();
        // Like every getter here, this fails once the object's Realm is closed; call
        // createDetachedCopy first to keep the values.
        return proxyState.getRow$realm().getString(columnInfo.tradeMethodLoanRepaymentTypeColKey);
    }

    @Override
    public void realmSet$tradeMethodLoanRepaymentType(String value) {
        // The under-construction branch uses the table and the row's object key directly instead
        // of the row accessor used after construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tradeMethodLoanRepaymentTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tradeMethodLoanRepaymentTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tradeMethodLoanRepaymentTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tradeMethodLoanRepaymentTypeColKey, value);
        }
    }

    @Override
    public String realmGet$tradeAmount() {
        proxyState.getRealm$realm().checkIfValid();
        // The amount is stored as text, so any arithmetic on it needs parsing by the caller.
        return proxyState.getRow$realm().getString(columnInfo.tradeAmountColKey);
    }

    @Override
    public void realmSet$tradeAmount(String value) {
        // After construction, writes go through the row and need the usual Realm write
        // transaction; checkIfValid runs first, so a closed Realm fails before the write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tradeAmountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tradeAmountColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tradeAmountColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tradeAmountColKey, value);
        }
    }

    @Override
    public String realmGet$normalInterest() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored text exactly; no trimming or formatting happens on the way out.
        return proxyState.getRow$realm().getString(columnInfo.normalInterestColKey);
    }

    @Override
    public void realmSet$normalInterest(String value) {
        // Null goes through setNull on both paths rather than through setString, one branch for
        // each case.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.normalInterestColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.normalInterestColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.normalInterestColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.normalInterestColKey, value);
        }
    }

    @Override
    public String realmGet$delayInterest() {
        proxyState.getRealm$realm().checkIfValid();
        // Reading and writing use the same delayInterestColKey, so both address one column.
        return proxyState.getRow$realm().getString(columnInfo.delayInterestColKey);
    }

    @Override
    public void realmSet$delayInterest(String value) {
        // The return at the end of the construction branch stops the normal write path from
        // writing the value a second time.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.delayInterestColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.delayInterestColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.delayInterestColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.delayInterestColKey, value);
        }
    }

    @Override
    public String realmGet$fee() {
        proxyState.getRealm$realm().checkIfValid();
        // Empty text and null are distinct here: an empty string is stored and returned as is,
        // while null clears the column.
        return proxyState.getRow$realm().getString(columnInfo.feeColKey);
    }

    @Override
    public void realmSet$fee(String value) {
        // The same rules as the other setters apply; only the column key differs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.feeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.feeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.feeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.feeColKey, value);
        }
    }

    @Override
    public String realmGet$totalFee() {
        proxyState.getRealm$realm().checkIfValid();
        // totalFee is a column of its own; nothing here derives it from fee.
        return proxyState.getRow$realm().getString(columnInfo.totalFeeColKey);
    }

    @Override
    public void realmSet$totalFee(String value) {
        // Values set during construction with defaults accepted are written with the default flag,
        // the same as for the other fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalFeeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.totalFeeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalFeeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.totalFeeColKey, value);
        }
    }

    @Override
    public String realmGet$loanBalance() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored text is returned as is, with no conversion.
        return proxyState.getRow$realm().getString(columnInfo.loanBalanceColKey);
    }

    @Override
    public void realmSet$loanBalance(String value) {
        // The construction branch reads the row from proxyState, so proxyState must already be
        // injected when this setter is first called.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loanBalanceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.loanBalanceColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loanBalanceColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.loanBalanceColKey, value);
        }
    }

    @Override
    public String realmGet$assignPrincipal() {
        proxyState.getRealm$realm().checkIfValid();
        // As with the other getters, a deleted row or a closed Realm makes this throw rather than
        // return null.
        return proxyState.getRow$realm().getString(columnInfo.assignPrincipalColKey);
    }

    @Override
    public void realmSet$assignPrincipal(String value) {
        // Writes during construction go straight to the table, bypassing the realm check made on
        // the normal path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assignPrincipalColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.assignPrincipalColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assignPrincipalColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.assignPrincipalColKey, value);
        }
    }

    @Override
    public String realmGet$pdfLinkType() {
        proxyState.getRealm$realm().checkIfValid();
        // Last of the twelve getters; its column key is the last one assigned in the column-info
        // constructor.
        return proxyState.getRow$realm().getString(columnInfo.pdfLinkTypeColKey);
    }

    @Override
    public void realmSet$pdfLinkType(String value) {
        // After construction, each call is a separate database write; nothing is batched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pdfLinkTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pdfLinkTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pdfLinkTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pdfLinkTypeColKey, value);
        }
    }

    /**
     * Declares the table: a class that is not embedded, with room for 12 persisted and 0 computed
     * properties, then the 12 string properties themselves. On each property the three false flags
     * mark it as not a primary key, not indexed and not required, so every column accepts null. A
     * new field needs the count raised here and in the column-info constructor.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MobitTradeDisplayDto", false, 12, 0);
        builder.addPersistedProperty(NO_ALIAS, "businessDay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "statementId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "tradeMethodTradeType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "tradeMethodLoanRepaymentType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "tradeAmount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "normalInterest", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "delayInterest", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fee", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "totalFee", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "loanBalance", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "assignPrincipal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "pdfLinkType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns "Invalid object" without touching any field when the row is deleted or its Realm
     * closed. Otherwise it lists each field as {name:value}, so a null fee prints as {fee:null}.
     * Each getter runs twice per field, once for the null test and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MobitTradeDisplayDto = proxy[");
        stringBuilder.append("{businessDay:");
        stringBuilder.append(realmGet$businessDay() != null ? realmGet$businessDay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statementId:");
        stringBuilder.append(realmGet$statementId() != null ? realmGet$statementId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tradeMethodTradeType:");
        stringBuilder.append(realmGet$tradeMethodTradeType() != null ? realmGet$tradeMethodTradeType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tradeMethodLoanRepaymentType:");
        stringBuilder.append(realmGet$tradeMethodLoanRepaymentType() != null ? realmGet$tradeMethodLoanRepaymentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tradeAmount:");
        stringBuilder.append(realmGet$tradeAmount() != null ? realmGet$tradeAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalInterest:");
        stringBuilder.append(realmGet$normalInterest() != null ? realmGet$normalInterest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{delayInterest:");
        stringBuilder.append(realmGet$delayInterest() != null ? realmGet$delayInterest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fee:");
        stringBuilder.append(realmGet$fee() != null ? realmGet$fee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalFee:");
        stringBuilder.append(realmGet$totalFee() != null ? realmGet$totalFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loanBalance:");
        stringBuilder.append(realmGet$loanBalance() != null ? realmGet$loanBalance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignPrincipal:");
        stringBuilder.append(realmGet$assignPrincipal() != null ? realmGet$assignPrincipal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pdfLinkType:");
        stringBuilder.append(realmGet$pdfLinkType() != null ? realmGet$pdfLinkType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the file path, table name and row key. These are the same parts equals compares,
     * apart from frozen state and version, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starting from 17 and multiplying by 31 before each addition makes the result depend on
        // the order of the three parts.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding the high 32 bits into the low 32 keeps keys that differ only above bit 31 apart:
        // key 3 gives 3, while key 0x100000003 gives 3 XOR 1 = 2 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same row key in the same-named table of the
     * same file, and also match in frozen state and Realm version. The same row seen through a
     * frozen Realm and through a live one is therefore not equal. Plain instances and other
     * classes fail the exact-class test.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy aMobitTradeDisplayDto = (com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy)o;

        BaseRealm otherRealm = aMobitTradeDisplayDto.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match, so two frozen snapshots of one row taken at different versions
        // compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMobitTradeDisplayDto.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Row keys are compared last, after the cheaper Realm and table checks have all passed.
        if (proxyState.getRow$realm().getObjectKey() != aMobitTradeDisplayDto.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal class name that getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MobitTradeDisplayDto";
    }

    /**
     * Holds the column key for each of the twelve fields, looked up once per schema so getters and
     * setters never search columns by name.
     */
    public static final class MobitTradeDisplayDtoColumnInfo extends ColumnInfo {
        public long businessDayColKey;
        public long statementIdColKey;
        public long tradeMethodTradeTypeColKey;
        public long tradeMethodLoanRepaymentTypeColKey;
        public long tradeAmountColKey;
        public long normalInterestColKey;
        public long delayInterestColKey;
        public long feeColKey;
        public long totalFeeColKey;
        public long loanBalanceColKey;
        public long assignPrincipalColKey;
        public long pdfLinkTypeColKey;

        public MobitTradeDisplayDtoColumnInfo(OsSchemaInfo schemaInfo) {
            // 12 is the number of columns registered below; the base class is sized with it.
            super(12);
            // The lookup name must match the class name given in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MobitTradeDisplayDto");
            // addColumnDetails records the column under its Java name and its stored name, the
            // same string here, and returns the key that the getters and setters use.
            this.businessDayColKey = addColumnDetails("businessDay", "businessDay", objectSchemaInfo);
            this.statementIdColKey = addColumnDetails("statementId", "statementId", objectSchemaInfo);
            this.tradeMethodTradeTypeColKey = addColumnDetails("tradeMethodTradeType", "tradeMethodTradeType", objectSchemaInfo);
            this.tradeMethodLoanRepaymentTypeColKey = addColumnDetails("tradeMethodLoanRepaymentType", "tradeMethodLoanRepaymentType", objectSchemaInfo);
            this.tradeAmountColKey = addColumnDetails("tradeAmount", "tradeAmount", objectSchemaInfo);
            this.normalInterestColKey = addColumnDetails("normalInterest", "normalInterest", objectSchemaInfo);
            this.delayInterestColKey = addColumnDetails("delayInterest", "delayInterest", objectSchemaInfo);
            this.feeColKey = addColumnDetails("fee", "fee", objectSchemaInfo);
            this.totalFeeColKey = addColumnDetails("totalFee", "totalFee", objectSchemaInfo);
            this.loanBalanceColKey = addColumnDetails("loanBalance", "loanBalance", objectSchemaInfo);
            this.assignPrincipalColKey = addColumnDetails("assignPrincipal", "assignPrincipal", objectSchemaInfo);
            this.pdfLinkTypeColKey = addColumnDetails("pdfLinkType", "pdfLinkType", objectSchemaInfo);
        }

        public MobitTradeDisplayDtoColumnInfo(ColumnInfo src, boolean mutable) {
            // Used by copy(boolean): the base class takes its own state and the mutable flag from
            // src, then copy(src, this) copies the twelve keys.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns an independent copy whose keys can change without affecting this one when
            // mutable is true.
            return new MobitTradeDisplayDtoColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be instances of this class or these casts throw
            // ClassCastException. Every key is copied one by one, so a new field needs its own
            // line here as well.
            final MobitTradeDisplayDtoColumnInfo src = (MobitTradeDisplayDtoColumnInfo) rawSrc;
            final MobitTradeDisplayDtoColumnInfo dst = (MobitTradeDisplayDtoColumnInfo) rawDst;
            dst.businessDayColKey = src.businessDayColKey;
            dst.statementIdColKey = src.statementIdColKey;
            dst.tradeMethodTradeTypeColKey = src.tradeMethodTradeTypeColKey;
            dst.tradeMethodLoanRepaymentTypeColKey = src.tradeMethodLoanRepaymentTypeColKey;
            dst.tradeAmountColKey = src.tradeAmountColKey;
            dst.normalInterestColKey = src.normalInterestColKey;
            dst.delayInterestColKey = src.delayInterestColKey;
            dst.feeColKey = src.feeColKey;
            dst.totalFeeColKey = src.totalFeeColKey;
            dst.loanBalanceColKey = src.loanBalanceColKey;
            dst.assignPrincipalColKey = src.assignPrincipalColKey;
            dst.pdfLinkTypeColKey = src.pdfLinkTypeColKey;
        }
    }
}
