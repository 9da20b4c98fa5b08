/*
 * Keeps the logged-in user's stamp cards, stored in StampCardDAO under the login outerId, and a
 * summary state cached in VpassPreference as a numeric stampCardsTotalStatus. Writes through
 * saveStampCards and updateStampCard recompute that summary from the stored cards and persist it,
 * while getStampCardState reads the cache and fills it on a miss. loadStampCards serves stored
 * cards unless a reload is forced or none exist. Otherwise it calls StampCardAPI and, on success,
 * marks the list as received, records the success time and reads the cards back from the DAO.
 * shouldShowStampNotice combines a Tokyo calendar-day window with these flags.
 */
package com.tortazo.vpass.shared_library.service.repository

import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.StampCardDAO
import com.tortazo.vpass.shared_library.service.data.remote.app.StampCardAPI
import com.tortazo.vpass.shared_library.service.model.CreditCard
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.StampCard
import com.tortazo.vpass.shared_library.service.model.StampCardTransaction

import java.io.IOException
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.TimeZone

class StampCardRepository private constructor() {
    /**
     * A null result maps to onNoStampCards, but a non-null empty list is still reported through
     * onStampCardsLoaded.
     */
    private fun loadCardsByOuterId(callback: StampCardAPI.ResultCallback, outerId: String?) {
        val local = StampCardDAO.getInstance()!!.getStampCards(outerId)
        if (local != null) {
            callback.onStampCardsLoaded(local)
        } else {
            callback.onNoStampCards()
        }
    }

    // Lowest state code among the cards that have not expired
    private fun computeStampCardState() : StampCard.StampCardState {
        // The result starts at Other and only moves to a lower code, so with no cards, or only
        // expired ones, it stays Other. For example, unexpired cards with codes 2 and 4 yield code
        // 2 when Other's code is higher. The login timestamp is unwrapped inside the loop, so a
        // missing login only throws once there is a card to check.
        val stampCards = getStampCards()
        var stampCardState = StampCard.StampCardState.Other
        val date = VpassPreference.getInstance()!!.getLoginInfo()?.timestamp
        for (stampCard in stampCards) {
            if (stampCard.isExpired(date!!)) continue
            if (stampCard.stampCardState.code < stampCardState.code)
                stampCardState = stampCard.stampCardState
        }

        return stampCardState
    }

    fun clearStampCardState() {
        VpassPreference.getInstance()!!.updateStampCardsTotalStatus()
    }

    fun getStampCardDetail(stampCardId: Int): StampCard {
        // Throws when the DAO finds no card for this id. The sort then reorders the returned
        // card's own transaction list in place, so indexes 1, 3, 2 become 3, 2, 1.
        val stampCard = StampCardDAO.getInstance()!!.getStampCard(VpassPreference.getInstance()!!.getLoginInfo()?.outerId, stampCardId)
        // Sort transactions by index, descending
        Collections.sort(stampCard!!.stampsTransaction) { item1: StampCardTransaction?, item2: StampCardTransaction? -> if (item1?.index!! < item2?.index!!) 1 else -1 }
        return stampCard
    }

    fun saveStampCards(cards: List<StampCard>) {
        StampCardDAO.getInstance()!!.saveStampCards(cards)
        // The state is recomputed from everything the DAO now holds for the login outerId, not
        // just from the passed list.
        saveStampCardState(this.computeStampCardState())
    }

    fun saveStampCardState(state: StampCard.StampCardState) {
        // The status code is written inside a Realm transaction on the preference's realm, using
        // the transaction's own instance.
        VpassPreference.getInstance()!!.realm.executeTransaction { VpassPreference.setStampCardsTotalStatus(state.code, it) }
    }

    fun getCompletedStampSelfControlTutorial(): String? {
        return VpassPreference.getInstance()!!.getCompletedStampSelfControlTutorial()
    }

    fun shouldShowStampNotice(): Boolean {
        val timestamp = LoginRepository.getInstance()!!.getLoginTimestamp()
        val tz = TimeZone.getTimeZone("Asia/Tokyo")
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.JAPAN)
        sdf.timeZone = tz
        // Both the login time and the last success are formatted as yyyyMMdd in Asia/Tokyo, so the
        // comparisons below work on Tokyo calendar days.
        val dateStr = sdf.format(Timestamp(timestamp))
        // Only around the turn of the month
        val day = dateStr.takeLast(2).toInt()
        // The day is the last two digits of that string: day 3 or day 30 passes, while day 15
        // returns false.
        if (day !in (28..31) && day !in (1..5)) return false

        // Not again on the day of the last successful load
        val lastAttemptTs = VpassPreference.getInstance()!!.stampCardApiLastSuccess
        // A value of zero or less means no recorded success. The same formatter turns the stored
        // milliseconds into a day string for the comparison.
        if (lastAttemptTs > 0 && sdf.format(lastAttemptTs) == dateStr) return false

        // Returns false once the received-from-API flag, which setStampCardLoaded sets, is on.
        if (isStampCardHidden()) return false

        if (!VpassPreference.getInstance()!!.isConfigCreditCard) return false
        if (!VpassPreference.getInstance()!!.isConfigStamp) return false

        return PushNoticeRepository.getInstance()!!.hasCategoryInformation()
    }

    fun getStampCards(): List<StampCard> {
        // Each step that yields null falls through to an empty list, so callers never get null.
        VpassPreference.getInstance()?.run {
            getLoginInfo()?.run {
                outerId?.run {
                    StampCardDAO.getInstance()?.run {
                        getStampCards(outerId)?.run {
                            return this
                        }
                    }
                    return listOf()
                }
            }
        }
        return listOf()
    }

    fun insertStampCard(updateStampCard: StampCard?) {
        StampCardDAO.getInstance()!!.updateCompleteFlip(
            updateStampCard!!,
            VpassPreference.getInstance()!!.getLoginInfo()!!.outerId
        )
    }

    fun deleteStampCard(stampCard: StampCard?) {
        // Unlike insertStampCard, saveStampCardForUser and removeStampCard, a missing login here
        // passes a null outerId to the DAO instead of throwing.
        StampCardDAO.getInstance()!!.updatePrevStampCount(
            stampCard!!,
            VpassPreference.getInstance()!!.getLoginInfo()?.outerId
        )
    }

    fun isStampCardHidden(): Boolean {
        return VpassPreference.getInstance()!!.isReceivedStampCardListFromApi
    }

    fun isStampCardAvailable(): Boolean {
        val card = CreditCardRepository.getInstance()!!.getOperationCard() ?: return false
        val configNotDispStampCardList = VpassPreference.getInstance()!!.galleRioConfigurationNotDisplayStampCardCategory()

        // An empty or absent exclusion list makes every operation card available, corporate types
        // included, because this check runs before the card type check.
        if (configNotDispStampCardList.isNullOrEmpty()) return true

        when (card.getCardType()) {
            CreditCard.CreditCardType.corporation,
            CreditCard.CreditCardType.superCorp -> {
                return false
            }
            else -> {
                val cardCompanyCode = card.getCardCompanyCode() ?: return false
                val teikeiCode = card.getTeikeiCode() ?: return false
                val teikeiCompany1 = card.getTeikeiCompany1() ?: return false
                // Cards lacking any of the three codes count as unavailable. Otherwise the codes
                // are joined with no separator, so "A", "B", "C" gives "ABC", and an exact match
                // in the exclusion list hides stamp cards.
                val formattedCode =
                    String.format("%s%s%s", cardCompanyCode, teikeiCode, teikeiCompany1)
                for (code in configNotDispStampCardList) {
                    if (code == formattedCode) return false
                }
                return true
            }
        }
    }

    fun hasStampCardsTotalStatus(): Boolean {
        return VpassPreference.getInstance()!!.stampCardsTotalStatus != null
    }

    fun loadStampCards(forceReload: Boolean, callback: StampCardAPI.ResultCallback) {
        val vpassPreference = VpassPreference.getInstance()!!
        // The outerId is captured once here and reused after the API succeeds, and missing login
        // info throws immediately.
        val outerId = vpassPreference.getLoginInfo()!!.outerId
        val local = StampCardDAO.getInstance()!!.getStampCards(outerId)
        // An empty stored list is treated like a missing one and triggers the API.
        if (!forceReload && local != null && local.isNotEmpty()) {
            callback.onStampCardsLoaded(local)
        } else {
            StampCardAPI.getInstance()!!.loadStampCards(object : StampCardAPI.ResultCallback {
                 override fun onComplete() {
                     callback.onComplete()
                 }

                // The list the API delivers is not forwarded; instead the caller receives what the
                // DAO holds for the captured outerId.
                override fun onStampCardsLoaded(stampCardList: List<StampCard>) {
                    StampCardRepository.getInstance()!!.setStampCardLoaded(true)
                    VpassPreference.getInstance()!!.saveStampCardApiLastSuccess()
                    loadCardsByOuterId(callback, outerId)
                }

                override fun onNoStampCards() {
                    callback.onNoStampCards()
                }

                override fun onTimeoutError(t: Throwable) {
                    callback.onTimeoutError(t)
                }

                override fun onNetworkError(e: IOException) {
                    callback.onNetworkError(e)
                }

                override fun onServerError(errorMessage: ErrorMessage) {
                    callback.onServerError(errorMessage)
                }

                override fun networkError(e: IOException) {
                    callback.networkError(e)
                }

                override fun timeoutError(e: Throwable) {
                    callback.timeoutError(e)
                }

                override fun unexpectedError(e: Throwable) {
                    callback.unexpectedError(e)
                }
            })
        }
    }

    fun updateStampCard(updateStampCard: StampCard?) {
        StampCardDAO.getInstance()!!.saveStampCard(updateStampCard!!)
        saveStampCardState(computeStampCardState())
    }

    fun saveStampCardForUser(stampCard: StampCard?) {
        StampCardDAO.getInstance()!!.updateOpened(
            stampCard!!,
            VpassPreference.getInstance()!!.getLoginInfo()!!.outerId
        )
    }

    fun completeStampCards() {
        val stampCardList = getStampCards()
        for (stampCard in stampCardList) {
            if (stampCard.stampCardState == StampCard.StampCardState.NewCompleted) {
                stampCard.stampCardState = StampCard.StampCardState.Completed
                // Each promoted card is saved on its own, so the summary state is recomputed and
                // stored once per changed card.
                updateStampCard(stampCard)
            }
        }
    }

    fun hasPendingStampNotice(): Boolean {
        return VpassPreference.getInstance()!!.isConfigStamp
    }

    fun getStampCardState(): StampCard.StampCardState {
        val value = VpassPreference.getInstance()!!.stampCardsTotalStatus
        // A miss computes the state and stores it, so later calls read the cached code.
        if (value != null) return StampCard.StampCardState.findByCode(value)
        val state = computeStampCardState()
        saveStampCardState(state)
        return state
    }

    fun clearStampCardStateCache() {
        VpassPreference.getInstance()!!.updateStampCardsTotalStatus()
    }

    fun setStampCardLoaded(enabled: Boolean) {
        VpassPreference.getInstance()!!.setReceivedStampCardListFromApi(enabled)
    }

    fun removeStampCard(stampCard: StampCard?) {
        StampCardDAO.getInstance()!!.updateFirstPresentBtnDisable(
            stampCard!!,
            VpassPreference.getInstance()!!.getLoginInfo()!!.outerId
        )
    }

    companion object {
        private var instance: StampCardRepository? = null

        @JvmStatic
        fun getInstance(): StampCardRepository? {
            if (instance == null)
                instance = StampCardRepository()

            return instance
        }
    }
}
