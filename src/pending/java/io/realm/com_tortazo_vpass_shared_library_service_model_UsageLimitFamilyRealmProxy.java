/*
 * Persists UsageLimitFamily objects in Realm as ten nullable string columns and gives managed
 * instances getters and setters that read and write the backing row directly.
 * UsageLimitFamilyColumnInfo resolves each property name to a column key once per schema. Every
 * accessor then indexes the row held in proxyState with that key. The static helpers move data in
 * and out of the Realm. copyOrUpdate and copy build rows with OsObjectBuilder and wrap them
 * through newProxyInstance; the JSON readers fill fields key by key; insert and insertOrUpdate
 * write columns through native setters; createDetachedCopy produces unmanaged copies. A proxy gets
 * its Realm, row and column keys from the thread-local object context that newProxyInstance fills
 * just before construction and clears just after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.UsageLimitFamily;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy extends UsageLimitFamily implements RealmObjectProxy {
    public static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and handed out by getExpectedObjectSchemaInfo.
     * createExpectedObjectSchemaInfo reads only literals, so the order of static initialisers does
     * not affect it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's table. realm$injectObjectContext sets this field, and every
     * realmGet$ and realmSet$ method reads it, so it must be set before any accessor runs.
     */
    public UsageLimitFamilyColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm, row, default-value mode and exclude list. It stays null until
     * realm$injectObjectContext fills it, and that method uses the null check to tell whether
     * injection has already happened.
     */
    public ProxyState<UsageLimitFamily> proxyState;

    /**
     * Maps each of the ten persisted properties to the opaque long column key the schema assigned
     * to it. Instances are obtained through createColumnInfo or copied with copy(boolean), and
     * each proxy keeps a reference in columnInfo.
     */
    public static final class UsageLimitFamilyColumnInfo extends ColumnInfo {
        /**
         * These fields are keys returned by the schema, not column positions. Their declaration
         * order differs from the order in which the constructor and copy assign them, which is
         * harmless because each is assigned by property name.
         */
        public long allUseFlagFamColKey;
        public long netShopFlagFamColKey;
        public long nondeliveryFlagFamColKey;
        public long overseasStoreFlagFamColKey;
        public long postTargetKbnFamColKey;
        public long userLimitSetDispFlagFamColKey;
        public long userNameFamColKey;
        public long userPostSetDispFlagFamColKey;
        public long useracctKeyFamColKey;
        public long vpassEntryFlagFamColKey;

        public UsageLimitFamilyColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 10 matches the ten addColumnDetails calls below and the persisted count
            // given to the builder in createExpectedObjectSchemaInfo. Adding a property means
            // raising all three together.
            super(10);
            // The class name looked up here is the same one getSimpleClassName and ClassNameHelper
            // return. If they disagree, this lookup would target a different or missing schema
            // entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UsageLimitFamily");
            // The Java field name and the internal column name are passed as the same string, so
            // the stored column carries the property's own name. The returned key is what the
            // accessors pass to Row and Table.
            this.userNameFamColKey = addColumnDetails("userNameFam", "userNameFam", objectSchemaInfo);
            this.userLimitSetDispFlagFamColKey = addColumnDetails("userLimitSetDispFlagFam", "userLimitSetDispFlagFam", objectSchemaInfo);
            this.allUseFlagFamColKey = addColumnDetails("allUseFlagFam", "allUseFlagFam", objectSchemaInfo);
            this.netShopFlagFamColKey = addColumnDetails("netShopFlagFam", "netShopFlagFam", objectSchemaInfo);
            this.overseasStoreFlagFamColKey = addColumnDetails("overseasStoreFlagFam", "overseasStoreFlagFam", objectSchemaInfo);
            this.userPostSetDispFlagFamColKey = addColumnDetails("userPostSetDispFlagFam", "userPostSetDispFlagFam", objectSchemaInfo);
            this.postTargetKbnFamColKey = addColumnDetails("postTargetKbnFam", "postTargetKbnFam", objectSchemaInfo);
            this.vpassEntryFlagFamColKey = addColumnDetails("vpassEntryFlagFam", "vpassEntryFlagFam", objectSchemaInfo);
            this.nondeliveryFlagFamColKey = addColumnDetails("nondeliveryFlagFam", "nondeliveryFlagFam", objectSchemaInfo);
            this.useracctKeyFamColKey = addColumnDetails("useracctKeyFam", "useracctKeyFam", objectSchemaInfo);
        }

        public UsageLimitFamilyColumnInfo(ColumnInfo src, boolean mutable) {
            // The base constructor copies the shared column details and records the mutable flag.
            // copy(src, this) then transfers the ten typed keys that the base class does not know
            // about.
            super(src, mutable);
            copy(src, this);
        }

        @Override // io.realm.internal.ColumnInfo
        public final ColumnInfo copy(boolean mutable) {
            // Gives the base class a way to clone this info with the requested mutability without
            // knowing the concrete type.
            return new UsageLimitFamilyColumnInfo(this, mutable);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be UsageLimitFamilyColumnInfo. Passing column info for another
            // model makes these casts throw ClassCastException before any key is copied.
            UsageLimitFamilyColumnInfo src = (UsageLimitFamilyColumnInfo) rawSrc;
            UsageLimitFamilyColumnInfo dst = (UsageLimitFamilyColumnInfo) rawDst;
            dst.userNameFamColKey = src.userNameFamColKey;
            dst.userLimitSetDispFlagFamColKey = src.userLimitSetDispFlagFamColKey;
            dst.allUseFlagFamColKey = src.allUseFlagFamColKey;
            dst.netShopFlagFamColKey = src.netShopFlagFamColKey;
            dst.overseasStoreFlagFamColKey = src.overseasStoreFlagFamColKey;
            dst.userPostSetDispFlagFamColKey = src.userPostSetDispFlagFamColKey;
            dst.postTargetKbnFamColKey = src.postTargetKbnFamColKey;
            dst.vpassEntryFlagFamColKey = src.vpassEntryFlagFamColKey;
            dst.nondeliveryFlagFamColKey = src.nondeliveryFlagFamColKey;
            dst.useracctKeyFamColKey = src.useracctKeyFamColKey;
        }
    }

    public com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy() {
        // proxyState is dereferenced here, so it must already be set when this body runs;
        // realm$injectObjectContext sets it from the thread-local context. Marking construction
        // finished switches every setter from its construction-time branch to the direct row-write
        // branch.
        this.proxyState.setConstructionFinished();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // Makes injection run once per proxy; a second call keeps the existing Realm and row
        // instead of overwriting them with whatever the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and is filled by newProxyInstance just before the
        // constructor runs. Reading it later, or on another thread, would see a cleared or
        // unrelated context.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this model's column info, as
        // newProxyInstance does via getColumnInfo(UsageLimitFamily.class).
        this.columnInfo = (UsageLimitFamilyColumnInfo) context.getColumnInfo();
        ProxyState<UsageLimitFamily> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        // The default-value flag and exclude list decide how setters called during construction
        // behave; newProxyInstance passes false and an empty list.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // com.tortazo.vpass.shared_library.service.model.UsageLimitFamily
    public String realmGet$userNameFam() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.userNameFamColKey);
    }

    @Override // com.tortazo.vpass.shared_library.service.model.UsageLimitFamily
    public void realmSet$userNameFam(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.userNameFamColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.userNameFamColKey, value);
                return;
            }
        }
        // With newProxyInstance the flag is false, so assignments made while the object is being
        // built never reach a row that already holds real data.
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            // Addresses the row by object key through its Table, because the Row-level setters
            // used above are for the constructed state.
            row.getTable().setNull(this.columnInfo.userNameFamColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(this.columnInfo.userNameFamColKey, row.getObjectKey(), value, true);
        }
    }

    @Override // com.tortazo.vpass.shared_library.service.model.UsageLimitFamily
    public String realmGet$userLimitSetDispFlagFam() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.userLimitSetDispFlagFamColKey);
    }

    @Override // com.tortazo.vpass.shared_library.service.model.UsageLimitFamily
    public void realmSet$userLimitSetDispFlagFam(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.userLimitSetDispFlagFamColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.userLimitSetDispFlagFamColKey, value);
                return;
            }
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(this.columnInfo.userLimitSetDispFlagFamColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(this.columnInfo.userLimitSetDispFlagFamColKey, row.getObjectKey(), value, true);
        }
    }

    @Override // com.tortazo.vpass.shared_library.service.model.UsageLimitFamily
    public String realmGet$allUseFlagFam() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.allUseFlagFamColKey);
    }

    @Override // com.tortazo.vpass.shared_library.service.model.UsageLimitFamily
    public void realmSet$allUseFlagFam(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.allUseFlagFamColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.allUseFlagFamColKey, value);
                return;
            }
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(this.columnInfo.allUseFlagFamColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(this.columnInfo.allUseFlagFamColKey, row.getObjectKey(), value, true);
        }
    }

    @Override // com.tortazo.vpass.shared_library.service.model.UsageLimitFamily
    public String realmGet$netShopFlagFam() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.netShopFlagFamColKey);
    }

    @Override // com.tortazo.vpass.shared_library.service.model.UsageLimitFamily
    public void realmSet$netShopFlagFam(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.netShopFlagFamColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.netShopFlagFamColKey, value);
                return;
            }
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(this.columnInfo.netShopFlagFamColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(this.columnInfo.netShopFlagFamColKey, row.getObjectKey(), value, true);
        }
    }

    @Override // com.tortazo.vpass.shared_library.service.model.UsageLimitFamily
    public String realmGet$overseasStoreFlagFam() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.overseasStoreFlagFamColKey);
    }

    @Override // com.tortazo.vpass.shared_library.service.model.UsageLimitFamily
    public void realmSet$overseasStoreFlagFam(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.overseasStoreFlagFamColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.overseasStoreFlagFamColKey, value);
                return;
            }
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(this.columnInfo.overseasStoreFlagFamColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(this.columnInfo.overseasStoreFlagFamColKey, row.getObjectKey(), value, true);
        }
    }

    @Override // com.tortazo.vpass.shared_library.service.model.UsageLimitFamily
    public String realmGet$userPostSetDispFlagFam() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.userPostSetDispFlagFamColKey);
    }

    @Override // com.tortazo.vpass.shared_library.service.model.UsageLimitFamily
    public void realmSet$userPostSetDispFlagFam(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.userPostSetDispFlagFamColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.userPostSetDispFlagFamColKey, value);
                return;
            }
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(this.columnInfo.userPostSetDispFlagFamColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(this.columnInfo.userPostSetDispFlagFamColKey, row.getObjectKey(), value, true);
        }
    }

    @Override // com.tortazo.vpass.shared_library.service.model.UsageLimitFamily
    public String realmGet$postTargetKbnFam() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.postTargetKbnFamColKey);
    }

    @Override // com.tortazo.vpass.shared_library.service.model.UsageLimitFamily
    public void realmSet$postTargetKbnFam(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.postTargetKbnFamColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.postTargetKbnFamColKey, value);
                return;
            }
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(this.columnInfo.postTargetKbnFamColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(this.columnInfo.postTargetKbnFamColKey, row.getObjectKey(), value, true);
        }
    }

    @Override // com.tortazo.vpass.shared_library.service.model.UsageLimitFamily
    public String realmGet$vpassEntryFlagFam() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.vpassEntryFlagFamColKey);
    }

    @Override // com.tortazo.vpass.shared_library.service.model.UsageLimitFamily
    public void realmSet$vpassEntryFlagFam(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.vpassEntryFlagFamColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.vpassEntryFlagFamColKey, value);
                return;
            }
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(this.columnInfo.vpassEntryFlagFamColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(this.columnInfo.vpassEntryFlagFamColKey, row.getObjectKey(), value, true);
        }
    }

    @Override // com.tortazo.vpass.shared_library.service.model.UsageLimitFamily
    public String realmGet$nondeliveryFlagFam() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nondeliveryFlagFamColKey);
    }

    @Override // com.tortazo.vpass.shared_library.service.model.UsageLimitFamily
    public void realmSet$nondeliveryFlagFam(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nondeliveryFlagFamColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nondeliveryFlagFamColKey, value);
                return;
            }
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(this.columnInfo.nondeliveryFlagFamColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(this.columnInfo.nondeliveryFlagFamColKey, row.getObjectKey(), value, true);
        }
    }

    @Override // com.tortazo.vpass.shared_library.service.model.UsageLimitFamily
    public String realmGet$useracctKeyFam() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.useracctKeyFamColKey);
    }

    @Override // com.tortazo.vpass.shared_library.service.model.UsageLimitFamily
    public void realmSet$useracctKeyFam(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.useracctKeyFamColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.useracctKeyFamColKey, value);
                return;
            }
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(this.columnInfo.useracctKeyFamColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(this.columnInfo.useracctKeyFamColKey, row.getObjectKey(), value, true);
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class with room for ten persisted properties and zero computed ones,
        // matching the ten addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UsageLimitFamily", false, 10, 0);
        // The three false flags mean no primary key, no index and not required. Every column is
        // therefore nullable, which is why setters and insertOrUpdate may write null. The absence
        // of a primary key also means the insert helpers never look for an existing row to match.
        builder.addPersistedProperty("", "userNameFam", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userLimitSetDispFlagFam", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "allUseFlagFam", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "netShopFlagFam", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "overseasStoreFlagFam", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userPostSetDispFlagFam", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "postTargetKbnFam", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vpassEntryFlagFam", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nondeliveryFlagFam", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "useracctKeyFam", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class initialisation rather than building a new
        // schema on each call.
        return expectedObjectSchemaInfo;
    }

    public static UsageLimitFamilyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves column keys against the given schema. The result depends on that schema, so it
        // should not be reused across schemas with different keys.
        return new UsageLimitFamilyColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must match the name used for the schema lookup in the column info constructor and the
        // builder in createExpectedObjectSchemaInfo.
        return "UsageLimitFamily";
    }

    public static final class ClassNameHelper {
        /**
         * The internal table name for this model, the same literal as getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "UsageLimitFamily";
    }

    public static UsageLimitFamily createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Creates a managed row right away, so the caller must be inside a write transaction.
        // acceptDefaultValue is true and nothing is excluded, so values set while the object is
        // constructed are kept. The JSON fields are then applied one by one through the normal
        // setters.
        UsageLimitFamily obj = realm.createObjectInternal(UsageLimitFamily.class, true, Collections.emptyList());
        // Each key follows one rule. An absent key leaves the column as created, an explicit JSON
        // null stores null, and anything else is taken through getString. For example,
        // {"userNameFam": null} clears userNameFam, while {} leaves it untouched.
        if (json.has("userNameFam")) {
            if (json.isNull("userNameFam")) {
                obj.realmSet$userNameFam(null);
            } else {
                obj.realmSet$userNameFam(json.getString("userNameFam"));
            }
        }
        if (json.has("userLimitSetDispFlagFam")) {
            if (json.isNull("userLimitSetDispFlagFam")) {
                obj.realmSet$userLimitSetDispFlagFam(null);
            } else {
                obj.realmSet$userLimitSetDispFlagFam(json.getString("userLimitSetDispFlagFam"));
            }
        }
        if (json.has("allUseFlagFam")) {
            if (json.isNull("allUseFlagFam")) {
                obj.realmSet$allUseFlagFam(null);
            } else {
                obj.realmSet$allUseFlagFam(json.getString("allUseFlagFam"));
            }
        }
        if (json.has("netShopFlagFam")) {
            if (json.isNull("netShopFlagFam")) {
                obj.realmSet$netShopFlagFam(null);
            } else {
                obj.realmSet$netShopFlagFam(json.getString("netShopFlagFam"));
            }
        }
        if (json.has("overseasStoreFlagFam")) {
            if (json.isNull("overseasStoreFlagFam")) {
                obj.realmSet$overseasStoreFlagFam(null);
            } else {
                obj.realmSet$overseasStoreFlagFam(json.getString("overseasStoreFlagFam"));
            }
        }
        if (json.has("userPostSetDispFlagFam")) {
            if (json.isNull("userPostSetDispFlagFam")) {
                obj.realmSet$userPostSetDispFlagFam(null);
            } else {
                obj.realmSet$userPostSetDispFlagFam(json.getString("userPostSetDispFlagFam"));
            }
        }
        if (json.has("postTargetKbnFam")) {
            if (json.isNull("postTargetKbnFam")) {
                obj.realmSet$postTargetKbnFam(null);
            } else {
                obj.realmSet$postTargetKbnFam(json.getString("postTargetKbnFam"));
            }
        }
        if (json.has("vpassEntryFlagFam")) {
            if (json.isNull("vpassEntryFlagFam")) {
                obj.realmSet$vpassEntryFlagFam(null);
            } else {
                obj.realmSet$vpassEntryFlagFam(json.getString("vpassEntryFlagFam"));
            }
        }
        if (json.has("nondeliveryFlagFam")) {
            if (json.isNull("nondeliveryFlagFam")) {
                obj.realmSet$nondeliveryFlagFam(null);
            } else {
                obj.realmSet$nondeliveryFlagFam(json.getString("nondeliveryFlagFam"));
            }
        }
        if (json.has("useracctKeyFam")) {
            if (json.isNull("useracctKeyFam")) {
                obj.realmSet$useracctKeyFam(null);
            } else {
                obj.realmSet$useracctKeyFam(json.getString("useracctKeyFam"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static UsageLimitFamily createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Starts from an unmanaged object, so the realmSet$ calls below only fill plain fields.
        // Nothing touches the Realm until copyToRealm at the end, which means a parse error leaves
        // no partial row behind.
        UsageLimitFamily obj = new UsageLimitFamily();
        reader.beginObject();
        // Handles keys in whatever order the stream presents them. If a key repeats, the last
        // value wins, because each occurrence overwrites the field.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userNameFam")) {
                // A JSON null must be consumed with skipValue before the next nextName call,
                // otherwise the reader would still be positioned on the value. The field is then
                // set to null explicitly.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userNameFam(null);
                } else {
                    obj.realmSet$userNameFam(reader.nextString());
                }
            } else if (name.equals("userLimitSetDispFlagFam")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userLimitSetDispFlagFam(null);
                } else {
                    obj.realmSet$userLimitSetDispFlagFam(reader.nextString());
                }
            } else if (name.equals("allUseFlagFam")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$allUseFlagFam(null);
                } else {
                    obj.realmSet$allUseFlagFam(reader.nextString());
                }
            } else if (name.equals("netShopFlagFam")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$netShopFlagFam(null);
                } else {
                    obj.realmSet$netShopFlagFam(reader.nextString());
                }
            } else if (name.equals("overseasStoreFlagFam")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$overseasStoreFlagFam(null);
                } else {
                    obj.realmSet$overseasStoreFlagFam(reader.nextString());
                }
            } else if (name.equals("userPostSetDispFlagFam")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$userPostSetDispFlagFam(null);
                } else {
                    obj.realmSet$userPostSetDispFlagFam(reader.nextString());
                }
            } else if (name.equals("postTargetKbnFam")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$postTargetKbnFam(null);
                } else {
                    obj.realmSet$postTargetKbnFam(reader.nextString());
                }
            } else if (name.equals("vpassEntryFlagFam")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$vpassEntryFlagFam(null);
                } else {
                    obj.realmSet$vpassEntryFlagFam(reader.nextString());
                }
            } else if (name.equals("nondeliveryFlagFam")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$nondeliveryFlagFam(null);
                } else {
                    obj.realmSet$nondeliveryFlagFam(reader.nextString());
                }
            } else if (!name.equals("useracctKeyFam")) {
                reader.skipValue();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                obj.realmSet$useracctKeyFam(null);
            } else {
                obj.realmSet$useracctKeyFam(reader.nextString());
            }
        }
        // Closing the object here checks that the stream really ended the object that beginObject
        // opened, before any data is stored.
        reader.endObject();
        // Copies the fully populated unmanaged object into the Realm and returns the managed
        // proxy, not obj itself.
        return realm.copyToRealm(obj);
    }

    public static UsageLimitFamily copyOrUpdate(Realm realm, UsageLimitFamilyColumnInfo columnInfo, UsageLimitFamily object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied, since a frozen object cannot be
        // returned as a live object of this Realm.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Realm objects are thread-confined, so a live object from another thread's
                // instance is rejected instead of being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path needs no copy and is
                // returned as-is. An object from a different file falls through and gets a new
                // row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already created in this copy pass, so an
        // object reached twice yields one row, not two.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (UsageLimitFamily) realmObjectProxy;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static UsageLimitFamily copy(Realm realm, UsageLimitFamilyColumnInfo columnInfo, UsageLimitFamily newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be entered directly, not only through copyOrUpdate.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(newObject);
        if (realmObjectProxy != null) {
            return (UsageLimitFamily) realmObjectProxy;
        }
        Table table = realm.getTable(UsageLimitFamily.class);
        // The builder collects all ten values and creates the row in one step. createNewObject
        // therefore never leaves a half-filled row visible.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Nulls are passed through as well, so the new row mirrors the source exactly, including
        // empty fields.
        builder.addString(columnInfo.userNameFamColKey, newObject.realmGet$userNameFam());
        builder.addString(columnInfo.userLimitSetDispFlagFamColKey, newObject.realmGet$userLimitSetDispFlagFam());
        builder.addString(columnInfo.allUseFlagFamColKey, newObject.realmGet$allUseFlagFam());
        builder.addString(columnInfo.netShopFlagFamColKey, newObject.realmGet$netShopFlagFam());
        builder.addString(columnInfo.overseasStoreFlagFamColKey, newObject.realmGet$overseasStoreFlagFam());
        builder.addString(columnInfo.userPostSetDispFlagFamColKey, newObject.realmGet$userPostSetDispFlagFam());
        builder.addString(columnInfo.postTargetKbnFamColKey, newObject.realmGet$postTargetKbnFam());
        builder.addString(columnInfo.vpassEntryFlagFamColKey, newObject.realmGet$vpassEntryFlagFam());
        builder.addString(columnInfo.nondeliveryFlagFamColKey, newObject.realmGet$nondeliveryFlagFam());
        builder.addString(columnInfo.useracctKeyFamColKey, newObject.realmGet$useracctKeyFam());
        // newProxyInstance binds a fresh proxy to the row just created, with default values off,
        // so its construction cannot overwrite the copied data.
        com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered after creation so that later references to newObject in the same pass reuse
        // this copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static UsageLimitFamily createDetachedCopy(UsageLimitFamily realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input or a depth beyond maxDepth yields null. For example, with maxDepth 0 only
        // the top object at depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache remembers each detached object together with the shallowest depth at which it
        // was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UsageLimitFamily unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UsageLimitFamily();
            // Stored before the fields are copied so that a reference back to the same object
            // resolves to this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already detached at the same or a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (UsageLimitFamily) cachedObject.object;
            }
            // Reached only when the object was first filled at a deeper level. For example, seen
            // first at depth 2 and now at depth 1, the same unmanaged instance is refilled and its
            // minDepth lowered to 1.
            unmanagedObject = (UsageLimitFamily) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through the managed getters, which validate the source Realm, and then
        // written into the plain unmanaged fields.
        unmanagedObject.realmSet$userNameFam(realmObject.realmGet$userNameFam());
        unmanagedObject.realmSet$userLimitSetDispFlagFam(realmObject.realmGet$userLimitSetDispFlagFam());
        unmanagedObject.realmSet$allUseFlagFam(realmObject.realmGet$allUseFlagFam());
        unmanagedObject.realmSet$netShopFlagFam(realmObject.realmGet$netShopFlagFam());
        unmanagedObject.realmSet$overseasStoreFlagFam(realmObject.realmGet$overseasStoreFlagFam());
        unmanagedObject.realmSet$userPostSetDispFlagFam(realmObject.realmGet$userPostSetDispFlagFam());
        unmanagedObject.realmSet$postTargetKbnFam(realmObject.realmGet$postTargetKbnFam());
        unmanagedObject.realmSet$vpassEntryFlagFam(realmObject.realmGet$vpassEntryFlagFam());
        unmanagedObject.realmSet$nondeliveryFlagFam(realmObject.realmGet$nondeliveryFlagFam());
        unmanagedObject.realmSet$useracctKeyFam(realmObject.realmGet$useracctKeyFam());
        return unmanagedObject;
    }

    public static long insert(Realm realm, UsageLimitFamily object, Map<RealmModel, Long> cache) {
        // A new row is written unless the object is a live proxy already stored in this Realm's
        // file. Unmanaged objects, frozen objects, proxies with no Realm and proxies from another
        // path all take this branch.
        if (!(object instanceof RealmObjectProxy) || RealmObject.isFrozen(object) || ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            Table table = realm.getTable(UsageLimitFamily.class);
            long tableNativePtr = table.getNativePtr();
            // Column keys come from this Realm's schema, not from the source object's, because the
            // row is created in this Realm.
            UsageLimitFamilyColumnInfo columnInfo = (UsageLimitFamilyColumnInfo) realm.getSchema().getColumnInfo(UsageLimitFamily.class);
            // Despite its name, rowIndex holds the new object's key, which is also what this
            // method returns.
            long rowIndex = OsObject.createRow(table);
            // Recorded before the columns are filled, so any later lookup of the same object
            // within the batch maps to this row.
            cache.put(object, Long.valueOf(rowIndex));
            String realmGet$userNameFam = object.realmGet$userNameFam();
            // Null values are skipped instead of being written, so the fresh row keeps its initial
            // value for that column. For these nullable string columns that value is null.
            if (realmGet$userNameFam != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userNameFamColKey, rowIndex, realmGet$userNameFam, false);
            }
            String realmGet$userLimitSetDispFlagFam = object.realmGet$userLimitSetDispFlagFam();
            if (realmGet$userLimitSetDispFlagFam != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userLimitSetDispFlagFamColKey, rowIndex, realmGet$userLimitSetDispFlagFam, false);
            }
            String realmGet$allUseFlagFam = object.realmGet$allUseFlagFam();
            if (realmGet$allUseFlagFam != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.allUseFlagFamColKey, rowIndex, realmGet$allUseFlagFam, false);
            }
            String realmGet$netShopFlagFam = object.realmGet$netShopFlagFam();
            if (realmGet$netShopFlagFam != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.netShopFlagFamColKey, rowIndex, realmGet$netShopFlagFam, false);
            }
            String realmGet$overseasStoreFlagFam = object.realmGet$overseasStoreFlagFam();
            if (realmGet$overseasStoreFlagFam != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.overseasStoreFlagFamColKey, rowIndex, realmGet$overseasStoreFlagFam, false);
            }
            String realmGet$userPostSetDispFlagFam = object.realmGet$userPostSetDispFlagFam();
            if (realmGet$userPostSetDispFlagFam != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userPostSetDispFlagFamColKey, rowIndex, realmGet$userPostSetDispFlagFam, false);
            }
            String realmGet$postTargetKbnFam = object.realmGet$postTargetKbnFam();
            if (realmGet$postTargetKbnFam != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postTargetKbnFamColKey, rowIndex, realmGet$postTargetKbnFam, false);
            }
            String realmGet$vpassEntryFlagFam = object.realmGet$vpassEntryFlagFam();
            if (realmGet$vpassEntryFlagFam != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vpassEntryFlagFamColKey, rowIndex, realmGet$vpassEntryFlagFam, false);
            }
            String realmGet$nondeliveryFlagFam = object.realmGet$nondeliveryFlagFam();
            if (realmGet$nondeliveryFlagFam != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nondeliveryFlagFamColKey, rowIndex, realmGet$nondeliveryFlagFam, false);
            }
            String realmGet$useracctKeyFam = object.realmGet$useracctKeyFam();
            if (realmGet$useracctKeyFam != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.useracctKeyFamColKey, rowIndex, realmGet$useracctKeyFam, false);
            }
            return rowIndex;
        }
        // An object already managed by this Realm is not written again; only its existing key is
        // returned.
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are fetched once and shared by every object in
        // the iteration.
        Table table = realm.getTable(UsageLimitFamily.class);
        long tableNativePtr = table.getNativePtr();
        UsageLimitFamilyColumnInfo columnInfo = (UsageLimitFamilyColumnInfo) realm.getSchema().getColumnInfo(UsageLimitFamily.class);
        while (objects.hasNext()) {
            UsageLimitFamily object = (UsageLimitFamily) objects.next();
            // Objects already placed in the cache, by this loop or by an earlier call that shared
            // the map, are not inserted a second time.
            if (cache.containsKey(object)) {
                continue;
            }
            // Uses the same rule as the single-object insert to decide between writing a new row
            // and reusing the object's own row.
            if (!(object instanceof RealmObjectProxy) || RealmObject.isFrozen(object) || ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                long rowIndex = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$userNameFam = object.realmGet$userNameFam();
                if (realmGet$userNameFam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNameFamColKey, rowIndex, realmGet$userNameFam, false);
                }
                String realmGet$userLimitSetDispFlagFam = object.realmGet$userLimitSetDispFlagFam();
                if (realmGet$userLimitSetDispFlagFam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userLimitSetDispFlagFamColKey, rowIndex, realmGet$userLimitSetDispFlagFam, false);
                }
                String realmGet$allUseFlagFam = object.realmGet$allUseFlagFam();
                if (realmGet$allUseFlagFam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allUseFlagFamColKey, rowIndex, realmGet$allUseFlagFam, false);
                }
                String realmGet$netShopFlagFam = object.realmGet$netShopFlagFam();
                if (realmGet$netShopFlagFam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.netShopFlagFamColKey, rowIndex, realmGet$netShopFlagFam, false);
                }
                String realmGet$overseasStoreFlagFam = object.realmGet$overseasStoreFlagFam();
                if (realmGet$overseasStoreFlagFam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.overseasStoreFlagFamColKey, rowIndex, realmGet$overseasStoreFlagFam, false);
                }
                String realmGet$userPostSetDispFlagFam = object.realmGet$userPostSetDispFlagFam();
                if (realmGet$userPostSetDispFlagFam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userPostSetDispFlagFamColKey, rowIndex, realmGet$userPostSetDispFlagFam, false);
                }
                String realmGet$postTargetKbnFam = object.realmGet$postTargetKbnFam();
                if (realmGet$postTargetKbnFam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postTargetKbnFamColKey, rowIndex, realmGet$postTargetKbnFam, false);
                }
                String realmGet$vpassEntryFlagFam = object.realmGet$vpassEntryFlagFam();
                if (realmGet$vpassEntryFlagFam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vpassEntryFlagFamColKey, rowIndex, realmGet$vpassEntryFlagFam, false);
                }
                String realmGet$nondeliveryFlagFam = object.realmGet$nondeliveryFlagFam();
                if (realmGet$nondeliveryFlagFam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nondeliveryFlagFamColKey, rowIndex, realmGet$nondeliveryFlagFam, false);
                }
                String realmGet$useracctKeyFam = object.realmGet$useracctKeyFam();
                if (realmGet$useracctKeyFam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useracctKeyFamColKey, rowIndex, realmGet$useracctKeyFam, false);
                }
            } else {
                // A live object of this Realm is only recorded with its current key; none of its
                // columns are touched.
                cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey()));
            }
        }
    }

    public static long insertOrUpdate(Realm realm, UsageLimitFamily object, Map<RealmModel, Long> cache) {
        // The inverse of the insert condition. A live proxy already in this Realm's file is
        // returned by its key with no write.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UsageLimitFamily.class);
        long tableNativePtr = table.getNativePtr();
        UsageLimitFamilyColumnInfo columnInfo = (UsageLimitFamilyColumnInfo) realm.getSchema().getColumnInfo(UsageLimitFamily.class);
        // The schema has no primary key, so no existing row is looked up and every other object
        // gets a new row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$userNameFam = object.realmGet$userNameFam();
        if (realmGet$userNameFam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameFamColKey, rowIndex, realmGet$userNameFam, false);
        } else {
            // Unlike insert, a null value is written explicitly with nativeSetNull, so every
            // column of the new row is set by this method.
            Table.nativeSetNull(tableNativePtr, columnInfo.userNameFamColKey, rowIndex, false);
        }
        String realmGet$userLimitSetDispFlagFam = object.realmGet$userLimitSetDispFlagFam();
        if (realmGet$userLimitSetDispFlagFam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userLimitSetDispFlagFamColKey, rowIndex, realmGet$userLimitSetDispFlagFam, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userLimitSetDispFlagFamColKey, rowIndex, false);
        }
        String realmGet$allUseFlagFam = object.realmGet$allUseFlagFam();
        if (realmGet$allUseFlagFam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allUseFlagFamColKey, rowIndex, realmGet$allUseFlagFam, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allUseFlagFamColKey, rowIndex, false);
        }
        String realmGet$netShopFlagFam = object.realmGet$netShopFlagFam();
        if (realmGet$netShopFlagFam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.netShopFlagFamColKey, rowIndex, realmGet$netShopFlagFam, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.netShopFlagFamColKey, rowIndex, false);
        }
        String realmGet$overseasStoreFlagFam = object.realmGet$overseasStoreFlagFam();
        if (realmGet$overseasStoreFlagFam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.overseasStoreFlagFamColKey, rowIndex, realmGet$overseasStoreFlagFam, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.overseasStoreFlagFamColKey, rowIndex, false);
        }
        String realmGet$userPostSetDispFlagFam = object.realmGet$userPostSetDispFlagFam();
        if (realmGet$userPostSetDispFlagFam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userPostSetDispFlagFamColKey, rowIndex, realmGet$userPostSetDispFlagFam, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userPostSetDispFlagFamColKey, rowIndex, false);
        }
        String realmGet$postTargetKbnFam = object.realmGet$postTargetKbnFam();
        if (realmGet$postTargetKbnFam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postTargetKbnFamColKey, rowIndex, realmGet$postTargetKbnFam, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postTargetKbnFamColKey, rowIndex, false);
        }
        String realmGet$vpassEntryFlagFam = object.realmGet$vpassEntryFlagFam();
        if (realmGet$vpassEntryFlagFam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vpassEntryFlagFamColKey, rowIndex, realmGet$vpassEntryFlagFam, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vpassEntryFlagFamColKey, rowIndex, false);
        }
        String realmGet$nondeliveryFlagFam = object.realmGet$nondeliveryFlagFam();
        if (realmGet$nondeliveryFlagFam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nondeliveryFlagFamColKey, rowIndex, realmGet$nondeliveryFlagFam, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nondeliveryFlagFamColKey, rowIndex, false);
        }
        String realmGet$useracctKeyFam = object.realmGet$useracctKeyFam();
        if (realmGet$useracctKeyFam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useracctKeyFamColKey, rowIndex, realmGet$useracctKeyFam, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useracctKeyFamColKey, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table handle and column keys are resolved once for the whole batch, as in the bulk
        // insert.
        Table table = realm.getTable(UsageLimitFamily.class);
        long tableNativePtr = table.getNativePtr();
        UsageLimitFamilyColumnInfo columnInfo = (UsageLimitFamilyColumnInfo) realm.getSchema().getColumnInfo(UsageLimitFamily.class);
        while (objects.hasNext()) {
            UsageLimitFamily object = (UsageLimitFamily) objects.next();
            // Skips objects already mapped in the cache so that an object repeated in the iterator
            // produces a single row.
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A live object of this Realm keeps its row and only its key is recorded.
                cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey()));
            } else {
                // Every other object gets a new row, and each of the ten columns is then set to
                // the value or to an explicit null.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$userNameFam = object.realmGet$userNameFam();
                if (realmGet$userNameFam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNameFamColKey, rowIndex, realmGet$userNameFam, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userNameFamColKey, rowIndex, false);
                }
                String realmGet$userLimitSetDispFlagFam = object.realmGet$userLimitSetDispFlagFam();
                if (realmGet$userLimitSetDispFlagFam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userLimitSetDispFlagFamColKey, rowIndex, realmGet$userLimitSetDispFlagFam, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userLimitSetDispFlagFamColKey, rowIndex, false);
                }
                String realmGet$allUseFlagFam = object.realmGet$allUseFlagFam();
                if (realmGet$allUseFlagFam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allUseFlagFamColKey, rowIndex, realmGet$allUseFlagFam, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.allUseFlagFamColKey, rowIndex, false);
                }
                String realmGet$netShopFlagFam = object.realmGet$netShopFlagFam();
                if (realmGet$netShopFlagFam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.netShopFlagFamColKey, rowIndex, realmGet$netShopFlagFam, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.netShopFlagFamColKey, rowIndex, false);
                }
                String realmGet$overseasStoreFlagFam = object.realmGet$overseasStoreFlagFam();
                if (realmGet$overseasStoreFlagFam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.overseasStoreFlagFamColKey, rowIndex, realmGet$overseasStoreFlagFam, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.overseasStoreFlagFamColKey, rowIndex, false);
                }
                String realmGet$userPostSetDispFlagFam = object.realmGet$userPostSetDispFlagFam();
                if (realmGet$userPostSetDispFlagFam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userPostSetDispFlagFamColKey, rowIndex, realmGet$userPostSetDispFlagFam, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userPostSetDispFlagFamColKey, rowIndex, false);
                }
                String realmGet$postTargetKbnFam = object.realmGet$postTargetKbnFam();
                if (realmGet$postTargetKbnFam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postTargetKbnFamColKey, rowIndex, realmGet$postTargetKbnFam, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postTargetKbnFamColKey, rowIndex, false);
                }
                String realmGet$vpassEntryFlagFam = object.realmGet$vpassEntryFlagFam();
                if (realmGet$vpassEntryFlagFam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vpassEntryFlagFamColKey, rowIndex, realmGet$vpassEntryFlagFam, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vpassEntryFlagFamColKey, rowIndex, false);
                }
                String realmGet$nondeliveryFlagFam = object.realmGet$nondeliveryFlagFam();
                if (realmGet$nondeliveryFlagFam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nondeliveryFlagFamColKey, rowIndex, realmGet$nondeliveryFlagFam, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nondeliveryFlagFamColKey, rowIndex, false);
                }
                String realmGet$useracctKeyFam = object.realmGet$useracctKeyFam();
                if (realmGet$useracctKeyFam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useracctKeyFamColKey, rowIndex, realmGet$useracctKeyFam, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useracctKeyFamColKey, rowIndex, false);
                }
            }
        }
    }

    public static com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The constructor takes its Realm, row and column info from this thread-local context, so
        // the context must be set before new is called.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off default values, so assignments made while the object is being built are
        // dropped. The empty list means no field is excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UsageLimitFamily.class), false, Collections.emptyList());
        com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy();
        // Cleared right after construction so a later proxy built on this thread cannot pick up
        // this row by mistake.
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        // A deleted object, or one whose Realm is closed, prints a fixed marker instead of
        // throwing from the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, UsageLimitFamily =
        // proxy[{userNameFam:abc},{userLimitSetDispFlagFam:null},...] with all ten fields in
        // schema order. Each getter is called twice per field, once for the null test and once for
        // the value.
        StringBuilder stringBuilder = new StringBuilder("UsageLimitFamily = proxy[");
        stringBuilder.append("{userNameFam:");
        stringBuilder.append(realmGet$userNameFam() != null ? realmGet$userNameFam() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userLimitSetDispFlagFam:");
        stringBuilder.append(realmGet$userLimitSetDispFlagFam() != null ? realmGet$userLimitSetDispFlagFam() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allUseFlagFam:");
        stringBuilder.append(realmGet$allUseFlagFam() != null ? realmGet$allUseFlagFam() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{netShopFlagFam:");
        stringBuilder.append(realmGet$netShopFlagFam() != null ? realmGet$netShopFlagFam() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overseasStoreFlagFam:");
        stringBuilder.append(realmGet$overseasStoreFlagFam() != null ? realmGet$overseasStoreFlagFam() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userPostSetDispFlagFam:");
        stringBuilder.append(realmGet$userPostSetDispFlagFam() != null ? realmGet$userPostSetDispFlagFam() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postTargetKbnFam:");
        stringBuilder.append(realmGet$postTargetKbnFam() != null ? realmGet$postTargetKbnFam() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vpassEntryFlagFam:");
        stringBuilder.append(realmGet$vpassEntryFlagFam() != null ? realmGet$vpassEntryFlagFam() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nondeliveryFlagFam:");
        stringBuilder.append(realmGet$nondeliveryFlagFam() != null ? realmGet$nondeliveryFlagFam() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useracctKeyFam:");
        stringBuilder.append(realmGet$useracctKeyFam() != null ? realmGet$useracctKeyFam() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, the table name and the object key, the same three values that
        // equals compares last. Equal proxies therefore get equal hashes even though equals also
        // checks frozen state and version.
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        // 527 is 17 * 31, so this follows the usual 17/31 scheme: seed with 17, then multiply by
        // 31 before adding each part.
        int result = 527 + (realmName != null ? realmName.hashCode() : 0);
        // The long key is folded into an int by XORing its high half into its low half. For key 5
        // the result is 5. For key 4294967299, which is 2^32 + 3, the high part 1 XOR the low part
        // 3 gives 2.
        return (((result * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same proxy class, so a plain unmanaged UsageLimitFamily is never
        // equal to a proxy, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy aUsageLimitFamily = (com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy) o;
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aUsageLimitFamily.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Objects from different Realm files are never equal; the null-safe comparison treats two
        // null paths as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) {
            return false;
        }
        // A frozen object and a live object of the same row are not equal, even when they have the
        // same key.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies must also see the same version of the Realm. Two frozen snapshots of one row
        // taken at different versions compare as unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUsageLimitFamily.proxyState.getRow$realm().getTable().getName();
        // Table names are compared before object keys because a key identifies an object only
        // within its own table.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // The last check is on identity alone: once file, state, version and table match, the same
        // object key means the same stored object, whatever the field values.
        if (this.proxyState.getRow$realm().getObjectKey() == aUsageLimitFamily.proxyState.getRow$realm().getObjectKey()) {
            return true;
        }
        return false;
    }
}
