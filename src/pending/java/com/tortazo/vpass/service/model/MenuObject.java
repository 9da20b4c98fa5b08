/*
 * Models a three-level menu tree: Category holds SubCategory objects, and SubCategory holds
 * MenuItem objects. Each child keeps a reference to its parent, and each parent keeps a mutable
 * list of children. The constructors set only the parent reference and never add the new object to
 * the parent's list, so callers must add it themselves to keep both directions consistent. All
 * three levels share name and sortOrder through SortableMenuItem, which orders them by sortOrder.
 * The two listener interfaces pass either the clicked object or only an int code.
 */
package com.tortazo.vpass.service.model;

import com.tortazo.vpass.common.Utils;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuObject {
    /**
     * Implements raw Comparable, so compareTo casts its argument, and comparing against anything
     * that is not a SortableMenuItem throws ClassCastException.
     */
    public static abstract class SortableMenuItem implements Comparable {
        public int sortOrder;
        public String name;

        /**
         * Copies the list into an array and sorts it ascending by sortOrder, so the input list is
         * left untouched. Arrays.sort on objects is stable, so sort orders 3,1,3 become 1,3,3 with
         * the two 3s in their input order. The result is a fixed-size list backed by the new
         * array: elements can be replaced, but add and remove throw.
         */
        public static List<SortableMenuItem> sort(List<SortableMenuItem> lst) {
            SortableMenuItem[] arr = lst.toArray(new SortableMenuItem[lst.size()]);
            Arrays.sort(arr);
            return Arrays.asList(arr);
        }
        public int compareTo(Object obj) {
            SortableMenuItem menuItem = (SortableMenuItem)obj;
            // Integer.compare gives the sign without the overflow that subtracting two large
            // sortOrder values could cause.
            return Integer.compare(this.sortOrder, menuItem.sortOrder);
        }
    }

    public static class Category extends SortableMenuItem {

        public String iconUrl;
        public int code;
        public String subtitle;

        public List<SubCategory> subCategories;

        public Category(int code, String name, String iconUrl, String subtitle, int sortOrder) {
            this.code = code;
            this.name = name;
            this.iconUrl = iconUrl;
            this.sortOrder = sortOrder;
            this.subCategories = new ArrayList<>();
            this.subtitle = subtitle;
        }
    }

    public static class SubCategory extends SortableMenuItem {
        public Category category;
        public List<MenuItem> items;

        public SubCategory(Category category, String name, int sortOrder) {
            this.name = name;
            this.sortOrder = sortOrder;
            this.items = new ArrayList<>();
            this.category = category;
        }
    }

    public static class MenuItem extends SortableMenuItem {
        public int code;
        public int rank;
        public int count;
        public String key;
        public SubCategory subCategory;

        public MenuItem(SubCategory subCategory, int code, String name, int sortOrder, String key, int count, int rank) {
            this.code = code;
            this.name = name;
            this.sortOrder = sortOrder;
            this.key = key;
            this.count = count;
            this.rank = rank;
            this.subCategory = subCategory;
        }

        /**
         * Builds a comparison form of a key. A null key returns "". Otherwise the key is trimmed
         * by Utils.trim, NFKC-normalized so full-width letters such as "ａｂｃ" become "abc", and
         * uppercased to "ABC". The menuItem argument is not read.
         */
        public static String normalizeKey(MenuItem menuItem, String key) {
            if (key == null) {
                return "";
            }
            return Normalizer.normalize(Utils.trim(key), Normalizer.Form.NFKC).toUpperCase();
        }

        public String getKey() {
            return this.key;
        }
    }

    /**
     * Receives the clicked object itself at any tree level, while ItemClickListener below receives
     * only an int menu code.
     */
    public interface BeforeItemClickListener {
        void onBeforeItemClick(SortableMenuItem menuItem);
    }

    public interface ItemClickListener {
        void onItemClick(int menuCode);
    }
}
