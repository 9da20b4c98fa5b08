/*
 * Maps the UsageLimit model onto a Realm table of twenty nullable string columns plus one list of
 * links to UsageLimitFamily rows, and gives managed instances getters and setters that read and
 * write that row. The static schema description and UsageLimitColumnInfo tie each property name to
 * a column key. Each proxy gets its realm, row and column info from a thread-local object context,
 * which newProxyInstance fills just before construction and clears just after. Static helpers
 * bring data in from JSON objects and streams, from object graphs (copy, copyOrUpdate) and through
 * direct native writes (insert, insertOrUpdate); the graph and insert helpers pass an identity
 * cache along so an object reached twice maps to one row. createDetachedCopy takes data back out
 * into plain objects down to a depth limit, and equals, hashCode and toString identify a proxy by
 * realm path, table and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.UsageLimit;
import com.tortazo.vpass.shared_library.service.model.UsageLimitFamily;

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
 * Extends UsageLimit so a managed instance can be used wherever the model type is expected; every
 * overridden accessor goes through proxyState to the database row rather than holding values
 * itself.
 */
public class com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy extends UsageLimit
        implements RealmObjectProxy
{
    /**
     * Built once, during class initialization, by createExpectedObjectSchemaInfo and handed out by
     * getExpectedObjectSchemaInfo; it describes the table shape this class expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the UsageLimit table, taken from the thread-local context in
     * realm$injectObjectContext; every accessor indexes the row through it, so it must be set
     * before any getter or setter runs.
     */
    public com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.UsageLimitColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, row, construction flag, default-value flag and excluded field
     * names; it is null until realm$injectObjectContext assigns it, and that method uses the null
     * check so it only runs once.
     */
    public ProxyState<UsageLimit> proxyState;
    /**
     * Lazily built wrapper around the row's link list, kept so that repeated
     * realmGet$familyUserInfoList calls return the same RealmList instance.
     */
    public RealmList<UsageLimitFamily> familyUserInfoListRealmList;
    /**
     * Passed as the first argument of every addPersistedProperty and addPersistedLinkProperty call
     * below.
     */
    public static final String NO_ALIAS = "";
    
    /**
     * Describes the UsageLimit class to the object store: twenty string properties and one list of
     * links to UsageLimitFamily, added in the order below.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
    {
        // The capacity 21 equals the number of properties added below, twenty strings plus one
        // list, and the same count sizes UsageLimitColumnInfo through super(21); adding or
        // removing a property means changing both. ClassNameHelper.INTERNAL_CLASS_NAME supplies
        // the internal table name.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "",
                ClassNameHelper.INTERNAL_CLASS_NAME,
                false,
                21,
                0
            );
        
        // The three false flags mark the property as not a primary key, not indexed and not
        // required, so the string column accepts null; the setters and insertOrUpdate rely on that
        // when they write nulls.
        builder.addPersistedProperty(
            NO_ALIAS,
            "entryBlockFlag",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            NO_ALIAS,
            "nondeliveryFlag",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            NO_ALIAS,
            "userNameHon",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            NO_ALIAS,
            "userLimitSetDispFlagHon",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            NO_ALIAS,
            "allUseFlagHon",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            NO_ALIAS,
            "familyCardRefErrFlag",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            NO_ALIAS,
            "familyDispFlag",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            NO_ALIAS,
            "netShopFlagHon",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            NO_ALIAS,
            "overseasStoreFlagHon",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            NO_ALIAS,
            "mailAddress",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            NO_ALIAS,
            "userPostSetDispFlagHon",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            NO_ALIAS,
            "useracctKey",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            NO_ALIAS,
            "pushEntryKbn",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        // The only link property: a LIST whose elements are rows of UsageLimitFamily. It takes no
        // nullability flags, and for a managed object the getter always returns a list, possibly
        // empty.
        builder.addPersistedLinkProperty(
            NO_ALIAS,
            "familyUserInfoList",
            RealmFieldType.LIST,
            "UsageLimitFamily"
        );
        // Column keys are later resolved by name in UsageLimitColumnInfo, so the lookup of these
        // later properties does not depend on their position after the link list.
        builder.addPersistedProperty(
            NO_ALIAS,
            "lineNoticeOpen",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            NO_ALIAS,
            "lineEntryKbn",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            NO_ALIAS,
            "autoLockFlag",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            NO_ALIAS,
            "mailNoticeOptional",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            NO_ALIAS,
            "autoLockOpen",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            NO_ALIAS,
            "mailEntryKbn",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        builder.addPersistedProperty(
            NO_ALIAS,
            "mailAddressRegistFlag",
            RealmFieldType.STRING,
            false,
            false,
            false
        );
        
        // No primary key is declared here, so copyOrUpdate and insertOrUpdate have no existing row
        // to match and always produce a new one.
        return builder.build();
    }
    
    /**
     * Caches the column key of each UsageLimit property so accessors skip name lookups; the schema
     * hands one instance to every proxy through the object context.
     */
    public static final class UsageLimitColumnInfo
            extends ColumnInfo
    {
        /**
         * Each ColKey field holds the key that addColumnDetails returned for the property of the
         * same name; copy(ColumnInfo, ColumnInfo) must list every one, or a copied instance would
         * keep the field's default value for the missing column.
         */
        public long entryBlockFlagColKey;
        public long nondeliveryFlagColKey;
        public long userNameHonColKey;
        public long userLimitSetDispFlagHonColKey;
        public long allUseFlagHonColKey;
        public long familyCardRefErrFlagColKey;
        public long familyDispFlagColKey;
        public long netShopFlagHonColKey;
        public long overseasStoreFlagHonColKey;
        public long mailAddressColKey;
        public long userPostSetDispFlagHonColKey;
        public long useracctKeyColKey;
        public long pushEntryKbnColKey;
        public long familyUserInfoListColKey;
        public long lineNoticeOpenColKey;
        public long lineEntryKbnColKey;
        public long autoLockFlagColKey;
        public long mailNoticeOptionalColKey;
        public long autoLockOpenColKey;
        public long mailEntryKbnColKey;
        public long mailAddressRegistFlagColKey;
        
        /**
         * Copy constructor used by copy(boolean): the superclass copies its own state with the
         * mutability flag, then copy(src, this) transfers all twenty-one column keys.
         */
        public UsageLimitColumnInfo(ColumnInfo src, boolean mutable)
        {
            super(src, mutable);
            copy(src, this);
        }
        
        /**
         * Resolves every column key from the live schema by property name; super(21) sizes the
         * storage for the twenty-one columns registered below.
         */
        public UsageLimitColumnInfo(OsSchemaInfo schemaInfo)
        {
            super(21);
            // Looks the class up under its internal name; addColumnDetails reads each key from the
            // returned schema info.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UsageLimit");
            // The Java field name and the stored property name are identical for every column in
            // this class, so both name arguments match.
            this.entryBlockFlagColKey = this.addColumnDetails("entryBlockFlag", "entryBlockFlag", objectSchemaInfo);
            this.nondeliveryFlagColKey = this.addColumnDetails("nondeliveryFlag", "nondeliveryFlag", objectSchemaInfo);
            this.userNameHonColKey = this.addColumnDetails("userNameHon", "userNameHon", objectSchemaInfo);
            this.userLimitSetDispFlagHonColKey = this.addColumnDetails("userLimitSetDispFlagHon", "userLimitSetDispFlagHon", objectSchemaInfo);
            this.allUseFlagHonColKey = this.addColumnDetails("allUseFlagHon", "allUseFlagHon", objectSchemaInfo);
            this.familyCardRefErrFlagColKey = this.addColumnDetails("familyCardRefErrFlag", "familyCardRefErrFlag", objectSchemaInfo);
            this.familyDispFlagColKey = this.addColumnDetails("familyDispFlag", "familyDispFlag", objectSchemaInfo);
            this.netShopFlagHonColKey = this.addColumnDetails("netShopFlagHon", "netShopFlagHon", objectSchemaInfo);
            this.overseasStoreFlagHonColKey = this.addColumnDetails("overseasStoreFlagHon", "overseasStoreFlagHon", objectSchemaInfo);
            this.mailAddressColKey = this.addColumnDetails("mailAddress", "mailAddress", objectSchemaInfo);
            this.userPostSetDispFlagHonColKey = this.addColumnDetails("userPostSetDispFlagHon", "userPostSetDispFlagHon", objectSchemaInfo);
            this.useracctKeyColKey = this.addColumnDetails("useracctKey", "useracctKey", objectSchemaInfo);
            this.pushEntryKbnColKey = this.addColumnDetails("pushEntryKbn", "pushEntryKbn", objectSchemaInfo);
            // The list column gets a key like every string column; realmGet$familyUserInfoList and
            // realmSet$familyUserInfoList use it to reach the OsList.
            this.familyUserInfoListColKey = this.addColumnDetails("familyUserInfoList", "familyUserInfoList", objectSchemaInfo);
            this.lineNoticeOpenColKey = this.addColumnDetails("lineNoticeOpen", "lineNoticeOpen", objectSchemaInfo);
            this.lineEntryKbnColKey = this.addColumnDetails("lineEntryKbn", "lineEntryKbn", objectSchemaInfo);
            this.autoLockFlagColKey = this.addColumnDetails("autoLockFlag", "autoLockFlag", objectSchemaInfo);
            this.mailNoticeOptionalColKey = this.addColumnDetails("mailNoticeOptional", "mailNoticeOptional", objectSchemaInfo);
            this.autoLockOpenColKey = this.addColumnDetails("autoLockOpen", "autoLockOpen", objectSchemaInfo);
            this.mailEntryKbnColKey = this.addColumnDetails("mailEntryKbn", "mailEntryKbn", objectSchemaInfo);
            this.mailAddressRegistFlagColKey = this.addColumnDetails("mailAddressRegistFlag", "mailAddressRegistFlag", objectSchemaInfo);
        }
        
        /**
         * Returns a new instance built from this one with the requested mutability, through the
         * copy constructor.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.UsageLimitColumnInfo(this, mutable);
        }
        
        /**
         * Copies all twenty-one keys from src to dst; both casts throw ClassCastException if
         * either argument belongs to another model class.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.UsageLimitColumnInfo src = (com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.UsageLimitColumnInfo) rawSrc;
            final com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.UsageLimitColumnInfo dst = (com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.UsageLimitColumnInfo) rawDst;
            dst.entryBlockFlagColKey = src.entryBlockFlagColKey;
            dst.nondeliveryFlagColKey = src.nondeliveryFlagColKey;
            dst.userNameHonColKey = src.userNameHonColKey;
            dst.userLimitSetDispFlagHonColKey = src.userLimitSetDispFlagHonColKey;
            dst.allUseFlagHonColKey = src.allUseFlagHonColKey;
            dst.familyCardRefErrFlagColKey = src.familyCardRefErrFlagColKey;
            dst.familyDispFlagColKey = src.familyDispFlagColKey;
            dst.netShopFlagHonColKey = src.netShopFlagHonColKey;
            dst.overseasStoreFlagHonColKey = src.overseasStoreFlagHonColKey;
            dst.mailAddressColKey = src.mailAddressColKey;
            dst.userPostSetDispFlagHonColKey = src.userPostSetDispFlagHonColKey;
            dst.useracctKeyColKey = src.useracctKeyColKey;
            dst.pushEntryKbnColKey = src.pushEntryKbnColKey;
            dst.familyUserInfoListColKey = src.familyUserInfoListColKey;
            dst.lineNoticeOpenColKey = src.lineNoticeOpenColKey;
            dst.lineEntryKbnColKey = src.lineEntryKbnColKey;
            dst.autoLockFlagColKey = src.autoLockFlagColKey;
            dst.mailNoticeOptionalColKey = src.mailNoticeOptionalColKey;
            dst.autoLockOpenColKey = src.autoLockOpenColKey;
            dst.mailEntryKbnColKey = src.mailEntryKbnColKey;
            dst.mailAddressRegistFlagColKey = src.mailAddressRegistFlagColKey;
        }
    }
    
    /**
     * proxyState must already be set here by realm$injectObjectContext, or this line throws
     * NullPointerException. Marking construction finished switches every setter from the
     * default-value path to direct row writes.
     */
    public com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy() {
        this.proxyState.setConstructionFinished();
    }
    
    /**
     * Pulls realm, row, column info, default-value flag and excluded field names from the
     * thread-local context that newProxyInstance sets just before construction. The early return
     * keeps a second call from replacing a state that is already built.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was prepared for UsageLimit; column info of another class
        // would throw ClassCastException here.
        this.columnInfo = (com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.UsageLimitColumnInfo)context.getColumnInfo();
        (this.proxyState = new ProxyState<UsageLimit>(this)).setRealm$realm(context.getRealm());
        // Row and realm are stored side by side; every accessor calls
        // getRealm$realm().checkIfValid() before touching this row.
        this.proxyState.setRow$realm(context.getRow());
        // When true, setters called during construction write default values; newProxyInstance
        // passes false, so setters run at that point do nothing.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // realmSet$familyUserInfoList checks this list while under construction and returns
        // without writing when it names the property.
        this.proxyState.setExcludeFields$realm((List<String>)context.getExcludeFields());
    }
    
    /**
     * Exposes the state to library code and to the static helpers here, which read it to tell
     * whether an object is managed, by which realm, and at which row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return (ProxyState<?>)this.proxyState;
    }
    
    /**
     * Reads the string straight from the row, so a stored null comes back as null; checkIfValid
     * throws first if the realm is closed or used from the wrong thread.
     */
    @Override
    public String realmGet$entryBlockFlag() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.entryBlockFlagColKey);
    }
    
    /**
     * Three cases: after construction the value is written to the row; during construction it is
     * written as a default only if the context accepts defaults; otherwise the call does nothing.
     */
    @Override
    public void realmSet$entryBlockFlag(final String value) {
        // Normal write path: the realm must be valid before the row is changed.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Null becomes an explicit setNull, which the nullable column allows; setString is
            // never called with null.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.entryBlockFlagColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.entryBlockFlagColKey, value);
        }
        else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Construction path with defaults accepted: the write goes through the table so the
            // final true flag can mark it as a default value rather than a user change.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.entryBlockFlagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.entryBlockFlagColKey, row.getObjectKey(), value, true);
        }
    }
    
    /**
     * Returns the nondeliveryFlag column as stored, null included, after the same validity check
     * as every other getter.
     */
    @Override
    public String realmGet$nondeliveryFlag() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nondeliveryFlagColKey);
    }
    
    /**
     * Same three-way rule as realmSet$entryBlockFlag, applied to the nondeliveryFlag column.
     */
    @Override
    public void realmSet$nondeliveryFlag(final String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // A null value clears the column instead of going to setString.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nondeliveryFlagColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.nondeliveryFlagColKey, value);
        }
        else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // During construction the table is written by object key, with true marking the value
            // as a default.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nondeliveryFlagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.nondeliveryFlagColKey, row.getObjectKey(), value, true);
        }
    }
    
    /**
     * Reads userNameHon from the row; the result is only as current as the realm's version seen by
     * this thread.
     */
    @Override
    public String realmGet$userNameHon() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.userNameHonColKey);
    }
    
    /**
     * Writes userNameHon directly once construction is over, as a default during construction if
     * accepted, and ignores the value otherwise.
     */
    @Override
    public void realmSet$userNameHon(final String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Null is stored as a null column value.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.userNameHonColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.userNameHonColKey, value);
        }
        else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Default write through the table, keyed by this row's object key.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.userNameHonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.userNameHonColKey, row.getObjectKey(), value, true);
        }
    }
    
    /**
     * Returns the userLimitSetDispFlagHon string, or null, after checkIfValid.
     */
    @Override
    public String realmGet$userLimitSetDispFlagHon() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.userLimitSetDispFlagHonColKey);
    }
    
    /**
     * Setter for userLimitSetDispFlagHon following the construction and default-value rules of the
     * other string setters.
     */
    @Override
    public void realmSet$userLimitSetDispFlagHon(final String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Null input goes to setNull.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.userLimitSetDispFlagHonColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.userLimitSetDispFlagHonColKey, value);
        }
        else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Only reached during construction with defaults allowed; the value is flagged as a
            // default.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.userLimitSetDispFlagHonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.userLimitSetDispFlagHonColKey, row.getObjectKey(), value, true);
        }
    }
    
    /**
     * Reads allUseFlagHon, null when the column holds null.
     */
    @Override
    public String realmGet$allUseFlagHon() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.allUseFlagHonColKey);
    }
    
    /**
     * Setter for allUseFlagHon: direct write after construction, default write during construction
     * when the context allows it, no write otherwise.
     */
    @Override
    public void realmSet$allUseFlagHon(final String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Nullable column, so null is stored rather than rejected.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.allUseFlagHonColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.allUseFlagHonColKey, value);
        }
        else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Default-value write during construction.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.allUseFlagHonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.allUseFlagHonColKey, row.getObjectKey(), value, true);
        }
    }
    
    /**
     * Returns familyCardRefErrFlag from the row after the validity check.
     */
    @Override
    public String realmGet$familyCardRefErrFlag() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.familyCardRefErrFlagColKey);
    }
    
    /**
     * Setter for familyCardRefErrFlag with the same construction-state branches as the other
     * string setters.
     */
    @Override
    public void realmSet$familyCardRefErrFlag(final String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Null clears the column.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.familyCardRefErrFlagColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.familyCardRefErrFlagColKey, value);
        }
        else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Construction path: the table write carries the default flag true.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.familyCardRefErrFlagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.familyCardRefErrFlagColKey, row.getObjectKey(), value, true);
        }
    }
    
    /**
     * Reads familyDispFlag directly from the row.
     */
    @Override
    public String realmGet$familyDispFlag() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.familyDispFlagColKey);
    }
    
    /**
     * Setter for familyDispFlag; values passed while under construction are kept only when
     * defaults are accepted.
     */
    @Override
    public void realmSet$familyDispFlag(final String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Null input is written as a null column value.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.familyDispFlagColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.familyDispFlagColKey, value);
        }
        else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Writes the default through the table by object key.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.familyDispFlagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.familyDispFlagColKey, row.getObjectKey(), value, true);
        }
    }
    
    /**
     * Returns netShopFlagHon, null included, after checkIfValid.
     */
    @Override
    public String realmGet$netShopFlagHon() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.netShopFlagHonColKey);
    }
    
    /**
     * Setter for netShopFlagHon: immediate row write once constructed, otherwise a default write
     * or nothing.
     */
    @Override
    public void realmSet$netShopFlagHon(final String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Null clears the column.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.netShopFlagHonColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.netShopFlagHonColKey, value);
        }
        else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Default write during construction.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.netShopFlagHonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.netShopFlagHonColKey, row.getObjectKey(), value, true);
        }
    }
    
    /**
     * Reads overseasStoreFlagHon from the row.
     */
    @Override
    public String realmGet$overseasStoreFlagHon() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.overseasStoreFlagHonColKey);
    }
    
    /**
     * Setter for overseasStoreFlagHon, with the same three outcomes as realmSet$entryBlockFlag.
     */
    @Override
    public void realmSet$overseasStoreFlagHon(final String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Null input is stored as null.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.overseasStoreFlagHonColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.overseasStoreFlagHonColKey, value);
        }
        else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Only during construction with defaults accepted; marked as default.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.overseasStoreFlagHonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.overseasStoreFlagHonColKey, row.getObjectKey(), value, true);
        }
    }
    
    /**
     * Returns mailAddress as stored; no format is checked on read or write.
     */
    @Override
    public String realmGet$mailAddress() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.mailAddressColKey);
    }
    
    /**
     * Setter for mailAddress; the string is stored as given, with no validation in this class.
     */
    @Override
    public void realmSet$mailAddress(final String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Null clears the column.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.mailAddressColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.mailAddressColKey, value);
        }
        else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Default write during construction.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.mailAddressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.mailAddressColKey, row.getObjectKey(), value, true);
        }
    }
    
    /**
     * Reads userPostSetDispFlagHon from the row after the validity check.
     */
    @Override
    public String realmGet$userPostSetDispFlagHon() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.userPostSetDispFlagHonColKey);
    }
    
    /**
     * Setter for userPostSetDispFlagHon: row write after construction, default write or nothing
     * during it.
     */
    @Override
    public void realmSet$userPostSetDispFlagHon(final String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Null becomes setNull.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.userPostSetDispFlagHonColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.userPostSetDispFlagHonColKey, value);
        }
        else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Construction path; the table write is flagged as a default.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.userPostSetDispFlagHonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.userPostSetDispFlagHonColKey, row.getObjectKey(), value, true);
        }
    }
    
    /**
     * Returns useracctKey from the row; this column is not a primary key, so several rows may hold
     * the same value.
     */
    @Override
    public String realmGet$useracctKey() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.useracctKeyColKey);
    }
    
    /**
     * Setter for useracctKey; nothing here enforces uniqueness, since the schema declares no
     * primary key or index.
     */
    @Override
    public void realmSet$useracctKey(final String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Null clears the column.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.useracctKeyColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.useracctKeyColKey, value);
        }
        else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Default write during construction.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.useracctKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.useracctKeyColKey, row.getObjectKey(), value, true);
        }
    }
    
    /**
     * Reads pushEntryKbn from the row.
     */
    @Override
    public String realmGet$pushEntryKbn() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.pushEntryKbnColKey);
    }
    
    /**
     * Setter for pushEntryKbn with the shared construction and default-value rules.
     */
    @Override
    public void realmSet$pushEntryKbn(final String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Null input is written as null.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.pushEntryKbnColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.pushEntryKbnColKey, value);
        }
        else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Only reached during construction with defaults accepted.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.pushEntryKbnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.pushEntryKbnColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Returns the cached wrapper when present; otherwise fetches the OsList for the link column
     * and wraps it, so all callers share one RealmList per proxy.
     */
    @Override
    public RealmList<UsageLimitFamily> realmGet$familyUserInfoList() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.familyUserInfoListRealmList != null) {
            return this.familyUserInfoListRealmList;
        }
        else {
            // getModelList binds to the live list stored in the row, so changes made through the
            // returned RealmList go straight to the database.
            final OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.familyUserInfoListColKey);
            return this.familyUserInfoListRealmList = new RealmList<UsageLimitFamily>(UsageLimitFamily.class, osList, this.proxyState.getRealm$realm());
        }
    }
    
    /**
     * Replaces the row's link list with the elements of value. During construction it first
     * applies the default-value and exclude rules, then turns any unmanaged elements into managed
     * copies so each element has an object key to link to.
     */
    @Override
    public void realmSet$familyUserInfoList(RealmList<UsageLimitFamily> value) {
        if (this.proxyState.isUnderConstruction()) {
            // Defaults not accepted during construction: nothing is written, as with the string
            // setters.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded name means the list is not set here; createOrUpdateUsingJsonObject adds
            // this name when its JSON carries the list and fills it itself afterwards.
            if (this.proxyState.getExcludeFields$realm().contains("familyUserInfoList")) {
                return;
            }
            // Only an unmanaged list needs converting; a managed list already holds managed
            // elements.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm)this.proxyState.getRealm$realm();
                final RealmList<UsageLimitFamily> original = value;
                // A new list is built so the caller's list is not altered; each element is kept if
                // null or managed, or replaced by its managed copy.
                value = new RealmList<UsageLimitFamily>();
                for (final UsageLimitFamily item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    }
                    else {
                        // copyToRealm returns a managed copy; the original unmanaged item stays as
                        // it was.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Both the construction path and the normal path write to the row from here, so the realm
        // must be valid.
        this.proxyState.getRealm$realm().checkIfValid();
        final OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.familyUserInfoListColKey);
        // Equal sizes overwrite links in place by index. For example, three stored links and a
        // three-element value give three setRow calls and no removals.
        if (value != null && value.size() == osList.size()) {
            for (int objects = value.size(), i = 0; i < objects; ++i) {
                final RealmModel linkedObject = value.get(i);
                // checkValidObject runs on each element before its object key is read; if it
                // throws at index i, links before i have already been overwritten.
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
        else {
            // Different size, or null: the list is cleared first. A null value leaves an empty
            // list, not a null one; two elements against three stored remove all three and append
            // two.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int objects = value.size(), i = 0; i < objects; ++i) {
                final RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                // addRow appends in iteration order, so the stored order matches the order of
                // value.
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }
    
    /**
     * Returns lineNoticeOpen from the row after the validity check.
     */
    @Override
    public String realmGet$lineNoticeOpen() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.lineNoticeOpenColKey);
    }
    
    /**
     * Setter for lineNoticeOpen: direct write after construction, default write during it when
     * allowed, nothing otherwise.
     */
    @Override
    public void realmSet$lineNoticeOpen(final String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Null clears the column.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.lineNoticeOpenColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.lineNoticeOpenColKey, value);
        }
        else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Default write through the table.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lineNoticeOpenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.lineNoticeOpenColKey, row.getObjectKey(), value, true);
        }
    }
    
    /**
     * Reads lineEntryKbn, null when stored as null.
     */
    @Override
    public String realmGet$lineEntryKbn() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.lineEntryKbnColKey);
    }
    
    /**
     * Setter for lineEntryKbn with the same branches as the other string setters.
     */
    @Override
    public void realmSet$lineEntryKbn(final String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Null input is written as null.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.lineEntryKbnColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.lineEntryKbnColKey, value);
        }
        else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Construction path; value marked as a default.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lineEntryKbnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.lineEntryKbnColKey, row.getObjectKey(), value, true);
        }
    }
    
    /**
     * Returns autoLockFlag as stored; the value is a string, and no conversion to boolean happens
     * here.
     */
    @Override
    public String realmGet$autoLockFlag() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.autoLockFlagColKey);
    }
    
    /**
     * Setter for autoLockFlag; any string, or null, is accepted without checking.
     */
    @Override
    public void realmSet$autoLockFlag(final String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Null clears the column.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.autoLockFlagColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.autoLockFlagColKey, value);
        }
        else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Default write during construction.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.autoLockFlagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.autoLockFlagColKey, row.getObjectKey(), value, true);
        }
    }
    
    /**
     * Reads mailNoticeOptional from the row.
     */
    @Override
    public String realmGet$mailNoticeOptional() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.mailNoticeOptionalColKey);
    }
    
    /**
     * Setter for mailNoticeOptional following the same construction-state rules.
     */
    @Override
    public void realmSet$mailNoticeOptional(final String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Null becomes setNull.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.mailNoticeOptionalColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.mailNoticeOptionalColKey, value);
        }
        else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Only during construction with defaults accepted.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.mailNoticeOptionalColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.mailNoticeOptionalColKey, row.getObjectKey(), value, true);
        }
    }
    
    /**
     * Returns autoLockOpen after checkIfValid.
     */
    @Override
    public String realmGet$autoLockOpen() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.autoLockOpenColKey);
    }
    
    /**
     * Setter for autoLockOpen: row write once constructed, default write or nothing before.
     */
    @Override
    public void realmSet$autoLockOpen(final String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Null input is stored as null.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.autoLockOpenColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.autoLockOpenColKey, value);
        }
        else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Default write through the table by object key.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.autoLockOpenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.autoLockOpenColKey, row.getObjectKey(), value, true);
        }
    }
    
    /**
     * Reads mailEntryKbn from the row.
     */
    @Override
    public String realmGet$mailEntryKbn() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.mailEntryKbnColKey);
    }
    
    /**
     * Setter for mailEntryKbn, same three outcomes as the other string setters.
     */
    @Override
    public void realmSet$mailEntryKbn(final String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Null clears the column.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.mailEntryKbnColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.mailEntryKbnColKey, value);
        }
        else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Construction path; flagged as a default.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.mailEntryKbnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.mailEntryKbnColKey, row.getObjectKey(), value, true);
        }
    }
    
    /**
     * Returns mailAddressRegistFlag, the last string column in schema order.
     */
    @Override
    public String realmGet$mailAddressRegistFlag() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.mailAddressRegistFlagColKey);
    }
    
    /**
     * Setter for mailAddressRegistFlag with the shared construction and default-value rules.
     */
    @Override
    public void realmSet$mailAddressRegistFlag(final String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // Null input is written as null.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.mailAddressRegistFlagColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.mailAddressRegistFlagColKey, value);
        }
        else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Default write during construction.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.mailAddressRegistFlagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.mailAddressRegistFlagColKey, row.getObjectKey(), value, true);
        }
    }
    
    /**
     * Returns the schema built once at class load, so it is never rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.expectedObjectSchemaInfo;
    }
    
    /**
     * Builds a fresh UsageLimitColumnInfo from the given schema; each call resolves all twenty-one
     * column keys again.
     */
    public static UsageLimitColumnInfo createColumnInfo(final OsSchemaInfo schemaInfo) {
        return new UsageLimitColumnInfo(schemaInfo);
    }
    
    /**
     * Creates one managed UsageLimit and fills it from json. Only keys present in json are set: an
     * explicit JSON null sets the property to null, and absent keys keep whatever the new object
     * got at creation. The update flag is only passed on to the nested UsageLimitFamily objects.
     */
    public static UsageLimit createOrUpdateUsingJsonObject(final Realm realm, final JSONObject json, final boolean update) throws JSONException {
        // Capacity 1 because the list is the only property this method may exclude.
        final ArrayList<String> excludeFields = new ArrayList<String>(1);
        // When json supplies the list, its name is excluded so no default list is applied at
        // creation; the array branch further down fills it.
        if (json.has("familyUserInfoList")) {
            excludeFields.add("familyUserInfoList");
        }
        // true accepts default values during construction; the returned object is managed, so the
        // setters below write straight to its row.
        final UsageLimit obj = realm.createObjectInternal(UsageLimit.class, true, (List<String>)excludeFields);
        if (json.has("entryBlockFlag")) {
            // An explicit JSON null clears the column; any other value goes through getString.
            if (json.isNull("entryBlockFlag")) {
                obj.realmSet$entryBlockFlag((String)null);
            }
            else {
                obj.realmSet$entryBlockFlag(json.getString("entryBlockFlag"));
            }
        }
        // The same present, null or value handling repeats for each string key below, and a
        // missing key leaves its column untouched.
        if (json.has("nondeliveryFlag")) {
            if (json.isNull("nondeliveryFlag")) {
                obj.realmSet$nondeliveryFlag((String)null);
            }
            else {
                obj.realmSet$nondeliveryFlag(json.getString("nondeliveryFlag"));
            }
        }
        if (json.has("userNameHon")) {
            if (json.isNull("userNameHon")) {
                obj.realmSet$userNameHon((String)null);
            }
            else {
                obj.realmSet$userNameHon(json.getString("userNameHon"));
            }
        }
        if (json.has("userLimitSetDispFlagHon")) {
            if (json.isNull("userLimitSetDispFlagHon")) {
                obj.realmSet$userLimitSetDispFlagHon((String)null);
            }
            else {
                obj.realmSet$userLimitSetDispFlagHon(json.getString("userLimitSetDispFlagHon"));
            }
        }
        if (json.has("allUseFlagHon")) {
            if (json.isNull("allUseFlagHon")) {
                obj.realmSet$allUseFlagHon((String)null);
            }
            else {
                obj.realmSet$allUseFlagHon(json.getString("allUseFlagHon"));
            }
        }
        if (json.has("familyCardRefErrFlag")) {
            if (json.isNull("familyCardRefErrFlag")) {
                obj.realmSet$familyCardRefErrFlag((String)null);
            }
            else {
                obj.realmSet$familyCardRefErrFlag(json.getString("familyCardRefErrFlag"));
            }
        }
        if (json.has("familyDispFlag")) {
            if (json.isNull("familyDispFlag")) {
                obj.realmSet$familyDispFlag((String)null);
            }
            else {
                obj.realmSet$familyDispFlag(json.getString("familyDispFlag"));
            }
        }
        if (json.has("netShopFlagHon")) {
            if (json.isNull("netShopFlagHon")) {
                obj.realmSet$netShopFlagHon((String)null);
            }
            else {
                obj.realmSet$netShopFlagHon(json.getString("netShopFlagHon"));
            }
        }
        if (json.has("overseasStoreFlagHon")) {
            if (json.isNull("overseasStoreFlagHon")) {
                obj.realmSet$overseasStoreFlagHon((String)null);
            }
            else {
                obj.realmSet$overseasStoreFlagHon(json.getString("overseasStoreFlagHon"));
            }
        }
        if (json.has("mailAddress")) {
            if (json.isNull("mailAddress")) {
                obj.realmSet$mailAddress((String)null);
            }
            else {
                obj.realmSet$mailAddress(json.getString("mailAddress"));
            }
        }
        if (json.has("userPostSetDispFlagHon")) {
            if (json.isNull("userPostSetDispFlagHon")) {
                obj.realmSet$userPostSetDispFlagHon((String)null);
            }
            else {
                obj.realmSet$userPostSetDispFlagHon(json.getString("userPostSetDispFlagHon"));
            }
        }
        // useracctKey is set like any other string; with no primary key it plays no part in
        // finding an existing row.
        if (json.has("useracctKey")) {
            if (json.isNull("useracctKey")) {
                obj.realmSet$useracctKey((String)null);
            }
            else {
                obj.realmSet$useracctKey(json.getString("useracctKey"));
            }
        }
        if (json.has("pushEntryKbn")) {
            if (json.isNull("pushEntryKbn")) {
                obj.realmSet$pushEntryKbn((String)null);
            }
            else {
                obj.realmSet$pushEntryKbn(json.getString("pushEntryKbn"));
            }
        }
        // The list key is handled apart from the strings: JSON null clears the list through the
        // setter, while an array replaces its contents with newly created or updated items.
        if (json.has("familyUserInfoList")) {
            if (json.isNull("familyUserInfoList")) {
                // On a managed object, null passed to this setter empties the link list rather
                // than storing null.
                obj.realmSet$familyUserInfoList((RealmList)null);
            }
            else {
                // clear() removes existing links first, so the list ends up with exactly the
                // array's elements in order; an empty array leaves it empty.
                obj.realmGet$familyUserInfoList().clear();
                final JSONArray array = json.getJSONArray("familyUserInfoList");
                for (int i = 0; i < array.length(); ++i) {
                    // Each element is handled by the UsageLimitFamily JSON helper with the same
                    // realm and update flag; getJSONObject throws JSONException if an element is
                    // not an object.
                    final UsageLimitFamily item = com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // The getter returns the cached wrapper, so each add goes to the same live
                    // list.
                    obj.realmGet$familyUserInfoList().add(item);
                }
            }
        }
        if (json.has("lineNoticeOpen")) {
            if (json.isNull("lineNoticeOpen")) {
                obj.realmSet$lineNoticeOpen((String)null);
            }
            else {
                obj.realmSet$lineNoticeOpen(json.getString("lineNoticeOpen"));
            }
        }
        if (json.has("lineEntryKbn")) {
            if (json.isNull("lineEntryKbn")) {
                obj.realmSet$lineEntryKbn((String)null);
            }
            else {
                obj.realmSet$lineEntryKbn(json.getString("lineEntryKbn"));
            }
        }
        if (json.has("autoLockFlag")) {
            if (json.isNull("autoLockFlag")) {
                obj.realmSet$autoLockFlag((String)null);
            }
            else {
                obj.realmSet$autoLockFlag(json.getString("autoLockFlag"));
            }
        }
        if (json.has("mailNoticeOptional")) {
            if (json.isNull("mailNoticeOptional")) {
                obj.realmSet$mailNoticeOptional((String)null);
            }
            else {
                obj.realmSet$mailNoticeOptional(json.getString("mailNoticeOptional"));
            }
        }
        if (json.has("autoLockOpen")) {
            if (json.isNull("autoLockOpen")) {
                obj.realmSet$autoLockOpen((String)null);
            }
            else {
                obj.realmSet$autoLockOpen(json.getString("autoLockOpen"));
            }
        }
        if (json.has("mailEntryKbn")) {
            if (json.isNull("mailEntryKbn")) {
                obj.realmSet$mailEntryKbn((String)null);
            }
            else {
                obj.realmSet$mailEntryKbn(json.getString("mailEntryKbn"));
            }
        }
        if (json.has("mailAddressRegistFlag")) {
            if (json.isNull("mailAddressRegistFlag")) {
                obj.realmSet$mailAddressRegistFlag((String)null);
            }
            else {
                obj.realmSet$mailAddressRegistFlag(json.getString("mailAddressRegistFlag"));
            }
        }
        // The returned object is already managed and stored in realm.
        return obj;
    }
    
    /**
     * Reads one JSON object from the stream into a new plain UsageLimit, then copies it into realm
     * in one step at the end. Unknown names are skipped, and a JSON null for a known name sets
     * that property to null. JsonReader is available from API level 11, hence the annotation.
     */
    @TargetApi(11)
    public static UsageLimit createUsingJsonStream(final Realm realm, final JsonReader reader) throws IOException {
        // Nothing is written to realm until copyToRealm at the end; until then obj is a plain
        // instance created with new.
        final UsageLimit obj = new UsageLimit();
        // The reader must be positioned at the start of an object, and endObject below leaves it
        // just past that object so a caller can keep reading.
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("entryBlockFlag")) {
                // peek chooses between nextString and the null path; skipValue is needed there so
                // the reader moves past the null token.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$entryBlockFlag(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$entryBlockFlag((String)null);
                }
            }
            else if (name.equals("nondeliveryFlag")) {
                // Same peek-then-read pattern for each string name that follows.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$nondeliveryFlag(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$nondeliveryFlag((String)null);
                }
            }
            else if (name.equals("userNameHon")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userNameHon(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$userNameHon((String)null);
                }
            }
            else if (name.equals("userLimitSetDispFlagHon")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userLimitSetDispFlagHon(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$userLimitSetDispFlagHon((String)null);
                }
            }
            else if (name.equals("allUseFlagHon")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$allUseFlagHon(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$allUseFlagHon((String)null);
                }
            }
            else if (name.equals("familyCardRefErrFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$familyCardRefErrFlag(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$familyCardRefErrFlag((String)null);
                }
            }
            else if (name.equals("familyDispFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$familyDispFlag(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$familyDispFlag((String)null);
                }
            }
            else if (name.equals("netShopFlagHon")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$netShopFlagHon(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$netShopFlagHon((String)null);
                }
            }
            else if (name.equals("overseasStoreFlagHon")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$overseasStoreFlagHon(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$overseasStoreFlagHon((String)null);
                }
            }
            else if (name.equals("mailAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mailAddress(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$mailAddress((String)null);
                }
            }
            else if (name.equals("userPostSetDispFlagHon")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userPostSetDispFlagHon(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$userPostSetDispFlagHon((String)null);
                }
            }
            else if (name.equals("useracctKey")) {
                // useracctKey is read like every other string; duplicates across objects are not
                // checked.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$useracctKey(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$useracctKey((String)null);
                }
            }
            else if (name.equals("pushEntryKbn")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pushEntryKbn(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$pushEntryKbn((String)null);
                }
            }
            else if (name.equals("familyUserInfoList")) {
                // For the list, JSON null clears it and anything else is read as an array of
                // objects by the UsageLimitFamily stream helper.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$familyUserInfoList((RealmList)null);
                }
                else {
                    // A new empty list is installed before the array is read, and each item is
                    // appended through realmGet$familyUserInfoList.
                    obj.realmSet$familyUserInfoList((RealmList)new RealmList());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each call reads the next array element into one item.
                        final UsageLimitFamily item = com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$familyUserInfoList().add(item);
                    }
                    // endArray must match the beginArray above; without it the next nextName call
                    // would find the reader inside the array.
                    reader.endArray();
                }
            }
            else if (name.equals("lineNoticeOpen")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lineNoticeOpen(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$lineNoticeOpen((String)null);
                }
            }
            else if (name.equals("lineEntryKbn")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lineEntryKbn(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$lineEntryKbn((String)null);
                }
            }
            else if (name.equals("autoLockFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$autoLockFlag(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$autoLockFlag((String)null);
                }
            }
            else if (name.equals("mailNoticeOptional")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mailNoticeOptional(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$mailNoticeOptional((String)null);
                }
            }
            else if (name.equals("autoLockOpen")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$autoLockOpen(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$autoLockOpen((String)null);
                }
            }
            else if (name.equals("mailEntryKbn")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mailEntryKbn(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$mailEntryKbn((String)null);
                }
            }
            else if (name.equals("mailAddressRegistFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mailAddressRegistFlag(reader.nextString());
                }
                else {
                    reader.skipValue();
                    obj.realmSet$mailAddressRegistFlag((String)null);
                }
            }
            else {
                // Names not listed above are skipped together with their whole value, nested
                // objects and arrays included.
                reader.skipValue();
            }
        }
        // Closes the object so the reader stands after it.
        reader.endObject();
        // copyToRealm returns a managed copy of obj; obj itself stays a plain instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a new row holding newObject's values and returns its proxy. The cache maps each
     * source object to its managed copy, so an object reached twice in one pass yields one row,
     * not two.
     */
    public static UsageLimit copy(final Realm realm, final UsageLimitColumnInfo columnInfo, final UsageLimit newObject, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> imports) {
        // Checked first so a source already copied in this pass is returned instead of being
        // duplicated.
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UsageLimit) cachedRealmObject;
        }
        Table table = realm.getTable(UsageLimit.class);
        // OsObjectBuilder collects the string values and creates the row in one call; imports
        // passes the caller's import flags to that step.
        OsObjectBuilder builder = new OsObjectBuilder(table, imports);
        // Each addString takes the getter's value as it is, null included.
        builder.addString(columnInfo.entryBlockFlagColKey, newObject.realmGet$entryBlockFlag());
        builder.addString(columnInfo.nondeliveryFlagColKey, newObject.realmGet$nondeliveryFlag());
        builder.addString(columnInfo.userNameHonColKey, newObject.realmGet$userNameHon());
        builder.addString(columnInfo.userLimitSetDispFlagHonColKey, newObject.realmGet$userLimitSetDispFlagHon());
        builder.addString(columnInfo.allUseFlagHonColKey, newObject.realmGet$allUseFlagHon());
        builder.addString(columnInfo.familyCardRefErrFlagColKey, newObject.realmGet$familyCardRefErrFlag());
        builder.addString(columnInfo.familyDispFlagColKey, newObject.realmGet$familyDispFlag());
        builder.addString(columnInfo.netShopFlagHonColKey, newObject.realmGet$netShopFlagHon());
        builder.addString(columnInfo.overseasStoreFlagHonColKey, newObject.realmGet$overseasStoreFlagHon());
        builder.addString(columnInfo.mailAddressColKey, newObject.realmGet$mailAddress());
        builder.addString(columnInfo.userPostSetDispFlagHonColKey, newObject.realmGet$userPostSetDispFlagHon());
        builder.addString(columnInfo.useracctKeyColKey, newObject.realmGet$useracctKey());
        builder.addString(columnInfo.pushEntryKbnColKey, newObject.realmGet$pushEntryKbn());
        builder.addString(columnInfo.lineNoticeOpenColKey, newObject.realmGet$lineNoticeOpen());
        builder.addString(columnInfo.lineEntryKbnColKey, newObject.realmGet$lineEntryKbn());
        builder.addString(columnInfo.autoLockFlagColKey, newObject.realmGet$autoLockFlag());
        builder.addString(columnInfo.mailNoticeOptionalColKey, newObject.realmGet$mailNoticeOptional());
        builder.addString(columnInfo.autoLockOpenColKey, newObject.realmGet$autoLockOpen());
        builder.addString(columnInfo.mailEntryKbnColKey, newObject.realmGet$mailEntryKbn());
        builder.addString(columnInfo.mailAddressRegistFlagColKey, newObject.realmGet$mailAddressRegistFlag());

        // The row exists from here on, with every string column set and the list still to be
        // filled.
        UncheckedRow row = builder.createNewObject();
        // newProxyInstance wraps the new row in a proxy through the thread-local object context.
        com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The copy is cached before its list is filled, so any path back to newObject during the
        // list copy finds this copy in the cache instead of copying again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<UsageLimitFamily> familyUserInfoListList = newObject.realmGet$familyUserInfoList();
        // A null source list leaves the new row's list as created; a non-null one is copied
        // element by element in order.
        if (familyUserInfoListList != null) {
            RealmList<UsageLimitFamily> familyUserInfoListRealmList = realmObjectCopy.realmGet$familyUserInfoList();
            // clear() drops any links already on the new row before the copied items are appended.
            familyUserInfoListRealmList.clear();
            for (int i = 0; i < familyUserInfoListList.size(); i++) {
                UsageLimitFamily familyUserInfoListItem = familyUserInfoListList.get(i);
                // Items already copied earlier in this pass are linked, not copied again.
                UsageLimitFamily cacheitem = (UsageLimitFamily) cache.get(familyUserInfoListItem);
                if (cacheitem != null) {
                    familyUserInfoListRealmList.add(cacheitem);
                } else {
                    // Otherwise the UsageLimitFamily helper copies or updates the item, with that
                    // class's column info from the schema and the same update flag, cache and
                    // import flags.
                    familyUserInfoListRealmList.add(com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.UsageLimitFamilyColumnInfo) realm.getSchema().getColumnInfo(UsageLimitFamily.class), (UsageLimitFamily) familyUserInfoListList.get(i), update, cache, imports));
                }
            }
        }

        // Returns the proxy created above, now with its list filled.
        return realmObjectCopy;
    }

    /**
     * Returns object itself when it is a live managed object of the same realm file on the same
     * thread; otherwise returns a cached or fresh copy. This class has no primary key, so the
     * update flag never selects an existing row here and only reaches the list items through copy.
     */
    public static UsageLimit copyOrUpdate(final Realm realm, final UsageLimitColumnInfo columnInfo, final UsageLimit object, final boolean update, final Map<RealmModel,RealmObjectProxy> cache, final Set<ImportFlag> imports) {
        // Frozen objects, and objects whose proxy state has no realm, skip these checks and fall
        // through to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A live object from another thread cannot be read here, so the call throws
            // IllegalArgumentException instead of copying.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file on the same thread means object already lives in this realm; a managed
            // object of a different file is copied instead.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Cache hit: the copy made earlier in this pass is reused.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UsageLimit)cachedRealmObject;
        }
        // No cache entry: a new row is made through copy.
        return copy(realm, columnInfo, object, update, cache, imports);
    }
    
    /**
     * Builds a plain copy of realmObject, following the family list down to maxDepth. The cache
     * records the depth at which each object was detached, so an object met again at the same or a
     * deeper depth reuses that copy, while one met at a shallower depth is filled again to cover
     * more of its graph.
     */
    public static UsageLimit createDetachedCopy(final UsageLimit realmObject, final int currentDepth, final int maxDepth, final Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for null input, there is nothing to copy and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>)cache.get(realmObject);
        UsageLimit unmanagedObject;
        // First visit: a new plain object is registered at this depth before any field is copied,
        // so a path back to realmObject finds it in the cache.
        if (cachedObject == null) {
            unmanagedObject = new UsageLimit();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        else {
            // Already detached at this or a shallower depth, so that copy already reaches as far
            // down; for example, seen at depth 1 and now at depth 2, the depth-1 copy is returned
            // as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (UsageLimit)cachedObject.object;
            }
            // Seen before only deeper, say at depth 3 and now at 1: the same object is filled
            // again from this depth, and its recorded depth drops to 1.
            unmanagedObject = (UsageLimit)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm otherRealm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Strings are copied through the getters, so each read runs the proxy's validity check.
        unmanagedObject.realmSet$entryBlockFlag(realmObject.realmGet$entryBlockFlag());
        unmanagedObject.realmSet$nondeliveryFlag(realmObject.realmGet$nondeliveryFlag());
        unmanagedObject.realmSet$userNameHon(realmObject.realmGet$userNameHon());
        unmanagedObject.realmSet$userLimitSetDispFlagHon(realmObject.realmGet$userLimitSetDispFlagHon());
        unmanagedObject.realmSet$allUseFlagHon(realmObject.realmGet$allUseFlagHon());
        unmanagedObject.realmSet$familyCardRefErrFlag(realmObject.realmGet$familyCardRefErrFlag());
        unmanagedObject.realmSet$familyDispFlag(realmObject.realmGet$familyDispFlag());
        unmanagedObject.realmSet$netShopFlagHon(realmObject.realmGet$netShopFlagHon());
        unmanagedObject.realmSet$overseasStoreFlagHon(realmObject.realmGet$overseasStoreFlagHon());
        unmanagedObject.realmSet$mailAddress(realmObject.realmGet$mailAddress());
        unmanagedObject.realmSet$userPostSetDispFlagHon(realmObject.realmGet$userPostSetDispFlagHon());
        unmanagedObject.realmSet$useracctKey(realmObject.realmGet$useracctKey());
        unmanagedObject.realmSet$pushEntryKbn(realmObject.realmGet$pushEntryKbn());
        // At the limit the list is not followed and is set to null. With maxDepth 0 the top copy
        // has a null list; with maxDepth 1 its items are detached at depth 1, which equals the
        // limit.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$familyUserInfoList((RealmList)null);
        }
        else {
            final RealmList<UsageLimitFamily> managedlistValue = realmObject.realmGet$familyUserInfoList();
            // A new plain list is attached before it is filled, so the copy holds the same list
            // object that receives the items.
            final RealmList<UsageLimitFamily> unmanagedListValue = (RealmList<UsageLimitFamily>)new RealmList();
            unmanagedObject.realmSet$familyUserInfoList((RealmList)unmanagedListValue);
            final int nextDepth = currentDepth + 1;
            for (int size = managedlistValue.size(), i = 0; i < size; ++i) {
                // Each item is detached one level deeper with the shared cache and added in the
                // source order.
                final UsageLimitFamily item = com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedListValue.add(item);
            }
        }
        unmanagedObject.realmSet$lineNoticeOpen(realmObject.realmGet$lineNoticeOpen());
        unmanagedObject.realmSet$lineEntryKbn(realmObject.realmGet$lineEntryKbn());
        unmanagedObject.realmSet$autoLockFlag(realmObject.realmGet$autoLockFlag());
        unmanagedObject.realmSet$mailNoticeOptional(realmObject.realmGet$mailNoticeOptional());
        unmanagedObject.realmSet$autoLockOpen(realmObject.realmGet$autoLockOpen());
        unmanagedObject.realmSet$mailEntryKbn(realmObject.realmGet$mailEntryKbn());
        unmanagedObject.realmSet$mailAddressRegistFlag(realmObject.realmGet$mailAddressRegistFlag());
        // The returned object is a plain UsageLimit; later changes to it do not reach the
        // database.
        return unmanagedObject;
    }
    
    /**
     * Wraps an existing row in a new proxy. The constructor needs proxyState already set, and
     * realm$injectObjectContext reads it from this thread-local context, so the context is filled
     * before construction and cleared right after.
     */
    public static com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy newProxyInstance(final BaseRealm realm, final Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off default values and the empty list excludes nothing, so setters run
        // during construction do nothing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UsageLimit.class), false, (List<String>)Collections.<String>emptyList());
        final com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy();
        // clear() resets the thread-local context so the next object created on this thread starts
        // from a blank one.
        objectContext.clear();
        return obj;
    }

    /**
     * Writes object into a new row through the native table API without creating a proxy and
     * returns the row's object key. Null strings are skipped, leaving those columns as createRow
     * made them, and the family list is only appended to.
     */
    public static long insert(final Realm realm, final UsageLimit object, final Map<RealmModel, Long> cache) {
        // An object already managed by this realm file, and not frozen, is not inserted again; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        final Table table = realm.getTable(UsageLimit.class);
        // The native pointer is read once and reused by every nativeSetString call below.
        final long tableNativePtr = table.getNativePtr();
        final UsageLimitColumnInfo columnInfo = (UsageLimitColumnInfo) realm.getSchema().getColumnInfo(UsageLimit.class);
        // The new key goes into the cache before any field or child is written, so a child that
        // leads back to object resolves to this key.
        final long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$entryBlockFlag = object.realmGet$entryBlockFlag();
        if (realmGet$entryBlockFlag != null) {
            // The false argument marks the write as a normal value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.entryBlockFlagColKey, objKey, realmGet$entryBlockFlag, false);
        }
        String realmGet$nondeliveryFlag = object.realmGet$nondeliveryFlag();
        if (realmGet$nondeliveryFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nondeliveryFlagColKey, objKey, realmGet$nondeliveryFlag, false);
        }
        String realmGet$userNameHon = object.realmGet$userNameHon();
        if (realmGet$userNameHon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameHonColKey, objKey, realmGet$userNameHon, false);
        }
        String realmGet$userLimitSetDispFlagHon = object.realmGet$userLimitSetDispFlagHon();
        if (realmGet$userLimitSetDispFlagHon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userLimitSetDispFlagHonColKey, objKey, realmGet$userLimitSetDispFlagHon, false);
        }
        String realmGet$allUseFlagHon = object.realmGet$allUseFlagHon();
        if (realmGet$allUseFlagHon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allUseFlagHonColKey, objKey, realmGet$allUseFlagHon, false);
        }
        String realmGet$familyCardRefErrFlag = object.realmGet$familyCardRefErrFlag();
        if (realmGet$familyCardRefErrFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyCardRefErrFlagColKey, objKey, realmGet$familyCardRefErrFlag, false);
        }
        String realmGet$familyDispFlag = object.realmGet$familyDispFlag();
        if (realmGet$familyDispFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyDispFlagColKey, objKey, realmGet$familyDispFlag, false);
        }
        String realmGet$netShopFlagHon = object.realmGet$netShopFlagHon();
        if (realmGet$netShopFlagHon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.netShopFlagHonColKey, objKey, realmGet$netShopFlagHon, false);
        }
        String realmGet$overseasStoreFlagHon = object.realmGet$overseasStoreFlagHon();
        if (realmGet$overseasStoreFlagHon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.overseasStoreFlagHonColKey, objKey, realmGet$overseasStoreFlagHon, false);
        }
        String realmGet$mailAddress = object.realmGet$mailAddress();
        if (realmGet$mailAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailAddressColKey, objKey, realmGet$mailAddress, false);
        }
        String realmGet$userPostSetDispFlagHon = object.realmGet$userPostSetDispFlagHon();
        if (realmGet$userPostSetDispFlagHon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userPostSetDispFlagHonColKey, objKey, realmGet$userPostSetDispFlagHon, false);
        }
        String realmGet$useracctKey = object.realmGet$useracctKey();
        if (realmGet$useracctKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useracctKeyColKey, objKey, realmGet$useracctKey, false);
        }
        String realmGet$pushEntryKbn = object.realmGet$pushEntryKbn();
        if (realmGet$pushEntryKbn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pushEntryKbnColKey, objKey, realmGet$pushEntryKbn, false);
        }

        // A null list is left untouched; otherwise a new OsList is bound to the new row's link
        // column and each element's key is appended.
        RealmList<UsageLimitFamily> realmGet$familyUserInfoList = object.realmGet$familyUserInfoList();
        if (realmGet$familyUserInfoList != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.familyUserInfoListColKey);
            for (UsageLimitFamily usageLimitFamilyItem : realmGet$familyUserInfoList) {
                // Items already in the cache, from earlier in this call or an earlier object of a
                // batch, are linked without another insert.
                Long cacheItemIndexfamilyUserInfoList = cache.get(usageLimitFamilyItem);
                if (cacheItemIndexfamilyUserInfoList == null) {
                    // Otherwise the item is inserted by the UsageLimitFamily helper, which returns
                    // the key to link.
                    cacheItemIndexfamilyUserInfoList = com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.insert(realm, usageLimitFamilyItem, cache);
                }
                osList.addRow(cacheItemIndexfamilyUserInfoList);
            }
        }
        // The remaining strings follow the list; their order of writing has no effect on the
        // stored row.
        String realmGet$lineNoticeOpen = object.realmGet$lineNoticeOpen();
        if (realmGet$lineNoticeOpen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineNoticeOpenColKey, objKey, realmGet$lineNoticeOpen, false);
        }
        String realmGet$lineEntryKbn = object.realmGet$lineEntryKbn();
        if (realmGet$lineEntryKbn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineEntryKbnColKey, objKey, realmGet$lineEntryKbn, false);
        }
        String realmGet$autoLockFlag = object.realmGet$autoLockFlag();
        if (realmGet$autoLockFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.autoLockFlagColKey, objKey, realmGet$autoLockFlag, false);
        }
        String realmGet$mailNoticeOptional = object.realmGet$mailNoticeOptional();
        if (realmGet$mailNoticeOptional != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailNoticeOptionalColKey, objKey, realmGet$mailNoticeOptional, false);
        }
        String realmGet$autoLockOpen = object.realmGet$autoLockOpen();
        if (realmGet$autoLockOpen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.autoLockOpenColKey, objKey, realmGet$autoLockOpen, false);
        }
        String realmGet$mailEntryKbn = object.realmGet$mailEntryKbn();
        if (realmGet$mailEntryKbn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailEntryKbnColKey, objKey, realmGet$mailEntryKbn, false);
        }
        String realmGet$mailAddressRegistFlag = object.realmGet$mailAddressRegistFlag();
        if (realmGet$mailAddressRegistFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailAddressRegistFlagColKey, objKey, realmGet$mailAddressRegistFlag, false);
        }
        // Returns the key of the row created above, which a caller can use to link this object
        // elsewhere.
        return objKey;
    }

    /**
     * Batch form of insert: table, native pointer and column info are fetched once for all
     * objects, and the shared cache makes each object and each family item be inserted at most
     * once across the batch. Nothing is returned; keys are only recorded in cache.
     */
    public static void insert(final Realm realm, final Iterator<? extends RealmModel> objects, final Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(UsageLimit.class);
        long tableNativePtr = table.getNativePtr();
        final UsageLimitColumnInfo columnInfo = (UsageLimitColumnInfo) realm.getSchema().getColumnInfo(UsageLimit.class);
        while (objects.hasNext()) {
            UsageLimit object = (UsageLimit) objects.next();
            // An object already in the cache was inserted earlier in this batch, or reached as a
            // child, and is skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Same-realm managed objects are recorded with their own key and skipped, so
                    // later references link to the existing row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Every other object gets a new row, cached before its fields are written.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$entryBlockFlag = object.realmGet$entryBlockFlag();
                if (realmGet$entryBlockFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.entryBlockFlagColKey, objKey, realmGet$entryBlockFlag, false);
                }
                String realmGet$nondeliveryFlag = object.realmGet$nondeliveryFlag();
                if (realmGet$nondeliveryFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nondeliveryFlagColKey, objKey, realmGet$nondeliveryFlag, false);
                }
                String realmGet$userNameHon = object.realmGet$userNameHon();
                if (realmGet$userNameHon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNameHonColKey, objKey, realmGet$userNameHon, false);
                }
                String realmGet$userLimitSetDispFlagHon = object.realmGet$userLimitSetDispFlagHon();
                if (realmGet$userLimitSetDispFlagHon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userLimitSetDispFlagHonColKey, objKey, realmGet$userLimitSetDispFlagHon, false);
                }
                String realmGet$allUseFlagHon = object.realmGet$allUseFlagHon();
                if (realmGet$allUseFlagHon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allUseFlagHonColKey, objKey, realmGet$allUseFlagHon, false);
                }
                String realmGet$familyCardRefErrFlag = object.realmGet$familyCardRefErrFlag();
                if (realmGet$familyCardRefErrFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyCardRefErrFlagColKey, objKey, realmGet$familyCardRefErrFlag, false);
                }
                String realmGet$familyDispFlag = object.realmGet$familyDispFlag();
                if (realmGet$familyDispFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyDispFlagColKey, objKey, realmGet$familyDispFlag, false);
                }
                String realmGet$netShopFlagHon = object.realmGet$netShopFlagHon();
                if (realmGet$netShopFlagHon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.netShopFlagHonColKey, objKey, realmGet$netShopFlagHon, false);
                }
                String realmGet$overseasStoreFlagHon = object.realmGet$overseasStoreFlagHon();
                if (realmGet$overseasStoreFlagHon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.overseasStoreFlagHonColKey, objKey, realmGet$overseasStoreFlagHon, false);
                }
                String realmGet$mailAddress = object.realmGet$mailAddress();
                if (realmGet$mailAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mailAddressColKey, objKey, realmGet$mailAddress, false);
                }
                String realmGet$userPostSetDispFlagHon = object.realmGet$userPostSetDispFlagHon();
                if (realmGet$userPostSetDispFlagHon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userPostSetDispFlagHonColKey, objKey, realmGet$userPostSetDispFlagHon, false);
                }
                String realmGet$useracctKey = object.realmGet$useracctKey();
                if (realmGet$useracctKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useracctKeyColKey, objKey, realmGet$useracctKey, false);
                }
                String realmGet$pushEntryKbn = object.realmGet$pushEntryKbn();
                if (realmGet$pushEntryKbn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pushEntryKbnColKey, objKey, realmGet$pushEntryKbn, false);
                }

                // List handling matches the single-object insert: a null list is skipped and
                // elements are appended in order.
                RealmList<UsageLimitFamily> realmGet$familyUserInfoList = object.realmGet$familyUserInfoList();
                if (realmGet$familyUserInfoList != null) {
                    OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.familyUserInfoListColKey);
                    for (UsageLimitFamily usageLimitFamilyItem : realmGet$familyUserInfoList) {
                        // The same cache is shared with the UsageLimitFamily helper, so an item
                        // linked from several objects in the batch is inserted once.
                        Long cacheItemIndexfamilyUserInfoList = cache.get(usageLimitFamilyItem);
                        if (cacheItemIndexfamilyUserInfoList == null) {
                            cacheItemIndexfamilyUserInfoList = com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.insert(realm, usageLimitFamilyItem, cache);
                        }
                        osList.addRow(cacheItemIndexfamilyUserInfoList);
                    }
                }
                String realmGet$lineNoticeOpen = object.realmGet$lineNoticeOpen();
                if (realmGet$lineNoticeOpen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lineNoticeOpenColKey, objKey, realmGet$lineNoticeOpen, false);
                }
                String realmGet$lineEntryKbn = object.realmGet$lineEntryKbn();
                if (realmGet$lineEntryKbn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lineEntryKbnColKey, objKey, realmGet$lineEntryKbn, false);
                }
                String realmGet$autoLockFlag = object.realmGet$autoLockFlag();
                if (realmGet$autoLockFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.autoLockFlagColKey, objKey, realmGet$autoLockFlag, false);
                }
                String realmGet$mailNoticeOptional = object.realmGet$mailNoticeOptional();
                if (realmGet$mailNoticeOptional != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mailNoticeOptionalColKey, objKey, realmGet$mailNoticeOptional, false);
                }
                String realmGet$autoLockOpen = object.realmGet$autoLockOpen();
                if (realmGet$autoLockOpen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.autoLockOpenColKey, objKey, realmGet$autoLockOpen, false);
                }
                String realmGet$mailEntryKbn = object.realmGet$mailEntryKbn();
                if (realmGet$mailEntryKbn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mailEntryKbnColKey, objKey, realmGet$mailEntryKbn, false);
                }
                String realmGet$mailAddressRegistFlag = object.realmGet$mailAddressRegistFlag();
                if (realmGet$mailAddressRegistFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mailAddressRegistFlagColKey, objKey, realmGet$mailAddressRegistFlag, false);
                }
            }
        }
    }

    /**
     * Like insert, but every string column is written, null included, and the link list is
     * reconciled with the set-or-replace rule. This class has no primary key, so createRow always
     * makes a new row and no existing row is looked up.
     */
    public static long insertOrUpdate(final Realm realm, final UsageLimit object, final Map<RealmModel, Long> cache) {
        // An object already managed by this realm file, and not frozen, keeps its existing row and
        // key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        final Table table = realm.getTable(UsageLimit.class);
        final long tableNativePtr = table.getNativePtr();
        final UsageLimitColumnInfo columnInfo = (UsageLimitColumnInfo) realm.getSchema().getColumnInfo(UsageLimit.class);
        // Cached before any field or list item is written, as in insert.
        final long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$entryBlockFlag = object.realmGet$entryBlockFlag();
        if (realmGet$entryBlockFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entryBlockFlagColKey, objKey, realmGet$entryBlockFlag, false);
        } else {
            // Null is written explicitly with nativeSetNull instead of being skipped as in insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.entryBlockFlagColKey, objKey, false);
        }
        String realmGet$nondeliveryFlag = object.realmGet$nondeliveryFlag();
        if (realmGet$nondeliveryFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nondeliveryFlagColKey, objKey, realmGet$nondeliveryFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nondeliveryFlagColKey, objKey, false);
        }
        String realmGet$userNameHon = object.realmGet$userNameHon();
        if (realmGet$userNameHon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameHonColKey, objKey, realmGet$userNameHon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userNameHonColKey, objKey, false);
        }
        String realmGet$userLimitSetDispFlagHon = object.realmGet$userLimitSetDispFlagHon();
        if (realmGet$userLimitSetDispFlagHon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userLimitSetDispFlagHonColKey, objKey, realmGet$userLimitSetDispFlagHon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userLimitSetDispFlagHonColKey, objKey, false);
        }
        String realmGet$allUseFlagHon = object.realmGet$allUseFlagHon();
        if (realmGet$allUseFlagHon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allUseFlagHonColKey, objKey, realmGet$allUseFlagHon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allUseFlagHonColKey, objKey, false);
        }
        String realmGet$familyCardRefErrFlag = object.realmGet$familyCardRefErrFlag();
        if (realmGet$familyCardRefErrFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyCardRefErrFlagColKey, objKey, realmGet$familyCardRefErrFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyCardRefErrFlagColKey, objKey, false);
        }
        String realmGet$familyDispFlag = object.realmGet$familyDispFlag();
        if (realmGet$familyDispFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.familyDispFlagColKey, objKey, realmGet$familyDispFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.familyDispFlagColKey, objKey, false);
        }
        String realmGet$netShopFlagHon = object.realmGet$netShopFlagHon();
        if (realmGet$netShopFlagHon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.netShopFlagHonColKey, objKey, realmGet$netShopFlagHon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.netShopFlagHonColKey, objKey, false);
        }
        String realmGet$overseasStoreFlagHon = object.realmGet$overseasStoreFlagHon();
        if (realmGet$overseasStoreFlagHon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.overseasStoreFlagHonColKey, objKey, realmGet$overseasStoreFlagHon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.overseasStoreFlagHonColKey, objKey, false);
        }
        String realmGet$mailAddress = object.realmGet$mailAddress();
        if (realmGet$mailAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailAddressColKey, objKey, realmGet$mailAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailAddressColKey, objKey, false);
        }
        String realmGet$userPostSetDispFlagHon = object.realmGet$userPostSetDispFlagHon();
        if (realmGet$userPostSetDispFlagHon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userPostSetDispFlagHonColKey, objKey, realmGet$userPostSetDispFlagHon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userPostSetDispFlagHonColKey, objKey, false);
        }
        String realmGet$useracctKey = object.realmGet$useracctKey();
        if (realmGet$useracctKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useracctKeyColKey, objKey, realmGet$useracctKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useracctKeyColKey, objKey, false);
        }
        String realmGet$pushEntryKbn = object.realmGet$pushEntryKbn();
        if (realmGet$pushEntryKbn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pushEntryKbnColKey, objKey, realmGet$pushEntryKbn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pushEntryKbnColKey, objKey, false);
        }

        // The list is bound before the source list is read so its stored size can be compared.
        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.familyUserInfoListColKey);
        RealmList<UsageLimitFamily> realmGet$familyUserInfoList = object.realmGet$familyUserInfoList();
        // Equal sizes overwrite links in place. If the stored list is empty, an empty source takes
        // this branch and writes nothing, while a three-element source takes the other branch:
        // removeAll, then three appends.
        if (realmGet$familyUserInfoList != null && realmGet$familyUserInfoList.size() == osList.size()) {
            int objectCount = realmGet$familyUserInfoList.size();
            for (int i = 0; i < objectCount; i++) {
                UsageLimitFamily usageLimitFamilyItem = realmGet$familyUserInfoList.get(i);
                Long cacheItemIndexfamilyUserInfoList = cache.get(usageLimitFamilyItem);
                if (cacheItemIndexfamilyUserInfoList == null) {
                    // Uncached items are written by the UsageLimitFamily insertOrUpdate helper,
                    // and the key it returns is linked.
                    cacheItemIndexfamilyUserInfoList = com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.insertOrUpdate(realm, usageLimitFamilyItem, cache);
                }
                // setRow replaces the link at index i, keeping the list length unchanged.
                osList.setRow(i, cacheItemIndexfamilyUserInfoList);
            }
        } else {
            // Clearing first means a null source list leaves an empty list rather than old links.
            osList.removeAll();
            if (realmGet$familyUserInfoList != null) {
                for (UsageLimitFamily usageLimitFamilyItem : realmGet$familyUserInfoList) {
                    Long cacheItemIndexfamilyUserInfoList = cache.get(usageLimitFamilyItem);
                    if (cacheItemIndexfamilyUserInfoList == null) {
                        cacheItemIndexfamilyUserInfoList = com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.insertOrUpdate(realm, usageLimitFamilyItem, cache);
                    }
                    osList.addRow(cacheItemIndexfamilyUserInfoList);
                }
            }
        }
        // The strings after the list get the same set-or-null treatment.
        String realmGet$lineNoticeOpen = object.realmGet$lineNoticeOpen();
        if (realmGet$lineNoticeOpen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineNoticeOpenColKey, objKey, realmGet$lineNoticeOpen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lineNoticeOpenColKey, objKey, false);
        }
        String realmGet$lineEntryKbn = object.realmGet$lineEntryKbn();
        if (realmGet$lineEntryKbn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineEntryKbnColKey, objKey, realmGet$lineEntryKbn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lineEntryKbnColKey, objKey, false);
        }
        String realmGet$autoLockFlag = object.realmGet$autoLockFlag();
        if (realmGet$autoLockFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.autoLockFlagColKey, objKey, realmGet$autoLockFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.autoLockFlagColKey, objKey, false);
        }
        String realmGet$mailNoticeOptional = object.realmGet$mailNoticeOptional();
        if (realmGet$mailNoticeOptional != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailNoticeOptionalColKey, objKey, realmGet$mailNoticeOptional, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailNoticeOptionalColKey, objKey, false);
        }
        String realmGet$autoLockOpen = object.realmGet$autoLockOpen();
        if (realmGet$autoLockOpen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.autoLockOpenColKey, objKey, realmGet$autoLockOpen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.autoLockOpenColKey, objKey, false);
        }
        String realmGet$mailEntryKbn = object.realmGet$mailEntryKbn();
        if (realmGet$mailEntryKbn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailEntryKbnColKey, objKey, realmGet$mailEntryKbn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailEntryKbnColKey, objKey, false);
        }
        String realmGet$mailAddressRegistFlag = object.realmGet$mailAddressRegistFlag();
        if (realmGet$mailAddressRegistFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailAddressRegistFlagColKey, objKey, realmGet$mailAddressRegistFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailAddressRegistFlagColKey, objKey, false);
        }
        // Returns the key of the newly created row.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate sharing one table lookup and one cache over all objects.
     * Objects already in the cache are skipped, same-realm managed ones are recorded with their
     * existing key, and each remaining one gets a new row with every column written.
     */
    public static void insertOrUpdate(final Realm realm, final Iterator<? extends RealmModel> objects, final Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(UsageLimit.class);
        long tableNativePtr = table.getNativePtr();
        final UsageLimitColumnInfo columnInfo = (UsageLimitColumnInfo) realm.getSchema().getColumnInfo(UsageLimit.class);
        while (objects.hasNext()) {
            UsageLimit object = (UsageLimit) objects.next();
            // The cache check also skips objects first reached as children of an earlier object in
            // this batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The managed object's own key is recorded so later links point at its
                    // existing row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // A new row is created and cached before its fields are written.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$entryBlockFlag = object.realmGet$entryBlockFlag();
                if (realmGet$entryBlockFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.entryBlockFlagColKey, objKey, realmGet$entryBlockFlag, false);
                } else {
                    // Nulls are written explicitly, as in the single-object form.
                    Table.nativeSetNull(tableNativePtr, columnInfo.entryBlockFlagColKey, objKey, false);
                }
                String realmGet$nondeliveryFlag = object.realmGet$nondeliveryFlag();
                if (realmGet$nondeliveryFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nondeliveryFlagColKey, objKey, realmGet$nondeliveryFlag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nondeliveryFlagColKey, objKey, false);
                }
                String realmGet$userNameHon = object.realmGet$userNameHon();
                if (realmGet$userNameHon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNameHonColKey, objKey, realmGet$userNameHon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userNameHonColKey, objKey, false);
                }
                String realmGet$userLimitSetDispFlagHon = object.realmGet$userLimitSetDispFlagHon();
                if (realmGet$userLimitSetDispFlagHon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userLimitSetDispFlagHonColKey, objKey, realmGet$userLimitSetDispFlagHon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userLimitSetDispFlagHonColKey, objKey, false);
                }
                String realmGet$allUseFlagHon = object.realmGet$allUseFlagHon();
                if (realmGet$allUseFlagHon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allUseFlagHonColKey, objKey, realmGet$allUseFlagHon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.allUseFlagHonColKey, objKey, false);
                }
                String realmGet$familyCardRefErrFlag = object.realmGet$familyCardRefErrFlag();
                if (realmGet$familyCardRefErrFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyCardRefErrFlagColKey, objKey, realmGet$familyCardRefErrFlag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.familyCardRefErrFlagColKey, objKey, false);
                }
                String realmGet$familyDispFlag = object.realmGet$familyDispFlag();
                if (realmGet$familyDispFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.familyDispFlagColKey, objKey, realmGet$familyDispFlag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.familyDispFlagColKey, objKey, false);
                }
                String realmGet$netShopFlagHon = object.realmGet$netShopFlagHon();
                if (realmGet$netShopFlagHon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.netShopFlagHonColKey, objKey, realmGet$netShopFlagHon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.netShopFlagHonColKey, objKey, false);
                }
                String realmGet$overseasStoreFlagHon = object.realmGet$overseasStoreFlagHon();
                if (realmGet$overseasStoreFlagHon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.overseasStoreFlagHonColKey, objKey, realmGet$overseasStoreFlagHon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.overseasStoreFlagHonColKey, objKey, false);
                }
                String realmGet$mailAddress = object.realmGet$mailAddress();
                if (realmGet$mailAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mailAddressColKey, objKey, realmGet$mailAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mailAddressColKey, objKey, false);
                }
                String realmGet$userPostSetDispFlagHon = object.realmGet$userPostSetDispFlagHon();
                if (realmGet$userPostSetDispFlagHon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userPostSetDispFlagHonColKey, objKey, realmGet$userPostSetDispFlagHon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userPostSetDispFlagHonColKey, objKey, false);
                }
                String realmGet$useracctKey = object.realmGet$useracctKey();
                if (realmGet$useracctKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useracctKeyColKey, objKey, realmGet$useracctKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useracctKeyColKey, objKey, false);
                }
                String realmGet$pushEntryKbn = object.realmGet$pushEntryKbn();
                if (realmGet$pushEntryKbn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pushEntryKbnColKey, objKey, realmGet$pushEntryKbn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pushEntryKbnColKey, objKey, false);
                }

                // Same list reconciliation as the single-object form, on the row just created for
                // this object.
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.familyUserInfoListColKey);
                RealmList<UsageLimitFamily> realmGet$familyUserInfoList = object.realmGet$familyUserInfoList();
                if (realmGet$familyUserInfoList != null && realmGet$familyUserInfoList.size() == osList.size()) {
                    int objectCount = realmGet$familyUserInfoList.size();
                    for (int i = 0; i < objectCount; i++) {
                        UsageLimitFamily usageLimitFamilyItem = realmGet$familyUserInfoList.get(i);
                        Long cacheItemIndexfamilyUserInfoList = cache.get(usageLimitFamilyItem);
                        if (cacheItemIndexfamilyUserInfoList == null) {
                            cacheItemIndexfamilyUserInfoList = com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.insertOrUpdate(realm, usageLimitFamilyItem, cache);
                        }
                        osList.setRow(i, cacheItemIndexfamilyUserInfoList);
                    }
                } else {
                    // Different size or null source: the list is cleared and then refilled from
                    // the source, if there is one.
                    osList.removeAll();
                    if (realmGet$familyUserInfoList != null) {
                        for (UsageLimitFamily usageLimitFamilyItem : realmGet$familyUserInfoList) {
                            Long cacheItemIndexfamilyUserInfoList = cache.get(usageLimitFamilyItem);
                            if (cacheItemIndexfamilyUserInfoList == null) {
                                cacheItemIndexfamilyUserInfoList = com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.insertOrUpdate(realm, usageLimitFamilyItem, cache);
                            }
                            osList.addRow(cacheItemIndexfamilyUserInfoList);
                        }
                    }
                }
                String realmGet$lineNoticeOpen = object.realmGet$lineNoticeOpen();
                if (realmGet$lineNoticeOpen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lineNoticeOpenColKey, objKey, realmGet$lineNoticeOpen, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lineNoticeOpenColKey, objKey, false);
                }
                String realmGet$lineEntryKbn = object.realmGet$lineEntryKbn();
                if (realmGet$lineEntryKbn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lineEntryKbnColKey, objKey, realmGet$lineEntryKbn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lineEntryKbnColKey, objKey, false);
                }
                String realmGet$autoLockFlag = object.realmGet$autoLockFlag();
                if (realmGet$autoLockFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.autoLockFlagColKey, objKey, realmGet$autoLockFlag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.autoLockFlagColKey, objKey, false);
                }
                String realmGet$mailNoticeOptional = object.realmGet$mailNoticeOptional();
                if (realmGet$mailNoticeOptional != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mailNoticeOptionalColKey, objKey, realmGet$mailNoticeOptional, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mailNoticeOptionalColKey, objKey, false);
                }
                String realmGet$autoLockOpen = object.realmGet$autoLockOpen();
                if (realmGet$autoLockOpen != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.autoLockOpenColKey, objKey, realmGet$autoLockOpen, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.autoLockOpenColKey, objKey, false);
                }
                String realmGet$mailEntryKbn = object.realmGet$mailEntryKbn();
                if (realmGet$mailEntryKbn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mailEntryKbnColKey, objKey, realmGet$mailEntryKbn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mailEntryKbnColKey, objKey, false);
                }
                String realmGet$mailAddressRegistFlag = object.realmGet$mailAddressRegistFlag();
                if (realmGet$mailAddressRegistFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mailAddressRegistFlagColKey, objKey, realmGet$mailAddressRegistFlag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mailAddressRegistFlagColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Two proxies are equal only if they point at the same object key in the same table of the
     * same realm file, with the same frozen state and version. A plain UsageLimit has a different
     * class, so the getClass check rejects it.
     */
    @Override
    public boolean equals(final Object obj) {
        // The identity check returns before any realm state is read.
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        final com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy aUsageLimit = (com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy)obj;
        final BaseRealm realm$realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm$realm = aUsageLimit.proxyState.getRealm$realm();
        // Paths are compared with null handled on both sides; a null path matches only another
        // null path.
        final String path = realm$realm.getPath();
        final String otherPath = otherRealm$realm.getPath();
        if (path == null) {
            if (otherPath != null) {
                return false;
            }
        }
        else if (!path.equals(otherPath)) {
            return false;
        }
        // A frozen snapshot never equals a live object, even for the same row.
        if (realm$realm.isFrozen() != otherRealm$realm.isFrozen()) {
            return false;
        }
        // Different versions, such as two frozen snapshots of different states, compare unequal.
        if (!realm$realm.sharedRealm.getVersionID().equals(otherRealm$realm.sharedRealm.getVersionID())) {
            return false;
        }
        // Table names are compared with the same null handling as the paths.
        final String tableName = this.proxyState.getRow$realm().getTable().getName();
        final String otherTableName = aUsageLimit.proxyState.getRow$realm().getTable().getName();
        if (tableName == null) {
            if (otherTableName != null) {
                return false;
            }
        }
        else if (!tableName.equals(otherTableName)) {
            return false;
        }
        // Finally the object keys must match.
        return this.proxyState.getRow$realm().getObjectKey() == aUsageLimit.proxyState.getRow$realm().getObjectKey();
    }
    
    /**
     * Combines path, table name and object key with the 17 and 31 multiplier scheme. Frozen state
     * and version are left out; equals compares everything hashed here and more, so equal proxies
     * always get equal hashes.
     */
    @Override
    public int hashCode() {
        final String path = this.proxyState.getRealm$realm().getPath();
        final String tableName = this.proxyState.getRow$realm().getTable().getName();
        final long objKey = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded into an int by XOR of its high and low halves: key 5 gives 5, and
        // key 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int)(objKey ^ objKey >>> 32);
        return result;
    }
    
    /**
     * Lists every property as {name:value}, writing the word null for null strings and only the
     * size for the list; for example, a list of two items appears as
     * {familyUserInfoList:RealmList<UsageLimitFamily>[2]}.
     */
    @Override
    public String toString() {
        // Checked first because the getters below would throw on an invalid object; an invalid one
        // yields the fixed text instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Every entry after the first is preceded by a comma, and the whole text is closed with a
        // bracket at the end.
        final StringBuilder stringBuilder = new StringBuilder("UsageLimit = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("entryBlockFlag:");
        stringBuilder.append((this.realmGet$entryBlockFlag() != null) ? this.realmGet$entryBlockFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nondeliveryFlag:");
        stringBuilder.append((this.realmGet$nondeliveryFlag() != null) ? this.realmGet$nondeliveryFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("userNameHon:");
        stringBuilder.append((this.realmGet$userNameHon() != null) ? this.realmGet$userNameHon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("userLimitSetDispFlagHon:");
        stringBuilder.append((this.realmGet$userLimitSetDispFlagHon() != null) ? this.realmGet$userLimitSetDispFlagHon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("allUseFlagHon:");
        stringBuilder.append((this.realmGet$allUseFlagHon() != null) ? this.realmGet$allUseFlagHon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("familyCardRefErrFlag:");
        stringBuilder.append((this.realmGet$familyCardRefErrFlag() != null) ? this.realmGet$familyCardRefErrFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("familyDispFlag:");
        stringBuilder.append((this.realmGet$familyDispFlag() != null) ? this.realmGet$familyDispFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("netShopFlagHon:");
        stringBuilder.append((this.realmGet$netShopFlagHon() != null) ? this.realmGet$netShopFlagHon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("overseasStoreFlagHon:");
        stringBuilder.append((this.realmGet$overseasStoreFlagHon() != null) ? this.realmGet$overseasStoreFlagHon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mailAddress:");
        stringBuilder.append((this.realmGet$mailAddress() != null) ? this.realmGet$mailAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("userPostSetDispFlagHon:");
        stringBuilder.append((this.realmGet$userPostSetDispFlagHon() != null) ? this.realmGet$userPostSetDispFlagHon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("useracctKey:");
        stringBuilder.append((this.realmGet$useracctKey() != null) ? this.realmGet$useracctKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("pushEntryKbn:");
        stringBuilder.append((this.realmGet$pushEntryKbn() != null) ? this.realmGet$pushEntryKbn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("familyUserInfoList:");
        // The list is summed up by its size, so printing never walks the linked objects.
        stringBuilder.append("RealmList<UsageLimitFamily>[").append(this.realmGet$familyUserInfoList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lineNoticeOpen:");
        stringBuilder.append((this.realmGet$lineNoticeOpen() != null) ? this.realmGet$lineNoticeOpen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lineEntryKbn:");
        stringBuilder.append((this.realmGet$lineEntryKbn() != null) ? this.realmGet$lineEntryKbn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("autoLockFlag:");
        stringBuilder.append((this.realmGet$autoLockFlag() != null) ? this.realmGet$autoLockFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mailNoticeOptional:");
        stringBuilder.append((this.realmGet$mailNoticeOptional() != null) ? this.realmGet$mailNoticeOptional() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("autoLockOpen:");
        stringBuilder.append((this.realmGet$autoLockOpen() != null) ? this.realmGet$autoLockOpen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mailEntryKbn:");
        stringBuilder.append((this.realmGet$mailEntryKbn() != null) ? this.realmGet$mailEntryKbn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mailAddressRegistFlag:");
        stringBuilder.append((this.realmGet$mailAddressRegistFlag() != null) ? this.realmGet$mailAddressRegistFlag() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened with the class name.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
    
    /**
     * Returns the same name as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "UsageLimit";
    }
    
    /**
     * Holds the internal class name passed to the schema builder; UsageLimitColumnInfo looks the
     * class up by the same literal.
     */
    public static final class ClassNameHelper
    {
        /**
         * Must stay in step with the literal used in the UsageLimitColumnInfo constructor and in
         * getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "UsageLimit";
    }
}
