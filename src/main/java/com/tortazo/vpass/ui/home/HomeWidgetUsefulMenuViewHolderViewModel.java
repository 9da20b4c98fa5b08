/*
 * Thin view model that routes the useful-menu widget's list reads and usage records to the
 * UsefulMenuRepository singleton, building both lists from the same useful_list XML resource.
 */
package com.tortazo.vpass.ui.home;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.UsefulMenuItem;
import com.tortazo.vpass.shared_library.service.repository.UsefulMenuRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.util.List;

public class HomeWidgetUsefulMenuViewHolderViewModel extends BaseViewModel {

  /**
   * Hands the menu action to the repository's recordUsage.
   */
  public void removeRecentItem(String menuAction) {
    UsefulMenuRepository.getInstance().recordUsage(menuAction);
  }

  public List<UsefulMenuItem> getCommonlyUsedItems() {
    return UsefulMenuRepository.getInstance().getAllMenuItems(R.xml.useful_list);
  }

  public List<UsefulMenuItem> getRecommendedItems() {
    return UsefulMenuRepository.getInstance().getUsefulMenuItems(R.xml.useful_list);
  }

}
