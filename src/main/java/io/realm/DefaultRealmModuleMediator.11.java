package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Iterator;

/**
 * The annotation carries no arguments here; which classes the module covers is governed by the
 * annotation's own defaults.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Picks the generated proxy from the class of the first model, inserts that model,
     * then hands the rest of the iterator to the same proxy.
     */
    @Override
    public void insert(io.realm.Realm realm, java.util.Collection<? extends io.realm.RealmModel> objects) {
        // One iterator serves the whole call. The first element is taken from it here, and the
        // same iterator, already past that element, is handed to the proxy below. Creating a fresh
        // iterator later would make the first element be inserted twice. A null collection fails
        // on this line with NullPointerException.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // A single map is shared by the first-element insert and the bulk insert of the rest, so
        // both see what the other recorded for a model instance. The initial capacity is only a
        // sizing hint. HashMap(100) gets a table of 128 with a resize threshold of 96. Entries
        // added beyond that, for example by related objects, still trigger a resize, which is
        // correct, just slower.
        java.util.HashMap<RealmModel,java.lang.Long> cache = new java.util.HashMap<RealmModel,java.lang.Long>(objects.size());
        // An empty collection does nothing: no class lookup, no exception, and the cache is
        // dropped unused.
        if (iterator.hasNext()) {
            // Consuming the first element here is what lets its runtime class choose the proxy for
            // the whole batch.
            RealmModel object = iterator.next();
            // Managed objects are instances of a proxy subclass that implements RealmObjectProxy,
            // so the model class is one level up. Unmanaged objects are plain model instances and
            // are used as they are. A null first element is not caught here: it reaches getClass()
            // and throws NullPointerException before anything is written.
            Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();

            // Every test uses Class.equals, an exact match, so the order of the branches does not
            // change which one runs. A subclass of a model that is not a proxy matches none of
            // them and ends in the exception below. With 81 model classes, the worst case is 81
            // comparisons in this chain and 81 in the next. That happens once per call, not once
            // per element, because the remaining elements go to the proxy in one call.
            if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.WPointRO.class)) {
                // The cast cannot fail. clazz equals this model class, and the object is either an
                // instance of it or of its proxy subclass. The same holds for every cast in this
                // chain.
                com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.WPointRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.UsefulMenuHistoryRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.UsefulMenuHistoryRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.TopInformationRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.TopInformationRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.SavedCookieRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_SavedCookieRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.SavedCookieRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.PushRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.PushRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.LinkCardRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.LinkCardRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.InfoRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.InfoRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CreditCardRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRowRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRowRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingMoreRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingMoreRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CommonPointRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CommonPointRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaInfoRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CedynaInfoRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRowRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRowRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.BankAccountRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.AvailableAmountRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.AvailableAmountRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.VersionUpInfoCedyna.class)) {
                com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.VersionUpInfoCedyna) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitFamily.class)) {
                com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.UsageLimitFamily) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationSms.class)) {
                com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationSms) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationPhoneNumber.class)) {
                com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationPhoneNumber) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimit.class)) {
                com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.UsageLimit) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.TickerBottom.class)) {
                com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.TickerBottom) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.Ticker.class)) {
                com_tortazo_vpass_shared_library_service_model_TickerRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.Ticker) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.StampCardTransaction.class)) {
                com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.StampCardTransaction) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.StampCard.class)) {
                com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.StampCard) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail.class)) {
                com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.SbiSecAssets.class)) {
                com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.SbiSecAssets) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.RecommendedApp.class)) {
                com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.RecommendedApp) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO.class)) {
                com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardRO.class)) {
                com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PrepaidCardRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardList.class)) {
                com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PrepaidCardList) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail.class)) {
                com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfoList.class)) {
                com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfoList) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo.class)) {
                com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry.class)) {
                com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PFMCreditCardPayment.class)) {
                com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PFMCreditCardPayment) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount.class)) {
                com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTransactions.class)) {
                com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MobitTransactions) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTradeDisplayDto.class)) {
                com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MobitTradeDisplayDto) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTop.class)) {
                com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MobitTop) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitNotDownloadTradeDto.class)) {
                com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MobitNotDownloadTradeDto) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitBalance.class)) {
                com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MobitBalance) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointTransaction.class)) {
                com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTPointTransaction) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointExpiration.class)) {
                com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTPointExpiration) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointAccount.class)) {
                com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTPointAccount) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentTransaction.class)) {
                com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTInvestmentTransaction) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentPosition.class)) {
                com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTInvestmentPosition) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount.class)) {
                com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInstitution.class)) {
                com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTInstitution) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTCategory.class)) {
                com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTCategory) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountTransaction.class)) {
                com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTAccountTransaction) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance.class)) {
                com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail.class)) {
                com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccount.class)) {
                com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTAccount) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.FaVpointPoint.class)) {
                com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.FaVpointPoint) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.FaVpoint.class)) {
                com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.FaVpoint) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.Contents.class)) {
                com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.Contents) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.ConfigBannerInfoList.class)) {
                com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.ConfigBannerInfoList) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo.class)) {
                com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTopMenu.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaTopMenu) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTopBanner.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaTopBanner) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTop.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaTop) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaLoginIdInfo.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaLoginIdInfo) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaLoginCardSwitchData.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaLoginCardSwitchData) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendarInfo.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaCalendarInfo) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendarDateInfo.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaCalendarDateInfo) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendar.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaCalendar) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CardCompany.class)) {
                com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CardCompany) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber.class)) {
                com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.AdobeTarget.class)) {
                com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.AdobeTarget) object, cache);
            } else {
                // This throws before the iterator is read again, so for an unknown first class
                // nothing from the collection has been inserted. The exception is thrown, not
                // returned, so getMissingProxyClassException must yield something throwable.
                throw getMissingProxyClassException(clazz);
            }
            // With a single-element collection the iterator is now exhausted, and this second
            // chain is skipped entirely. The decision rests on hasNext() after the first next(),
            // not on objects.size(). A collection whose size disagrees with its iterator still
            // behaves by what the iterator yields.
            if (iterator.hasNext()) {
                // The class picked from the first element also decides where every remaining
                // element goes. No element after the first is inspected here. Callers must pass a
                // collection of a single model class; elements of other classes are handed to the
                // wrong proxy without any check in this method.
                if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.WPointRO.class)) {
                    // From here the proxy drives the rest of the iterator itself, casting each
                    // element to this model class. The cache already holds the first object's
                    // entry, so a later element that refers to the same instance can reuse it
                    // instead of writing it again.
                    com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.UsefulMenuHistoryRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.TopInformationRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.SavedCookieRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_SavedCookieRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.PushRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.LinkCardRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.InfoRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRowRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingMoreRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CommonPointRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaInfoRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRowRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountRO.class)) {
                    // Every remaining element is given to the BankAccountRO proxy because the
                    // first element was one. Nothing here re-checks the later elements.
                    com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.AvailableAmountRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.VersionUpInfoCedyna.class)) {
                    com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitFamily.class)) {
                    com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationSms.class)) {
                    com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationPhoneNumber.class)) {
                    com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimit.class)) {
                    // This branch must name the same class as the matching branch in the first
                    // chain. If the two chains disagree, the first object is written by one proxy
                    // and the rest by another, or the call throws after a partial insert.
                    com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.TickerBottom.class)) {
                    com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.Ticker.class)) {
                    // Exact matching keeps TickerBottom batches out of this branch, mirroring the
                    // first chain.
                    com_tortazo_vpass_shared_library_service_model_TickerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.StampCardTransaction.class)) {
                    com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.StampCard.class)) {
                    // This mirrors the StampCard branch above. The batch goes to the same proxy
                    // that inserted the first element.
                    com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail.class)) {
                    com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.SbiSecAssets.class)) {
                    com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.RecommendedApp.class)) {
                    com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardRO.class)) {
                    // This mirrors the PrepaidCardRO branch above. The class sets of both chains
                    // must stay in step when a model is added or removed.
                    com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardList.class)) {
                    com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail.class)) {
                    com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfoList.class)) {
                    com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo.class)) {
                    com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry.class)) {
                    com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PFMCreditCardPayment.class)) {
                    com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount.class)) {
                    com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTransactions.class)) {
                    com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTradeDisplayDto.class)) {
                    com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTop.class)) {
                    com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitNotDownloadTradeDto.class)) {
                    com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitBalance.class)) {
                    com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointTransaction.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointExpiration.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointAccount.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentTransaction.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentPosition.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInstitution.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTCategory.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountTransaction.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccount.class)) {
                    // The MTAccount batch is routed to the same proxy as its first element. A
                    // mixed collection starting with an MTAccount sends every later element here
                    // regardless of its class.
                    com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.FaVpointPoint.class)) {
                    com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.FaVpoint.class)) {
                    com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.Contents.class)) {
                    com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.ConfigBannerInfoList.class)) {
                    com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo.class)) {
                    com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTopMenu.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTopBanner.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTop.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaLoginIdInfo.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaLoginCardSwitchData.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendarInfo.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendarDateInfo.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendar.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CardCompany.class)) {
                    com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber.class)) {
                    com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.AdobeTarget.class)) {
                    com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxy.insert(realm, iterator, cache);
                } else {
                    // By the time this line runs, the first object has already been inserted by
                    // the first chain. A class that matched there but is missing here would leave
                    // exactly one row written, followed by an exception. Keep this chain's class
                    // list identical to the first one to rule that out.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
