/*
 * Connects MobitTutorialActivity to its layout. The constructor looks up the WebView into the
 * activity's field and gives each of the three buttons a click listener that calls onViewClicked.
 * It keeps the button views so unbind can detach those listeners again. unbind releases the
 * WebView reference and the listeners and may run only once per binding object.
 */
package com.tortazo.vpass.ui.mobit;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class MobitTutorialActivity_ViewBinding implements Unbinder {

    public MobitTutorialActivity target;

    public View closeButton;
    public View connectionButton;
    public View newAddButton;


    @UiThread
    public MobitTutorialActivity_ViewBinding(final MobitTutorialActivity target, View source) {

        this.target = target;

        // findRequiredViewAsType throws an exception whose message names this description string
        // when the id is missing or the view is not a WebView.
        target.mobitTutorialWeb = Utils.findRequiredViewAsType(source, R.id.mobit_tutorial_web, "field 'mobitTutorialWeb'", WebView.class);

        closeButton = Utils.findRequiredView(source, R.id.mobit_tutorial_close, "method 'onViewClicked'");
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The activity hands the view on to its own DebouncedOnClickListener, so each
                // click passes through two listeners before anything happens.
                target.onViewClicked(view);
            }
        });

        connectionButton = Utils.findRequiredView(source, R.id.mobit_connection_button, "method 'onViewClicked'");
        connectionButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        newAddButton = Utils.findRequiredView(source, R.id.mobit_new_add_button, "method 'onViewClicked'");
        newAddButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

        MobitTutorialActivity target = this.target;

        // A second unbind throws here instead of dereferencing the already nulled button fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mobitTutorialWeb = null;

        closeButton.setOnClickListener(null);
        closeButton = null;
        connectionButton.setOnClickListener(null);
        connectionButton = null;
        newAddButton.setOnClickListener(null);
        newAddButton = null;
    }
}
