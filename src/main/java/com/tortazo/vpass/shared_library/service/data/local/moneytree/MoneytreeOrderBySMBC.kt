/*
 * Builds ordered lists of Moneytree accounts from a Realm that the caller passes in. Each list
 * method runs one or more queries in a fixed priority order, sorts each query by id ascending, and
 * appends the results. copyFromRealm detaches every result, so the lists stay readable after the
 * Realm is closed. In methods with several queries, the last one excludes the keys queried before
 * it and collects the remaining accounts. Both comparators order PFMClipSettingRow items by an
 * institution rank, with a default of 100 for unranked institutions, and then by account id. A
 * null realm throws at the first query.
 */
package com.tortazo.vpass.shared_library.service.data.local.moneytree

import com.tortazo.vpass.shared_library.service.data.local.MoneytreeDAO
import com.tortazo.vpass.shared_library.service.model.MTAccount
import com.tortazo.vpass.shared_library.service.model.MTInvestmentAccount
import com.tortazo.vpass.shared_library.service.model.MTPointAccount
import com.tortazo.vpass.shared_library.service.model.PFMClipSettingRow

import io.realm.Realm
import io.realm.Sort

import java.util.ArrayList

/**
 * The order of queries inside each method sets the display order, so moving a query changes which
 * group comes first.
 */
class MoneytreeOrderBySMBC: MoneytreeOrder {

    /**
     * クレカ順操作用アカウントリスト抽出
     * @param realm Realmインスタンス
     */
    override fun getAccounts(realm: Realm?): List<MTAccount> {
        // The result is three disjoint groups: tortazo first, then CEDYNA_CARD_KEYS, then all
        // other institutions. Only JPY accounts with the credit_card subtype are included.
        val accounts = mutableListOf<MTAccount>()
        //  自社カードリストを取得
        realm!!.where(MTAccount::class.java)
            .equalTo("accountSubtype", "credit_card").and()
            .equalTo("institutionEntityKey", "tortazo")
            .equalTo("currency", "JPY")
            .sort("id", Sort.ASCENDING)
            .findAll()?.let {
                // These are unmanaged copies, so they can be used after the Realm is closed, and
                // changes to them are not written back.
                accounts.addAll(realm.copyFromRealm(it))
            }

        //  他社クレカリストを取得
        realm.where(MTAccount::class.java)
            .equalTo("accountSubtype", "credit_card").and()
            .`in`("institutionEntityKey", MoneytreeDAO.creditCardCompanies)
            .equalTo("currency", "JPY")
            .sort("id", Sort.ASCENDING)
            .findAll()?.let {
                // This second group holds JPY credit_card accounts whose key is in
                // MoneytreeDAO.creditCardCompanies, again by id.
                accounts.addAll(realm.copyFromRealm(it))
            }

        //  その他のクレカリストを取得
        val creditCardCompanies = ArrayList<String>()
        // The exclusion list is "tortazo" plus MoneytreeDAO.creditCardCompanies, which are the
        // keys of the two groups above.
        creditCardCompanies.add("tortazo")
        creditCardCompanies.addAll(MoneytreeDAO.creditCardCompanies.toList())
        realm.where(MTAccount::class.java)
            .equalTo("accountSubtype", "credit_card").and()
            .not()
            .`in`("institutionEntityKey", creditCardCompanies.toTypedArray())
            .equalTo("currency", "JPY")
            .sort("id", Sort.ASCENDING)
            .findAll()?.let {
                // This last group holds every other JPY credit_card account, so a new institution
                // key lands here without code changes.
                accounts.addAll(realm.copyFromRealm(it))
            }

        return accounts
    }

    /**
     * クレカ順／連携アカウントリスト抽出
     * @param realm Realmインスタンス
     */
    override fun getLinkedAccounts(realm: Realm?): List<MTAccount> {
        // Same three-group order as getAccounts, but it matches any subtype in
        // MoneytreeDAO.creditSubtypes and has no currency filter.
        val accounts = mutableListOf<MTAccount>()
        //  自社カードリストを取得
        realm!!.where(MTAccount::class.java)
            .`in`("accountSubtype", MoneytreeDAO.creditSubtypes).and()
            .equalTo("institutionEntityKey", "tortazo")
            .sort("id", Sort.ASCENDING)
            .findAll()?.let {
                accounts.addAll(realm.copyFromRealm(it))
            }

        //  他社クレカリストを取得
        realm.where(MTAccount::class.java)
            .`in`("accountSubtype", MoneytreeDAO.creditSubtypes).and()
            .`in`("institutionEntityKey", MoneytreeDAO.creditCardCompanies)
            .sort("id", Sort.ASCENDING)
            .findAll()?.let {
                accounts.addAll(realm.copyFromRealm(it))
            }

        //  その他のクレカリストを取得
        val creditCardCompanies = ArrayList<String>()
        creditCardCompanies.add("tortazo")
        // The catch-all below leaves out both earlier institution groups.
        creditCardCompanies.addAll(MoneytreeDAO.creditCardCompanies.toList())
        realm.where(MTAccount::class.java)
            .`in`("accountSubtype", MoneytreeDAO.creditSubtypes).and()
            .not()
            .`in`("institutionEntityKey", creditCardCompanies.toTypedArray())
            .sort("id", Sort.ASCENDING)
            .findAll()?.let {
                accounts.addAll(realm.copyFromRealm(it))
            }

        return accounts
    }

    /**
     * 位置補正用比較オブジェクト
     * @param detail1 登録クレカリスト1
     * @param detail2 登録クレカリスト2
     */
    override fun compareByPosition(detail1: PFMClipSettingRow,
                         detail2: PFMClipSettingRow): Int {

        //  アカウント比較
        val acc1 = detail1.account
        // If either row has no account, the pair is reported as equal.
        val acc2 = detail2.account
        if (acc1 == null || acc2 == null) {
            return 0
        }

        //  金融機関比較
        val i = (MoneytreeDAO.bankInstitutions.toList().indexOf(acc1.institutionEntityKey).takeIf { it != -1 } ?: 100)
            .compareTo(MoneytreeDAO.bankInstitutions.toList().indexOf(acc2.institutionEntityKey).takeIf { it != -1 } ?: 100)
        // The rank is the position in MoneytreeDAO.bankInstitutions, or 100 if the key is absent.
        // With bankInstitutions [A, B], A ranks 0, B ranks 1 and C ranks 100, so A sorts before C.
        if (i != 0) {
            return i
        }

        // Within the same rank, account id decides.
        return (acc1.id).compareTo(acc2.id)
    }

    /**
     * 登録名称補正用比較オブジェクト
     * @param detail1 登録クレカリスト1
     * @param detail2 登録クレカリスト2
     */
    override fun compareByName(detail1: PFMClipSettingRow,
                      detail2: PFMClipSettingRow): Int {

        //  金融機関ランクを比較
        val i = (MoneytreeDAO.instance!!.getInstitutionRank(detail1.account!!.institutionEntityKey).takeIf { it != -1 } ?: 100)
            .compareTo(MoneytreeDAO.instance!!.getInstitutionRank(detail2.account!!.institutionEntityKey).takeIf { it != -1 } ?: 100)
        // Rank comes from MoneytreeDAO.getInstitutionRank, with -1 mapped to 100. Unlike
        // compareByPosition, a row with no account throws here.
        if (i != 0) {
            return i
        }

        // Ties on rank fall back to account id.
        return (detail1.account!!.id).compareTo(detail2.account!!.id)
    }

    /**
     * 電子マネー順アカウントリスト抽出
     * @param realm Realmインスタンス
     */
    override fun getStoredValueAccounts(realm: Realm?): List<MTAccount> {
        val accounts = mutableListOf<MTAccount>()
        //  電子マネーリストを取得
        realm!!.where(MTAccount::class.java)
            .equalTo("accountSubtype", "stored_value")
            .sort("id", Sort.ASCENDING)
            .findAll()?.let {
                // A single query returns all stored_value accounts by id, with no institution
                // grouping or currency filter.
                accounts.addAll(realm.copyFromRealm(it))
            }
        return accounts
    }

    /**
     * 口座順アカウントリスト抽出
     * @param realm Realmインスタンス
     */
    override fun getBankAccounts(realm: Realm?): List<MTAccount> {
        // One query runs per entry of MoneytreeDAO.bankInstitutions, so the output follows that
        // array's order. Accounts of other institutions come last.
        val accounts = mutableListOf<MTAccount>()

        //  金融機関の口座リストを一括取得
        for (institutionEntityKey in MoneytreeDAO.bankInstitutions) {
            realm!!.where(MTAccount::class.java)
                .`in`("accountSubtype", MoneytreeDAO.bankAccountSubtypes).and()
                .equalTo("institutionEntityKey", institutionEntityKey)
                .sort("id", Sort.ASCENDING)
                .findAll().let {
                    accounts.addAll(realm.copyFromRealm(it))
                }
        }

        //  その他の口座リストを取得
        realm!!.where(MTAccount::class.java)
            .`in`("accountSubtype", MoneytreeDAO.bankAccountSubtypes).and()
            .not()
            .`in`("institutionEntityKey", MoneytreeDAO.bankInstitutions)
            .sort("id", Sort.ASCENDING)
            .findAll().let {
                // This final group holds bankAccountSubtypes accounts whose institution is not in
                // bankInstitutions.
                accounts.addAll(realm.copyFromRealm(it))
            }

        return accounts
    }

    /**
     * 登録残高順アカウントリスト抽出
     * @param realm Realmインスタンス
     */
    override fun getInvestmentAccounts(realm: Realm?): List<MTInvestmentAccount> {
        // Accounts with key "smbc_nikko_securities" come first, then every other investment
        // account, each group sorted by id.
        val accounts = mutableListOf<MTInvestmentAccount>()
        //  指定証券会社リストを取得
        realm!!.where(MTInvestmentAccount::class.java)
            .equalTo("institutionEntityKey", "smbc_nikko_securities")
            .sort("id", Sort.ASCENDING)
            .findAll()?.let {
                accounts.addAll(realm.copyFromRealm(it))
            }

        //  その他の証券会社リストを取得
        realm.where(MTInvestmentAccount::class.java)
            .notEqualTo("institutionEntityKey", "smbc_nikko_securities")
            .sort("id", Sort.ASCENDING)
            .findAll()?.let {
                // notEqualTo takes the complement of the first query, so each investment account
                // appears once.
                accounts.addAll(realm.copyFromRealm(it))
            }
        return accounts
    }

    /**
     * 登録残高順アカウントリスト抽出
     * @param realm Realmインスタンス
     */
    override fun getSavingsAccounts(realm: Realm?): List<MTAccount> {
        // Despite the list name, the queries match MoneytreeDAO.creditSubtypes in JPY, grouped in
        // bankInstitutions order.
        val accounts = mutableListOf<MTAccount>()

        //  金融機関の融資リストを一括取得
        for (institutionEntityKey in MoneytreeDAO.bankInstitutions) {
            val list = realm!!.where(MTAccount::class.java)
                .`in`("accountSubtype", MoneytreeDAO.creditSubtypes).and()
                .equalTo("currency", "JPY").and()
                .equalTo("institutionEntityKey", institutionEntityKey)
                .sort("id", Sort.ASCENDING)
                .findAll().let {
                realm.copyFromRealm(it)
            }
            // Each institution's block is appended right after the previous one, which keeps the
            // bankInstitutions order.
            accounts.addAll(list)
        }

        //  その他の融資リストを取得
        val list = realm!!.where(MTAccount::class.java)
            .`in`("accountSubtype", MoneytreeDAO.creditSubtypes).and()
            .equalTo("currency", "JPY").and()
            .not()
            .`in`("institutionEntityKey", MoneytreeDAO.bankInstitutions)
            .sort("id", Sort.ASCENDING)
            .findAll().let {
                realm.copyFromRealm(it)
            }
        // Remaining JPY credit-subtype accounts outside bankInstitutions go last.
        accounts.addAll(list)

        return accounts
    }

    /**
     * 登録保留順アカウントリスト抽出
     * @param realm Realmインスタンス
     */
    override fun getPendingAccounts(realm: Realm?): List<MTAccount> {
        // The queries are the same as in getLinkedAccounts: tortazo, then CEDYNA_CARD_KEYS, then
        // the rest, across creditSubtypes with no currency filter.
        val accounts = mutableListOf<MTAccount>()
        //  自社カードリストを取得
        realm!!.where(MTAccount::class.java)
            .`in`("accountSubtype", MoneytreeDAO.creditSubtypes).and()
            .equalTo("institutionEntityKey", "tortazo")
            .sort("id", Sort.ASCENDING)
            .findAll()?.let {
                // First group: accounts with key "tortazo" in creditSubtypes, by id.
                accounts.addAll(realm.copyFromRealm(it))
            }

        //  他社クレカリストを取得
        realm.where(MTAccount::class.java)
            .`in`("accountSubtype", MoneytreeDAO.creditSubtypes).and()
            .`in`("institutionEntityKey", MoneytreeDAO.creditCardCompanies)
            .sort("id", Sort.ASCENDING)
            .findAll()?.let {
                accounts.addAll(realm.copyFromRealm(it))
            }

        //  その他のクレカリストを取得
        val creditCardCompanies = ArrayList<String>()
        creditCardCompanies.add("tortazo")
        creditCardCompanies.addAll(MoneytreeDAO.creditCardCompanies.toList())
        // Everything outside "tortazo" and creditCardCompanies forms the final group.
        realm.where(MTAccount::class.java)
            .`in`("accountSubtype", MoneytreeDAO.creditSubtypes).and()
            .not()
            .`in`("institutionEntityKey", creditCardCompanies.toTypedArray())
            .sort("id", Sort.ASCENDING)
            .findAll()?.let {
                accounts.addAll(realm.copyFromRealm(it))
            }

        return accounts
    }

    /**
     * ポイント順アカウントリスト抽出
     * @param realm Realmインスタンス
     */
    override fun getPointAccounts(realm: Realm?): List<MTPointAccount> {
        // Collects the keys of each earlier group so the final query can exclude them.
        val institutionEntityKeyList = mutableListOf<String>()
        val accounts = mutableListOf<MTPointAccount>()

        //  自社カードリストを取得
        realm!!.where(MTPointAccount::class.java)
            .equalTo("institutionEntityKey", "tortazo")
            .sort("id", Sort.ASCENDING)
            .findAll()?.let {
                // The "tortazo" point accounts come first. Its key is added to the exclusion list
                // just below.
                accounts.addAll(realm.copyFromRealm(it))
            }

        //  指定カード会社のポイントリストを取得
        institutionEntityKeyList.add("tortazo")
        // Second group: the keys in this array, sorted together by id rather than key by key.
        arrayOf("cedyna_omc_card", "cedyna_card").also { array ->
            institutionEntityKeyList.addAll(array.toList())
            realm.where(MTPointAccount::class.java)
                .`in`("institutionEntityKey", array)
                .sort("id", Sort.ASCENDING)
                .findAll()?.let {
                    accounts.addAll(realm.copyFromRealm(it))
                }
        }

        //  追加の指定カード会社のポイントリストを取得
        arrayOf("cednya_quoc_card", "cednya_cf_card").also { array ->
            institutionEntityKeyList.addAll(array.toList())
            // Third group: the keys in this array, whose keys are also added for exclusion.
            realm.where(MTPointAccount::class.java)
                .`in`("institutionEntityKey", array)
                .sort("id", Sort.ASCENDING)
                .findAll()?.let {
                    accounts.addAll(realm.copyFromRealm(it))
                }
        }

        //  その他のポイントリストを取得
        realm.where(MTPointAccount::class.java)
            .not()
            .`in`("institutionEntityKey", institutionEntityKeyList.toTypedArray())
            .sort("id", Sort.ASCENDING)
            .findAll()?.let {
                // The final query returns point accounts whose key is not in any earlier group.
                accounts.addAll(realm.copyFromRealm(it))
            }
        // The order is "tortazo", then the second array, then the third, then the rest.
        return accounts
    }
}
