/*
 * Shows one prepaid card's balances and its transactions for a single month, driven by a view
 * model whose LiveData streams feed the handlers here. onActivityCreated reads the card from the
 * fragment arguments and calls loadCardDetail to show the amounts already held in the card object
 * and start a request. It then subscribes handlers for the detail, SSO URL, session error, balance
 * error and card list streams. Requests call setLoading(true) to show skeletons and lock the
 * controls, and the detail and error handlers call setLoading(false) to restore them. All clicks
 * go through one debounced listener built in initialize, and switching cards rewrites the fragment
 * arguments that trackDetailView later reads.
 */
package com.tortazo.vpass.ui.prepaid.detail;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.PrepaidCard;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardDetail;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardList;
import com.tortazo.vpass.shared_library.service.model.PrepaidCardTransaction;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.dialog.ActionSheetDialogFragment;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.prepaid.list.PrepaidCardListActivity;
import com.tortazo.vpass.ui.prepaid.list.PrepaidCardListDialogFragment;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Acts on only one callback from the two dialog listener interfaces: onItemSelected for the month
 * action sheet.
 */
public class PrepaidCardDetailFragment extends BaseFragment implements ListDialogFragment.Listener, ActionSheetDialogFragment.Listener {

    @BindView(R.id.mNestedScrollView)
    public NestedScrollView mNestedScrollView;
    @BindView(R.id.app_bar)
    public AppBarLayout appBar;
    @BindView(R.id.refresh_button)
    public ImageView refresh;
    @BindView(R.id.prepaid_card_charge_total_balance)
    public TextView totalBalance;
    @BindView(R.id.prepaid_card_charge_chargeable_amount)
    public TextView chargeableAmount;
    @BindView(R.id.prepaid_card_detail_subtitle)
    public TextView subTitle;
    @BindView(R.id.prepaid_card_detail_sub_menu_layer)
    public LinearLayout subMenuLayout;
    @BindView(R.id.prepaid_card_detail_menu)
    public ImageView menuIcon;
    @BindView(R.id.prepaid_card_detail_usage)
    public ImageView usageIcon;
    @BindView(R.id.prepaid_card_detail_charge)
    public ImageView chargeIcon;
    @BindView(R.id.prepaid_card_detail_others)
    public ImageView otherMonthIcon;
    @BindView(R.id.prepaid_card_detail_others_text)
    public TextView otherMonthText;
    @BindView(R.id.prepaid_card_detail_recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.prepaid_card_detail_message)
    public TextView message;
    @BindView(R.id.prepaid_card_name_area)
    public ConstraintLayout prepaidCardNameArea;
    @BindView(R.id.change_prepaid_card_chevron)
    public ImageView changePrepaidCardChevron;
    @BindView(R.id.prepaid_card_detail_toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.prepaid_card_charge_amount_layout)
    public ConstraintLayout amountLayout;
    @BindView(R.id.icon_detail_info)
    public ImageView info;
    /**
     * The card being shown. switchToCard replaces it, and onCardListLoaded matches its id to find
     * updated amounts.
     */
    public PrepaidCard card;
    public PrepaidCardDetailViewModel viewModel;
    /**
     * Passed to the card list dialog under "currentCardId" when the card name area is tapped.
     */
    public int currentCardId;
    public PrepaidCardDetailAdapter adapter;
    /**
     * Both skeleton screens are created on the first setLoading(true) and reused on later loads.
     */
    public RecyclerViewSkeletonScreen listSkeletonScreen;
    public ViewSkeletonScreen amountSkeletonScreen;
    public LoadingDialog loadingDialog;
    /**
     * Null until a month is picked in the action sheet. Once it is set, loadCardDetail asks for
     * that month again after a card switch instead of calling switchCard.
     */
    public String selectedMonth;
    /**
     * Decides in showDetail whether the chevron and the card name tap are enabled. It starts from
     * the arguments and is overwritten by each card list result.
     */
    public boolean hasMultiPrepaidCard = false;
    public boolean fromHome = false;
    /**
     * Month string of the last detail shown. It stays empty until the first detail arrives and is
     * passed to the card list dialog.
     */
    public String transactionMonth = "";

    /**
     * These static helpers are the paths the click listener built in initialize uses to reach this
     * fragment's private methods and fields.
     */
    public static void openOtherMonths(PrepaidCardDetailFragment fragment) {
        fragment.showOtherMonthsDialog();
    }

    public static boolean isFromHome(PrepaidCardDetailFragment fragment) {
        return fragment.fromHome;
    }

    public static int getCurrentCardId(PrepaidCardDetailFragment fragment) {
        return fragment.currentCardId;
    }

    public static String getTransactionMonth(PrepaidCardDetailFragment fragment) {
        return fragment.transactionMonth;
    }

    public static void applyLoadingState(PrepaidCardDetailFragment fragment, boolean loading) {
        fragment.setLoading(loading);
    }

    public static void startWithCard(PrepaidCardDetailFragment fragment, PrepaidCard prepaidCard, String from) {
        fragment.switchToCard(prepaidCard, from);
    }

    public static LoadingDialog getLoadingDialog(PrepaidCardDetailFragment fragment) {
        return fragment.loadingDialog;
    }

    public static PrepaidCardDetailViewModel getViewModel(PrepaidCardDetailFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Scrolls to the top and replaces the card. It then rewrites the arguments with the new card
     * and origin string, so the next trackDetailView call logs this origin rather than the first
     * one.
     */
    private void switchToCard(PrepaidCard prepaidCard, String from) {
        scrollToTop();
        this.card = prepaidCard;
        this.currentCardId = prepaidCard.getId();
        Bundle arguments = new Bundle();
        arguments.putSerializable("card", prepaidCard);
        arguments.putString("FROM_TO_PREPAID_DETAIL", from);
        setArguments(arguments);
        loadCardDetail();
    }

    /**
     * Shows the name and amounts held in the card object at once, then starts loading. With a
     * month chosen earlier, selectCard keeps that month, and otherwise switchCard is used. It
     * needs the bound views from onCreateView and the view model, so it must run after both are
     * set up.
     */
    private void loadCardDetail() {
        this.toolbarTitle.setText(this.card.getName());
        this.totalBalance.setText(this.card.getFormattedBalance());
        this.chargeableAmount.setText(this.card.getFormattedChargeableAmount());
        setLoading(true);
        if (!Util.isEmptyString(this.selectedMonth)) {
            this.viewModel.selectCard(this.card, this.selectedMonth);
        } else {
            this.viewModel.switchCard(this.card);
        }
    }

    /**
     * Positive button of the failure dialog shown in onResume; closing it leaves the screen.
     */
    private void onCloseFailDialog(DialogInterface dialog, int which) {
        goBack();
    }

    // Refreshes the amounts of the shown card from the updated card list
    private void onCardListLoaded(PrepaidCardList prepaidCardList) {
        // A null list is ignored. hasMultiPrepaidCard is updated even when no listed card matches.
        // The loop stops at the first card with the same id; with no match, both amount views keep
        // their previous text.
        if (prepaidCardList != null) {
            hasMultiPrepaidCard = prepaidCardList.hasMultiPrepaidCard();
            Iterator<PrepaidCard> it = prepaidCardList.getCardList().iterator();
            while (true) {
                if (it.hasNext()) {
                    PrepaidCard listedCard = it.next();
                    if (listedCard.getId() == card.getId()) {
                        totalBalance.setText(listedCard.getFormattedBalance());
                        chargeableAmount.setText(listedCard.getFormattedChargeableAmount());
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * An error code of 0 means there is no data rather than a failure. In that case the footer
     * text goes to the message area; any other code is shown through the host activity, which must
     * be a BaseActivity or the cast throws. The error is cleared on the view model and other
     * months are disabled before either branch.
     */
    private void handleDetailError(ErrorMessage errorMessage) {
        if (errorMessage != null) {
            setLoading(false);
            viewModel.clearErrorMessage();
            setOtherMonthsEnabled(false);
            if (errorMessage.getErrorCode() == 0) {
                showEmptyMessage(errorMessage.getFooter());
                return;
            }
            FragmentActivity activity = getActivity();
            Objects.requireNonNull(activity);
            ((BaseActivity) activity).showError(PrepaidCardDetailFragment.class.getSimpleName(), errorMessage);
        }
    }

    /**
     * Both amounts become "-" and the footer replaces the list. Setting the LiveData value back to
     * null makes this observer receive null afterwards, which the null check ignores.
     */
    private void handleBalanceError(ErrorMessage errorMessage) {
        if (errorMessage != null) {
            chargeableAmount.setText("-");
            totalBalance.setText("-");
            setOtherMonthsEnabled(false);
            showEmptyMessage(errorMessage.getFooter());
            viewModel.getErrorMessageLiveData().setValue(null);
            setLoading(false);
        }
    }

    /**
     * Dismisses the loading dialog that the charge, menu or usage click opened, then shows the
     * error tagged with the list activity's simple name.
     */
    private void handleListError(ErrorMessage errorMessage) {
        if (errorMessage != null) {
            if (loadingDialog != null) {
                loadingDialog.cancelLoading();
            }
            viewModel.clearSessionError();
            FragmentActivity activity = getActivity();
            Objects.requireNonNull(activity);
            ((BaseActivity) activity).showError(PrepaidCardListActivity.class.getSimpleName(), errorMessage);
        }
    }

    /**
     * The hiding is posted to the main looper so it runs after the current handler returns. For
     * example, handleBalanceError calls setLoading(false) after this method, and setLoading(false)
     * makes the subtitle and info icon visible again; the posted task then hides them last.
     */
    private void showEmptyMessage(String text) {
        new Handler(Looper.getMainLooper()).post(this::hideSubtitleAndInfo);
        this.message.setText(text);
        this.message.setVisibility(View.VISIBLE);
        this.adapter.clearItems();
    }

    // Shows or hides skeleton placeholders and disables the controls while loading
    private void setLoading(boolean loading) {
        if (loading) {
            this.message.setVisibility(View.GONE);
            this.prepaidCardNameArea.setClickable(false);
            // The amount skeleton covers amountLayout using the amount placeholder layout.
            if (this.amountSkeletonScreen == null) {
                this.amountSkeletonScreen = Skeleton.bind(this.amountLayout).load(R.layout.prepaid_card_detail_amount_skeleton).color(R.color.skeletonShimmer).show();
            } else {
                this.amountSkeletonScreen.show();
            }
            // The list skeleton is given the real adapter and a count of 1, so one placeholder row
            // is shown over the recycler view.
            if (this.listSkeletonScreen == null) {
                this.listSkeletonScreen = Skeleton.bind(this.recyclerView).adapter(this.adapter).count(1).load(R.layout.prepaid_card_detail_skeleton).color(R.color.skeletonShimmer).show();
            } else {
                this.listSkeletonScreen.show();
            }
        } else {
            this.prepaidCardNameArea.setClickable(true);
            if (this.amountSkeletonScreen != null) {
                this.amountSkeletonScreen.hide();
            }
            if (this.listSkeletonScreen != null) {
                this.listSkeletonScreen.hide();
            }
        }
        this.subMenuLayout.setAlpha(loading ? 0.4f : 1.0f);
        // INVISIBLE keeps the layout space, while GONE for the message removes it.
        this.subTitle.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        this.chargeIcon.setClickable(!loading);
        this.usageIcon.setClickable(!loading);
        this.menuIcon.setClickable(!loading);
        this.otherMonthIcon.setClickable(!loading);
        this.info.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        // onResume reads this alpha: a value of exactly 1.0f is treated as "no load in progress".
        if (loading) {
            this.refresh.setAlpha(0.4f);
        } else {
            this.refresh.setAlpha(1.0f);
        }
        this.refresh.setClickable(!loading);
    }

    /**
     * INVISIBLE keeps the chevron's space, so the card name does not shift when switching is
     * disabled.
     */
    private void setCardSwitchEnabled(boolean enabled) {
        if (enabled) {
            this.changePrepaidCardChevron.setVisibility(View.VISIBLE);
            this.prepaidCardNameArea.setClickable(true);
            return;
        }
        this.changePrepaidCardChevron.setVisibility(View.INVISIBLE);
        this.prepaidCardNameArea.setClickable(false);
    }

    /**
     * Dims both the icon and its label to 0.4 when disabled; the click handler also checks
     * isClickable on the icon.
     */
    private void setOtherMonthsEnabled(boolean enabled) {
        this.otherMonthIcon.setClickable(enabled);
        this.otherMonthIcon.setAlpha(enabled ? 1.0f : 0.4f);
        this.otherMonthText.setAlpha(enabled ? 1.0f : 0.4f);
    }

    /**
     * Null or invalid details are dropped. Rendering is posted to the main looper, so it runs
     * after the current LiveData dispatch finishes.
     */
    private void onDetailReceived(PrepaidCardDetail prepaidCardDetail) {
        if (prepaidCardDetail != null && prepaidCardDetail.isValid()) {
            new Handler(Looper.getMainLooper()).post(() -> showDetail(prepaidCardDetail));
        }
    }

    /**
     * The order matters. setLoading(false) makes the card name area clickable without any
     * condition, so setCardSwitchEnabled must run last to lock it again when only one card exists.
     * transactionMonth is updated before tracking so the event logs the month just shown.
     */
    private void showDetail(PrepaidCardDetail prepaidCardDetail) {
        setLoading(false);
        setOtherMonthsEnabled(true);
        bindDetail(prepaidCardDetail);
        transactionMonth = prepaidCardDetail.getMonth();
        trackDetailView(transactionMonth);
        setCardSwitchEnabled(hasMultiPrepaidCard);
    }

    /**
     * An empty or null URL is ignored. Otherwise the loading dialog is dismissed and the result is
     * cleared on the view model before the host BaseActivity opens the URL.
     */
    private void openSsoUrl(String url) {
        if (!Util.isEmptyString(url)) {
            if (loadingDialog != null) {
                loadingDialog.cancelLoading();
            }
            viewModel.clearSsoResult();
            FragmentActivity activity = getActivity();
            Objects.requireNonNull(activity);
            ((BaseActivity) activity).openExternalUrl(url);
        }
    }

    private void hideSubtitleAndInfo() {
        this.subTitle.setVisibility(View.INVISIBLE);
        this.info.setVisibility(View.INVISIBLE);
    }

    /**
     * Scrolls the nested view to its top and also sets the offset to 0,0. It then expands the app
     * bar so the header with the balances is fully shown.
     */
    private void scrollToTop() {
        mNestedScrollView.fullScroll(View.FOCUS_UP);
        mNestedScrollView.scrollTo(0, 0);
        appBar.setExpanded(true);
    }

    /**
     * Negative positions and empty month keys are ignored. A valid key is remembered in
     * selectedMonth, so a later card switch keeps that month.
     */
    private void onYearMonthSelected(int position) {
        if (position >= 0) {
            String monthKey = viewModel.getMonthKey(position);
            if (!Util.isEmptyString(monthKey)) {
                selectedMonth = monthKey;
                setLoading(true);
                viewModel.requestDetail(false, monthKey);
            }
        }
    }

    /**
     * The month is converted from the "yyyy.MM" pattern to "yyyyMM", which drops the dot between
     * year and month. The origin string must be in the arguments: switchToCard always sets it, but
     * on first launch requireNonNull throws if the caller left it out.
     */
    private void trackDetailView(String month) {
        Map<String, String> params = new HashMap<>();
        params.put("label", Utils.convertDate(month, "yyyy.MM", "yyyyMM"));
        Bundle arguments = getArguments();
        Objects.requireNonNull(arguments);
        String from = arguments.getString("FROM_TO_PREPAID_DETAIL");
        Objects.requireNonNull(from);
        params.put("from", from);
        VpassApplication.getInstance().logEvent("prepaid_card_detail", params);
    }

    /**
     * The tag "PrepaidCardDetailYearMonth" must match the check in onItemSelected, or picks in
     * this sheet are dropped.
     */
    private void showOtherMonthsDialog() {
        ActionSheetDialogFragment monthSheet = ActionSheetDialogFragment.newInstance(viewModel.getDisplayMonths(), "PrepaidCardDetailYearMonth");
        monthSheet.show(getChildFragmentManager(), monthSheet.getTag());
        VpassApplication.getInstance().logEvent("prepaid_choose_other_months");
    }

    /**
     * The view model is fetched before loadCardDetail, which calls into it. A missing card
     * argument makes requireNonNull throw. This fragment's detail observers are removed first so a
     * repeated call does not add a second one; the hasObservers check then skips registration
     * while any other owner still observes.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        viewModel = ViewModelProviders.of(this).get(PrepaidCardDetailViewModel.class);
        Bundle arguments = getArguments();
        Objects.requireNonNull(arguments);
        card = (PrepaidCard) arguments.getSerializable("card");
        Objects.requireNonNull(card);
        currentCardId = card.getId();
        hasMultiPrepaidCard = getArguments().getBoolean("hasMultiPrepaid");
        fromHome = getArguments().getBoolean("prepaidCardDetailFromHome");
        loadCardDetail();
        viewModel.getDetailLiveData().removeObservers(this);
        if (!viewModel.getDetailLiveData().hasObservers()) {
            viewModel.getDetailLiveData().observe(this, this::onDetailReceived);
        }
        viewModel.getSsoResultLiveData().observe(this, this::openSsoUrl);
        viewModel.getSessionErrorLiveData().observe(this, this::handleListError);
        viewModel.getErrorMessageLiveData().observe(this, this::handleBalanceError);
        viewModel.getCardListLiveData().removeObservers(this);
        viewModel.getCardListLiveData().observe(this, this::onCardListLoaded);
    }

    /**
     * Sends view clicks to the debounced listener set in initialize.
     */
    @OnClick
    public void onClicked(View view) {
        this.clickListener.onClick(view);
    }

    /**
     * The loading dialog and adapter are created here, before onActivityCreated, so setLoading and
     * the result handlers can use them.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.prepaid_card_detail_fragment, viewGroup, false);
        ButterKnife.bind(this, view);
        this.loadingDialog = LoadingDialog.newInstance("Loading");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        this.adapter = new PrepaidCardDetailAdapter(new ArrayList<>());
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
        return view;
    }

    /**
     * When the view model reports that the card is no longer in the list, a failure dialog is
     * shown and closing it leaves the screen. Otherwise, card switching is refreshed only when the
     * refresh icon is fully opaque, so it is not re-enabled in the middle of a load.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!viewModel.isCardInList()) {
            BaseDialog baseDialog = new BaseDialog();
            baseDialog.setMessage(getResources().getString(R.string.error_message_failure));
            baseDialog.setPositiveButton(getString(R.string.action_close), this::onCloseFailDialog);
            FragmentManager fragmentManager = getFragmentManager();
            Objects.requireNonNull(fragmentManager);
            baseDialog.show(fragmentManager, "prepaid-card-detail-fail");
            VpassApplication.getInstance().logEvent("prepaid-card-detail-fail");
        } else if (this.refresh.getAlpha() == 1.0f) {
            setCardSwitchEnabled(viewModel.isMultiCard());
        }
    }

    @Override
    public void initialize() {
        // Stores the listener in the clickListener field that onClicked forwards to.
        this.clickListener = new DebouncedOnClickListener() {
            private void onCardSelected(PrepaidCard prepaidCard, String from) {
                PrepaidCardDetailFragment.startWithCard(PrepaidCardDetailFragment.this, prepaidCard, from);
            }

            @Override
            public void onDebouncedClick(View view) {
                switch (view.getId()) {
                    case R.id.back_button: {
                        FragmentActivity activity = PrepaidCardDetailFragment.this.getActivity();
                        Objects.requireNonNull(activity);
                        activity.getSupportFragmentManager().popBackStack();
                        return;
                    }
                    case R.id.icon_detail_info: {
                        BaseDialog baseDialog = new BaseDialog();
                        baseDialog.setMessage(PrepaidCardDetailFragment.this.getResources().getString(R.string.prepaid_card_detail_info_message));
                        baseDialog.setPositiveButton(PrepaidCardDetailFragment.this.getString(R.string.action_close), null);
                        FragmentManager fragmentManager = PrepaidCardDetailFragment.this.getFragmentManager();
                        Objects.requireNonNull(fragmentManager);
                        baseDialog.show(fragmentManager, "prepaid-card-detail-info");
                        VpassApplication.getInstance().logEvent("prepaid_charge_information");
                        return;
                    }
                    case R.id.prepaid_card_detail_charge:
                        // While the loading dialog is showing, repeated taps do nothing.
                        // openSsoUrl or handleListError dismisses it when the request finishes.
                        if (!PrepaidCardDetailFragment.getLoadingDialog(PrepaidCardDetailFragment.this).isShowing()) {
                            PrepaidCardDetailFragment.getLoadingDialog(PrepaidCardDetailFragment.this).show(PrepaidCardDetailFragment.this.getFragmentManager(), "prepaid_detail_charge_sso_progress_dialog");
                            PrepaidCardDetailFragment.getViewModel(PrepaidCardDetailFragment.this).requestSsoC();
                            return;
                        }
                        return;
                    case R.id.prepaid_card_detail_menu:
                        if (!PrepaidCardDetailFragment.getLoadingDialog(PrepaidCardDetailFragment.this).isShowing()) {
                            PrepaidCardDetailFragment.getLoadingDialog(PrepaidCardDetailFragment.this).show(PrepaidCardDetailFragment.this.getFragmentManager(), "prepaid_detail_menu_sso_progress_dialog");
                            PrepaidCardDetailFragment.getViewModel(PrepaidCardDetailFragment.this).requestCardInfo();
                            return;
                        }
                        return;
                    case R.id.prepaid_card_detail_others:
                        // Checked here because setOtherMonthsEnabled turns the icon off after
                        // detail or balance errors.
                        if (PrepaidCardDetailFragment.this.otherMonthIcon.isClickable()) {
                            PrepaidCardDetailFragment.openOtherMonths(PrepaidCardDetailFragment.this);
                            return;
                        }
                        return;
                    case R.id.prepaid_card_detail_usage:
                        if (!PrepaidCardDetailFragment.getLoadingDialog(PrepaidCardDetailFragment.this).isShowing()) {
                            PrepaidCardDetailFragment.getLoadingDialog(PrepaidCardDetailFragment.this).show(PrepaidCardDetailFragment.this.getFragmentManager(), "prepaid_detail_usage_sso_progress_dialog");
                            PrepaidCardDetailFragment.getViewModel(PrepaidCardDetailFragment.this).requestSso();
                            return;
                        }
                        return;
                    // Passes the current card id, the home flag and the shown month to the card
                    // list dialog. A card picked there reaches startWithCard through
                    // onCardSelected.
                    case R.id.prepaid_card_name_area: {
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentCardId", PrepaidCardDetailFragment.getCurrentCardId(PrepaidCardDetailFragment.this));
                        bundle.putBoolean("prepaidCardDetailFromHome", PrepaidCardDetailFragment.isFromHome(PrepaidCardDetailFragment.this));
                        bundle.putString("transactionMonth", PrepaidCardDetailFragment.getTransactionMonth(PrepaidCardDetailFragment.this));
                        PrepaidCardListDialogFragment cardListDialog = PrepaidCardListDialogFragment.newInstance();
                        cardListDialog.setArguments(bundle);
                        cardListDialog.setListener(this::onCardSelected);
                        cardListDialog.show(PrepaidCardDetailFragment.this.getChildFragmentManager(), "prepaid-card-list-dialog");
                        VpassApplication.getInstance().logEvent("prepaid_card_detail_list");
                        return;
                    }
                    // Only the card list is fetched again here, and its result updates the amounts
                    // in onCardListLoaded.
                    case R.id.refresh_button:
                        PrepaidCardDetailFragment.applyLoadingState(PrepaidCardDetailFragment.this, true);
                        PrepaidCardDetailFragment.getViewModel(PrepaidCardDetailFragment.this).fetchCardList();
                        return;
                    default:
                        return;
                }
            }
        };
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void updateUi() {
        // Subscribes handleDetailError to a separate error stream from the one that
        // handleBalanceError observes.
        viewModel.getObservableErrorMessage().observe(this, this::handleDetailError);
    }

    /**
     * A null detail is ignored. The month subtitle is set before checking transactions, so it
     * still shows when a null or empty list puts the empty-state text in place of the rows.
     */
    public void bindDetail(PrepaidCardDetail prepaidCardDetail) {
        if (prepaidCardDetail != null) {
            subTitle.setText(prepaidCardDetail.getMonth());
            List<PrepaidCardTransaction> transactions = prepaidCardDetail.getTransactions();
            if (transactions == null || transactions.size() <= 0) {
                adapter.clearItems();
                message.setText(getString(R.string.prepaid_card_detail_empty));
                message.setVisibility(View.VISIBLE);
                return;
            }
            message.setVisibility(View.GONE);
            adapter.setItems(transactions);
        }
    }

    /**
     * Only the month sheet's tag is acted on, and dialogTag must not be null or equals throws.
     */
    @Override
    public void onItemSelected(String dialogTag, String title, int position) {
        if (dialogTag.equals("PrepaidCardDetailYearMonth")) {
            onYearMonthSelected(position);
        }
    }
}
