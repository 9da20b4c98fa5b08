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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Realm treats this annotated class as the module for the listed model classes. Every model class
 * handled below needs its own branch here and its generated proxy. A model class with no branch
 * compiles but fails at runtime when its schema is built.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Picks the generated proxy for the model class and returns that proxy's column info.
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // This runs before any comparison, so an argument it rejects never reaches the equals
        // chain. On a null class, clazz.equals below would itself throw a NullPointerException.
        checkClass(clazz);

        // Matching uses exact class equality, not isAssignableFrom, so a subclass of a model class
        // matches no branch and reaches the exception at the end. Each branch tests a different
        // class, so the order changes only how many comparisons a lookup costs, not which proxy is
        // chosen. There are 81 branches, so AdobeTarget, tested last, is compared 81 times before
        // it matches.
        if (clazz.equals(WPointRO.class)) {
            // Each proxy name is the model class's full package path with dots turned into
            // underscores, followed by RealmProxy. For example, WPointRO in the model.db package
            // maps to com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy.
            // Pairing a class with another class's proxy would give it a different table's column
            // info.
            return com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UsefulMenuHistoryRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TopInformationRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SavedCookieRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_SavedCookieRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PushRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LoginInfoRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LinkCardRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InfoRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FpayCreditCardRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FaFpayPrepaidTransactionRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FaFpayPrepaidInfoRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FaFpayPrepaidBalanceRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CreditCardRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CreditCardBillingRowRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CreditCardBillingRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CreditCardBillingMoreRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CommonPointRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CedynaLoginInfoRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CedynaInfoRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CedynaCardGroupRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BankAccountTransactionRowRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BankAccountTransactionRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BankAccountSearchTransactionRowRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BankAccountSearchTransactionRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BankAccountRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AvailableAmountRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppPreferenceRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VersionUpInfoCedyna.class)) {
            return com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UsageLimitFamily.class)) {
            return com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UsageLimitAuthenticationSms.class)) {
            return com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UsageLimitAuthenticationPhoneNumber.class)) {
            return com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UsageLimit.class)) {
            return com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TickerBottom.class)) {
            return com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Ticker.class)) {
            return com_tortazo_vpass_shared_library_service_model_TickerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StampCardTransaction.class)) {
            return com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StampCard.class)) {
            return com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SbiSecAssetsDetail.class)) {
            return com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SbiSecAssets.class)) {
            return com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecommendedApp.class)) {
            return com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PrepaidCardTransactionRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PrepaidCardRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PrepaidCardList.class)) {
            return com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PrepaidCardDetail.class)) {
            return com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PointCampaignBannerInfoList.class)) {
            return com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PointCampaignBannerInfo.class)) {
            return com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PhoneAuthEntry.class)) {
            return com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PFMCreditCardPayment.class)) {
            return com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MultiCardBillingAmount.class)) {
            return com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MobitTransactions.class)) {
            return com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MobitTradeDisplayDto.class)) {
            return com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MobitTop.class)) {
            return com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MobitNotDownloadTradeDto.class)) {
            return com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MobitBalance.class)) {
            return com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MTPointTransaction.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MTPointExpiration.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MTPointAccount.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MTInvestmentTransaction.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MTInvestmentPosition.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MTInvestmentAccount.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MTInstitution.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MTCategory.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MTAccountTransaction.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MTAccountDueBalance.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MTAccountBalanceDetail.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MTAccount.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FaVpointPoint.class)) {
            return com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FaVpoint.class)) {
            return com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Contents.class)) {
            return com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConfigBannerInfoList.class)) {
            return com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConfigBannerInfo.class)) {
            return com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CedynaTopMenu.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CedynaTopBanner.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CedynaTop.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CedynaLoginIdInfo.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CedynaLoginCardSwitchData.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CedynaCalendarInfo.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CedynaCalendarDateInfo.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CedynaCalendar.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CardCompany.class)) {
            return com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AuthenticationPhoneNumber.class)) {
            return com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AdobeTarget.class)) {
            return com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxy.createColumnInfo(schemaInfo);
        }
        // This is reached only for a non-null class that matched no branch, including subclasses
        // of listed model classes. The exception built by the base class is thrown, so the method
        // never returns null.
        throw getMissingProxyClassException(clazz);
    }

}
