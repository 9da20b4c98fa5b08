package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * Routes each model class in this module to its matching proxy class. A model class without a
 * branch in newInstance cannot be instantiated through this mediator, so adding a model class
 * means adding a branch here as well.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds a new proxy object for the requested model class. The realm, row, column info,
     * default-value flag and excluded field names are placed in the shared object context before
     * construction and removed afterwards. They are therefore present only while this one proxy is
     * being created.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once, before the try block. The finally clause can then clear the
        // same object that was filled, even if an exception is thrown while it is being filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is declared as Object and cast here. An argument that is not a BaseRealm
            // throws ClassCastException before any proxy is created, and the finally clause still
            // clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This check runs after the context is filled but inside the try block. If it throws,
            // the context is still cleared.
            checkClass(clazz);

            //noinspection EqualsBetweenInconvertibleTypes
            if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.WPointRO.class)) {
                // Matching uses equals on the exact Class object, so the order of the branches
                // does not change the result. A subclass of a listed model class matches no branch
                // and ends at the exception at the bottom. Each branch pairs one model class with
                // one proxy, and the cast returns the proxy as the caller's requested type E.
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.UsefulMenuHistoryRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.TopInformationRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.SavedCookieRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_SavedCookieRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.PushRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.LinkCardRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.InfoRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRowRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingMoreRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CommonPointRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaInfoRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRowRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.AvailableAmountRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.VersionUpInfoCedyna.class)) {
                // From here down the branches cover model classes in the service.model package
                // rather than its db subpackage. Both groups follow the same exact-class rule, and
                // each proxy name is built from the full package path with underscores.
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitFamily.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationSms.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationPhoneNumber.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimit.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.TickerBottom.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.Ticker.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_TickerRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.StampCardTransaction.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.StampCard.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.SbiSecAssets.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.RecommendedApp.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO.class)) {
                // The names of these model classes end in RO but they sit in the service.model
                // package, not in db. Their proxy names use the service_model prefix to match, and
                // it has to agree with the model class's own package.
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardRO.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardList.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfoList.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PFMCreditCardPayment.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTransactions.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTradeDisplayDto.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTop.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitNotDownloadTradeDto.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitBalance.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointTransaction.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointExpiration.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointAccount.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentTransaction.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentPosition.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInstitution.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTCategory.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountTransaction.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccount.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.FaVpointPoint.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.FaVpoint.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.Contents.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.ConfigBannerInfoList.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTopMenu.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTopBanner.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTop.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaLoginIdInfo.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaLoginCardSwitchData.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendarInfo.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendarDateInfo.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendar.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CardCompany.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy());
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.AdobeTarget.class)) {
                return clazz.cast(new com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxy());
            } else {
                // An unknown class reaches this branch, as do null-free requests for classes
                // outside this module and subclasses of listed classes. The exception comes from
                // getMissingProxyClassException and is thrown, not returned. The finally clause
                // still clears the context before it propagates.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing runs on every exit path: a normal return, an unknown class, a failed cast
            // or a failed check. Without it, the realm, row and excluded fields from this call
            // would stay in the shared context and could be seen by the next construction that
            // uses it.
            objectContext.clear();
        }
    }

    /**
     * This is a fixed answer for the whole mediator. It does not depend on which model classes are
     * listed in newInstance.
     */
    @Override
    public boolean transformerApplied() {
        // Always true. No branch or input changes this value.
        return true;
    }
}
