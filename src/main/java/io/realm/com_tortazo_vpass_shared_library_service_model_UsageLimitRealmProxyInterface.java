/*
 * Declares one getter and setter pair for each persisted field of the usage-limit model. Realm's
 * proxy class for that model implements this interface, so every read and write of a field goes
 * through the underlying Realm object rather than a plain Java field. All fields except the last
 * are Strings, including those whose names end in Flag, Open or Kbn, so callers compare them as
 * text. The last pair links to a list of UsageLimitFamily entries.
 */
package io.realm;

import com.tortazo.vpass.shared_library.service.model.UsageLimitFamily;

public interface com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxyInterface {
    public void realmSet$useracctKey(String value);
    public String realmGet$useracctKey();

    public void realmSet$userNameHon(String value);
    public String realmGet$userNameHon();

    public void realmSet$mailAddress(String value);
    public String realmGet$mailAddress();

    public void realmSet$mailNoticeOptional(String value);
    public String realmGet$mailNoticeOptional();

    public void realmSet$lineNoticeOpen(String value);
    public String realmGet$lineNoticeOpen();

    public void realmSet$autoLockFlag(String value);
    public String realmGet$autoLockFlag();

    public void realmSet$autoLockOpen(String value);
    public String realmGet$autoLockOpen();

    public void realmSet$entryBlockFlag(String value);
    public String realmGet$entryBlockFlag();

    public void realmSet$mailEntryKbn(String value);
    public String realmGet$mailEntryKbn();

    public void realmSet$lineEntryKbn(String value);
    public String realmGet$lineEntryKbn();

    public void realmSet$pushEntryKbn(String value);
    public String realmGet$pushEntryKbn();

    public void realmSet$userLimitSetDispFlagHon(String value);
    public String realmGet$userLimitSetDispFlagHon();

    public void realmSet$allUseFlagHon(String value);
    public String realmGet$allUseFlagHon();

    public void realmSet$overseasStoreFlagHon(String value);
    public String realmGet$overseasStoreFlagHon();

    public void realmSet$nondeliveryFlag(String value);
    public String realmGet$nondeliveryFlag();

    public void realmSet$netShopFlagHon(String value);
    public String realmGet$netShopFlagHon();

    public void realmSet$userPostSetDispFlagHon(String value);
    public String realmGet$userPostSetDispFlagHon();

    public void realmSet$mailAddressRegistFlag(String value);
    public String realmGet$mailAddressRegistFlag();

    public void realmSet$familyDispFlag(String value);
    public String realmGet$familyDispFlag();

    public void realmSet$familyCardRefErrFlag(String value);
    public String realmGet$familyCardRefErrFlag();

    /**
     * A RealmList here is a to-many link to UsageLimitFamily objects. On a managed object it
     * reflects what Realm holds, so changing it follows Realm's rule that managed data is modified
     * only inside a write transaction.
     */
    public void realmSet$familyUserInfoList(RealmList<UsageLimitFamily> value);
    public RealmList<UsageLimitFamily> realmGet$familyUserInfoList();
}
