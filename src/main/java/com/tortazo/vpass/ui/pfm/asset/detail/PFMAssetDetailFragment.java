/*
 * Shows one asset account's detail screen: a header with name, identifier, currency and balance,
 * above a searchable list of detail rows grouped by month and loaded through
 * PFMAssetDetailViewModel. onActivityCreated reads the title, asset detail and account type from
 * the arguments. checkAssetDetail then either redirects to the tutorial or asset list, or calls
 * showDetail, which selects rows in the view model and subscribes to its detail-row LiveData. Each
 * row update and each search change goes through applyDetailList, which filters the rows, rebuilds
 * the section headers, fills the credit card breakdown and toggles the empty message. The
 * accountType string steers most branches, and tapping a row opens the edit activity whose result
 * re-runs showDetail.
 */
package com.tortazo.vpass.ui.pfm.asset.detail;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail;
import com.tortazo.vpass.shared_library.service.model.PFMAssetDetail;
import com.tortazo.vpass.shared_library.service.model.PFMDetailRow;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.pfm.PFMBaseFragment;
import com.tortazo.vpass.ui.pfm.asset.detail.edit.PFMAssetDetailEditActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the adapter's row-click callback so that a tapped row opens the edit screen for the
 * sequence the adapter reports.
 */
public class PFMAssetDetailFragment extends PFMBaseFragment
        implements PFMAssetDetailAdapter.ChildClickListener {
    @BindView(R.id.list_detail)
    public RecyclerView recyclerView;
    @BindView(R.id.detail_name)
    public TextView detailName;
    @BindView(R.id.detail_nickname)
    public TextView detailNickname;
    @BindView(R.id.detail_currency)
    public TextView detailCurrency;
    @BindView(R.id.detail_currency_other)
    public TextView detailCurrencyOther;
    @BindView(R.id.detail_amount)
    public TextView detailAmount;
    @BindView(R.id.message_list_empty)
    public TextView messageText;
    @BindView(R.id.credit_card_sub_layout)
    public ConstraintLayout creditCardDetailLayout;
    @BindView(R.id.detail_amount_unfixed)
    public TextView detailAmountUnfixed;
    @BindView(R.id.detail_amount_fixed)
    public TextView detailAmountFixed;
    @BindView(R.id.detail_amount_revolving)
    public TextView detailAmountRevolving;
    @BindView(R.id.app_bar)
    public AppBarLayout appBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.icon_detail_info)
    public ImageView detailInfoImage;
    @BindView(R.id.pfm_search)
    public SearchView pfmSearch;
    @BindView(R.id.pfm_search_layout)
    public FrameLayout pfmSearchLayout;
    @BindView(R.id.pfm_assert_detail_container)
    public CoordinatorLayout pfmAssertDetailContainer;
    @BindView(R.id.container_summary)
    public ConstraintLayout containerSummary;
    /**
     * Obtained in onActivityCreated. It holds the selected account, the search name and the
     * show-hidden flag that applyDetailList reads.
     */
    public PFMAssetDetailViewModel viewModel;
    /**
     * Replaced by a new instance whenever the show-hidden flag is set, and otherwise reused
     * through setItems.
     */
    public PFMAssetDetailAdapter adapter;
    /**
     * Kept so the previous decoration can be removed before a new one is added, which stops
     * section headers stacking up on repeated refreshes.
     */
    public PFMAssetDetailRecyclerSectionItemDecoration sectionDecoration;
    /**
     * Empty until onActivityCreated reads it from the arguments. It selects the branch in
     * showDetail, updateToolbar, createSectionCallback and applyDetailList.
     */
    public String accountType = "";

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model must be bound and given its title and asset detail before
        // checkAssetDetail runs, because that method reads both back from it.
        viewModel = ViewModelProviders.of(this).get(PFMAssetDetailViewModel.class);
        bindViewModel(viewModel);
        viewModel.setTitle(getArguments().getString("asset_name_key"));
        viewModel.setAssetDetail(getArguments().getParcelable("asset_detail_key"));
        accountType = getArguments().getString("account_type_key");
        // Investment trust and point accounts get a search hint without category, matching the
        // rows they show.
        if (!accountType.equals("investment_trust") && !accountType.equals("point")) {
            pfmSearch.setQueryHint(getString(R.string.hint_pfm_detail_search));
        } else {
            pfmSearch.setQueryHint(getString(R.string.hint_pfm_detail_search_no_category));
        }
        // Looks up the platform's internal text field inside the SearchView by resource name so
        // its font size can be set to 14sp.
        int id = pfmSearch.getContext().getResources().
                getIdentifier("android:id/search_src_text", null, null);
        TextView textView = pfmSearch.findViewById(id);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The adapter starts empty; rows arrive later through the LiveData observer or a search
        // change.
        adapter = new PFMAssetDetailAdapter(new ArrayList<>(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        checkAssetDetail();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one openEditScreen uses. The search view loses focus first so the
        // keyboard does not reopen on return.
        if (requestCode == 1) {
            viewModel.setViewFocusable(pfmSearch, false);
            if (resultCode == Activity.RESULT_OK) {
                // RESULT_OK reloads the same account with showHidden false, so applyDetailList
                // reuses the current adapter instead of building a new one.
                showDetail(viewModel.getAssetDetail(), viewModel.getTitle(), false);
            } else if (resultCode == 7) {
                Bundle extraBundle = new Bundle();
                extraBundle.putString("FROM_TO_PFM", "pfm_assets_detail");
                ((MainActivity) getActivity()).navigateWithOptions(
                        R.id.PFMTutorialFragment, extraBundle, null);
            }
        }
    }

    @OnClick({R.id.icon_detail_info, R.id.back_button})
    public void onClicked(View view) {
        // Delegates to the debounced listener built in initialize, which dispatches on the view
        // id.
        clickListener.onClick(view);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pfm_asset_detail_fragment, container, false);
        ButterKnife.bind(this, view);

        // The listener must be registered after ButterKnife binds the views, since it reads the
        // container view.
        observeKeyboardVisibility(this::handleKeyboardVisibility);

        pfmSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                viewModel.setViewFocusable(pfmSearch, false);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Reads the query from the view rather than newText and normalizes it with
                // Utils.normalizeSearchText before it becomes the view model's search name.
                String searchQuery = Utils.normalizeSearchText(pfmSearch.getQuery().toString());
                viewModel.setName(searchQuery);
                // Setting show-hidden to true makes applyDetailList build and attach a fresh
                // adapter for the filtered list. If the LiveData holds no value yet, the refresh
                // does nothing.
                viewModel.setShowHidden(true);
                refreshDetails(viewModel.getDetailRows().getValue());
                return false;
            }
        });
        return view;
    }

    @Override
    public void startIntentSenderForResult(IntentSender intent,
            int requestCode,
            @Nullable Intent fillInIntent,
            int flagsMask,
            int flagsValues,
            int extraFlags,
            Bundle options) throws IntentSender.SendIntentException {
        // Passes every argument through unchanged to the Fragment implementation.
        super.startIntentSenderForResult(
                intent,
                requestCode,
                fillInIntent,
                flagsMask,
                flagsValues,
                extraFlags,
                options);
    }

    /**
     * The checks run in order. With no connection the tutorial wins. A missing asset detail sends
     * the user back to the asset list, except for "all_assets", whose showDetail path never reads
     * the detail. A nonzero pending count shows the detail with hidden rows enabled, and anything
     * else returns to the asset list.
     */
    public void checkAssetDetail() {
        PFMAssetDetail assetDetail = viewModel.getAssetDetail();
        if (!viewModel.isConnected()) {
            Bundle extraBundle = new Bundle();
            extraBundle.putString("FROM_TO_PFM", "pfm_assets_detail");
            ((MainActivity) getActivity()).navigateWithOptions(
                    R.id.PFMTutorialFragment, extraBundle, null);
        } else if (assetDetail == null && !"all_assets".equals(accountType)) {
            ((MainActivity) getActivity()).navigateWithOptions(
                    R.id.navigation_asset, null, null);
        } else if (viewModel.getPendingCount() != 0) {
            showDetail(assetDetail, viewModel.getTitle(), true);
        } else {
            ((MainActivity) getActivity()).navigateWithOptions(
                    R.id.navigation_asset, null, null);
        }
    }

    @Override
    public void onItemClick(long position) {
        openEditScreen(position);
    }

    /**
     * Selects rows for the account type in the view model, fills the header, and subscribes to
     * detail rows. If the selection fails, the fragment is popped from the back stack instead.
     */
    public void showDetail(PFMAssetDetail assetDetail, String title, boolean showHidden) {
        viewModel.setShowHidden(showHidden);
        boolean selected = true;
        // Each branch picks which rows the view model exposes. "all_assets" loads every row and
        // hides the summary, "point" may replace the title with the institution name, and any
        // unlisted type falls back to selectAccount.
        switch (accountType) {
            case "all_assets":
                title = getString(R.string.label_pfm_asset_detail_title_total);
                containerSummary.setVisibility(View.GONE);
                viewModel.loadAllRows();
                break;
            case "point":
                selected = viewModel.selectPointAccount(assetDetail.getSequence());
                if (selected) {
                    title = viewModel.getInstitutionName();
                }
                break;
            case "investment_trust":
                selected = viewModel.selectInvestmentPositions(assetDetail.getSequence());
                break;
            case "investment":
                selected = viewModel.selectInvestmentTransactions(assetDetail.getSequence());
                break;
            default:
                selected = viewModel.selectAccount(assetDetail.getSequence());
        }
        if (!selected) {
            getFragmentManager().popBackStack();
        } else {
            // The header is filled only for single accounts, because in the "all_assets" case
            // assetDetail may be null.
            if (!"all_assets".equals(accountType)) {

                detailName.setText(title);
                detailNickname.
                        setText(assetDetail.getId());
                // JPY shows the fixed currency label and a whole-number balance. Any other
                // non-empty code is shown as text with decimal formatting, and an empty code falls
                // back to whole-number formatting.
                if (assetDetail.getCurrency().equals("JPY")) {
                    detailCurrency.setVisibility(View.VISIBLE);
                    detailCurrencyOther.setVisibility(View.GONE);
                    detailAmount.setText(Utils.formatWholeNumber(assetDetail.getBalance()));
                } else {
                    detailCurrency.setVisibility(View.GONE);
                    detailCurrencyOther.setVisibility(View.VISIBLE);
                    detailCurrencyOther.setText(assetDetail.getCurrency());
                    if (!assetDetail.getCurrency().isEmpty()) {
                        detailAmount.setText(Utils.formatDouble(assetDetail.getBalance()));
                    } else {
                        detailAmount.setText(Utils.formatWholeNumber(assetDetail.getBalance()));
                    }
                }
            }


            // The observer is registered only once, so repeated showDetail calls after returning
            // from the edit screen do not deliver each list update twice.
            if (!viewModel.getDetailRows().hasObservers()) {
                viewModel.getDetailRows().observe(this,
                        this::onDetailListChanged);
            }
            // The lambda needs an effectively final copy, because title is reassigned in the
            // switch above.
            String finalTitle = title;
            appBar.addOnOffsetChangedListener(
                    (AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                        updateToolbar(finalTitle, appBarLayout, verticalOffset);
                    });
        }
    }

    @Override
    public void initialize() {
        // clickListener is a field of the base fragment. It is rebuilt here with the handlers that
        // onClicked forwards to.
        clickListener = new DebouncedOnClickListener() {

            public void dismissDialog(BaseDialog dialog, DialogInterface dialogInterface, int which) {
                dialog.dismiss();
            }

            private void openCardInfoLink(BaseDialog dialog, DialogInterface dialogInterface, int which) {
                ((BaseActivity) getActivity()).openExternalUrl(
                        getString(R.string.link_pfm_credit_card_header));
                dialog.dismiss();
            }

            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.back_button:
                        ((MainActivity) getContext()).onBackPressed();
                        break;
                    case R.id.icon_detail_info:
                        BaseDialog dialog = new BaseDialog();
                        dialog.setMessage(getString(R.string.info_pfm_credit_card_header));
                        dialog.setPositiveButton(
                                getString(R.string.label_close),
                                (DialogInterface.OnClickListener) (dialogInterface, which) ->
                                        dismissDialog(dialog, dialogInterface, which));
                        // The second button opens the external credit card information link and
                        // then closes the dialog.
                        dialog.setNegativeButton(
                                "詳しくはこちら",
                                (DialogInterface.OnClickListener) (dialogInterface, which) ->
                                        openCardInfoLink(dialog, dialogInterface, which));
                        dialog.show(getFragmentManager(), "card_detail_info");

                        // Each opening of the info dialog logs an analytics event tagged with this
                        // screen as its source.
                        Map<String, String> clickLabel = new HashMap<>();
                        clickLabel.put("from", "pfm_assets_detail");
                        VpassApplication.getInstance().logEvent(
                                "pfm_credit_card_information", clickLabel);
                        break;
                }
            }
        };
    }

    @Override
    public void onDataLoaded() {
        // Asks the view model to reload. New rows then reach applyDetailList through the observer
        // registered in showDetail.
        viewModel.onRefresh();
    }

    @Override
    public void refreshData() {
        // Logs a screen event whose page label is the account type string.
        Map<String, String> clickLabel = new HashMap<>();
        clickLabel.put("page", accountType);
        VpassApplication.getInstance().logEvent(
                "pfm_assets_detail", clickLabel);
    }

    // The keyboard counts as shown when the visible frame is at least 148dp shorter than the root view.
    private void observeKeyboardVisibility(final OnKeyboardVisibilityListener listener) {
        pfmAssertDetailContainer.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    private final int thresholdDp = 148;
                    private final Rect visibleRect = new Rect();
                    // Remembers the last reported state so the listener fires only on changes, not
                    // on every layout pass.
                    private boolean keyboardShown;

                    @Override
                    public void onGlobalLayout() {
                        DisplayMetrics displayMetrics =
                                pfmAssertDetailContainer.getResources().getDisplayMetrics();
                        // The threshold is converted from dp to pixels on each layout, so it
                        // follows the current display density.
                        int thresholdPx =
                                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                        thresholdDp, displayMetrics);

                        pfmAssertDetailContainer.getWindowVisibleDisplayFrame(visibleRect);
                        int heightDiff = pfmAssertDetailContainer.
                                getRootView().getHeight() - (visibleRect.bottom - visibleRect.top);

                        // Example: at density 2.0 the threshold is 296px; a 2000px root with a
                        // 1200px visible frame gives a difference of 800, so the keyboard counts
                        // as shown.
                        boolean isVisible = heightDiff >= thresholdPx;
                        if (isVisible != keyboardShown) {
                            keyboardShown = isVisible;
                            listener.onKeyboardVisibilityChanged(isVisible);
                        }
                    }
                });
    }

    private void refreshDetails(List<PFMDetailRow> items) {
        applyDetailList(items);
    }

    /**
     * Builds header callbacks over the list that is actually shown, so positions passed in by the
     * decoration index the filtered rows.
     */
    private PFMAssetDetailRecyclerSectionItemDecoration.SectionCallback createSectionCallback(List<PFMDetailRow> list) {
        return new PFMAssetDetailRecyclerSectionItemDecoration.SectionCallback() {

            @Override
            public boolean isSectionStart(int position) {
                // A new section starts at the first row and at every row whose year-month differs
                // from the previous row's.
                return position == 0 ||
                        list.get(position).getYearMonth() !=
                                list.get(position - 1).getYearMonth();
            }

            @Override
            public CharSequence getSectionTitle(int position) {
                if (accountType.equals("investment_trust")) {
                    return "";
                }
                // Takes the first 10 characters of the date text as yyyy-MM-dd and reformats them
                // as yyyy.MM, so the date text must be at least 10 characters long.
                return Utils.convertDate(list.get(position).
                        getDateText().substring(0, 10), "yyyy-MM-dd", "yyyy.MM");
            }

            @Override
            public CharSequence getSubtotalPlus(int position) {
                // Zero balances and investment trusts show no plus subtotal. Point accounts show
                // the number without the money label.
                if (list.get(position).getBalance() == 0 ||
                        accountType.equals("investment_trust")) {
                    return "";
                }
                String textJapaneseCurrency = " " + getString(R.string.label_money_japanese);
                if (accountType.equals("point")) {
                    textJapaneseCurrency = "";
                }
                return Utils.formatWholeNumber(list.get(position).getBalance()) +
                        textJapaneseCurrency;
            }

            @Override
            public CharSequence getSubtotalMinus(int position) {
                // Same rules as the plus subtotal, applied to the adjusted amount.
                if (list.get(position).getAdjustedAmount() == 0 ||
                        accountType.equals("investment_trust")) {
                    return "";
                }
                String textJapaneseCurrency = " " + getString(R.string.label_money_japanese);
                if (accountType.equals("point")) {
                    textJapaneseCurrency = "";
                }
                return Utils.formatWholeNumber(list.get(position).getAdjustedAmount()) +
                        textJapaneseCurrency;
            }
        };
    }

    private void updateToolbar(String title, AppBarLayout appBarLayout, int verticalOffset) {

        // "all_assets" always keeps the total title and never shows the info icon, whatever the
        // scroll offset.
        if ("all_assets".equals(accountType)) {
            toolbarTitle.setText(R.string.label_pfm_asset_detail_title_total);
            detailInfoImage.setVisibility(View.GONE);
        } else if (verticalOffset == 0) {
            toolbarTitle.setText(getString(R.string.label_pfm_asset_detail_title));
            if (accountType.equals("credit_card")) {
                creditCardDetailLayout.setVisibility(View.VISIBLE);
                detailInfoImage.setVisibility(View.VISIBLE);
            } else {
                creditCardDetailLayout.setVisibility(View.GONE);
                detailInfoImage.setVisibility(View.GONE);
            }
        } else {
            // When collapsed or scrolling, the toolbar shows the account title, or nothing if the
            // view model is not set yet.
            if (viewModel == null) {
                toolbarTitle.setText("");
                detailInfoImage.setVisibility(View.GONE);
            } else {
                toolbarTitle.setText(title);
                detailInfoImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null list is ignored. Otherwise the rows are filtered by the search name, pushed to the
     * adapter, given fresh section headers and credit card sub-balances, and the empty-state views
     * are updated.
     */
    private void applyDetailList(List<PFMDetailRow> items) {
        if (items != null) {
            PFMAssetDetail assetDetail = getArguments().getParcelable("asset_detail_key");
            List<PFMDetailRow> tempList = new ArrayList<>();
            if (viewModel.getName() != null && !viewModel.getName().isEmpty()) {
                // Match by absolute amount for numeric queries, otherwise by NFKC-normalized upper-case text
                String searchText = Normalizer.normalize(viewModel.getName(),
                        Normalizer.Form.NFKC).toUpperCase();
                Double searchValue = null;
                if (Utils.isNumeric(viewModel.getName())) {
                    searchValue = new Double(Math.abs(Integer.parseInt(searchText)));
                }
                // The checks are chained with else-if, so a row matching several ways is still
                // added once. Example: the query "1500" matches rows whose amount is 1500 or
                // -1500, and a full-width letter query matches its half-width form after NFKC.
                for (PFMDetailRow item : items) {
                    if (searchValue != null &&
                            Math.abs(item.getAmount()) == searchValue) {
                        tempList.add(item);
                    } else if (item.getAccountId() != null &&
                            Normalizer.normalize(item.getAccountId(), Normalizer.Form.NFKC)
                                    .toUpperCase().contains(searchText)) {
                        tempList.add(item);
                    } else if (item.getCurrencyCode() != null &&
                            Normalizer.normalize(item.getCurrencyCode(), Normalizer.Form.NFKC)
                                    .toUpperCase().contains(searchText)) {
                        tempList.add(item);
                    }
                }
            } else {
                // An empty or null search name keeps every row.
                tempList.addAll(items);
            }
            if (viewModel.isShowHidden()) {
                adapter = new PFMAssetDetailAdapter(tempList, this);
            } else {
                adapter.setItems(tempList);
            }
            // Investment trust lists get no section headers. For other types the old decoration is
            // removed before the new one is added, so exactly one stays attached.
            if (!accountType.equals("investment_trust")) {
                if (sectionDecoration != null) {
                    recyclerView.removeItemDecoration(sectionDecoration);
                }
                int headerHeight = getResources().
                        getDimensionPixelSize(R.dimen.pfm_detail_section_header_height);
                sectionDecoration =
                        new PFMAssetDetailRecyclerSectionItemDecoration(headerHeight, true,
                                createSectionCallback(tempList));

                recyclerView.addItemDecoration(sectionDecoration);
            }
            // A new adapter must be attached to the RecyclerView; a reused adapter only needs a
            // change notification.
            if (viewModel.isShowHidden()) {
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // Credit cards fill the sub-balances by balance type: 1 unfixed, 2 fixed, 3 revolving.
            // Any other type is ignored.
            if (accountType.equals("credit_card")) {
                List<MTAccountBalanceDetail> balanceDetails =
                        viewModel.getBalanceDetails(assetDetail.getSequence());
                for (MTAccountBalanceDetail detail : balanceDetails) {
                    switch (detail.getBalanceType()) {
                        case 1:
                            detailAmountUnfixed.setText(Utils.
                                    formatWholeNumber(detail.getBalance()));
                            break;
                        case 2:
                            detailAmountFixed.setText(Utils.
                                    formatWholeNumber(detail.getBalance()));
                            break;
                        case 3:
                            detailAmountRevolving.setText(Utils.
                                    formatWholeNumber(detail.getBalance()));
                            break;
                    }
                }
            }
            // With no rows, the message names the search query if there is one. The search box is
            // hidden only when the list is empty without a query, so a failed search can still be
            // edited.
            if (tempList.size() == 0) {
                if (viewModel.getName() != null && !viewModel.getName().isEmpty()) {
                    messageText.setText(String.
                            format(getText(R.string.error_pfm_no_detail_search).toString(),
                                    viewModel.getName()));
                    pfmSearchLayout.setVisibility(View.VISIBLE);
                } else {
                    messageText.setText(getText(R.string.error_pfm_no_detail));
                    pfmSearchLayout.setVisibility(View.GONE);
                }
                messageText.setVisibility(View.VISIBLE);
            } else {
                messageText.setVisibility(View.GONE);
                pfmSearchLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void handleKeyboardVisibility(boolean isVisible) {
        // Hiding the keyboard removes focus from the search view; showing it changes nothing.
        if (!isVisible) {
            viewModel.setViewFocusable(pfmSearch, false);
        }
    }

    private void openEditScreen(long sequence) {
        Intent intent = new Intent(getActivity(), PFMAssetDetailEditActivity.class);
        // Passes the row's sequence as a long under this key. Request code 1 routes the result
        // back to onActivityResult.
        intent.putExtra("asset_detail_key", sequence);
        intent.putExtra("from", "pfm_assets_detail");
        startActivityForResult(intent, 1);
    }

    private void onDetailListChanged(List<PFMDetailRow> items) {
        applyDetailList(items);
    }

    /**
     * Called by the layout observer only when the keyboard's estimated visibility flips.
     */
    public interface OnKeyboardVisibilityListener {
        void onKeyboardVisibilityChanged(boolean isVisible);
    }
}
