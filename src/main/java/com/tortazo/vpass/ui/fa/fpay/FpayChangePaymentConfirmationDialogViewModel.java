/*
 * Holds the state of a payment-change confirmation dialog: a checkbox flag that starts at false,
 * and two one-shot events the dialog view observes to confirm or dismiss. The view calls
 * toggleChecked, fireConfirmEvent and fireDismissEvent. clearPendingFlag resets the repository's
 * dialog-shown flag.
 */
package com.tortazo.vpass.ui.fa.fpay;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository;
import com.tortazo.vpass.ui.BaseViewModel;
import com.tortazo.vpass.view.SingleLiveEvent;

import kotlin.Unit;

public final class FpayChangePaymentConfirmationDialogViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> isChecked = new MutableLiveData<>(false);

    public final SingleLiveEvent<Unit> dismissEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> confirmEvent = new SingleLiveEvent<>();

    public final LiveData<Boolean> getIsChecked() {
        return isChecked;
    }

    public final LiveData<Unit> getConfirmEvent() {
        return confirmEvent;
    }

    public final LiveData<Unit> getDismissEvent() {
        return dismissEvent;
    }

    public final void toggleChecked() {
        // A null value is left unchanged, so toggling only works while the field holds a Boolean;
        // it is initialised to false.
        Boolean checked = getIsChecked().getValue();
        if (checked != null) {
            isChecked.setValue(!checked);
        }
    }

    public final void fireConfirmEvent() {
        // postValue, unlike setValue, may be called from any thread; the value is delivered on the
        // main thread.
        confirmEvent.postValue(Unit.INSTANCE);
    }

    public final void fireDismissEvent() {
        dismissEvent.postValue(Unit.INSTANCE);
    }

    public final void clearPendingFlag(boolean completed) {
        FutureAccountRepository futureAccountRepository = FutureAccountRepository.Companion.getInstance();
        // getInstance can return null here, and then nothing is reset.
        if (futureAccountRepository != null) {
            // reset pending
            futureAccountRepository.setPaymentConfirmationDialogShown(false);
        }
    }
}
