/*
 * Connects the fragment's two text views to the inflated layout and routes clicks on three views
 * to its onClicked method. The clickable views are kept in fields so that unbind can detach their
 * listeners. The constructor must run on the UI thread after inflation. unbind clears everything
 * once and throws if it is called again.
 */
package com.tortazo.vpass.ui.google_pay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class GooglePayCertifyPhoneAuthFragment_ViewBinding implements Unbinder {
    public GooglePayCertifyPhoneAuthFragment target;

    public View closeButton;
    public View numberAreaView;
    public View certifyButton;

    @UiThread
    public GooglePayCertifyPhoneAuthFragment_ViewBinding(GooglePayCertifyPhoneAuthFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or has the wrong type, and the
        // quoted field name is used in that error.
        target.certifyPhoneAuthInfo = Utils.findRequiredViewAsType(source, R.id.certify_phone_auth_info, "field 'certifyPhoneAuthInfo'", TextView.class);
        target.certifyPhoneAuthNumber = Utils.findRequiredViewAsType(source, R.id.certify_phone_auth_number, "field 'certifyPhoneAuthNumber'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.close_button, "method 'onClicked'");
        closeButton = view;
        // Each of the three views sends its click to the same target method, which switches on the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.certify_phone_auth_number_area, "method 'onClicked'");
        numberAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.certify_phone_auth_button, "method 'onClicked'");
        certifyButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GooglePayCertifyPhoneAuthFragment target = this.target;
        // A null target means unbind has already run, so a second call fails instead of silently
        // passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.certifyPhoneAuthInfo = null;
        target.certifyPhoneAuthNumber = null;
        // Listeners are detached before the references are dropped, so the views no longer point
        // back at the fragment.
        this.closeButton.setOnClickListener(null);
        this.closeButton = null;
        this.numberAreaView.setOnClickListener(null);
        this.numberAreaView = null;
        this.certifyButton.setOnClickListener(null);
        this.certifyButton = null;
    }
}
