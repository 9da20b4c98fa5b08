/*
 * Shares VpassLoginViewModel with its activity and the other tabs; text watchers copy typed text
 * into it and keep the login button enabled only while canLogin holds. A login tap shows a loading
 * dialog and calls login, and the outcome comes back through LiveData. onLoginData sends first and
 * update logins to MultiCardServiceActivity and delete logins to a card fetch. Other logins start
 * a session and call checkGooglePay. The loading observable then opens MainActivity and finishes
 * the host. Errors close the dialog and are cleared before they are shown.
 */
package com.tortazo.vpass.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.vpass.R;
import com.tortazo.vpass.databinding.VpassLoginFragmentBinding;
import com.tortazo.vpass.shared_library.common.AppLibrary;
import com.tortazo.vpass.shared_library.service.data.remote.app.HistoryAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.LoginData;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.ui.login.multicard.MultiCardServiceActivity;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.view.CustomTextInputEditLayout;
import com.tortazo.vpass.view.DebouncedOnClickListener;

/**
 * Member-ID tab of the login switch: member ID and password, the saved-ID switch and the login
 * button. A first or update login goes to the operation-card choice, any other login to the main
 * screen.
 */
public class VpassLoginFragment extends BaseFragment {
    public VpassLoginFragmentBinding binding;
    public VpassLoginViewModel viewModel;
    public LoadingDialog loadingDialog;

    public static VpassLoginFragment newInstance() {
        return new VpassLoginFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.vpass_login_fragment, container, false);
        // Scoped to the activity, not the fragment, so the state outlives this page's recreation
        // by the pager and is shared with LoginSwitchActivity.
        viewModel = new ViewModelProvider(requireActivity()).get(VpassLoginViewModel.class);

        binding.vpassIdLayout.setType(CustomTextInputEditLayout.InputEditType.VPASS_ID);
        binding.vpassPwLayout.setType(CustomTextInputEditLayout.InputEditType.VPASS_PASSWORD);
        binding.switchSaveVpassId.setChecked(viewModel.isSavedIdEnabled());
        binding.vpassIdLayout.textInputEdit.addTextChangedListener(new InputWatcher(true));
        binding.vpassPwLayout.textInputEdit.addTextChangedListener(new InputWatcher(false));
        // When this extra is true, the saved ID and handed-over password are not filled in.
        boolean anotherId = requireActivity().getIntent().getBooleanExtra("INTENT_KEY_ANOTHER_ID", false);
        if (!anotherId) {
            binding.vpassIdLayout.textInputEdit.setText(viewModel.getSavedVpassId());
            // setText fires the InputWatchers added above, which copy the values into the view
            // model, so the watchers must be added first.
            binding.vpassPwLayout.textInputEdit.setText(viewModel.takeHandedOverPassword());
        }
        // Runs after the fields are filled, so a saved ID and password can enable the button at
        // once.
        binding.btnLogin.setEnabled(viewModel.canLogin());
        // clickListener is the field assigned in initialize(), and it must already be set when
        // this runs.
        binding.btnLogin.setOnClickListener(clickListener);
        binding.switchSaveVpassId.setOnClickListener(clickListener);
        binding.txtForgotVpass.setOnClickListener(clickListener);

        viewModel.getLoginDataObservable().observe(getViewLifecycleOwner(), this::onLoginData);
        viewModel.getObservableErrorMessage().observe(getViewLifecycleOwner(), this::onLoginError);
        // Each finished load ends one request; the count reaches 0 once the main screen's data is
        // ready.
        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), s -> viewModel.endRequest());
        viewModel.getLoadingObservable().observe(getViewLifecycleOwner(), count -> openMain());
        return binding.getRoot();
    }

    @Override
    public void initialize() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (v.getId() == R.id.btn_login) {
                    // Each tap creates a new dialog and replaces the reference to any earlier one,
                    // so hideLoading closes only the latest.
                    loadingDialog = LoadingDialog.newInstance("Loading");
                    loadingDialog.showImmediately(getParentFragmentManager(), "vpass_login_progress_dialog");
                    viewModel.login();
                } else if (v.getId() == R.id.switch_save_vpass_id) {
                    // Saved at once, before any login, so the value applies to the next login
                    // call.
                    viewModel.setSavedIdEnabled(binding.switchSaveVpassId.isChecked());
                } else if (v.getId() == R.id.txt_forgot_vpass) {
                    ((BaseActivity) requireActivity()).openExternalUrl(getString(R.string.tortazo_login_url));
                }
            }
        };
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void updateUi() {
    }

    private void onLoginData(LoginData data) {
        // A null value carries no login and is ignored.
        if (data == null) {
            return;
        }
        if (data.isLoginFirst() || data.isLoginUpdate()) {
            // The dialog closes before the multi-card screen opens, because the login then waits
            // there for the user.
            hideLoading();
            viewModel.saveLoginData(data, true);
            android.content.Intent intent = new android.content.Intent(getActivity(), MultiCardServiceActivity.class);
            // The request code also travels as an extra: 100 for a first login and 200 for an
            // update, so both the multi-card screen and onActivityResult know which it was.
            int code = data.isLoginFirst() ? 100 : 200;
            intent.putExtra("multicard_request_code_key", code);
            startActivityForResult(intent, code);
            return;
        }
        if (data.isLoginDelete()) {
            // The loading dialog is left open while the cards are fetched.
            viewModel.fetchCreditCards(data);
            return;
        }
        // Saved before the session starts, just as the multi-card branch saves before that screen
        // opens.
        viewModel.saveLoginData(data, true);
        AppLibrary.getInstance().startSession(HistoryAPI.ACTION.LOGIN_DEFAULT_SUCCESS);
        viewModel.checkGooglePay(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed multi-card choice goes on; a cancel leaves the user on the tab, where
        // the dialog was already closed.
        if ((requestCode == 100 || requestCode == 200) && resultCode == android.app.Activity.RESULT_OK) {
            AppLibrary.getInstance().startSession(HistoryAPI.ACTION.LOGIN_DEFAULT_SUCCESS);
            viewModel.checkGooglePay(true);
        }
    }

    private void onLoginError(ErrorMessage error) {
        // Closes the dialog before the null check, so even a null value hides it.
        hideLoading();
        if (error == null) {
            return;
        }
        // Cleared before showing, so the same error is not delivered to this observer again.
        viewModel.clearErrorMessage();
        ((BaseActivity) requireActivity()).showError(VpassLoginFragment.class.getSimpleName(), error);
    }

    private void openMain() {
        // The dialog is closed before the host activity finishes.
        hideLoading();
        ((BaseActivity) requireActivity()).startActivityOptionalClear(MainActivity.class, true);
        // Finishes the host activity, not only this tab.
        requireActivity().finish();
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
    }

    /** Keeps the typed value in the view model and the login button state in step. */
    private class InputWatcher implements TextWatcher {
        /**
         * Picks the view-model field this watcher writes: the ID when true, the password when
         * false.
         */
        private final boolean isId;

        InputWatcher(boolean isId) {
            this.isId = isId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (isId) {
                // Writes the field on every change, including the setText calls in onCreateView.
                viewModel.vpassId = s.toString();
            } else {
                viewModel.password = s.toString();
            }
            // Rechecked on each change, so the button follows the current values of both fields.
            binding.btnLogin.setEnabled(viewModel.canLogin());
        }

        @Override
        public void afterTextChanged(Editable s) { }
    }
}
