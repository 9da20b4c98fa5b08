package io.realm;

import android.util.JsonReader;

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

import java.io.IOException;

/**
 * Marks this mediator as the module for the model classes it names. Every class that appears in a
 * branch below must be a Realm model with a matching proxy. A model added to the schema without a
 * branch here fails at the final else with the missing-proxy exception, not at compile time.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds one model object from a JSON stream by handing the reader to the proxy of the
     * requested class. The request is matched with Class.equals, so only the exact model class is
     * accepted. A subclass, or a proxy class passed in place of its model, matches no branch and
     * ends in the missing-proxy exception. The reader is shared with the proxy, which advances it
     * as it reads. If a proxy throws IOException partway through, the reader is left mid-object
     * and the exception reaches the caller unchanged. The object is created in the given realm, so
     * the Realm rule for creating objects applies: the caller needs an open write transaction on
     * that realm.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before any branch so the argument check inherited from RealmProxyMediator happens
        // before the reader is touched. A rejected class leaves the stream exactly where the
        // caller put it.
        checkClass(clazz);

        // Each test compares against one exact class, and each model appears in only one branch.
        // The order of the chain therefore never changes which proxy is picked, only how many
        // comparisons run first. For example, WPointRO is found on the first test, while
        // AdobeTarget is found on the last. Keep one branch per model. A second branch for the
        // same class would never be reached.
        if (clazz.equals(WPointRO.class)) {
            // clazz.cast is a checked cast from the proxy's return type to E. It gives the generic
            // return without an unchecked warning. If a branch ever pairs a class with the wrong
            // proxy, this throws ClassCastException here instead of returning a mistyped object to
            // the caller. The "cast" suppression on the method covers the cases where the cast is
            // statically redundant.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UsefulMenuHistoryRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TopInformationRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SavedCookieRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_SavedCookieRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PushRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LoginInfoRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LinkCardRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InfoRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FpayCreditCardRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FaFpayPrepaidTransactionRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FaFpayPrepaidInfoRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FaFpayPrepaidBalanceRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CreditCardRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CreditCardBillingRowRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CreditCardBillingRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CreditCardBillingMoreRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CommonPointRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CedynaLoginInfoRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CedynaInfoRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CedynaCardGroupRO.class)) {
            // Row classes and their parent classes each have their own branch, for example
            // BankAccountTransactionRowRO and BankAccountTransactionRO. Asking for the parent
            // reads only through the parent's proxy. Whatever that proxy does with nested rows in
            // the JSON is decided there, not in this chain.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BankAccountTransactionRowRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BankAccountTransactionRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BankAccountSearchTransactionRowRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BankAccountSearchTransactionRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BankAccountRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AvailableAmountRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppPreferenceRO.class)) {
            // Last class of the db package. The branches that follow cover the classes imported
            // from the model package itself, whose proxy names lack the db segment.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VersionUpInfoCedyna.class)) {
            // The proxy class name is the model's package with dots replaced by underscores, then
            // the simple name, then "RealmProxy". VersionUpInfoCedyna in the model package maps to
            // com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy. A
            // model moved to another package needs its proxy reference renamed the same way. A
            // model that only changes its simple name needs both its equality test and its proxy
            // reference renamed.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UsageLimitFamily.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UsageLimitAuthenticationSms.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UsageLimitAuthenticationPhoneNumber.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UsageLimit.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TickerBottom.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Ticker.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_TickerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StampCardTransaction.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StampCard.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SbiSecAssetsDetail.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SbiSecAssets.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecommendedApp.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PrepaidCardTransactionRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PrepaidCardRO.class)) {
            // PrepaidCardRO and PrepaidCardTransactionRO live in the model package, not the db
            // package, despite the RO suffix. Their proxies therefore carry no db segment in their
            // names.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PrepaidCardList.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PrepaidCardDetail.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PointCampaignBannerInfoList.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PointCampaignBannerInfo.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PhoneAuthEntry.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PFMCreditCardPayment.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MultiCardBillingAmount.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MobitTransactions.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MobitTradeDisplayDto.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MobitTop.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MobitNotDownloadTradeDto.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MobitBalance.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MTPointTransaction.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MTPointExpiration.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MTPointAccount.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MTInvestmentTransaction.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MTInvestmentPosition.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MTInvestmentAccount.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MTInstitution.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MTCategory.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MTAccountTransaction.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MTAccountDueBalance.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MTAccountBalanceDetail.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MTAccount.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FaVpointPoint.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FaVpoint.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Contents.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConfigBannerInfoList.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConfigBannerInfo.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CedynaTopMenu.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CedynaTopBanner.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CedynaTop.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CedynaLoginIdInfo.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CedynaLoginCardSwitchData.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CedynaCalendarInfo.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CedynaCalendarDateInfo.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CedynaCalendar.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CardCompany.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AuthenticationPhoneNumber.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdobeTarget.class)) {
            // Final known class. Anything that gets past this test is not a model of this module.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached only when no branch matched, so nothing has been read from the reader yet.
            // The exception comes from getMissingProxyClassException, and it names the class that
            // has no proxy here. This is the expected failure for a class outside the module, and
            // also for a model whose branch was left out.
            throw getMissingProxyClassException(clazz);
        }
    }

}
