/*
 * Reads the transaction id extra, fills the form from the view model's cached transaction, account
 * and category, and sends the memo with the chosen category when Done is tapped. The category
 * picker is a second activity started for result; its id and name go into the view model and the
 * field. The view model's edited LiveData closes the screen with RESULT_OK, while cancel closes it
 * with no result set.
 */
package com.tortazo.vpass.ui.pfm.asset.detail.edit;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.tortazo.vpass.R;
import com.tortazo.vpass.databinding.PfmAssetDetailEditActivityBinding;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.ui.pfm.PFMBaseActivity;
import com.tortazo.vpass.ui.pfm.asset.detail.edit.category.PFMAssetDetailEditCategoryActivity;

/**
 * Edits one transaction's memo and category. Started for result (request code 1) by the asset
 * detail and category detail lists with extras "asset_detail_key" (the transaction id) and "from";
 * RESULT_OK once the server took the change, so the caller reloads its rows.
 */
public class PFMAssetDetailEditActivity extends PFMBaseActivity {
    /**
     * Request code of the category picker; onActivityResult acts only on this code.
     */
    private static final int REQUEST_CATEGORY = 2;

    public PfmAssetDetailEditActivityBinding binding;
    public PFMAssetDetailEditViewModel editViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.pfm_asset_detail_edit_activity);
        editViewModel = ViewModelProviders.of(this).get(PFMAssetDetailEditViewModel.class);
        binding.mViewModel = editViewModel;
        bindViewModel(editViewModel);
        // A missing extra reads as id 0. When no cached transaction matches, the screen closes at
        // once and nothing below runs, so later lines can rely on a transaction being present.
        if (!editViewModel.selectTransaction(getIntent().getLongExtra("asset_detail_key", 0))) {
            finish();
            return;
        }
        // Takes the first 10 characters of the date as yyyy-MM-dd and rewrites them as yyyy.MM.dd,
        // so any time part after the date is dropped.
        binding.dateText.setText(Utils.convertDate(editViewModel.transaction.getDate().substring(0, 10), "yyyy-MM-dd", "yyyy.MM.dd"));
        // The account may be missing from the cache; the account name and currency then show
        // empty.
        binding.institutionAccountNameText.setText(editViewModel.account != null
                ? editViewModel.account.getInstitutionAccountName() : "");
        binding.currencyText.setText(editViewModel.account != null ? editViewModel.account.getCurrency() : "");
        binding.amountText.setText(Utils.formatWholeNumber(editViewModel.transaction.getAmount()));
        binding.memoInput.setText(editViewModel.transaction.getMemo());
        binding.categoryInput.setText(editViewModel.categoryName);
        binding.categoryInput.setOnClickListener(v -> openCategories());
        binding.chevronRight.setOnClickListener(v -> openCategories());
        binding.cancelButton.setOnClickListener(v -> finish());
        // Sends the memo field's text (empty when it is null) with the view model's current
        // category; the screen stays open until edited emits.
        binding.doneButton.setOnClickListener(v -> editViewModel.save(
                binding.memoInput.getText() != null ? binding.memoInput.getText().toString() : ""));
        // Any emitted value closes the screen; only onTransactionEdited sets this, always with
        // true.
        editViewModel.edited.observe(this, edited -> {
            setResult(RESULT_OK);
            finish();
        });
    }

    private void openCategories() {
        startActivityForResult(new Intent(this, PFMAssetDetailEditCategoryActivity.class), REQUEST_CATEGORY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picker results, or results without data, leave the current category unchanged.
        if (requestCode == REQUEST_CATEGORY && resultCode == RESULT_OK && data != null) {
            // An absent id extra reads as 0. The field is refreshed from the view model, so it
            // shows what save will send.
            editViewModel.setCategory(data.getLongExtra("INTENT_KEY_CATEGORY_ID", 0),
                    data.getStringExtra("INTENT_KEY_CATEGORY_NAME"));
            binding.categoryInput.setText(editViewModel.categoryName);
        }
    }

    @Override
    public void onDataLoaded() {
    }
}
