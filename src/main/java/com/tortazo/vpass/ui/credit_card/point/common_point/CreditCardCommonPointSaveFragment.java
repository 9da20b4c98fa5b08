/*
 * Shows point campaign banners in a horizontally paging carousel and config banners in a vertical
 * list, with a skeleton while loading and an error area with a retry button. Banner data comes
 * from CreditCardPointViewModel, either already cached or through loadCommonPointCampaign. It
 * reaches applyBanners through a 100 ms delayed main-thread post, and applyBanners fills the
 * pager, builds the index dots and starts auto-scroll. Auto-scroll runs on a Timer whose ticks are
 * posted to the main thread, and the pager's timer LiveData turns it on and off from lifecycle and
 * touch events. The timer tick and the page listener share scrollCounter, bannerInfos and
 * bannerCount to wrap from the last banner back to the first.
 */
package com.tortazo.vpass.ui.credit_card.point.common_point;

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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.common.util.CollectionUtils;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient;
import com.tortazo.vpass.shared_library.service.model.ConfigBannerInfo;
import com.tortazo.vpass.shared_library.service.model.PointCampaignBannerInfo;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.credit_card.point.BannerInfoImageAdapter;
import com.tortazo.vpass.ui.credit_card.point.CreditCardPointViewModel;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

public class CreditCardCommonPointSaveFragment extends BaseFragment {
    @BindView(R.id.used_save_banner_area)
    public RecyclerView usedSaveBannerArea;
    @BindView(R.id.campaign_layout_error_area)
    public ConstraintLayout campaignLayoutError;
    @BindView(R.id.campaign_error_retry)
    public ConstraintLayout campaignErrorRetry;
    @BindView(R.id.campaign_error_message)
    public TextView campaignErrorMessage;
    @BindView(R.id.campaign_all)
    public TextView campaignAll;
    @BindView(R.id.banner_pager)
    public CampaignBannerInfoViewPager bannerPager;
    @BindView(R.id.banner_container)
    public ConstraintLayout bannerContainer;
    @BindView(R.id.banner_pager_index)
    public LinearLayout bannerPagerIndex;

    /**
     * Page the carousel should show next. Each timer tick advances it, and every page selection
     * overwrites it with the selected position; it is set to -1 before the first tick so that tick
     * lands on page 0.
     */
    public AtomicInteger scrollCounter;
    /**
     * Non-null only while auto-scroll is scheduled; the page listener checks for null to decide
     * whether a touch should restart it.
     */
    public Timer bannerTimer;
    /**
     * List given to the current pager adapter; during a wrap it holds one more item than
     * bannerCount because the first banner is appended at the end.
     */
    public List<PointCampaignBannerInfo> bannerInfos;
    public CampaignBannerInfoFragmentAdapter bannerAdapter;
    public CreditCardPointViewModel viewModel;
    public SkeletonScreen skeletonScreen;
    /**
     * Number of real banners, used as the threshold at which scrollCounter triggers a wrap.
     */
    public int bannerCount;

    public CreditCardCommonPointSaveFragment() {
        // Required empty public constructor
    }

    public static CreditCardCommonPointSaveFragment newInstance() {
        return new CreditCardCommonPointSaveFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model has to exist before bindObservers, which reads its cached banners and
        // observes its LiveData.
        viewModel = ViewModelProviders.of(this).get(CreditCardPointViewModel.class);
        bindObservers();
        // Cancels any timer still scheduled from an earlier view before banner data is applied
        // again.
        stopAutoScroll();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        usedSaveBannerArea.setLayoutManager(manager);
        usedSaveBannerArea.setHasFixedSize(true);
        // When getConfigBanners returns null or an empty list, no adapter is set and the list
        // keeps the visibility it has in the layout.
        List<ConfigBannerInfo> configList = viewModel.getConfigBanners(0);
        if (!CollectionUtils.isEmpty(configList)) {
            usedSaveBannerArea.setVisibility(View.VISIBLE);
            // Each banner callback forwards its URL to the hosting activity, and the cast requires
            // that activity to be a BaseActivity.
            BannerInfoImageAdapter pointAdapter = new BannerInfoImageAdapter(configList, 0, new BannerInfoImageAdapter.OnBannerItemClickListener() {
                @Override
                public void onBannerClick(@Nullable String url) {
                    ((BaseActivity) getActivity()).openInBrowser(url);
                }

                @Override
                public void onBannerItemClick(@Nullable String url, @Nullable String packageName) {
                    ((BaseActivity) getActivity()).openAppStore(url, packageName);
                }

                @Override
                public void onBannerDismiss(@Nullable String url) {
                    ((BaseActivity) getActivity()).openExternalUrl(url);
                }

                @Override
                public void onBannerLinkClick(@Nullable String url) {
                    ((BaseActivity) getActivity()).openUrl(url);
                }
            });
            usedSaveBannerArea.setAdapter(pointAdapter);
        }
    }

    @OnClick({
            R.id.campaign_all,
            R.id.campaign_error_retry})
    public void onClicked(View v) {
        // Both bound views go through the debounced clickListener created in initialize, which
        // filters rapid taps before switching on the view id.
        clickListener.onClick(v);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.credit_card_common_point_save_fragment, container, false);

        // BindViewするオブジェクト
        ButterKnife.bind(this, view);

        // 隣のバナーが見えるようにページ間のマージンをマイナスにする
        float transfer = Utils.dpToPx(32.0F, getContext());
        // A negative margin of 32 dp lets neighbouring banners overlap into view, and three
        // offscreen pages on each side keep those peeking pages created.
        float margin = transfer * -1;
        bannerPager.setOffscreenPageLimit(3);
        bannerPager.setPageMargin((int) margin);
        // Stays hidden until applyBanners has banners to show.
        bannerContainer.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onPause() {
        bannerPager.stopNestedScroll();
        // Setting the timer LiveData to false reaches onAutoScrollToggle, which cancels the timer
        // while the fragment is paused.
        bannerPager.getObservableTimer().setValue(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Only restarts auto-scroll once banners have been applied, because onAutoScrollToggle
        // reads bannerInfos.size() when it receives true.
        if (bannerInfos != null) {
            bannerPager.getObservableTimer().setValue(true);
        }
        super.onResume();
    }

    @Override
    public void updateUi() {

    }

    /**
     * インジケーターのカラーを変更します。
     *
     * @param indexLayout  追加するインジケータ（ImageView）の親Layout
     * @param selectedItem 選択されているIndex
     */
    public void updateIndexDots(LinearLayout indexLayout, int selectedItem) {
        // The selected dot is fully opaque (alpha 255) and the others are faint (76 of 255). An
        // index with no matching child leaves every dot faint, which happens while the pager shows
        // the appended wrap copy.
        for (int i = 0; i < indexLayout.getChildCount(); i++) {
            ImageView imageView = (ImageView) indexLayout.getChildAt(i);
            if (i == selectedItem) {
                imageView.setImageAlpha(255);
            } else {
                imageView.setImageAlpha(76);
            }
        }
    }

    @Override
    public void initialize() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // campaign_all opens the collect-points page taken from a string resource. Retry
                // shows the skeleton and reloads, and the result arrives through the observers
                // registered in bindObservers.
                switch (v.getId()) {
                    case R.id.campaign_all:
                        ((BaseActivity) getActivity()).openInBrowser(getString(R.string.tortazo_collect_points_url));
                        break;
                    case R.id.campaign_error_retry:
                        showSkeleton();
                        viewModel.loadCommonPointCampaign();
                        break;
                }
            }
        };
    }

    @Override
    public void refreshData() {

    }

    public void createIndexDots(LinearLayout indexLayout, int numOfItem) {
        int childCount = indexLayout.getChildCount();
        // Child 0 is the template dot from the layout and is kept; the other children are removed
        // from the end so the remaining indices stay valid during removal.
        for (int i = childCount - 1; i > 0; i--) {
            indexLayout.removeViewAt(i);
        }
        // Adds numOfItem-1 copies that share the template's layout params, so 3 banners give 3
        // dots and 0 or 1 items leave only the template. The layout must already contain at least
        // one child.
        for (int i = 1; i < numOfItem; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(indexLayout.getChildAt(0).getLayoutParams());
            imageView.setImageResource(R.drawable.dot);

            indexLayout.addView(imageView);
        }
    }

    private void showLoadError(Boolean hasError) {
        // The skeleton is hidden even when the value is false; only true swaps the pager for the
        // error area with its retry button.
        hideSkeleton();
        if (hasError) {
            bannerPager.setVisibility(View.GONE);
            campaignLayoutError.setVisibility(View.VISIBLE);
            campaignErrorRetry.setVisibility(View.VISIBLE);
            campaignErrorMessage.setText(getString(R.string.error_point_campaign_failed));
        }
    }

    private void bindObservers() {
        showSkeleton();

        List<PointCampaignBannerInfo> banners = viewModel.getPointCampaignBanners();
        // Cached banners are applied if the view model has already received them; otherwise a load
        // starts and its result comes back through getBannerListData.
        if (!viewModel.hasReceivedPointCampaign()) {
            viewModel.loadCommonPointCampaign();
        } else {
            updateBannersDelayed(banners);
        }

        // Removing this fragment's observers first keeps a repeat call from registering each
        // observer twice.
        viewModel.getBannerListData().removeObservers(this);
        viewModel.getBannerListData().observe(this, this::onBannerListReceived);

        viewModel.getLoadingData().removeObservers(this);
        viewModel.getLoadingData().observe(this, this::showLoadError);

        bannerPager.addOnPageChangeListener(createPageChangeListener());

        bannerPager.getObservableShowUrl().removeObservers(this);
        bannerPager.getObservableShowUrl().observe(this, this::onShowUrl);

        bannerPager.getObservableTimer().removeObservers(this);
        // True or false on the timer LiveData, sent from lifecycle and touch handling, starts or
        // stops auto-scroll.
        bannerPager.getObservableTimer().observe(this, this::onAutoScrollToggle);
    }

    @OnPageChange(R.id.banner_pager)
    public void bannerPagerChanged(int currentPageIndex) {
        updateIndexDots(bannerPagerIndex, currentPageIndex);
    }

    private void onBannerListReceived(List<? extends PointCampaignBannerInfo> banners) {
        // The copy turns the wildcard-typed list into the List<PointCampaignBannerInfo> that
        // updateBannersDelayed takes.
        updateBannersDelayed(new ArrayList<>(banners));
    }

    private void onShowUrl(String url) {
        // Null or empty URLs are ignored.
        if (url != null && !url.isEmpty()) {
            openUrl(url);
        }
    }

    private void onAutoScrollToggle(Boolean isStart) {
        // Auto-scroll starts only for true with more than one banner, and the first automatic move
        // comes 2000 ms after a resume or a touch.
        if (Boolean.TRUE.equals(isStart) && bannerInfos.size() > 1) {
            startAutoScroll(2000);
        } else {
            stopAutoScroll();
        }
    }

    // 指定の遅延後、2300ms間隔でバナーを自動スクロールする
    private void startAutoScroll(int delay) {
        // Cancelling first keeps at most one timer alive, so ticks never double up.
        stopAutoScroll();
        bannerTimer = new Timer(false);
        TimerTask schedule = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's own thread, so the tick is posted to the
                // main looper because it changes the adapter and the pager.
                new Handler(Looper.getMainLooper()).post(this::autoScroll);
            }

            private void autoScroll() {
                scrollCounter.getAndIncrement();
                // Example with 3 banners: ticks take the counter to 0, 1, 2 and then 3. At 3 the
                // first banner is appended as a fourth page and the pager scrolls onto it, which
                // looks like a wrap to the start. The page listener then removes the copy and
                // jumps back to page 0.
                if (scrollCounter.get() >= bannerCount) {
                    bannerInfos.add(bannerInfos.get(0));
                    bannerAdapter.setBannerList(bannerInfos);
                }
                bannerPager.setCurrentItem(scrollCounter.get(), true);
            }
        };
        // The first tick runs after delay ms, then one runs every 2300 ms.
        bannerTimer.schedule(schedule, delay, 2300);
    }

    private void stopAutoScroll() {
        if (bannerTimer != null) {
            bannerTimer.cancel();
            bannerTimer.purge();
            // Nulling the field is how the page listener knows that auto-scroll is stopped.
            bannerTimer = null;
        }
    }

    private void updateBannersDelayed(List<PointCampaignBannerInfo> banners) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // isAdded skips the update if the fragment was detached during the 100 ms wait, since
            // applyBanners uses views and getChildFragmentManager.
            if (isAdded()) applyBanners(banners);
        }, 100L);
    }

    private void applyBanners(List<PointCampaignBannerInfo> banners) {
        List<PointCampaignBannerInfo> displayList = new ArrayList<>();
        for (PointCampaignBannerInfo info : banners) {
            // Only banners flagged for display are kept.
            if (info.getShouldDisplay()) {
                displayList.add(info);
            }
        }

        // With nothing to display, the error area shows the no-campaign message and no retry
        // button.
        if (CollectionUtils.isEmpty(displayList)) {
            bannerContainer.setVisibility(View.GONE);
            campaignLayoutError.setVisibility(View.VISIBLE);
            campaignErrorRetry.setVisibility(View.GONE);
            campaignErrorMessage.setText(getString(R.string.label_point_campaign_no_title));
        } else {
            // The see-all link appears from three displayed banners upward and is hidden for one
            // or two, counted before limitBanners is applied.
            if (displayList.size() > 2) {
                campaignAll.setVisibility(View.VISIBLE);
            } else {
                campaignAll.setVisibility(View.GONE);
            }
            // A fresh counter and adapter replace any from a previous apply. The adapter receives
            // bannerInfos, the same list that the wrap logic later appends to and trims.
            scrollCounter = new AtomicInteger();
            bannerInfos = viewModel.limitBanners(displayList);
            bannerAdapter = new CampaignBannerInfoFragmentAdapter(getChildFragmentManager(), bannerInfos);

            bannerPager.setAdapter(bannerAdapter);
            int count = bannerInfos.size();
            bannerPager.setRealBannerCount(count);
            bannerContainer.setVisibility(View.VISIBLE);
            // A single banner gets no auto-scroll and leaves the dot row's visibility unchanged.
            if (count > 1) {
                bannerPagerIndex.setVisibility(View.VISIBLE);
                scrollCounter.set(-1);
                // The first tick is posted to the main thread, so it runs after this method
                // returns; by then bannerCount below is assigned, and the -1 start makes that tick
                // land on page 0.
                startAutoScroll(0);
            }
            createIndexDots(bannerPagerIndex, bannerInfos.size());
            bannerPagerChanged(0);

            bannerCount = count;
        }
        hideSkeleton();
    }

    private void hideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    private ViewPager.OnPageChangeListener createPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                bannerPager.setSlidePosition(positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Sets the counter to the selected position (counter + diff), so after a manual
                // swipe the next tick continues from that page. A touch-driven selection while no
                // timer exists restarts auto-scroll.
                int diff = position - scrollCounter.get();
                scrollCounter.set(scrollCounter.get() + diff);
                if (bannerTimer == null) {
                    if (bannerPager.isTouched()) {
                        bannerPager.getObservableTimer().setValue(true);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once the pager settles on the appended copy (counter at or past bannerCount),
                // the reset runs 100 ms later.
                if (state == ViewPager.SCROLL_STATE_SETTLING
                        && scrollCounter.get() >= bannerCount) {
                    new Handler(Looper.getMainLooper()).postDelayed(this::resetBannersAfterWrap, 100);
                }

                if (state == ViewPager.SCROLL_STATE_SETTLING || state == ViewPager.SCROLL_STATE_IDLE) {
                    // タイマーによってページがスクロール時(touchStateがfalseの場合)はタイマーを起動しない
                    if (bannerPager.isTouched()) {
                        if (bannerTimer == null) {
                            bannerPager.getObservableTimer().setValue(true);
                        }
                    }
                }
            }

            private void resetBannersAfterWrap() {
                // Drops the appended copy and rebuilds the adapter on the trimmed list. It then
                // returns to page 0 with the counter at 0, so the list length matches bannerCount
                // again and the dots are rebuilt to match.
                bannerInfos.remove(bannerInfos.size() - 1);
                bannerAdapter = new CampaignBannerInfoFragmentAdapter(getChildFragmentManager(), bannerInfos);
                bannerPager.setAdapter(bannerAdapter);
                bannerPager.setCurrentItem(0, true);
                scrollCounter.set(0);
                createIndexDots(bannerPagerIndex, bannerInfos.size());
                bannerPagerChanged(0);
            }
        };
    }

    private void showSkeleton() {
        // Each call binds a new skeleton over bannerContainer and replaces the stored one, so
        // hideSkeleton hides only the latest.
        skeletonScreen = Skeleton.bind(bannerContainer)
                .load(R.layout.credit_card_common_point_campaign_item_skeleton)
                .color(R.color.skeletonShimmer)
                .show();
        bannerPager.setVisibility(View.VISIBLE);
        campaignLayoutError.setVisibility(View.GONE);
        campaignErrorRetry.setVisibility(View.GONE);
    }

    private void openUrl(String url) {
        if (url.startsWith("http") || url.startsWith("https")) {
            ((BaseActivity) getActivity()).openExternalUrl(url);
        } else {
            String host = BaseClient.getAppHost();
            url = String.format("https://%s%s", host, url);
            ((BaseActivity) getActivity()).openInBrowser(url);
        }
    }
}
