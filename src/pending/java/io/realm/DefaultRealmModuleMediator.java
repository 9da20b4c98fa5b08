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

import android.util.JsonReader;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;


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

    // Makes a detached copy of a model by looking up the model's superclass and
    // delegating to the proper proxy's createDetachedCopy method.
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Managed objects arrive here as instances of a proxy subclass of their model, so the
        // model class sits one level up. An object whose own class is the model, such as an
        // unmanaged one built with new, has the model's parent as its superclass instead. It
        // therefore matches no branch below and ends in the exception at the bottom. A null
        // realmObject fails here with a NullPointerException before any lookup.
        Class clazz = realmObject.getClass().getSuperclass();

        // Every branch tests exact class equality, not assignability, so a class can match only
        // its own branch. The order of the chain therefore never changes which proxy is chosen. It
        // only sets how many comparisons run before a hit. The models from the db package come
        // first and the rest follow, each group in reverse name order.
        if (clazz.equals(WPointRO.class)) {
            // Once the superclass has matched, the cast to the model type cannot fail, because the
            // object's class extends that model. Passing 0 as the current depth makes realmObject
            // the root of the copy. maxDepth limits how many levels of linked objects below it are
            // copied as well. The same cache is handed down so that an object reached more than
            // once within this call can be found in it. clazz.cast checks at runtime that the copy
            // is an instance of the model class. The outer (E) cast is unchecked, since clazz is a
            // raw Class and its cast returns Object.
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy.createDetachedCopy((WPointRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UsefulMenuHistoryRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy.createDetachedCopy((UsefulMenuHistoryRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TopInformationRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.createDetachedCopy((TopInformationRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SavedCookieRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_SavedCookieRORealmProxy.createDetachedCopy((SavedCookieRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PushRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxy.createDetachedCopy((PushRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoginInfoRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy.createDetachedCopy((LoginInfoRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LinkCardRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxy.createDetachedCopy((LinkCardRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InfoRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxy.createDetachedCopy((InfoRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FpayCreditCardRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy.createDetachedCopy((FpayCreditCardRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FaFpayPrepaidTransactionRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.createDetachedCopy((FaFpayPrepaidTransactionRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FaFpayPrepaidInfoRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy.createDetachedCopy((FaFpayPrepaidInfoRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FaFpayPrepaidBalanceRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.createDetachedCopy((FaFpayPrepaidBalanceRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CreditCardRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy.createDetachedCopy((CreditCardRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CreditCardBillingRowRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.createDetachedCopy((CreditCardBillingRowRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CreditCardBillingRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.createDetachedCopy((CreditCardBillingRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CreditCardBillingMoreRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.createDetachedCopy((CreditCardBillingMoreRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommonPointRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.createDetachedCopy((CommonPointRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CedynaLoginInfoRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy.createDetachedCopy((CedynaLoginInfoRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CedynaInfoRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxy.createDetachedCopy((CedynaInfoRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CedynaCardGroupRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy.createDetachedCopy((CedynaCardGroupRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BankAccountTransactionRowRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.createDetachedCopy((BankAccountTransactionRowRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BankAccountTransactionRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.createDetachedCopy((BankAccountTransactionRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BankAccountSearchTransactionRowRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxy.createDetachedCopy((BankAccountSearchTransactionRowRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BankAccountSearchTransactionRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxy.createDetachedCopy((BankAccountSearchTransactionRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BankAccountRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy.createDetachedCopy((BankAccountRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AvailableAmountRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy.createDetachedCopy((AvailableAmountRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppPreferenceRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy.createDetachedCopy((AppPreferenceRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VersionUpInfoCedyna.class)) {
            // From here on the models come from the model package, not model.db, and the proxy
            // names drop the db part to match. PrepaidCardRO and PrepaidCardTransactionRO below
            // belong to this group despite their RO suffix. Each branch has to name the proxy from
            // the same package as its import.
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy.createDetachedCopy((VersionUpInfoCedyna) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UsageLimitFamily.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.createDetachedCopy((UsageLimitFamily) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UsageLimitAuthenticationSms.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxy.createDetachedCopy((UsageLimitAuthenticationSms) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UsageLimitAuthenticationPhoneNumber.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy.createDetachedCopy((UsageLimitAuthenticationPhoneNumber) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UsageLimit.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.createDetachedCopy((UsageLimit) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TickerBottom.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxy.createDetachedCopy((TickerBottom) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Ticker.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_TickerRealmProxy.createDetachedCopy((Ticker) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StampCardTransaction.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.createDetachedCopy((StampCardTransaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StampCard.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy.createDetachedCopy((StampCard) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SbiSecAssetsDetail.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.createDetachedCopy((SbiSecAssetsDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SbiSecAssets.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy.createDetachedCopy((SbiSecAssets) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecommendedApp.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxy.createDetachedCopy((RecommendedApp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PrepaidCardTransactionRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.createDetachedCopy((PrepaidCardTransactionRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PrepaidCardRO.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxy.createDetachedCopy((PrepaidCardRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PrepaidCardList.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxy.createDetachedCopy((PrepaidCardList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PrepaidCardDetail.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy.createDetachedCopy((PrepaidCardDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PointCampaignBannerInfoList.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy.createDetachedCopy((PointCampaignBannerInfoList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PointCampaignBannerInfo.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.createDetachedCopy((PointCampaignBannerInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PhoneAuthEntry.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy.createDetachedCopy((PhoneAuthEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PFMCreditCardPayment.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy.createDetachedCopy((PFMCreditCardPayment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MultiCardBillingAmount.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy.createDetachedCopy((MultiCardBillingAmount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MobitTransactions.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy.createDetachedCopy((MobitTransactions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MobitTradeDisplayDto.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.createDetachedCopy((MobitTradeDisplayDto) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MobitTop.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy.createDetachedCopy((MobitTop) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MobitNotDownloadTradeDto.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.createDetachedCopy((MobitNotDownloadTradeDto) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MobitBalance.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy.createDetachedCopy((MobitBalance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTPointTransaction.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxy.createDetachedCopy((MTPointTransaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTPointExpiration.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxy.createDetachedCopy((MTPointExpiration) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTPointAccount.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy.createDetachedCopy((MTPointAccount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTInvestmentTransaction.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxy.createDetachedCopy((MTInvestmentTransaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTInvestmentPosition.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxy.createDetachedCopy((MTInvestmentPosition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTInvestmentAccount.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxy.createDetachedCopy((MTInvestmentAccount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTInstitution.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxy.createDetachedCopy((MTInstitution) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTCategory.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxy.createDetachedCopy((MTCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTAccountTransaction.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxy.createDetachedCopy((MTAccountTransaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTAccountDueBalance.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxy.createDetachedCopy((MTAccountDueBalance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTAccountBalanceDetail.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxy.createDetachedCopy((MTAccountBalanceDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MTAccount.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy.createDetachedCopy((MTAccount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FaVpointPoint.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy.createDetachedCopy((FaVpointPoint) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FaVpoint.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxy.createDetachedCopy((FaVpoint) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Contents.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy.createDetachedCopy((Contents) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigBannerInfoList.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy.createDetachedCopy((ConfigBannerInfoList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigBannerInfo.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.createDetachedCopy((ConfigBannerInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CedynaTopMenu.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.createDetachedCopy((CedynaTopMenu) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CedynaTopBanner.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.createDetachedCopy((CedynaTopBanner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CedynaTop.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy.createDetachedCopy((CedynaTop) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CedynaLoginIdInfo.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy.createDetachedCopy((CedynaLoginIdInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CedynaLoginCardSwitchData.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy.createDetachedCopy((CedynaLoginCardSwitchData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CedynaCalendarInfo.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy.createDetachedCopy((CedynaCalendarInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CedynaCalendarDateInfo.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.createDetachedCopy((CedynaCalendarDateInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CedynaCalendar.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxy.createDetachedCopy((CedynaCalendar) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CardCompany.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy.createDetachedCopy((CardCompany) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AuthenticationPhoneNumber.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy.createDetachedCopy((AuthenticationPhoneNumber) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdobeTarget.class)) {
            return (E) clazz.cast(com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxy.createDetachedCopy((AdobeTarget) realmObject, 0, maxDepth, cache));
        }
        // This line is reached only when the superclass equals none of the models listed above,
        // for example with an unmanaged instance or a class outside this module. The exception
        // comes from RealmProxyMediator and is thrown here, so this method never returns null. A
        // new model in this module needs its import, its own branch above and its proxy class.
        // Without the branch, a detached copy of that model always ends here.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds an object of the requested model type from a JSON object, or updates one, in the
     * given Realm. The JSON work is done entirely by the matching proxy. This method only picks
     * the proxy and types the result as E. A JSONException from the proxy is not caught here and
     * reaches the caller unchanged. The update flag is passed through untouched, so its meaning is
     * defined by each proxy, not by this method.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Validates the class before any branch runs, so a bad argument is reported here rather
        // than by the clazz.equals calls below.
        checkClass(clazz);

        // Matching uses equals on the exact Class object, not isAssignableFrom. A subclass of a
        // model class, including a proxy subclass, matches no branch and falls through to the
        // final else. Because every test is exact, the order of the branches does not change which
        // proxy is chosen. This is why a Row type can sit before its parent-named type without
        // shadowing it. The chain has 81 branches and is searched linearly. A class matched by the
        // last branch costs 81 equals calls before its proxy runs, and an unknown class costs the
        // same before failing.
        if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.WPointRO.class)) {
            // Each proxy's static method returns the concrete model type. The clazz.cast converts
            // that to E without an unchecked warning. The cast cannot fail as long as every branch
            // pairs a class with the proxy generated for that same class. If a model class is
            // copied into a new branch and only the class literal is edited, the old proxy still
            // runs and the cast throws ClassCastException.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.UsefulMenuHistoryRO.class)) {
            // Proxy names follow one pattern: the dots of the model's fully qualified name become
            // underscores, and RealmProxy is appended. A class X in package a.b.c is served by
            // a_b_c_XRealmProxy. When adding a branch, derive the proxy name this way from the
            // class literal on the line above.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.TopInformationRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.SavedCookieRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_SavedCookieRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.PushRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.LinkCardRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.InfoRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardRO.class)) {
            // CreditCardRO and the CreditCardBilling types share a name prefix but are separate
            // classes. Each has its own proxy and its own branch.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRowRO.class)) {
            // Row types are separate model classes with their own proxies. Building a parent from
            // JSON does not pass through this row branch, because nested objects are handled
            // inside the parent's proxy.
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingMoreRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CommonPointRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaInfoRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRowRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.AvailableAmountRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.VersionUpInfoCedyna.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitFamily.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationSms.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationPhoneNumber.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimit.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.TickerBottom.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.Ticker.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_TickerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.StampCardTransaction.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.StampCard.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.SbiSecAssets.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.RecommendedApp.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardRO.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardList.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfoList.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PFMCreditCardPayment.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTransactions.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTradeDisplayDto.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTop.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitNotDownloadTradeDto.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitBalance.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointTransaction.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointExpiration.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointAccount.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentTransaction.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentPosition.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInstitution.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTCategory.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountTransaction.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccount.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.FaVpointPoint.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.FaVpoint.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.Contents.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.ConfigBannerInfoList.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTopMenu.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTopBanner.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTop.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaLoginIdInfo.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaLoginCardSwitchData.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendarInfo.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendarDateInfo.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendar.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CardCompany.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.AdobeTarget.class)) {
            return clazz.cast(com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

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

    /**
     * Stores one model object through the proxy whose model class equals the object's concrete
     * class, and returns that proxy's long result unchanged. The cache map is passed through as
     * given, so every proxy insert reached from one call works on the same map. A null object
     * throws NullPointerException when its class is read, before any branch is tried.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // An object Realm already manages is an instance of a proxy subclass that implements
        // RealmObjectProxy, so its superclass is the model class; a plain unmanaged instance is
        // its own model class. Without the unwrap, managed objects would match no branch and every
        // one would reach the exception. Only one level is unwrapped, so a user subclass of a
        // model that is not a proxy keeps its own class and matches nothing.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        
            // Matching uses equals on Class, not isAssignableFrom, so exactly one branch can match
            // and the order of the chain never changes the result. It does change the cost: the
            // chain has 81 branches, so the last listed model is compared 81 times before
            // dispatch, while the first is compared once.
            if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.WPointRO.class)) {
                // The cast cannot fail here. For an unmanaged object its class equals the model
                // class, and for a managed object the proxy is a subclass of it. The same holds in
                // every branch below.
                return com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.WPointRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.UsefulMenuHistoryRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.UsefulMenuHistoryRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.TopInformationRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.TopInformationRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.SavedCookieRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_SavedCookieRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.SavedCookieRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.PushRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.PushRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.LinkCardRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.LinkCardRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.InfoRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.InfoRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CreditCardRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRowRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRowRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingMoreRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingMoreRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CommonPointRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CommonPointRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaInfoRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CedynaInfoRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRowRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRowRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.BankAccountRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.AvailableAmountRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.AvailableAmountRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.VersionUpInfoCedyna.class)) {
                // From here on the classes come from the parent model package rather than the db
                // subpackage. Classes with the same simple name in both packages are still
                // distinct, because the comparison is on the fully qualified class.
                return com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.VersionUpInfoCedyna) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitFamily.class)) {
                return com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.UsageLimitFamily) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationSms.class)) {
                return com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationSms) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationPhoneNumber.class)) {
                return com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationPhoneNumber) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimit.class)) {
                return com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.UsageLimit) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.TickerBottom.class)) {
                return com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.TickerBottom) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.Ticker.class)) {
                return com_tortazo_vpass_shared_library_service_model_TickerRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.Ticker) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.StampCardTransaction.class)) {
                return com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.StampCardTransaction) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.StampCard.class)) {
                return com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.StampCard) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail.class)) {
                return com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.SbiSecAssets.class)) {
                return com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.SbiSecAssets) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.RecommendedApp.class)) {
                return com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.RecommendedApp) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO.class)) {
                // These two classes share a name suffix with the db models above, but they live in
                // a different package, so each needs its own branch and its own proxy.
                return com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardRO.class)) {
                return com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PrepaidCardRO) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardList.class)) {
                return com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PrepaidCardList) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail.class)) {
                return com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfoList.class)) {
                return com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfoList) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo.class)) {
                return com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry.class)) {
                return com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PFMCreditCardPayment.class)) {
                return com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PFMCreditCardPayment) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount.class)) {
                return com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTransactions.class)) {
                return com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MobitTransactions) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTradeDisplayDto.class)) {
                return com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MobitTradeDisplayDto) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTop.class)) {
                return com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MobitTop) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitNotDownloadTradeDto.class)) {
                return com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MobitNotDownloadTradeDto) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitBalance.class)) {
                return com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MobitBalance) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointTransaction.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTPointTransaction) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointExpiration.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTPointExpiration) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointAccount.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTPointAccount) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentTransaction.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTInvestmentTransaction) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentPosition.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTInvestmentPosition) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInstitution.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTInstitution) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTCategory.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTCategory) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountTransaction.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTAccountTransaction) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccount.class)) {
                return com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTAccount) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.FaVpointPoint.class)) {
                return com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.FaVpointPoint) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.FaVpoint.class)) {
                return com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.FaVpoint) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.Contents.class)) {
                return com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.Contents) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.ConfigBannerInfoList.class)) {
                return com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.ConfigBannerInfoList) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo.class)) {
                return com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTopMenu.class)) {
                return com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaTopMenu) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTopBanner.class)) {
                return com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaTopBanner) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTop.class)) {
                return com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaTop) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaLoginIdInfo.class)) {
                return com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaLoginIdInfo) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaLoginCardSwitchData.class)) {
                return com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaLoginCardSwitchData) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendarInfo.class)) {
                return com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaCalendarInfo) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendarDateInfo.class)) {
                return com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaCalendarDateInfo) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendar.class)) {
                return com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaCalendar) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CardCompany.class)) {
                return com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CardCompany) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber.class)) {
                return com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber) object, cache);
            
        
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.AdobeTarget.class)) {
                return com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.AdobeTarget) object, cache);
            
        
        } else {
            // This is reached by any class not listed above: classes outside this module,
            // subclasses of listed models, and any proxy type whose superclass is not itself a
            // listed model. getMissingProxyClassException only builds the throwable, and the throw
            // happens here. No insert is attempted and the cache is left untouched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Picks the generated proxy from the class of the first model, inserts that model,
     * then hands the rest of the iterator to the same proxy.
     */
    @Override
    public void insert(io.realm.Realm realm, java.util.Collection<? extends io.realm.RealmModel> objects) {
        // One iterator serves the whole call. The first element is taken from it here, and the
        // same iterator, already past that element, is handed to the proxy below. Creating a fresh
        // iterator later would make the first element be inserted twice. A null collection fails
        // on this line with NullPointerException.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // A single map is shared by the first-element insert and the bulk insert of the rest, so
        // both see what the other recorded for a model instance. The initial capacity is only a
        // sizing hint. HashMap(100) gets a table of 128 with a resize threshold of 96. Entries
        // added beyond that, for example by related objects, still trigger a resize, which is
        // correct, just slower.
        java.util.HashMap<RealmModel,java.lang.Long> cache = new java.util.HashMap<RealmModel,java.lang.Long>(objects.size());
        // An empty collection does nothing: no class lookup, no exception, and the cache is
        // dropped unused.
        if (iterator.hasNext()) {
            // Consuming the first element here is what lets its runtime class choose the proxy for
            // the whole batch.
            RealmModel object = iterator.next();
            // Managed objects are instances of a proxy subclass that implements RealmObjectProxy,
            // so the model class is one level up. Unmanaged objects are plain model instances and
            // are used as they are. A null first element is not caught here: it reaches getClass()
            // and throws NullPointerException before anything is written.
            Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();

            // Every test uses Class.equals, an exact match, so the order of the branches does not
            // change which one runs. A subclass of a model that is not a proxy matches none of
            // them and ends in the exception below. With 81 model classes, the worst case is 81
            // comparisons in this chain and 81 in the next. That happens once per call, not once
            // per element, because the remaining elements go to the proxy in one call.
            if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.WPointRO.class)) {
                // The cast cannot fail. clazz equals this model class, and the object is either an
                // instance of it or of its proxy subclass. The same holds for every cast in this
                // chain.
                com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.WPointRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.UsefulMenuHistoryRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.UsefulMenuHistoryRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.TopInformationRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.TopInformationRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.SavedCookieRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_SavedCookieRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.SavedCookieRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.PushRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.PushRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.LinkCardRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.LinkCardRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.InfoRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.InfoRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CreditCardRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRowRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRowRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingMoreRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingMoreRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CommonPointRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CommonPointRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaInfoRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CedynaInfoRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRowRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRowRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.BankAccountRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.AvailableAmountRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.AvailableAmountRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.VersionUpInfoCedyna.class)) {
                com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.VersionUpInfoCedyna) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitFamily.class)) {
                com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.UsageLimitFamily) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationSms.class)) {
                com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationSms) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationPhoneNumber.class)) {
                com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationPhoneNumber) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimit.class)) {
                com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.UsageLimit) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.TickerBottom.class)) {
                com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.TickerBottom) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.Ticker.class)) {
                com_tortazo_vpass_shared_library_service_model_TickerRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.Ticker) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.StampCardTransaction.class)) {
                com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.StampCardTransaction) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.StampCard.class)) {
                com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.StampCard) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail.class)) {
                com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.SbiSecAssets.class)) {
                com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.SbiSecAssets) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.RecommendedApp.class)) {
                com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.RecommendedApp) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO.class)) {
                com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardRO.class)) {
                com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PrepaidCardRO) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardList.class)) {
                com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PrepaidCardList) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail.class)) {
                com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfoList.class)) {
                com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfoList) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo.class)) {
                com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry.class)) {
                com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PFMCreditCardPayment.class)) {
                com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.PFMCreditCardPayment) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount.class)) {
                com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTransactions.class)) {
                com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MobitTransactions) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTradeDisplayDto.class)) {
                com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MobitTradeDisplayDto) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTop.class)) {
                com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MobitTop) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitNotDownloadTradeDto.class)) {
                com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MobitNotDownloadTradeDto) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitBalance.class)) {
                com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MobitBalance) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointTransaction.class)) {
                com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTPointTransaction) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointExpiration.class)) {
                com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTPointExpiration) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointAccount.class)) {
                com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTPointAccount) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentTransaction.class)) {
                com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTInvestmentTransaction) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentPosition.class)) {
                com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTInvestmentPosition) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount.class)) {
                com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInstitution.class)) {
                com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTInstitution) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTCategory.class)) {
                com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTCategory) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountTransaction.class)) {
                com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTAccountTransaction) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance.class)) {
                com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail.class)) {
                com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccount.class)) {
                com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.MTAccount) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.FaVpointPoint.class)) {
                com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.FaVpointPoint) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.FaVpoint.class)) {
                com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.FaVpoint) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.Contents.class)) {
                com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.Contents) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.ConfigBannerInfoList.class)) {
                com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.ConfigBannerInfoList) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo.class)) {
                com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTopMenu.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaTopMenu) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTopBanner.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaTopBanner) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTop.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaTop) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaLoginIdInfo.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaLoginIdInfo) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaLoginCardSwitchData.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaLoginCardSwitchData) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendarInfo.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaCalendarInfo) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendarDateInfo.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaCalendarDateInfo) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendar.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CedynaCalendar) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CardCompany.class)) {
                com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.CardCompany) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber.class)) {
                com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber) object, cache);
            } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.AdobeTarget.class)) {
                com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxy.insert(realm, (com.tortazo.vpass.shared_library.service.model.AdobeTarget) object, cache);
            } else {
                // This throws before the iterator is read again, so for an unknown first class
                // nothing from the collection has been inserted. The exception is thrown, not
                // returned, so getMissingProxyClassException must yield something throwable.
                throw getMissingProxyClassException(clazz);
            }
            // With a single-element collection the iterator is now exhausted, and this second
            // chain is skipped entirely. The decision rests on hasNext() after the first next(),
            // not on objects.size(). A collection whose size disagrees with its iterator still
            // behaves by what the iterator yields.
            if (iterator.hasNext()) {
                // The class picked from the first element also decides where every remaining
                // element goes. No element after the first is inspected here. Callers must pass a
                // collection of a single model class; elements of other classes are handed to the
                // wrong proxy without any check in this method.
                if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.WPointRO.class)) {
                    // From here the proxy drives the rest of the iterator itself, casting each
                    // element to this model class. The cache already holds the first object's
                    // entry, so a later element that refers to the same instance can reuse it
                    // instead of writing it again.
                    com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.UsefulMenuHistoryRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.TopInformationRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.SavedCookieRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_SavedCookieRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.PushRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.LoginInfoRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.LinkCardRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.InfoRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FpayCreditCardRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidTransactionRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidInfoRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.FaFpayPrepaidBalanceRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRowRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CreditCardBillingMoreRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CommonPointRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaLoginInfoRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaInfoRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.CedynaCardGroupRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRowRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountTransactionRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRowRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountSearchTransactionRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.BankAccountRO.class)) {
                    // Every remaining element is given to the BankAccountRO proxy because the
                    // first element was one. Nothing here re-checks the later elements.
                    com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.AvailableAmountRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.db.AppPreferenceRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.VersionUpInfoCedyna.class)) {
                    com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitFamily.class)) {
                    com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationSms.class)) {
                    com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimitAuthenticationPhoneNumber.class)) {
                    com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.UsageLimit.class)) {
                    // This branch must name the same class as the matching branch in the first
                    // chain. If the two chains disagree, the first object is written by one proxy
                    // and the rest by another, or the call throws after a partial insert.
                    com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.TickerBottom.class)) {
                    com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.Ticker.class)) {
                    // Exact matching keeps TickerBottom batches out of this branch, mirroring the
                    // first chain.
                    com_tortazo_vpass_shared_library_service_model_TickerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.StampCardTransaction.class)) {
                    com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.StampCard.class)) {
                    // This mirrors the StampCard branch above. The batch goes to the same proxy
                    // that inserted the first element.
                    com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail.class)) {
                    com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.SbiSecAssets.class)) {
                    com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.RecommendedApp.class)) {
                    com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardTransactionRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardRO.class)) {
                    // This mirrors the PrepaidCardRO branch above. The class sets of both chains
                    // must stay in step when a model is added or removed.
                    com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardList.class)) {
                    com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail.class)) {
                    com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfoList.class)) {
                    com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo.class)) {
                    com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PhoneAuthEntry.class)) {
                    com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.PFMCreditCardPayment.class)) {
                    com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount.class)) {
                    com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTransactions.class)) {
                    com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTradeDisplayDto.class)) {
                    com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitTop.class)) {
                    com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitNotDownloadTradeDto.class)) {
                    com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MobitBalance.class)) {
                    com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointTransaction.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointExpiration.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTPointAccount.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentTransaction.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentPosition.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTInstitution.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTCategory.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountTransaction.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountDueBalance.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.MTAccount.class)) {
                    // The MTAccount batch is routed to the same proxy as its first element. A
                    // mixed collection starting with an MTAccount sends every later element here
                    // regardless of its class.
                    com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.FaVpointPoint.class)) {
                    com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.FaVpoint.class)) {
                    com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.Contents.class)) {
                    com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.ConfigBannerInfoList.class)) {
                    com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo.class)) {
                    com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTopMenu.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTopBanner.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaTop.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaLoginIdInfo.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaLoginCardSwitchData.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendarInfo.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendarDateInfo.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CedynaCalendar.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.CardCompany.class)) {
                    com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.AuthenticationPhoneNumber.class)) {
                    com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.tortazo.vpass.shared_library.service.model.AdobeTarget.class)) {
                    com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxy.insert(realm, iterator, cache);
                } else {
                    // By the time this line runs, the first object has already been inserted by
                    // the first chain. A class that matched there but is missing here would leave
                    // exactly one row written, followed by an exception. Keep this chain's class
                    // list identical to the first one to rule that out.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /*
     * Picks the proxy for the model's class and delegates the insert-or-update
     * call to it.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object's runtime class is its proxy, which implements RealmObjectProxy and
        // extends the model class, so one step up gives the model class. An unmanaged object is a
        // plain instance of the model class and is used as is. Without this step every managed
        // object would match no branch and fail at the end. A null object is not an instance of
        // anything, so it reaches object.getClass() and throws NullPointerException before any
        // proxy is called.
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals, not isAssignableFrom, so only the exact model class matches. A
        // subclass of a model class that is not its proxy matches nothing and ends in the
        // exception. Because the match is exact, the order of the branches has no effect, and each
        // class must appear only once. The cast in each branch cannot throw ClassCastException,
        // since the object is either that exact class or a proxy extending it. The cache map is
        // handed through unchanged, so whatever one proxy records in it is visible to the next
        // call that shares the same map. The long returned is whatever the proxy reports for the
        // written object, and it is passed back to the caller untouched.
        if (clazz.equals(WPointRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy.insertOrUpdate(realm, (WPointRO) object, cache);
        } else if (clazz.equals(UsefulMenuHistoryRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy.insertOrUpdate(realm, (UsefulMenuHistoryRO) object, cache);
        } else if (clazz.equals(TopInformationRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.insertOrUpdate(realm, (TopInformationRO) object, cache);
        } else if (clazz.equals(SavedCookieRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_SavedCookieRORealmProxy.insertOrUpdate(realm, (SavedCookieRO) object, cache);
        } else if (clazz.equals(PushRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxy.insertOrUpdate(realm, (PushRO) object, cache);
        } else if (clazz.equals(LoginInfoRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy.insertOrUpdate(realm, (LoginInfoRO) object, cache);
        } else if (clazz.equals(LinkCardRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxy.insertOrUpdate(realm, (LinkCardRO) object, cache);
        } else if (clazz.equals(InfoRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxy.insertOrUpdate(realm, (InfoRO) object, cache);
        } else if (clazz.equals(FpayCreditCardRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy.insertOrUpdate(realm, (FpayCreditCardRO) object, cache);
        } else if (clazz.equals(FaFpayPrepaidTransactionRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.insertOrUpdate(realm, (FaFpayPrepaidTransactionRO) object, cache);
        } else if (clazz.equals(FaFpayPrepaidInfoRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy.insertOrUpdate(realm, (FaFpayPrepaidInfoRO) object, cache);
        } else if (clazz.equals(FaFpayPrepaidBalanceRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.insertOrUpdate(realm, (FaFpayPrepaidBalanceRO) object, cache);
        } else if (clazz.equals(CreditCardRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy.insertOrUpdate(realm, (CreditCardRO) object, cache);
        } else if (clazz.equals(CreditCardBillingRowRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.insertOrUpdate(realm, (CreditCardBillingRowRO) object, cache);
        } else if (clazz.equals(CreditCardBillingRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.insertOrUpdate(realm, (CreditCardBillingRO) object, cache);
        } else if (clazz.equals(CreditCardBillingMoreRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.insertOrUpdate(realm, (CreditCardBillingMoreRO) object, cache);
        } else if (clazz.equals(CommonPointRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.insertOrUpdate(realm, (CommonPointRO) object, cache);
        } else if (clazz.equals(CedynaLoginInfoRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy.insertOrUpdate(realm, (CedynaLoginInfoRO) object, cache);
        } else if (clazz.equals(CedynaInfoRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxy.insertOrUpdate(realm, (CedynaInfoRO) object, cache);
        } else if (clazz.equals(CedynaCardGroupRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy.insertOrUpdate(realm, (CedynaCardGroupRO) object, cache);
        } else if (clazz.equals(BankAccountTransactionRowRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insertOrUpdate(realm, (BankAccountTransactionRowRO) object, cache);
        } else if (clazz.equals(BankAccountTransactionRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insertOrUpdate(realm, (BankAccountTransactionRO) object, cache);
        } else if (clazz.equals(BankAccountSearchTransactionRowRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxy.insertOrUpdate(realm, (BankAccountSearchTransactionRowRO) object, cache);
        } else if (clazz.equals(BankAccountSearchTransactionRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxy.insertOrUpdate(realm, (BankAccountSearchTransactionRO) object, cache);
        } else if (clazz.equals(BankAccountRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy.insertOrUpdate(realm, (BankAccountRO) object, cache);
        } else if (clazz.equals(AvailableAmountRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy.insertOrUpdate(realm, (AvailableAmountRO) object, cache);
        } else if (clazz.equals(AppPreferenceRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy.insertOrUpdate(realm, (AppPreferenceRO) object, cache);
        } else if (clazz.equals(VersionUpInfoCedyna.class)) {
            return com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy.insertOrUpdate(realm, (VersionUpInfoCedyna) object, cache);
        } else if (clazz.equals(UsageLimitFamily.class)) {
            return com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.insertOrUpdate(realm, (UsageLimitFamily) object, cache);
        } else if (clazz.equals(UsageLimitAuthenticationSms.class)) {
            return com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxy.insertOrUpdate(realm, (UsageLimitAuthenticationSms) object, cache);
        } else if (clazz.equals(UsageLimitAuthenticationPhoneNumber.class)) {
            return com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy.insertOrUpdate(realm, (UsageLimitAuthenticationPhoneNumber) object, cache);
        } else if (clazz.equals(UsageLimit.class)) {
            return com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.insertOrUpdate(realm, (UsageLimit) object, cache);
        } else if (clazz.equals(TickerBottom.class)) {
            return com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxy.insertOrUpdate(realm, (TickerBottom) object, cache);
        } else if (clazz.equals(Ticker.class)) {
            return com_tortazo_vpass_shared_library_service_model_TickerRealmProxy.insertOrUpdate(realm, (Ticker) object, cache);
        } else if (clazz.equals(StampCardTransaction.class)) {
            return com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.insertOrUpdate(realm, (StampCardTransaction) object, cache);
        } else if (clazz.equals(StampCard.class)) {
            return com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy.insertOrUpdate(realm, (StampCard) object, cache);
        } else if (clazz.equals(SbiSecAssetsDetail.class)) {
            return com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.insertOrUpdate(realm, (SbiSecAssetsDetail) object, cache);
        } else if (clazz.equals(SbiSecAssets.class)) {
            return com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy.insertOrUpdate(realm, (SbiSecAssets) object, cache);
        } else if (clazz.equals(RecommendedApp.class)) {
            return com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxy.insertOrUpdate(realm, (RecommendedApp) object, cache);
        } else if (clazz.equals(PrepaidCardTransactionRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.insertOrUpdate(realm, (PrepaidCardTransactionRO) object, cache);
        } else if (clazz.equals(PrepaidCardRO.class)) {
            return com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxy.insertOrUpdate(realm, (PrepaidCardRO) object, cache);
        } else if (clazz.equals(PrepaidCardList.class)) {
            return com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxy.insertOrUpdate(realm, (PrepaidCardList) object, cache);
        } else if (clazz.equals(PrepaidCardDetail.class)) {
            return com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy.insertOrUpdate(realm, (PrepaidCardDetail) object, cache);
        } else if (clazz.equals(PointCampaignBannerInfoList.class)) {
            return com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy.insertOrUpdate(realm, (PointCampaignBannerInfoList) object, cache);
        } else if (clazz.equals(PointCampaignBannerInfo.class)) {
            return com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.insertOrUpdate(realm, (PointCampaignBannerInfo) object, cache);
        } else if (clazz.equals(PhoneAuthEntry.class)) {
            return com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy.insertOrUpdate(realm, (PhoneAuthEntry) object, cache);
        } else if (clazz.equals(PFMCreditCardPayment.class)) {
            return com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy.insertOrUpdate(realm, (PFMCreditCardPayment) object, cache);
        } else if (clazz.equals(MultiCardBillingAmount.class)) {
            return com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy.insertOrUpdate(realm, (MultiCardBillingAmount) object, cache);
        } else if (clazz.equals(MobitTransactions.class)) {
            return com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy.insertOrUpdate(realm, (MobitTransactions) object, cache);
        } else if (clazz.equals(MobitTradeDisplayDto.class)) {
            return com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.insertOrUpdate(realm, (MobitTradeDisplayDto) object, cache);
        } else if (clazz.equals(MobitTop.class)) {
            return com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy.insertOrUpdate(realm, (MobitTop) object, cache);
        } else if (clazz.equals(MobitNotDownloadTradeDto.class)) {
            return com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.insertOrUpdate(realm, (MobitNotDownloadTradeDto) object, cache);
        } else if (clazz.equals(MobitBalance.class)) {
            return com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy.insertOrUpdate(realm, (MobitBalance) object, cache);
        } else if (clazz.equals(MTPointTransaction.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxy.insertOrUpdate(realm, (MTPointTransaction) object, cache);
        } else if (clazz.equals(MTPointExpiration.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxy.insertOrUpdate(realm, (MTPointExpiration) object, cache);
        } else if (clazz.equals(MTPointAccount.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy.insertOrUpdate(realm, (MTPointAccount) object, cache);
        } else if (clazz.equals(MTInvestmentTransaction.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxy.insertOrUpdate(realm, (MTInvestmentTransaction) object, cache);
        } else if (clazz.equals(MTInvestmentPosition.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxy.insertOrUpdate(realm, (MTInvestmentPosition) object, cache);
        } else if (clazz.equals(MTInvestmentAccount.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxy.insertOrUpdate(realm, (MTInvestmentAccount) object, cache);
        } else if (clazz.equals(MTInstitution.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxy.insertOrUpdate(realm, (MTInstitution) object, cache);
        } else if (clazz.equals(MTCategory.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxy.insertOrUpdate(realm, (MTCategory) object, cache);
        } else if (clazz.equals(MTAccountTransaction.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxy.insertOrUpdate(realm, (MTAccountTransaction) object, cache);
        } else if (clazz.equals(MTAccountDueBalance.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxy.insertOrUpdate(realm, (MTAccountDueBalance) object, cache);
        } else if (clazz.equals(MTAccountBalanceDetail.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxy.insertOrUpdate(realm, (MTAccountBalanceDetail) object, cache);
        } else if (clazz.equals(MTAccount.class)) {
            return com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy.insertOrUpdate(realm, (MTAccount) object, cache);
        } else if (clazz.equals(FaVpointPoint.class)) {
            return com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy.insertOrUpdate(realm, (FaVpointPoint) object, cache);
        } else if (clazz.equals(FaVpoint.class)) {
            return com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxy.insertOrUpdate(realm, (FaVpoint) object, cache);
        } else if (clazz.equals(Contents.class)) {
            return com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy.insertOrUpdate(realm, (Contents) object, cache);
        } else if (clazz.equals(ConfigBannerInfoList.class)) {
            return com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy.insertOrUpdate(realm, (ConfigBannerInfoList) object, cache);
        } else if (clazz.equals(ConfigBannerInfo.class)) {
            return com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insertOrUpdate(realm, (ConfigBannerInfo) object, cache);
        } else if (clazz.equals(CedynaTopMenu.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.insertOrUpdate(realm, (CedynaTopMenu) object, cache);
        } else if (clazz.equals(CedynaTopBanner.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.insertOrUpdate(realm, (CedynaTopBanner) object, cache);
        } else if (clazz.equals(CedynaTop.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy.insertOrUpdate(realm, (CedynaTop) object, cache);
        } else if (clazz.equals(CedynaLoginIdInfo.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy.insertOrUpdate(realm, (CedynaLoginIdInfo) object, cache);
        } else if (clazz.equals(CedynaLoginCardSwitchData.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy.insertOrUpdate(realm, (CedynaLoginCardSwitchData) object, cache);
        } else if (clazz.equals(CedynaCalendarInfo.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy.insertOrUpdate(realm, (CedynaCalendarInfo) object, cache);
        } else if (clazz.equals(CedynaCalendarDateInfo.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.insertOrUpdate(realm, (CedynaCalendarDateInfo) object, cache);
        } else if (clazz.equals(CedynaCalendar.class)) {
            return com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxy.insertOrUpdate(realm, (CedynaCalendar) object, cache);
        } else if (clazz.equals(CardCompany.class)) {
            return com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy.insertOrUpdate(realm, (CardCompany) object, cache);
        } else if (clazz.equals(AuthenticationPhoneNumber.class)) {
            return com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy.insertOrUpdate(realm, (AuthenticationPhoneNumber) object, cache);
        } else if (clazz.equals(AdobeTarget.class)) {
            return com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxy.insertOrUpdate(realm, (AdobeTarget) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes every object in the collection, inserting new rows or updating existing ones, by
     * handing them to the proxy for their model type. Only the first element's class is read, so
     * the collection is expected to hold a single model type. The proxy chosen for the first
     * element also receives every later element. The collection must not be null, since iterator()
     * and size() are called on it directly.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared by both write steps below. The first element is
        // taken from it here, so the batch call further down starts at the second element and the
        // first is never written twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Maps model objects to Long values. One map is passed to both write steps, so entries
        // recorded while writing the first element are still visible while the rest are written.
        // The size only sets the initial table, which HashMap rounds up to a power of two. For
        // example, 100 objects give a table of 128 with a resize threshold of 96, so a large
        // collection can still resize once.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // An empty collection returns here without writing anything and without reaching either
        // missing-proxy exception.
        if (iterator.hasNext()) {
            // This consumes the first element, and its class alone decides the branch taken in
            // both chains.
            RealmModel first = iterator.next();
            // Managed objects are instances of generated proxy subclasses that implement
            // RealmObjectProxy, so stepping up one superclass gives the model class the chains
            // compare against. Unmanaged objects are already of the model class and are used as
            // they are. Only one level is stepped up, and every branch matches with equals, not
            // isAssignableFrom. An unmanaged subclass of a model class therefore matches no branch
            // and ends at the exception.
            Class clazz = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();
            // Matching is by exact class equality, so the order of branches does not change which
            // one is taken. Each model class must appear exactly once here and once in the batch
            // chain below, with the same proxy. A new model needs a branch in both chains, or it
            // either throws or gets only its first element written.
            if (clazz.equals(WPointRO.class)) {
                // The cast holds because clazz is WPointRO itself or the direct superclass of the
                // proxy passed in, so first is a WPointRO. Every branch below follows this
                // pattern. Each proxy class name is the model's package and class name joined with
                // underscores, followed by RealmProxy.
                com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy.insertOrUpdate(realm, (WPointRO) first, cache);
            } else if (clazz.equals(UsefulMenuHistoryRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy.insertOrUpdate(realm, (UsefulMenuHistoryRO) first, cache);
            } else if (clazz.equals(TopInformationRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.insertOrUpdate(realm, (TopInformationRO) first, cache);
            } else if (clazz.equals(SavedCookieRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_SavedCookieRORealmProxy.insertOrUpdate(realm, (SavedCookieRO) first, cache);
            } else if (clazz.equals(PushRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxy.insertOrUpdate(realm, (PushRO) first, cache);
            } else if (clazz.equals(LoginInfoRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy.insertOrUpdate(realm, (LoginInfoRO) first, cache);
            } else if (clazz.equals(LinkCardRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxy.insertOrUpdate(realm, (LinkCardRO) first, cache);
            } else if (clazz.equals(InfoRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxy.insertOrUpdate(realm, (InfoRO) first, cache);
            } else if (clazz.equals(FpayCreditCardRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy.insertOrUpdate(realm, (FpayCreditCardRO) first, cache);
            } else if (clazz.equals(FaFpayPrepaidTransactionRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.insertOrUpdate(realm, (FaFpayPrepaidTransactionRO) first, cache);
            } else if (clazz.equals(FaFpayPrepaidInfoRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy.insertOrUpdate(realm, (FaFpayPrepaidInfoRO) first, cache);
            } else if (clazz.equals(FaFpayPrepaidBalanceRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.insertOrUpdate(realm, (FaFpayPrepaidBalanceRO) first, cache);
            } else if (clazz.equals(CreditCardRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy.insertOrUpdate(realm, (CreditCardRO) first, cache);
            } else if (clazz.equals(CreditCardBillingRowRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.insertOrUpdate(realm, (CreditCardBillingRowRO) first, cache);
            } else if (clazz.equals(CreditCardBillingRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.insertOrUpdate(realm, (CreditCardBillingRO) first, cache);
            } else if (clazz.equals(CreditCardBillingMoreRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.insertOrUpdate(realm, (CreditCardBillingMoreRO) first, cache);
            } else if (clazz.equals(CommonPointRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.insertOrUpdate(realm, (CommonPointRO) first, cache);
            } else if (clazz.equals(CedynaLoginInfoRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy.insertOrUpdate(realm, (CedynaLoginInfoRO) first, cache);
            } else if (clazz.equals(CedynaInfoRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxy.insertOrUpdate(realm, (CedynaInfoRO) first, cache);
            } else if (clazz.equals(CedynaCardGroupRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy.insertOrUpdate(realm, (CedynaCardGroupRO) first, cache);
            } else if (clazz.equals(BankAccountTransactionRowRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insertOrUpdate(realm, (BankAccountTransactionRowRO) first, cache);
            } else if (clazz.equals(BankAccountTransactionRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insertOrUpdate(realm, (BankAccountTransactionRO) first, cache);
            } else if (clazz.equals(BankAccountSearchTransactionRowRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxy.insertOrUpdate(realm, (BankAccountSearchTransactionRowRO) first, cache);
            } else if (clazz.equals(BankAccountSearchTransactionRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxy.insertOrUpdate(realm, (BankAccountSearchTransactionRO) first, cache);
            } else if (clazz.equals(BankAccountRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy.insertOrUpdate(realm, (BankAccountRO) first, cache);
            } else if (clazz.equals(AvailableAmountRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy.insertOrUpdate(realm, (AvailableAmountRO) first, cache);
            } else if (clazz.equals(AppPreferenceRO.class)) {
                com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy.insertOrUpdate(realm, (AppPreferenceRO) first, cache);
            } else if (clazz.equals(VersionUpInfoCedyna.class)) {
                com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy.insertOrUpdate(realm, (VersionUpInfoCedyna) first, cache);
            } else if (clazz.equals(UsageLimitFamily.class)) {
                com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.insertOrUpdate(realm, (UsageLimitFamily) first, cache);
            } else if (clazz.equals(UsageLimitAuthenticationSms.class)) {
                com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxy.insertOrUpdate(realm, (UsageLimitAuthenticationSms) first, cache);
            } else if (clazz.equals(UsageLimitAuthenticationPhoneNumber.class)) {
                com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy.insertOrUpdate(realm, (UsageLimitAuthenticationPhoneNumber) first, cache);
            } else if (clazz.equals(UsageLimit.class)) {
                com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.insertOrUpdate(realm, (UsageLimit) first, cache);
            } else if (clazz.equals(TickerBottom.class)) {
                com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxy.insertOrUpdate(realm, (TickerBottom) first, cache);
            } else if (clazz.equals(Ticker.class)) {
                com_tortazo_vpass_shared_library_service_model_TickerRealmProxy.insertOrUpdate(realm, (Ticker) first, cache);
            } else if (clazz.equals(StampCardTransaction.class)) {
                com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.insertOrUpdate(realm, (StampCardTransaction) first, cache);
            } else if (clazz.equals(StampCard.class)) {
                com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy.insertOrUpdate(realm, (StampCard) first, cache);
            } else if (clazz.equals(SbiSecAssetsDetail.class)) {
                com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.insertOrUpdate(realm, (SbiSecAssetsDetail) first, cache);
            } else if (clazz.equals(SbiSecAssets.class)) {
                com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy.insertOrUpdate(realm, (SbiSecAssets) first, cache);
            } else if (clazz.equals(RecommendedApp.class)) {
                com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxy.insertOrUpdate(realm, (RecommendedApp) first, cache);
            } else if (clazz.equals(PrepaidCardTransactionRO.class)) {
                com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.insertOrUpdate(realm, (PrepaidCardTransactionRO) first, cache);
            } else if (clazz.equals(PrepaidCardRO.class)) {
                com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxy.insertOrUpdate(realm, (PrepaidCardRO) first, cache);
            } else if (clazz.equals(PrepaidCardList.class)) {
                com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxy.insertOrUpdate(realm, (PrepaidCardList) first, cache);
            } else if (clazz.equals(PrepaidCardDetail.class)) {
                com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy.insertOrUpdate(realm, (PrepaidCardDetail) first, cache);
            } else if (clazz.equals(PointCampaignBannerInfoList.class)) {
                com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy.insertOrUpdate(realm, (PointCampaignBannerInfoList) first, cache);
            } else if (clazz.equals(PointCampaignBannerInfo.class)) {
                com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.insertOrUpdate(realm, (PointCampaignBannerInfo) first, cache);
            } else if (clazz.equals(PhoneAuthEntry.class)) {
                com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy.insertOrUpdate(realm, (PhoneAuthEntry) first, cache);
            } else if (clazz.equals(PFMCreditCardPayment.class)) {
                com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy.insertOrUpdate(realm, (PFMCreditCardPayment) first, cache);
            } else if (clazz.equals(MultiCardBillingAmount.class)) {
                com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy.insertOrUpdate(realm, (MultiCardBillingAmount) first, cache);
            } else if (clazz.equals(MobitTransactions.class)) {
                com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy.insertOrUpdate(realm, (MobitTransactions) first, cache);
            } else if (clazz.equals(MobitTradeDisplayDto.class)) {
                com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.insertOrUpdate(realm, (MobitTradeDisplayDto) first, cache);
            } else if (clazz.equals(MobitTop.class)) {
                com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy.insertOrUpdate(realm, (MobitTop) first, cache);
            } else if (clazz.equals(MobitNotDownloadTradeDto.class)) {
                com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.insertOrUpdate(realm, (MobitNotDownloadTradeDto) first, cache);
            } else if (clazz.equals(MobitBalance.class)) {
                com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy.insertOrUpdate(realm, (MobitBalance) first, cache);
            } else if (clazz.equals(MTPointTransaction.class)) {
                com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxy.insertOrUpdate(realm, (MTPointTransaction) first, cache);
            } else if (clazz.equals(MTPointExpiration.class)) {
                com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxy.insertOrUpdate(realm, (MTPointExpiration) first, cache);
            } else if (clazz.equals(MTPointAccount.class)) {
                com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy.insertOrUpdate(realm, (MTPointAccount) first, cache);
            } else if (clazz.equals(MTInvestmentTransaction.class)) {
                com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxy.insertOrUpdate(realm, (MTInvestmentTransaction) first, cache);
            } else if (clazz.equals(MTInvestmentPosition.class)) {
                com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxy.insertOrUpdate(realm, (MTInvestmentPosition) first, cache);
            } else if (clazz.equals(MTInvestmentAccount.class)) {
                com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxy.insertOrUpdate(realm, (MTInvestmentAccount) first, cache);
            } else if (clazz.equals(MTInstitution.class)) {
                com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxy.insertOrUpdate(realm, (MTInstitution) first, cache);
            } else if (clazz.equals(MTCategory.class)) {
                com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxy.insertOrUpdate(realm, (MTCategory) first, cache);
            } else if (clazz.equals(MTAccountTransaction.class)) {
                com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxy.insertOrUpdate(realm, (MTAccountTransaction) first, cache);
            } else if (clazz.equals(MTAccountDueBalance.class)) {
                com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxy.insertOrUpdate(realm, (MTAccountDueBalance) first, cache);
            } else if (clazz.equals(MTAccountBalanceDetail.class)) {
                com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxy.insertOrUpdate(realm, (MTAccountBalanceDetail) first, cache);
            } else if (clazz.equals(MTAccount.class)) {
                com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy.insertOrUpdate(realm, (MTAccount) first, cache);
            } else if (clazz.equals(FaVpointPoint.class)) {
                com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy.insertOrUpdate(realm, (FaVpointPoint) first, cache);
            } else if (clazz.equals(FaVpoint.class)) {
                com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxy.insertOrUpdate(realm, (FaVpoint) first, cache);
            } else if (clazz.equals(Contents.class)) {
                com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy.insertOrUpdate(realm, (Contents) first, cache);
            } else if (clazz.equals(ConfigBannerInfoList.class)) {
                com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy.insertOrUpdate(realm, (ConfigBannerInfoList) first, cache);
            } else if (clazz.equals(ConfigBannerInfo.class)) {
                com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insertOrUpdate(realm, (ConfigBannerInfo) first, cache);
            } else if (clazz.equals(CedynaTopMenu.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.insertOrUpdate(realm, (CedynaTopMenu) first, cache);
            } else if (clazz.equals(CedynaTopBanner.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.insertOrUpdate(realm, (CedynaTopBanner) first, cache);
            } else if (clazz.equals(CedynaTop.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy.insertOrUpdate(realm, (CedynaTop) first, cache);
            } else if (clazz.equals(CedynaLoginIdInfo.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy.insertOrUpdate(realm, (CedynaLoginIdInfo) first, cache);
            } else if (clazz.equals(CedynaLoginCardSwitchData.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy.insertOrUpdate(realm, (CedynaLoginCardSwitchData) first, cache);
            } else if (clazz.equals(CedynaCalendarInfo.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy.insertOrUpdate(realm, (CedynaCalendarInfo) first, cache);
            } else if (clazz.equals(CedynaCalendarDateInfo.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.insertOrUpdate(realm, (CedynaCalendarDateInfo) first, cache);
            } else if (clazz.equals(CedynaCalendar.class)) {
                com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxy.insertOrUpdate(realm, (CedynaCalendar) first, cache);
            } else if (clazz.equals(CardCompany.class)) {
                com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy.insertOrUpdate(realm, (CardCompany) first, cache);
            } else if (clazz.equals(AuthenticationPhoneNumber.class)) {
                com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy.insertOrUpdate(realm, (AuthenticationPhoneNumber) first, cache);
            } else if (clazz.equals(AdobeTarget.class)) {
                com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxy.insertOrUpdate(realm, (AdobeTarget) first, cache);
            } else {
                // Reached only when the first element's class is not one of the listed models. No
                // proxy has been called yet, so this method has written nothing before throwing.
                throw getMissingProxyClassException(clazz);
            }
            // A collection with one element ends after the single write above.
            if (iterator.hasNext()) {
                // This is the same dispatch as above, but it passes the iterator instead of a
                // single object, and the proxy writes every remaining element. Those elements are
                // not type-checked here; all of them go to the proxy picked for the first
                // element's class.
                if (clazz.equals(WPointRO.class)) {
                    // The iterator has already moved past the first element, and the same map is
                    // passed, so the proxy sees the entries added for the first element.
                    com_tortazo_vpass_shared_library_service_model_db_WPointRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UsefulMenuHistoryRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_UsefulMenuHistoryRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TopInformationRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_TopInformationRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SavedCookieRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_SavedCookieRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PushRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_PushRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LoginInfoRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_LoginInfoRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LinkCardRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_LinkCardRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InfoRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_InfoRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FpayCreditCardRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_FpayCreditCardRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FaFpayPrepaidTransactionRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidTransactionRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FaFpayPrepaidInfoRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidInfoRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FaFpayPrepaidBalanceRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_FaFpayPrepaidBalanceRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CreditCardRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CreditCardRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CreditCardBillingRowRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRowRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CreditCardBillingRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CreditCardBillingMoreRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CreditCardBillingMoreRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CommonPointRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CommonPointRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CedynaLoginInfoRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CedynaLoginInfoRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CedynaInfoRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CedynaInfoRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CedynaCardGroupRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_CedynaCardGroupRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BankAccountTransactionRowRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRowRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BankAccountTransactionRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_BankAccountTransactionRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BankAccountSearchTransactionRowRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRowRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BankAccountSearchTransactionRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_BankAccountSearchTransactionRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BankAccountRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_BankAccountRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AvailableAmountRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_AvailableAmountRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppPreferenceRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_db_AppPreferenceRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VersionUpInfoCedyna.class)) {
                    com_tortazo_vpass_shared_library_service_model_VersionUpInfoCedynaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UsageLimitFamily.class)) {
                    com_tortazo_vpass_shared_library_service_model_UsageLimitFamilyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UsageLimitAuthenticationSms.class)) {
                    com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationSmsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UsageLimitAuthenticationPhoneNumber.class)) {
                    com_tortazo_vpass_shared_library_service_model_UsageLimitAuthenticationPhoneNumberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UsageLimit.class)) {
                    com_tortazo_vpass_shared_library_service_model_UsageLimitRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TickerBottom.class)) {
                    com_tortazo_vpass_shared_library_service_model_TickerBottomRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Ticker.class)) {
                    com_tortazo_vpass_shared_library_service_model_TickerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StampCardTransaction.class)) {
                    com_tortazo_vpass_shared_library_service_model_StampCardTransactionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StampCard.class)) {
                    com_tortazo_vpass_shared_library_service_model_StampCardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SbiSecAssetsDetail.class)) {
                    com_tortazo_vpass_shared_library_service_model_SbiSecAssetsDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SbiSecAssets.class)) {
                    com_tortazo_vpass_shared_library_service_model_SbiSecAssetsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecommendedApp.class)) {
                    com_tortazo_vpass_shared_library_service_model_RecommendedAppRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PrepaidCardTransactionRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_PrepaidCardTransactionRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PrepaidCardRO.class)) {
                    com_tortazo_vpass_shared_library_service_model_PrepaidCardRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PrepaidCardList.class)) {
                    com_tortazo_vpass_shared_library_service_model_PrepaidCardListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PrepaidCardDetail.class)) {
                    com_tortazo_vpass_shared_library_service_model_PrepaidCardDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PointCampaignBannerInfoList.class)) {
                    com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PointCampaignBannerInfo.class)) {
                    com_tortazo_vpass_shared_library_service_model_PointCampaignBannerInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PhoneAuthEntry.class)) {
                    com_tortazo_vpass_shared_library_service_model_PhoneAuthEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PFMCreditCardPayment.class)) {
                    com_tortazo_vpass_shared_library_service_model_PFMCreditCardPaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MultiCardBillingAmount.class)) {
                    com_tortazo_vpass_shared_library_service_model_MultiCardBillingAmountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MobitTransactions.class)) {
                    com_tortazo_vpass_shared_library_service_model_MobitTransactionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MobitTradeDisplayDto.class)) {
                    com_tortazo_vpass_shared_library_service_model_MobitTradeDisplayDtoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MobitTop.class)) {
                    com_tortazo_vpass_shared_library_service_model_MobitTopRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MobitNotDownloadTradeDto.class)) {
                    com_tortazo_vpass_shared_library_service_model_MobitNotDownloadTradeDtoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MobitBalance.class)) {
                    com_tortazo_vpass_shared_library_service_model_MobitBalanceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTPointTransaction.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTPointTransactionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTPointExpiration.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTPointExpirationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTPointAccount.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTPointAccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTInvestmentTransaction.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTInvestmentTransactionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTInvestmentPosition.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTInvestmentPositionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTInvestmentAccount.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTInvestmentAccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTInstitution.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTInstitutionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTCategory.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTAccountTransaction.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTAccountTransactionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTAccountDueBalance.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTAccountDueBalanceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTAccountBalanceDetail.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTAccountBalanceDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MTAccount.class)) {
                    com_tortazo_vpass_shared_library_service_model_MTAccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FaVpointPoint.class)) {
                    com_tortazo_vpass_shared_library_service_model_FaVpointPointRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FaVpoint.class)) {
                    com_tortazo_vpass_shared_library_service_model_FaVpointRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Contents.class)) {
                    com_tortazo_vpass_shared_library_service_model_ContentsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConfigBannerInfoList.class)) {
                    com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConfigBannerInfo.class)) {
                    com_tortazo_vpass_shared_library_service_model_ConfigBannerInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CedynaTopMenu.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaTopMenuRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CedynaTopBanner.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaTopBannerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CedynaTop.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaTopRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CedynaLoginIdInfo.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaLoginIdInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CedynaLoginCardSwitchData.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaLoginCardSwitchDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CedynaCalendarInfo.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaCalendarInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CedynaCalendarDateInfo.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaCalendarDateInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CedynaCalendar.class)) {
                    com_tortazo_vpass_shared_library_service_model_CedynaCalendarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CardCompany.class)) {
                    com_tortazo_vpass_shared_library_service_model_CardCompanyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AuthenticationPhoneNumber.class)) {
                    com_tortazo_vpass_shared_library_service_model_AuthenticationPhoneNumberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AdobeTarget.class)) {
                    com_tortazo_vpass_shared_library_service_model_AdobeTargetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Both chains list the same classes, so any class that got past the first
                    // chain matches a branch here. This exception is only reached if the two
                    // chains fall out of step.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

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
