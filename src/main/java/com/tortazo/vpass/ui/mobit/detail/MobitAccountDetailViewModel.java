/*
 * Loads the account balance and transaction history through the shared repository and exposes the
 * outcome to the screen as LiveData. fetchDetails first clears every observable and then asks the
 * repository to load, passing this object as the callback. Results arrive through the callback
 * methods, which set balance and transactions, or set error and, for code 4, sessionTimeoutError
 * as well.
 */
package com.tortazo.vpass.ui.mobit.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.remote.app.MobitTransactionsAPI;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.MobitBalance;
import com.tortazo.vpass.shared_library.service.model.MobitError;
import com.tortazo.vpass.shared_library.service.model.MobitTransactions;
import com.tortazo.vpass.shared_library.service.repository.MobitRepository;
import com.tortazo.vpass.ui.BaseViewModel;

public class MobitAccountDetailViewModel extends BaseViewModel implements MobitTransactionsAPI.ResultCallback {
    public final MutableLiveData<MobitError> sessionTimeoutError = new MutableLiveData<>();

    public MutableLiveData<MobitError> getSessionTimeoutError() {
        return sessionTimeoutError;
    }

	public final MutableLiveData<MobitBalance> balance = new MutableLiveData<>();
	public final MutableLiveData<MobitTransactions> transactions = new MutableLiveData<>();
    public final MutableLiveData<MobitError> error = new MutableLiveData<>();

	/**
	 * isGraphShown is passed through to the repository unchanged.
	 */
	public void fetchDetails(boolean isGraphShown) {
        resetState();

		MobitRepository.getInstance().loadTransactions(isGraphShown, this);
	}

	public Boolean isIncreaseAmountEnabled() {
        final String incAmtFlg;

		// No cached top data counts as an empty flag, so the result is false; only the exact
		// string 1 enables the increase.
		if (MobitRepository.getInstance().getCachedMobitTop() != null) {
            incAmtFlg = MobitRepository.getInstance().getCachedMobitTop().getIncAmtFlg();
        } else {
		    incAmtFlg = "";
        }

		return "1".equals(incAmtFlg);
	}

	public Boolean isMobitLinked() {
		return MobitRepository.getInstance().isMobitLinked();
	}

	public MutableLiveData<MobitBalance> getBalance() {
		return balance;
	}

	public MutableLiveData<MobitTransactions> getTransactions() {
		return transactions;
	}

    public MutableLiveData<MobitError> getError() {
        return error;
    }

    /**
     * Keeps the first server error until it is cleared, so later ones do not overwrite it;
     * LiveData.setValue here and below requires the main thread.
     */
    @Override
	public void onServerError(@NonNull ErrorMessage errorMessage) {
        if (errorMessageObservable.getValue() == null) {
            errorMessageObservable.setValue(errorMessage);
        }
	}

	@Override
	public void onSuccess(@Nullable MobitBalance balance, @Nullable MobitTransactions transactions) {
		this.balance.setValue(balance);
		this.transactions.setValue(transactions);
	}

    @Override
    public void onNoConnectivity(@NonNull MobitError error) {
        handleError(error, R.string.error_network_message);
    }

    @Override
    public void onServiceError(@NonNull MobitError error) {
        handleError(error, null);
    }

    @Override
    public void onTimeout(@NonNull MobitError error) {
        handleError(error, R.string.error_timeout_message);
    }

    @Override
    public void onComplete() {
        errorForSessionTimeOut();
    }

    /**
     * A non-null resource id replaces the error's own message with the localized string, as for no
     * connectivity and timeout; service errors keep the server's message.
     */
    private void handleError(MobitError error, Integer defaultMessage) {
        if (defaultMessage != null) {
            error.setMessage(VpassApplication.getInstance().getString(defaultMessage));
        }

        // Set on error before sessionTimeoutError, so active observers of the general error run
        // first.
        this.error.setValue(error);

        // code 4 is a session timeout
        if (error.getCode() == 4) {
            sessionTimeoutError.setValue(error);
        }
    }

    public void clearBalance() {
        balance.setValue(null);
    }

    public void clearTransactions() {
        transactions.setValue(null);
    }

    public void clearError() {
        error.setValue(null);
    }

    public void clearSessionTimeoutError() { sessionTimeoutError.setValue(null); }

    /**
     * Clears all four local observables and the base error message, so observers start from null
     * on each fetch.
     */
    public void resetState() {
        clearBalance();
        clearTransactions();
        clearError();
        clearSessionTimeoutError();
        clearErrorMessage();
    }
}
