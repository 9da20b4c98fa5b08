package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.MobitNotDownloadTradeDto;
import com.tortazo.vpass.shared_library.service.model.MobitTradeDisplayDto;
import com.tortazo.vpass.shared_library.service.model.MobitTransactions;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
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
 * Subclasses the model so that a managed object can be handed out wherever MobitTransactions is
 * expected. Every realmGet$ and realmSet$ override redirects to the row held in proxyState. An
 * instance can be used only once proxyState and columnInfo are set, which newProxyInstance
 * arranges through the thread-local context.
 */
@SuppressWarnings("all")
public class com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy extends MobitTransactions
    implements RealmObjectProxy {

    /**
     * Holds the native column key of each of the nine properties, looked up by name in the schema
     * of the open Realm. Every accessor, copy and insert path reads its key from here, so a key
     * that points at the wrong column would read or write that column without any error from this
     * class.
     */
    public static final class MobitTransactionsColumnInfo extends ColumnInfo {
        /**
         * One long key per persisted property. The set matches the nine addColumnDetails calls
         * below and the nine properties declared in createExpectedObjectSchemaInfo.
         */
        public long normalMsgColKey;
        public long carriedFlgColKey;
        public long carriedDispColKey;
        public long tradeMethodColKey;
        public long loanBalanceColKey;
        public long detailCntColKey;
        public long nodlFlgColKey;
        public long tradeDisplayDtoListColKey;
        public long notDownloadTradeDtoListColKey;

        public MobitTransactionsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 passed to super is the number of columns registered below. A new property
            // needs a new key field, a new addColumnDetails call here and a line in
            // copy(ColumnInfo, ColumnInfo).
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MobitTransactions");
            // Each call passes the Java field name and the stored column name, which are identical
            // for every property here, and returns the key that the accessors use.
            this.normalMsgColKey = addColumnDetails("normalMsg", "normalMsg", objectSchemaInfo);
            this.carriedFlgColKey = addColumnDetails("carriedFlg", "carriedFlg", objectSchemaInfo);
            this.carriedDispColKey = addColumnDetails("carriedDisp", "carriedDisp", objectSchemaInfo);
            this.tradeMethodColKey = addColumnDetails("tradeMethod", "tradeMethod", objectSchemaInfo);
            this.loanBalanceColKey = addColumnDetails("loanBalance", "loanBalance", objectSchemaInfo);
            this.detailCntColKey = addColumnDetails("detailCnt", "detailCnt", objectSchemaInfo);
            this.nodlFlgColKey = addColumnDetails("nodlFlg", "nodlFlg", objectSchemaInfo);
            this.tradeDisplayDtoListColKey = addColumnDetails("tradeDisplayDtoList", "tradeDisplayDtoList", objectSchemaInfo);
            this.notDownloadTradeDtoListColKey = addColumnDetails("notDownloadTradeDtoList", "notDownloadTradeDtoList", objectSchemaInfo);
        }

        /**
         * Builds a twin of an existing column info. super receives the mutable flag, then
         * copy(src, this) fills in all nine keys, so the new instance maps columns exactly as src
         * does.
         */
        public MobitTransactionsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Delegates to the copying constructor, so the result carries the same nine keys and
            // the requested mutability.
            return new MobitTransactionsColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be MobitTransactionsColumnInfo instances, or these casts
            // throw ClassCastException. A key field that is missing from the assignments below
            // would keep its old value in dst after a copy.
            final MobitTransactionsColumnInfo src = (MobitTransactionsColumnInfo) rawSrc;
            final MobitTransactionsColumnInfo dst = (MobitTransactionsColumnInfo) rawDst;
            dst.normalMsgColKey = src.normalMsgColKey;
            dst.carriedFlgColKey = src.carriedFlgColKey;
            dst.carriedDispColKey = src.carriedDispColKey;
            dst.tradeMethodColKey = src.tradeMethodColKey;
            dst.loanBalanceColKey = src.loanBalanceColKey;
            dst.detailCntColKey = src.detailCntColKey;
            dst.nodlFlgColKey = src.nodlFlgColKey;
            dst.tradeDisplayDtoListColKey = src.tradeDisplayDtoListColKey;
            dst.notDownloadTradeDtoListColKey = src.notDownloadTradeDtoListColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and never rebuilt. getExpectedObjectSchemaInfo hands out
     * this same instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext. The field is null until then.
     */
    public MobitTransactionsColumnInfo columnInfo;
    /**
     * Ties this object to its Realm and row. Every getter, setter, equals and hashCode call
     * dereferences it, so it must be set before any of them run.
     */
    public ProxyState<MobitTransactions> proxyState;
    /**
     * Lazily filled by realmGet$tradeDisplayDtoList and reused afterwards, so repeated reads
     * return the same RealmList wrapper over the row's link list.
     */
    public RealmList<MobitTradeDisplayDto> tradeDisplayDtoListRealmList;
    /**
     * Lazily filled by realmGet$notDownloadTradeDtoList and reused afterwards, in the same way as
     * the tradeDisplayDtoList cache.
     */
    public RealmList<MobitNotDownloadTradeDto> notDownloadTradeDtoListRealmList;

    public com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy() {
        // proxyState is not assigned in this constructor. It must already have been filled by
        // realm$injectObjectContext during construction, or this call throws NullPointerException.
        // Marking construction finished switches every setter from its construction path to its
        // normal validated path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy that already has a state keeps it, so a second call cannot move a live proxy to
        // another row or Realm.
        if (this.proxyState != null) {
            return;
        }

        // The context is read from a thread-local, so this only yields a row when it runs on the
        // same thread between objectContext.set and objectContext.clear, which is the window
        // newProxyInstance opens.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MobitTransactionsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MobitTransactions>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the default-value and exclude settings into proxyState, where the setters consult
        // them while isUnderConstruction is true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$normalMsg() {
        // checkIfValid runs before the row is touched, so a closed Realm or access from another
        // thread fails here rather than inside the native read. A null column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.normalMsgColKey);
    }

    @Override
    public void realmSet$normalMsg(String value) {
        // While the proxy is still being built, writes skip checkIfValid and go straight to the
        // table with the final flag set to true, which marks them as default values.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false here, so on that path any setter call made during
            // construction returns without touching the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.normalMsgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.normalMsgColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction every write is validated first. A null argument clears the column
        // rather than storing an empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.normalMsgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.normalMsgColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$carriedFlg() {
        // Reads the carriedFlg column through the same validated path as normalMsg, returning null
        // when the column holds null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carriedFlgColKey);
    }

    @Override
    public void realmSet$carriedFlg(String value) {
        // Same two-phase rule as realmSet$normalMsg: construction-time writes are default writes
        // or are dropped, and later writes are validated before being applied to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this null as a default value, just as for the string
                // write below.
                row.getTable().setNull(columnInfo.carriedFlgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.carriedFlgColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, a null value clears carriedFlg in place on the current row.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carriedFlgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carriedFlgColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$carriedDisp() {
        // Validates the Realm, then reads carriedDisp as a nullable string.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carriedDispColKey);
    }

    @Override
    public void realmSet$carriedDisp(String value) {
        // Construction-time branch for carriedDisp. It returns early when default values are not
        // accepted, which is the case for every proxy made by newProxyInstance.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carriedDispColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.carriedDispColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal branch: validate, then store either null or the given string in the carriedDisp
        // column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carriedDispColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carriedDispColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$tradeMethod() {
        // Validates the Realm, then reads tradeMethod; the column is nullable, so callers must
        // handle null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tradeMethodColKey);
    }

    @Override
    public void realmSet$tradeMethod(String value) {
        // Construction-time branch for tradeMethod, with the same accept-default rule and the same
        // default flag as the other string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tradeMethodColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tradeMethodColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal branch for tradeMethod: validate first, then write the value or null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tradeMethodColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tradeMethodColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$loanBalance() {
        // loanBalance is stored and returned as a string; this method does no numeric parsing or
        // formatting.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.loanBalanceColKey);
    }

    @Override
    public void realmSet$loanBalance(String value) {
        // Construction-time branch for loanBalance, with the same early return when default values
        // are not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loanBalanceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.loanBalanceColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal branch for loanBalance: validate first, then write the value or null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loanBalanceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.loanBalanceColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$detailCnt() {
        // detailCnt is stored and returned as a string; no conversion to a number happens here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.detailCntColKey);
    }

    @Override
    public void realmSet$detailCnt(String value) {
        // Construction-time branch for detailCnt, following the same default-value rule as the
        // other string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.detailCntColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.detailCntColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal branch for detailCnt: validate first, then write the value or null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.detailCntColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.detailCntColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$nodlFlg() {
        // Validates the Realm, then reads nodlFlg as a nullable string.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nodlFlgColKey);
    }

    @Override
    public void realmSet$nodlFlg(String value) {
        // Construction-time branch for nodlFlg, with the same accept-default rule as the other
        // string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nodlFlgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nodlFlgColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal branch for nodlFlg: validate first, then write the value or null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nodlFlgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nodlFlgColKey, value);
    }

    @Override
    public RealmList<MobitTradeDisplayDto> realmGet$tradeDisplayDtoList() {
        // Validates the Realm before the cached wrapper is handed out, so even a cached list is
        // refused once the Realm is closed.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tradeDisplayDtoListRealmList != null) {
            return tradeDisplayDtoListRealmList;
        } else {
            // The wrapper is built only on the first call. It is bound to this row's list column
            // and this Realm, so adding to or removing from it changes the stored links.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tradeDisplayDtoListColKey);
            tradeDisplayDtoListRealmList = new RealmList<MobitTradeDisplayDto>(MobitTradeDisplayDto.class, osList, proxyState.getRealm$realm());
            return tradeDisplayDtoListRealmList;
        }
    }

    @Override
    public void realmSet$tradeDisplayDtoList(RealmList<MobitTradeDisplayDto> value) {
        // The construction-time checks only filter or prepare the value. Unless one of them
        // returns, execution falls through to the same write code that normal calls use.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("tradeDisplayDtoList")) {
                return;
            } else if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MobitTradeDisplayDto> original = value;
                value = new RealmList<MobitTradeDisplayDto>();
                for (MobitTradeDisplayDto item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Outside construction an unmanaged list is not converted, so each element must already be
        // a managed object of this Realm for the proxy cast below to succeed.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.tradeDisplayDtoListColKey);
        // Example: the stored list holds 2 links and value has 2 elements, so slots 0 and 1 are
        // overwritten in place. If value had 3 elements, the stored list would be emptied and 3
        // links appended.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, each element is set directly instead of clearing the target list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MobitTradeDisplayDto linkedObject  = value.get(i);
                // Each element goes through checkValidObject before its row key is read, and the
                // key, not the object, is what the list stores.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null check, so passing null empties the stored list
            // instead of leaving it unchanged.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MobitTradeDisplayDto linkedObject  = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<MobitNotDownloadTradeDto> realmGet$notDownloadTradeDtoList() {
        // Validates before handing out the cached wrapper, exactly as realmGet$tradeDisplayDtoList
        // does.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (notDownloadTradeDtoListRealmList != null) {
            return notDownloadTradeDtoListRealmList;
        } else {
            // First call only: wraps the notDownloadTradeDtoList column of this row in a RealmList
            // typed to MobitNotDownloadTradeDto.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.notDownloadTradeDtoListColKey);
            notDownloadTradeDtoListRealmList = new RealmList<MobitNotDownloadTradeDto>(MobitNotDownloadTradeDto.class, osList, proxyState.getRealm$realm());
            return notDownloadTradeDtoListRealmList;
        }
    }

    @Override
    public void realmSet$notDownloadTradeDtoList(RealmList<MobitNotDownloadTradeDto> value) {
        // Construction-time filtering for notDownloadTradeDtoList, with the same accept-default,
        // exclude-field and unmanaged-list handling as the tradeDisplayDtoList setter.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("notDownloadTradeDtoList")) {
                return;
            } else if (value != null && !value.isManaged()) {
                // Unmanaged, non-null items are copied in one at a time, so the rebuilt list keeps
                // the original order, and null entries stay null.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MobitNotDownloadTradeDto> original = value;
                value = new RealmList<MobitNotDownloadTradeDto>();
                for (MobitNotDownloadTradeDto item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.notDownloadTradeDtoListColKey);
        // Equal sizes overwrite each slot in place. Any other size, including a null value,
        // empties the stored list first.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, each element is set directly instead of clearing the target list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MobitNotDownloadTradeDto linkedObject  = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Stores the element's object key at position i, replacing whatever link was
                // there.
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value ends right after this clear, leaving the list empty.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MobitNotDownloadTradeDto linkedObject  = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends links in the order of value, so the stored order matches the caller's
                // list.
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 9 persisted properties and 0 computed ones, which matches the
        // nine add calls below and the nine keys in the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MobitTransactions", false, 9, 0);
        // The seven string properties all have the three boolean flags off. The setters and
        // insertOrUpdate write null into these columns, so any change to these flags must keep
        // null storable.
        builder.addPersistedProperty("", "normalMsg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "carriedFlg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "carriedDisp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tradeMethod", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "loanBalance", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "detailCnt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nodlFlg", RealmFieldType.STRING, false, false, false);
        // Link lists name their target by its internal class name, so MobitTradeDisplayDto and
        // MobitNotDownloadTradeDto must be present in the same schema.
        builder.addPersistedLinkProperty("", "tradeDisplayDtoList", RealmFieldType.LIST, "MobitTradeDisplayDto");
        builder.addPersistedLinkProperty("", "notDownloadTradeDtoList", RealmFieldType.LIST, "MobitNotDownloadTradeDto");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built once during class initialisation, not a new one per call.
        return expectedObjectSchemaInfo;
    }

    public static MobitTransactionsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves fresh column keys against the given schema; callers must pass the schema of the
        // Realm the keys will be used with.
        return new MobitTransactionsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Same string as the class name passed to the schema builder and used by the column info
        // lookup.
        return "MobitTransactions";
    }

    public static final class ClassNameHelper {
        /**
         * Internal table class name; it must stay equal to the name used in
         * createExpectedObjectSchemaInfo.
         */
        public static final String INTERNAL_CLASS_NAME = "MobitTransactions";
    }

    @SuppressWarnings("cast")
    public static MobitTransactions createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 covers the only two link-list fields. Each list key present in the JSON is
        // excluded from construction-time default handling, because it is filled further down.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("tradeDisplayDtoList")) {
            excludeFields.add("tradeDisplayDtoList");
        }
        if (json.has("notDownloadTradeDtoList")) {
            excludeFields.add("notDownloadTradeDtoList");
        }
        // A new managed object is created on every call; no existing row is looked up, and update
        // only reaches the nested list items. This needs an open write transaction on realm.
        MobitTransactions obj = realm.createObjectInternal(MobitTransactions.class, true, excludeFields);

        // A missing key leaves the column as construction left it, while an explicit JSON null
        // writes null. Each string key follows this same two-way check.
        if (json.has("normalMsg")) {
            if (json.isNull("normalMsg")) {
                obj.realmSet$normalMsg(null);
            } else {
                obj.realmSet$normalMsg((String) json.getString("normalMsg"));
            }
        }
        if (json.has("carriedFlg")) {
            if (json.isNull("carriedFlg")) {
                obj.realmSet$carriedFlg(null);
            } else {
                obj.realmSet$carriedFlg((String) json.getString("carriedFlg"));
            }
        }
        if (json.has("carriedDisp")) {
            if (json.isNull("carriedDisp")) {
                obj.realmSet$carriedDisp(null);
            } else {
                obj.realmSet$carriedDisp((String) json.getString("carriedDisp"));
            }
        }
        if (json.has("tradeMethod")) {
            if (json.isNull("tradeMethod")) {
                obj.realmSet$tradeMethod(null);
            } else {
                obj.realmSet$tradeMethod((String) json.getString("tradeMethod"));
            }
        }
        if (json.has("loanBalance")) {
            if (json.isNull("loanBalance")) {
                obj.realmSet$loanBalance(null);
            } else {
                obj.realmSet$loanBalance((String) json.getString("loanBalance"));
            }
        }
        if (json.has("detailCnt")) {
            if (json.isNull("detailCnt")) {
                obj.realmSet$detailCnt(null);
            } else {
                obj.realmSet$detailCnt((String) json.getString("detailCnt"));
            }
        }
        if (json.has("nodlFlg")) {
            if (json.isNull("nodlFlg")) {
                obj.realmSet$nodlFlg(null);
            } else {
                obj.realmSet$nodlFlg((String) json.getString("nodlFlg"));
            }
        }
        // Example: "tradeDisplayDtoList": [{...},{...}] clears the list, then creates two children
        // through the MobitTradeDisplayDto proxy and appends them in array order. A null here
        // empties the list through the setter.
        if (json.has("tradeDisplayDtoList")) {
            if (json.isNull("tradeDisplayDtoList")) {
                obj.realmSet$tradeDisplayDtoList(null);
            } else {
                obj.realmGet$tradeDisplayDtoList().clear();
                // getJSONArray throws JSONException if the value is present but is not an array,
                // and getJSONObject does the same for a non-object element; either aborts the
                // whole call.
                JSONArray array = json.getJSONArray("tradeDisplayDtoList");
                for (int i = 0; i < array.length(); i++) {
                    MobitTradeDisplayDto item = com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$tradeDisplayDtoList().add(item);
                }
            }
        }
        // Same clear-then-append handling as tradeDisplayDtoList, delegating each element to the
        // MobitNotDownloadTradeDto proxy with the same update flag.
        if (json.has("notDownloadTradeDtoList")) {
            if (json.isNull("notDownloadTradeDtoList")) {
                obj.realmSet$notDownloadTradeDtoList(null);
            } else {
                obj.realmGet$notDownloadTradeDtoList().clear();
                JSONArray array = json.getJSONArray("notDownloadTradeDtoList");
                for (int i = 0; i < array.length(); i++) {
                    MobitNotDownloadTradeDto item = com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$notDownloadTradeDtoList().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static MobitTransactions createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are gathered on a plain unmanaged object, and nothing of this object reaches the
        // Realm until copyToRealm at the end.
        MobitTransactions obj = new MobitTransactions();
        // The reader must be positioned at the start of an object; beginObject throws IOException
        // or IllegalStateException otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("normalMsg")) {
                // A JSON null is consumed with skipValue before null is set, so the reader always
                // advances past the value before the next nextName.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$normalMsg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$normalMsg(null);
                }
            } else if (name.equals("carriedFlg")) {
                // Same null-or-string handling as normalMsg; a value that is neither a string nor
                // null makes nextString throw.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$carriedFlg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$carriedFlg(null);
                }
            } else if (name.equals("carriedDisp")) {
                // Same handling for carriedDisp; nextString also accepts a JSON number and returns
                // its text.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$carriedDisp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$carriedDisp(null);
                }
            } else if (name.equals("tradeMethod")) {
                // Same handling for tradeMethod.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tradeMethod((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$tradeMethod(null);
                }
            } else if (name.equals("loanBalance")) {
                // Same handling for loanBalance; the value is kept as text exactly as it appears
                // in the stream.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$loanBalance((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$loanBalance(null);
                }
            } else if (name.equals("detailCnt")) {
                // Same handling for detailCnt, kept as text.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$detailCnt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$detailCnt(null);
                }
            } else if (name.equals("nodlFlg")) {
                // Same handling for nodlFlg.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$nodlFlg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$nodlFlg(null);
                }
            } else if (name.equals("tradeDisplayDtoList")) {
                // A JSON null consumes the token and sets the list to null; an array is read
                // element by element below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$tradeDisplayDtoList(null);
                } else {
                    // A fresh empty list is installed first, so the appends below land in a new
                    // list rather than in any list the object already held.
                    obj.realmSet$tradeDisplayDtoList(new RealmList<MobitTradeDisplayDto>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element must be a JSON object; the child proxy reads it from the
                        // shared reader, so the reader is left just past that element.
                        MobitTradeDisplayDto item = com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$tradeDisplayDtoList().add(item);
                    }
                    // endArray requires the child calls to have consumed every element, otherwise
                    // the reader throws.
                    reader.endArray();
                }
            } else if (name.equals("notDownloadTradeDtoList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$notDownloadTradeDtoList(null);
                } else {
                    // Same array handling as tradeDisplayDtoList, with children built by the
                    // MobitNotDownloadTradeDto proxy.
                    obj.realmSet$notDownloadTradeDtoList(new RealmList<MobitNotDownloadTradeDto>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MobitNotDownloadTradeDto item = com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$notDownloadTradeDtoList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys have their whole value skipped, nested objects included, so extra
                // fields in the stream are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only now is the gathered object written to the Realm. copyToRealm needs an open write
        // transaction and returns the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    public static com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for accepting default values makes every setter call during construction
        // return early. The empty exclude list is never consulted on that path.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MobitTransactions.class), false, Collections.<String>emptyList());
        // The proxy constructor picks the Realm, row and column info up from the context set on
        // the previous line.
        com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy();
        // Clearing right after construction keeps this row from being seen by a later proxy built
        // on the same thread.
        objectContext.clear();
        return obj;
    }

    public static MobitTransactions copyOrUpdate(Realm realm, MobitTransactionsColumnInfo columnInfo, MobitTransactions object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from this
        // same Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy objectProxy = (io.realm.internal.RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm opened on another thread is rejected, because its
                // row cannot be read from this thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned unchanged;
                // nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied during this operation returns its earlier copy, so one
        // object never becomes two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MobitTransactions) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static MobitTransactions copy(Realm realm, MobitTransactionsColumnInfo columnInfo, MobitTransactions newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be entered directly as well as through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MobitTransactions) cachedRealmObject;
        }

        Table table = realm.getTable(MobitTransactions.class);
        // flags are passed to the builder, which decides how the strings added below are written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields

        builder.addString(columnInfo.normalMsgColKey, newObject.realmGet$normalMsg());
        // Strings are read through the source object's getters, so a managed source from another
        // Realm is read through its own proxy.
        builder.addString(columnInfo.carriedFlgColKey, newObject.realmGet$carriedFlg());
        builder.addString(columnInfo.carriedDispColKey, newObject.realmGet$carriedDisp());
        builder.addString(columnInfo.tradeMethodColKey, newObject.realmGet$tradeMethod());
        builder.addString(columnInfo.loanBalanceColKey, newObject.realmGet$loanBalance());
        builder.addString(columnInfo.detailCntColKey, newObject.realmGet$detailCnt());
        builder.addString(columnInfo.nodlFlgColKey, newObject.realmGet$nodlFlg());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // The proxy is built with default values off, so its construction cannot overwrite the
        // values just written by the builder.
        com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<MobitTradeDisplayDto> tradeDisplayDtoListList = newObject.realmGet$tradeDisplayDtoList();
        // A null source list leaves the new row's list as created; a non-null one replaces it
        // completely.
        if (tradeDisplayDtoListList != null) {
            RealmList<MobitTradeDisplayDto> tradeDisplayDtoListManagedCopy = realmObjectCopy.realmGet$tradeDisplayDtoList();
            // Cleared before filling, so the managed list ends up with exactly the source's
            // elements in the source's order.
            tradeDisplayDtoListManagedCopy.clear();
            for (int i = 0; i < tradeDisplayDtoListList.size(); i++) {
                MobitTradeDisplayDto tradeDisplayDtoListItem = tradeDisplayDtoListList.get(i);
                // Example: if the same MobitTradeDisplayDto sits at positions 0 and 2, the first
                // pass copies it and caches the copy, and position 2 links to that same copy.
                MobitTradeDisplayDto cachetradeDisplayDtoList = (MobitTradeDisplayDto) cache.get(tradeDisplayDtoListItem);
                if (cachetradeDisplayDtoList != null) {
                    tradeDisplayDtoListManagedCopy.add(cachetradeDisplayDtoList);
                } else {
                    // Each uncached child is copied through its own proxy with that proxy's column
                    // info from the schema, sharing this call's cache and flags.
                    tradeDisplayDtoListManagedCopy.add(com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.MobitTradeDisplayDtoColumnInfo) realm.getSchema().getColumnInfo(MobitTradeDisplayDto.class), tradeDisplayDtoListItem, update, cache, flags));
                }
            }
        }

        RealmList<MobitNotDownloadTradeDto> notDownloadTradeDtoListList = newObject.realmGet$notDownloadTradeDtoList();
        if (notDownloadTradeDtoListList != null) {
            // Same clear-and-fill as tradeDisplayDtoList, using the second link-list column.
            RealmList<MobitNotDownloadTradeDto> notDownloadTradeDtoListManagedCopy = realmObjectCopy.realmGet$notDownloadTradeDtoList();
            notDownloadTradeDtoListManagedCopy.clear();
            for (int i = 0; i < notDownloadTradeDtoListList.size(); i++) {
                MobitNotDownloadTradeDto notDownloadTradeDtoListItem = notDownloadTradeDtoListList.get(i);
                // Cache hit reuses a row already made during this operation, which avoids
                // duplicate rows and breaks cycles.
                MobitNotDownloadTradeDto cachenotDownloadTradeDtoList = (MobitNotDownloadTradeDto) cache.get(notDownloadTradeDtoListItem);
                if (cachenotDownloadTradeDtoList != null) {
                    notDownloadTradeDtoListManagedCopy.add(cachenotDownloadTradeDtoList);
                } else {
                    // Uncached children go through the MobitNotDownloadTradeDto proxy's
                    // copyOrUpdate with the same update flag, cache and flags.
                    notDownloadTradeDtoListManagedCopy.add(com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.MobitNotDownloadTradeDtoColumnInfo) realm.getSchema().getColumnInfo(MobitNotDownloadTradeDto.class), notDownloadTradeDtoListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, MobitTransactions object, Map<RealmModel,Long> cache) {
        // Writes the object straight into native table rows without building a proxy, and returns
        // the new object key, or the existing one for an object already managed here.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A non-frozen object already managed by a Realm at this path just reports its
            // existing key; nothing new is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MobitTransactions.class);
        long tableNativePtr = table.getNativePtr();
        MobitTransactionsColumnInfo columnInfo = (MobitTransactionsColumnInfo) realm.getSchema().getColumnInfo(MobitTransactions.class);
        // The key is cached before any lists are followed, so a child that links back to this
        // object finds it in the cache instead of creating another row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$normalMsg = object.realmGet$normalMsg();
        // A new row already holds null in these nullable columns, so only non-null strings are
        // written. The final false writes them as ordinary values, not defaults.
        if (realmGet$normalMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalMsgColKey, objKey, realmGet$normalMsg, false);
        }
        String realmGet$carriedFlg = object.realmGet$carriedFlg();
        // Skipped when null, for the reason given for normalMsg.
        if (realmGet$carriedFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carriedFlgColKey, objKey, realmGet$carriedFlg, false);
        }
        String realmGet$carriedDisp = object.realmGet$carriedDisp();
        // Skipped when null, likewise.
        if (realmGet$carriedDisp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carriedDispColKey, objKey, realmGet$carriedDisp, false);
        }
        String realmGet$tradeMethod = object.realmGet$tradeMethod();
        // Skipped when null, likewise.
        if (realmGet$tradeMethod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradeMethodColKey, objKey, realmGet$tradeMethod, false);
        }
        String realmGet$loanBalance = object.realmGet$loanBalance();
        // Skipped when null, likewise.
        if (realmGet$loanBalance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loanBalanceColKey, objKey, realmGet$loanBalance, false);
        }
        String realmGet$detailCnt = object.realmGet$detailCnt();
        // Skipped when null, likewise.
        if (realmGet$detailCnt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailCntColKey, objKey, realmGet$detailCnt, false);
        }
        String realmGet$nodlFlg = object.realmGet$nodlFlg();
        // Skipped when null, likewise.
        if (realmGet$nodlFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nodlFlgColKey, objKey, realmGet$nodlFlg, false);
        }

        RealmList<MobitTradeDisplayDto> tradeDisplayDtoListList = object.realmGet$tradeDisplayDtoList();
        if (tradeDisplayDtoListList != null) {
            // The OsList points at the list column of the row created above and is only appended
            // to, since a fresh row's list starts empty.
            OsList tradeDisplayDtoListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tradeDisplayDtoListColKey);
            for (MobitTradeDisplayDto tradeDisplayDtoListItem : tradeDisplayDtoListList) {
                // Children already written during this call reuse their key; others are inserted
                // through the MobitTradeDisplayDto proxy, which adds them to the same cache.
                Long cacheItemIndextradeDisplayDtoList = cache.get(tradeDisplayDtoListItem);
                if (cacheItemIndextradeDisplayDtoList == null) {
                    cacheItemIndextradeDisplayDtoList = com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.insert(realm, tradeDisplayDtoListItem, cache);
                }
                tradeDisplayDtoListOsList.addRow(cacheItemIndextradeDisplayDtoList);
            }
        }

        RealmList<MobitNotDownloadTradeDto> notDownloadTradeDtoListList = object.realmGet$notDownloadTradeDtoList();
        if (notDownloadTradeDtoListList != null) {
            // Same append-only linking for the second list column.
            OsList notDownloadTradeDtoListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.notDownloadTradeDtoListColKey);
            for (MobitNotDownloadTradeDto notDownloadTradeDtoListItem : notDownloadTradeDtoListList) {
                // Cached keys are reused here too, so a child shared by both lists is inserted
                // once.
                Long cacheItemIndexnotDownloadTradeDtoList = cache.get(notDownloadTradeDtoListItem);
                if (cacheItemIndexnotDownloadTradeDtoList == null) {
                    cacheItemIndexnotDownloadTradeDtoList = com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.insert(realm, notDownloadTradeDtoListItem, cache);
                }
                notDownloadTradeDtoListOsList.addRow(cacheItemIndexnotDownloadTradeDtoList);
            }
        }

        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, native pointer and column info are looked up once and reused for every object
        // from the iterator.
        Table table = realm.getTable(MobitTransactions.class);
        long tableNativePtr = table.getNativePtr();
        MobitTransactionsColumnInfo columnInfo = (MobitTransactionsColumnInfo) realm.getSchema().getColumnInfo(MobitTransactions.class);
        MobitTransactions object = null;
        while (objects.hasNext()) {
            // Every element must be a MobitTransactions, or this cast throws.
            object = (MobitTransactions) objects.next();
            // An object already in the cache, whether from this iterator or from a nested insert,
            // is skipped, so duplicates in the input write only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is recorded with its existing key so later
                    // links to it resolve, and no new row is created.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            // Cached before its lists are followed, as in the single-object insert.
            cache.put(object, objKey);
            String realmGet$normalMsg = object.realmGet$normalMsg();
            // Null strings are left unwritten, since the new row already holds null.
            if (realmGet$normalMsg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.normalMsgColKey, objKey, realmGet$normalMsg, false);
            }
            String realmGet$carriedFlg = object.realmGet$carriedFlg();
            if (realmGet$carriedFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carriedFlgColKey, objKey, realmGet$carriedFlg, false);
            }
            String realmGet$carriedDisp = object.realmGet$carriedDisp();
            if (realmGet$carriedDisp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carriedDispColKey, objKey, realmGet$carriedDisp, false);
            }
            String realmGet$tradeMethod = object.realmGet$tradeMethod();
            if (realmGet$tradeMethod != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tradeMethodColKey, objKey, realmGet$tradeMethod, false);
            }
            String realmGet$loanBalance = object.realmGet$loanBalance();
            if (realmGet$loanBalance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loanBalanceColKey, objKey, realmGet$loanBalance, false);
            }
            String realmGet$detailCnt = object.realmGet$detailCnt();
            if (realmGet$detailCnt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailCntColKey, objKey, realmGet$detailCnt, false);
            }
            String realmGet$nodlFlg = object.realmGet$nodlFlg();
            if (realmGet$nodlFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nodlFlgColKey, objKey, realmGet$nodlFlg, false);
            }

            RealmList<MobitTradeDisplayDto> tradeDisplayDtoListList = object.realmGet$tradeDisplayDtoList();
            if (tradeDisplayDtoListList != null) {
                // A list column of the row just created, so links are appended in source order.
                OsList tradeDisplayDtoListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tradeDisplayDtoListColKey);
                for (MobitTradeDisplayDto tradeDisplayDtoListItem : tradeDisplayDtoListList) {
                    // Cached children reuse their key; the rest are inserted through the child
                    // proxy with the shared cache.
                    Long cacheItemIndextradeDisplayDtoList = cache.get(tradeDisplayDtoListItem);
                    if (cacheItemIndextradeDisplayDtoList == null) {
                        cacheItemIndextradeDisplayDtoList = com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.insert(realm, tradeDisplayDtoListItem, cache);
                    }
                    tradeDisplayDtoListOsList.addRow(cacheItemIndextradeDisplayDtoList);
                }
            }

            RealmList<MobitNotDownloadTradeDto> notDownloadTradeDtoListList = object.realmGet$notDownloadTradeDtoList();
            if (notDownloadTradeDtoListList != null) {
                // Same append-only linking for notDownloadTradeDtoList.
                OsList notDownloadTradeDtoListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.notDownloadTradeDtoListColKey);
                for (MobitNotDownloadTradeDto notDownloadTradeDtoListItem : notDownloadTradeDtoListList) {
                    // A shared cache lookup means a child already inserted for an earlier object
                    // is linked, not inserted again.
                    Long cacheItemIndexnotDownloadTradeDtoList = cache.get(notDownloadTradeDtoListItem);
                    if (cacheItemIndexnotDownloadTradeDtoList == null) {
                        cacheItemIndexnotDownloadTradeDtoList = com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.insert(realm, notDownloadTradeDtoListItem, cache);
                    }
                    notDownloadTradeDtoListOsList.addRow(cacheItemIndexnotDownloadTradeDtoList);
                }
            }

        }
    }

    public static long insertOrUpdate(Realm realm, MobitTransactions object, Map<RealmModel,Long> cache) {
        // Same early return as insert for an object already managed by a Realm at this path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MobitTransactions.class);
        long tableNativePtr = table.getNativePtr();
        MobitTransactionsColumnInfo columnInfo = (MobitTransactionsColumnInfo) realm.getSchema().getColumnInfo(MobitTransactions.class);
        // Past the early return a new row is created unconditionally; no existing row is searched
        // for this object.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$normalMsg = object.realmGet$normalMsg();
        if (realmGet$normalMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.normalMsgColKey, objKey, realmGet$normalMsg, false);
        } else {
            // Unlike insert, a null value is written explicitly as null instead of being skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.normalMsgColKey, objKey, false);
        }
        String realmGet$carriedFlg = object.realmGet$carriedFlg();
        if (realmGet$carriedFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carriedFlgColKey, objKey, realmGet$carriedFlg, false);
        } else {
            // Explicit null write for carriedFlg.
            Table.nativeSetNull(tableNativePtr, columnInfo.carriedFlgColKey, objKey, false);
        }
        String realmGet$carriedDisp = object.realmGet$carriedDisp();
        if (realmGet$carriedDisp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carriedDispColKey, objKey, realmGet$carriedDisp, false);
        } else {
            // Explicit null write for carriedDisp.
            Table.nativeSetNull(tableNativePtr, columnInfo.carriedDispColKey, objKey, false);
        }
        String realmGet$tradeMethod = object.realmGet$tradeMethod();
        if (realmGet$tradeMethod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradeMethodColKey, objKey, realmGet$tradeMethod, false);
        } else {
            // Explicit null write for tradeMethod.
            Table.nativeSetNull(tableNativePtr, columnInfo.tradeMethodColKey, objKey, false);
        }
        String realmGet$loanBalance = object.realmGet$loanBalance();
        if (realmGet$loanBalance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loanBalanceColKey, objKey, realmGet$loanBalance, false);
        } else {
            // Explicit null write for loanBalance.
            Table.nativeSetNull(tableNativePtr, columnInfo.loanBalanceColKey, objKey, false);
        }
        String realmGet$detailCnt = object.realmGet$detailCnt();
        if (realmGet$detailCnt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailCntColKey, objKey, realmGet$detailCnt, false);
        } else {
            // Explicit null write for detailCnt.
            Table.nativeSetNull(tableNativePtr, columnInfo.detailCntColKey, objKey, false);
        }
        String realmGet$nodlFlg = object.realmGet$nodlFlg();
        if (realmGet$nodlFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nodlFlgColKey, objKey, realmGet$nodlFlg, false);
        } else {
            // Explicit null write for nodlFlg.
            Table.nativeSetNull(tableNativePtr, columnInfo.nodlFlgColKey, objKey, false);
        }

        // The row was created just above, so this list has size 0 at this point.
        OsList tradeDisplayDtoListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tradeDisplayDtoListColKey);
        RealmList<MobitTradeDisplayDto> tradeDisplayDtoListList = object.realmGet$tradeDisplayDtoList();
        // Trace: with a 0-size target, an empty source takes the in-place branch and writes
        // nothing, while a source of 3 items takes the other branch, clears the empty list and
        // appends 3 links.
        if (tradeDisplayDtoListList != null && tradeDisplayDtoListList.size() == tradeDisplayDtoListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = tradeDisplayDtoListList.size();
            for (int i = 0; i < objects; i++) {
                MobitTradeDisplayDto tradeDisplayDtoListItem = tradeDisplayDtoListList.get(i);
                Long cacheItemIndextradeDisplayDtoList = cache.get(tradeDisplayDtoListItem);
                if (cacheItemIndextradeDisplayDtoList == null) {
                    // Uncached children go through the MobitTradeDisplayDto proxy's
                    // insertOrUpdate, so nested objects get the same null-writing treatment.
                    cacheItemIndextradeDisplayDtoList = com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.insertOrUpdate(realm, tradeDisplayDtoListItem, cache);
                }
                tradeDisplayDtoListOsList.setRow(i, cacheItemIndextradeDisplayDtoList);
            }
        } else {
            // Cleared before appending, so the list ends up holding exactly the source's elements.
            tradeDisplayDtoListOsList.removeAll();
            if (tradeDisplayDtoListList != null) {
                for (MobitTradeDisplayDto tradeDisplayDtoListItem : tradeDisplayDtoListList) {
                    Long cacheItemIndextradeDisplayDtoList = cache.get(tradeDisplayDtoListItem);
                    if (cacheItemIndextradeDisplayDtoList == null) {
                        cacheItemIndextradeDisplayDtoList = com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.insertOrUpdate(realm, tradeDisplayDtoListItem, cache);
                    }
                    tradeDisplayDtoListOsList.addRow(cacheItemIndextradeDisplayDtoList);
                }
            }
        }

        // Same two-branch list handling for notDownloadTradeDtoList on the new row.
        OsList notDownloadTradeDtoListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.notDownloadTradeDtoListColKey);
        RealmList<MobitNotDownloadTradeDto> notDownloadTradeDtoListList = object.realmGet$notDownloadTradeDtoList();
        if (notDownloadTradeDtoListList != null && notDownloadTradeDtoListList.size() == notDownloadTradeDtoListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = notDownloadTradeDtoListList.size();
            for (int i = 0; i < objects; i++) {
                MobitNotDownloadTradeDto notDownloadTradeDtoListItem = notDownloadTradeDtoListList.get(i);
                Long cacheItemIndexnotDownloadTradeDtoList = cache.get(notDownloadTradeDtoListItem);
                if (cacheItemIndexnotDownloadTradeDtoList == null) {
                    // Uncached children are handed to the child proxy's insertOrUpdate along with
                    // the shared cache.
                    cacheItemIndexnotDownloadTradeDtoList = com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.insertOrUpdate(realm, notDownloadTradeDtoListItem, cache);
                }
                notDownloadTradeDtoListOsList.setRow(i, cacheItemIndexnotDownloadTradeDtoList);
            }
        } else {
            // Clear then append, as for the first list.
            notDownloadTradeDtoListOsList.removeAll();
            if (notDownloadTradeDtoListList != null) {
                for (MobitNotDownloadTradeDto notDownloadTradeDtoListItem : notDownloadTradeDtoListList) {
                    Long cacheItemIndexnotDownloadTradeDtoList = cache.get(notDownloadTradeDtoListItem);
                    if (cacheItemIndexnotDownloadTradeDtoList == null) {
                        cacheItemIndexnotDownloadTradeDtoList = com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.insertOrUpdate(realm, notDownloadTradeDtoListItem, cache);
                    }
                    notDownloadTradeDtoListOsList.addRow(cacheItemIndexnotDownloadTradeDtoList);
                }
            }
        }

        // Returns the key of the row created here, which is also stored in the cache.
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of insertOrUpdate: the setup is done once, then each iterator element gets
        // the same writes as the single-object version.
        Table table = realm.getTable(MobitTransactions.class);
        long tableNativePtr = table.getNativePtr();
        MobitTransactionsColumnInfo columnInfo = (MobitTransactionsColumnInfo) realm.getSchema().getColumnInfo(MobitTransactions.class);
        MobitTransactions object = null;
        while (objects.hasNext()) {
            object = (MobitTransactions) objects.next();
            // Objects already handled in this batch or by a nested call are skipped, so duplicates
            // in the input write only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm only has its existing key recorded; its row
                    // is left as it is.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            // Cached before any list is followed, so a child that links back here reuses this key.
            cache.put(object, objKey);
            String realmGet$normalMsg = object.realmGet$normalMsg();
            if (realmGet$normalMsg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.normalMsgColKey, objKey, realmGet$normalMsg, false);
            } else {
                // Null strings are written as null in this method; the null-else branches below
                // repeat this for each column.
                Table.nativeSetNull(tableNativePtr, columnInfo.normalMsgColKey, objKey, false);
            }
            String realmGet$carriedFlg = object.realmGet$carriedFlg();
            if (realmGet$carriedFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carriedFlgColKey, objKey, realmGet$carriedFlg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.carriedFlgColKey, objKey, false);
            }
            String realmGet$carriedDisp = object.realmGet$carriedDisp();
            if (realmGet$carriedDisp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carriedDispColKey, objKey, realmGet$carriedDisp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.carriedDispColKey, objKey, false);
            }
            String realmGet$tradeMethod = object.realmGet$tradeMethod();
            if (realmGet$tradeMethod != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tradeMethodColKey, objKey, realmGet$tradeMethod, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tradeMethodColKey, objKey, false);
            }
            String realmGet$loanBalance = object.realmGet$loanBalance();
            if (realmGet$loanBalance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loanBalanceColKey, objKey, realmGet$loanBalance, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.loanBalanceColKey, objKey, false);
            }
            String realmGet$detailCnt = object.realmGet$detailCnt();
            if (realmGet$detailCnt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailCntColKey, objKey, realmGet$detailCnt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.detailCntColKey, objKey, false);
            }
            String realmGet$nodlFlg = object.realmGet$nodlFlg();
            if (realmGet$nodlFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nodlFlgColKey, objKey, realmGet$nodlFlg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nodlFlgColKey, objKey, false);
            }

            // The list column of the new row starts empty, so the in-place branch below only ever
            // runs with an empty source.
            OsList tradeDisplayDtoListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tradeDisplayDtoListColKey);
            RealmList<MobitTradeDisplayDto> tradeDisplayDtoListList = object.realmGet$tradeDisplayDtoList();
            // A null source list takes the else branch and leaves the list empty after removeAll.
            if (tradeDisplayDtoListList != null && tradeDisplayDtoListList.size() == tradeDisplayDtoListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                int objectsize = tradeDisplayDtoListList.size();
                for (int i = 0; i < objectsize; i++) {
                    MobitTradeDisplayDto tradeDisplayDtoListItem = tradeDisplayDtoListList.get(i);
                    Long cacheItemIndextradeDisplayDtoList = cache.get(tradeDisplayDtoListItem);
                    if (cacheItemIndextradeDisplayDtoList == null) {
                        // The child proxy's insertOrUpdate writes any uncached child and returns
                        // its key.
                        cacheItemIndextradeDisplayDtoList = com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.insertOrUpdate(realm, tradeDisplayDtoListItem, cache);
                    }
                    tradeDisplayDtoListOsList.setRow(i, cacheItemIndextradeDisplayDtoList);
                }
            } else {
                // Clear, then append every source element's key in order.
                tradeDisplayDtoListOsList.removeAll();
                if (tradeDisplayDtoListList != null) {
                    for (MobitTradeDisplayDto tradeDisplayDtoListItem : tradeDisplayDtoListList) {
                        Long cacheItemIndextradeDisplayDtoList = cache.get(tradeDisplayDtoListItem);
                        if (cacheItemIndextradeDisplayDtoList == null) {
                            cacheItemIndextradeDisplayDtoList = com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.insertOrUpdate(realm, tradeDisplayDtoListItem, cache);
                        }
                        tradeDisplayDtoListOsList.addRow(cacheItemIndextradeDisplayDtoList);
                    }
                }
            }

            // Same handling for the second link-list column of the new row.
            OsList notDownloadTradeDtoListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.notDownloadTradeDtoListColKey);
            RealmList<MobitNotDownloadTradeDto> notDownloadTradeDtoListList = object.realmGet$notDownloadTradeDtoList();
            if (notDownloadTradeDtoListList != null && notDownloadTradeDtoListList.size() == notDownloadTradeDtoListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                int objectsize = notDownloadTradeDtoListList.size();
                for (int i = 0; i < objectsize; i++) {
                    MobitNotDownloadTradeDto notDownloadTradeDtoListItem = notDownloadTradeDtoListList.get(i);
                    // A shared cache lookup lets both lists, and every object in the batch, link
                    // the same child row.
                    Long cacheItemIndexnotDownloadTradeDtoList = cache.get(notDownloadTradeDtoListItem);
                    if (cacheItemIndexnotDownloadTradeDtoList == null) {
                        cacheItemIndexnotDownloadTradeDtoList = com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.insertOrUpdate(realm, notDownloadTradeDtoListItem, cache);
                    }
                    notDownloadTradeDtoListOsList.setRow(i, cacheItemIndexnotDownloadTradeDtoList);
                }
            } else {
                // Clear, then append, as for tradeDisplayDtoList.
                notDownloadTradeDtoListOsList.removeAll();
                if (notDownloadTradeDtoListList != null) {
                    for (MobitNotDownloadTradeDto notDownloadTradeDtoListItem : notDownloadTradeDtoListList) {
                        Long cacheItemIndexnotDownloadTradeDtoList = cache.get(notDownloadTradeDtoListItem);
                        if (cacheItemIndexnotDownloadTradeDtoList == null) {
                            cacheItemIndexnotDownloadTradeDtoList = com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.insertOrUpdate(realm, notDownloadTradeDtoListItem, cache);
                        }
                        notDownloadTradeDtoListOsList.addRow(cacheItemIndexnotDownloadTradeDtoList);
                    }
                }
            }

        }
    }

    public static MobitTransactions createDetachedCopy(MobitTransactions realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for null input. A negative maxDepth therefore
        // returns null even for the top-level object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, for each managed object, the unmanaged copy and the smallest depth at
        // which it was copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MobitTransactions unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MobitTransactions();
            // Cached before the lists are followed, so a cycle back to this object finds the
            // cached copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MobitTransactions)cachedObject.object;
            }
            unmanagedObject = (MobitTransactions)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a managed proxy; an unmanaged MobitTransactions fails this cast with
        // ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Strings are copied by value into the unmanaged object; later changes to the row do not
        // reach it.
        unmanagedObject.realmSet$normalMsg(realmObject.realmGet$normalMsg());
        unmanagedObject.realmSet$carriedFlg(realmObject.realmGet$carriedFlg());
        unmanagedObject.realmSet$carriedDisp(realmObject.realmGet$carriedDisp());
        unmanagedObject.realmSet$tradeMethod(realmObject.realmGet$tradeMethod());
        unmanagedObject.realmSet$loanBalance(realmObject.realmGet$loanBalance());
        unmanagedObject.realmSet$detailCnt(realmObject.realmGet$detailCnt());
        unmanagedObject.realmSet$nodlFlg(realmObject.realmGet$nodlFlg());

        // Deep copy of tradeDisplayDtoList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is left null rather than empty, so a detached object cut
            // at maxDepth shows null here.
            unmanagedObject.realmSet$tradeDisplayDtoList(null);
        } else {
            RealmList<MobitTradeDisplayDto> managedtradeDisplayDtoListList = realmObject.realmGet$tradeDisplayDtoList();
            RealmList<MobitTradeDisplayDto> unmanagedtradeDisplayDtoListList = new RealmList<MobitTradeDisplayDto>();
            unmanagedObject.realmSet$tradeDisplayDtoList(unmanagedtradeDisplayDtoListList);
            // Example with maxDepth 1 from depth 0: children are copied at depth 1, and their own
            // links stop there.
            int nextDepth = currentDepth + 1;
            int size = managedtradeDisplayDtoListList.size();
            for (int i = 0; i < size; i++) {
                // A child seen earlier in this call may come back as its cached copy, so two
                // positions can hold the same unmanaged object.
                MobitTradeDisplayDto item = com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.createDetachedCopy(managedtradeDisplayDtoListList.get(i), nextDepth, maxDepth, cache);
                unmanagedtradeDisplayDtoListList.add(item);
            }
        }

        // Deep copy of notDownloadTradeDtoList
        if (currentDepth == maxDepth) {
            // Null at the depth limit, matching tradeDisplayDtoList.
            unmanagedObject.realmSet$notDownloadTradeDtoList(null);
        } else {
            RealmList<MobitNotDownloadTradeDto> managednotDownloadTradeDtoListList = realmObject.realmGet$notDownloadTradeDtoList();
            RealmList<MobitNotDownloadTradeDto> unmanagednotDownloadTradeDtoListList = new RealmList<MobitNotDownloadTradeDto>();
            unmanagedObject.realmSet$notDownloadTradeDtoList(unmanagednotDownloadTradeDtoListList);
            int nextDepth = currentDepth + 1;
            int size = managednotDownloadTradeDtoListList.size();
            for (int i = 0; i < size; i++) {
                // Children are detached through the MobitNotDownloadTradeDto proxy with the same
                // cache and depth rules.
                MobitNotDownloadTradeDto item = com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.createDetachedCopy(managednotDownloadTradeDtoListList.get(i), nextDepth, maxDepth, cache);
                unmanagednotDownloadTradeDtoListList.add(item);
            }
        }

        // The returned object is unmanaged and detached; setters on it do not touch the Realm.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed Realm gives a fixed string instead of throwing from the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MobitTransactions = proxy[");
        stringBuilder.append("{normalMsg:");
        // Null columns print as the text null, so a stored string "null" and a null column look
        // the same in this output.
        stringBuilder.append(realmGet$normalMsg() != null ? realmGet$normalMsg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carriedFlg:");
        stringBuilder.append(realmGet$carriedFlg() != null ? realmGet$carriedFlg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carriedDisp:");
        stringBuilder.append(realmGet$carriedDisp() != null ? realmGet$carriedDisp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tradeMethod:");
        stringBuilder.append(realmGet$tradeMethod() != null ? realmGet$tradeMethod() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loanBalance:");
        stringBuilder.append(realmGet$loanBalance() != null ? realmGet$loanBalance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detailCnt:");
        stringBuilder.append(realmGet$detailCnt() != null ? realmGet$detailCnt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nodlFlg:");
        stringBuilder.append(realmGet$nodlFlg() != null ? realmGet$nodlFlg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tradeDisplayDtoList:");
        // Lists print only their size, for example RealmList<MobitTradeDisplayDto>[3], and never
        // their elements.
        stringBuilder.append("RealmList<MobitTradeDisplayDto>[").append(realmGet$tradeDisplayDtoList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notDownloadTradeDtoList:");
        // Size only, like the first list.
        stringBuilder.append("RealmList<MobitNotDownloadTradeDto>[").append(realmGet$notDownloadTradeDtoList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other proxies call this to get the row key of a linked object when they write links to
        // it.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Uses Realm path, table name and object key, so proxies for the same row share a hash
        // code. No validity check runs first.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 31-multiplier mix. The object key is folded to an int: key 4294967298 gives
        // 4294967298 ^ 1 = 4294967299, whose low 32 bits are 3.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of this exact proxy class can be equal; an unmanaged MobitTransactions
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy aMobitTransactions = (com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMobitTransactions.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Different Realm files are never equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different versions of the Realm are unequal, though
        // their hash codes match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMobitTransactions.proxyState.getRow$realm().getTable().getName();

        // Same table is required after the Realm checks pass.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally, the same object key within that table is required, so two proxies for one row
        // at one version compare equal.
        if (proxyState.getRow$realm().getObjectKey() != aMobitTransactions.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
