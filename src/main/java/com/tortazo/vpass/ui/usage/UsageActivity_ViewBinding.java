/*
 * Connects UsageActivity's views to its fields and listeners when ButterKnife.bind(activity) is
 * called. Each required view is found under the activity's decor view, cast to the field's type
 * and stored. The two buttons get ButterKnife's DebouncingOnClickListener, which calls
 * target.onClick. The pager gets a page-change listener that sets the dot images, next-button
 * label, skip visibility and allowed swipe direction for the selected page. unbind clears the
 * fields and detaches every listener. The private view references exist so detaching still works
 * after the activity's fields are nulled.
 */
package com.tortazo.vpass.ui.usage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;
import com.tortazo.vpass.view.NonSwipeableViewPager;

public class UsageActivity_ViewBinding implements Unbinder {
    private UsageActivity target;

    private View skipView;
    private View nextView;
    private View pagerView;
    private ViewPager.OnPageChangeListener pageChangeListener;

    @UiThread
    public UsageActivity_ViewBinding(UsageActivity target) {
        // The decor view is the root of the whole window, so any view in the content layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UsageActivity_ViewBinding(UsageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is missing. The description
        // string is used only in that error message.
        view = Utils.findRequiredView(source, R.id.btn_skip, "field 'skip' and method 'onClick'");
        target.skip = Utils.castView(view, R.id.btn_skip, "field 'skip'", ImageView.class);
        skipView = view;
        // Clicks pass ButterKnife's debouncing first and then the activity's own clickListener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pager, "field 'pager' and method 'onPageChanged'");
        target.pager = Utils.castView(view, R.id.pager, "field 'pager'", NonSwipeableViewPager.class);
        pagerView = view;
        // Only onPageSelected does anything. Scroll progress and scroll state are ignored.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                UsageActivity activity = target;
                // Positions outside 0 to 2 leave everything unchanged.
                switch (position) {
                    case UsageActivity.PAGE_FIRST:
                        // The first page sets only the dots. Skip visibility, button label and
                        // swipe direction stay as the middle page left them.
                        activity.dot1.setImageResource(R.drawable.icon_oval_fill);
                        activity.dot2.setImageResource(R.drawable.icon_oval_line);
                        activity.dot3.setImageResource(R.drawable.icon_oval_line);
                        break;
                    case UsageActivity.PAGE_MIDDLE:
                        // Going back from the last page to the middle page resets the swipe
                        // direction and label. For example, 2 to 1 turns label_close back into
                        // label_next.
                        activity.pager.setAllowSwipe(NonSwipeableViewPager.DIRECTION.ALL);
                        activity.skip.setVisibility(View.VISIBLE);
                        activity.btnNext.setText(R.string.label_next);
                        activity.dot1.setImageResource(R.drawable.icon_oval_line);
                        activity.dot2.setImageResource(R.drawable.icon_oval_fill);
                        activity.dot3.setImageResource(R.drawable.icon_oval_line);
                        break;
                    case UsageActivity.PAGE_LAST:
                        // Restricts swiping to NonSwipeableViewPager.DIRECTION.LEFT, and
                        // label_close matches goToNextPage finishing on this page.
                        activity.pager.setAllowSwipe(NonSwipeableViewPager.DIRECTION.LEFT);
                        activity.skip.setVisibility(View.VISIBLE);
                        activity.btnNext.setText(R.string.label_close);
                        activity.dot1.setImageResource(R.drawable.icon_oval_line);
                        activity.dot2.setImageResource(R.drawable.icon_oval_line);
                        activity.dot3.setImageResource(R.drawable.icon_oval_fill);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        };
        ((ViewPager) view).addOnPageChangeListener(pageChangeListener);
        // The dots are bound after the listener is added. This works because onCreate sets the
        // adapter and current item only after ButterKnife.bind returns.
        target.dot1 = Utils.castView(Utils.findRequiredView(source, R.id.dot_1, "field 'dot1'"), R.id.dot_1, "field 'dot1'", ImageView.class);
        target.dot2 = Utils.castView(Utils.findRequiredView(source, R.id.dot_2, "field 'dot2'"), R.id.dot_2, "field 'dot2'", ImageView.class);
        target.dot3 = Utils.castView(Utils.findRequiredView(source, R.id.dot_3, "field 'dot3'"), R.id.dot_3, "field 'dot3'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UsageActivity target = this.target;
        // Nulling target right after the check makes a second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.skip = null;
        target.btnNext = null;
        target.pager = null;
        target.dot1 = null;
        target.dot2 = null;
        target.dot3 = null;

        // The saved views are used because the activity's own fields were nulled just above.
        skipView.setOnClickListener(null);
        skipView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        ((ViewPager) pagerView).removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = null;
        pagerView = null;
    }
}
