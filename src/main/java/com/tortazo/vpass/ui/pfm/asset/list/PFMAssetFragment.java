/*
 * Shows the user's asset groups in five sections (bank accounts, credit cards, investments, stored
 * values, points) and a combined total above them. onActivityCreated gets a PFMAssetViewModel and
 * observes five asset lists and four section totals. Each update method rebuilds its section's
 * list, shows its subtotal and writes that subtotal back into a view-model total. Each total's
 * observer then recomputes the combined amount in updateAllTotal. Taps go through one debounced
 * listener: add and "new" controls open the vault flow, and asset rows navigate to the detail
 * screen with a name, a detail object and a type string.
 */
package com.tortazo.vpass.ui.pfm.asset.list;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.PFMAsset;
import com.tortazo.vpass.shared_library.service.model.PFMAssetDetail;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.pfm.PFMBaseFragment;
import com.tortazo.vpass.ui.pfm.PFMBaseViewModel;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Section views are bound by ButterKnife in onCreateView, so every field below is null until that
 * bind runs. The update methods also need assetViewModel to be set before their observers fire.
 */
public class PFMAssetFragment extends PFMBaseFragment  {
    @BindView(R.id.pfm_scroll_view) public NestedScrollView assetScrollView;
    @BindView(R.id.pfm_alert_all_layout) public ConstraintLayout alertLayout;

    @BindView(R.id.pfm_bank_account_total_layout) public ConstraintLayout bankAccountTotalLayout;
    @BindView(R.id.pfm_bank_account_total) public TextView bankAccountTotal;
    @BindView(R.id.pfm_bank_account_exclude_total) public LinearLayout bankAccountExcludeTotal;
    @BindView(R.id.pfm_bank_account_list) public RecyclerView bankAccountList;
    @BindView(R.id.pfm_bank_account_add) public ImageView bankAccountAdd;
    @BindView(R.id.pfm_bank_account_new) public ConstraintLayout bankAccountNew;
    /**
     * Each section adapter is replaced with a new instance whenever its list emits. The null-list
     * branch only clears the adapter left from the last emission.
     */
    public PFMAssetAdapter bankAccountAdapter;

    @BindView(R.id.pfm_credit_card_total_layout) public ConstraintLayout creditCardTotalLayout;
    @BindView(R.id.pfm_credit_card_total) public TextView creditCardTotal;
    @BindView(R.id.pfm_credit_card_list) public RecyclerView creditCardList;
    @BindView(R.id.pfm_credit_card_add) public ImageView creditCardAdd;
    @BindView(R.id.pfm_credit_card_new) public ConstraintLayout creditCardNew;
    public PFMAssetAdapter creditCardAdapter;

    @BindView(R.id.pfm_investment_total_layout) public ConstraintLayout investmentTotalLayout;
    @BindView(R.id.pfm_investment_total) public TextView investmentTotal;
    @BindView(R.id.pfm_investment_exclude_total) public LinearLayout investmentExcludeTotal;
    @BindView(R.id.pfm_investment_list) public RecyclerView investmentList;
    @BindView(R.id.pfm_investment_add) public ImageView investmentAdd;
    @BindView(R.id.pfm_investment_new) public ConstraintLayout investmentNew;
    public PFMAssetAdapter investmentAdapter;

    @BindView(R.id.pfm_stored_value_total_layout) public ConstraintLayout storedValueTotalLayout;
    @BindView(R.id.pfm_stored_value_total) public TextView storedValueTotal;
    @BindView(R.id.pfm_stored_value_list) public RecyclerView storedValueList;
    @BindView(R.id.pfm_stored_value_add) public ImageView storedValueAdd;
    @BindView(R.id.pfm_stored_value_new) public ConstraintLayout storedValueNew;
    public PFMAssetAdapter storedValueAdapter;

    /**
     * The points section has no total views, and nothing here adds point amounts to the combined
     * total.
     */
    @BindView(R.id.pfm_point_list) public RecyclerView pointList;
    @BindView(R.id.pfm_point_add) public ImageView pointAdd;
    @BindView(R.id.pfm_point_new) public ConstraintLayout pointNew;
    public PFMAssetAdapter pointAdapter;


    @BindView(R.id.pfm_all_layout) public ConstraintLayout allLayout;
    @BindView(R.id.pfm_all_amount) public TextView allAmount;

    /**
     * Stays null until the first onActivityCreated on this fragment instance. After that, its
     * non-null value tells a recreated view apart from the first creation.
     */
    public PFMAssetViewModel assetViewModel;

    /**
     * Forwards the bound click to clickListener, which initialize assigns. A click that arrives
     * before initialize has run would find no listener.
     */
    @OnClick
    public void onClicked(View view) {
        clickListener.onClick(view);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pfm_asset_fragment, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stores the current vertical scroll offset in the view model on every scroll.
        // scrollToSavedPosition reads it back after the view is recreated.
        assetScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                PFMAssetFragment.getViewModel(PFMAssetFragment.this).setSelectedIndex(scrollY);
            }
        });

        // First creation: the observers are registered once with this fragment as lifecycle owner,
        // so they are not added again when only the view is rebuilt.
        if (assetViewModel == null) {
            assetViewModel = ViewModelProviders.of(this).get(PFMAssetViewModel.class);
            bindViewModel(assetViewModel);
            observeTabChange();

            // The first four asset observers render a section and set its total LiveData. The four
            // total observers below then all call updateAllTotal. This chaining is how a list
            // change reaches the combined amount.
            assetViewModel.getAssetsLiveData().observe(this, assetGroups -> updateBankAccounts(assetGroups));
            assetViewModel.getSecondAssetsLiveData().observe(this, assetGroups -> updateCreditCards(assetGroups));
            assetViewModel.getThirdAssetsLiveData().observe(this, assetGroups -> updateInvestments(assetGroups));
            assetViewModel.getFourthAssetsLiveData().observe(this,assetGroups -> updateStoredValues(assetGroups));
            assetViewModel.getFifthAssetsLiveData().observe(this, assetGroups -> updatePoints(assetGroups));
            assetViewModel.getTotalAmountLive().observe(this, totalAmount -> onBankAccountTotalChanged(totalAmount));
            assetViewModel.getExcludedTotalLive().observe(this, totalAmount -> onCreditCardTotalChanged(totalAmount));
            assetViewModel.getCurrencyTotalLive().observe(this, totalAmount -> onInvestmentTotalChanged(totalAmount));
            assetViewModel.getAllTotalLive().observe(this, totalAmount -> onStoredValueTotalChanged(totalAmount));
            // The fifth asset list has two observers: updatePoints renders the section and this
            // one recomputes the combined total.
            assetViewModel.getFifthAssetsLiveData().observe(this, assetGroups -> onAssetsChanged(assetGroups));
        } else {
            new Handler().postDelayed(() -> scrollToSavedPosition(), 250);
            assetViewModel.setExpanded(false);
        }

        // Applies the current flag immediately rather than waiting for authorizationNeededLive to
        // emit again.
        onAuthorizationNeededChanged(PFMBaseViewModel.authorizationNeededLive.getValue());
    }


    /**
     * Returns early until both the view model and the bound alert layout exist. Otherwise
     * updateAlertVisibility reads the state through isAuthorizationNeeded rather than using the
     * passed value.
     */
    @Override
    public void onAuthorizationNeededChanged(Boolean needed) {
        if (assetViewModel == null || alertLayout == null) {
            return;
        }

        updateAlertVisibility();
    }

    /**
     * Has no body. Reloading happens through onDataLoaded.
     */
    @Override
    public void refreshData() {

    }

    /**
     * Hands the reload to the view model, whose LiveData emissions then drive the update methods.
     * It requires assetViewModel to have been set in onActivityCreated.
     */
    @Override
    public void onDataLoaded() {
        assetViewModel.onRefresh();
    }

    @Override
    public void initialize() {
        // Debounced so a rapid double tap opens only one screen. The alert and every add or new
        // control lead to the same openVault flow.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                switch(view.getId()) {
                    case R.id.pfm_alert_authorization_layout:
                    case R.id.pfm_bank_account_add:
                    case R.id.pfm_bank_account_new:
                    case R.id.pfm_credit_card_add:
                    case R.id.pfm_credit_card_new:
                    case R.id.pfm_investment_add:
                    case R.id.pfm_investment_new:
                    case R.id.pfm_stored_value_add:
                    case R.id.pfm_stored_value_new:
                    case R.id.pfm_point_add:
                    case R.id.pfm_point_new:
                        PFMAssetFragment.onAddClick(PFMAssetFragment.this);
                        break;
                    // The combined amount and its currency label both open the detail screen with
                    // an empty name, no detail object and the "all_assets" type.
                    case R.id.pfm_all_amount:
                    case R.id.pfm_all_currency:
                        PFMAssetFragment.openAssetDetail(PFMAssetFragment.this,"",null,"all_assets");
                        break;
                    case R.id.pfm_all_info:
                        showAllTotalInfoDialog();
                        break;
                }
            }
        };
    }

    /**
     * Shows the alert row when authorization is needed and removes it from the layout (GONE)
     * otherwise. Both the view model and the bound layout must exist.
     */
    private void updateAlertVisibility() {
        if (assetViewModel != null && alertLayout != null) {
            if (isAuthorizationNeeded()) {
                alertLayout.setVisibility(View.VISIBLE);
            } else {
                alertLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Recomputes the combined amount from the four section totals. A null total means the section
     * has no assets and is skipped, not counted as zero. For example, bank 1000.0, credit null,
     * investment 500.5 and stored null give 1500.5, passed to Utils.formatAmount as "1500.5". If
     * all four are null, the combined row is hidden.
     */
    private void updateAllTotal() {
        if (assetViewModel.getTotalAmountLive().getValue() != null ||
            assetViewModel.getExcludedTotalLive().getValue() != null ||
            assetViewModel.getCurrencyTotalLive().getValue() != null ||
            assetViewModel.getAllTotalLive().getValue() != null) {

            double totalAmount = 0.0d;

            if (assetViewModel.getTotalAmountLive().getValue() != null) {
                totalAmount += assetViewModel.getTotalAmountLive().getValue().doubleValue();
            }

            if (assetViewModel.getExcludedTotalLive().getValue() != null) {
                totalAmount += assetViewModel.getExcludedTotalLive().getValue().doubleValue();
            }

            if (assetViewModel.getCurrencyTotalLive().getValue() != null) {
                totalAmount += assetViewModel.getCurrencyTotalLive().getValue().doubleValue();
            }

            if (assetViewModel.getAllTotalLive().getValue() != null) {
                totalAmount += assetViewModel.getAllTotalLive().getValue().doubleValue();
            }

            allLayout.setVisibility(View.VISIBLE);

            // An exact sum of 0.0 shows a plain "0" instead of a formatted "0.0".
            if (totalAmount == 0.0) {
                allAmount.setText("0");
            } else {
                allAmount.setText(Utils.formatAmount(String.valueOf(totalAmount)));
            }
        } else {
            allLayout.setVisibility(View.GONE);
        }

        // Logs whether the combined row is visible, at most once until expanded is reset. Setting
        // expanded to true stops the many total observers from repeating the event. It is reset to
        // false when the view is recreated.
        if (!assetViewModel.isExpanded()) {
            String flag;
            if (allLayout.getVisibility() == View.VISIBLE) {
                flag = "all_assets_visible";
            } else {
                flag = "all_assets_invisible";
            }

            Map<String, String> event = new HashMap<>();
            event.put("status", flag);
            VpassApplication.getInstance().logEvent("pfm_assets", event);

            assetViewModel.setExpanded(true);
        }
    }

    /**
     * Ignores the list and only recomputes the combined total. This keeps the combined row current
     * when the fifth list emits.
     */
    private void onAssetsChanged(List<PFMAsset> assetGroups) {
        updateAllTotal();
    }

    /**
     * A non-null list, even an empty one, shows the total row with the add button. An empty list
     * shows "0" and stores a null total, so it adds nothing to the combined sum. For example,
     * amounts 1200 and 300 show formatAmount("1500.0") and store 1500.0. A null list hides the
     * total, keeps the add button's space (INVISIBLE) and shows the "new" prompt instead.
     */
    private void updateBankAccounts(List<PFMAsset> assetGroups) {
        if (assetGroups != null) {
            // Turns true when at least one asset has a foreign detail. That shows the
            // exclude-total row.
            boolean hasForeignDetal = false;
            // True exactly when the loop ran at least once, meaning the list was non-empty.
            boolean hasAvailableAsset = false;
            double totalAmount = 0.0d;
            for (PFMAsset mainAsset : assetGroups) {
                totalAmount += mainAsset.getAmount();
                hasAvailableAsset = true;
                if (mainAsset.hasForeignDetail()) {
                    hasForeignDetal = true;
                }
            }

            if (hasForeignDetal) {
                bankAccountExcludeTotal.setVisibility(View.VISIBLE);
            } else {
                bankAccountExcludeTotal.setVisibility(View.GONE);
            }

            // A fresh adapter is built for each emission with groups collapsed. The child click
            // opens the detail screen for the tapped account.
            bankAccountAdapter = new PFMAssetAdapter(false, assetGroups);
            bankAccountAdapter.setChildClickListener((asset, assetDetail) -> openBankAccountDetail(asset, assetDetail));
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            bankAccountList.setLayoutManager(mLayoutManager);
            bankAccountList.setAdapter(bankAccountAdapter);
            bankAccountAdapter.collapseExpandedGroups();

            bankAccountTotalLayout.setVisibility(View.VISIBLE);
            bankAccountAdd.setVisibility(View.VISIBLE);
            bankAccountNew.setVisibility(View.GONE);
            if (totalAmount == 0.0) {
                bankAccountTotal.setText("0");
            } else {
                bankAccountTotal.setText(Utils.formatAmount(String.valueOf(totalAmount)));
            }

            if (hasAvailableAsset) {
                // Setting this value on the main thread notifies onBankAccountTotalChanged, which
                // recomputes the combined total.
                assetViewModel.getTotalAmountLive().setValue(Double.valueOf(totalAmount));
            } else {
                assetViewModel.getTotalAmountLive().setValue(null);
            }
        } else {
            if (bankAccountAdapter != null) {
                bankAccountAdapter.clearGroups();
            }
            bankAccountTotalLayout.setVisibility(View.GONE);
            bankAccountAdd.setVisibility(View.INVISIBLE);
            bankAccountNew.setVisibility(View.VISIBLE);
            bankAccountExcludeTotal.setVisibility(View.GONE);
            assetViewModel.getTotalAmountLive().setValue(null);
        }
    }

    /**
     * Passes the group's asset name, the tapped child detail and the bank-account type string to
     * the shared navigation helper.
     */
    private void openBankAccountDetail(PFMAsset mainAsset, PFMAssetDetail assetDetail) {
        navigateToAssetDetail(mainAsset.getAssetName(), assetDetail, "bank_accoun");
    }

    private void onBankAccountTotalChanged(Double totalAmount) {
        updateAllTotal();
    }

    /**
     * Same flow as the bank section without the exclude-total row. The credit-card sum is stored
     * in the excluded-total LiveData, which updateAllTotal also adds into the combined amount.
     */
    private void updateCreditCards(List<PFMAsset> assetGroups) {
        if (assetGroups != null) {
            boolean hasAvailableAsset = false;
            double totalAmount = 0.0d;
            for (PFMAsset mainAsset : assetGroups) {
                totalAmount += mainAsset.getAmount();
                hasAvailableAsset = true;
            }

            creditCardAdapter = new PFMAssetAdapter(false, assetGroups);
            creditCardAdapter.setChildClickListener((asset, assetDetail) -> openCreditCardDetail(asset, assetDetail));
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            creditCardList.setLayoutManager(mLayoutManager);
            creditCardList.setAdapter(creditCardAdapter);
            creditCardAdapter.collapseExpandedGroups();

            creditCardTotalLayout.setVisibility(View.VISIBLE);
            creditCardAdd.setVisibility(View.VISIBLE);
            creditCardNew.setVisibility(View.GONE);
            if (totalAmount == 0.0) {
                creditCardTotal.setText("0");
            } else {
                creditCardTotal.setText(Utils.formatAmount(String.valueOf(totalAmount)));
            }

            if (hasAvailableAsset) {
                assetViewModel.getExcludedTotalLive().setValue(Double.valueOf(totalAmount));
            } else {
                assetViewModel.getExcludedTotalLive().setValue(null);
            }
        } else {
            // In this branch the total is cleared before the views are hidden. The combined-total
            // observer therefore runs first, and the order of the two steps does not change what
            // it computes.
            assetViewModel.getExcludedTotalLive().setValue(null);
            if (creditCardAdapter != null) {
                creditCardAdapter.clearGroups();
            }
            creditCardTotalLayout.setVisibility(View.GONE);
            creditCardAdd.setVisibility(View.INVISIBLE);
            creditCardNew.setVisibility(View.VISIBLE);
        }
    }

    private void openCreditCardDetail(PFMAsset mainAsset, PFMAssetDetail assetDetail) {
        navigateToAssetDetail(mainAsset.getAssetName(), assetDetail, "credit_card");
    }

    private void onCreditCardTotalChanged(Double totalAmount) {
        updateAllTotal();
    }

    /**
     * Same flow as the bank section, including the foreign-detail exclude row. The sum is stored
     * in the currency-total LiveData.
     */
    private void updateInvestments(List<PFMAsset> assetGroups) {
        if (assetGroups != null) {
            boolean hasForeignDetal = false;
            boolean hasAvailableAsset = false;
            double totalAmount = 0.0d;
            for (PFMAsset mainAsset : assetGroups) {
                totalAmount += mainAsset.getAmount();
                hasAvailableAsset = true;
                if (mainAsset.hasForeignDetail()) {
                    hasForeignDetal = true;
                }
            }

            if (hasForeignDetal) {
                investmentExcludeTotal.setVisibility(View.VISIBLE);
            } else {
                investmentExcludeTotal.setVisibility(View.GONE);
            }

            investmentAdapter = new PFMAssetAdapter(false, assetGroups);
            investmentAdapter.setChildClickListener((asset, assetDetail) -> openInvestmentDetail(asset, assetDetail));
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            investmentList.setLayoutManager(mLayoutManager);
            investmentList.setAdapter(investmentAdapter);
            investmentAdapter.collapseExpandedGroups();

            investmentTotalLayout.setVisibility(View.VISIBLE);
            investmentAdd.setVisibility(View.VISIBLE);
            investmentNew.setVisibility(View.GONE);
            if (totalAmount == 0.0) {
                investmentTotal.setText("0");
            } else {
                investmentTotal.setText(Utils.formatAmount(String.valueOf(totalAmount)));
            }

            // An empty list stores null so investments drop out of the combined amount. A
            // non-empty list that sums to 0.0 still stores 0.0 and keeps the combined row visible.
            if (hasAvailableAsset) {
                assetViewModel.getCurrencyTotalLive().setValue(Double.valueOf(totalAmount));
            } else {
                assetViewModel.getCurrencyTotalLive().setValue(null);
            }
        } else {
            if (investmentAdapter != null) {
                investmentAdapter.clearGroups();
            }
            investmentTotalLayout.setVisibility(View.GONE);
            investmentAdd.setVisibility(View.INVISIBLE);
            investmentNew.setVisibility(View.VISIBLE);
            investmentExcludeTotal.setVisibility(View.GONE);
            assetViewModel.getCurrencyTotalLive().setValue(null);
        }
    }

    /**
     * Detail rows whose type is "positions" open with the "investment_trust" type. Every other
     * detail type opens as "investment".
     */
    private void openInvestmentDetail(PFMAsset asset, PFMAssetDetail assetDetail) {
        if (assetDetail.getDetailType().equals("positions")) {
            navigateToAssetDetail(asset.getAssetName(), assetDetail, "investment_trust");
        } else {
            navigateToAssetDetail(asset.getAssetName(), assetDetail, "investment");
        }
    }

    private void onInvestmentTotalChanged(Double totalAmount) {
        updateAllTotal();
    }

    /**
     * Same flow as the credit-card section. The stored-value sum goes into the all-total LiveData,
     * which here is only one of the four inputs to the combined amount.
     */
    private void updateStoredValues(List<PFMAsset> assetGroups) {
        if (assetGroups != null) {
            boolean hasAvailableAsset = false;
            double totalAmount = 0.0d;
            for (PFMAsset mainAsset : assetGroups) {
                totalAmount += mainAsset.getAmount();
                hasAvailableAsset = true;
            }

            storedValueAdapter = new PFMAssetAdapter(false, assetGroups);
            storedValueAdapter.setChildClickListener((asset, assetDetail) -> openStoredValueDetail(asset, assetDetail));
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            storedValueList.setLayoutManager(mLayoutManager);
            storedValueList.setAdapter(storedValueAdapter);
            storedValueAdapter.collapseExpandedGroups();

            storedValueTotalLayout.setVisibility(View.VISIBLE);
            storedValueAdd.setVisibility(View.VISIBLE);
            storedValueNew.setVisibility(View.GONE);
            if (totalAmount == 0.0) {
                storedValueTotal.setText("0");
            } else {
                storedValueTotal.setText(Utils.formatAmount(String.valueOf(totalAmount)));
            }

            if (hasAvailableAsset) {
                assetViewModel.getAllTotalLive().setValue(Double.valueOf(totalAmount));
            } else {
                assetViewModel.getAllTotalLive().setValue(null);
            }
        } else {
            if (storedValueAdapter != null) {
                storedValueAdapter.clearGroups();
            }
            storedValueTotalLayout.setVisibility(View.GONE);
            storedValueAdd.setVisibility(View.INVISIBLE);
            storedValueNew.setVisibility(View.VISIBLE);
            assetViewModel.getAllTotalLive().setValue(null);
        }
    }

    private void openStoredValueDetail(PFMAsset asset, PFMAssetDetail assetDetail) {
        navigateToAssetDetail(asset.getAssetName(), assetDetail, "stored_value");
    }

    private void onStoredValueTotalChanged(Double totalAmount) {
        updateAllTotal();
    }

    /**
     * Points are built with the adapter's first argument set to true and a group-click listener
     * instead of a child one. The section shows no amount and stores no total.
     */
    private void updatePoints(List<PFMAsset> assetGroups) {
        if (assetGroups != null) {
            pointAdapter = new PFMAssetAdapter(true, assetGroups);
            // Builds a detail object from the tapped group itself, using its name, amount,
            // timestamp, enabled flag, sequence and aggregation status, with an empty third
            // argument. The lambda captures this emission's list, so index must be valid for it.
            // It returns false to the adapter.
            pointAdapter.setOnGroupClickListener(index -> {
                PFMAsset singleGroup = assetGroups.get(index);
                PFMAssetDetail detail = new PFMAssetDetail(
                        singleGroup.getAssetName(),
                        singleGroup.getAmount(),
                        "",
                        singleGroup.getTimestamp(),
                        singleGroup.getEnabled(),
                        singleGroup.getSequence(),
                        singleGroup.getAggregationStatus());
                navigateToAssetDetail(singleGroup.getAssetName(), detail, "point");
                return false;
            });

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            pointList.setLayoutManager(mLayoutManager);
            pointList.setAdapter(pointAdapter);
            pointAdapter.collapseExpandedGroups();

            pointAdd.setVisibility(View.VISIBLE);
            pointNew.setVisibility(View.GONE);
        } else {
            if (pointAdapter != null) {
                pointAdapter.clearGroups();
            }

            pointAdd.setVisibility(View.INVISIBLE);
            pointNew.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Packs the name, the parcelable detail and the type string under the keys the detail screen
     * reads. It then navigates through MainActivity, so the host activity must be a MainActivity.
     */
    private void navigateToAssetDetail(String assetName, PFMAssetDetail assetDetail, String assetType) {
        Bundle bundle = new Bundle();
        bundle.putString("asset_name_key", assetName);
        bundle.putParcelable("asset_detail_key", assetDetail);
        bundle.putString("account_type_key", assetType);
        ((MainActivity) getActivity()).navigateTo(R.id.action_navigation_asset_to_PFMAssetDetailFragment, bundle);
    }

    /**
     * Restores the vertical offset recorded by the scroll listener. The horizontal offset is
     * always reset to 0.
     */
    private void scrollToSavedPosition() {
        assetScrollView.scrollTo(0, assetViewModel.getSelectedIndex());
    }

    public static PFMAssetFragment newInstance() {
        return new PFMAssetFragment();
    }

    /**
     * Static entry points let the anonymous listeners reach private navigation and the base-class
     * vault flow through an explicit fragment argument.
     */
    public static void openAssetDetail(PFMAssetFragment fragment, String assetName, PFMAssetDetail assetDetail, String assetType) {
        fragment.navigateToAssetDetail(assetName, assetDetail, assetType);
    }

    public static void onAddClick(PFMAssetFragment fragment) {
        fragment.openVault();
    }

    /**
     * Shows a one-button info dialog about the combined total. The close button only dismisses it.
     * Showing it logs a separate analytics event.
     */
    private void showAllTotalInfoDialog() {
        BaseDialog dialog = new BaseDialog();

        dialog.setMessage(getString(R.string.dialog_pfm_asset_all_total_info));

        dialog.setPositiveButton(getString(R.string.label_close),
                (dialogInterface, which) -> dialogInterface.dismiss());

        dialog.show(getFragmentManager(), "asset_all_total_info_dialog");
        VpassApplication.getInstance().logEvent("all_assets_detail_info");
    }

    /**
     * Used by the scroll listener to reach this fragment's view model. It returns null before the
     * first onActivityCreated.
     */
    public static PFMAssetViewModel getViewModel(PFMAssetFragment fragment) {
        return fragment.assetViewModel;
    }
}
