/*
 * Makes a persisted Realm object of the model type read and write its values from a row in a table
 * instead of from Java fields. Column keys are resolved once from the schema into the nested
 * column-info class. Each proxy then gets its realm, row and those keys from a thread-local
 * context that newProxyInstance fills just before construction. The static methods declare the
 * expected schema of 22 nullable string columns and move data in and out: copy and copyOrUpdate go
 * through an object builder, insert and insertOrUpdate write straight to the native table, the two
 * JSON methods fill an object from parsed input, and createDetachedCopy reads a managed object
 * back into a plain one. Equality and hashing depend on Realm path, table and object key, never on
 * field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO;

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
 * Subclasses the model so a managed instance can be used wherever the model type is expected. Each
 * instance works only after realm$injectObjectContext has filled columnInfo and proxyState,
 * because every accessor below dereferences both.
 */
public class com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy extends CedynaLoginInfoRO
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the 22 persisted fields for one schema. The keys come from
     * the live schema, so an instance only fits the Realm whose schema produced it. Proxies read
     * keys from the instance handed to them instead of resolving column names on every access.
     */
    public static final class CedynaLoginInfoROColumnInfo extends ColumnInfo {
        /**
         * Column key for cedynaviId. Like every key below it is a plain long, so getters and
         * setters can pass it straight to Row and Table calls.
         */
        public long cedynaviIdColKey;
        public long deviceIdColKey;
        public long companyCodeColKey;
        public long autoKeyColKey;
        public long autoFlgColKey;
        public long ansCdColKey;
        public long errMessageColKey;
        public long nmColKey;
        public long loginTimeColKey;
        public long loginChColKey;
        public long cardJpegUrlColKey;
        public long cardNmColKey;
        public long cardNoColKey;
        public long omcSessionIdColKey;
        public long ninshoMojiColKey;
        public long apNewVerColKey;
        public long apOldVerColKey;
        public long idHikitugiColKey;
        public long payDtColKey;
        public long partnerCodeColKey;
        public long crdsbenumColKey;
        public long unixTimeColKey;

        /**
         * Resolves each column key by looking up the field's names in the schema entry for the
         * model's table. The first and second name arguments are the Java field name and the
         * stored column name, which are identical for every field here.
         */
        public CedynaLoginInfoROColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for the 22 columns registered below. Adding a field means
            // raising this count and the persisted-property count in
            // createExpectedObjectSchemaInfo together, and adding the field to copy.
            super(22);
            // This lookup name must equal the class name given to the schema builder and returned
            // by getSimpleClassName, so that the entry built there is the one found here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CedynaLoginInfoRO");
            // The returned key is stored in the matching field. Every getter, setter and bulk
            // writer later reads that field, so a wrong assignment here would send one field's
            // data to another column.
            this.cedynaviIdColKey = addColumnDetails("cedynaviId", "cedynaviId", objectSchemaInfo);
            this.deviceIdColKey = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.companyCodeColKey = addColumnDetails("companyCode", "companyCode", objectSchemaInfo);
            this.autoKeyColKey = addColumnDetails("autoKey", "autoKey", objectSchemaInfo);
            this.autoFlgColKey = addColumnDetails("autoFlg", "autoFlg", objectSchemaInfo);
            this.ansCdColKey = addColumnDetails("ansCd", "ansCd", objectSchemaInfo);
            this.errMessageColKey = addColumnDetails("errMessage", "errMessage", objectSchemaInfo);
            this.nmColKey = addColumnDetails("nm", "nm", objectSchemaInfo);
            this.loginTimeColKey = addColumnDetails("loginTime", "loginTime", objectSchemaInfo);
            this.loginChColKey = addColumnDetails("loginCh", "loginCh", objectSchemaInfo);
            this.cardJpegUrlColKey = addColumnDetails("cardJpegUrl", "cardJpegUrl", objectSchemaInfo);
            this.cardNmColKey = addColumnDetails("cardNm", "cardNm", objectSchemaInfo);
            this.cardNoColKey = addColumnDetails("cardNo", "cardNo", objectSchemaInfo);
            this.omcSessionIdColKey = addColumnDetails("omcSessionId", "omcSessionId", objectSchemaInfo);
            this.ninshoMojiColKey = addColumnDetails("ninshoMoji", "ninshoMoji", objectSchemaInfo);
            this.apNewVerColKey = addColumnDetails("apNewVer", "apNewVer", objectSchemaInfo);
            this.apOldVerColKey = addColumnDetails("apOldVer", "apOldVer", objectSchemaInfo);
            this.idHikitugiColKey = addColumnDetails("idHikitugi", "idHikitugi", objectSchemaInfo);
            this.payDtColKey = addColumnDetails("payDt", "payDt", objectSchemaInfo);
            this.partnerCodeColKey = addColumnDetails("partnerCode", "partnerCode", objectSchemaInfo);
            this.crdsbenumColKey = addColumnDetails("crdsbenum", "crdsbenum", objectSchemaInfo);
            this.unixTimeColKey = addColumnDetails("unixTime", "unixTime", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The source and the mutable flag go to the base
         * class first, then the local copy method fills in the 22 keys, which the base class has
         * no fields for.
         */
        public CedynaLoginInfoROColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives an independent instance holding the same keys, with only the mutable flag chosen
         * by the caller.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CedynaLoginInfoROColumnInfo(this, mutable);
        }

        /**
         * Transfers every key from one column info of this type to another.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if a column info of another model type is
            // passed, so source and destination must both describe this table.
            final CedynaLoginInfoROColumnInfo src = (CedynaLoginInfoROColumnInfo) rawSrc;
            final CedynaLoginInfoROColumnInfo dst = (CedynaLoginInfoROColumnInfo) rawDst;
            // Every key is copied with no filtering. A field added to the class but missing here
            // keeps its default value in the destination.
            dst.cedynaviIdColKey = src.cedynaviIdColKey;
            dst.deviceIdColKey = src.deviceIdColKey;
            dst.companyCodeColKey = src.companyCodeColKey;
            dst.autoKeyColKey = src.autoKeyColKey;
            dst.autoFlgColKey = src.autoFlgColKey;
            dst.ansCdColKey = src.ansCdColKey;
            dst.errMessageColKey = src.errMessageColKey;
            dst.nmColKey = src.nmColKey;
            dst.loginTimeColKey = src.loginTimeColKey;
            dst.loginChColKey = src.loginChColKey;
            dst.cardJpegUrlColKey = src.cardJpegUrlColKey;
            dst.cardNmColKey = src.cardNmColKey;
            dst.cardNoColKey = src.cardNoColKey;
            dst.omcSessionIdColKey = src.omcSessionIdColKey;
            dst.ninshoMojiColKey = src.ninshoMojiColKey;
            dst.apNewVerColKey = src.apNewVerColKey;
            dst.apOldVerColKey = src.apOldVerColKey;
            dst.idHikitugiColKey = src.idHikitugiColKey;
            dst.payDtColKey = src.payDtColKey;
            dst.partnerCodeColKey = src.partnerCodeColKey;
            dst.crdsbenumColKey = src.crdsbenumColKey;
            dst.unixTimeColKey = src.unixTimeColKey;
        }
    }

    /**
     * Passed as the public-name argument for the class and for each property in
     * createExpectedObjectSchemaInfo.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local context. Every getter and setter
     * reads column keys from it, so it must be filled before any accessor runs.
     */
    public CedynaLoginInfoROColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded fields for this instance. It stays
     * null until realm$injectObjectContext runs, and that method uses the null to detect a
     * repeated call.
     */
    public ProxyState<CedynaLoginInfoRO> proxyState;

    /**
     * Relies on proxyState already being set when this body runs. newProxyInstance prepares the
     * thread-local context, which realm$injectObjectContext reads, before it constructs the proxy.
     */
    public com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy() {
        // After this call isUnderConstruction is false, so later setter calls take the normal
        // write path (checkIfValid, then Row) instead of the default-value path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context into this proxy's own fields. From then on the proxy no
     * longer depends on the context, which newProxyInstance clears right after construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent. A second call keeps the first realm and row instead of
        // replacing them with whatever the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so this must run on the thread that filled it and before that
        // thread clears it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this model's column info. Info for another
        // model type fails here with ClassCastException.
        this.columnInfo = (CedynaLoginInfoROColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CedynaLoginInfoRO>(this);
        proxyState.setRealm$realm(context.getRealm());
        // The row binds this proxy to one stored object. All reads and writes go through it, and
        // hashCode and equals use its object key.
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction are written to the row as defaults
        // (true) or dropped (false).
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the column straight from the row on each call, so the result reflects the current
     * stored value, not a cached copy. A null column comes back as null.
     */
    @Override
    public String realmGet$cedynaviId() {
        // Throws if the Realm is closed or is used from a thread it is not confined to, before the
        // row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cedynaviIdColKey);
    }

    /**
     * Writes in two phases. While the proxy is still under construction, the value is treated as a
     * field default; afterwards it is a normal write on the row.
     */
    @Override
    public void realmSet$cedynaviId(String value) {
        // True until the constructor calls setConstructionFinished. Writes made before that point,
        // during superclass construction, land in this branch.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted the write is dropped, so construction never
            // overwrites data already in an existing row. newProxyInstance passes false for this
            // flag.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Goes through the table using the row's object key. The final true argument marks the
            // value as a default rather than a regular change.
            final Row row = proxyState.getRow$realm();
            // Null is stored as a real null, which the schema allows because no property is marked
            // required.
            if (value == null) {
                row.getTable().setNull(columnInfo.cedynaviIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cedynaviIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Only the normal path checks validity. The construction path above skips the check and
        // returns before reaching it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cedynaviIdColKey);
            return;
        }
        // Example: realmSet$cedynaviId("a1") after construction passes checkIfValid and then
        // stores "a1" in the cedynaviId column of this row.
        proxyState.getRow$realm().setString(columnInfo.cedynaviIdColKey, value);
    }

    /**
     * Same direct row read as the other getters, keyed by the deviceId column. No value is held in
     * the proxy itself.
     */
    @Override
    public String realmGet$deviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceIdColKey);
    }

    /**
     * Example: after construction, realmSet$deviceId(null) checks validity and then clears the
     * column with setNull. If checkIfValid throws, nothing is written.
     */
    @Override
    public void realmSet$deviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceIdColKey, value);
    }

    /**
     * Returns the stored companyCode exactly as written, including an empty string, which is
     * distinct from null.
     */
    @Override
    public String realmGet$companyCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companyCodeColKey);
    }

    /**
     * Example: during construction with defaults accepted, a non-null value goes to
     * Table.setString flagged as a default, and the method returns before any validity check.
     */
    @Override
    public void realmSet$companyCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.companyCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.companyCodeColKey, value);
    }

    /**
     * Throws instead of returning a value when the Realm has been closed, because of the
     * checkIfValid call before the row read.
     */
    @Override
    public String realmGet$autoKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.autoKeyColKey);
    }

    /**
     * During construction with defaults refused, even a null is ignored, so the column keeps
     * whatever the row already held.
     */
    @Override
    public void realmSet$autoKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.autoKeyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.autoKeyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.autoKeyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.autoKeyColKey, value);
    }

    /**
     * Reads the autoFlg column as a string. No conversion to any other type happens here, so
     * callers receive the text exactly as stored.
     */
    @Override
    public String realmGet$autoFlg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.autoFlgColKey);
    }

    /**
     * Accepts any string and checks no format before the write, so any validation of the value is
     * left to callers.
     */
    @Override
    public void realmSet$autoFlg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.autoFlgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.autoFlgColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.autoFlgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.autoFlgColKey, value);
    }

    /**
     * Reads the ansCd column through the injected column key. On a proxy whose context was never
     * injected, this throws NullPointerException instead of returning.
     */
    @Override
    public String realmGet$ansCd() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ansCdColKey);
    }

    /**
     * Same two-phase write as the other string setters. The column key comes from the injected
     * column info, so the setter depends on realm$injectObjectContext having run.
     */
    @Override
    public void realmSet$ansCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ansCdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ansCdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ansCdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ansCdColKey, value);
    }

    /**
     * Returns null when the column holds null, so callers must tell an absent value apart from an
     * empty one themselves.
     */
    @Override
    public String realmGet$errMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.errMessageColKey);
    }

    /**
     * An empty string is stored as an empty string. Only a null argument takes the setNull path.
     */
    @Override
    public void realmSet$errMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.errMessageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.errMessageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.errMessageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.errMessageColKey, value);
    }

    /**
     * The read reflects any write committed since the last access, because nothing is cached in
     * the proxy between calls.
     */
    @Override
    public String realmGet$nm() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nmColKey);
    }

    /**
     * Realm rejects writes to a managed object outside a write transaction, so callers must wrap
     * the normal path of this setter in one.
     */
    @Override
    public void realmSet$nm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nmColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nmColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nmColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nmColKey, value);
    }

    /**
     * Returns the column as stored text. The getter performs no parsing.
     */
    @Override
    public String realmGet$loginTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.loginTimeColKey);
    }

    /**
     * Stored in a string column, so the value is written exactly as passed, with no parsing or
     * normalisation.
     */
    @Override
    public void realmSet$loginTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loginTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.loginTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loginTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.loginTimeColKey, value);
    }

    /**
     * Plain string read of the loginCh column, guarded by the same validity check as every getter.
     */
    @Override
    public String realmGet$loginCh() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.loginChColKey);
    }

    /**
     * Example: with defaults accepted during construction, realmSet$loginCh(null) calls
     * Table.setNull with the default flag set and returns. Row.setNull is never reached in that
     * case.
     */
    @Override
    public void realmSet$loginCh(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loginChColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.loginChColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loginChColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.loginChColKey, value);
    }

    /**
     * Returns the stored cardJpegUrl string. Nothing here fetches or checks what the text refers
     * to.
     */
    @Override
    public String realmGet$cardJpegUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cardJpegUrlColKey);
    }

    /**
     * Writes the text unchanged. Whether it is well formed is not checked before storage.
     */
    @Override
    public void realmSet$cardJpegUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardJpegUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardJpegUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardJpegUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardJpegUrlColKey, value);
    }

    /**
     * Reads the cardNm column of the bound row. Two proxies bound to the same row see the same
     * value.
     */
    @Override
    public String realmGet$cardNm() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cardNmColKey);
    }

    /**
     * Same write path as the other setters. After construction each call is an immediate write to
     * the row, not a buffered change.
     */
    @Override
    public void realmSet$cardNm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardNmColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardNmColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardNmColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardNmColKey, value);
    }

    /**
     * Returns the stored cardNo string as written, with no formatting applied on read.
     */
    @Override
    public String realmGet$cardNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cardNoColKey);
    }

    /**
     * Stored as a string, so any leading zeros or separators in the argument are kept exactly as
     * passed.
     */
    @Override
    public void realmSet$cardNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardNoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardNoColKey, value);
    }

    /**
     * Reads the omcSessionId column directly from the row, which reflects the latest value written
     * to it.
     */
    @Override
    public String realmGet$omcSessionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.omcSessionIdColKey);
    }

    /**
     * Null clears the stored value. Any other string replaces it outright, with no merge with the
     * earlier content.
     */
    @Override
    public void realmSet$omcSessionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.omcSessionIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.omcSessionIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.omcSessionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.omcSessionIdColKey, value);
    }

    /**
     * Plain string read of the ninshoMoji column, guarded by checkIfValid.
     */
    @Override
    public String realmGet$ninshoMoji() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ninshoMojiColKey);
    }

    /**
     * Same two-phase write. Under construction with defaults refused, the argument is discarded
     * without touching the row.
     */
    @Override
    public void realmSet$ninshoMoji(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ninshoMojiColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ninshoMojiColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ninshoMojiColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ninshoMojiColKey, value);
    }

    /**
     * Reads the apNewVer column. The getter does no comparison with apOldVer; both are independent
     * string columns.
     */
    @Override
    public String realmGet$apNewVer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.apNewVerColKey);
    }

    /**
     * Stores the argument as text. No ordering or comparison between version strings happens in
     * this proxy.
     */
    @Override
    public void realmSet$apNewVer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.apNewVerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.apNewVerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.apNewVerColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.apNewVerColKey, value);
    }

    /**
     * Reads the apOldVer column from the bound row, throwing first if the Realm is no longer
     * valid.
     */
    @Override
    public String realmGet$apOldVer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.apOldVerColKey);
    }

    /**
     * Same write path as apNewVer. Setting one of the two columns never changes the other.
     */
    @Override
    public void realmSet$apOldVer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.apOldVerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.apOldVerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.apOldVerColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.apOldVerColKey, value);
    }

    /**
     * Returns the idHikitugi column value exactly as stored, or null.
     */
    @Override
    public String realmGet$idHikitugi() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idHikitugiColKey);
    }

    /**
     * Example: after construction, realmSet$idHikitugi("") stores an empty string through
     * Row.setString; only null reaches Row.setNull.
     */
    @Override
    public void realmSet$idHikitugi(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idHikitugiColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idHikitugiColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idHikitugiColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idHikitugiColKey, value);
    }

    /**
     * Returns the text in the payDt column. Any date handling is left to callers.
     */
    @Override
    public String realmGet$payDt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.payDtColKey);
    }

    /**
     * The value is kept as a plain string, so no validity check is applied before it reaches the
     * row.
     */
    @Override
    public void realmSet$payDt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.payDtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.payDtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.payDtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.payDtColKey, value);
    }

    /**
     * Reads the partnerCode column through the injected column key for this schema.
     */
    @Override
    public String realmGet$partnerCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.partnerCodeColKey);
    }

    /**
     * Same two-phase write. Default-phase writes pass true as the last Table argument, and normal
     * writes go through Row.
     */
    @Override
    public void realmSet$partnerCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.partnerCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.partnerCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.partnerCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.partnerCodeColKey, value);
    }

    /**
     * Reads the crdsbenum column as a string from the bound row.
     */
    @Override
    public String realmGet$crdsbenum() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.crdsbenumColKey);
    }

    /**
     * Stores the argument as given. Null takes the setNull path and any other value takes
     * setString.
     */
    @Override
    public void realmSet$crdsbenum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crdsbenumColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.crdsbenumColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crdsbenumColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.crdsbenumColKey, value);
    }

    /**
     * Returns the unixTime column as stored text, not as a number. Callers must parse it
     * themselves.
     */
    @Override
    public String realmGet$unixTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unixTimeColKey);
    }

    /**
     * Because the column is a string, numeric text such as "1700" is stored as text, and ordering
     * in queries on it follows string rules.
     */
    @Override
    public void realmSet$unixTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unixTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unixTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unixTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unixTimeColKey, value);
    }

    /**
     * Exposes the per-instance state to library code through RealmObjectProxy. copyOrUpdate and
     * the insert methods call it to find an object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the schema built once at class initialisation instead of building a new one on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the table this proxy expects: 22 string properties, none of them a primary key,
     * indexed or required, so every column is nullable.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The false argument marks the class as not embedded. The two counts size the builder for
        // 22 persisted and zero computed properties, matching the addPersistedProperty calls
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CedynaLoginInfoRO", false, 22, 0);
        // The three flags after the type are primary key, indexed and required. All three are
        // false here, which is why every setter may store null and why the insert methods cannot
        // match existing rows by key.
        builder.addPersistedProperty(NO_ALIAS, "cedynaviId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "deviceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "companyCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "autoKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "autoFlg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ansCd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "errMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "nm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "loginTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "loginCh", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cardJpegUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cardNm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cardNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "omcSessionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "ninshoMoji", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "apNewVer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "apOldVer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "idHikitugi", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "payDt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "partnerCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "crdsbenum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "unixTime", RealmFieldType.STRING, false, false, false);
        // Freezes the collected properties into one schema object. Its column names must match the
        // names resolved by the column-info constructor.
        return builder.build();
    }

    /**
     * Creates a column info bound to the given schema. The schema must contain the model's table
     * for the constructor's key lookups to resolve.
     */
    public static CedynaLoginInfoROColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CedynaLoginInfoROColumnInfo(schemaInfo);
    }

    /**
     * Name under which the model's table is registered. It must stay equal to the strings used by
     * the schema builder and the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "CedynaLoginInfoRO";
    }

    /**
     * Exposes the same internal class name as a compile-time constant, for code that needs it
     * without calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CedynaLoginInfoRO";
    }

    /**
     * Always creates a new managed object and then applies only the keys present in the JSON.
     * Absent keys keep whatever construction set, and keys holding JSON null are set to null.
     * Because it creates and writes a managed object, it must run inside a write transaction.
     */
    public static CedynaLoginInfoRO createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // An empty exclusion list means no field is left out when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument lets construction-time defaults be written to the new row. The new
        // object is managed, so each setter below writes straight to the row.
        CedynaLoginInfoRO obj = realm.createObjectInternal(CedynaLoginInfoRO.class, true, excludeFields);
        // has() separates a missing key from an explicit null. {"cedynaviId":null} clears the
        // column, while {} leaves it as construction set it.
        if (json.has("cedynaviId")) {
            if (json.isNull("cedynaviId")) {
                obj.realmSet$cedynaviId(null);
            } else {
                // Reached only for a present, non-null value. The string read from the JSON is
                // written to the row through the managed setter.
                obj.realmSet$cedynaviId(json.getString("cedynaviId"));
            }
        }
        if (json.has("deviceId")) {
            if (json.isNull("deviceId")) {
                obj.realmSet$deviceId(null);
            } else {
                obj.realmSet$deviceId(json.getString("deviceId"));
            }
        }
        if (json.has("companyCode")) {
            if (json.isNull("companyCode")) {
                obj.realmSet$companyCode(null);
            } else {
                obj.realmSet$companyCode(json.getString("companyCode"));
            }
        }
        if (json.has("autoKey")) {
            if (json.isNull("autoKey")) {
                obj.realmSet$autoKey(null);
            } else {
                obj.realmSet$autoKey(json.getString("autoKey"));
            }
        }
        if (json.has("autoFlg")) {
            if (json.isNull("autoFlg")) {
                obj.realmSet$autoFlg(null);
            } else {
                obj.realmSet$autoFlg(json.getString("autoFlg"));
            }
        }
        if (json.has("ansCd")) {
            if (json.isNull("ansCd")) {
                obj.realmSet$ansCd(null);
            } else {
                obj.realmSet$ansCd(json.getString("ansCd"));
            }
        }
        if (json.has("errMessage")) {
            if (json.isNull("errMessage")) {
                obj.realmSet$errMessage(null);
            } else {
                obj.realmSet$errMessage(json.getString("errMessage"));
            }
        }
        if (json.has("nm")) {
            if (json.isNull("nm")) {
                obj.realmSet$nm(null);
            } else {
                obj.realmSet$nm(json.getString("nm"));
            }
        }
        if (json.has("loginTime")) {
            if (json.isNull("loginTime")) {
                obj.realmSet$loginTime(null);
            } else {
                obj.realmSet$loginTime(json.getString("loginTime"));
            }
        }
        if (json.has("loginCh")) {
            if (json.isNull("loginCh")) {
                obj.realmSet$loginCh(null);
            } else {
                obj.realmSet$loginCh(json.getString("loginCh"));
            }
        }
        if (json.has("cardJpegUrl")) {
            if (json.isNull("cardJpegUrl")) {
                obj.realmSet$cardJpegUrl(null);
            } else {
                obj.realmSet$cardJpegUrl(json.getString("cardJpegUrl"));
            }
        }
        if (json.has("cardNm")) {
            if (json.isNull("cardNm")) {
                obj.realmSet$cardNm(null);
            } else {
                obj.realmSet$cardNm(json.getString("cardNm"));
            }
        }
        if (json.has("cardNo")) {
            if (json.isNull("cardNo")) {
                obj.realmSet$cardNo(null);
            } else {
                obj.realmSet$cardNo(json.getString("cardNo"));
            }
        }
        if (json.has("omcSessionId")) {
            if (json.isNull("omcSessionId")) {
                obj.realmSet$omcSessionId(null);
            } else {
                obj.realmSet$omcSessionId(json.getString("omcSessionId"));
            }
        }
        if (json.has("ninshoMoji")) {
            if (json.isNull("ninshoMoji")) {
                obj.realmSet$ninshoMoji(null);
            } else {
                obj.realmSet$ninshoMoji(json.getString("ninshoMoji"));
            }
        }
        if (json.has("apNewVer")) {
            if (json.isNull("apNewVer")) {
                obj.realmSet$apNewVer(null);
            } else {
                obj.realmSet$apNewVer(json.getString("apNewVer"));
            }
        }
        if (json.has("apOldVer")) {
            if (json.isNull("apOldVer")) {
                obj.realmSet$apOldVer(null);
            } else {
                obj.realmSet$apOldVer(json.getString("apOldVer"));
            }
        }
        if (json.has("idHikitugi")) {
            if (json.isNull("idHikitugi")) {
                obj.realmSet$idHikitugi(null);
            } else {
                obj.realmSet$idHikitugi(json.getString("idHikitugi"));
            }
        }
        if (json.has("payDt")) {
            if (json.isNull("payDt")) {
                obj.realmSet$payDt(null);
            } else {
                obj.realmSet$payDt(json.getString("payDt"));
            }
        }
        if (json.has("partnerCode")) {
            if (json.isNull("partnerCode")) {
                obj.realmSet$partnerCode(null);
            } else {
                obj.realmSet$partnerCode(json.getString("partnerCode"));
            }
        }
        if (json.has("crdsbenum")) {
            if (json.isNull("crdsbenum")) {
                obj.realmSet$crdsbenum(null);
            } else {
                obj.realmSet$crdsbenum(json.getString("crdsbenum"));
            }
        }
        if (json.has("unixTime")) {
            if (json.isNull("unixTime")) {
                obj.realmSet$unixTime(null);
            } else {
                obj.realmSet$unixTime(json.getString("unixTime"));
            }
        }
        // The returned object is already managed and stored. No further copy is needed.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged instance and then copies it into the Realm. Keys are
     * handled in stream order, so a repeated key overwrites the earlier value, and keys not listed
     * are ignored.
     */
    @TargetApi(11)
    public static CedynaLoginInfoRO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged at this point, so no Realm write happens until copyToRealm at the end.
        final CedynaLoginInfoRO obj = new CedynaLoginInfoRO();
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        // Loops over name/value pairs until the object's end. Each branch must consume exactly one
        // value so the next nextName call stays aligned.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cedynaviId")) {
                // Peeks before reading because nextString fails on a JSON null token. Nulls are
                // consumed with skipValue and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cedynaviId(reader.nextString());
                } else {
                    // Consumes the null token. Without it, the next loop iteration would call
                    // nextName while a value is still pending.
                    reader.skipValue();
                    obj.realmSet$cedynaviId(null);
                }
            } else if (name.equals("deviceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deviceId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deviceId(null);
                }
            } else if (name.equals("companyCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$companyCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$companyCode(null);
                }
            } else if (name.equals("autoKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$autoKey(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$autoKey(null);
                }
            } else if (name.equals("autoFlg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$autoFlg(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$autoFlg(null);
                }
            } else if (name.equals("ansCd")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ansCd(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ansCd(null);
                }
            } else if (name.equals("errMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$errMessage(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$errMessage(null);
                }
            } else if (name.equals("nm")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$nm(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$nm(null);
                }
            } else if (name.equals("loginTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$loginTime(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$loginTime(null);
                }
            } else if (name.equals("loginCh")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$loginCh(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$loginCh(null);
                }
            } else if (name.equals("cardJpegUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardJpegUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardJpegUrl(null);
                }
            } else if (name.equals("cardNm")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardNm(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardNm(null);
                }
            } else if (name.equals("cardNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cardNo(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cardNo(null);
                }
            } else if (name.equals("omcSessionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$omcSessionId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$omcSessionId(null);
                }
            } else if (name.equals("ninshoMoji")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ninshoMoji(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ninshoMoji(null);
                }
            } else if (name.equals("apNewVer")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$apNewVer(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$apNewVer(null);
                }
            } else if (name.equals("apOldVer")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$apOldVer(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$apOldVer(null);
                }
            } else if (name.equals("idHikitugi")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$idHikitugi(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$idHikitugi(null);
                }
            } else if (name.equals("payDt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$payDt(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$payDt(null);
                }
            } else if (name.equals("partnerCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$partnerCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$partnerCode(null);
                }
            } else if (name.equals("crdsbenum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$crdsbenum(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$crdsbenum(null);
                }
            } else if (name.equals("unixTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$unixTime(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$unixTime(null);
                }
            } else {
                // An unknown key has its whole value skipped, including a nested object or array,
                // so unexpected fields do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object for any caller
        // that reads more from the same stream.
        reader.endObject();
        // Returns the managed copy, not obj. Later changes to obj do not reach the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an object managed by realm that holds the input's values, copying only when needed.
     * The cache ties repeated references within one operation to a single copy.
     */
    public static CedynaLoginInfoRO copyOrUpdate(Realm realm, CedynaLoginInfoROColumnInfo columnInfo, CedynaLoginInfoRO object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed by a live (not frozen) Realm may need no copy. Unmanaged and
        // frozen objects skip this block and go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Managed objects are confined to their thread, so a copy across threads is refused
            // before any write.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this Realm, so it is returned as
            // is. A managed object from a different file on the same thread falls through and is
            // copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made during this operation, so an object
        // reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CedynaLoginInfoRO) cachedRealmObject;
        }

        // Everything not returned above gets a fresh row through copy.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from the source object's current values, filled through a builder in one
     * step rather than by setting columns one by one on a live row.
     */
    public static CedynaLoginInfoRO copy(Realm realm, CedynaLoginInfoROColumnInfo columnInfo, CedynaLoginInfoRO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and can be reached without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CedynaLoginInfoRO) cachedRealmObject;
        }

        Table table = realm.getTable(CedynaLoginInfoRO.class);
        // The import flags are passed to the builder unchanged and govern how it writes the
        // values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.cedynaviIdColKey, newObject.realmGet$cedynaviId());
        // Values are read through the model's getters. For a managed source from another file,
        // each read goes through that source's own row.
        builder.addString(columnInfo.deviceIdColKey, newObject.realmGet$deviceId());
        builder.addString(columnInfo.companyCodeColKey, newObject.realmGet$companyCode());
        builder.addString(columnInfo.autoKeyColKey, newObject.realmGet$autoKey());
        builder.addString(columnInfo.autoFlgColKey, newObject.realmGet$autoFlg());
        builder.addString(columnInfo.ansCdColKey, newObject.realmGet$ansCd());
        builder.addString(columnInfo.errMessageColKey, newObject.realmGet$errMessage());
        builder.addString(columnInfo.nmColKey, newObject.realmGet$nm());
        builder.addString(columnInfo.loginTimeColKey, newObject.realmGet$loginTime());
        builder.addString(columnInfo.loginChColKey, newObject.realmGet$loginCh());
        builder.addString(columnInfo.cardJpegUrlColKey, newObject.realmGet$cardJpegUrl());
        builder.addString(columnInfo.cardNmColKey, newObject.realmGet$cardNm());
        builder.addString(columnInfo.cardNoColKey, newObject.realmGet$cardNo());
        builder.addString(columnInfo.omcSessionIdColKey, newObject.realmGet$omcSessionId());
        builder.addString(columnInfo.ninshoMojiColKey, newObject.realmGet$ninshoMoji());
        builder.addString(columnInfo.apNewVerColKey, newObject.realmGet$apNewVer());
        builder.addString(columnInfo.apOldVerColKey, newObject.realmGet$apOldVer());
        builder.addString(columnInfo.idHikitugiColKey, newObject.realmGet$idHikitugi());
        builder.addString(columnInfo.payDtColKey, newObject.realmGet$payDt());
        builder.addString(columnInfo.partnerCodeColKey, newObject.realmGet$partnerCode());
        builder.addString(columnInfo.crdsbenumColKey, newObject.realmGet$crdsbenum());
        builder.addString(columnInfo.unixTimeColKey, newObject.realmGet$unixTime());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row through newProxyInstance, which refuses defaults, so the model's
        // construction does not overwrite the values just written.
        com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching after creation lets later references to the same source within this operation
        // reuse this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object into the table without creating a proxy and returns the new row's object
     * key.
     */
    public static long insert(Realm realm, CedynaLoginInfoRO object, Map<RealmModel,Long> cache) {
        // An object already managed by this same Realm file is not inserted again; its existing
        // key is returned and the cache is left untouched.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CedynaLoginInfoRO.class);
        // The native pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        CedynaLoginInfoROColumnInfo columnInfo = (CedynaLoginInfoROColumnInfo) realm.getSchema().getColumnInfo(CedynaLoginInfoRO.class);
        // Always a new row, since there is no primary key to match. Calling this twice with the
        // same unmanaged object creates two rows.
        long key = OsObject.createRow(table);
        // Recording the key against the source means a later batch call given the same cache skips
        // this object.
        cache.put(object, key);
        String realmGet$cedynaviId = object.realmGet$cedynaviId();
        // Null values are skipped rather than written, so the column keeps the value a freshly
        // created row starts with. insertOrUpdate sets null explicitly instead.
        if (realmGet$cedynaviId != null) {
            // The final false marks the write as a regular value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.cedynaviIdColKey, key, realmGet$cedynaviId, false);
        }
        String realmGet$deviceId = object.realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, key, realmGet$deviceId, false);
        }
        String realmGet$companyCode = object.realmGet$companyCode();
        if (realmGet$companyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyCodeColKey, key, realmGet$companyCode, false);
        }
        String realmGet$autoKey = object.realmGet$autoKey();
        if (realmGet$autoKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.autoKeyColKey, key, realmGet$autoKey, false);
        }
        String realmGet$autoFlg = object.realmGet$autoFlg();
        if (realmGet$autoFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.autoFlgColKey, key, realmGet$autoFlg, false);
        }
        String realmGet$ansCd = object.realmGet$ansCd();
        if (realmGet$ansCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ansCdColKey, key, realmGet$ansCd, false);
        }
        String realmGet$errMessage = object.realmGet$errMessage();
        if (realmGet$errMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errMessageColKey, key, realmGet$errMessage, false);
        }
        String realmGet$nm = object.realmGet$nm();
        if (realmGet$nm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nmColKey, key, realmGet$nm, false);
        }
        String realmGet$loginTime = object.realmGet$loginTime();
        if (realmGet$loginTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginTimeColKey, key, realmGet$loginTime, false);
        }
        String realmGet$loginCh = object.realmGet$loginCh();
        if (realmGet$loginCh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginChColKey, key, realmGet$loginCh, false);
        }
        String realmGet$cardJpegUrl = object.realmGet$cardJpegUrl();
        if (realmGet$cardJpegUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardJpegUrlColKey, key, realmGet$cardJpegUrl, false);
        }
        String realmGet$cardNm = object.realmGet$cardNm();
        if (realmGet$cardNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardNmColKey, key, realmGet$cardNm, false);
        }
        String realmGet$cardNo = object.realmGet$cardNo();
        if (realmGet$cardNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardNoColKey, key, realmGet$cardNo, false);
        }
        String realmGet$omcSessionId = object.realmGet$omcSessionId();
        if (realmGet$omcSessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.omcSessionIdColKey, key, realmGet$omcSessionId, false);
        }
        String realmGet$ninshoMoji = object.realmGet$ninshoMoji();
        if (realmGet$ninshoMoji != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ninshoMojiColKey, key, realmGet$ninshoMoji, false);
        }
        String realmGet$apNewVer = object.realmGet$apNewVer();
        if (realmGet$apNewVer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apNewVerColKey, key, realmGet$apNewVer, false);
        }
        String realmGet$apOldVer = object.realmGet$apOldVer();
        if (realmGet$apOldVer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apOldVerColKey, key, realmGet$apOldVer, false);
        }
        String realmGet$idHikitugi = object.realmGet$idHikitugi();
        if (realmGet$idHikitugi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idHikitugiColKey, key, realmGet$idHikitugi, false);
        }
        String realmGet$payDt = object.realmGet$payDt();
        if (realmGet$payDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payDtColKey, key, realmGet$payDt, false);
        }
        String realmGet$partnerCode = object.realmGet$partnerCode();
        if (realmGet$partnerCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerCodeColKey, key, realmGet$partnerCode, false);
        }
        String realmGet$crdsbenum = object.realmGet$crdsbenum();
        if (realmGet$crdsbenum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crdsbenumColKey, key, realmGet$crdsbenum, false);
        }
        String realmGet$unixTime = object.realmGet$unixTime();
        if (realmGet$unixTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unixTimeColKey, key, realmGet$unixTime, false);
        }
        // The caller gets only the key; no managed object is created for the inserted row.
        return key;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once for the
     * whole iterator rather than per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CedynaLoginInfoRO.class);
        long tableNativePtr = table.getNativePtr();
        CedynaLoginInfoROColumnInfo columnInfo = (CedynaLoginInfoROColumnInfo) realm.getSchema().getColumnInfo(CedynaLoginInfoRO.class);
        // Declared outside the loop and reassigned on each pass. Only the current element is used
        // in each iteration.
        CedynaLoginInfoRO object = null;
        while (objects.hasNext()) {
            // Every element must be of the model type; any other RealmModel throws
            // ClassCastException here.
            object = (CedynaLoginInfoRO) objects.next();
            // Objects already in the cache, including duplicates earlier in the same iterator, are
            // skipped. Each distinct object therefore yields at most one row per cache.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this Realm file are not duplicated. Their existing key is
            // cached, and the loop moves on.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Every other element gets its own new row, then only its non-null columns are
            // written, as in the single-object insert.
            long key = OsObject.createRow(table);
            cache.put(object, key);
            String realmGet$cedynaviId = object.realmGet$cedynaviId();
            if (realmGet$cedynaviId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cedynaviIdColKey, key, realmGet$cedynaviId, false);
            }
            String realmGet$deviceId = object.realmGet$deviceId();
            if (realmGet$deviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, key, realmGet$deviceId, false);
            }
            String realmGet$companyCode = object.realmGet$companyCode();
            if (realmGet$companyCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyCodeColKey, key, realmGet$companyCode, false);
            }
            String realmGet$autoKey = object.realmGet$autoKey();
            if (realmGet$autoKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.autoKeyColKey, key, realmGet$autoKey, false);
            }
            String realmGet$autoFlg = object.realmGet$autoFlg();
            if (realmGet$autoFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.autoFlgColKey, key, realmGet$autoFlg, false);
            }
            String realmGet$ansCd = object.realmGet$ansCd();
            if (realmGet$ansCd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ansCdColKey, key, realmGet$ansCd, false);
            }
            String realmGet$errMessage = object.realmGet$errMessage();
            if (realmGet$errMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errMessageColKey, key, realmGet$errMessage, false);
            }
            String realmGet$nm = object.realmGet$nm();
            if (realmGet$nm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nmColKey, key, realmGet$nm, false);
            }
            String realmGet$loginTime = object.realmGet$loginTime();
            if (realmGet$loginTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loginTimeColKey, key, realmGet$loginTime, false);
            }
            String realmGet$loginCh = object.realmGet$loginCh();
            if (realmGet$loginCh != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loginChColKey, key, realmGet$loginCh, false);
            }
            String realmGet$cardJpegUrl = object.realmGet$cardJpegUrl();
            if (realmGet$cardJpegUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardJpegUrlColKey, key, realmGet$cardJpegUrl, false);
            }
            String realmGet$cardNm = object.realmGet$cardNm();
            if (realmGet$cardNm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardNmColKey, key, realmGet$cardNm, false);
            }
            String realmGet$cardNo = object.realmGet$cardNo();
            if (realmGet$cardNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardNoColKey, key, realmGet$cardNo, false);
            }
            String realmGet$omcSessionId = object.realmGet$omcSessionId();
            if (realmGet$omcSessionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.omcSessionIdColKey, key, realmGet$omcSessionId, false);
            }
            String realmGet$ninshoMoji = object.realmGet$ninshoMoji();
            if (realmGet$ninshoMoji != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ninshoMojiColKey, key, realmGet$ninshoMoji, false);
            }
            String realmGet$apNewVer = object.realmGet$apNewVer();
            if (realmGet$apNewVer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apNewVerColKey, key, realmGet$apNewVer, false);
            }
            String realmGet$apOldVer = object.realmGet$apOldVer();
            if (realmGet$apOldVer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apOldVerColKey, key, realmGet$apOldVer, false);
            }
            String realmGet$idHikitugi = object.realmGet$idHikitugi();
            if (realmGet$idHikitugi != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idHikitugiColKey, key, realmGet$idHikitugi, false);
            }
            String realmGet$payDt = object.realmGet$payDt();
            if (realmGet$payDt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payDtColKey, key, realmGet$payDt, false);
            }
            String realmGet$partnerCode = object.realmGet$partnerCode();
            if (realmGet$partnerCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partnerCodeColKey, key, realmGet$partnerCode, false);
            }
            String realmGet$crdsbenum = object.realmGet$crdsbenum();
            if (realmGet$crdsbenum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.crdsbenumColKey, key, realmGet$crdsbenum, false);
            }
            String realmGet$unixTime = object.realmGet$unixTime();
            if (realmGet$unixTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unixTimeColKey, key, realmGet$unixTime, false);
            }
        }
    }

    /**
     * Like insert, but every column is written, with null set explicitly. The schema has no
     * primary key, so an object not already in this Realm always gets a new row rather than an
     * update of an old one.
     */
    public static long insertOrUpdate(Realm realm, CedynaLoginInfoRO object, Map<RealmModel,Long> cache) {
        // An object already managed by this file returns its existing key without any writes, so
        // its columns are not refreshed from the input.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CedynaLoginInfoRO.class);
        long tableNativePtr = table.getNativePtr();
        CedynaLoginInfoROColumnInfo columnInfo = (CedynaLoginInfoROColumnInfo) realm.getSchema().getColumnInfo(CedynaLoginInfoRO.class);
        // A new row is created unconditionally past the check above, and its key is cached against
        // the source object.
        long key = OsObject.createRow(table);
        cache.put(object, key);
        String realmGet$cedynaviId = object.realmGet$cedynaviId();
        if (realmGet$cedynaviId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cedynaviIdColKey, key, realmGet$cedynaviId, false);
        } else {
            // nativeSetNull clears the column explicitly, so the stored result does not depend on
            // a fresh row's starting value.
            Table.nativeSetNull(tableNativePtr, columnInfo.cedynaviIdColKey, key, false);
        }
        String realmGet$deviceId = object.realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, key, realmGet$deviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, key, false);
        }
        String realmGet$companyCode = object.realmGet$companyCode();
        if (realmGet$companyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyCodeColKey, key, realmGet$companyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyCodeColKey, key, false);
        }
        String realmGet$autoKey = object.realmGet$autoKey();
        if (realmGet$autoKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.autoKeyColKey, key, realmGet$autoKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.autoKeyColKey, key, false);
        }
        String realmGet$autoFlg = object.realmGet$autoFlg();
        if (realmGet$autoFlg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.autoFlgColKey, key, realmGet$autoFlg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.autoFlgColKey, key, false);
        }
        String realmGet$ansCd = object.realmGet$ansCd();
        if (realmGet$ansCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ansCdColKey, key, realmGet$ansCd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ansCdColKey, key, false);
        }
        String realmGet$errMessage = object.realmGet$errMessage();
        if (realmGet$errMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errMessageColKey, key, realmGet$errMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errMessageColKey, key, false);
        }
        String realmGet$nm = object.realmGet$nm();
        if (realmGet$nm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nmColKey, key, realmGet$nm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nmColKey, key, false);
        }
        String realmGet$loginTime = object.realmGet$loginTime();
        if (realmGet$loginTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginTimeColKey, key, realmGet$loginTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loginTimeColKey, key, false);
        }
        String realmGet$loginCh = object.realmGet$loginCh();
        if (realmGet$loginCh != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loginChColKey, key, realmGet$loginCh, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loginChColKey, key, false);
        }
        String realmGet$cardJpegUrl = object.realmGet$cardJpegUrl();
        if (realmGet$cardJpegUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardJpegUrlColKey, key, realmGet$cardJpegUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardJpegUrlColKey, key, false);
        }
        String realmGet$cardNm = object.realmGet$cardNm();
        if (realmGet$cardNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardNmColKey, key, realmGet$cardNm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardNmColKey, key, false);
        }
        String realmGet$cardNo = object.realmGet$cardNo();
        if (realmGet$cardNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardNoColKey, key, realmGet$cardNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardNoColKey, key, false);
        }
        String realmGet$omcSessionId = object.realmGet$omcSessionId();
        if (realmGet$omcSessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.omcSessionIdColKey, key, realmGet$omcSessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.omcSessionIdColKey, key, false);
        }
        String realmGet$ninshoMoji = object.realmGet$ninshoMoji();
        if (realmGet$ninshoMoji != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ninshoMojiColKey, key, realmGet$ninshoMoji, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ninshoMojiColKey, key, false);
        }
        String realmGet$apNewVer = object.realmGet$apNewVer();
        if (realmGet$apNewVer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apNewVerColKey, key, realmGet$apNewVer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apNewVerColKey, key, false);
        }
        String realmGet$apOldVer = object.realmGet$apOldVer();
        if (realmGet$apOldVer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apOldVerColKey, key, realmGet$apOldVer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apOldVerColKey, key, false);
        }
        String realmGet$idHikitugi = object.realmGet$idHikitugi();
        if (realmGet$idHikitugi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idHikitugiColKey, key, realmGet$idHikitugi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idHikitugiColKey, key, false);
        }
        String realmGet$payDt = object.realmGet$payDt();
        if (realmGet$payDt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payDtColKey, key, realmGet$payDt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payDtColKey, key, false);
        }
        String realmGet$partnerCode = object.realmGet$partnerCode();
        if (realmGet$partnerCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerCodeColKey, key, realmGet$partnerCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partnerCodeColKey, key, false);
        }
        String realmGet$crdsbenum = object.realmGet$crdsbenum();
        if (realmGet$crdsbenum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crdsbenumColKey, key, realmGet$crdsbenum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crdsbenumColKey, key, false);
        }
        String realmGet$unixTime = object.realmGet$unixTime();
        if (realmGet$unixTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unixTimeColKey, key, realmGet$unixTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unixTimeColKey, key, false);
        }
        // Returns the key of the newly created row, which the caller can use to find it again.
        return key;
    }

    /**
     * Batch form of insertOrUpdate. It shares the cache checks of the batch insert and writes all
     * 22 columns, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CedynaLoginInfoRO.class);
        long tableNativePtr = table.getNativePtr();
        CedynaLoginInfoROColumnInfo columnInfo = (CedynaLoginInfoROColumnInfo) realm.getSchema().getColumnInfo(CedynaLoginInfoRO.class);
        CedynaLoginInfoRO object = null;
        while (objects.hasNext()) {
            // Same cast as the batch insert: a non-model element fails here.
            object = (CedynaLoginInfoRO) objects.next();
            // Skipping cached objects keeps a repeated element from producing a second row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects from this same Realm file get their existing key cached and are not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // New row per remaining element, followed by an explicit write of every column,
            // whether it holds a value or null.
            long key = OsObject.createRow(table);
            cache.put(object, key);
            String realmGet$cedynaviId = object.realmGet$cedynaviId();
            if (realmGet$cedynaviId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cedynaviIdColKey, key, realmGet$cedynaviId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cedynaviIdColKey, key, false);
            }
            String realmGet$deviceId = object.realmGet$deviceId();
            if (realmGet$deviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColKey, key, realmGet$deviceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColKey, key, false);
            }
            String realmGet$companyCode = object.realmGet$companyCode();
            if (realmGet$companyCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyCodeColKey, key, realmGet$companyCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyCodeColKey, key, false);
            }
            String realmGet$autoKey = object.realmGet$autoKey();
            if (realmGet$autoKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.autoKeyColKey, key, realmGet$autoKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.autoKeyColKey, key, false);
            }
            String realmGet$autoFlg = object.realmGet$autoFlg();
            if (realmGet$autoFlg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.autoFlgColKey, key, realmGet$autoFlg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.autoFlgColKey, key, false);
            }
            String realmGet$ansCd = object.realmGet$ansCd();
            if (realmGet$ansCd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ansCdColKey, key, realmGet$ansCd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ansCdColKey, key, false);
            }
            String realmGet$errMessage = object.realmGet$errMessage();
            if (realmGet$errMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errMessageColKey, key, realmGet$errMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.errMessageColKey, key, false);
            }
            String realmGet$nm = object.realmGet$nm();
            if (realmGet$nm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nmColKey, key, realmGet$nm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nmColKey, key, false);
            }
            String realmGet$loginTime = object.realmGet$loginTime();
            if (realmGet$loginTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loginTimeColKey, key, realmGet$loginTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.loginTimeColKey, key, false);
            }
            String realmGet$loginCh = object.realmGet$loginCh();
            if (realmGet$loginCh != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.loginChColKey, key, realmGet$loginCh, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.loginChColKey, key, false);
            }
            String realmGet$cardJpegUrl = object.realmGet$cardJpegUrl();
            if (realmGet$cardJpegUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardJpegUrlColKey, key, realmGet$cardJpegUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardJpegUrlColKey, key, false);
            }
            String realmGet$cardNm = object.realmGet$cardNm();
            if (realmGet$cardNm != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardNmColKey, key, realmGet$cardNm, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardNmColKey, key, false);
            }
            String realmGet$cardNo = object.realmGet$cardNo();
            if (realmGet$cardNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardNoColKey, key, realmGet$cardNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardNoColKey, key, false);
            }
            String realmGet$omcSessionId = object.realmGet$omcSessionId();
            if (realmGet$omcSessionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.omcSessionIdColKey, key, realmGet$omcSessionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.omcSessionIdColKey, key, false);
            }
            String realmGet$ninshoMoji = object.realmGet$ninshoMoji();
            if (realmGet$ninshoMoji != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ninshoMojiColKey, key, realmGet$ninshoMoji, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ninshoMojiColKey, key, false);
            }
            String realmGet$apNewVer = object.realmGet$apNewVer();
            if (realmGet$apNewVer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apNewVerColKey, key, realmGet$apNewVer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apNewVerColKey, key, false);
            }
            String realmGet$apOldVer = object.realmGet$apOldVer();
            if (realmGet$apOldVer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apOldVerColKey, key, realmGet$apOldVer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apOldVerColKey, key, false);
            }
            String realmGet$idHikitugi = object.realmGet$idHikitugi();
            if (realmGet$idHikitugi != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idHikitugiColKey, key, realmGet$idHikitugi, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idHikitugiColKey, key, false);
            }
            String realmGet$payDt = object.realmGet$payDt();
            if (realmGet$payDt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.payDtColKey, key, realmGet$payDt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.payDtColKey, key, false);
            }
            String realmGet$partnerCode = object.realmGet$partnerCode();
            if (realmGet$partnerCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.partnerCodeColKey, key, realmGet$partnerCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.partnerCodeColKey, key, false);
            }
            String realmGet$crdsbenum = object.realmGet$crdsbenum();
            if (realmGet$crdsbenum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.crdsbenumColKey, key, realmGet$crdsbenum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.crdsbenumColKey, key, false);
            }
            String realmGet$unixTime = object.realmGet$unixTime();
            if (realmGet$unixTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unixTimeColKey, key, realmGet$unixTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unixTimeColKey, key, false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy without copying any data. Reads and writes on the
     * result go straight to that row.
     */
    public static com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Hand the realm, row and column info to the new proxy through the thread-local context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so setter calls during construction leave the row's stored
        // values alone. The empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CedynaLoginInfoRO.class), false, Collections.<String> emptyList());
        com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy obj = new com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy();
        // Cleared as soon as the proxy has taken its values, so the thread-local no longer holds
        // this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Makes an unmanaged copy holding the same 22 field values. It honours a depth limit and a
     * cache shared across one detach operation.
     */
    public static CedynaLoginInfoRO createDetachedCopy(CedynaLoginInfoRO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, the result is null. For example, maxDepth 0
        // copies an object reached at depth 0 but returns null for one reached at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CedynaLoginInfoRO unmanagedObject;
        // First encounter: create the copy and record the depth at which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new CedynaLoginInfoRO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at this depth or a shallower one. For example, cached at depth 1 and
                // reached again at depth 2, the earlier copy is returned unchanged.
                return (CedynaLoginInfoRO) cachedObject.object;
            }
            // Reached at a shallower depth than before (say depth 1 after depth 3), so the same
            // instance is refilled and its recorded depth lowered.
            unmanagedObject = (CedynaLoginInfoRO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast assumes the input is managed. A plain unmanaged model passed here fails with
        // ClassCastException.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Each value is read from the managed row and set on the unmanaged copy, so the copy keeps
        // no tie to the Realm afterwards.
        unmanagedObject.realmSet$cedynaviId(realmObject.realmGet$cedynaviId());
        unmanagedObject.realmSet$deviceId(realmObject.realmGet$deviceId());
        unmanagedObject.realmSet$companyCode(realmObject.realmGet$companyCode());
        unmanagedObject.realmSet$autoKey(realmObject.realmGet$autoKey());
        unmanagedObject.realmSet$autoFlg(realmObject.realmGet$autoFlg());
        unmanagedObject.realmSet$ansCd(realmObject.realmGet$ansCd());
        unmanagedObject.realmSet$errMessage(realmObject.realmGet$errMessage());
        unmanagedObject.realmSet$nm(realmObject.realmGet$nm());
        unmanagedObject.realmSet$loginTime(realmObject.realmGet$loginTime());
        unmanagedObject.realmSet$loginCh(realmObject.realmGet$loginCh());
        unmanagedObject.realmSet$cardJpegUrl(realmObject.realmGet$cardJpegUrl());
        unmanagedObject.realmSet$cardNm(realmObject.realmGet$cardNm());
        unmanagedObject.realmSet$cardNo(realmObject.realmGet$cardNo());
        unmanagedObject.realmSet$omcSessionId(realmObject.realmGet$omcSessionId());
        unmanagedObject.realmSet$ninshoMoji(realmObject.realmGet$ninshoMoji());
        unmanagedObject.realmSet$apNewVer(realmObject.realmGet$apNewVer());
        unmanagedObject.realmSet$apOldVer(realmObject.realmGet$apOldVer());
        unmanagedObject.realmSet$idHikitugi(realmObject.realmGet$idHikitugi());
        unmanagedObject.realmSet$payDt(realmObject.realmGet$payDt());
        unmanagedObject.realmSet$partnerCode(realmObject.realmGet$partnerCode());
        unmanagedObject.realmSet$crdsbenum(realmObject.realmGet$crdsbenum());
        unmanagedObject.realmSet$unixTime(realmObject.realmGet$unixTime());

        // Either a new instance or the refilled cached one is returned, never the managed input
        // itself.
        return unmanagedObject;
    }

    /**
     * Produces the model name followed by each field as {name:value} inside proxy[ ], in schema
     * order and separated by commas. A null column prints as the word null.
     */
    @Override
    public String toString() {
        // An object that is deleted, or whose Realm is closed, returns early here, since the
        // getters below would otherwise throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CedynaLoginInfoRO = proxy[");
        stringBuilder.append("{cedynaviId:");
        // Each non-null value is read twice: once for the null test and once to append.
        stringBuilder.append(realmGet$cedynaviId() != null ? realmGet$cedynaviId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceId:");
        stringBuilder.append(realmGet$deviceId() != null ? realmGet$deviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyCode:");
        stringBuilder.append(realmGet$companyCode() != null ? realmGet$companyCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoKey:");
        stringBuilder.append(realmGet$autoKey() != null ? realmGet$autoKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoFlg:");
        stringBuilder.append(realmGet$autoFlg() != null ? realmGet$autoFlg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ansCd:");
        stringBuilder.append(realmGet$ansCd() != null ? realmGet$ansCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errMessage:");
        stringBuilder.append(realmGet$errMessage() != null ? realmGet$errMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nm:");
        stringBuilder.append(realmGet$nm() != null ? realmGet$nm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginTime:");
        stringBuilder.append(realmGet$loginTime() != null ? realmGet$loginTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginCh:");
        stringBuilder.append(realmGet$loginCh() != null ? realmGet$loginCh() : "null");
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
        stringBuilder.append("{cardNo:");
        stringBuilder.append(realmGet$cardNo() != null ? realmGet$cardNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{omcSessionId:");
        stringBuilder.append(realmGet$omcSessionId() != null ? realmGet$omcSessionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ninshoMoji:");
        stringBuilder.append(realmGet$ninshoMoji() != null ? realmGet$ninshoMoji() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apNewVer:");
        stringBuilder.append(realmGet$apNewVer() != null ? realmGet$apNewVer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apOldVer:");
        stringBuilder.append(realmGet$apOldVer() != null ? realmGet$apOldVer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idHikitugi:");
        stringBuilder.append(realmGet$idHikitugi() != null ? realmGet$idHikitugi() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payDt:");
        stringBuilder.append(realmGet$payDt() != null ? realmGet$payDt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partnerCode:");
        stringBuilder.append(realmGet$partnerCode() != null ? realmGet$partnerCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crdsbenum:");
        stringBuilder.append(realmGet$crdsbenum() != null ? realmGet$crdsbenum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unixTime:");
        stringBuilder.append(realmGet$unixTime() != null ? realmGet$unixTime() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the StringBuilder's initial text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines Realm path, table name and object key, the same values equals compares. Field
     * values play no part, so the hash stays fixed while fields change.
     */
    @Override
    public int hashCode() {
        // Throws a NullPointerException if proxyState was never injected, as every method here
        // that reads proxyState does.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 at each step. For a path hash p, a table hash t and a
        // folded key k, the result is ((17*31+p)*31+t)*31+k, with int overflow wrapping silently.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, while key 4294967297 (high and low
        // halves both 1) gives 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Equal only for two proxies of this exact class that point at the same object key, in the
     * same table of the same Realm file, with the same frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance is equal to itself without any further lookups.
        if (this == o) return true;
        // Because getClass is compared, a plain unmanaged model instance never equals a proxy,
        // even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy aCedynaLoginInfoRO = (com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCedynaLoginInfoRO.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the same Realm, such as two frozen snapshots taken at different
        // times, compare unequal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCedynaLoginInfoRO.proxyState.getRow$realm().getTable().getName();
        // Same null-safe comparison as for the path, applied to table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key decides last. Two proxies in the same table and version that point at
        // different rows are unequal.
        if (proxyState.getRow$realm().getObjectKey() != aCedynaLoginInfoRO.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
