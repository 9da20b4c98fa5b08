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
import io.realm.internal.RealmProxyMediator;

@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Maps a simple class name, such as "WPointRO", to its model class. Matching uses
     * String.equals, so it is exact and case-sensitive: "wpointro" fails. A fully qualified name
     * such as "com.tortazo.vpass.shared_library.service.model.db.WPointRO" also fails, because
     * only the bare simple name is compared. The chain is linear, and the first equal string wins.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // This check must stay ahead of the chain. Every branch below calls equals on className,
        // so a null that got past it would throw NullPointerException at the first comparison
        // instead of producing the mediator's own error.
        checkClassName(className);
        // Entries from the model.db package come first, in reverse alphabetical order, followed by
        // entries from the model package in the same order. The lookup key is only the simple
        // name, so the two packages share one namespace. If a class in either package had the same
        // simple name as a listed class, it could not be reached through a second branch with the
        // same string, because the earlier branch would always match first.
        if (className.equals("WPointRO")) {
            // Generics are erased at runtime, so this cast does no runtime check. It only gives
            // the returned Class object the declared static type. Every branch repeats the same
            // pattern, and a new model class needs one branch of this form whose string matches
            // its simple name exactly.
            return (Class<? extends RealmModel>) WPointRO.class;
        } else if (className.equals("UsefulMenuHistoryRO")) {
            return (Class<? extends RealmModel>) UsefulMenuHistoryRO.class;
        } else if (className.equals("TopInformationRO")) {
            return (Class<? extends RealmModel>) TopInformationRO.class;
        } else if (className.equals("SavedCookieRO")) {
            return (Class<? extends RealmModel>) SavedCookieRO.class;
        } else if (className.equals("PushRO")) {
            return (Class<? extends RealmModel>) PushRO.class;
        } else if (className.equals("LoginInfoRO")) {
            return (Class<? extends RealmModel>) LoginInfoRO.class;
        } else if (className.equals("LinkCardRO")) {
            return (Class<? extends RealmModel>) LinkCardRO.class;
        } else if (className.equals("InfoRO")) {
            return (Class<? extends RealmModel>) InfoRO.class;
        } else if (className.equals("FpayCreditCardRO")) {
            return (Class<? extends RealmModel>) FpayCreditCardRO.class;
        } else if (className.equals("FaFpayPrepaidTransactionRO")) {
            return (Class<? extends RealmModel>) FaFpayPrepaidTransactionRO.class;
        } else if (className.equals("FaFpayPrepaidInfoRO")) {
            return (Class<? extends RealmModel>) FaFpayPrepaidInfoRO.class;
        } else if (className.equals("FaFpayPrepaidBalanceRO")) {
            return (Class<? extends RealmModel>) FaFpayPrepaidBalanceRO.class;
        } else if (className.equals("CreditCardRO")) {
            return (Class<? extends RealmModel>) CreditCardRO.class;
        } else if (className.equals("CreditCardBillingRowRO")) {
            return (Class<? extends RealmModel>) CreditCardBillingRowRO.class;
        } else if (className.equals("CreditCardBillingRO")) {
            return (Class<? extends RealmModel>) CreditCardBillingRO.class;
        } else if (className.equals("CreditCardBillingMoreRO")) {
            return (Class<? extends RealmModel>) CreditCardBillingMoreRO.class;
        } else if (className.equals("CommonPointRO")) {
            return (Class<? extends RealmModel>) CommonPointRO.class;
        } else if (className.equals("CedynaLoginInfoRO")) {
            return (Class<? extends RealmModel>) CedynaLoginInfoRO.class;
        } else if (className.equals("CedynaInfoRO")) {
            return (Class<? extends RealmModel>) CedynaInfoRO.class;
        } else if (className.equals("CedynaCardGroupRO")) {
            return (Class<? extends RealmModel>) CedynaCardGroupRO.class;
        } else if (className.equals("BankAccountTransactionRowRO")) {
            return (Class<? extends RealmModel>) BankAccountTransactionRowRO.class;
        } else if (className.equals("BankAccountTransactionRO")) {
            return (Class<? extends RealmModel>) BankAccountTransactionRO.class;
        } else if (className.equals("BankAccountSearchTransactionRowRO")) {
            return (Class<? extends RealmModel>) BankAccountSearchTransactionRowRO.class;
        } else if (className.equals("BankAccountSearchTransactionRO")) {
            return (Class<? extends RealmModel>) BankAccountSearchTransactionRO.class;
        } else if (className.equals("BankAccountRO")) {
            return (Class<? extends RealmModel>) BankAccountRO.class;
        } else if (className.equals("AvailableAmountRO")) {
            return (Class<? extends RealmModel>) AvailableAmountRO.class;
        } else if (className.equals("AppPreferenceRO")) {
            return (Class<? extends RealmModel>) AppPreferenceRO.class;
        } else if (className.equals("VersionUpInfoCedyna")) {
            return (Class<? extends RealmModel>)VersionUpInfoCedyna.class;
        } else if (className.equals("UsageLimitFamily")) {
            return (Class<? extends RealmModel>) UsageLimitFamily.class;
        } else if (className.equals("UsageLimitAuthenticationSms")) {
            return (Class<? extends RealmModel>) UsageLimitAuthenticationSms.class;
        } else if (className.equals("UsageLimitAuthenticationPhoneNumber")) {
            return (Class<? extends RealmModel>) UsageLimitAuthenticationPhoneNumber.class;
        } else if (className.equals("UsageLimit")) {
            return (Class<? extends RealmModel>) UsageLimit.class;
        } else if (className.equals("TickerBottom")) {
            return (Class<? extends RealmModel>) TickerBottom.class;
        } else if (className.equals("Ticker")) {
            return (Class<? extends RealmModel>)Ticker.class;
        } else if (className.equals("StampCardTransaction")) {
            return (Class<? extends RealmModel>) StampCardTransaction.class;
        } else if (className.equals("StampCard")) {
            return (Class<? extends RealmModel>)StampCard.class;
        } else if (className.equals("SbiSecAssetsDetail")) {
            return (Class<? extends RealmModel>)SbiSecAssetsDetail.class;
        } else if (className.equals("SbiSecAssets")) {
            return (Class<? extends RealmModel>) SbiSecAssets.class;
        } else if (className.equals("RecommendedApp")) {
            return (Class<? extends RealmModel>) RecommendedApp.class;
        } else if (className.equals("PrepaidCardTransactionRO")) {
            return (Class<? extends RealmModel>) PrepaidCardTransactionRO.class;
        } else if (className.equals("PrepaidCardRO")) {
            return (Class<? extends RealmModel>) PrepaidCardRO.class;
        } else if (className.equals("PrepaidCardList")) {
            return (Class<? extends RealmModel>)PrepaidCardList.class;
        } else if (className.equals("PrepaidCardDetail")) {
            return (Class<? extends RealmModel>)PrepaidCardDetail.class;
        } else if (className.equals("PointCampaignBannerInfoList")) {
            return (Class<? extends RealmModel>) PointCampaignBannerInfoList.class;
        } else if (className.equals("PointCampaignBannerInfo")) {
            return (Class<? extends RealmModel>)PointCampaignBannerInfo.class;
        } else if (className.equals("PhoneAuthEntry")) {
            return (Class<? extends RealmModel>)PhoneAuthEntry.class;
        } else if (className.equals("PFMCreditCardPayment")) {
            return (Class<? extends RealmModel>) PFMCreditCardPayment.class;
        } else if (className.equals("MultiCardBillingAmount")) {
            return (Class<? extends RealmModel>)MultiCardBillingAmount.class;
        } else if (className.equals("MobitTransactions")) {
            return (Class<? extends RealmModel>)MobitTransactions.class;
        } else if (className.equals("MobitTradeDisplayDto")) {
            return (Class<? extends RealmModel>)MobitTradeDisplayDto.class;
        } else if (className.equals("MobitTop")) {
            return (Class<? extends RealmModel>)MobitTop.class;
        } else if (className.equals("MobitNotDownloadTradeDto")) {
            return (Class<? extends RealmModel>)MobitNotDownloadTradeDto.class;
        } else if (className.equals("MobitBalance")) {
            return (Class<? extends RealmModel>)MobitBalance.class;
        } else if (className.equals("MTPointTransaction")) {
            return (Class<? extends RealmModel>)MTPointTransaction.class;
        } else if (className.equals("MTPointExpiration")) {
            return (Class<? extends RealmModel>)MTPointExpiration.class;
        } else if (className.equals("MTPointAccount")) {
            return (Class<? extends RealmModel>)MTPointAccount.class;
        } else if (className.equals("MTInvestmentTransaction")) {
            return (Class<? extends RealmModel>)MTInvestmentTransaction.class;
        } else if (className.equals("MTInvestmentPosition")) {
            return (Class<? extends RealmModel>)MTInvestmentPosition.class;
        } else if (className.equals("MTInvestmentAccount")) {
            return (Class<? extends RealmModel>) MTInvestmentAccount.class;
        } else if (className.equals("MTInstitution")) {
            return (Class<? extends RealmModel>)MTInstitution.class;
        } else if (className.equals("MTCategory")) {
            return (Class<? extends RealmModel>)MTCategory.class;
        } else if (className.equals("MTAccountTransaction")) {
            return (Class<? extends RealmModel>)MTAccountTransaction.class;
        } else if (className.equals("MTAccountDueBalance")) {
            return (Class<? extends RealmModel>)MTAccountDueBalance.class;
        } else if (className.equals("MTAccountBalanceDetail")) {
            return (Class<? extends RealmModel>)MTAccountBalanceDetail.class;
        } else if (className.equals("MTAccount")) {
            return (Class<? extends RealmModel>)MTAccount.class;
        } else if (className.equals("FaVpointPoint")) {
            return (Class<? extends RealmModel>)FaVpointPoint.class;
        } else if (className.equals("FaVpoint")) {
            return (Class<? extends RealmModel>)FaVpoint.class;
        } else if (className.equals("Contents")) {
            return (Class<? extends RealmModel>)Contents.class;
        } else if (className.equals("ConfigBannerInfoList")) {
            return (Class<? extends RealmModel>) ConfigBannerInfoList.class;
        } else if (className.equals("ConfigBannerInfo")) {
            return (Class<? extends RealmModel>)ConfigBannerInfo.class;
        } else if (className.equals("CedynaTopMenu")) {
            return (Class<? extends RealmModel>) CedynaTopMenu.class;
        } else if (className.equals("CedynaTopBanner")) {
            return (Class<? extends RealmModel>) CedynaTopBanner.class;
        } else if (className.equals("CedynaTop")) {
            return (Class<? extends RealmModel>)CedynaTop.class;
        } else if (className.equals("CedynaLoginIdInfo")) {
            return (Class<? extends RealmModel>)CedynaLoginIdInfo.class;
        } else if (className.equals("CedynaLoginCardSwitchData")) {
            return (Class<? extends RealmModel>) CedynaLoginCardSwitchData.class;
        } else if (className.equals("CedynaCalendarInfo")) {
            return (Class<? extends RealmModel>) CedynaCalendarInfo.class;
        } else if (className.equals("CedynaCalendarDateInfo")) {
            return (Class<? extends RealmModel>)CedynaCalendarDateInfo.class;
        } else if (className.equals("CedynaCalendar")) {
            return (Class<? extends RealmModel>)CedynaCalendar.class;
        } else if (className.equals("CardCompany")) {
            return (Class<? extends RealmModel>)CardCompany.class;
        } else if (className.equals("AuthenticationPhoneNumber")) {
            return (Class<? extends RealmModel>)AuthenticationPhoneNumber.class;
        } else if (className.equals("AdobeTarget")) {
            return (Class<? extends RealmModel>) AdobeTarget.class;
        } else {
            // getMissingProxyClassException builds and returns the exception rather than throwing
            // it, which is why the call sits behind throw. Any name not matched above ends here,
            // after all 81 comparisons have failed, so a model class added without its own branch
            // fails at lookup time rather than at compile time.
            throw getMissingProxyClassException(className);
        }
    }

}
