/*
 * Connects PrepaidTutorialActivity to the views inside the given source view and undoes that in
 * unbind. The constructor sets the activity's WebView field and stores the close and login
 * buttons. Each button gets a DebouncingOnClickListener that calls activity.onViewClicked, which
 * passes the tap on to the activity's own debounced listener. unbind removes those listeners and
 * clears every stored reference, and it may be called only once.
 */
package com.tortazo.vpass.ui.prepaid;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PrepaidTutorialActivity_ViewBinding implements Unbinder {
    public PrepaidTutorialActivity activity;

    @UiThread
    public PrepaidTutorialActivity_ViewBinding(PrepaidTutorialActivity activity, View source) {
        this.activity = activity;
        activity.prepaidTutorialWeb = Utils.findRequiredViewAsType(source, R.id.prepaid_tutorial_web, "field 'prepaidTutorialWeb'", WebView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.prepaid_tutorial_close, "method 'onViewClicked'");
        // The button is kept so unbind can detach its listener later.
        closeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                activity.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.prepaid_login_button, "method 'onViewClicked'");
        loginButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                activity.onViewClicked(clickView);
            }
        });
    }

    @Override
    public void unbind() {
        PrepaidTutorialActivity activity = this.activity;
        // A null activity means unbind has already run, so a second call fails here.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } this.activity = null;
        activity.prepaidTutorialWeb = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
        loginButton.setOnClickListener(null);
        loginButton = null;
    }

    public View closeButton;
    public View loginButton;
}
