/*
 * Binds the CedynaLoginCardSwitchData model to one Realm table whose eleven nullable columns hold
 * ten strings and one integer, so a managed object reads and writes its stored row instead of Java
 * fields. Column keys are resolved once per schema into the nested ColumnInfo. Each proxy pairs
 * that columnInfo with the Realm and row kept in proxyState, which realm$injectObjectContext fills
 * from the context that newProxyInstance sets just before construction. The static helpers move
 * data in: from JSON objects and streams, and from unmanaged instances through copy, insert and
 * insertOrUpdate into new rows. createDetachedCopy moves it back out, and equality and hashing
 * follow the stored row (file path, table, object key), not field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.CedynaLoginCardSwitchData;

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
 * Subclass of the model whose overridden realmGet$ and realmSet$ accessors send every field access
 * to a Realm row; an instance can only be used once proxyState holds a Realm and a row.
 */
@SuppressWarnings("all")
public class com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy extends CedynaLoginCardSwitchData
    implements RealmObjectProxy {

    /**
     * Holds the column key of each persisted field for one schema; the keys are looked up by name
     * once and then read by every accessor and static writer, so they must belong to the table the
     * Realm actually opened.
     */
    public static final class CedynaLoginCardSwitchDataColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey is the native key of the column of the same name, filled by the schema
         * constructor or copied from another ColumnInfo, and passed straight to Row and Table
         * calls.
         */
        public long cedynaviIdColKey;
        public long ansCdColKey;
        public long errorMessageColKey;
        public long autoKeyColKey;
        public long tempIdColKey;
        public long ninshoMojiColKey;
        public long cardJpegUrlColKey;
        public long cardNmColKey;
        public long idHikitugiColKey;
        public long partnerCodeColKey;
        public long crdSbeNumColKey;

        /**
         * Resolves the keys against the CedynaLoginCardSwitchData object schema of an opened
         * Realm; each addColumnDetails call records the Java field name against the stored column
         * name, identical here, and returns the key kept in the matching field.
         */
        public CedynaLoginCardSwitchDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The count given to super sizes the column map and matches the eleven
            // addColumnDetails calls below; adding a persisted field means raising it in step.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CedynaLoginCardSwitchData");
            this.cedynaviIdColKey = addColumnDetails("cedynaviId", "cedynaviId", objectSchemaInfo);
            this.ansCdColKey = addColumnDetails("ansCd", "ansCd", objectSchemaInfo);
            this.errorMessageColKey = addColumnDetails("errorMessage", "errorMessage", objectSchemaInfo);
            this.autoKeyColKey = addColumnDetails("autoKey", "autoKey", objectSchemaInfo);
            this.tempIdColKey = addColumnDetails("tempId", "tempId", objectSchemaInfo);
            this.ninshoMojiColKey = addColumnDetails("ninshoMoji", "ninshoMoji", objectSchemaInfo);
            this.cardJpegUrlColKey = addColumnDetails("cardJpegUrl", "cardJpegUrl", objectSchemaInfo);
            this.cardNmColKey = addColumnDetails("cardNm", "cardNm", objectSchemaInfo);
            this.idHikitugiColKey = addColumnDetails("idHikitugi", "idHikitugi", objectSchemaInfo);
            this.partnerCodeColKey = addColumnDetails("partnerCode", "partnerCode", objectSchemaInfo);
            this.crdSbeNumColKey = addColumnDetails("crdSbeNum", "crdSbeNum", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the given mutability; super carries over the shared column map
         * while copy(src, this) carries over the eleven typed keys this subclass adds.
         */
        public CedynaLoginCardSwitchDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CedynaLoginCardSwitchDataColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CedynaLoginCardSwitchDataColumnInfo src = (CedynaLoginCardSwitchDataColumnInfo) rawSrc;
            final CedynaLoginCardSwitchDataColumnInfo dst = (CedynaLoginCardSwitchDataColumnInfo) rawDst;
            dst.cedynaviIdColKey = src.cedynaviIdColKey;
            dst.ansCdColKey = src.ansCdColKey;
            dst.errorMessageColKey = src.errorMessageColKey;
            dst.autoKeyColKey = src.autoKeyColKey;
            dst.tempIdColKey = src.tempIdColKey;
            dst.ninshoMojiColKey = src.ninshoMojiColKey;
            dst.cardJpegUrlColKey = src.cardJpegUrlColKey;
            dst.cardNmColKey = src.cardNmColKey;
            dst.idHikitugiColKey = src.idHikitugiColKey;
            dst.partnerCodeColKey = src.partnerCodeColKey;
            dst.crdSbeNumColKey = src.crdSbeNumColKey;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to; assigned only in realm$injectObjectContext
     * and read by every accessor.
     */
    public CedynaLoginCardSwitchDataColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, row, default-value flag and excluded fields; null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<CedynaLoginCardSwitchData> proxyState;

    public com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must already
        // have run when this body is reached; marking construction finished moves every setter off
        // the default-value branch and onto the validated write path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry this model's ColumnInfo; newProxyInstance
        // supplies it from the Realm schema for CedynaLoginCardSwitchData.
        this.columnInfo = (CedynaLoginCardSwitchDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CedynaLoginCardSwitchData>(this);
        // The Realm and row bound here serve every accessor, toString, equals and hashCode for the
        // rest of the proxy's life.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the proxy is still under construction reach the
        // row; newProxyInstance passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cedynaviId() {
        // Validates the owning Realm before touching the row, so a read through a closed or
        // otherwise unusable Realm throws here instead of reaching native code.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cedynaviIdColKey);
    }

    @Override
    public void realmSet$cedynaviId(String value) {
        // During construction, writes are treated as default values and go through the Table with
        // the default flag set, without the Realm validity check used later.
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // With default values not accepted, as for a proxy over an existing row built by
                // newProxyInstance, the value is dropped so it can't overwrite stored data.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value rather than an explicit
                // write.
                row.getTable().setNull(columnInfo.cedynaviIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cedynaviIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction every write checks the Realm first, then sets null or the string on
        // the live row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cedynaviIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cedynaviIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ansCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ansCdColKey);
    }

    @Override
    public void realmSet$ansCd(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ansCdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ansCdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ansCdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ansCdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$errorMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.errorMessageColKey);
    }

    @Override
    public void realmSet$errorMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.errorMessageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.errorMessageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.errorMessageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.errorMessageColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$autoKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.autoKeyColKey);
    }

    @Override
    public void realmSet$autoKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.autoKeyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.autoKeyColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.autoKeyColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.autoKeyColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tempId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tempIdColKey);
    }

    @Override
    public void realmSet$tempId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tempIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tempIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tempIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tempIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ninshoMoji() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ninshoMojiColKey);
    }

    @Override
    public void realmSet$ninshoMoji(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ninshoMojiColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ninshoMojiColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ninshoMojiColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ninshoMojiColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardJpegUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardJpegUrlColKey);
    }

    @Override
    public void realmSet$cardJpegUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardJpegUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cardJpegUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardJpegUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cardJpegUrlColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardNm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cardNmColKey);
    }

    @Override
    public void realmSet$cardNm(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardNmColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cardNmColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardNmColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cardNmColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$idHikitugi() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idHikitugiColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idHikitugiColKey);
    }

    @Override
    public void realmSet$idHikitugi(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idHikitugiColKey, row.getObjectKey(), true);
            } else {
                // Default-value branch of the integer write, flagged true like the string
                // defaults.
                row.getTable().setLong(columnInfo.idHikitugiColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idHikitugiColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idHikitugiColKey, value.longValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$partnerCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.partnerCodeColKey);
    }

    @Override
    public void realmSet$partnerCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.partnerCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.partnerCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.partnerCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.partnerCodeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$crdSbeNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.crdSbeNumColKey);
    }

    @Override
    public void realmSet$crdSbeNum(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crdSbeNumColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.crdSbeNumColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crdSbeNumColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.crdSbeNumColKey, value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds the expected schema of the CedynaLoginCardSwitchData table with one persisted
     * property per model field, in the same order as the ColumnInfo keys; the 11 in the builder
     * call matches the number of addPersistedProperty calls.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CedynaLoginCardSwitchData", false, 11, 0);
        // The three false flags leave each property without primary key, index or required
        // constraint, which is why every setter can write null.
        builder.addPersistedProperty("", "cedynaviId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ansCd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "errorMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "autoKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tempId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ninshoMoji", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cardJpegUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cardNm", RealmFieldType.STRING, false, false, false);
        // The only non-string column; INTEGER backs the Integer accessors, which widen to long on
        // write and narrow to int on read.
        builder.addPersistedProperty("", "idHikitugi", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "partnerCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "crdSbeNum", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built once at class load rather than rebuilding it.
        return expectedObjectSchemaInfo;
    }

    public static CedynaLoginCardSwitchDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Creates fresh column keys for the given schema; each opened schema gets its own
        // instance.
        return new CedynaLoginCardSwitchDataColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Name under which the model's table and object schema are looked up, matching the name
        // used in the ColumnInfo constructor and the schema builder.
        return "CedynaLoginCardSwitchData";
    }

    public static final class ClassNameHelper {
        /**
         * Same string as getSimpleClassName, available as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "CedynaLoginCardSwitchData";
    }

    /**
     * Wraps an existing row in a proxy. The context is filled before construction so
     * realm$injectObjectContext can pick it up, with acceptDefaultValue false so construction-time
     * writes can't overwrite stored values and with nothing excluded. It is cleared straight after
     * so a later construction can't inherit this row.
     */
    public static com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CedynaLoginCardSwitchData.class), false, Collections.<String>emptyList());
        com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy proxyObject = new com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    @SuppressWarnings("cast")
    public static CedynaLoginCardSwitchData createOrUpdateUsingJsonObject(Realm realm,
            JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Because the object is already managed, each setter below writes straight to the row, so
        // this must run inside a write transaction.
        CedynaLoginCardSwitchData obj = realm.createObjectInternal(CedynaLoginCardSwitchData.class, true, excludeFields);

        if (json.has("cedynaviId")) {
            // has and isNull are checked separately so that a present null differs from a missing
            // key: the first clears the column, the second skips it.
            if (json.isNull("cedynaviId")) {
                obj.realmSet$cedynaviId(null);
            } else {
                obj.realmSet$cedynaviId((String) json.getString("cedynaviId"));
            }
        }
        if (json.has("ansCd")) {
            if (json.isNull("ansCd")) {
                obj.realmSet$ansCd(null);
            } else {
                obj.realmSet$ansCd((String) json.getString("ansCd"));
            }
        }
        if (json.has("errorMessage")) {
            if (json.isNull("errorMessage")) {
                obj.realmSet$errorMessage(null);
            } else {
                obj.realmSet$errorMessage((String) json.getString("errorMessage"));
            }
        }
        if (json.has("autoKey")) {
            if (json.isNull("autoKey")) {
                obj.realmSet$autoKey(null);
            } else {
                obj.realmSet$autoKey((String) json.getString("autoKey"));
            }
        }
        if (json.has("tempId")) {
            if (json.isNull("tempId")) {
                obj.realmSet$tempId(null);
            } else {
                obj.realmSet$tempId((String) json.getString("tempId"));
            }
        }
        if (json.has("ninshoMoji")) {
            if (json.isNull("ninshoMoji")) {
                obj.realmSet$ninshoMoji(null);
            } else {
                obj.realmSet$ninshoMoji((String) json.getString("ninshoMoji"));
            }
        }
        if (json.has("cardJpegUrl")) {
            if (json.isNull("cardJpegUrl")) {
                obj.realmSet$cardJpegUrl(null);
            } else {
                obj.realmSet$cardJpegUrl((String) json.getString("cardJpegUrl"));
            }
        }
        if (json.has("cardNm")) {
            if (json.isNull("cardNm")) {
                obj.realmSet$cardNm(null);
            } else {
                obj.realmSet$cardNm((String) json.getString("cardNm"));
            }
        }
        if (json.has("idHikitugi")) {
            if (json.isNull("idHikitugi")) {
                obj.realmSet$idHikitugi(null);
            } else {
                // getInt throws JSONException when the value can't be read as an int, leaving the
                // columns set above already written to the new row.
                obj.realmSet$idHikitugi((int) json.getInt("idHikitugi"));
            }
        }
        if (json.has("partnerCode")) {
            if (json.isNull("partnerCode")) {
                obj.realmSet$partnerCode(null);
            } else {
                obj.realmSet$partnerCode((String) json.getString("partnerCode"));
            }
        }
        if (json.has("crdSbeNum")) {
            if (json.isNull("crdSbeNum")) {
                obj.realmSet$crdSbeNum(null);
            } else {
                obj.realmSet$crdSbeNum((String) json.getString("crdSbeNum"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static CedynaLoginCardSwitchData createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final CedynaLoginCardSwitchData obj = new CedynaLoginCardSwitchData();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cedynaviId")) {
                // peek tells a value from a JSON null without consuming the token.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cedynaviId((String) reader.nextString());
                } else {
                    // The null token still has to be consumed; otherwise the next nextName call
                    // would meet a value where a name is expected and the reader would throw.
                    reader.skipValue();
                    obj.realmSet$cedynaviId(null);
                }
            } else if (name.equals("ansCd")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ansCd((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ansCd(null);
                }
            } else if (name.equals("errorMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$errorMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$errorMessage(null);
                }
            } else if (name.equals("autoKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$autoKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$autoKey(null);
                }
            } else if (name.equals("tempId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tempId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$tempId(null);
                }
            } else if (name.equals("ninshoMoji")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ninshoMoji((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ninshoMoji(null);
                }
            } else if (name.equals("cardJpegUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardJpegUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardJpegUrl(null);
                }
            } else if (name.equals("cardNm")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardNm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardNm(null);
                }
            } else if (name.equals("idHikitugi")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt accepts a number or numeric string that fits an int exactly; 3.5 or
                    // "abc" throws NumberFormatException and the object is never copied.
                    obj.realmSet$idHikitugi((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$idHikitugi(null);
                }
            } else if (name.equals("partnerCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$partnerCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$partnerCode(null);
                }
            } else if (name.equals("crdSbeNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$crdSbeNum((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$crdSbeNum(null);
                }
            } else {
                // Values under unrecognised names, nested objects and arrays included, are skipped
                // whole so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the reader must have been positioned at the object's opening
        // brace on entry.
        reader.endObject();
        // The managed copy is returned, not obj, which stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed counterpart of object. A live managed proxy from the same Realm file is
     * returned as is, and one whose Realm runs on another thread is rejected. Otherwise the
     * per-call cache is checked before copying into a new row, so frozen proxies and objects from
     * a different file on the same thread are copied.
     */
    public static CedynaLoginCardSwitchData copyOrUpdate(Realm realm, CedynaLoginCardSwitchDataColumnInfo columnInfo, CedynaLoginCardSwitchData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already created during this operation, so an
        // object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CedynaLoginCardSwitchData) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads every field of newObject through its getters, stages them in an OsObjectBuilder for
     * the model's table and creates the row in one step; null values are staged as nulls. The new
     * proxy is cached against newObject so repeated references reuse it.
     */
    public static CedynaLoginCardSwitchData copy(Realm realm, CedynaLoginCardSwitchDataColumnInfo columnInfo, CedynaLoginCardSwitchData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CedynaLoginCardSwitchData) cachedRealmObject;
        }

        Table table = realm.getTable(CedynaLoginCardSwitchData.class);
        // flags are passed on unchanged to the builder, which applies them when creating the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.cedynaviIdColKey, newObject.realmGet$cedynaviId());
        builder.addString(columnInfo.ansCdColKey, newObject.realmGet$ansCd());
        builder.addString(columnInfo.errorMessageColKey, newObject.realmGet$errorMessage());
        builder.addString(columnInfo.autoKeyColKey, newObject.realmGet$autoKey());
        builder.addString(columnInfo.tempIdColKey, newObject.realmGet$tempId());
        builder.addString(columnInfo.ninshoMojiColKey, newObject.realmGet$ninshoMoji());
        builder.addString(columnInfo.cardJpegUrlColKey, newObject.realmGet$cardJpegUrl());
        builder.addString(columnInfo.cardNmColKey, newObject.realmGet$cardNm());
        // The Integer may be null and is then staged as a null cell.
        builder.addInteger(columnInfo.idHikitugiColKey, newObject.realmGet$idHikitugi());
        builder.addString(columnInfo.partnerCodeColKey, newObject.realmGet$partnerCode());
        builder.addString(columnInfo.crdSbeNumColKey, newObject.realmGet$crdSbeNum());

        // Create the underlying object and cache its proxy
        Row row = builder.createNewObject();
        com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy proxy = newProxyInstance(realm, row);
        // Cached only after the row exists, so a failure in createNewObject leaves no cache entry.
        cache.put(newObject, proxy);
        return proxy;
    }

    /**
     * Inserts one object without building a proxy and returns its object key. A live proxy already
     * in this Realm file just yields its existing key. Otherwise a new row is created, its key
     * cached, and only non-null fields are written, so null fields keep the new row's initial
     * value.
     */
    public static long insert(Realm realm, CedynaLoginCardSwitchData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CedynaLoginCardSwitchData.class);
        // The native table pointer and column info are fetched once and reused for every field
        // write below.
        long tableNativePtr = table.getNativePtr();
        CedynaLoginCardSwitchDataColumnInfo columnInfo = (CedynaLoginCardSwitchDataColumnInfo) realm.getSchema().getColumnInfo(CedynaLoginCardSwitchData.class);
        long objKey = OsObject.createRow(table);
        // Cached before any field is written, so the key is recorded even if a later write throws.
        cache.put(object, objKey);
        String realmGet$cedynaviId = object.realmGet$cedynaviId();
        if (realmGet$cedynaviId != null) {
            // The final false marks this as an explicit write rather than a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.cedynaviIdColKey, objKey, realmGet$cedynaviId, false);
        }
        String realmGet$ansCd = object.realmGet$ansCd();
        if (realmGet$ansCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ansCdColKey, objKey, realmGet$ansCd, false);
        }
        String realmGet$errorMessage = object.realmGet$errorMessage();
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColKey, objKey, realmGet$errorMessage, false);
        }
        String realmGet$autoKey = object.realmGet$autoKey();
        if (realmGet$autoKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.autoKeyColKey, objKey, realmGet$autoKey, false);
        }
        String realmGet$tempId = object.realmGet$tempId();
        if (realmGet$tempId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tempIdColKey, objKey, realmGet$tempId, false);
        }
        String realmGet$ninshoMoji = object.realmGet$ninshoMoji();
        if (realmGet$ninshoMoji != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ninshoMojiColKey, objKey, realmGet$ninshoMoji, false);
        }
        String realmGet$cardJpegUrl = object.realmGet$cardJpegUrl();
        if (realmGet$cardJpegUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardJpegUrlColKey, objKey, realmGet$cardJpegUrl, false);
        }
        String realmGet$cardNm = object.realmGet$cardNm();
        if (realmGet$cardNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardNmColKey, objKey, realmGet$cardNm, false);
        }
        Integer realmGet$idHikitugi = object.realmGet$idHikitugi();
        if (realmGet$idHikitugi != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idHikitugiColKey, objKey, realmGet$idHikitugi.longValue(), false);
        }
        String realmGet$partnerCode = object.realmGet$partnerCode();
        if (realmGet$partnerCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerCodeColKey, objKey, realmGet$partnerCode, false);
        }
        String realmGet$crdSbeNum = object.realmGet$crdSbeNum();
        if (realmGet$crdSbeNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crdSbeNumColKey, objKey, realmGet$crdSbeNum, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are looked up once for all
     * objects. An object already in cache is skipped, and a live proxy of this Realm file only
     * records its existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CedynaLoginCardSwitchData.class);
        long tableNativePtr = table.getNativePtr();
        CedynaLoginCardSwitchDataColumnInfo columnInfo = (CedynaLoginCardSwitchDataColumnInfo) realm.getSchema().getColumnInfo(CedynaLoginCardSwitchData.class);
        CedynaLoginCardSwitchData object = null;
        while (objects.hasNext()) {
            object = (CedynaLoginCardSwitchData) objects.next();
            // Skipping cached objects means the same instance yielded twice, as in a, b, a,
            // produces two rows, not three.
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
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$cedynaviId = object.realmGet$cedynaviId();
            if (realmGet$cedynaviId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cedynaviIdColKey, objKey, realmGet$cedynaviId, false);
            }
            String realmGet$ansCd = object.realmGet$ansCd();
            if (realmGet$ansCd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ansCdColKey, objKey, realmGet$ansCd, false);
            }
            String realmGet$errorMessage = object.realmGet$errorMessage();
            if (realmGet$errorMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColKey, objKey, realmGet$errorMessage, false);
            }
            String realmGet$autoKey = object.realmGet$autoKey();
            if (realmGet$autoKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.autoKeyColKey, objKey, realmGet$autoKey, false);
            }
            String realmGet$tempId = object.realmGet$tempId();
            if (realmGet$tempId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tempIdColKey, objKey, realmGet$tempId, false);
            }
            String realmGet$ninshoMoji = object.realmGet$ninshoMoji();
            if (realmGet$ninshoMoji != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ninshoMojiColKey, objKey, realmGet$ninshoMoji, false);
            }
            String realmGet$cardJpegUrl = object.realmGet$cardJpegUrl();
            if (realmGet$cardJpegUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardJpegUrlColKey, objKey, realmGet$cardJpegUrl, false);
            }
            String realmGet$cardNm = object.realmGet$cardNm();
            if (realmGet$cardNm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardNmColKey, objKey, realmGet$cardNm, false);
            }
            Integer realmGet$idHikitugi = object.realmGet$idHikitugi();
            if (realmGet$idHikitugi != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idHikitugiColKey, objKey, realmGet$idHikitugi.longValue(), false);
            }
            String realmGet$partnerCode = object.realmGet$partnerCode();
            if (realmGet$partnerCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partnerCodeColKey, objKey, realmGet$partnerCode, false);
            }
            String realmGet$crdSbeNum = object.realmGet$crdSbeNum();
            if (realmGet$crdSbeNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.crdSbeNumColKey, objKey, realmGet$crdSbeNum, false);
            }
        }
    }

    /**
     * Like the single insert, but a null field is written as an explicit null through
     * nativeSetNull instead of being left alone, so every column of the new row is set from
     * object.
     */
    public static long insertOrUpdate(Realm realm, CedynaLoginCardSwitchData object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CedynaLoginCardSwitchData.class);
        long tableNativePtr = table.getNativePtr();
        CedynaLoginCardSwitchDataColumnInfo columnInfo = (CedynaLoginCardSwitchDataColumnInfo) realm.getSchema().getColumnInfo(CedynaLoginCardSwitchData.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$cedynaviId = object.realmGet$cedynaviId();
        if (realmGet$cedynaviId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cedynaviIdColKey, objKey, realmGet$cedynaviId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cedynaviIdColKey, objKey, false);
        }
        String realmGet$ansCd = object.realmGet$ansCd();
        if (realmGet$ansCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ansCdColKey, objKey, realmGet$ansCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ansCdColKey, objKey, false);
        }
        String realmGet$errorMessage = object.realmGet$errorMessage();
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColKey, objKey, realmGet$errorMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageColKey, objKey, false);
        }
        String realmGet$autoKey = object.realmGet$autoKey();
        if (realmGet$autoKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.autoKeyColKey, objKey, realmGet$autoKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.autoKeyColKey, objKey, false);
        }
        String realmGet$tempId = object.realmGet$tempId();
        if (realmGet$tempId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tempIdColKey, objKey, realmGet$tempId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tempIdColKey, objKey, false);
        }
        String realmGet$ninshoMoji = object.realmGet$ninshoMoji();
        if (realmGet$ninshoMoji != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ninshoMojiColKey, objKey, realmGet$ninshoMoji, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ninshoMojiColKey, objKey, false);
        }
        String realmGet$cardJpegUrl = object.realmGet$cardJpegUrl();
        if (realmGet$cardJpegUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardJpegUrlColKey, objKey, realmGet$cardJpegUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardJpegUrlColKey, objKey, false);
        }
        String realmGet$cardNm = object.realmGet$cardNm();
        if (realmGet$cardNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardNmColKey, objKey, realmGet$cardNm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardNmColKey, objKey, false);
        }
        Integer realmGet$idHikitugi = object.realmGet$idHikitugi();
        if (realmGet$idHikitugi != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idHikitugiColKey, objKey, realmGet$idHikitugi.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idHikitugiColKey, objKey, false);
        }
        String realmGet$partnerCode = object.realmGet$partnerCode();
        if (realmGet$partnerCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerCodeColKey, objKey, realmGet$partnerCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partnerCodeColKey, objKey, false);
        }
        String realmGet$crdSbeNum = object.realmGet$crdSbeNum();
        if (realmGet$crdSbeNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crdSbeNumColKey, objKey, realmGet$crdSbeNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crdSbeNumColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch counterpart that writes explicit nulls, with the same one-time lookups and the same
     * cache and same-Realm skips as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CedynaLoginCardSwitchData.class);
        long tableNativePtr = table.getNativePtr();
        CedynaLoginCardSwitchDataColumnInfo columnInfo = (CedynaLoginCardSwitchDataColumnInfo) realm.getSchema().getColumnInfo(CedynaLoginCardSwitchData.class);
        CedynaLoginCardSwitchData object = null;
        while (objects.hasNext()) {
            object = (CedynaLoginCardSwitchData) objects.next();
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
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$cedynaviId = object.realmGet$cedynaviId();
            if (realmGet$cedynaviId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cedynaviIdColKey, objKey, realmGet$cedynaviId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cedynaviIdColKey, objKey, false);
            }
            String realmGet$ansCd = object.realmGet$ansCd();
            if (realmGet$ansCd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ansCdColKey, objKey, realmGet$ansCd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ansCdColKey, objKey, false);
            }
            String realmGet$errorMessage = object.realmGet$errorMessage();
            if (realmGet$errorMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColKey, objKey, realmGet$errorMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageColKey, objKey, false);
            }
            String realmGet$autoKey = object.realmGet$autoKey();
            if (realmGet$autoKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.autoKeyColKey, objKey, realmGet$autoKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.autoKeyColKey, objKey, false);
            }
            String realmGet$tempId = object.realmGet$tempId();
            if (realmGet$tempId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tempIdColKey, objKey, realmGet$tempId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tempIdColKey, objKey, false);
            }
            String realmGet$ninshoMoji = object.realmGet$ninshoMoji();
            if (realmGet$ninshoMoji != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ninshoMojiColKey, objKey, realmGet$ninshoMoji, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ninshoMojiColKey, objKey, false);
            }
            String realmGet$cardJpegUrl = object.realmGet$cardJpegUrl();
            if (realmGet$cardJpegUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardJpegUrlColKey, objKey, realmGet$cardJpegUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardJpegUrlColKey, objKey, false);
            }
            String realmGet$cardNm = object.realmGet$cardNm();
            if (realmGet$cardNm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardNmColKey, objKey, realmGet$cardNm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardNmColKey, objKey, false);
            }
            Integer realmGet$idHikitugi = object.realmGet$idHikitugi();
            if (realmGet$idHikitugi != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idHikitugiColKey, objKey, realmGet$idHikitugi.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idHikitugiColKey, objKey, false);
            }
            String realmGet$partnerCode = object.realmGet$partnerCode();
            if (realmGet$partnerCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partnerCodeColKey, objKey, realmGet$partnerCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.partnerCodeColKey, objKey, false);
            }
            String realmGet$crdSbeNum = object.realmGet$crdSbeNum();
            if (realmGet$crdSbeNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.crdSbeNumColKey, objKey, realmGet$crdSbeNum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.crdSbeNumColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. Returns null when realmObject is null or
     * currentDepth exceeds maxDepth, e.g. depth 4 with maxDepth 3. The cache remembers the
     * shallowest depth at which each source was copied.
     */
    public static CedynaLoginCardSwitchData createDetachedCopy(CedynaLoginCardSwitchData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CedynaLoginCardSwitchData unmanagedObject;
        // A first visit creates the unmanaged instance and records it at this depth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new CedynaLoginCardSwitchData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CedynaLoginCardSwitchData) cachedObject.object;
            }
            unmanagedObject = (CedynaLoginCardSwitchData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Fields are copied one by one through the source's getters, each of which checks that the
        // source Realm is still valid.
        unmanagedObject.realmSet$cedynaviId(realmObject.realmGet$cedynaviId());
        unmanagedObject.realmSet$ansCd(realmObject.realmGet$ansCd());
        unmanagedObject.realmSet$errorMessage(realmObject.realmGet$errorMessage());
        unmanagedObject.realmSet$autoKey(realmObject.realmGet$autoKey());
        unmanagedObject.realmSet$tempId(realmObject.realmGet$tempId());
        unmanagedObject.realmSet$ninshoMoji(realmObject.realmGet$ninshoMoji());
        unmanagedObject.realmSet$cardJpegUrl(realmObject.realmGet$cardJpegUrl());
        unmanagedObject.realmSet$cardNm(realmObject.realmGet$cardNm());
        unmanagedObject.realmSet$idHikitugi(realmObject.realmGet$idHikitugi());
        unmanagedObject.realmSet$partnerCode(realmObject.realmGet$partnerCode());
        unmanagedObject.realmSet$crdSbeNum(realmObject.realmGet$crdSbeNum());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CedynaLoginCardSwitchData = proxy[");
        stringBuilder.append("{cedynaviId:");
        // Each non-null value is read twice, once for the test and once to append.
        stringBuilder.append(realmGet$cedynaviId() != null ? realmGet$cedynaviId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ansCd:");
        stringBuilder.append(realmGet$ansCd() != null ? realmGet$ansCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorMessage:");
        stringBuilder.append(realmGet$errorMessage() != null ? realmGet$errorMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoKey:");
        stringBuilder.append(realmGet$autoKey() != null ? realmGet$autoKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tempId:");
        stringBuilder.append(realmGet$tempId() != null ? realmGet$tempId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ninshoMoji:");
        stringBuilder.append(realmGet$ninshoMoji() != null ? realmGet$ninshoMoji() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardJpegUrl:");
        stringBuilder.append(realmGet$cardJpegUrl() != null ? realmGet$cardJpegUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardNm:");
        stringBuilder.append(realmGet$cardNm() != null ? realmGet$cardNm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idHikitugi:");
        // The Integer is appended through its string form, so 7 prints as 7.
        stringBuilder.append(realmGet$idHikitugi() != null ? realmGet$idHikitugi() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partnerCode:");
        stringBuilder.append(realmGet$partnerCode() != null ? realmGet$partnerCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crdSbeNum:");
        stringBuilder.append(realmGet$crdSbeNum() != null ? realmGet$crdSbeNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Requires a managed proxy, since proxyState and its Realm are dereferenced without
        // checks.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a plain unmanaged CedynaLoginCardSwitchData is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy aCedynaLoginCardSwitchData = (com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy)o;
        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aCedynaLoginCardSwitchData.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live proxy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match as well, so proxies of the same row read through Realm instances
        // at different versions are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCedynaLoginCardSwitchData.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.getRow$realm().getObjectKey() != aCedynaLoginCardSwitchData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
