/*
 * Gives screens access to money-flow data. Stored accounts, transactions, categories and
 * institutions are read through MoneytreeDAO and Realm. When they are missing or a refresh is
 * asked for, a paged fetch starts at page 1 on a lazily created API object whose closure reports
 * to the caller's callback. Connection state lives in AppPreferenceRO rows keyed by outer id. The
 * class also writes local state (clip order, the single operation account, a full reset) and
 * returns sorted copies of account and due-balance lists.
 */
package com.tortazo.vpass.service.repository;

import com.gallerio.MoneytreeLink;
import com.google.android.gms.common.util.ArrayUtils;
import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.data.local.MoneytreeClearTransaction;
import com.tortazo.vpass.service.data.local.MoneytreeDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.remote.app.AppAPI;
import com.tortazo.vpass.service.data.remote.app.MTAccountAPI;
import com.tortazo.vpass.service.data.remote.app.MTAccountAPIClosure2;
import com.tortazo.vpass.service.data.remote.app.MTAccountTransactionAPI;
import com.tortazo.vpass.service.data.remote.app.MTAccountTransactionAPIClosure;
import com.tortazo.vpass.service.data.remote.app.MTCategoryAPI;
import com.tortazo.vpass.service.data.remote.app.MTCategoryAPIClosure;
import com.tortazo.vpass.service.data.remote.app.MTInstitutionAPI;
import com.tortazo.vpass.service.data.remote.app.MTInstitutionAPIClosure;
import com.tortazo.vpass.service.data.remote.app.MTRefreshTokenAPI;
import com.tortazo.vpass.service.data.remote.app.MTRefreshTokenAPIClosure;
import com.tortazo.vpass.service.data.remote.app.MoneytreeAPI;
import com.tortazo.vpass.service.model.MTAccount;
import com.tortazo.vpass.service.model.MTAccountDueBalance;
import com.tortazo.vpass.service.model.MTAccountTransaction;
import com.tortazo.vpass.service.model.MTCategory;
import com.tortazo.vpass.service.model.MTInstitution;
import com.tortazo.vpass.service.model.MTInvestmentAccount;
import com.tortazo.vpass.service.model.MTPointAccount;
import com.tortazo.vpass.service.model.PFMClip;
import com.tortazo.vpass.service.model.PFMClipEditRow;
import com.tortazo.vpass.service.model.db.AppPreferenceRO;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MoneytreeRepository {

    /**
     * Holder class: its instance is built when SingletonHelper is first loaded and serves as the
     * shared repository.
     */
    public static class SingletonHelper {
        public static final MoneytreeRepository instance = new MoneytreeRepository();
    }

    /**
     * かんたんマネーフローと自アカウントが連携済みであるかを返します。
     *
     * @return trueの際は自サービスと連携済みであることを示しています
     */
    public boolean isConnectedToCurrentOuter() {
        VpassPreference preference = VpassPreference.getInstance();
        // Looks for a connection-flag row whose outerId matches the logged-in outer id. Only the
        // value "1" counts as connected, and a missing row counts as not connected.
        AppPreferenceRO config = preference.realm
                .where(AppPreferenceRO.class)
                .equalTo("key", "moneytreeAppApiConnectionFlag")
                .and()
                .equalTo("outerId", preference.loginInfo.getOuterId())
                .findFirst();
        return config != null && !config.getValue().isEmpty() && config.getValue().equals("1");
    }

    /**
     * かんたんマネーフローと他アカウントが連携済みであるかを返します。
     *
     * @return trueの際は他サービスと連携済みであることを示しています
     */
    public boolean isConnectedToOtherOuter() {
        VpassPreference preference = VpassPreference.getInstance();
        // Mirrors the check above: any flag row with value "1" under a different outerId makes
        // this true, so both checks can be true when rows exist for several ids.
        AppPreferenceRO config = preference.realm
                .where(AppPreferenceRO.class)
                .equalTo("key", "moneytreeAppApiConnectionFlag")
                .and()
                .notEqualTo("outerId", preference.loginInfo.getOuterId())
                .findFirst();
        return config != null && !config.getValue().isEmpty() && config.getValue().equals("1");
    }

    /**
     * かんたんマネーフローのアクセストークンとリフレッシュトークンをリフレッシュします.
     *
     * @param callback リフレッシュ完了後のコールバック
     */
    public void refreshToken2(MTRefreshTokenAPI.RefreshResultCallback callback) {
        // The refresh API object is created on first use and reused afterwards.
        if (MTRefreshTokenAPI.instance == null) {
            MTRefreshTokenAPI.instance = new MTRefreshTokenAPI();
        }
        // The API object's current access token authorizes the refresh call. The closure receives
        // that same object and reports the outcome to callback.
        MTRefreshTokenAPI api = MTRefreshTokenAPI.instance;
        ((AppAPI) api).getService(((MoneytreeAPI) api).getAccessToken()).refreshToken()
                .enqueue(new MTRefreshTokenAPIClosure(api, callback));
    }

    //region アカウントトランザクション取得

    /**
     * realmに保存されている取引情報を返すか、サーバーから取引情報を取得します。
     *
     * @param renewData      trueの場合に保存済みのデータがあってもサーバーから取得する
     * @param latestDateFrom trueの場合に前回取得日時以降のデータの取得を求める
     * @param accountId      取引情報取得対象ID
     * @param callback       リフレッシュ完了後のコールバック
     */
    public void loadAccountTransactions(boolean renewData, boolean latestDateFrom, final long accountId,
                                        MTAccountTransactionAPI.ResultCallback callback) {

        List<MTAccountTransaction> mtAccountTransactions =
                MoneytreeDAO.getInstance().getAccountTransactionsByAccount(accountId);

        //すでにデータが存在することを考慮
        if (!renewData && mtAccountTransactions != null) {
            callback.onTransactionsLoaded(mtAccountTransactions);
            return;
        }

        if (MTAccountTransactionAPI.instance == null) {
            MTAccountTransactionAPI.instance = new MTAccountTransactionAPI();
        }
        MTAccountTransactionAPI accountTransactionAPI = MTAccountTransactionAPI.instance;

        // The fetch starts at page 1. With latestDateFrom set, the newest stored transaction date
        // for this account is sent; otherwise no date is passed. The other null arguments are
        // passed through unset.
        MTAccountTransactionAPI.fetchAccountTransactions(accountTransactionAPI, accountId, 1, null, null,
                latestDateFrom ? MoneytreeDAO.getInstance().getLatestTransactionDate(accountId) : null,
                null, null,
                new MTAccountTransactionAPIClosure(accountTransactionAPI, callback, accountId, callback));
    }
    //endregion

    //region アカウントデータ取得

    /**
     * かんたんマネーフローのアカウントをすべて取得します。
     *
     * @return すべてのアカウント
     */
    public List<MTAccount> getAccounts() {
        return MoneytreeDAO.getInstance().getAllAccounts();
    }

    /**
     * かんたんマネーフローから取得したアカウントをrealmから全取得します.
     *
     * @return かんたんマネーフローから取得したアカウント
     */
    public List<MTInvestmentAccount> getInvestmentAccounts() {
        return MoneytreeDAO.getInstance().getInvestmentAccounts();
    }

    /**
     * かんたんマネーフローから取得したポイントカードのリストをrealmから全取得します.
     *
     * @return かんたんマネーフローから取得したポイントカードのリスト
     */
    public List<MTPointAccount> getPointAccounts() {
        return MoneytreeDAO.getInstance().getPointAccounts();
    }

    /**
     * 保存済みのアカウントがあるかを返します。
     *
     * @return アカウントが1件以上ある場合はtrue
     */
    public boolean hasBankAccounts() {
        // Checks bank accounts only, not investment or point accounts.
        List<MTAccount> bankAccounts = MoneytreeDAO.getInstance().getBankAccounts();
        return bankAccounts != null && bankAccounts.size() > 0;
    }

    /**
     * アカウントリストを連携先機関ごとに決められたソート順に基づきソートします。
     * ソート順が同一の場合はID順となります。
     * @param accountList ソートするアカウントリスト
     * @return ソートされたリスト
     */
    public List<MTAccount> sortAccounts(List<MTAccount> accountList) {

        // Priority institution keys: smbc_bank sorts ahead of citibank, and both sort ahead of
        // every other key.
        final List<String> priorityAccounts = Arrays.asList("smbc_bank",
                "citibank");

        // Sorting a copied array leaves the caller's list in its original order.
        MTAccount[] accountArray = accountList.toArray(new MTAccount[accountList.size()]);

        // For example, (citibank,5), (other,2), (smbc_bank,9), (smbc_bank,3) sorts to smbc_bank 3,
        // smbc_bank 9, citibank 5, other 2. Accounts outside the priority keys, even from
        // different institutions, are ordered by id alone.
        Arrays.sort(accountArray, (lhs, rhs) -> {
            String entityKey = lhs.getInstitutionEntityKey();

            // 同じ優先機関同士はID順
            if (entityKey.equals(rhs.getInstitutionEntityKey()) &&
                    (priorityAccounts.contains(lhs.getInstitutionEntityKey())
                            || priorityAccounts.contains(rhs.getInstitutionEntityKey()))) {
                return Long.compare(lhs.getId(), rhs.getId());
            }

            // Reached only when the keys differ or neither key is a priority key, so these
            // branches never compare two accounts of the same priority institution.
            if (entityKey.equals("smbc_bank")) {
                return -1;
            } else if (rhs.getInstitutionEntityKey().equals("smbc_bank")) {
                return 1;
            } else if (entityKey.equals("citibank")) {
                return -1;
            } else if (rhs.getInstitutionEntityKey().equals("citibank")) {
                return 1;
            } else {
                return Long.compare(lhs.getId(), rhs.getId());
            }
        });

        // The result is a new list built from the sorted array.
        List<MTAccount> sortedAccountList = ArrayUtils.toArrayList(accountArray);
        return sortedAccountList;
    }

    /**
     * かんたんマネーフローから取得した指定のIDのアカウントをrealmから取得します.
     *
     * @param id 取得するアカウントのID
     * @return かんたんマネーフローから取得した指定のIDのアカウント
     */
    public MTInvestmentAccount findInvestmentAccount(long id) {
        MoneytreeDAO.getInstance();
        // findFirst returns the managed object, or null when no row has this id. The object
        // belongs to RealmManager's realm and follows that realm's thread rules.
        return RealmManager.instance.realm.where(MTInvestmentAccount.class)
                .equalTo("id", id)
                .findFirst();
    }

    /**
     * かんたんマネーフローから取得した指定のポイントカードをrealmから取得します.
     *
     * @param id 取得するポイントカードのID
     * @return かんたんマネーフローから取得した指定のポイントカード
     */
    public MTPointAccount findPointAccount(long id) {
        MoneytreeDAO.getInstance();
        // Returns null when no point account has this id.
        return RealmManager.instance.realm.where(MTPointAccount.class)
                .equalTo("id", id)
                .findFirst();
    }

    /**
     * 指定のエンティティキーの金融機関をrealmから取得します.
     *
     * @param entityKey 取得する金融機関のエンティティキー
     * @return 指定のエンティティキーの金融機関
     */
    public MTInstitution findInstitution(String entityKey) {
        MoneytreeDAO.getInstance();
        // Returns null when no institution has this entity key.
        return RealmManager.instance.realm.where(MTInstitution.class)
                .equalTo("entityKey", entityKey)
                .findFirst();
    }

    /**
     * かんたんマネーフローから取得したアカウントをサーバーから取得します。
     *
     * @param requiredRenewal trueの場合記録済みのアカウントがある場合でもサーバーから必ず取得
     * @param callback        リフレッシュ完了後に返すコールバック
     */
    public void loadAccounts(boolean requiredRenewal, MTAccountAPI.ResultCallback callback) {

        List<MTAccount> bankAccounts = MoneytreeDAO.getInstance().getBankAccounts();
        // The stored list is used only when it holds at least one bank account; an empty list
        // leads to a fetch.
        if (!requiredRenewal && bankAccounts != null && bankAccounts.size() > 0) {
            callback.onAccountsLoaded(bankAccounts, false);
            return;
        }

        if (MTAccountAPI.instance == null) {
            MTAccountAPI.instance = new MTAccountAPI();
        }
        MTAccountAPI api = MTAccountAPI.instance;
        // api.accounts collects the pages of one fetch, so it is created or emptied before page 1
        // is requested. Otherwise accounts from an earlier fetch would stay in it.
        List<MTAccount> loadedAccounts = api.accounts;
        if (loadedAccounts == null) {
            api.accounts = new ArrayList<>();
        } else {
            loadedAccounts.clear();
        }
        MTAccountAPI.fetchAccounts(api, 1, new MTAccountAPIClosure2(api, callback, callback));
        // The connection flag is saved as false right after the fetch is enqueued, before any page
        // comes back.
        VpassPreference.getInstance().saveMoneytreeConnectionFlag(false);
    }
    //endregion

    //region アカウントカテゴリ取得

    /**
     * かんたんマネーフローからカテゴリーをサーバーから取得します.
     *
     * @param requiredRenewal trueの場合サーバーから必ず取得
     * @param callback        リフレッシュ完了後のコールバック
     */
    public void loadCategories(boolean requiredRenewal, MTCategoryAPI.ResultCallback callback) {

        MoneytreeDAO moneytreeDAO = MoneytreeDAO.getInstance();
        List<MTCategory> mtCategories = moneytreeDAO.getCategories();
        // Only null counts as missing, so an empty stored category list is returned without a
        // fetch.
        boolean hasCategories = mtCategories != null;

        if (!requiredRenewal && hasCategories) {
            callback.onCategoriesLoaded(mtCategories);
            return;
        }

        if (MTCategoryAPI.instance == null) {
            MTCategoryAPI.instance = new MTCategoryAPI();
        }
        MTCategoryAPI api = MTCategoryAPI.instance;
        // The fetch starts at page 1 and reports through the same callback passed twice to the
        // closure.
        MTCategoryAPI.fetchCategories(api, 1, new MTCategoryAPIClosure(api, callback, callback));
    }

    /**
     * すべてのカテゴリー名マップを取得
     * @return key:カテゴリID, value:カテゴリ名のすべての組み合わせ
     */
    public HashMap<Long, String> getCategoryNameMap() {
        MoneytreeDAO dao = MoneytreeDAO.getInstance();
        List<MTCategory> categories = dao.getCategories();
        HashMap<Long, String> result = new HashMap<>();
        // If two categories share an id, the later name is kept, since HashMap.put replaces the
        // earlier value.
        for (MTCategory category : categories) {
            result.put(category.realmGet$id(), category.realmGet$name());
        }
        return result;
    }
    //endregion

    //region クリップ保存

    /**
     * かんたんマネーフローのクリップの並び替えを行います。
     *
     * @param rows クリップデータ
     * @param from 移動元の行
     * @param to   移動先の行
     */
    public void updateClipOrder(List<PFMClipEditRow> rows, int from, int to) {

        MoneytreeDAO.getInstance();

        Realm realm = RealmManager.instance.realm;
        // Null or empty rows end the method before any transaction is opened.
        if (rows == null || rows.size() == 0) {
            return;
        }
        // All the updates share one transaction, committed after the loop.
        realm.beginTransaction();
        // Only rows between from and to (both included) can have moved, so only they are
        // renumbered, and each row's list index becomes its clipOrder. Moving row 3 to row 1
        // visits indices 1, 2 and 3 and gives them clipOrder 1, 2 and 3. rows must already be in
        // the new order, and both indices must be valid for it.
        for (long order = Math.min(from, to); order <= Math.max(from, to); order++) {
            PFMClipEditRow row = rows.get((int) order);
            PFMClip.AssetType assetType = row.assetType;

            // StoredValue, CreditCard and BankAccount rows are all kept as MTAccount; other asset
            // types are skipped.
            switch (assetType) {
                case StoredValue:
                case CreditCard:
                case BankAccount: {
                    MTAccount mtAccount = realm.where(MTAccount.class)
                            .equalTo("id", row.clipId)
                            .findFirst();
                    // Writes only when the order changed; a row with no stored account is left
                    // alone.
                    if (mtAccount != null && order != mtAccount.getClipOrder()) {
                        mtAccount.setClipOrder(order);
                    }
                    break;
                }
                case Investment: {
                    MTInvestmentAccount mtInvestmentAccount = realm.where(MTInvestmentAccount.class)
                            .equalTo("id", row.clipId)
                            .findFirst();
                    if (mtInvestmentAccount != null && order != mtInvestmentAccount.getClipOrder()) {
                        mtInvestmentAccount.setClipOrder(order);
                    }
                    break;
                }
                case Point: {
                    MTPointAccount mtPointAccount = realm.where(MTPointAccount.class)
                            .equalTo("id", row.clipId)
                            .findFirst();
                    if (mtPointAccount != null && order != mtPointAccount.getClipOrder()) {
                        mtPointAccount.setClipOrder(order);
                    }
                    break;
                }
                default:
                    break;
            }
        }
        realm.commitTransaction();
    }

    /**
     * かんたんマネーフローから取得した指定のIDのアカウントを基準として選択状態に変更します.
     *
     * @param accountId 選択状態にするアカウントのID
     */
    public void selectOperationAccount(long accountId) {
        MoneytreeDAO.getInstance();
        // The current operation account is cleared before the new one is marked, each in its own
        // transaction. findFirst clears only the first account flagged. If accountId matches no
        // account, the old one is still cleared and no account ends up selected.
        Realm realm = RealmManager.instance.realm;
        // 前選択を外す
        MTAccount oldMTAccount = realm.where(MTAccount.class)
                .equalTo("operationAccount", true)
                .findFirst();
        if (oldMTAccount != null) {
            realm.beginTransaction();
            oldMTAccount.setOperationAccount(false);
            realm.commitTransaction();
        }
        // 新しく選択するアカウント
        MTAccount newMTAccount = realm.where(MTAccount.class)
                .equalTo("id", accountId)
                .findFirst();
        if (newMTAccount != null) {
            realm.beginTransaction();
            newMTAccount.setOperationAccount(true);
            realm.commitTransaction();
        }
    }
    //endregion

    //region 保存データ削除

    /**
     * かんたんマネーフローの保存を初期化します.
     */
    public void clearMoneytreeData() {

        // かんたんマネーフロー情報の削除
        MoneytreeLink.client().deleteCredentials();

        // Clear moneytree settings of VpassPreference
        VpassPreference.getInstance().clearMoneytreeSettings();

        // かんたんマネーフローから取得したデータの削除
        MoneytreeDAO.getInstance();
        // MoneytreeClearTransaction runs inside executeTransaction, which commits when it finishes
        // and cancels the transaction if it throws.
        RealmManager.instance.realm.executeTransaction(MoneytreeClearTransaction.INSTANCE);

        // The steps run in order on the calling thread: credentials, settings and stored data
        // first, then the started state, and last the int setting reset to 0.
        VpassPreference.getInstance().clearMoneytreeStarted();

        VpassPreference.getInstance().saveIntSetting(0);
    }

    /**
     * かんたんマネーフローから取得した指定された取引先のデータを返すか、サーバーから取得します。
     *
     * @param requiredRenewal trueの場合すでに保存されているデータを無視して必ず取得する
     * @param latestDateFrom  trueの場合に前回取得日時以降のデータの取得を求める
     * @param callback        リフレッシュ完了後に返すコールバック
     */
    public void loadInstitutions(boolean requiredRenewal, boolean latestDateFrom, MTInstitutionAPI.ResultCallback callback) {

        MoneytreeDAO moneytreeDAO = MoneytreeDAO.getInstance();
        List<MTInstitution> mtInstitutions = moneytreeDAO.getInstitutions();

        // Unlike categories, an empty stored institution list also leads to a fetch.
        if (!requiredRenewal && mtInstitutions != null && !mtInstitutions.isEmpty()) {
            callback.onInstitutionsLoaded(mtInstitutions);
            return;
        }

        if (MTInstitutionAPI.instance == null) {
            MTInstitutionAPI.instance = new MTInstitutionAPI();
        }
        MTInstitutionAPI api = MTInstitutionAPI.instance;
        // The fetch starts at page 1. With latestDateFrom set, the newest stored institution date
        // is passed; otherwise null is passed.
        MTInstitutionAPI.fetchInstitutions(api, 1,
                latestDateFrom ? MoneytreeDAO.getInstance().getLatestInstitutionDate() : null,
                new MTInstitutionAPIClosure(api, callback, callback));
    }

    public List<MTAccountDueBalance> getSortedDueBalances() {
        List<MTAccountDueBalance> balances = MoneytreeDAO.getInstance().getOverdueDueBalances();
        // Sorting a copied array leaves the list from the DAO in its original order.
        MTAccountDueBalance[] balanceArray = balances.toArray(new MTAccountDueBalance[balances.size()]);
        // Orders by account id, ascending, then by due date, ascending, within one account. With
        // d1 earlier than d2, (2,d1), (1,d2), (1,d1) becomes (1,d1), (1,d2), (2,d1).
        Arrays.sort(balanceArray, (lhs, rhs) -> {
            long lhsAccountId = lhs.realmGet$accountId();
            long rhsAccountId = rhs.realmGet$accountId();
            int result = lhsAccountId == rhsAccountId
                    ? lhs.realmGet$dueDate().compareTo(rhs.realmGet$dueDate())
                    : Long.compare(lhsAccountId, rhsAccountId);
            return result;
        });
        List<MTAccountDueBalance> sortedBalances = ArrayUtils.toArrayList(balanceArray);
        return sortedBalances;
    }
    //endregion

}
