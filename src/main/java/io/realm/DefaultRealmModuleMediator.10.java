package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/*
 * Dispatches insert operations: resolves the model's concrete class
 * and forwards the insert to the matching generated proxy.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Stores one model object through the proxy whose model class equals the object's concrete
     * class, and returns that proxy's long result unchanged. The cache map is passed through as
     * given, so every proxy insert reached from one call works on the same map. A null object
     * throws NullPointerException when its class is read, before any branch is tried.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // An object Realm already manages is an instance of a proxy subclass that implements
        // RealmObjectProxy, so its superclass is the model class; a plain unmanaged instance is
        // its own model class. Without the unwrap, managed objects would match no branch and every
        // one would reach the exception. Only one level is unwrapped, so a user subclass of a
        // model that is not a proxy keeps its own class and matches nothing.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        
            // Matching uses equals on Class, not isAssignableFrom, so exactly one branch can match
            // and the order of the chain never changes the result. It does change the cost: the
            // chain has 81 branches, so the last listed model is compared 81 times before
            // dispatch, while the first is compared once.
            if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.WPointRO.class)) {
                // The cast cannot fail here. For an unmanaged object its class equals the model
                // class, and for a managed object the proxy is a subclass of it. The same holds in
                // every branch below.
                return com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.WPointRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.UsefulMenuHistoryRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.UsefulMenuHistoryRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.TopInformationRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.TopInformationRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.SavedCookieRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_SavedCookieRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.SavedCookieRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.PushRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.PushRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.LinkCardRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.LinkCardRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.InfoRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.InfoRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CreditCardRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRowRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRowRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingMoreRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingMoreRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CommonPointRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CommonPointRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaInfoRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CedynaInfoRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRowRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRowRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.BankAccountRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.AvailableAmountRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.AvailableAmountRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.VersionUpInfoCedyna.class)) {
                // From here on the classes come from the parent model package rather than the db
                // subpackage. Classes with the same simple name in both packages are still
                // distinct, because the comparison is on the fully qualified class.
                return com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.VersionUpInfoCedyna) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitFamily.class)) {
                return com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.UsageLimitFamily) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationSms.class)) {
                return com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationSms) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationPhoneNumber.class)) {
                return com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationPhoneNumber) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimit.class)) {
                return com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.UsageLimit) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.TickerBottom.class)) {
                return com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.TickerBottom) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.Ticker.class)) {
                return com_tortazo_vpass_shared_library_service_model_TickerRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.Ticker) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.StampCardTransaction.class)) {
                return com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.StampCardTransaction) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.StampCard.class)) {
                return com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.StampCard) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail.class)) {
                return com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.SbiSecAssets.class)) {
                return com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.SbiSecAssets) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.RecommendedApp.class)) {
                return com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.RecommendedApp) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO.class)) {
                // These two classes share a name suffix with the db models above, but they live in
                // a different package, so each needs its own branch and its own proxy.
                return com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PrepaidCardRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardList.class)) {
                return com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PrepaidCardList) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail.class)) {
                return com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfoList.class)) {
                return com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfoList) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo.class)) {
                return com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry.class)) {
                return com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PFMCreditCardPayment.class)) {
                return com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PFMCreditCardPayment) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount.class)) {
                return com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTransactions.class)) {
                return com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MobitTransactions) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTradeDisplayDto.class)) {
                return com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MobitTradeDisplayDto) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTop.class)) {
                return com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MobitTop) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitNotDownloadTradeDto.class)) {
                return com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MobitNotDownloadTradeDto) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitBalance.class)) {
                return com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MobitBalance) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointTransaction.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTPointTransaction) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointExpiration.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTPointExpiration) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointAccount.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTPointAccount) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentTransaction.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTInvestmentTransaction) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentPosition.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTInvestmentPosition) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInstitution.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTInstitution) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTCategory.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTCategory) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountTransaction.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTAccountTransaction) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccount.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTAccount) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.FaVpointPoint.class)) {
                return com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.FaVpointPoint) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.FaVpoint.class)) {
                return com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.FaVpoint) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.Contents.class)) {
                return com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.Contents) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.ConfigBannerInfoList.class)) {
                return com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.ConfigBannerInfoList) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo.class)) {
                return com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTopMenu.class)) {
                return com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaTopMenu) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTopBanner.class)) {
                return com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaTopBanner) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTop.class)) {
                return com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaTop) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaLoginIdInfo.class)) {
                return com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaLoginIdInfo) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaLoginCardSwitchData.class)) {
                return com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaLoginCardSwitchData) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendarInfo.class)) {
                return com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaCalendarInfo) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendarDateInfo.class)) {
                return com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaCalendarDateInfo) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendar.class)) {
                return com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaCalendar) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CardCompany.class)) {
                return com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CardCompany) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber.class)) {
                return com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.AdobeTarget.class)) {
                return com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.AdobeTarget) object, cache);
            
        
        } else {
            // This is reached by any class not listed above: classes outside this module,
            // subclasses of listed models, and any proxy type whose superclass is not itself a
            // listed model. getMissingProxyClassException only builds the throwable, and the throw
            // happens here. No insert is attempted and the cache is left untouched.
            throw getMissingProxyClassException(clazz);
        }
    }
}
