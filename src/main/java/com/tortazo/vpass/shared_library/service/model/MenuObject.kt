/*
 * Models a three-level menu tree in which a Category holds SubCategory objects, and each
 * SubCategory holds MenuItem objects. Every level inherits name, sortKey and sortKey ordering from
 * SortableMenuItem. Children are appended in any order, and calling sortSubCategories on a
 * Category reorders its subcategories and each one's menu items by ascending sortKey. MenuItem
 * adds text search over its name and keywords, normalizing both sides the same way before a
 * substring test.
 */
package com.tortazo.vpass.shared_library.service.model

import com.tortazo.vpass.shared_library.common.Utils
import java.text.Normalizer
import java.util.Locale

class MenuObject {
    interface BeforeItemClickListener {
        fun onBeforeItemClick(item: SortableMenuItem)
    }

    interface ItemClickListener {
        fun onItemClick(position: Int,name:String)
    }

    /**
     * Orders items by sortKey alone, so two items with equal keys compare as equal whatever their
     * names.
     */
    abstract class SortableMenuItem : Comparable<SortableMenuItem> {
        var sortKey: Int = 0
        var name: String? = null

        override fun compareTo(other: SortableMenuItem): Int = this.sortKey.compareTo(other.sortKey)

        companion object {
            // Sorts a copied array and returns it as a list, leaving itemList unchanged; the
            // object sort is stable, so keys 3,1,1 become 1,1,3 with the two 1s in input order.
            fun sortItems(itemList: List<SortableMenuItem>): List<SortableMenuItem> =
                itemList.toTypedArray().also { it.sort() }.asList()
        }
    }

    class Category(
        // カテゴリーID
        val categoryId: Int,
        // カテゴリー名
        name: String?,
        // カテゴリーの説明
        val description:String,
        // カテゴリーのステート名
        val stateName: String,
        // ソートキー(優先順位)
        sortKey: Int
    ) : SortableMenuItem() {
        val subCategories: MutableList<SubCategory> = mutableListOf()

        /**
         * name and sortKey are base-class properties, so the constructor values are copied into
         * them here.
         */
        init {
            this.name = name
            this.sortKey = sortKey
        }

        fun sortSubCategories() {
            val tempListOfSubcategories = ArrayList(this.subCategories)
            //サブカテゴリをソート
            val list = sortItems(tempListOfSubcategories)
            // Clearing and refilling keeps the same list instance for anyone holding
            // subCategories, and each subcategory's menu items are sorted on the way.
            this.subCategories.clear()

            for (subCategory in list) {
                (subCategory as MenuObject.SubCategory).sortMenuItems()
                this.subCategories.add(subCategory)
            }
        }

        fun addSubCategory(subCategory: SubCategory) {
            this.subCategories.add(subCategory)
        }
    }

    class SubCategory(
        val parent: Category,

        // サブカテゴリー名
        name: String?,

        // ソートキー(優先順位)
        sortKey: Int
    ) : SortableMenuItem() {
        val menuItems: MutableList<MenuItem> = mutableListOf()

        init {
            this.name = name
            this.sortKey = sortKey
        }

        fun sortMenuItems() {
            val temp = ArrayList(this.menuItems)
            val result = sortItems(temp)
            this.menuItems.clear()
            for (menuItem in result) {
                this.menuItems.add(menuItem as MenuObject.MenuItem)
            }
        }

        fun addMenuItem(menuItem: MenuItem) {
            this.menuItems.add(menuItem)
        }
    }

    /**
     * メニュー項目
     */
    class MenuItem(
        val parent: SubCategory,

        val itemId: Int,
        // メニュー名
        name: String?,
        // ソートキー(優先順位)
        sortKey: Int,
        // キーワード
        val words: String,
        val rank: Int,
        val position: Int,
        // メニューの説明
        val description: String = ""
    ) : SortableMenuItem() {

        init {
            this.name = name
            this.sortKey = sortKey
        }

        /**
         * A null text becomes an empty string; after NFKC, both sides are uppercased with the
         * default locale, so matching ignores case.
         */
        private fun normalizeText(text: String?): String {
            return text?.let {
                // 半角カナ→全角カナ＆大文字化
                val normalized = Utils.cleanTextNullable(it)
                Normalizer.normalize(normalized, Normalizer.Form.NFKC)
            }?.uppercase(Locale.getDefault()) ?: ""
        }

        fun matchesKeyword(searchKeywords: String?): Boolean {
            val normalizedSearchKeywords = this.normalizeText(searchKeywords)
            val normalizedOriginal = this.normalizeText(this.words)
            // Tests the keyword string as one substring, so a null or empty search matches every
            // item; for example, words "ATM CARD" match the search "card".
            return normalizedOriginal.contains(normalizedSearchKeywords)
        }

        /**
         * 名前が指定文字列を含むか判定する。
         * @param searchName 判定する文字列
         */
        fun matchesName(searchName: String?): Boolean {
            val normalizedSearchName = this.normalizeText(searchName)
            val normalizedName = this.normalizeText(this.name)
            return normalizedName.contains(normalizedSearchName)
        }
    }
}
