package com.tortazo.vpass.ui.home;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.Task;
import com.tortazo.vpass.CommonIntent;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.CommonPoint;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.shared_library.service.model.SbiSecAssetsError;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.card_change.CardChangeDialogFragment;
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.dialog.transparent.TidLinkInductionDialog;
import com.tortazo.vpass.ui.google_pay.GooglePayViewModel;
import com.tortazo.vpass.ui.google_pay.tutorial.GooglePayProvisioningTutorialActivity;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.main.MainViewModel;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

/**
 * ホーム画面
 */
public class HomeFragment extends BaseFragment
        implements ListDialogFragment.Listener,
        HomeWidgetUsefulMenuViewHolder.UsefulMenuItemClickListener,
        HomeWidgetConnectViewHolder.ConnectItemClickListener,
        LifecycleObserver,
        CardChangeDialogFragment.CardChangeTapListener, CommonIntent.IntentListener {
    @BindView
    public Button moveToHomeEditButton;

    @BindView
    public TextView pointAmount;

    @BindView
    public ImageView pointWarning;

    @BindView
    public NestedScrollView scrollView;

    @BindView
    public LinearLayout scrollViewChild;

    @BindView
    public LinearLayout tickerLayout;

    @BindView
    public Toolbar toolbar;

    @BindView
    public ConstraintLayout widgetActivateArea;

    @BindView
    public ConstraintLayout widgetCreditCardGroup;

    @BindView
    public ConstraintLayout widgetCreditCardTitleGroup;

    @BindView
    public LinearLayout widgetGooglePayInsurance;

    @BindView
    public RecyclerView widgetList;

    @BindView
    public ConstraintLayout widgetPoint;

    @BindView
    public ConstraintLayout widgetPointDetail;

    @BindView
    public ConstraintLayout widgetPointError;

    public boolean moneyTreeVisible;
    public SkeletonScreen activateAreaSkeleton;
    public HomeViewModel homeViewModel;
    public SkeletonScreen creditCardDetailSkeleton;
    public HomeAdapter homeAdapter;
    public Timer tickerTimer;
    public LoadingDialog loadingDialog;
    public SkeletonScreen creditCardSkeleton;
    public OperationCardChangeViewModel operationCardChangeViewModel;
    public GooglePayViewModel googlePayViewModel;
    public MainViewModel mainViewModel;
    public boolean homeLoaded;
    public SkeletonScreen pointSkeleton;
    public HomeTickerAdapter tickerAdapter;
    /**
     * Advanced by the timer task and wrapped back to 0 once it reaches tickerCount.
     */
    public int tickerPosition = 0;
    public int currentState = 1;
    public int tickerCount = 0;
    public boolean refreshRequested = false;
    public boolean articlePending = false;
    public boolean reloadPending = false;
    public int creditCardIndex = 0;
    public String lastErrorMessage = "";
    public boolean usefulMenuGuidePending = false;
    public boolean checkWidgetAddGuide = true;
    public String tidInductionDialogTag = "TidInductionDialog";
    public final ActivityResultLauncher<Intent> activityResultLauncher;

    public enum ErrorType {
        MesOnly,
        MesButton,
        MesButtonForHostTandem,
        MesButtonForTop,
        MesButtonForDirect,
        AlertMes,
        AlertMesButton
    }

    public enum MoneyTreeWidgetType {
        None,
        Error,
        SelectAccount,
        AddAccount,
        Close
    }

    public enum ContentWidgetType {
        None,
        Error,
        Close
    }

    public enum HomeCreditAreaType {
        Fpay,
        Other,
        Loading
    }

    /**
     * A selected card is shown once and then cleared, so later calls fall back to the current
     * card. The title group stays hidden while the credit card area is hidden or there is no
     * current card.
     */
    private void updateCreditCardTitle() {
        CreditCard card = homeViewModel.getSelectedCreditCard();
        if (homeViewModel.isCreditCardAreaShown() && homeViewModel.getCurrentCreditCard() != null) {
            widgetCreditCardTitleGroup.setVisibility(View.VISIBLE);
            if (homeViewModel.getSelectedCreditCard() != null) {
                showCreditCardTitle(card);
                homeViewModel.setSelectedCreditCard(null);
            } else {
                showCreditCardTitle(homeViewModel.getCurrentCreditCard());
            }
        } else {
            widgetCreditCardTitleGroup.setVisibility(View.GONE);
        }
    }

    /**
     * A failed review request is reported to the view model, and no review flow is launched.
     */
    private void onReviewInfoRequested(ReviewManager manager, Task task) {
        if (task.isSuccessful()) {
            ReviewInfo info = (ReviewInfo) task.getResult();
            HomeFragment fragment = this;
            manager.launchReviewFlow(getActivity(), info).addOnCompleteListener(task2 -> fragment.onReviewFlowCompleted(task2));
        } else {
            homeViewModel.onReviewRequestFailed();
        }
    }

    public static void setActivateAreaSkeleton(HomeFragment fragment, SkeletonScreen skeleton) {
        fragment.activateAreaSkeleton = skeleton;
    }

    /**
     * Active shows the active icon on a white ripple panel; inactive shows the inactive icon on a
     * green inactive panel. The connect widget is redrawn afterwards.
     */
    private void applyConnectSettingState(boolean active, HomeWidgetConnectViewHolder.OuterServiceWidgetData.Setting setting) {
        if (active) {
            setting.setActiveIconVisibility(View.VISIBLE);
            setting.setInactiveIconVisibility(View.INVISIBLE);
            setting.setActive(true);
            setting.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(),
                    com.tortazo.vpass.R.drawable.ripple_panel_white_radius5, null));
        } else {
            setting.setActiveIconVisibility(View.INVISIBLE);
            setting.setInactiveIconVisibility(View.VISIBLE);
            setting.setActive(false);
            setting.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(),
                    com.tortazo.vpass.R.drawable.panel_green_inactive_bg_radius5, null));
        }
        notifyWidgetChanged(HomeWidgetSetting.WidgetType.Connect);
    }

    public static void setReloadPending(HomeFragment fragment, boolean pending) {
        fragment.reloadPending = pending;
    }

    private void clearRefreshRequested() {
        refreshRequested = false;
    }

    private void showErrorMessage(String messageText, int requestCode) {
        ErrorMessage message = new ErrorMessage();
        message.setMessage(messageText);
        message.setButton(VpassApplication.getInstance().getString(com.tortazo.vpass.R.string.action_close), requestCode);
        ((MainActivity) getActivity()).showError(MainActivity.class.getSimpleName(), message);
    }

    /**
     * The skeleton is hidden once and the field is nulled, so the null check in
     * showActivateAreaIfNeeded skips this on later refreshes.
     */
    private void hideActivateAreaSkeleton() {
        activateAreaSkeleton.hide();
        activateAreaSkeleton = null;
        LiveData data = homeViewModel.isActivationNeeded();
        // While activation is needed, the fragment keeps observing the flag for its own lifecycle;
        // otherwise the activation widgets are hidden at once.
        if ((Boolean) data.getValue()) {
            HomeFragment fragment = this;
            data.observe(this, (Observer<Boolean>) b -> fragment.onActivationNeededChanged(b));
        } else {
            showActivationWidgets(false);
        }
    }

    private void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int screenHeight = getScreenHeight();
        int usefulMenuIndex = homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.UsefulMenu);
        if (usefulMenuIndex >= 0) {
            int[] location = new int[2];
            // Takes the widget's list index as its child position in widgetList.
            widgetList.getChildAt(usefulMenuIndex).getLocationInWindow(location);
            // 便利メニューの3/4が画面内に入ったか
            if (screenHeight - (location[1] + (int) (widgetList.getChildAt(usefulMenuIndex).getHeight() * 0.75)) >= 0) {
                // The menu counts as seen once its top plus three quarters of its height is on
                // screen. For example, screen 2000, top 1500 and height 600 give 1500 + 450 =
                // 1950, which passes. While the guide is pending, seeing the menu marks it shown
                // and turns off the widget-add check below.
                if (usefulMenuGuidePending) {
                    checkWidgetAddGuide = false;
                    homeViewModel.setUsefulMenuGuideShown(true);
                }
                updateUsefulMenuGuide(true, true, true);
            }
        }
        // The bottom is reached when the viewport bottom (scrollView height plus scrollY) passes
        // three quarters of the last child, measured from the content top. For example, height
        // 1800, scrollY 1000, content top 0, and a last child at 2400 with height 400 give 2800 >
        // 2700.
        if (hasWidgetAddGuide() && checkWidgetAddGuide) {
            ViewGroup scrollViewChild = this.scrollViewChild;
            View childAt = scrollViewChild.getChildAt(scrollViewChild.getChildCount() - 1);
            int lastChildThreshold = childAt.getTop() + (int) (childAt.getHeight() * 0.75);
            if (scrollView.getHeight() + scrollY > this.scrollViewChild.getTop() + lastChildThreshold) {
                homeViewModel.setBottomReached(true);
                updateWidgetAddGuide(true, true, true);
                onScrolledToBottom();
            }
        }
    }

    /**
     * The column content is reset to loading at index 0 before the load, and articlePending marks
     * that a column result is still awaited.
     */
    private void reloadColumnWidget(boolean force) {
        if (homeViewModel.hasColumnWidget()) {
            showColumnLoading(true);
        }
        HomeWidgetColumnViewHolder.ColumnWidgetData data = homeViewModel.getColumnWidgetData();
        if (data != null) {
            HomeWidgetColumnViewHolder.ColumnWidgetData.ContentData contentData = data.content;
            contentData.isLoading = true;
            contentData.index = 0;
        }
        updateColumnWidget(ContentWidgetType.None);
        articlePending = true;
        homeViewModel.loadColumns(force);
    }

    public static void callSetCreditAreaLoading(HomeFragment fragment, boolean loading) {
        fragment.setCreditAreaLoading(loading);
    }

    public static SkeletonScreen getCreditCardSkeleton(HomeFragment fragment) {
        return fragment.creditCardSkeleton;
    }

    /**
     * Matches DialogInterface.OnClickListener; any button only dismisses.
     */
    public static void dismissDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    public static void callOnCardSelected(HomeFragment fragment, int index) {
        fragment.onCardSelected(index);
    }

    private void startGooglePayTutorial(boolean isProvisioning) {
        Intent intent = new Intent(getActivity(), GooglePayProvisioningTutorialActivity.class);
        intent.putExtra("INTENT_KEY_IS_PROVISIONING", isProvisioning);
        startActivity(intent);
    }

    public static void callShowErrorMessage(HomeFragment fragment, String message, int requestCode) {
        fragment.showErrorMessage(message, requestCode);
    }

    private void handleGotoFpayTop() {
        Bundle arguments = getArguments();
        // The flag is removed before showing, so the same arguments open the Fpay top only once,
        // even if this runs again.
        if (arguments != null && arguments.getBoolean("goto_fpay_top", false)) {
            arguments.remove("goto_fpay_top");
            showFpayTop();
        }
    }

    /**
     * Falls back to a full refresh when the widget type is not in the list (index below 0).
     */
    private void notifyWidgetChanged(HomeWidgetSetting.WidgetType type) {
        int index = homeViewModel.indexOfWidget(type);
        if (index >= 0) {
            homeAdapter.notifyItemChanged(index);
        } else {
            homeAdapter.notifyDataSetChanged();
        }
        widgetList.setFocusable(false);
    }

    private void onCreditCardListComplete(Boolean result) {
        // A null value is ignored.
        if (result == null) {
            return;
        }

        homeViewModel.setErrorMessage("");
        loadingDialog.cancelLoading();
        List creditCardList = homeViewModel.getCreditCardList();
        homeViewModel.setCreditCardListLoaded(true);
        homeViewModel.setCreditCardIndex(creditCardIndex);

        // 先頭の操作中カードを探す
        CreditCard targetCard = null;
        // The first card flagged as the operation card wins; when there is none, the selected card
        // is set to null.
        for (Object item : creditCardList) {
            CreditCard card = (CreditCard) item;
            if (card.getOperationCard()) {
                targetCard = card;
                break;
            }
        }
        homeViewModel.setSelectedCreditCard(targetCard);
        reloadHome();
        // After a card list reload, the ticker is hidden, reset to its first position, and its
        // list is cleared.
        tickerLayout.setVisibility(View.GONE);
        currentState = 1;
        tickerPosition = 0;
        resetTicker();
        homeViewModel.clearTickers();
        homeViewModel.setCardChangeResult(null);
    }

    private void showMoneyTreeAddAccount() {
        setWidgetVisible(moneyTreeVisible, HomeWidgetSetting.WidgetType.MoneyTree);
        setMoneyTreeLoading(false);
        updateMoneyTreeWidget(MoneyTreeWidgetType.AddAccount);
    }

    /**
     * A null point means loading failed, so the point error is shown instead of the detail.
     */
    private void onPointLoaded(CommonPoint point) {
        if (point != null) {
            LoadingDialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.cancelLoading();
            }
            pointAmount.setText(point.getPointText());
            if (homeViewModel.isPointExpiring(point.getExpireDate(), point.getExpirePoint())) {
                pointWarning.setVisibility(View.VISIBLE);
            } else {
                pointWarning.setVisibility(View.INVISIBLE);
            }
            // Only the first display of a point object hides the skeleton and reveals the widget;
            // the displayed flag then skips this on later updates of the same object.
            if (!point.isDisplayed()) {
                SkeletonScreen screen = pointSkeleton;
                if (screen != null) {
                    screen.hide();
                }
                setPointWidgetReady(true);
                if (homeViewModel.isPointWidgetEnabled()) {
                    widgetPoint.setVisibility(View.VISIBLE);
                }
            }
            point.setDisplayed(true);
            if (homeViewModel.isPointWidgetEnabled()) {
                widgetPointError.setVisibility(View.GONE);
            }
            widgetPointDetail.setVisibility(View.VISIBLE);
            homeViewModel.setPointLoaded(true);
            updatePointWidget();
            onPointShown();
        } else {
            SkeletonScreen screen = pointSkeleton;
            if (screen != null) {
                screen.hide();
            }
            showPointError();
            homeViewModel.setPointLoaded(false);
            updatePointWidget();
        }
        // The toolbar refresh and the TID induction check run after both success and failure.
        refreshToolbar();
        if (shouldShowTidInduction()) {
            new TidLinkInductionDialog().show(getParentFragmentManager(), tidInductionDialogTag);
        }
    }

    /**
     * Returns true when the activation area replaces the credit card group. It is shown only for a
     * current card with activation status "0" while logged in, targeted, not skipped and not
     * completed; otherwise the credit card group is shown.
     */
    private boolean showActivateAreaIfNeeded() {
        if (homeViewModel.getCurrentCreditCard() != null && homeViewModel.getCurrentCreditCard().getActivationStatus().equals("0")
                && homeViewModel.isLoggedIn() && homeViewModel.isActivationTarget() && !homeViewModel.isActivationSkipped()
                && !homeViewModel.isActivationCompleted()) {
            SkeletonScreen screen = creditCardSkeleton;
            if (screen != null) {
                screen.hide();
            }
            SkeletonScreen detailScreen = creditCardDetailSkeleton;
            if (detailScreen != null) {
                detailScreen.hide();
            }
            if (activateAreaSkeleton != null) {
                hideActivateAreaSkeleton();
            }
            setActivateMode(true);
            // onActivateAreaShown fires only on the change from GONE, not on every refresh.
            if (widgetActivateArea.getVisibility() == View.GONE) {
                onActivateAreaShown();
            }
            widgetActivateArea.setVisibility(View.VISIBLE);
            widgetCreditCardGroup.setVisibility(View.GONE);
            return true;
        }
        widgetActivateArea.setVisibility(View.GONE);
        widgetCreditCardGroup.setVisibility(View.VISIBLE);
        return false;
    }

    public static void callReloadColumnWidget(HomeFragment fragment, boolean force) {
        fragment.reloadColumnWidget(force);
    }

    private void scrollToUsefulMenu() {
        int usefulMenuIndex = homeViewModel.indexOfWidget(HomeWidgetSetting.WidgetType.UsefulMenu);
        if (usefulMenuIndex >= 0) {
            int[] menuLocation = new int[2];
            widgetList.getChildAt(usefulMenuIndex).getLocationInWindow(menuLocation);
            int[] buttonLocation = new int[2];
            moveToHomeEditButton.getLocationInWindow(buttonLocation);
            // If the span from the menu top to the edit button bottom plus 24dp fits in the screen
            // minus 56dp and the toolbar, the page scrolls to its end; otherwise the menu is
            // brought just under the toolbar. For example, screen 2000px, toolbar 150px, and 56dp
            // at density 3 = 168px give 1682px available.
            int buttonBottom = (int) (buttonLocation[1] + Utils.dpToPx(24.0F, requireContext()) + moveToHomeEditButton.getHeight());
            int availableHeight = (int) (getScreenHeight() - Utils.dpToPx(56.0F, requireContext()) - toolbar.getHeight());
            if (buttonBottom - menuLocation[1] <= availableHeight) {
                // 末尾までスクロール
                int targetScrollY = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();
                // The maximum scroll is the content height minus the viewport height.
                ObjectAnimator.ofInt(scrollView, "scrollY", new int[]{targetScrollY}).setDuration(400L).start();
            } else {
                // 便利メニューをツールバー直下までスクロール
                int[] toolbarLocation = new int[2];
                toolbar.getLocationInWindow(toolbarLocation);
                // The current scroll plus the menu's window y, minus the toolbar's window y and
                // height, puts the menu top at the toolbar bottom.
                int targetScrollY = menuLocation[1] + scrollView.getScrollY() - toolbar.getHeight() - toolbarLocation[1];
                ObjectAnimator.ofInt(scrollView, "scrollY", new int[]{targetScrollY}).setDuration(400L).start();
            }
            // Clearing the request keeps the scroll from repeating.
            homeViewModel.setUsefulMenuScrollRequest("");
            homeViewModel.setUsefulMenuScrollItem("");
        }
    }

    private void onSbiSecAssetsError(SbiSecAssetsError e) {
        // Ignored when the error is null or already handled.
        if (e != null && !homeViewModel.isSbiSecErrorHandled()) {
            setSbiSecLoading(false);
            showSbiSecError(e);
        }
    }

    private void onEditStateChanged(Integer state) {
        // State 0 hides the edit button and restores the edit or home menu; any other state
        // refreshes both guides.
        if (state.intValue() == 0) {
            hideEditButton();
            if (isEditing()) {
                showEditMenu();
            } else {
                showHomeMenu();
            }
        } else {
            updateWidgetAddGuide(true, true, true);
            updateUsefulMenuGuide(true, true, true);
        }
    }

    /**
     * Starts the ticker rotation only when there is more than one ticker and no timer is already
     * running, so repeated calls never stack timers.
     */
    private void startTickerTimer() {
        if (tickerCount > 1 && tickerTimer == null) {
            resetTicker();
            // The timer thread is not a daemon; it keeps running until the timer is cancelled.
            tickerTimer = new Timer(false);
            TimerTask task = new TimerTask() {
                private void advanceTicker() {
                    HomeFragment fragment = HomeFragment.this;
                    // The position is advanced before updateTicker and wrapped only afterwards, so
                    // with tickerCount 3, updateTicker sees 1, 2, 3, then 1 again.
                    HomeFragment.setTickerPosition(fragment, HomeFragment.getTickerPosition(fragment) + 1);
                    HomeFragment.updateTicker(HomeFragment.this);
                    if (HomeFragment.getTickerPosition(HomeFragment.this) >= HomeFragment.getTickerCount(HomeFragment.this)) {
                        HomeFragment.setTickerPosition(HomeFragment.this, 0);
                    }
                }

                @Override
                public void run() {
                    // TimerTask runs on the timer's background thread, so each step is posted to
                    // the main looper, where views may be touched.
                    new Handler(Looper.getMainLooper()).post(() -> advanceTicker());
                }
            };
            // The first step comes after 5 seconds, then one every 5 seconds.
            tickerTimer.schedule(task, 5000L, 5000L);
        }
    }

    /**
     * Observes until the area leaves Loading, then removes all of this fragment's observers from
     * the data, so the payment notice and title update once.
     */
    private void onCreditAreaTypeChanged(MutableLiveData data, HomeCreditAreaType type) {
        if (type != HomeCreditAreaType.Loading) {
            data.removeObservers(this);
            if (isPaymentPending()) {
                showPaymentNotice();
            }
            updateCreditCardTitle();
        }
    }

    /**
     * Sets one masked flag on all five asset widgets, then redraws each widget type.
     */
    private void setAssetsMasked(boolean masked) {
        HomeWidgetMoneyTreeViewHolder.MoneyTreeWidgetData moneyTreeData = homeViewModel.galleRioWidgetData();
        HomeWidgetPrepaidViewHolder.PrepaidCardWidgetData prepaidData = homeViewModel.getPrepaidCardWidgetData();
        HomeWidgetDirectViewHolder.DirectWidgetData directData = homeViewModel.getDirectWidgetData();
        HomeWidgetSbiSecViewHolder.SbiSecWidgetData sbiSecData = homeViewModel.getSbiSecWidgetData();
        HomeWidgetMobitViewHolder.MobitWidgetData mobitData = homeViewModel.getMobitWidgetData();
        moneyTreeData.state.masked = masked;
        prepaidData.masked = masked;
        directData.state.masked = masked;
        sbiSecData.getState().setMasked(masked);
        mobitData.getState().setMasked(masked);
        notifyWidgetChanged(HomeWidgetSetting.WidgetType.Mobit);
        notifyWidgetChanged(HomeWidgetSetting.WidgetType.MoneyTree);
        notifyWidgetChanged(HomeWidgetSetting.WidgetType.PrepaidCard);
        notifyWidgetChanged(HomeWidgetSetting.WidgetType.SbiSec);
        notifyWidgetChanged(HomeWidgetSetting.WidgetType.SMBC);
    }

    public static void callUpdateDirectWidget(HomeFragment fragment, boolean loading) {
        fragment.updateDirectWidget(loading);
    }

    private Unit onErrorRetry(ErrorType type) {
        SkeletonScreen screen = creditCardSkeleton;
        if (screen != null) {
            screen.show();
        }
        setActivateMode(false);
        widgetGooglePayInsurance.setVisibility(View.GONE);
        // Only top and direct errors trigger a reload; other types only reset the card area.
        switch (type) {
            case MesButtonForTop:
                homeViewModel.retryTop();
                if (isPaymentPending()) {
                    homeViewModel.setPaymentReload(true);
                }
                break;
            case MesButtonForDirect:
                showSmbcWidget(true);
                homeViewModel.setDirectReload(true);
                break;
            default:
                break;
        }
        return null;
    }

    private void setCardName(TextView textView, CreditCard card, int maxTextSize) {
        // Autosize is turned off and the text is set to maxTextSize first; after the next layout,
        // uniform autosize from 1 to maxTextSize in steps of 1 (unit 2 is
        // TypedValue.COMPLEX_UNIT_SP) is turned on.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // レイアウト後に最大サイズまでの自動縮小を有効化
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 1, maxTextSize, 1, 2);
                // Removes itself, so autosize is configured only once.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, 0);
        textView.setTextSize(maxTextSize);
        String name = card.getCardName();
        // Masked names go through Utils.formatCardName.
        if (card.isNameMasked()) {
            textView.setText(Utils.formatCardName(name));
        } else {
            textView.setText(card.getCardName());
        }
    }

    private void showSmbcWidget(boolean show) {
        HomeViewModel viewModel = this.homeViewModel;
        HomeWidgetSetting.WidgetType type = HomeWidgetSetting.WidgetType.SMBC;
        HomeWidgetSetting setting = viewModel.getWidgetSetting(type);
        if (setting != null) {
            // Closed mirrors !show. The widget is only made visible when showing, and nothing
            // happens when there is no SMBC setting.
            setting.setClosed(!show);
            if (show) {
                setWidgetVisible(true, type);
            }
            notifyWidgetChanged(type);
        }
    }

    public static void callSendAnalytics(HomeFragment fragment, Map map, Bundle bundle, boolean first, boolean second) {
        fragment.sendAnalytics(map, bundle, first, second);
    }

    public static LoadingDialog getLoadingDialog(HomeFragment fragment) {
        return fragment.loadingDialog;
    }
}
