/*
 * Shows the settings screen for one linked asset account, driven by a PFMClipSettingViewModel that
 * is seeded with the account ID and asset type from the launching intent. Three LiveData streams
 * from the view model update the screen: an ID count sets whether removing is allowed, the row
 * list redraws the bank or credit card screen, and a loaded flag redraws the other asset types.
 * Each redraw sets titles, alert banners, the amount section, the description and the header for
 * the asset type, then logs a "pfm_clip_setting" event with the number of visible alerts. Row
 * remove and edit callbacks change the view model and then ask it to refresh. A null row list or a
 * false load result shows a dialog that closes the screen.
 */
package com.tortazo.vpass.ui.pfm.clip.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.databinding.PfmClipSettingActivityBinding;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.MTAccountBalanceDetail;
import com.tortazo.vpass.shared_library.service.model.MTPointExpiration;
import com.tortazo.vpass.shared_library.service.model.PFMAsset;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.pfm.PFMBaseActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ListDialogFragment.Listener so the remove dialog opened from a bank or credit card
 * row reports the user's choice back through onItemSelected.
 */
public class PFMClipSettingActivity extends PFMBaseActivity implements ListDialogFragment.Listener {

    @BindView(R.id.pfm_clip_setting_list_view)
    public RecyclerView recyclerView;

    /**
     * Filled only for Point assets, and only when the view model has at least one point
     * expiration.
     */
    @BindView(R.id.expiration_detail_list)
    public RecyclerView expirationrecyclerView;

    @BindView(R.id.pfm_clip_setting_header_layout)
    public ConstraintLayout headerLayout;

    /**
     * Parent of the authorization, balance and withdrawal alert rows; updateAlerts hides it when
     * all three rows are gone.
     */
    @BindView(R.id.pfm_clip_setting_alert_layout)
    public ConstraintLayout alertLayout;

    @BindView(R.id.pfm_clip_setting_balance_layout)
    public ConstraintLayout alertBalanceLayout;

    @BindView(R.id.pfm_clip_setting_authorization_layout)
    public ConstraintLayout alertAuthorizationLayout;

    @BindView(R.id.pfm_clip_setting_withdrawal_layout)
    public ConstraintLayout alertWithdrawalLayout;

    /**
     * Single amount row used by bank, investment, stored value and point assets; credit cards hide
     * it and use the unfixed, fixed and revolving rows instead.
     */
    @BindView(R.id.pfm_clip_setting_amount_layout)
    public ConstraintLayout detailAmountLayout;

    @BindView(R.id.pfm_clip_setting_amount_unfixed_layout)
    public ConstraintLayout amountUnfixedLayout;

    @BindView(R.id.pfm_clip_setting_amount_fixed_layout)
    public ConstraintLayout amountFixedLayout;

    @BindView(R.id.pfm_clip_setting_amount_revolving_layout)
    public ConstraintLayout amountRevolvingLayout;

    @BindView(R.id.pfm_clip_setting_expiration_layout)
    public ConstraintLayout pointExpirationLayout;

    /**
     * divider1 and divider2 sit between the alert rows, and their final visibility is worked out
     * at the end of updateAlerts from which rows are showing.
     */
    @BindView(R.id.divider1)
    public View divider1;

    @BindView(R.id.divider2)
    public View divider2;

    @BindView(R.id.divider3)
    public View divider3;

    @BindView(R.id.divider4)
    public View divider4;

    @BindView(R.id.pfm_clip_setting_main_title)
    public TextView mainTitle;

    @BindView(R.id.pfm_clip_setting_sub_title)
    public TextView subTitle;

    @BindView(R.id.pfm_clip_setting_header_text)
    public TextView headerText;

    @BindView(R.id.pfm_clip_setting_header_description)
    public TextView headerDescription;

    @BindView(R.id.pfm_clip_setting_amount_label)
    public TextView detailAmountLabel;

    @BindView(R.id.pfm_clip_setting_amount)
    public TextView detailAmount;

    @BindView(R.id.pfm_clip_setting_amount_currency_other)
    public TextView detailAmountCurrencyOther;

    @BindView(R.id.pfm_clip_setting_amount_unit)
    public TextView detailAmountUnit;

    @BindView(R.id.pfm_clip_setting_unfixed_amount)
    public TextView unfixedAmount;

    @BindView(R.id.pfm_clip_setting_fixed_amount)
    public TextView fixedAmount;

    @BindView(R.id.pfm_clip_setting_revolving_amount)
    public TextView resolvingAmount;

    @BindView(R.id.pfm_clip_setting_balance_message)
    public TextView alertBalanceMessage;

    @BindView(R.id.pfm_clip_setting_expiration_empty)
    public TextView pointExpirationEmptyAlert;

    @BindView(R.id.remove_clip)
    public TextView removeClip;

    @BindView(R.id.pfm_clip_setting_detail_info)
    public ImageView detailInfoImageView;

    @BindView(R.id.pfm_clip_description_image)
    public LinearLayout clipDescriptionImage;

    @BindView(R.id.nested_scroll_view)
    public NestedScrollView scrollView;

    /**
     * Replaced with a new adapter on each non-null row update, so callbacks and
     * notifyDataSetChanged always act on the latest instance.
     */
    public PFMClipSettingAdapter clipSettingAdapter;
    public PFMClipSettingExpirationAdapter expirationAdapter;
    public PFMClipSettingViewModel viewModel;
    /**
     * pageKey and statusKey hold the analytics keys from the last update; they are only assigned
     * for some asset types, so other types reuse the previous values (empty strings at first).
     */
    public String pageKey = "";
    public String statusKey = "";

    /**
     * Left empty; screen data is reloaded through onDataLoaded, which calls viewModel.onRefresh.
     */
    @Override
    public void refreshData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new PFMClipSettingViewModel();
        // The content view must be set through data binding before ButterKnife.bind, because
        // ButterKnife looks up the @BindView IDs in the inflated layout.
        final PfmClipSettingActivityBinding binding =
                DataBindingUtil.setContentView(this, R.layout.pfm_clip_setting_activity);
        binding.setViewModel(viewModel);
        ButterKnife.bind(this);

        // Passes the view model to the base activity before the intent values are read and the
        // observers are registered.
        this.bindViewModel(viewModel);

        Intent intent = getIntent();
        // The account ID defaults to 0 when the extra is missing; the asset type is resolved from
        // the enum name passed as a string.
        viewModel.setAccountId(intent.getLongExtra("INTENT_KEY_ACCOUNT_ID", 0L));
        viewModel.setAssetTypeByName(intent.getStringExtra("INTENT_KEY_ACCOUNT_TYPE"));

        // Each observer is tied to this activity's lifecycle, so updates are only delivered while
        // the screen is active.
        viewModel.getIdLiveData()
                .observe(this, this::updateRemoveClipVisibility);

        viewModel.getRows()
                .observe(this, this::updateContent);

        viewModel.getLoadedLiveData()
                .observe(this, this::onStatusChanged);

    }

    @Override
    public void initViews() {
        // Assigns the clickListener from the base activity; onClicked forwards every @OnClick view
        // to it, and the debounce step drops repeated taps before they reach this switch.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(final View view) {
                // A fresh dialog is made on each click and is only used by the detail info and
                // expiration info cases.
                final BaseDialog baseDialog = new BaseDialog();

                switch (view.getId()) {
                    case R.id.remove_clip:
                        BaseDialog pfmCloseConfirmDialog = new BaseDialog();
                        pfmCloseConfirmDialog.setNegativeButton(getString(R.string.common_close_confirm_no), null);
                        // Confirming saves the clip change for the current asset type and account
                        // ID, then closes the screen without waiting for a result.
                        pfmCloseConfirmDialog.setPositiveButton(getString(R.string.common_close_confirm_yes), (dialogInterface, which) -> {

                            viewModel.saveAsset(viewModel.getClipAssetType(), viewModel.getAccountId());
                            finish();
                        });
                        pfmCloseConfirmDialog.setMessage(getString(R.string.clip_remove_confirm));
                        pfmCloseConfirmDialog.show(getSupportFragmentManager(), "message_clip_remove_confirm");
                        break;

                    case R.id.close_button:
                        finish();
                        break;

                    // Shows the credit card info dialog with a close button and a second button
                    // that opens the info link, then logs that the info was opened from this
                    // screen.
                    case R.id.pfm_clip_setting_detail_info:
                        baseDialog.setMessage(getString(R.string.info_pfm_credit_card_header));
                        baseDialog.setPositiveButton(getString(R.string.label_close), (dialogInterface, which) -> {
                            baseDialog.dismiss();
                        });
                        baseDialog.setNegativeButton("詳しくはこちら", (dialogInterface, which) -> {
                            openExternalUrl(getString(R.string.link_pfm_credit_card_header));
                            baseDialog.dismiss();
                        });
                        baseDialog.show(getSupportFragmentManager(), "card_detail_info");

                        Map<String, String> paramsInfo = new HashMap<>();
                        paramsInfo.put("from", "pfm_clip_setting");
                        VpassApplication.getInstance().logEvent("pfm_credit_card_information", paramsInfo);
                        break;

                    // Both the add button and the authorization alert row open the vault through
                    // the base activity.
                    case R.id.btn_account_add:
                        PFMClipSettingActivity.this.openVault();
                        break;

                    case R.id.pfm_clip_setting_authorization_layout:
                        PFMClipSettingActivity.this.openVault();
                        break;

                    // Shows the point expiration explanation, reusing the same fragment tag as the
                    // card detail dialog, and logs the event with no parameters.
                    case R.id.pfm_clip_setting_expiration_info:
                        baseDialog.setMessage(getString(R.string.label_pfm_alert_expiration_information));
                        baseDialog.setPositiveButton(getString(R.string.label_close), (dialogInterface, which) -> {
                            baseDialog.dismiss();
                        });
                        baseDialog.show(getSupportFragmentManager(), "card_detail_info");
                        VpassApplication.getInstance().logEvent("pfm_point_information");
                        break;
                }

            }
        };
    }

    /**
     * Called after rows are removed or linked; it only asks the view model to refresh, and the
     * screen is redrawn when the LiveData emits new values.
     */
    @Override
    public void onDataLoaded() {
        viewModel.onRefresh();
    }

    /**
     * Handles row list updates. A null list means the account can no longer be shown: the
     * removed-account dialog appears and a "no_credit_card" or "no_bank" status is logged.
     * Otherwise every section is redrawn and a new adapter is attached.
     */
    private void updateContent(final List rows) {
        if (rows == null) {

            showAccountRemovedDialog();

            switch (viewModel.getAssetType()) {
                case BankAccount:
                    pageKey = "bank";
                    statusKey = "no_credit_card";
                    break;
                case CreditCard:
                    pageKey = "credit_card";
                    statusKey = "no_bank";
                    break;
            }

            // Runs after the dialog has been queued, so goToMain counts the alert rows still
            // showing from the previous redraw.
            sendClipSettingEvent(pageKey, statusKey, String.valueOf(goToMain()));
        } else {
            updateTitles();
            updateAlerts();
            updateDetailSection();
            updateClipDescription();
            // The header is shown only when the view model reports no section title, so it appears
            // when nothing is linked yet.
            updateHeader(!viewModel.getHasSectionTitle());

            clipSettingAdapter = new PFMClipSettingAdapter(rows, new PFMClipSettingAdapter.ListClickListener() {
                @Override
                public void onRemoveClicked(long id) {
                    // Only bank and credit card rows can be removed; the other asset types do
                    // nothing.
                    PFMAsset.AssetType type = viewModel.getAssetType();
                    switch (type) {

                        case BankAccount:
                        case CreditCard:
                            // Stores the row ID first, because the dialog answer in onItemSelected
                            // only carries a position and removeSelected acts on this stored ID.
                            viewModel.setSelectedId(id);
                            // The order of items matters: position 0 is the remove action that
                            // onItemSelected checks, and position 1 is cancel.
                            ArrayList<String> list = new ArrayList<>();
                            list.add(getString(R.string.label_pfm_payment_remove_bank_account));
                            list.add(getString(R.string.action_cancel));
                            ListDialogFragment dialog;

                            dialog = ListDialogFragment.newInstance(
                                    list,
                                    "Credit Card Setting");

                            dialog.show(getSupportFragmentManager(), dialog.getTag());

                            // Any asset type other than CreditCard that reaches this point is a
                            // bank account, so it logs the "bank" page.
                            String page = "";
                            if (viewModel.getAssetType() == PFMAsset.AssetType.CreditCard) {
                                page = "credit_card";
                            } else {
                                page = "bank";
                            }

                            Map<String, String> params = new HashMap<>();
                            params.put("page", page);
                            params.put("from", "pfm_clip_setting");
                            VpassApplication.getInstance().logEvent("pfm_clip_credit_card_payment_setting", params);

                            break;

                        case Investment:
                            break;

                        case StoredValue:
                            break;

                        case Point:
                            break;

                        default:
                            break;
                    }

                }

                @Override
                public void onEditClicked(long id) {
                    PFMAsset.AssetType type = viewModel.getAssetType();
                    switch (type) {

                        case BankAccount:
                        case CreditCard:
                            // Links the row, asks the view model to reload, and redraws the
                            // current adapter at once; the full screen is rebuilt when the
                            // refreshed rows arrive.
                            viewModel.linkAccount(id);
                            PFMClipSettingActivity.this.onDataLoaded();
                            clipSettingAdapter.notifyDataSetChanged();
                            break;

                        case Investment:
                            break;

                        case StoredValue:
                            break;

                        case Point:
                            break;
                        default:
                            break;
                    }
                }
            });

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(clipSettingAdapter);
            // Keeps the list from taking focus inside the nested scroll view.
            recyclerView.setFocusable(false);

            switch (viewModel.getAssetType()) {
                case BankAccount:
                    pageKey = "bank";
                    // With a section title, the status is logged as linked; without one, as not
                    // linked. For example, a bank account with a title logs status
                    // "linked_credit_card".
                    statusKey = viewModel.getHasSectionTitle() ? "linked_credit_card" : "no_linked_credit_card";
                    break;
                case CreditCard:
                    pageKey = "credit_card";
                    statusKey = viewModel.getHasSectionTitle() ? "linked_bank" : "no_linked_bank";
                    break;
            }

            sendClipSettingEvent(pageKey, statusKey, String.valueOf(goToMain()));
        }
    }

    private void updateTitles() {
        mainTitle.setText(viewModel.getAccountName());
        subTitle.setText(viewModel.getInstitutionName());
    }

    /**
     * Sets each alert row by asset type, then recomputes the dividers from the rows that ended up
     * visible. divider1 ends up showing only when authorization and at least one other row show;
     * divider2 shows only when balance and withdrawal both show. For example, a credit card with
     * aggregation OK, no valid rows and a due date in range shows balance and withdrawal only:
     * divider1 is hidden, divider2 is shown, and goToMain returns 2.
     */
    private void updateAlerts() {
        updateAuthorizationAlert();

        switch (viewModel.getAssetType()) {
            case BankAccount:
                // Only liquid bank accounts get the balance alert; bank accounts never show the
                // withdrawal alert.
                if (viewModel.getLiquidAccount()) {
                    updateBalanceAlert();
                    divider2.setVisibility(View.GONE);
                    alertWithdrawalLayout.setVisibility(View.GONE);
                } else {
                    divider1.setVisibility(View.GONE);
                    alertBalanceLayout.setVisibility(View.GONE);
                    divider2.setVisibility(View.GONE);
                    alertWithdrawalLayout.setVisibility(View.GONE);
                }
                break;

            case CreditCard:
                updateBalanceAlert();
                updateWithdrawalAlert();
                break;

            case Investment:
                divider1.setVisibility(View.GONE);
                alertBalanceLayout.setVisibility(View.GONE);
                divider2.setVisibility(View.GONE);
                alertWithdrawalLayout.setVisibility(View.GONE);
                break;

            case StoredValue:
                divider1.setVisibility(View.GONE);
                alertBalanceLayout.setVisibility(View.GONE);
                divider2.setVisibility(View.GONE);
                alertWithdrawalLayout.setVisibility(View.GONE);
                break;

            case Point:
                divider1.setVisibility(View.GONE);
                // Point assets reuse the balance alert row to warn about expiring points instead
                // of a balance problem.
                if(viewModel.hasExpirations()) {
                    alertBalanceLayout.setVisibility(View.VISIBLE);
                    alertBalanceMessage.setText(getString(R.string.label_pfm_alert_expirations));
                }else{
                    alertBalanceLayout.setVisibility(View.GONE);
                }
                divider2.setVisibility(View.GONE);
                alertWithdrawalLayout.setVisibility(View.GONE);
                break;

            default:
                break;
        }

        // These checks run after the switch and override any divider visibility the branches set
        // above.
        if (alertAuthorizationLayout.getVisibility() == View.VISIBLE) {
            divider1.setVisibility(View.VISIBLE);
        } else {
            divider1.setVisibility(View.GONE);
        }

        if (alertBalanceLayout.getVisibility() == View.VISIBLE) {
            divider2.setVisibility(View.VISIBLE);
        } else {
            divider2.setVisibility(View.GONE);
        }

        if ((alertBalanceLayout.getVisibility() == View.GONE) && (alertWithdrawalLayout.getVisibility() == View.GONE)) {
            divider1.setVisibility(View.GONE);
        }

        if (alertWithdrawalLayout.getVisibility() == View.GONE) {
            divider2.setVisibility(View.GONE);
        }

        // The whole alert box is hidden only when none of the three rows is showing.
        if ((alertAuthorizationLayout.getVisibility() == View.GONE) && (alertBalanceLayout.getVisibility() == View.GONE) && (alertWithdrawalLayout.getVisibility() == View.GONE)) {
            alertLayout.setVisibility(View.GONE);
        } else {
            alertLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Bank and credit card assets get their own header text; for other types the header is made
     * visible with its text left unchanged.
     */
    private void updateHeader(final Boolean status) {
        if (status) {
            headerLayout.setVisibility(View.VISIBLE);
            switch (viewModel.getAssetType()) {
                case BankAccount:
                    headerText.setText(getString(R.string.label_pfm_clip_setting_bank_header_text));
                    headerDescription.setText(getString(R.string.label_pfm_clip_setting_bank_header_description));
                    break;

                case CreditCard:
                    headerText.setText(getString(R.string.label_pfm_clip_setting_credit_header_text));
                    headerDescription.setText(getString(R.string.label_pfm_clip_setting_credit_header_description));
                    break;
            }
        } else {
            headerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Counts how many of the three alert rows are visible, from 0 to 3; the result is logged as
     * the "count" analytics value.
     */
    private int goToMain() {
        int count = 0;
        if (alertAuthorizationLayout.getVisibility() == View.VISIBLE) {
            count++;
        }
        if (alertBalanceLayout.getVisibility() == View.VISIBLE) {
            count++;
        }
        if (alertWithdrawalLayout.getVisibility() == View.VISIBLE) {
            count++;
        }
        return count;
    }

    private void updateAuthorizationAlert() {
        // The authorization alert shows whenever aggregation is not reported OK.
        alertAuthorizationLayout.setVisibility(viewModel.getAggregationOk() ? View.GONE : View.VISIBLE);
    }

    private void updateBalanceAlert() {
        switch (viewModel.getAssetType()) {
            case BankAccount:
                alertBalanceMessage.setText(getString(R.string.label_pfm_alert_balance_bank));
                break;

            case CreditCard:
                alertBalanceMessage.setText(getString(R.string.label_pfm_alert_balance_credit));
                break;
        }
        // The balance alert shows when the view model reports no valid rows; the message is chosen
        // by asset type above.
        alertBalanceLayout.setVisibility(viewModel.getHasValidRows() ? View.GONE : View.VISIBLE);
    }

    private void updateWithdrawalAlert() {
        // The withdrawal alert is hidden when the due date is out of range and shown otherwise.
        alertWithdrawalLayout.setVisibility(viewModel.getDueDateOutOfRange() ? View.GONE : View.VISIBLE);
    }

    /**
     * Credit cards show their breakdown rows and the info icon; every other type hides them and
     * shows a single amount, and Point also shows its expiration list.
     */
    private void updateDetailSection() {

        switch (viewModel.getAssetType()) {
            case BankAccount:
                detailInfoImageView.setVisibility(View.GONE);
                amountUnfixedLayout.setVisibility(View.GONE);
                divider3.setVisibility(View.GONE);
                amountFixedLayout.setVisibility(View.GONE);
                divider4.setVisibility(View.GONE);
                amountRevolvingLayout.setVisibility(View.GONE);
                updateAmountDisplay();
                break;

            case CreditCard:
                detailInfoImageView.setVisibility(View.VISIBLE);
                detailAmountLayout.setVisibility(View.GONE);
                // Breakdown entries are matched by balance type code; a code with no entry leaves
                // its text unchanged, and unknown codes are ignored.
                List<MTAccountBalanceDetail> balanceDetails = viewModel.getBalanceDetails(viewModel.getAccountId());
                for (MTAccountBalanceDetail balanceDetail : balanceDetails) {
                    switch (balanceDetail.getBalanceType()) {
                        case 1:
                            // Unfixed
                            unfixedAmount.setText(Utils.formatWholeNumber(balanceDetail.getBalance()));
                            break;
                        case 2:
                            // Fixed
                            fixedAmount.setText(Utils.formatWholeNumber(balanceDetail.getBalance()));
                            break;
                        case 3:
                            // Resolving
                            resolvingAmount.setText(Utils.formatWholeNumber(balanceDetail.getBalance()));
                            break;
                    }
                }

                break;

            case Investment:
                detailInfoImageView.setVisibility(View.GONE);
                amountUnfixedLayout.setVisibility(View.GONE);
                divider3.setVisibility(View.GONE);
                amountFixedLayout.setVisibility(View.GONE);
                divider4.setVisibility(View.GONE);
                amountRevolvingLayout.setVisibility(View.GONE);
                updateAmountDisplay();
                break;

            case StoredValue:
                detailInfoImageView.setVisibility(View.GONE);
                amountUnfixedLayout.setVisibility(View.GONE);
                divider3.setVisibility(View.GONE);
                amountFixedLayout.setVisibility(View.GONE);
                divider4.setVisibility(View.GONE);
                amountRevolvingLayout.setVisibility(View.GONE);
                updateAmountDisplay();
                break;

            case Point:
                detailInfoImageView.setVisibility(View.GONE);
                amountUnfixedLayout.setVisibility(View.GONE);
                divider3.setVisibility(View.GONE);
                amountFixedLayout.setVisibility(View.GONE);
                divider4.setVisibility(View.GONE);
                amountRevolvingLayout.setVisibility(View.GONE);
                // Points are always formatted as whole numbers with the point label, and the
                // currency unit is hidden.
                detailAmount.setText(Utils.formatWholeNumber(viewModel.getBalance()));
                detailAmountLabel.setText(getString(R.string.label_point_amount));
                detailAmountUnit.setVisibility(View.GONE);
                pointExpirationLayout.setVisibility(View.VISIBLE);
                List<MTPointExpiration> expirations = viewModel.getPointExpirations();
                // An empty or null expiration list shows the empty message instead of the list.
                if (CollectionUtils.isEmpty(expirations)) {
                    pointExpirationEmptyAlert.setVisibility(View.VISIBLE);
                    expirationrecyclerView.setVisibility(View.GONE);
                } else {
                    pointExpirationEmptyAlert.setVisibility(View.GONE);
                    expirationrecyclerView.setVisibility(View.VISIBLE);

                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    expirationrecyclerView.setLayoutManager(layoutManager);

                    expirationAdapter = new PFMClipSettingExpirationAdapter(expirations);
                    expirationrecyclerView.setAdapter(expirationAdapter);

                    expirationrecyclerView.setFocusable(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * JPY balances are formatted as whole numbers next to the unit view. Other currencies keep
     * decimals and show the currency code; the unused view is set to INVISIBLE, so it still takes
     * up its space in the layout.
     */
    private void updateAmountDisplay() {
        if (viewModel.getCurrency().equals("JPY")) {
            detailAmount.setText(Utils.formatWholeNumber(viewModel.getBalance()));
            detailAmountUnit.setVisibility(View.VISIBLE);
            detailAmountCurrencyOther.setVisibility(View.INVISIBLE);
        } else {
            detailAmount.setText(Utils.formatDouble(viewModel.getBalance()));
            detailAmountUnit.setVisibility(View.INVISIBLE);
            detailAmountCurrencyOther.setVisibility(View.VISIBLE);
            detailAmountCurrencyOther.setText(viewModel.getCurrency());
        }
    }

    private void updateClipDescription() {
        switch (viewModel.getAssetType()) {
            case BankAccount:
                // A non-liquid bank account shows the description and stops here; a liquid bank
                // account falls through to the next cases and hides it.
                if (!viewModel.getLiquidAccount()) {
                    clipDescriptionImage.setVisibility(View.VISIBLE);
                    break;
                }
            case CreditCard:
            case Point:
                clipDescriptionImage.setVisibility(View.GONE);
                break;
            case Investment:
            case StoredValue:
                clipDescriptionImage.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Remove is offered only when the count is 2 or more, so a count of 1 hides it and a count of
     * 2 shows it.
     */
    private void updateRemoveClipVisibility(Long count) {
        removeClip.setVisibility(count < 2 ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.close_button, R.id.remove_clip, R.id.pfm_clip_setting_detail_info, R.id.btn_account_add,
            R.id.pfm_clip_setting_expiration_info, R.id.pfm_clip_setting_authorization_layout})
    public void onClicked(View view) {
        clickListener.onClick(view);
    }

    /**
     * Handles the loaded flag for the other asset types. Null or false shows the removed-account
     * dialog; true redraws the sections with the header always hidden.
     */
    private void onStatusChanged(Boolean loaded) {
        if (loaded == null || !loaded) {
            showAccountRemovedDialog();
        } else {
            updateTitles();
            updateAlerts();
            updateDetailSection();
            updateClipDescription();
            updateHeader(false);

            // CreditCard has no case here, so it keeps whatever pageKey was set before.
            switch (viewModel.getAssetType()) {
                case BankAccount:
                    pageKey = "bank";
                    break;

                case Investment:
                    pageKey = "investment";
                    break;

                case StoredValue:
                    pageKey = "stored_value";
                    break;

                case Point:
                    pageKey = "point";
                    break;
            }

            // No status key is passed here, so the status field is left out of the event.
            sendClipSettingEvent(pageKey, null, String.valueOf(goToMain()));
        }
    }

    /**
     * The only button closes the screen through onCloseDialogClick.
     */
    private void showAccountRemovedDialog() {
        BaseDialog closeConfirmDialog = new BaseDialog();
        closeConfirmDialog.setPositiveButton(getString(R.string.action_close), (dialog, which) -> {
            onCloseDialogClick(dialog, which);
        });
        closeConfirmDialog.setMessage(getString(R.string.account_removed_message));
        closeConfirmDialog.show(getSupportFragmentManager(), "message_clip_setting_close_confirm");
    }

    private void onCloseDialogClick(DialogInterface dialogInterface, int buttonId) {
        finish();
    }

    @Override
    public void onItemSelected(String text, String value, int position) {
        // Position 0 matches the remove item added first in onRemoveClicked; cancel and any other
        // position do nothing.
        if (position == 0) { //remove tapped at dialog
            // Removes the row whose ID was stored by setSelectedId, asks for a reload, and redraws
            // the current adapter.
            viewModel.removeSelected();
            onDataLoaded();
            clipSettingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Logs one "pfm_clip_setting" event with page and count, and adds status only when it is not
     * null.
     */
    private void sendClipSettingEvent(String pageKey, String statusKey, String alertCountKey){

        Map<String, String> params = new HashMap<>();
        params.put("page", pageKey);
        if(statusKey != null){
            params.put("status", statusKey);
        }
        params.put("count", alertCountKey);
        VpassApplication.getInstance().logEvent("pfm_clip_setting", params);
    }

}
