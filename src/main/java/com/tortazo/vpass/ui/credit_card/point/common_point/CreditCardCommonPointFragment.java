/*
 * Shows a credit card's common-point screen: the point total, its expiry, an optional
 * group-incentive row with the card image, a two-tab pager, and a barcode button that opens either
 * a barcode web view or a linking dialog. Data arrives through LiveData from three view models
 * created in onActivityCreated, and each observer callback rewrites part of the layout, moving it
 * among skeleton, content and error states. A first-run tutorial is drawn on a dialog's overlay
 * canvas. Its progress is the tutorialStep counter, which handler-posted callbacks and the
 * dialog's buttons advance and which every redraw reads.
 */
package com.tortazo.vpass.ui.credit_card.point.common_point;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.appbar.AppBarLayout;
import com.tortazo.vpass.GlobalExtensionsKt;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.model.CommonPoint;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.TopCard;
import com.tortazo.vpass.shared_library.service.model.VtBarcodeUrlInfo;
import com.tortazo.vpass.shared_library.service.model.WPoint;
import com.tortazo.vpass.shared_library.service.repository.LoginRepository;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.common.CanvasView;
import com.tortazo.vpass.ui.credit_card.point.CreditCardPointViewModel;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.dialog.transparent.TidLinkInductionDialog;
import com.tortazo.vpass.ui.home.HomeViewModel;
import com.tortazo.vpass.ui.webview.vt_barcode.VtBarcodeViewModel;
import com.tortazo.vpass.ui.webview.vt_barcode.VtBarcodeWebviewActivity;
import com.tortazo.vpass.view.CustomTabLayout;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ButterKnife binds the views in onCreateView, and the view models are only set in
 * onActivityCreated, so any callback that touches either must not run before those calls.
 */
public class CreditCardCommonPointFragment extends BaseFragment {

    public CreditCardPointViewModel pointViewModel;
    public HomeViewModel homeViewModel;
    public VtBarcodeViewModel vtBarcodeViewModel;

    @BindView(R.id.group_incentive)
    public ConstraintLayout groupIncentiveArea;
    @BindView(R.id.credit_card_image)
    public ImageView creditCardImage;
    @BindView(R.id.credit_card_name)
    public TextView creditCardName;
    @BindView(R.id.group_incentive_rate)
    public TextView incentiveRate;
    @BindView(R.id.common_point_amount_group)
    public ConstraintLayout amountDescriptionLayout;
    @BindView(R.id.asterisk)
    public TextView asterisk;
    @BindView(R.id.point_description_label)
    public TextView pointAmountDescription;
    @BindView(R.id.point_ammount_label)
    public TextView totalAmount;
    @BindView(R.id.point_amount_area)
    public ConstraintLayout pointAmountArea;
    @BindView(R.id.group_point_term_validity)
    public LinearLayout pointLapse;
    @BindView(R.id.label_point_term_validity)
    public TextView termValidity;
    @BindView(R.id.label_point_term_validity2)
    public TextView pointLapseText;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.group_point_linkage)
    public ConstraintLayout groupPointLinkage;
    @BindView(R.id.icon_point_info)
    public ImageView infoIcon;
    @BindView(R.id.common_point_tabLayout)
    public CustomTabLayout tabLayout;
    @BindView(R.id.common_point_commonPointTabLinearLayout)
    public LinearLayout commonPointTabLinearLayout;
    @BindView(R.id.common_point_pager)
    public CreditCardCommonPointViewPager pager;
    @BindView(R.id.back_button)
    public ImageView backButton;
    @BindView(R.id.common_point_appBar)
    public AppBarLayout appBar;
    @BindView(R.id.bibasuke)
    public LottieAnimationView bibasuke;
    @BindView(R.id.point_layout)
    public ConstraintLayout pointLayout;
    @BindView(R.id.pointScrollView)
    public ScrollView pointScrollView;
    @BindView(R.id.point_layout_error)
    public ConstraintLayout pointLayoutError;
    @BindView(R.id.point_error_message)
    public TextView pointErrorMessage;
    @BindView(R.id.barcode_button)
    public LinearLayout barcodeButtonArea;
    @BindView(R.id.barcode_button_title)
    public TextView barcodeButtonTitle;
    @BindView(R.id.common_point_tutorial_barcode_area)
    public LinearLayout barcodeTutorialArea;

    public SkeletonScreen skeletonScreen;
    /**
     * setLoadingState checks this second placeholder for null before each show or hide.
     */
    public SkeletonScreen skeletonScreenAmount;

    public CreditCardCommonPointTutorialDialog tutorialDialog;
    public AtomicInteger tutorialStep = new AtomicInteger(0);
    /**
     * Built without an explicit Looper, so it posts to the looper of the thread that constructs
     * the fragment. Every tutorial delay goes through it.
     */
    public final Handler handler = new Handler();
    /**
     * Hole rectangles in overlay coordinates. Index 0 is the point amount area, added on the first
     * visible overlay draw; index 1 is the barcode tutorial area, added by highlightBarcodeArea.
     * Null means the first rectangle has not been measured yet.
     */
    public List<Rect> balloonRects;
    /**
     * Set once the step 3 highlight has been posted, so repeated redraws at step 3 do not post it
     * again.
     */
    private boolean barcodeHighlightScheduled = false;

    /**
     * One instance is reused: it is shown before barcode URL requests and in onResume, and
     * cancelled by most result and error callbacks.
     */
    public final LoadingDialog loadingDialog = LoadingDialog.newInstance("Loading");

    /**
     * Set by the one-time layout check when the app bar is taller than the screen. Only then does
     * onAppBarOffsetChanged apply its tab-position check.
     */
    public boolean isAppBarOverflowing = false;
    /**
     * Read from the HAS_BOTTOM_NAVIGATION argument. When false, the layout check that can hide
     * bibasuke returns early.
     */
    public boolean hasBottomNavigation = true;

    /**
     * Every listed view id goes through clickListener, which initialize assigns, so the action for
     * each id lives in that listener's switch.
     */
    @OnClick({
            R.id.point_amount_exchange_area,
            R.id.group_point_linkage,
            R.id.group_point_term_validity,
            R.id.barcode_button,
            R.id.icon_point_info,
            R.id.back_button,
            R.id.group_incentive,
            R.id.point_retry_action,
    })
    public void onClicked(View view) {
        clickListener.onClick(view);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself. Binding right after sets the fields before onActivityCreated uses them.
        View root = inflater.inflate(R.layout.credit_card_common_point_fragment, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // ViewModelProviders.of(this) scopes each view model to this fragment, so the same
        // instances are kept across configuration changes and shared by every callback here.
        pointViewModel = ViewModelProviders.of(this).get(CreditCardPointViewModel.class);

        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        // The request goes out at once. Its result comes back through getRevolvingLiveData,
        // observed below, which fills in the total amount.
        homeViewModel.requestCommonPoint();

        vtBarcodeViewModel = ViewModelProviders.of(this).get(VtBarcodeViewModel.class);

        // The skeleton is shown before the arguments are read, so the screen starts in its loading
        // look; setLoadingState below then keeps or hides it.
        skeletonScreen = Skeleton.bind(pointLayout)
                .load(R.layout.credit_card_common_point_skeleton)
                .color(R.color.skeletonShimmer)
                .show();

        // getArguments is used without a null check, so the fragment must be created with a
        // Bundle.
        WPoint serializablePoint = (WPoint) getArguments().getSerializable("point");
        String commPoint = getArguments().getString("commPoint");

        // The flag is stored as a Serializable, so it is read that way and unboxed only when
        // present; when absent, the default true stays.
        if (getArguments().getSerializable("HAS_BOTTOM_NAVIGATION") != null) {
            hasBottomNavigation = (boolean) getArguments().getSerializable("HAS_BOTTOM_NAVIGATION");
        }

        // With neither a point object nor a commPoint string passed in, the points are fetched and
        // the skeleton stays up until onPointLoaded or an error callback ends it. Otherwise the
        // passed point goes straight to the view model.
        if (serializablePoint == null && commPoint == null) {
            setLoadingState(true);
            pointViewModel.fetchWPoint();
        } else {
            setLoadingState(false);
            pointViewModel.setPointData(serializablePoint);
        }

        // Runs before the observers are attached, so the date, asterisk and expiry reflect
        // whatever the view model holds now. updateTotalAmount reruns part of this when the common
        // point arrives.
        showPointContent();

        pointViewModel.getPointData().removeObservers(this);
        pointViewModel.getPointData().observe(getViewLifecycleOwner(), commonPoint -> onPointLoaded(commonPoint));

        pointViewModel.getObservableErrorMessage().observe(getViewLifecycleOwner(), errorMessage -> handlePointError(errorMessage));
        pointViewModel.getUrlData().observe(getViewLifecycleOwner(), code -> showPointLoadError(code));

        // Each removeObservers call drops only the observers tied to the owner it is given, before
        // a new one is added for the view's lifecycle owner.
        homeViewModel.getRevolvingLiveData().removeObservers(getViewLifecycleOwner());
        homeViewModel.getRevolvingLiveData().observe(getViewLifecycleOwner(), point ->
        {
            updateTotalAmount(point);
        });

        homeViewModel.getPendingLiveData().removeObservers(getViewLifecycleOwner());
        homeViewModel.getPendingLiveData().observe(getViewLifecycleOwner(), message ->
        {
            showNoticeDialog(message);
        });

        homeViewModel.getErrorLiveData().removeObservers(getViewLifecycleOwner());
        homeViewModel.getErrorLiveData().observe(getViewLifecycleOwner(), error ->
        {
            showErrorDialog(error);
        });


        homeViewModel.getObservableErrorMessage().removeObservers(getViewLifecycleOwner());
        homeViewModel.getObservableErrorMessage().observe(getViewLifecycleOwner(), errorMessage ->
        {
            handleHomeError(errorMessage);
        });

        vtBarcodeViewModel.getUrlInfo().removeObservers(this);
        // A URL answer opens the barcode web view and an error shows a dialog. Both callbacks
        // dismiss the loading dialog that the barcode click shows.
        vtBarcodeViewModel.getUrlInfo().observe(getViewLifecycleOwner(), this::openBarcodeWebview);

        vtBarcodeViewModel.getObservableErrorMessage().removeObservers(this);
        vtBarcodeViewModel.getObservableErrorMessage().observe(getViewLifecycleOwner(), this::handleVtErrorMessage);

        setupPager();

        CreditCard fcard = pointViewModel.getSelectedCard();
        // The incentive row needs the config flag, a member code of one and a selected card. It is
        // then shown only when setNumericText on incentiveRate returns true.
        if (pointViewModel.hasConfigGroupIncentive() && pointViewModel.isMemberCodeOne() && fcard != null) {
            if (GlobalExtensionsKt.setNumericText(incentiveRate, fcard.getCreditSumIncentive())) {
                groupIncentiveArea.setVisibility(View.VISIBLE);

                // A changed rank takes precedence: it shows a fixed gray drawable and the
                // switching label. Otherwise the card's own image is loaded by Glide from its
                // path, or hidden when the path is empty.
                if (fcard.isFpayRankChanged()) {
                    creditCardImage.setVisibility(View.VISIBLE);
                    creditCardImage.setImageResource(R.drawable.card_rankchange_gray);
                } else if (!Util.isEmptyString(fcard.getCardImageFilePathOrDash())) {
                    creditCardImage.setVisibility(View.VISIBLE);
                    GlideUrl glideUrl = Utils.buildImageUrl(
                            fcard.getCardImageFilePathOrDash());
                    Glide.with(this).load(glideUrl).into(creditCardImage);
                } else {
                    creditCardImage.setVisibility(View.GONE);
                }

                String name = fcard.getCardName();
                if (fcard.isFpayRankChanged()) {
                    SpannableString showmessage = Utils.buildSwitchingLabel(name);
                    creditCardName.setText(showmessage);
                } else {
                    creditCardName.setText(name);
                }
            } else {
                groupIncentiveArea.setVisibility(View.GONE);
            }
        } else {
            groupIncentiveArea.setVisibility(View.GONE);
        }

        // The listener removes itself on its first call, so the app bar height is compared with
        // the screen height only once, after the first layout pass, when getHeight returns
        // measured sizes.
        bibasuke.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bibasuke.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                if (!hasBottomNavigation) {
                    return;
                }
                int appbarHeight = appBar.getHeight();
                // Resources.getSystem reports the whole display in pixels, not this window, so the
                // comparison is against the full screen height.
                int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
                if (appbarHeight > screenHeight) {
                    bibasuke.setVisibility(View.GONE);
                    isAppBarOverflowing = true;
                }
            }
        });

        // The offset is zero when the app bar is fully expanded and grows negative as it
        // collapses. onAppBarOffsetChanged uses it to show or hide bibasuke.
        appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) ->
                onAppBarOffsetChanged(appBarLayout, verticalOffset)
        );

        // Sets the barcode button's visibility and title from the current common point status;
        // updateTotalAmount calls this again when fresh data arrives.
        updateBarcodeButton();

        // There are two tutorial flows. On a first visit the full run starts at step 0 and passes
        // through the point amount hole before the barcode. If that run was done, the common point
        // status is known and the mobile card part was not done, the run starts at step 2 and
        // shows only the barcode part.
        if (!pointViewModel.isCommonPointTutorialCompleted()) {

            PointTutorialListener listener = new PointTutorialListener() {
                @Override
                public void onTutorialNext() {
                    // A negative step means the final hole is already shown, so next closes the
                    // dialog after 300 ms. Otherwise the run moves on to the next stage.
                    if (tutorialStep.get() < 0) {
                        handler.postDelayed(() -> {
                            this.hideTutorial();
                        }, 300);
                    } else {
                        advanceTutorial();
                    }
                }

                // Same as next, except that at the last step the dialog closes at once, without
                // the 300 ms delay.
                @Override
                public void onTutorialClose() {
                    if (tutorialStep.get() < 0) {
                        hideTutorial();
                    } else {
                        advanceTutorial();
                    }
                }

                // Forwards to the fragment's method. Inside the listener, this.hideTutorial
                // resolves to this helper.
                private void hideTutorial() {
                    CreditCardCommonPointFragment.this.hideTutorial();
                }
            };

            // The dialog is shown first, and the overlay starts only after getIntervalMillis,
            // since its first draw measures on-screen positions of this layout.
            tutorialDialog = CreditCardCommonPointTutorialDialog.Companion.newInstance(listener);
            tutorialDialog.show(getParentFragmentManager(), getTag());

            handler.postDelayed(() -> {
                showTutorialOverlay();
            }, pointViewModel.getIntervalMillis());

            // The full tutorial is marked done as soon as it is scheduled, not when the user
            // finishes it.
            pointViewModel.markCommonPointTutorialCompleted();
        } else if (pointViewModel.getCommonPointStatus() != null && !pointViewModel.isMobileVCardTutorialCompleted()) {

            PointTutorialListener listener = new PointTutorialListener() {
                @Override
                public void onTutorialNext() {
                    if (tutorialStep.get() < 0) {
                        handler.postDelayed(() -> {
                            this.hideTutorial();
                        }, 300);
                    } else {
                        advanceTutorial();
                    }
                }

                @Override
                public void onTutorialClose() {
                    if (tutorialStep.get() < 0) {
                        hideTutorial();
                    } else {
                        advanceTutorial();
                    }
                }

                private void hideTutorial() {
                    CreditCardCommonPointFragment.this.hideTutorial();
                }
            };

            tutorialDialog = CreditCardCommonPointTutorialDialog.Companion.newInstance(listener);
            tutorialDialog.show(getParentFragmentManager(), getTag());

            // Starting at 2 makes beginTutorial raise the step to 3. That skips the point amount
            // hole and goes straight to the barcode highlight: 3, then 4 after the measurement,
            // then -1.
            tutorialStep.set(2);
            handler.postDelayed(() -> {
                beginTutorial();
            }, pointViewModel.getIntervalMillis());
        }
    }

    /**
     * Switches to the content layout, shows the last login date in the pattern yyyy.MM.dd, then
     * refreshes the point labels through updatePointDisplay.
     */
    private void showPointContent() {
        pointLayoutError.setVisibility(View.GONE);
        pointLayout.setVisibility(View.VISIBLE);

        String pointDate = null;
        DateFormat simpleDateFormat = Utils.createTokyoFormat("yyyy.MM.dd");
        // Any failure reading or formatting the login timestamp leaves pointDate null, and that
        // hides the date label below.
        try {
            long timestamp = LoginRepository.getInstance().getLoginTimestamp();
            Date date = new Date(timestamp);
            pointDate = simpleDateFormat.format(date);
        } catch (Exception e) {

        }

        if (pointDate != null) {
            date.setVisibility(View.VISIBLE);
            String toShow = String.format(getString(R.string.label_point_date), pointDate);
            date.setText(toShow);
        } else {
            date.setVisibility(View.GONE);
        }

        date.setVisibility(View.VISIBLE);

        updatePointDisplay();
    }

    /**
     * Builds the adapter on the child fragment manager and ties the tab strip to the pager, so the
     * selected tab follows the current page.
     */
    private void setupPager() {
        CreditCardCommonPointPagerAdapter adapter = new CreditCardCommonPointPagerAdapter(getContext(), getChildFragmentManager(), 0);
        pager.setAdapter(adapter);

        tabLayout.applyBlueTheme();
        tabLayout.setupWithViewPager(pager);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // LiveData counts an observer as active only while its owner is at least started,
                // so analytics are skipped for page changes before the view is started.
                if (pointViewModel.getPointData().hasActiveObservers()) {
                    trackAnalytics(position);
                }
                // Pages 0 and 1 each load their own Lottie animation. Any other position replays
                // the animation already set.
                if (position == 0) {
                    bibasuke.setAnimation(R.raw.use_easy_bibasuke3);
                } else if (position == 1) {
                    bibasuke.setAnimation(R.raw.use_easy_bibasuke2);
                }
                bibasuke.playAnimation();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Only an OK result for request code 100 reloads. The skeleton comes back, the scroll to the
     * top is posted so it runs after the layout change, and the points are fetched again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            setLoadingState(true);
            pointScrollView.post(() -> scrollToTop());

            pointViewModel.fetchWPoint();
        }
    }

    /**
     * Showing assumes skeletonScreen was created in onActivityCreated; hiding checks it for null.
     * Loading also hides the amount description and the error layout.
     */
    private void setLoadingState(boolean isLoading) {
        if (isLoading) {
            skeletonScreen.show();
            if (skeletonScreenAmount != null) {
                skeletonScreenAmount.show();
            }
            amountDescriptionLayout.setVisibility(View.GONE);
            pointLayoutError.setVisibility(View.GONE);
        } else {
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
            if (skeletonScreenAmount != null) {
                skeletonScreenAmount.hide();
            }
        }
    }

    /**
     * Called for every point data emission. The value itself is not read; the call only ends the
     * loading look, restores the content layout and closes the loading dialog.
     */
    private void onPointLoaded(WPoint point) {
        setLoadingState(false);
        pointLayoutError.setVisibility(View.GONE);
        pointLayout.setVisibility(View.VISIBLE);
        loadingDialog.cancelLoading();

    }

    /**
     * Loading ends in both cases. A non-null error is cleared from the view model, and its footer
     * then replaces the content with the error layout.
     */
    private void handlePointError(ErrorMessage errorMessage) {
        setLoadingState(false);

        if (errorMessage != null) {
            pointViewModel.clearErrorMessage();
            showPointErrorMessage(errorMessage.getFooter());
        }
    }

    private void scrollToTop() {
        pointScrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    /**
     * Builds the handler that onClicked forwards to. It must run before the first click, because
     * onClicked calls clickListener without a null check.
     */
    @Override
    public void initialize() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.point_amount_exchange_area:
                        // Records the menu code with the view model before opening the inquiry
                        // page in the browser.
                        pointViewModel.updateUsefulMenu("40002");

                        ((BaseActivity) getActivity()).openInBrowser(getString(R.string.tortazo_common_point_inquiry_url));
                        break;
                    case R.id.barcode_button:
                        // A linked status requests a barcode URL while the loading dialog is up,
                        // and the answer arrives through getUrlInfo or the barcode error observer.
                        // An unlinked status opens the linking dialog with a TRANSITION_SOURCE
                        // argument instead.
                        if (pointViewModel.getCommonPointStatus()) {

                            if (loadingDialog != null) {
                                // The same dialog instance is reused, so any showing copy is
                                // cancelled before it is shown again.
                                loadingDialog.cancelLoading();
                            }

                            loadingDialog.show(getParentFragmentManager(), "Loading_dialog");
                            CommonPoint commonPoint = pointViewModel.getCommonPoint();
                            // An empty account string is sent when there is no common point or it
                            // has no account.
                            String commPoint = "";
                            if (commonPoint != null && commonPoint.getCommonPointAcct() != null) {
                                commPoint = commonPoint.getCommonPointAcct();
                            }
                            vtBarcodeViewModel.fetchUrlInfo(commPoint);
                        } else {
                            Bundle arg = new Bundle();
                            arg.putString("TRANSITION_SOURCE", "3");
                            TidLinkInductionDialog dialog = new TidLinkInductionDialog();
                            dialog.setArguments(arg);
                            dialog.show(getParentFragmentManager(), "tpoint_start");
                        }

                        break;
                    case R.id.group_point_linkage:
                        // start the POINT/LINKAGE page
                        ((BaseActivity) getActivity()).openInBrowser(
                                getString(R.string.tortazo_data_linkage_setting_url));
                        break;
                    case R.id.group_point_term_validity:
                        ((BaseActivity) getActivity()).openInBrowser(
                                getString(R.string.tortazo_common_point_expiration_date_url));
                        break;
                    case R.id.icon_point_info:
                        ((BaseActivity) getActivity()).openExternalUrl(
                                getString(R.string.tortazo_cmp_about_url));
                        break;
                    case R.id.back_button:
                        goBack();
                        break;
                    case R.id.group_incentive:
                        ((BaseActivity) getActivity()).openUrl(getString(R.string.tortazo_vpoint_up_program_url));
                        break;
                    // Retry shows the skeleton again and refetches; onPointLoaded or an error
                    // callback ends the loading state.
                    case R.id.point_retry_action:
                        setLoadingState(true);

                        pointViewModel.fetchWPoint();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Picks the description and the bibasuke offset by whether a family card is held. The expiry
     * text is then the formatted limit date when a valid one is present, otherwise a fixed label.
     */
    private void updatePointDisplay() {

        if (pointViewModel.isFamilyPointCardHeld()) {
            asterisk.setVisibility(View.VISIBLE);
            amountDescriptionLayout.setVisibility(View.VISIBLE);

            String totalPointMessage = getString(R.string.message_common_point_amount);
            String sosikiUrl = getString(R.string.message_common_point_amount_link);
            String url = getString(R.string.tortazo_message_common_point);
            // The link text inside the message becomes clickable and opens url in the browser.
            // LinkMovementMethod is what lets the span receive taps.
            SpannableString spanString = buildClickableText(totalPointMessage, sosikiUrl, url);
            pointAmountDescription.setText(spanString);
            pointAmountDescription.setMovementMethod(LinkMovementMethod.getInstance());

            // modifies the position of the bibasuke
            bibasuke.setTranslationY(Utils.dpToPx(-28.0f, requireContext()));
        } else {
            asterisk.setVisibility(View.GONE);
            amountDescriptionLayout.setVisibility(View.GONE);

            // modifies the position of the bibasuke
            bibasuke.setTranslationY(Utils.dpToPx(-22.0f, requireContext()));
        }
        CommonPoint commonPoint = pointViewModel.getCommonPoint();
        if (commonPoint != null && pointViewModel.isCommonPointAvailable() && commonPoint.isLimitDateValid()) {
            // Month and day are passed as int values, so a stored "07" formats as 7.
            pointLapseText.setText(String.format(getString(R.string.message_common_point_term_validity),
                    commonPoint.getLimitYear(), Integer.parseInt(commonPoint.getLimitMonth()), Integer.parseInt(commonPoint.getLimitDay())));
            pointLapse.setVisibility(View.VISIBLE);
            termValidity.setVisibility(View.GONE);
        } else {
            termValidity.setText(getString(R.string.label_point_term_validity));
            termValidity.setVisibility(View.VISIBLE);
            pointLapse.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the first match of keyword in the message clickable. With no match, both indices stay
     * 0 and the span covers no characters. Example: message "tap here now" with keyword "here"
     * gives start 4 and end 8.
     */
    private SpannableString buildClickableText(String totalPointMessage, String keyword, String url) {
        SpannableString spanString = new SpannableString(
                totalPointMessage);
        int indexOfKeyword = 0;
        int indexOfEnd = 0;
        // The keyword is compiled as a regular expression, so characters such as '.' or '(' in it
        // act as pattern syntax, not literal text.
        Matcher matcher = Pattern.compile(keyword).matcher(totalPointMessage);
        if (matcher.find()) {
            indexOfKeyword = matcher.start();
            indexOfEnd = matcher.end();
        }

        ClickableSpan clickLink = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ((BaseActivity) getActivity()).openInBrowser(url);
            }
        };

        // The inclusive-inclusive flag makes the span grow if text is inserted at either of its
        // ends.
        spanString.setSpan(clickLink, indexOfKeyword, indexOfEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spanString;
    }

    /**
     * Re-sends the screen event for the tab currently selected.
     */
    @Override
    public void refreshData() {
        int position = tabLayout.getSelectedTabPosition();
        trackAnalytics(position);
    }

    /**
     * Builds the event parameters: the entry source when present, the top card's name as the
     * label, and whether the point account is integrated. Position 1 reports a separate screen
     * name; any other position reports the main one.
     */
    private void trackAnalytics(int position) {
        Map<String, String> params = new HashMap<>();
        String from = VpassApplication.getInstance().getAdobeParamFrom();
        if (!Util.isEmptyString(from)) {
            params.put("from", from);
        }
        TopCard topCard = pointViewModel.getTopCard();
        if (topCard != null && !Util.isEmptyString(topCard.getCardName())) {
            params.put("label", topCard.getCardName());
        }
        // A null status counts as unintegrated, the same as false.
        params.put("status", pointViewModel.getCommonPointStatus() != null && pointViewModel.getCommonPointStatus() ? "tid_integrated" : "tid_unintegrated");
        if (position == 1) {
            VpassApplication.getInstance().trackScreen("credit_card_point_easyUsage", params);
        } else {
            VpassApplication.getInstance().trackScreen("credit_card_point", params);
        }
    }

    /**
     * Adds another observer on the point error LiveData, tied to the fragment rather than its
     * view. Its handler shows a dialog instead of the inline error layout.
     */
    @Override
    public void updateUi() {
        pointViewModel.getObservableErrorMessage().observe(
                this, this::handleErrorMessage
        );
    }

    /**
     * Hides bibasuke once the collapsed amount plus 16 dp passes the scroll view's height.
     * Example: with a scroll view of 600 px and 16 dp as 32 px, an offset of -580 gives 612 > 600,
     * so it hides; at -500 it gives 532, so it shows.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (Math.abs(verticalOffset) + Utils.dpToPx(16.0f, requireContext()) > pointScrollView.getHeight()) {
            bibasuke.setVisibility(View.GONE);
        } else {
            bibasuke.setVisibility(View.VISIBLE);
        }
        // A height of zero means the scroll view has not been laid out yet, so bibasuke stays
        // hidden.
        if (pointScrollView.getHeight() == 0) {
            bibasuke.setVisibility(View.GONE);
            return;
        }
        // The checks below apply only when the layout check found the app bar taller than the
        // screen.
        if (!isAppBarOverflowing) {
            return;
        }


        // Hides bibasuke when the app bar is shorter than the bottom of the tab strip, taken as
        // the tab row's y plus the tab layout's height.
        if (appBar.getHeight() < commonPointTabLinearLayout.getY() + tabLayout.getHeight()) {
            bibasuke.setVisibility(View.GONE);
            return;
        }
        if (Math.abs(verticalOffset) + Utils.dpToPx(16.0f, requireContext()) > pointScrollView.getHeight()) {
            bibasuke.setVisibility(View.GONE);
        } else {
            bibasuke.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Given to the tutorial overlay view as its draw callback, so each invalidate of that view
     * redraws through drawTutorialOverlay.
     */
    public CanvasView.OnDrawListener drawListener = (canvas) -> {
        drawTutorialOverlay(canvas);
    };

    private void drawTutorialOverlay(Canvas canvas) {
        // Nothing is drawn while the overlay container is hidden, as it is after hideTutorial.
        if (tutorialDialog.getOverlayViewContainer().getVisibility() != View.VISIBLE) {
            return;
        }

        Paint fillPaint = new Paint();
        Paint holePaint = new Paint();

        fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryBlack60));

        // Dims the whole canvas first. Later steps clear a rounded hole in this layer so the view
        // below shows through.
        canvas.drawRect(0f, 0f, (float) canvas.getWidth(), (float) canvas.getHeight(), fillPaint);

        ConstraintLayout balloon = tutorialDialog.getOverlayViewContainer().findViewById(R.id.common_point_tutorial_remaining_point_balloon);
        ConstraintLayout barBalloon = tutorialDialog.getOverlayViewContainer().findViewById(R.id.common_point_tutorial_mobile_v_card_balloon);

        // The point amount rectangle is measured only once, on the first visible draw. Both screen
        // positions are read and subtracted, so the rectangle is in overlay coordinates. Example:
        // an overlay at (0, 80) and a 300 by 120 area at (32, 400) give a rectangle from (32, 320)
        // to (332, 440).
        if (balloonRects == null) {
            balloonRects = new ArrayList<>();
            int[] balloonOrigin = new int[2];
            tutorialDialog.getOverlayViewContainer().getLocationOnScreen(balloonOrigin);
            int originX = balloonOrigin[0];
            int originY = balloonOrigin[1];
            pointAmountArea.getLocationOnScreen(balloonOrigin);
            int balloonW = pointAmountArea.getWidth();
            int balloonH = pointAmountArea.getHeight();
            Rect balloonRect = new Rect(
                    balloonOrigin[0] - originX,
                    balloonOrigin[1] - originY,
                    balloonOrigin[0] - originX + balloonW,
                    balloonOrigin[1] - originY + balloonH);
            balloonRects.add(balloonRect);

            // The balloon's y is the rectangle's top minus its own height, 320 minus that height
            // in the example, so it sits just above the amount area.
            showBarcodeBalloonAt(balloon, balloonRect.left, balloonRect.top - balloon.getHeight(), null);
        }

        // Steps 0 and 2 are the gaps between stages: only the dimmed layer is drawn, and both
        // balloons are hidden.
        if (tutorialStep.get() == 0 || tutorialStep.get() == 2) {
            balloon.setVisibility(View.INVISIBLE);
            barBalloon.setVisibility(View.INVISIBLE);
            return;
        }

        // PorterDuff CLEAR makes the drawn round rectangle, corner radius 5, fully transparent.
        if (tutorialStep.get() == 1) {
            holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            RectF holeRect = new RectF(balloonRects.get(0));
            canvas.drawRoundRect(holeRect, 5, 5, holePaint);

            balloon.setVisibility(View.VISIBLE);

            // With no common point status there is no barcode stage. The button becomes close and
            // the step goes to -1, so the next press ends the tutorial.
            if (pointViewModel.getCommonPointStatus() == null) {

                tutorialDialog.getCloseButton().setText(R.string.label_close);
                tutorialStep.set(-1);
            }
        }

        // Step 3 draws only the dimmed layer and posts the barcode measurement after 100 ms; the
        // flag stops later redraws at this step from posting it again.
        if (tutorialStep.get() == 3 && !barcodeHighlightScheduled) {
            barcodeHighlightScheduled = true;
            int[] closeButtonOrigin = new int[2];
            tutorialDialog.getCloseButton().getLocationOnScreen(closeButtonOrigin);

            int[] pointAreaOrigin = new int[2];
            pointAmountArea.getLocationOnScreen(pointAreaOrigin);
            handler.postDelayed(() -> {
                showBarcodeBalloonDelayed(barBalloon);
            }, 100);
        }

        // Step 4 cuts a hole over the barcode area stored at index 1, shows its balloon and sets
        // -1. Later draws at -1 skip every hole and balloon step.
        if (tutorialStep.get() == 4) {


            tutorialDialog.getCloseButton().setText(R.string.label_close);

            holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            RectF holeRect = new RectF(balloonRects.get(1));
            canvas.drawRoundRect(holeRect, 5, 5, holePaint);

            barBalloon.setVisibility(View.VISIBLE);

            tutorialStep.set(-1);
        }
    }

    /** Places a tutorial balloon at the overlay position; the action, when given, runs once it is placed. */
    private void showBarcodeBalloonAt(ConstraintLayout balloon, int x, int y, @Nullable Runnable onPlaced) {
        balloon.setX(x);
        balloon.setY(y);
        if (onPlaced != null) {
            onPlaced.run();
        }
    }

    /**
     * Forwards to highlightBarcodeArea.
     */
    private void showBarcodeBalloonDelayed(ConstraintLayout closeBalloon) {
        highlightBarcodeArea(closeBalloon);
    }

    /**
     * Measures the barcode tutorial area in overlay coordinates, the same way as the point amount
     * rectangle, then places the balloon and stores the rectangle. After 100 ms it moves the run
     * to step 4. The rectangle lands at index 1 because the draw that posted this call had already
     * added index 0.
     */
    private void highlightBarcodeArea(ConstraintLayout closeBalloon) {
        int[] closeButtonOrigin2 = new int[2];
        tutorialDialog.getOverlayViewContainer().getLocationOnScreen(closeButtonOrigin2);
        int cOrigin2X = closeButtonOrigin2[0];
        int cOrigin2Y = closeButtonOrigin2[1];

        barcodeTutorialArea.getLocationOnScreen(closeButtonOrigin2);
        int w2 = barcodeTutorialArea.getWidth();
        int h2 = barcodeTutorialArea.getHeight();
        Rect closeButtonRect2 = new Rect(
                closeButtonOrigin2[0] - cOrigin2X,
                closeButtonOrigin2[1] - cOrigin2Y,
                closeButtonOrigin2[0] - cOrigin2X + w2,
                closeButtonOrigin2[1] - cOrigin2Y + h2);

        int left = closeButtonRect2.left;
        // The rectangle's bottom becomes the balloon's y, so the balloon hangs just below the
        // barcode area.
        int top = closeButtonRect2.bottom;
        showBarcodeBalloonAt(closeBalloon, left, top, null);
        balloonRects.add(closeButtonRect2);
        handler.postDelayed(() -> {
            finishTutorial();
        }, 100);
    }

    /**
     * Hooks up the draw callback, shows the container and raises the step from 0 to 1, which draws
     * the point amount hole.
     */
    private void showTutorialOverlay() {
        tutorialDialog.getOverlayView().setOnDrawListener(drawListener);
        tutorialDialog.getOverlayViewContainer().setVisibility(View.VISIBLE);
        tutorialDialog.getOverlayView().invalidate();

        tutorialStep.getAndIncrement();
        tutorialDialog.getOverlayView().invalidate();
    }

    /**
     * Same sequence as showTutorialOverlay, but it starts from step 2, so it lands on 3, the
     * barcode stage.
     */
    private void beginTutorial() {
        tutorialDialog.getOverlayView().setOnDrawListener(drawListener);
        tutorialDialog.getOverlayViewContainer().setVisibility(View.VISIBLE);
        tutorialDialog.getOverlayView().invalidate();

        tutorialStep.getAndIncrement();
        tutorialDialog.getOverlayView().invalidate();
    }

    /**
     * Raises the step to a gap value, so the next draw hides the balloons, then raises it again
     * after getIntervalMillis to start the next stage. Example: from 1, the draw at 2 clears the
     * balloons, and step 3 follows after the delay.
     */
    private void advanceTutorial() {
        tutorialStep.getAndIncrement();
        tutorialDialog.getOverlayView().invalidate();

        handler.postDelayed(() -> {
            onTutorialStep();
        }, pointViewModel.getIntervalMillis());
    }

    private void onTutorialStep() {
        tutorialStep.getAndIncrement();
        tutorialDialog.getOverlayView().invalidate();
    }

    /**
     * Moves the step from 3 to 4 and records the mobile card tutorial as done, which the second
     * flow in onActivityCreated checks.
     */
    private void finishTutorial() {
        tutorialStep.getAndIncrement();
        tutorialDialog.getOverlayView().invalidate();

        pointViewModel.markMobileVCardTutorialCompletedAction();
    }

    /**
     * Closes the dialog and hides its overlay container, which also stops drawTutorialOverlay from
     * drawing.
     */
    private void hideTutorial() {
        tutorialDialog.close();

        tutorialDialog.getOverlayViewContainer().setVisibility(View.GONE);
    }

    /**
     * Used by the observer added in updateUi. A non-null error is cleared from the view model
     * first; error code 3 then gets the full error dialog, and any other code gets a simple
     * message with the footer.
     */
    private void handleErrorMessage(ErrorMessage errorMessage) {
        loadingDialog.cancelLoading();

        if (errorMessage != null) {
            pointViewModel.clearErrorMessage();
            if (errorMessage.getErrorCode() == 3) {
                ((BaseActivity) getActivity()).showError(getClass().getSimpleName(), errorMessage);
            } else {
                ((BaseActivity) getActivity()).showSimpleError(errorMessage.getFooter());
            }
        }
    }

    /**
     * Closes the loading dialog and starts the barcode web view activity with the account, URL and
     * post data from the response, plus a fixed transition source.
     */
    private void openBarcodeWebview(VtBarcodeUrlInfo vtBarcodeUrlInfo) {

        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        Intent webViewIntent = new Intent(getActivity(), VtBarcodeWebviewActivity.class);

        webViewIntent.putExtra(
                "INTENT_KEY_COMMON_POINT_ACCT", vtBarcodeUrlInfo.getCommonPointAcct());
        webViewIntent.putExtra("INTENT_KEY_URI", vtBarcodeUrlInfo.getUrl());
        webViewIntent.putExtra("INTENT_KEY_POST_DATA", vtBarcodeUrlInfo.getPostData());
        webViewIntent.putExtra("INTENT_KEY_TRANSITION_SOURCE", "credit_card_point");


        startActivity(webViewIntent);
    }

    /**
     * Clears the barcode view model's error before showing it, and skips the dialog when no
     * activity is attached.
     */
    private void handleVtErrorMessage(ErrorMessage errorMessage) {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        if (errorMessage != null) {
            vtBarcodeViewModel.clearErrorMessage();
            BaseActivity activity = (BaseActivity) getActivity();
            if (activity != null) {
                activity.showError("HomeFragment", errorMessage);
            }
        }
    }

    /**
     * Shows the loading dialog when the home view model asks for it, then tells the view model it
     * was shown.
     */
    @Override
    public void onResume() {
        super.onResume();


        if (homeViewModel.shouldShowLoading()) {
            loadingDialog.show(getParentFragmentManager(), getTag());
            homeViewModel.markLoadingShown();
        }
    }

    /**
     * Wraps a plain message in an ErrorMessage with a close action and code 3, the code that
     * handleErrorMessage sends to the full error dialog. showNoticeDialog does the same with code
     * 0.
     */
    private void showErrorDialog(String summary) {

        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        ErrorMessage errorMessage = new ErrorMessage();
        Context context = VpassApplication.getInstance().getApplicationContext();
        errorMessage.setFooter(summary);
        errorMessage.setEnabled(false);
        errorMessage.setSummaryWithErrorCode(context.getString(R.string.action_close), 3);
        ((BaseActivity) requireActivity()).showError(CreditCardCommonPointFragment.class.getSimpleName(), errorMessage);
    }

    private void showNoticeDialog(String summary) {

        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        ErrorMessage errorMessage = new ErrorMessage();
        Context context = VpassApplication.getInstance().getApplicationContext();
        errorMessage.setFooter(summary);
        errorMessage.setEnabled(false);
        errorMessage.setSummaryWithErrorCode(context.getString(R.string.action_close), 0);
        ((BaseActivity) requireActivity()).showError(CreditCardCommonPointFragment.class.getSimpleName(), errorMessage);
    }

    /**
     * A null point is ignored. Otherwise the loading dialog closes, the barcode button and point
     * labels are refreshed, and the total amount text is set.
     */
    private void updateTotalAmount(CommonPoint point) {
        if (point != null) {
            if (loadingDialog != null) {
                loadingDialog.cancelLoading();
            }

            updateBarcodeButton();
            updatePointDisplay();

            totalAmount.setText(point.getTotalAmountText());

            // The host activity then returns RESULT_OK to whatever started it when it finishes.
            requireActivity().setResult(Activity.RESULT_OK);
        }
    }

    /**
     * Routes errors from the home view model the same way handleErrorMessage routes point errors:
     * code 3 gets the full error dialog, any other code a simple message.
     */
    private void handleHomeError(ErrorMessage errorMessage) {
        loadingDialog.cancelLoading();

        if (errorMessage != null) {
            pointViewModel.clearErrorMessage();
            if (errorMessage.getErrorCode() == 3) {
                ((BaseActivity) getActivity()).showError(getClass().getSimpleName(), errorMessage);
            } else {
                ((BaseActivity) getActivity()).showSimpleError(errorMessage.getFooter());
            }
        }
    }

    /**
     * Swaps the content for the error layout, whose retry action refetches through
     * point_retry_action.
     */
    private void showPointErrorMessage(String errorMessage) {
        amountDescriptionLayout.setVisibility(View.GONE);
        pointLayout.setVisibility(View.GONE);

        pointErrorMessage.setText(errorMessage);
        pointLayoutError.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the string from getUrlData. An empty or null string only ends loading; any other
     * text is shown in the error layout.
     */
    private void showPointLoadError(String message) {
        setLoadingState(false);

        if (!Util.isEmptyString(message)) {
            pointViewModel.clearErrorMessage();
            showPointErrorMessage(message);
        }
    }

    /**
     * A null status hides both the barcode button and the linkage row. True shows the button with
     * its normal label and the linkage row; false shows the button with the linking label and
     * hides the row.
     */
    private void updateBarcodeButton() {
        if (pointViewModel.getCommonPointStatus() == null) {
            barcodeButtonArea.setVisibility(View.GONE);
            groupPointLinkage.setVisibility(View.GONE);
        } else {
            barcodeButtonArea.setVisibility(View.VISIBLE);
            String title;
            if (pointViewModel.getCommonPointStatus()) {
                title = getString(R.string.barcode_button_label);
                groupPointLinkage.setVisibility(View.VISIBLE);
            } else {
                title = getString(R.string.barcode_button_label_linking);
                groupPointLinkage.setVisibility(View.GONE);
            }
            barcodeButtonTitle.setText(title);
        }
    }
}
