/*
 * Holds the typed Mobit user ID and password and reacts to MobitRepository callbacks for the
 * login. After the one-time key step, it sends the credentials with itself as the callback. A
 * success with a linked account logs where the connection started and sets the loading state to
 * true. A service error becomes an ErrorMessage whose title the login fragment checks for.
 */
package com.tortazo.vpass.ui.mobit;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.model.MobitError;
import com.tortazo.vpass.shared_library.service.repository.AnalyticsRepository;
import com.tortazo.vpass.shared_library.service.repository.MobitRepository;

public class MobitUserLoginViewModel extends MobitBaseViewModel {


    //region [Member Variables]

    public String userId = "";
    /**
     * Both start empty, so a login before any typing sends empty strings rather than null.
     */
    public String password = "";

    public MutableLiveData<Boolean> loginResult = new MutableLiveData<>();

    //endregion

    //region [MobitBaseViewModel Override Methods]

    @Override
    public void onOneTimeKeySuccess() {

        MobitRepository repository = MobitRepository.getInstance();
        repository.loginMobitUser(userId, password, this);
    }

    @Override
    public void onSuccess() {

        // A success counts only when the repository reports the account as linked; otherwise
        // nothing is logged or set.
        if (MobitRepository.getInstance().isMobitLinked()) {

            AnalyticsRepository.getInstance().logMobitConnectionSuccess(getHasPendingRequest()?
                    "HOME":
                    "MENU");

            setLoading(true);
        }
    }

    @Override
    public void onServiceError(MobitError error) {

        ErrorMessage errorMessage = new ErrorMessage();
        // The server message goes into the footer. The fixed title marks the error for the FAQ
        // dialog in MobitUserLoginFragment.onLoginError.
        errorMessage.setFooter(error.getMessage());
        errorMessage.setTitle("login_error_open_website");

        // LiveData.setValue must run on the main thread, so this callback has to arrive there.
        errorMessageObservable.setValue(errorMessage);

    }

    //endregion

    //region [Input Setters]

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    //endregion
}
