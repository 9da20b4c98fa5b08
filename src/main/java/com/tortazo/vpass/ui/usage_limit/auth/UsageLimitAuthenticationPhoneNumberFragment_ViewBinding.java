/*
 * Binds the phone-number authentication fragment's views: three input layouts with their text
 * fields, a title, an error label, two button areas and four buttons, plus a parent layout that
 * only takes clicks. Five views route clicks through a DebouncingOnClickListener to the fragment's
 * single onClicked, which must tell them apart by id. unbind clears every field it set and removes
 * each listener, and may run only once per binding instance.
 */
package com.tortazo.vpass.ui.usage_limit.auth;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortazo.vpass.R;

public class UsageLimitAuthenticationPhoneNumberFragment_ViewBinding implements Unbinder {
    public UsageLimitAuthenticationPhoneNumberFragment target;

    /**
     * These five view fields exist only so unbind can detach listeners; the fragment itself holds
     * no field for the parent layout.
     */
    public View viewCloseButton;

    public View viewBtnHonSms;

    public View viewBtnHonPhone;

    public View viewBtnOtherPhone;

    public View viewLayoutParent;

    @UiThread
    public UsageLimitAuthenticationPhoneNumberFragment_ViewBinding(final UsageLimitAuthenticationPhoneNumberFragment target,
                                                                   View source) {
        this.target = target;

        View view;
        // The description names both the field and the handler so that a missing id produces a
        // message pointing at them; castView then throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onClicked'");
        target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
        viewCloseButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        // The SMS and phone buttons follow the same pattern: lookup, cast to Button, keep the
        // view, attach the debounced listener.
        view = Utils.findRequiredView(source, R.id.btn_hon_sms, "field 'btnHonSms' and method 'onClicked'");
        target.btnHonSms = Utils.castView(view, R.id.btn_hon_sms, "field 'btnHonSms'", Button.class);
        viewBtnHonSms = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_hon_phone, "field 'btnHonPhone' and method 'onClicked'");
        target.btnHonPhone = Utils.castView(view, R.id.btn_hon_phone, "field 'btnHonPhone'", Button.class);
        viewBtnHonPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        // These lookups fail at bind time if the layout lacks any of the three input groups; the
        // layouts and edit texts are numbered 1 to 3 so each layout pairs with the edit text of
        // the same number.
        target.phoneNumberInputLayout1 = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_input_layout1, "field 'phoneNumberInputLayout1'", TextInputLayout.class);
        target.phoneNumberInputLayout2 = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_input_layout2, "field 'phoneNumberInputLayout2'", TextInputLayout.class);
        target.phoneNumberInputLayout3 = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_input_layout3, "field 'phoneNumberInputLayout3'", TextInputLayout.class);
        target.phoneNumberInput1 = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_input1, "field 'phoneNumberInput1'", TextInputEditText.class);
        target.phoneNumberInput2 = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_input2, "field 'phoneNumberInput2'", TextInputEditText.class);
        target.phoneNumberInput3 = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_input3, "field 'phoneNumberInput3'", TextInputEditText.class);
        target.phoneNumberTitle = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_title, "field 'phoneNumberTitle'", TextView.class);
        target.phoneNumberInputErrorWord = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_input_error_word, "field 'phoneNumberInputErrorWord'", TextView.class);
        // The two button areas are bound as plain fields with no click handlers.
        target.phoneNumberAuthBtnHonArea = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_btn_hon_area, "field 'phoneNumberAuthBtnHonArea'", ConstraintLayout.class);
        target.phoneNumberAuthBtnOtherArea = Utils.findRequiredViewAsType(source, R.id.auth_phone_number_auth_btn_other_area, "field 'phoneNumberAuthBtnOtherArea'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_other_phone, "field 'btnOtherPhone' and method 'onClicked'");
        target.btnOtherPhone = Utils.castView(view, R.id.btn_other_phone, "field 'btnOtherPhone'", Button.class);
        viewBtnOtherPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        // The parent layout is bound only for clicks, so the fragment's onClicked also receives
        // taps on this background view.
        view = Utils.findRequiredView(source, R.id.layout_parent, "method 'onClicked'");
        viewLayoutParent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UsageLimitAuthenticationPhoneNumberFragment target = this.target;
        // A second call throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared before listeners, so the fragment holds no view references once this
        // returns.
        target.closeButton = null;
        target.btnHonSms = null;
        target.btnHonPhone = null;
        target.phoneNumberInputLayout1 = null;
        target.phoneNumberInputLayout2 = null;
        target.phoneNumberInputLayout3 = null;
        target.phoneNumberInput1 = null;
        target.phoneNumberInput2 = null;
        target.phoneNumberInput3 = null;
        target.phoneNumberTitle = null;
        target.phoneNumberInputErrorWord = null;
        target.phoneNumberAuthBtnHonArea = null;
        target.phoneNumberAuthBtnOtherArea = null;
        target.btnOtherPhone = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the fragment reachable.
        viewCloseButton.setOnClickListener(null);
        viewCloseButton = null;
        viewBtnHonSms.setOnClickListener(null);
        viewBtnHonSms = null;
        viewBtnHonPhone.setOnClickListener(null);
        viewBtnHonPhone = null;
        viewBtnOtherPhone.setOnClickListener(null);
        viewBtnOtherPhone = null;
        viewLayoutParent.setOnClickListener(null);
        viewLayoutParent = null;
    }
}
