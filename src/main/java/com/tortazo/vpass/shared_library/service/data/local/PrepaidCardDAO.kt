/*
 * Stores prepaid card lists and per-month card details in RealmManager's in-memory realm, which
 * must exist before any method here runs. The card list is kept as one PrepaidCardList object that
 * saveCardList replaces and deleteCard edits. Details are matched by the card id as text plus the
 * transaction month.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail
import com.tortazo.vpass.shared_library.service.model.PrepaidCardList
import com.tortazo.vpass.shared_library.service.model.PrepaidCardRO

class PrepaidCardDAO {

    /**
     * カードリストの取得
     *
     * @return カードリスト
     */
    fun loadCardList(): PrepaidCardList? {
        // メインリアルムオブジェクトの取得
        val realm = RealmManager.instance!!.memoryRealm
        return realm.where(PrepaidCardList::class.java).findFirst()
    }

    /**
     * カードリストの保存
     *
     * @param cardList カードリスト
     */
    fun saveCardList(cardList: PrepaidCardList?) {
        // リアルムオブジェクトの取得
        val realm = RealmManager.instance!!.memoryRealm

        // A null list is ignored; otherwise all lists are deleted first, leaving a single list for
        // loadCardList.
        if (cardList != null) {
            // 保存
            realm.executeTransaction { bgRealm ->
                // 既存のデータを削除
                bgRealm.delete(PrepaidCardList::class.java)
                // 新しいデータを登録
                bgRealm.insertOrUpdate(cardList)
            }
        }
    }

    // カードの削除
    // ---------------------------------------------
    /**
     * カードの削除
     *
     * @param id 削除するカードのID
     */
    fun deleteCard(id: Int) {
        // リアルムオブジェクトの取得
        val realm = RealmManager.instance!!.memoryRealm
        // Removing the details, removing the card and editing the list all happen between this
        // begin and the commit at the end, as one transaction.
        realm.beginTransaction()

        // カードの詳細情報を削除
        val deleteDetails = realm.where(PrepaidCardDetail::class.java).equalTo("id", id.toString()).findAll()
        // Details store the id as a string, so the int id was converted for the query above; the
        // details for every month of the card are removed.
        deleteDetails?.deleteAllFromRealm()

        // カードリストからカードを削除
        val list = realm.where(PrepaidCardList::class.java).findFirst()
        // When a list exists, its total balance is cleared on every call, even when no card in it
        // matches the id.
        if (list != null) {
            // 合計残高をクリア
            list.totalBalance = null
            // カードリストからカードを削除
            var cardCount = list.cardList.size
            for (card in list.cardList) {
                if (card.id == id) {
                    // The loop breaks right after this delete, so the list is not walked further
                    // once its element has been removed.
                    realm.where(PrepaidCardRO::class.java).equalTo("id", id).findAll().deleteAllFromRealm()
                    cardCount--
                    break
                }
            }
            // カードが全て削除されたらカードリストを削除
            if (cardCount <= 0) {
                list.deleteFromRealm()
            }
        }

        realm.commitTransaction()
    }
    // ---------------------------------------------

    // カード詳細の保存と取得
    // ---------------------------------------------
    /**
     * カード詳細の保存
     *
     * @param cardDetail カード詳細情報
     */
    fun saveDetail(cardDetail: PrepaidCardDetail?) {

        if (cardDetail != null) {
            // リアルムオブジェクトの取得
            val memoryRealm = RealmManager.instance!!.memoryRealm
            // 既に保存されていないかチェック
            val storedDetails = memoryRealm.where(PrepaidCardDetail::class.java).equalTo("id", cardDetail.id).and().equalTo("tranMonth", cardDetail.tranMonth).findAll()

            // 保存
            if (storedDetails != null) {
                // Details already stored for the same id and month are deleted, and the new one is
                // inserted in the same transaction, so saving again replaces the detail instead of
                // adding another.
                memoryRealm.executeTransaction { realm ->
                    // 既に保存されている場合は削除する
                    storedDetails.deleteAllFromRealm()
                    // 新しい履歴を挿入する
                    memoryRealm.insert(cardDetail)
                }
            }
        }
    }

    /**
     * カード詳細の取得
     *
     * @param cardId    カードID
     * @param tranMonth 取引月
     * @return カード詳細情報
     */
    fun loadDetail(cardId: Int, tranMonth: String?): PrepaidCardDetail? {
        // リアルムオブジェクトの取得
        val realm = RealmManager.instance!!.memoryRealm
        return realm.where(PrepaidCardDetail::class.java).equalTo("id", cardId.toString()).and().equalTo("tranMonth", tranMonth).findFirst()
    }
    // ---------------------------------------------

    companion object {

        private var mInstance: PrepaidCardDAO? = null

        fun getInstance(): PrepaidCardDAO? {
            if (mInstance == null) {
                mInstance = PrepaidCardDAO()
            }
            return mInstance
        }
    }

}
