/*
 * Wires the tutorial activity's layout to its fields and click handler: the constructor looks up
 * the WebView and three clickable views, and unbind releases them. Each click passes through a
 * DebouncingOnClickListener to onViewClicked, which applies its own debounce as well.
 * findRequiredView throws when an id is absent from the layout, so a layout change that drops one
 * of these ids fails here at bind time.
 */
package com.tortazo.vpass.ui.usage_limit;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class UsageLimitTutorialActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    public UsageLimitTutorialActivity target;

    /**
     * The three view fields are kept only so unbind can remove their listeners.
     */
    public View viewUsageLimitTutorialClose;

    public View viewUsageLimitSetting;

    public View viewTextUsageLimitTutorialCompleted;

    @UiThread
    public UsageLimitTutorialActivity_ViewBinding(final UsageLimitTutorialActivity target, View source) {
        this.target = target;

        View view;
        target.usageLimitTutorialWeb = Utils.findRequiredViewAsType(source, R.id.usage_limit_tutorial_title_web, "field 'usageLimitTutorialWeb'", WebView.class);
        view = Utils.findRequiredView(source, R.id.usage_limit_tutorial_close, "method 'onViewClicked'");
        viewUsageLimitTutorialClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.usage_limit_setting, "method 'onViewClicked'");
        viewUsageLimitSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_usage_limit_tutorial_completed, "method 'onViewClicked'");
        viewTextUsageLimitTutorialCompleted = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UsageLimitTutorialActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's reference to the WebView, then detaches the listeners that capture
        // the activity.
        target.usageLimitTutorialWeb = null;

        viewUsageLimitTutorialClose.setOnClickListener(null);
        viewUsageLimitTutorialClose = null;
        viewUsageLimitSetting.setOnClickListener(null);
        viewUsageLimitSetting = null;
        viewTextUsageLimitTutorialCompleted.setOnClickListener(null);
        viewTextUsageLimitTutorialCompleted = null;
    }
}
