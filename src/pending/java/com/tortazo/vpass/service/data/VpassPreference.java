/*
 * Reads and writes app settings kept as string key/value AppPreferenceRO rows in Realm, plus the
 * current login record (LoginInfoRO), through one lazily created shared instance. Two realms are
 * involved: the realm field captured at construction, and the realm returned by
 * RealmManager.instance.getMemoryRealm(), which is where values such as configPoint, configStamp,
 * storeUrl and pfmCurrentPage are read. Boolean flags are stored as "1"/"0" text, and each reader
 * chooses its own default when the row is missing. Per-account rows are filtered by the outerId of
 * the cached loginInfo, so those methods need loginInfo set first through getLoginInfo or
 * saveLoginData. Several writers also update VpassApplication's bigQueryProperties map so the
 * analytics properties follow the stored connection and notification states.
 */
package com.tortazo.vpass.service.data;

import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.common.Utils;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.model.LoginData;
import com.tortazo.vpass.service.model.LoginOption;
import com.tortazo.vpass.service.model.db.AppPreferenceRO;
import com.tortazo.vpass.service.model.db.LoginInfoRO;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class VpassPreference {
	/**
	 * Created on the first getInstance call and then shared; nothing in this class resets it.
	 */
	private static VpassPreference instance;

	/**
	 * Main realm, captured once in the constructor; methods such as isConfigPointEnabled ignore it
	 * and query the getMemoryRealm() realm on each call instead.
	 */
	public Realm realm;

	/**
	 * Filled by saveLoginData only while still null, from the stored vpassId, savedIdToken and
	 * savedIdFlag rather than from the LoginData passed in.
	 */
	public LoginData loginData;
	/**
	 * Set by getLoginInfo or saveLoginData; every per-account query dereferences it for outerId,
	 * so it must be set before those methods run.
	 */
	public LoginInfoRO loginInfo; // for cached login information

    private VpassPreference() {
		// The realm is taken at construction, so RealmManager.instance must already hold its realm
		// before the first getInstance call; a later replacement of that realm is not picked up
		// here.
		realm = RealmManager.instance.realm;
    }

	public static VpassPreference getInstance() {
		if (instance == null) {
			instance = new VpassPreference();
		}
		return instance;
	}

	// Sets the global id and card code on the given login info and records them
	// in the application properties. The realm argument is not used.
	public static void saveGlobalIdAndCardCode(LoginInfoRO loginInfoRO, String globalId, String cardCode, Realm realm) {
		loginInfoRO.setGlobalId(globalId);
		loginInfoRO.setCardCode(cardCode);

		VpassApplication.getInstance().bigQueryProperties.put("gid", globalId);
		VpassApplication.getInstance().bigQueryProperties.put("card_code", cardCode);
	}

	public boolean isCampaignVisible() {
        // A missing visibleCampaign row shows the campaign by default; once a row exists only the
        // exact text "1" keeps it visible, so "0" or "true" both hide it.
        AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "visibleCampaign").findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue().equals("1");
		}
    	return true;
	}

	public void deleteShowBankAccount() {
		// Scoped to the current account through loginInfo.getOuterId(); a showBankAccount row
		// saved under another outerId is left in place.
		RealmObject showBankAccount = realm.where(AppPreferenceRO.class).equalTo("key", "showBankAccount").and().equalTo("outerId", loginInfo.getOuterId()).findFirst();
		if (showBankAccount != null) {
			// deleteFromRealm is only allowed inside a write transaction, hence the begin/commit
			// pair; no transaction is opened when nothing matched.
			realm.beginTransaction();
			showBankAccount.deleteFromRealm();
			realm.commitTransaction();
		}
	}

	public boolean isPrepaidAmountVisible() {
        // Same rule as isCampaignVisible: no row means visible, otherwise the value must equal
        // "1".
        AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "visiblePrepaidAmount").findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue().equals("1");
		}
		return true;
	}

	public void saveLoginOption(String loginOption) {
		realm.beginTransaction();
		// Stored without an outerId, so the login option is device-wide; getLoginOption and
		// isFingerPrintLogin both read this row.
		realm.insertOrUpdate(new AppPreferenceRO("loginOption", loginOption));
		realm.commitTransaction();
	}

	public String getAutoLoginIdToken() {
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "autoLoginIdToken").findFirst();

		// Returns "" rather than null when no auto-login token was saved, so callers test for
		// emptiness.
		if (appPreferenceRO == null) {
			return "";
		}

		return appPreferenceRO.getValue();
	}

	public boolean isConfigPointEnabled() {
		// The local variable shadows the realm field, so this flag is read from the
		// getMemoryRealm() realm, not the main one.
		Realm realm = RealmManager.instance.getMemoryRealm();
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "configPoint").findFirst();
		// Trace of the cases: no row gives true, a value of "1" gives true, any other non-null
		// value gives false, and a row whose value is null falls through to false.
		if (appPreferenceRO == null) {
			return true;
		}

		if (appPreferenceRO != null && appPreferenceRO.getValue() != null) {
			return appPreferenceRO.getValue().equals("1");
		}

		return false;
	}

	public boolean isPfmTutorialCompleted() {
		// A missing row counts as not completed, the opposite default from the visibility readers
		// above.
		AppPreferenceRO vpassPref = realm.where(AppPreferenceRO.class).equalTo("key", "completedPfmTutorial").findFirst();

		if (vpassPref != null) {
			return vpassPref.getValue().equals("1");
		}

		return false;
	}

	public void saveTotalLoginCount(int count) {
		realm.beginTransaction();
		// The count is stored as decimal text, for example 7 becomes "7"; getTotalLoginCount
		// parses it back.
		realm.insertOrUpdate(new AppPreferenceRO("totalLoginCount", String.valueOf(count)));
		realm.commitTransaction();
	}

	public boolean isConfigDebitGooglePayEnabled() {
		Realm realm = RealmManager.instance.getMemoryRealm();
		// Only an explicit "0" turns this off: a missing row, a null value or any other text such
		// as "1" or "" gives true.
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "configDebitGooglePay").findFirst();

		if (appPreferenceRO != null && appPreferenceRO.getValue() != null) {
			return !appPreferenceRO.getValue().equals("0");
		}

		return true;
	}

	public void clearMoneytreeSettings() {
		// The three Moneytree keys are removed together, but only for the current account's
		// outerId; the same keys stored under another outerId stay.
		String[] keys = {"moneytreeAppApiConnectionFlag", "moneytreeSinceDate", "moneytreeConnectionFlag"};
		RealmResults<AppPreferenceRO> results = realm.where(AppPreferenceRO.class).in("key", keys).and().equalTo("outerId", loginInfo.getOuterId()).findAll();

		// Realm's findAll returns a results object, possibly empty, so this branch runs and the
		// analytics property is set to off even when no row matched.
		if (results != null) {
			// The deletion runs through executeTransaction on the main realm, which commits on
			// success and cancels if the transaction body throws.
			realm.executeTransaction(new DeleteResultsTransaction(results));

			VpassApplication.getInstance().bigQueryProperties.put("moneytree_connection", "off");
		}
		// Runs after the deletion and outside its transaction; saveMoneytreeConnectionFlag writes
		// to the getMemoryRealm() realm, separate from the main realm cleared above.
		saveMoneytreeConnectionFlag(false);
	}

	public String getConfigurationDomainIpAddressSetting() {
		// Read from the main realm; a missing row or a null value both give "".
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "configurationDomainIpAddressSetting").findFirst();

		if (appPreferenceRO != null && appPreferenceRO.getValue() != null) {
			return appPreferenceRO.getValue();
		}

		return "";
	}

	public String getVpassId() {
		// Unlike getConfigurationDomainIpAddressSetting, a row with a null value is returned as
		// null here; only a missing row gives "".
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "vpassId").findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue();
		}

		return "";
	}

	public void saveLoginIdRecord(final String loginIdToken) {
		// An empty token is ignored, so no transaction is opened for it.
		if (Util.isEmptyString(loginIdToken)) {
			return;
		}
		// Written to the getMemoryRealm() realm via executeTransaction, so SaveTokenTransaction's
		// changes commit as one unit or are cancelled if it throws.
		RealmManager.instance.getMemoryRealm().executeTransaction(new SaveTokenTransaction(loginIdToken));
	}

	public boolean isMyshopEnabled() {
		Realm memoryRealm = RealmManager.instance.getMemoryRealm();
		// Off by default: only a value of exactly "1" enables it; a missing row or null value
		// gives false.
		AppPreferenceRO appPreferenceRO = memoryRealm.where(AppPreferenceRO.class).equalTo("key", "configMyshop").findFirst();

		if (appPreferenceRO != null && appPreferenceRO.getValue() != null) {
			return appPreferenceRO.getValue().equals("1");
		}
		return false;
	}

	public boolean isCreditCardGooglePayEnabled() {
		Realm realm = RealmManager.instance.getMemoryRealm();
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "configCreditCardGooglePay").findFirst();

		// Same "only 0 disables" rule as isConfigDebitGooglePayEnabled; "0".equals also makes a
		// null value read as true instead of throwing.
		if (appPreferenceRO == null) {
			return true;
		}

		return !"0".equals(appPreferenceRO.getValue());
	}

	public void markDirectConnected() {
		realm.beginTransaction();
		// Saved with the current outerId so each account has its own connected-direct row;
		// loginInfo must be set.
		AppPreferenceRO appPreferenceRO = new AppPreferenceRO("connectedDirect", "1", loginInfo.getOuterId());
		realm.insertOrUpdate(appPreferenceRO);
		realm.commitTransaction();

		// The analytics property is set only after the commit, so a write that throws leaves it
		// unchanged.
		VpassApplication.getInstance().bigQueryProperties.put("smbc_connection", "on");
	}

	public boolean isMessageTutorialShown() {
		AppPreferenceRO vpassPref = realm.where(AppPreferenceRO.class).equalTo("key", "messageTutorialShown").findFirst();

		// The short-circuit keeps getValue from running on a missing row; no row means the
		// tutorial has not been shown.
		return vpassPref != null && vpassPref.getValue().equals("1");
	}

	public void saveBiometricLoginOptionChanged(boolean biometricloginOptionChanged) {
		realm.beginTransaction();
		// The key is spelled "biometricloginOptionChanged" with a lower-case l;
		// isBiometricLoginOptionChanged reads the same spelling, so both must change together.
		AppPreferenceRO appPreferenceRO = new AppPreferenceRO("biometricloginOptionChanged", biometricloginOptionChanged ? "1" : "0");
		realm.insertOrUpdate(appPreferenceRO);
		realm.commitTransaction();
	}

	// for cached login information
	public LoginInfoRO getLoginInfo() {
		// The cache is only filled here, never cleared; once a record is found, later database
		// changes are not re-read until saveLoginData replaces loginInfo.
		if (loginInfo == null) {
			// Takes the first LoginInfoRO whose loginFlag is true; saveLoginData clears that flag
			// on the previously cached record before storing a new one.
			LoginInfoRO vpassPref = realm.where(LoginInfoRO.class).equalTo("loginFlag", Boolean.valueOf(true)).findFirst();

			// When no flagged record exists, loginInfo stays null and the query runs again on the
			// next call.
			if (vpassPref != null) {
				loginInfo = vpassPref;
			}
		}

		return loginInfo;
	}

	public void saveTutorialLastPageEnter(boolean tutorialLastPageEnter) {
		realm.beginTransaction();
		AppPreferenceRO appPreferenceRO = new AppPreferenceRO("tutorialLastPageEnter", tutorialLastPageEnter ? "1" : "0");
		realm.insertOrUpdate(appPreferenceRO);
		realm.commitTransaction();
	}

	public boolean isConfigPointIntegrationEnabled() {
		Realm realm = RealmManager.instance.getMemoryRealm();
		// Read from the getMemoryRealm() realm; off unless the value is exactly "1".
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "configPointIntegration").findFirst();

		if (appPreferenceRO != null && appPreferenceRO.getValue() != null) {
			return appPreferenceRO.getValue().equals("1");
		}

		return false;
	}

	public void saveMoneytreeNotSinceRequestFlag(boolean moneytreeNotSinceRequestFlag) {
		realm.beginTransaction();
		// Stored device-wide without an outerId, unlike most other Moneytree keys here;
		// isMoneytreeNotSinceRequest reads it back.
		AppPreferenceRO appPreferenceRO = new AppPreferenceRO("moneytreeNotSinceRequestFlag", moneytreeNotSinceRequestFlag ? "1" : "0");
		realm.insertOrUpdate(appPreferenceRO);
		realm.commitTransaction();
	}

	public String getShowPfmClipTutorial() {
		// Returns null, not a default, when the row is missing, so callers can tell "never set"
		// from a stored value.
		AppPreferenceRO vpassPref = realm.where(AppPreferenceRO.class).equalTo("key", "showPFMClipTutorial").findFirst();

		if (vpassPref != null) {
			return vpassPref.getValue();
		}

		return null;
	}

	public String getCompletedStampSelfControlTutorial() {
		// A missing row reads as "0", so callers compare text rather than test for null.
		AppPreferenceRO vpassPref = realm.where(AppPreferenceRO.class).equalTo("key", "completedStampSelfControlTutorial").findFirst();

		if (vpassPref != null) {
			return vpassPref.getValue();
		}

		return "0";
	}

	public boolean isConnectedDirect() {
		RealmQuery<AppPreferenceRO> query = realm.where(AppPreferenceRO.class);
		// Any non-empty value counts as connected: "1" gives true and so does "0"; only a missing
		// row or an empty string gives false. Needs loginInfo set.
		AppPreferenceRO appPreferenceRO = query.equalTo("key", "connectedDirect").and().equalTo("outerId", loginInfo.getOuterId()).findFirst();
		return appPreferenceRO != null && !appPreferenceRO.getValue().isEmpty();
	}

	public String getConfigEmergencyMessage() {
		Realm realm = RealmManager.instance.getMemoryRealm();
		// A missing row gives ""; a row holding a null value returns null.
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "configEmergencyMessage").findFirst();

		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue();
		}

		return "";
	}

	public String getPasscode() {
		// Returns "" when no passcode row exists; otherwise the text exactly as savePasscode
		// stored it.
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "passcode").findFirst();

		if (appPreferenceRO == null) {
			return "";
		}

		return appPreferenceRO.getValue();
	}

	public String getStoreUrl() {
		Realm realm = RealmManager.instance.getMemoryRealm();
		// Read from the getMemoryRealm() realm; a missing row or null value gives "".
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "storeUrl").findFirst();
		if (appPreferenceRO != null && appPreferenceRO.getValue() != null) {
			return appPreferenceRO.getValue();
		}
		return "";
	}

	public String getStoreReviewMessage() {
		Realm realm = RealmManager.instance.getMemoryRealm();
		// Same pattern as getStoreUrl, for the storeReviewMessage key.
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "storeReviewMessage").findFirst();
		if (appPreferenceRO != null && appPreferenceRO.getValue() != null) {
			return appPreferenceRO.getValue();
		}
		return "";
	}

	public boolean isPfmVisible() {
        // Default visible: no row gives true, otherwise only "1" keeps it visible.
        AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "visiblePfm").findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue().equals("1");
		}
		return true;
	}

	public boolean hasAppPreferenceData() {
		// Off by default; only a stored "1" reports data present.
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "appPreferenceData").findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue().equals("1");
		}
		return false;
	}

	public int getTotalLoginCount() {
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "totalLoginCount").findFirst();

		// The count comes back from text: "12" gives 12, a missing row gives 0, and text such as
		// "" or "abc" makes parseInt throw NumberFormatException, which is caught and also gives
		// 0.
		if (appPreferenceRO == null) {
			return 0;
		}

		try {
			return Integer.parseInt(appPreferenceRO.getValue());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public void markPrepaidConnected() {
		realm.beginTransaction();
		// Written per account with value "1", the exact value isConnectedPrepaid requires.
		realm.insertOrUpdate(new AppPreferenceRO("connectedPrepaid", "1", loginInfo.getOuterId()));
		realm.commitTransaction();

		VpassApplication.getInstance().bigQueryProperties.put("prepaid_card_connection", "on");
	}

	public String getCardCodeIfLoggedIn() {
		// Goes through getLoginInfo, so the cache is filled on demand; unlike the outerId-scoped
		// methods, this one does not need loginInfo set beforehand.
		final LoginInfoRO loginInfoRO = getLoginInfo();
		if (loginInfoRO == null) {
			return null;
		}

		// A record without an id token is treated as not logged in, so the card code is withheld
		// even if stored.
		if (loginInfoRO.getIdToken() == null || loginInfoRO.getIdToken().isEmpty()) {
			return null;
		}

		return loginInfoRO.getCardCode();
	}

	public String getGlobalId() {
		LoginInfoRO loginInfoRO = getLoginInfo();
		if (loginInfoRO == null) {
			return null;
		}

		// An empty global id is reported as null, so callers handle one "absent" value.
		if (loginInfoRO.getGlobalId() != null && !loginInfoRO.getGlobalId().isEmpty()) {
			return loginInfoRO.getGlobalId();
		}

		return null;
	}

	public LoginOption getLoginOption() {
        // A stored option is wrapped in a new LoginOption on each call; a missing row gives null.
        AppPreferenceRO vpassPref = realm.where(AppPreferenceRO.class).equalTo("key", "loginOption").findFirst();

		if (vpassPref != null) {
			return new LoginOption(vpassPref.getValue());
		}

		return null;
	}

	public boolean isConfigStampEnabled() {
		Realm realm = RealmManager.instance.getMemoryRealm();
		// Read from the getMemoryRealm() realm; only an explicit "0" disables stamps.
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "configStamp").findFirst();

		if (appPreferenceRO != null && appPreferenceRO.getValue() != null) {
			return !appPreferenceRO.getValue().equals("0");
		}

		return true;
	}

	public void saveDirectConnectionImmediateFlag(boolean directConnectionImmediateFlag) {
		realm.beginTransaction();
		// Saved per account under the current outerId; loginInfo must be set.
		AppPreferenceRO appPreferenceRO = new AppPreferenceRO("directConnectionImmediateFlag", directConnectionImmediateFlag ? "1" : "0", loginInfo.getOuterId());
		realm.insertOrUpdate(appPreferenceRO);
		realm.commitTransaction();
	}

	public boolean isMoneyTreeAccountVisible() {
		// Per account, with visible as the default when no row exists.
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "visibleMoneyTreeAccountFlag").and().equalTo("outerId", loginInfo.getOuterId()).findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue().equals("1");
		}

		return true;
	}

	public void saveBiometricBaseTimestamp(long timestamp) {
		realm.beginTransaction();
		// The long is stored as decimal text; getBiometricBaseTimestamp parses it back.
		AppPreferenceRO appPreferenceRO = new AppPreferenceRO("biometricBaseTimestamp", String.valueOf(timestamp));
		realm.insertOrUpdate(appPreferenceRO);
		realm.commitTransaction();
	}

	public String getShowCreditCardDetailTutorial() {
		AppPreferenceRO vpassPref = realm.where(AppPreferenceRO.class).equalTo("key", "showCreditCardDetailTutorial").findFirst();

		if (vpassPref != null) {
			return vpassPref.getValue();
		}

		return null;
	}

	public boolean isFingerPrintLogin() {
        // Reads the same loginOption row as getLoginOption but compares raw text; only the exact
        // value "FINGER_PRINT" counts.
        AppPreferenceRO vpassPref = realm.where(AppPreferenceRO.class).equalTo("key", "loginOption").findFirst();

		if (vpassPref != null) {
			return vpassPref.getValue().equals("FINGER_PRINT");
		}

		return false;
	}

	public long getConfigNoticeTimestamp() {
		Realm realm = RealmManager.instance.getMemoryRealm();
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "configNoticeTimestamp").findFirst();

		// A missing row or a value Util.isEmptyString reports as empty gives 0L; other non-numeric
		// text makes Long.parseLong throw NumberFormatException to the caller.
		if (appPreferenceRO != null && !Util.isEmptyString(appPreferenceRO.getValue())) {
			return Long.parseLong(appPreferenceRO.getValue());
		}
		return 0L;
	}

	public void saveIntSetting(final int value) {
		Realm memoryRealm = RealmManager.instance.getMemoryRealm();
		// The int becomes decimal text, for example 5 becomes "5", before
		// SaveIntSettingTransaction runs inside the memory realm's executeTransaction.
		String valueStr = String.valueOf(value);
		memoryRealm.executeTransaction(new SaveIntSettingTransaction(memoryRealm, valueStr));
	}

	public boolean isConnectedPrepaid() {
		final RealmQuery<AppPreferenceRO> query = realm.where(AppPreferenceRO.class);
		final AppPreferenceRO appPreferenceRO = query.equalTo("key", "connectedPrepaid").and().equalTo("outerId", loginInfo.getOuterId()).findFirst();

		// Stricter than isConnectedDirect: the value must be exactly "1", and "1".equals makes a
		// null value read as false.
		return appPreferenceRO != null && "1".equals(appPreferenceRO.getValue());
	}

	public void saveLoginData(LoginData loginData) {
		// The new login's outerId goes into the analytics map before anything is written.
		VpassApplication.getInstance().bigQueryProperties.put("external_id", loginData.outerId);

		LoginInfoRO loginInfoRO = getLoginInfo();

		// The previously cached record loses its login flag in its own transaction, committed
		// separately before the new rows below.
		if (loginInfoRO != null) {
			realm.beginTransaction();
			loginInfoRO.setLoginFlag(false);
			realm.insertOrUpdate(loginInfoRO);
			realm.commitTransaction();
		}

		// The field is seeded only once, from stored preferences and the old record's outerId, not
		// from the loginData parameter.
		if (this.loginData == null) {
			this.loginData = new LoginData();
			this.loginData.vpassId = getVpassId();
			this.loginData.idToken = getSavedIdToken();
			this.loginData.savedIdFlag = isSavedIdFlag();

			if (loginInfoRO != null) {
				this.loginData.outerId = loginInfoRO.getOuterId();
			}
		}

		// Preference rows are collected first and written together with the new LoginInfoRO in one
		// transaction at the end.
		List<AppPreferenceRO> rows = new ArrayList<>();

		String saveIdOuterId;

		// When savedIdFlag is set and the login id is non-empty, the id, the flag "1", the outerId
		// and the id token are all queued.
		if(loginData.savedIdFlag && !loginData.getLoginVpassId().isEmpty()) {
			rows.add(new AppPreferenceRO("vpassId", loginData.getLoginVpassId()));
			rows.add(new AppPreferenceRO("savedIdFlag", "1"));
			rows.add(new AppPreferenceRO("saveIdOuterId", loginData.outerId));
			rows.add(new AppPreferenceRO("savedIdToken", loginData.idToken));
		}

		// With autoLoginFlag 1 the token is queued as autoLoginIdToken; if the saved-id branch
		// above did not run, savedIdToken is refreshed only when the stored saveIdOuterId equals
		// this outerId, so stored "A1" with outerId "A1" updates it and "B2" does not.
		if (loginData.autoLoginFlag == 1) {
			rows.add(new AppPreferenceRO("autoLoginIdToken", loginData.idToken));

			if(!loginData.savedIdFlag || loginData.getLoginVpassId().isEmpty()) {
				saveIdOuterId = getSaveIdOuterId();
				if (saveIdOuterId != null && saveIdOuterId.equals(loginData.outerId)) {
					rows.add(new AppPreferenceRO("savedIdToken", loginData.idToken));
				}
			}
		} else if (!loginData.isAutoLoginBlocked()) {
			// Without auto-login and when not blocked, savedIdToken is refreshed unconditionally,
			// and autoLoginIdToken too when the stored autoLoginVpassId equals outerId; together
			// with the saved-id branch this can queue savedIdToken twice with the same token.
			rows.add(new AppPreferenceRO("savedIdToken", loginData.idToken));
			String autoLoginVpassId = getAutoLoginVpassId();
			if (autoLoginVpassId != null && autoLoginVpassId.equals(loginData.outerId)) {
				rows.add(new AppPreferenceRO("autoLoginIdToken", loginData.idToken));
			}
		}

		LoginInfoRO newLoginInfoRO = new LoginInfoRO(loginData, true);

		// Keep to use exists directToken
		LoginInfoRO existsOne = realm.where(LoginInfoRO.class).equalTo("vpassId", loginData.vpassId).findFirst();
		// Matching by vpassId carries the previous record's directToken onto the new one, so
		// logging in again with the same vpassId keeps it.
		if (existsOne != null) {
			newLoginInfoRO.setDirectToken(existsOne.getDirectToken());
		}

		// The cache points at the new object before the write, so getters called afterwards use it
		// without another query.
		this.loginInfo = newLoginInfoRO;

		realm.beginTransaction();
		// The preference rows and the login record share one transaction, so both are committed
		// together.
		realm.insertOrUpdate(rows);
		realm.insertOrUpdate(newLoginInfoRO);
		realm.commitTransaction();
	}

	public List<String> getMyshopCardList() {
		Realm realm = RealmManager.instance.getMemoryRealm();
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "configMyshopCard").findFirst();

		if (appPreferenceRO != null) {
			// Parses a bracketed, comma-separated list: "[A, B ,C]" becomes "A, B ,C", and
			// splitting on commas with their surrounding spaces gives [A, B, C]; "[]" gives a
			// one-element list holding "", and a missing row gives null. The ArrayList copy lets
			// callers modify the result.
			String value = appPreferenceRO.getValue().replace("[", "").replace("]", "");
			return new ArrayList<>(Arrays.asList(value.trim().split("\\s*,\\s*")));
		}

		return null;
	}

	public boolean hasReceivedStampCardList() {
		AppPreferenceRO appPreferenceRO = RealmManager.instance.getMemoryRealm()
				.where(AppPreferenceRO.class).equalTo("key", "receivedStampCardListFromAPI").findFirst();
		// Only an explicit "0" reads as not received; any other stored text counts as received,
		// and a missing row as not received.
		return appPreferenceRO != null && !appPreferenceRO.getValue().equals("0");
	}

	public boolean isPrepaidCardVisible() {
        // Default visible when no row exists; otherwise only "1" is visible.
        AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "visiblePrepaidCardFlag").findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue().equals("1");
		}
		return true;
	}

	public String getAutoLoginVpassId() {
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "autoLoginVpassId").findFirst();

		if (appPreferenceRO == null) {
			// Returns "" when no auto-login id was stored.
			return "";
		}

		return appPreferenceRO.getValue();
	}

	public String getCompletedCampaignListMenuTutorial() {
		AppPreferenceRO vpassPref = realm.where(AppPreferenceRO.class).equalTo("key", "completedCampaignListMenuTutorial").findFirst();

		if (vpassPref != null) {
			return vpassPref.getValue();
		}

		return "0";
	}

	public Integer getStampCardsTotalStatus() {
		AppPreferenceRO appPreferenceRO = RealmManager.instance.getMemoryRealm()
				.where(AppPreferenceRO.class).equalTo("key", "stampCardsTotalStatus").findFirst();

		if (appPreferenceRO == null) {
			return null;
		}

		// A missing row gives null; non-numeric text makes parseInt throw NumberFormatException.
		return Integer.parseInt(appPreferenceRO.getValue());
	}

	public void saveAutoLoginIdToken(String autoLoginIdToken) {
		realm.beginTransaction();
		AppPreferenceRO appPreferenceRO = new AppPreferenceRO("autoLoginIdToken", autoLoginIdToken);
		realm.insertOrUpdate(appPreferenceRO);
		realm.commitTransaction();
	}

	public int getConfigurationDomainSetting() {
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "configurationDomainSetting").findFirst();

		// A missing row gives 0; a stored value that is not numeric makes parseInt throw.
		if (appPreferenceRO == null) {
			return 0;
		}

		return Integer.parseInt(appPreferenceRO.getValue());
	}

	public void saveConfigurationFlag(boolean flag) {
		Realm memoryRealm = RealmManager.instance.getMemoryRealm();
		// The boolean is handed to SaveBooleanSettingTransaction, which runs inside the memory
		// realm's executeTransaction.
		memoryRealm.executeTransaction(new SaveBooleanSettingTransaction(memoryRealm, flag));
	}

	public String galleRioSinceDate() {
		// Per account; "1900-01-01" is the fallback when no since-date is stored for this outerId.
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "moneytreeSinceDate").and().equalTo("outerId", loginInfo.getOuterId()).findFirst();

		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue();
		}

		return "1900-01-01";
	}

	public int getTutorialAppPage() {
		AppPreferenceRO vpassPref = realm.where(AppPreferenceRO.class).equalTo("key", "tutorialAppPage").findFirst();

		if (vpassPref != null) {
			// The Integer is unboxed to int; non-numeric text makes Integer.valueOf throw
			// NumberFormatException.
			return Integer.valueOf(vpassPref.getValue());
		}

		return 0;
	}

	public boolean isPfmEnabled() {
		final Realm memoryRealm = RealmManager.instance.getMemoryRealm();
		AppPreferenceRO appPreferenceRO = memoryRealm.where(AppPreferenceRO.class).equalTo("key", "configPfm").findFirst();
		// On by default; only "0" disables, and a null value reads as on.
		if (appPreferenceRO == null) {
			return true;
		}

		return !"0".equals(appPreferenceRO.getValue());
	}

	public boolean hasPfmLoadedData() {
		// Reads the getMemoryRealm() realm but still filters by the current outerId, so loginInfo
		// must be set.
		AppPreferenceRO appPreferenceRO = RealmManager.instance.getMemoryRealm()
				.where(AppPreferenceRO.class).equalTo("key", "pfmLoadedData").and()
				.equalTo("outerId", loginInfo.getOuterId()).findFirst();

		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue().equals("1");
		}

		return false;
	}

	public boolean isStoreReviewMode() {
		Realm memoryRealm = RealmManager.instance.getMemoryRealm();
		AppPreferenceRO appPreferenceRO = memoryRealm.where(AppPreferenceRO.class).equalTo("key", "storeReviewMode").findFirst();
		if (appPreferenceRO != null && appPreferenceRO.getValue() != null) {
			return appPreferenceRO.getValue().equals("1");
		}
		return false;
	}

	public int getPfmCurrentPage() {
		AppPreferenceRO appPreferenceRO = RealmManager.instance.getMemoryRealm()
				.where(AppPreferenceRO.class).equalTo("key", "pfmCurrentPage").findFirst();

		if (appPreferenceRO != null) {
			// Read from the getMemoryRealm() realm; a missing row gives page 0.
			return Integer.valueOf(appPreferenceRO.getValue());
		}

		return 0;
	}

	public boolean hasNewMessage() {
		Realm realm = RealmManager.instance.getMemoryRealm();
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "newMessageFlag").findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue().equals("1");
		}
		return false;
	}

	public String getNotificationCenterType() {
		AppPreferenceRO vpassPref = realm.where(AppPreferenceRO.class).equalTo("key", "notificationCenterType").findFirst();

		if (vpassPref != null) {
			return vpassPref.getValue();
		}

		return null;
	}

	public boolean isBiometricTutorialHidden() {
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "biometricTutorialNotShow").findFirst();

		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue().equals("1");
		}

		return false;
	}

	public boolean isTutorialLastPageEntered() {
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "tutorialLastPageEnter").findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue().equals("1");
		}
		return false;
	}

	public boolean isDirectConnectionImmediate() {
		// Per account; off unless the value is exactly "1".
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "directConnectionImmediateFlag").and().equalTo("outerId", loginInfo.getOuterId()).findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue().equals("1");
		}
		return false;
	}

	public boolean isDirectAutoOpen() {
		Realm realm = RealmManager.instance.getMemoryRealm();
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "directAutoOpenFlag").findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue().equals("1");
		}
		return false;
	}

	public boolean isBankAccountAmountVisible() {
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "visibleBankAccountAmount").findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue().equals("1");
		}
		return true;
	}

	public void clearDirectConnection() {
		// Removes only the current account's connected-direct row, inside a write transaction;
		// analytics flips to off only when a row existed.
		RealmObject query = realm.where(AppPreferenceRO.class).equalTo("key", "connectedDirect").and().equalTo("outerId", loginInfo.getOuterId()).findFirst();
		if (query != null) {
			realm.beginTransaction();
			query.deleteFromRealm();
			realm.commitTransaction();

			VpassApplication.getInstance().bigQueryProperties.put("smbc_connection", "off");
		}
		// Runs whether or not a row was found, so the account's showBankAccount row is removed in
		// both cases.
		deleteShowBankAccount();
	}

	public Integer getDisplayInterval() {
		AppPreferenceRO appPreferenceRO = RealmManager.instance.getMemoryRealm()
				.where(AppPreferenceRO.class).equalTo("key", "displayInterval").findFirst();

		// Only values Utils.isNumeric accepts are parsed; anything else, like a missing row, gives
		// null.
		if (appPreferenceRO != null && appPreferenceRO.getValue() != null && Utils.isNumeric(appPreferenceRO.getValue())) {
			return Integer.parseInt(appPreferenceRO.getValue());
		}
		return null;
	}

	public boolean isSavedIdFlag() {
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "savedIdFlag").findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue().equals("1");
		}

		return false;
	}

	public boolean isPushNoticeDisabled() {
		// Inverted reader: returns true (disabled) for a missing row or any value other than "1",
		// so "0" gives true and "1" gives false.
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "pushNoticeAll").and().equalTo("outerId", loginInfo.getOuterId()).findFirst();
		if (appPreferenceRO != null) {
			return !appPreferenceRO.getValue().equals("1");
		}
		return true;
	}

	public boolean hasReceivedContentsList() {
		AppPreferenceRO appPreferenceRO = RealmManager.instance.getMemoryRealm()
				.where(AppPreferenceRO.class).equalTo("key", "receivedContentsListFromAPI").findFirst();
		// Same rule as hasReceivedStampCardList: received unless the stored value is "0".
		return appPreferenceRO != null && !appPreferenceRO.getValue().equals("0");
	}

	public Integer getTotalLogin() {
		// Different key and realm from getTotalLoginCount: reads "totalLogin" from the
		// getMemoryRealm() realm and returns null rather than 0 when absent or non-numeric.
		AppPreferenceRO appPreferenceRO = RealmManager.instance.getMemoryRealm()
				.where(AppPreferenceRO.class).equalTo("key", "totalLogin").findFirst();

		if (appPreferenceRO != null && appPreferenceRO.getValue() != null && Utils.isNumeric(appPreferenceRO.getValue())) {
			return Integer.parseInt(appPreferenceRO.getValue());
		}
		return null;
	}

	public void saveMoneytreeAppApiConnectionFlag(boolean moneytreeAppApiConnectionFlag) {
		String newAppApiConnectionFlag = moneytreeAppApiConnectionFlag ? "1" : "0";
		// The old row is found by key alone, without outerId, so the row removed may belong to any
		// account before the current account's row is inserted.
		RealmObject oldAppApiConnectionFlag = realm.where(AppPreferenceRO.class).equalTo("key", "moneytreeAppApiConnectionFlag").findFirst();
		if (oldAppApiConnectionFlag != null) {
			realm.beginTransaction();
			oldAppApiConnectionFlag.deleteFromRealm();
			realm.commitTransaction();
		}

		// The delete and the insert run as two separate transactions.
		realm.beginTransaction();
		realm.insertOrUpdate(new AppPreferenceRO("moneytreeAppApiConnectionFlag", newAppApiConnectionFlag, loginInfo.getOuterId()));
		realm.commitTransaction();

		// Only true sets analytics to on; passing false leaves the moneytree_connection property
		// as it was.
		if (moneytreeAppApiConnectionFlag) {
			VpassApplication.getInstance().bigQueryProperties.put("moneytree_connection", "on");
		}
	}

	public int loadMoneytreeMonthlyReportSetting() {
		// -1 marks "not stored"; analytics reports on only for 1, so 0 and -1 both give off, and
		// non-numeric text makes Integer.valueOf throw before the property is set.
		int moneytreeMonthlyReportSetting = -1;
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "moneytreeMonthlyReportNotificationSetting").findFirst();
		if (appPreferenceRO != null) {
			moneytreeMonthlyReportSetting = Integer.valueOf(appPreferenceRO.getValue());
		}

		VpassApplication.getInstance().bigQueryProperties.put("moneytree_monthly_report_notification_setting", moneytreeMonthlyReportSetting == 1 ? "on" : "off");

		return moneytreeMonthlyReportSetting;
	}

	public String galleRioAppApiConnectionFlag() {
		// Per account; returns null when no flag row exists for this outerId.
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "moneytreeAppApiConnectionFlag").and().equalTo("outerId", loginInfo.getOuterId()).findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue();
		}
		return null;
	}

	public String getSaveIdOuterId() {
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "saveIdOuterId").findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue();
		}
		return null;
	}

	public boolean isBiometricLoginOptionChanged() {
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "biometricloginOptionChanged").findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue().equals("1");
		}

		return false;
	}

	public void saveVisibleBankAccountFlag(boolean visibleBankAccountFlag) {
		String newVisibleBankAccountFlag = visibleBankAccountFlag ? "1" : "0";

		realm.beginTransaction();
		realm.insertOrUpdate(new AppPreferenceRO("visibleBankAccountFlag", newVisibleBankAccountFlag, loginInfo.getOuterId()));
		realm.commitTransaction();
	}

	public void saveAutoLoginVpassId(String autoLoginVpassId) {
		// Null or empty input is ignored, keeping any earlier stored value.
		if (autoLoginVpassId == null || autoLoginVpassId.isEmpty()) return;

		realm.beginTransaction();
		realm.insertOrUpdate(new AppPreferenceRO("autoLoginVpassId", autoLoginVpassId));
		realm.commitTransaction();
	}

	public String getShowCreditCardDetailTutorialSummary() {
		AppPreferenceRO vpassPref = realm.where(AppPreferenceRO.class).equalTo("key", "showCreditCardDetailTutorialSummary").findFirst();

		if (vpassPref != null) {
			return vpassPref.getValue();
		}

		return null;
	}

	public boolean isMoneytreeNotSinceRequest() {
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "moneytreeNotSinceRequestFlag").findFirst();
		if (appPreferenceRO == null) {
			return false;
		}
		// "1".equals keeps a null value from throwing and reads it as false.
		Boolean isMoneytreeNotSinceRequest = "1".equals(appPreferenceRO.getValue());
		return isMoneytreeNotSinceRequest;
	}

	public String getLastDateReviewDialog() {
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "lastDateReviewDialog").findFirst();
		if (appPreferenceRO == null) {
			return "";
		}
		return appPreferenceRO.getValue();
	}

	public void saveMoneytreeConnectionFlag(final boolean moneytreeConnectionFlag) {
		// The boolean becomes "1" or "0" and is handed, with this instance and the memory realm,
		// to SaveMoneytreeFlagTransaction inside executeTransaction.
		String newMoneytreeConnectionFlag = moneytreeConnectionFlag ? "1" : "0";
		Realm memoryRealm = RealmManager.instance.getMemoryRealm();
		memoryRealm.executeTransaction(new SaveMoneytreeFlagTransaction(this, memoryRealm, newMoneytreeConnectionFlag));
	}

	public long getBiometricBaseTimestamp() {
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "biometricBaseTimestamp").findFirst();

		// A missing row or an empty value gives 0L; other non-numeric text makes Long.parseLong
		// throw.
		if (appPreferenceRO != null && !Util.isEmptyString(appPreferenceRO.getValue())) {
			return Long.parseLong(appPreferenceRO.getValue());
		}
		return 0L;
	}

	public boolean isBankAccountFlagVisible() {
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "visibleBankAccountFlag").and().equalTo("outerId", loginInfo.getOuterId()).findFirst();
		// A null or empty value is treated like a missing row and gives true; otherwise only "1"
		// is visible.
		if (appPreferenceRO != null && !(appPreferenceRO.getValue() == null || appPreferenceRO.getValue().isEmpty())) {
			return appPreferenceRO.getValue().equals("1");
		}

		return true;
	}

	public boolean hasCheckReviewFlag() {
		AppPreferenceRO appPreferenceRO = RealmManager.instance.getMemoryRealm()
				.where(AppPreferenceRO.class).equalTo("key", "checkReviewFlag").findFirst();
		// Read from the getMemoryRealm() realm; set unless the value is "0", and unset when no row
		// exists.
		return appPreferenceRO != null && !appPreferenceRO.getValue().equals("0");
	}

	/**
	 * Stores today's date as yyyy-MM-dd text, the same shape as the "1900-01-01" default read by
	 * galleRioSinceDate. The Locale.JAPAN argument sets the locale for formatting only; the
	 * time zone is the device default.
	 */
	public void saveMoneytreeSinceDateToday() {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN);
		String moneytreeSinceDate = simpleDateFormat.format(Calendar.getInstance().getTime());
		realm.beginTransaction();
		realm.insertOrUpdate(new AppPreferenceRO("moneytreeSinceDate", moneytreeSinceDate, loginInfo.getOuterId()));
		realm.commitTransaction();
	}

	public int loadPushNotificationSetting() {
		int pushNotificationSetting = -1;
		// Same pattern as loadMoneytreeMonthlyReportSetting: -1 when missing, analytics on only
		// for 1.
		final AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "notificationSetting").findFirst();

		if (appPreferenceRO != null) {
			pushNotificationSetting = Integer.valueOf(appPreferenceRO.getValue());
		}

		VpassApplication.getInstance().bigQueryProperties.put("push_notification_setting", pushNotificationSetting == 1 ? "on" : "off");

		return pushNotificationSetting;
	}

	public Integer getShowPrepaidCard() {
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "showPrepaidCard").and().equalTo("outerId", loginInfo.getOuterId()).findFirst();
		// Guarded by Utils.isNumeric, so non-numeric text gives null instead of throwing.
		if (appPreferenceRO != null && Utils.isNumeric(appPreferenceRO.getValue())) {
			return Integer.parseInt(appPreferenceRO.getValue());
		}
		return null;
	}

	public void clearConnectedPrepaid() {
		realm.beginTransaction();
		// The query and deleteAllFromRealm run inside the open transaction because bulk deletes
		// need one; every matching row for the account is removed, not just the first.
		RealmResults<AppPreferenceRO> prepaidPrefs = realm.where(AppPreferenceRO.class).equalTo("key", "connectedPrepaid").and().equalTo("outerId", loginInfo.getOuterId()).findAll();
		// findAll returns a results object even when empty, so analytics is set to off whenever
		// this runs.
		if (prepaidPrefs != null) {
			prepaidPrefs.deleteAllFromRealm();

			VpassApplication.getInstance().bigQueryProperties.put("prepaid_card_connection", "off");
		}
		realm.commitTransaction();
	}

	public void saveNotificationCenter(boolean flag, String type, String id) {
		String notificationCenterFlag = flag ? "1" : "0";

		// The clearing step commits in its own transaction before the second one opens; Realm
		// rejects beginTransaction while another write transaction is open on the same thread.
		realm.executeTransaction(new ClearNotificationsTransaction(this));

		realm.beginTransaction();
		// The three rows are committed together; type and id are stored exactly as given.
		realm.insertOrUpdate(new AppPreferenceRO("notificationCenterFlag", notificationCenterFlag));
		realm.insertOrUpdate(new AppPreferenceRO("notificationCenterType", type));
		realm.insertOrUpdate(new AppPreferenceRO("notificationCenterId", id));
		realm.commitTransaction();

		// loadPushNotificationSetting also writes push_notification_setting, so whichever of the
		// two runs last decides its value.
		VpassApplication.getInstance().bigQueryProperties.put("push_notification_setting", flag ? "on" : "off");
	}

	public boolean isPointRefresh() {
		AppPreferenceRO appPreferenceRO = RealmManager.instance.getMemoryRealm()
				.where(AppPreferenceRO.class).equalTo("key", "pointRefreshFlag").findFirst();

		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue().equals("1");
		}

		return false;
	}

	public void setVpassId(String vpassId) {
		realm.beginTransaction();
		realm.insertOrUpdate(new AppPreferenceRO("vpassId", vpassId));
		realm.commitTransaction();
	}

	public boolean isSmbcDirectEnabled() {
		Realm realm = RealmManager.instance.getMemoryRealm();
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "configSmbcDirect").findFirst();

		// Read from the getMemoryRealm() realm; only an explicit "0" disables it.
		if (appPreferenceRO != null && appPreferenceRO.getValue() != null) {
			return !appPreferenceRO.getValue().equals("0");
		}

		return true;
	}

	public boolean isDisabledStub() {
		return false;
	}

	public String getOrCreateDeviceId() {
		String deviceId = "";
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "deviceId").findFirst();
		// A missing or empty deviceId row produces a new random UUID, saved at once so later calls
		// return the same id.
		if (appPreferenceRO == null || appPreferenceRO.getValue().isEmpty()) {
			deviceId = UUID.randomUUID().toString();
			saveDeviceId(deviceId);
		} else {
			deviceId = appPreferenceRO.getValue();
		}

		return deviceId;
	}

	public void saveSavedIdFlag(boolean savedIdFlag) {
		String newSavedIdFlag = "";
		if (savedIdFlag) {
			newSavedIdFlag = "1";
		} else {
			newSavedIdFlag = "0";
		}

		realm.beginTransaction();
		realm.insertOrUpdate(new AppPreferenceRO("savedIdFlag", newSavedIdFlag));
		realm.commitTransaction();
	}

	public String getConfigVersionUpMode() {
		Realm realm = RealmManager.instance.getMemoryRealm();
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "configVersionUpMode").findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue();
		}
		return "";
	}

	public boolean isCreditCardEnabled() {
		Realm realm = RealmManager.instance.getMemoryRealm();
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "configCreditCard").findFirst();

		// On by default; only "0" disables, and a null value reads as on.
		if (appPreferenceRO == null) {
			return true;
		}

		return !"0".equals(appPreferenceRO.getValue());
	}

	public String galleRioConnectionFlag() {
		// Per account; returns "" when no connection flag row exists for this outerId.
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "moneytreeConnectionFlag").and().equalTo("outerId", loginInfo.getOuterId()).findFirst();

		if (appPreferenceRO == null) {
			return "";
		}

		return appPreferenceRO.getValue();
	}

	public long getStampCardApiLastSuccess() {
		// Consecutive equalTo conditions are ANDed like the explicit and() calls elsewhere; a
		// missing row or non-numeric value gives 0L.
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "stampCardApiLastSuccess").equalTo("outerId", loginInfo.getOuterId()).findFirst();

		if (appPreferenceRO == null) {
			return 0L;
		}

		if (Utils.isNumeric(appPreferenceRO.getValue())) {
			return Long.valueOf(appPreferenceRO.getValue());
		}

		return 0L;
	}

	public String getCompletedAppTutorial() {
		AppPreferenceRO vpassPref = realm.where(AppPreferenceRO.class).equalTo("key", "completedAppTutorial").findFirst();

		if (vpassPref != null) {
			return vpassPref.getValue();
		}

		return null;
	}

	public void saveVisibleMoneyTreeAccountFlag(boolean visibleMoneyTreeAccountFlag) {
		String newVisibleMoneyTreeAccountFlag = visibleMoneyTreeAccountFlag ? "1" : "0";

		realm.beginTransaction();
		// Saved per account under the current outerId; loginInfo must be set.
		realm.insertOrUpdate(new AppPreferenceRO("visibleMoneyTreeAccountFlag", newVisibleMoneyTreeAccountFlag, loginInfo.getOuterId()));
		realm.commitTransaction();
	}

	public boolean isMoneytreeAmountVisible() {
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "visibleMoneytreeAmount").findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue().equals("1");
		}
		return true;
	}

	public String getConfigVersionUpMessage() {
		Realm realm = RealmManager.instance.getMemoryRealm();
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "configVersionUpMessage").findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue();
		}
		return "";
	}

	/**
	 * Stored without an outerId; saveLoginData compares this value with the new login's outerId.
	 */
	public void saveSaveIdOuterId(String outerId) {
		realm.beginTransaction();
		realm.insertOrUpdate(new AppPreferenceRO("saveIdOuterId", outerId));
		realm.commitTransaction();
	}


	public String getStorePopupLabel() {
		Realm memoryRealm = RealmManager.instance.getMemoryRealm();
		AppPreferenceRO appPreferenceRO = memoryRealm.where(AppPreferenceRO.class).equalTo("key", "storePopupLabel").findFirst();
		if (appPreferenceRO != null && appPreferenceRO.getValue() != null) {
			return appPreferenceRO.getValue();
		}
		return "";
	}

	public void saveStoreCampaignLabel(final String label) {
		// An empty label is ignored; otherwise SaveStorePopupTransaction runs inside the memory
		// realm's executeTransaction.
		if (Util.isEmptyString(label)) {
			return;
		}
		RealmManager.instance.getMemoryRealm().executeTransaction(new SaveStorePopupTransaction(label));
	}

	public String getPushNoticeExistenceDate() {
		// Per account; returns "" when no date is stored for this outerId.
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "pushNoticeExistenceDate").and().equalTo("outerId", loginInfo.getOuterId()).findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue();
		}
		return "";
	}

	public int getLocationSetting() {
		// -1 when no row exists; non-numeric text makes Integer.valueOf throw.
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "locationSetting").findFirst();
		if (appPreferenceRO != null) {
			return Integer.valueOf(appPreferenceRO.getValue());
		}
		return -1;
	}

	public void saveSavedIdToken(String savedIdToken) {
		realm.beginTransaction();
		realm.insertOrUpdate(new AppPreferenceRO("savedIdToken", savedIdToken));
		realm.commitTransaction();
	}

	public String getLoginToken() {
		LoginInfoRO loginInfoRO = getLoginInfo();
		if (loginInfoRO == null) {
			return null;
		}

		// An empty login token is reported as null, the same as a missing one.
		if (loginInfoRO != null && loginInfoRO.getLoginToken() != null && !loginInfoRO.getLoginToken().isEmpty()) {
			return loginInfoRO.getLoginToken();
		}

		return null;
	}

	public void saveDeviceId(String deviceId) {
		realm.beginTransaction();
		realm.insertOrUpdate(new AppPreferenceRO("deviceId", deviceId));
		realm.commitTransaction();
	}

	public String getCompletedGooglePayTutorial() {
		AppPreferenceRO vpassPref = realm.where(AppPreferenceRO.class).equalTo("key", "completedGooglePayTutorial").findFirst();

		if (vpassPref != null) {
			return vpassPref.getValue();
		}

		return "0";
	}

	public String getShowBankAccount() {
		final RealmQuery<AppPreferenceRO> where = realm.where(AppPreferenceRO.class);
		// Per account; returns "" when no row is stored for this outerId.
		AppPreferenceRO appPreferenceRO = where.equalTo("key", "showBankAccount").and().equalTo("outerId", loginInfo.getOuterId()).findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue();
		}
		return "";
	}

	public boolean isConfigPrepaidEnabled() {
		Realm realm = RealmManager.instance.getMemoryRealm();
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "configPrepaid").findFirst();
		// Read from the getMemoryRealm() realm; only an explicit "0" disables it.
		if (appPreferenceRO != null && appPreferenceRO.getValue() != null) {
			return !appPreferenceRO.getValue().equals("0");
		}
		return true;
	}

	public void saveDeviceToken(String deviceToken) {
		realm.beginTransaction();
		realm.insertOrUpdate(new AppPreferenceRO("deviceToken", deviceToken));
		realm.commitTransaction();
	}

	public String getDeviceToken() {
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "deviceToken").findFirst();

		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue();
		}

		return "";
	}

	public String getIdToken() {
		LoginInfoRO loginInfoRO = getLoginInfo();
		if (loginInfoRO == null) {
			return null;
		}

		// Same rule as getCardCodeIfLoggedIn: an empty token is reported as null.
		if (loginInfoRO.getIdToken() == null || loginInfoRO.getIdToken().isEmpty()) {
			return null;
		}

		return loginInfoRO.getIdToken();
	}

	public boolean isCreditCardAmountVisible() {
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "visibleCreditCardAmount").findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue().equals("1");
		}
		return true;
	}

	public void clearMoneytreeStarted() {
		// Per account; deleteFromRealm runs inside a write transaction, and nothing is opened when
		// no row matched.
		RealmObject appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "moneytreeStartedFlag").and().equalTo("outerId", loginInfo.getOuterId()).findFirst();

		if (appPreferenceRO != null) {
			realm.beginTransaction();
			appPreferenceRO.deleteFromRealm();
			realm.commitTransaction();
		}
	}

	public String getNotificationCenterId() {
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "notificationCenterId").findFirst();
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue();
		}
		return null;
	}

	public String getSavedIdToken() {
		AppPreferenceRO appPreferenceRO = realm.where(AppPreferenceRO.class).equalTo("key", "savedIdToken").findFirst();
		// Returns null when missing; saveLoginData seeds loginData.idToken from this value.
		if (appPreferenceRO != null) {
			return appPreferenceRO.getValue();
		}
		return null;
	}

	public void savePasscode(String passcode) {
		realm.beginTransaction();
		realm.insertOrUpdate(new AppPreferenceRO("passcode", passcode));
		realm.commitTransaction();
	}
}
