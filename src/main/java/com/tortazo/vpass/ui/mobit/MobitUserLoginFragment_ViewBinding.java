/*
 * Connects MobitUserLoginFragment to its inflated view. The constructor fills the policy text, the
 * login button and both input layouts into the fragment's fields. It attaches click listeners to
 * the login button, the forgot-ID link and the parent panel, and each listener calls onClicked.
 * The three clickable views are kept here so unbind can remove their listeners. unbind nulls every
 * bound field and listener and throws if it is called a second time.
 */
package com.tortazo.vpass.ui.mobit;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortazo.vpass.R;
import com.tortazo.vpass.view.CustomTextInputEditLayout;

public class MobitUserLoginFragment_ViewBinding implements Unbinder {

    public MobitUserLoginFragment target;

    public View loginButtonView;
    public View forgotUserIdView;
    public View parentPanelView;


    @UiThread
    public MobitUserLoginFragment_ViewBinding(final MobitUserLoginFragment target, View source) {

        this.target = target;

        target.policyText = Utils.findRequiredViewAsType(source, R.id.txt_login_policy, "field 'policyText'", TextView.class);

        // The login button is looked up once as a plain view for the click listener, then cast to
        // Button for the field. castView throws if the view has another type.
        View view = Utils.findRequiredView(source, R.id.btn_login, "field 'loginButton' and method 'onClicked'");
        target.loginButton = Utils.castView(view, R.id.btn_login, "field 'loginButton'", Button.class);
        loginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // onClicked hands the view to the fragment's DebouncedOnClickListener, which
                // chooses the action by view id.
                target.onClicked(clicked);
            }
        });

        target.userIdLayout = Utils.findRequiredViewAsType(source, R.id.input_user_id_layout, "field 'userIdLayout'", CustomTextInputEditLayout.class);

        target.userPasswordLayout = Utils.findRequiredViewAsType(source, R.id.input_user_pw_layout, "field 'userPasswordLayout'", CustomTextInputEditLayout.class);

        forgotUserIdView = Utils.findRequiredView(source, R.id.txt_forgot_userid, "method 'onClicked'");
        forgotUserIdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });

        parentPanelView = Utils.findRequiredView(source, R.id.parent_panel, "method 'onClicked'");
        parentPanelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

        MobitUserLoginFragment target = this.target;

        // target is set to null right after this check, so any repeated call fails here before
        // touching the nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.policyText = null;
        target.loginButton = null;
        target.userIdLayout = null;
        target.userPasswordLayout = null;

        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        forgotUserIdView.setOnClickListener(null);
        forgotUserIdView = null;
        parentPanelView.setOnClickListener(null);
        parentPanelView = null;
    }
}
