/*
 * Asks the user to link or re-link a bank account, taking its title, button texts and tracked
 * status from the view model's flag. The main button is handed to the TransparentDialogInterface
 * passed in, and the later option closes with a false result.
 */
package com.tortazo.vpass.ui.dialog.transparent;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;

import java.util.HashMap;
import java.util.Map;

public class FaLinkBankAccountHomeDialog extends BaseTransparentDialog {
    public final TransparentDialogInterface dialogInterface;

    public FaLinkBankAccountHomeDialogViewModel viewModel;

    public FaLinkBankAccountHomeDialog() {
        // The framework uses this no-argument form when it recreates the fragment, which leaves
        // dialogInterface null, so the main button then only dismisses.
        this(null);
    }

    public FaLinkBankAccountHomeDialog(TransparentDialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public static FaLinkBankAccountHomeDialog newInstance(final TransparentDialogInterface dialogInterface) {
        return new FaLinkBankAccountHomeDialog(dialogInterface);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view model must be set before super.onCreateDialog, because that call runs
        // setupViews, which reads it.
        viewModel = ViewModelProviders.of(this).get(FaLinkBankAccountHomeDialogViewModel.class);

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void setupViews() {
        closeButton.setVisibility(View.INVISIBLE);
        dialogImageView.setImageResource(R.drawable.img_manage_multi_app_by_smbc_id);
        subMessageTextView.setText(getString(R.string.message_fa_link_bank_account_popup));
        mainMessageTextView.setTypeface(null, Typeface.BOLD);
        // setAllCaps(false) keeps the button label in the string's own case.
        mainButton.setAllCaps(false);
        subButton.setVisibility(View.INVISIBLE);

        boolean isReLinkMode = viewModel.isReLinkRequired();

        mainMessageTextView.setText(getString(isReLinkMode ? R.string.title_fa_re_link_bank_account_popup : R.string.title_fa_link_bank_account_popup));
        mainButton.setText(getString(isReLinkMode ? R.string.action_re_link : R.string.action_link));
        subTextView.setText(getString(isReLinkMode ? R.string.action_re_link_after : R.string.label_link_later));

        // The screen view is tracked here, where the link mode is known; logScreenView, which is
        // also called during creation, tracks nothing for this dialog.
        final Map<String, String> params = new HashMap<>();
        params.put("status", isReLinkMode ? "smbc_connection_off" : "smbc_connection_on");
        VpassApplication.getInstance().trackScreen("smbc_connection_tutorial_home", params);
    }

    @Override
    public void onMainButtonClicked() {
        // Hands off to the caller; this dialog does not dismiss itself here unless no caller is attached.
        if (dialogInterface == null) {
            dismiss();
            return;
        }
        dialogInterface.onMainAction();
    }

    @Override
    public void onSubTextClicked() {
        dismissWithResult(false);
    }

    @Override
    public void logScreenView() {

    }
}
