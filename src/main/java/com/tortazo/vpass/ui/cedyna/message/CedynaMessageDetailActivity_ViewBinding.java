/*
 * Wires the close and back buttons in a CedynaMessageDetailActivity layout to the activity's
 * onClicked handler, and removes that wiring in unbind. Both buttons share one handler, which
 * receives the clicked view so it can tell them apart.
 */
package com.tortazo.vpass.ui.cedyna.message;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public final class CedynaMessageDetailActivity_ViewBinding implements Unbinder {
    public CedynaMessageDetailActivity target;

    public View closeButtonView;
    public View backButtonView;

    @UiThread
    public CedynaMessageDetailActivity_ViewBinding(final CedynaMessageDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the layout lacks this id. The description string names the
        // bound method for that error.
        view = Utils.findRequiredView(source, R.id.close_button, "method 'onClicked'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onClicked'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
