/*
 * Wires the tutorial screen's views into the activity's fields. The skip and next buttons both
 * send clicks to the same onClick handler, and page selection on the pager is forwarded to
 * onPageChanged. Views that carry listeners are also kept in this object's own fields, so unbind
 * can detach those exact listeners after nulling the activity's references. The constructor must
 * run before unbind, and unbind may succeed only once.
 */
package com.tortazo.vpass.ui.tutorial;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;
import com.tortazo.vpass.view.NonSwipeableViewPager;

public class TutorialActivity_ViewBinding implements Unbinder {
    public TutorialActivity target;
    /**
     * Kept so unbind can still reach the skip button to remove its click listener after the
     * activity's own field has been nulled.
     */
    public View skipView;
    public View pagerView;
    /**
     * Stored so unbind can pass this same instance to removeOnPageChangeListener, which needs the
     * object that was originally added.
     */
    public ViewPager.OnPageChangeListener pagerChangeListener;
    public View nextView;

    @UiThread
    public TutorialActivity_ViewBinding(final TutorialActivity tutorialActivity, View view) {
        this.target = tutorialActivity;
        // The description names both the field and the handler, so the error thrown for a missing
        // view points at both.
        View view2 = Utils.findRequiredView(view, R.id.btn_skip, "field 'skip' and method 'onClick'");
        tutorialActivity.skip = Utils.castView(view2, R.id.btn_skip, "field 'skip'", TextView.class);
        this.skipView = view2;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. The
        // clicked view is passed on so the shared onClick can tell skip from next.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                tutorialActivity.onClick(view3);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.pager, "field 'pager' and method 'onPageChanged'");
        tutorialActivity.pager = Utils.castView(view3, R.id.pager, "field 'pager'", NonSwipeableViewPager.class);
        this.pagerView = view3;
        // Only onPageSelected does any work; the scroll callbacks are left empty. For example,
        // selecting the third page calls onPageChanged(2).
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                tutorialActivity.onPageChanged(i);
            }
        };
        this.pagerChangeListener = listener;
        ((ViewPager) view3).addOnPageChangeListener(listener);
        // The layout and dot images get no listeners, so only the activity's fields hold them and
        // unbind just nulls those fields.
        tutorialActivity.layout = Utils.findRequiredViewAsType(view, R.id.constraintLayout3, "field 'layout'", ConstraintLayout.class);
        tutorialActivity.dot1 = Utils.findRequiredViewAsType(view, R.id.dot_1, "field 'dot1'", ImageView.class);
        tutorialActivity.dot2 = Utils.findRequiredViewAsType(view, R.id.dot_2, "field 'dot2'", ImageView.class);
        tutorialActivity.dot3 = Utils.findRequiredViewAsType(view, R.id.dot_3, "field 'dot3'", ImageView.class);
        tutorialActivity.dot4 = Utils.findRequiredViewAsType(view, R.id.dot_4, "field 'dot4'", ImageView.class);
        tutorialActivity.dot5 = Utils.findRequiredViewAsType(view, R.id.dot_5, "field 'dot5'", ImageView.class);
        View view4 = Utils.findRequiredView(view, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        tutorialActivity.btnNext = Utils.castView(view4, R.id.btn_next, "field 'btnNext'", Button.class);
        this.nextView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view5) {
                tutorialActivity.onClick(view5);
            }
        });
    }

    @Override
    public void unbind() {
        TutorialActivity tutorialActivity = this.target;
        if (tutorialActivity != null) {
            this.target = null;
            tutorialActivity.skip = null;
            tutorialActivity.pager = null;
            tutorialActivity.layout = null;
            tutorialActivity.dot1 = null;
            tutorialActivity.dot2 = null;
            tutorialActivity.dot3 = null;
            tutorialActivity.dot4 = null;
            tutorialActivity.dot5 = null;
            tutorialActivity.btnNext = null;
            // skipView, pagerView and nextView are used without null checks here, so they rely on
            // the constructor having set them.
            this.skipView.setOnClickListener(null);
            this.skipView = null;
            ((ViewPager) this.pagerView).removeOnPageChangeListener(this.pagerChangeListener);
            this.pagerChangeListener = null;
            this.pagerView = null;
            this.nextView.setOnClickListener(null);
            this.nextView = null;
            return;
        }
        // A repeated unbind lands here because the first call nulled target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
