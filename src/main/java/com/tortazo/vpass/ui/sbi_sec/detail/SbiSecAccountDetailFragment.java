/*
 * Shows an account's asset total and per-item detail list inside a draggable bottom sheet, with a
 * banner image and menu shortcuts above it. onActivityCreated subscribes to the activity-scoped
 * assetsViewModel, and its results, errors and URL events drive onAssetsLoaded, onAssetsError,
 * onErrorMessage and showWebSiteConfirm. Pull-to-refresh calls reloadAssets and sets
 * shouldExpandOnLoad, so the next outcome opens the sheet fully. The half-expanded position comes
 * from view heights. updateSheetLayout computes it after the first layout and again once the
 * banner arrives. The sheet callbacks share currentSheetState, previousSheetState, lastSlideOffset
 * and halfExpandedRatio to decide where a drag or fling settles.
 */
package com.tortazo.vpass.ui.sbi_sec.detail;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.shared_library.service.model.AdobeTarget;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.SbiSecAssets;
import com.tortazo.vpass.shared_library.service.model.SbiSecAssetsDetail;
import com.tortazo.vpass.shared_library.service.model.SbiSecAssetsError;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseDirectViewModel;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailBottomSheetBehavior;
import com.tortazo.vpass.ui.dialog.AdobeTargetDialogFragment;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.sbi_sec.SbiSecAssetsViewModel;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import io.realm.internal.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SbiSecAccountDetailFragment extends BaseFragment {
    /**
     * Set in onCreate and cleared after the first loadAssets call, so a view rebuilt on the same
     * fragment instance does not start another load.
     */
    public boolean isInitialLoad = false;

    // シート状態管理用フィールド
    public int currentSheetState = BottomSheetBehavior.STATE_COLLAPSED;
    /**
     * Settled state before the current motion; onSlide checks it for EXPANDED to stop a sheet
     * leaving the top at the half-expanded point.
     */
    public int previousSheetState = BottomSheetBehavior.STATE_COLLAPSED;
    /**
     * Created with the looper of the thread that builds the fragment; updateSheetLayoutDelayed
     * posts onto it.
     */
    public final Handler handler = new Handler();

    @BindView(R.id.sbi_sec_account_asset_total)
    public TextView assetTotal;
    @BindView(R.id.detail_list)
    public RecyclerView detailList;
    @BindView(R.id.error_image)
    public ImageView errorImage;
    @BindView(R.id.sbi_sec_account_detail_error_message)
    public TextView errorMessageTextView;
    @BindView(R.id.pull_refresh_layout)
    public SwipeRefreshLayout pullRefreshLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * The heights of mainContent, toolbar, bottomSheetTitleSpace, assetTotalLayout and separator
     * feed adjustDetailListHeight, and menuArea and bannerArea add to them in updateSheetLayout.
     */
    @BindView(R.id.rootView)
    public ConstraintLayout mainContent;
    @BindView(R.id.bottom_sheet_title_space)
    public ConstraintLayout bottomSheetTitleSpace;
    @BindView(R.id.sbi_sec_top_layout)
    public ConstraintLayout assetTotalLayout;
    @BindView(R.id.separator)
    public View separator;
    @BindView(R.id.error_layout)
    public ConstraintLayout errorLayout;
    @BindView(R.id.bottom_sheet)
    public LinearLayout bottomSheet;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.sheet_icon)
    public ImageView sheetIcon;
    @BindView(R.id.menu_area)
    public LinearLayout menuArea;
    /**
     * Shows the skeleton placeholder first and then the Glide result or its error drawable.
     */
    @BindView(R.id.banner_area)
    public ImageView bannerArea;

    /**
     * Fragment-scoped; supplies the auth-pending and feature-enabled flags read in
     * onActivityCreated.
     */
    public BaseDirectViewModel directViewModel;
    /**
     * Scoped to the activity, so its cached assets and events outlive this fragment's views.
     */
    public SbiSecAssetsViewModel assetsViewModel;
    public CreditCardDetailBottomSheetBehavior<View> bottomSheetBehavior;
    public SbiSecAccountDetailAdapter assetDetailAdapter;
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Offset from the previous processed onSlide frame; comparing it with the new offset gives the
     * drag direction.
     */
    public float lastSlideOffset = 0;
    /**
     * Stays null until requestDetail runs; showWebSiteConfirm and onErrorMessage cancel it when
     * the session request ends.
     */
    public LoadingDialog loadingDialog = null;
    /**
     * Set by refreshAssets; whichever of showAssets, onAssetsError or onErrorMessage runs first
     * expands the sheet and clears it.
     */
    public boolean shouldExpandOnLoad = false;
    /**
     * True while a session request from requestDetail is outstanding, so onErrorMessage routes its
     * error to the activity instead of the inline layout.
     */
    public boolean detailRequested = false;
    /**
     * Fraction of parent height used for the half-expanded stop; zero until updateSheetLayout
     * assigns it.
     */
    public float halfExpandedRatio;
    /**
     * Placeholder over the banner; both Glide listener outcomes hide it.
     */
    public SkeletonScreen skeletonScreen;

    @OnClick
    public void onClicked(View view) {
        // Delegates to the debounced listener built in initialize, so the handled ids are those in
        // its switch.
        clickListener.onClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isInitialLoad = true;
        directViewModel = ViewModelProviders.of(this).get(BaseDirectViewModel.class);
        // Shared with other fragments of the same activity through the activity scope.
        assetsViewModel = ViewModelProviders.of(requireActivity()).get(SbiSecAssetsViewModel.class);

        // Built once per instance so each new view's SwipeRefreshLayout gets the same listener in
        // onActivityCreated.
        refreshListener = () -> refreshAssets();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.sbi_sec_account_detail_fragment, container, false);
        ButterKnife.bind(this, v);

        // Setup layout
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Starts empty; showAssets replaces or clears the items when data arrives.
        ArrayList<SbiSecAssetsDetail> dummyList = new ArrayList<>();
        assetDetailAdapter = new SbiSecAccountDetailAdapter(dummyList);
        detailList.setLayoutManager(layoutManager);
        detailList.setAdapter(assetDetailAdapter);

        return v;
    }

    @Override
    public void updateUi() {
        // onErrorMessage clears the view model's message at its end, so each message is handled
        // once.
        assetsViewModel.getObservableErrorMessage().observe(this, msg -> onErrorMessage(msg));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        pullRefreshLayout.setOnRefreshListener(refreshListener);

        pullRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimaryGreen));

        // フラグがtrueの間だけリフレッシュインジケーターを表示
        if (directViewModel.isSbiSecAuthPending()) {
            // Posted so setRefreshing runs on a later main-thread turn, after the layout has been
            // attached.
            pullRefreshLayout.post(this::showRefreshIndicator);
        }

        assetsViewModel.getAssetsCache().removeObservers(this);
        // Observed with the view lifecycle owner, so callbacks stop when the view is destroyed;
        // LiveData hands its latest value to the new observer, so a returning view shows cached
        // assets without reloading.
        assetsViewModel.getAssetsCache().observe(getViewLifecycleOwner(), this::onAssetsLoaded);
        assetsViewModel.getAssetsError().removeObservers(this);
        assetsViewModel.getAssetsError().observe(getViewLifecycleOwner(), this::onAssetsError);
        assetsViewModel.getUrlEvent().removeObservers(getViewLifecycleOwner());
        // URL events answer requestSession; each one ends the loading state in showWebSiteConfirm.
        assetsViewModel.getUrlEvent().observe(getViewLifecycleOwner(), this::showWebSiteConfirm);

        // Loads only when the feature flag is on and only on the first view of this instance.
        if (directViewModel.isSbiSecEnabled() && isInitialLoad) {
            assetsViewModel.loadAssets();
            isInitialLoad = false;
        }
        // ticker
        Bundle bundle = getArguments();
        // The ticker dialog needs both the argument flag and an enabled target; a missing bundle
        // counts as false.
        if (bundle != null && bundle.getBoolean("isShouldDisplayBottomTickers", false)) {
            if (assetsViewModel.isTargetEnabled(AdobeTarget.TargetType.SBI)) {
                AdobeTargetDialogFragment.getInstance(
                        false,
                        AdobeTarget.TargetType.SBI
                ).show(getChildFragmentManager(), "ticker_bottom");
            }
        }
        // Marked seen whether or not the dialog was shown.
        assetsViewModel.markTargetSeen(AdobeTarget.TargetType.SBI);

        // Load banner image
        skeletonScreen = Skeleton.bind(bannerArea)
                .load(R.layout.sbi_banner_skeleton)
                .color(R.color.skeletonShimmer)
                .show();
        // Runs loadBanner on a later main-looper turn, after the skeleton is attached and this
        // method returns.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(this::loadBanner);
        // Must run before the pre-draw listener below, which uses bottomSheetBehavior.
        setupBottomSheet();

        // シートのフラグメントレイアウトが完了したタイミングで実行
        bottomSheet.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            // Fires once the views are measured; before that every getHeight used by the size math
            // would return 0.
            @Override
            public boolean onPreDraw() {
                // 一度だけ実行するためにリスナーを削除
                bottomSheet.getViewTreeObserver().removeOnPreDrawListener(this);

                // With fit-to-contents off, BottomSheetBehavior stops at the half-expanded ratio
                // set in updateSheetLayout.
                bottomSheetBehavior.setFitToContents(false);
                adjustDetailListHeight();
                // First pass without a banner; onResourceReady later repeats it with true.
                updateSheetLayoutDelayed(false);
                return true;
            }
        });
    }

    @Override
    public void initialize() {
        // One confirm dialog serves three menu items; each click swaps its positive button so it
        // opens the tapped item's URL.
        BaseActivity activity = (BaseActivity) getActivity();
        BaseDialog sbiSecWebSiteConfirm = new BaseDialog();
        sbiSecWebSiteConfirm.setMessage(getString(R.string.dialog_sbi_sec_web_site_confirm));
        sbiSecWebSiteConfirm.setNegativeButton(getString(R.string.action_cancel), null);

        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.sbi_sec_account_detail_learning_investment: {
                        sbiSecWebSiteConfirm.setPositiveButton(getString(R.string.dialog_sbi_sec_web_site_confirm_ok_button), (dialog, which) -> openLearningInvestmentUrl(sbiSecWebSiteConfirm, activity, dialog, which));
                        sbiSecWebSiteConfirm.show(getFragmentManager(), "sbi_sec_learning_investment");

                        // Analytics
                        trackPageView("beginner");
                        break;
                    }
                    case R.id.sbi_sec_account_detail_index_stock_price: {
                        sbiSecWebSiteConfirm.setPositiveButton(getString(R.string.dialog_sbi_sec_web_site_confirm_ok_button), (dialog, which) -> openIndexStockPriceUrl(sbiSecWebSiteConfirm, activity, dialog, which));
                        sbiSecWebSiteConfirm.show(getFragmentManager(), "sbi_sec_index_stock_price");

                        // Analytics
                        trackPageView("market");
                        break;
                    }
                    // Opens no dialog here; the URL comes back later through getUrlEvent and
                    // showWebSiteConfirm.
                    case R.id.sbi_sec_account_detail_easy_investment_trust: {
                        // かんたん積み立てのURL取得
                        requestDetail();

                        // Analytics
                        trackPageView("sbi_account_detail_mutual_fund");
                        break;
                    }
                    case R.id.sbi_sec_account_detail_asset_detail: {
                        sbiSecWebSiteConfirm.setPositiveButton(getString(R.string.dialog_sbi_sec_web_site_confirm_ok_button), (dialog, which) -> openAssetDetailUrl(sbiSecWebSiteConfirm, activity, dialog, which));
                        sbiSecWebSiteConfirm.show(getFragmentManager(), "sbi_sec_asset_detail");

                        // Analytics
                        trackPageView("asset");
                        break;
                    }
                    case R.id.back_button: {
                        requireActivity().getSupportFragmentManager().popBackStack();
                        break;
                    }
                    case R.id.sheet_icon: {
                        // Cycles expanded to half, half to collapsed, collapsed to half; dragging
                        // and settling states are ignored, so full expansion comes only from a
                        // drag or a refresh.
                        if (bottomSheetBehavior != null) {
                            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                            } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                            }
                        }
                    }
                }
            }

            private void openLearningInvestmentUrl(BaseDialog sbiSecWebSiteConfirm, BaseActivity activity, DialogInterface dialog, int which) {
                // Dismisses the shared dialog before the activity opens the fixed URL from string
                // resources; the two methods below do the same with their own URLs.
                sbiSecWebSiteConfirm.dismiss();
                activity.openExternalUrl(getString(R.string.sbi_sec_learning_investment_url));
            }

            private void openIndexStockPriceUrl(BaseDialog sbiSecWebSiteConfirm, BaseActivity activity, DialogInterface dialog, int which) {
                sbiSecWebSiteConfirm.dismiss();
                activity.openExternalUrl(getString(R.string.sbi_sec_index_stock_price_url));
            }

            private void openAssetDetailUrl(BaseDialog sbiSecWebSiteConfirm, BaseActivity activity, DialogInterface dialog, int which) {
                sbiSecWebSiteConfirm.dismiss();
                activity.openExternalUrl(getString(R.string.sbi_sec_asset_detail_url));
            }
        };
    }

    @Override
    public void refreshData() {
        final Map<String, String> params = null;
        // Passing null logs the event with no parameters.
        VpassApplication.getInstance().logEvent("sbi_account_detail", params);
    }

    // ////////////////////////////////////////////////////////////
    // Private
    // ////////////////////////////////////////////////////////////

    private void showWebSiteConfirm(String url) {
        // Cleared first so a later error from another source is not routed as a session error.
        detailRequested = false;
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        // An empty URL only ends the loading state and shows no dialog.
        if (!Util.isEmptyString(url)) {
            // A new dialog per event, so its positive button keeps this call's url.
            BaseDialog sbiSecWebSiteConfirm = new BaseDialog();
            sbiSecWebSiteConfirm.setMessage(getString(R.string.dialog_sbi_sec_web_site_confirm_long));
            sbiSecWebSiteConfirm.setNegativeButton(getString(R.string.action_cancel), (dialog, which) -> dismissDialog(sbiSecWebSiteConfirm, dialog, which));
            sbiSecWebSiteConfirm.setPositiveButton(getString(R.string.dialog_sbi_sec_web_site_confirm_long_ok_button), (dialog, which) -> openWebSite(sbiSecWebSiteConfirm, url, dialog, which));
            sbiSecWebSiteConfirm.show(getFragmentManager(), "sbi_sec_mini_app_confirm");
        }
    }

    /**
     * Static, so the lambda passes the dialog in explicitly.
     */
    public static void dismissDialog(BaseDialog dialog, DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }

    private void openWebSite(BaseDialog dialog, String url, DialogInterface dialogInterface, int which) {
        dialog.dismiss();
        ((BaseActivity) requireActivity()).openExternalUrl(url);
    }

    private void showAssets(SbiSecAssets assets) {
        // Swaps the inline error layout back out in favour of the list.
        errorLayout.setVisibility(View.GONE);
        detailList.setVisibility(View.VISIBLE);

        // Totalを表示
        assetTotal.setText(formatTotal(assets));

        // RecyclerViewを更新
        if (CollectionUtils.isEmpty(getAssetDetails(assets))) {
            assetDetailAdapter.clearItems();
        } else {
            assetDetailAdapter.replaceItems(getAssetDetails(assets));
        }

        // Opens the sheet fully only after a user refresh, then consumes the flag.
        if (shouldExpandOnLoad) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            shouldExpandOnLoad = false;
        }
    }

    private void trackPageView(String item) {
        // Logs the same event name with the item as "page"; tapping the asset-detail item logs
        // page=asset.
        Map<String, String> params = new HashMap<>();
        params.put("page", item);
        VpassApplication.getInstance().logEvent("sbi_web_confirm", params);
    }

    private void adjustDetailListHeight() {
        // The list gets whatever height is left after the fixed parts above it. With mainContent
        // 2000, toolbar 150, title space 120, total 300, separator 2 and a 32dp margin of 96px,
        // the height is 2000-150-120-300-2-96 = 1332.
        int mainContentHeight = mainContent.getHeight();
        int toolbarHeight = toolbar.getHeight();
        int bottomSheetTitleSpaceHeight = bottomSheetTitleSpace.getHeight();
        int assetTotalLayoutHeight = assetTotalLayout.getHeight();
        int separatorHeight = separator.getHeight();
        int detailListMargin = (int) Utils.dpToPx(32.0F, requireContext());

        int height = mainContentHeight - toolbarHeight - bottomSheetTitleSpaceHeight - assetTotalLayoutHeight - separatorHeight - detailListMargin;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) detailList.getLayoutParams();
        params.height = height;
        detailList.setLayoutParams(params);

        // エラーレイアウトも同じ高さを維持
        ViewGroup.MarginLayoutParams errorParams = (ViewGroup.MarginLayoutParams) errorLayout.getLayoutParams();
        // Giving the error layout the same height keeps the sheet size unchanged when the two swap
        // visibility.
        errorParams.height = height;
        errorLayout.setLayoutParams(errorParams);
    }

    private void onAssetsLoaded(SbiSecAssets assets) {
        // Null values from the cache are skipped and leave the spinner as it is.
        if (assets != null) {
            pullRefreshLayout.setRefreshing(false);
            showAssets(assets);
        }
    }

    // ////////////////////////////////////////////////////////////////
    // Bottom Sheet
    // ////////////////////////////////////////////////////////////////
    private void setupBottomSheet() {
        // The cast throws unless the layout's bottom_sheet declares
        // CreditCardDetailBottomSheetBehavior, which provides the fling flags and
        // initGestureDetector.
        bottomSheetBehavior = (CreditCardDetailBottomSheetBehavior) BottomSheetBehavior.from(bottomSheet);

        // Add gesture detector
        bottomSheetBehavior.initGestureDetector(requireActivity().getApplicationContext());

        BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // 停止したら適正な位置にスナップ
                if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    // While settling, a fling reinterprets the target: collapsed plus fling-down
                    // goes to half expanded, half expanded plus fling-up goes to collapsed.
                    if (currentSheetState == BottomSheetBehavior.STATE_COLLAPSED && bottomSheetBehavior.getFlingDown()) {
                        newState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                    } else if (currentSheetState == BottomSheetBehavior.STATE_HALF_EXPANDED && bottomSheetBehavior.getFlingUp()) {
                        newState = BottomSheetBehavior.STATE_COLLAPSED;
                    }

                    if (newState != BottomSheetBehavior.STATE_SETTLING) {
                        // Applies the rewritten target, and the same call still runs the matching
                        // branch below with the new state.
                        bottomSheetBehavior.setState(newState);
                    } else {
                        if (bottomSheetBehavior.getFlingUp() || bottomSheetBehavior.getFlingDown()) {
                            // With no rewrite, the leftover fling flags are cleared so the next
                            // onSlide frames are processed.
                            bottomSheetBehavior.setFlingUp(false);
                            bottomSheetBehavior.setFlingDown(false);
                        }
                    }
                }
                // 折りたたみ
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Each settled branch records both state fields, sets the arrow (up only when
                    // collapsed) and scrolls the content back to the top.
                    currentSheetState = BottomSheetBehavior.STATE_COLLAPSED;
                    sheetIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_icon_sheet_up));
                    // Collapsed and expanded switch fit-to-contents on; the half-expanded branch
                    // leaves it unchanged.
                    bottomSheetBehavior.setFitToContents(true);
                    previousSheetState = newState;
                    scrollView.scrollTo(0, 0);
                }
                // 展開
                else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    currentSheetState = BottomSheetBehavior.STATE_EXPANDED;
                    sheetIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_icon_sheet_down));
                    bottomSheetBehavior.setFitToContents(true);
                    previousSheetState = newState;
                    scrollView.scrollTo(0, 0);
                }
                // 半展開
                else if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    if (currentSheetState == BottomSheetBehavior.STATE_COLLAPSED && bottomSheetBehavior.getFlingUp()) {
                        // A fling up from collapsed that lands on half expanded is pushed back to
                        // collapsed, and the early return keeps currentSheetState at COLLAPSED.
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        return;
                    }
                    currentSheetState = BottomSheetBehavior.STATE_HALF_EXPANDED;
                    sheetIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_icon_sheet_down));
                    scrollView.scrollTo(0, 0);
                    previousSheetState = newState;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                // フリングモーションがある場合は優先する
                if (!bottomSheetBehavior.getFlingUp() && !bottomSheetBehavior.getFlingDown()) {
                    // BottomSheetBehavior reports 0 at collapsed and 1 at expanded. Above the
                    // ratio, fit-to-contents is on while the sheet rises or holds and off while it
                    // falls, so a falling sheet can stop at half. With ratio 0.6, last 0.7 and now
                    // 0.65 it is turned off.
                    boolean hasStayedDown = slideOffset > halfExpandedRatio;
                    if (hasStayedDown) {
                        bottomSheetBehavior.setFitToContents(slideOffset >= lastSlideOffset);
                    } else if (slideOffset > lastSlideOffset) {
                        bottomSheetBehavior.setFitToContents(false);
                    }

                    // 展開状態から動かしたときに半展開位置をまたいだら半展開で止める
                    if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_DRAGGING &&
                            previousSheetState == BottomSheetBehavior.STATE_EXPANDED &&
                            lastSlideOffset <= 1.0f) {

                        // After leaving expanded and once no longer dragging, a frame that falls
                        // but stays above the ratio, or rises but stays below it, stops the sheet
                        // at half. With ratio 0.6, last 0.9 and now 0.8 the first test is true.
                        boolean halfExpandedRatioIsBottom =
                                slideOffset < lastSlideOffset &&
                                        slideOffset > halfExpandedRatio;

                        boolean halfExpandedRatioIsTop =
                                slideOffset > lastSlideOffset &&
                                        slideOffset < halfExpandedRatio;

                        if (halfExpandedRatioIsBottom || halfExpandedRatioIsTop) {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                        }
                    }

                    // 上限を超えて引っ張られた場合は展開状態に戻す
                    if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_DRAGGING && slideOffset > 1.0f) {
                        // Set fitToContents to true immediately
                        bottomSheetBehavior.setFitToContents(true);
                        // Then set the state
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }

                    // Updated only for processed frames, so after a fling the next comparison
                    // starts from the last non-fling offset.
                    lastSlideOffset = slideOffset;
                }
            }

        };

        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);

        // The sheet starts half expanded before updateSheetLayout has set any ratio.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
    }

    private void showRefreshIndicator() {
        pullRefreshLayout.setRefreshing(true);
    }

    private void onAssetsError(SbiSecAssetsError error) {
        if (error != null) {
            // The error text goes in as the footer of a new ErrorMessage, which showError then
            // renders in the inline error layout.
            pullRefreshLayout.setRefreshing(false);

            // エラー表示
            ErrorMessage errorMessage = new ErrorMessage();
            errorMessage.setFooter(error.getErrorMessage());
            showError(errorMessage);
        }

        // Runs even for a null error, so a refresh still ends with the sheet expanded.
        if (shouldExpandOnLoad) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            shouldExpandOnLoad = false;
        }
    }

    private String formatTotal(SbiSecAssets secAssets) {
        // "-" stands in for a missing or empty total; showError uses the same placeholder.
        if (secAssets == null || Util.isEmptyString(secAssets.getTotal())) {
            return "-";
        }
        return secAssets.getTotal();
    }

    private List<SbiSecAssetsDetail> getAssetDetails(SbiSecAssets secAssets) {
        return secAssets == null ? null : secAssets.getDetail();
    }

    /**
     * Reloads through the shared view model; the flag makes the next result, asset error or error
     * message open the sheet fully.
     */
    private void refreshAssets() {
        assetsViewModel.reloadAssets();
        shouldExpandOnLoad = true;
    }

    private void onErrorMessage(ErrorMessage msg) {
        // The loading dialog and the refresh expansion are handled before the null check, so a
        // null message still ends both.
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        if (shouldExpandOnLoad) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            shouldExpandOnLoad = false;
        }
        if (msg == null) {
            return;
        }
        // Session errors from requestDetail go to the activity's error display, and loading errors
        // are shown inline unless the code is 3, which also goes to the activity.
        if (detailRequested) {
            detailRequested = false;
            ((BaseActivity) requireActivity()).showError(getClass().getSimpleName(), msg);
        } else {
            assetsViewModel.setLoading(false);
            pullRefreshLayout.setRefreshing(false);
            if (msg.getErrorCode() == 3) {
                ((BaseActivity) requireActivity()).showError(SbiSecAccountDetailFragment.class.getSimpleName(), msg);
            } else {
                showError(msg);
            }
        }
        // Clearing the message stops the LiveData from handing it to a later observer again.
        assetsViewModel.clearErrorMessage();
    }

    private void loadBanner() {
        // An empty resolved host leaves the skeleton showing and loads nothing.
        if (!Util.isEmptyString(BaseClient.resolveHost(getString(R.string.sbi_sec_banner_url)))) {
            GlideUrl bannerUrl = Utils.buildImageUrl(BaseClient.resolveHost(getString(R.string.sbi_sec_banner_url)));
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image loads at full size.
            // Disk and memory caching are off, so each view fetches it again, with a 60000 ms (60
            // s) timeout.
            Glide.with(this)
                    .load(bannerUrl)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .timeout(60000)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            skeletonScreen.hide();
                            // Returning false lets Glide go on to set the error drawable or the
                            // loaded image.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            skeletonScreen.hide();
                            // バナーの高さに合わせてシート位置を再計算
                            updateSheetLayoutDelayed(true);
                            return false;
                        }
                    })
                    .error(R.drawable.ic_banner_no_image)
                    .into(bannerArea);
        }
    }

    private void updateSheetLayout(boolean bannerShown) {
        // Ratios are fractions of mainContent height. With content 2000, toolbar 150, total 300
        // plus 60px margin, menu 200 and a 228px banner space, defaultRatio is
        // 1-(228+360+150+200)/2000 ≈ 0.53.
        int mainContentHeight = mainContent.getHeight();
        float toolbarHeight = toolbar.getHeight();
        float assetTotalLayoutHeight = assetTotalLayout.getHeight();
        float menuAreaHeight = menuArea.getHeight();
        float bannerHeight = bannerArea.getHeight();
        float assetTotalMargin = Utils.dpToPx(20.0F, getContext());
        float bannerSpace = Utils.dpToPx(76.0F, getContext());
        float assetTotalSpace = assetTotalLayoutHeight + assetTotalMargin;
        float contentHeight = mainContentHeight;
        float defaultRatio = 1.0F - (bannerSpace + assetTotalSpace + toolbarHeight + menuAreaHeight) / contentHeight;
        bottomSheetBehavior.setFitToContents(false);
        if (bannerShown) {
            // With a 400px banner this gives 1-(360+400+150+200)/2000 = 0.445, which the next
            // check raises to 0.5.
            halfExpandedRatio = 1.0F - (assetTotalSpace + bannerHeight + toolbarHeight + menuAreaHeight) / contentHeight;
            if (halfExpandedRatio < 0.5) {
                halfExpandedRatio = 0.5F;
            }
            float ratio = halfExpandedRatio;
            // Negative infinity appears when a zero mainContent height divides positive sizes;
            // that ratio is not passed on.
            if (ratio != Float.NEGATIVE_INFINITY) {
                bottomSheetBehavior.setHalfExpandedRatio(ratio);
            }
            // 半展開中なら新しい位置に移し直す
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                // Setting the state it is already in would not move the sheet, so it passes
                // through collapsed to reach the new half position.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
            }
        } else {
            halfExpandedRatio = defaultRatio;
            if (defaultRatio != Float.NEGATIVE_INFINITY) {
                bottomSheetBehavior.setHalfExpandedRatio(defaultRatio);
            }
        }
        // Fixes the collapsed height at 61dp in pixels.
        bottomSheetBehavior.setPeekHeight((int) Utils.dpToPx(61.0F, getContext()));
    }

    private void showError(ErrorMessage errorMessage) {
        assetTotal.setText("-");
        assetDetailAdapter.clearItems();
        // Network and timeout messages, matched by exact resource text, get the network image;
        // every other message gets the generic one.
        if (!getString(R.string.error_network_message).equals(errorMessage.getMessage())
                && !getString(R.string.error_timeout_message).equals(errorMessage.getMessage())) {
            errorImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_credit));
        } else {
            errorImage.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_error_network_credit_with_mask));
        }
        errorLayout.setVisibility(View.VISIBLE);
        errorMessageTextView.setText(errorMessage.getMessage());
        detailList.setVisibility(View.GONE);
    }

    private void requestDetail() {
        // Records the selection before the link check, so it is logged even when the account is
        // not linked.
        assetsViewModel.recordMenuSelection("50004");
        if (assetsViewModel.isLinked()) {
            loadingDialog = LoadingDialog.newInstance("Loading");
            // The dialog stays up until showWebSiteConfirm or onErrorMessage cancels it.
            loadingDialog.show(getParentFragmentManager(), "sbi_sec_progress_dialog");
            detailRequested = true;
            assetsViewModel.requestSession();
        } else {
            ((BaseActivity) requireActivity()).showSimpleError(getString(R.string.error_maintenance));
        }
    }

    private int convertDpToPx(float dip) {
        Resources r = requireContext().getResources();
        // Adding 0.5 before truncation rounds positive values to the nearest pixel; 20dp at
        // density 2.625 is 52.5 + 0.5, giving 53.
        return (int) (dip * r.getDisplayMetrics().density + 0.5);
    }

    private void updateSheetLayoutDelayed(boolean expanded) {
        // A zero delay still queues the work, so heights are read after the current layout or
        // Glide callback finishes; the argument is passed on as bannerShown.
        handler.postDelayed(() -> updateSheetLayout(expanded), 0);
    }
}
