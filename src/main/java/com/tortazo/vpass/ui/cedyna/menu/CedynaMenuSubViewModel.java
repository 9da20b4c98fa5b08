/*
 * Holds the menu categories loaded at construction. When a category is picked by id, it publishes
 * a flat list of that category's sub-category headings and menu items through subMenuItems for the
 * UI to observe. A preference flag tells whether the sub-menu list is needed, and resetSubMenuFlag
 * stores false for it.
 */
package com.tortazo.vpass.ui.cedyna.menu;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.model.MenuObject;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CedynaMenuSubViewModel extends CedynaMenuBaseViewModel {

    /**
     * reloadCategories replaces this list wholesale, and selectCategory searches it.
     * selectedCategory and the published items keep pointing at old objects until selectCategory
     * runs again.
     */
    public List<MenuObject.Category> categories;
    public final MutableLiveData<List<MenuObject.SortableMenuItem>> subMenuItems = new MutableLiveData<>();
    public MenuObject.Category selectedCategory;

    public final MutableLiveData<List<MenuObject.SortableMenuItem>> getSubMenuItems() {
        return subMenuItems;
    }

    public CedynaMenuSubViewModel() {
        super();
        this.categories = loadMenuList();
    }

    public final boolean isNeedsSubMenuList() {
        CommonRepository sharedInstance = CommonRepository.Companion.getSharedInstance();
        // Reports false when there is no shared repository.
        return sharedInstance != null && sharedInstance.hasPreference("needsSubMenuList");
    }

    public final MenuObject.Category getSelectedCategory() {
        return this.selectedCategory;
    }

    public final void reloadCategories() {
        this.categories = loadMenuList();
    }

    /**
     * Only the first category with a matching id is used. If none matches, selectedCategory and
     * subMenuItems stay as they were. Because it uses setValue, this must run on the main thread.
     */
    public final void selectCategory(int targetId) {
        for (MenuObject.Category category : this.categories) {
            if (category.getCategoryId() == targetId) {
                this.selectedCategory = category;
                // Flattening example: sub-categories A (named, items a1 and a2) and B (empty name,
                // item b1) give [A, a1, a2, b1], so an unnamed group adds only its items.
                List<MenuObject.SortableMenuItem> items = new ArrayList<>();
                Iterator it = category.getSubCategories().iterator();
                while (it.hasNext()) {
                    MenuObject.SubCategory subCategory = (MenuObject.SubCategory) it.next();
                    CharSequence name = subCategory.getName();
                    // 名前のあるサブカテゴリは見出しとして追加する
                    if (!(name == null || name.length() == 0)) {
                        items.add(subCategory);
                    }
                    items.addAll(subCategory.getMenuItems());
                }
                this.subMenuItems.setValue(items);
                return;
            }
        }
    }

    public final void resetSubMenuFlag() {
        CommonRepository sharedInstance = CommonRepository.Companion.getSharedInstance();
        if (sharedInstance != null) {
            sharedInstance.saveBooleanPreference("needsSubMenuList", false);
        }
    }
}
