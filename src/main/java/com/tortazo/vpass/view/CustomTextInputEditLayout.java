/*
 * Builds a compound input field: a Material text layout with an underline view, a clear button, a
 * show/hide mask button, guide panels and an error message line, inflated from one layout and
 * bound by ButterKnife. setType picks one InputEditType and sets the hint, keyboard, input filters
 * and masking. onTextChanged then uses that stored type to run the matching validator on each
 * edit. onFocusChange swaps guides for the error area and restyles the underline. The text in
 * errorMessage doubles as the shared error state: validators write or clear it, and focus handling
 * reads it to choose red or gray styling.
 */
package com.tortazo.vpass.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortazo.vpass.R;

import io.realm.internal.Util;

/**
 * Callers must invoke setType after inflation. Until then inputEditType is null, so onTextChanged
 * runs no validator and onFocusChange only restyles the underline, the error color and the clear
 * button.
 */
public class CustomTextInputEditLayout extends LinearLayout {

    // ***********************************
    // ViewBind
    // ***********************************
    @BindView(R.id.layoutTextInput)
    public TextInputLayout layoutTextInput;
    /**
     * Thin view acting as the field's underline. onFocusChange sets its height to 1.8dp on focus
     * and 1.0dp on blur, and colors it green, red or gray.
     */
    @BindView(R.id.textInputLine)
    public View textInputLine;
    @BindView(R.id.btnMask)
    public Button btnMask;
    @BindView(R.id.btnClear)
    public ImageView btnClear;
    /**
     * Guide panel shown only for FA_ID_VALIDATION while the field has focus. The faIdGuidLength
     * and faIdGuidMail rows inside it get check icons from updateFaIdGuide.
     */
    @BindView(R.id.faIdGuide)
    public LinearLayout faIdGuide;
    @BindView(R.id.faIdGuidLength)
    public TextView faIdGuidLength;
    @BindView(R.id.faIdGuidMail)
    public TextView faIdGuidMail;
    /**
     * Rows of passwordGuide whose check icons updatePasswordChecks sets for the 8-to-32 length
     * rule and the letter-plus-digit rule.
     */
    @BindView(R.id.guidLength)
    public TextView guidLength;
    @BindView(R.id.guidAlphanumeric)
    public TextView guidAlphanumeric;
    @BindView(R.id.passwordGuide)
    public LinearLayout passwordGuide;
    @BindView(R.id.birthdayGuide)
    public LinearLayout birthdayGuide;
    /**
     * Container of errorMessage. For the validation types, onFocusChange hides it while a guide
     * panel is shown and shows it again on blur.
     */
    @BindView(R.id.errorMessageArea)
    public LinearLayout errorMessageArea;
    /**
     * Besides being displayed, any non-empty text here is read as the current error state by the
     * update methods and by onFocusChange.
     */
    @BindView(R.id.errorMessage)
    public TextView errorMessage;
    @BindView(R.id.textInputEdit)
    public TextInputEditText textInputEdit;

    // ***********************************
    // Attribute & Object
    // ***********************************
    public InputEditType inputEditType;
    /**
     * Kept for string lookups in the validators and for dpToPx.
     */
    public Context context;
    /**
     * Boxed flag, set to true at the end of the constructor together with maskBtnVisible. It gates
     * every clear-button visibility change in the focus and text handlers.
     */
    public Boolean clearBtnVisible;
    /**
     * Read by the mask button's click handler, which toggles masking only while this is true.
     * setMaskBtnVisible updates it together with the button's visibility.
     */
    public Boolean maskBtnVisible;

    // ***********************************
    // Constructor
    // ***********************************
    public CustomTextInputEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true adds the layout as a child of this LinearLayout.
        // ButterKnife.bind must run next, before any listener below touches a bound field, or
        // those fields would still be null.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(getResource(), this, true);
        ButterKnife.bind(this, view);

        this.context = context;

        // DebouncingOnClickListener drops clicks that arrive in quick succession. Clearing the
        // text fires onTextChanged, which hides the clear button again because the text is now
        // empty.
        btnClear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                textInputEdit.setText("");
            }
        });

        btnMask.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The button label tracks the mask state. When it reads label_visible the text is
                // masked, so a click unmasks it and flips the label to label_invisible; a click in
                // the other state does the reverse.
                if (getMaskBtnVisible()) {
                    if (getInputEditType() == InputEditType.FA_PASSWORD_VALIDATION || getInputEditType() == InputEditType.FA_PASSWORD_VALIDATION_CONFIRM) {

                        // Changing the transformation method can move the cursor, so the selection
                        // is saved here and restored after the switch.
                        int start = textInputEdit.getSelectionStart();
                        int end = textInputEdit.getSelectionEnd();

                        if (btnMask.getText().equals(context.getString(R.string.label_visible))) {
                            textInputEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            btnMask.setText(R.string.label_invisible);
                        } else {
                            textInputEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            btnMask.setText(R.string.label_visible);
                        }

                        textInputEdit.setSelection(start, end);
                    } else {

                        int start = textInputEdit.getSelectionStart();
                        int end = textInputEdit.getSelectionEnd();
                        if (btnMask.getText().equals(context.getString(R.string.label_visible))) {
                            textInputEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            btnMask.setText(R.string.label_invisible);
                        } else {
                            textInputEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            btnMask.setText(R.string.label_visible);
                        }

                        textInputEdit.setSelection(start, end);
                    }
                }
            }
        });

        // Installs the default text-selection menu without cut, copy and share;
        // setStrictActionMode can replace it later.
        setRestrictedActionMode();

        //初期値の設定
        maskBtnVisible = clearBtnVisible = true;
    }

    /**
     * Layout resource inflated by the constructor. A subclass can override it, but the returned
     * layout must still contain every id bound above.
     */
    public int getResource() {
        return R.layout.custom_text_input_edit_layout;
    }

    /**
     * Types handled by setType. FA_PASSWORD_VALIDATION_CONFIRM, BIRTHDAY and NONE get no
     * per-keystroke check in onTextChanged, and BIRTHDAY and NONE both fall to setPlainStyle.
     */
    public enum InputEditType {
        NONE, FA_ID, FA_ID_VALIDATION, VPASS_ID, VPASS_PASSWORD, FA_PASSWORD, FA_PASSWORD_VALIDATION, FA_PASSWORD_VALIDATION_CONFIRM, BIRTHDAY, USER_ID, USER_PASSWORD, CARD_NUMBER, CARD_PIN, TELEPHONE_NUMBER, CEDYNA_ID, CEDYNA_PASSWORD;

        /**
         * Returns a new array in declaration order on each call, so changing it does not affect
         * other callers.
         */
        public static InputEditType[] getAllTypes() {
            return new InputEditType[]{
                    NONE, FA_ID, FA_ID_VALIDATION, VPASS_ID, VPASS_PASSWORD, FA_PASSWORD, FA_PASSWORD_VALIDATION, FA_PASSWORD_VALIDATION_CONFIRM, BIRTHDAY, USER_ID, USER_PASSWORD, CARD_NUMBER, CARD_PIN, TELEPHONE_NUMBER, CEDYNA_ID, CEDYNA_PASSWORD
            };
        }
    }

    // ***********************************
    // Action
    // ***********************************
    @OnFocusChange(R.id.textInputEdit)
    public void onFocusChange(View view, boolean hasFocus) {
        // ButterKnife calls this whenever the edit field gains or loses focus. errorMessage is
        // forced visible here, overriding the INVISIBLE state that setErrorMessage uses for an
        // empty message.
        errorMessage.setVisibility(View.VISIBLE);

        // Net effect: with focus and non-empty text the clear button shows, and without focus it
        // hides. Gaining focus on empty text leaves its visibility as it was.
        if (clearBtnVisible) {
            if (hasFocus && (inputEditType == InputEditType.FA_ID_VALIDATION || inputEditType == InputEditType.FA_PASSWORD_VALIDATION || inputEditType == InputEditType.FA_PASSWORD_VALIDATION_CONFIRM) && !Util.isEmptyString(textInputEdit.getText().toString())) {
                btnClear.setVisibility(View.VISIBLE);
            } else if (hasFocus && !Util.isEmptyString(this.textInputEdit.getText().toString())) {
                btnClear.setVisibility(View.VISIBLE);
            } else if (!hasFocus) {
                btnClear.setVisibility(View.GONE);
            }
        }

        // For the validation types, the guide panel replaces the error area while editing. On blur
        // the full error text is computed here, before the underline and error styling below read
        // errorMessage, so that styling reflects the new result.
        if (inputEditType == InputEditType.FA_ID_VALIDATION) {
            if (hasFocus) {
                faIdGuide.setVisibility(VISIBLE);
                errorMessageArea.setVisibility(GONE);
            } else {
                faIdGuide.setVisibility(GONE);
                errorMessageArea.setVisibility(VISIBLE);
                updateFaIdErrorMessage();
            }
        }
        if (inputEditType == InputEditType.FA_PASSWORD_VALIDATION) {
            if (hasFocus) {
                passwordGuide.setVisibility(VISIBLE);
                errorMessageArea.setVisibility(GONE);
            } else {
                passwordGuide.setVisibility(GONE);
                errorMessageArea.setVisibility(VISIBLE);
                updateFaPasswordValidationError();
            }
        }
        // BIRTHDAY only swaps panels and computes no message, so the styling below uses whatever
        // errorMessage already holds.
        if (inputEditType == InputEditType.BIRTHDAY) {
            if (hasFocus) {
                birthdayGuide.setVisibility(VISIBLE);
                errorMessageArea.setVisibility(GONE);
            } else {
                birthdayGuide.setVisibility(GONE);
                errorMessageArea.setVisibility(VISIBLE);
            }
        }
        // Focused underline is 1.8dp and green. At density 3.0, dpToPx gives (int)(5.4 + 0.5) = 5
        // pixels, versus (int)(3.0 + 0.5) = 3 pixels for the 1.0dp unfocused line.
        if (hasFocus) {
            ViewGroup.LayoutParams params = textInputLine.getLayoutParams();
            params.height = dpToPx(1.8F);
            textInputLine.setLayoutParams(params);

            textInputLine.setBackgroundColor(getContext().getResources().getColor(R.color.colorPrimaryGreen));
        } else {
            ViewGroup.LayoutParams params = textInputLine.getLayoutParams();
            params.height = dpToPx(1.0F);
            textInputLine.setLayoutParams(params);

            // Any text in errorMessage counts as a failure, whichever validator or setErrorMessage
            // call put it there.
            if (errorMessage.getText() != null && errorMessage.getText().length() != 0) {
                setLineRed();
            } else {
                setLineGray();
            }
        }

        if (hasFocus) {
            // While editing, the layout's error styling is cleared and the message is shown in the
            // neutral color.
            layoutTextInput.setErrorEnabled(false);
            errorMessage.setTextColor(getResources().getColor(R.color.colorPrimaryBlack60));
        } else {
            if (errorMessage.getText() != null && errorMessage.getText().length() != 0) {
                layoutTextInput.setErrorEnabled(true);
                layoutTextInput.setErrorTextAppearance(R.style.text_small_sub_error);
                // A single space turns on the layout's error state without showing readable text
                // there. The actual message stays in errorMessage, now colored red.
                layoutTextInput.setError(" ");
                errorMessage.setTextColor(getResources().getColor(R.color.colorLossRed));
            } else {
                layoutTextInput.setErrorEnabled(false);
                errorMessage.setTextColor(getResources().getColor(R.color.colorPrimaryBlack60));
            }
        }
    }

    /**
     * Dispatches on the type stored by setType, and each branch revalidates the full current text,
     * not just the change. FA_ID_VALIDATION and FA_PASSWORD_VALIDATION only refresh guide check
     * icons here; their error text is written on blur.
     */
    @OnTextChanged(R.id.textInputEdit)
    public void onTextChanged(CharSequence text) {
        errorMessage.setVisibility(View.VISIBLE);
        if (inputEditType == InputEditType.FA_ID) {
            updateFaIdError();

        } else if (inputEditType == InputEditType.FA_ID_VALIDATION) {
            updateFaIdGuide();

        } else if (inputEditType == InputEditType.VPASS_ID) {
            updateVpassIdError();

        } else if (inputEditType == InputEditType.FA_PASSWORD) {
            updateFaPasswordError();

        } else if (inputEditType == InputEditType.VPASS_PASSWORD) {
            updateVpassPasswordError();

        } else if (inputEditType == InputEditType.FA_PASSWORD_VALIDATION) {
            updatePasswordChecks();

        } else if (inputEditType == InputEditType.CEDYNA_ID) {
            updateCedynaIdError();

        } else if (inputEditType == InputEditType.CEDYNA_PASSWORD) {
            updateCedynaPasswordError();

        } else if (inputEditType == InputEditType.USER_ID) {
            updateUserIdError();

        } else if (inputEditType == InputEditType.USER_PASSWORD) {
            updateUserPasswordError();

        } else if (inputEditType == InputEditType.CARD_NUMBER) {
            updateCardNumberError();

        } else if (inputEditType == InputEditType.CARD_PIN) {
            updateCardPinError();

        } else if (inputEditType == InputEditType.TELEPHONE_NUMBER) {
            updateTelephoneError();

        }

        // Unlike the focus handler, this falls to GONE whenever the field lacks focus or the text
        // is empty, for example right after the clear button empties it.
        if (clearBtnVisible) {
            if ((inputEditType == InputEditType.FA_ID_VALIDATION || inputEditType == InputEditType.FA_PASSWORD_VALIDATION || inputEditType == InputEditType.FA_PASSWORD_VALIDATION_CONFIRM) && textInputEdit.hasFocus() && !Util.isEmptyString(textInputEdit.getText().toString())) {
                btnClear.setVisibility(View.VISIBLE);
            } else if (textInputEdit.hasFocus() && !Util.isEmptyString(textInputEdit.getText().toString())) {
                btnClear.setVisibility(View.VISIBLE);
            } else {
                btnClear.setVisibility(View.GONE);
            }
        }
    }

    // *********************************************
    // getter & setter
    // *********************************************
    public void setClearBtnVisible(Boolean visible) {
        // Turning the flag off hides the button at once. Turning it on does not show it; the next
        // focus or text change decides that.
        clearBtnVisible = visible;
        if (!clearBtnVisible) {
            btnClear.setVisibility(View.GONE);
        }
    }

    public void setErrorMessage(String message) {
        // INVISIBLE rather than GONE keeps the line's space. Because errorMessage text is the
        // shared error state, an empty message here also lets onFocusChange pick gray styling on
        // blur.
        if (Util.isEmptyString(message)) {
            errorMessage.setVisibility(View.INVISIBLE);
        } else {
            errorMessage.setVisibility(View.VISIBLE);
        }
        errorMessage.setText(message);
    }

    public void setMaskBtnVisible(Boolean visible) {
        maskBtnVisible = visible;
        if (maskBtnVisible) {
            btnMask.setVisibility(View.VISIBLE);
        } else {
            btnMask.setVisibility(View.GONE);
        }
    }

    public void setType(InputEditType type) {
        // The type is stored before configuring, since both handlers read inputEditType later.
        // Setting a new type only overwrites what its own setup method touches; settings left by
        // an earlier type stay.
        inputEditType = type;
        if (type == InputEditType.FA_ID) {
            setFaId();

        } else if (type == InputEditType.FA_ID_VALIDATION) {
            setFaIdValidation();

        } else if (type == InputEditType.VPASS_ID) {
            setVpassId();

        } else if (type == InputEditType.VPASS_PASSWORD) {
            setPassword();

        } else if (type == InputEditType.FA_PASSWORD) {
            setFaPassword();

        } else if (type == InputEditType.FA_PASSWORD_VALIDATION) {
            setFaPasswordValidation(false);

        } else if (type == InputEditType.FA_PASSWORD_VALIDATION_CONFIRM) {
            setFaPasswordValidation(true);

        } else if (type == InputEditType.USER_ID) {
            setUserId();

        } else if (type == InputEditType.USER_PASSWORD) {
            setPassword();

        } else if (type == InputEditType.CARD_NUMBER) {
            setCardNumber();

        } else if (type == InputEditType.CARD_PIN) {
            setCardPin();

        } else if (type == InputEditType.TELEPHONE_NUMBER) {
            setTelephoneNumber();

        } else if (type == InputEditType.CEDYNA_ID) {
            setCedynaId();

        } else if (type == InputEditType.CEDYNA_PASSWORD) {
            setCedynaPassword();

        } else {
            setPlainStyle();
        }
    }

    // *********************************************
    // Input setup & validation
    // *********************************************
    private void setCardPin() {
        // Accepts only digits and '*', at most four characters, masked by default with the mask
        // button shown. The button's visibility is set directly, so maskBtnVisible keeps its prior
        // value and still gates the toggle.
        passwordGuide.setVisibility(GONE);

        layoutTextInput.setHint(R.string.label_mobit_card_pin);
        errorMessageArea.setVisibility(VISIBLE);

        textInputEdit.setFilters(createRegexFilters("^[0-9*]+$", 4));
        textInputEdit.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        textInputEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER);
        textInputEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        textInputEdit.setTypeface(Typeface.DEFAULT);

        btnMask.setVisibility(VISIBLE);
    }

    private void setCardNumber() {
        // The filter admits digits, '*' and spaces up to 19 characters, for example 16 digits plus
        // three separating spaces. isCardNumberValid ignores spaces when counting.
        layoutTextInput.setHint(R.string.label_mobit_card_number);
        setMaskBtnVisible(false);
        passwordGuide.setVisibility(GONE);
        errorMessageArea.setVisibility(VISIBLE);

        textInputEdit.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        textInputEdit.setFilters(createRegexFilters("^[0-9* ]+$", 19));
        textInputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        textInputEdit.setTypeface(Typeface.DEFAULT);
    }

    private void setUserId() {
        layoutTextInput.setHint(R.string.label_mobit_user_id);
        // Letters and digits up to 32 characters; isUserIdValid adds an 8-character minimum.
        textInputEdit.setFilters(createRegexFilters("^[A-Za-z0-9]+$", 32));
        applyIdStyle();
    }

    private void setVpassId() {
        layoutTextInput.setHint(R.string.label_vpass_id);
        // Letters, digits, '-' and '_' up to 20 characters; isVpassIdValid needs at least 7.
        textInputEdit.setFilters(createRegexFilters("^[A-Za-z0-9\\-\\_]+$", 20));
        applyIdStyle();
    }

    private void setCedynaId() {
        layoutTextInput.setHint(R.string.label_cedyna_id);
        // Letters, digits, '-' and '#' up to 10 characters; isCedynaIdValid needs 6 to 10.
        textInputEdit.setFilters(createRegexFilters("^[A-Za-z0-9\\-\\#]+$", 10));
        applyIdStyle();
    }

    private void setCedynaPassword() {
        // setPassword runs first, then its 20-character alphanumeric filter is replaced by one
        // that also admits '-'. Reversing the order would lose the wider filter.
        setPassword();
        textInputEdit.setFilters(createRegexFilters("^[A-Za-z0-9\\-]+$", 20));
    }

    private void setFaId() {
        layoutTextInput.setHint(R.string.label_fa_id_title);
        // The 64-character limit equals the bound checked by isFaIdLengthInvalid, so typed input
        // cannot exceed it.
        textInputEdit.setFilters(createRegexFilters("^[A-Za-z0-9./_@\\-]+$", 64));
        applyIdStyle();
    }

    private void setFaIdValidation() {
        layoutTextInput.setHint(R.string.label_fa_id_title);
        // Accepts 65 characters, one past the 64 allowed by isFaIdLengthInvalid, so an over-long
        // entry can be typed and then flagged by the guide and the blur message.
        textInputEdit.setFilters(createRegexFilters("^[A-Za-z0-9./_@\\-]+$", 65));
        applyIdStyle();
    }

    /**
     * Shared tail of the ID setups: no mask button, an email-style keyboard and the Next action.
     * Callers set the hint and filter before calling this.
     */
    private void applyIdStyle() {
        setMaskBtnVisible(false);
        passwordGuide.setVisibility(GONE);
        errorMessageArea.setVisibility(VISIBLE);

        textInputEdit.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        textInputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        textInputEdit.setTypeface(Typeface.DEFAULT);
    }

    private void setPassword() {
        // Alphanumeric, at most 20 characters, masked, with the Done action. setCedynaPassword and
        // setFaPassword call this and then replace the filter.
        passwordGuide.setVisibility(GONE);
        layoutTextInput.setHint(R.string.label_password);
        errorMessageArea.setVisibility(VISIBLE);

        textInputEdit.setFilters(createRegexFilters("^[A-Za-z0-9]+$", 20));
        textInputEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        textInputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        textInputEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        textInputEdit.setTypeface(Typeface.DEFAULT);

        btnMask.setVisibility(VISIBLE);
    }

    private void setFaPassword() {
        // Replaces setPassword's filter with a wider symbol set and a 32-character limit, matching
        // the upper bound of isPasswordLengthValid.
        setPassword();
        textInputEdit.setFilters(createRegexFilters("^[A-Za-z0-9$@+_=./:\\[\\]#&?!^~|-]+$", 32));
    }

    private void setFaPasswordValidation(boolean isConfirm) {
        passwordGuide.setVisibility(GONE);

        // The confirm variant keeps the error area visible and leaves the IME action as it was.
        // The main variant hides the error area, since onFocusChange swaps it with passwordGuide,
        // and uses Next.
        if (isConfirm) {
            layoutTextInput.setHint(R.string.label_common_password_confirm);
            errorMessageArea.setVisibility(VISIBLE);
        } else {
            passwordGuide.setVisibility(GONE);
            layoutTextInput.setHint(R.string.label_password);
            errorMessageArea.setVisibility(GONE);
            textInputEdit.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }

        // 33 is one past the 32-character maximum of isPasswordLengthValid, so an over-long
        // password reaches the checks and is reported instead of being cut at the limit.
        textInputEdit.setFilters(createRegexFilters("^[A-Za-z0-9$@+_=./:\\[\\]#&?!^~|-]+$", 33));
        textInputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        textInputEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        textInputEdit.setTypeface(Typeface.DEFAULT);

        btnMask.setVisibility(VISIBLE);
    }

    private void setTelephoneNumber() {
        passwordGuide.setVisibility(GONE);
        errorMessageArea.setVisibility(VISIBLE);

        layoutTextInput.setHint(R.string.label_mobit_telephone);
        textInputEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Digits and '*' up to 11 characters; isTelephoneValid accepts only empty, 10 or 11
        // characters.
        textInputEdit.setFilters(createRegexFilters("^[0-9*]+$", 11));
        textInputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        textInputEdit.setTypeface(Typeface.DEFAULT);
        setMaskBtnVisible(false);
    }

    private void setPlainStyle() {
        // Used for NONE, BIRTHDAY and any type without its own setup. It leaves filters, input
        // type and hint as they were.
        setMaskBtnVisible(false);
        faIdGuide.setVisibility(GONE);
        passwordGuide.setVisibility(GONE);
        errorMessageArea.setVisibility(VISIBLE);
        textInputEdit.setTypeface(Typeface.DEFAULT);
    }

    private void updateVpassIdError() {
        // Change-detection pattern shared by the update*Error methods: an error is judged present
        // if errorMessage holds any text, and the label is written only when that state flips.
        // Three characters into VPASS_ID give isFailAfter true against an empty message, so the
        // error is set; the seventh character clears it. If errorMessage already holds other text,
        // such as one from setErrorMessage, and the input is invalid, that text is kept.
        boolean isFailBefore = errorMessage.getText() != null && errorMessage.getText().length() != 0;
        boolean isFailAfter = !isVpassIdValid();

        if (isFailBefore != isFailAfter) {
            if (isFailAfter) {
                errorMessage.setText(context.getString(R.string.error_invalid_id));
            } else {
                errorMessage.setText("");
            }
        }
    }

    public boolean isVpassIdValid() {
        // Empty counts as valid so a blank field shows no error while typing.
        return (textInputEdit.length() == 0) || (textInputEdit.length() >= 7);
    }

    public void updateUserIdError() {
        boolean isFailBefore = errorMessage.getText() != null && errorMessage.getText().length() != 0;
        boolean isFailAfter = !isUserIdValid();

        if (isFailBefore != isFailAfter) {
            if (isFailAfter) {
                errorMessage.setText(context.getString(R.string.error_invalid_user_id));
            } else {
                errorMessage.setText("");
            }
        }
    }

    public boolean isUserIdValid() {
        // Empty, or at least 8 characters; the 32-character filter from setUserId caps the top.
        return (textInputEdit.length() == 0) || (textInputEdit.length() >= 8);
    }

    public void updateTelephoneError() {
        boolean isFailBefore = errorMessage.getText() != null && errorMessage.getText().length() != 0;
        boolean isFailAfter = !isTelephoneValid();

        if (isFailBefore != isFailAfter) {
            if (isFailAfter) {
                errorMessage.setText(context.getString(R.string.error_invalid_telephone));
            } else {
                errorMessage.setText("");
            }
        }
    }

    public boolean isTelephoneValid() {
        // Exactly 10 or 11 characters, or empty; nine characters fail.
        return (textInputEdit.length() == 0) || textInputEdit.length() == 10 || (textInputEdit.length() == 11);
    }

    public void updateCardNumberError() {
        boolean isFailBefore = errorMessage.getText() != null && errorMessage.getText().length() != 0;
        boolean isFailAfter = !isCardNumberValid();

        if (isFailBefore != isFailAfter) {
            if (isFailAfter) {
                errorMessage.setText(context.getString(R.string.error_invalid_card_number));
            } else {
                errorMessage.setText("");
            }
        }
    }

    public boolean isCardNumberValid() {
        boolean valid = false;

        if (textInputEdit.getText() != null) {
            // Spaces are removed before counting, so "1234 5678 9012 3456" (19 characters) counts
            // 16 and passes, while "1234 5678" counts 8 and fails. A null Editable yields false.
            String inputString = textInputEdit.getText().toString().replace(" ", "");
            valid = inputString.length() == 0 || inputString.length() >= 16;
        }
        return valid;
    }

    private void updateFaIdError() {
        boolean isFailBefore = errorMessage.getText() != null && errorMessage.getText().length() != 0;
        // Empty input is never an error here, even though isFaIdMailInvalid alone would report it.
        boolean isFailAfter = !isInputEmpty() && (isFaIdLengthInvalid() || isFaIdMailInvalid());

        if (isFailBefore != isFailAfter) {
            if (isFailAfter) {
                errorMessage.setText(context.getString(R.string.error_invalid_fa_id));
            } else {
                errorMessage.setText("");
            }
        }
    }

    private void updateCedynaIdError() {
        boolean isFailBefore = errorMessage.getText() != null && errorMessage.getText().length() != 0;
        boolean isFailAfter = !isCedynaIdValid();

        if (isFailBefore != isFailAfter) {
            if (isFailAfter) {
                errorMessage.setText(context.getString(R.string.error_cedyna_invalid_id));
            } else {
                errorMessage.setText("");
            }
        }
    }

    public void updateVpassPasswordError() {
        boolean isFailBefore = errorMessage.getText() != null && errorMessage.getText().length() != 0;
        boolean isFailAfter = !isVpassPasswordValid();

        if (isFailBefore != isFailAfter) {
            if (isFailAfter) {
                errorMessage.setText(context.getString(R.string.error_invalid_password));
            } else {
                errorMessage.setText("");
            }
        }
    }

    public boolean isVpassPasswordValid() {
        return (textInputEdit.length() == 0) || (textInputEdit.length() >= 6);
    }

    public boolean isCedynaPasswordValid() {
        // True for empty input or a length of 4 to 20 characters.
        return isInputEmpty() || isCedynaPasswordLengthValid();
    }

    public void updateCedynaPasswordError() {
        boolean isFailBefore = errorMessage.getText() != null && errorMessage.getText().length() != 0;
        boolean isFailAfter = !isCedynaPasswordValid();

        if (isFailBefore != isFailAfter) {
            if (isFailAfter) {
                errorMessage.setText(context.getString(R.string.error_cedyna_invalid_password));
            } else {
                errorMessage.setText("");
            }
        }
    }

    public void updateUserPasswordError() {
        boolean isFailBefore = errorMessage.getText() != null && errorMessage.getText().length() != 0;
        boolean isFailAfter = !isUserPasswordValid();

        if (isFailBefore != isFailAfter) {
            if (isFailAfter) {
                errorMessage.setText(context.getString(R.string.error_invalid_user_password));
            } else {
                errorMessage.setText("");
            }
        }
    }

    public boolean isUserPasswordValid() {
        // Empty, or at least four characters; the 20-character filter from setPassword bounds the
        // top.
        return (textInputEdit.length() == 0) || (textInputEdit.length() >= 4);
    }

    public void updateCardPinError() {
        boolean isFailBefore = errorMessage.getText() != null && errorMessage.getText().length() != 0;
        boolean isFailAfter = !isCardPinValid();

        if (isFailBefore != isFailAfter) {
            if (isFailAfter) {
                errorMessage.setText(context.getString(R.string.error_invalid_card_pin));
            } else {
                errorMessage.setText("");
            }
        }
    }

    public boolean isCardPinValid() {
        // Only empty or exactly four characters pass; one to three digits fail.
        return textInputEdit.length() == 0 || textInputEdit.length() == 4;
    }

    public void updateFaPasswordError() {
        boolean isFailBefore = errorMessage.getText() != null && errorMessage.getText().length() != 0;
        boolean isFailAfter = !isFaPasswordValid();

        if (isFailBefore != isFailAfter) {
            if (isFailAfter) {
                errorMessage.setText(context.getString(R.string.error_invalid_fa_password));
            } else {
                errorMessage.setText("");
            }
        }
    }

    public boolean isFaPasswordValid() {
        // Empty, or 8 to 32 characters. There is no letter-or-digit requirement, unlike
        // updateFaPasswordValidationError.
        return isInputEmpty() || isPasswordLengthValid();
    }

    public void updatePasswordChecks() {
        // Both icons are recomputed on every keystroke. "abc1234" shows the length row unchecked
        // (7 characters) and the alphanumeric row checked, and one more character checks both.
        guidLength.setCompoundDrawablesWithIntrinsicBounds(!isInputEmpty() && isPasswordLengthValid() ? R.drawable.ic_check_enable : R.drawable.ic_check_disable, 0, 0, 0);

        guidAlphanumeric.setCompoundDrawablesWithIntrinsicBounds(hasLetterAndDigit() ? R.drawable.ic_check_enable : R.drawable.ic_check_disable, 0, 0, 0);
    }

    public void updateFaPasswordValidationError() {
        // Unlike the update*Error methods, this writes errorMessage unconditionally and replaces
        // any earlier text. Empty input leaves it cleared.
        boolean isInvalidFaPassword = !isInputEmpty() && (!isPasswordLengthValid() || !hasLetterAndDigit());

        if (isInvalidFaPassword) {
            errorMessage.setText(context.getString(R.string.error_massage_invalid_fa_password));
        } else {
            errorMessage.setText("");
        }
    }

    public boolean isPasswordComplex() {
        // Unlike isFaPasswordValid, empty input gives false here because the length rule fails at
        // 0.
        return isPasswordLengthValid() && hasLetterAndDigit();
    }

    public void updateFaIdErrorMessage() {
        // Called on blur for FA_ID_VALIDATION. It writes unconditionally, so any earlier text is
        // replaced.
        boolean isInvalidFaIdErrorMessage = !isInputEmpty() && (isFaIdLengthInvalid() || isFaIdMailInvalid());

        if (isInvalidFaIdErrorMessage) {
            errorMessage.setText(context.getString(R.string.error_massage_invalid_fa_id));
        } else {
            errorMessage.setText("");
        }
    }

    public void updateFaIdGuide() {
        // Icons are inverted from the *Invalid checks, so a check mark means the rule passes.
        // Empty text leaves both rows unchecked.
        faIdGuidLength.setCompoundDrawablesWithIntrinsicBounds(isFaIdLengthInvalid() ? R.drawable.ic_check_disable : R.drawable.ic_check_enable, 0, 0, 0);

        faIdGuidMail.setCompoundDrawablesWithIntrinsicBounds(isFaIdMailInvalid() ? R.drawable.ic_check_disable : R.drawable.ic_check_enable, 0, 0, 0);
    }

    public boolean isFaIdValid() {
        // Empty input is invalid here, unlike the per-keystroke error paths that treat empty as no
        // error.
        return !isInputEmpty() && !isFaIdLengthInvalid() && !isFaIdMailInvalid();
    }

    public boolean isCedynaIdValid() {
        return isInputEmpty() || isCedynaIdLengthValid();
    }

    private boolean isCedynaIdLengthValid() {
        return (textInputEdit.length() >= 6) && (textInputEdit.length() <= 10);
    }

    private boolean isCedynaPasswordLengthValid() {
        return (textInputEdit.length() >= 4) && (textInputEdit.length() <= 20);
    }

    private boolean isPasswordLengthValid() {
        return textInputEdit.length() >= 8 && textInputEdit.length() <= 32;
    }

    // Requires exactly one '@' with non-empty parts, and no '/' or '_' in the domain part
    private boolean isFaIdMailInvalid() {
        long count = countChar(textInputEdit.getText().toString(), '@');
        // String.split drops trailing empty pieces, so "abc@" yields one element and fails the
        // mails.length check. "@abc" yields an empty first part and fails the mails[0] check.
        String[] mails = textInputEdit.getText().toString().split("@");
        return count != 1 || mails.length < 2 || mails[0].length() < 1 || mails[1].length() < 1 || mails[1].contains("/") || mails[1].contains("_");
    }

    private int countChar(String text, char c) {
        // Counts occurrences by length difference: "a@b@c" is 5 characters and 3 after removing
        // '@', giving 2.
        return text.length() - text.replace(String.valueOf(c), "").length();
    }

    private boolean isFaIdLengthInvalid() {
        // Only lengths 1 to 64 pass; empty input counts as invalid here.
        return textInputEdit.length() < 1 || textInputEdit.length() > 64;
    }

    private boolean hasLetterAndDigit() {
        // String.matches needs the whole text to match, hence the leading ".*". "abcdefgh" fails
        // the digit test and "12345678" fails the letter test.
        return textInputEdit.getText().toString().matches(".*[a-zA-Z].*$") && textInputEdit.getText().toString().matches(".*[0-9].*$");
    }

    private boolean isInputEmpty() {
        return textInputEdit.length() == 0;
    }

    public void setRestrictedActionMode() {
        // Returning true from onCreateActionMode lets the selection menu open with cut, copy and
        // share hidden, while paste stays available. Clicks on the remaining items are not handled
        // here.
        AbsListView.MultiChoiceModeListener cab = new AbsListView.MultiChoiceModeListener() {
            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                MenuItem item;
                // findItem returns null when the menu lacks that item, hence each check.
                item = menu.findItem(android.R.id.cut);
                if (item != null) {
                    item.setVisible(false);
                }
                item = menu.findItem(android.R.id.copy);
                if (item != null) {
                    item.setVisible(false);
                }
                item = menu.findItem(android.R.id.shareText);
                if (item != null) {
                    item.setVisible(false);
                }

                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }

            @Override
            public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {

            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }
        };
        textInputEdit.setCustomSelectionActionModeCallback(cab);
    }

    /**
     * Same as setRestrictedActionMode but also hides paste. Calling it replaces the callback
     * installed by the constructor.
     */
    public void setStrictActionMode() {

        AbsListView.MultiChoiceModeListener cab = new AbsListView.MultiChoiceModeListener() {
            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                MenuItem item;
                item = menu.findItem(android.R.id.cut);
                if (item != null) {
                    item.setVisible(false);
                }
                item = menu.findItem(android.R.id.copy);
                if (item != null) {
                    item.setVisible(false);
                }
                item = menu.findItem(android.R.id.paste);
                if (item != null) {
                    item.setVisible(false);
                }
                item = menu.findItem(android.R.id.shareText);
                if (item != null) {
                    item.setVisible(false);
                }

                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }

            @Override
            public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {

            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }
        };
        textInputEdit.setCustomSelectionActionModeCallback(cab);
    }

    public void setLineGray() {
        // Underline color for an unfocused field without error; onFocusChange calls this on blur.
        textInputLine.setBackgroundColor(getContext().getResources().getColor(R.color.colorLineGray));
    }

    public void setLineRed() {
        // Underline color used by onFocusChange on blur while errorMessage holds text.
        textInputLine.setBackgroundColor(getContext().getResources().getColor(R.color.colorLossRed));
    }

    // *********************************************
    // GetMaskBtnVisible
    // *********************************************
    private Boolean getMaskBtnVisible() {
        return maskBtnVisible;
    }

    // *********************************************
    // GetInputEditType
    // *********************************************
    private InputEditType getInputEditType() {
        return inputEditType;
    }

    // *********************************************
    // InputEdit Filter
    // *********************************************
    public static InputFilter[] createRegexFilters(final String regex, final int max) {
        // The regex filter checks the whole inserted chunk, source, not the resulting text. A
        // non-matching chunk becomes an empty string, so a paste with one bad character is dropped
        // whole: with "^[0-9*]+$", typing "7" is kept and pasting "12a4" inserts nothing.
        // Deletions pass an empty source, and returning the empty string keeps them in effect.
        // LengthFilter then trims what remains to max characters.
        return new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        CharSequence filter = "";
                        if (source.toString().matches(regex)) {
                            filter = source;
                        }
                        return filter;
                    }
                },
                new InputFilter.LengthFilter(max)
        };
    }

    // ***********************************
    // Helper
    // ***********************************
    private int dpToPx(float dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncation: 1.8dp at density 2.0 gives
        // (int)(3.6 + 0.5) = 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
