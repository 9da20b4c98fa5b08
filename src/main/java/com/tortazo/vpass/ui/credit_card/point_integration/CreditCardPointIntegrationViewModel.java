/*
 * Acts as the callback for both the account-integration and the future-account APIs and turns
 * their answers into LiveData that the activity observes. onAccountIntegrated fills
 * integrationCompleted, onSuccess fills showProgress, and server errors go to the error stream
 * inherited from BaseDirectViewModel. The request methods pass this object to the repositories, so
 * their answers come back through these overrides.
 */
package com.tortazo.vpass.ui.credit_card.point_integration;

import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.data.remote.app.AccountIntegrationAPI;
import com.tortazo.vpass.shared_library.service.data.remote.app.FaAccountIntegrationAPI;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository;
import com.tortazo.vpass.shared_library.service.repository.DirectRepository;
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository;
import com.tortazo.vpass.shared_library.service.repository.PointRepository;
import com.tortazo.vpass.ui.BaseDirectViewModel;

import java.util.concurrent.atomic.AtomicInteger;

public class CreditCardPointIntegrationViewModel extends BaseDirectViewModel implements AccountIntegrationAPI.ResultCallback,
    FaAccountIntegrationAPI.FaAccountIntegrationCallback {
  /**
   * Set to true when the account integration succeeds and read through getIntegrationResult; it is
   * never set back to false here.
   */
  public final MutableLiveData<Boolean> integrationCompleted;

  /**
   * Posted on a successful point integration; the activity reacts to any value by closing the
   * loading dialog after a delay.
   */
  public final MutableLiveData<Boolean> showProgress;

  public CreditCardPointIntegrationViewModel() {
    integrationCompleted = new MutableLiveData<>();
    showProgress = new MutableLiveData<>();
  }

  @Override
  public void onServerError(ErrorMessage message) {
    errorMessageObservable.setValue(message);
  }

  @Override
  public void onAccountIntegrated() {
    // setValue must be called on the main thread, so this callback expects the API to deliver
    // there.
    integrationCompleted.setValue(true);
  }

  @Override
  public void onSuccess() {
    // postValue may be called from any thread; the value reaches observers later on the main
    // thread.
    showProgress.postValue(true);
  }

  public MutableLiveData<Boolean> getIntegrationResult() {
    return integrationCompleted;
  }

  public MutableLiveData<Boolean> getProgressState() {
    return showProgress;
  }

  @Override
  public void onComplete() {
    // Completion is treated as the session-timeout error through the base class.
    errorForSessionTimeOut();
  }

  public boolean isDirectAccountConnected() {
    // Reads the repository's flag on every call, so the answer reflects the current authorization
    // rather than one stored earlier.
    return DirectRepository.getInstance().isDirectAuthorized();
  }

  /**
   * Asks for the direct-connection sign-in URL and the settlement account of the operation card;
   * getLoading turns true once both answers are in (see BaseDirectViewModel).
   */
  public void checkDirectConnection() {
    // New counter objects are created on each call, so a repeat call starts again from 2 and 0
    // instead of from the previous values.
    viewVersion = new AtomicInteger(2);
    dataVersion = new AtomicInteger(0);
    linkMoneytree(this);
    CreditCard card = CreditCardRepository.getInstance().getOperationCard();
    if (card != null && card.getGlobalId() != null) {
      CreditCardRepository.getInstance().getSettlementAccountByGlobalId(this, card.getGlobalId());
    } else {
      // With no operation card or no global id, the settlement error path runs with a null
      // argument instead of a lookup.
      onSettlementError(null);
    }
  }

  public void requestFutureAccountIntegration() {
    FutureAccountRepository.getInstance().integrateAccount(this);
  }

  public void clearPointIntegration() {
    PointRepository.obtainInstance().clearIntegration();
  }

  public void requestPointIntegration() {
    PointRepository.obtainInstance().integratePoint(this);
  }
}
