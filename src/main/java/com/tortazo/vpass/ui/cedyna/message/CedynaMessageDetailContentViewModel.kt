/*
 * Decides where a Cedyna message detail screen leads and whether card information must be shown
 * for the message held in informationData. Each decision first splits the message's expiryDate and
 * note on commas into the shared cardNumbers and cardIds lists. It then checks those lists against
 * the login info and against filterCardGroups. getTransition returns a TransitionView and, for
 * View, stores the URL that getTransitionUrl later returns. updateShowState and
 * updateCardInfoDialog publish a flag and a dialog text through LiveData. informationData must be
 * set before any of these calls, since they all read currentInformation.
 */
package com.tortazo.vpass.ui.cedyna.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.filterCardGroups
import com.tortazo.vpass.isLoginInfoMatch
import com.tortazo.vpass.shared_library.service.model.CedynaCardGroup
import com.tortazo.vpass.shared_library.service.model.CedynaInformation
import com.tortazo.vpass.ui.cedyna.CedynaBaseViewModel

class CedynaMessageDetailContentViewModel : CedynaBaseViewModel() {

    /**
     * Result of getTransition: View means transitionUrl was just written, while None, Home and the
     * two aggregation-card values leave transitionUrl as it was.
     */
    enum class TransitionView {
        None,
        Home,
        HomeSwitchAggregationCard,
        HomeSwitchAggregationCardView,
        View
    }
    private val _informationData: MutableLiveData<CedynaInformation> = MutableLiveData()
    private val _dialogMessage: MutableLiveData<String> = MutableLiveData()
    private val _showCardInfo: MutableLiveData<Boolean> = MutableLiveData()
    private val _showCardInfoDialog: MutableLiveData<Boolean> = MutableLiveData()
    private var cardGroups: List<CedynaCardGroup> = emptyList()
    /**
     * Filled by parseCardLists from expiryDate: null when that field is null, otherwise one entry
     * per comma-separated part.
     */
    private var cardNumbers: List<String>? = emptyList()
    /**
     * Filled by parseCardLists from note, in the same way as cardNumbers.
     */
    private var cardIds: List<String>? = emptyList()
    private val _cardInfoMessage: MutableLiveData<String> = MutableLiveData()

    private var transitionUrl: String = ""
    fun getTransitionUrl(): String {
        return transitionUrl
    }

    /**
     * Appends the auth query built from getOmcSessionId() and getNinshoMoji() to the cardType of
     * the current message, which serves as the base URL.
     */
    private fun makeAuthLink(): TransitionView {
        // Use the ampersand separator when the URL already contains a question mark
        val questionMark = VpassApplication.getInstance().getString(R.string.question_mark)
        val ampersand = VpassApplication.getInstance().getString(R.string.ampersand)
        val authLinkUrl = currentInformation?.let {
            currentInformation?.cardType +
                VpassApplication.getInstance().getString(R.string.cedyna_link_base_auth,
                    if (currentInformation?.cardType?.contains(questionMark) == true) ampersand else questionMark,
                    getOmcSessionId(),
                    getNinshoMoji())
        }
        transitionUrl = authLinkUrl.toString()
        return TransitionView.View
    }

    /**
     * Builds the same auth link as makeAuthLink, but for a caller-supplied base URL and
     * credentials; the parameter shadows the field, so the result is written through this.
     */
    fun buildTransitionUrl(sessionId: String, ninshoMoji: String, transitionUrl: String): TransitionView {
        // Use the ampersand separator when the URL already contains a question mark
        val questionMark = VpassApplication.getInstance().getString(R.string.question_mark)
        val ampersand = VpassApplication.getInstance().getString(R.string.ampersand)

        val authLinkUrl =
            transitionUrl +  VpassApplication.getInstance().getString(R.string.cedyna_link_base_auth,
                    if (transitionUrl.contains(questionMark)) ampersand else questionMark,
                    sessionId,
                    ninshoMoji)
        this.transitionUrl = authLinkUrl
        return TransitionView.View
    }

    /**
     * True when the login info matches the card lists or filterCardGroups finds at least one group
     * for them; isCardInfoRequired uses its negation.
     */
    private fun hasUnmatchedCards(): Boolean {
        return isLoginInfoMatch(cardNumbers, cardIds, getCedynaLoginInfo())
                || filterCardGroups(cardNumbers, cardIds).isNotEmpty()
    }
    
    /**
     * Shared by the getTransition branches that involve no card groups: "top" goes home, a
     * production-domain cardType gets the auth link, and anything else is opened as it is.
     */
    private fun decideTransition(): TransitionView {
        return when {
            currentInformation?.url == "top" -> TransitionView.Home
            isProductionLink() -> makeAuthLink()
            else -> {
                makeViewUrl()
            }
        }
    }

    private fun parseCardLists(information: CedynaInformation) {
        // trim only strips the ends, so " 1234,5678 " gives ["1234", "5678"] while "1234, 5678"
        // keeps the leading space in " 5678".
        cardNumbers = information.expiryDate?.trim()?.split(",")
        cardIds = information.note?.trim()?.split(",")
    }

    /**
     * False when there is no current message or it has no cardType.
     */
    private fun isProductionLink(): Boolean =
        currentInformation?.cardType?.startsWith(
            VpassApplication.getInstance().getString(R.string.cedyna_link_domain_production)) == true

    val showCardInfoDialog: LiveData<Boolean>
        get() = _showCardInfoDialog

    fun updateShowState() {
        // Reset first so observers see false when there is no current message.
        _showCardInfo.value = false
        currentInformation?.let {
            _showCardInfo.value = isCardInfoRequired(it)
        }
    }

    /**
     * Besides answering, this overwrites cardNumbers and cardIds with the given message's lists.
     */
    fun isCardInfoRequired(information: CedynaInformation?): Boolean {
        information?.run {
            parseCardLists(information)
        }
        // True when only one of expiryDate and note is set, or when both are set and
        // hasUnmatchedCards is false; for a non-top message the second case also needs a
        // production link. Example: both set, url "top", no login match and no card groups gives
        // true; the same with another url and a non-production cardType gives false. A null
        // message gives false.
        information?.run {
            return (expiryDate != null || note != null)
                    && (
                expiryDate == null || note == null
                        || when (url) {
                                    "top" -> !hasUnmatchedCards()
                                    else -> !hasUnmatchedCards() && isProductionLink()
                                }
                            )
        } ?: return false
    }

    fun updateCardInfoDialog() {
        _showCardInfoDialog.value = false

        // With no current message the lists from the last parse stay in use.
        currentInformation?.run {
            parseCardLists(this)
        }
        cardGroups = filterCardGroups(cardNumbers, cardIds)
        if (cardGroups.isNotEmpty()) {
            var message = ""
            var didTransition = false
            // Each group adds a new line with a bullet before its card name, so groups A and B
            // give the lines ・A and ・B below the message_detail_cardinfo text.
            cardGroups.forEach {
                message += "\n・${it.cardName}"
                // Set whenever the list has an entry, so it always equals cardGroups.isNotEmpty()
                // here.
                didTransition = true
            }

            // The dialog opens only for a non-top production link whose login info does not match;
            // otherwise the flag stays false and cardInfoMessage keeps its earlier text.
            if (currentInformation?.url != "top" &&
                didTransition &&
                !isLoginInfoMatch(cardNumbers, cardIds, getCedynaLoginInfo()) &&
                isProductionLink()
            ) {
                _cardInfoMessage.value =
                    VpassApplication.getInstance().getString(R.string.message_detail_cardinfo) + message
                _showCardInfoDialog.value = true
            }
        }
    }

    val dialogMessage: MutableLiveData<String>
        get() = _dialogMessage

    fun getCardGroups(): List<CedynaCardGroup> {
        return cardGroups
    }
    /**
     * Order matters: missing card fields or a login match go straight to decideTransition, and
     * only after that do card groups pick the aggregation-card views. Example: both fields set, no
     * login match, one group and url "top" gives HomeSwitchAggregationCard; with no group the
     * result is None.
     */
    fun getTransition(): TransitionView {
        currentInformation?.run {
            parseCardLists(this)
        }
        cardGroups = filterCardGroups(cardNumbers, cardIds)

        if (currentInformation?.expiryDate.isNullOrEmpty() ||
            currentInformation?.note.isNullOrEmpty()) {
            return decideTransition()
        } else if (isLoginInfoMatch(cardNumbers, cardIds, getCedynaLoginInfo())) {
            return decideTransition()
        } else if (cardGroups.isNotEmpty()) {
            return when {
                currentInformation?.url == "top" -> {
                    TransitionView.HomeSwitchAggregationCard
                }
                isProductionLink() -> {
                    TransitionView.HomeSwitchAggregationCardView
                }
                else -> {
                    makeViewUrl()
                }
            }
        }
        return TransitionView.None
    }
    val currentInformation: CedynaInformation?
        get() = _informationData.value
    val cardInfoMessage: LiveData<String>
        get() = _cardInfoMessage
    val informationData: MutableLiveData<CedynaInformation>
        get() = _informationData

    private fun makeViewUrl(): TransitionView {
        // The message's cardType itself is the target URL here.
        transitionUrl = currentInformation?.cardType.toString()
        return TransitionView.View
    }
    val showCardInfo: LiveData<Boolean>
        get() = _showCardInfo
}
