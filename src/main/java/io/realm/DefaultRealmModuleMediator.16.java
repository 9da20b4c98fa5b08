package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * Marks this mediator as the default module, so it covers every model class in the listed packages
 * rather than a hand-picked subset.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Copies an unmanaged embedded object's fields onto its managed counterpart. Every class
     * checked below is an ordinary model class, not an embedded one, so each matching branch
     * throws. This method never returns normally, and nothing in the managed object, the cache or
     * the flags is read or changed. A null managedObject fails with a NullPointerException at the
     * getClass call before any check runs.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed instance is a proxy subclass of its model class, so the superclass is the
        // model class the checks compare against. If an unmanaged instance were passed here, its
        // superclass would not be a listed model class, and the call would end in the
        // missing-proxy branch instead.
        Class<?> clazz = managedObject.getClass().getSuperclass();
        // The checks use equals, not isAssignableFrom, so only the exact model class matches. A
        // subclass of a listed class never matches and falls through to the missing-proxy branch.
        // Because the matches are exact and no two branches test the same class, the order of the
        // branches does not change the result. A new model class needs its own branch here, or
        // instances of it are reported as having no proxy.
        if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.WPointRO.class)) {
            // The string is only the name reported in the exception. It must be kept in step with
            // the class literal by hand, since a typo still compiles but reports the wrong class.
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.WPointRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.UsefulMenuHistoryRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.UsefulMenuHistoryRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.TopInformationRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.TopInformationRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.SavedCookieRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.SavedCookieRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.PushRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.PushRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.LinkCardRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.LinkCardRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.InfoRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.InfoRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.CreditCardRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRowRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRowRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingMoreRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingMoreRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CommonPointRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.CommonPointRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaInfoRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.CedynaInfoRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRowRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRowRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.BankAccountRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.AvailableAmountRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.AvailableAmountRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.VersionUpInfoCedyna.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.VersionUpInfoCedyna");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitFamily.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.UsageLimitFamily");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationSms.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationSms");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationPhoneNumber.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationPhoneNumber");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimit.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.UsageLimit");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.TickerBottom.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.TickerBottom");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.Ticker.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.Ticker");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.StampCardTransaction.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.StampCardTransaction");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.StampCard.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.StampCard");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.SbiSecAssets.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.SbiSecAssets");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.RecommendedApp.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.RecommendedApp");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardRO.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.PrepaidCardRO");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardList.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.PrepaidCardList");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfoList.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfoList");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PFMCreditCardPayment.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.PFMCreditCardPayment");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTransactions.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.MobitTransactions");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTradeDisplayDto.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.MobitTradeDisplayDto");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTop.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.MobitTop");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitNotDownloadTradeDto.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.MobitNotDownloadTradeDto");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitBalance.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.MobitBalance");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointTransaction.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.MTPointTransaction");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointExpiration.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.MTPointExpiration");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointAccount.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.MTPointAccount");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentTransaction.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.MTInvestmentTransaction");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentPosition.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.MTInvestmentPosition");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInstitution.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.MTInstitution");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTCategory.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.MTCategory");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountTransaction.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.MTAccountTransaction");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccount.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.MTAccount");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.FaVpointPoint.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.FaVpointPoint");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.FaVpoint.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.FaVpoint");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.Contents.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.Contents");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.ConfigBannerInfoList.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.ConfigBannerInfoList");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTopMenu.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.CedynaTopMenu");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTopBanner.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.CedynaTopBanner");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTop.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.CedynaTop");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaLoginIdInfo.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.CedynaLoginIdInfo");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaLoginCardSwitchData.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.CedynaLoginCardSwitchData");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendarInfo.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.CedynaCalendarInfo");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendarDateInfo.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.CedynaCalendarDateInfo");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendar.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.CedynaCalendar");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CardCompany.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.CardCompany");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber");
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.AdobeTarget.class)) {
            throw getNotEmbeddedClassException("com.tortazo.vpass.shared_library.service.model.AdobeTarget");
        } else {
            // The class passed here is the superclass found above, not the runtime class of
            // managedObject. For a proxy instance, the error therefore names the model class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
