package com.tortazo.vpass.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.gallerio.MoneytreeLink;
import com.gallerio.MoneytreeLinkExtensions;
import com.tortazo.vpass.CommonIntent;
import com.tortazo.vpass.CommonIntentViewModel;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.push_message.VpassFireMessagingService;
import com.tortazo.vpass.shared_library.common.ConstantValues;
import com.tortazo.vpass.shared_library.service.model.HomeWidgetSetting;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.card_change.CardChangeDialogFragment;
import com.tortazo.vpass.ui.common.OperationCardChangeViewModel;
import com.tortazo.vpass.ui.debit_card.list.DebitCardListViewModel;
import com.tortazo.vpass.ui.dialog.ListDialogFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.dialog.transparent.FaIdRegistrationInductionDialog;
import com.tortazo.vpass.ui.dialog.transparent.FaLinkBankAccountHomeDialog;
import com.tortazo.vpass.ui.dialog.transparent.TransparentDialogInterface;
import com.tortazo.vpass.ui.fa.CommonRegistrationActivity;
import com.tortazo.vpass.ui.google_pay.GooglePayViewModel;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.main.MainViewModel;
import com.tortazo.vpass.ui.menu.fa.link_bank_account.FaLinkBankAccountActivity;
import com.tortazo.vpass.ui.menu.fa.registration.FaRegistrationIdPwActivity;
import com.tortazo.vpass.ui.mobit.detail.MobitAccountDetailViewModel;
import com.tortazo.vpass.ui.pfm.PFMTutorialViewModel;
import com.tortazo.vpass.ui.sbi_sec.SbiSecAssetsViewModel;
import com.tortazo.vpass.ui.webview.vt_barcode.VtBarcodeViewModel;

/**
 * Home screen fragment: builds the widget list, wires every home LiveData to its handler, and
 * opens the FA induction dialogs. Most state is public and many flags are static, so they outlive
 * a single fragment instance.
 */
public class HomeFragment extends BaseFragment implements ListDialogFragment.Listener,
    HomeWidgetUsefulMenuViewHolder.UsefulMenuItemClickListener,
    HomeWidgetConnectViewHolder.ConnectItemClickListener,
    LifecycleObserver,
    CardChangeDialogFragment.CardChangeTapListener,
    CommonIntent.IntentListener {


    @BindView
    public ImageView amountToggleView;
    @BindView
    public LottieAnimationView notification;
    @BindView
    public ImageView notificationBadge;

    @BindView
    public ConstraintLayout widgetCreditCardArea;

    @BindView
    public ConstraintLayout widgetCreditCardTitleGroup;

    @BindView
    public RecyclerView widgetList;
    public boolean hasCreditCardLoaded;
    public DebitCardListViewModel debitCardListViewModel;
    public HomeViewModel homeViewModel;
    public SkeletonScreen cardSkeletonScreen;
    public boolean isFaIdRegistered;

    public CommonIntentViewModel commonIntentViewModel;

    public FaIdRegistrationInductionDialog faIdDialog;

    public VtBarcodeViewModel vtBarcodeViewModel;
    public boolean sbiSecVisible;

    public SbiSecAssetsViewModel sbiSecAssetsViewModel;

    public PFMTutorialViewModel pfmTutorialViewModel;

    /**
     * Chooses how an error is presented. This method passes AlertMes to showCreditCardError when
     * credit is unavailable.
     */
    public enum ErrorType {
        MesOnly,
        MesButton,
        MesButtonForHostTandem,
        MesButtonForTop,
        MesButtonForDirect,
        AlertMes,
        AlertMesButton
    }

    public HomeAdapter homeAdapter;

    public FaLinkBankAccountHomeDialog faLinkBankAccountDialog;

    /**
     * Static, so the value is shared by every HomeFragment in the process and survives view and
     * fragment recreation. It gates the first-load work in onActivityCreated.
     */
    public static boolean isInitialLoad = true;

    public static boolean isFirstSessionFlag;

    public boolean isLoginRequired;

    public LoadingDialog loadingDialog;

    public SkeletonScreen creditCardSkeleton;

    public OperationCardChangeViewModel operationCardChangeViewModel;

    public static boolean isCardLoading;

    /**
     * Card status codes: 0 is gone and 1 is visible.
     */
    public int CARD_STATUS_GONE = 0;
    public int CARD_STATUS_VISIBLE = 1;

    public float scrollOffset = 0.0F;

    public boolean isDataBound = false;

    public boolean articlePending = false;

    public boolean isTickerUpdated = false;

    public boolean isCreditCardSelected = false;

    public boolean isRefreshing = false;

    public boolean hasShownDialog = false;

    public boolean creditCardAvailable = true;

    /**
     * Fragment manager tag used to find the TID induction dialog.
     */
    public String tidInductionDialogTag = "TidInductionDialog";

    public ActivityResultLauncher<Intent> activityResultLauncher;

    public GooglePayViewModel googlePayViewModel;

    public MainViewModel mainViewModel;
    public boolean bankAccountVisible;

    public HomeTickerAdapter tickerAdapter;


    /**
     * Sets up view models, skeletons, the adapter and observers, then decides each widget's
     * visibility. It runs again on every activity re-creation, which is why most observers are
     * removed before they are re-added.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A non-null view model means this instance already ran once, so binding state is reset
        // and data binds again to the new views.
        if (homeViewModel != null) {
            isDataBound = false;
        }

        /* view model. */
        homeViewModel = ViewModelProviders.of(HomeFragment.this).get(HomeViewModel.class);
        // Scoped to the activity through NewInstanceFactory, so this instance is shared with other
        // fragments in the same activity.
        mainViewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.NewInstanceFactory()).get(MainViewModel.class);
        // Created with new rather than a provider, so each call gives a fresh instance that is not
        // kept across configuration changes.
        pfmTutorialViewModel = new PFMTutorialViewModel();

        // Activity-scoped, so asset and error state are shared with other screens of the activity.
        sbiSecAssetsViewModel = ViewModelProviders.of(requireActivity()).get(SbiSecAssetsViewModel.class);
        debitCardListViewModel = ViewModelProviders.of(HomeFragment.this).get(DebitCardListViewModel.class);
        googlePayViewModel = new GooglePayViewModel();
        /*vt Barcode view model*/
        vtBarcodeViewModel = ViewModelProviders.of(HomeFragment.this).get(VtBarcodeViewModel.class);

        operationCardChangeViewModel = ViewModelProviders.of(this).get(OperationCardChangeViewModel.class);

        commonIntentViewModel = ViewModelProviders.of(HomeFragment.this).get(CommonIntentViewModel.class);

        // Both checks write isCreditCardSelected, so the Moneytree check decides the final value.
        // loadHomeData may run once per true check.
        isCreditCardSelected = homeViewModel.isAdobeTargetEnabled();
        if (homeViewModel.isAdobeTargetEnabled()){
            homeViewModel.loadHomeData();
        }

        isCreditCardSelected = homeViewModel.isMoneytreeAvailable();
        if (homeViewModel.isMoneytreeAvailable()){
            homeViewModel.loadHomeData();
        }


        // The skeleton is shown and the widgets are hidden before the cache check, so the first
        // frame never shows empty widgets.
        creditCardSkeleton = Skeleton.bind(widgetCreditCardArea)
                .load(R.layout.home_fragment_skeleton_credit_card)
                .color(R.color.skeletonShimmer)
                .show();

        updateWidgetVisibility(false); // switch visibility with skeleton.

        // Created once per fragment instance and reused on later calls.
        if (loadingDialog == null){ // first time
            loadingDialog = LoadingDialog.newInstance("Loading");
        }

        // With cached data, both skeletons are dropped at once. cardSkeletonScreen is only created
        // further down under isInitialLoad, so it may still be null here.
        if (homeViewModel.hasCachedData()){ // already loaded.
            if (creditCardSkeleton != null){
                creditCardSkeleton.hide();
            }
            if (cardSkeletonScreen != null) {
                cardSkeletonScreen.hide();
            }
            updateWidgetVisibility(true); // this would show all widgets.
        }

        VpassFireMessagingService.getNewPushEvent().observe(this, this::handlePushMessage);

        // setup view.
        homeAdapter = new HomeAdapter(HomeFragment.this);
        // Settings are set before items so the adapter knows each widget's visibility when it
        // first binds.
        homeAdapter.setWidgetSettings(homeViewModel.getWidgetSettingList());
        homeAdapter.setItems(homeViewModel.getHomeItems());
        homeAdapter.setClickListener(this::onViewClicked);
        widgetList.setAdapter(homeAdapter);
        widgetList.setFocusable(false);

        //setup handlers
        ((MainActivity) getActivity()).commonIntent.initialize(HomeFragment.this);

        commonIntentViewModel.loadUsefulMenuCategories();

        // handle login status and push receive.
        homeViewModel.getLoginStatusLiveData().removeObservers(HomeFragment.this);
        // The value is consumed and reset to null at the end of the handler, so a re-observe does
        // not replay it. The null guard skips that reset emission.
        homeViewModel.getLoginStatusLiveData().observe(HomeFragment.this, isNotificationVisible -> {
            if (isNotificationVisible == null)
                return;

            // A newly received push forces inner loading even when the view model does not ask for
            // the notification.
            if (isNotificationVisible || VpassFireMessagingService.newPushReceived) {
                setInnerLoading(HomeFragment.this, true);
            } else {
                if (getHomeViewModel(HomeFragment.this).isLoadingAllowed()) {
                    setInnerLoading(HomeFragment.this, false);
                } else {
                    // Progress 1f holds the Lottie animation on its last frame, with the badge
                    // hidden.
                    notification.setProgress(1f);
                    notification.乎__3();
                    notificationBadge.setVisibility(View.INVISIBLE);
                }
            }
            getHomeViewModel(HomeFragment.this).getLoginStatusLiveData().setValue(null);


        });

        // First-load-only work: full refresh, card image skeleton, session setup and one-shot
        // observers.
        if (isInitialLoad) {
            // setup loaders
            homeViewModel.refreshAll();

            cardSkeletonScreen = Skeleton.bind(widgetCreditCardTitleGroup)
                    .load(R.layout.home_fragment_skeleton_credit_card_image)
                    .color(R.color.skeletonShimmer)
                    .show();
            isCardLoading = false;

            isFirstSessionFlag = true;
            homeViewModel.setDebitEnabled(true);
            homeViewModel.setCreditEnabled(true);
            // The session flag is keyed by the class simple name, so the process lifecycle
            // observer is added once per session, not once per fragment instance.
            if (!VpassApplication.getInstance().hasSessionFlag(HomeFragment.class.getSimpleName())) {
                VpassApplication.getInstance().setSessionFlag(HomeFragment.class.getSimpleName(), Boolean.TRUE);
                ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            }

            homeViewModel.getFaLiveData().observe(HomeFragment.this, this::handleEmergencyDialog);
            homeViewModel.loadHomeData();

            homeViewModel.getAdobeLiveData().observe(HomeFragment.this, this::applyWidgetResult);
        }

        // When credit is available, debit loading is cleared before reloadWidgets and the credit
        // observers are attached. Otherwise the top card is disabled and a maintenance alert is
        // shown.
        if (homeViewModel.isCreditAvailable()) {
            homeViewModel.getDebitLoadingLiveData().setValue(Boolean.FALSE);
            homeViewModel.reloadWidgets();

            // handle credit data
            homeViewModel.getCreditCardLiveData().removeObservers(HomeFragment.this);
            homeViewModel.getCreditCardLiveData().observe(HomeFragment.this, this::bindTopCard);
            homeViewModel.getErrorLiveData().observe(HomeFragment.this, this::showDirectError);
            homeViewModel.getMessageText().observe(HomeFragment.this, this::showErrorMessage);
            homeViewModel.getCardLiveData().observe(getViewLifecycleOwner(), this::onCardDataChanged);
            homeViewModel.getMessageLiveData().observe(HomeFragment.this, this::showTopError);

            homeViewModel.getNoticeLiveData().observe(HomeFragment.this, this::showAlertError);
            homeViewModel.getMessageBannerLiveData().observe(HomeFragment.this, this::showButtonError);
            homeViewModel.getBannerLiveData().observe(getViewLifecycleOwner(), this::showErrorMessage2);

            homeViewModel.getFpayCardLiveData().observe(getViewLifecycleOwner(), this::onFpayDebitResult);

            homeViewModel.getShowErrorLiveData().observe(HomeFragment.this, this::showAlertMessage);


            homeViewModel.getTransactionLiveData().observe(getViewLifecycleOwner(), this::updateDebitAmount);

        } else {
            homeViewModel.setTopCardEnabled(false);
            // Passing false asks isFpayEligible for the non-bank variant of the check.
            creditCardAvailable = homeViewModel.isFpayEligible(false);
            showCreditCardError(getString(R.string.o_home__credit_payment_maintenance__desc), ErrorType.AlertMes, false);
        }

        //Points Revolving Credit start
        homeViewModel.getPointLiveData().observe(HomeFragment.this, this::onPointChanged);
        // Each remove-then-observe pair keeps repeated onActivityCreated calls from stacking
        // duplicate observers on the same LiveData.
        homeViewModel.getRevolvingLiveData().removeObservers(this);
        homeViewModel.getRevolvingLiveData().observe(HomeFragment.this, this::updatePointDisplay);
        homeViewModel.getAlertLiveData().removeObservers(this);
        homeViewModel.getAlertLiveData().observe(HomeFragment.this, this::showPointError);

        //Points Revolving Credit end
        vtBarcodeViewModel.getUrlInfo().removeObservers(this);
        vtBarcodeViewModel.getUrlInfo().observe(getViewLifecycleOwner(), (vtBarcodeUrlInfo) -> {
            openVtBarcode(vtBarcodeUrlInfo);
        });
        vtBarcodeViewModel.getObservableErrorMessage().removeObservers(this);
        vtBarcodeViewModel.getObservableErrorMessage().observe(getViewLifecycleOwner(), (errorMessage -> {
            showVtBarcodeError(errorMessage);
        }));

        homeViewModel.getPrepaidLiveData().removeObservers(this);
        homeViewModel.getPrepaidLiveData().observe(getViewLifecycleOwner(), this::updateGooglePayVisibility);
        // The debit-loading step handler is attached only when FA debit is ready.
        if (homeViewModel.isFaDebitReady()) {
            homeViewModel.getDebitLoadingLiveData().removeObservers(getViewLifecycleOwner());
            homeViewModel.getDebitLoadingLiveData().observe(getViewLifecycleOwner(), this::handleNextStep);
        }


        mainViewModel.getRefreshSignal().observe(HomeFragment.this, this::onDismissed);

        homeViewModel.getTickerLiveData().observe(getViewLifecycleOwner(), this::setTickers);

        // Runs only on the first load with the Fpay banner visible. onUpdateRequested is posted to
        // the main looper and runs 500 ms later.
        if (homeViewModel.isFpayBannerVisible() && isInitialLoad) {
            isCreditCardSelected = true;
            homeViewModel.loadHomeData();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                onUpdateRequested();
            }, 500L);

            // Which dialog opens depends on ID status: VPASS gets the bank-link dialog, and others
            // get the ID registration dialog. If registration is unavailable, a maintenance error
            // is shown instead.
            if (homeViewModel.getIdStatus() == ConstantValues.IdStatus.VPASS) {
                faLinkBankAccountDialog = FaLinkBankAccountHomeDialog.newInstance(new TransparentDialogInterface() {
                    @Override
                    public void setCancelable(boolean cancelable) {
                    }

                    @Override
                    public boolean onConfirm() {
                        // Analytics event: "off" when FA is already linked, "on" otherwise.
                        if (getHomeViewModel(HomeFragment.this).isFaLinked()) {
                            VpassApplication.getInstance().trackEvent("smbc_connection_tutorial_home_off");
                        } else {
                            VpassApplication.getInstance().trackEvent("smbc_connection_tutorial_home_on");
                        }
                        Intent intent = new Intent(getActivity(), FaLinkBankAccountActivity.class);
                        // Request code 2 identifies the bank-link result in onActivityResult.
                        startActivityForResult(intent, 2);
                        return true;
                    }
                });
                // The dismiss listener is set after show.
                faLinkBankAccountDialog.show(getFragmentManager(), "home_progress_dialog");
                faLinkBankAccountDialog.setOnDismissListener(this::onFaDialogDismissed);
            } else if (!homeViewModel.isFaIdRegistrationAvailable()) {
                ((BaseActivity) getActivity()).showSimpleError(getString(R.string.error_maintenance));
            } else {
                TransparentDialogInterface callback = new TransparentDialogInterface() {
                    @Override
                    public void setCancelable(boolean isCancelable) {
                        // The dialog uses setCancelable to launch registration: true opens the
                        // ID/PW screen and false opens the common one. Both use request code 16.
                        Intent intent = new Intent(requireActivity(), isCancelable ? FaRegistrationIdPwActivity.class : CommonRegistrationActivity.class);
                        intent.putExtra("fromHomeInductionDialog", true);
                        startActivityForResult(intent, 16);
                    }

                    @Override
                    public boolean onConfirm() {
                        // Returning false tells the dialog that nothing was launched because
                        // registration is blocked.
                        boolean isBlocked = getHomeViewModel(HomeFragment.this).isRegistrationBlocked();
                        if(!isBlocked) {
                            Intent intent = new Intent(requireActivity(), CommonRegistrationActivity.class);
                            startActivityForResult(intent, 16);
                            return true;
                        }
                        else return false;
                    }
                };
                faIdDialog = FaIdRegistrationInductionDialog.Companion.newInstance(homeViewModel.getInductionMode());
                faIdDialog.setCallback(callback);
                faIdDialog.show(getFragmentManager(), "fa_id_registration_induction");
                faIdDialog.setDismissListener(this::onDialogDismissed2);
            }
        } else {
            showAdobeTargetDialog();
        }
        if (homeViewModel.isBankAccountReady()) {
            // The SMBC widget is enabled only when FA is linked and Fpay eligibility with true
            // holds.
            setSmbcWidgetEnabled(homeViewModel.isFaLinked() && homeViewModel.isFpayEligible(true));
            updateDirectWidgetVisibility(true);
            setWidgetVisible(true, HomeWidgetSetting.WidgetType.SMBC);
            HomeWidgetDirectViewHolder.DirectWidgetData model = homeViewModel.getDirectWidgetData();
            // The message is filled in but kept hidden, ready in case the error is shown later.
            model.errorData.message = getString(R.string.label_bank_account_delete);
            model.errorData.visible = false;

            HomeWidgetSetting smbcCardWidgetSettings = homeViewModel.getWidgetSetting(HomeWidgetSetting.WidgetType.SMBC);
            smbcCardWidgetSettings.setEnabled(true);
            smbcCardWidgetSettings.setHidden(false);
            notifyWidgetChanged(HomeWidgetSetting.WidgetType.SMBC);
        } else {
            // Without a ready bank account, visibility follows isBankAccountVisible. The linked
            // state then decides Google Pay and the observers.
            bankAccountVisible = homeViewModel.isBankAccountVisible();
            setWidgetVisible(bankAccountVisible, HomeWidgetSetting.WidgetType.SMBC);
            if (homeViewModel.isFaLinked()) {
                if (!homeViewModel.isCreditAreaVisible()) {
                    disableGooglePay();
                } else if (bankAccountVisible) {
                    setSmbcWidgetEnabled(true);
                }

                homeViewModel.getDebitAccountLiveData().observe(this, this::onAccountSelected);
                homeViewModel.getLoading().observe(this, this::handleSettlementAccountConfirm);

                homeViewModel.getBankErrorLiveData().observe(HomeFragment.this, this::showBankAccountError);
            } else {
                setSmbcWidgetEnabled(false);
                if (homeViewModel.isCreditAreaVisible()) {
                    updateDirectWidgetVisibility(true);
                    HomeWidgetDirectViewHolder.DirectWidgetData model = homeViewModel.getDirectWidgetData();
                    if (model != null) {
                        model.errorData.message = getString(R.string.error_maintenance);
                        model.errorData.visible = false;

                    }
                    notifyWidgetChanged(HomeWidgetSetting.WidgetType.SMBC);
                } else {
                    setWidgetVisible(false, HomeWidgetSetting.WidgetType.SMBC);
                }
            }
        }

        // handle prepaid card.
        isLoginRequired = homeViewModel.isLoginRequiredNow();
        if (homeViewModel.isPrepaidVisible()) {
            setWidgetVisible(true, HomeWidgetSetting.WidgetType.PrepaidCard);
            updateOuterServiceWidget("prepaid", false);

            if (homeViewModel.isPrepaidEnabled()) {
                // The prepaid widget is refreshed unless this is a later load, nothing is loading,
                // and an error is set. Example: not initial, not loading, error true means it is
                // skipped.
                if (isInitialLoad || homeViewModel.isPrepaidLoading() || !homeViewModel.isPrepaidError()) {
                    updatePrepaidWidget(true);
                }
                // Records whether the prepaid widget was shown during the first load.
                homeViewModel.setPrepaidShown(isInitialLoad);
            } else {
                String message = getString(R.string.error_maintenance);
                showPrepaidCard(message, false);
            }
        } else {
            setWidgetVisible(false, HomeWidgetSetting.WidgetType.PrepaidCard);
            updateOuterServiceWidget("prepaid", true);
        }
        homeViewModel.getPrepaidListLiveData().observe(getViewLifecycleOwner(), this::onPrepaidListChanged);
        homeViewModel.getPrepaidPairLiveData().observe(getViewLifecycleOwner(), this::handleMoneyTreeResult);


        // handle moneytree.
        if (hasCreditCardLoaded = homeViewModel.isMoneyTreeVisible()) {
            setWidgetVisible(true, HomeWidgetSetting.WidgetType.MoneyTree);
        } else {
            setWidgetVisible(false, HomeWidgetSetting.WidgetType.MoneyTree);
        }
        // Three cases: not enabled shows the Moneytree widget, enabled but unlinked hides it, and
        // linked updates it.
        if (!homeViewModel.isMoneytreeEnabled()) {
            showMoneyTreeWidget();
        } else if (!homeViewModel.isMoneytreeLinked()) {
            hideMoneyTreeWidget();
            updateOuterServiceWidget("moneytree", true);
        } else {
            updateOuterServiceWidget("moneytree", false);
            // The first load takes the 201 result path. Later loads call updateMoneyTree2, where
            // isInitialLoad is always false.
            if (isInitialLoad) { // initial load.
                onActivityResultCode(201);
            } else {
                updateMoneyTree2(isInitialLoad);
            }
        }

        // handle mobit
        MobitAccountDetailViewModel mobitAccountDetailViewModel = ViewModelProviders.of(requireActivity()).get(MobitAccountDetailViewModel.class);
        isFaIdRegistered = homeViewModel.isFaIdRegisteredNow();
        if (homeViewModel.isMobitEnabled()) {
            // A pending session timeout error leaves the Mobit widget untouched in both branches.
            if (homeViewModel.isMobitEligible() && mobitAccountDetailViewModel.getSessionTimeoutError().getValue() == null) {
                setWidgetVisible(isFaIdRegistered, HomeWidgetSetting.WidgetType.Mobit);
                updateMobitWidgetVisibility(true);
                updateOuterServiceWidget("mobit", false);
                // The Mobit-visible flag is reset to FALSE after the widget is set up.
                homeViewModel.setMobitVisible(Boolean.FALSE);
            } else if (mobitAccountDetailViewModel.getSessionTimeoutError().getValue() == null) {
                setWidgetVisible(false, HomeWidgetSetting.WidgetType.Mobit);
                updateOuterServiceWidget("mobit", true);
            }
        } else {
            showMobitWidget();
        }
        homeViewModel.getMobitBalanceLiveData().observe(HomeFragment.this, this::postMobitBalance);
        homeViewModel.getMobitErrorLiveData().observe(HomeFragment.this, this::showMobitError);
        mobitAccountDetailViewModel.getSessionTimeoutError().removeObservers(this);
        mobitAccountDetailViewModel.getSessionTimeoutError().observe(this, (error) -> onMobitError(mobitAccountDetailViewModel, error));

        homeViewModel.getUrlLiveData().observe(HomeFragment.this, this::handleUrl);

        // handle moneytree.
        homeViewModel.galleRioAccountsLiveData().observe(HomeFragment.this, this::onMoneyTreeAccountsLoaded);

        homeViewModel.getHomeMessageLiveData().observe(HomeFragment.this, this::showErrorMessageIfAny);



        // handle sbisec.
        sbiSecVisible = homeViewModel.isSbiSecVisible();
        // The SbiSec widget is made visible no matter what sbiSecVisible holds; the enabled and
        // auth checks below decide its content.
        setWidgetVisible(true, HomeWidgetSetting.WidgetType.SbiSec);
        if (homeViewModel.isSbiSecEnabled()) {
            if (homeViewModel.isSbiSecAuthPending()) {
                updateSbiSecWidget(true);
                // Assets load only when nothing is pending and no error is stored, so an earlier
                // error is not overwritten by a reload.
                if (!homeViewModel.isSbiSecPending() && sbiSecAssetsViewModel.getErrorState().getValue() == null) {
                    sbiSecAssetsViewModel.loadAssets();
                }
            } else {

                showSbiSecMaintenance();
            }
        } else {
            updateSbiSecWidget(false);
            // showSbiSecWidget2 is posted to the main looper and runs 750 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                showSbiSecWidget2();
            }, 750L);

        }
        sbiSecAssetsViewModel.getAssets().removeObservers(this);
        sbiSecAssetsViewModel.getAssets().observe(HomeFragment.this, this::onSbiSecAssetsLoaded);

        sbiSecAssetsViewModel.getErrorState().removeObservers(this);
        sbiSecAssetsViewModel.getErrorState().observe(HomeFragment.this, this::handleSbiSecError);

        homeViewModel.getDisplayMonthLiveData().removeObservers(this);
        homeViewModel.getDisplayMonthLiveData().observe(HomeFragment.this, this::onCreditCardMonthChanged);

        homeViewModel.getAdapterUpdateLiveData().removeObservers(this);
        homeViewModel.getAdapterUpdateLiveData().observe(HomeFragment.this, this::updateHomeAdapter);

        // Cleared before the article observer is attached, so its first emission starts from a
        // clean state.
        articlePending = false;

        homeViewModel.getArticleLiveData().removeObservers(this);
        homeViewModel.getArticleLiveData().observe(HomeFragment.this, this::applyArticleTicker);


        homeViewModel.getStatusText().removeObservers(this);
        homeViewModel.getStatusText().observe(HomeFragment.this, this::handleTickerStatus);

        homeViewModel.getFpayLiveData().removeObservers(this);
        homeViewModel.getFpayLiveData().observe(HomeFragment.this, this::handleFpayInfoPair);

        homeViewModel.getLimitLiveData().observe(HomeFragment.this, this::openUsageLimit);
        homeViewModel.getCardChangeLiveData().removeObservers(this);
        homeViewModel.getCardChangeLiveData().observe(HomeFragment.this, this::onCardChangeResult);
        debitCardListViewModel.getAccountListLiveData().removeObservers(this);
        debitCardListViewModel.getAccountListLiveData().observe(getViewLifecycleOwner(), this::onDebitAccountsLoaded);
        debitCardListViewModel.getDebitInfoLiveData().removeObservers(this);
        debitCardListViewModel.getDebitInfoLiveData().observe(getViewLifecycleOwner(), this::handleDebitInfo);

        homeViewModel.getRequestLiveData().removeObservers(this);
        homeViewModel.getRequestLiveData().observe(getViewLifecycleOwner(), this::openFpayTop);

        homeViewModel.getAuthLiveData().removeObservers(this);
        homeViewModel.getAuthLiveData().observe(this, this::handleFaAuthResult);

        homeViewModel.getSelectedFpayLiveData().removeObservers(getViewLifecycleOwner());
        homeViewModel.getSelectedFpayLiveData().observe(getViewLifecycleOwner(), this::openFaDebitInfo);
        homeViewModel.getCardSelectLiveData().removeObservers(this);
        homeViewModel.getCardSelectLiveData().observe(getViewLifecycleOwner(), this::onCardSelected);
        homeViewModel.getLoadingLiveData().removeObservers(this);
        homeViewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), this::showTopProgress);

        homeViewModel.getLoadingEvent().observe(getViewLifecycleOwner(), this::showCardChangeLoading);

        homeViewModel.getChangeCardPushSuccessObservable().removeObservers(this);
        homeViewModel.getChangeCardPushSuccessObservable().observe(getViewLifecycleOwner(), this::handleLogoutResult);
        googlePayViewModel.getEnabledLiveData().removeObservers(this);
        googlePayViewModel.getEnabledLiveData().observe(getViewLifecycleOwner(), this::handleGooglePayResult);

        googlePayViewModel.getUsableLiveData().observe(getViewLifecycleOwner(), this::handleGooglePayAuth);

        googlePayViewModel.getTokenLiveData().observe(getViewLifecycleOwner(), this::showSnackbar);
        homeViewModel.skeletonLive.removeObservers(this);
        homeViewModel.skeletonLive.observe(this, this::setSkeletonVisible);
        if (homeViewModel.isUsefulMenuVisible()) {
            setWidgetVisible(true, HomeWidgetSetting.WidgetType.UsefulMenu);
        } else {
            setWidgetVisible(false, HomeWidgetSetting.WidgetType.UsefulMenu);
        }


        // The MoneytreeLink callbacks are bound to the view lifecycle and stop when the view is
        // destroyed.
        MoneytreeLink instance = MoneytreeLink.Companion.getInstance();
        MoneytreeLinkExtensions.onAuthorized(instance, getViewLifecycleOwner(), this::onAccessTokenResult);

        MoneytreeLinkExtensions.onError(instance, getViewLifecycleOwner(), this::handleMoneytreeError);
        // The toggle icon is set from the current state before the toggle observer starts
        // delivering.
        if(homeViewModel.isAmountVisible()){
            amountToggleView.setImageDrawable(AppCompatResources.getDrawable(requireContext(),R.drawable.toggle_home_ammount_visible_on));
        }else{
            amountToggleView.setImageDrawable(AppCompatResources.getDrawable(requireContext(),R.drawable.toggle_home_ammount_visible_off));
        }
        homeViewModel.getAmountToggleLiveData().observe(getViewLifecycleOwner(),this::openCreditCardInquiry);
    }
}
