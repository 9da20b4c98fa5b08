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
import java.util.Set;

/**
 * Realm module mediator. copyOrUpdate dispatches a model to the
 * proxy class that matches its Realm model type.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Copies or updates one model object into the given Realm by handing it to the proxy class of
     * its exact model type, and returns what that proxy returns, cast back to E. The object must
     * not be null, since its class is read before any branch runs. The update flag, the cache and
     * the import flags are passed through unchanged. The same cache map reaches every proxy call,
     * so nested objects copied during one operation share it. Any class with no branch below ends
     * in the exception at the bottom.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original model type
        @SuppressWarnings("unchecked") Class<E> clazz = (object instanceof RealmObjectProxy) ? (Class<E>) object.getClass().getSuperclass() : (Class<E>) object.getClass();

        // Every branch uses equals, not isAssignableFrom, so only the exact model class matches. A
        // subclass of a listed model, or a proxy whose superclass is not itself a listed model,
        // matches no branch and reaches the final else. Because the tests are exact and each class
        // appears once, the order of the branches does not change which one is taken.
        if (clazz.equals(WPointRO.class)) {
            // Each branch has the same three steps. It fetches this class's column info from the
            // Realm's schema and casts it to the column info type nested in the same proxy. It
            // casts the object to the concrete model type. It casts the proxy's result back to E
            // through clazz. The column info must come from the same class the branch tests, or
            // the cast to that proxy's column info type can fail.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy.WPointROColumnInfo) realm.getSchema().getColumnInfo(WPointRO.class), (WPointRO) object, update, cache, flags));
        } else if (clazz.equals(UsefulMenuHistoryRO.class)) {
            // Same dispatch as the branch above. The class tested, the schema lookup and the proxy
            // must name the same model.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy.UsefulMenuHistoryROColumnInfo) realm.getSchema().getColumnInfo(UsefulMenuHistoryRO.class), (UsefulMenuHistoryRO) object, update, cache, flags));
        } else if (clazz.equals(TopInformationRO.class)) {
            // The proxy name is the model's package path with dots turned into underscores,
            // followed by the simple class name and RealmProxy. For a model in the db subpackage,
            // that puts a _db_ segment just before the name, as here.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.TopInformationROColumnInfo) realm.getSchema().getColumnInfo(TopInformationRO.class), (TopInformationRO) object, update, cache, flags));
        } else if (clazz.equals(SavedCookieRO.class)) {
            // Same pattern for SavedCookieRO. Its proxy and column info type come from the db
            // subpackage path.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_SavedCookieRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_SavedCookieRORealmProxy.SavedCookieROColumnInfo) realm.getSchema().getColumnInfo(SavedCookieRO.class), (SavedCookieRO) object, update, cache, flags));
        } else if (clazz.equals(PushRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxy.PushROColumnInfo) realm.getSchema().getColumnInfo(PushRO.class), (PushRO) object, update, cache, flags));
        } else if (clazz.equals(LoginInfoRO.class)) {
            // Same pattern for LoginInfoRO. The column info is fetched for each call rather than
            // held in a field, so it always comes from the schema of the Realm passed in.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy.LoginInfoROColumnInfo) realm.getSchema().getColumnInfo(LoginInfoRO.class), (LoginInfoRO) object, update, cache, flags));
        } else if (clazz.equals(LinkCardRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxy.LinkCardROColumnInfo) realm.getSchema().getColumnInfo(LinkCardRO.class), (LinkCardRO) object, update, cache, flags));
        } else if (clazz.equals(InfoRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxy.InfoROColumnInfo) realm.getSchema().getColumnInfo(InfoRO.class), (InfoRO) object, update, cache, flags));
        } else if (clazz.equals(FpayCreditCardRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy.FpayCreditCardROColumnInfo) realm.getSchema().getColumnInfo(FpayCreditCardRO.class), (FpayCreditCardRO) object, update, cache, flags));
        } else if (clazz.equals(FaFpayPrepaidTransactionRO.class)) {
            // The three FaFpayPrepaid classes are separate models with separate proxies, and the
            // exact match keeps each one in its own branch. Transaction, Info and Balance are not
            // handled through one another.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.FaFpayPrepaidTransactionROColumnInfo) realm.getSchema().getColumnInfo(FaFpayPrepaidTransactionRO.class), (FaFpayPrepaidTransactionRO) object, update, cache, flags));
        } else if (clazz.equals(FaFpayPrepaidInfoRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy.FaFpayPrepaidInfoROColumnInfo) realm.getSchema().getColumnInfo(FaFpayPrepaidInfoRO.class), (FaFpayPrepaidInfoRO) object, update, cache, flags));
        } else if (clazz.equals(FaFpayPrepaidBalanceRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.FaFpayPrepaidBalanceROColumnInfo) realm.getSchema().getColumnInfo(FaFpayPrepaidBalanceRO.class), (FaFpayPrepaidBalanceRO) object, update, cache, flags));
        } else if (clazz.equals(CreditCardRO.class)) {
            // CreditCardRO and FpayCreditCardRO are distinct classes. Under the exact equals test,
            // neither one ever takes the other's branch.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy.CreditCardROColumnInfo) realm.getSchema().getColumnInfo(CreditCardRO.class), (CreditCardRO) object, update, cache, flags));
        } else if (clazz.equals(CreditCardBillingRowRO.class)) {
            // A Row class and the class without the Row suffix are separate model types. Because
            // the match is exact, CreditCardBillingRowRO cannot be caught by the
            // CreditCardBillingRO branch that follows. The same holds for the BankAccount Row
            // pairs further down.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.CreditCardBillingRowROColumnInfo) realm.getSchema().getColumnInfo(CreditCardBillingRowRO.class), (CreditCardBillingRowRO) object, update, cache, flags));
        } else if (clazz.equals(CreditCardBillingRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.CreditCardBillingROColumnInfo) realm.getSchema().getColumnInfo(CreditCardBillingRO.class), (CreditCardBillingRO) object, update, cache, flags));
        } else if (clazz.equals(CreditCardBillingMoreRO.class)) {
            // CreditCardBillingMoreRO has its own proxy and is matched only by its exact class,
            // like the other billing types.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.CreditCardBillingMoreROColumnInfo) realm.getSchema().getColumnInfo(CreditCardBillingMoreRO.class), (CreditCardBillingMoreRO) object, update, cache, flags));
        } else if (clazz.equals(CommonPointRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.CommonPointROColumnInfo) realm.getSchema().getColumnInfo(CommonPointRO.class), (CommonPointRO) object, update, cache, flags));
        } else if (clazz.equals(CedynaLoginInfoRO.class)) {
            // CedynaLoginInfoRO lives in the db subpackage. CedynaLoginIdInfo, further down, lives
            // in the parent model package. They are different classes, and their proxy names
            // differ by the _db_ segment.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy.CedynaLoginInfoROColumnInfo) realm.getSchema().getColumnInfo(CedynaLoginInfoRO.class), (CedynaLoginInfoRO) object, update, cache, flags));
        } else if (clazz.equals(CedynaInfoRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxy.CedynaInfoROColumnInfo) realm.getSchema().getColumnInfo(CedynaInfoRO.class), (CedynaInfoRO) object, update, cache, flags));
        } else if (clazz.equals(CedynaCardGroupRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy.CedynaCardGroupROColumnInfo) realm.getSchema().getColumnInfo(CedynaCardGroupRO.class), (CedynaCardGroupRO) object, update, cache, flags));
        } else if (clazz.equals(BankAccountTransactionRowRO.class)) {
            // Same exact-match rule for the BankAccount pairs. BankAccountTransactionRowRO and
            // BankAccountTransactionRO each need their own branch.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.BankAccountTransactionRowROColumnInfo) realm.getSchema().getColumnInfo(BankAccountTransactionRowRO.class), (BankAccountTransactionRowRO) object, update, cache, flags));
        } else if (clazz.equals(BankAccountTransactionRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.BankAccountTransactionROColumnInfo) realm.getSchema().getColumnInfo(BankAccountTransactionRO.class), (BankAccountTransactionRO) object, update, cache, flags));
        } else if (clazz.equals(BankAccountSearchTransactionRowRO.class)) {
            // The search transaction Row class and its parent class follow the same rule as the
            // plain transaction pair above.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxy.BankAccountSearchTransactionRowROColumnInfo) realm.getSchema().getColumnInfo(BankAccountSearchTransactionRowRO.class), (BankAccountSearchTransactionRowRO) object, update, cache, flags));
        } else if (clazz.equals(BankAccountSearchTransactionRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxy.BankAccountSearchTransactionROColumnInfo) realm.getSchema().getColumnInfo(BankAccountSearchTransactionRO.class), (BankAccountSearchTransactionRO) object, update, cache, flags));
        } else if (clazz.equals(BankAccountRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy.BankAccountROColumnInfo) realm.getSchema().getColumnInfo(BankAccountRO.class), (BankAccountRO) object, update, cache, flags));
        } else if (clazz.equals(AvailableAmountRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy.AvailableAmountROColumnInfo) realm.getSchema().getColumnInfo(AvailableAmountRO.class), (AvailableAmountRO) object, update, cache, flags));
        } else if (clazz.equals(AppPreferenceRO.class)) {
            // AppPreferenceRO is the last class from the db subpackage in this chain. The branches
            // after it are for classes in the parent model package.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy.AppPreferenceROColumnInfo) realm.getSchema().getColumnInfo(AppPreferenceRO.class), (AppPreferenceRO) object, update, cache, flags));
        } else if (clazz.equals(VersionUpInfoCedyna.class)) {
            // From here on, the models sit directly in the model package. Their proxy names
            // therefore have no _db_ segment: the package path runs straight into the simple name,
            // and RealmProxy follows.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy.VersionUpInfoCedynaColumnInfo) realm.getSchema().getColumnInfo(VersionUpInfoCedyna.class), (VersionUpInfoCedyna) object, update, cache, flags));
        } else if (clazz.equals(UsageLimitFamily.class)) {
            // The four UsageLimit classes are distinct models. Each is dispatched only on an exact
            // class match.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.UsageLimitFamilyColumnInfo) realm.getSchema().getColumnInfo(UsageLimitFamily.class), (UsageLimitFamily) object, update, cache, flags));
        } else if (clazz.equals(UsageLimitAuthenticationSms.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxy.UsageLimitAuthenticationSmsColumnInfo) realm.getSchema().getColumnInfo(UsageLimitAuthenticationSms.class), (UsageLimitAuthenticationSms) object, update, cache, flags));
        } else if (clazz.equals(UsageLimitAuthenticationPhoneNumber.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy.UsageLimitAuthenticationPhoneNumberColumnInfo) realm.getSchema().getColumnInfo(UsageLimitAuthenticationPhoneNumber.class), (UsageLimitAuthenticationPhoneNumber) object, update, cache, flags));
        } else if (clazz.equals(UsageLimit.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.UsageLimitColumnInfo) realm.getSchema().getColumnInfo(UsageLimit.class), (UsageLimit) object, update, cache, flags));
        } else if (clazz.equals(TickerBottom.class)) {
            // TickerBottom and Ticker are separate models. The exact equals test keeps
            // TickerBottom out of the Ticker branch, and the reverse.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxy.TickerBottomColumnInfo) realm.getSchema().getColumnInfo(TickerBottom.class), (TickerBottom) object, update, cache, flags));
        } else if (clazz.equals(Ticker.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_TickerRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_TickerRealmProxy.TickerColumnInfo) realm.getSchema().getColumnInfo(Ticker.class), (Ticker) object, update, cache, flags));
        } else if (clazz.equals(StampCardTransaction.class)) {
            // StampCardTransaction and StampCard each need a branch. A transaction object is never
            // copied through the StampCard proxy.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.StampCardTransactionColumnInfo) realm.getSchema().getColumnInfo(StampCardTransaction.class), (StampCardTransaction) object, update, cache, flags));
        } else if (clazz.equals(StampCard.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy.StampCardColumnInfo) realm.getSchema().getColumnInfo(StampCard.class), (StampCard) object, update, cache, flags));
        } else if (clazz.equals(SbiSecAssetsDetail.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.SbiSecAssetsDetailColumnInfo) realm.getSchema().getColumnInfo(SbiSecAssetsDetail.class), (SbiSecAssetsDetail) object, update, cache, flags));
        } else if (clazz.equals(SbiSecAssets.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy.SbiSecAssetsColumnInfo) realm.getSchema().getColumnInfo(SbiSecAssets.class), (SbiSecAssets) object, update, cache, flags));
        } else if (clazz.equals(RecommendedApp.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxy.RecommendedAppColumnInfo) realm.getSchema().getColumnInfo(RecommendedApp.class), (RecommendedApp) object, update, cache, flags));
        } else if (clazz.equals(PrepaidCardTransactionRO.class)) {
            // PrepaidCardTransactionRO and PrepaidCardRO end in RO but are imported from the model
            // package, not db. Their proxy names therefore have no _db_ segment. A new proxy name
            // must follow the class's actual package, not its suffix.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.PrepaidCardTransactionROColumnInfo) realm.getSchema().getColumnInfo(PrepaidCardTransactionRO.class), (PrepaidCardTransactionRO) object, update, cache, flags));
        } else if (clazz.equals(PrepaidCardRO.class)) {
            // Same package rule as the line above. The proxy path for PrepaidCardRO is built from
            // the model package.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxy.PrepaidCardROColumnInfo) realm.getSchema().getColumnInfo(PrepaidCardRO.class), (PrepaidCardRO) object, update, cache, flags));
        } else if (clazz.equals(PrepaidCardList.class)) {
            // PrepaidCardList and PrepaidCardDetail are separate models from PrepaidCardRO, each
            // with its own proxy.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxy.PrepaidCardListColumnInfo) realm.getSchema().getColumnInfo(PrepaidCardList.class), (PrepaidCardList) object, update, cache, flags));
        } else if (clazz.equals(PrepaidCardDetail.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy.PrepaidCardDetailColumnInfo) realm.getSchema().getColumnInfo(PrepaidCardDetail.class), (PrepaidCardDetail) object, update, cache, flags));
        } else if (clazz.equals(PointCampaignBannerInfoList.class)) {
            // A List class and its element class are different model types.
            // PointCampaignBannerInfoList and PointCampaignBannerInfo are each matched only by
            // their own class, as are the ConfigBannerInfo pair below.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy.PointCampaignBannerInfoListColumnInfo) realm.getSchema().getColumnInfo(PointCampaignBannerInfoList.class), (PointCampaignBannerInfoList) object, update, cache, flags));
        } else if (clazz.equals(PointCampaignBannerInfo.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.PointCampaignBannerInfoColumnInfo) realm.getSchema().getColumnInfo(PointCampaignBannerInfo.class), (PointCampaignBannerInfo) object, update, cache, flags));
        } else if (clazz.equals(PhoneAuthEntry.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy.PhoneAuthEntryColumnInfo) realm.getSchema().getColumnInfo(PhoneAuthEntry.class), (PhoneAuthEntry) object, update, cache, flags));
        } else if (clazz.equals(PFMCreditCardPayment.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy.PFMCreditCardPaymentColumnInfo) realm.getSchema().getColumnInfo(PFMCreditCardPayment.class), (PFMCreditCardPayment) object, update, cache, flags));
        } else if (clazz.equals(MultiCardBillingAmount.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy.MultiCardBillingAmountColumnInfo) realm.getSchema().getColumnInfo(MultiCardBillingAmount.class), (MultiCardBillingAmount) object, update, cache, flags));
        } else if (clazz.equals(MobitTransactions.class)) {
            // The five Mobit classes are each dispatched on an exact class. No Mobit class shares
            // a proxy with another.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy.MobitTransactionsColumnInfo) realm.getSchema().getColumnInfo(MobitTransactions.class), (MobitTransactions) object, update, cache, flags));
        } else if (clazz.equals(MobitTradeDisplayDto.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.MobitTradeDisplayDtoColumnInfo) realm.getSchema().getColumnInfo(MobitTradeDisplayDto.class), (MobitTradeDisplayDto) object, update, cache, flags));
        } else if (clazz.equals(MobitTop.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy.MobitTopColumnInfo) realm.getSchema().getColumnInfo(MobitTop.class), (MobitTop) object, update, cache, flags));
        } else if (clazz.equals(MobitNotDownloadTradeDto.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.MobitNotDownloadTradeDtoColumnInfo) realm.getSchema().getColumnInfo(MobitNotDownloadTradeDto.class), (MobitNotDownloadTradeDto) object, update, cache, flags));
        } else if (clazz.equals(MobitBalance.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy.MobitBalanceColumnInfo) realm.getSchema().getColumnInfo(MobitBalance.class), (MobitBalance) object, update, cache, flags));
        } else if (clazz.equals(MTPointTransaction.class)) {
            // The MT point, investment and account classes are all distinct models. Each one needs
            // its own branch, whatever its name shares with the others.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxy.MTPointTransactionColumnInfo) realm.getSchema().getColumnInfo(MTPointTransaction.class), (MTPointTransaction) object, update, cache, flags));
        } else if (clazz.equals(MTPointExpiration.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxy.MTPointExpirationColumnInfo) realm.getSchema().getColumnInfo(MTPointExpiration.class), (MTPointExpiration) object, update, cache, flags));
        } else if (clazz.equals(MTPointAccount.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy.MTPointAccountColumnInfo) realm.getSchema().getColumnInfo(MTPointAccount.class), (MTPointAccount) object, update, cache, flags));
        } else if (clazz.equals(MTInvestmentTransaction.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxy.MTInvestmentTransactionColumnInfo) realm.getSchema().getColumnInfo(MTInvestmentTransaction.class), (MTInvestmentTransaction) object, update, cache, flags));
        } else if (clazz.equals(MTInvestmentPosition.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxy.MTInvestmentPositionColumnInfo) realm.getSchema().getColumnInfo(MTInvestmentPosition.class), (MTInvestmentPosition) object, update, cache, flags));
        } else if (clazz.equals(MTInvestmentAccount.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxy.MTInvestmentAccountColumnInfo) realm.getSchema().getColumnInfo(MTInvestmentAccount.class), (MTInvestmentAccount) object, update, cache, flags));
        } else if (clazz.equals(MTInstitution.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxy.MTInstitutionColumnInfo) realm.getSchema().getColumnInfo(MTInstitution.class), (MTInstitution) object, update, cache, flags));
        } else if (clazz.equals(MTCategory.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxy.MTCategoryColumnInfo) realm.getSchema().getColumnInfo(MTCategory.class), (MTCategory) object, update, cache, flags));
        } else if (clazz.equals(MTAccountTransaction.class)) {
            // MTAccountTransaction, MTAccountDueBalance, MTAccountBalanceDetail and MTAccount each
            // have their own proxy. An MTAccount branch does not cover the classes whose names
            // begin with it.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxy.MTAccountTransactionColumnInfo) realm.getSchema().getColumnInfo(MTAccountTransaction.class), (MTAccountTransaction) object, update, cache, flags));
        } else if (clazz.equals(MTAccountDueBalance.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxy.MTAccountDueBalanceColumnInfo) realm.getSchema().getColumnInfo(MTAccountDueBalance.class), (MTAccountDueBalance) object, update, cache, flags));
        } else if (clazz.equals(MTAccountBalanceDetail.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxy.MTAccountBalanceDetailColumnInfo) realm.getSchema().getColumnInfo(MTAccountBalanceDetail.class), (MTAccountBalanceDetail) object, update, cache, flags));
        } else if (clazz.equals(MTAccount.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy.MTAccountColumnInfo) realm.getSchema().getColumnInfo(MTAccount.class), (MTAccount) object, update, cache, flags));
        } else if (clazz.equals(FaVpointPoint.class)) {
            // FaVpointPoint and FaVpoint are separate models, matched exactly.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy.FaVpointPointColumnInfo) realm.getSchema().getColumnInfo(FaVpointPoint.class), (FaVpointPoint) object, update, cache, flags));
        } else if (clazz.equals(FaVpoint.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxy.FaVpointColumnInfo) realm.getSchema().getColumnInfo(FaVpoint.class), (FaVpoint) object, update, cache, flags));
        } else if (clazz.equals(Contents.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy.ContentsColumnInfo) realm.getSchema().getColumnInfo(Contents.class), (Contents) object, update, cache, flags));
        } else if (clazz.equals(ConfigBannerInfoList.class)) {
            // ConfigBannerInfoList and ConfigBannerInfo are a List and element pair. The exact
            // match keeps them in separate branches.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy.ConfigBannerInfoListColumnInfo) realm.getSchema().getColumnInfo(ConfigBannerInfoList.class), (ConfigBannerInfoList) object, update, cache, flags));
        } else if (clazz.equals(ConfigBannerInfo.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.ConfigBannerInfoColumnInfo) realm.getSchema().getColumnInfo(ConfigBannerInfo.class), (ConfigBannerInfo) object, update, cache, flags));
        } else if (clazz.equals(CedynaTopMenu.class)) {
            // CedynaTopMenu, CedynaTopBanner and CedynaTop are distinct classes, each with its own
            // proxy.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.CedynaTopMenuColumnInfo) realm.getSchema().getColumnInfo(CedynaTopMenu.class), (CedynaTopMenu) object, update, cache, flags));
        } else if (clazz.equals(CedynaTopBanner.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.CedynaTopBannerColumnInfo) realm.getSchema().getColumnInfo(CedynaTopBanner.class), (CedynaTopBanner) object, update, cache, flags));
        } else if (clazz.equals(CedynaTop.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy.CedynaTopColumnInfo) realm.getSchema().getColumnInfo(CedynaTop.class), (CedynaTop) object, update, cache, flags));
        } else if (clazz.equals(CedynaLoginIdInfo.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy.CedynaLoginIdInfoColumnInfo) realm.getSchema().getColumnInfo(CedynaLoginIdInfo.class), (CedynaLoginIdInfo) object, update, cache, flags));
        } else if (clazz.equals(CedynaLoginCardSwitchData.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy.CedynaLoginCardSwitchDataColumnInfo) realm.getSchema().getColumnInfo(CedynaLoginCardSwitchData.class), (CedynaLoginCardSwitchData) object, update, cache, flags));
        } else if (clazz.equals(CedynaCalendarInfo.class)) {
            // The three CedynaCalendar classes are separate models. Each is dispatched only on its
            // exact class.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy.CedynaCalendarInfoColumnInfo) realm.getSchema().getColumnInfo(CedynaCalendarInfo.class), (CedynaCalendarInfo) object, update, cache, flags));
        } else if (clazz.equals(CedynaCalendarDateInfo.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.CedynaCalendarDateInfoColumnInfo) realm.getSchema().getColumnInfo(CedynaCalendarDateInfo.class), (CedynaCalendarDateInfo) object, update, cache, flags));
        } else if (clazz.equals(CedynaCalendar.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxy.CedynaCalendarColumnInfo) realm.getSchema().getColumnInfo(CedynaCalendar.class), (CedynaCalendar) object, update, cache, flags));
        } else if (clazz.equals(CardCompany.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy.CardCompanyColumnInfo) realm.getSchema().getColumnInfo(CardCompany.class), (CardCompany) object, update, cache, flags));
        } else if (clazz.equals(AuthenticationPhoneNumber.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy.AuthenticationPhoneNumberColumnInfo) realm.getSchema().getColumnInfo(AuthenticationPhoneNumber.class), (AuthenticationPhoneNumber) object, update, cache, flags));
        } else if (clazz.equals(AdobeTarget.class)) {
            // This is the last known model class. Any other class falls through to the exception
            // below.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxy.copyOrUpdate(realm, (com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxy.AdobeTargetColumnInfo) realm.getSchema().getColumnInfo(AdobeTarget.class), (AdobeTarget) object, update, cache, flags));
        } else {
            // Reached for any class without a branch above. That includes a subclass of a listed
            // model, and a model class added to the schema without a matching branch here. Adding
            // a model class means adding a branch that names its class, its column info type and
            // its proxy together.
            throw getMissingProxyClassException(clazz);
        }
    }

}
