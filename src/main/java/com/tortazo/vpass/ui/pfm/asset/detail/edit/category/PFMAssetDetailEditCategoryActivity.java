/*
 * Shows a list of spending categories, narrows it with a search box, and returns the chosen
 * category's key and label to the caller as the activity result. Rows move from the view model's
 * LiveData into filterCategories, which builds a fresh adapter whenever the rows or the query
 * change. With no query, only top-level rows appear, and tapping one opens a dialog listing it and
 * its subcategories; the index picked there is mapped back to a row through the view model. With a
 * query, matching rows appear and a tap finishes at once. A layout listener on the root container
 * tracks the keyboard and drops search focus when it hides.
 */
package com.tortazo.vpass.ui.pfm.asset.detail.edit.category;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.databinding.PfmAssetDetailEditCategoryActivityBinding;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.PFMCategoryEditRow;
import com.tortazo.vpass.ui.dialog.CheckedListDialogFragment;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.pfm.PFMBaseActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PFMAssetDetailEditCategoryActivity extends PFMBaseActivity implements PFMAssetDetailEditCategoryAdapter.ChildClickListener, ListDialogFragment.Listener {
    /**
     * Replaced by a new instance every time filterCategories runs, so a reference held elsewhere
     * goes stale after the next change to the query or the rows.
     */
    public PFMAssetDetailEditCategoryAdapter adapter;
    public PFMAssetDetailEditCategoryViewModel viewModel;

    @BindView(R.id.pfm_category_search)
    public SearchView pfmSearch;
    @BindView(R.id.list_detail)
    public RecyclerView recyclerView;
    @BindView(R.id.message_list_empty)
    public TextView messageText;
    @BindView(R.id.pfm_category_search_layout)
    public FrameLayout pfmSearchLayout;
    @BindView(R.id.pfm_assert_detail_edit_category_container)
    public CoordinatorLayout pfmAssetDetailEditCategoryContainer;

    /**
     * Routes close-button clicks through clickListener, so initViews must have assigned it before
     * the first click.
     */
    @OnClick(R.id.close_button)
    public void onClicked(View view) { clickListener.onClick(view); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new PFMAssetDetailEditCategoryViewModel();
        // The content view has to exist before ButterKnife.bind runs, because the annotated fields
        // are looked up inside it.
        PfmAssetDetailEditCategoryActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.pfm_asset_detail_edit_category_activity);
        binding.setViewModel(viewModel);
        ButterKnife.bind(this);

        bindViewModel(viewModel);
        // Starts with an empty adapter so the list can lay out before rows arrive;
        // filterCategories later swaps in a filled one.
        adapter = new PFMAssetDetailEditCategoryAdapter(new ArrayList<>(), false, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // When the keyboard hides, onSearchFocusChanged clears the search box's focus.
        observeKeyboardVisibility(this::onSearchFocusChanged);
        pfmSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only drops focus; returning false keeps the SearchView's default submit
                // handling.
                pfmSearch.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Reads the query from the view instead of newText, stores it in normalized form,
                // then refilters the last loaded rows so the view model and the list stay in step.
                String searchText = Utils.normalizeSearchText(pfmSearch.getQuery().toString());
                viewModel.setSearchText(searchText);
                filterCategories(viewModel.getCategoryRows().getValue());
                return false;
            }
        });

        // The observer is registered before loading; LiveData hands it the loaded rows once the
        // activity is started, and they pass through filterCategories like any query change.
        viewModel.getCategoryRows().observe(this, this::onCategoriesChanged);
        viewModel.loadCategories();

        pfmSearch.requestFocus();
        logCategoryListEvent();
    }
    private void logCategoryListEvent() {
        Map<String, String> params = new HashMap<>();
        params.put("from", "pfm_transaction_edit");
        VpassApplication.getInstance().logEvent("pfm_category_list", params);
    }

    @Override
    public void refreshData() { }

    @Override
    public void initViews() {
        // Close finishes without calling setResult, so the caller receives RESULT_CANCELED and no
        // category extras.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (view.getId() == R.id.close_button) { finish(); }
            }
        };
    }

    @Override
    public void onDataLoaded() { }

    private void onCategoriesChanged(List<PFMCategoryEditRow> categoryRows) {
        filterCategories(categoryRows);
    }

    /**
     * Rebuilds the visible list from the full rows and the current query, and does nothing when no
     * rows have arrived yet. The searchMode flag chosen here tells the new adapter which view
     * holder type to create.
     */
    private void filterCategories(List<PFMCategoryEditRow> categoryRows) {
        if (categoryRows != null) {
            List<PFMCategoryEditRow> filtered = new ArrayList<>();
            boolean searchMode = false;
            // With no query, which includes the initial null search text, only rows whose orderKey
            // is null are kept, and these act as the top-level entries.
            if (Util.isEmptyString(viewModel.getSearchText())) {
                for (PFMCategoryEditRow row: categoryRows) {
                    if (row.getOrderKey() == null) {
                        filtered.add(row);
                    }
                }
            } else {
                // NFKC folding plus upper-casing on both sides makes the match ignore case and
                // width, so "ab" typed in full-width characters and a label "AB" both reduce to
                // "AB".
                String s = Normalizer.normalize(viewModel.getSearchText(), Normalizer.Form.NFKC).toUpperCase();
                for (PFMCategoryEditRow row: categoryRows) {
                    // Rows with a null subLabel can never match a query.
                    if (row.getSubLabel() != null) {
                        String subLabel = Normalizer.normalize(row.getSubLabel(), Normalizer.Form.NFKC).toUpperCase();
                        if (subLabel.contains(s)) {
                            filtered.add(row);
                        }
                    }
                }
                searchMode = true;
            }

            adapter = new PFMAssetDetailEditCategoryAdapter(filtered, searchMode, this);
            recyclerView.setAdapter(adapter);

            // An empty result shows the message with the search text filled in; the search layout
            // stays visible in both branches.
            if (filtered.size() == 0) {
                messageText.setText(String.format(getText(R.string.error_pfm_no_category_search).toString(), viewModel.getSearchText()));
                pfmSearchLayout.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.VISIBLE);
            } else {
                messageText.setVisibility(View.GONE);
                pfmSearchLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onChildClicked(long orderKey, String subLabel) {
        if (Util.isEmptyString(viewModel.getSearchText())) {
            ArrayList<String> items = viewModel.buildSubcategoryList(orderKey, subLabel);
            CheckedListDialogFragment dialog = CheckedListDialogFragment.newInstance(items, "selected_category_list", -1);
            dialog.show(getSupportFragmentManager(), "selected_category_list");

            Map<String, String> params = new HashMap<>();
            // Index 0 is always the clicked label, because buildSubcategoryList adds it before any
            // child.
            params.put("category", items.get(0));
            VpassApplication.getInstance().logEvent("pfm_category_sublist", params);
        } else {
            finishWithCategory(orderKey, subLabel);
        }
    }

    @Override
    public void onItemSelected(String dialogTag, String positiveButtonTag, int selectedIndex) {
        // The dialog items and the view model's filteredRows are built in step, so the selected
        // index names the same entry in both; index 0 is the row built for the parent itself.
        PFMCategoryEditRow row = viewModel.getFilteredRow(selectedIndex);
        finishWithCategory(row.getSubOrderKey(), row.getSubLabel());
    }

    /**
     * Returns the key and label under fixed extra names, and the caller must read those names.
     */
    private void finishWithCategory(long orderKey, String subLabel) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_KEY_CATEGORY_ID", orderKey);
        intent.putExtra("INTENT_KEY_CATEGORY_NAME", subLabel);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onSearchFocusChanged(boolean isFocused) {
        // Only the hidden case acts; the keyboard appearing leaves focus unchanged.
        if (!isFocused) { pfmSearch.clearFocus(); }
    }

    /**
     * Minimum hidden height, in dp, that counts as the keyboard being open.
     */
    private static final int KEYBOARD_THRESHOLD_DP = 148;

    public interface OnKeyboardVisibilityListener {
        void onKeyboardVisibilityChanged(boolean visible);
    }

    private void observeKeyboardVisibility(OnKeyboardVisibilityListener listener) {
        pfmAssetDetailEditCategoryContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect visibleFrame = new Rect();
            private boolean keyboardVisible;

            @Override
            public void onGlobalLayout() {
                DisplayMetrics displayMetrics = pfmAssetDetailEditCategoryContainer.getResources().getDisplayMetrics();
                // Converts the dp threshold to pixels for the current screen; at density 2.0 it
                // becomes 296 px, so with a 1920 px root and a 1000 px visible frame the 920 px
                // difference counts as visible.
                int keyboardThreshold = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, KEYBOARD_THRESHOLD_DP, displayMetrics);
                pfmAssetDetailEditCategoryContainer.getWindowVisibleDisplayFrame(visibleFrame);
                int displayHeight = pfmAssetDetailEditCategoryContainer.getRootView().getHeight();
                // The keyboard counts as shown when the hidden part of the root view reaches the threshold
                int heightDiff = displayHeight - (visibleFrame.bottom - visibleFrame.top);
                boolean visible = heightDiff >= keyboardThreshold;
                // Reports only changes. keyboardVisible starts false, so a first layout with the
                // keyboard hidden triggers no call.
                if (visible == keyboardVisible) { return; }
                keyboardVisible = visible;
                listener.onKeyboardVisibilityChanged(visible);
            }
        });
    }
}
