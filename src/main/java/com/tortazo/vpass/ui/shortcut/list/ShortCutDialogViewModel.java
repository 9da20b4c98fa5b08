/*
 * Backs the shortcut list dialog, loading shortcut categories and favorites from
 * ShortcutRepository. It answers card, Moneytree and SbiSec availability from their repositories.
 * It is also the callback for the SbiSec mini-app link: requestSbiSecLink passes itself to the
 * repository. A returned URL is published on messageObservable, errors go to
 * errorMessageObservable, and completion triggers the session time-out check.
 */
package com.tortazo.vpass.ui.shortcut.list;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.data.remote.app.SbiSecMiniAppLinkAPI;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.ShortcutCategory;
import com.tortazo.vpass.shared_library.service.model.ShortcutItem;
import com.tortazo.vpass.shared_library.service.model.TopCard;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.shared_library.service.repository.HomeRepository;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.shared_library.service.repository.SbiSecRepository;
import com.tortazo.vpass.shared_library.service.repository.ShortcutRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ShortCutDialogViewModel extends BaseViewModel implements SbiSecMiniAppLinkAPI.ResultCallback {

	public MutableLiveData<String> messageObservable = new MutableLiveData<>();
	public List<ShortcutItem> items = new ArrayList<>();

	public boolean isSbiSecAvailable() {
		return SbiSecRepository.getInstance().isSbiSecVisible();
	}

	public List<ShortcutItem> getItems() {
		if (items == null) {
			items = new ArrayList<>();
		}
		return items;
	}

	@Override
	public void onServerError(ErrorMessage errorMessage) {
		// Only the first error is kept: while errorMessageObservable holds a value, later server
		// or link errors are dropped.
		if (errorMessageObservable.getValue() == null) {
			errorMessageObservable.setValue(errorMessage);
		}
	}

	public List<ShortcutCategory> loadShortcutCategories() {
		return ShortcutRepository.getInstance().getShortcuts(R.xml.shortcut_list);

	}

	/**
	 * The flag is passed on unchanged as the repository's dirty state.
	 */
	public void setShortcutsDirty(boolean dirty) {
		ShortcutRepository.getInstance().setDirty(dirty);
	}

	public CreditCard getCreditCard() {
		return CreditCardRepository.getInstance().getOperationCard();
	}

    public boolean hasCreditCard() {
		return CreditCardRepository.getInstance().hasAnyCard();
    }

    public TopCard getTopCard() {
        return HomeRepository.getInstance().getTopCard();
    }

	public boolean isMoneytreeAvailable() {
		return MoneytreeRepository.getInstance().isPfmConfigEnabled();
	}

    public void removeShortcut(int group, int child) {
        ShortcutRepository.getInstance().removeFavorite(group, child);
    }

	public List<ShortcutItem> loadShortcutItems() {
		return ShortcutRepository.getInstance().getFavoriteItems(R.xml.shortcut_list);
	}

	/**
	 * hasCreditCard and this method call different repository methods, hasAnyCard and hasCardType.
	 */
	public boolean hasCreditCardAccount() {
		return CreditCardRepository.getInstance().hasCardType();
	}

	public MutableLiveData<String> getMessageObservable() {
		return messageObservable;
	}

	@Override
	public void onLinkError(@NonNull ErrorMessage errorMessage) {
		if (errorMessageObservable.getValue() == null) {
			errorMessageObservable.setValue(errorMessage);
		}
	}

	@Override
	public void onUrl(String url) {
		// setValue must run on the main thread, so the link callback has to arrive there.
		messageObservable.setValue(url);
	}

	@Override
	public void onComplete() {
		errorForSessionTimeOut();
	}

	public void requestSbiSecLink() {
		SbiSecRepository.getInstance().linkMiniApp(this);
	}

	public void setItems(List<ShortcutItem> items) {
		// The existing list is refilled rather than replaced, so a list obtained earlier from
		// getItems sees the new items. A null argument fails in addAll after the list has already
		// been cleared.
		this.items.clear();
		this.items.addAll(items);
	}
	
	public void addShortcut(int group, int child) {

		List<ShortcutItem> list = loadShortcutItems();
		int newFavoriteOrder = 0;

		// The new shortcut takes the last favorite's position plus one: positions 2 and 3 give 4,
		// and an empty list gives 0.
		if (!list.isEmpty()) {
			newFavoriteOrder = list.get(list.size() - 1).getPosition() + 1;
		}

		ShortcutRepository.getInstance().addFavorite(group, child, newFavoriteOrder);
	}
}
