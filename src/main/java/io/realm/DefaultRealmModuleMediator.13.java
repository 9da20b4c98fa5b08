package io.realm;

import com.tortazo.vpass.shared_library.service.model.AdobeTarget;
import com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber;
import com.tortazo.vpass.shared_library.service.model.CardCompany;
import com.tortazo.vpass.shared_library.service.model.CedynaCalendar;
import com.tortazo.vpass.shared_library.service.model.CedynaCalendarDateInfo;
import com.tortazo.vpass.shared_library.service.model.CedynaCalendarInfo;
import com.tortazo.vpass.shared_library.service.model.CedynaLoginCardSwitchData;
import com.tortazo.vpass.shared_library.service.model.CedynaLoginIdInfo;
import com.tortazo.vpass.shared_library.service.model.CedynaTop;
import com.tortazo.vpass.shared_library.service.model.CedynaTopBanner;
import com.tortazo.vpass.shared_library.service.model.CedynaTopMenu;
import com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo;
import com.tortazo.vpass.shared_library.service.model.ConfigBannerInfoList;
import com.tortazo.vpass.shared_library.service.model.Contents;
import com.tortazo.vpass.shared_library.service.model.FaVpoint;
import com.tortazo.vpass.shared_library.service.model.FaVpointPoint;
import com.tortazo.vpass.shared_library.service.model.MTAccount;
import com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail;
import com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance;
import com.tortazo.vpass.shared_library.service.model.MTAccountTransaction;
import com.tortazo.vpass.shared_library.service.model.MTCategory;
import com.tortazo.vpass.shared_library.service.model.MTInstitution;
import com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount;
import com.tortazo.vpass.shared_library.service.model.MTInvestmentPosition;
import com.tortazo.vpass.shared_library.service.model.MTInvestmentTransaction;
import com.tortazo.vpass.shared_library.service.model.MTPointAccount;
import com.tortazo.vpass.shared_library.service.model.MTPointExpiration;
import com.tortazo.vpass.shared_library.service.model.MTPointTransaction;
import com.tortazo.vpass.shared_library.service.model.MobitBalance;
import com.tortazo.vpass.shared_library.service.model.MobitNotDownloadTradeDto;
import com.tortazo.vpass.shared_library.service.model.MobitTop;
import com.tortazo.vpass.shared_library.service.model.MobitTradeDisplayDto;
import com.tortazo.vpass.shared_library.service.model.MobitTransactions;
import com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount;
import com.tortazo.vpass.shared_library.service.model.PFMCreditCardPayment;
import com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry;
import com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo;
import com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfoList;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardList;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardRO;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO;
import com.tortazo.vpass.shared_library.service.model.RecommendedApp;
import com.tortazo.vpass.shared_library.service.model.SbiSecAssets;
import com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail;
import com.tortazo.vpass.shared_library.service.model.StampCard;
import com.tortazo.vpass.shared_library.service.model.StampCardTransaction;
import com.tortazo.vpass.shared_library.service.model.Ticker;
import com.tortazo.vpass.shared_library.service.model.TickerBottom;
import com.tortazo.vpass.shared_library.service.model.UsageLimit;
import com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationPhoneNumber;
import com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationSms;
import com.tortazo.vpass.shared_library.service.model.UsageLimitFamily;
import com.tortazo.vpass.shared_library.service.model.VersionUpInfoCedyna;
import com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO;
import com.tortazo.vpass.shared_library.service.model.db.AvailableAmountRO;
import com.tortazo.vpass.shared_library.service.model.db.BankAccountRO;
import com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRO;
import com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRowRO;
import com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO;
import com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO;
import com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO;
import com.tortazo.vpass.shared_library.service.model.db.CedynaInfoRO;
import com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO;
import com.tortazo.vpass.shared_library.service.model.db.CommonPointRO;
import com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingMoreRO;
import com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRO;
import com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRowRO;
import com.tortazo.vpass.shared_library.service.model.db.CreditCardRO;
import com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO;
import com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO;
import com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO;
import com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO;
import com.tortazo.vpass.shared_library.service.model.db.InfoRO;
import com.tortazo.vpass.shared_library.service.model.db.LinkCardRO;
import com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO;
import com.tortazo.vpass.shared_library.service.model.db.PushRO;
import com.tortazo.vpass.shared_library.service.model.db.SavedCookieRO;
import com.tortazo.vpass.shared_library.service.model.db.TopInformationRO;
import com.tortazo.vpass.shared_library.service.model.db.UsefulMenuHistoryRO;
import com.tortazo.vpass.shared_library.service.model.db.WPointRO;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.Iterator;

/**
 * Mediator that routes Realm model writes. The insert-or-update dispatch
 * picks the proxy for each model type and hands it the model or the
 * remaining iterator.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every object in the collection, inserting new rows or updating existing ones, by
     * handing them to the proxy for their model type. Only the first element's class is read, so
     * the collection is expected to hold a single model type. The proxy chosen for the first
     * element also receives every later element. The collection must not be null, since iterator()
     * and size() are called on it directly.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared by both write steps below. The first element is
        // taken from it here, so the batch call further down starts at the second element and the
        // first is never written twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Maps model objects to Long values. One map is passed to both write steps, so entries
        // recorded while writing the first element are still visible while the rest are written.
        // The size only sets the initial table, which HashMap rounds up to a power of two. For
        // example, 100 objects give a table of 128 with a resize threshold of 96, so a large
        // collection can still resize once.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // An empty collection returns here without writing anything and without reaching either
        // missing-proxy exception.
        if (iterator.hasNext()) {
            // This consumes the first element, and its class alone decides the branch taken in
            // both chains.
            RealmModel first = iterator.next();
            // Managed objects are instances of generated proxy subclasses that implement
            // RealmObjectProxy, so stepping up one superclass gives the model class the chains
            // compare against. Unmanaged objects are already of the model class and are used as
            // they are. Only one level is stepped up, and every branch matches with equals, not
            // isAssignableFrom. An unmanaged subclass of a model class therefore matches no branch
            // and ends at the exception.
            Class clazz = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();
            // Matching is by exact class equality, so the order of branches does not change which
            // one is taken. Each model class must appear exactly once here and once in the batch
            // chain below, with the same proxy. A new model needs a branch in both chains, or it
            // either throws or gets only its first element written.
            if (clazz.equals(WPointRO.class)) {
                // The cast holds because clazz is WPointRO itself or the direct superclass of the
                // proxy passed in, so first is a WPointRO. Every branch below follows this
                // pattern. Each proxy class name is the model's package and class name joined with
                // underscores, followed by RealmProxy.
                com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy.insertOrUpdate(realm, (WPointRO) first, cache);
            } else if (clazz.equals(UsefulMenuHistoryRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy.insertOrUpdate(realm, (UsefulMenuHistoryRO) first, cache);
            } else if (clazz.equals(TopInformationRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.insertOrUpdate(realm, (TopInformationRO) first, cache);
            } else if (clazz.equals(SavedCookieRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_SavedCookieRORealmProxy.insertOrUpdate(realm, (SavedCookieRO) first, cache);
            } else if (clazz.equals(PushRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxy.insertOrUpdate(realm, (PushRO) first, cache);
            } else if (clazz.equals(LoginInfoRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy.insertOrUpdate(realm, (LoginInfoRO) first, cache);
            } else if (clazz.equals(LinkCardRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxy.insertOrUpdate(realm, (LinkCardRO) first, cache);
            } else if (clazz.equals(InfoRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxy.insertOrUpdate(realm, (InfoRO) first, cache);
            } else if (clazz.equals(FpayCreditCardRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy.insertOrUpdate(realm, (FpayCreditCardRO) first, cache);
            } else if (clazz.equals(FaFpayPrepaidTransactionRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.insertOrUpdate(realm, (FaFpayPrepaidTransactionRO) first, cache);
            } else if (clazz.equals(FaFpayPrepaidInfoRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy.insertOrUpdate(realm, (FaFpayPrepaidInfoRO) first, cache);
            } else if (clazz.equals(FaFpayPrepaidBalanceRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.insertOrUpdate(realm, (FaFpayPrepaidBalanceRO) first, cache);
            } else if (clazz.equals(CreditCardRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy.insertOrUpdate(realm, (CreditCardRO) first, cache);
            } else if (clazz.equals(CreditCardBillingRowRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.insertOrUpdate(realm, (CreditCardBillingRowRO) first, cache);
            } else if (clazz.equals(CreditCardBillingRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.insertOrUpdate(realm, (CreditCardBillingRO) first, cache);
            } else if (clazz.equals(CreditCardBillingMoreRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.insertOrUpdate(realm, (CreditCardBillingMoreRO) first, cache);
            } else if (clazz.equals(CommonPointRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.insertOrUpdate(realm, (CommonPointRO) first, cache);
            } else if (clazz.equals(CedynaLoginInfoRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy.insertOrUpdate(realm, (CedynaLoginInfoRO) first, cache);
            } else if (clazz.equals(CedynaInfoRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxy.insertOrUpdate(realm, (CedynaInfoRO) first, cache);
            } else if (clazz.equals(CedynaCardGroupRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy.insertOrUpdate(realm, (CedynaCardGroupRO) first, cache);
            } else if (clazz.equals(BankAccountTransactionRowRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insertOrUpdate(realm, (BankAccountTransactionRowRO) first, cache);
            } else if (clazz.equals(BankAccountTransactionRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insertOrUpdate(realm, (BankAccountTransactionRO) first, cache);
            } else if (clazz.equals(BankAccountSearchTransactionRowRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxy.insertOrUpdate(realm, (BankAccountSearchTransactionRowRO) first, cache);
            } else if (clazz.equals(BankAccountSearchTransactionRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxy.insertOrUpdate(realm, (BankAccountSearchTransactionRO) first, cache);
            } else if (clazz.equals(BankAccountRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy.insertOrUpdate(realm, (BankAccountRO) first, cache);
            } else if (clazz.equals(AvailableAmountRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy.insertOrUpdate(realm, (AvailableAmountRO) first, cache);
            } else if (clazz.equals(AppPreferenceRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy.insertOrUpdate(realm, (AppPreferenceRO) first, cache);
            } else if (clazz.equals(VersionUpInfoCedyna.class)) {
                com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy.insertOrUpdate(realm, (VersionUpInfoCedyna) first, cache);
            } else if (clazz.equals(UsageLimitFamily.class)) {
                com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.insertOrUpdate(realm, (UsageLimitFamily) first, cache);
            } else if (clazz.equals(UsageLimitAuthenticationSms.class)) {
                com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxy.insertOrUpdate(realm, (UsageLimitAuthenticationSms) first, cache);
            } else if (clazz.equals(UsageLimitAuthenticationPhoneNumber.class)) {
                com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy.insertOrUpdate(realm, (UsageLimitAuthenticationPhoneNumber) first, cache);
            } else if (clazz.equals(UsageLimit.class)) {
                com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.insertOrUpdate(realm, (UsageLimit) first, cache);
            } else if (clazz.equals(TickerBottom.class)) {
                com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxy.insertOrUpdate(realm, (TickerBottom) first, cache);
            } else if (clazz.equals(Ticker.class)) {
                com_tortazo_vpass_shared_library_service_model_TickerRealmProxy.insertOrUpdate(realm, (Ticker) first, cache);
            } else if (clazz.equals(StampCardTransaction.class)) {
                com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.insertOrUpdate(realm, (StampCardTransaction) first, cache);
            } else if (clazz.equals(StampCard.class)) {
                com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy.insertOrUpdate(realm, (StampCard) first, cache);
            } else if (clazz.equals(SbiSecAssetsDetail.class)) {
                com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.insertOrUpdate(realm, (SbiSecAssetsDetail) first, cache);
            } else if (clazz.equals(SbiSecAssets.class)) {
                com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy.insertOrUpdate(realm, (SbiSecAssets) first, cache);
            } else if (clazz.equals(RecommendedApp.class)) {
                com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxy.insertOrUpdate(realm, (RecommendedApp) first, cache);
            } else if (clazz.equals(PrepaidCardTransactionRO.class)) {
                com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.insertOrUpdate(realm, (PrepaidCardTransactionRO) first, cache);
            } else if (clazz.equals(PrepaidCardRO.class)) {
                com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxy.insertOrUpdate(realm, (PrepaidCardRO) first, cache);
            } else if (clazz.equals(PrepaidCardList.class)) {
                com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxy.insertOrUpdate(realm, (PrepaidCardList) first, cache);
            } else if (clazz.equals(PrepaidCardDetail.class)) {
                com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy.insertOrUpdate(realm, (PrepaidCardDetail) first, cache);
            } else if (clazz.equals(PointCampaignBannerInfoList.class)) {
                com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy.insertOrUpdate(realm, (PointCampaignBannerInfoList) first, cache);
            } else if (clazz.equals(PointCampaignBannerInfo.class)) {
                com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.insertOrUpdate(realm, (PointCampaignBannerInfo) first, cache);
            } else if (clazz.equals(PhoneAuthEntry.class)) {
                com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy.insertOrUpdate(realm, (PhoneAuthEntry) first, cache);
            } else if (clazz.equals(PFMCreditCardPayment.class)) {
                com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy.insertOrUpdate(realm, (PFMCreditCardPayment) first, cache);
            } else if (clazz.equals(MultiCardBillingAmount.class)) {
                com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy.insertOrUpdate(realm, (MultiCardBillingAmount) first, cache);
            } else if (clazz.equals(MobitTransactions.class)) {
                com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy.insertOrUpdate(realm, (MobitTransactions) first, cache);
            } else if (clazz.equals(MobitTradeDisplayDto.class)) {
                com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.insertOrUpdate(realm, (MobitTradeDisplayDto) first, cache);
            } else if (clazz.equals(MobitTop.class)) {
                com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy.insertOrUpdate(realm, (MobitTop) first, cache);
            } else if (clazz.equals(MobitNotDownloadTradeDto.class)) {
                com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.insertOrUpdate(realm, (MobitNotDownloadTradeDto) first, cache);
            } else if (clazz.equals(MobitBalance.class)) {
                com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy.insertOrUpdate(realm, (MobitBalance) first, cache);
            } else if (clazz.equals(MTPointTransaction.class)) {
                com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxy.insertOrUpdate(realm, (MTPointTransaction) first, cache);
            } else if (clazz.equals(MTPointExpiration.class)) {
                com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxy.insertOrUpdate(realm, (MTPointExpiration) first, cache);
            } else if (clazz.equals(MTPointAccount.class)) {
                com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy.insertOrUpdate(realm, (MTPointAccount) first, cache);
            } else if (clazz.equals(MTInvestmentTransaction.class)) {
                com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxy.insertOrUpdate(realm, (MTInvestmentTransaction) first, cache);
            } else if (clazz.equals(MTInvestmentPosition.class)) {
                com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxy.insertOrUpdate(realm, (MTInvestmentPosition) first, cache);
            } else if (clazz.equals(MTInvestmentAccount.class)) {
                com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxy.insertOrUpdate(realm, (MTInvestmentAccount) first, cache);
            } else if (clazz.equals(MTInstitution.class)) {
                com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxy.insertOrUpdate(realm, (MTInstitution) first, cache);
            } else if (clazz.equals(MTCategory.class)) {
                com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxy.insertOrUpdate(realm, (MTCategory) first, cache);
            } else if (clazz.equals(MTAccountTransaction.class)) {
                com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxy.insertOrUpdate(realm, (MTAccountTransaction) first, cache);
            } else if (clazz.equals(MTAccountDueBalance.class)) {
                com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxy.insertOrUpdate(realm, (MTAccountDueBalance) first, cache);
            } else if (clazz.equals(MTAccountBalanceDetail.class)) {
                com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxy.insertOrUpdate(realm, (MTAccountBalanceDetail) first, cache);
            } else if (clazz.equals(MTAccount.class)) {
                com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy.insertOrUpdate(realm, (MTAccount) first, cache);
            } else if (clazz.equals(FaVpointPoint.class)) {
                com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy.insertOrUpdate(realm, (FaVpointPoint) first, cache);
            } else if (clazz.equals(FaVpoint.class)) {
                com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxy.insertOrUpdate(realm, (FaVpoint) first, cache);
            } else if (clazz.equals(Contents.class)) {
                com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy.insertOrUpdate(realm, (Contents) first, cache);
            } else if (clazz.equals(ConfigBannerInfoList.class)) {
                com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy.insertOrUpdate(realm, (ConfigBannerInfoList) first, cache);
            } else if (clazz.equals(ConfigBannerInfo.class)) {
                com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insertOrUpdate(realm, (ConfigBannerInfo) first, cache);
            } else if (clazz.equals(CedynaTopMenu.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.insertOrUpdate(realm, (CedynaTopMenu) first, cache);
            } else if (clazz.equals(CedynaTopBanner.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.insertOrUpdate(realm, (CedynaTopBanner) first, cache);
            } else if (clazz.equals(CedynaTop.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy.insertOrUpdate(realm, (CedynaTop) first, cache);
            } else if (clazz.equals(CedynaLoginIdInfo.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy.insertOrUpdate(realm, (CedynaLoginIdInfo) first, cache);
            } else if (clazz.equals(CedynaLoginCardSwitchData.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy.insertOrUpdate(realm, (CedynaLoginCardSwitchData) first, cache);
            } else if (clazz.equals(CedynaCalendarInfo.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy.insertOrUpdate(realm, (CedynaCalendarInfo) first, cache);
            } else if (clazz.equals(CedynaCalendarDateInfo.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.insertOrUpdate(realm, (CedynaCalendarDateInfo) first, cache);
            } else if (clazz.equals(CedynaCalendar.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxy.insertOrUpdate(realm, (CedynaCalendar) first, cache);
            } else if (clazz.equals(CardCompany.class)) {
                com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy.insertOrUpdate(realm, (CardCompany) first, cache);
            } else if (clazz.equals(AuthenticationPhoneNumber.class)) {
                com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy.insertOrUpdate(realm, (AuthenticationPhoneNumber) first, cache);
            } else if (clazz.equals(AdobeTarget.class)) {
                com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxy.insertOrUpdate(realm, (AdobeTarget) first, cache);
            } else {
                // Reached only when the first element's class is not one of the listed models. No
                // proxy has been called yet, so this method has written nothing before throwing.
                throw getMissingProxyClassException(clazz);
            }
            // A collection with one element ends after the single write above.
            if (iterator.hasNext()) {
                // This is the same dispatch as above, but it passes the iterator instead of a
                // single object, and the proxy writes every remaining element. Those elements are
                // not type-checked here; all of them go to the proxy picked for the first
                // element's class.
                if (clazz.equals(WPointRO.class)) {
                    // The iterator has already moved past the first element, and the same map is
                    // passed, so the proxy sees the entries added for the first element.
                    com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UsefulMenuHistoryRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TopInformationRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SavedCookieRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_SavedCookieRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PushRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LoginInfoRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LinkCardRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InfoRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FpayCreditCardRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FaFpayPrepaidTransactionRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FaFpayPrepaidInfoRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FaFpayPrepaidBalanceRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CreditCardRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CreditCardBillingRowRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CreditCardBillingRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CreditCardBillingMoreRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CommonPointRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CedynaLoginInfoRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CedynaInfoRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CedynaCardGroupRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BankAccountTransactionRowRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BankAccountTransactionRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BankAccountSearchTransactionRowRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BankAccountSearchTransactionRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BankAccountRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AvailableAmountRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppPreferenceRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VersionUpInfoCedyna.class)) {
                    com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UsageLimitFamily.class)) {
                    com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UsageLimitAuthenticationSms.class)) {
                    com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UsageLimitAuthenticationPhoneNumber.class)) {
                    com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UsageLimit.class)) {
                    com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TickerBottom.class)) {
                    com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Ticker.class)) {
                    com_tortazo_vpass_shared_library_service_model_TickerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StampCardTransaction.class)) {
                    com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StampCard.class)) {
                    com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SbiSecAssetsDetail.class)) {
                    com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SbiSecAssets.class)) {
                    com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecommendedApp.class)) {
                    com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PrepaidCardTransactionRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PrepaidCardRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PrepaidCardList.class)) {
                    com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PrepaidCardDetail.class)) {
                    com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PointCampaignBannerInfoList.class)) {
                    com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PointCampaignBannerInfo.class)) {
                    com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PhoneAuthEntry.class)) {
                    com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PFMCreditCardPayment.class)) {
                    com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MultiCardBillingAmount.class)) {
                    com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MobitTransactions.class)) {
                    com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MobitTradeDisplayDto.class)) {
                    com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MobitTop.class)) {
                    com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MobitNotDownloadTradeDto.class)) {
                    com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MobitBalance.class)) {
                    com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTPointTransaction.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTPointExpiration.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTPointAccount.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTInvestmentTransaction.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTInvestmentPosition.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTInvestmentAccount.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTInstitution.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTCategory.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTAccountTransaction.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTAccountDueBalance.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTAccountBalanceDetail.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTAccount.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FaVpointPoint.class)) {
                    com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FaVpoint.class)) {
                    com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Contents.class)) {
                    com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConfigBannerInfoList.class)) {
                    com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConfigBannerInfo.class)) {
                    com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CedynaTopMenu.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CedynaTopBanner.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CedynaTop.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CedynaLoginIdInfo.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CedynaLoginCardSwitchData.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CedynaCalendarInfo.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CedynaCalendarDateInfo.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CedynaCalendar.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CardCompany.class)) {
                    com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AuthenticationPhoneNumber.class)) {
                    com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AdobeTarget.class)) {
                    com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Both chains list the same classes, so any class that got past the first
                    // chain matches a branch here. This exception is only reached if the two
                    // chains fall out of step.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
