/*
 * Caches SBI securities asset data as a single SbiSecAssets object in RealmManager's in-memory
 * realm. saveAssets replaces whatever is stored, clearAssets empties it, and assets reads a
 * detached copy.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.SbiSecAssets

/**
 * SBI証券アセットデータの読み書きを行うクラス
 *
 * Realm でローカルキャッシュも管理する
 */
class SbiSecDAO {

    /**
     * SBI証券アセットデータの取得
     *
     * @return SBI証券アセットデータ
     */
    val assets: SbiSecAssets?
        get() {
            val memoryRealm = RealmManager.instance!!.memoryRealm
            val sbiSecAssets = memoryRealm.where(SbiSecAssets::class.java).findFirst()
            // copyFromRealm returns an unmanaged copy, so callers can keep it after the memory
            // realm is reset or closed. Changes to it persist only through saveAssets.
            return if (sbiSecAssets != null) memoryRealm.copyFromRealm(sbiSecAssets) else null
        }

    /**
     * SBI証券アセットデータの保存処理
     *
     * @param assets 保存するアセット
     */
    fun saveAssets(assets: SbiSecAssets?) {
        // リアルムオブジェクトの取得
        val realm = RealmManager.instance!!.memoryRealm
        // 保存する
        realm.executeTransaction { bgRealm ->
            // 既存のデータを削除
            bgRealm.delete(SbiSecAssets::class.java)
            // 新しいデータを登録
            bgRealm.insertOrUpdate(assets)
        }
    }

    /**
     * SBI証券アセットデータのクリア
     */
    fun clearAssets() {
        // リアルムオブジェクトの取得
        val realm = RealmManager.instance!!.memoryRealm
        // This performs the same deletion as saveAssets, without the insert, using an explicit
        // begin and commit.
        realm.beginTransaction()
        // 既存のデータを削除
        realm.delete(SbiSecAssets::class.java)
        // コミットする
        realm.commitTransaction()
    }

    companion object {

        private var mInstance: SbiSecDAO? = null

        fun getInstance(): SbiSecDAO? {
            if (mInstance == null) {
                mInstance = SbiSecDAO()
            }
            return mInstance
        }
    }

}
