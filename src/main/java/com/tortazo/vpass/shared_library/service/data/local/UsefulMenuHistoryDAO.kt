/*
 * Stores per-user menu tap history in the encrypted Realm and turns it into a list of frequently
 * used function IDs. getRecentFunctionIds reads a user's records by descending itemCount, keeps
 * those newer than a cutoff 180 days before the newest tapDate, moves newer taps ahead among equal
 * counts, and returns up to maxCount IDs. recordTap upserts a record with the count the caller
 * passes (getItemCount reads the stored count, or 0), and deleteTapsBefore prunes old records for
 * every user.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.model.db.UsefulMenuHistoryRO

import io.realm.Sort

import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * Useful Menuタップ履歴データ アクセスオブジェクト
 */
class UsefulMenuHistoryDAO {

	/**
	 * 有用メニュー機能履歴取得
	 * @param externalId ログインユーザ識別ID
	 * @param maxCount 取得最大数
	 * @return 有用メニュー機能ID一覧
	 */
	fun getRecentFunctionIds(externalId: String?,
	                         maxCount: Int): List<String>? {

		//  ローカルDB参照
        val realm = RealmManager.instance?.encryptedRealm
		// Null is returned only when no Realm is available; a user with no records gets an empty
		// list.
		val histList = realm?.where(UsefulMenuHistoryRO::class.java)
			?.equalTo("externalId", externalId)
			?.sort("itemCount", Sort.DESCENDING)
			?.findAll() ?: return null

		//  対象データを抽出
		val tappedList = histList
			.toList()
			.let { histROList ->

				//  最新日時判定
				var latestDate: Date? = null
				// The first record seeds latestDate and any later, newer tapDate replaces it. If
				// every tapDate is null, latestDate stays null and the filter below drops all
				// records.
				histROList.forEach {
					latestDate ?: run {
						latestDate = it.tapDate
					}

					//  日時比較
					if (latestDate?.compareTo(it.tapDate) != 0 && latestDate?.before(it.tapDate) == true) {
						latestDate = it.tapDate
					}
				}

				//  最新日時から180日前を有効期限として設定
				val limitDate = latestDate?.let { date ->

					//  起点日時を00:00:00に補正
					Calendar.getInstance().apply {

						//  -180日確定
						this.time = date
						// A newest tap at 14:30 on some day gives a cutoff of 00:00:00 on the day
						// 180 days earlier; MILLISECOND keeps the newest tap's value.
						this.add(Calendar.DATE, -180)

						//  時分秒をすべて0に設定
						this.set(Calendar.HOUR_OF_DAY, 0)
						this.set(Calendar.MINUTE, 0)
						this.set(Calendar.SECOND, 0)
					}.time
				}

				//  有効期間内の履歴のみに絞り込み
				histROList.filter { data ->
					data.tapDate?.after(limitDate) == true
				}
			}

		//  同回数の項目を日時降順ソート
		val sortedList = tappedList.toMutableList().apply {
			// For each item, the inner loop walks back over earlier neighbours and swaps any pair
			// where both have the current item's count and the earlier one is older. For example,
			// counts 5, 3 (older), 3 (newer) become 5, 3 (newer), 3 (older), while 5 never moves
			// behind 3.
			forEachIndexed { index, data ->

				//  ２つ目以降
				if (index != 0) {

					(index downTo 1).forEach {

						//  同回数の場合のみ
						if (this[it - 1].itemCount == data.itemCount &&

							//  日時降順ソート
							(this[it - 1].tapDate?.compareTo(data.tapDate) != 0 &&
								this[it - 1].tapDate?.before(data.tapDate) == true)) {

							//  隣接位置をスワップ
							Collections.swap(this, it - 1, it)
						}
					}
				}
			}
		}

		//  最も利用された最新項目を取得最大数まで取得
		val arr = ArrayList<String>()
		// Records with a null functionId are skipped and do not count. A maxCount of zero or less
		// never equals the size, so every ID is returned.
		for (data in sortedList) {
			data.functionId?.let { arr.add(it) }
			if (arr.size == maxCount) {
				break
			}
		}

		return arr
	}

	/**
	 * 有用メニュー履歴削除
	 * @param targetDate 基準日時
	 */
	fun deleteTapsBefore(targetDate: Date) {

		//  ローカルDB参照
        val realm = RealmManager.instance?.encryptedRealm
		// The filter is tapDate strictly before targetDate, with no externalId condition, so all
		// users' records are affected.
		val dataList = realm?.where(UsefulMenuHistoryRO::class.java)
			?.lessThan("tapDate", targetDate)
			?.findAll()

		//  対象をすべて消す
		dataList?.let {

			//  トランザクション開始
			realm?.beginTransaction()

			//  対象をすべて消す
			it.forEach { data ->
				data.deleteFromRealm()
			}

			//  トランザクション終了
			realm?.commitTransaction()
		}
	}

	/**
	 * 有用メニュー項目タップ回数取得
	 * @param externalId ログインユーザ識別ID
	 * @param functionId 機能ID
	 * @return タップ回数
	 */
	fun getItemCount(externalId: String?,
	                 functionId: String) =

		//  ローカルDB参照
		RealmManager.instance?.encryptedRealm
			?.where(UsefulMenuHistoryRO::class.java)
			?.equalTo("externalId", externalId)
			?.equalTo("functionId", functionId)
			?.findFirst()
			?.itemCount ?: 0

	/**
	 * 有用メニュータップ回数記録
	 * @param externalId ログインユーザ識別ID
	 * @param functionId 機能ID
	 * @param itemCount タップ回数
	 * @param tapDate タップ日時
	 */
	fun recordTap(externalId: String?,
	              functionId: String,
	              itemCount: Int,
	              tapDate: Date) {

		//  ローカルDB参照
        val realm = RealmManager.instance?.encryptedRealm

		//  トランザクション開始
		realm?.beginTransaction()

		//  同じ機能は上書き
		realm?.insertOrUpdate(UsefulMenuHistoryRO(externalId, functionId, itemCount, tapDate))

		//  トランザクション終了
		realm?.commitTransaction()
	}

	companion object {

		private var instance: UsefulMenuHistoryDAO? = null

		/**
		 * The instance is created on the first call and reused afterwards.
		 */
		fun getInstance(): UsefulMenuHistoryDAO? {

			instance ?: run {
				instance = UsefulMenuHistoryDAO()
			}

			return instance
		}
	}
}
