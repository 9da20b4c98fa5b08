/*
 * Thin bridge to the shared ShortcutRepository singleton: it reads the category list built from
 * the shortcut_list XML resource and passes the list-open state to the repository's dirty flag.
 */
package com.tortazo.vpass.ui.home;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.ShortcutCategory;
import com.tortazo.vpass.shared_library.service.repository.ShortcutRepository;
import com.tortazo.vpass.ui.BaseViewModel;

import java.util.List;

public class HomeWidgetShortCutViewHolderViewModel extends BaseViewModel {
    public List<ShortcutCategory> getShortcutCategories() {
        return ShortcutRepository.getInstance().getShortcuts(R.xml.shortcut_list);
    }

    public void setListOpen(boolean open) {
        ShortcutRepository.getInstance().setDirty(open);
    }
}
