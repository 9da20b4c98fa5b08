/*
 * Binds UsageLimitFragment to its layout using ButterKnife helpers. The constructor looks up each
 * required view in the source view and stores it in the fragment's fields. It also wires three
 * clickable views to the fragment's single onClicked through debouncing listeners. unbind reverses
 * this: it clears the fragment's fields and removes the listeners, and it may run only once per
 * binding.
 */
package com.tortazo.vpass.ui.usage_limit;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;
import com.tortazo.vpass.view.CustomHandAnimationView;
import com.tortazo.vpass.view.UsageLimitToggleView;

public class UsageLimitFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a second unbind is detected.
     */
    public UsageLimitFragment target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    public View clickInterceptorView;
    public View closeButtonView;
    public View infoIconView;

    @UiThread
    public UsageLimitFragment_ViewBinding(final UsageLimitFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. The quoted text names the field in that error.
        target.tutorialLayout = Utils.findRequiredViewAsType(source, R.id.auto_lock_tutorial_layout, "field 'tutorialLayout'", FrameLayout.class);
        target.tutorialBalloon1 = Utils.findRequiredViewAsType(source, R.id.auto_lock_tutorial_balloon_1, "field 'tutorialBalloon1'", FrameLayout.class);
        target.tutorialToggle1 = Utils.findRequiredViewAsType(source, R.id.auto_lock_tutorial_toggle_1, "field 'tutorialToggle1'", UsageLimitToggleView.class);
        target.tutorialToggle1Highlight = Utils.findRequiredViewAsType(source, R.id.auto_lock_tutorial_toggle_1_highlight, "field 'tutorialToggle1Highlight'", FrameLayout.class);
        target.tutorialBalloon2 = Utils.findRequiredViewAsType(source, R.id.auto_lock_tutorial_balloon_2, "field 'tutorialBalloon2'", FrameLayout.class);
        target.tutorialToggle2 = Utils.findRequiredViewAsType(source, R.id.auto_lock_tutorial_toggle_2, "field 'tutorialToggle2'", UsageLimitToggleView.class);
        target.tutorialHand = Utils.findRequiredViewAsType(source, R.id.auto_lock_tutorial_hand, "field 'tutorialHand'", CustomHandAnimationView.class);
        target.tutorialButton = Utils.findRequiredViewAsType(source, R.id.auto_lock_tutorial_layout_button, "field 'tutorialButton'", Button.class);
        target.usageLimitList = Utils.findRequiredViewAsType(source, R.id.usage_limit_list, "field 'usageLimitList'", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.auto_lock_tutorial_click_interceptor, "method 'onClicked'");
        clickInterceptorView = view;
        // A debouncing listener ignores further clicks until the main thread has handled the
        // first, so a rapid double tap reaches onClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three views call the same onClicked, which must tell them apart by the
                // passed view.
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_button, "method 'onClicked'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_usage_limit_info, "method 'onClicked'");
        infoIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UsageLimitFragment target = this.target;
        // A second unbind fails here rather than dereferencing views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tutorialLayout = null;
        target.tutorialBalloon1 = null;
        target.tutorialToggle1 = null;
        target.tutorialToggle1Highlight = null;
        target.tutorialBalloon2 = null;
        target.tutorialToggle2 = null;
        target.tutorialHand = null;
        target.tutorialButton = null;
        target.usageLimitList = null;

        // Removing the listeners drops their references to the fragment, so the views no longer
        // keep it reachable.
        clickInterceptorView.setOnClickListener(null);
        clickInterceptorView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        infoIconView.setOnClickListener(null);
        infoIconView = null;
    }
}
