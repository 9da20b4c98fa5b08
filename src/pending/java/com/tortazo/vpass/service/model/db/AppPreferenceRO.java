/*
 * Stores one app preference as a Realm row holding a string key, a string value and an owner
 * identifier, and keeps the names of the known preferences as string constants. Each row's primary
 * key is built once, in the three-argument constructor, from the key and the owner identifier. The
 * same key can therefore hold one value per owner plus one unscoped value. After construction the
 * setters change only the value, key or owner, and none of them rebuilds the primary key.
 */
package com.tortazo.vpass.service.model.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm persists the instance fields below; the static constants are not stored as columns.
 */
public class AppPreferenceRO extends RealmObject {
    /**
     * KEY, VALUE and OUTER_ID further down equal the names of this class's key, value and outerId
     * fields, so they can name those fields in Realm queries.
     */
    public static final String KEY = "key";
    public static final String VALUE = "value";
    public static final String VPASS_ID = "vpassId";
    /**
     * Changing any of these strings changes the key text they produce, and a row already stored
     * under the old text is no longer matched by the new one.
     */
    public static final String CREDIT_CARD_DETAIL_TUTORIAL_SHOW = "showCreditCardDetailTutorial";
    public static final String CREDIT_CARD_DETAIL_TUTORIAL_CARD_SHOW =
            "showCreditCardDetailTutorialSummary";
    public static final String PFM_CLIP_TUTORIAL_SHOW = "showPFMClipTutorial";
    public static final String DIRECT_AUTO_OPEN_FLAG = "directAutoOpenFlag";
    public static final String DIRECT_CONNECTION_IMMEDIATE_FLAG =
            "directConnectionImmediateFlag";
    public static final String CAMPAIGN_LIST_MENU_TUTORIAL_COMPLETED =
            "completedCampaignListMenuTutorial";
    public static final String STAMP_SELF_CONTROL_TUTORIAL_COMPLETED =
            "completedStampSelfControlTutorial";
    public static final String BIOMETRIC_TUTORIAL_NOT_SHOW =
            "biometricTutorialNotShow";
    /**
     * The string spells login in lower case; a lookup must use this exact text to match rows
     * stored with it.
     */
    public static final String BIOMETRIC_LOGIN_OPTION_CHANGED =
            "biometricloginOptionChanged";
    public static final String BIOMETRIC_BASE_TIMESTAMP =
            "biometricBaseTimestamp";
    public static final String TUTORIAL_LASTPAGE_ENTER = "tutorialLastPageEnter";
    public static final String TUTORIAL_APP_COMPLETED = "completedAppTutorial";
    public static final String TUTORIAL_APP_PAGE = "tutorialAppPage";
    public static final String GOOGLE_PAY_TUTORIAL_COMPLETED =
            "completedGooglePayTutorial";
    public static final String HOME_VISIBLE_MONEY_TREE = "visibleMoneyTreeAccountFlag";
    public static final String HOME_VISIBLE_MONEYTREE_AMOUNT = "visibleMoneytreeAmount";
    public static final String HOME_VISIBLE_PREPAID_CARD = "visiblePrepaidCardFlag";
    public static final String HOME_VISIBLE_PREPAID_AMOUNT = "visiblePrepaidAmount";
    public static final String HOME_VISIBLE_CREDIT_CARD_AMOUNT = "visibleCreditCardAmount";
    public static final String HOME_VISIBLE_BANK_ACCOUNT = "visibleBankAccountFlag";
    public static final String HOME_VISIBLE_BANK_ACCOUNT_AMOUNT = "visibleBankAccountAmount";
    public static final String HOME_SHOW_PREPAID_CARD = "showPrepaidCard";
    public static final String HOME_SHOW_BANK_ACCOUNT = "showBankAccount";
    public static final String HOME_VISIBLE_PFM = "visiblePfm";
    public static final String HOME_VISIBLE_CAMPAIGN = "visibleCampaign";
    public static final String MONEYTREE_MONTHLY_REPORT_NOTIFICATION_SETTING =
            "moneytreeMonthlyReportNotificationSetting";
    public static final String MONEYTREE_NOT_SINCE_REQUEST_FLAG = "moneytreeNotSinceRequestFlag";
    public static final String PUSH_NOTICE_ALL = "pushNoticeAll";
    public static final String PUSH_NOTICE_EXISTENCE_DATE = "pushNoticeExistenceDate";
    public static final String LOGIN_OPTION = "loginOption";
    public static final String REVIEW_CHECK_FLAG = "checkReviewFlag";
    public static final String POINT_REFRESH_FLAG = "pointRefreshFlag";
    public static final String LAST_DATE_REVIEW_DIALOG = "lastDateReviewDialog";
    public static final String PASSCODE = "passcode";
    public static final String DEVICE_ID = "deviceId";
    public static final String CONFIGURATION_DOMAIN_SETTING = "configurationDomainSetting";
    public static final String CONFIGURATION_DOMAIN_IP_ADDRESS_SETTING = "configurationDomainIpAddressSetting";
    public static final String NOTIFICATION_CENTER_FLAG = "notificationCenterFlag";
    public static final String NOTIFICATION_CENTER_ID = "notificationCenterId";
    public static final String NOTIFICATION_CENTER_TYPE = "notificationCenterType";
    public static final String MONEYTREE_SINCE_DATE = "moneytreeSinceDate";
    /**
     * MONEYTREE_CONNECTION_OLD_FLAG and MONEYTREE_CONNECTION_FLAG hold different strings, so they
     * address two separate rows.
     */
    public static final String MONEYTREE_CONNECTION_OLD_FLAG = "moneytreeConnectionFlag";
    public static final String MONEYTREE_STARTED_FLAG = "moneytreeStartedFlag";
    public static final String MONEYTREE_CONNECTION_FLAG = "moneytreeAppApiConnectionFlag";
    public static final String PREPAID_TUTORIAL_COMPLETED = "completedPrepaidTutorial";
    public static final String PREPAID_CONNECTION_FLAG = "connectedPrepaid";
    public static final String DIRECT_CONNECTION_FLAG = "connectedDirect";
    public static final String INFORMATION_TUTORIAL_SHOWN = "messageTutorialShown";
    public static final String CONTENTS_RECEIVED_API_FLAG = "receivedContentsListFromAPI";
    public static final String STAMP_CARDS_TOTAL_STATUS = "stampCardsTotalStatus";
    public static final String STAMP_CARD_API_LAST_SUCCESS = "stampCardApiLastSuccess";
    public static final String STAMPCARD_RECEIVED_API_FLAG = "receivedStampCardListFromAPI";
    public static final String AUTOLOGIN_ID_TOKEN = "autoLoginIdToken";
    public static final String AUTOLOGIN_OUTER_ID = "autoLoginVpassId";
    public static final String SAVE_ID_FLAG = "savedIdFlag";
    public static final String SAVE_ID_TOKEN = "savedIdToken";
    public static final String SAVE_ID_OUTER_ID = "saveIdOuterId";
    public static final String OUTER_ID = "outerId";
    public static final String DEVICE_TOKEN = "deviceToken";
    public static final String TUTORIAL_PFM_COMPLETED = "completedPfmTutorial";
    public static final String PFM_CURRENT_PAGE = "pfmCurrentPage";
    public static final String PFM_DATA_LOADED = "pfmLoadedData";
    public static final String TOTAL_LOGIN_COUNT = "totalLoginCount";
    public static final String NOTIFICATION_SETTING = "notificationSetting";
    public static final String LOCATION_SETTING = "locationSetting";
    public static final String NEW_MESSAGE_FLAG = "newMessageFlag";
    public static final String CONFIG_NOTICE_TIMESTAMP = "configNoticeTimestamp";
    public static final String CONFIG_EMERGENCY_MESSAGE = "configEmergencyMessage";
    public static final String CONFIG_EMERGENCY_MESSAGE_KEY = "configEmergencyMessageKey";
    public static final String CONFIG_POINT = "configPoint";
    public static final String CONFIG_POINT_INTEGRATION = "configPointIntegration";
    public static final String CONFIG_MYSHOP = "configMyshop";
    public static final String CONFIG_MYSHOP_CARD = "configMyshopCard";
    public static final String CONFIG_PFM = "configPfm";
    public static final String CONFIG_PREPAID = "configPrepaid";
    public static final String CONFIG_SMBC_DIRECT = "configSmbcDirect";
    public static final String CONFIG_CREDIT_CARD = "configCreditCard";
    public static final String CONFIG_CREDIT_CARD_GOOGLE_PAY = "configCreditCardGooglePay";
    public static final String CONFIG_DEBIT_GOOGLE_PAY = "configDebitGooglePay";
    public static final String CONFIG_STAMP = "configStamp";
    public static final String CONFIG_VERSION_UP_MODE = "configVersionUpMode";
    public static final String CONFIG_VERSION_UP_MESSAGE = "configVersionUpMessage";
    /**
     * Several CONFIG_ constants from here on hold plain words without a config prefix, such as
     * storeUrl and displayInterval, so the constant name does not predict the stored string.
     */
    public static final String CONFIG_STORE_URL = "storeUrl";
    public static final String APP_PREFERENCE_DATA = "appPreferenceData";
    public static final String CONFIG_FEEDBACK_DISPLAY_INTERVAL = "displayInterval";
    public static final String CONFIG_FEEDBACK_REVIEW_MODE = "storeReviewMode";
    public static final String CONFIG_FEEDBACK_STORE_REVIEW_MESSAGE = "storeReviewMessage";
    public static final String CONFIG_FEEDBACK_TOTAL_LOGIN = "totalLogin";
    public static final String CONFIG_STORE_POPUP_LABEL = "storePopupLabel";

    /**
     * Realm keeps this value unique among AppPreferenceRO rows, so two rows built from the same
     * key and outerId share one identity.
     */
    @PrimaryKey
    private String primaryKey;
    private String key;
    private String value;
    /**
     * Owner identifier of the row; the two-argument constructor sets it to an empty string for
     * values not tied to an owner.
     */
    private String outerId;

    /**
     * Realm requires a public no-argument constructor to create managed instances; it leaves every
     * field null, including primaryKey.
     */
    public AppPreferenceRO() {
    }

    /**
     * Builds an unscoped preference by passing an empty outerId to the three-argument constructor.
     */
    public AppPreferenceRO(String key, String value) {
        this(key, value, "");
    }

    public AppPreferenceRO(String key, String value, String outerId) {
        // Joins key and outerId with one space. Key loginOption with outerId A1 gives 'loginOption
        // A1', while the two-argument form gives 'loginOption ' with a trailing space. A null
        // outerId is formatted as the text null.
        this.primaryKey = String.format("%s %s", key, outerId);
        this.key = key;
        this.value = value;
        this.outerId = outerId;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Changing the value leaves primaryKey untouched, since the value is not part of it.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getOuterId() {
        return outerId;
    }

    /**
     * Neither this setter nor setOuterId recomputes primaryKey, so after either call the primary
     * key still reflects the key and outerId given to the constructor.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public void setOuterId(String outerId) {
        this.outerId = outerId;
    }
}
