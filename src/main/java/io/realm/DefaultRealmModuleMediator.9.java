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

/**
 * Realm module mediator. Among other things it maps model classes to their simple names
 * and reports which of them declare a primary key.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Maps each model class in this module to the name string used for it, spelled exactly as the
     * class's simple name. The check uses equals, not isAssignableFrom, so only the listed class
     * objects themselves match; a subclass falls through to the exception at the end. Because
     * every class appears once and matching is exact, the order of the branches never changes the
     * result. It only changes how many comparisons run before a hit. There are 81 branches, so a
     * class near the bottom costs up to 81 equals calls.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Validation runs before the chain, so a class the base mediator rejects never reaches the
        // comparisons below. A null clazz would fail on the first equals call anyway.
        checkClass(clazz);

        // Each returned string must stay identical to its class's simple name. Renaming a model
        // class means changing its literal here, and in the same way as any other place that names
        // it.
        if (clazz.equals(WPointRO.class)) {
            return "WPointRO";
        } else if (clazz.equals(UsefulMenuHistoryRO.class)) {
            return "UsefulMenuHistoryRO";
        } else if (clazz.equals(TopInformationRO.class)) {
            return "TopInformationRO";
        } else if (clazz.equals(SavedCookieRO.class)) {
            return "SavedCookieRO";
        } else if (clazz.equals(PushRO.class)) {
            return "PushRO";
        } else if (clazz.equals(LoginInfoRO.class)) {
            return "LoginInfoRO";
        } else if (clazz.equals(LinkCardRO.class)) {
            return "LinkCardRO";
        } else if (clazz.equals(InfoRO.class)) {
            return "InfoRO";
        } else if (clazz.equals(FpayCreditCardRO.class)) {
            return "FpayCreditCardRO";
        } else if (clazz.equals(FaFpayPrepaidTransactionRO.class)) {
            return "FaFpayPrepaidTransactionRO";
        } else if (clazz.equals(FaFpayPrepaidInfoRO.class)) {
            return "FaFpayPrepaidInfoRO";
        } else if (clazz.equals(FaFpayPrepaidBalanceRO.class)) {
            return "FaFpayPrepaidBalanceRO";
        } else if (clazz.equals(CreditCardRO.class)) {
            return "CreditCardRO";
        } else if (clazz.equals(CreditCardBillingRowRO.class)) {
            return "CreditCardBillingRowRO";
        } else if (clazz.equals(CreditCardBillingRO.class)) {
            return "CreditCardBillingRO";
        } else if (clazz.equals(CreditCardBillingMoreRO.class)) {
            return "CreditCardBillingMoreRO";
        } else if (clazz.equals(CommonPointRO.class)) {
            return "CommonPointRO";
        } else if (clazz.equals(CedynaLoginInfoRO.class)) {
            return "CedynaLoginInfoRO";
        } else if (clazz.equals(CedynaInfoRO.class)) {
            return "CedynaInfoRO";
        } else if (clazz.equals(CedynaCardGroupRO.class)) {
            return "CedynaCardGroupRO";
        } else if (clazz.equals(BankAccountTransactionRowRO.class)) {
            return "BankAccountTransactionRowRO";
        } else if (clazz.equals(BankAccountTransactionRO.class)) {
            return "BankAccountTransactionRO";
        } else if (clazz.equals(BankAccountSearchTransactionRowRO.class)) {
            return "BankAccountSearchTransactionRowRO";
        } else if (clazz.equals(BankAccountSearchTransactionRO.class)) {
            return "BankAccountSearchTransactionRO";
        } else if (clazz.equals(BankAccountRO.class)) {
            return "BankAccountRO";
        } else if (clazz.equals(AvailableAmountRO.class)) {
            return "AvailableAmountRO";
        } else if (clazz.equals(AppPreferenceRO.class)) {
            return "AppPreferenceRO";
        } else if (clazz.equals(VersionUpInfoCedyna.class)) {
            return "VersionUpInfoCedyna";
        } else if (clazz.equals(UsageLimitFamily.class)) {
            return "UsageLimitFamily";
        } else if (clazz.equals(UsageLimitAuthenticationSms.class)) {
            return "UsageLimitAuthenticationSms";
        } else if (clazz.equals(UsageLimitAuthenticationPhoneNumber.class)) {
            return "UsageLimitAuthenticationPhoneNumber";
        } else if (clazz.equals(UsageLimit.class)) {
            return "UsageLimit";
        } else if (clazz.equals(TickerBottom.class)) {
            return "TickerBottom";
        } else if (clazz.equals(Ticker.class)) {
            return "Ticker";
        } else if (clazz.equals(StampCardTransaction.class)) {
            return "StampCardTransaction";
        } else if (clazz.equals(StampCard.class)) {
            return "StampCard";
        } else if (clazz.equals(SbiSecAssetsDetail.class)) {
            return "SbiSecAssetsDetail";
        } else if (clazz.equals(SbiSecAssets.class)) {
            return "SbiSecAssets";
        } else if (clazz.equals(RecommendedApp.class)) {
            return "RecommendedApp";
        } else if (clazz.equals(PrepaidCardTransactionRO.class)) {
            return "PrepaidCardTransactionRO";
        } else if (clazz.equals(PrepaidCardRO.class)) {
            return "PrepaidCardRO";
        } else if (clazz.equals(PrepaidCardList.class)) {
            return "PrepaidCardList";
        } else if (clazz.equals(PrepaidCardDetail.class)) {
            return "PrepaidCardDetail";
        } else if (clazz.equals(PointCampaignBannerInfoList.class)) {
            return "PointCampaignBannerInfoList";
        } else if (clazz.equals(PointCampaignBannerInfo.class)) {
            return "PointCampaignBannerInfo";
        } else if (clazz.equals(PhoneAuthEntry.class)) {
            return "PhoneAuthEntry";
        } else if (clazz.equals(PFMCreditCardPayment.class)) {
            return "PFMCreditCardPayment";
        } else if (clazz.equals(MultiCardBillingAmount.class)) {
            return "MultiCardBillingAmount";
        } else if (clazz.equals(MobitTransactions.class)) {
            return "MobitTransactions";
        } else if (clazz.equals(MobitTradeDisplayDto.class)) {
            return "MobitTradeDisplayDto";
        } else if (clazz.equals(MobitTop.class)) {
            return "MobitTop";
        } else if (clazz.equals(MobitNotDownloadTradeDto.class)) {
            return "MobitNotDownloadTradeDto";
        } else if (clazz.equals(MobitBalance.class)) {
            return "MobitBalance";
        } else if (clazz.equals(MTPointTransaction.class)) {
            return "MTPointTransaction";
        } else if (clazz.equals(MTPointExpiration.class)) {
            return "MTPointExpiration";
        } else if (clazz.equals(MTPointAccount.class)) {
            return "MTPointAccount";
        } else if (clazz.equals(MTInvestmentTransaction.class)) {
            return "MTInvestmentTransaction";
        } else if (clazz.equals(MTInvestmentPosition.class)) {
            return "MTInvestmentPosition";
        } else if (clazz.equals(MTInvestmentAccount.class)) {
            return "MTInvestmentAccount";
        } else if (clazz.equals(MTInstitution.class)) {
            return "MTInstitution";
        } else if (clazz.equals(MTCategory.class)) {
            return "MTCategory";
        } else if (clazz.equals(MTAccountTransaction.class)) {
            return "MTAccountTransaction";
        } else if (clazz.equals(MTAccountDueBalance.class)) {
            return "MTAccountDueBalance";
        } else if (clazz.equals(MTAccountBalanceDetail.class)) {
            return "MTAccountBalanceDetail";
        } else if (clazz.equals(MTAccount.class)) {
            return "MTAccount";
        } else if (clazz.equals(FaVpointPoint.class)) {
            return "FaVpointPoint";
        } else if (clazz.equals(FaVpoint.class)) {
            return "FaVpoint";
        } else if (clazz.equals(Contents.class)) {
            return "Contents";
        } else if (clazz.equals(ConfigBannerInfoList.class)) {
            return "ConfigBannerInfoList";
        } else if (clazz.equals(ConfigBannerInfo.class)) {
            return "ConfigBannerInfo";
        } else if (clazz.equals(CedynaTopMenu.class)) {
            return "CedynaTopMenu";
        } else if (clazz.equals(CedynaTopBanner.class)) {
            return "CedynaTopBanner";
        } else if (clazz.equals(CedynaTop.class)) {
            return "CedynaTop";
        } else if (clazz.equals(CedynaLoginIdInfo.class)) {
            return "CedynaLoginIdInfo";
        } else if (clazz.equals(CedynaLoginCardSwitchData.class)) {
            return "CedynaLoginCardSwitchData";
        } else if (clazz.equals(CedynaCalendarInfo.class)) {
            return "CedynaCalendarInfo";
        } else if (clazz.equals(CedynaCalendarDateInfo.class)) {
            return "CedynaCalendarDateInfo";
        } else if (clazz.equals(CedynaCalendar.class)) {
            return "CedynaCalendar";
        } else if (clazz.equals(CardCompany.class)) {
            return "CardCompany";
        } else if (clazz.equals(AuthenticationPhoneNumber.class)) {
            return "AuthenticationPhoneNumber";
        } else if (clazz.equals(AdobeTarget.class)) {
            return "AdobeTarget";
        } else {
            // Reached for any class without a branch above, including subclasses of listed
            // classes. The base mediator builds the exception and it is thrown here, so callers
            // never receive a null name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a model class declares a primary key. This method does not call checkClass.
     * A class outside this module is not rejected and simply yields false, so a false result does
     * not prove the class is part of the module.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Unlike the name lookup, this uses isAssignableFrom, so a subclass of any listed class
        // also counts as having a primary key. The chain short-circuits at the first match, and
        // order does not affect the result. 33 of the 81 classes named in getSimpleClassNameImpl
        // appear here, and the other 48 report false. For example, StampCard gives true while
        // StampCardTransaction gives false. Likewise CreditCardRO gives true while
        // TopInformationRO, PushRO and LinkCardRO give false. Adding or removing a primary key on
        // a model means adding or removing its class in this list too. Otherwise this answer
        // disagrees with the model's declared key. Calling this with a null clazz throws
        // NullPointerException from the first isAssignableFrom call instead of returning false.
        return WPointRO.class.isAssignableFrom(clazz)
                || UsefulMenuHistoryRO.class.isAssignableFrom(clazz)
                || SavedCookieRO.class.isAssignableFrom(clazz)
                || LoginInfoRO.class.isAssignableFrom(clazz)
                || InfoRO.class.isAssignableFrom(clazz)
                || FpayCreditCardRO.class.isAssignableFrom(clazz)
                || CreditCardRO.class.isAssignableFrom(clazz)
                || CreditCardBillingRowRO.class.isAssignableFrom(clazz)
                || CreditCardBillingRO.class.isAssignableFrom(clazz)
                || CreditCardBillingMoreRO.class.isAssignableFrom(clazz)
                || CommonPointRO.class.isAssignableFrom(clazz)
                || CedynaInfoRO.class.isAssignableFrom(clazz)
                || BankAccountRO.class.isAssignableFrom(clazz)
                || AvailableAmountRO.class.isAssignableFrom(clazz)
                || AppPreferenceRO.class.isAssignableFrom(clazz)
                || StampCard.class.isAssignableFrom(clazz)
                || PrepaidCardRO.class.isAssignableFrom(clazz)
                || PFMCreditCardPayment.class.isAssignableFrom(clazz)
                || MTPointTransaction.class.isAssignableFrom(clazz)
                || MTPointAccount.class.isAssignableFrom(clazz)
                || MTInvestmentTransaction.class.isAssignableFrom(clazz)
                || MTInvestmentPosition.class.isAssignableFrom(clazz)
                || MTInvestmentAccount.class.isAssignableFrom(clazz)
                || MTInstitution.class.isAssignableFrom(clazz)
                || MTCategory.class.isAssignableFrom(clazz)
                || MTAccountTransaction.class.isAssignableFrom(clazz)
                || MTAccountDueBalance.class.isAssignableFrom(clazz)
                || MTAccountBalanceDetail.class.isAssignableFrom(clazz)
                || MTAccount.class.isAssignableFrom(clazz)
                || Contents.class.isAssignableFrom(clazz)
                || CedynaTop.class.isAssignableFrom(clazz)
                || CedynaCalendar.class.isAssignableFrom(clazz)
                || CardCompany.class.isAssignableFrom(clazz);
    }
}
