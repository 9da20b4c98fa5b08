/*
 * Shows a Mobit account's balance, usage limit, repayment and transaction history, behind shimmer
 * skeletons until data arrives. A view model scoped to the activity supplies balance, transactions
 * and errors through observed streams. Balance values are written straight into the top panel,
 * while transaction lists and error states are posted to the handler and fill a RecyclerView
 * inside a custom bottom sheet. The sheet's half-expanded ratio comes from the measured heights of
 * the toolbar, balance panel and menu, and a slide and state callback pair snaps the sheet between
 * collapsed, half-expanded and expanded. Pull-to-refresh sets refreshPending, which suppresses
 * layout passes until the next transaction list reopens the sheet half-way.
 */
package com.tortazo.vpass.ui.mobit.detail;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.MobitBalance;
import com.tortazo.vpass.shared_library.service.model.MobitDetail;
import com.tortazo.vpass.shared_library.service.model.MobitError;
import com.tortazo.vpass.shared_library.service.model.MobitTradeDisplayDto;
import com.tortazo.vpass.shared_library.service.model.MobitTransactions;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailBottomSheetBehavior;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobitAccountDetailFragment extends BaseFragment {
    /**
     * All bound views are null until ButterKnife.bind runs in onCreateView, and the methods below
     * read them freely, so they depend on being called after that.
     */
    @BindView(R.id.mobit_balance_area)
    public ConstraintLayout mobitBalanceLayout;
    @BindView(R.id.mobit_repayment_layout_area)
    public ConstraintLayout mobitRepaymentLayout;
    @BindView(R.id.bottom_sheet_title_space)
    public ConstraintLayout bottomSheetTitleSpace;
    @BindView(R.id.mobit_menu_area)
    public LinearLayout menuArea;
    @BindView(R.id.mobit_repayment_title)
    public TextView mobitRepaymentTitle;
    @BindView(R.id.mobit_repayment_amount)
    public TextView mobitRepaymentAmount;
    @BindView(R.id.mobit_available_amount)
    public TextView mobitAvailableAmount;
    @BindView(R.id.mobit_balance_amount)
    public TextView mobitBalanceAmount;
    @BindView(R.id.mobit_usage_limit_amount)
    public TextView mobitUsageLimitAmount;
    @BindView(R.id.mobit_account_increase)
    public LinearLayout mobitAccountIncrease;
    @BindView(R.id.available_amount_progressbar)
    public ProgressBar progressbar;
    @BindView(R.id.increase_graph_layout)
    public LinearLayout increaseGraphLayout;
    @BindView(R.id.mobit_account_increase_balloon)
    public ImageView balloon;
    @BindView(R.id.skeleton_balance_area)
    public View skeletonBalanceArea;
    @BindView(R.id.skeleton_bottom_area)
    public View skeletonBottomArea;
    @BindView(R.id.pull_refresh_layout)
    public SwipeRefreshLayout pullRefreshLayout;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.bottom_sheet)
    public LinearLayout bottomSheet;
    @BindView(R.id.shadow)
    public View bottomSheetShadow;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.detail_list)
    public RecyclerView detailList;
    @BindView(R.id.sheet_icon)
    public ImageView sheetIcon;
    @BindView(R.id.rootView)
    public ConstraintLayout mainContent;
    @BindView(R.id.separator)
    public View separator;

    /**
     * Created on the thread that constructs the fragment and used for the posted sheet layouts,
     * transaction lists and error states; onDestroyView clears its queue.
     */
    private final Handler handler = new Handler();
    /**
     * True from onCreate until the first forced fetch in onActivityCreated.
     */
    private boolean initialLoad = false;
    /**
     * Fraction of the parent taken by the half-expanded sheet, recomputed by applyLayout; onSlide
     * compares offsets against it.
     */
    private float halfExpandedRatio;
    private MobitAccountDetailViewModel viewModel;
    private MobitAccountDetailAdapter detailAdapter;
    private CreditCardDetailBottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * The state the sheet last settled in, as handled by onStateChanged; lastState below is
     * updated alongside it and is read by onSlide to know whether a drag began from expanded.
     */
    private int sheetState = CreditCardDetailBottomSheetBehavior.STATE_COLLAPSED;
    private int lastState = CreditCardDetailBottomSheetBehavior.STATE_COLLAPSED;
    /**
     * Offset seen by the previous onSlide call, so each call can tell whether the sheet is moving
     * up or down.
     */
    private float slideOffset = 0;
    /**
     * Set by pull-to-refresh and cleared when the next transaction list is shown; while it is set,
     * scheduleLayout does nothing.
     */
    private boolean refreshPending = false;
    /**
     * Kept in a field so applyLayout can detach it and later reattach it.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private SkeletonScreen balanceSkeleton;
    private SkeletonScreen bottomSkeleton;

    /**
     * Forwards every bound click to the debounced listener that initialize assigns.
     */
    @OnClick({R.id.sheet_icon, R.id.mobit_account_pay, R.id.mobit_account_repay, R.id.mobit_account_increase, R.id.increase_title, R.id.mobit_account_menu, R.id.back_button})
    public void onClicked(View view) {
        clickListener.onClick(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        pullRefreshLayout.setOnRefreshListener(refreshListener);
        pullRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimaryGreen));

        // Observers are removed from the fragment owner and re-added on the view lifecycle owner,
        // so a recreated view does not pile up extra observers and none outlive the view.
        viewModel.getBalance().removeObservers(this);
        viewModel.getBalance().observe(getViewLifecycleOwner(), this::onBalanceLoaded);
        viewModel.getTransactions().removeObservers(this);
        viewModel.getTransactions().observe(getViewLifecycleOwner(), this::onTransactionsReceived);
        viewModel.getError().removeObservers(this);
        viewModel.getError().observe(getViewLifecycleOwner(), this::onError);

        // initialLoad is set only in onCreate, so this forced fetch runs at most once per fragment
        // instance. While Mobit is not linked it stays true and the check repeats on the next view
        // creation.
        if (viewModel.isMobitLinked() && initialLoad) {
            viewModel.fetchDetails(true);
            initialLoad = false;
        }

        // The behavior has to exist before the pre-draw listener below uses it.
        setupBottomSheet();

        // Runs on the first draw pass after layout, when the root, toolbar and title space have
        // real heights. It removes itself first so later frames skip it, and returning true lets
        // that frame draw.
        bottomSheet.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                bottomSheet.getViewTreeObserver().removeOnPreDrawListener(this);
                bottomSheetBehavior.setFitToContents(false);
                adjustDetailListHeight();
                scheduleLayout(false);
                // Skeletons go up only after the measured layout and stay until showContent.
                showSkeletonScreens();
                return true;
            }
        });
    }

    /**
     * Leaves this page once the error dialog from showErrorDialog is dismissed.
     */
    private void onDialogDismissed(DialogInterface dialog) {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * The zero delay defers applyLayout to a later turn of the handler's queue rather than running
     * it inline. isExpanded is true only for calls from showTransactions.
     */
    private void scheduleLayout(boolean isExpanded) {
        if (refreshPending) return;
        handler.postDelayed(() -> applyLayout(isExpanded), 0L);
    }

    /**
     * Fills the bar so animateProgress can then run it down to the real share.
     */
    private void completeProgress() {
        progressbar.setProgress(100);
    }

    /**
     * Covers the balance panel and the sheet with shimmer placeholders and hides the real content.
     * It also makes the scroll view consume every touch, so the page cannot scroll while loading.
     */
    private void showSkeletonScreens() {
        balanceSkeleton = Skeleton.bind(skeletonBalanceArea)
                .load(R.layout.mobit_account_detail_skelton)
                .color(R.color.skeletonShimmer)
                .show();
        bottomSkeleton = Skeleton.bind(skeletonBottomArea)
                .load(R.layout.mobit_account_detail_skeleton_bottom_sheet)
                .color(R.color.skeletonShimmer)
                .show();
        skeletonBalanceArea.setVisibility(View.VISIBLE);
        skeletonBottomArea.setVisibility(View.VISIBLE);
        pullRefreshLayout.setVisibility(View.GONE);
        bottomSheet.setVisibility(View.GONE);
        bottomSheetShadow.setVisibility(View.GONE);
        scrollView.setOnTouchListener((v, event) -> {
            return blockTouch(v, event);
        });
    }

    /**
     * Reverses showSkeletonScreens. The null checks cover being called before the pre-draw pass
     * has created the skeletons.
     */
    private void showContent() {
        if (balanceSkeleton != null) {
            balanceSkeleton.hide();
        }
        if (bottomSkeleton != null) {
            bottomSkeleton.hide();
        }
        skeletonBalanceArea.setVisibility(View.GONE);
        skeletonBottomArea.setVisibility(View.GONE);
        pullRefreshLayout.setVisibility(View.VISIBLE);
        bottomSheet.setVisibility(View.VISIBLE);
        bottomSheetShadow.setVisibility(View.VISIBLE);
        scrollView.setOnTouchListener((v, event) -> {
            return allowTouch(v, event);
        });
    }

    /**
     * A null balance is ignored and leaves the refresh spinner running.
     */
    private void onBalanceLoaded(MobitBalance balance) {
        if (balance == null) {
            return;
        }
        pullRefreshLayout.setRefreshing(false);
        bindBalance(balance);
    }

    /**
     * Each figure falls back to "-" when its string is not numeric. The increase graph is hidden
     * when either the limit or the balance is non-numeric, and updateIncreaseGraph shows it only
     * when the available amount is numeric.
     */
    private void bindBalance(MobitBalance mobitBalance) {
        String availableAmt = mobitBalance.getAvailableAmt();
        if (Utils.isNumeric(availableAmt)) {
            mobitAvailableAmount.setText(Utils.formatAmount(availableAmt));
        } else {
            mobitAvailableAmount.setText("-");
        }

        String limitAmt = mobitBalance.getLimitAmt();
        int limit = 0;
        if (Utils.isNumeric(limitAmt)) {
            // The cast applies to the parsed value before the multiply, so the limit is cut to a
            // whole number and then scaled: "30" gives 300000, and so does "30.5".
            limit = (int) Double.parseDouble(limitAmt) * 10000;
            updateIncreaseGraph(limit, availableAmt);
            String limitString = Utils.formatInt(limit);
            mobitUsageLimitAmount.setText(limitString);
        } else {
            increaseGraphLayout.setVisibility(View.GONE);
            mobitUsageLimitAmount.setText("-");
        }

        if (Utils.isNumeric(mobitBalance.getBalance())) {
            mobitBalanceAmount.setText(Utils.formatAmount(mobitBalance.getBalance()));
        } else {
            increaseGraphLayout.setVisibility(View.GONE);
            mobitBalanceAmount.setText("-");
        }

        // The repayment row appears only with a valid yyyyMMdd pay day and a numeric current
        // amount. The date is reformatted into the yyyy年M月d日 pattern for the title.
        if (Utils.isValidDate(mobitBalance.getPayDay(), "yyyyMMdd")) {
            String day = Utils.convertDate(mobitBalance.getPayDay(), "yyyyMMdd", "yyyy年M月d日");
            String titleText = String.format(getString(R.string.format_mobit_repayment), day);
            mobitRepaymentTitle.setText(titleText);

            if (Utils.isNumeric(mobitBalance.getCurAmount())) {
                mobitRepaymentLayout.setVisibility(View.VISIBLE);
                mobitRepaymentAmount.setText(Utils.formatAmount(mobitBalance.getCurAmount()));
            } else {
                mobitRepaymentLayout.setVisibility(View.GONE);
            }
        } else {
            mobitRepaymentLayout.setVisibility(View.GONE);
        }

        // Only switches the balloon and the highlighted background on.
        if (viewModel.isIncreaseAmountEnabled()) {
            balloon.setVisibility(View.VISIBLE);
            Drawable drawable = VpassApplication.getInstance().getDrawable(R.drawable.panel_white_bg_radius8_with_mobit_green_line);
            mobitAccountIncrease.setBackground(drawable);
        }
    }

    /**
     * Shows the available amount as a percentage of the limit. Example: available "150000" with
     * limit 300000 gives 150000*100/300000 = 50, so the bar is first filled to 100 and then, 500
     * ms later, animated down to 50 over 500 ms.
     */
    private void updateIncreaseGraph(int limit, String availableAmt) {
        if (!Utils.isNumeric(availableAmt)) {
            increaseGraphLayout.setVisibility(View.GONE);
            return;
        } else {
            increaseGraphLayout.setVisibility(View.VISIBLE);
        }

        // limit is a whole multiple of 10000 here, so the first check catches a limit of 0 and
        // keeps the division below away from zero. A zero or empty available amount also leaves
        // the bar at 0 with no animation.
        if (limit < 10000 || Util.isEmptyString(availableAmt) || availableAmt.equals("0") || availableAmt.equals("0.0")) {
            progressbar.setProgress(0);
            return;
        }

        double amount = Double.parseDouble(availableAmt);
        int progress = (int) (amount * 100 / limit);
        // Both steps are posted to the main looper through new handlers, in order: fill to 100
        // now, animate to the target after 500 ms.
        new Handler(Looper.getMainLooper()).post(this::completeProgress);
        int finalProgress = progress;
        new Handler(Looper.getMainLooper()).postDelayed(() -> animateProgress(finalProgress), 500L);
    }

    /**
     * Animates the bar's progress property from its current value to the target.
     */
    private void animateProgress(int progress) {
        ObjectAnimator animation = ObjectAnimator.ofInt(progressbar, "progress", progress);
        animation.setDuration(500);
        animation.start();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The adapter starts with an empty list; populateDetailList and showError replace its
        // items later.
        View view = inflater.inflate(R.layout.mobit_account_detail_fragment, container, false);
        ButterKnife.bind(this, view);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        ArrayList<MobitDetail> dataSample = new ArrayList<>();
        detailAdapter = new MobitAccountDetailAdapter(dataSample);
        detailList.setLayoutManager(lm);
        detailList.setAdapter(detailAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A layout or list posted for this view must not run once the page has left.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialLoad = true;
        viewModel = ViewModelProviders.of(requireActivity()).get(MobitAccountDetailViewModel.class);
        // Stored once so the same listener is reattached each time a view is created.
        refreshListener = this::refresh;
    }

    @Override
    public void updateUi() {
        viewModel.getObservableErrorMessage().observe(this, this::onErrorMessage);
    }

    @Override
    public void refreshData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("from", "home_mobit_widget");
        params.put("status", viewModel.isIncreaseAmountEnabled() ? "mobit_increase_available" : "mobit_increase_unavailable");
        VpassApplication.getInstance().logEvent("mobit_account_detail", params);
    }

    @Override
    public void initialize() {
        BaseDialog baseActivityDialog = new BaseDialog();
        clickListener = new DebouncedOnClickListener() {

            @Override
            public void onDebouncedClick(View v) {
                int viewId = v.getId();
                // Cycles expanded to half-expanded, half-expanded to collapsed, and collapsed to
                // half-expanded; any other state, such as dragging or settling, is left alone.
                if (viewId == R.id.sheet_icon) {
                    if (bottomSheetBehavior != null) {
                        if (bottomSheetBehavior.getState() == CreditCardDetailBottomSheetBehavior.STATE_EXPANDED) {
                            bottomSheetBehavior.setState(CreditCardDetailBottomSheetBehavior.STATE_HALF_EXPANDED);
                        } else if (bottomSheetBehavior.getState() == CreditCardDetailBottomSheetBehavior.STATE_HALF_EXPANDED) {
                            bottomSheetBehavior.setState(CreditCardDetailBottomSheetBehavior.STATE_COLLAPSED);
                        } else if (bottomSheetBehavior.getState() == CreditCardDetailBottomSheetBehavior.STATE_COLLAPSED) {
                            bottomSheetBehavior.setState(CreditCardDetailBottomSheetBehavior.STATE_HALF_EXPANDED);
                        }
                    }
                    return;
                }

                if (viewId == R.id.mobit_account_pay) {
                    baseActivityDialog.setMessage(getString(R.string.dialog_mobit_web_site_confirm));
                    baseActivityDialog.setNegativeButton(getString(R.string.action_cancel), null);
                    baseActivityDialog.setPositiveButton(getString(R.string.dialog_mobit_web_site_confirm_ok_button),
                            (dialog, which) -> onPayConfirmed(baseActivityDialog, dialog, which));
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("page", "mobit_account_detail");
                    params.put("at", "mobit_payment");
                    VpassApplication.getInstance().logEvent("mobit_app_confirm", params);
                    baseActivityDialog.show(getFragmentManager(), "mobit_account_pay");
                    return;
                }

                if (viewId == R.id.mobit_account_repay) {
                    baseActivityDialog.setMessage(getString(R.string.dialog_mobit_web_site_confirm));
                    baseActivityDialog.setNegativeButton(getString(R.string.action_cancel), null);
                    baseActivityDialog.setPositiveButton(getString(R.string.dialog_mobit_web_site_confirm_ok_button),
                            (dialog, which) -> onRepayConfirmed(baseActivityDialog, dialog, which));
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("page", "mobit_account_detail");
                    params.put("at", "mobit_repayment");
                    VpassApplication.getInstance().logEvent("mobit_app_confirm", params);
                    baseActivityDialog.show(getFragmentManager(), "mobit_account_repay");
                    return;
                }

                // The panel and its title open the same dialog. When an increase is not available,
                // the dialog points to a web page instead, and the event is logged as
                // mobit_web_confirm rather than mobit_app_confirm.
                if (viewId == R.id.mobit_account_increase || viewId == R.id.increase_title) {
                    String eventName = "mobit_app_confirm";
                    if (viewModel.isIncreaseAmountEnabled()) {
                        baseActivityDialog.setMessage(getString(R.string.dialog_mobit_web_site_confirm));
                        baseActivityDialog.setNegativeButton(getString(R.string.action_cancel), null);
                        baseActivityDialog.setPositiveButton(getString(R.string.dialog_mobit_web_site_confirm_ok_button),
                                (dialog, which) -> onIncreaseConfirmed(baseActivityDialog, dialog, which));
                    } else {
                        baseActivityDialog.setMessage(getString(R.string.dialog_mobit_increase_error_web_site_confirm));
                        baseActivityDialog.setNegativeButton(getString(R.string.action_close), null);
                        baseActivityDialog.setPositiveButton(getString(R.string.dialog_mobit_increase_error_ok_button),
                                (dialog, which) -> onIncreaseErrorConfirmed(baseActivityDialog, dialog, which));
                        eventName = "mobit_web_confirm";
                    }
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("page", "mobit_account_detail");
                    params.put("at", "mobit_increase");
                    VpassApplication.getInstance().logEvent(eventName, params);
                    baseActivityDialog.show(getFragmentManager(), "mobit_account_increase");
                    return;
                }

                if (viewId == R.id.mobit_account_menu) {
                    baseActivityDialog.setMessage(getString(R.string.dialog_mobit_web_site_confirm));
                    baseActivityDialog.setNegativeButton(getString(R.string.action_cancel), null);
                    baseActivityDialog.setPositiveButton(getString(R.string.dialog_mobit_web_site_confirm_ok_button),
                            (dialog, which) -> onMenuConfirmed(baseActivityDialog, dialog, which));
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("page", "mobit_account_detail");
                    params.put("at", "mobit_menu");
                    VpassApplication.getInstance().logEvent("mobit_app_confirm", params);
                    baseActivityDialog.show(getFragmentManager(), "mobit_account_menu");
                    return;
                }

                if (viewId == R.id.back_button) {
                    requireActivity().getSupportFragmentManager().popBackStack();
                    return;
                }
            }

            // Each confirm handler dismisses the shared dialog, then passes the target URL, plus
            // the package name for app targets, to the hosting BaseActivity. requireActivity
            // throws if the fragment is detached.
            private void onPayConfirmed(BaseDialog baseActivityDialog, DialogInterface dialog, int which) {
                baseActivityDialog.dismiss();
                ((BaseActivity) requireActivity()).openAppStore(getString(R.string.mobit_account_pay_url), getString(R.string.mobit_app_package));
            }

            private void onRepayConfirmed(BaseDialog baseActivityDialog, DialogInterface dialog, int which) {
                baseActivityDialog.dismiss();
                ((BaseActivity) requireActivity()).openAppStore(getString(R.string.mobit_account_repay_url), getString(R.string.mobit_app_package));
            }

            private void onIncreaseConfirmed(BaseDialog baseActivityDialog, DialogInterface dialog, int which) {
                baseActivityDialog.dismiss();
                ((BaseActivity) requireActivity()).openAppStore(getString(R.string.mobit_increase_url), getString(R.string.mobit_app_package));
            }

            private void onIncreaseErrorConfirmed(BaseDialog baseActivityDialog, DialogInterface dialog, int which) {
                baseActivityDialog.dismiss();
                ((BaseActivity) requireActivity()).openExternalUrl(getString(R.string.mobit_increase_error_url));
            }

            private void onMenuConfirmed(BaseDialog baseActivityDialog, DialogInterface dialog, int which) {
                baseActivityDialog.dismiss();
                ((BaseActivity) requireActivity()).openAppStore(getString(R.string.mobit_account_menu_url), getString(R.string.mobit_app_package));
            }
        };
    }

    /**
     * Wraps a view-model error message into a code 7 MobitError carrying only the footer text,
     * then shows it inside the sheet like a code 3 error.
     */
    private void onErrorMessage(ErrorMessage errorMessage) {
        if (errorMessage == null) return;
        pullRefreshLayout.setRefreshing(false);
        showContent();
        showErrorState(new MobitError(7, errorMessage.getFooter()));
    }

    /**
     * Codes are routed this way: 3 shows the error inside the sheet; 4 opens a dialog that leaves
     * the page; 5 and 6 force a logout, with the server message or a fixed string, but only when
     * hosted by MainActivity. Any other code just stops the spinner and reveals the content.
     */
    private void onError(MobitError mobitError) {
        if (mobitError == null) {
            return;
        }
        pullRefreshLayout.setRefreshing(false);
        showContent();
        if (mobitError.getCode() == 3) {
            showErrorState(mobitError);
        } else if (mobitError.getCode() == 5) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) requireActivity()).showForceLogoutDialog(mobitError.getMessage());
            }
        } else if (mobitError.getCode() == 6) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) requireActivity()).showForceLogoutDialog(getString(R.string.error_force_logtout));
            }
        } else if (mobitError.getCode() == 4) {
            showErrorDialog(mobitError.getMessage());
        }
    }

    /**
     * Clears the figures at once, then posts showError so its height measurements run on a later
     * turn of the queue.
     */
    private void showErrorState(MobitError mobitError) {
        mobitAvailableAmount.setText("-");
        mobitBalanceAmount.setText("-");
        mobitUsageLimitAmount.setText("-");
        increaseGraphLayout.setVisibility(View.GONE);
        mobitRepaymentLayout.setVisibility(View.GONE);
        handler.post(() -> showError(mobitError));
    }

    private void showError(MobitError mobitError) {
        // Height given to the error item. Example: root 2000 px, toolbar 150, balance panel 500,
        // menu 200, title space 100 and 24 dp at 72 px leave 2000-150-500-200-100-72 = 978 px.
        int contentAreaHeight = mainContent.getHeight() - toolbar.getHeight() - mobitBalanceLayout.getHeight() - menuArea.getHeight() - bottomSheetTitleSpace.getHeight() - (int) Utils.dpToPx(24, getContext());
        List<MobitDetail> list = new ArrayList<>();
        MobitDetail errorMobitItem = new MobitDetail(MobitDetail.ViewType.ERROR, mobitError, contentAreaHeight);
        list.add(errorMobitItem);
        detailAdapter.replaceItems(list);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) detailList.getLayoutParams();
        lp.height = contentAreaHeight;
        detailList.setLayoutParams(lp);

        // With fit-to-contents on, the expanded sheet sits at the error item's height instead of
        // the half-expanded position.
        bottomSheetBehavior.setFitToContents(true);
        bottomSheetBehavior.setState(CreditCardDetailBottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Starts a forced fetch and marks the refresh, so layout passes wait and the next transaction
     * list reopens the sheet half-way.
     */
    private void refresh() {
        viewModel.fetchDetails(true);
        refreshPending = true;
    }

    /**
     * A null transactions object yields null, which the CollectionUtils empty check in
     * populateDetailList treats as empty.
     */
    private List<MobitTradeDisplayDto> getTradeList(MobitTransactions transactions) {
        return transactions == null ? null : transactions.getTradeDisplayDtoList();
    }

    /**
     * Posting defers list building to the handler, so onDestroyView can cancel it if the view goes
     * away first.
     */
    private void onTransactionsReceived(MobitTransactions mobitTransactions) {
        if (mobitTransactions == null) {
            return;
        }
        handler.post(() -> showTransactions(mobitTransactions));
    }

    /**
     * populateDetailList runs first and clears refreshPending, so the scheduleLayout call that
     * follows is not skipped after a pull-to-refresh.
     */
    private void showTransactions(MobitTransactions transactions) {
        populateDetailList(transactions);
        scheduleLayout(true);
        showContent();
    }

    /**
     * With no trades, the list is a single ZERO placeholder item. Otherwise each trade becomes a
     * row unless its repayment or trade type is an empty string, its amount is not numeric once
     * commas are removed, or its business day is not a valid yyyyMMdd date. If every trade is
     * skipped, the adapter receives an empty list.
     */
    private void populateDetailList(MobitTransactions transactions) {
        detailList.setVisibility(View.VISIBLE);
        if (CollectionUtils.isEmpty(getTradeList(transactions))) {
            List<MobitDetail> list = new ArrayList<>();
            MobitDetail emptyTradeItem = new MobitDetail(MobitDetail.ViewType.ZERO);
            list.add(emptyTradeItem);
            detailAdapter.replaceItems(list);
        } else {
            List<MobitTradeDisplayDto> mobitTradeDisplayDtoList = getTradeList(transactions);

            List<MobitDetail> list = new ArrayList<>();
            for (MobitTradeDisplayDto dto : mobitTradeDisplayDtoList) {
                // The two type checks reject only empty strings; a null type still reaches
                // MobitDetail.
                if ("".equals(dto.getTradeMethodLoanRepaymentType())
                        || "".equals(dto.getTradeMethodTradeType())
                        || !isValidAmount(dto.getTradeAmount())
                        || !Utils.isValidDate(dto.getBusinessDay(), "yyyyMMdd")) {
                    continue;
                }

                MobitDetail item = new MobitDetail(
                        dto.getTradeMethodLoanRepaymentType(),
                        dto.getTradeMethodTradeType(),
                        dto.getTradeAmount(),
                        dto.getBusinessDay());
                list.add(item);
            }
            detailAdapter.replaceItems(list);
        }
        // After a pull-to-refresh, the new list reopens the sheet half-way.
        if (refreshPending) {
            bottomSheetBehavior.setState(CreditCardDetailBottomSheetBehavior.STATE_HALF_EXPANDED);
            refreshPending = false;
        }
    }

    /**
     * Commas are stripped before the numeric check, so "1,234" counts as valid; null is invalid.
     */
    private boolean isValidAmount(String tradeAmount) {
        if (tradeAmount == null) {
            return false;
        }
        tradeAmount = tradeAmount.replace(",", "");
        return Utils.isNumeric(tradeAmount);
    }

    private void setupBottomSheet() {
        // The cast requires the layout to attach CreditCardDetailBottomSheetBehavior to
        // bottomSheet; a plain BottomSheetBehavior would throw ClassCastException here.
        bottomSheetBehavior = (CreditCardDetailBottomSheetBehavior) BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.initGestureDetector(requireActivity().getApplicationContext());
        bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // While the behavior reports a fling, this call returns early, so neither snapping
                // nor the stored offset changes and onStateChanged handles the outcome.
                if (bottomSheetBehavior.getFlingUp() || bottomSheetBehavior.getFlingDown()) {
                    return;
                }
                // Above the half-expanded ratio, fit-to-contents is on while moving up or holding
                // still and off while moving down; below the ratio, only upward movement turns it
                // off.
                if (slideOffset > halfExpandedRatio) {
                    bottomSheetBehavior.setFitToContents(slideOffset >= MobitAccountDetailFragment.this.slideOffset);
                } else if (slideOffset > MobitAccountDetailFragment.this.slideOffset) {
                    bottomSheetBehavior.setFitToContents(false);
                }

                // After a release that began from expanded, the sheet snaps to half-expanded when
                // it is heading back down toward that point, or still short of it and moving up.
                // Example with ratio 0.5: a previous offset of 0.8 and a current one of 0.7 counts
                // as returning; a previous 0.2 and a current 0.3 counts as aboveThreshold.
                boolean dragEnded = bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_DRAGGING;
                boolean fromExpanded = lastState == CreditCardDetailBottomSheetBehavior.STATE_EXPANDED;
                boolean lowRatio = MobitAccountDetailFragment.this.slideOffset <= 1;

                if (dragEnded && fromExpanded && lowRatio) {
                    boolean returning = slideOffset < MobitAccountDetailFragment.this.slideOffset && slideOffset > halfExpandedRatio;
                    boolean aboveThreshold = slideOffset > MobitAccountDetailFragment.this.slideOffset && slideOffset < halfExpandedRatio;

                    if (returning || aboveThreshold) {
                        bottomSheetBehavior.setState(CreditCardDetailBottomSheetBehavior.STATE_HALF_EXPANDED);
                    }
                }

                // Once the drag has ended, any offset above 1 pins the sheet to expanded with
                // fit-to-contents on.
                if (dragEnded && slideOffset > 1) {
                    bottomSheetBehavior.setFitToContents(true);
                    bottomSheetBehavior.setState(CreditCardDetailBottomSheetBehavior.STATE_EXPANDED);
                }

                // Stored only after all comparisons, so they see the previous offset.
                MobitAccountDetailFragment.this.slideOffset = slideOffset;
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A settling sheet is redirected according to the fling the behavior detected
                int tempState = newState;
                if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    // Example: a collapsed sheet with a downward fling is sent to half-expanded,
                    // and a half-expanded sheet with an upward fling is sent to collapsed. A
                    // settle with no matching fling only clears leftover fling flags.
                    if (sheetState == CreditCardDetailBottomSheetBehavior.STATE_COLLAPSED && bottomSheetBehavior.getFlingDown()) {
                        tempState = CreditCardDetailBottomSheetBehavior.STATE_HALF_EXPANDED;
                    } else if (sheetState == CreditCardDetailBottomSheetBehavior.STATE_HALF_EXPANDED && bottomSheetBehavior.getFlingUp()) {
                        tempState = CreditCardDetailBottomSheetBehavior.STATE_COLLAPSED;
                    }
                    if (tempState != BottomSheetBehavior.STATE_SETTLING) {
                        bottomSheetBehavior.setState(tempState);
                    } else if (bottomSheetBehavior.getFlingUp() || bottomSheetBehavior.getFlingDown()) {
                        bottomSheetBehavior.setFlingUp(false);
                        bottomSheetBehavior.setFlingDown(false);
                    }
                }
                // Collapsed and expanded both turn fit-to-contents on, and every settled state
                // resets the scroll view to the top; only the collapsed sheet shows the up arrow.
                if (tempState == CreditCardDetailBottomSheetBehavior.STATE_COLLAPSED) {
                    sheetState = CreditCardDetailBottomSheetBehavior.STATE_COLLAPSED;
                    sheetIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_icon_sheet_up));
                    MobitAccountDetailFragment.this.bottomSheetBehavior.setFitToContents(true);
                    lastState = tempState;
                    scrollView.scrollTo(0, 0);
                } else if (tempState == CreditCardDetailBottomSheetBehavior.STATE_EXPANDED) {
                    sheetState = CreditCardDetailBottomSheetBehavior.STATE_EXPANDED;
                    sheetIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_icon_sheet_down));
                    MobitAccountDetailFragment.this.bottomSheetBehavior.setFitToContents(true);
                    lastState = tempState;
                    scrollView.scrollTo(0, 0);
                } else if (tempState == CreditCardDetailBottomSheetBehavior.STATE_HALF_EXPANDED) {
                    // Reaching half-expanded from collapsed during an upward fling is overridden
                    // back to collapsed, and the early return leaves sheetState and lastState
                    // unchanged.
                    if (sheetState == CreditCardDetailBottomSheetBehavior.STATE_COLLAPSED) {
                        if (bottomSheetBehavior.getFlingUp()) {
                            bottomSheetBehavior.setState(CreditCardDetailBottomSheetBehavior.STATE_COLLAPSED);
                            return;
                        }
                    }
                    sheetState = CreditCardDetailBottomSheetBehavior.STATE_HALF_EXPANDED;
                    sheetIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_icon_sheet_down));
                    scrollView.scrollTo(0, 0);
                    lastState = tempState;
                }
            }
        };

        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
        // Starts half-expanded; the ratio itself is set later by applyLayout.
        MobitAccountDetailFragment.this.bottomSheetBehavior.setState(CreditCardDetailBottomSheetBehavior.STATE_HALF_EXPANDED);
    }

    /**
     * Returning true consumes every touch, so the scroll view cannot scroll while the skeletons
     * are shown.
     */
    private boolean blockTouch(View v, MotionEvent e) {
        return true;
    }

    /**
     * Returning false lets the scroll view handle touches normally.
     */
    private boolean allowTouch(View v, MotionEvent e) {
        return false;
    }

    private void applyLayout(boolean isExpanded) {
        // Example ratio: root 2000 px, toolbar 150, balance panel 600, 20 dp at 60 px and menu 190
        // give 1 - 1000/2000 = 0.5.
        int contentAreaHeight = mainContent.getHeight();
        float toolbarHeight = toolbar.getHeight();
        // The panel is measured as bindBalance left it: its last layout ran before the repayment
        // row was shown, while the page was hidden behind the skeletons.
        mobitBalanceLayout.measure(View.MeasureSpec.makeMeasureSpec(mobitBalanceLayout.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        float standardOverviewHeight = mobitBalanceLayout.getMeasuredHeight();
        float menuHeight = menuArea.getHeight();

        // Share of the screen left below the toolbar, balance panel and menu
        float screenSpaceRemaining = 1 - (toolbarHeight + standardOverviewHeight + Utils.dpToPx(20.0f, getContext()) + menuHeight) / contentAreaHeight;
        bottomSheetBehavior.setFitToContents(false);

        if (isExpanded) {
            halfExpandedRatio = screenSpaceRemaining;
            // A root height of 0 makes the division infinite and the ratio negative infinity; the
            // behavior then keeps its previous ratio, while the field still holds the infinite
            // value.
            if (halfExpandedRatio != Float.NEGATIVE_INFINITY) {
                bottomSheetBehavior.setHalfExpandedRatio(halfExpandedRatio);
            }
            // When new transactions arrive while the sheet is half-expanded, the sheet is
            // collapsed. The regular callback is swapped for a temporary one that does nothing
            // until the collapse lands, so onSlide cannot snap it back and onStateChanged cannot
            // redirect it.
            if (bottomSheetBehavior.getState() == CreditCardDetailBottomSheetBehavior.STATE_HALF_EXPANDED) {
                bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback);
                bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        // Once collapsed, the regular sheet callback takes over again
                        if (newState == CreditCardDetailBottomSheetBehavior.STATE_COLLAPSED) {
                            bottomSheetBehavior.removeBottomSheetCallback(this);
                            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                    }
                });
                bottomSheetBehavior.setState(CreditCardDetailBottomSheetBehavior.STATE_COLLAPSED);
            }
        } else {
            halfExpandedRatio = screenSpaceRemaining;
            if (halfExpandedRatio != Float.NEGATIVE_INFINITY) {
                bottomSheetBehavior.setHalfExpandedRatio(halfExpandedRatio);
            }
        }
        // The collapsed sheet keeps a 60 dp peek showing.
        bottomSheetBehavior.setPeekHeight((int) Utils.dpToPx(60.0f, getContext()));
    }

    /**
     * Sizes the list to the root height minus the toolbar, the sheet title space and 10 dp.
     * Example at density 3: 2000-150-100-30 = 1720 px.
     */
    private void adjustDetailListHeight() {
        int mainHeight = mainContent.getHeight();
        int toolbarHeight = toolbar.getHeight();
        int sheetSpacing = bottomSheetTitleSpace.getHeight();
        int contentPadding = (int) Utils.dpToPx(10f, getContext());
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) detailList.getLayoutParams();
        lp.height = mainHeight - toolbarHeight - sheetSpacing - contentPadding;
        detailList.setLayoutParams(lp);
    }

    /**
     * The dialog's summary is the go-home string with error code 0, and its footer is the server
     * message. Dismissing it pops this fragment off the back stack. The host activity is cast to
     * BaseActivity without a check.
     */
    private void showErrorDialog(String message) {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        ErrorMessage error = new ErrorMessage();
        error.setFooter(message);
        error.setSummaryWithErrorCode(getString(R.string.dialog_mobit_error_to_home), 0);
        baseActivity.showErrorWithListener(getClass().getSimpleName(), error,
                (dialog) -> {
                    onDialogDismissed(dialog);
                });
    }

    /**
     * Package-level accessors for the sheet's behavior and callback; both are null until
     * setupBottomSheet has run.
     */
    static BottomSheetBehavior<View> getBottomSheetBehavior(MobitAccountDetailFragment fragment) {
        return fragment.bottomSheetBehavior;
    }

    static BottomSheetBehavior.BottomSheetCallback getBottomSheetCallback(MobitAccountDetailFragment fragment) {
        return fragment.bottomSheetCallback;
    }
}
