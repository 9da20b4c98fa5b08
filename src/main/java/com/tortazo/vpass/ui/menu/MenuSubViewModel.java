/*
 * Keeps the menu categories loaded through the inherited loadMenuList and, when a category is
 * chosen, flattens it into the list that menuItems publishes to the view. selectCategory must run
 * after the categories are loaded, and again after reloadCategories, because reloading does not
 * rebuild menuItems or selectedCategory.
 */
package com.tortazo.vpass.ui.menu;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.model.MenuObject;
import com.tortazo.vpass.shared_library.service.repository.CommonRepository;

import java.util.ArrayList;
import java.util.List;

public final class MenuSubViewModel extends MenuBaseViewModel {
    public List<MenuObject.Category> categories = loadMenuList();
    public MenuObject.Category selectedCategory;
    public final MutableLiveData<List<MenuObject.SortableMenuItem>> menuItems = new MutableLiveData<>();

    public MenuSubViewModel() {
    }
    /**
     * False when no shared repository exists.
     */
    public final boolean isSubMenuListNeeded() {
        CommonRepository repository = CommonRepository.Companion.getSharedInstance();
        return repository != null && repository.hasPreference("needsSubMenuList");
    }

    public final void clearSubMenuListNeeded() {
        CommonRepository repository = CommonRepository.Companion.getSharedInstance();
        if (repository != null) {
            repository.saveBooleanPreference("needsSubMenuList", false);
        }
    }
    /**
     * Scans for the first category with a matching id; if none matches, selectedCategory and
     * menuItems keep their old values. For a category whose sub category "Cards" holds a1 and a2
     * and whose unnamed sub category holds b1, the list is [Cards, a1, a2, b1]. setValue requires
     * the main thread.
     */
    public final void selectCategory(int categoryId){
        for (MenuObject.Category category : categories) {
            if (category.getCategoryId() == categoryId) {
                selectedCategory = category;
                List<MenuObject.SortableMenuItem> items = new ArrayList<>();
                for (MenuObject.SubCategory subCategory : category.getSubCategories()) {
                    // Named sub categories are shown as section headers
                    if (!TextUtils.isEmpty(subCategory.getName())) {
                        items.add(subCategory);
                    }
                    items.addAll(subCategory.getMenuItems());
                }
                getMenuItems().setValue(items);
                break;
            }
        }
    }

    public final MenuObject.Category getSelectedCategory() {
        return selectedCategory;
    }


    public final MutableLiveData<List<MenuObject.SortableMenuItem>> getMenuItems() {
        return menuItems;
    }

    public final void reloadCategories(){
        categories = loadMenuList();
    }
}
