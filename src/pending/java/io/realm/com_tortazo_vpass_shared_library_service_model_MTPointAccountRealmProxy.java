/*
 * Binds the MTPointAccount model to a Realm table of 18 columns, with every accessor reading or
 * writing its column in the row held by proxyState through the keys cached in
 * MTPointAccountColumnInfo. Objects reach the database by several routes. copyOrUpdate chooses
 * between copy, which builds a new row with OsObjectBuilder, and update, which overwrites the row
 * found by id; insert and insertOrUpdate write through static native table calls and return row
 * keys rather than proxies; the two JSON readers parse a JSONObject or a stream and write through
 * the same setters. A proxy is built only after the per-thread BaseRealm.objectContext has been
 * filled with realm, row and column info, and that context is cleared right after construction.
 * createDetachedCopy copies a managed row back into a plain object, and equals and hashCode
 * identify a proxy by Realm path, table and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.tortazo.vpass.shared_library.service.model.MTPointAccount;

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
 * Subclass of MTPointAccount whose accessors are overridden to go to a database row instead of
 * Java fields. An instance is usable only once proxyState holds its realm and row.
 */
@SuppressWarnings("all")
public class com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy extends MTPointAccount
        implements RealmObjectProxy {

  /**
   * Holds the column key for each of the 18 persisted fields, resolved by name against the schema
   * passed in, so accessors address columns by key rather than by string at each call.
   */
  public static final class MTPointAccountColumnInfo extends ColumnInfo {
    /**
     * Key of the primary key column; every lookup of an existing row by id in this class uses it.
     */
    public long idColKey;
    public long accountGroupColKey;
    public long accountTypeColKey;
    public long accountSubtypeColKey;
    public long aggregationStateColKey;
    public long aggregationStatusColKey;
    public long lastaggregatedAtColKey;
    public long lastAggregatedSuccessColKey;
    public long currencyColKey;
    public long currentBalanceColKey;
    public long institutionEntityKeyColKey;
    public long institutionAccountNameColKey;
    public long institutionAccountNumberColKey;
    public long nicknameColKey;
    public long createdAtColKey;
    public long updatedAtColKey;
    public long isClippedColKey;
    public long clipOrderColKey;

    public MTPointAccountColumnInfo(OsSchemaInfo schemaInfo) {
      // The 18 matches the 18 addColumnDetails calls below and the 18 properties declared in
      // createExpectedObjectSchemaInfo; keep all three in step when a field is added.
      super(18);
      // Finds the class under its internal name, the same string returned by getSimpleClassName
      // and held in INTERNAL_CLASS_NAME.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MTPointAccount");
      // Each call maps the Java field name to the column name (identical here) and returns that
      // column's key from objectSchemaInfo.
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.accountGroupColKey = addColumnDetails("accountGroup", "accountGroup", objectSchemaInfo);
      this.accountTypeColKey = addColumnDetails("accountType", "accountType", objectSchemaInfo);
      this.accountSubtypeColKey = addColumnDetails("accountSubtype", "accountSubtype", objectSchemaInfo);
      this.aggregationStateColKey = addColumnDetails("aggregationState", "aggregationState", objectSchemaInfo);
      this.aggregationStatusColKey = addColumnDetails("aggregationStatus", "aggregationStatus", objectSchemaInfo);
      this.lastaggregatedAtColKey = addColumnDetails("lastaggregatedAt", "lastaggregatedAt", objectSchemaInfo);
      this.lastAggregatedSuccessColKey = addColumnDetails("lastAggregatedSuccess", "lastAggregatedSuccess", objectSchemaInfo);
      this.currencyColKey = addColumnDetails("currency", "currency", objectSchemaInfo);
      this.currentBalanceColKey = addColumnDetails("currentBalance", "currentBalance", objectSchemaInfo);
      this.institutionEntityKeyColKey = addColumnDetails("institutionEntityKey", "institutionEntityKey", objectSchemaInfo);
      this.institutionAccountNameColKey = addColumnDetails("institutionAccountName", "institutionAccountName", objectSchemaInfo);
      this.institutionAccountNumberColKey = addColumnDetails("institutionAccountNumber", "institutionAccountNumber", objectSchemaInfo);
      this.nicknameColKey = addColumnDetails("nickname", "nickname", objectSchemaInfo);
      this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
      this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
      this.isClippedColKey = addColumnDetails("isClipped", "isClipped", objectSchemaInfo);
      this.clipOrderColKey = addColumnDetails("clipOrder", "clipOrder", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean): the base class takes its own state and the mutable
     * flag, then copy(src, this) carries over the 18 keys.
     */
    public MTPointAccountColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Produces a separate ColumnInfo with the same keys, mutable or not as requested.
     */
    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new MTPointAccountColumnInfo(this, mutable);
    }

    /**
     * Copies every key field from rawSrc to rawDst; both must be MTPointAccountColumnInfo or the
     * casts throw ClassCastException. A field added to the class must be added here as well, or
     * copies leave its key unset.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final MTPointAccountColumnInfo src = (MTPointAccountColumnInfo) rawSrc;
      final MTPointAccountColumnInfo dst = (MTPointAccountColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.accountGroupColKey = src.accountGroupColKey;
      dst.accountTypeColKey = src.accountTypeColKey;
      dst.accountSubtypeColKey = src.accountSubtypeColKey;
      dst.aggregationStateColKey = src.aggregationStateColKey;
      dst.aggregationStatusColKey = src.aggregationStatusColKey;
      dst.lastaggregatedAtColKey = src.lastaggregatedAtColKey;
      dst.lastAggregatedSuccessColKey = src.lastAggregatedSuccessColKey;
      dst.currencyColKey = src.currencyColKey;
      dst.currentBalanceColKey = src.currentBalanceColKey;
      dst.institutionEntityKeyColKey = src.institutionEntityKeyColKey;
      dst.institutionAccountNameColKey = src.institutionAccountNameColKey;
      dst.institutionAccountNumberColKey = src.institutionAccountNumberColKey;
      dst.nicknameColKey = src.nicknameColKey;
      dst.createdAtColKey = src.createdAtColKey;
      dst.updatedAtColKey = src.updatedAtColKey;
      dst.isClippedColKey = src.isClippedColKey;
      dst.clipOrderColKey = src.clipOrderColKey;
    }
  }

  public static final String NO_ALIAS = "";

  /**
   * Column keys for the Realm this proxy belongs to, taken from the object context by
   * realm$injectObjectContext.
   */
  public MTPointAccountColumnInfo columnInfo;
  /**
   * Carries the owning Realm, the row, the construction flag and the default-value flag that every
   * accessor consults; it stays null until realm$injectObjectContext runs.
   */
  public ProxyState<MTPointAccount> proxyState;

  public com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy() {
    // Once construction is marked finished, the setters leave their under-construction branch and
    // write straight through the row.
    proxyState.setConstructionFinished();
  }

  /**
   * Fills columnInfo and proxyState from the per-thread object context that callers set just
   * before constructing a proxy. The early return makes a second call do nothing, so a proxy that
   * is already set up keeps its realm and row even if the context has changed since.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast assumes the context was set with this class's column info, as every
    // objectContext.set call in this class does.
    this.columnInfo = (MTPointAccountColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<MTPointAccount>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Every objectContext.set call in this class passes false here and an empty exclude list, so
    // proxies made by this class drop setter calls that arrive during construction.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Each getter has this shape: checkIfValid on the owning Realm first, then a read of the column
   * by its key from columnInfo.
   */
  @SuppressWarnings("cast")
  @Override
  public long realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
  }

  /**
   * Never writes. During construction the call is ignored, and afterwards it throws once the Realm
   * check passes. Ids reach the table only when a row is created, through the primary key handed
   * to createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey.
   */
  @Override
  public void realmSet$id(long value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key field must not be used here.
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // the primary key cannot be changed once the object exists
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * accountGroup is a required integer column, so the value read can never be null.
   */
  @SuppressWarnings("cast")
  @Override
  public long realmGet$accountGroup() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.accountGroupColKey);
  }

  /**
   * Template for the primitive setters. Under construction, a value is stored only if
   * acceptDefaultValue is set, and then through the table with the trailing true marking it as a
   * default value; otherwise it is dropped. After construction the value goes straight to the row
   * once the Realm check passes.
   */
  @Override
  public void realmSet$accountGroup(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.accountGroupColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.accountGroupColKey, value);
  }

  /**
   * Returns null when the column holds null, which the schema allows because accountType is
   * optional.
   */
  @Override
  public String realmGet$accountType() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountTypeColKey);
  }

  /**
   * Template for the optional string setters: the same construction and validity checks as
   * realmSet$accountGroup, with null routed to setNull and any other value to setString.
   */
  @Override
  public void realmSet$accountType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // Null is stored as a column null, permitted because the schema marks this property as not
      // required.
      if (value == null) {
        row.getTable().setNull(columnInfo.accountTypeColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.accountTypeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.accountTypeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.accountTypeColKey, value);
  }

  @Override
  public String realmGet$accountSubtype() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountSubtypeColKey);
  }

  /**
   * Same logic as realmSet$accountType, applied to the accountSubtype column.
   */
  @Override
  public void realmSet$accountSubtype(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.accountSubtypeColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.accountSubtypeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.accountSubtypeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.accountSubtypeColKey, value);
  }

  @Override
  public String realmGet$aggregationState() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aggregationStateColKey);
  }

  /**
   * Same null-aware pattern as realmSet$accountType; the value is stored as given, with no check
   * against a set of allowed states.
   */
  @Override
  public void realmSet$aggregationState(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.aggregationStateColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.aggregationStateColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.aggregationStateColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.aggregationStateColKey, value);
  }

  @Override
  public String realmGet$aggregationStatus() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aggregationStatusColKey);
  }

  /**
   * Same null-aware pattern; aggregationStatus and aggregationState are separate columns and
   * nothing here keeps them consistent with each other.
   */
  @Override
  public void realmSet$aggregationStatus(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.aggregationStatusColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.aggregationStatusColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.aggregationStatusColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.aggregationStatusColKey, value);
  }

  /**
   * Returns the stored text exactly; this column is a string, not a date type.
   */
  @Override
  public String realmGet$lastaggregatedAt() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastaggregatedAtColKey);
  }

  /**
   * Stored as plain text; nothing here parses the value or checks a date format.
   */
  @Override
  public void realmSet$lastaggregatedAt(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.lastaggregatedAtColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.lastaggregatedAtColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.lastaggregatedAtColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.lastaggregatedAtColKey, value);
  }

  @Override
  public String realmGet$lastAggregatedSuccess() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastAggregatedSuccessColKey);
  }

  /**
   * Same null-aware string setter; the value is stored as text with no parsing.
   */
  @Override
  public void realmSet$lastAggregatedSuccess(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.lastAggregatedSuccessColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.lastAggregatedSuccessColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.lastAggregatedSuccessColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.lastAggregatedSuccessColKey, value);
  }

  @Override
  public String realmGet$currency() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencyColKey);
  }

  /**
   * Free text, stored as given with no check of the currency code.
   */
  @Override
  public void realmSet$currency(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.currencyColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.currencyColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.currencyColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.currencyColKey, value);
  }

  /**
   * Reads the required DOUBLE column; it cannot be null, so a missing value from JSON never
   * reaches this column.
   */
  @SuppressWarnings("cast")
  @Override
  public double realmGet$currentBalance() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.currentBalanceColKey);
  }

  /**
   * Stored as a binary double, so a decimal such as 0.1 is kept as its nearest double value.
   */
  @Override
  public void realmSet$currentBalance(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.currentBalanceColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.currentBalanceColKey, value);
  }

  @Override
  public String realmGet$institutionEntityKey() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.institutionEntityKeyColKey);
  }

  /**
   * An ordinary optional string column: neither the primary key nor indexed in the schema, so
   * lookups by this value scan the table.
   */
  @Override
  public void realmSet$institutionEntityKey(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.institutionEntityKeyColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.institutionEntityKeyColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.institutionEntityKeyColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.institutionEntityKeyColKey, value);
  }

  @Override
  public String realmGet$institutionAccountName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.institutionAccountNameColKey);
  }

  /**
   * Same null-aware string setter, for institutionAccountName.
   */
  @Override
  public void realmSet$institutionAccountName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.institutionAccountNameColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.institutionAccountNameColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.institutionAccountNameColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.institutionAccountNameColKey, value);
  }

  @Override
  public String realmGet$institutionAccountNumber() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.institutionAccountNumberColKey);
  }

  /**
   * Same null-aware string setter; the value is kept exactly as given, with no masking or
   * formatting.
   */
  @Override
  public void realmSet$institutionAccountNumber(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.institutionAccountNumberColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.institutionAccountNumberColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.institutionAccountNumberColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.institutionAccountNumberColKey, value);
  }

  @Override
  public String realmGet$nickname() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nicknameColKey);
  }

  /**
   * Same null-aware string setter; null clears the nickname column.
   */
  @Override
  public void realmSet$nickname(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nicknameColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.nicknameColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nicknameColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.nicknameColKey, value);
  }

  @Override
  public String realmGet$createdAt() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdAtColKey);
  }

  /**
   * Stored as text like the other timestamp columns; no ordering with updatedAt is enforced.
   */
  @Override
  public void realmSet$createdAt(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.createdAtColKey, value);
  }

  @Override
  public String realmGet$updatedAt() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updatedAtColKey);
  }

  /**
   * Same null-aware string setter; writing here does not touch createdAt.
   */
  @Override
  public void realmSet$updatedAt(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.updatedAtColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.updatedAtColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.updatedAtColKey, value);
  }

  /**
   * Reads the required BOOLEAN column; it cannot be null.
   */
  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$isClipped() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isClippedColKey);
  }

  /**
   * Primitive setter with the same construction handling as realmSet$accountGroup.
   */
  @Override
  public void realmSet$isClipped(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isClippedColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isClippedColKey, value);
  }

  /**
   * Reads the required integer column; it cannot be null.
   */
  @SuppressWarnings("cast")
  @Override
  public long realmGet$clipOrder() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.clipOrderColKey);
  }

  /**
   * No range check: any long, negatives included, is stored as given.
   */
  @Override
  public void realmSet$clipOrder(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.clipOrderColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.clipOrderColKey, value);
  }

  /**
   * Declares the schema this proxy expects; the 18 persisted properties must match
   * MTPointAccountColumnInfo in name and count. The string columns are optional, while id,
   * accountGroup, currentBalance, isClipped and clipOrder are required, which is why the JSON
   * readers reject null for those keys.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 18 reserves room for the persisted properties added below, and the 0 for computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MTPointAccount", false, 18, 0);
    // arguments after the type: primary key, indexed, required
    builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
    // Only id is the primary key, and no property is indexed.
    builder.addPersistedProperty("", "accountGroup", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "accountType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "accountSubtype", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "aggregationState", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "aggregationStatus", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "lastaggregatedAt", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "lastAggregatedSuccess", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "currency", RealmFieldType.STRING, false, false, false);
    // Required double: an absent JSON value leaves it as it was, while a JSON null is rejected.
    builder.addPersistedProperty("", "currentBalance", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "institutionEntityKey", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "institutionAccountName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "institutionAccountNumber", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "nickname", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "createdAt", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "updatedAt", RealmFieldType.STRING, false, false, false);
    // isClipped and clipOrder are required, so the JSON readers throw on null for both.
    builder.addPersistedProperty("", "isClipped", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "clipOrder", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  /**
   * Built once when the class loads and shared by every call to getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column keys against the given schema; each schema needs its own result.
   */
  public static MTPointAccountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MTPointAccountColumnInfo(schemaInfo);
  }

  /**
   * The internal name under which this class is stored; it must agree with the name used in the
   * schema builder above.
   */
  public static String getSimpleClassName() {
    return "MTPointAccount";
  }

  /**
   * Exposes the same internal class name as a compile-time constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "MTPointAccount";
  }

  /**
   * With update true and a non-null id that matches a row, wraps that row in a proxy and applies
   * the JSON fields to it; otherwise creates a new object keyed by the JSON id. Only keys present
   * in the JSON are written, so absent fields keep their existing or default values. Example:
   * {"id":7,"nickname":null} with update true and row 7 present sets nickname to null and leaves
   * the other 16 columns unchanged.
   */
  @SuppressWarnings("cast")
  public static MTPointAccount createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Empty exclude list, so createObjectInternal is asked to skip no fields.
    final List<String> excludeFields = Collections.<String> emptyList();
    MTPointAccount obj = null;
    if (update) {
      Table table = realm.getTable(MTPointAccount.class);
      MTPointAccountColumnInfo columnInfo = (MTPointAccountColumnInfo) realm.getSchema().getColumnInfo(MTPointAccount.class);
      long pkColumnKey = columnInfo.idColKey;
      // Stays NO_MATCH when id is absent or null, which sends control to the create branch below.
      long rowIndex = Table.NO_MATCH;
      // JSONObject.isNull is also true when the key is missing, so both cases skip the lookup.
      if (!json.isNull("id")) {
        long primaryKeyValue = json.getLong("id");
        rowIndex = table.findFirstLong(pkColumnKey, primaryKeyValue);
      }
      if (rowIndex != Table.NO_MATCH) {
        // The proxy constructor reads this context, so it is set before new and cleared in finally
        // even if construction throws, leaving no stale row for the next proxy made on this
        // thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MTPointAccount.class), false, Collections.<String> emptyList());
          obj = new com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Reached when update is false or no row matched; the id key must be present even when its
      // value is null.
      if (!json.has("id")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
      if (json.isNull("id")) {
        // A JSON null id is passed on as a null primary key value.
        obj = realm.createObjectInternal(MTPointAccount.class, null, true, excludeFields);
      } else {
        // The object is created with its id already set, so the proxy's id setter is never needed.
        obj = realm.createObjectInternal(MTPointAccount.class, json.getLong("id"), true, excludeFields);
      }
    }
    // For required fields a JSON null throws IllegalArgumentException, but only after the object
    // was found or created, so writes already made stay unless the caller cancels its transaction.
    if (json.has("accountGroup")) {
      if (json.isNull("accountGroup")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'accountGroup' to null.");
      } else {
        // getLong accepts a JSON number or a numeric string and throws JSONException for anything
        // else.
        obj.realmSet$accountGroup((long) json.getLong("accountGroup"));
      }
    }
    // Optional strings: a JSON null clears the column through the setter's null branch.
    if (json.has("accountType")) {
      if (json.isNull("accountType")) {
        obj.realmSet$accountType(null);
      } else {
        obj.realmSet$accountType((String) json.getString("accountType"));
      }
    }
    if (json.has("accountSubtype")) {
      if (json.isNull("accountSubtype")) {
        obj.realmSet$accountSubtype(null);
      } else {
        obj.realmSet$accountSubtype((String) json.getString("accountSubtype"));
      }
    }
    if (json.has("aggregationState")) {
      if (json.isNull("aggregationState")) {
        obj.realmSet$aggregationState(null);
      } else {
        obj.realmSet$aggregationState((String) json.getString("aggregationState"));
      }
    }
    if (json.has("aggregationStatus")) {
      if (json.isNull("aggregationStatus")) {
        obj.realmSet$aggregationStatus(null);
      } else {
        obj.realmSet$aggregationStatus((String) json.getString("aggregationStatus"));
      }
    }
    if (json.has("lastaggregatedAt")) {
      if (json.isNull("lastaggregatedAt")) {
        obj.realmSet$lastaggregatedAt(null);
      } else {
        obj.realmSet$lastaggregatedAt((String) json.getString("lastaggregatedAt"));
      }
    }
    if (json.has("lastAggregatedSuccess")) {
      if (json.isNull("lastAggregatedSuccess")) {
        obj.realmSet$lastAggregatedSuccess(null);
      } else {
        obj.realmSet$lastAggregatedSuccess((String) json.getString("lastAggregatedSuccess"));
      }
    }
    if (json.has("currency")) {
      if (json.isNull("currency")) {
        obj.realmSet$currency(null);
      } else {
        obj.realmSet$currency((String) json.getString("currency"));
      }
    }
    // getDouble accepts any JSON number; null is rejected because the column is required.
    if (json.has("currentBalance")) {
      if (json.isNull("currentBalance")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'currentBalance' to null.");
      } else {
        obj.realmSet$currentBalance((double) json.getDouble("currentBalance"));
      }
    }
    if (json.has("institutionEntityKey")) {
      if (json.isNull("institutionEntityKey")) {
        obj.realmSet$institutionEntityKey(null);
      } else {
        obj.realmSet$institutionEntityKey((String) json.getString("institutionEntityKey"));
      }
    }
    if (json.has("institutionAccountName")) {
      if (json.isNull("institutionAccountName")) {
        obj.realmSet$institutionAccountName(null);
      } else {
        obj.realmSet$institutionAccountName((String) json.getString("institutionAccountName"));
      }
    }
    if (json.has("institutionAccountNumber")) {
      if (json.isNull("institutionAccountNumber")) {
        obj.realmSet$institutionAccountNumber(null);
      } else {
        obj.realmSet$institutionAccountNumber((String) json.getString("institutionAccountNumber"));
      }
    }
    if (json.has("nickname")) {
      if (json.isNull("nickname")) {
        obj.realmSet$nickname(null);
      } else {
        obj.realmSet$nickname((String) json.getString("nickname"));
      }
    }
    if (json.has("createdAt")) {
      if (json.isNull("createdAt")) {
        obj.realmSet$createdAt(null);
      } else {
        obj.realmSet$createdAt((String) json.getString("createdAt"));
      }
    }
    if (json.has("updatedAt")) {
      if (json.isNull("updatedAt")) {
        obj.realmSet$updatedAt(null);
      } else {
        obj.realmSet$updatedAt((String) json.getString("updatedAt"));
      }
    }
    // getBoolean throws JSONException for values that are not booleans; null is rejected first.
    if (json.has("isClipped")) {
      if (json.isNull("isClipped")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isClipped' to null.");
      } else {
        obj.realmSet$isClipped((boolean) json.getBoolean("isClipped"));
      }
    }
    // The last required field; like the others, a JSON null throws after earlier fields are
    // already written.
    if (json.has("clipOrder")) {
      if (json.isNull("clipOrder")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'clipOrder' to null.");
      } else {
        obj.realmSet$clipOrder((long) json.getLong("clipOrder"));
      }
    }
    // Returns the managed object: either the proxy found by id or the one just created.
    return obj;
  }

  @TargetApi(11)
  @SuppressWarnings("cast")
  public static MTPointAccount createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // A plain MTPointAccount, not this proxy, so realmSet$id below is not the throwing proxy
    // version.
    MTPointAccount obj = new MTPointAccount();
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // skipValue consumes the null first, so the reader has moved past the token when the
        // exception leaves.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          obj.realmSet$id((long) reader.nextLong());
        }
        // Set only after a successful read, so a null id throws before this point.
        jsonHasPrimaryKey = true;
      } else if (name.equals("accountGroup")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'accountGroup' to null.");
        } else {
          obj.realmSet$accountGroup((long) reader.nextLong());
        }
      } else if (name.equals("accountType")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$accountType(null);
        } else {
          obj.realmSet$accountType((String) reader.nextString());
        }
      } else if (name.equals("accountSubtype")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$accountSubtype(null);
        } else {
          obj.realmSet$accountSubtype((String) reader.nextString());
        }
      } else if (name.equals("aggregationState")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$aggregationState(null);
        } else {
          obj.realmSet$aggregationState((String) reader.nextString());
        }
      } else if (name.equals("aggregationStatus")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$aggregationStatus(null);
        } else {
          obj.realmSet$aggregationStatus((String) reader.nextString());
        }
      } else if (name.equals("lastaggregatedAt")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$lastaggregatedAt(null);
        } else {
          obj.realmSet$lastaggregatedAt((String) reader.nextString());
        }
      } else if (name.equals("lastAggregatedSuccess")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$lastAggregatedSuccess(null);
        } else {
          obj.realmSet$lastAggregatedSuccess((String) reader.nextString());
        }
      } else if (name.equals("currency")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$currency(null);
        } else {
          obj.realmSet$currency((String) reader.nextString());
        }
      } else if (name.equals("currentBalance")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'currentBalance' to null.");
        } else {
          obj.realmSet$currentBalance((double) reader.nextDouble());
        }
      } else if (name.equals("institutionEntityKey")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$institutionEntityKey(null);
        } else {
          obj.realmSet$institutionEntityKey((String) reader.nextString());
        }
      } else if (name.equals("institutionAccountName")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$institutionAccountName(null);
        } else {
          obj.realmSet$institutionAccountName((String) reader.nextString());
        }
      } else if (name.equals("institutionAccountNumber")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$institutionAccountNumber(null);
        } else {
          obj.realmSet$institutionAccountNumber((String) reader.nextString());
        }
      } else if (name.equals("nickname")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$nickname(null);
        } else {
          obj.realmSet$nickname((String) reader.nextString());
        }
      } else if (name.equals("createdAt")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$createdAt(null);
        } else {
          obj.realmSet$createdAt((String) reader.nextString());
        }
      } else if (name.equals("updatedAt")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$updatedAt(null);
        } else {
          obj.realmSet$updatedAt((String) reader.nextString());
        }
      } else if (name.equals("isClipped")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isClipped' to null.");
        } else {
          obj.realmSet$isClipped((boolean) reader.nextBoolean());
        }
      } else if (name.equals("clipOrder")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'clipOrder' to null.");
        } else {
          obj.realmSet$clipOrder((long) reader.nextLong());
        }
      } else {
        // Keys outside the schema are skipped whole, including nested objects and arrays.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the whole object is read, so a missing id is reported after the stream
    // has moved past it.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // When a row with this id exists, every column is overwritten with the values of obj,
    // including the values obj held for keys the JSON lacked; this differs from the JSONObject
    // path, which leaves those columns alone.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a new proxy; the row must belong to the given realm, whose column
   * info is used.
   */
  public static com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // the proxy constructor picks up its state from the thread-local object context
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(MTPointAccount.class), false, Collections.<String>emptyList());
    com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy obj = new com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy();
    // Cleared right after construction so the next proxy made on this thread cannot inherit this
    // row.
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed MTPointAccount for object in realm. Objects already managed by a Realm at
   * the same path are returned as is, and ones from another thread's Realm cause an exception.
   * Otherwise the cache is checked; then, with update set, a row with the same id is reused and
   * overwritten by update, and in every other case copy creates a new row.
   */
  public static MTPointAccount copyOrUpdate(Realm realm, MTPointAccountColumnInfo columnInfo, MTPointAccount object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and are copied like unmanaged ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)&& ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // Same file, so the object is already in this Realm and nothing is copied; a managed object
      // from a different file on the same thread falls through and is copied.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache is keyed by source object, so an object reached twice during one copy yields one
    // result.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MTPointAccount) cachedRealmObject;
    }

    MTPointAccount realmObject = null;
    // canUpdate drops to false when no row has this id, which turns the request into a plain copy.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(MTPointAccount.class);
      long pkColumnKey = columnInfo.idColKey;
      long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy();
          // Cached before update runs, so later references to the same source object resolve to
          // this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // Example: update true with row 7 present runs update on row 7; update true with no row 7, or
    // update false, runs copy, which creates a row with id 7.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row holding all 18 values read from newObject through its getters, so newObject
   * may be unmanaged or managed by another Realm. flags go to OsObjectBuilder, which creates the
   * row with its id in one step, and the resulting proxy is cached against newObject.
   */
  public static MTPointAccount copy(Realm realm, MTPointAccountColumnInfo columnInfo, MTPointAccount newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MTPointAccount) cachedRealmObject;
    }

    Table table = realm.getTable(MTPointAccount.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
    builder.addInteger(columnInfo.accountGroupColKey, newObject.realmGet$accountGroup());
    builder.addString(columnInfo.accountTypeColKey, newObject.realmGet$accountType());
    builder.addString(columnInfo.accountSubtypeColKey, newObject.realmGet$accountSubtype());
    builder.addString(columnInfo.aggregationStateColKey, newObject.realmGet$aggregationState());
    builder.addString(columnInfo.aggregationStatusColKey, newObject.realmGet$aggregationStatus());
    builder.addString(columnInfo.lastaggregatedAtColKey, newObject.realmGet$lastaggregatedAt());
    builder.addString(columnInfo.lastAggregatedSuccessColKey, newObject.realmGet$lastAggregatedSuccess());
    builder.addString(columnInfo.currencyColKey, newObject.realmGet$currency());
    builder.addDouble(columnInfo.currentBalanceColKey, newObject.realmGet$currentBalance());
    builder.addString(columnInfo.institutionEntityKeyColKey, newObject.realmGet$institutionEntityKey());
    builder.addString(columnInfo.institutionAccountNameColKey, newObject.realmGet$institutionAccountName());
    builder.addString(columnInfo.institutionAccountNumberColKey, newObject.realmGet$institutionAccountNumber());
    builder.addString(columnInfo.nicknameColKey, newObject.realmGet$nickname());
    builder.addString(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
    builder.addString(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
    builder.addBoolean(columnInfo.isClippedColKey, newObject.realmGet$isClipped());
    builder.addInteger(columnInfo.clipOrderColKey, newObject.realmGet$clipOrder());

    // createNewObject returns the new row, which newProxyInstance wraps in a proxy.
    com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObject);
    return realmObject;
  }

  /**
   * Writes object as a new row without making a proxy and returns its object key; an object
   * already managed by this Realm returns its existing key untouched. An existing row with the
   * same id is passed to Table.throwDuplicatePrimaryKeyException instead of being reused.
   */
  public static long insert(Realm realm, MTPointAccount object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(MTPointAccount.class);
    // The native pointer lets each column be written with a static native call rather than through
    // Row objects.
    long tableNativePtr = table.getNativePtr();
    MTPointAccountColumnInfo columnInfo = (MTPointAccountColumnInfo) realm.getSchema().getColumnInfo(MTPointAccount.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue != null) {
      // Looks for an existing row with this id before deciding to create one.
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the columns are written; the bulk insert below checks these entries to skip
    // objects it has already handled.
    cache.put(object, rowIndex);
    // The final false on each native setter is the default-value flag, off because these are real
    // values.
    Table.nativeSetLong(tableNativePtr, columnInfo.accountGroupColKey, rowIndex, object.realmGet$accountGroup(), false);
    String realmGet$accountType = object.realmGet$accountType();
    // A null string is skipped, leaving the newly created row's column as it was created;
    // insertOrUpdate instead writes the null because its row may hold an older value.
    if (realmGet$accountType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, realmGet$accountType, false);
    }
    String realmGet$accountSubtype = object.realmGet$accountSubtype();
    if (realmGet$accountSubtype != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.accountSubtypeColKey, rowIndex, realmGet$accountSubtype, false);
    }
    String realmGet$aggregationState = object.realmGet$aggregationState();
    if (realmGet$aggregationState != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.aggregationStateColKey, rowIndex, realmGet$aggregationState, false);
    }
    String realmGet$aggregationStatus = object.realmGet$aggregationStatus();
    if (realmGet$aggregationStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.aggregationStatusColKey, rowIndex, realmGet$aggregationStatus, false);
    }
    String realmGet$lastaggregatedAt = object.realmGet$lastaggregatedAt();
    if (realmGet$lastaggregatedAt != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastaggregatedAtColKey, rowIndex, realmGet$lastaggregatedAt, false);
    }
    String realmGet$lastAggregatedSuccess = object.realmGet$lastAggregatedSuccess();
    if (realmGet$lastAggregatedSuccess != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastAggregatedSuccessColKey, rowIndex, realmGet$lastAggregatedSuccess, false);
    }
    String realmGet$currency = object.realmGet$currency();
    if (realmGet$currency != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
    }
    // Required primitives are written unconditionally.
    Table.nativeSetDouble(tableNativePtr, columnInfo.currentBalanceColKey, rowIndex, object.realmGet$currentBalance(), false);
    String realmGet$institutionEntityKey = object.realmGet$institutionEntityKey();
    if (realmGet$institutionEntityKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.institutionEntityKeyColKey, rowIndex, realmGet$institutionEntityKey, false);
    }
    String realmGet$institutionAccountName = object.realmGet$institutionAccountName();
    if (realmGet$institutionAccountName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.institutionAccountNameColKey, rowIndex, realmGet$institutionAccountName, false);
    }
    String realmGet$institutionAccountNumber = object.realmGet$institutionAccountNumber();
    if (realmGet$institutionAccountNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.institutionAccountNumberColKey, rowIndex, realmGet$institutionAccountNumber, false);
    }
    String realmGet$nickname = object.realmGet$nickname();
    if (realmGet$nickname != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
    }
    String realmGet$createdAt = object.realmGet$createdAt();
    if (realmGet$createdAt != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
    }
    String realmGet$updatedAt = object.realmGet$updatedAt();
    if (realmGet$updatedAt != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isClippedColKey, rowIndex, object.realmGet$isClipped(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.clipOrderColKey, rowIndex, object.realmGet$clipOrder(), false);
    // Returns the key produced by createRowWithPrimaryKey.
    return rowIndex;
  }

  /**
   * Does the same writes as the single-object insert for each element of objects, fetching table,
   * column keys and native pointer once. Elements already in cache are skipped, so a repeated
   * element is written once; managed objects of this Realm are recorded with their existing key
   * and not rewritten.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(MTPointAccount.class);
    long tableNativePtr = table.getNativePtr();
    MTPointAccountColumnInfo columnInfo = (MTPointAccountColumnInfo) realm.getSchema().getColumnInfo(MTPointAccount.class);
    long pkColumnKey = columnInfo.idColKey;
    MTPointAccount object = null;
    while (objects.hasNext()) {
      // The cast throws ClassCastException if the iterator yields another model type.
      object = (MTPointAccount) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
          // A second, distinct object with an id already written counts as a duplicate, even
          // within the same batch.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.accountGroupColKey, rowIndex, object.realmGet$accountGroup(), false);
        String realmGet$accountType = object.realmGet$accountType();
        if (realmGet$accountType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, realmGet$accountType, false);
        }
        String realmGet$accountSubtype = object.realmGet$accountSubtype();
        if (realmGet$accountSubtype != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountSubtypeColKey, rowIndex, realmGet$accountSubtype, false);
        }
        String realmGet$aggregationState = object.realmGet$aggregationState();
        if (realmGet$aggregationState != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.aggregationStateColKey, rowIndex, realmGet$aggregationState, false);
        }
        String realmGet$aggregationStatus = object.realmGet$aggregationStatus();
        if (realmGet$aggregationStatus != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.aggregationStatusColKey, rowIndex, realmGet$aggregationStatus, false);
        }
        String realmGet$lastaggregatedAt = object.realmGet$lastaggregatedAt();
        if (realmGet$lastaggregatedAt != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastaggregatedAtColKey, rowIndex, realmGet$lastaggregatedAt, false);
        }
        String realmGet$lastAggregatedSuccess = object.realmGet$lastAggregatedSuccess();
        if (realmGet$lastAggregatedSuccess != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastAggregatedSuccessColKey, rowIndex, realmGet$lastAggregatedSuccess, false);
        }
        String realmGet$currency = object.realmGet$currency();
        if (realmGet$currency != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.currentBalanceColKey, rowIndex, object.realmGet$currentBalance(), false);
        String realmGet$institutionEntityKey = object.realmGet$institutionEntityKey();
        if (realmGet$institutionEntityKey != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.institutionEntityKeyColKey, rowIndex, realmGet$institutionEntityKey, false);
        }
        String realmGet$institutionAccountName = object.realmGet$institutionAccountName();
        if (realmGet$institutionAccountName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.institutionAccountNameColKey, rowIndex, realmGet$institutionAccountName, false);
        }
        String realmGet$institutionAccountNumber = object.realmGet$institutionAccountNumber();
        if (realmGet$institutionAccountNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.institutionAccountNumberColKey, rowIndex, realmGet$institutionAccountNumber, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        }
        String realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClippedColKey, rowIndex, object.realmGet$isClipped(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clipOrderColKey, rowIndex, object.realmGet$clipOrder(), false);
      }
    }
  }

  /**
   * Like insert, but a row with the same id is reused instead of being reported as a duplicate,
   * and every column is overwritten. Null strings are written as nulls because a reused row may
   * still hold an earlier value: a row whose nickname was "Main", updated from an object with a
   * null nickname, ends with a null nickname.
   */
  public static long insertOrUpdate(Realm realm, MTPointAccount object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(MTPointAccount.class);
    long tableNativePtr = table.getNativePtr();
    MTPointAccountColumnInfo columnInfo = (MTPointAccountColumnInfo) realm.getSchema().getColumnInfo(MTPointAccount.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
    }
    if (rowIndex == Table.NO_MATCH) {
      // A new row is created only when no row has this id.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.accountGroupColKey, rowIndex, object.realmGet$accountGroup(), false);
    String realmGet$accountType = object.realmGet$accountType();
    if (realmGet$accountType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, realmGet$accountType, false);
    } else {
      // The explicit null clears any value left from an earlier write to this row.
      Table.nativeSetNull(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, false);
    }
    String realmGet$accountSubtype = object.realmGet$accountSubtype();
    if (realmGet$accountSubtype != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.accountSubtypeColKey, rowIndex, realmGet$accountSubtype, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.accountSubtypeColKey, rowIndex, false);
    }
    String realmGet$aggregationState = object.realmGet$aggregationState();
    if (realmGet$aggregationState != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.aggregationStateColKey, rowIndex, realmGet$aggregationState, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.aggregationStateColKey, rowIndex, false);
    }
    String realmGet$aggregationStatus = object.realmGet$aggregationStatus();
    if (realmGet$aggregationStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.aggregationStatusColKey, rowIndex, realmGet$aggregationStatus, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.aggregationStatusColKey, rowIndex, false);
    }
    String realmGet$lastaggregatedAt = object.realmGet$lastaggregatedAt();
    if (realmGet$lastaggregatedAt != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastaggregatedAtColKey, rowIndex, realmGet$lastaggregatedAt, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastaggregatedAtColKey, rowIndex, false);
    }
    String realmGet$lastAggregatedSuccess = object.realmGet$lastAggregatedSuccess();
    if (realmGet$lastAggregatedSuccess != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastAggregatedSuccessColKey, rowIndex, realmGet$lastAggregatedSuccess, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastAggregatedSuccessColKey, rowIndex, false);
    }
    String realmGet$currency = object.realmGet$currency();
    if (realmGet$currency != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.currentBalanceColKey, rowIndex, object.realmGet$currentBalance(), false);
    String realmGet$institutionEntityKey = object.realmGet$institutionEntityKey();
    if (realmGet$institutionEntityKey != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.institutionEntityKeyColKey, rowIndex, realmGet$institutionEntityKey, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.institutionEntityKeyColKey, rowIndex, false);
    }
    String realmGet$institutionAccountName = object.realmGet$institutionAccountName();
    if (realmGet$institutionAccountName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.institutionAccountNameColKey, rowIndex, realmGet$institutionAccountName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.institutionAccountNameColKey, rowIndex, false);
    }
    String realmGet$institutionAccountNumber = object.realmGet$institutionAccountNumber();
    if (realmGet$institutionAccountNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.institutionAccountNumberColKey, rowIndex, realmGet$institutionAccountNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.institutionAccountNumberColKey, rowIndex, false);
    }
    String realmGet$nickname = object.realmGet$nickname();
    if (realmGet$nickname != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColKey, rowIndex, false);
    }
    String realmGet$createdAt = object.realmGet$createdAt();
    if (realmGet$createdAt != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
    }
    String realmGet$updatedAt = object.realmGet$updatedAt();
    if (realmGet$updatedAt != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isClippedColKey, rowIndex, object.realmGet$isClipped(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.clipOrderColKey, rowIndex, object.realmGet$clipOrder(), false);
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate. Two distinct objects with the same id both write the same row, so
   * the values of the later one remain.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(MTPointAccount.class);
    long tableNativePtr = table.getNativePtr();
    MTPointAccountColumnInfo columnInfo = (MTPointAccountColumnInfo) realm.getSchema().getColumnInfo(MTPointAccount.class);
    long pkColumnKey = columnInfo.idColKey;
    MTPointAccount object = null;
    while (objects.hasNext()) {
      object = (MTPointAccount) objects.next();
      // Only the cache check guards against repeats; an object seen earlier in this batch or an
      // earlier call that shares this map is skipped.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.accountGroupColKey, rowIndex, object.realmGet$accountGroup(), false);
        String realmGet$accountType = object.realmGet$accountType();
        if (realmGet$accountType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, realmGet$accountType, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, false);
        }
        String realmGet$accountSubtype = object.realmGet$accountSubtype();
        if (realmGet$accountSubtype != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountSubtypeColKey, rowIndex, realmGet$accountSubtype, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.accountSubtypeColKey, rowIndex, false);
        }
        String realmGet$aggregationState = object.realmGet$aggregationState();
        if (realmGet$aggregationState != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.aggregationStateColKey, rowIndex, realmGet$aggregationState, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.aggregationStateColKey, rowIndex, false);
        }
        String realmGet$aggregationStatus = object.realmGet$aggregationStatus();
        if (realmGet$aggregationStatus != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.aggregationStatusColKey, rowIndex, realmGet$aggregationStatus, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.aggregationStatusColKey, rowIndex, false);
        }
        String realmGet$lastaggregatedAt = object.realmGet$lastaggregatedAt();
        if (realmGet$lastaggregatedAt != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastaggregatedAtColKey, rowIndex, realmGet$lastaggregatedAt, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastaggregatedAtColKey, rowIndex, false);
        }
        String realmGet$lastAggregatedSuccess = object.realmGet$lastAggregatedSuccess();
        if (realmGet$lastAggregatedSuccess != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lastAggregatedSuccessColKey, rowIndex, realmGet$lastAggregatedSuccess, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastAggregatedSuccessColKey, rowIndex, false);
        }
        String realmGet$currency = object.realmGet$currency();
        if (realmGet$currency != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.currentBalanceColKey, rowIndex, object.realmGet$currentBalance(), false);
        String realmGet$institutionEntityKey = object.realmGet$institutionEntityKey();
        if (realmGet$institutionEntityKey != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.institutionEntityKeyColKey, rowIndex, realmGet$institutionEntityKey, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.institutionEntityKeyColKey, rowIndex, false);
        }
        String realmGet$institutionAccountName = object.realmGet$institutionAccountName();
        if (realmGet$institutionAccountName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.institutionAccountNameColKey, rowIndex, realmGet$institutionAccountName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.institutionAccountNameColKey, rowIndex, false);
        }
        String realmGet$institutionAccountNumber = object.realmGet$institutionAccountNumber();
        if (realmGet$institutionAccountNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.institutionAccountNumberColKey, rowIndex, realmGet$institutionAccountNumber, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.institutionAccountNumberColKey, rowIndex, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColKey, rowIndex, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }
        String realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClippedColKey, rowIndex, object.realmGet$isClipped(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.clipOrderColKey, rowIndex, object.realmGet$clipOrder(), false);
      }
    }
  }

  /**
   * Copies a managed object into a new unmanaged MTPointAccount, returning null when realmObject
   * is null or currentDepth exceeds maxDepth. The cache keeps each copy with the smallest depth at
   * which it was met: met again at the same or a deeper level, the cached copy is returned; met at
   * a shallower level, the same instance is refilled and minDepth lowered. Example: cached at
   * depth 2 and met at depth 1, it is refilled with minDepth 1; met later at depth 3, it is
   * returned as is.
   */
  public static MTPointAccount createDetachedCopy(MTPointAccount realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MTPointAccount unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new MTPointAccount();
      // Registered with the depth at which it was first reached, before its fields are filled.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (MTPointAccount)cachedObject.object;
      }
      unmanagedObject = (MTPointAccount)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Every value is read through the source's getters, so each read checks the source Realm; the
    // target is a plain MTPointAccount, so its id can be set here.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$accountGroup(realmObject.realmGet$accountGroup());
    unmanagedObject.realmSet$accountType(realmObject.realmGet$accountType());
    unmanagedObject.realmSet$accountSubtype(realmObject.realmGet$accountSubtype());
    unmanagedObject.realmSet$aggregationState(realmObject.realmGet$aggregationState());
    unmanagedObject.realmSet$aggregationStatus(realmObject.realmGet$aggregationStatus());
    unmanagedObject.realmSet$lastaggregatedAt(realmObject.realmGet$lastaggregatedAt());
    unmanagedObject.realmSet$lastAggregatedSuccess(realmObject.realmGet$lastAggregatedSuccess());
    unmanagedObject.realmSet$currency(realmObject.realmGet$currency());
    unmanagedObject.realmSet$currentBalance(realmObject.realmGet$currentBalance());
    unmanagedObject.realmSet$institutionEntityKey(realmObject.realmGet$institutionEntityKey());
    unmanagedObject.realmSet$institutionAccountName(realmObject.realmGet$institutionAccountName());
    unmanagedObject.realmSet$institutionAccountNumber(realmObject.realmGet$institutionAccountNumber());
    unmanagedObject.realmSet$nickname(realmObject.realmGet$nickname());
    unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
    unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
    unmanagedObject.realmSet$isClipped(realmObject.realmGet$isClipped());
    unmanagedObject.realmSet$clipOrder(realmObject.realmGet$clipOrder());

    return unmanagedObject;
  }

  /**
   * Overwrites the existing row carrying newObject's id with all 18 values from newObject and
   * returns realmObject, the proxy the caller already made for that row. realmObject itself is not
   * read; updateExistingTopLevelObject works from the builder's values, which include the id.
   */
  public static MTPointAccount update(Realm realm, MTPointAccountColumnInfo columnInfo, MTPointAccount realmObject, MTPointAccount newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(MTPointAccount.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The id goes into the builder along with the other values; it equals the id of the row being
    // updated, since copyOrUpdate found that row by this id.
    builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
    builder.addInteger(columnInfo.accountGroupColKey, newObject.realmGet$accountGroup());
    builder.addString(columnInfo.accountTypeColKey, newObject.realmGet$accountType());
    builder.addString(columnInfo.accountSubtypeColKey, newObject.realmGet$accountSubtype());
    builder.addString(columnInfo.aggregationStateColKey, newObject.realmGet$aggregationState());
    builder.addString(columnInfo.aggregationStatusColKey, newObject.realmGet$aggregationStatus());
    builder.addString(columnInfo.lastaggregatedAtColKey, newObject.realmGet$lastaggregatedAt());
    builder.addString(columnInfo.lastAggregatedSuccessColKey, newObject.realmGet$lastAggregatedSuccess());
    builder.addString(columnInfo.currencyColKey, newObject.realmGet$currency());
    builder.addDouble(columnInfo.currentBalanceColKey, newObject.realmGet$currentBalance());
    builder.addString(columnInfo.institutionEntityKeyColKey, newObject.realmGet$institutionEntityKey());
    builder.addString(columnInfo.institutionAccountNameColKey, newObject.realmGet$institutionAccountName());
    builder.addString(columnInfo.institutionAccountNumberColKey, newObject.realmGet$institutionAccountNumber());
    builder.addString(columnInfo.nicknameColKey, newObject.realmGet$nickname());
    builder.addString(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
    builder.addString(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
    builder.addBoolean(columnInfo.isClippedColKey, newObject.realmGet$isClipped());
    builder.addInteger(columnInfo.clipOrderColKey, newObject.realmGet$clipOrder());
    // Every column is written, so optional strings that are null in newObject become null in the
    // row.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Lists every field as {name:value} inside MTPointAccount = proxy[...], with null strings shown
   * as the word null, for example MTPointAccount =
   * proxy[{id:7},{accountGroup:2},{accountType:null},...]. A proxy whose object is no longer valid
   * prints Invalid object instead of reading the row.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MTPointAccount = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountGroup:");
    stringBuilder.append(realmGet$accountGroup());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountType:");
    // Each nullable getter runs twice, once for the test and once for the value, so each costs two
    // row reads.
    stringBuilder.append(realmGet$accountType() != null ? realmGet$accountType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountSubtype:");
    stringBuilder.append(realmGet$accountSubtype() != null ? realmGet$accountSubtype() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{aggregationState:");
    stringBuilder.append(realmGet$aggregationState() != null ? realmGet$aggregationState() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{aggregationStatus:");
    stringBuilder.append(realmGet$aggregationStatus() != null ? realmGet$aggregationStatus() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastaggregatedAt:");
    stringBuilder.append(realmGet$lastaggregatedAt() != null ? realmGet$lastaggregatedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastAggregatedSuccess:");
    stringBuilder.append(realmGet$lastAggregatedSuccess() != null ? realmGet$lastAggregatedSuccess() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{currency:");
    stringBuilder.append(realmGet$currency() != null ? realmGet$currency() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{currentBalance:");
    stringBuilder.append(realmGet$currentBalance());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{institutionEntityKey:");
    stringBuilder.append(realmGet$institutionEntityKey() != null ? realmGet$institutionEntityKey() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{institutionAccountName:");
    stringBuilder.append(realmGet$institutionAccountName() != null ? realmGet$institutionAccountName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{institutionAccountNumber:");
    stringBuilder.append(realmGet$institutionAccountNumber() != null ? realmGet$institutionAccountNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nickname:");
    stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedAt:");
    stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isClipped:");
    stringBuilder.append(realmGet$isClipped());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{clipOrder:");
    stringBuilder.append(realmGet$clipOrder());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Gives the Realm internals this proxy's realm, row and flags.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the Realm path, table name and object key with the usual 17 and 31 scheme, the same
   * identity that equals compares. Field values play no part, so changing a field leaves the hash
   * unchanged.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits: for key 4294967299 (2^32 + 3), 0x100000003 ^ 0x1 =
    // 0x100000002, which casts to 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they point to the same row of the same table in the same Realm file
   * at the same version, and are either both frozen or both live. A frozen proxy and a live proxy
   * for one row are therefore unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // An exact class match is required, so a plain MTPointAccount is never equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy aMTPointAccount = (com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aMTPointAccount.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Version IDs differ between snapshots, so two frozen proxies of one row taken at different
    // versions compare unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aMTPointAccount.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Object keys are compared last, after the cheaper checks on path, frozen state, version and
    // table name have passed.
    if (proxyState.getRow$realm().getObjectKey() != aMTPointAccount.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
