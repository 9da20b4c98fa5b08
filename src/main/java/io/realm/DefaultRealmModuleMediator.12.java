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
import java.util.Map;

/**
 * Routes insert-or-update calls for every model class in this schema to that class's own proxy.
 * The class list covers the db package and the plain model package. Each model class must have
 * exactly one branch in insertOrUpdate. If a class is added to the schema without a branch here,
 * writing it ends in the exception at the bottom instead of a row.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {
    /*
     * Picks the proxy for the model's class and delegates the insert-or-update
     * call to it.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object's runtime class is its proxy, which implements RealmObjectProxy and
        // extends the model class, so one step up gives the model class. An unmanaged object is a
        // plain instance of the model class and is used as is. Without this step every managed
        // object would match no branch and fail at the end. A null object is not an instance of
        // anything, so it reaches object.getClass() and throws NullPointerException before any
        // proxy is called.
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals, not isAssignableFrom, so only the exact model class matches. A
        // subclass of a model class that is not its proxy matches nothing and ends in the
        // exception. Because the match is exact, the order of the branches has no effect, and each
        // class must appear only once. The cast in each branch cannot throw ClassCastException,
        // since the object is either that exact class or a proxy extending it. The cache map is
        // handed through unchanged, so whatever one proxy records in it is visible to the next
        // call that shares the same map. The long returned is whatever the proxy reports for the
        // written object, and it is passed back to the caller untouched.
        if (clazz.equals(WPointRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy.insertOrUpdate(realm, (WPointRO) object, cache);
        } else if (clazz.equals(UsefulMenuHistoryRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy.insertOrUpdate(realm, (UsefulMenuHistoryRO) object, cache);
        } else if (clazz.equals(TopInformationRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.insertOrUpdate(realm, (TopInformationRO) object, cache);
        } else if (clazz.equals(SavedCookieRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_SavedCookieRORealmProxy.insertOrUpdate(realm, (SavedCookieRO) object, cache);
        } else if (clazz.equals(PushRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxy.insertOrUpdate(realm, (PushRO) object, cache);
        } else if (clazz.equals(LoginInfoRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy.insertOrUpdate(realm, (LoginInfoRO) object, cache);
        } else if (clazz.equals(LinkCardRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxy.insertOrUpdate(realm, (LinkCardRO) object, cache);
        } else if (clazz.equals(InfoRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxy.insertOrUpdate(realm, (InfoRO) object, cache);
        } else if (clazz.equals(FpayCreditCardRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy.insertOrUpdate(realm, (FpayCreditCardRO) object, cache);
        } else if (clazz.equals(FaFpayPrepaidTransactionRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.insertOrUpdate(realm, (FaFpayPrepaidTransactionRO) object, cache);
        } else if (clazz.equals(FaFpayPrepaidInfoRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy.insertOrUpdate(realm, (FaFpayPrepaidInfoRO) object, cache);
        } else if (clazz.equals(FaFpayPrepaidBalanceRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.insertOrUpdate(realm, (FaFpayPrepaidBalanceRO) object, cache);
        } else if (clazz.equals(CreditCardRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy.insertOrUpdate(realm, (CreditCardRO) object, cache);
        } else if (clazz.equals(CreditCardBillingRowRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.insertOrUpdate(realm, (CreditCardBillingRowRO) object, cache);
        } else if (clazz.equals(CreditCardBillingRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.insertOrUpdate(realm, (CreditCardBillingRO) object, cache);
        } else if (clazz.equals(CreditCardBillingMoreRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.insertOrUpdate(realm, (CreditCardBillingMoreRO) object, cache);
        } else if (clazz.equals(CommonPointRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.insertOrUpdate(realm, (CommonPointRO) object, cache);
        } else if (clazz.equals(CedynaLoginInfoRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy.insertOrUpdate(realm, (CedynaLoginInfoRO) object, cache);
        } else if (clazz.equals(CedynaInfoRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxy.insertOrUpdate(realm, (CedynaInfoRO) object, cache);
        } else if (clazz.equals(CedynaCardGroupRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy.insertOrUpdate(realm, (CedynaCardGroupRO) object, cache);
        } else if (clazz.equals(BankAccountTransactionRowRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insertOrUpdate(realm, (BankAccountTransactionRowRO) object, cache);
        } else if (clazz.equals(BankAccountTransactionRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insertOrUpdate(realm, (BankAccountTransactionRO) object, cache);
        } else if (clazz.equals(BankAccountSearchTransactionRowRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxy.insertOrUpdate(realm, (BankAccountSearchTransactionRowRO) object, cache);
        } else if (clazz.equals(BankAccountSearchTransactionRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxy.insertOrUpdate(realm, (BankAccountSearchTransactionRO) object, cache);
        } else if (clazz.equals(BankAccountRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy.insertOrUpdate(realm, (BankAccountRO) object, cache);
        } else if (clazz.equals(AvailableAmountRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy.insertOrUpdate(realm, (AvailableAmountRO) object, cache);
        } else if (clazz.equals(AppPreferenceRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy.insertOrUpdate(realm, (AppPreferenceRO) object, cache);
        } else if (clazz.equals(VersionUpInfoCedyna.class)) {
            return com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy.insertOrUpdate(realm, (VersionUpInfoCedyna) object, cache);
        } else if (clazz.equals(UsageLimitFamily.class)) {
            return com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.insertOrUpdate(realm, (UsageLimitFamily) object, cache);
        } else if (clazz.equals(UsageLimitAuthenticationSms.class)) {
            return com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxy.insertOrUpdate(realm, (UsageLimitAuthenticationSms) object, cache);
        } else if (clazz.equals(UsageLimitAuthenticationPhoneNumber.class)) {
            return com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy.insertOrUpdate(realm, (UsageLimitAuthenticationPhoneNumber) object, cache);
        } else if (clazz.equals(UsageLimit.class)) {
            return com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.insertOrUpdate(realm, (UsageLimit) object, cache);
        } else if (clazz.equals(TickerBottom.class)) {
            return com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxy.insertOrUpdate(realm, (TickerBottom) object, cache);
        } else if (clazz.equals(Ticker.class)) {
            return com_tortazo_vpass_shared_library_service_model_TickerRealmProxy.insertOrUpdate(realm, (Ticker) object, cache);
        } else if (clazz.equals(StampCardTransaction.class)) {
            return com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.insertOrUpdate(realm, (StampCardTransaction) object, cache);
        } else if (clazz.equals(StampCard.class)) {
            return com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy.insertOrUpdate(realm, (StampCard) object, cache);
        } else if (clazz.equals(SbiSecAssetsDetail.class)) {
            return com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.insertOrUpdate(realm, (SbiSecAssetsDetail) object, cache);
        } else if (clazz.equals(SbiSecAssets.class)) {
            return com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy.insertOrUpdate(realm, (SbiSecAssets) object, cache);
        } else if (clazz.equals(RecommendedApp.class)) {
            return com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxy.insertOrUpdate(realm, (RecommendedApp) object, cache);
        } else if (clazz.equals(PrepaidCardTransactionRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.insertOrUpdate(realm, (PrepaidCardTransactionRO) object, cache);
        } else if (clazz.equals(PrepaidCardRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxy.insertOrUpdate(realm, (PrepaidCardRO) object, cache);
        } else if (clazz.equals(PrepaidCardList.class)) {
            return com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxy.insertOrUpdate(realm, (PrepaidCardList) object, cache);
        } else if (clazz.equals(PrepaidCardDetail.class)) {
            return com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy.insertOrUpdate(realm, (PrepaidCardDetail) object, cache);
        } else if (clazz.equals(PointCampaignBannerInfoList.class)) {
            return com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy.insertOrUpdate(realm, (PointCampaignBannerInfoList) object, cache);
        } else if (clazz.equals(PointCampaignBannerInfo.class)) {
            return com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.insertOrUpdate(realm, (PointCampaignBannerInfo) object, cache);
        } else if (clazz.equals(PhoneAuthEntry.class)) {
            return com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy.insertOrUpdate(realm, (PhoneAuthEntry) object, cache);
        } else if (clazz.equals(PFMCreditCardPayment.class)) {
            return com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy.insertOrUpdate(realm, (PFMCreditCardPayment) object, cache);
        } else if (clazz.equals(MultiCardBillingAmount.class)) {
            return com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy.insertOrUpdate(realm, (MultiCardBillingAmount) object, cache);
        } else if (clazz.equals(MobitTransactions.class)) {
            return com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy.insertOrUpdate(realm, (MobitTransactions) object, cache);
        } else if (clazz.equals(MobitTradeDisplayDto.class)) {
            return com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.insertOrUpdate(realm, (MobitTradeDisplayDto) object, cache);
        } else if (clazz.equals(MobitTop.class)) {
            return com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy.insertOrUpdate(realm, (MobitTop) object, cache);
        } else if (clazz.equals(MobitNotDownloadTradeDto.class)) {
            return com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.insertOrUpdate(realm, (MobitNotDownloadTradeDto) object, cache);
        } else if (clazz.equals(MobitBalance.class)) {
            return com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy.insertOrUpdate(realm, (MobitBalance) object, cache);
        } else if (clazz.equals(MTPointTransaction.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxy.insertOrUpdate(realm, (MTPointTransaction) object, cache);
        } else if (clazz.equals(MTPointExpiration.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxy.insertOrUpdate(realm, (MTPointExpiration) object, cache);
        } else if (clazz.equals(MTPointAccount.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy.insertOrUpdate(realm, (MTPointAccount) object, cache);
        } else if (clazz.equals(MTInvestmentTransaction.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxy.insertOrUpdate(realm, (MTInvestmentTransaction) object, cache);
        } else if (clazz.equals(MTInvestmentPosition.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxy.insertOrUpdate(realm, (MTInvestmentPosition) object, cache);
        } else if (clazz.equals(MTInvestmentAccount.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxy.insertOrUpdate(realm, (MTInvestmentAccount) object, cache);
        } else if (clazz.equals(MTInstitution.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxy.insertOrUpdate(realm, (MTInstitution) object, cache);
        } else if (clazz.equals(MTCategory.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxy.insertOrUpdate(realm, (MTCategory) object, cache);
        } else if (clazz.equals(MTAccountTransaction.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxy.insertOrUpdate(realm, (MTAccountTransaction) object, cache);
        } else if (clazz.equals(MTAccountDueBalance.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxy.insertOrUpdate(realm, (MTAccountDueBalance) object, cache);
        } else if (clazz.equals(MTAccountBalanceDetail.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxy.insertOrUpdate(realm, (MTAccountBalanceDetail) object, cache);
        } else if (clazz.equals(MTAccount.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy.insertOrUpdate(realm, (MTAccount) object, cache);
        } else if (clazz.equals(FaVpointPoint.class)) {
            return com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy.insertOrUpdate(realm, (FaVpointPoint) object, cache);
        } else if (clazz.equals(FaVpoint.class)) {
            return com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxy.insertOrUpdate(realm, (FaVpoint) object, cache);
        } else if (clazz.equals(Contents.class)) {
            return com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy.insertOrUpdate(realm, (Contents) object, cache);
        } else if (clazz.equals(ConfigBannerInfoList.class)) {
            return com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy.insertOrUpdate(realm, (ConfigBannerInfoList) object, cache);
        } else if (clazz.equals(ConfigBannerInfo.class)) {
            return com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insertOrUpdate(realm, (ConfigBannerInfo) object, cache);
        } else if (clazz.equals(CedynaTopMenu.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.insertOrUpdate(realm, (CedynaTopMenu) object, cache);
        } else if (clazz.equals(CedynaTopBanner.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.insertOrUpdate(realm, (CedynaTopBanner) object, cache);
        } else if (clazz.equals(CedynaTop.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy.insertOrUpdate(realm, (CedynaTop) object, cache);
        } else if (clazz.equals(CedynaLoginIdInfo.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy.insertOrUpdate(realm, (CedynaLoginIdInfo) object, cache);
        } else if (clazz.equals(CedynaLoginCardSwitchData.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy.insertOrUpdate(realm, (CedynaLoginCardSwitchData) object, cache);
        } else if (clazz.equals(CedynaCalendarInfo.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy.insertOrUpdate(realm, (CedynaCalendarInfo) object, cache);
        } else if (clazz.equals(CedynaCalendarDateInfo.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.insertOrUpdate(realm, (CedynaCalendarDateInfo) object, cache);
        } else if (clazz.equals(CedynaCalendar.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxy.insertOrUpdate(realm, (CedynaCalendar) object, cache);
        } else if (clazz.equals(CardCompany.class)) {
            return com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy.insertOrUpdate(realm, (CardCompany) object, cache);
        } else if (clazz.equals(AuthenticationPhoneNumber.class)) {
            return com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy.insertOrUpdate(realm, (AuthenticationPhoneNumber) object, cache);
        } else if (clazz.equals(AdobeTarget.class)) {
            return com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxy.insertOrUpdate(realm, (AdobeTarget) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }
}
