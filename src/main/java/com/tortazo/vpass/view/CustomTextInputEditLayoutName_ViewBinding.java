/*
 * Connects CustomTextInputEditLayoutName to its inflated layout. The constructor finds each
 * required view by ID, stores it in the widget's public fields and routes focus changes of both
 * kana fields to the widget's onFocusChange. unbind reverses this, clearing the fields and
 * listeners, and can succeed only once.
 */
package com.tortazo.vpass.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortazo.vpass.R;

public class CustomTextInputEditLayoutName_ViewBinding implements Unbinder {

    /**
     * Becomes null in unbind, which is how a second unbind is detected.
     */
    public CustomTextInputEditLayoutName target;

    /**
     * Kept here so unbind can remove the focus listeners after the widget's own fields are nulled.
     */
    public View familyNameKanaView;
    public View givenNameKanaView;

    @UiThread
    public CustomTextInputEditLayoutName_ViewBinding(CustomTextInputEditLayoutName target, View source) {
        this.target = target;

        // findRequiredView throws when the ID is missing from source, so a layout lacking any of
        // these views fails at bind time instead of leaving a null field.
        target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", LinearLayout.class);
        target.familyNameLayout = Utils.findRequiredViewAsType(source, R.id.family_name_layout, "field 'familyNameLayout'", TextInputLayout.class);
        // One lookup serves both the field and the listener; the description string names both, so
        // a missing-view error says which binding needed it.
        View view = Utils.findRequiredView(source, R.id.family_name_kana, "field 'familyNameKana' and method 'onFocusChange'");
        target.familyNameKana = Utils.castView(view, R.id.family_name_kana, "field 'familyNameKana'", TextInputEditText.class);
        familyNameKanaView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Both fields forward to the same widget method, which picks its target from
                // nameType rather than from v.
                target.onFocusChange(v, hasFocus);
            }
        });
        target.givenNameLayout = Utils.findRequiredViewAsType(source, R.id.given_name_layout, "field 'givenNameLayout'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.given_name_kana, "field 'givenNameKana' and method 'onFocusChange'");
        target.givenNameKana = Utils.castView(view, R.id.given_name_kana, "field 'givenNameKana'", TextInputEditText.class);
        givenNameKanaView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onFocusChange(v, hasFocus);
            }
        });
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
        target.familyNameTextInputLine = Utils.findRequiredView(source, R.id.family_name_text_input_line, "field 'familyNameTextInputLine'");
        target.givenNameTextInputLine = Utils.findRequiredView(source, R.id.given_name_text_input_line, "field 'givenNameTextInputLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomTextInputEditLayoutName target = this.target;
        // A second call throws instead of working on already-cleared references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameLayout = null;
        target.familyNameLayout = null;
        target.familyNameKana = null;
        target.givenNameLayout = null;
        target.givenNameKana = null;
        target.errorMessage = null;
        target.familyNameTextInputLine = null;
        target.givenNameTextInputLine = null;

        // Removing the listeners stops focus events from reaching a widget whose fields are now
        // null.
        familyNameKanaView.setOnFocusChangeListener(null);
        familyNameKanaView = null;
        givenNameKanaView.setOnFocusChangeListener(null);
        givenNameKanaView = null;
    }
}
