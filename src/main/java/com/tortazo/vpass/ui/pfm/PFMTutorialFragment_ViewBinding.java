/*
 * Binds three buttons and a WebView from an inflated layout into a PFMTutorialFragment and sends
 * each button's clicks to the fragment's onClicked. The constructor looks each view up by id and
 * stores it on the fragment. unbind reverses this once: it nulls the fragment fields, clears the
 * listeners and drops the kept views. A second unbind throws, because target is already null.
 */
package com.tortazo.vpass.ui.pfm;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;

public class PFMTutorialFragment_ViewBinding implements Unbinder {
    public PFMTutorialFragment target;

    /**
     * These view fields exist only so unbind can still reach the buttons and detach their
     * listeners after the fragment's own fields are nulled.
     */
    public View buttonSignInView;

    public View buttonSignUpView;

    public View buttonStartView;

    @UiThread
    public PFMTutorialFragment_ViewBinding(final PFMTutorialFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception if the layout lacks this id, so the fragment's
        // layout must contain every bound id.
        view = Utils.findRequiredView(source, R.id.btn_pfm_start, "field 'buttonStart' and method 'onClicked'");
        target.buttonStart = Utils.castView(view, R.id.btn_pfm_start, "field 'buttonStart'", Button.class);
        buttonStartView = view;
        // DebouncingOnClickListener debounces repeated clicks, so a quick double tap does not run
        // onClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three buttons share onClicked, so the fragment must tell them apart by the
                // clicked view's id.
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pfm_sign_in, "field 'buttonSignIn' and method 'onClicked'");
        target.buttonSignIn = Utils.castView(view, R.id.btn_pfm_sign_in, "field 'buttonSignIn'", Button.class);
        buttonSignInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pfm_sign_up, "field 'buttonSignUp' and method 'onClicked'");
        target.buttonSignUp = Utils.castView(view, R.id.btn_pfm_sign_up, "field 'buttonSignUp'", Button.class);
        buttonSignUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        target.pfmTutorialWeb = Utils.findRequiredViewAsType(source, R.id.pfm_tutorial_web, "field 'pfmTutorialWeb'", WebView.class);
    }

    @Override
    public void unbind() {
        PFMTutorialFragment target = this.target;
        // Guards against unbinding twice; the first call nulls target, so any later call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonStart = null;
        target.buttonSignIn = null;
        target.buttonSignUp = null;
        target.pfmTutorialWeb = null;

        // Clearing listeners releases the anonymous classes, which capture the fragment, so the
        // views no longer keep it reachable.
        buttonStartView.setOnClickListener(null);
        buttonStartView = null;
        buttonSignInView.setOnClickListener(null);
        buttonSignInView = null;
        buttonSignUpView.setOnClickListener(null);
        buttonSignUpView = null;
    }
}
