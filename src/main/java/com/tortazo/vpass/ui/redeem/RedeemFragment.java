/*
 * Runs the redeem screen, which shows a rotating banner pager, an HTML banner in a WebView, a
 * paged list of campaigns, a stamp-card area and a list of config banners. The view model
 * publishes its results through LiveData, and the observers registered in onActivityCreated turn
 * them into visibility changes, pager adapters and page indicators. Banner auto-scroll uses a
 * Timer whose ticks are posted to the main looper. It shares bannerIndex, bannerList and
 * bannerCount with the page-change listener, which wraps the pager back to its first page. A
 * CountDownLatch counts the banner and campaign results, and a background thread waits on it
 * before it shows the campaign target dialog.
 */
package com.tortazo.vpass.ui.redeem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.airbnb.lottie.LottieAnimationView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.common.util.CollectionUtils;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.shared_library.service.model.AdobeTarget;
import com.tortazo.vpass.shared_library.service.model.BannerInfo;
import com.tortazo.vpass.shared_library.service.model.Campaign;
import com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.StampCard;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.credit_card.point.BannerInfoImageAdapter;
import com.tortazo.vpass.ui.credit_card.point.CreditCardPointViewModel;
import com.tortazo.vpass.ui.dialog.AdobeTargetDialogFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.home.HomeFragment;
import com.tortazo.vpass.ui.home.turorial.HomeStampSelfControlTutorialActivity;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.redeem.list.CampaignType;
import com.tortazo.vpass.ui.stamp_card.StampCardActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lifecycle order matters here: onAttach stores fragmentActivity, which dpToPx needs; onCreateView
 * binds the views; and onActivityCreated then sizes the pagers, registers every observer and
 * starts the loads.
 */
public class RedeemFragment extends BaseFragment {

    /**
     * A custom pager. Besides paging, this code uses it for touch state, slide position, the real
     * banner count, and two LiveData values that carry a URL to open and a start/stop signal for
     * auto-scroll.
     */
    @BindView(R.id.banner_pager)
    public BannerInfoViewPager bannerPager;

    /**
     * The first child of this row is the template dot that buildPageIndicator keeps and copies.
     */
    @BindView(R.id.banner_pager_index)
    public LinearLayout bannerPagerIndex;

    @BindView(R.id.banner_container)
    public ConstraintLayout bannerContainer;

    @BindView(R.id.campaign_pager)
    public ViewPager campaignPager;

    /**
     * The campaign page dots, built the same way as the banner dots. They are shown only when
     * there are more than three campaigns.
     */
    @BindView(R.id.campaign_pager_index)
    public LinearLayout campaignPagerIndex;

    @BindView(R.id.campaign_view_all)
    public TextView campaignViewAll;

    @BindView(R.id.stamp_area)
    public LinearLayout stampArea;

    @BindView(R.id.stamp_toolbar_icon)
    public ImageView stampToolbarIcon;

    @BindView(R.id.stamp_present_animation)
    public LottieAnimationView stampPresentAnimation;

    @BindView(R.id.stamp_present_red)
    public ImageView stampPresentRed;

    @BindView(R.id.stamp_present_green)
    public ImageView stampPresentGreen;

    @BindView(R.id.label_stamp_check)
    public TextView labelStampCheck;

    @BindView(R.id.stamp_message_triangle)
    public ImageView stampMessageTriangle;

    /**
     * Lists the config banners of type 2 from pointViewModel. It is made visible only when that
     * list is non-empty.
     */
    @BindView(R.id.used_redeem_banner_area)
    public RecyclerView usedRedeemBannerArea;

    //ViewModel
    public RedeemViewModel viewModel;

    /**
     * Used here only to read the config banners for usedRedeemBannerArea.
     */
    public CreditCardPointViewModel pointViewModel;

    //BannerAutoScroll
    public final int autoScrollDelay = 2000;
    /**
     * The time in milliseconds between auto-scroll ticks. autoScrollDelay (2000) is the first
     * delay when the timer LiveData restarts scrolling, while the first banner load starts with no
     * delay.
     */
    public final int autoScrollPeriod = 2300;

    /**
     * Null whenever no auto-scroll runs. The page listener tests for null so that it restarts
     * scrolling only when it is stopped.
     */
    public Timer autoScrollTimer;

    /**
     * Set in onAttach, so dpToPx and anything that calls it work only after the fragment is
     * attached.
     */
    public FragmentActivity fragmentActivity;

    /**
     * The pager position the next tick advances from. It can equal bannerCount while the pager
     * shows the copy of the first banner that is appended at the end.
     */
    public AtomicInteger bannerIndex;

    public BannerInfoFragmentAdapter bannerAdapter;

    /**
     * The same list object handed to the banner adapter. It grows by one entry when auto-scroll
     * passes the last real banner, and that entry is removed when the pager wraps.
     */
    public List<BannerInfo> bannerList;

    /**
     * The number of real banners, not counting the appended copy. Both wrap checks compare
     * bannerIndex against this value.
     */
    public int bannerCount;

    /**
     * Counts down once for the banner result and once for the campaign result, success or failure.
     * The target dialog thread waits until the count reaches zero.
     */
    public CountDownLatch loadLatch;

    @BindView(R.id.campaign_distribute_loading)
    public View campaignDistributeLoading;

    @BindView(R.id.campaign_pager_container)
    public ConstraintLayout campaignPagerContainer;

    @BindView(R.id.campaign_error_message)
    public TextView campaignErrorMessage;

    @BindView(R.id.campaign_error_container)
    public ConstraintLayout campaignErrorContainer;

    @BindView(R.id.campaign_empty_container)
    public ConstraintLayout campaignEmptyContainer;

    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;

    /**
     * Created once and reused when the view is recreated. It is shown for deep links, the target
     * dialog and stamp-card loads, and most result handlers cancel it.
     */
    public LoadingDialog loadingDialog;

    /**
     * Loads the banner HTML delivered by getBannerHtml. bannerLoading covers it until a page
     * finishes.
     */
    @BindView(R.id.banner_web_view)
    public BannerWebView bannerWebView;

    @BindView(R.id.redeem_banner_loading)
    public ConstraintLayout bannerLoading;

    /**
     * Stays null until the posted showCampaignSkeleton runs, which is why hideCampaignLoading
     * checks for null.
     */
    public SkeletonScreen skeletonScreen;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //初期化処理
        viewModel = ViewModelProviders.of(this).get(RedeemViewModel.class);
        pointViewModel = ViewModelProviders.of(this).get(CreditCardPointViewModel.class);

        // A negative page margin of 32 dp makes neighbouring pages overlap. For example, at a
        // density of 2, dpToPx(32) is 64, so the margin is -64 px.
        int margin = dpToPx(16 * 2) * -1;
        campaignPager.setOffscreenPageLimit(3);
        campaignPager.setPageMargin(margin);

        bannerPager.setOffscreenPageLimit(3);
        bannerPager.setPageMargin(margin);
        // The banner pager and the banner WebView share one height from getBannerHeight, so the
        // two kinds of banner line up.
        ViewGroup.LayoutParams layoutParams = bannerPager.getLayoutParams();
        layoutParams.height = getBannerHeight();
        bannerPager.setLayoutParams(layoutParams);
        // Stays hidden until onBannersLoaded receives a non-empty list.
        bannerContainer.setVisibility(View.GONE);

        //変数を作る
        cancelAutoScroll();
        // The timer is cancelled before bannerIndex is replaced, so a tick left from an earlier
        // view cannot advance the new index.
        bannerIndex = new AtomicInteger();
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance("Loading");
        }
        // A new latch for each view, so the dialog thread waits only for this view's two results.
        loadLatch = new CountDownLatch(2);

        //Show AdobeTarget
        showCampaignAdobeTarget();

        // Banner taps inside the WebView are routed here. Returning true keeps the WebView from
        // loading the URL itself.
        WebViewClient bannerWebViewClient = new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Hides the loading overlay once any page has loaded into the banner WebView.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                bannerLoading.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //バナータップされたとき
                if (url.startsWith("banner:")) {
                    Uri uri = Uri.parse(url);
                    // The destination URL is carried Base64-encoded in the url query parameter. It
                    // is decoded with NO_WRAP and NO_PADDING, so the encoded text may omit its '='
                    // padding.
                    String base64 = uri.getQueryParameter("url");
                    try {
                        byte[] bytes = base64.getBytes("utf-8");
                        String destUrl = new String(Base64.decode(bytes, Base64.NO_WRAP | Base64.NO_PADDING));

                        // Value 1 opens the URL inside the app and value 2 opens it externally.
                        // Any other value still returns true, so the tap opens nothing. A missing
                        // parameter throws inside the try and is caught, and the URL then falls
                        // through to the host checks below.
                        String viewParam = uri.getQueryParameter("view");
                        switch (viewParam) {
                            case "1":
                                ((BaseActivity) getActivity()).openUrl(destUrl);
                                break;
                            case "2": //ブラウザ
                                ((BaseActivity) getActivity()).openExternalUrl(destUrl);
                                break;
                        }
                        return true;
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                //BANR 各URLはアプリ内で開く
                String urlDomain = Uri.parse(url).getHost();
                // A URL without a host becomes an empty string, so the string switch below gets a
                // non-null value and takes the default branch.
                if (urlDomain == null) {
                    urlDomain = "";
                }
                // The four listed hosts always open in the app's browser through openUrl instead
                // of inside the small banner WebView.
                switch (urlDomain) {
                    case "test-points.example":
                    case "points.example":
                        ((BaseActivity) getActivity()).openUrl(url);
                        return true;

                    //株主優待 各URLはアプリ内ブラウザで開く
                    case "test-shop.example":
                    case "shop.example":
                        ((BaseActivity) getActivity()).openUrl(url);
                        return true;

                    // Of the remaining URLs, only the one redirect prefix is taken out of the
                    // WebView. Everything else returns false and loads inside the banner WebView.
                    default:
                        //リダイレクトもアプリ内ブラウザで開く
                        if(url.startsWith("https://www.card-portal.example/rd/appcp_bottombnr.jsp")) {
                            ((BaseActivity) getActivity()).openUrl(url);
                            return true;
                        }
                        return false;
                }
            }
        };

        WebSettings webSettings = bannerWebView.getSettings();
        // The app's user-agent prefix is placed in front of the default agent string, so the agent
        // still ends with the default value.
        webSettings.setUserAgentString(Utils.getUserAgent() + webSettings.getUserAgentString());
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        // Compatibility mode lets the WebView load some HTTP content inside HTTPS pages.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        bannerWebView.clearCache(false);

        // A software layer together with a transparent background lets the banner HTML draw over
        // the fragment's own background.
        bannerWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        bannerWebView.setBackgroundColor(Color.TRANSPARENT);
        bannerWebView.setWebViewClient(bannerWebViewClient);

        FrameLayout.LayoutParams bannerWebViewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getBannerHeight());
        // The 20 dp side margins match the 2 × 20 dp that getBannerHeight subtracts from the
        // screen width.
        bannerWebViewLayoutParams.setMargins(dpToPx(20), dpToPx(8), dpToPx(20), 0);
        bannerWebView.setLayoutParams(bannerWebViewLayoutParams);

        //★ 的表示
        viewModel.getStampCardLoaded().removeObservers(getViewLifecycleOwner());
        // Each observer is removed before it is added again, so running onActivityCreated again
        // does not attach a second callback to the same LiveData.
        viewModel.getStampCardLoaded().observe(getViewLifecycleOwner(), this::onStampDataReady);

        viewModel.getBannerHtml().removeObservers(getViewLifecycleOwner());
        viewModel.getBannerHtml().observe(getViewLifecycleOwner(), this::loadBannerHtml);

        //★ Campaign 一覧
        viewModel.getCampaignList().removeObservers(getViewLifecycleOwner());
        viewModel.getCampaignList().observe(getViewLifecycleOwner(), this::onCampaignsLoaded);

        //★ Campaign エラー
        viewModel.getCampaignError().removeObservers(getViewLifecycleOwner());
        viewModel.getCampaignError().observe(getViewLifecycleOwner(), this::onCampaignFailed);

        // The skeleton is shown before any campaign result can arrive, and hideCampaignLoading
        // removes it when one does.
        showCampaignLoading();

        //★Banners
        viewModel.getBannerList().removeObservers(getViewLifecycleOwner());
        viewModel.getBannerList().observe(getViewLifecycleOwner(), this::onBannersLoaded);

        // This listener and the timer task share bannerIndex, bannerList and bannerCount, and the
        // handlers here run on the main thread.
        bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passes the pixel offset on to the pager for its own use while a swipe is in
                // progress.
                bannerPager.setSlidePosition(positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                //get offset, align index to offset, refresh auto-scroll info
                int offset = position - bannerIndex.get();
                // This sets bannerIndex to the selected position, whether the page was reached by
                // a swipe or by a tick. For example, with index 2 and position 3, the offset is 1
                // and the index becomes 3.
                bannerIndex.set(bannerIndex.get() + offset);

                //restart auto-scroll after the user moved the pager
                if (autoScrollTimer == null && bannerPager.isTouching()) {
                    // Posting true through the timer LiveData lets onBannerTimerChanged restart
                    // auto-scroll after a manual swipe.
                    bannerPager.getObservableTimer().setValue(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //当在最后一个（假） item
                if (state == ViewPager.SCROLL_STATE_SETTLING && bannerIndex.get() >= bannerCount) {
                    // This runs when the pager settles onto the appended copy of the first banner.
                    // With 3 banners, ticks go 0→1→2→3, and 100 ms after settling on 3 the copy is
                    // removed, a new adapter is set and both the pager and the index go back to 0.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        bannerList.remove(bannerList.size() - 1);
                        bannerAdapter = new BannerInfoFragmentAdapter(getChildFragmentManager(), bannerList);
                        bannerPager.setAdapter(bannerAdapter);
                        bannerPager.setCurrentItem(0, true);
                        bannerIndex.set(0);
                        buildPageIndicator(bannerPagerIndex, bannerList.size());
                        bannerPagerChanged(0);
                    }, 100);
                }

                //restart auto-scroll after the user moved the pager
                if ((state == ViewPager.SCROLL_STATE_SETTLING || state == ViewPager.SCROLL_STATE_IDLE) && bannerPager.isTouching() && autoScrollTimer == null) {
                    // This fires for both the settling and idle states, because a touch can end in
                    // either. The autoScrollTimer null check keeps a running timer from being
                    // restarted.
                    bannerPager.getObservableTimer().setValue(true);
                }
            }
        });

        bannerPager.getObservableShowUrl().removeObservers(getViewLifecycleOwner());
        // The pager publishes a banner URL, and onBannerShowUrl passes any non-empty one to
        // handleBannerUrl.
        bannerPager.getObservableShowUrl().observe(getViewLifecycleOwner(), this::onBannerShowUrl);

        bannerPager.getObservableTimer().removeObservers(getViewLifecycleOwner());
        bannerPager.getObservableTimer().observe(getViewLifecycleOwner(), this::onBannerTimerChanged);

        if (viewModel.isDeepLinkCampaignEnabled()) {
            // For a campaign deep link, the dialog is shown right away. onCampaignsLoaded cancels
            // it and then performs the navigation.
            loadingDialog.showImmediately(getFragmentManager(), "redeem_progress_dialog");
        }
        viewModel.loadBanners();
        viewModel.reloadBanners();

        scrollView.setOnScrollChangeListener(this::onScrollChanged);

        usedRedeemBannerArea.setLayoutManager(new LinearLayoutManager(getActivity()));
        usedRedeemBannerArea.setHasFixedSize(true);
        // Type 2 selects the config banners listed under the used-redeem area.
        List<ConfigBannerInfo> listBanner = pointViewModel.getConfigBanners(2);
        if (!CollectionUtils.isEmpty(listBanner)) {
            usedRedeemBannerArea.setVisibility(View.VISIBLE);
            // Each callback sends its URL to a different BaseActivity opener: the browser, the app
            // store, an external URL or the in-app browser.
            BannerInfoImageAdapter bannerAdapter = new BannerInfoImageAdapter(listBanner, 2, new BannerInfoImageAdapter.OnBannerItemClickListener() {

                @Override
                public void onBannerClick(@Nullable String linkUrl) {
                    ((BaseActivity) getActivity()).openInBrowser(linkUrl);
                }

                @Override
                public void onBannerItemClick(@Nullable String url, @Nullable String packageName) {
                    ((BaseActivity) getActivity()).openAppStore(url, packageName);
                }

                @Override
                public void onBannerDismiss(@Nullable String dismissUrl) {
                    ((BaseActivity) getActivity()).openExternalUrl(dismissUrl);
                }

                @Override
                public void onBannerLinkClick(@Nullable String linkUrl) {
                    ((BaseActivity) getActivity()).openUrl(linkUrl);
                }
            });
            usedRedeemBannerArea.setAdapter(bannerAdapter);
        }
    }

    private void onBannerShowUrl(String url) {
        // Null and empty URLs are ignored, so a cleared LiveData value opens nothing.
        if (url != null && !url.isEmpty())
            handleBannerUrl(url);
    }

    private void onBannerTimerChanged(Boolean start) {
        //timer control message is received:
        //start = true: if the length of the banners list is greater than 1
        //start = false: stop any running timer

        if (start && bannerList.size() > 1) {
            //start = true
            startAutoScroll(autoScrollDelay);
        } else {
            //stop any running timer
            cancelAutoScroll();
        }
    }

    private void onBannersLoaded(List<BannerInfo> banners) {
        // The latch is counted down before the null check, so a null banner result still releases
        // the dialog thread.
        loadLatch.countDown();

        if (banners == null) {
            return;
        }

        if (banners.isEmpty()) {
            bannerContainer.setVisibility(View.GONE);
        } else {
            bannerAdapter = new BannerInfoFragmentAdapter(getChildFragmentManager(), banners);
            bannerPager.setAdapter(bannerAdapter);

            int size = banners.size();
            // The pager is told the real count, which stays fixed while the appended copy is added
            // and removed.
            bannerPager.setRealBannerCount(size);
            if (size > 0) {
                bannerContainer.setVisibility(View.VISIBLE);

                if (size > 1) {
                    bannerPagerIndex.setVisibility(View.VISIBLE);

                    bannerIndex.set(-1); //reset the index so the first tick lands on position 0
                    startAutoScroll(0); //force to reinit timer and move to position 0
                }

                // The banner dots are rebuilt to match the list size, and the first dot is
                // highlighted.
                buildPageIndicator(bannerPagerIndex, banners.size());
                bannerPagerChanged(0);

                // These fields are set after startAutoScroll(0), yet the first tick still sees
                // them. That tick is posted to the main looper, and it runs only after this
                // observer callback returns.
                bannerCount = size;
                bannerList = banners; //list of banner for auto scroll

            } else {
                bannerContainer.setVisibility(View.GONE);
            }
        }
    }

    private void onCampaignFailed(Boolean isShowError) {
        // Only a null or true value releases the latch. A false value still shows the error but
        // leaves the dialog thread waiting for another result.
        if (isShowError == null || isShowError)
            loadLatch.countDown(); //countDown while campaign failed
        showCampaignError(getString(R.string.label_campaign_error));
    }

    private void onCampaignsLoaded(List<Campaign> campaigns) {
        // The dialog is cancelled even for a null list. Null is the value onPause posts, so that
        // case returns before the latch is counted down.
        if (loadingDialog != null)
            loadingDialog.cancelLoading();

        if (campaigns == null) {
            return;
        }

        loadLatch.countDown(); //countDown while campaign load finished

        hideCampaignLoading();

        if (campaigns.isEmpty()) {
            showCampaignEmpty();
        } else {
            campaignViewAll.setVisibility(View.VISIBLE);
            campaignPagerContainer.setVisibility(View.VISIBLE);
            campaignPager.setVisibility(View.VISIBLE);
            campaignEmptyContainer.setVisibility(View.GONE);
            campaignErrorContainer.setVisibility(View.GONE);
            // Keeps every campaign page alive, so switching pages never rebuilds a page's
            // fragment.
            campaignPager.setOffscreenPageLimit(campaigns.size());
            campaignPager.setAdapter(new CampaignDistributeFragmentAdapter(getChildFragmentManager(), campaigns));

            //if only one item, should calculate height equal to one-item height
            int designHeight = Math.min(3, campaigns.size()) * 112 + 2;

            // The height allows for at most three 112 dp rows plus 2 dp. With 5 campaigns it is 3
            // × 112 + 2 = 338 dp, and with 1 campaign it is 114 dp.
            campaignPager.getLayoutParams().height = dpToPx(designHeight);
            if (campaigns.size() > 3) {
                campaignPagerIndex.setVisibility(View.VISIBLE);
            }
            // This is a ceiling division by three rows per page: 5 campaigns give (5 + 2) / 3 = 2
            // pages, 3 give 1, and 1 gives 1.
            int pageCount = (campaigns.size() + 2) / 3;
            buildPageIndicator(campaignPagerIndex, pageCount);
            campaignPagerChanged(0);


            //DeepLink
            if (viewModel.isDeepLinkCampaignEnabled()) {
                // The deep link opens the in-session tab of the campaign screen. It is then
                // cleared so that a later campaign result does not navigate again.
                Bundle bundle = buildCampaignBundle();
                bundle.putInt("INTENT_KEY_TAB_POSITION", CampaignType.IN_SESSION.getCode());
                ((MainActivity) getActivity()).navigateTo(R.id.action_redeemFragment_to_campaignSwitchFragment, bundle);

                // DeepLinkクリアする
                viewModel.clearDeepLinkCampaign();
            }

        }
    }

    private void showCampaignLoading() {
        // The skeleton is posted to the main looper, while the visibility changes below apply at
        // once. This is why skeletonScreen can still be null when hideCampaignLoading runs.
        new Handler(Looper.getMainLooper()).post(this::showCampaignSkeleton);

        campaignViewAll.setVisibility(View.GONE);
        campaignPagerContainer.setVisibility(View.VISIBLE);
        campaignPagerIndex.setVisibility(View.GONE);
        campaignPager.setVisibility(View.GONE);
        campaignEmptyContainer.setVisibility(View.GONE);
        campaignErrorContainer.setVisibility(View.GONE);
    }

    private void showCampaignSkeleton() {
        skeletonScreen = Skeleton.bind(campaignDistributeLoading)
                .load(R.layout.redeem_campaign_item_skeleton)
                .color(R.color.skeletonShimmer)
                .show();
    }

    private void hideCampaignLoading() {
        // hide() is called only once the posted skeleton exists. The loading view is made GONE in
        // either case.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        campaignDistributeLoading.setVisibility(View.GONE);
    }

    private void showCampaignError(String errorMessage) {
        // The error replaces the skeleton, the pager and the empty state, and only the error
        // container stays visible.
        hideCampaignLoading();

        campaignViewAll.setVisibility(View.GONE);
        campaignPagerContainer.setVisibility(View.GONE);
        campaignEmptyContainer.setVisibility(View.GONE);
        campaignErrorMessage.setText(errorMessage);
        campaignErrorContainer.setVisibility(View.VISIBLE);
    }

    private void showCampaignEmpty() {
        // Unlike showCampaignError, this does not hide the skeleton. onCampaignsLoaded calls
        // hideCampaignLoading before it gets here.
        campaignViewAll.setVisibility(View.GONE);
        campaignPagerContainer.setVisibility(View.GONE);
        campaignEmptyContainer.setVisibility(View.VISIBLE);
        campaignErrorContainer.setVisibility(View.GONE);
    }

    private void showCampaignAdobeTarget() {
        AdobeTarget.TargetType type = AdobeTarget.TargetType.CAMPAIGN;

        // The dialog path is set up only when the view model reports a campaign target.
        // loadAdobeTarget below is called in both cases.
        if (viewModel.hasAdobeTarget(type)) {
            loadingDialog.show(getFragmentManager(), "redeem_progress_dialog");

            AdobeTargetDialogFragment dialogFragment = AdobeTargetDialogFragment.getInstance(true, type);

            dialogFragment.loadTarget(getContext(), getViewLifecycleOwner(), new AdobeTargetDialogFragment.AdobeTargetListener() {

                // The wait runs on a new thread because loadLatch.await() blocks until the banner
                // and campaign results arrive, which must not happen on the main thread.
                @Override
                public void onImageLoaded() {
                    (new Thread(() -> awaitAndShow(dialogFragment))).start();
                }

                // With no target to show, only the loading dialog has to be dismissed.
                @Override
                public void onTargetUnavailable() {
                    if (loadingDialog != null) {
                        loadingDialog.cancelLoading();
                    }
                }

                // If the wait is interrupted, the thread's interrupt flag is restored and the
                // dialog step is still posted, where the view check below decides whether to show
                // it.
                private void awaitAndShow(AdobeTargetDialogFragment dialogFragment) {
                    try {
                        loadLatch.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                    }
                    new Handler(Looper.getMainLooper()).post(() -> showTargetDialog(dialogFragment));
                }

                private void showTargetDialog(AdobeTargetDialogFragment dialogFragment) {
                    //the screen is gone: onDestroyView released the latch
                    if (getView() == null) {
                        return;
                    }
                    // The loading dialog opened in showCampaignAdobeTarget is dismissed just
                    // before the target dialog replaces it.
                    if (loadingDialog != null) {
                        loadingDialog.cancelLoading();
                    }
                    dialogFragment.show(getChildFragmentManager(), "ticker_bottom");
                }

            });
        }

        // The view model loads the target, and the dialog fragment's loadTarget call is told when
        // it is ready.
        viewModel.loadAdobeTarget(type);
    }

    /**
     * load HTML to url in web-view for banner
     * @param html html code
     */
    private void loadBannerHtml(String html) {
        if (html != null && !html.isEmpty()) {
            // The base URL is resolved through BaseClient so that relative links and resources in
            // the banner HTML resolve against that host.
            String url = BaseClient.resolveHost(getString(R.string.kokoiko_tortazo_url));
            bannerWebView.loadDataWithBaseURL(url, html, "text/html", "UTF-8", null);
        } else {
            // With no HTML, both the WebView and its loading overlay are removed from the layout.
            bannerWebView.setVisibility(View.GONE);
            bannerLoading.setVisibility(View.GONE);
        }
    }

    /**
     * load and process url of banner web-view
     * @param url url
     */
    private void handleBannerUrl(String url) {
        // This handles URLs published by the banner pager. Unlike the WebView client, view 0
        // restarts auto-scroll, view 2 starts an ACTION_VIEW intent, and a URL without the banner:
        // scheme opens in the app's browser.
        if (url.startsWith("banner:")) {
            Uri uri = Uri.parse(url);

            String base64 = uri.getQueryParameter("url");
            try {
                byte[] bytes = base64.getBytes("utf-8");
                // Decoded the same way as in the WebView client. An exception, including a missing
                // url parameter, is caught and nothing is opened.
                String destUrl = new String(Base64.decode(bytes, Base64.NO_WRAP | Base64.NO_PADDING));

                String viewParam = uri.getQueryParameter("view");

                if ("0".equals(viewParam)) {
                    bannerPager.getObservableTimer().setValue(true);
                } else if ("1".equals(viewParam)) {
                    ((MainActivity) getContext()).openUrl(destUrl);
                } else if ("2".equals(viewParam)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(destUrl));
                    startActivity(intent);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            ((MainActivity) getContext()).openUrl(url);
        }
    }

    @OnPageChange(R.id.banner_pager)
    public void bannerPagerChanged(int position) {
        selectPageIndicator(bannerPagerIndex, position);
    }

    @OnPageChange(R.id.campaign_pager)
    public void campaignPagerChanged(int position) {
        selectPageIndicator(campaignPagerIndex, position);
    }

    /**
     * The selected dot gets full alpha 255 and the others get 76, about 30 %. An index past the
     * last dot leaves every dot dimmed.
     */
    public void selectPageIndicator(LinearLayout pageIndicator, int index) {
        for (int i = 0; i < pageIndicator.getChildCount(); i++) {
            ImageView imageView = (ImageView) pageIndicator.getChildAt(i);
            if (i == index) {
                imageView.setImageAlpha(255);
            } else {
                imageView.setImageAlpha(76);
            }
        }
    }

    /**
     * Child 0 is kept as the template, and its layout params are copied to each new dot. For
     * example, with 4 dots and a count of 3, children 3, 2 and 1 are removed and two new dots are
     * added. A count of 0 or 1 leaves only the template.
     */
    public void buildPageIndicator(LinearLayout pageIndicator, int count) {
        int childCount = pageIndicator.getChildCount();

        //remove all indicators except the first one, in reverse order
        for (int i = childCount - 1; i > 0; i--) {
            pageIndicator.removeViewAt(i);
        }

        //add missing enabled view, skip the first one, should be reused
        for (int i = 1; i < count; i++) {
            ImageView image1 = new ImageView(getContext());
            image1.setLayoutParams(pageIndicator.getChildAt(0).getLayoutParams());
            image1.setImageResource(R.drawable.icon_oval_fill);
            pageIndicator.addView(image1);
        }
    }

    private void cancelAutoScroll() {
        // Setting the field back to null is what the page listener tests to learn that scrolling
        // has stopped.
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollTimer.purge();
            autoScrollTimer = null;
        }
    }

    private void startAutoScroll(int delay) {
        // Any running timer is cancelled first, so at most one timer advances the pager.
        cancelAutoScroll();

        autoScrollTimer = new Timer(false);
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                (new Handler(Looper.getMainLooper())).post(() -> advanceBanner());
            }

            // With 3 banners and the index at 2, the index becomes 3, which reaches bannerCount.
            // The first banner is copied to the end of the list and the pager scrolls to it. The
            // page listener later removes the copy and resets to 0.
            private void advanceBanner() {
                //advance indicator's counter
                bannerIndex.getAndIncrement();

                //check position against edge, and execute the edge strategy
                if (bannerIndex.get() >= bannerCount) { //reached the virtual banner
                    //拷贝第一个banner到队尾最后一个虚拟元素
                    bannerList.add(bannerList.get(0));
                    bannerAdapter.setBanners(bannerList);
                }

                //scroll to next banner
                bannerPager.setCurrentItem(bannerIndex.get(), true);
            }
        };

        // The first tick comes after delay ms and later ticks follow every autoScrollPeriod ms,
        // using the Timer's fixed-delay scheduling.
        autoScrollTimer.schedule(task, delay, autoScrollPeriod);
    }

    private int dpToPx(int dip) {
        float density = fragmentActivity.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 20 dp at a
        // density of 2.625 gives 52.5 + 0.5 = 53 px.
        return (int) (dip * density + 0.5F);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        //assign the activity so can reuse anywhere in this fragment
        fragmentActivity = getActivity();
    }

    @OnClick({R.id.stamp_area, R.id.campaign_view_all, R.id.show_campaign_entry,
            R.id.stamp_toolbar_icon, R.id.campaign_arrow_entry
            })
    public void onClicked(View view) {
        // Clicks go through the debounced listener that initialize creates, so repeated taps close
        // together are filtered.
        clickListener.onClick(view);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.redeem_fragment, container, false);

        // Binds every @BindView field and the @OnClick and @OnPageChange methods to this view.
        // onActivityCreated depends on these fields.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onPause() {
        // The false value stops the banner timer through onBannerTimerChanged.
        bannerPager.stopNestedScroll();
        bannerPager.getObservableTimer().setValue(false);
        // Clearing the campaign list here means the next onCampaignsLoaded call returns early,
        // before it touches the latch or the dialog.
        viewModel.getCampaignList().setValue(null);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Auto-scroll restarts only after banners have loaded, because onBannerTimerChanged reads
        // bannerList.
        if (bannerList != null) {
            bannerPager.getObservableTimer().setValue(true);
        }
        super.onResume();
        // The stamp area and the redeem badge are refreshed each time the screen resumes.
        updateStampArea();
    }

    @Override
    public void onDestroyView() {
        //release the Adobe Target dialog thread that waits for the loads of this view
        while (loadLatch.getCount() > 0) {
            loadLatch.countDown();
        }
        super.onDestroyView();
    }

    /**
     * The campaign list is added only when the view model reports no available campaign and the
     * list is non-empty. It is copied into an ArrayList so that it can go into the Bundle as a
     * Serializable.
     */
    private Bundle buildCampaignBundle() {
        final String RECOMMEND_FLAG = "recommend_flag";
        final String CAMPAIGN_LIST = "campaign_list";

        Bundle extra = new Bundle();
        boolean isAvailable = viewModel.isCampaignAvailable();
        extra.putBoolean(RECOMMEND_FLAG, isAvailable);

        //not available
        List<Campaign> campaigns = viewModel.getCampaignList().getValue();
        if (!isAvailable && campaigns != null && !campaigns.isEmpty()) {
            extra.putSerializable(CAMPAIGN_LIST, new ArrayList<>(campaigns));
        }

        return extra;
    }

    private void onScrollChanged ( NestedScrollView v, int scrollX, int scrollY, int oldScrollX,int oldScrollY)
    {
        // With the stamp card disabled, scrolling leaves the stamp area alone. updateStampArea has
        // already hidden it.
        if (!viewModel.canShowStampCard()) {
            return;
        }

        // The stamp area and its triangle show only at the top of the scroll. INVISIBLE keeps
        // their space in the layout while scrolled.
        if (scrollY == 0) {
            //now show
            stampArea.setVisibility(View.VISIBLE);
            stampMessageTriangle.setVisibility(View.VISIBLE);

        } else if (scrollY != 0) {
            //now hide
            stampArea.setVisibility(View.INVISIBLE);
            stampMessageTriangle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * - hide/show stamp area
     * - update stamp icon
     * - set dot icon
     */
    private void updateStampArea() {

        // hasUnConfirmed becomes true only for the NewCompleted and Completed states, and it sets
        // the redeem badge on MainActivity.
        boolean canShow = viewModel.canShowStampCard();
        boolean hasUnConfirmed = false;

        if (canShow) {
            stampArea.setVisibility(View.VISIBLE);
            stampToolbarIcon.setVisibility(View.VISIBLE);
            stampMessageTriangle.setVisibility(View.VISIBLE);

            StampCard.StampCardState cardState = viewModel.getStampCardState();

            //hide all red-dot and green-dot
            stampPresentAnimation.setVisibility(View.GONE);
            stampPresentRed.setVisibility(View.GONE);
            stampPresentGreen.setVisibility(View.GONE);

            // This is the default label. The two completed states below replace it with the
            // achievement text.
            if (viewModel.hasStampCard()) {
                labelStampCheck.setText(R.string.o_home__credit_payment_list_stamp);
            } else {
                labelStampCheck.setText(R.string.o_home__credit_payment_list_stamp_guiding);
            }

            switch (cardState) {
                case NewCompleted: {
                    stampPresentAnimation.setVisibility(View.VISIBLE);
                    labelStampCheck.setText(R.string.o_home__credit_payment_list_stamp_achievement);
                    hasUnConfirmed = true;
                    break;
                }

                case Completed: {
                    stampPresentRed.setVisibility(View.VISIBLE);
                    labelStampCheck.setText(R.string.o_home__credit_payment_list_stamp_achievement);

                    hasUnConfirmed = true;
                    break;
                }

                case GiftReceived: {
                    stampPresentGreen.setVisibility(View.VISIBLE);
                    labelStampCheck.setVisibility(View.VISIBLE);
                    break;
                }

                default: {
                    //does not show dot
                    break;
                }
            }

        } else {
            stampArea.setVisibility(View.GONE);
            stampToolbarIcon.setVisibility(View.GONE);
            stampMessageTriangle.setVisibility(View.GONE);
        }

        // A campaign state is tracked on every call, so it happens on each resume and after each
        // stamp load.
        VpassApplication.getInstance().trackState("campaign");

        //update dot for unread stamps for Redeem
        ((MainActivity) requireActivity()).setRedeemBadge(hasUnConfirmed);
    }

    private void onStampDataReady(Boolean loaded) {
        //stop progress dialog execution
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }

        if (loaded != null && loaded) {
            // The LiveData value is reset to null so that the stamp card is not opened again when
            // the observer is registered again.
            viewModel.getStampCardLoaded().setValue(null);

            //update stamp area
            updateStampArea();

            //open stamp card after data load finished
            new Handler(Looper.getMainLooper()).postDelayed(this::openStampCard, 500);
        }
    }

    /**
     * Open stamp card activity
     */
    private void openStampCard() {
        // An existing stamp card opens StampCardActivity, and otherwise the tutorial opens. The
        // tutorial's RESULT_OK is handled by stampTutorialLauncher.
        if (viewModel.hasStampCard()) {
            String from = "campaign";
            //open stamp card activity
            ((MainActivity) requireActivity()).startActivityWithAdobeParam(StampCardActivity.class, from);
        } else {
            //open stamp card app tutorial
            Intent intent = new Intent(getActivity(), HomeStampSelfControlTutorialActivity.class);
            intent.putExtra("ADOBE_PARAM_FROM", "campaign");

            stampTutorialLauncher.launch(intent);
        }
    }

    /**
     * Stamp tutorial: opens the stamp card when the tutorial finishes with RESULT_OK
     */
    public final ActivityResultLauncher<Intent> stampTutorialLauncher;

    {
        // The launcher is registered in an instance initializer because registerForActivityResult
        // must be called while the fragment is being created, before it starts.
        stampTutorialLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        ((MainActivity) requireActivity()).startActivityWithAdobeParam(StampCardActivity.class, "stamp_tutorial");
                    }
                });
    }

    /**
     * The error is cleared in the view model after it is read. An error code of 0 is reported
     * under the HomeFragment name, and any other code under this class's name.
     */
    private void handleError(ErrorMessage error) {
        hideCampaignLoading();

        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        viewModel.clearDeepLinkCampaign();

        if (error != null) {
            viewModel.clearErrorMessage();
            if (error.getErrorCode() != 0) {
                ((BaseActivity) getActivity()).showError(RedeemFragment.class.getSimpleName(), error);
            } else {
                ((BaseActivity) getActivity()).showError(HomeFragment.class.getSimpleName(), error);
            }
        }
    }

    @Override
    public void updateUi() {
        // Observed with the fragment itself as owner rather than the view lifecycle.
        // removeObservers first keeps repeated calls from stacking callbacks.
        viewModel.getObservableErrorMessage().removeObservers(this);
        viewModel.getObservableErrorMessage().observe(this, this::handleError);
    }

    @Override
    public void initialize() {
        clickListener = new DebouncedOnClickListener() {

            @Override
            public void onDebouncedClick(final View v) {
                // Both campaign buttons open the same navigation action, and only the tab position
                // in the bundle differs.
                switch (v.getId()) {
                    case R.id.campaign_view_all: {
                        Bundle bundle = buildCampaignBundle();
                        bundle.putInt("INTENT_KEY_TAB_POSITION", CampaignType.IN_SESSION.getCode());

                        ((MainActivity) getActivity()).navigateTo(R.id.action_redeemFragment_to_campaignSwitchFragment, bundle);
                        break;
                    }

                    case R.id.campaign_arrow_entry:
                    case R.id.show_campaign_entry: {
                        Bundle bundle = buildCampaignBundle();
                        bundle.putInt("INTENT_KEY_TAB_POSITION", CampaignType.ENTRY_HISTORY.getCode());

                        ((MainActivity) getActivity()).navigateTo(R.id.action_redeemFragment_to_campaignSwitchFragment, bundle);
                        break;
                    }

                    case R.id.stamp_area:
                    case R.id.stamp_toolbar_icon: {
                        //load stamp card and open it
                        loadingDialog.show(getParentFragmentManager(), "redeem_progress_dialog");
                        // The result arrives through getStampCardLoaded in onStampDataReady, which
                        // dismisses the dialog shown here and opens the stamp card.
                        viewModel.loadStampCards(true);
                        break;
                    }
                }
            }
        };
    }

    @Override
    public void refreshData() {

    }

    public int getBannerHeight() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);

        // This gives a 25:11 aspect ratio over the screen width minus 40 dp. At 1080 px wide and a
        // density of 3, the result is (1080 − 120) × 11 / 25 = 422 px after integer division.
        return (outSize.x - dpToPx(20 * 2)) * 11 / 25;
    }
}
