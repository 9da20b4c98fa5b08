/*
 * Maps the CommonPointRO model onto a Realm table. The table's primary key is the nullable string
 * cardIdentifyKey, and it also holds one required long, totalAmount, and six nullable strings.
 * Static methods move data into the table along three routes: object copies through
 * OsObjectBuilder (copy, update, copyOrUpdate), direct native writes addressed by object key
 * (insert, insertOrUpdate), and JSON input (createOrUpdateUsingJsonObject, createUsingJsonStream).
 * The update-capable routes look the primary key up first and reuse a found row, and the insert
 * routes record each source's object key in a caller-supplied cache so a repeated source is
 * handled once. Instances are managed proxies: they take their Realm, row and column keys from
 * BaseRealm.objectContext, which the creating code sets just before construction and clears right
 * after. Their getters and setters then read and write that row through the column keys held in
 * CommonPointROColumnInfo.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.db.CommonPointRO;

import io.realm.exceptions.RealmException;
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
 * Subclass of the model whose overridden accessors work on a native row instead of Java fields; an
 * instance is usable only once proxyState and columnInfo hold a Realm, a row and column keys.
 */
public class com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy extends CommonPointRO
    implements RealmObjectProxy
{

    /**
     * Column keys for this instance's table, taken from the object context in
     * realm$injectObjectContext; every getter and setter indexes the row with them.
     */
    public CommonPointROColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded fields for this instance;
     * it stays null until realm$injectObjectContext fills it, and that method returns early once
     * it is set.
     */
    public ProxyState<CommonPointRO> proxyState;
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, so getExpectedObjectSchemaInfo hands out the same
     * schema object on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy()
    {
        // This dereferences proxyState, so it must already be set when the body runs; the creating
        // code in this class fills the object context right before new so the state can be taken
        // from it. Marking construction finished switches every setter from its construction
        // branch to direct row writes, and from then on realmSet$cardIdentifyKey throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Always creates a new row holding all eight fields of the source, including its primary key,
     * in one createNewObject call. If the source is already in the cache, the proxy made for it
     * earlier is returned instead, so one source object yields one row per operation.
     */
    public static CommonPointRO copy(Realm realm, CommonPointROColumnInfo commonPointROColumnInfo, CommonPointRO commonPointRO, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        // Cache hit: this source was already copied during this operation, so its proxy is reused
        // rather than writing a second row.
        RealmObjectProxy realmObjectProxy = cache.get(commonPointRO);
        if(realmObjectProxy != null)
        {
            return (CommonPointRO)realmObjectProxy;
        }
        Table table = realm.getTable(CommonPointRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(commonPointROColumnInfo.cardIdentifyKeyColKey, commonPointRO.realmGet$cardIdentifyKey());
        // totalAmount is a primitive long on the model, so it is boxed for the builder and is
        // never null here.
        builder.addInteger(commonPointROColumnInfo.totalAmountColKey, Long.valueOf(commonPointRO.realmGet$totalAmount()));
        builder.addString(commonPointROColumnInfo.accntTgStsColKey, commonPointRO.realmGet$accntTgSts());
        builder.addString(commonPointROColumnInfo.limitYearColKey, commonPointRO.realmGet$limitYear());
        builder.addString(commonPointROColumnInfo.limitMonthColKey, commonPointRO.realmGet$limitMonth());
        builder.addString(commonPointROColumnInfo.limitDayColKey, commonPointRO.realmGet$limitDay());
        builder.addString(commonPointROColumnInfo.commonPointAcctColKey, commonPointRO.realmGet$commonPointAcct());
        builder.addString(commonPointROColumnInfo.mlTransAblePointColKey, commonPointRO.realmGet$mlTransAblePoint());
        // createNewObject writes the row, and newProxyInstance then wraps that row in a managed
        // proxy bound to this Realm.
        CommonPointRO copy = com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.newProxyInstance(realm, builder.createNewObject());
        // Caching the proxy under the source lets later references to the same source in this
        // operation reuse the row instead of copying it again.
        cache.put(commonPointRO, (RealmObjectProxy)copy);
        return copy;
    }

    /**
     * Returns a managed CommonPointRO and picks one of three outcomes. If the object already
     * belongs to this Realm file, it is returned itself. If update is true and a row with the same
     * cardIdentifyKey exists, that row is overwritten in place. Otherwise a new row is copied.
     * Example with update true and source key "A": a row keyed "A" is found, a proxy bound to it
     * is cached, and update overwrites its columns; had no such row existed, flag drops to false
     * and copy inserts a new row.
     */
    public static CommonPointRO copyOrUpdate(Realm realm, CommonPointROColumnInfo commonPointROColumnInfo, CommonPointRO commonPointRO, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        // Frozen objects skip this shortcut and go through the lookup and copy steps like
        // unmanaged ones, even when they come from this Realm.
        if((commonPointRO instanceof RealmObjectProxy) && !RealmObject.isFrozen(commonPointRO)) {
            if(((RealmObjectProxy)commonPointRO).realmGet$proxyState().getRealm$realm() != null)
            {
                BaseRealm baseRealm = ((RealmObjectProxy)commonPointRO).realmGet$proxyState().getRealm$realm();
                // A managed object owned by a Realm instance on another thread is rejected before
                // anything is written.
                if(baseRealm.threadId != realm.threadId)
                {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already stored here, so it is
                // returned unchanged and nothing is written.
                if(baseRealm.getPath().equals(realm.getPath()))
                {
                    return commonPointRO;
                }
            }
        }
        // Fetched up front but used only on the update path, to bind a new proxy to the row that
        // was found.
        io.realm.BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy = cache.get(commonPointRO);
        if(realmObjectProxy != null)
        {
            return (CommonPointRO)realmObjectProxy;
        }
        com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy commonPointRORealmProxy = null;
        boolean flag = update;
        // Only the update path looks up the primary key; with update false the object always goes
        // to copy.
        if(flag)
        {
            Table table = realm.getTable(CommonPointRO.class);
            long cardIdentifyKeyColKey = commonPointROColumnInfo.cardIdentifyKeyColKey;
            String s = commonPointRO.realmGet$cardIdentifyKey();
            long l;
            // Null is an allowed primary key value, so a null source key searches for the row
            // whose key column is null.
            if(s == null)
            {
                l = table.findFirstNull(cardIdentifyKeyColKey);
            } else
            {
                l = table.findFirstString(cardIdentifyKeyColKey, s);
            }
            // -1 means no row has this key, so the object is copied as new instead of updated.
            if(l != -1L)
            {
                try
                {
                    // The context must hold the Realm, the row and the column info while the proxy
                    // is constructed, because the proxy takes its state from it. The finally
                    // clears it even if construction throws, so no later construction picks up
                    // this row.
                    realmObjectContext.set(realm, table.getUncheckedRow(l), commonPointROColumnInfo, false, Collections.emptyList());
                    commonPointRORealmProxy = new com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy();
                    cache.put(commonPointRO, commonPointRORealmProxy);
                }
                finally
                {
                    realmObjectContext.clear();
                }
            } else
            {
                // No matching row: fall back to copy, which creates a fresh row.
                flag = false;
            }
        }
        if(flag)
        {
            // Here commonPointRORealmProxy is the proxy for the existing row and commonPointRO
            // supplies the new values.
            return com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.update(realm, commonPointROColumnInfo, commonPointRORealmProxy, commonPointRO, cache, flags);
        } else
        {
            return com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.copy(realm, commonPointROColumnInfo, commonPointRO, update, cache, flags);
        }
    }

    /**
     * Resolves this class's column keys from the given schema; the result is what the static
     * methods receive as commonPointROColumnInfo.
     */
    public static CommonPointROColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
    {
        return new CommonPointROColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged CommonPointRO with the same field values as a managed one, limited by
     * depth. It returns null when the source is null or currentDepth exceeds maxDepth; for
     * example, currentDepth 2 with maxDepth 1 gives null. The cache maps each source to its copy
     * and to the shallowest depth at which it was copied. A source met again at the same or a
     * deeper level returns the existing copy, while meeting it at a shallower level refills that
     * same copy and lowers its recorded depth.
     */
    public static CommonPointRO createDetachedCopy(CommonPointRO commonPointRO, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache)
    {
        if(currentDepth > maxDepth || commonPointRO == null)
        {
            return null;
        }
        // The cache value pairs the copy with its minDepth; a missing entry means this source has
        // not been detached yet in this call tree.
        CacheData<RealmModel> cacheData = (CacheData)cache.get(commonPointRO);
        CommonPointRO commonPointRO1 = null;
        if(cacheData == null)
        {
            commonPointRO1 = new CommonPointRO();
            // Registered before the fields are filled, so any later lookup of this source during
            // the same detach finds this copy.
            cache.put(commonPointRO, new RealmObjectProxy.CacheData(currentDepth, commonPointRO1));
        } else
        if(currentDepth >= cacheData.minDepth)
        {
            return (CommonPointRO)cacheData.object;
        } else
        {
            // Met at a shallower depth than before, for example depth 0 after an earlier depth 2:
            // the same copy object is reused, and its minDepth is lowered to 0 before the fields
            // are written again.
            commonPointRO1 = (CommonPointRO)cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        Realm realm = (Realm)((RealmObjectProxy)commonPointRO).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getters, which check the Realm is usable, and
        // stored through the setters of a plain CommonPointRO.
        commonPointRO1.realmSet$cardIdentifyKey(commonPointRO.realmGet$cardIdentifyKey());
        commonPointRO1.realmSet$totalAmount(commonPointRO.realmGet$totalAmount());
        commonPointRO1.realmSet$accntTgSts(commonPointRO.realmGet$accntTgSts());
        commonPointRO1.realmSet$limitYear(commonPointRO.realmGet$limitYear());
        commonPointRO1.realmSet$limitMonth(commonPointRO.realmGet$limitMonth());
        commonPointRO1.realmSet$limitDay(commonPointRO.realmGet$limitDay());
        commonPointRO1.realmSet$commonPointAcct(commonPointRO.realmGet$commonPointAcct());
        commonPointRO1.realmSet$mlTransAblePoint(commonPointRO.realmGet$mlTransAblePoint());
        return commonPointRO1;
    }

    /**
     * Describes the table this proxy expects: class CommonPointRO with 8 persisted properties and
     * 0 computed ones. The first flag after the type marks cardIdentifyKey as the primary key, and
     * the last flag marks only totalAmount as required, which matches the null checks on
     * totalAmount in both JSON paths; the six remaining strings are optional.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
    {
        io.realm.internal.OsObjectSchemaInfo.Builder builder = new io.realm.internal.OsObjectSchemaInfo.Builder("", "CommonPointRO", false, 8, 0);
        // One STRING type value is reused for all seven string columns.
        io.realm.RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.addPersistedProperty("", "cardIdentifyKey", realmFieldType, true, false, false);
        builder.addPersistedProperty("", "totalAmount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "accntTgSts", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "limitYear", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "limitMonth", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "limitDay", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "commonPointAcct", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "mlTransAblePoint", realmFieldType, false, false, false);
        return builder.build();
    }

    /**
     * Creates or updates a managed CommonPointRO from a JSONObject and returns it. With update
     * true and a row already holding the JSON's cardIdentifyKey, that row is reused. Otherwise a
     * new object is created with that key, and the call throws if the JSON has no cardIdentifyKey
     * at all. After that, only keys present in the JSON are written, so absent keys leave an
     * existing row's values as they were; an explicit JSON null clears a string column but is
     * refused for totalAmount.
     */
    public static CommonPointRO createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update)
        throws JSONException
    {
        // Empty exclusion list, passed to createObjectInternal when a new object is made below.
        List list = Collections.emptyList();
        com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy commonPointRORealmProxy = null;
        if(update)
        {
            Table table = realm.getTable(CommonPointRO.class);
            long column = ((CommonPointROColumnInfo)realm.getSchema().getColumnInfo(CommonPointRO.class)).cardIdentifyKeyColKey;
            long l;
            // A JSON null key looks for the row whose key is null, in line with the nullable
            // primary key.
            if(jSONObject.isNull("cardIdentifyKey"))
            {
                l = table.findFirstNull(column);
            } else
            {
                l = table.findFirstString(column, jSONObject.getString("cardIdentifyKey"));
            }
            // -1 means no matching row; the proxy then stays null and a new object is created
            // below.
            if(l != -1L)
            {
                io.realm.BaseRealm.RealmObjectContext realmObjectContext = (io.realm.BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
                try
                {
                    // The proxy is built while the context holds the found row, and the finally
                    // clears the context even if construction fails.
                    realmObjectContext.set(realm, table.getUncheckedRow(l), realm.getSchema().getColumnInfo(CommonPointRO.class), false, Collections.emptyList());
                    commonPointRORealmProxy = new com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy();
                }
                finally
                {
                    realmObjectContext.clear();
                }
            }
        }
        // Reached when update is false or the key lookup found nothing.
        if(commonPointRORealmProxy == null)
        {
            if(jSONObject.has("cardIdentifyKey"))
            {
                if(jSONObject.isNull("cardIdentifyKey"))
                {
                    // The primary key is handed to createObjectInternal here because
                    // realmSet$cardIdentifyKey refuses any change once the object exists.
                    commonPointRORealmProxy = (com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy)realm.createObjectInternal(CommonPointRO.class, null, true, list);
                } else
                {
                    commonPointRORealmProxy = (com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy)realm.createObjectInternal(CommonPointRO.class, jSONObject.getString("cardIdentifyKey"), true, list);
                }
            } else
            {
                // Without a primary key in the JSON no row can be chosen or created, so this fails
                // before any object is made.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cardIdentifyKey'.");
            }
        }
        if(jSONObject.has("totalAmount"))
        {
            if(jSONObject.isNull("totalAmount"))
            {
                // totalAmount is a required column: an explicit JSON null is refused, while an
                // absent key simply leaves the stored value alone.
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalAmount' to null.");
            }
            // The proxy has finished construction, so this setter takes its direct-write branch
            // and changes the row at once.
            commonPointRORealmProxy.realmSet$totalAmount(jSONObject.getLong("totalAmount"));
        }
        if(jSONObject.has("accntTgSts"))
        {
            // For string columns an explicit JSON null clears the column; the same pattern repeats
            // for each optional field below.
            if(jSONObject.isNull("accntTgSts"))
            {
                commonPointRORealmProxy.realmSet$accntTgSts(null);
            } else
            {
                commonPointRORealmProxy.realmSet$accntTgSts(jSONObject.getString("accntTgSts"));
            }
        }
        if(jSONObject.has("limitYear"))
        {
            if(jSONObject.isNull("limitYear"))
            {
                commonPointRORealmProxy.realmSet$limitYear(null);
            } else
            {
                commonPointRORealmProxy.realmSet$limitYear(jSONObject.getString("limitYear"));
            }
        }
        if(jSONObject.has("limitMonth"))
        {
            if(jSONObject.isNull("limitMonth"))
            {
                commonPointRORealmProxy.realmSet$limitMonth(null);
            } else
            {
                commonPointRORealmProxy.realmSet$limitMonth(jSONObject.getString("limitMonth"));
            }
        }
        if(jSONObject.has("limitDay"))
        {
            if(jSONObject.isNull("limitDay"))
            {
                commonPointRORealmProxy.realmSet$limitDay(null);
            } else
            {
                commonPointRORealmProxy.realmSet$limitDay(jSONObject.getString("limitDay"));
            }
        }
        if(jSONObject.has("commonPointAcct"))
        {
            if(jSONObject.isNull("commonPointAcct"))
            {
                commonPointRORealmProxy.realmSet$commonPointAcct(null);
            } else
            {
                commonPointRORealmProxy.realmSet$commonPointAcct(jSONObject.getString("commonPointAcct"));
            }
        }
        if(jSONObject.has("mlTransAblePoint"))
        {
            if(jSONObject.isNull("mlTransAblePoint"))
            {
                commonPointRORealmProxy.realmSet$mlTransAblePoint(null);
            } else
            {
                commonPointRORealmProxy.realmSet$mlTransAblePoint(jSONObject.getString("mlTransAblePoint"));
            }
        }
        return commonPointRORealmProxy;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged CommonPointRO, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same cardIdentifyKey is overwritten and a
     * missing one is created. Unknown names are skipped, a JSON null clears a string field, and a
     * null totalAmount throws. The primary key check runs only after endObject, so a stream
     * without cardIdentifyKey has been fully read before the exception.
     */
    @TargetApi(11)
    public static CommonPointRO createUsingJsonStream(Realm realm, JsonReader jsonReader)
        throws IOException
    {
        // Fields are gathered on a plain object first; nothing touches the Realm until the whole
        // object has been read.
        CommonPointRO commonPointRO = new CommonPointRO();
        jsonReader.beginObject();
        // A separate flag is needed because a JSON null key and an absent key both leave the field
        // null, and only absence is an error.
        boolean foundPrimaryKey = false;
        while (jsonReader.hasNext())
        {
            String s = jsonReader.nextName();
            if(!s.equals("cardIdentifyKey"))
            {
                if(s.equals("totalAmount"))
                {
                    if(jsonReader.peek() == JsonToken.NULL)
                    {
                        // The null token is consumed before the exception is thrown.
                        jsonReader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'totalAmount' to null.");
                    } else
                    {
                        // nextLong fills the primitive field; a missing totalAmount leaves the
                        // plain object's own value in place.
                        commonPointRO.realmSet$totalAmount(jsonReader.nextLong());
                    }
                } else
                if(s.equals("accntTgSts"))
                {
                    // String fields accept JSON null: the token is skipped and the field is set to
                    // null.
                    if(jsonReader.peek() != JsonToken.NULL)
                    {
                        commonPointRO.realmSet$accntTgSts(jsonReader.nextString());
                    } else
                    {
                        jsonReader.skipValue();
                        commonPointRO.realmSet$accntTgSts(null);
                    }
                } else
                if(s.equals("limitYear"))
                {
                    if(jsonReader.peek() != JsonToken.NULL)
                    {
                        commonPointRO.realmSet$limitYear(jsonReader.nextString());
                    } else
                    {
                        jsonReader.skipValue();
                        commonPointRO.realmSet$limitYear(null);
                    }
                } else
                if(s.equals("limitMonth"))
                {
                    if(jsonReader.peek() != JsonToken.NULL)
                    {
                        commonPointRO.realmSet$limitMonth(jsonReader.nextString());
                    } else
                    {
                        jsonReader.skipValue();
                        commonPointRO.realmSet$limitMonth(null);
                    }
                } else
                if(s.equals("limitDay"))
                {
                    if(jsonReader.peek() != JsonToken.NULL)
                    {
                        commonPointRO.realmSet$limitDay(jsonReader.nextString());
                    } else
                    {
                        jsonReader.skipValue();
                        commonPointRO.realmSet$limitDay(null);
                    }
                } else
                if(s.equals("commonPointAcct"))
                {
                    if(jsonReader.peek() != JsonToken.NULL)
                    {
                        commonPointRO.realmSet$commonPointAcct(jsonReader.nextString());
                    } else
                    {
                        jsonReader.skipValue();
                        commonPointRO.realmSet$commonPointAcct(null);
                    }
                } else
                if(s.equals("mlTransAblePoint"))
                {
                    if(jsonReader.peek() != JsonToken.NULL)
                    {
                        commonPointRO.realmSet$mlTransAblePoint(jsonReader.nextString());
                    } else
                    {
                        jsonReader.skipValue();
                        commonPointRO.realmSet$mlTransAblePoint(null);
                    }
                } else
                {
                    // Names this class does not know are skipped together with their values, so
                    // extra JSON fields do not stop parsing.
                    jsonReader.skipValue();
                }
            } else
            {
                // cardIdentifyKey may be null; either way the key counts as found.
                if(jsonReader.peek() == JsonToken.NULL)
                {
                    jsonReader.skipValue();
                    commonPointRO.realmSet$cardIdentifyKey(null);
                } else
                {
                    commonPointRO.realmSet$cardIdentifyKey(jsonReader.nextString());
                }
                foundPrimaryKey = true;
            }
        }
        // The object is closed before the key check, so the reader sits past this object even when
        // the call then throws.
        jsonReader.endObject();
        if(foundPrimaryKey)
        {
            // copyToRealmOrUpdate decides between insert and overwrite by cardIdentifyKey.
            return (CommonPointRO)realm.copyToRealmOrUpdate(commonPointRO);
        } else
        {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cardIdentifyKey'.");
        }
    }

    /**
     * Returns the schema built once at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
    {
        return expectedObjectSchemaInfo;
    }

    /**
     * Must match the class name in the expected schema, in ClassNameHelper and in the lookup done
     * by CommonPointROColumnInfo.
     */
    public static String getSimpleClassName()
    {
        return "CommonPointRO";
    }

    /**
     * Writes one object straight into the table and returns its object key, without building a
     * proxy. An object already managed by this Realm file and not frozen just yields its existing
     * key. Otherwise the primary key is looked up; a found key goes to
     * Table.throwDuplicatePrimaryKeyException instead of being overwritten. The object key is
     * cached under the source before the field writes, and null strings are not written at all,
     * unlike insertOrUpdate, which writes them as explicit nulls.
     */
    public static long insert(Realm realm, CommonPointRO commonPointRO, Map<RealmModel, Long> cache)
    {
        if((commonPointRO instanceof RealmObjectProxy) && !RealmObject.isFrozen(commonPointRO)) {
            if(((RealmObjectProxy)commonPointRO).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)commonPointRO).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
            {
                // Already managed here, so its current object key is returned and nothing is
                // written.
                return ((RealmObjectProxy)commonPointRO).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CommonPointRO.class);
        // The native table pointer lets the following writes go straight through Table's static
        // native setters.
        long nativePtr = table.getNativePtr();
        CommonPointROColumnInfo commonPointROColumnInfo = (CommonPointROColumnInfo)realm.getSchema().getColumnInfo(CommonPointRO.class);
        long cardIdentifyKeyColKey = commonPointROColumnInfo.cardIdentifyKeyColKey;
        String s = commonPointRO.realmGet$cardIdentifyKey();
        long objKey;
        if(s == null)
        {
            objKey = Table.nativeFindFirstNull(nativePtr, cardIdentifyKeyColKey);
        } else
        {
            objKey = Table.nativeFindFirstString(nativePtr, cardIdentifyKeyColKey, s);
        }
        // -1 means the key is free, so a row is created with this primary key already set; any
        // other value means the key is taken.
        if(objKey == -1L)
        {
            objKey = OsObject.createRowWithPrimaryKey(table, cardIdentifyKeyColKey, s);
        } else
        {
            // A taken key is handed to the duplicate-key routine; insertOrUpdate has no such
            // branch and writes over the found row instead.
            Table.throwDuplicatePrimaryKeyException(s);
        }
        cache.put(commonPointRO, Long.valueOf(objKey));
        // totalAmount is a primitive, so it is always written, even when it is 0.
        Table.nativeSetLong(nativePtr, commonPointROColumnInfo.totalAmountColKey, objKey, commonPointRO.realmGet$totalAmount(), false);
        String s1 = commonPointRO.realmGet$accntTgSts();
        // A null value skips the write, so the column keeps whatever the new row was created with.
        if(s1 != null)
        {
            Table.nativeSetString(nativePtr, commonPointROColumnInfo.accntTgStsColKey, objKey, s1, false);
        }
        s1 = commonPointRO.realmGet$limitYear();
        if(s1 != null)
        {
            Table.nativeSetString(nativePtr, commonPointROColumnInfo.limitYearColKey, objKey, s1, false);
        }
        s1 = commonPointRO.realmGet$limitMonth();
        if(s1 != null)
        {
            Table.nativeSetString(nativePtr, commonPointROColumnInfo.limitMonthColKey, objKey, s1, false);
        }
        s1 = commonPointRO.realmGet$limitDay();
        if(s1 != null)
        {
            Table.nativeSetString(nativePtr, commonPointROColumnInfo.limitDayColKey, objKey, s1, false);
        }
        s1 = commonPointRO.realmGet$commonPointAcct();
        if(s1 != null)
        {
            Table.nativeSetString(nativePtr, commonPointROColumnInfo.commonPointAcctColKey, objKey, s1, false);
        }
        s1 = commonPointRO.realmGet$mlTransAblePoint();
        if(s1 != null)
        {
            Table.nativeSetString(nativePtr, commonPointROColumnInfo.mlTransAblePointColKey, objKey, s1, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column keys are fetched once, then each
     * object the iterator yields is handled in turn. Objects already in the cache are skipped, so
     * the same instance appearing twice is written once. Managed objects of this Realm are mapped
     * to their existing keys without writing. Every other object goes through the same key lookup,
     * duplicate-key branch and null-skipping writes as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache)
    {
        Table table = realm.getTable(CommonPointRO.class);
        long nativePtr = table.getNativePtr();
        CommonPointROColumnInfo commonPointROColumnInfo = (CommonPointROColumnInfo)realm.getSchema().getColumnInfo(CommonPointRO.class);
        long cardIdentifyKeyColKey = commonPointROColumnInfo.cardIdentifyKeyColKey;
        while(iterator.hasNext()) 
        {
            CommonPointRO realmModel = (CommonPointRO)iterator.next();
            // The cache is shared with the caller, so an object handled earlier in this call, or
            // before it, is not written again.
            if(!cache.containsKey(realmModel))
            {
                if((realmModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmModel)) {
                    if(((RealmObjectProxy)realmModel).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)realmModel).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
                    {
                        // Recorded in the cache so a repeat of this object is skipped, then the
                        // loop moves on without writing.
                        cache.put(realmModel, Long.valueOf(((RealmObjectProxy)realmModel).realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                String s = realmModel.realmGet$cardIdentifyKey();
                long objKey;
                if(s == null)
                {
                    objKey = Table.nativeFindFirstNull(nativePtr, cardIdentifyKeyColKey);
                } else
                {
                    objKey = Table.nativeFindFirstString(nativePtr, cardIdentifyKeyColKey, s);
                }
                if(objKey == -1L)
                {
                    objKey = OsObject.createRowWithPrimaryKey(table, cardIdentifyKeyColKey, s);
                } else
                {
                    // Same duplicate-key handling as the single insert.
                    Table.throwDuplicatePrimaryKeyException(s);
                }
                // Cached before the field writes, as in the single insert.
                cache.put(realmModel, Long.valueOf(objKey));
                Table.nativeSetLong(nativePtr, commonPointROColumnInfo.totalAmountColKey, objKey, realmModel.realmGet$totalAmount(), false);
                String s1 = realmModel.realmGet$accntTgSts();
                if(s1 != null)
                {
                    Table.nativeSetString(nativePtr, commonPointROColumnInfo.accntTgStsColKey, objKey, s1, false);
                }
                s1 = realmModel.realmGet$limitYear();
                if(s1 != null)
                {
                    Table.nativeSetString(nativePtr, commonPointROColumnInfo.limitYearColKey, objKey, s1, false);
                }
                s1 = realmModel.realmGet$limitMonth();
                if(s1 != null)
                {
                    Table.nativeSetString(nativePtr, commonPointROColumnInfo.limitMonthColKey, objKey, s1, false);
                }
                s1 = realmModel.realmGet$limitDay();
                if(s1 != null)
                {
                    Table.nativeSetString(nativePtr, commonPointROColumnInfo.limitDayColKey, objKey, s1, false);
                }
                s1 = realmModel.realmGet$commonPointAcct();
                if(s1 != null)
                {
                    Table.nativeSetString(nativePtr, commonPointROColumnInfo.commonPointAcctColKey, objKey, s1, false);
                }
                s1 = realmModel.realmGet$mlTransAblePoint();
                if(s1 != null)
                {
                    Table.nativeSetString(nativePtr, commonPointROColumnInfo.mlTransAblePointColKey, objKey, s1, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row already holding the same cardIdentifyKey is reused and overwritten
     * rather than refused. All seven value columns are written every time, with null strings
     * written as explicit nulls, so the row ends up matching the source even when it held older
     * values. The same managed-object shortcut returns the existing key without writing.
     */
    public static long insertOrUpdate(Realm realm, CommonPointRO commonPointRO, Map<RealmModel, Long> cache)
    {
        if((commonPointRO instanceof RealmObjectProxy) && !RealmObject.isFrozen(commonPointRO)) {
            if(((RealmObjectProxy)commonPointRO).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)commonPointRO).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
            {
                return ((RealmObjectProxy)commonPointRO).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CommonPointRO.class);
        long nativePtr = table.getNativePtr();
        CommonPointROColumnInfo commonPointROColumnInfo = (CommonPointROColumnInfo)realm.getSchema().getColumnInfo(CommonPointRO.class);
        long cardIdentifyKeyColKey = commonPointROColumnInfo.cardIdentifyKeyColKey;
        String s = commonPointRO.realmGet$cardIdentifyKey();
        long objKey;
        if(s == null)
        {
            objKey = Table.nativeFindFirstNull(nativePtr, cardIdentifyKeyColKey);
        } else
        {
            objKey = Table.nativeFindFirstString(nativePtr, cardIdentifyKeyColKey, s);
        }
        // Only a missing key creates a row; a found row keeps its object key and is updated in
        // place.
        if(objKey == -1L)
        {
            objKey = OsObject.createRowWithPrimaryKey(table, cardIdentifyKeyColKey, s);
        }
        // Cached before the writes, so a cycle back to this source within the same operation finds
        // its key.
        cache.put(commonPointRO, Long.valueOf(objKey));
        Table.nativeSetLong(nativePtr, commonPointROColumnInfo.totalAmountColKey, objKey, commonPointRO.realmGet$totalAmount(), false);
        String s1 = commonPointRO.realmGet$accntTgSts();
        if(s1 != null)
        {
            Table.nativeSetString(nativePtr, commonPointROColumnInfo.accntTgStsColKey, objKey, s1, false);
        } else
        {
            // Needed because the row may already exist: without an explicit null, an old value
            // would survive the update.
            Table.nativeSetNull(nativePtr, commonPointROColumnInfo.accntTgStsColKey, objKey, false);
        }
        s1 = commonPointRO.realmGet$limitYear();
        if(s1 != null)
        {
            Table.nativeSetString(nativePtr, commonPointROColumnInfo.limitYearColKey, objKey, s1, false);
        } else
        {
            Table.nativeSetNull(nativePtr, commonPointROColumnInfo.limitYearColKey, objKey, false);
        }
        s1 = commonPointRO.realmGet$limitMonth();
        if(s1 != null)
        {
            Table.nativeSetString(nativePtr, commonPointROColumnInfo.limitMonthColKey, objKey, s1, false);
        } else
        {
            Table.nativeSetNull(nativePtr, commonPointROColumnInfo.limitMonthColKey, objKey, false);
        }
        s1 = commonPointRO.realmGet$limitDay();
        if(s1 != null)
        {
            Table.nativeSetString(nativePtr, commonPointROColumnInfo.limitDayColKey, objKey, s1, false);
        } else
        {
            Table.nativeSetNull(nativePtr, commonPointROColumnInfo.limitDayColKey, objKey, false);
        }
        s1 = commonPointRO.realmGet$commonPointAcct();
        if(s1 != null)
        {
            Table.nativeSetString(nativePtr, commonPointROColumnInfo.commonPointAcctColKey, objKey, s1, false);
        } else
        {
            Table.nativeSetNull(nativePtr, commonPointROColumnInfo.commonPointAcctColKey, objKey, false);
        }
        s1 = commonPointRO.realmGet$mlTransAblePoint();
        if(s1 != null)
        {
            Table.nativeSetString(nativePtr, commonPointROColumnInfo.mlTransAblePointColKey, objKey, s1, false);
        } else
        {
            Table.nativeSetNull(nativePtr, commonPointROColumnInfo.mlTransAblePointColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. It uses the same cache skip and managed-object shortcut as the
     * bulk insert, and the same create-or-reuse lookup and explicit null writes as the single
     * insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache)
    {
        Table table = realm.getTable(CommonPointRO.class);
        long nativePtr = table.getNativePtr();
        CommonPointROColumnInfo commonPointROColumnInfo = (CommonPointROColumnInfo)realm.getSchema().getColumnInfo(CommonPointRO.class);
        long cardIdentifyKeyColKey = commonPointROColumnInfo.cardIdentifyKeyColKey;
        while(iterator.hasNext()) 
        {
            CommonPointRO realmModel = (CommonPointRO)iterator.next();
            // Skips objects already handled through this cache, so a repeated instance is written
            // once.
            if(!cache.containsKey(realmModel))
            {
                if((realmModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmModel)) {
                    if(((RealmObjectProxy)realmModel).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)realmModel).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
                    {
                        cache.put(realmModel, Long.valueOf(((RealmObjectProxy)realmModel).realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                String s = realmModel.realmGet$cardIdentifyKey();
                long objKey;
                if(s == null)
                {
                    objKey = Table.nativeFindFirstNull(nativePtr, cardIdentifyKeyColKey);
                } else
                {
                    objKey = Table.nativeFindFirstString(nativePtr, cardIdentifyKeyColKey, s);
                }
                // An existing row with this key is reused; only a free key creates a new row.
                if(objKey == -1L)
                {
                    objKey = OsObject.createRowWithPrimaryKey(table, cardIdentifyKeyColKey, s);
                }
                cache.put(realmModel, Long.valueOf(objKey));
                Table.nativeSetLong(nativePtr, commonPointROColumnInfo.totalAmountColKey, objKey, realmModel.realmGet$totalAmount(), false);
                String s1 = realmModel.realmGet$accntTgSts();
                if(s1 != null)
                {
                    Table.nativeSetString(nativePtr, commonPointROColumnInfo.accntTgStsColKey, objKey, s1, false);
                } else
                {
                    // Clears the column on an existing row when the source value is null, as in
                    // the single insertOrUpdate.
                    Table.nativeSetNull(nativePtr, commonPointROColumnInfo.accntTgStsColKey, objKey, false);
                }
                s1 = realmModel.realmGet$limitYear();
                if(s1 != null)
                {
                    Table.nativeSetString(nativePtr, commonPointROColumnInfo.limitYearColKey, objKey, s1, false);
                } else
                {
                    Table.nativeSetNull(nativePtr, commonPointROColumnInfo.limitYearColKey, objKey, false);
                }
                s1 = realmModel.realmGet$limitMonth();
                if(s1 != null)
                {
                    Table.nativeSetString(nativePtr, commonPointROColumnInfo.limitMonthColKey, objKey, s1, false);
                } else
                {
                    Table.nativeSetNull(nativePtr, commonPointROColumnInfo.limitMonthColKey, objKey, false);
                }
                s1 = realmModel.realmGet$limitDay();
                if(s1 != null)
                {
                    Table.nativeSetString(nativePtr, commonPointROColumnInfo.limitDayColKey, objKey, s1, false);
                } else
                {
                    Table.nativeSetNull(nativePtr, commonPointROColumnInfo.limitDayColKey, objKey, false);
                }
                s1 = realmModel.realmGet$commonPointAcct();
                if(s1 != null)
                {
                    Table.nativeSetString(nativePtr, commonPointROColumnInfo.commonPointAcctColKey, objKey, s1, false);
                } else
                {
                    Table.nativeSetNull(nativePtr, commonPointROColumnInfo.commonPointAcctColKey, objKey, false);
                }
                s1 = realmModel.realmGet$mlTransAblePoint();
                if(s1 != null)
                {
                    Table.nativeSetString(nativePtr, commonPointROColumnInfo.mlTransAblePointColKey, objKey, s1, false);
                } else
                {
                    Table.nativeSetNull(nativePtr, commonPointROColumnInfo.mlTransAblePointColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a proxy. The object context is filled with the Realm, the row and
     * this class's column info from the schema just before new, so the new proxy can take its
     * state from it. The context is then cleared so the next construction does not pick up this
     * row.
     */
    public static com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy newProxyInstance(BaseRealm baseRealm, Row row)
    {
        io.realm.BaseRealm.RealmObjectContext realmObjectContext = (io.realm.BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(CommonPointRO.class), false, Collections.emptyList());
        com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy commonPointRORealmProxy = new com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy();
        realmObjectContext.clear();
        return commonPointRORealmProxy;
    }

    /**
     * Overwrites the row behind commonPointRO with every field of commonPointRO1 and returns
     * commonPointRO, the proxy for that row. The builder gets all eight columns, including the
     * unchanged primary key, and updateExistingTopLevelObject applies them to the existing object
     * rather than creating one.
     */
    public static CommonPointRO update(Realm realm, CommonPointROColumnInfo commonPointROColumnInfo, CommonPointRO commonPointRO, CommonPointRO commonPointRO1, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        Table table = realm.getTable(CommonPointRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(commonPointROColumnInfo.cardIdentifyKeyColKey, commonPointRO1.realmGet$cardIdentifyKey());
        builder.addInteger(commonPointROColumnInfo.totalAmountColKey, Long.valueOf(commonPointRO1.realmGet$totalAmount()));
        builder.addString(commonPointROColumnInfo.accntTgStsColKey, commonPointRO1.realmGet$accntTgSts());
        builder.addString(commonPointROColumnInfo.limitYearColKey, commonPointRO1.realmGet$limitYear());
        builder.addString(commonPointROColumnInfo.limitMonthColKey, commonPointRO1.realmGet$limitMonth());
        builder.addString(commonPointROColumnInfo.limitDayColKey, commonPointRO1.realmGet$limitDay());
        builder.addString(commonPointROColumnInfo.commonPointAcctColKey, commonPointRO1.realmGet$commonPointAcct());
        builder.addString(commonPointROColumnInfo.mlTransAblePointColKey, commonPointRO1.realmGet$mlTransAblePoint());
        // Fields absent from the source are not skipped; every column is overwritten, nulls
        // included.
        builder.updateExistingTopLevelObject();
        return commonPointRO;
    }

    /**
     * Two proxies are equal only when they share the Realm file path, the frozen state, the shared
     * Realm version, the table name and the object key. Objects of a different class are unequal
     * at once, so a plain CommonPointRO never equals a proxy.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy commonPointRORealmProxy = (com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy)obj;
        BaseRealm baseRealm = proxyState.getRealm$realm();
        BaseRealm baseRealm1 = commonPointRORealmProxy.proxyState.getRealm$realm();
        String s = baseRealm.getPath();
        String s1 = baseRealm1.getPath();
        // Null-aware comparison: two null paths count as equal, while one null and one non-null do
        // not.
        if(s != null ? !s.equals(s1) : s1 != null)
        {
            return false;
        }
        if(baseRealm.isFrozen() != baseRealm1.isFrozen())
        {
            return false;
        }
        // Proxies taken at different versions are unequal even when they point at the same row.
        if(!baseRealm.sharedRealm.getVersionID().equals(baseRealm1.sharedRealm.getVersionID()))
        {
            return false;
        }
        String s2 = proxyState.getRow$realm().getTable().getName();
        String s3 = commonPointRORealmProxy.proxyState.getRow$realm().getTable().getName();
        if(s2 != null ? !s2.equals(s3) : s3 != null)
        {
            return false;
        }
        // Last check: the same table and the same object key mean the same stored object.
        return proxyState.getRow$realm().getObjectKey() == commonPointRORealmProxy.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines only the path, the table name and the object key, which are a subset of what equals
     * compares, so equal proxies always get equal hashes. Example with both names null and object
     * key 5: 527 * 31 = 16337, then 16337 * 31 + 5 = 506452.
     */
    @Override
    public int hashCode()
    {
        String path = proxyState.getRealm$realm().getPath();
        String name = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();
        // The key's high and low 32-bit halves are XORed before the cast so both affect the hash;
        // for example, key 0x100000002 folds to 0x100000003 and casts to 3.
        return (((path != null ? path.hashCode() : 0) + 527) * 31 + (name != null ? name.hashCode() : 0)) * 31 + (int)(objectKey ^ (objectKey >>> 32));
    }

    /**
     * Copies the column info, Realm, row, default-value flag and excluded fields from the shared
     * object context that the creating code set just before construction.
     */
    @Override
    public void realm$injectObjectContext()
    {
        // Once set, the state is kept, so a second call cannot rebind the proxy to another row.
        if(proxyState != null)
        {
            return;
        }
        io.realm.BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The context's column info is cast to this class's type, so the context must have been
        // filled with CommonPointROColumnInfo.
        columnInfo = (CommonPointROColumnInfo)realmObjectContext.getColumnInfo();
        proxyState = new ProxyState<CommonPointRO>(this);
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        proxyState.setRow$realm(realmObjectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * Reads through the row with this instance's column key; checkIfValid runs first so an
     * unusable Realm fails before the row is touched. The other string getters follow the same
     * pattern.
     */
    @Override
    public String realmGet$accntTgSts()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.accntTgStsColKey);
    }

    /**
     * May return null, since the primary key column is nullable and a null key is a stored value.
     */
    @Override
    public String realmGet$cardIdentifyKey()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cardIdentifyKeyColKey);
    }

    @Override
    public String realmGet$commonPointAcct()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commonPointAcctColKey);
    }

    @Override
    public String realmGet$limitDay()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.limitDayColKey);
    }

    @Override
    public String realmGet$limitMonth()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.limitMonthColKey);
    }

    @Override
    public String realmGet$limitYear()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.limitYearColKey);
    }

    @Override
    public String realmGet$mlTransAblePoint()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mlTransAblePointColKey);
    }

    /**
     * Exposes the state set by realm$injectObjectContext; it is null before that.
     */
    @Override
    public ProxyState<?> realmGet$proxyState()
    {
        return proxyState;
    }

    /**
     * Read with getLong from the required integer column, so there is no null case.
     */
    @Override
    public long realmGet$totalAmount()
    {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.totalAmountColKey);
    }

    /**
     * Setters have two modes. After construction they check validity and write through the row,
     * clearing the column for null. During construction they write only when the context allowed
     * default values, and then go through the table by object key with the final flag set to true;
     * otherwise the value is dropped.
     */
    @Override
    public void realmSet$accntTgSts(String value)
    {
        if(!proxyState.isUnderConstruction())
        {
            proxyState.getRealm$realm().checkIfValid();
            if(value == null)
            {
                proxyState.getRow$realm().setNull(columnInfo.accntTgStsColKey);
            } else
            {
                proxyState.getRow$realm().setString(columnInfo.accntTgStsColKey, value);
            }
            return;
        }
        // During construction with default values not accepted, the assignment is ignored and the
        // row keeps what it already holds.
        if(!proxyState.getAcceptDefaultValue$realm())
        {
            return;
        }
        Row row = proxyState.getRow$realm();
        if(value == null)
        {
            row.getTable().setNull(columnInfo.accntTgStsColKey, row.getObjectKey(), true);
        } else
        {
            row.getTable().setString(columnInfo.accntTgStsColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * The primary key can be set only when the row is created. During construction the value is
     * silently ignored, and afterwards every call throws RealmException once the Realm has been
     * checked.
     */
    @Override
    public void realmSet$cardIdentifyKey(String value)
    {
        if(!proxyState.isUnderConstruction())
        {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'cardIdentifyKey' cannot be changed after object was created.");
        } else
        {
            return;
        }
    }

    /**
     * Same two-mode pattern as realmSet$accntTgSts, applied to the commonPointAcct column.
     */
    @Override
    public void realmSet$commonPointAcct(String value)
    {
        if(!proxyState.isUnderConstruction())
        {
            proxyState.getRealm$realm().checkIfValid();
            if(value == null)
            {
                proxyState.getRow$realm().setNull(columnInfo.commonPointAcctColKey);
            } else
            {
                proxyState.getRow$realm().setString(columnInfo.commonPointAcctColKey, value);
            }
            return;
        }
        if(!proxyState.getAcceptDefaultValue$realm())
        {
            return;
        }
        Row row = proxyState.getRow$realm();
        if(value == null)
        {
            row.getTable().setNull(columnInfo.commonPointAcctColKey, row.getObjectKey(), true);
        } else
        {
            row.getTable().setString(columnInfo.commonPointAcctColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Same two-mode pattern as realmSet$accntTgSts, applied to the limitDay column.
     */
    @Override
    public void realmSet$limitDay(String value)
    {
        if(!proxyState.isUnderConstruction())
        {
            proxyState.getRealm$realm().checkIfValid();
            if(value == null)
            {
                proxyState.getRow$realm().setNull(columnInfo.limitDayColKey);
            } else
            {
                proxyState.getRow$realm().setString(columnInfo.limitDayColKey, value);
            }
            return;
        }
        if(!proxyState.getAcceptDefaultValue$realm())
        {
            return;
        }
        Row row = proxyState.getRow$realm();
        if(value == null)
        {
            row.getTable().setNull(columnInfo.limitDayColKey, row.getObjectKey(), true);
        } else
        {
            row.getTable().setString(columnInfo.limitDayColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Same two-mode pattern as realmSet$accntTgSts, applied to the limitMonth column.
     */
    @Override
    public void realmSet$limitMonth(String value)
    {
        if(!proxyState.isUnderConstruction())
        {
            proxyState.getRealm$realm().checkIfValid();
            if(value == null)
            {
                proxyState.getRow$realm().setNull(columnInfo.limitMonthColKey);
            } else
            {
                proxyState.getRow$realm().setString(columnInfo.limitMonthColKey, value);
            }
            return;
        }
        if(!proxyState.getAcceptDefaultValue$realm())
        {
            return;
        }
        Row row = proxyState.getRow$realm();
        if(value == null)
        {
            row.getTable().setNull(columnInfo.limitMonthColKey, row.getObjectKey(), true);
        } else
        {
            row.getTable().setString(columnInfo.limitMonthColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Same two-mode pattern as realmSet$accntTgSts, applied to the limitYear column.
     */
    @Override
    public void realmSet$limitYear(String value)
    {
        if(!proxyState.isUnderConstruction())
        {
            proxyState.getRealm$realm().checkIfValid();
            if(value == null)
            {
                proxyState.getRow$realm().setNull(columnInfo.limitYearColKey);
            } else
            {
                proxyState.getRow$realm().setString(columnInfo.limitYearColKey, value);
            }
            return;
        }
        if(!proxyState.getAcceptDefaultValue$realm())
        {
            return;
        }
        Row row = proxyState.getRow$realm();
        if(value == null)
        {
            row.getTable().setNull(columnInfo.limitYearColKey, row.getObjectKey(), true);
        } else
        {
            row.getTable().setString(columnInfo.limitYearColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Same two-mode pattern as realmSet$accntTgSts, applied to the mlTransAblePoint column.
     */
    @Override
    public void realmSet$mlTransAblePoint(String value)
    {
        if(!proxyState.isUnderConstruction())
        {
            proxyState.getRealm$realm().checkIfValid();
            if(value == null)
            {
                proxyState.getRow$realm().setNull(columnInfo.mlTransAblePointColKey);
            } else
            {
                proxyState.getRow$realm().setString(columnInfo.mlTransAblePointColKey, value);
            }
            return;
        }
        if(!proxyState.getAcceptDefaultValue$realm())
        {
            return;
        }
        Row row = proxyState.getRow$realm();
        if(value == null)
        {
            row.getTable().setNull(columnInfo.mlTransAblePointColKey, row.getObjectKey(), true);
        } else
        {
            row.getTable().setString(columnInfo.mlTransAblePointColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * No null branch: totalAmount is a primitive long and its column is required, so both modes
     * always write a number.
     */
    @Override
    public void realmSet$totalAmount(long value)
    {
        if(!proxyState.isUnderConstruction())
        {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.totalAmountColKey, value);
            return;
        }
        if(!proxyState.getAcceptDefaultValue$realm())
        {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.totalAmountColKey, row.getObjectKey(), value, true);
    }

    /**
     * Builds a readable dump of all eight fields, or "Invalid object" when the proxy no longer
     * refers to a usable row. Example: key K1, amount 5 and all strings null give CommonPointRO =
     * proxy[{cardIdentifyKey:K1},{totalAmount:5},{accntTgSts:null},{limitYear:null},{limitMonth:null},{limitDay:null},{commonPointAcct:null},{mlTransAblePoint:null}].
     */
    @Override
    public String toString()
    {
        if(!RealmObject.isValid(this))
        {
            // Checked first so the getters below, which each validate the Realm, are not reached
            // for an invalid object.
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CommonPointRO = proxy[");
        stringBuilder.append("{cardIdentifyKey:");
        String s;
        // Each getter is called twice, once to test for null and once for the value; null prints
        // as the text null.
        if(realmGet$cardIdentifyKey() != null)
        {
            s = realmGet$cardIdentifyKey();
        } else
        {
            s = "null";
        }
        stringBuilder.append(s);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalAmount:");
        stringBuilder.append(realmGet$totalAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accntTgSts:");
        String s1;
        if(realmGet$accntTgSts() != null)
        {
            s1 = realmGet$accntTgSts();
        } else
        {
            s1 = "null";
        }
        stringBuilder.append(s1);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitYear:");
        String s2;
        if(realmGet$limitYear() != null)
        {
            s2 = realmGet$limitYear();
        } else
        {
            s2 = "null";
        }
        stringBuilder.append(s2);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitMonth:");
        String s3;
        if(realmGet$limitMonth() != null)
        {
            s3 = realmGet$limitMonth();
        } else
        {
            s3 = "null";
        }
        stringBuilder.append(s3);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitDay:");
        String s4;
        if(realmGet$limitDay() != null)
        {
            s4 = realmGet$limitDay();
        } else
        {
            s4 = "null";
        }
        stringBuilder.append(s4);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commonPointAcct:");
        String s5;
        if(realmGet$commonPointAcct() != null)
        {
            s5 = realmGet$commonPointAcct();
        } else
        {
            s5 = "null";
        }
        stringBuilder.append(s5);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mlTransAblePoint:");
        String s6;
        if(realmGet$mlTransAblePoint() != null)
        {
            s6 = realmGet$mlTransAblePoint();
        } else
        {
            s6 = "null";
        }
        stringBuilder.append(s6);
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Column keys of the CommonPointRO table, one per persisted field, resolved by name from the
     * schema. Every read and write in the proxy goes through these keys, so they must come from
     * the schema the Realm was opened with.
     */
    public static final class CommonPointROColumnInfo extends ColumnInfo
    {

        public long cardIdentifyKeyColKey;
        public long totalAmountColKey;
        public long accntTgStsColKey;
        public long limitYearColKey;
        public long limitMonthColKey;
        public long limitDayColKey;
        public long commonPointAcctColKey;
        public long mlTransAblePointColKey;

        /**
         * Copies all eight keys from the first argument into the second; the casts require both to
         * be CommonPointROColumnInfo.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo1)
        {
            CommonPointROColumnInfo columnInfo2 = (CommonPointROColumnInfo)columnInfo;
            CommonPointROColumnInfo columnInfo3 = (CommonPointROColumnInfo)columnInfo1;
            columnInfo3.cardIdentifyKeyColKey = columnInfo2.cardIdentifyKeyColKey;
            columnInfo3.totalAmountColKey = columnInfo2.totalAmountColKey;
            columnInfo3.accntTgStsColKey = columnInfo2.accntTgStsColKey;
            columnInfo3.limitYearColKey = columnInfo2.limitYearColKey;
            columnInfo3.limitMonthColKey = columnInfo2.limitMonthColKey;
            columnInfo3.limitDayColKey = columnInfo2.limitDayColKey;
            columnInfo3.commonPointAcctColKey = columnInfo2.commonPointAcctColKey;
            columnInfo3.mlTransAblePointColKey = columnInfo2.mlTransAblePointColKey;
        }

        @Override
        public final ColumnInfo copy(boolean flag)
        {
            // Produces a new instance carrying every key, with flag passed on as the new
            // instance's mutability.
            return new CommonPointROColumnInfo(this, flag);
        }

        /**
         * The base class copies its own state first, then the eight keys are filled from the
         * source.
         */
        public CommonPointROColumnInfo(ColumnInfo columninfo, boolean mutable)
        {
            super(columninfo, mutable);
            copy(columninfo, this);
        }

        public CommonPointROColumnInfo(OsSchemaInfo schemaInfo)
        {
            // 8 is the number of columns registered below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommonPointRO");
            // addColumnDetails looks the column up by name in the object schema and returns its
            // key; both name arguments are identical for every column here.
            cardIdentifyKeyColKey = addColumnDetails("cardIdentifyKey", "cardIdentifyKey", objectSchemaInfo);
            totalAmountColKey = addColumnDetails("totalAmount", "totalAmount", objectSchemaInfo);
            accntTgStsColKey = addColumnDetails("accntTgSts", "accntTgSts", objectSchemaInfo);
            limitYearColKey = addColumnDetails("limitYear", "limitYear", objectSchemaInfo);
            limitMonthColKey = addColumnDetails("limitMonth", "limitMonth", objectSchemaInfo);
            limitDayColKey = addColumnDetails("limitDay", "limitDay", objectSchemaInfo);
            commonPointAcctColKey = addColumnDetails("commonPointAcct", "commonPointAcct", objectSchemaInfo);
            mlTransAblePointColKey = addColumnDetails("mlTransAblePoint", "mlTransAblePoint", objectSchemaInfo);
        }
    }


    /**
     * Holds the internal class name, the same string used for the schema, getSimpleClassName and
     * the column lookup.
     */
    public static final class ClassNameHelper
    {

        public static final String INTERNAL_CLASS_NAME = "CommonPointRO";
    }

}
