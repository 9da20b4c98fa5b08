/*
 * Holds the screen state for choosing and updating a linked card, exposing loading and one-shot
 * events as LiveData. loadLinkCards asks FutureAccountRepository to fetch link cards, and
 * getSortedCardsWithCount then reads and orders what that repository holds. The screen stores a
 * choice with setSelectedCardId and sends it with updateSelectedCard, while updateOperationCard
 * sends the repository's first Fpay card id instead. Each request sets loading to true before the
 * repository call, and every callback in each listener sets it back to false after any error
 * handling.
 */
package com.tortazo.vpass.ui.fa.fourth

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.service.data.remote.app.HistoryAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CreditCardAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.LinkCardListAPI
import com.tortazo.vpass.shared_library.service.model.LinkCard
import com.tortazo.vpass.shared_library.service.repository.AnalyticsRepository
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.ui.BaseViewModel
import com.tortazo.vpass.view.SingleLiveEvent
import java.io.IOException

class Fpay4thCardViewModel : BaseViewModel() {

    /**
     * Set by clickListener and exposed read-only through getDismissEvent, so the view can only
     * observe it.
     */
    private val dismissEvent = SingleLiveEvent<Unit>()
    private val loading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Fired both when loadLinkCards finishes and when updateSelectedCard succeeds, so one observer
     * reacts to either.
     */
    private val updateDoneEvent: MutableLiveData<Unit> = MutableLiveData()
    /**
     * Despite its name, this fires only from onTooManyCards in loadLinkCards, not after a normal
     * load.
     */
    private val linkCardsLoadedEvent: MutableLiveData<Unit> = MutableLiveData()

    /**
     * The clicked view is ignored, so any view given this listener triggers the same dismiss.
     */
    private val clickListener = View.OnClickListener {
        dismissEvent.value = Unit
    }

    /**
     * Holds the id sent by updateSelectedCard, so setSelectedCardId must run before that call.
     */
    private var selectedCardId: String = ""

    // Collects cards that have all keys set and an association flag of "0" or "1";
    // flag "0" cards are placed before flag "1" cards, and their number is returned with the list.
    fun getSortedCardsWithCount(): Pair<List<LinkCard>, Int> {
        val kouzafurikae = ArrayList<LinkCard>()
        val credit = ArrayList<LinkCard>()

        // If the repository instance or its list is null, orEmpty yields no cards and the result
        // is an empty list with count 0.
        for (linkCard: LinkCard in FutureAccountRepository.getInstance()?.getLinkCards().orEmpty()) {
            // The trim checks reject blank keys, but the flag equality uses the untrimmed value,
            // so a flag of " 0" passes the blank check and is still dropped.
            if (linkCard.globalId?.trim()?.isNotEmpty() == true
                && linkCard.cardIdentifyKey?.trim()?.isNotEmpty() == true
                && linkCard.associationFlg?.trim()?.isNotEmpty() == true
                && (linkCard.associationFlg == "0" || linkCard.associationFlg == "1")
            ) {
                if (linkCard.associationFlg == "0") {
                    kouzafurikae.add(linkCard)
                } else {
                    credit.add(linkCard)
                }
            }
        }
        val count = kouzafurikae.size
        // Appending the flag "1" cards after counting keeps the count limited to the flag "0"
        // group.
        kouzafurikae.addAll(credit)
        // The flag "0" cards come first and the flag "1" cards last, each group in load order.
        // For example, "0" cards [A, B] and a "1" card [C] become [A, B, C] with count 2.
        // So the count gives how many entries at the start of the list are flag "0" cards.
        return kouzafurikae to count
    }

    /**
     * Does nothing when the analytics repository instance is null.
     */
    fun logAnalyticsAction(action: HistoryAPI.ACTION) {
        AnalyticsRepository.getInstance()?.logAction(action)
    }

    /**
     * Sends the first Fpay card id from FutureAccountRepository rather than selectedCardId, and
     * emits no event on success.
     */
    fun updateOperationCard() {
        val globalId = FutureAccountRepository.getInstance()?.getFirstFpayCardId()
        loading.value = true
        CreditCardRepository.getInstance()?.updateOperationCard(globalId, object : CreditCardAPI.UpdateOperationCardResultCallback {
            override fun onOperationUpdated(cardReissued: Boolean?) {
                loading.value = false
            }

            override fun onSuccess(message: String?) {
                loading.value = false
            }



            override fun onFailure(message: String?) {
                // The server message goes to errorForLogout here, while onError, onCancel and the
                // other failure paths only clear loading.
                errorForLogout(message)
                loading.value = false
            }

            override fun onError(message: String?) {
                loading.value = false
            }

            override fun onNetworkError(message: String?) {
                // A network error message from the server is replaced by the maintenance string
                // before it is handed to errorForLogout.
                errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance))
                loading.value = false
            }

            override fun networkError(cause: IOException?) {
                loading.value = false
            }


            override fun onCancel(message: String?) {
                loading.value = false
            }

            override fun timeoutError(cause: Throwable?) {
                loading.value = false
            }

            override fun onTimeout(message: String?) {
                loading.value = false
            }

            override fun unexpectedError(cause: Throwable?) {
                loading.value = false
            }

            override fun onSessionExpired(message: String?) {
                loading.value = false
            }

            override fun onStart() {
                // In all three listeners, onStart is handled as a session timeout and is not
                // treated as the start of the request.
                errorForSessionTimeOut()
                loading.value = false
            }
        })
    }

    fun setSelectedCardId(id: String) {
        selectedCardId = id
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    fun getLinkCardsLoadedEvent(): MutableLiveData<Unit> {
        return linkCardsLoadedEvent
    }

    /**
     * Fetches link cards into FutureAccountRepository, and getSortedCardsWithCount reads them
     * afterwards.
     */
    fun loadLinkCards() {
        loading.value = true
        FutureAccountRepository.getInstance()?.fetchLinkCards(object : LinkCardListAPI.LinkCardListCallback {
            override fun onLinkCardListLoaded() {
                // A normal load reports through updateDoneEvent, the same event a successful card
                // update uses.
                updateDoneEvent.value = Unit
                loading.value = false
            }

            override fun onTooManyCards() {
                linkCardsLoadedEvent.value = Unit
                loading.value = false
            }


            override fun onSuccess(message: String?) {
                // Even the success message goes to errorForMessageOnly, so it is shown the same
                // way as an error.
                errorForMessageOnly(message)
                loading.value = false
            }

            override fun onFailure(message: String?) {
                errorForLogout(message)
                loading.value = false
            }

            override fun onCancel(message: String?) {
                errorForMessageOnly(message)
                loading.value = false
            }

            override fun onError(message: String?) {
                errorForMessageOnly(message)
                loading.value = false
            }

            override fun onNetworkError(message: String?) {
                errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance))
                loading.value = false
            }

            override fun networkError(cause: IOException?) {
                // The super@ qualifier calls BaseViewModel's networkError; an unqualified call
                // inside this object would resolve to this override and recurse.
                super@Fpay4thCardViewModel.networkError(cause)
                loading.value = false
            }

            override fun onStart() {
                errorForSessionTimeOut()
                loading.value = false
            }

            override fun timeoutError(cause: Throwable?) {
                // Same qualification as networkError, so BaseViewModel's timeout handling runs
                // instead of this method calling itself.
                super@Fpay4thCardViewModel.timeoutError(cause)
                loading.value = false
            }

            override fun onTimeout(message: String?) {
                errorForMessageOnly(message)
                loading.value = false
            }

            override fun unexpectedError(cause: Throwable?) {
                // The cause or its message may be null, so errorForMessageOnly can receive null
                // here.
                errorForMessageOnly(cause?.message)
                loading.value = false
            }

            override fun onSessionExpired(message: String?) {
                errorForMessageOnly(message)
                loading.value = false
            }
        })
    }

    fun getClickListener(): View.OnClickListener = clickListener

    fun getDismissEvent(): LiveData<Unit> {
        return dismissEvent
    }

    fun getUpdateDoneEvent(): MutableLiveData<Unit> {
        return updateDoneEvent
    }

    /**
     * Updates the card chosen through setSelectedCardId and fires updateDoneEvent when the
     * repository reports the operation updated.
     */
    fun updateSelectedCard() {
        loading.value = true
        CreditCardRepository.getInstance()?.updateOperationCard(selectedCardId, object : CreditCardAPI.UpdateOperationCardResultCallback {

            override fun onOperationUpdated(cardReissued: Boolean?) {
                // The cardReissued value is ignored, so reissued and non-reissued updates look the
                // same to observers.
                updateDoneEvent.value = Unit
                loading.value = false
            }

            override fun onSuccess(message: String?) {
                // As in loadLinkCards, a success message is shown through the error path, and
                // updateDoneEvent does not fire.
                errorForMessageOnly(message)
                loading.value = false
            }

            override fun onFailure(message: String?) {
                errorForLogout(message)
                loading.value = false
            }

            override fun onCancel(message: String?) {
                errorForMessageOnly(message)
                loading.value = false
            }

            override fun onError(message: String?) {
                errorForMessageOnly(message)
                loading.value = false
            }

            override fun onNetworkError(message: String?) {
                // The server message is dropped, and the maintenance string is passed to
                // errorForLogout instead.
                errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance))
                loading.value = false
            }

            override fun networkError(cause: IOException?) {
                super@Fpay4thCardViewModel.networkError(cause)
                loading.value = false
            }

            override fun onStart() {
                errorForSessionTimeOut()
                loading.value = false
            }

            override fun timeoutError(cause: Throwable?) {
                super@Fpay4thCardViewModel.timeoutError(cause)
                loading.value = false
            }

            override fun onTimeout(message: String?) {
                errorForMessageOnly(message)
                loading.value = false
            }

            override fun unexpectedError(cause: Throwable?) {
                errorForMessageOnly(cause?.message)
                loading.value = false
            }

            override fun onSessionExpired(message: String?) {
                errorForMessageOnly(message)
                loading.value = false
            }
        })
    }
}
