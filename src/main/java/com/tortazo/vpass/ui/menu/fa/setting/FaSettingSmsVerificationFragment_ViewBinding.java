/*
 * Looks up each view of the SMS verification fragment by id inside a source view, stores it into
 * the matching field of target, and attaches listeners that forward clicks to target.onViewClicked
 * and input text changes to target.onInputCodeChanged. Views that carry a listener are also kept
 * in this object's own fields, because unbind needs them to detach those listeners after target's
 * fields are nulled. The constructor runs on the UI thread, and unbind may be called at most once;
 * afterwards target and every listener reference held here are null.
 */
package com.tortazo.vpass.ui.menu.fa.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.tortazo.vpass.R;

public class FaSettingSmsVerificationFragment_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor and nulled by unbind, so a null value marks this binding as
     * already cleared.
     */
    public FaSettingSmsVerificationFragment target;

    /**
     * Each View field below holds a view that received a listener, kept so unbind can remove that
     * listener; views without a listener go straight into target and are not held here.
     */
    public View verifyCodeView;
    /**
     * The exact watcher instance must be kept, since removeTextChangedListener only detaches the
     * object that was added.
     */
    public TextWatcher inputCodeTextWatcher;
    public View inputCodeView;
    public View editTextForPasteView;
    public View backButtonView;
    public View smsResendView;
    public View smsNotRecevingView;
    public View softKeyLayoutView;
    public View wholeCodeLayoutView;

    @UiThread
    public FaSettingSmsVerificationFragment_ViewBinding(final FaSettingSmsVerificationFragment target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView fails with an exception whose message includes the quoted
        // description when the id is not present under source, so a layout missing any of these
        // ids stops binding here.
        target.rootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
        // The AsType form also checks the found view's class, so code1 through code6 must be
        // TextView instances or subclasses in the layout.
        target.code1 = Utils.findRequiredViewAsType(source, R.id.sms_verification_code_1, "field 'code1'", TextView.class);
        target.code2 = Utils.findRequiredViewAsType(source, R.id.sms_verification_code_2, "field 'code2'", TextView.class);
        target.code3 = Utils.findRequiredViewAsType(source, R.id.sms_verification_code_3, "field 'code3'", TextView.class);
        target.code4 = Utils.findRequiredViewAsType(source, R.id.sms_verification_code_4, "field 'code4'", TextView.class);
        target.code5 = Utils.findRequiredViewAsType(source, R.id.sms_verification_code_5, "field 'code5'", TextView.class);
        target.code6 = Utils.findRequiredViewAsType(source, R.id.sms_verification_code_6, "field 'code6'", TextView.class);
        target.underline1 = Utils.findRequiredView(source, R.id.sms_verification_underline_1, "field 'underline1'");
        target.underline2 = Utils.findRequiredView(source, R.id.sms_verification_underline_2, "field 'underline2'");
        target.underline3 = Utils.findRequiredView(source, R.id.sms_verification_underline_3, "field 'underline3'");
        target.underline4 = Utils.findRequiredView(source, R.id.sms_verification_underline_4, "field 'underline4'");
        target.underline5 = Utils.findRequiredView(source, R.id.sms_verification_underline_5, "field 'underline5'");
        target.underline6 = Utils.findRequiredView(source, R.id.sms_verification_underline_6, "field 'underline6'");
        // A single lookup serves both the field and the click handler; castView then checks that
        // same view against Button before it is stored.
        view = Utils.findRequiredView(source, R.id.sms_verification_verify_code, "field 'verifyCode' and method 'onViewClicked'");
        target.verifyCode = Utils.castView(view, R.id.sms_verification_verify_code, "field 'verifyCode'", Button.class);
        verifyCodeView = view;
        // All seven clickable views here call the same target.onViewClicked with the clicked view,
        // so the handler has to tell them apart by v; the ButterKnife debouncing listener filters
        // out repeat clicks that come in before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sms_verification_input_code, "field 'inputCode' and method 'onInputCodeChanged'");
        target.inputCode = Utils.castView(view, R.id.sms_verification_input_code, "field 'inputCode'", TextInputEditText.class);
        inputCodeView = view;
        // Only afterTextChanged forwards anything; castParam hands the Editable on as a
        // CharSequence, so target.onInputCodeChanged sees the full current text after each edit,
        // for example "12" and then "123" as digits are typed.
        inputCodeTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                target.onInputCodeChanged(Utils.castParam(s, "afterTextChanged", 0, "onInputCodeChanged", 0, CharSequence.class));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        ((TextView) view).addTextChangedListener(inputCodeTextWatcher);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.sms_verification_error_message, "field 'errorMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edit_text_for_paste, "field 'editTextForPaste' and method 'onViewClicked'");
        target.editTextForPaste = Utils.castView(view, R.id.edit_text_for_paste, "field 'editTextForPaste'", AppCompatEditText.class);
        editTextForPasteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sms_verification_back_button, "field 'backButton' and method 'onViewClicked'");
        target.backButton = Utils.castView(view, R.id.sms_verification_back_button, "field 'backButton'", ImageView.class);
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sms_verification_resend, "field 'smsResend' and method 'onViewClicked'");
        target.smsResend = Utils.castView(view, R.id.sms_verification_resend, "field 'smsResend'", TextView.class);
        smsResendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sms_verification_not_receiving, "field 'smsNotReceving' and method 'onViewClicked'");
        target.smsNotReceving = Utils.castView(view, R.id.sms_verification_not_receiving, "field 'smsNotReceving'", TextView.class);
        smsNotRecevingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This layout and the next are bound only for their click handler: target gets no field
        // for them, and each view is kept here only so unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.sms_verification_detectable_soft_key_layout, "method 'onViewClicked'");
        softKeyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sms_verification_whole_code_layout, "method 'onViewClicked'");
        wholeCodeLayoutView = view;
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
        FaSettingSmsVerificationFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared first; the local copy is what the lines below use to null target's
        // view fields.
        this.target = null;

        // Nulling target's fields lets the fragment drop its references to these views; any later
        // access to them through target sees null.
        target.rootLayout = null;
        target.code1 = null;
        target.code2 = null;
        target.code3 = null;
        target.code4 = null;
        target.code5 = null;
        target.code6 = null;
        target.underline1 = null;
        target.underline2 = null;
        target.underline3 = null;
        target.underline4 = null;
        target.underline5 = null;
        target.underline6 = null;
        target.verifyCode = null;
        target.inputCode = null;
        target.errorMessage = null;
        target.editTextForPaste = null;
        target.backButton = null;
        target.smsResend = null;
        target.smsNotReceving = null;

        // The anonymous listeners capture target, so each one is removed from its view; otherwise
        // a view outliving this binding would keep the fragment reachable.
        this.verifyCodeView.setOnClickListener(null);
        this.verifyCodeView = null;
        ((TextView) this.inputCodeView).removeTextChangedListener(this.inputCodeTextWatcher);
        // The watcher reference is dropped only after the removal above has used it.
        this.inputCodeTextWatcher = null;
        this.inputCodeView = null;
        this.editTextForPasteView.setOnClickListener(null);
        this.editTextForPasteView = null;
        this.backButtonView.setOnClickListener(null);
        this.backButtonView = null;
        this.smsResendView.setOnClickListener(null);
        this.smsResendView = null;
        this.smsNotRecevingView.setOnClickListener(null);
        this.smsNotRecevingView = null;
        this.softKeyLayoutView.setOnClickListener(null);
        this.softKeyLayoutView = null;
        this.wholeCodeLayoutView.setOnClickListener(null);
        this.wholeCodeLayoutView = null;
    }
}
