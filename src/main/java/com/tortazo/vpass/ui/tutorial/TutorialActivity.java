/*
 * Runs the first-run tutorial in a NonSwipeableViewPager whose pages are changed here only by the
 * next and skip buttons. onCreate fills the pager with six TutorialFragment pages and shows page
 * 0, initViews builds the debounced click handler that onClick forwards to, and onPageChanged sets
 * the dots, skip label and button text for a page. completeTutorial records the tutorial as seen
 * in TutorialRepository and replaces this screen with StartActivity.
 */
package com.tortazo.vpass.ui.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.repository.TutorialRepository;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.start.StartActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;
import com.tortazo.vpass.view.NonSwipeableViewPager;

import butterknife.ButterKnife;

/**
 * First-run tutorial: three pages about the app, the notification and location pages and a
 * closing page. Next advances one page and skip jumps to the closing page, whose button marks the
 * tutorial as seen and opens the start screen.
 */
public class TutorialActivity extends BaseActivity {

    /**
     * Six pages, indexes 0 to 5; the five dots stand for pages 0 to 4 and index 5 is the closing
     * page.
     */
    public static final int PAGE_COUNT = 6;
    public static final int PAGE_LAST = PAGE_COUNT - 1;

    public TextView skip;
    public NonSwipeableViewPager pager;
    public ConstraintLayout layout;
    public ImageView dot1;
    public ImageView dot2;
    public ImageView dot3;
    public ImageView dot4;
    public ImageView dot5;
    public Button btnNext;

    private DebouncedOnClickListener clickListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.tutorial_activity);
        ButterKnife.bind(this);
        pager.setAdapter(new TutorialPageAdapter(getSupportFragmentManager(), PAGE_COUNT));
        // false jumps straight to page 0 without the scroll animation; onPageChanged(0) is then
        // called directly to set the controls for that first page.
        pager.setCurrentItem(0, false);
        onPageChanged(0);
    }

    @Override
    public void initViews() {
        // onClick forwards to this listener, so initViews must have run before the first click or
        // onClick has nothing to call.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (v.getId() == R.id.btn_skip) {
                    pager.setCurrentItem(PAGE_LAST);
                } else if (v.getId() == R.id.btn_next) {
                    // On the closing page (index 5) next finishes the tutorial; on any other page
                    // it moves one page on, e.g. from 3 to 4.
                    if (pager.getCurrentItem() == PAGE_LAST) {
                        completeTutorial();
                    } else {
                        pager.setCurrentItem(pager.getCurrentItem() + 1);
                    }
                }
            }
        };
    }

    public void onClick(View v) {
        clickListener.onClick(v);
    }

    /** The dot of the page is lit; the closing page has no dots, no skip and a start button. */
    public void onPageChanged(int page) {
        ImageView[] dots = {dot1, dot2, dot3, dot4, dot5};
        for (int i = 0; i < dots.length; i++) {
            dots[i].setVisibility(page == PAGE_LAST ? View.INVISIBLE : View.VISIBLE);
            // Example: page 2 gives dot3 full alpha and the others 0.3; on page 5 no index
            // matches, and the dots are hidden anyway.
            dots[i].setAlpha(i == page ? 1f : 0.3f);
        }
        skip.setVisibility(page == PAGE_LAST ? View.INVISIBLE : View.VISIBLE);
        btnNext.setText(page == PAGE_LAST ? R.string.tutorial_start : R.string.tutorial_next);
    }

    private void completeTutorial() {
        TutorialRepository.getInstance().setTutorialSeen(true);
        // finish after startActivity takes the tutorial off the back stack, so back from the start
        // screen does not return here.
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }

    /** The tutorial closes only through its own buttons. */
    @Override
    public void onBackPressed() {
    }
}
