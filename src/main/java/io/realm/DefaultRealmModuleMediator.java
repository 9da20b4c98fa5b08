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
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Realm module annotation on the mediator class. Only the model classes registered in
 * MODEL_CLASSES below belong to this module, so a RealmModel class left out of that set is not
 * handled by this mediator.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    // All model classes handled by this mediator.
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 81 matches the 81 add calls below. With HashSet's default load factor of
        // 0.75 the backing table rounds up to 128 buckets and resizes only past 96 entries, so
        // filling the set never triggers a rehash. If model classes are added, raise this number
        // with them to keep that margin. It is only a sizing hint, though, so a wrong value costs
        // speed, not correctness.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(81);
        // Each class appears exactly once. Adding the same class twice is silently ignored by the
        // set, so the module would hold fewer classes than this list suggests. The order of these
        // calls has no effect, because a HashSet does not keep insertion order. Anything that
        // walks MODEL_CLASSES sees the classes in hash order, not in the order written here.
        modelClasses.add(WPointRO.class);
        modelClasses.add(UsefulMenuHistoryRO.class);
        modelClasses.add(TopInformationRO.class);
        modelClasses.add(SavedCookieRO.class);
        modelClasses.add(PushRO.class);
        modelClasses.add(LoginInfoRO.class);
        modelClasses.add(LinkCardRO.class);
        modelClasses.add(InfoRO.class);
        modelClasses.add(FpayCreditCardRO.class);
        modelClasses.add(FaFpayPrepaidTransactionRO.class);
        modelClasses.add(FaFpayPrepaidInfoRO.class);
        modelClasses.add(FaFpayPrepaidBalanceRO.class);
        modelClasses.add(CreditCardRO.class);
        modelClasses.add(CreditCardBillingRowRO.class);
        modelClasses.add(CreditCardBillingRO.class);
        modelClasses.add(CreditCardBillingMoreRO.class);
        modelClasses.add(CommonPointRO.class);
        modelClasses.add(CedynaLoginInfoRO.class);
        modelClasses.add(CedynaInfoRO.class);
        modelClasses.add(CedynaCardGroupRO.class);
        modelClasses.add(BankAccountTransactionRowRO.class);
        modelClasses.add(BankAccountTransactionRO.class);
        modelClasses.add(BankAccountSearchTransactionRowRO.class);
        modelClasses.add(BankAccountSearchTransactionRO.class);
        modelClasses.add(BankAccountRO.class);
        modelClasses.add(AvailableAmountRO.class);
        modelClasses.add(AppPreferenceRO.class);
        // From here on the classes come from the service.model package rather than
        // service.model.db. Both groups are registered in the same set and are treated identically
        // by this mediator.
        modelClasses.add(VersionUpInfoCedyna.class);
        modelClasses.add(UsageLimitFamily.class);
        modelClasses.add(UsageLimitAuthenticationSms.class);
        modelClasses.add(UsageLimitAuthenticationPhoneNumber.class);
        modelClasses.add(UsageLimit.class);
        modelClasses.add(TickerBottom.class);
        modelClasses.add(Ticker.class);
        modelClasses.add(StampCardTransaction.class);
        modelClasses.add(StampCard.class);
        modelClasses.add(SbiSecAssetsDetail.class);
        modelClasses.add(SbiSecAssets.class);
        modelClasses.add(RecommendedApp.class);
        modelClasses.add(PrepaidCardTransactionRO.class);
        modelClasses.add(PrepaidCardRO.class);
        modelClasses.add(PrepaidCardList.class);
        modelClasses.add(PrepaidCardDetail.class);
        modelClasses.add(PointCampaignBannerInfoList.class);
        modelClasses.add(PointCampaignBannerInfo.class);
        modelClasses.add(PhoneAuthEntry.class);
        modelClasses.add(PFMCreditCardPayment.class);
        modelClasses.add(MultiCardBillingAmount.class);
        modelClasses.add(MobitTransactions.class);
        modelClasses.add(MobitTradeDisplayDto.class);
        modelClasses.add(MobitTop.class);
        modelClasses.add(MobitNotDownloadTradeDto.class);
        modelClasses.add(MobitBalance.class);
        modelClasses.add(MTPointTransaction.class);
        modelClasses.add(MTPointExpiration.class);
        modelClasses.add(MTPointAccount.class);
        modelClasses.add(MTInvestmentTransaction.class);
        modelClasses.add(MTInvestmentPosition.class);
        modelClasses.add(MTInvestmentAccount.class);
        modelClasses.add(MTInstitution.class);
        modelClasses.add(MTCategory.class);
        modelClasses.add(MTAccountTransaction.class);
        modelClasses.add(MTAccountDueBalance.class);
        modelClasses.add(MTAccountBalanceDetail.class);
        modelClasses.add(MTAccount.class);
        modelClasses.add(FaVpointPoint.class);
        modelClasses.add(FaVpoint.class);
        modelClasses.add(Contents.class);
        modelClasses.add(ConfigBannerInfoList.class);
        modelClasses.add(ConfigBannerInfo.class);
        modelClasses.add(CedynaTopMenu.class);
        modelClasses.add(CedynaTopBanner.class);
        modelClasses.add(CedynaTop.class);
        modelClasses.add(CedynaLoginIdInfo.class);
        modelClasses.add(CedynaLoginCardSwitchData.class);
        modelClasses.add(CedynaCalendarInfo.class);
        modelClasses.add(CedynaCalendarDateInfo.class);
        modelClasses.add(CedynaCalendar.class);
        modelClasses.add(CardCompany.class);
        modelClasses.add(AuthenticationPhoneNumber.class);
        modelClasses.add(AdobeTarget.class);
        // The set is wrapped as read-only once the static initializer has filled it. Callers get
        // an unmodifiable view, so add or remove on MODEL_CLASSES throws
        // UnsupportedOperationException. The mutable HashSet behind it is held only in a local
        // variable, so after class initialization nothing else can reach it. The registered
        // classes therefore stay fixed for the life of the process.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

}
