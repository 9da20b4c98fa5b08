package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mediator that routes each model class in this module to its generated proxy. Every model class
 * the module accepts needs its own branch in the dispatch below. A class without a branch reaches
 * the final else and fails at run time, not at compile time.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds an object of the requested model type from a JSON object, or updates one, in the
     * given Realm. The JSON work is done entirely by the matching proxy. This method only picks
     * the proxy and types the result as E. A JSONException from the proxy is not caught here and
     * reaches the caller unchanged. The update flag is passed through untouched, so its meaning is
     * defined by each proxy, not by this method.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Validates the class before any branch runs, so a bad argument is reported here rather
        // than by the clazz.equals calls below.
        checkClass(clazz);

        // Matching uses equals on the exact Class object, not isAssignableFrom. A subclass of a
        // model class, including a proxy subclass, matches no branch and falls through to the
        // final else. Because every test is exact, the order of the branches does not change which
        // proxy is chosen. This is why a Row type can sit before its parent-named type without
        // shadowing it. The chain has 81 branches and is searched linearly. A class matched by the
        // last branch costs 81 equals calls before its proxy runs, and an unknown class costs the
        // same before failing.
        if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.WPointRO.class)) {
            // Each proxy's static method returns the concrete model type. The clazz.cast converts
            // that to E without an unchecked warning. The cast cannot fail as long as every branch
            // pairs a class with the proxy generated for that same class. If a model class is
            // copied into a new branch and only the class literal is edited, the old proxy still
            // runs and the cast throws ClassCastException.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.UsefulMenuHistoryRO.class)) {
            // Proxy names follow one pattern: the dots of the model's fully qualified name become
            // underscores, and RealmProxy is appended. A class X in package a.b.c is served by
            // a_b_c_XRealmProxy. When adding a branch, derive the proxy name this way from the
            // class literal on the line above.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.TopInformationRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.SavedCookieRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_SavedCookieRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.PushRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.LinkCardRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.InfoRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardRO.class)) {
            // CreditCardRO and the CreditCardBilling types share a name prefix but are separate
            // classes. Each has its own proxy and its own branch.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRowRO.class)) {
            // Row types are separate model classes with their own proxies. Building a parent from
            // JSON does not pass through this row branch, because nested objects are handled
            // inside the parent's proxy.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingMoreRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CommonPointRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaInfoRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRowRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.AvailableAmountRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.VersionUpInfoCedyna.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitFamily.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationSms.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationPhoneNumber.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimit.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.TickerBottom.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.Ticker.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_TickerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.StampCardTransaction.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.StampCard.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.SbiSecAssets.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.RecommendedApp.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardList.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfoList.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PFMCreditCardPayment.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTransactions.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTradeDisplayDto.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTop.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitNotDownloadTradeDto.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitBalance.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointTransaction.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointExpiration.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointAccount.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentTransaction.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentPosition.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInstitution.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTCategory.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountTransaction.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccount.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.FaVpointPoint.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.FaVpoint.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.Contents.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.ConfigBannerInfoList.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTopMenu.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTopBanner.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTop.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaLoginIdInfo.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaLoginCardSwitchData.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendarInfo.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendarDateInfo.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendar.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CardCompany.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.AdobeTarget.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

}
