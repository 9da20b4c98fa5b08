/*
 * Stores, reads and deletes the current user's favorite shortcuts in the encrypted Realm. Every
 * method reads the realm and the login info on its own and scopes rows by the login's outerId, so
 * users sharing the database never see each other's favorites. The `!!` calls throw a
 * NullPointerException when the realm or the login info is missing. Writes run inside a
 * begin/commit transaction, and reads turn Realm rows into FavoriteItem objects. addFavorite also
 * sets a preference flag when favorite changes are being tracked.
 */
package com.tortazo.vpass.shared_library.service.data.local

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.model.FavoriteItem
import com.tortazo.vpass.shared_library.service.model.db.FavoriteRO

class FavoriteDAO {
    companion object {
        /**
         * The getter creates the instance on first read, so callers get a non-null value even
         * though the type stays nullable.
         */
        var instance: FavoriteDAO? = null
            get() {
                if (field == null) {
                    FavoriteDAO.instance = FavoriteDAO()
                }
                return field
            }
    }

    /**
     * Copies only the category, item id and order; the outerId and primary key are not carried
     * over.
     */
    private fun toFavoriteItem(favoriteRO: FavoriteRO): FavoriteItem {
        return FavoriteItem(favoriteRO.categoryId, favoriteRO.shortCutItemId, favoriteRO.order)

    }

    fun removeFavorite(categoryId: Int, shortCutItemId: Int) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val info = VpassPreference.getInstance()!!.loginInfo!!
        // These three fields are the parts of FavoriteRO's primary key, so at most one row can
        // match.
        val favorite = realm.where(FavoriteRO::class.java)
                .equalTo("outerId", info.outerId)
                .equalTo("categoryId", categoryId)
                .equalTo("shortCutItemId", shortCutItemId)
                .findFirst()
        // When no row matches, nothing happens and no transaction is opened.
        favorite?.let {
            realm.beginTransaction()
            favorite.deleteFromRealm()
            realm.commitTransaction()
        }
    }

    fun getFavorites(): List<FavoriteItem>? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val info = VpassPreference.getInstance()!!.loginInfo!!
        // Returns the user's favorites in query order; the order field is not used to sort them
        // here.
        var favoriteROList = realm.where(FavoriteRO::class.java)
                .equalTo("outerId", info.outerId)
                .findAll()
        favoriteROList?.let {
            val favoriteItems = ArrayList<FavoriteItem>()
            favoriteROList.forEach { favoriteRO ->
                favoriteItems.add(this.toFavoriteItem(favoriteRO))
            }
            return favoriteItems
        }
        return null
    }

    fun addFavorite(categoryId: Int, shortCutItemId: Int, order: Int) {
        val realm = RealmManager.instance!!.encryptedRealm!!
        // The changed flag is set only while tracking is on, and this method never clears it.
        if (VpassPreference.getInstance()!!.isFavoriteChangeTracked()) {
            VpassPreference.getInstance()!!.setFavoriteChanged(true)
        }
        val info = VpassPreference.getInstance()!!.loginInfo!!
        realm.beginTransaction()
        // The key built by the constructor is "outerId|categoryId|shortCutItemId", so adding the
        // same pair again overwrites that row (for example, with a new order) rather than
        // duplicating it.
        realm.insertOrUpdate(FavoriteRO(info.outerId, categoryId, shortCutItemId, order))
        realm.commitTransaction()
    }

    fun clearFavorites() {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val info = VpassPreference.getInstance()!!.loginInfo!!
        // Deletes only the current user's rows and leaves rows with other outerIds in place.
        realm.where(FavoriteRO::class.java)
                .equalTo("outerId", info.outerId)
                .findAll()?.let {
                    realm.beginTransaction()
                    it.deleteAllFromRealm()
                    realm.commitTransaction()
                }
    }

    fun getFavorite(categoryId: Int, shortCutItemId: Int): FavoriteItem? {
        val realm = RealmManager.instance!!.encryptedRealm!!
        val info = VpassPreference.getInstance()!!.loginInfo!!
        val item = realm.where(FavoriteRO::class.java)
                .equalTo("outerId", info.outerId)
                .equalTo("categoryId", categoryId)
                .equalTo("shortCutItemId", shortCutItemId)
                .findFirst()
        // Returns null when the user has no favorite for this category and item.
        item?.let {
            return toFavoriteItem(item)
        }
        return null
    }
}
