/*
 * Defines one Realm table that stores app and service settings as string key/value rows, together
 * with the catalogue of key texts that callers pass in as the key. Each row's primary key joins
 * the key text and a supplementary id, so one key can hold a separate value for each outer id.
 * Every value is plain text, and list-shaped values are read back by getValueList, which parses
 * the bracketed, comma-separated form that Kotlin's List.toString produces. The class is open and
 * keeps an empty constructor because Realm needs both to create and load managed instances.
 */
package com.tortazo.vpass.shared_library.service.model.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * アプリ・サービスの設定値などを保存するテーブルに対応したRealmObject
 */
open class AppPreferenceRO : RealmObject {
    /**
     * Every constant here is a compile-time String that names one stored key. The text, not the
     * constant name, is what lands in the key column and inside the primary key. Editing a string
     * therefore leaves rows already saved under the old text unreachable through the new one.
     * Where a name and its text differ, go by the text when matching stored data; for example,
     * SAVE_ID_FLAG stores "savedIdFlag".
     */
    companion object {
        /* アプリ用設定値 */
        /** ログインタイプ*/
        const val LOGIN_TYPE: String = "loginType"
        /**
         * The text differs from LOGIN_TYPE's only by the inserted "Id", so the two address
         * separate rows, and nothing in this class derives one value from the other.
         */
        const val LOGIN_ID_TYPE: String = "loginIdType"
        const val LAST_LOGIN_SERVICE: String = "lastLoginService"
        /** アプリ言語設定 */
        const val APP_LANGUAGE: String = "appLanguage"
        /**
         * The text echoes the class purpose, but it is an ordinary key, stored and addressed
         * exactly like every other constant here.
         */
        const val APP_PREFERENCE_DATA: String = "appPreferenceData"
        /** Vpassログイン時のvpassID入力欄 */
        const val VPASS_ID: String = "vpassId"
        /**
         * This is a separate row from VPASS_ID above and from AUTO_INPUT_FA_ID ("autoInputFaId")
         * further down. The three texts follow no shared prefix rule, so each must be read and
         * written through its own constant.
         */
        const val FA_ID: String = "faId"
        /** Vpass共通タブログイン画面のvpassID自動入力ステータス */
        const val AUTO_INPUT_VPASS_ID_FROM_COMMON_TAB: String = "autoInputVpassIdFromCommonTab"
        /** Vpass共通タブログイン画面の自動入力ステータス */
        const val AUTO_INPUT_VPASS_PW_FROM_COMMON_TAB: String = "autoInputVpassPwFromCommonTab"
        /** 保存されたカード会社コード登録済みフラグ */
        const val SAVE_ID_FLAG: String = "savedIdFlag"
        /** 保存されたカード会社コード */
        const val SAVE_ID_CARD_COMPANY_CODE: String = "saveIdCardCompanyCode"
        /** 保存された外部ID登録済みフラグ */
        const val SAVE_FA_ID_FLAG: String = "savedFaIdFlag"
        /** 保存された外部ID */
        const val SAVE_ID_OUTER_ID: String = "saveIdOuterId"
        /** 保存するID用トークン */
        const val SAVE_ID_TOKEN: String = "savedIdToken"
        /** 自動ログイン 外部ID */
        const val AUTOLOGIN_OUTER_ID: String = "autoLoginVpassId"
        /** 自動ログイン IDトークン */
        const val AUTOLOGIN_ID_TOKEN: String = "autoLoginIdToken"

        /* 暗号化されたデータ */
        /** セッションキー */
        const val SESSION_KEY: String = "sessionKey"
        /** 暗号化鍵(One Time Key) */
        const val MOBIT_ONE_TIME_KEY: String = "mobitOneTimeKey"
        /** 初期化ベクトル */
        const val MOBIT_INIT_VECTOR: String = "mobitInitVector"
        /** 自動ログイン 暗号キー */
        const val AUTO_KEY: String = "autoKey"
        /**
         * This text is snake_case, unlike its camelCase neighbours. The same style recurs in the
         * IV keys further down and in the realm key near the end, so match the exact text rather
         * than assume the usual convention.
         */
        const val CEDYNA_AUTO_KEY_IV_KEY: String = "cedyna_auto_iv_key"

        /* カード会社情報 */
        /** カード会社キー*/
        const val CARD_COMPANY_KEY: String = "cardCompanyKey"
        /** カード会社コード(カード会社マスタ保存用) */
        const val CARD_COMPANY_CODE_RELATED_KEY: String = "cardCompanyCodeRelatedKey"
        /** カード会社名 */
        const val CARD_COMPANY_NAME: String = "cardCompanyName"
        /** カード会社情報(JSON文字列） */
        const val CARD_COMPANY_INFO: String = "cardCompanyInfo"
        /** カード会社共通アピールメッセージ */
        const val CARD_COMPANY_INFO_MSG: String = "cardCompanyInfoMsg"
        /** カード会社個別アピールメッセージ */
        const val CARD_COMPANY_INFO_DETAILS: String = "cardCompanyInfoDetails"
        /** カード会社スキーマバージョン */
        const val CARD_COMPANY_SCHEMA_VERSION: String = "cardCompanySchemaVersion"

        /* カード会社設定 */
        /** カード会社ショートカット設定 */
        const val CONFIG_SHORTCUT: String = "configShortCut"
        /** カード会社登録設定 */
        const val CONFIG_ADD_CARD: String = "configAddCard"
        /** 自動ログインのカード会社コード */
        const val AUTO_LOGIN_CARD_COMPANY_CODE: String = "cardCompanyCode"
        /** 非表示の保険カード設定 */
        const val CONFIG_NON_DISPLAY_INSURANCE_CARD: String = "configNonDisplayInsuranceCard"
        /** インセンティブカード設定 */
        const val CONFIG_INCENTIVE_CARD: String = "configIncentiveCard"
        /* 認証・認可ステータス */
        /** デビット 認証済みフラグ */
        const val AUTH_DEBIT_FLG: String = "authDebitFlg"
        /** クレジット 認証済みフラグ */
        const val AUTH_CREDIT_FLG: String = "fauthCreditFlg"
        /** プリペイド 認証済みフラグ */
        const val AUTH_PREPAID_FLG: String = "authPrepaidFlg"
        /** Vpass 認証済みフラグ */
        const val AUTH_VPASS_FLG: String = "authVpassFlg"
        /** SMBCダイレクト 認証済みフラグ */
        const val AUTH_DIRECT_FLG: String = "authDirectFlg"
        /** FA連携エラーフラグ */
        const val AUTH_FA_ERROR_FLG: String = "authFaErrorFlg"
        /** 認証ステータス（マルチ）*/
        const val AUTH_MULTI_STATUS: String = "authMultiStatus"
        /** 認証ステータス（Fpay）*/
        const val AUTH_FPAY_STATUS: String = "authFpayStatus"
        /** デビット 申込ステータス */
        const val AUTH_DEBIT_APPLICATION_STATUS: String = "authDebitApplicationStatus"
        /** デビット申込ステータス（マルチ）*/
        const val AUTH_BANK_ACCOUNT_STATUS: String = "authBankAccountStatus"
        /** クレジット 申込ステータス */
        const val AUTH_CREDIT_APPLICATION_STATUS: String = "authCreditApplicationStatus"
        /** FA連携 クレジットカード4枚目登録ステータス */
        const val FA_FOURTH_CARD_ADD_STATUS: String = "faFourthCardAddStatus"
        /** Fpay申込ステータス*/
        const val AUTH_FPAY_APPLICATION_STATUS: String = "authFpayApplicationStatus"
        /**
         * It is declared without an explicit type. A const initialised from a string literal is
         * still a String, the same as the typed constants around it.
         */
        const val AUTH_COMMON_ID = "authCommonId"
        /** Fpay利用明細ソートフラグ */
        const val FA_FPAY_USAGE_DETAIL_SORT_FLAG: String = "faFpayUsageDetailSortFlag"
        /** Fpayクレジット申込ステータス */
        const val FA_FPAY_CREDIT_APPLICATION_STATUS: String = "faFpayCreditApplicationStatus"
        /** Fpayプリペイドカード存在 */
        const val FA_FPAY_PREPAID_EXISTS: String = "faFpayPrepaidExists"
        /** Fpay使用詳細月設定 */
        const val FA_FPAY_USAGE_DETAIL_CURRENT_MONTH: String = "faFpayUsageDetailCurrentMonth"
        /** Fpay使用詳細カレンダー要否 */
        const val FA_FPAY_USAGE_DETAIL_NEED_CALENDAR: String = "faFpayUsageDetailNeedCalendar"
        /**
         * The CONFIG_ keys mostly follow one text pattern, "config" plus the capitalised rest of
         * the name; for example, CONFIG_CASHING stores "configCashing". The exceptions are noted
         * where they occur.
         */
        const val CONFIG_CASHING: String = "configCashing"
        /** クレジット自己決定権設定 */
        const val CONFIG_CREDIT_SELF_CONTROL: String = "configCreditSelfControl"
        /** CS・REVO・IREI表示設定 */
        const val CONFIG_CS_REVO_IREI: String = "configCsRevoIrei"
        /** VJA利用枠表示設定 */
        const val CONFIG_VJA_USAGE_LIMIT: String = "configVjaUsageLimit"
        /** 引き上げカードに変更設定 */
        const val CONFIG_INCREASE_CARD_LIMIT: String = "configIncreaseCardLimit"
        /** オリーブ利用ランクアップダウン設定 */
        const val CONFIG_OLIVE_RANK_UP_DOWN: String = "configOliveRankUpDown "
        const val CONFIG_OLIVE_PREFERRED_CARD: String = "configOlivePreferredCard"
        /** セディナログイン */
        const val CONFIG_CEDYNA_LOGIN: String = "configCedynaLogin"
        /** 一覧ポイント/マイルがい数 */
        const val CONFIG_POINT: String = "configPoint"
        /** 一覧プリペイドカード表示 */
        const val CONFIG_PREPAID: String = "configPrepaid"
        /** Vpass 一般カード未登録フラグ */
        const val CONFIG_NUMBERLESS_CARD: String = "configNumberlessCard"
        /** Vpass ステータス未登録フラグ */
        const val CONFIG_NUMBERLESS_ACTIVATE: String = "configNumberlessActivate"
        /** 利用枠確認表示設定 */
        const val CONFIG_USAGE_LIMIT: String = "configUsageLimit"
        /** 利用枠お知らせ対象カード設定 */
        const val CONFIG_UPPER_LIMIT_NOTIFICATION: String =
            "configUpperLimitNotification"
        /** 月間利用額お知らせの選択可カード */
        const val CONFIG_USAGE_NOTIFICATION: String = "configUsageNotification"
        /** 1. 店舗アプリ起動設定(画面・ポップアップ表示有無)　*/
        const val CONFIG_MYSHOP: String = "configMyshop"
        /**1. 店舗アプリ起動設定(画面・ポップアップ表示有無)さらに2. タブ遷移設定(機能毎表示有無)*/
        const val CONFIG_MYSHOP_CARD: String = "configMyshopCard"
        /** cedynapointカード/pontaカードトップ画面自動遷移設定　*/
        const val CONFIG_CEDYNA_TRANSFER: String = "configCedynaTransfer"
        /**
         * From here down to the register-flag key, the config keys carry no KDoc. Their texts
         * follow the config-prefix pattern, except for the four feedback keys just below.
         */
        const val CONFIG_AUTO_LOCK_SMS_AUTH: String = "configAutoLockSmsAuth"
        const val CONFIG_AUTO_LOCK_TEL_AUTH: String = "configAutoLockTelAuth"
        const val CONFIG_CONTENT: String = "configContent"
        const val CONFIG_EMERGENCY_MESSAGE: String = "configEmergencyMessage"
        const val CONFIG_EMERGENCY_MESSAGE_KEY: String = "configEmergencyMessageKey"
        const val CONFIG_FAMILY_POINT_CARD: String = "configFamilyPointCard"
        /**
         * The four feedback keys drop the "config" prefix: their texts are "displayInterval",
         * "storeReviewMode", "storeReviewMessage" and "totalLogin". Any lookup that assumes
         * config-prefixed texts will miss these rows.
         */
        const val CONFIG_FEEDBACK_DISPLAY_INTERVAL: String = "displayInterval"
        const val CONFIG_FEEDBACK_REVIEW_MODE: String = "storeReviewMode"
        const val CONFIG_FEEDBACK_STORE_REVIEW_MESSAGE: String = "storeReviewMessage"
        /**
         * The text "totalLogin" is distinct from TOTAL_LOGIN_COUNT's "totalLoginCount", so the two
         * counts live in separate rows. Writing one leaves the other as it was stored.
         */
        const val CONFIG_FEEDBACK_TOTAL_LOGIN: String = "totalLogin"
        const val CONFIG_FREE_INSURANCE_CARD: String = "configFreeInsuranceCard"
        /**
         * The constant name runs the word together, but the stored text capitalises it as
         * "configGooglePay", the same spelling the next two keys use.
         */
        const val CONFIG_GOOGLEPAY: String = "configGooglePay"
        const val CONFIG_GOOGLE_PAY_SMS_AUTH: String = "configGooglePaySmsAuth"
        const val CONFIG_GOOGLE_PAY_TEL_AUTH: String = "configGooglePayTelAuth"
        const val CONFIG_GROUP_INCENTIVE: String = "configGroupIncentive"
        const val CONFIG_INSURANCE: String = "configInsurance"
        const val CONFIG_KOKOIKO: String = "configKokoiko"
        const val CONFIG_MOBIT: String = "configMobit"
        const val CONFIG_NEW_CASH_BACK: String = "configNewCashBack"
        const val CONFIG_NOT_DISP_STAMP_CARD: String = "configNotDispStampCard"
        const val CONFIG_PFM: String = "configPfm"
        const val CONFIG_PRIVACY_POLICY: String = "configPrivacyPolicy"
        const val CONFIG_PRIVACY_POLICY_URL: String = "configPrivacyPolicyUrl"
        const val CONFIG_PUM: String = "configPum"
        const val CONFIG_REVO: String = "configRevo"
        const val CONFIG_SBI_MINI_APP: String = "configSbiMiniApp"
        /**
         * The constant name abbreviates its last word, while the stored text spells it out in
         * full, so search stored rows by the text, not by the name.
         */
        const val CONFIG_SBI_SEC: String = "configSbiSecurities"
        const val CONFIG_SBI_VPOINT_INDUCTION: String = "configSbiVpointInduction"
        const val CONFIG_SMBC_DIRECT: String = "configSmbcDirect"
        const val CONFIG_SMBC_ID: String = "configSmbcId"
        const val CONFIG_STAMP: String = "configStamp"
        const val CONFIG_VERSION_UP_MESSAGE: String = "configVersionUpMessage"
        const val CONFIG_VERSION_UP_MODE: String = "configVersionUpMode"
        /**
         * This text starts with its own prefix rather than "config", unlike the rest of this
         * block, even though the name contains CONFIG.
         */
        const val VISA_CONFIG_REGISTER_FLAG: String = "visaConfigRegisterFlag"

        /* その他のアプリ用設定値 */
        /**ログイン 経過時間設定*/
        const val TOGGLE_SETTING: String = "toggleSetting"
        /**最後にログインした経過時間*/
        const val LAST_LOGIN_TIMESTAMP: String = "lastLoginTimestamp"
        const val TOTAL_LOGIN_COUNT: String = "totalLoginCount"
        /** Vpassログイントグル選択 */
        const val IS_TOGGLE_ON: String = "isToggleOn"
        /** セディナログイントグル選択 */
        const val IS_CEDYNA_TOGGLE_ON: String = "isCedynaToggleOn"
        /**
         * The text capitalises the O in "HandOver". Realm string comparison is case-sensitive by
         * default, so only that exact casing matches stored rows.
         */
        const val IS_CEDYNA_HANDOVER: String = "isCedynaHandOver"
        /**パスコード設定*/
        const val PASSCODE: String = "passcode"
        /** セディナパスコード設定 */
        const val CEDYNA_PASSCODE: String = "cedynaPasscode"
        /**パスコードロックして閉じるフラグ*/
        const val PASSCODE_CLOSE: String = "passCodeClose"
        /** セディナログインをとじるフラグ */
        const val CEDYNA_LOGIN_CLOSE: String = "cedynaLoginClose"
        /**アプリチュートリアル完了フラグ*/
        const val TUTORIAL_APP_COMPLETED: String = "completedAppTutorial"
        /**セディナログイン方法*/
        const val CEDYNA_LOGIN_OPTION: String = "cedynaLoginOption"
        /**
         * This plain id key, and the saved, temporary and login-setting id keys below, are four
         * separate rows. Each of the last three has its own snake_case IV key text alongside it,
         * so writing one id never updates another.
         */
        const val CEDYNAVI_ID: String = "cedynaviId"
        /** 保存するセディナID用トークン*/
        const val SAVE_CEDYNA_ID_IV_KEY: String = "save_cedyna_id_iv_key"
        /**保存するセディナID */
        const val SAVE_CEDYNAVI_ID: String = "saveCedynaviId"
        /**一時的なセディナID */
        const val TEMP_CEDYNAVI_ID: String = "tempCedynaviId"
        /**一時的なセディナIDキー*/
        const val TEMP_CEDYNA_ID_IV_KEY: String = "temp_cedyna_id_iv_key"
        /** ログイン設定画面でのセディナID */
        const val LOGIN_SETTING_CEDYNAVI_ID: String = "loginSettingCedynaviId"
        /** 保存するセディナID iv */
        const val LOGIN_SETTING_CEDYNAVI_ID_IV_KEY: String =
            "login_setting_cedynavi_id_iv_key"
        /** セディナIDのIV */
        const val CEDYNA_ID_IV_KEY: String = "cedyna_id_iv_key"
        /**新着メールフラグ*/
        const val NEW_MESSAGE_FLAG: String = "newMessageFlag"
        /** セディナ新着メールフラグ */
        const val CEDYNA_NEW_MESSAGE_RECEIVED_FLAG: String = "cedynaNewMessageRevceivedFlag"
        /**セディナ新着メール未閲読フラグ*/
        const val CEDYNA_VIEW_MESSAGE_BADGE_FLAG: String = "cedynaViewMessageBadgeFlag"
        /**配信センター表示フラグオン*/
        const val NOTIFICATION_CENTER_FLAG: String = "notificationCenterFlag"
        /** セディナ配信センター表示フラグ */
        const val CEDYNA_NOTIFICATION_CENTER_FLAG: String = "cedynaNotificationCenterFlag"
        /**配信センター詳細画面ID*/
        const val NOTIFICATION_CENTER_ID: String = "notificationCenterId"
        /** セディナ配信センター詳細画面ID */
        const val CEDYNA_NOTIFICATION_CENTER_ID: String = "cedynaNotificationCenterId"
        /**配信センター詳細画面タイプ*/
        const val NOTIFICATION_CENTER_TYPE: String = "notificationCenterType"
        /**
         * The declaration is split across two lines only for width. The stored text is the single
         * literal on the following line.
         */
        const val NOTIFICATION_CENTER_NEED_PUSH_DETAIL_DIALOG_FLAG: String =
            "notificationCenterNeedPushDetailDialogFlag"
        /** セディナ配信センター詳細画面タイプ */
        const val CEDYNA_NOTIFICATION_CENTER_TYPE: String = "cedynaNotificationCenterType"
        /**配信センター詳細画面URL*/
        const val CEDYNA_NOTIFICATION_CENTER_URL: String = "cedynaNotificationCenterUrl"
        /**配信センターLabel*/
        const val CEDYNA_NOTIFICATION_CENTER_LABEL: String = "cedynaNotificationCenterLabel"
        /**配信センター画面遷移方式*/
        const val CEDYNA_NOTIFICATION_CENTER_TRANSITION_TYPE: String = "cedynaNotificationCenterTransitionType"
        /**配信センター開くアプリ*/
        const val CEDYNA_NOTIFICATION_CENTER_LINE_TYPE: String = "cedynaNotificationCenterLineType"
        /**配信センター詳細表示規程*/
        const val CEDYNA_NOTIFICATION_CENTER_VIEW: String = "cedynaNotificationCenterView"
        /**配信センター再取得フラグ*/
        const val CEDYNA_MESSAGE_REACQUISITION_FLAG: String = "cedynaNewMessageFlag"
        /**配信センター詳細画面タイプコード1*/
        const val CEDYNA_NOTIFICATION_CENTER_CODE1: String = "cedynaNotificationCenterCode1"
        /**配信センター詳細画面タイプコード2*/
        const val CEDYNA_NOTIFICATION_CENTER_CODE2: String = "cedynaNotificationCenterCode2"
        const val CEDYNA_NOTIFY_INFO: String = "cedynaNotifyInfo"
        /**
         * The text is the preceding key's text with "Day" appended. They are two independent rows,
         * and nothing in this class keeps them in step.
         */
        const val CEDYNA_NOTIFY_INFO_DAY: String = "cedynaNotifyInfoDay"
        /**tid連動キー*/
        const val TID_LINKING_KEY: String = "TidLinkingKey"
        /** メール登録促進未表示状態 */
        const val SBI_VPOINT_INDUCTION_SHOWN: String = "sbiVpointInductionShown"
        /** メール登録促進タップフラグ */
        const val FA_VPOINT_POPUP_FLAG: String = "faVpointPopupFlag"
        /**Vpass アプリ内メール送信完了フラグ*/
        const val VPASS_EMAIL_SEND: String = "vpassEmailSend"
        /**Vpass (WEB利用)メールアドレス登録状態フラグ*/
        const val WEB_EMAIL_ADDRESS: String = "webEmailAddress"
        /** Vpass メールアドレス */
        const val VPASS_EMAIL_ADDRESS: String = "vpassEmailAddress"
        /**WEB利用ユーザーID*/
        const val WEB_USER_ID: String = "webUserId"
        /**WEB利用ユーザーIDハッシュ*/
        const val WEB_USER_ID_HASH: String = "webUserIdHash"
        /**WEB利用ユーザーIDハッシュ生成タイムスタンプ*/
        const val WEB_USER_ID_HASH_TIMESTAMP: String = "webUserIdHashTimestamp"

        /**安心コンシェルアプリ楽ログイン*/
        const val LOGIN_OPTION: String = "loginOption"
        /** デバイス識別子 */
        const val DEVICE_ID: String = "deviceId"
        /** デバイストークン */
        const val DEVICE_TOKEN: String = "deviceToken"
        /**
         * The text equals the name of the outerId property, just as KEY and VALUE equal key and
         * value. These three constants can therefore be passed as field names in Realm queries
         * against this table.
         */
        const val OUTER_ID: String = "outerId"
        /** Key */
        const val KEY: String = "key"
        const val VALUE: String = "value"
        /** 実行中のAPI */
        const val BILLING_REQUEST_KEY: String = "billingRequestKey"
        /** API実行フラグ */
        const val BILLING_REQUEST_WAIT_FLAG: String = "billingRequestWaitFlag"
        const val INQUIRY_BILLING_AMOUNT_API: String = "inquiryBillingAmount"
        const val MULTI_CARD_BILLING_AMOUNT_API: String = "multiCardBillingAmount"
        const val MULTI_CARD_INFO_USER_NAME: String = "multiCardInfoUserName"
        /** 動的リンク表示済みフラグ */
        const val DYNAMIC_LINKS_SHOWN: String = "dynamicLinksShown"
        /** 動的リンク表示（ブラウザ）済みフラグ */
        const val DYNAMIC_LINKS_SHOWN_ON_BROWSER: String = "dynamicLinksShownOnBrowser"
        /** チュートリアル画面遷移 */
        const val TUTORIAL_HOME_EDIT_SHOWN: String = "tutorialHomeEditShown"
        /** ホーム画面のカードリスト ツールチップ表示日 */
        const val HOME_VISIBLE_TOOLTIP_DATE: String = "homeVisibleTooltipDate"
        /**
         * The menu and setting variants differ only in their last word, so each hidden date is
         * kept in its own row, and clearing one does not clear the other.
         */
        const val FA_ID_REGISTRATION_INDUCTION_HIDDEN_DATE_MENU: String =
            "faIdRegistrationInductionHiddenDateMenu"
        const val FA_ID_REGISTRATION_INDUCTION_HIDDEN_DATE_SETTING: String =
            "faIdRegistrationInductionHiddenDateSetting"
        /** チュートリアル経由フラグ */
        const val TUTORIAL_LASTPAGE_ENTER: String = "tutorialLastPageEnter"
        /** チュートリアルホーム画面編集表示フラグ */
        const val TUTORIAL_HOME_EDIT_NEEDED: String = "tutorialHomeEditNeeded"
        /** チュートリアル画面ページ */
        const val TUTORIAL_APP_PAGE: String = "tutorialAppPage"
        /** Deep Link　店舗キャンペーン遷移 */
        const val DEEP_LINK_CAMPAIGN: String = "DeepLinkCampaign"
        /** Deep Link　メール設定遷移 */
        const val DEEP_LINK_MAIL_SETTING: String = "DeepLinkMailSetting"
        /** Deep Link　支払口座設定遷移 */
        const val DEEP_LINK_PAYMENT_ACCOUNT: String = "DeepLinkPaymentAccount"
        const val DEEP_LINK_SHOWN: String = "DeepLinkShown"
        /** 表示自動ログイン支店用表示 */
        const val AUTO_INPUT_TOGGLE_CHANGE: String = "autoInputToggleChange"
        const val RELEASE_COOKIE_SETTING: String = "releaseCookieSetting"
        /**
         * The domain, UA and IP-address setting keys are three separate rows with unrelated texts.
         * None is composed from another, so each must be written on its own.
         */
        const val CONFIGURATION_DOMAIN_SETTING: String = "configurationDomainSetting"
        /** WEBVIEWカスタムUA */
        const val CONFIGURATION_UA_SETTING: String = "configurationUaSetting"
        const val CONFIGURATION_DOMAIN_IP_ADDRESS_SETTING: String =
            "configurationDomainIpAddressSetting"
        /** アプリ起動時に表示する文言を更新する */
        const val NEED_CHANGE_TICKER: String = "needChangeTicker"
        /**
         * Both ticker keys are independent rows beside NEED_CHANGE_TICKER. Setting any one of the
         * three leaves the others exactly as they were stored.
         */
        const val DISPLAY_TICKER_BOTTOM: String = "displayTickerBottom"
        const val TICKER_BOTTOM_SHOWN: String = "tickerBottomShown"

        /** FA情報クリアが必要 */
        const val CLEAR_LINK_FA_ID_NEEDED: String = "clearLinkFaIdNeeded"

        /**
         * Key/Valueの保存フラグ
         * sessionKey: Vpassセッションキー
         * nonLiquidAccountReqFlag: Vpass非リキッド口座申込フラグ
         * cedynaViewMessageBadgeFlag: セディナ新着メール未閲読フラグ
         * isHomeShown:Home画面表示フラグ
         * messageTutorialShown : コンテンツタブのチュートリアル状態フラグ
         * homeInitialPriorityFlag : Home画面表示優先度フラグ
         * idRegistrationStatus : 管理状態フラグ
         * completedPfmTutorial : チュートリアル完了フラグ
         * completedMobileVCardTutorial : チュートリアル完了フラグ
         * completedPrepaidTutorial : プリペイドカードチュートリアル
         * completedCommonPointTutorial : チュートリアル完了フラグ
         * completedCampaignListMenuTutorial : チュートリアル完了フラグ
         * completedUsageLimitTutorial : チュートリアル完了フラグ
         * completedStampSelfControlTutorial : チュートリアル完了フラグ
         * showFpayModeChangeDialog : Fpayモード変更ダイアログ表示状態
         * KeyShouldShowTidLinkDialog : TIDリンクダイアログ表示状態
         * KeyfpayChangePaymentConfirmationDialog：Fpayモード変更ダイアログ表示状態
         * autoScrollHomeSMBCBanner :（認証済みフラグ フラグに関連）SMBCボード用フラグの値を保持 フラグ
         * deviceToken : WebViewに連携するFMCトークン
         * adobeTargetShown ：Adobe Targetでどのメニュー項目を表示済みとするかを管理するフラグ
         * adobeTargetHiddenPeriod ：Adobe Targetでどのメニュー項目を非表示とするかを管理するフラグ
         * connectedMobit : モビット連携状態
         * moneytreeConnectionFlag ： マネーツリー連携状態 旧基盤
         * moneytreeAppApiConnectionFlag : マネーツリー連携状態 AppAPI
         * connectedPrepaid : プリペイド連携状態
         * connectedSbiSec : SBI証券連携状態
         * connectedDirect : SMBCダイレクト連携状態
         * moneytreeNotSinceRequestFlag : マネーツリーAPI呼び出し制御フラグ
         * moneytreeStartedFlag : マネーツリーAPI呼び出し制御フラグ
         * executingSbiSecAssetsAPI : SBI証券API実行中フラグ
         * calenderApiCalled : 家計簿 カレンダーAPI実行フラグ
         * homeWidgetSettingVisible : hideにならないウィジェット(表示必須)に関しては全部falseにする
         * homeWidgetSettingOrder : ホーム編集画面並び順
         * showPrepaidCard : ホーム用プリペイド表示フラグ
         * showBankAccount : ホーム用デビット表示フラグ
         * tutorialUsefulMenuShown : まずはお試しメニューチュートリアルフラグ
         * homeActivateAreaClosed: 「お申し込みして楽しみましょう」閉じるフラグ
         * homeMoneytreeDataLoaded: マネーツリーデータ読み込み済みフラグ
         * sbiPointBannerInvisible : SBIポイントバナー非表示フラグ
         * sbiRedeemBannerInvisible : SBI解約バナー非表示フラグ
         * homeActivateUsageLimitSetting : 「設定する」タップ済フラグ
         * homeRefreshtokenCompleted : 安心アプリ切替（起動時実行）フラグ
         * pfmLoading : Home画面 月収支Web表示切替
         * pfmLoadedData: Home画面 月収支ウイジェット 次回遷移時データ描画に装丁するフラグ
         * pointRefreshFlag : ポイント・マイル画面からHome画面の月末残高反映フラグ
         * pfmCurrentPage : Home画面 月収支 現在ページ
         * openWebBrowser : 保存Web形態リンク利用フラグ
         * newMessageFlag : 新着メールフラグ
         * notificationCenterFlag : 配信センター表示フラグ
         * receivedStampCardListFromAPI : APIリクエスト済みフラグ
         * receivedContentsListFromAPI : APIリクエスト済みフラグ
         * receivedMultiCardsListFromAPI : APIリクエスト済みフラグ
         * receivedPointCampaign : APIリクエスト済みフラグ
         * contentsHomeShowArticle : コンテンツ表示用フラグ
         * prepaidCardsAPINeeded : PrepaidApiリクエストフラグ
         * checkReviewFlag : Googleストアレビュー条件フラグ
         * lastDateReviewDialog : Googleストアレビュー最終ポップ表示日
         * autoKey : 自動ログイン 暗号キー
         * autoInputFaId: 自動ログイン 外部ID
         * autoInputFaPassword : 自動ログイン ID
         * pushNoticeExistenceFlag : Push通知お知らせ存在有無
         * pushNoticeExistenceDate : Push通知お知らせ更新日時
         * pushNoticeAll : Home Push通知お知らせ一覧データ用
         * cardCompanySchemaVersion : カード会社マスタのSchema Version
         * clearPhoneNumberNeeded : SMS・電話番号クリア要否
         * showDirectWidget : Direct直リンクウィジェット用フラグ
         * googlePayTutorialShown : Home画面 GooglePayチュートリアルフラグ
         * cardChangeTapFlag : ホーム用カード切り替えタップフラグ
         * directConnectionImmediateFlag : ID連携直後のDirect遷移の制御用フラグ
         * directAutoOpenFlag : 最初に見つかった非リキッドアカウントが自動オープン済みか判断フラグ
         * homePushNoticeBadgeFlag : home画面Push通知お知らせ未読フラグ
         * biometricTutorialNotShow : Face ID/Touch IDチュートリアルトグルフラグ
         * isSessionTimeOut : マルチセッションタイムアウト
         * biometricBaseTimestamp : FIDO有効化：有効化したログインIDのタイムスタンプ保持用
         * homeAmountVisible : 「残高非表示」フラグ
         * cedynaHomeAmountVisible : 「セディナ貯モア残高非表示」フラグ
         * fpayCreditGroupIncentiveAnimationFlag : FPAYクレジットのスコア型インセンティブアニメーション表示（更新フラグ）
         * GroupIncentiveAnimationFlag : FPAY＋のスコア型インセンティブアニメーション表示（更新フラグ）
         * fpayDebitGroupIncentiveAnimationFlag : FPAYデビットのスコア型インセンティブアニメーション表示（更新フラグ）
         */
        const val KEY_SHOULD_SHOW_FPAY_CHANGE_PAYMENT_CONFIRMATION_DIALOG: String =
            "KeyfpayChangePaymentConfirmationDialog"
        /**
         * The text begins with a capital "Key", as the preceding constant's text does. The KDoc
         * list above shows both with that same casing, which stored rows must match.
         */
        const val KEY_SHOULD_SHOW_TID_LINK_DIALOG: String = "KeyShouldShowTidLinkDialog"
        /**
         * Unlike most keys from here on, this text does not appear in the KDoc list above. That
         * list is therefore not a complete catalogue of the constants that follow it.
         */
        const val FPAY_PAYMENT_MODE: String = "fpayPaymentMode"
        const val SHOW_FPAY_MODE_CHANGE_DIALOG: String = "showFpayModeChangeDialog"
        const val AUTO_SCROLL_HOME_SMBC_BANNER: String = "autoScrollHomeSMBCBanner"
        const val ADOBE_TARGET_SHOWN: String = "adobeTargetShown"
        const val ADOBE_TARGET_HIDDEN_PERIOD: String = "adobeTargetHiddenPeriod"
        /**
         * This text is also absent from the KDoc list. So are the since-date, monthly-report,
         * Sunday-night, delete-message and menu-list keys further down.
         */
        const val CONNECTION_AUTO_SCROLL_HOME_WIDGET: String = "connectionAutoScrollHomeWidget"
        const val MOBIT_CONNECTION_FLAG: String = "connectedMobit"
        /**
         * The older and the current connection state are two rows with different texts, as the
         * KDoc list records. This class gives no fallback from one to the other when one is
         * missing.
         */
        const val MONEYTREE_CONNECTION_OLD_FLAG: String = "moneytreeConnectionFlag"
        const val MONEYTREE_CONNECTION_FLAG: String = "moneytreeAppApiConnectionFlag"
        const val PREPAID_CONNECTION_FLAG: String = "connectedPrepaid"
        const val SBI_SEC_CONNECTION_FLAG: String = "connectedSbiSec"
        const val DIRECT_CONNECTION_FLAG: String = "connectedDirect"
        const val MONEYTREE_NOT_SINCE_REQUEST_FLAG: String = "moneytreeNotSinceRequestFlag"
        const val MONEYTREE_STARTED_FLAG: String = "moneytreeStartedFlag"
        const val MONEYTREE_SINCE_DATE: String = "moneytreeSinceDate"
        const val MONEYTREE_MONTHLY_REPORT_NOTIFICATION_SETTING: String =
            "moneytreeMonthlyReportNotificationSetting"
        /**
         * The name and the text order their words differently: the name ends in EXECUTING_FLAG,
         * while the text puts "executing" first and ends in "API".
         */
        const val SBI_SEC_ASSETS_API_EXECUTING_FLAG: String = "executingSbiSecAssetsAPI"
        const val CEDYNA_CALENDER_API_CALLED: String = "calenderApiCalled"
        const val NON_LIQUID_ACCOUNT_REQ_FLAG: String = "nonLiquidAccountReqFlag"
        const val BANK_ACCOUNT_SUNDAY_NIGHT_FLAG: String = "bankAccountSundayNightFlag"
        const val NEED_SHOW_DELETE_DIRECT_MESSAGE: String = "needShowDeleteDirectMessage"
        const val IS_HOME_SHOWN: String = "isHomeShown"
        const val HOME_SHOW_PREPAID_CARD: String = "showPrepaidCard"
        const val HOME_SHOW_BANK_ACCOUNT: String = "showBankAccount"
        /**
         * The HOME_VISIBLE_ texts all start with "visible" and end in "Flag", such as
         * "visiblePrepaidCardFlag". The HOME_SHOW_ texts above, "showPrepaidCard" and
         * "showBankAccount", have neither.
         */
        const val HOME_VISIBLE_PREPAID_CARD: String = "visiblePrepaidCardFlag"
        const val HOME_VISIBLE_BANK_ACCOUNT: String = "visibleBankAccountFlag"
        const val HOME_VISIBLE_MONEY_TREE: String = "visibleMoneyTreeAccountFlag"
        const val HOME_VISIBLE_CONTENT: String = "visibleContentFlag"
        const val HOME_VISIBLE_SBI_SEC: String = "visibleSbiSecFlag"
        /**
         * The text capitalises "TimeOut", although the constant name writes TIMEOUT as one word.
         */
        const val IS_SESSION_TIMEOUT: String = "isSessionTimeOut"
        const val HOME_VISIBLE_MOBIT: String = "visibleMobitFlag"
        const val HOME_INITIAL_PRIORITY_FLAG: String = "homeInitialPriorityFlag"
        const val HOME_PUSH_NOTICE_BADGE_FLAG: String = "homePushNoticeBadgeFlag"
        const val HOME_MONEYTREE_DATA_LOADED: String = "homeMoneytreeDataLoaded"
        const val SBI_POINT_BANNER_INVISIBLE: String = "sbiPointBannerInvisible"
        const val SBI_REDEEM_BANNER_INVISIBLE: String = "sbiRedeemBannerInvisible"
        const val HOME_WIDGET_SETTING_VISIBLE: String = "homeWidgetSettingVisible"
        /**
         * Widget order and widget visibility are two separate rows. Each holds a single String; if
         * that String is bracketed list text, getValueList turns it back into its items.
         */
        const val HOME_WIDGET_SETTING_ORDER: String = "homeWidgetSettingOrder"
        const val HOME_ACTIVATE_AREA_CLOSED: String = "homeActivateAreaClosed"
        const val HOME_ACTIVATE_USAGE_LIMIT_SETTING: String = "homeActivateUsageLimitSetting"
        const val HOME_REFRESHTOKEN_COMPLETED: String = "homeRefreshtokenCompleted"
        const val ID_REGISTRATION_STATUS: String = "idRegistrationStatus"
        const val NEEDS_MENU_LIST: String = "needsMenuList"
        const val NEEDS_SUB_MENU_LIST: String = "needsSubMenuList"
        const val PFM_LOADING: String = "pfmLoading"
        const val POINT_REFRESH_FLAG: String = "pointRefreshFlag"
        const val PFM_CURRENT_PAGE: String = "pfmCurrentPage"
        const val OPEN_WEB_BROWSER: String = "openWebBrowser"
        /**
         * The name reads STAMPCARD, while the text is "receivedStampCardListFromAPI". The other
         * received-from-API keys just below share that text pattern.
         */
        const val STAMPCARD_RECEIVED_API_FLAG: String = "receivedStampCardListFromAPI"
        const val STAMP_CARDS_TOTAL_STATUS: String = "stampCardsTotalStatus"
        const val CONTENTS_RECEIVED_API_FLAG: String = "receivedContentsListFromAPI"
        const val MULTICARDS_RECEIVED_API_FLAG: String = "receivedMultiCardsListFromAPI"
        const val POINT_CAMPAIGN_RECEIVED_FLAG: String = "receivedPointCampaign"
        const val CONTENTS_HOME_SHOW_ARTICLE: String = "contentsHomeShowArticle"
        const val PREPAID_CARDS_API_NEEDED: String = "prepaidCardsAPINeeded"
        /**
         * The text reverses the name's word order: REVIEW_CHECK_FLAG stores "checkReviewFlag".
         */
        const val REVIEW_CHECK_FLAG: String = "checkReviewFlag"
        const val LAST_DATE_REVIEW_DIALOG: String = "lastDateReviewDialog"
        const val AUTO_INPUT_FA_ID: String = "autoInputFaId"
        const val AUTO_INPUT_FA_PASSWORD: String = "autoInputFaPassword"
        /**
         * The wallet token, parameter and id keys below are ordinary rows. This class stores
         * whatever text it is given for them unchanged.
         */
        const val GOOGLE_PAY_TOKEN: String = "googlePayToken"
        const val GOOGLE_PAY_ENCRYPTION_PARAM: String = "googlePayEncryptionParam"
        const val GOOGLE_PAY_WALLET_ID: String = "googlePayWalletId"
        const val GOOGLE_PAY_HARDWARE_ID: String = "googlePayHardwareId"
        const val GOOGLE_PAY_RUNNING_CONFIG: String = "googlePayRunningConfig"
        const val PUSH_NOTICE_EXISTENCE_FLAG: String = "pushNoticeExistenceFlag"
        const val PUSH_NOTICE_EXISTENCE_DATE: String = "pushNoticeExistenceDate"
        const val PUSH_NOTICE_ALL: String = "pushNoticeAll"
        const val CLEAR_PHONE_NUMBER_NEEDED: String = "clearPhoneNumberNeeded"
        const val DIRECT_CONNECTION_IMMEDIATE_FLAG: String = "directConnectionImmediateFlag"
        const val DIRECT_AUTO_OPEN_FLAG: String = "directAutoOpenFlag"
        const val SHOW_DIRECT_WIDGET: String = "showDirectWidget"
        const val GOOGLE_PAY_TUTORIAL_SHOWN: String = "googlePayTutorialShown"
        const val CARD_CHANGE_TAP_FLAG: String = "cardChangeTapFlag"
        /**
         * It is declared without an explicit type, as are most constants from here to the end.
         * Each is still a const String.
         */
        const val SHOULDER_HACK_NOT_SHOW = "shoulderHackNotShow"
        /** 生体認証チュートリアルを既読かどうかのフラグ */
        const val BIOMETRIC_TUTORIAL_NOT_SHOW = "biometricTutorialNotShow"
        const val CEDYNA_BIOMETRIC_TUTORIAL_NOT_SHOW = "cedynaBiometricTutorialNotShow"
        /** 通知設定 */
        const val NOTIFICATION_SETTING = "notificationSetting"
        /** 端末位置情報の利用許可状態 */
        const val LOCATION_SETTING = "locationSetting"
        /** プッシュ通知の強制ログアウト対応 */
        const val COMPANY_CODE_IN_PUSH_NOTICE = "companyCodeInPushNotice"
        /** FPAY表示/非表示設定 */
        const val FPAY_GOOGLE_PAY_VISIBLE = "fpayGooglePayVisible"
        /** FPAY表示/非表示設定 ホーム用 */
        const val FPAY_GOOGLE_PAY_ERROR_FOR_HOME = "fpayGooglePayErrorForHome"
        /** FPAY表示/非表示設定 Fpay画面で使う中核の調整 */
        const val FPAY_GOOGLE_PAY_ERROR_STAY = "fpayGooglePayErrorStay"
        /** FPAY BottomSheetに表示メッセージ */
        const val FPAY_TOP_INFO_AREA_SHOWN = "fpayTopInfoAreaShown"

        const val FA_ID_BANK_ACCOUNT_POPUP_SHOWN = "faIdBankAccountPopupShown"
        /**
         * The tutorial-completed keys down to the stamp one put COMPLETED either first or last in
         * their names. All of their texts, however, start with "completed".
         */
        const val CAMPAIGN_LIST_MENU_TUTORIAL_COMPLETED = "completedCampaignListMenuTutorial"
        /**
         * 恒久利用枠上昇チュートリアル完了フラグ
         */
        const val USAGE_LIMIT_TUTORIAL_COMPLETED = "completedUsageLimitTutorial"
        const val TUTORIAL_PFM_COMPLETED = "completedPfmTutorial"
        const val TUTORIAL_MOBILE_V_CARD_COMPLETED = "completedMobileVCardTutorial"
        const val PREPAID_TUTORIAL_COMPLETED = "completedPrepaidTutorial"
        const val TUTORIAL_COMMON_POINT_COMPLETED = "completedCommonPointTutorial"
        const val STAMP_SELF_CONTROL_TUTORIAL_COMPLETED = "completedStampSelfControlTutorial"

        const val PFM_CLIP_TUTORIAL_SHOW = "showPFMClipTutorial"//入力クリップチュートリアル表示済み * 表示時はTrue

        /** マイショップ */
        const val CONFIG_STORE_URL = "storeUrl"
        /**
         * Despite their CONFIG_ names, the store keys drop the "config" prefix: their texts are
         * "storeUrl" and "storePopupLabel".
         */
        const val CONFIG_STORE_POPUP_LABEL = "storePopupLabel"
        const val USAGE_LIMIT_CLEAR_PHONE_NUMBER_NEEDED = "usageLimitClearPhoneNumberNeeded"
        const val USAGE_LIMIT_API_EXECUTING = "usageLimitApiExecuting"
        /**  利用枠 */
        const val USAGE_LIMIT_TEMP_OFF_TIMER_IS_FROM_DETAIL = "usageLimitTempOffTimerIsFromDetail"
        /**
         * The start time and the remaining time are each stored as text. This class neither parses
         * them nor checks that they agree with each other.
         */
        const val USAGE_LIMIT_TEMP_OFF_START_TIME = "usageLimitTempOffStartTime"
        const val USAGE_LIMIT_TEMP_OFF_REMAINING_TIME = "usageLimitTempOffRemainingTime"
        const val USAGE_LIMIT_RESEND_SMS_CODE_NEEDED = "usageLimitResendSmsCodeNeeded"
        const val USAGE_LIMIT_MAIL_ERROR_URL = "usageLimitMailErrorUrl"
        /**
         * The text is just "notificationInduction", without the usage-limit prefix. The amount and
         * detail variants below do carry their own prefixes in their texts.
         */
        const val USAGE_LIMIT_NOT_DISP_NOTIFICATION_INDUCTION = "notificationInduction"
        const val USAGE_AMOUNT_NOT_DISP_NOTIFICATION_INDUCTION = "usageAmountNotificationInduction"
        const val USAGE_DETAIL_NOT_DISP_NOTIFICATION_INDUCTION = "usageDetailNotificationInduction"
        const val RESEND_CODE_NEEDED = "resendCodeNeeded"

        /**
         * The name and text differ: INFORMATION_TUTORIAL_SHOWN stores "messageTutorialShown".
         */
        const val INFORMATION_TUTORIAL_SHOWN = "messageTutorialShown"
        /**
         * The text reverses the name: PFM_DATA_LOADED stores "pfmLoadedData".
         */
        const val PFM_DATA_LOADED = "pfmLoadedData"

        /** APIリクエスト日 */
        const val CONTENTS_API_LAST_SUCCESS = "contentsApiLastSuccess"
        const val STAMP_CARD_API_LAST_SUCCESS = "stampCardApiLastSuccess"

        /** FPAY グループインセンティブタップフラグ */
        const val GROUP_INCENTIVE_ANIMATION_FLAG = "GroupIncentiveAnimationFlag" //スコア型
        const val FPAY_CREDIT_GROUP_INCENTIVE_ANIMATION_FLAG =
            "fpayCreditGroupIncentiveAnimationFlag"
        const val FPAY_DEBIT_GROUP_INCENTIVE_ANIMATION_FLAG = "fpayDebitGroupIncentiveAnimationFlag"

        /** 生体認証を有効化したログインIDのタイムスタンプ */
        const val BIOMETRIC_BASE_TIMESTAMP = "biometricBaseTimestamp"
        /**
         * Each variant of the biometric timestamp has its own row. Writing one variant's timestamp
         * leaves the other's untouched.
         */
        const val CEDYNA_BIOMETRIC_BASE_TIMESTAMP = "cedynaBiometricBaseTimestamp"

        /** パスコードトライ回数 */
        const val VPASS_PASSCODE_TRY_COUNT = "vpassPassCodeTryCount"
        /**
         * Try counts are stored as text like every other value. Updating one means reading it,
         * converting it to a number and writing the new text back. Nothing in this class caps or
         * resets the count.
         */
        const val CEDYNA_PASSCODE_TRY_COUNT = "cedynaPassCodeTryCount"
        const val CEDYNA_CHANGE_PASSCODE_LOGIN_ERROR = "cedynaChangePassCodeLoginError"

        /** チュートリアル画面の表示 */
        const val TUTORIAL_AUTO_LOCK_SHOWN = "tutorialAutoLockShown"
        const val TUTORIAL_USEFUL_MENU_SHOWN = "tutorialUsefulMenuShown"

        const val CREDIT_CARD_DETAIL_SORT_SETTING = "creditCardDetailSortSetting"
        const val CREDIT_CARD_DETAIL_BOTTOM_SHEET_TUTORIAL = "creditCardDetailBottomSheetTutorial"

        /**
         * This is another snake_case text, matching the IV keys earlier rather than the camelCase
         * majority.
         */
        const val CEDYNA_REALM_KEY: String = "cedyna_realm_key"

        /** DISPLAY_ポップアップフラグ トップ画面入退表示 */
        const val DISPLAY_POPUP_TYPE: String = "displayPopupType"

        /** Popupに表示する文字列 */
        const val POPUP_DEEP_LINK: String = "PopupDeepLink"
        /**
         * The popup texts begin with a capital "Popup", as the deep-link key texts earlier begin
         * with "DeepLink".
         */
        const val POPUP_DYNAMIC_LINK: String = "PopupDynamicLink"
        const val POPUP_PUSH: String = "PopupPush"

        /**ログイン画面フラグ */
        const val NOW_LOGIN_TYPE: String = "NowLoginType"

        /**「残高非表示」フラグ*/
        const val HOME_AMOUNT_VISIBLE: String = "homeAmountVisible"
        /**「セディナ貯モア残高非表示」フラグ*/
        const val CEDYNA_HOME_AMOUNT_VISIBLE: String = "cedynaHomeAmountVisible"

        /** Home画面の右下に表示するお知らせを機能ごとに表示・非表示を切り替えるキー*/
        const val CONFIG_NOTICE_TIMESTAMP: String = "configNoticeTimestamp"

        const val CONFIG_FPAY_TOP = "configFpayTop"

        /**
         * These card-level config keys return to the "config" plus capitalised-name pattern; for
         * example, CONFIG_CREDIT_CARD_INFO_INQUIRY stores "configCreditCardInfoInquiry".
         */
        const val CONFIG_FPAY_CARD = "configFpayCard"
        const val CONFIG_FPAY_CARD_INFO_INQUIRY = "configFpayCardInfoInquiry"
        const val CONFIG_FPAY_GOOGLE_PAY = "configFpayGooglePay"
        const val CONFIG_FPAY_USAGE_LIMIT = "configFpayUsageLimit"
        const val CONFIG_CREDIT_CARD = "configCreditCard"
        const val CONFIG_CREDIT_CARD_GOOGLE_PAY = "configCreditCardGooglePay"
        const val CONFIG_CREDIT_CARD_INFO_INQUIRY = "configCreditCardInfoInquiry"
        const val CONFIG_DEBIT_GOOGLE_PAY = "configDebitGooglePay"

        /** 直接「おまとめカード」に変更する（ホームで変更）*/
        const val CONFIG_PREFERRED_CARD = "configPreferredCard"
        /** 台数制限超えたらFPAY+表示*/
        const val CONFIG_PREFERRED = "configPreferred"
    }

    /** メンバ変数 */
    @PrimaryKey
    /** 主キ－ */
    var primaryKey: String? = null
    /** キ－ */
    var key: String? = null
    /** 値 */
    var value: String? = null
    /** 補足ID */
    var outerId: String? = null

    /** コンストラクター */
    constructor()

    @JvmOverloads
    constructor(
        _key: String?,
        _value: String?,
        _outerId: String? = ""
    ) {
        // Both parts go through %s with one space between them. Key "deviceId" with outerId "u1"
        // gives primaryKey "deviceId u1". Because String.format writes null as the text "null",
        // key "passcode" with a null outerId gives "passcode null". Two rows with the same key and
        // outerId share a primary key, so they address the same row. The same key with different
        // outerIds makes distinct rows.
        primaryKey = String.format("%s %s", _key, _outerId)
        // The three fields keep the arguments as passed. A null outerId stays null here even
        // though primaryKey spells it "null", so a query on outerId and a query on primaryKey must
        // be written differently for that case.
        key = _key
        value = _value
        outerId = _outerId
    }

    constructor(
        _key: String?,
        _value: String?,
        _first: String?,
        _second: String?,
    ) : this(_key, _value, String.format("%s-%s", _first, _second))

    /**
     * It reads value as list text. It strips every "[" and "]" wherever they appear, trims the
     * outer whitespace, and splits at each comma. For example, "[a, b ,c]" becomes "a, b ,c" and
     * then ["a", "b", "c"]. Items that themselves contain commas or brackets do not come back
     * intact.
     */
    fun getValueList(): List<String> {
        // The regex takes up any spaces on both sides of each comma, so "[x,   y]" yields "x" and
        // "y". trim only affects the two outer ends, so inner spacing is removed by the split
        // alone.
        val list = this.value?.replace("[", "")?.replace("]", "")?.trim()?.split(Regex("\\s*,\\s*"))
        // The parts are spread into listOf and copied into a new ArrayList. The caller therefore
        // gets its own mutable list, typed as List, and changing it does not alter value.
        return ArrayList(listOf(*list!!.toTypedArray()))
    }
}
