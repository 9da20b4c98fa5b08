/*
 * Stores billing amounts per multi-card in the encrypted Realm and reads them back sorted by
 * sortPaymentDate. The reads can cover everything or one displayMonth. Saving only upserts and
 * never deletes, so rows from earlier saves stay alongside the new ones. The reads return
 * unmanaged copies, which stay readable after the Realm changes.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.MultiCardBillingAmount
import io.realm.Realm

/**
 * マルチカード毎のお支払い金額一覧のローカルDB操作
 */
class MultiCardBillingAmountDAO private constructor() {
    /**
     * マルチカード毎のお支払い金額一覧をローカルDBに保存
     * @param billingAmounts [List] マルチカード毎のお支払い金額一覧
     */
    fun saveBillingAmounts(billingAmounts: List<MultiCardBillingAmount>?) {
        val dbInstance = RealmManager.instance!!.encryptedRealm
        // The upsert runs inside executeTransaction, so the whole list is written in one
        // transaction.
        dbInstance.executeTransaction { realm -> insertAll(billingAmounts, realm) }
    }

    /**
     * マルチカード毎のお支払い金額一覧をローカルDBから取得
     * @return マルチカード毎のお支払い金額一覧
     */
    fun getBillingAmounts(): List<MultiCardBillingAmount>? {
        val dbInstance = RealmManager.instance!!.encryptedRealm
        // The sort is applied to the results after findAll, and it runs in ascending order by
        // default.
        val result = dbInstance.where(MultiCardBillingAmount::class.java)
                .findAll()
                .sort("sortPaymentDate")
        // An empty table gives an empty list.
        return if (result != null) dbInstance.copyFromRealm(result) else null
    }

    /**
     * 表示月のマルチカード毎のお支払い金額一覧をローカルDBから取得
     * @return マルチカード毎のお支払い金額一覧
     */
    fun getBillingAmountsByMonth(displayMonth: String): List<MultiCardBillingAmount>? {
        val dbInstance = RealmManager.instance!!.encryptedRealm
        // Only rows whose displayMonth equals the argument exactly are returned, and they are
        // sorted the same way as in getBillingAmounts.
        val result = dbInstance.where(MultiCardBillingAmount::class.java)
                .equalTo("displayMonth", displayMonth)
                .findAll()
                .sort("sortPaymentDate")
        return if (result != null) dbInstance.copyFromRealm(result) else null
    }

    companion object {
        // ここでlazyでinstanstを生成する
        private var instance: MultiCardBillingAmountDAO? = null
        fun getInstance(): MultiCardBillingAmountDAO? {
            when (instance) {
                null -> instance = MultiCardBillingAmountDAO()
            }
            return instance
        }

        /**
         * マルチカード毎のお支払い金額一覧をローカルDBに挿入
         * @param billingAmounts [List] マルチカード毎のお支払い金額一覧
         * @param realm [Realm] レルムインスタンス
         */
        private fun insertAll(billingAmounts: List<MultiCardBillingAmount>?, realm: Realm) {
            // Rows that are not in billingAmounts are left untouched.
            realm.insertOrUpdate(billingAmounts)
        }
    }
}
