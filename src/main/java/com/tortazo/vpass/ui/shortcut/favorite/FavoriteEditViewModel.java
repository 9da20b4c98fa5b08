/*
 * Holds the shown and hidden shortcut lists for the favorites editor. It forwards favorite
 * lookups, additions, removals and resets to the shared ShortcutRepository, always against the
 * R.xml.shortcut_list definition.
 */
package com.tortazo.vpass.ui.shortcut.favorite;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.ShortcutCategory;
import com.tortazo.vpass.shared_library.service.model.ShortcutItem;
import com.tortazo.vpass.shared_library.service.repository.ShortcutRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class FavoriteEditViewModel extends BaseViewModel {
	public List<ShortcutItem> shownItems = new ArrayList<>();
	public List<ShortcutItem> hiddenItems = new ArrayList<>();
	
	public int findItemPosition(ShortcutCategory newCategory, int newIndex) {
		return ShortcutRepository.getInstance().getItemOrder(newCategory,newIndex, R.xml.shortcut_list);
	}

	public void setShownItems(List<ShortcutItem> shownItems) {
		this.shownItems = shownItems;

		// Only a list of exactly one item gets that item pinned; other sizes leave pins as they
		// are. A null list is stored first and then fails on size().
		if (shownItems.size() == 1) {
			shownItems.get(0).setPinned(true);
		}
	}

	public List<ShortcutItem> getShownItems() {
		// Both getters replace a null list with an empty one, so callers always get a list.
		if (shownItems == null) {
			shownItems = new ArrayList<>();
		}
		return shownItems;
	}

	public void setHiddenItems(List<ShortcutItem> hiddenItems) {
		this.hiddenItems = hiddenItems;
	}
	
	public List<ShortcutItem> getHiddenItems() {
		if (hiddenItems == null) {
			hiddenItems = new ArrayList<>();
		}
		return hiddenItems;
	}

	public void addFavorite(int group, int child) {

		List<ShortcutItem> list = loadShortcutItems();
		int newFavoriteOrder = 0;

		// The new favorite goes after the last returned favorite: positions 0, 1, 4 give order 5,
		// and an empty list gives 0. It reads the last element, not the largest position.
		if (!list.isEmpty()) {
			newFavoriteOrder = list.get(list.size() - 1).getPosition() + 1;
		}

		ShortcutRepository.getInstance().addFavorite(group, child, newFavoriteOrder);
	}
	
	public void removeFavorite(int group, int child) {
		ShortcutRepository.getInstance().removeFavorite(group, child);
	}

	public List<ShortcutCategory> loadShortcutCategories() {
		return ShortcutRepository.getInstance().getShortcuts(R.xml.shortcut_list);
	}

	public List<ShortcutItem> loadShortcutItems() {
		return ShortcutRepository.getInstance().getFavoriteItems(R.xml.shortcut_list);
	}

	public void resetShortcuts() {
		ShortcutRepository.getInstance().clearFavorites();
	}

}
