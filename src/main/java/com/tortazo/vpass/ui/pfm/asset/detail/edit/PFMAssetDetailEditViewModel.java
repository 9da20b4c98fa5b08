/*
 * selectTransaction must run first: it loads the cached transaction, its account and its category,
 * and seeds categoryId and categoryName. setCategory replaces those two when another category is
 * picked. save sends the memo and categoryId through MoneytreeRepository with this object as the
 * callback, and onTransactionEdited posts true to edited for the activity to observe.
 */
package com.tortazo.vpass.ui.pfm.asset.detail.edit;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.data.remote.app.MTEditTransactionAPI;
import com.tortazo.vpass.shared_library.service.model.MTAccount;
import com.tortazo.vpass.shared_library.service.model.MTAccountTransaction;
import com.tortazo.vpass.shared_library.service.model.MTCategory;
import com.tortazo.vpass.shared_library.service.model.PFMAsset;
import com.tortazo.vpass.shared_library.service.repository.MoneytreeRepository;
import com.tortazo.vpass.ui.pfm.PFMBaseViewModel;

/**
 * One account transaction opened from the asset detail or category detail list: its memo and
 * category are edited and sent with MoneytreeRepository.editTransaction; edited turns true once
 * the server has taken the change.
 */
public class PFMAssetDetailEditViewModel extends PFMBaseViewModel
        implements MTEditTransactionAPI.EditTransactionResultCallback {

    public MTAccountTransaction transaction;
    public MTAccount account;
    /**
     * categoryId and categoryName change together only through setCategory; save sends only the
     * id.
     */
    public long categoryId;
    public String categoryName = "";
    public final MutableLiveData<Boolean> edited = new MutableLiveData<>();

    /** False when no cached transaction has this id. */
    public boolean selectTransaction(long transactionId) {
        // transaction stays null after a miss, and save dereferences it, so save must only follow
        // a call that returned true.
        transaction = MoneytreeRepository.getInstance().getAccountTransaction(transactionId);
        if (transaction == null) {
            return false;
        }
        account = MoneytreeRepository.getInstance().getCachedAccount(transaction.getAccountId());
        MTCategory category = MoneytreeRepository.getInstance().getCategory(transaction.getCategoryId());
        // A category missing from the cache keeps its id but shows an empty name.
        setCategory(transaction.getCategoryId(), category != null ? category.getName() : "");
        return true;
    }

    public void setCategory(long categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    public void save(String memo) {
        // Bank, card and stored-value transactions share one cache update (saveAccountTransaction).
        MoneytreeRepository.getInstance().editTransaction(PFMAsset.AssetType.BankAccount, transaction.getAccountId(),
                transaction.getId(), memo, categoryId, this);
    }

    @Override
    public void onTransactionEdited() {
        // LiveData.setValue must run on the main thread, so this callback has to be delivered
        // there.
        edited.setValue(true);
    }

    @Override
    public void onRefresh() {
    }
}
