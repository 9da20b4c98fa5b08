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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Marks this mediator as a Realm module. It pairs 81 model classes from the model and model.db
 * packages with the RealmProxy classes that supply their schema.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Static, so one set is shared by all instances of this mediator. final only stops the field
     * from being reassigned; it does not fix the set's contents.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Each call builds a new map, keyed by model class. Each value is the object schema that the
     * model's proxy class reports it expects. The proxy class name is the model's full package
     * path with dots turned into underscores, followed by RealmProxy.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 81 matches the 81 puts below. HashMap rounds it up to a table of 128
        // slots with a resize threshold of 96 (128 × 0.75), so every put fits without rehashing.
        // If the list grows past 96 classes the map still works but rehashes once while filling.
        // Keep this number in step with the count of puts when classes are added or removed.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(81);
        // For example, WPointRO in the model.db package pairs with
        // com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy. The first 27
        // entries, through AppPreferenceRO, are the model.db classes, sorted by simple name in
        // descending order. HashMap does not keep insertion order, so this order is only for
        // reading. A class put twice would keep only the value from its last put.
        map.put(WPointRO.class, com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(UsefulMenuHistoryRO.class, com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(TopInformationRO.class, com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(SavedCookieRO.class, com_tortazo_vpass_shared_library_service_model_db_SavedCookieRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(PushRO.class, com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(LoginInfoRO.class, com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(LinkCardRO.class, com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(InfoRO.class, com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(FpayCreditCardRO.class, com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(FaFpayPrepaidTransactionRO.class, com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(FaFpayPrepaidInfoRO.class, com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(FaFpayPrepaidBalanceRO.class, com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(CreditCardRO.class, com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(CreditCardBillingRowRO.class, com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(CreditCardBillingRO.class, com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(CreditCardBillingMoreRO.class, com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(CommonPointRO.class, com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(CedynaLoginInfoRO.class, com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(CedynaInfoRO.class, com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(CedynaCardGroupRO.class, com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(BankAccountTransactionRowRO.class, com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(BankAccountTransactionRO.class, com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(BankAccountSearchTransactionRowRO.class, com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(BankAccountSearchTransactionRO.class, com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(BankAccountRO.class, com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(AvailableAmountRO.class, com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(AppPreferenceRO.class, com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy.getExpectedObjectSchemaInfo());
        // The remaining 54 entries are the classes from the model package, again sorted by simple
        // name in descending order. Uppercase sorts before lowercase, so MobitTop comes ahead of
        // MTAccount and PhoneAuthEntry ahead of PFMCreditCardPayment. Here VersionUpInfoCedyna
        // pairs with
        // com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy. When
        // adding a class, import it and put it under its own package path, or the proxy name will
        // not resolve.
        map.put(VersionUpInfoCedyna.class, com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UsageLimitFamily.class, com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UsageLimitAuthenticationSms.class, com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UsageLimitAuthenticationPhoneNumber.class, com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UsageLimit.class, com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TickerBottom.class, com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Ticker.class, com_tortazo_vpass_shared_library_service_model_TickerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StampCardTransaction.class, com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StampCard.class, com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SbiSecAssetsDetail.class, com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SbiSecAssets.class, com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RecommendedApp.class, com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PrepaidCardTransactionRO.class, com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(PrepaidCardRO.class, com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(PrepaidCardList.class, com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PrepaidCardDetail.class, com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PointCampaignBannerInfoList.class, com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PointCampaignBannerInfo.class, com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PhoneAuthEntry.class, com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PFMCreditCardPayment.class, com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MultiCardBillingAmount.class, com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MobitTransactions.class, com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MobitTradeDisplayDto.class, com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MobitTop.class, com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MobitNotDownloadTradeDto.class, com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MobitBalance.class, com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MTPointTransaction.class, com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MTPointExpiration.class, com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MTPointAccount.class, com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MTInvestmentTransaction.class, com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MTInvestmentPosition.class, com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MTInvestmentAccount.class, com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MTInstitution.class, com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MTCategory.class, com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MTAccountTransaction.class, com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MTAccountDueBalance.class, com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MTAccountBalanceDetail.class, com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MTAccount.class, com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FaVpointPoint.class, com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FaVpoint.class, com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Contents.class, com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConfigBannerInfoList.class, com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConfigBannerInfo.class, com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CedynaTopMenu.class, com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CedynaTopBanner.class, com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CedynaTop.class, com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CedynaLoginIdInfo.class, com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CedynaLoginCardSwitchData.class, com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CedynaCalendarInfo.class, com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CedynaCalendarDateInfo.class, com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CedynaCalendar.class, com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CardCompany.class, com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AuthenticationPhoneNumber.class, com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AdobeTarget.class, com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxy.getExpectedObjectSchemaInfo());
        // A fresh map is returned on every call, so a caller that changes it does not affect what
        // later calls return.
        return map;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the static field itself rather than a copy, so every caller and every instance
        // receives the same set object.
        return MODEL_CLASSES;
    }
}
