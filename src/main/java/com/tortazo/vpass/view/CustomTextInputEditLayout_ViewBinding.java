/*
 * Binds a CustomTextInputEditLayout to its layout. Each required view is found by ID and stored in
 * the widget's fields. The text input also gets a focus listener and a text watcher that forward
 * to the widget's onFocusChange and onTextChanged. unbind clears every field, detaches both
 * listeners through the references kept here, and can succeed only once.
 */
package com.tortazo.vpass.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortazo.vpass.R;

public class CustomTextInputEditLayout_ViewBinding implements Unbinder {

    public CustomTextInputEditLayout target;

    /**
     * Held so unbind can detach the listener and the watcher after target.textInputEdit is nulled;
     * removeTextChangedListener needs this same watcher instance to find it.
     */
    public View textInputEditView;
    public TextWatcher textWatcher;

    @UiThread
    public CustomTextInputEditLayout_ViewBinding(CustomTextInputEditLayout target, View source) {
        this.target = target;

        target.layoutTextInput = Utils.findRequiredViewAsType(source, R.id.layout_text_input, "field 'layoutTextInput'", TextInputLayout.class);
        // One lookup serves the field, the focus listener and the watcher, as the description
        // string lists all three uses.
        View view = Utils.findRequiredView(source, R.id.text_input_edit, "field 'textInputEdit', method 'onFocusChange', and method 'onTextChanged'");
        target.textInputEdit = Utils.castView(view, R.id.text_input_edit, "field 'textInputEdit'", TextInputEditText.class);
        textInputEditView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onFocusChange(v, hasFocus);
            }
        });
        // Only afterTextChanged forwards, so the widget's onTextChanged sees the finished text
        // once per edit and none of the before/on callbacks.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // castParam checks the Editable against CharSequence before passing it; the index
                // pairs name callback argument 0 and target parameter 0 for the error message.
                target.onTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "onTextChanged", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(textWatcher);
        // The remaining views get no listeners; a missing ID still throws at bind time.
        target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", ImageView.class);
        target.btnMask = Utils.findRequiredViewAsType(source, R.id.btn_mask, "field 'btnMask'", Button.class);
        target.faIdGuide = Utils.findRequiredViewAsType(source, R.id.fa_id_guide, "field 'faIdGuide'", LinearLayout.class);
        target.faIdGuidMail = Utils.findRequiredViewAsType(source, R.id.fa_id_guide_1, "field 'faIdGuidMail'", TextView.class);
        target.faIdGuidLength = Utils.findRequiredViewAsType(source, R.id.fa_id_guide_2, "field 'faIdGuidLength'", TextView.class);
        target.passwordGuide = Utils.findRequiredViewAsType(source, R.id.password_guide, "field 'passwordGuide'", LinearLayout.class);
        target.guidLength = Utils.findRequiredViewAsType(source, R.id.pw_guide_1, "field 'guidLength'", TextView.class);
        target.guidAlphanumeric = Utils.findRequiredViewAsType(source, R.id.pw_guide_2, "field 'guidAlphanumeric'", TextView.class);
        target.errorMessageArea = Utils.findRequiredViewAsType(source, R.id.error_message_area, "field 'errorMessageArea'", LinearLayout.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
        target.textInputLine = Utils.findRequiredView(source, R.id.text_input_line, "field 'textInputLine'");
        target.birthdayGuide = Utils.findRequiredViewAsType(source, R.id.birthday_guide, "field 'birthdayGuide'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomTextInputEditLayout target = this.target;
        // A second unbind throws instead of touching nulled references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutTextInput = null;
        target.textInputEdit = null;
        target.btnClear = null;
        target.btnMask = null;
        target.faIdGuide = null;
        target.faIdGuidMail = null;
        target.faIdGuidLength = null;
        target.passwordGuide = null;
        target.guidLength = null;
        target.guidAlphanumeric = null;
        target.errorMessageArea = null;
        target.errorMessage = null;
        target.textInputLine = null;
        target.birthdayGuide = null;

        // Detaching the listener and the watcher stops callbacks from reaching the widget after
        // its fields were nulled.
        textInputEditView.setOnFocusChangeListener(null);
        ((TextView) textInputEditView).removeTextChangedListener(textWatcher);
        textWatcher = null;
        textInputEditView = null;
    }
}
