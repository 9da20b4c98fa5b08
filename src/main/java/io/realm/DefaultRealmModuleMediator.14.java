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
 * Extends RealmProxyMediator, which supplies getMissingProxyClassException. Every model class this
 * module handles must appear in the isEmbedded chain. A class left out is treated as outside the
 * module and makes the call throw.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * None of the known model classes is embedded; a class outside the module is rejected.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // A null clazz throws NullPointerException on this call, before any comparison and before
        // the missing-proxy exception can be built. Each class matches at most one branch and
        // every branch returns false, so reordering the chain never changes a result. It only
        // changes how many equals calls run before a match.
        if (clazz.equals(WPointRO.class)) {
            return false;
        } else if (clazz.equals(UsefulMenuHistoryRO.class)) {
            return false;
        } else if (clazz.equals(TopInformationRO.class)) {
            return false;
        } else if (clazz.equals(SavedCookieRO.class)) {
            return false;
        } else if (clazz.equals(PushRO.class)) {
            return false;
        } else if (clazz.equals(LoginInfoRO.class)) {
            return false;
        } else if (clazz.equals(LinkCardRO.class)) {
            return false;
        } else if (clazz.equals(InfoRO.class)) {
            return false;
        } else if (clazz.equals(FpayCreditCardRO.class)) {
            return false;
        } else if (clazz.equals(FaFpayPrepaidTransactionRO.class)) {
            return false;
        } else if (clazz.equals(FaFpayPrepaidInfoRO.class)) {
            return false;
        } else if (clazz.equals(FaFpayPrepaidBalanceRO.class)) {
            return false;
        } else if (clazz.equals(CreditCardRO.class)) {
            return false;
        } else if (clazz.equals(CreditCardBillingRowRO.class)) {
            return false;
        } else if (clazz.equals(CreditCardBillingRO.class)) {
            return false;
        } else if (clazz.equals(CreditCardBillingMoreRO.class)) {
            return false;
        } else if (clazz.equals(CommonPointRO.class)) {
            return false;
        } else if (clazz.equals(CedynaLoginInfoRO.class)) {
            return false;
        } else if (clazz.equals(CedynaInfoRO.class)) {
            return false;
        } else if (clazz.equals(CedynaCardGroupRO.class)) {
            return false;
        } else if (clazz.equals(BankAccountTransactionRowRO.class)) {
            return false;
        } else if (clazz.equals(BankAccountTransactionRO.class)) {
            return false;
        } else if (clazz.equals(BankAccountSearchTransactionRowRO.class)) {
            return false;
        } else if (clazz.equals(BankAccountSearchTransactionRO.class)) {
            return false;
        } else if (clazz.equals(BankAccountRO.class)) {
            return false;
        } else if (clazz.equals(AvailableAmountRO.class)) {
            return false;
        } else if (clazz.equals(AppPreferenceRO.class)) {
            return false;
        } else if (clazz.equals(VersionUpInfoCedyna.class)) {
            return false;
        } else if (clazz.equals(UsageLimitFamily.class)) {
            return false;
        } else if (clazz.equals(UsageLimitAuthenticationSms.class)) {
            return false;
        } else if (clazz.equals(UsageLimitAuthenticationPhoneNumber.class)) {
            return false;
        } else if (clazz.equals(UsageLimit.class)) {
            return false;
        } else if (clazz.equals(TickerBottom.class)) {
            return false;
        } else if (clazz.equals(Ticker.class)) {
            return false;
        } else if (clazz.equals(StampCardTransaction.class)) {
            return false;
        } else if (clazz.equals(StampCard.class)) {
            return false;
        } else if (clazz.equals(SbiSecAssetsDetail.class)) {
            return false;
        } else if (clazz.equals(SbiSecAssets.class)) {
            return false;
        } else if (clazz.equals(RecommendedApp.class)) {
            return false;
        } else if (clazz.equals(PrepaidCardTransactionRO.class)) {
            return false;
        } else if (clazz.equals(PrepaidCardRO.class)) {
            return false;
        } else if (clazz.equals(PrepaidCardList.class)) {
            return false;
        } else if (clazz.equals(PrepaidCardDetail.class)) {
            return false;
        } else if (clazz.equals(PointCampaignBannerInfoList.class)) {
            return false;
        } else if (clazz.equals(PointCampaignBannerInfo.class)) {
            return false;
        } else if (clazz.equals(PhoneAuthEntry.class)) {
            return false;
        } else if (clazz.equals(PFMCreditCardPayment.class)) {
            return false;
        } else if (clazz.equals(MultiCardBillingAmount.class)) {
            return false;
        } else if (clazz.equals(MobitTransactions.class)) {
            return false;
        } else if (clazz.equals(MobitTradeDisplayDto.class)) {
            return false;
        } else if (clazz.equals(MobitTop.class)) {
            return false;
        } else if (clazz.equals(MobitNotDownloadTradeDto.class)) {
            return false;
        } else if (clazz.equals(MobitBalance.class)) {
            return false;
        } else if (clazz.equals(MTPointTransaction.class)) {
            return false;
        } else if (clazz.equals(MTPointExpiration.class)) {
            return false;
        } else if (clazz.equals(MTPointAccount.class)) {
            return false;
        } else if (clazz.equals(MTInvestmentTransaction.class)) {
            return false;
        } else if (clazz.equals(MTInvestmentPosition.class)) {
            return false;
        } else if (clazz.equals(MTInvestmentAccount.class)) {
            return false;
        } else if (clazz.equals(MTInstitution.class)) {
            return false;
        } else if (clazz.equals(MTCategory.class)) {
            return false;
        } else if (clazz.equals(MTAccountTransaction.class)) {
            return false;
        } else if (clazz.equals(MTAccountDueBalance.class)) {
            return false;
        } else if (clazz.equals(MTAccountBalanceDetail.class)) {
            return false;
        } else if (clazz.equals(MTAccount.class)) {
            return false;
        } else if (clazz.equals(FaVpointPoint.class)) {
            return false;
        } else if (clazz.equals(FaVpoint.class)) {
            return false;
        } else if (clazz.equals(Contents.class)) {
            return false;
        } else if (clazz.equals(ConfigBannerInfoList.class)) {
            return false;
        } else if (clazz.equals(ConfigBannerInfo.class)) {
            return false;
        } else if (clazz.equals(CedynaTopMenu.class)) {
            return false;
        } else if (clazz.equals(CedynaTopBanner.class)) {
            return false;
        } else if (clazz.equals(CedynaTop.class)) {
            return false;
        } else if (clazz.equals(CedynaLoginIdInfo.class)) {
            return false;
        } else if (clazz.equals(CedynaLoginCardSwitchData.class)) {
            return false;
        } else if (clazz.equals(CedynaCalendarInfo.class)) {
            return false;
        } else if (clazz.equals(CedynaCalendarDateInfo.class)) {
            return false;
        } else if (clazz.equals(CedynaCalendar.class)) {
            return false;
        } else if (clazz.equals(CardCompany.class)) {
            return false;
        } else if (clazz.equals(AuthenticationPhoneNumber.class)) {
            return false;
        } else if (clazz.equals(AdobeTarget.class)) {
            return false;
        } else {
            // Any class not listed above ends up here, including a subclass of a listed model,
            // because equals compares exact Class objects and does not test assignability. The
            // exception comes from the base mediator, so a model added to the module without its
            // own branch makes every isEmbedded call for it fail instead of returning false.
            throw getMissingProxyClassException(clazz);
        }
    }

}
