/*
 * Connects the passcode screen's views to the fields of a PassCodeActivity and sends their events
 * to the activity's methods, then undoes all of it in unbind. The constructor finds each view by
 * resource id inside the given root view, casts it to the field's type and stores it on the
 * activity. Clicks on three views go to onViewClicked, focus changes on the input go to
 * focusChange, and every finished text edit goes to changedId. The constructor must run before the
 * activity reads these fields, and unbind may succeed only once.
 */
package com.tortazo.vpass.ui.passcode;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.common.DetectableSoftKeyLayout;

public class PassCodeActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
     * is detected.
     */
    public PassCodeActivity target;
    /**
     * The views that receive listeners are also kept here, because unbind clears the activity's
     * fields before it detaches the listeners and needs its own references to them.
     */
    public View viewCodeLayout;
    public View viewVpassLogin;
    public View viewClose;
    public View viewInputCode;
    /**
     * The exact watcher instance is kept, since removeTextChangedListener removes a watcher only
     * when given that same object.
     */
    public TextWatcher viewInputCodeTextWatcher;

    @UiThread
    public PassCodeActivity_ViewBinding(final PassCodeActivity activity, View view) {
        this.target = activity;
        // findRequiredView throws if the id is absent from the layout, and the description string
        // goes into that error message; castView likewise fails if the view is not an ImageView.
        View closeView = Utils.findRequiredView(view, R.id.img_passcode_close, "field 'mClose' and method 'onViewClicked'");
        activity.mClose = Utils.castView(closeView, R.id.img_passcode_close, "field 'mClose'", ImageView.class);
        this.viewClose = closeView;
        // ButterKnife's debouncing listener suppresses rapid repeated clicks before it calls
        // doClick, so a quick double tap does not reach onViewClicked twice.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                // All three clickable views share onViewClicked, so the activity must tell them
                // apart by the view passed in.
                activity.onViewClicked(v);
            }
        });
        activity.mDescription = Utils.findRequiredViewAsType(view, R.id.txt_passcode_desc, "field 'mDescription'", TextView.class);
        View vpassLoginView = Utils.findRequiredView(view, R.id.txt_vpass_login, "field 'mVpassLogin' and method 'onViewClicked'");
        activity.mVpassLogin = Utils.castView(vpassLoginView, R.id.txt_vpass_login, "field 'mVpassLogin'", TextView.class);
        this.viewVpassLogin = vpassLoginView;
        vpassLoginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View codeLayoutView = Utils.findRequiredView(view, R.id.layout_passcode, "field 'mCodeLayout' and method 'onViewClicked'");
        activity.mCodeLayout = Utils.castView(codeLayoutView, R.id.layout_passcode, "field 'mCodeLayout'", ConstraintLayout.class);
        this.viewCodeLayout = codeLayoutView;
        codeLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The four circle images and the remaining views below get no listeners; they are only
        // looked up and assigned.
        activity.mCircle1 = Utils.findRequiredViewAsType(view, R.id.img_code1, "field 'mCircle1'", ImageView.class);
        activity.mCircle2 = Utils.findRequiredViewAsType(view, R.id.img_code2, "field 'mCircle2'", ImageView.class);
        activity.mCircle3 = Utils.findRequiredViewAsType(view, R.id.img_code3, "field 'mCircle3'", ImageView.class);
        activity.mCircle4 = Utils.findRequiredViewAsType(view, R.id.img_code4, "field 'mCircle4'", ImageView.class);
        // The passcode input is the one view with two listeners, a focus listener and a text
        // watcher, and both are removed in unbind.
        View inputCodeView = Utils.findRequiredView(view, R.id.input_passcode, "field 'mInputCode', method 'focusChange', and method 'changedId'");
        activity.mInputCode = Utils.castView(inputCodeView, R.id.input_passcode, "field 'mInputCode'", TextInputEditText.class);
        this.viewInputCode = inputCodeView;
        inputCodeView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // android.view.View.OnFocusChangeListener
            public void onFocusChange(View v, boolean z) {
                activity.focusChange(v, z);
            }
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                // afterTextChanged receives an Editable, which castParam checks against
                // CharSequence before passing it on, so changedId sees the whole current text
                // after each edit rather than the changed range.
                activity.changedId(Utils.castParam(editable, "afterTextChanged", 0, "changedId", 0, CharSequence.class));
            }

            // Only afterTextChanged is used; the two other TextWatcher callbacks are left empty.
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        };
        this.viewInputCodeTextWatcher = textWatcher;
        ((TextView) inputCodeView).addTextChangedListener(textWatcher);
        activity.mDetectableSoftKeyLayout = Utils.findRequiredViewAsType(view, R.id.constraintLayout, "field 'mDetectableSoftKeyLayout'", DetectableSoftKeyLayout.class);
        activity.mErrorMessage = Utils.findRequiredViewAsType(view, R.id.txt_unmatch_code, "field 'mErrorMessage'", TextView.class);
        activity.mPasscodeLoginLayout = Utils.findRequiredViewAsType(view, R.id.passcode_login_layout, "field 'mPasscodeLoginLayout'", ConstraintLayout.class);
        activity.mLoginTypeImage1 = Utils.findRequiredViewAsType(view, R.id.login_type_image1, "field 'mLoginTypeImage1'", ImageView.class);
        activity.mLoginTypeImage2 = Utils.findRequiredViewAsType(view, R.id.login_type_image2, "field 'mLoginTypeImage2'", ImageView.class);
        // mSeparator is stored as a plain View, so no cast is done.
        activity.mSeparator = Utils.findRequiredView(view, R.id.separator, "field 'mSeparator'");
        activity.mTxtPasscodeLogin = Utils.findRequiredViewAsType(view, R.id.txt_passcode_login, "field 'mTxtPasscodeLogin'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // The target is read and then set to null before anything else, so a later call finds null
        // and reaches the exception at the end.
        PassCodeActivity activity = this.target;
        if (activity != null) {
            this.target = null;
            activity.mClose = null;
            activity.mDescription = null;
            activity.mVpassLogin = null;
            activity.mCodeLayout = null;
            activity.mCircle1 = null;
            activity.mCircle2 = null;
            activity.mCircle3 = null;
            activity.mCircle4 = null;
            activity.mInputCode = null;
            activity.mDetectableSoftKeyLayout = null;
            activity.mErrorMessage = null;
            activity.mPasscodeLoginLayout = null;
            activity.mLoginTypeImage1 = null;
            activity.mLoginTypeImage2 = null;
            activity.mSeparator = null;
            activity.mTxtPasscodeLogin = null;
            // Listeners are detached through this object's saved views, since the activity's own
            // references were just set to null.
            this.viewClose.setOnClickListener(null);
            this.viewClose = null;
            this.viewVpassLogin.setOnClickListener(null);
            this.viewVpassLogin = null;
            this.viewCodeLayout.setOnClickListener(null);
            this.viewCodeLayout = null;
            this.viewInputCode.setOnFocusChangeListener(null);
            ((TextView) this.viewInputCode).removeTextChangedListener(this.viewInputCodeTextWatcher);
            this.viewInputCodeTextWatcher = null;
            this.viewInputCode = null;
            return;
        }
        // Reached on any unbind after the first one.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
