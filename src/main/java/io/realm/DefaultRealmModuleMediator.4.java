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

// Routes model objects to their matching proxy classes.
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {
    // Makes a detached copy of a model by looking up the model's superclass and
    // delegating to the proper proxy's createDetachedCopy method.
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Managed objects arrive here as instances of a proxy subclass of their model, so the
        // model class sits one level up. An object whose own class is the model, such as an
        // unmanaged one built with new, has the model's parent as its superclass instead. It
        // therefore matches no branch below and ends in the exception at the bottom. A null
        // realmObject fails here with a NullPointerException before any lookup.
        Class clazz = realmObject.getClass().getSuperclass();

        // Every branch tests exact class equality, not assignability, so a class can match only
        // its own branch. The order of the chain therefore never changes which proxy is chosen. It
        // only sets how many comparisons run before a hit. The models from the db package come
        // first and the rest follow, each group in reverse name order.
        if (clazz.equals(WPointRO.class)) {
            // Once the superclass has matched, the cast to the model type cannot fail, because the
            // object's class extends that model. Passing 0 as the current depth makes realmObject
            // the root of the copy. maxDepth limits how many levels of linked objects below it are
            // copied as well. The same cache is handed down so that an object reached more than
            // once within this call can be found in it. clazz.cast checks at runtime that the copy
            // is an instance of the model class. The outer (E) cast is unchecked, since clazz is a
            // raw Class and its cast returns Object.
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy.createDetachedCopy((WPointRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UsefulMenuHistoryRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy.createDetachedCopy((UsefulMenuHistoryRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TopInformationRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.createDetachedCopy((TopInformationRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SavedCookieRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_SavedCookieRORealmProxy.createDetachedCopy((SavedCookieRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PushRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxy.createDetachedCopy((PushRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoginInfoRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy.createDetachedCopy((LoginInfoRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LinkCardRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxy.createDetachedCopy((LinkCardRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InfoRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxy.createDetachedCopy((InfoRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FpayCreditCardRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy.createDetachedCopy((FpayCreditCardRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FaFpayPrepaidTransactionRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.createDetachedCopy((FaFpayPrepaidTransactionRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FaFpayPrepaidInfoRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy.createDetachedCopy((FaFpayPrepaidInfoRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FaFpayPrepaidBalanceRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.createDetachedCopy((FaFpayPrepaidBalanceRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CreditCardRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy.createDetachedCopy((CreditCardRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CreditCardBillingRowRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.createDetachedCopy((CreditCardBillingRowRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CreditCardBillingRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.createDetachedCopy((CreditCardBillingRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CreditCardBillingMoreRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.createDetachedCopy((CreditCardBillingMoreRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommonPointRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.createDetachedCopy((CommonPointRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CedynaLoginInfoRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy.createDetachedCopy((CedynaLoginInfoRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CedynaInfoRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxy.createDetachedCopy((CedynaInfoRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CedynaCardGroupRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy.createDetachedCopy((CedynaCardGroupRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BankAccountTransactionRowRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.createDetachedCopy((BankAccountTransactionRowRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BankAccountTransactionRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.createDetachedCopy((BankAccountTransactionRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BankAccountSearchTransactionRowRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxy.createDetachedCopy((BankAccountSearchTransactionRowRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BankAccountSearchTransactionRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxy.createDetachedCopy((BankAccountSearchTransactionRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BankAccountRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy.createDetachedCopy((BankAccountRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AvailableAmountRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy.createDetachedCopy((AvailableAmountRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppPreferenceRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy.createDetachedCopy((AppPreferenceRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VersionUpInfoCedyna.class)) {
            // From here on the models come from the model package, not model.db, and the proxy
            // names drop the db part to match. PrepaidCardRO and PrepaidCardTransactionRO below
            // belong to this group despite their RO suffix. Each branch has to name the proxy from
            // the same package as its import.
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy.createDetachedCopy((VersionUpInfoCedyna) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UsageLimitFamily.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.createDetachedCopy((UsageLimitFamily) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UsageLimitAuthenticationSms.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxy.createDetachedCopy((UsageLimitAuthenticationSms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UsageLimitAuthenticationPhoneNumber.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy.createDetachedCopy((UsageLimitAuthenticationPhoneNumber) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UsageLimit.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.createDetachedCopy((UsageLimit) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TickerBottom.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxy.createDetachedCopy((TickerBottom) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Ticker.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_TickerRealmProxy.createDetachedCopy((Ticker) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StampCardTransaction.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.createDetachedCopy((StampCardTransaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StampCard.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy.createDetachedCopy((StampCard) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SbiSecAssetsDetail.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.createDetachedCopy((SbiSecAssetsDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SbiSecAssets.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy.createDetachedCopy((SbiSecAssets) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecommendedApp.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxy.createDetachedCopy((RecommendedApp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PrepaidCardTransactionRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.createDetachedCopy((PrepaidCardTransactionRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PrepaidCardRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxy.createDetachedCopy((PrepaidCardRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PrepaidCardList.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxy.createDetachedCopy((PrepaidCardList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PrepaidCardDetail.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy.createDetachedCopy((PrepaidCardDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PointCampaignBannerInfoList.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy.createDetachedCopy((PointCampaignBannerInfoList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PointCampaignBannerInfo.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.createDetachedCopy((PointCampaignBannerInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PhoneAuthEntry.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy.createDetachedCopy((PhoneAuthEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PFMCreditCardPayment.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy.createDetachedCopy((PFMCreditCardPayment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MultiCardBillingAmount.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy.createDetachedCopy((MultiCardBillingAmount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MobitTransactions.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy.createDetachedCopy((MobitTransactions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MobitTradeDisplayDto.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.createDetachedCopy((MobitTradeDisplayDto) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MobitTop.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy.createDetachedCopy((MobitTop) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MobitNotDownloadTradeDto.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.createDetachedCopy((MobitNotDownloadTradeDto) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MobitBalance.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy.createDetachedCopy((MobitBalance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTPointTransaction.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxy.createDetachedCopy((MTPointTransaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTPointExpiration.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxy.createDetachedCopy((MTPointExpiration) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTPointAccount.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy.createDetachedCopy((MTPointAccount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTInvestmentTransaction.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxy.createDetachedCopy((MTInvestmentTransaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTInvestmentPosition.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxy.createDetachedCopy((MTInvestmentPosition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTInvestmentAccount.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxy.createDetachedCopy((MTInvestmentAccount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTInstitution.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxy.createDetachedCopy((MTInstitution) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTCategory.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxy.createDetachedCopy((MTCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTAccountTransaction.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxy.createDetachedCopy((MTAccountTransaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTAccountDueBalance.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxy.createDetachedCopy((MTAccountDueBalance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTAccountBalanceDetail.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxy.createDetachedCopy((MTAccountBalanceDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTAccount.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy.createDetachedCopy((MTAccount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FaVpointPoint.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy.createDetachedCopy((FaVpointPoint) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FaVpoint.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxy.createDetachedCopy((FaVpoint) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Contents.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy.createDetachedCopy((Contents) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigBannerInfoList.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy.createDetachedCopy((ConfigBannerInfoList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigBannerInfo.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.createDetachedCopy((ConfigBannerInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CedynaTopMenu.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.createDetachedCopy((CedynaTopMenu) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CedynaTopBanner.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.createDetachedCopy((CedynaTopBanner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CedynaTop.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy.createDetachedCopy((CedynaTop) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CedynaLoginIdInfo.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy.createDetachedCopy((CedynaLoginIdInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CedynaLoginCardSwitchData.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy.createDetachedCopy((CedynaLoginCardSwitchData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CedynaCalendarInfo.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy.createDetachedCopy((CedynaCalendarInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CedynaCalendarDateInfo.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.createDetachedCopy((CedynaCalendarDateInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CedynaCalendar.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxy.createDetachedCopy((CedynaCalendar) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CardCompany.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy.createDetachedCopy((CardCompany) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AuthenticationPhoneNumber.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy.createDetachedCopy((AuthenticationPhoneNumber) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdobeTarget.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxy.createDetachedCopy((AdobeTarget) realmObject, 0, maxDepth, cache));
        }
        // This line is reached only when the superclass equals none of the models listed above,
        // for example with an unmanaged instance or a class outside this module. The exception
        // comes from RealmProxyMediator and is thrown here, so this method never returns null. A
        // new model in this module needs its import, its own branch above and its proxy class.
        // Without the branch, a detached copy of that model always ends here.
        throw getMissingProxyClassException(clazz);
    }
}
