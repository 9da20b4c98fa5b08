/*
 * Shows a three-page guide in a pager that the user leaves with the skip button, with the next
 * button on the last page, or not at all with back. onCreate binds the layout and view model,
 * installs the click handler and logs an analytics event before ButterKnife.bind fills the view
 * fields, then attaches the pager adapter. Both buttons reach onClick, which forwards to the
 * debounced clickListener, which calls goToNextPage or finish. Dot, label and swipe updates on
 * page change happen in UsageActivity_ViewBinding, not here.
 */
package com.tortazo.vpass.ui.usage;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.databinding.UsageActivityBinding;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.tutorial.TutorialPageAdapter;
import com.tortazo.vpass.view.DebouncedOnClickListener;
import com.tortazo.vpass.view.NonSwipeableViewPager;

import java.util.HashMap;
import java.util.Map;

public class UsageActivity extends BaseActivity {
    public static final int PAGE_FIRST = 0;
    public static final int PAGE_MIDDLE = 1;
    public static final int PAGE_LAST = 2;

    @BindView(R.id.btn_skip)
    public ImageView skip;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.pager)
    public NonSwipeableViewPager pager;
    @BindView(R.id.dot_1)
    public ImageView dot1;
    @BindView(R.id.dot_2)
    public ImageView dot2;
    @BindView(R.id.dot_3)
    public ImageView dot3;

    private FragmentPagerAdapter pagerAdapter;
    private UsageViewModel viewModel;
    /**
     * Must stay equal to the number of PAGE_ constants, because goToNextPage and the page-change
     * switch handle only indices 0 to 2.
     */
    public final int pageCount = 3;

    @OnClick({R.id.btn_skip, R.id.btn_next})
    public void onClick(View v) {
        // clickListener is the field assigned in setClickListener, so a click arriving before
        // onCreate has run it would find it unset.
        super.clickListener.onClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before ButterKnife.bind, since the binding looks the views
        // up under the window's decor view and throws if a required id is absent.
        UsageActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.usage_activity);
        viewModel = new UsageViewModel();
        binding.setUsageViewModel(viewModel);
        setClickListener();
        // Runs on every onCreate, so the event is logged again whenever the activity is recreated.
        trackAppGuide();

        // Fills skip, btnNext, pager and the dots. The pager calls below would see a null field if
        // moved above this.
        ButterKnife.bind(this);

        pagerAdapter = new TutorialPageAdapter(getSupportFragmentManager(), pageCount);
        pager.setAdapter(pagerAdapter);
        pager.setAllowSwipe(NonSwipeableViewPager.DIRECTION.ALL);
        pager.setCurrentItem(PAGE_FIRST, false);

    }

    public void trackAppGuide() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "menu");
        VpassApplication.getInstance().logEvent("app_guide", params);
    }

    public void setClickListener() {
        // Assigns the inherited clickListener field that onClick forwards to, and dispatches on
        // view id. Any other id does nothing.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_next:
                        goToNextPage();
                        break;
                    case R.id.btn_skip:
                        finish();
                        break;
                }
            }
        };
    }

    public void goToNextPage(){
        // Advances one page per press. For example, current item 1 moves to 2, and a press on page
        // 2 closes the activity instead of paging.
        switch (pager.getCurrentItem()) {
            case PAGE_FIRST:
                pager.setCurrentItem(PAGE_MIDDLE);
                break;
            case PAGE_MIDDLE:
                skip.setVisibility(View.INVISIBLE);
                pager.setCurrentItem(PAGE_LAST);
                break;
            case PAGE_LAST:
                finish();
                break;
        }
    }

    /**
     * The empty body means the system back press does not close this screen.
     */
    @Override
    public void onBackPressed() {
        //Lock back button
    }

}
