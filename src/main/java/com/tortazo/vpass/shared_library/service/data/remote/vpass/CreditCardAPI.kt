/*
 * Wraps the remote card service behind one shared client. Each network method builds a request,
 * enqueues it through the inherited service and routes the reply to a typed callback, usually
 * sending NoConnectivityException, other IOExceptions and any other failure to separate network,
 * timeout and unexpected outcomes. Error bodies are read again through a Retrofit converter and
 * handed to handleError, or to handleErrorResponse for the billing calls. Successful replies
 * become model objects, are stored through CreditCardDAO and are then reported. When a reply's
 * global id fails verifyGlobalId, several calls run updateOperationCard and then repeat
 * themselves. fetchMultiCardList must finish before getMultiCardListResponse, which reads the
 * fields it fills.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Html

import com.google.android.gms.common.util.CollectionUtils
import com.tortazo.vpass.R
import com.tortazo.vpass.shared_library.common.AppLibrary
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.local.CreditCardDAO
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.CardUseDetailRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.CreditCardFinalStatementRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.MultiCardLoginDeleteExecuteRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.MultiCardLoginDeleteRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.MultiCardLoginFirstExecuteRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.MultiCardLoginUpdateExecuteRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.MultiCardOperationRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.MultiCardRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.SettlementAccountRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsageLimitCompleteRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsageLimitCompleteRequestContent
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsageLimitInfoDisplayRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.CardWebDetailResponse
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.MultiCardOperationResponse
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.MultiCardResponse
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.MultiCardServiceResponse
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.SettlementAccountResponse
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.UsageLimitCompleteResponse
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.UsageLimitInfoDisplayResponse
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.ValidationErrors
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.VpassError
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.VpassResponse
import com.tortazo.vpass.shared_library.service.model.CreditCard
import com.tortazo.vpass.shared_library.service.model.CreditCardBilling
import com.tortazo.vpass.shared_library.service.model.CreditCardBillingRow
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.LoginData
import com.tortazo.vpass.shared_library.service.model.SettlementAccount
import com.tortazo.vpass.shared_library.service.model.TopCard
import com.tortazo.vpass.shared_library.service.model.UsageLimit
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository
import com.tortazo.vpass.shared_library.service.repository.LoginRepository

import io.realm.internal.Util

import java.io.IOException
import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reached only through getInstance, so every caller shares one instance and with it the four
 * fields that fetchMultiCardList fills. The network methods return as soon as their call is
 * enqueued. Results arrive later through the callbacks, and retries and further pages start as new
 * enqueued calls from inside those callbacks, not as nested calls on the stack.
 */
class CreditCardAPI private constructor() : VpassAPI() {

    /**
     * onCardsLoaded may receive null, because getMultiCardList always passes null.
     * onNetworkFailure covers NoConnectivityException, and onCardListTimeout covers other
     * IOExceptions.
     */
    interface ListResultCallback : VpassCallback {
        fun onCardsLoaded(cardList: List<CreditCard>?)
        fun onNetworkFailure(cause: IOException?)
        fun onCardListTimeout(cause: Throwable?)
    }

    /**
     * getFinalStatement delivers a card-detail billing and getUsageStatement a usage billing. In
     * both cases the billing has already been passed to CreditCardDAO.addBilling when this fires,
     * so a listener that reads the DAO finds the page there.
     */
    interface DetailResultCallback : VpassCallback {
        fun onBillingLoaded(billing: CreditCardBilling?)
    }

    /**
     * Fires once, after a page whose last flag is set. The list is read from
     * CreditCardDAO.getBillingList for that page's period, not gathered from the pages held in
     * memory during the run.
     */
    interface AllDetailResultCallback : VpassCallback {
        fun onAllDetailLoaded(billingList: List<CreditCardBilling>?)
    }

    /**
     * getNextMonthBilling passes its displayMonth argument back unchanged with every event, so one
     * listener can tell apart replies for several months. NoConnectivityException goes to the
     * network-error method, other IOExceptions to the timeout-error method, and any other failure,
     * as well as an error reply that yields no period, to onNextMonthEmpty.
     */
    interface NextMonthBillingResultCallback : VpassCallback {
        fun onNextMonthWithPeriod(billingPeriod: String, displayMonth: TopCard.DisplayMonth?)
        fun onNextMonthEmpty(displayMonth: TopCard.DisplayMonth?)
        fun onNextMonthBilling(billing: CreditCardBilling, displayMonth: TopCard.DisplayMonth?)
        fun onNextMonthPeriodFound(billingPeriod: String, displayMonth: TopCard.DisplayMonth?)
        fun onNextMonthTimeout(cause: Throwable?, displayMonth: TopCard.DisplayMonth?)
        fun onNextMonthNoData(message: String, displayMonth: TopCard.DisplayMonth?)
        fun onNextMonthTimeoutError(cause: Throwable, displayMonth: TopCard.DisplayMonth?)
        fun onNextMonthNetworkError(cause: IOException, displayMonth: TopCard.DisplayMonth?)
    }

    /**
     * getUsageLimit checks a successful reply in a fixed order: an entry block (skipped when
     * called from settings), then an unregistered mail address, then undelivered mail, and only
     * then hands over the limit. When called from settings, network and timeout errors arrive as
     * onUsageLimitTimeout instead of the generic error events.
     */
    interface UsageLimitCallback : VpassCallback {
        fun onUsageLimitLoaded(limit: UsageLimit?)
        fun onUsageLimitMailRegister(errorMessage: ErrorMessage?)
        fun onUsageLimitMessage(message: String?)
        fun onUsageLimitEntryBlocked(errorMessage: ErrorMessage?)
        fun onUsageLimitTimeout(cause: Throwable?)
    }

    /**
     * Fires after CreditCardDAO.updateUsageLimit has stored the submitted content, so the local
     * copy already matches what was sent.
     */
    interface UsageLimitCompleteCallback : VpassCallback {
        fun onUsageLimitCompleted()
    }

    /**
     * Every onSettlementError call in this class passes an empty string, so the message carries no
     * detail; only the event itself tells the listener that something failed.
     */
    interface SettlementAccountCallback : VpassCallback {
        fun onSettlementAccountLoaded(settlementAccount: SettlementAccount?)
        fun onSettlementError(message: String?)
    }

    /**
     * deleteMultiCards and executeMultiCardDelete report success through onDeleteSuccess and every
     * transport failure through onDeleteTimeout, whatever its cause.
     */
    interface MultiCardLoginDeleteCallBack : VpassCallback {
        fun onDeleteSuccess()
        fun onDeleteRequired(data: LoginData?)
        fun onDeleteMessage(errorMessage: ErrorMessage?)
        fun onDeleteTimeout(t: Throwable)
        fun onDeleteNetworkError(t: IOException?)
    }

    /**
     * updateOperationCard calls onOperationUpdated only with true.
     */
    interface UpdateOperationCardResultCallback : VpassCallback {
        fun onOperationUpdated(granted: Boolean?)
    }

    /**
     * Shared by the first-login and update flows. handleMultiCardServiceResponse receives the type
     * from the caller and passes it back, so one listener can tell which flow a result belongs to.
     */
    interface MulticardServiceCallback : VpassCallback {
        enum class MultiCardType {
            first,
            update,
            delete
        }

        /**
         * cardLists puts the cards whose mainDispFlg is "1" first and the rest after them, each
         * group in server order, while sortIndex keeps the server position. Example: server order
         * A (flag "0"), B ("1"), C ("1") gives the list B, C, A with sortIndex 1, 2 and 0.
         * confirmMailToken stays empty when the reply has no content.
         */
        fun onMultiCardResult(result: Int, confirmMailToken: String, cardLists: List<CreditCard>, type: MultiCardType)
    }

    /**
     * Holds the last fetchMultiCardList outcome, so getMultiCardListResponse can process it again
     * after updateOperationCard. A later fetchMultiCardList overwrites all four fields when its
     * own reply arrives.
     */
    private var response: Response<MultiCardResponse>? = null
    /**
     * Selects the field getMultiCardListResponse reads: true means error holds the transport
     * failure, false means response holds the HTTP reply.
     */
    private var failed: Boolean = false
    /**
     * Caches the converted error body of response. Every new reply resets it to null, so the next
     * error path converts the fresh body instead of reusing the old one.
     */
    private var multiCardResponse: MultiCardResponse? = null
    /**
     * Set only when the transport fails. A later reply leaves it untouched, and failed being false
     * keeps getMultiCardListResponse from reading it.
     */
    private var error: Throwable? = null

    /**
     * Reads a card-detail page (topDisplayServiceBean) into a CreditCardBilling. When transitTo is
     * "vp.member.pages.info13", the reply is built as a usage page instead, and nextRowNo is used
     * only on that path. The page must carry billingMonth, billingDetails and topDetail, and an
     * operation card with a cardIdentifyKey must exist; otherwise the non-null assertions throw.
     */
    private fun buildBillingFromCardDetails(nextRowNo: Int, response: Response<CardWebDetailResponse>): CreditCardBilling {
        if (response.body()?.header?.transitTo == "vp.member.pages.info13") {
            return buildUsageBilling(nextRowNo, response)
        }

        val billingDetails = response.body()?.body?.content?.topDisplayServiceBean?.billingDetails
        val billingRows = ArrayList<CreditCardBillingRow>()
        val cardIdentifyKey = CreditCardRepository.getInstance()!!.getOperationCard()?.cardIdentifyKey
        val period = response.body()?.body?.content?.topDisplayServiceBean?.topDetail?.billingMonth

        // Row numbers continue from the rows already stored for this period and card, so a later
        // page does not restart at 1. With 20 rows stored, the first new row gets 21. A null count
        // starts the numbering at 0.
        var countBillingRows = CreditCardDAO.getInstance()!!.countBillingRows(period!!, cardIdentifyKey!!) ?: 0

        for (billingDetail in billingDetails!!) {
            // Details without cellData are skipped. Rows for which the factory returns null are
            // dropped before a number is taken, so the numbers stay gapless.
            billingDetail.cellData?.let {
                val transitTo = response.body()?.header?.transitTo
                // The page's transitTo picks one row layout for every detail on it. The cast needs
                // the cell list to be an ArrayList at runtime, or it throws ClassCastException.
                createBillingRowByType(transitTo, it as ArrayList<String>)?.let { billingRow ->
                    val serverOrder = ++countBillingRows
                    billingRow.serverReceiveOrder = serverOrder
                    billingRow.cardIdentifyKey = cardIdentifyKey
                    billingRow.period = period
                    billingRows.add(billingRow)
                }
            }
        }

        // topDetail is asserted non-null here. allCount and nextPageRow arrive as strings and only
        // count further down when both are numeric.
        val currentCount = response.body()?.body?.content?.topDisplayServiceBean?.topDetail!!.allCount
        val nextRowNumber = response.body()?.body?.content?.topDisplayServiceBean?.topDetail!!.nextPageRow
        var hasNext = false
        var nextRow = 0
        // Always true on this path; buildUsageBilling passes false in the same slot of the
        // CreditCardBilling constructor.
        val isTrimmed = true
        val userKind = response.body()?.body?.content?.topDisplayServiceBean?.userKind
        // True only for a userKind of exactly "1". Null, empty or any other value gives false.
        val isSecond = userKind != null && !userKind.isEmpty() && userKind == "1"
        val timeStamp = response.body()?.body?.content?.topDisplayServiceBean?.topDetail?.billingDate
        val billingMonth = response.body()?.body?.content?.topDisplayServiceBean?.topDetail?.billingMonth
        val paymentDate = response.body()?.body?.content?.topDisplayServiceBean?.topDetail?.paymentDate
        val totalPrice = response.body()?.body?.content?.topDisplayServiceBean?.topDetail?.payTotal
        val nextBilledPerson = response.body()?.body?.content?.topDisplayServiceBean?.topDetail?.transferUser
        val branchName = response.body()?.body?.content?.topDisplayServiceBean?.topDetail?.financialFacilities
        val depositories = response.body()?.body?.content?.topDisplayServiceBean?.topDetail?.branch
        val accountNumber = response.body()?.body?.content?.topDisplayServiceBean?.topDetail?.accountNumber
        val accountOwner = response.body()?.body?.content?.topDisplayServiceBean?.topDetail?.subject
        val carrier = response.body()?.body?.content?.topDisplayServiceBean?.topDetail?.joiningDay

        // hasNext compares allCount with nextPageRow. "100" and "101" give hasNext true and
        // nextRow 101, while "100" and "100" give false with nextRow 100. If either value is not
        // numeric, hasNext stays false and nextRow stays 0.
        if (Utils.isNumeric(currentCount) && Utils.isNumeric(nextRowNumber)) {
            val nextRowNumberInt = Integer.valueOf(nextRowNumber!!)
            val currentCountInt = Integer.valueOf(currentCount!!)
            hasNext = currentCountInt < nextRowNumberInt
            nextRow = nextRowNumberInt
        }

        // The last two values come from displayServiceBean, not from topDisplayServiceBean like
        // the rest, and both settlement lists are null on this path.
        return CreditCardBilling(nextRow, hasNext, isTrimmed, isSecond,
            timeStamp, billingMonth, paymentDate, totalPrice, billingRows, null,
            null, nextBilledPerson, branchName, depositories,
            accountNumber, accountOwner, carrier,
            response.body()?.body?.content?.displayServiceBean?.userKind,
            response.body()?.body?.content?.displayServiceBean?.ktmktKind
        )
    }

    /**
     * Dispatches on the page's transitTo: info2 reads code rows, info3 installment rows, info4
     * title rows, and any other value, null included, the simple row kinds. Every factory reads
     * row[0] first, so an empty row throws IndexOutOfBoundsException. A null result means the
     * caller drops the row.
     */
    private fun createBillingRowByType(transitTo: String?, row: ArrayList<String>): CreditCardBillingRow? {
        return when (transitTo) {
            "vp.member.pages.info2" -> createCodeBillingRow(row)
            "vp.member.pages.info3" -> createInstallmentBillingRow(row)
            "vp.member.pages.info4" -> createTitleBillingRow(row)
            else -> createSimpleBillingRow(row)
        }
    }

    /**
     * Picks the layout from the row kind in row[0] and the code in row[1]. "4S" knows the codes
     * 006, 005, 013 and 007; "4K" knows those and also 001, 002, 004 and 009, and shared codes
     * build the same row. Unknown codes give null, and kinds other than "4K" and "4S" go to
     * createSimpleBillingRow. The installment layouts read row[3] through row[6], so such rows
     * need at least seven entries.
     */
    private fun createCodeBillingRow(row: ArrayList<String>): CreditCardBillingRow? {
        // The installment layouts put row[4], row[5] and row[3] into the slots that
        // buildUsageBilling fills with userName, totalPrice and totalDate, and row[6] two slots
        // later. The title layouts use row[2] for the first of those slots, and "009" adds row[3]
        // as the second. Row kind, code and the raw row are kept too.
        return when (row[0]) {
            "4S" -> when (row[1]) {
                "006" -> return CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.InstallmentWithTotal.typeValue,
                    true,
                    true,
                    row[0],
                    row[1],
                    row[4],
                    row[5],
                    row[3],
                    "",
                    row[6],
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""

                )
                "005" -> return CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.InstallmentWithComment.typeValue,
                    true,
                    true,
                    row[0],
                    row[1],
                    row[4],
                    row[5],
                    row[3],
                    "",
                    row[6],
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                "013" -> return CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.InstallmentWithSlip.typeValue,
                    true,
                    true,
                    row[0],
                    row[1],
                    row[4],
                    row[5],
                    row[3],
                    "",
                    row[6],
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                "007" -> return CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.InstallmentWithCurrency.typeValue,
                    true,
                    true,
                    row[0],
                    row[1],
                    row[4],
                    row[5],
                    row[3],
                    "",
                    row[6],
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""

                )
                else -> null
            }

            "4K" -> when (row[1]) {
                "001" -> CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.OnlyTitle.typeValue,
                    true,
                    false,
                    row[0],
                    row[1],
                    row[2],
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                "002" -> CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.TitleWithComment.typeValue,
                    true,
                    !Util.isEmptyString(row[3]),
                    row[0],
                    row[1],
                    row[2],
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                "004" -> CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.TitleWithCurrency.typeValue,
                    true,
                    true,
                    row[0],
                    row[1],
                    row[2],
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                "013" -> CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.InstallmentWithSlip.typeValue,
                    true,
                    true,
                    row[0],
                    row[1],
                    row[4],
                    row[5],
                    row[3],
                    "",
                    row[6],
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                "009" -> CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.TitleWithAmount.typeValue,
                    true,
                    false,
                    row[0],
                    row[1],
                    row[2],
                    row[3],
                    "",
                    "",
                    "",
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                "005" -> CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.InstallmentWithComment.typeValue,
                    true,
                    true,
                    row[0],
                    row[1],
                    row[4],
                    row[5],
                    row[3],
                    "",
                    row[6],
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                "006" -> CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.InstallmentWithTotal.typeValue,
                    true,
                    true,
                    row[0],
                    row[1],
                    row[4],
                    row[5],
                    row[3],
                    "",
                    row[6],
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                "007" -> CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.InstallmentWithCurrency.typeValue,
                    true,
                    true,
                    row[0],
                    row[1],
                    row[4],
                    row[5],
                    row[3],
                    "",
                    row[6],
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                else -> null
            }
            else -> createSimpleBillingRow(row)
        }
    }

    /**
     * Chooses the layout by row length rather than by code, for "4K" and "4S" rows only; other
     * kinds go to createSimpleBillingRow. It writes "POST" as the row kind and, in most branches,
     * the length as text in the code slot, so a 15-entry row becomes InstallmentWithComment with
     * code "15". Lengths 3, 4, 8, 11, 12, 14 and 15 are handled, and any other length gives null,
     * so the row is dropped.
     */
    private fun createInstallmentBillingRow(row: ArrayList<String>): CreditCardBillingRow? {
        val rowSize = row.size
        val rowName = row[0]
        return when (rowName) {
            "4K", "4S" -> when (rowSize) {
                // Three entries: only the title in row[2] is copied.
                3 -> return CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.OnlyTitle.typeValue,
                    true,
                    false,
                    "POST",
                    rowSize.toString(),
                    row[2],
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                // Four entries: codes "062" and "162" keep their own code and add row[3] as an
                // amount. Every other code becomes a title whose third flag is set only when
                // row[3] is not empty.
                4 -> when (row[1]) {
                    "062", "162" -> return CreditCardBillingRow(
                        CreditCardBillingRow.PaymentItemType.TitleWithAmount.typeValue,
                        true,
                        false,
                        "POST",
                        row[1],
                        row[2],
                        row[3],
                        "",
                        "",
                        "",
                        "",
                        "",
                        row,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                    )
                    else -> return CreditCardBillingRow(
                        CreditCardBillingRow.PaymentItemType.TitleWithComment.typeValue,
                        true,
                        !Util.isEmptyString(row[3]),
                        "POST",
                        rowSize.toString(),
                        row[2],
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        row,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                    )
                }
                // Fifteen entries: same installment mapping as the code rows (row[4], row[5],
                // row[3], row[6]) under the comment type.
                15 -> return CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.InstallmentWithComment.typeValue,
                    true,
                    true,
                    "POST",
                    rowSize.toString(),
                    row[4],
                    row[5],
                    row[3],
                    "",
                    row[6],
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                // Fourteen entries: the installment mapping under the currency type.
                14 -> return CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.InstallmentWithCurrency.typeValue,
                    true,
                    true,
                    "POST",
                    rowSize.toString(),
                    row[4],
                    row[5],
                    row[3],
                    "",
                    row[6],
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                // Twelve entries: the installment mapping under the total type.
                12 -> return CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.InstallmentWithTotal.typeValue,
                    true,
                    true,
                    "POST",
                    rowSize.toString(),
                    row[4],
                    row[5],
                    row[3],
                    "",
                    row[6],
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                // Eight entries still copy only the title in row[2], although the row gets the
                // currency type.
                8 -> return CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.TitleWithCurrency.typeValue,
                    true,
                    true,
                    "POST",
                    rowSize.toString(),
                    row[2],
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                // Eleven entries give the same row as fifteen entries; only the code text "11"
                // differs.
                11 -> return CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.InstallmentWithComment.typeValue,
                    true,
                    true,
                    "POST",
                    rowSize.toString(),
                    row[4],
                    row[5],
                    row[3],
                    "",
                    row[6],
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                else -> null
            }
            else -> createSimpleBillingRow(row)
        }
    }

    /**
     * Used for info4 pages. "4K" and "4S" rows map the same way by length: 13 entries give
     * TitleWithAmountAndCurrency, 11 TitleWithAmountAndComment, 4 TitleWithComment and 3
     * OnlyTitle. Row kind and code are kept as sent. Other lengths give null, and other kinds go
     * to createSimpleBillingRow.
     */
    private fun createTitleBillingRow(row: ArrayList<String>): CreditCardBillingRow? {
        val rowName = row[0]
        return when (rowName) {
            "4K" -> when (row.size) {
                // The two long layouts copy row[4], row[5], row[3] and row[6] into the same slots
                // as the installment rows.
                13 -> return CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.TitleWithAmountAndCurrency.typeValue,
                    true,
                    true,
                    row[0],
                    row[1],
                    row[4],
                    row[5],
                    row[3],
                    "",
                    row[6],
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                // The third flag depends on row[10], the last entry of an 11-entry row, and is set
                // when that entry is not empty.
                11 -> return CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.TitleWithAmountAndComment.typeValue,
                    true,
                    !Util.isEmptyString(row[10]),
                    row[0],
                    row[1],
                    row[4],
                    row[5],
                    row[3],
                    "",
                    row[6],
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                // The third flag is set when row[3], the last entry, is not empty; only row[2] is
                // copied as text.
                4 -> return CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.TitleWithComment.typeValue,
                    true,
                    !Util.isEmptyString(row[3]),
                    row[0],
                    row[1],
                    row[2],
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                3 -> return CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.OnlyTitle.typeValue,
                    true,
                    false,
                    row[0],
                    row[1],
                    row[2],
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                else -> null
            }
            "4S" -> when (row.size) {
                // Same mapping as the 13-entry "4K" case.
                13 -> return CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.TitleWithAmountAndCurrency.typeValue,
                    true,
                    true,
                    row[0],
                    row[1],
                    row[4],
                    row[5],
                    row[3],
                    "",
                    row[6],
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""

                )
                // Same as the 11-entry "4K" case; the flag again follows row[10].
                11 -> return CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.TitleWithAmountAndComment.typeValue,
                    true,
                    !Util.isEmptyString(row[10]),
                    row[0],
                    row[1],
                    row[4],
                    row[5],
                    row[3],
                    "",
                    row[6],
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""

                )
                4 -> return CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.TitleWithComment.typeValue,
                    true,
                    !Util.isEmptyString(row[3]),
                    row[0],
                    row[1],
                    row[2],
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                3 -> return CreditCardBillingRow(
                    CreditCardBillingRow.PaymentItemType.OnlyTitle.typeValue,
                    true,
                    false,
                    row[0],
                    row[1],
                    row[2],
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    row,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                )
                else -> null
            }
            else -> createSimpleBillingRow(row)
        }

    }


    /**
     * Final fallback for every factory. It handles the kinds "45", "48", "47" and "4C", leaves the
     * code slot empty, and returns null for any other kind, so unknown rows are dropped. "45"
     * needs two entries, "48" and "47" three, and "4C" four.
     */
    private fun createSimpleBillingRow(row: ArrayList<String>): CreditCardBillingRow? {
        val rowName = row[0]
        // "48" and "47" cross their cells over: row[2] goes to the name slot and row[1] to the
        // amount slot. "4C" has no name, takes row[2] as the amount and sets its third flag when
        // row[3] is not empty.
        return when (rowName) {
            "45" -> CreditCardBillingRow(
                CreditCardBillingRow.PaymentItemType.InstallmentWithName.typeValue,
                true,
                false,
                row[0],
                "",
                row[1],
                "",
                "",
                "",
                "",
                "",
                "",
                row,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )
            "48" -> CreditCardBillingRow(
                CreditCardBillingRow.PaymentItemType.InstallmentWithBoldCardAndTotal.typeValue,
                true,
                false,
                row[0],
                "",
                row[2],
                row[1],
                "",
                "",
                "",
                "",
                "",
                row,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )
            "47" -> CreditCardBillingRow(
                CreditCardBillingRow.PaymentItemType.InstallmentWithBoldNameAndTotal.typeValue,
                true,
                false,
                row[0],
                "",
                row[2],
                row[1],
                "",
                "",
                "",
                "",
                "",
                row,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )
            "4C" -> CreditCardBillingRow(
                CreditCardBillingRow.PaymentItemType.InstallmentWithBoldTotal.typeValue,
                true,
                !Util.isEmptyString(row[3]),
                row[0],
                "",
                "",
                row[2],
                "",
                "",
                "",
                "",
                "",
                row,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )
            else -> null
        }
    }

    /**
     * Turns a usage page (displayServiceBean) into a CreditCardBilling, and BaseClient.context
     * must be set. With no useDetails it returns an empty billing with 0 as the first argument.
     * Otherwise the reply needs billingMonth and the current card's cardIdentifyKey.
     */
    private fun buildUsageBilling(nextRowNo: Int, response: Response<CardWebDetailResponse>): CreditCardBilling {
        val allUsageList = ArrayList<CreditCardBillingRow>()
        val items = response.body()?.body?.content?.displayServiceBean?.useDetails
        // Read on every call, not only when the label is needed, so BaseClient.context must be set
        // before any usage page is built.
        val context: Context = BaseClient.context
        var billingDate = response.body()?.body?.content?.displayServiceBean?.billingDate
        // For ktmktKind "1", the billing date is wrapped in the label_or_later format string. The
        // result goes into the CreditCardBilling slot that buildBillingFromCardDetails fills with
        // paymentDate.
        if (response.body()?.body?.content?.displayServiceBean?.ktmktKind == "1") {
            val label = context.getString(R.string.label_or_later)
            billingDate = String.format(label, billingDate)
        }

        val period = response.body()?.body?.content?.displayServiceBean?.billingMonth
        val settlementArray = ArrayList<String?>()
        val settlementMonthArray = ArrayList<String?>()
        // Read on every call, but asserted non-null only when the page has use details.
        val cardIdentifyKey = CreditCardRepository.getInstance()!!.getOperationCard()?.cardIdentifyKey

        // Settlement pairs are collected only for userKind "0". ktmktKind "2" gives one amount and
        // month, "1" gives three, and any other value leaves both lists empty. The two lists stay
        // index-aligned, and their entries may be null.
        if (response.body()?.body?.content?.displayServiceBean?.userKind == "0") {
            if (response.body()?.body?.content?.displayServiceBean?.ktmktKind == "1" || response.body()?.body?.content?.displayServiceBean?.ktmktKind == "2") {
                settlementArray.add(response.body()?.body?.content?.displayServiceBean?.paymentAmount1)
                settlementMonthArray.add(response.body()?.body?.content?.displayServiceBean?.settlement1)

                if (response.body()?.body?.content?.displayServiceBean?.ktmktKind == "1") {
                    settlementArray.add(response.body()?.body?.content?.displayServiceBean?.paymentAmount2)
                    settlementMonthArray.add(response.body()?.body?.content?.displayServiceBean?.settlement2)

                    settlementArray.add(response.body()?.body?.content?.displayServiceBean?.paymentAmount3)
                    settlementMonthArray.add(response.body()?.body?.content?.displayServiceBean?.settlement3)
                }
            }
        }

        // With no use details, the DAO is not touched. The else branch returns an empty page whose
        // first value is 0, so there period and cardIdentifyKey need not be present.
        if (!items.isNullOrEmpty()) {
            val database = CreditCardDAO.getInstance()!!
            // Same continuous numbering as buildBillingFromCardDetails: the stored row count plus
            // one for the first new row.
            var countBillingRows = database.countBillingRows(period!!, cardIdentifyKey!!) ?: 0

            for (item in items) {
                // Computed outside the try, so a null paymentTotal or feeSplitAmount, where
                // getUnsettledType asserts it, aborts the whole page instead of skipping the one
                // item.
                val unsettledType = getUnsettledType(item)

                // Only NumberFormatException is caught. Such an item is printed and skipped before
                // it takes a row number. A null paymentDate throws NullPointerException from
                // replaceSlashWithDot, which this catch does not handle.
                try {
                    val paymentDate = replaceSlashWithDot(item.paymentDate)

                    // Each optional field is filled only for the row types that carry it and is
                    // otherwise empty; nulls from the reply become empty strings too. paymentTotal
                    // is kept for UnsettledTotal and for both commission types.
                    val paymentTotal = if (unsettledType == CreditCardBillingRow.PaymentItemType.UnsettledTotalWithCommission.typeValue ||
                        unsettledType == CreditCardBillingRow.PaymentItemType.UnsettledTotalWithCommissionWithCurrency.typeValue ||
                        unsettledType == CreditCardBillingRow.PaymentItemType.UnsettledTotal.typeValue) {
                        item.paymentTotal ?: ""
                    } else {
                        ""
                    }

                    // The four currency fields (actual amount, currency abbreviation, rate and
                    // conversion date) are kept for UnsettledCurrency, UnsettledReturnWithCurrency
                    // and UnsettledTotalWithCommissionWithCurrency. UnsettledCommon and
                    // UnsettledReturn carry none of the six optional fields.
                    val totalPaymentCurrency = if (unsettledType == CreditCardBillingRow.PaymentItemType.UnsettledTotalWithCommissionWithCurrency.typeValue ||
                        unsettledType == CreditCardBillingRow.PaymentItemType.UnsettledReturnWithCurrency.typeValue ||
                        unsettledType == CreditCardBillingRow.PaymentItemType.UnsettledCurrency.typeValue) {
                        item.actualAmount ?: ""
                    } else {
                        ""
                    }

                    val currencyTypePayment = if (unsettledType == CreditCardBillingRow.PaymentItemType.UnsettledTotalWithCommissionWithCurrency.typeValue ||
                        unsettledType == CreditCardBillingRow.PaymentItemType.UnsettledReturnWithCurrency.typeValue ||
                        unsettledType == CreditCardBillingRow.PaymentItemType.UnsettledCurrency.typeValue) {
                        item.currencyAbbrev ?: ""
                    } else {
                        ""
                    }

                    // The split fee is kept only for the two commission types.
                    val paymentMethodCommission = if (unsettledType == CreditCardBillingRow.PaymentItemType.UnsettledTotalWithCommission.typeValue ||
                        unsettledType == CreditCardBillingRow.PaymentItemType.UnsettledTotalWithCommissionWithCurrency.typeValue) {
                        item.feeSplitAmount ?: ""
                    } else {
                        ""
                    }

                    val exchangeRate = if (unsettledType == CreditCardBillingRow.PaymentItemType.UnsettledTotalWithCommissionWithCurrency.typeValue ||
                        unsettledType == CreditCardBillingRow.PaymentItemType.UnsettledReturnWithCurrency.typeValue ||
                        unsettledType == CreditCardBillingRow.PaymentItemType.UnsettledCurrency.typeValue) {
                        item.conversionRate ?: ""
                    } else {
                        ""
                    }

                    val conversionDate = if (unsettledType == CreditCardBillingRow.PaymentItemType.UnsettledTotalWithCommissionWithCurrency.typeValue ||
                        unsettledType == CreditCardBillingRow.PaymentItemType.UnsettledReturnWithCurrency.typeValue ||
                        unsettledType == CreditCardBillingRow.PaymentItemType.UnsettledCurrency.typeValue) {
                        item.conversionDate ?: ""
                    } else {
                        ""
                    }

                    val userName = item.itemName
                    val totalPrice = item.usageAmount
                    val totalDate = item.usageDate
                    val carrier = item.receptionKind
                    val type = item.installmentAbbrev
                    val timesOr = item.installmentPayment
                    val cardName = item.affiliation

                    // Usage rows put false in the second slot, where card-detail rows put true.
                    // They leave row kind and code empty and pass null instead of the raw cell
                    // list.
                    val billingRow = CreditCardBillingRow(
                        unsettledType, false, true,
                        "", "", userName, totalPrice, totalDate, carrier, "",
                        type, timesOr, null, cardName, paymentDate,
                        paymentTotal, paymentMethodCommission, totalPaymentCurrency, currencyTypePayment, exchangeRate, conversionDate
                    )

                    // Post-increment plus one: with 5 rows stored, the first item gets 6 and the
                    // counter becomes 6, ready to give 7 to the next.
                    billingRow.serverReceiveOrder = countBillingRows++ + 1
                    billingRow.cardIdentifyKey = cardIdentifyKey
                    billingRow.period = period
                    allUsageList.add(billingRow)
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }

            // The first value of the result is the number of items on this page plus the nextRowNo
            // that was asked for: 100 items fetched from nextRowNo 1 give 101.
            // getAllUsageStatement asks for billing.nextRowNo next.
            val totalCount: Int = response.body()?.body?.content?.displayServiceBean?.useDetails?.size!! + nextRowNo
            // More pages follow only when pageFlag is "2" or "3". Any other value, null included,
            // ends paging.
            val hasNext = response.body()?.body?.content?.displayServiceBean?.pageFlag == "2" ||
                    response.body()?.body?.content?.displayServiceBean?.pageFlag == "3"
            val timeStamp = response.body()?.body?.content?.displayServiceBean?.systemDate
            val userKind = response.body()?.body?.content?.displayServiceBean?.userKind
            val ktmktKind = response.body()?.body?.content?.displayServiceBean?.ktmktKind

            return CreditCardBilling(
                totalCount,
                hasNext,
                false,
                false,
                timeStamp,
                period,
                billingDate,
                "",
                allUsageList,
                settlementArray,
                settlementMonthArray,
                "",
                "",
                "",
                "",
                "",
                "",
                userKind,
                ktmktKind
            )
        } else {
            // Same flags as above, but the first value is 0 and the row list is empty.
            val hasNext = response.body()?.body?.content?.displayServiceBean?.pageFlag == "2" ||
                    response.body()?.body?.content?.displayServiceBean?.pageFlag == "3"
            val timeStamp = response.body()?.body?.content?.displayServiceBean?.systemDate
            val userKind = response.body()?.body?.content?.displayServiceBean?.userKind
            val ktmktKind = response.body()?.body?.content?.displayServiceBean?.ktmktKind

            return CreditCardBilling(
                0,
                hasNext,
                false,
                false,
                timeStamp,
                period,
                billingDate,
                "",
                allUsageList,
                settlementArray,
                settlementMonthArray,
                "",
                "",
                "",
                "",
                "",
                "",
                userKind,
                ktmktKind
            )
        }
    }

    /**
     * Requires a non-null date. Every slash becomes a dot, so "x/y/z" turns into "x.y.z".
     */
    private fun replaceSlashWithDot(date: String?): String {
        return date!!.replace("/", ".")
    }

    /**
     * Picks the usage row type from salesKind, conversionDate and the amounts. "7", "A" and "C"
     * check conversionDate against "0000" and then whether paymentTotal and feeSplitAmount are
     * both empty. "Z" skips the conversionDate check. "6" yields one of the two return types, and
     * any other kind looks at paymentTotal alone. Example: salesKind "A", conversionDate "0000",
     * paymentTotal "" and feeSplitAmount "300" give UnsettledTotalWithCommission.
     */
    private fun getUnsettledType(item: CardWebDetailResponse.VpassBody.Content.DisplayServiceBean.UseDetail): Int {
        return when {
            item.salesKind == "7" || item.salesKind == "A" || item.salesKind == "C" -> {
                if (item.conversionDate == "0000") {
                    // feeSplitAmount is read only when paymentTotal is empty, because && stops at
                    // the first false. Either value being null when it is read throws
                    // NullPointerException.
                    if (item.paymentTotal!!.isEmpty() && item.feeSplitAmount!!.isEmpty()) {
                        CreditCardBillingRow.PaymentItemType.UnsettledCommon.typeValue
                    } else {
                        CreditCardBillingRow.PaymentItemType.UnsettledTotalWithCommission.typeValue
                    }
                } else {
                    // Any conversionDate other than "0000", null included, takes the currency
                    // variant.
                    CreditCardBillingRow.PaymentItemType.UnsettledTotalWithCommissionWithCurrency.typeValue
                }
            }
            // No conversion check for "Z", so its rows never get a currency type.
            item.salesKind == "Z" -> {
                if (item.paymentTotal!!.isEmpty() && item.feeSplitAmount!!.isEmpty()) {
                    CreditCardBillingRow.PaymentItemType.UnsettledCommon.typeValue
                } else {
                    CreditCardBillingRow.PaymentItemType.UnsettledTotalWithCommission.typeValue
                }
            }
            item.salesKind == "6" -> {
                if (item.conversionDate == "0000") {
                    CreditCardBillingRow.PaymentItemType.UnsettledReturn.typeValue
                } else {
                    CreditCardBillingRow.PaymentItemType.UnsettledReturnWithCurrency.typeValue
                }
            }
            else -> {
                // Default for all other kinds: feeSplitAmount is not consulted, so an empty
                // paymentTotal alone gives UnsettledCommon.
                if (item.conversionDate == "0000") {
                    if (item.paymentTotal!!.isEmpty()) {
                        CreditCardBillingRow.PaymentItemType.UnsettledCommon.typeValue
                    } else {
                        CreditCardBillingRow.PaymentItemType.UnsettledTotal.typeValue
                    }
                } else {
                    CreditCardBillingRow.PaymentItemType.UnsettledCurrency.typeValue
                }
            }
        }
    }

    /**
     * Second step of deleteMultiCards. A successful HTTP response is reported as onDeleteSuccess.
     * An error status goes through handleError, or to unexpectedError when its body carries no
     * error or cannot be read. A failed call reports onDeleteTimeout, whatever its cause.
     */
    internal fun executeMultiCardDelete(callback: MultiCardLoginDeleteCallBack, data: LoginData) {
        val request = MultiCardLoginDeleteExecuteRequest()
        service.executeMultiCardsServiceDelete(apiVersion, request).enqueue(object : Callback<MultiCardServiceResponse> {
            override fun onFailure(call: Call<MultiCardServiceResponse>, t: Throwable) {
                callback.onDeleteTimeout(t)
            }

            override fun onResponse(call: Call<MultiCardServiceResponse>, response: Response<MultiCardServiceResponse>) {
                if (!response.isSuccessful) {
                    // The client built for an empty key supplies a converter that reads the raw
                    // error body as a MultiCardServiceResponse.
                    val converter = VpassClient.instance!!.getClient("")!!.responseBodyConverter<MultiCardServiceResponse>(MultiCardServiceResponse::class.java, arrayOfNulls(0))
                    try {
                        val errorResponse = converter.convert(response.errorBody())
                        if (errorResponse?.body?.vpassError != null || errorResponse?.header?.transitTo != null) {
                            // A missing header throws inside the try, so the call ends in
                            // unexpectedError with that IOException rather than in handleError.
                            handleError(errorResponse?.body?.vpassError, errorResponse?.header ?: throw IOException("Error response has no header"), callback)
                        } else {
                            callback.unexpectedError(null)
                        }
                    } catch (e: Exception) {
                        callback.unexpectedError(e)
                    }
                } else {
                    // Any 2xx reply counts as success; the body is not inspected.
                    callback.onDeleteSuccess()
                }
            }
        })
    }

    /**
     * Error path of the four billing calls. It treats the reply as a session timeout when
     * transitTo is the force-login page, or when any error message key is "error.vpass.timeout" or
     * "error.vpass.access". In that case it removes the stored "billingRequestKey" preference
     * before the callback hears about the error.
     */
    private fun handleErrorResponse(vpassError: VpassError?, header: VpassResponse.VpassHeader, callback: VpassCallback) {
        var hasTimeoutError = header.transitTo != null && header.transitTo == "vps.member.force_login.Login"
        if (vpassError != null && vpassError.errorDetails != null) {
            for (detail in vpassError.errorDetails!!) {
                // Each errorDetails entry must carry non-null errorMessages, or the assertion
                // throws.
                for (entry in detail.errorMessages!!) {
                    val errorKey = entry.key
                    if (errorKey == "error.vpass.timeout" || errorKey == "error.vpass.access") {
                        hasTimeoutError = true
                    }
                }
            }
        }

        // The preference is removed at once, before the delayed handleError below, so the callback
        // already sees it gone.
        if (hasTimeoutError) {
            VpassPreference.getInstance()!!.deletePreference("billingRequestKey")
        }

        // handleError runs on the main thread 150 ms later, after this method has returned, and
        // the callback is held until then.
        Handler(Looper.getMainLooper()).postDelayed({ this.handleError(vpassError, header, callback) }, 150)
    }

    /**
     * Shared reply handling for the multi-card first and update calls. result is passed to
     * onMultiCardResult unchanged: 0 from firstMultiCardLogin and multiCardUpdate, 1 from the two
     * execute calls.
     */
    private fun handleMultiCardServiceResponse(result: Int, response: Response<MultiCardServiceResponse>, callback: MulticardServiceCallback, type: MulticardServiceCallback.MultiCardType) {
        if (!response.isSuccessful) {
            val converter = VpassClient.instance!!.getClient("")!!.responseBodyConverter<MultiCardServiceResponse>(MultiCardServiceResponse::class.java, arrayOfNulls(0))
            try {
                val errorResponse = converter.convert(response.errorBody())
                if (errorResponse?.body?.vpassError != null || errorResponse?.header?.transitTo != null) {
                    // A missing header throws inside the try and reaches the catch, so the
                    // listener gets unexpectedError instead of handleError.
                    handleError(errorResponse?.body?.vpassError, errorResponse?.header ?: throw IOException("Error response has no header"), callback)
                }
            } catch (e: Exception) {
                callback.unexpectedError(e)
            }

        } else {
            try {
                val creditCardList = ArrayList<CreditCard>()
                val otherCards = ArrayList<CreditCard>()
                var confirmMailToken = ""

                // With no content, the listener still gets a result, with an empty list and an
                // empty token.
                response.body()?.body?.content?.let { content ->
                    confirmMailToken = content.confirmMailToken

                    if (content.multicardComResponseServiceBean != null) {
                        val multiCardList = content.multicardComResponseServiceBean?.multiCardList
                        if (multiCardList != null) {
                            // Counts every card before the split, which is why sortIndex keeps the
                            // server order.
                            var index = 0
                            for (card in multiCardList) {
                                val addedCard = CreditCard(card.cardName)
                                addedCard.setCardName(card.cardName)
                                addedCard.setCardIdentifyKey(card.cardIdentifyKey)
                                addedCard.setSortIndex(index++)
                                // The operation card is the one whose key equals
                                // mainCardSelectKey. When nothing matches, no card is marked.
                                addedCard.setOperationCard(card.cardIdentifyKey == content.multicardComResponseServiceBean?.mainCardSelectKey)
                                // Each card must carry outerEventKindCode. A null throws, is
                                // caught below and is reported as unexpectedError with no card
                                // list.
                                addedCard.setOuterEventKindCode(card.outerEventKindCode!!)

                                // A mainDispFlg of exactly "1" marks the card as saved and puts it
                                // in the front group; any other value, null included, puts it in
                                // the back group.
                                if ("1" == card.mainDispFlg) {
                                    addedCard.setSavedFlag(true)
                                    creditCardList.add(addedCard)
                                } else {
                                    addedCard.setSavedFlag(false)
                                    otherCards.add(addedCard)
                                }
                            }
                            // Appending after the loop puts all main-display cards ahead of the
                            // others.
                            creditCardList.addAll(otherCards)
                        }
                    }
                }

                // An exception thrown by onMultiCardResult itself is also caught and reported as
                // unexpectedError.
                callback.onMultiCardResult(result, confirmMailToken, creditCardList, type)
            } catch (e: Exception) {
                callback.unexpectedError(e)
            }

        }
    }

    /**
     * Fetches one statement page. An empty billingPeriod sends the request without arguments;
     * otherwise the request carries the period and year. A verified page is stored and then
     * reported. When verifyGlobalId fails, the method switches the operation card and repeats the
     * whole call with the same arguments.
     */
    fun getFinalStatement(billingPeriod: String, year: Int, resultCallback: DetailResultCallback) {
        val request = if (billingPeriod.isEmpty()) {
            CreditCardFinalStatementRequest()
        } else {
            CreditCardFinalStatementRequest(billingPeriod, year)
        }

        service.getCardWebDetails(apiVersion, request).enqueue(object : Callback<CardWebDetailResponse> {
            override fun onFailure(call: Call<CardWebDetailResponse>, t: Throwable) {
                when (t) {
                    is NoConnectivityException -> resultCallback.networkError(t)
                    is IOException -> resultCallback.timeoutError(t)
                    else -> resultCallback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<CardWebDetailResponse>, response: Response<CardWebDetailResponse>) {
                // When checkMaintenanceResponse returns false, handling ends here and this method
                // calls resultCallback no further.
                if (!checkMaintenanceResponse(response, resultCallback)) {
                    return
                }

                if (!response.isSuccessful) {
                    val retrofit = VpassClient.instance!!.getClient("")!!
                    val converter = retrofit.responseBodyConverter<CardWebDetailResponse>(CardWebDetailResponse::class.java, arrayOfNulls(0))
                    try {
                        val errorResponse = converter.convert(response.errorBody())
                        if (errorResponse?.body?.vpassError != null || errorResponse?.header?.transitTo != null) {
                            // Goes through handleErrorResponse, not handleError, so timeouts also
                            // clear billingRequestKey and the callback is delayed.
                            handleErrorResponse(errorResponse?.body?.vpassError, errorResponse?.header ?: throw IOException("Error response has no header"), resultCallback)
                        } else {
                            resultCallback.unexpectedError(null)
                        }
                    } catch (e: Exception) {
                        resultCallback.unexpectedError(e)
                    }

                } else if (!verifyGlobalId(response.body()?.header?.vpSessionBean?.globalid!!, response.body()?.header?.vpSessionBean?.cardCode)) {
                    // Reached when the reply's global id and card code fail verifyGlobalId; the
                    // reply must carry a globalid for that check. Only onOperationUpdated
                    // continues, by repeating this call. The empty overrides drop every other
                    // outcome of updateOperationCard.
                    updateOperationCard(null, object : UpdateOperationCardResultCallback {
                        override fun onOperationUpdated(isSuccess: Boolean?) {
                            getFinalStatement(billingPeriod, year, resultCallback)
                        }

                        override fun onCancel(message: String) {}

                        override fun onSessionExpired(message: String) {}

                        override fun onStart() {}

                        override fun onFailure(message: String) {}

                        override fun onError(message: String) {}

                        override fun networkError(cause: IOException?) {}

                        override fun timeoutError(cause: Throwable?) {}

                        override fun onNetworkError(message: String) {}

                        override fun onTimeout(message: String) {}

                        override fun unexpectedError(cause: Throwable?) {}

                        override fun onSuccess(message: String) {}
                    })
                } else {
                    // Stored before it is reported, so the DAO already holds the page when
                    // onBillingLoaded runs.
                    val billing = buildBillingFromCardDetails(year, response)
                    CreditCardDAO.getInstance()!!.addBilling(billing)
                    resultCallback.onBillingLoaded(billing)
                }
            }
        })
    }

    fun getMultiCardList(resultCallback: ListResultCallback) {
        // The request flag is true when a "googlePayWalletId" preference exists. This lighter
        // card-list call does no global id check and stores no cards.
        service.getMultiCard(apiVersion, MultiCardRequest(CommonRepository.getSharedInstance()!!.hasPreference("googlePayWalletId"))).enqueue(object : Callback<MultiCardResponse> {
            override fun onFailure(call: Call<MultiCardResponse>, t: Throwable) {
                when {
                    t is NoConnectivityException -> resultCallback.onNetworkFailure(t)
                    t is IOException -> resultCallback.onCardListTimeout(t)
                    else -> resultCallback.unexpectedError(t)
                }

            }

            override fun onResponse(call: Call<MultiCardResponse>, response: Response<MultiCardResponse>) {
                if (!checkMaintenanceResponse(response, resultCallback)) {
                    return
                }

                if (!response.isSuccessful) {
                    val converter = VpassClient.instance!!.getClient("")!!.responseBodyConverter<MultiCardResponse>(MultiCardResponse::class.java, arrayOfNulls(0))
                    try {
                        val errorResponse = converter.convert(response.errorBody())
                        if (errorResponse?.body?.vpassError != null || errorResponse?.header?.transitTo != null) {
                            handleError(errorResponse?.body?.vpassError, errorResponse?.header ?: throw IOException("Error response has no header"), resultCallback)
                        } else {
                            // An error body with neither field is reported as an IOException
                            // carrying the HTTP code, for example "Unexpected error response:
                            // 500".
                            resultCallback.unexpectedError(IOException("Unexpected error response: " + response.code()))
                        }
                    } catch (e: Exception) {
                        resultCallback.unexpectedError(e)
                    }

                } else {
                    // A success only saves the e-mail address and send setting before reporting.
                    VpassPreference.getInstance()!!.savePreference("vpassEmailAddress", response.body()?.body?.content?.serviceBean?.email)
                    VpassPreference.getInstance()!!.savePreference("vpassEmailSend", response.body()?.body?.content?.serviceBean?.emailSend)

                    resultCallback.onCardsLoaded(null)
                }
            }
        })
    }

    /**
     * Same request as getFinalStatement, but every outcome is tagged with displayMonth. An error
     * reply can yield a billing period, through the onSuccess of a local callback, instead of a
     * failure.
     */
    fun getNextMonthBilling(billingPeriod: String, displayMonth: TopCard.DisplayMonth?, year: Int, resultCallback: NextMonthBillingResultCallback) {
        val request = if (billingPeriod.isEmpty()) {
            CreditCardFinalStatementRequest()
        } else {
            CreditCardFinalStatementRequest(billingPeriod, year)
        }

        service.getCardWebDetails(apiVersion, request).enqueue(object : Callback<CardWebDetailResponse> {
            override fun onFailure(call: Call<CardWebDetailResponse>, t: Throwable) {
                // Failures other than IOExceptions are reported as an empty month, not as errors.
                when (t) {
                    is NoConnectivityException -> resultCallback.onNextMonthNetworkError(t as IOException, displayMonth)
                    is IOException -> resultCallback.onNextMonthTimeoutError(t, displayMonth)
                    else -> resultCallback.onNextMonthEmpty(displayMonth)
                }
            }

            override fun onResponse(call: Call<CardWebDetailResponse>, response: Response<CardWebDetailResponse>) {
                if (!checkMaintenanceResponse(response, resultCallback)) {
                    return
                }

                if (!response.isSuccessful) {
                    val retrofit = VpassClient.instance!!.getClient("")!!
                    val converter = retrofit.responseBodyConverter<CardWebDetailResponse>(CardWebDetailResponse::class.java, arrayOfNulls(0))
                    // Set only by the inner onSuccess. It is checked right after handleError
                    // returns, so only an onSuccess delivered before that return suppresses the
                    // onNextMonthEmpty below.
                    var isError = false

                    try {
                        // The error body is asserted here. A null or unreadable body is printed by
                        // the catch and falls through to onNextMonthEmpty.
                        val errorResponse = converter.convert(response.errorBody()!!)
                        if (errorResponse?.body?.vpassError != null || errorResponse?.header?.transitTo != null) {
                            // Every event but onSuccess is ignored; onSuccess reports its
                            // message as the billing period.
                            handleError(errorResponse?.body?.vpassError, errorResponse?.header ?: throw IOException("Error response has no header"), object : VpassCallback {
                                override fun onCancel(message: String) {
                                }

                                override fun onSessionExpired(message: String) {
                                }

                                override fun onStart() {
                                }

                                override fun onFailure(message: String) {
                                }

                                override fun onError(message: String) {
                                }

                                override fun networkError(cause: IOException?) {
                                }

                                override fun timeoutError(cause: Throwable?) {
                                }

                                override fun onNetworkError(message: String) {
                                }

                                override fun onTimeout(message: String) {
                                }

                                override fun unexpectedError(cause: Throwable?) {
                                }

                                override fun onSuccess(message: String) {
                                    isError = true
                                    resultCallback.onNextMonthPeriodFound(message, displayMonth)
                                }
                            })
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Whenever no period was found, the month is reported empty, also after
                    // handleError has run.
                    if (!isError) {
                        resultCallback.onNextMonthEmpty(displayMonth)
                    }
                } else if (!verifyGlobalId(response.body()?.header?.vpSessionBean?.globalid!!, response.body()?.header?.vpSessionBean?.cardCode)) {
                    // On a failed global id check, switches the operation card and repeats the
                    // request for the same month; other outcomes of the switch are dropped.
                    updateOperationCard(null, object : UpdateOperationCardResultCallback {
                        override fun onOperationUpdated(isSuccess: Boolean?) {
                            getNextMonthBilling(billingPeriod, displayMonth, year, resultCallback)
                        }

                        override fun onCancel(message: String) {}

                        override fun onSessionExpired(message: String) {}

                        override fun onStart() {}

                        override fun onFailure(message: String) {}

                        override fun onError(message: String) {}

                        override fun networkError(cause: IOException?) {}

                        override fun timeoutError(cause: Throwable?) {}

                        override fun onNetworkError(message: String) {}

                        override fun onTimeout(message: String) {}

                        override fun unexpectedError(cause: Throwable?) {}

                        override fun onSuccess(message: String) {}
                    })
                } else {
                    // Stored before onNextMonthBilling, like the other statement calls.
                    val billing = buildBillingFromCardDetails(year, response)
                    CreditCardDAO.getInstance()!!.addBilling(billing)
                    resultCallback.onNextMonthBilling(billing, displayMonth)
                }
            }
        })
    }

    fun getCardListForVja(resultCallback: ListResultCallback) {
        // The flag is fixed to true, whatever preferences exist.
        val request = MultiCardRequest(true)
        service.getMultiCard(apiVersion, request).enqueue(object : Callback<MultiCardResponse> {
            override fun onFailure(call: Call<MultiCardResponse>, t: Throwable) {
                when (t) {
                    is NoConnectivityException -> resultCallback.onNetworkFailure(t)
                    is IOException -> resultCallback.onCardListTimeout(t)
                    else -> resultCallback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<MultiCardResponse>, response: Response<MultiCardResponse>) {
                if (!checkMaintenanceResponse(response, resultCallback)) {
                    return
                }

                if (!response.isSuccessful) {
                    val converter = VpassClient.instance!!.getClient("")!!.responseBodyConverter<MultiCardResponse>(MultiCardResponse::class.java, arrayOfNulls(0))
                    try {
                        val errorResponse = converter.convert(response.errorBody())
                        if (errorResponse?.body?.vpassError != null || errorResponse?.header?.transitTo != null) {
                            handleError(errorResponse?.body?.vpassError, errorResponse?.header ?: throw IOException("Error response has no header"), resultCallback)
                        } else {
                            resultCallback.unexpectedError(IOException("Unexpected error response: " + response.code()))
                        }

                    } catch (e: Exception) {
                        resultCallback.unexpectedError(e)
                    }

                } else if (!verifyGlobalId(response.body()?.header?.vpSessionBean?.globalid!!, response.body()?.header?.vpSessionBean?.cardCode)) {
                    updateOperationCard(null, object : UpdateOperationCardResultCallback {
                        override fun onOperationUpdated(isSuccess: Boolean?) {
                            getCardListForVja(resultCallback)
                        }

                        override fun onCancel(message: String) {}

                        override fun onSessionExpired(message: String) {}

                        override fun onStart() {}

                        override fun onFailure(message: String) {}

                        override fun onError(message: String) {}

                        override fun networkError(cause: IOException?) {}

                        override fun timeoutError(cause: Throwable?) {}

                        override fun onNetworkError(message: String) {}

                        override fun onTimeout(message: String) {}

                        override fun unexpectedError(cause: Throwable?) {}

                        override fun onSuccess(message: String) {}
                    })
                } else {
                    val cardInfoList = response.body()?.body?.content?.serviceBean?.cardInfo

                    var sortIndex = 0
                    val cards = ArrayList<CreditCard>()
                    // cardInfo must be present. Compared with getMultiCardListResponse, this
                    // copies fewer fields (no pop display flag, card number suffix, incentive or
                    // rank fields) and saves no preferences.
                    for (cardInfo in cardInfoList!!) {
                        val card = CreditCard(cardInfo.cardName)
                        card.setCardName(cardInfo.cardName)
                        card.setCardCompanyCode(cardInfo.cardCompanyCode)
                        card.setCardImageFilePath(cardInfo.cardImageFilePath)
                        card.setCardIdentifyKey(cardInfo.cardIdentifyKey)
                        card.setCardKind(cardInfo.cardKind)
                        card.setGlobalId(cardInfo.globalId)

                        card.setGooglePay(isValidFlag(cardInfo.buttonPopDisplayFlag))
                        card.setMemberCode(cardInfo.memberCode)
                        // The first card in server order becomes the operation card, regardless of
                        // any earlier choice.
                        card.setOperationCard(sortIndex == 0)
                        card.setSortIndex(sortIndex)
                        card.setTeikeiCode(cardInfo.teikeiCode)
                        card.setTeikeiCompany1(cardInfo.teikeiCompany1)
                        card.setTeikeiCompany2(cardInfo.teikeiCompany2)
                        card.setZokugaraCode(cardInfo.zokugaraCode)
                        card.setCardBrand(cardInfo.cardBrand)
                        cards.add(card)
                        sortIndex++
                    }

                    CreditCardDAO.getInstance()!!.saveCreditCards(cards)

                    val numberOfCreditCard = cards.size.toString()
                    // The header carries the count as text, so an empty list sends "0".
                    AppLibrary.getInstance()!!.putHeader("credit_card_count", numberOfCreditCard)

                    resultCallback.onCardsLoaded(cards)
                }
            }
        })
    }

    /**
     * && binds tighter than ||, so "1" and "2" are always valid and "3" is valid only when
     * Utils.isAppInstalled() returns true. Any other value, null included, is invalid.
     * isAppInstalled is called only for "3".
     */
    private fun isValidFlag(flag: String?): Boolean = (flag == "1" ||
            flag == "2" ||
            flag == "3" && Utils.isAppInstalled())

    /**
     * Switches the operation card on the server and then in the DAO. On success it reports true
     * and saves the reply's session ids when they differ from the verified ones.
     */
    fun updateOperationCard(currentGlobalId: String?, resultCallback: UpdateOperationCardResultCallback) {
        // A null or empty id falls back to the current operation card's cardIdentifyKey, which is
        // null when no operation card exists.
        val operationGlobalId = if (currentGlobalId == null || currentGlobalId.isEmpty()) {
            CreditCardRepository.getInstance()!!.getOperationCard()?.cardIdentifyKey
        } else {
            currentGlobalId
        }
        val request = MultiCardOperationRequest(operationGlobalId)
        service.updateOperationCard(apiVersion, request).enqueue(object : Callback<MultiCardOperationResponse> {
            override fun onFailure(call: Call<MultiCardOperationResponse>, t: Throwable) {
                when (t) {
                    is NoConnectivityException -> resultCallback.networkError(t)
                    is IOException -> resultCallback.timeoutError(t)
                    else -> resultCallback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<MultiCardOperationResponse>, response: Response<MultiCardOperationResponse>) {
                if (!checkMaintenanceResponse(response, resultCallback)) {
                    return
                }

                if (!response.isSuccessful) {
                    val converter = VpassClient.instance!!.getClient("")!!.responseBodyConverter<MultiCardOperationResponse>(MultiCardOperationResponse::class.java, arrayOfNulls(0))
                    try {
                        val errorResponse = converter.convert(response.errorBody()!!)
                        if (errorResponse?.body?.vpassError != null || errorResponse?.header?.transitTo != null) {
                            handleError(errorResponse?.body?.vpassError, errorResponse?.header ?: throw IOException("Error response has no header"), resultCallback)
                        }

                    } catch (e: Exception) {
                        resultCallback.unexpectedError(e)
                    }

                } else {
                    // The reply must carry a globalid. When it and the card code fail
                    // verifyGlobalId, both are saved through LoginRepository, so later checks can
                    // compare against them.
                    val newGlobalId = response.body()?.header?.vpSessionBean?.globalid
                    val newCardCode = response.body()?.header?.vpSessionBean?.cardCode
                    if (!verifyGlobalId(newGlobalId!!, newCardCode)) {
                        LoginRepository.getInstance()!!.saveGlobalIdAndCardCode(newGlobalId, newCardCode)
                    }
                    // The DAO switches to the id that was sent, not to anything read from the
                    // reply.
                    CreditCardDAO.getInstance()!!.switchOperationCard(operationGlobalId)
                    resultCallback.onOperationUpdated(true)
                }
            }
        })
    }

    /**
     * Pages through usage details. Each verified page is stored before the next request starts,
     * and when a page is marked last the whole period is read back from the DAO and reported once.
     * A failure partway through leaves the earlier pages stored and reports only the failure.
     */
    fun getAllUsageStatement(billingPeriod: String?, nextRowNo: Int, resultCallback: AllDetailResultCallback) {
        // The two bounds are nextRowNo minus 1 and plus 98: nextRowNo 1 asks for 0 and 99, and 101
        // asks for 100 and 199.
        val request = CardUseDetailRequest(billingPeriod, nextRowNo - 1, nextRowNo + 98)

        service.getCardUseDetails(apiVersion, request).enqueue(object : Callback<CardWebDetailResponse> {
            override fun onFailure(call: Call<CardWebDetailResponse>, t: Throwable) {
                when (t) {
                    is NoConnectivityException -> resultCallback.networkError(t)
                    is IOException -> resultCallback.timeoutError(t)
                    else -> resultCallback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<CardWebDetailResponse>, response: Response<CardWebDetailResponse>) {
                if (!checkMaintenanceResponse(response, resultCallback)) {
                    return
                }

                if (!response.isSuccessful) {
                    val retrofit = VpassClient.instance!!.getClient("")!!
                    val converter = retrofit.responseBodyConverter<CardWebDetailResponse>(CardWebDetailResponse::class.java, arrayOfNulls(0))
                    try {
                        val errorResponse = converter.convert(response.errorBody())
                        if (errorResponse?.body?.vpassError != null || errorResponse?.header?.transitTo != null) {
                            handleErrorResponse(errorResponse?.body?.vpassError, errorResponse?.header ?: throw IOException("Error response has no header"), resultCallback)
                        } else {
                            resultCallback.unexpectedError(null)
                        }
                    } catch (e: Exception) {
                        resultCallback.unexpectedError(e)
                    }

                } else if (!verifyGlobalId(response.body()?.header?.vpSessionBean?.globalid!!, response.body()?.header?.vpSessionBean?.cardCode)) {
                    updateOperationCard(null, object : UpdateOperationCardResultCallback {
                        override fun onOperationUpdated(isSuccess: Boolean?) {
                            // Repeats the same page after the switch, with the same callback.
                            getAllUsageStatement(billingPeriod, nextRowNo, resultCallback)
                        }

                        override fun onCancel(message: String) {}

                        override fun onSessionExpired(message: String) {}

                        override fun onStart() {}

                        override fun onFailure(message: String) {}

                        override fun onError(message: String) {}

                        override fun networkError(cause: IOException?) {}

                        override fun timeoutError(cause: Throwable?) {}

                        override fun onNetworkError(message: String) {}

                        override fun onTimeout(message: String) {}

                        override fun unexpectedError(cause: Throwable?) {}

                        override fun onSuccess(message: String) {}
                    })
                } else {
                    val billing = buildUsageBilling(nextRowNo, response)
                    CreditCardDAO.getInstance()!!.addBilling(billing)
                    if (billing.last) {
                        resultCallback.onAllDetailLoaded(CreditCardDAO.getInstance()!!.getBillingList(billing.period))
                    } else {
                        // The next request starts at billing.nextRowNo and carries the same
                        // callback, so the final result reaches the original caller.
                        getAllUsageStatement(billingPeriod, billing.nextRowNo, resultCallback)
                    }
                }
            }
        })
    }

    fun getAllFinalStatement(billingPeriod: String?, nextRowNo: Int, resultCallback: AllDetailResultCallback) {
        // billingPeriod is asserted non-null, and an empty one sends the request without
        // arguments.
        val request = if (billingPeriod!!.isEmpty()) {
            CreditCardFinalStatementRequest()
        } else {
            CreditCardFinalStatementRequest(billingPeriod, nextRowNo)
        }

        service.getCardWebDetails(apiVersion, request).enqueue(object : Callback<CardWebDetailResponse> {
            override fun onFailure(call: Call<CardWebDetailResponse>, t: Throwable) {
                when (t) {
                    is NoConnectivityException -> resultCallback.networkError(t)
                    is IOException -> resultCallback.timeoutError(t)
                    else -> resultCallback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<CardWebDetailResponse>, response: Response<CardWebDetailResponse>) {
                if (!checkMaintenanceResponse(response, resultCallback)) {
                    return
                }

                if (!response.isSuccessful) {
                    val retrofit = VpassClient.instance!!.getClient("")!!
                    val converter = retrofit.responseBodyConverter<CardWebDetailResponse>(CardWebDetailResponse::class.java, arrayOfNulls(0))
                    try {
                        val errorResponse = converter.convert(response.errorBody())
                        if (errorResponse?.body?.vpassError != null || errorResponse?.header?.transitTo != null) {
                            handleErrorResponse(errorResponse?.body?.vpassError, errorResponse?.header ?: throw IOException("Error response has no header"), resultCallback)
                        } else {
                            resultCallback.unexpectedError(null)
                        }

                    } catch (e: Exception) {
                        resultCallback.unexpectedError(e)
                    }

                } else if (!verifyGlobalId(response.body()?.header?.vpSessionBean?.globalid!!,
                        response.body()?.header?.vpSessionBean?.cardCode)) {
                    updateOperationCard(null, object : UpdateOperationCardResultCallback {
                        override fun onOperationUpdated(isSuccess: Boolean?) {
                            getAllFinalStatement(billingPeriod, nextRowNo, resultCallback)
                        }

                        override fun onCancel(message: String) {}

                        override fun onSessionExpired(message: String) {}

                        override fun onStart() {}

                        override fun onFailure(message: String) {}

                        override fun onError(message: String) {}

                        override fun networkError(cause: IOException?) {}

                        override fun timeoutError(cause: Throwable?) {}

                        override fun onNetworkError(message: String) {}

                        override fun onTimeout(message: String) {}

                        override fun unexpectedError(cause: Throwable?) {}

                        override fun onSuccess(message: String) {}
                    })
                } else {
                    // Same paging loop as getAllUsageStatement, over card-detail pages. nextRowNo
                    // also reaches buildUsageBilling when a page turns out to be info13.
                    val billing = buildBillingFromCardDetails(nextRowNo, response)
                    CreditCardDAO.getInstance()!!.addBilling(billing)
                    if (billing.last) {
                        resultCallback.onAllDetailLoaded(CreditCardDAO.getInstance()!!.getBillingList(billing.period))
                    } else {
                        getAllFinalStatement(billingPeriod, billing.nextRowNo, resultCallback)
                    }
                }
            }
        })
    }

    fun getUsageStatement(billingPeriod: String?, nextRowNo: Int, resultCallback: DetailResultCallback) {
        // Single-page form of getAllUsageStatement, with the same bounds: nextRowNo 1 asks for 0
        // and 99.
        val request = CardUseDetailRequest(billingPeriod, nextRowNo - 1, nextRowNo + 98)
        service.getCardUseDetails(apiVersion, request).enqueue(object : Callback<CardWebDetailResponse> {
            override fun onFailure(call: Call<CardWebDetailResponse>, t: Throwable) {
                when (t) {
                    is NoConnectivityException -> resultCallback.networkError(t)
                    is IOException -> resultCallback.timeoutError(t)
                    else -> resultCallback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<CardWebDetailResponse>, response: Response<CardWebDetailResponse>) {
                if (!checkMaintenanceResponse(response, resultCallback)) {
                    return
                }

                if (!response.isSuccessful) {
                    val retrofit = VpassClient.instance!!.getClient("")!!
                    val converter = retrofit.responseBodyConverter<CardWebDetailResponse>(CardWebDetailResponse::class.java, arrayOfNulls(0))
                    try {
                        val errorResponse = converter.convert(response.errorBody())
                        if (errorResponse?.body?.vpassError != null || errorResponse?.header?.transitTo != null) {
                            handleErrorResponse(errorResponse?.body?.vpassError, errorResponse?.header ?: throw IOException("Error response has no header"), resultCallback)
                        } else {
                            resultCallback.unexpectedError(null)
                        }
                    } catch (e: Exception) {
                        resultCallback.unexpectedError(e)
                    }

                } else if (!verifyGlobalId(response.body()?.header?.vpSessionBean?.globalid!!, response.body()?.header?.vpSessionBean?.cardCode)) {
                    updateOperationCard(null, object : UpdateOperationCardResultCallback {
                        override fun onOperationUpdated(isSuccess: Boolean?) {
                            getUsageStatement(billingPeriod, nextRowNo, resultCallback)
                        }

                        override fun onCancel(message: String) {}

                        override fun onSessionExpired(message: String) {}

                        override fun onStart() {}

                        override fun onFailure(message: String) {}

                        override fun onError(message: String) {}

                        override fun networkError(cause: IOException?) {}

                        override fun timeoutError(cause: Throwable?) {}

                        override fun onNetworkError(message: String) {}

                        override fun onTimeout(message: String) {}

                        override fun unexpectedError(cause: Throwable?) {}

                        override fun onSuccess(message: String) {}
                    })
                } else {
                    // The page is stored and reported even when more pages exist; no further page
                    // is requested.
                    val billing = buildUsageBilling(nextRowNo, response)
                    CreditCardDAO.getInstance()!!.addBilling(billing)
                    resultCallback.onBillingLoaded(billing)
                }
            }
        })
    }

    fun getSettlementAccount(callback: SettlementAccountCallback, creditCard: CreditCard) {
        // The request is keyed by the card's globalId; the rest of the card is not sent.
        val request = SettlementAccountRequest(creditCard.globalId)
        // Reports errors as a settlement error and passes the other events on to the caller.
        val settlementCallback = object : VpassCallback {
            override fun onCancel(message: String) {
                callback.onCancel(message)
            }

            override fun onSessionExpired(message: String) {
                callback.onSessionExpired(message)
            }

            override fun onStart() {
                callback.onStart()
            }

            override fun onFailure(message: String) {
                callback.onFailure(message)
            }

            override fun onError(message: String) {
                callback.onError(message)
            }

            override fun networkError(cause: IOException?) {
                callback.onSettlementError("")
            }

            override fun timeoutError(cause: Throwable?) {
                callback.onSettlementError("")
            }

            override fun onNetworkError(message: String) {
                callback.onNetworkError(message)
            }

            override fun onTimeout(message: String) {
                callback.onSettlementError("")
            }

            override fun unexpectedError(cause: Throwable?) {
                callback.onSettlementError("")
            }

            override fun onSuccess(message: String) {
                callback.onSuccess(message)
            }
        }
        service.getSettlementAccount(apiVersion, request).enqueue(object : Callback<SettlementAccountResponse> {
            // Every transport failure, network included, becomes onSettlementError with an empty
            // message.
            override fun onFailure(call: Call<SettlementAccountResponse>, t: Throwable) {
                callback.onSettlementError("")
            }

            override fun onResponse(call: Call<SettlementAccountResponse>, response: Response<SettlementAccountResponse>) {
                // The maintenance check reports through the wrapper, so timeout-like outcomes
                // there also turn into settlement errors.
                if (!checkMaintenanceResponse(response, settlementCallback)) {
                    return
                }

                if (!response.isSuccessful) {
                    val retrofit = VpassClient.instance!!.getClient("")!!
                    val converter = retrofit.responseBodyConverter<MultiCardOperationResponse>(MultiCardOperationResponse::class.java, arrayOfNulls(0))
                    try {
                        val errorResponse = converter.convert(response.errorBody()!!)
                        if (errorResponse?.body?.vpassError != null || errorResponse?.header?.transitTo != null) {
                            handleError(errorResponse?.body?.vpassError, errorResponse?.header ?: throw IOException("Error response has no header"), settlementCallback)
                        }
                    } catch (e: Exception) {
                        // A null or unreadable error body, or a missing header, ends here.
                        callback.onSettlementError("")
                    }

                } else if (response.body() != null
                        && response.body()?.body != null
                        && response.body()?.body?.content != null
                        && response.body()?.body?.content?.serviceBean != null
                        && response.body()?.header != null
                        && response.body()?.header?.resultCode != null
                        && response.body()?.header?.resultCode == "0") {
                    // Reached only when body, content, serviceBean and header are all present and
                    // resultCode is "0". Anything else, including a 2xx reply with another
                    // resultCode, gives onSettlementError.
                    val serviceBean = response.body()?.body?.content?.serviceBean
                    // accountResultCode "1" is reported as a settlement error, not as an account.
                    if (serviceBean?.accountResultCode == "1") {
                        callback.onSettlementError("")
                    } else {
                        val account = SettlementAccount()
                        account.branchCode = serviceBean?.accountNo
                        // accountResultCode and kouzaSyubetsu are asserted. A null throws out of
                        // onResponse, and this code does not catch it.
                        account.setAccountResultCode(serviceBean?.accountResultCode!!)
                        account.accountOwner = serviceBean.branchCode
                        account.branchName = serviceBean.branchName
                        account.bankCode = serviceBean.financialCode
                        account.accountNumber = serviceBean.financialName
                        account.setAccountType(serviceBean.kouzaSyubetsu!!)
                        callback.onSettlementAccountLoaded(account)
                    }
                } else {
                    callback.onSettlementError("")
                }
            }
        })
    }

    /**
     * Same request as getSettlementAccount, but by explicit global id. Errors keep their usual
     * routing, and accountResultCode "1" is not treated as an error.
     */
    fun getSettlementAccountByGlobalId(callback: SettlementAccountCallback, globalId: String) {
        val request = SettlementAccountRequest(globalId)

        service.getSettlementAccount(apiVersion, request).enqueue(object : Callback<SettlementAccountResponse> {
            override fun onFailure(call: Call<SettlementAccountResponse>, t: Throwable) {
                when (t) {
                    is NoConnectivityException -> callback.networkError(t)
                    is IOException -> callback.timeoutError(t)
                    else -> callback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<SettlementAccountResponse>, response: Response<SettlementAccountResponse>) {
                // Read before the maintenance check, so BaseClient.context must be set for every
                // reply.
                val context = BaseClient.context.applicationContext
                if (!checkMaintenanceResponse(response, callback)) {
                    return
                }

                if (!response.isSuccessful) {
                    val from = VpassClient.instance!!
                    val retrofit = from.getClient("")!!
                    val converter = retrofit.responseBodyConverter<MultiCardOperationResponse>(MultiCardOperationResponse::class.java, arrayOfNulls(0))
                    try {
                        val errorResponse = converter.convert(response.errorBody()!!)
                        if (errorResponse?.body?.vpassError != null || errorResponse?.header?.transitTo != null) {
                            handleError(errorResponse?.body?.vpassError, errorResponse?.header ?: throw IOException("Error response has no header"), callback)
                        }
                    } catch (e: Exception) {
                        callback.unexpectedError(e)
                    }

                } else if (response.body() != null
                        && response.body()?.body != null
                        && response.body()?.body?.content != null
                        && response.body()?.body?.content?.serviceBean != null
                        && response.body()?.header != null
                        && response.body()?.header?.resultCode != null
                        && response.body()?.header?.resultCode == "0") {
                    val serviceBean = response.body()?.body?.content?.serviceBean
                    val account = SettlementAccount()
                    // Nulls become empty strings for the account number, result code and account
                    // type; the other fields may stay null.
                    account.branchCode = serviceBean?.accountNo ?: ""
                    account.setAccountResultCode(serviceBean?.accountResultCode ?: "")
                    account.accountOwner = serviceBean?.branchCode
                    account.branchName = serviceBean?.branchName
                    account.bankCode = serviceBean?.financialCode
                    account.accountNumber = serviceBean?.financialName
                    account.setAccountType(serviceBean?.kouzaSyubetsu ?: "")

                    callback.onSettlementAccountLoaded(account)
                } else {
                    // A reply that fails the presence and resultCode checks is reported as a
                    // timeout with the error_vpass text.
                    callback.onTimeout(context.getString(R.string.error_vpass))
                }
            }
        })
    }

    fun getUsageLimit(callback: UsageLimitCallback, fromSettings: Boolean) {
        val request = UsageLimitInfoDisplayRequest()
        service.getUsageLimit(apiVersion, request).enqueue(object : Callback<UsageLimitInfoDisplayResponse> {
            // The wrapper belongs to the anonymous Callback, so every path below, including the
            // maintenance check and handleError, reports through it. With fromSettings, a non-null
            // network or timeout cause becomes onUsageLimitTimeout; a null cause still takes the
            // generic route.
            val usageLimitCallback = object : BaseUsageLimitCallback(callback) {
                override fun onUsageLimitLoaded(limit: UsageLimit?) {
                    callback.onUsageLimitLoaded(limit)
                }

                override fun onUsageLimitMailRegister(errorMessage: ErrorMessage?) {
                    callback.onUsageLimitMailRegister(errorMessage)
                }

                override fun onUsageLimitMessage(message: String?) {
                    callback.onUsageLimitMessage(message)
                }

                override fun onUsageLimitEntryBlocked(errorMessage: ErrorMessage?) {
                    callback.onUsageLimitEntryBlocked(errorMessage)
                }

                override fun onUsageLimitTimeout(cause: Throwable?) {
                    callback.onUsageLimitTimeout(cause)
                }

                override fun onTimeout(message: String) {
                    callback.onTimeout(message)
                }

                override fun networkError(cause: IOException?) {
                    if (fromSettings && cause != null) {
                        callback.onUsageLimitTimeout(cause)
                    } else {
                        super.networkError(cause)
                    }
                }

                override fun timeoutError(cause: Throwable?) {
                    if (fromSettings && cause != null) {
                        callback.onUsageLimitTimeout(cause)
                    } else {
                        super.timeoutError(cause)
                    }
                }
            }


            // Applies the same fromSettings split directly, and reports failures that are not
            // IOExceptions as unexpectedError.
            override fun onFailure(call: Call<UsageLimitInfoDisplayResponse>, t: Throwable) {
                when {
                    t is NoConnectivityException ->
                        if (fromSettings)
                            usageLimitCallback.onUsageLimitTimeout(t)
                        else
                            usageLimitCallback.networkError(t)
                    t is IOException ->
                        if (fromSettings)
                            usageLimitCallback.onUsageLimitTimeout(t)
                        else
                            usageLimitCallback.timeoutError(t)
                    else -> usageLimitCallback.unexpectedError(t)
                }

            }

            override fun onResponse(call: Call<UsageLimitInfoDisplayResponse>, response: Response<UsageLimitInfoDisplayResponse>) {
                if (!checkMaintenanceResponse(response, usageLimitCallback)) {
                    return
                }

                // An error body with neither vpassError nor transitTo causes no call here; a null
                // or unreadable body, or a missing header, ends in unexpectedError.
                if (!response.isSuccessful) {
                    val retrofit = VpassClient.instance!!.getClient("")!!
                    val converter = retrofit.responseBodyConverter<UsageLimitInfoDisplayResponse>(UsageLimitInfoDisplayResponse::class.java, arrayOfNulls(0))
                    try {
                        val errorResponse = converter.convert(response.errorBody()!!)
                        if (errorResponse?.body?.vpassError != null || errorResponse?.header?.transitTo != null) {
                            handleError(errorResponse?.body?.vpassError, errorResponse?.header ?: throw IOException("Error response has no header"), usageLimitCallback)
                        }

                    } catch (e: Exception) {
                        usageLimitCallback.unexpectedError(e)
                    }

                } else {
                    // The reply must carry usageAppliLimitInfoDisplayServiceBean, or the assertion
                    // throws.
                    val limit = response.body()?.body?.content?.usageAppliLimitInfoDisplayServiceBean!!
                    // The entry block is checked first and only outside settings, so from settings
                    // a blocked limit falls through to the mail checks and storage.
                    if ("1" == limit.entryBlockFlag && !fromSettings) {
                        val context = BaseClient.context.applicationContext
                        val message = ErrorMessage()
                        message.footer = context.getString(R.string.usage_limit_entry_block_message)
                        message.setSummaryWithErrorCode(context.getString(R.string.action_close), 0)
                        usageLimitCallback.onUsageLimitEntryBlocked(message)
                    } else if ("0" == limit.mailNoticeOptional
                            && "0" == limit.mailAddressRegistFlag) {
                        // Unregistered address: both mailNoticeOptional and mailAddressRegistFlag
                        // are "0". The message offers registration, with the register URL
                        // formatted with BaseClient.appKey.
                        val context = BaseClient.context.applicationContext
                        val message = ErrorMessage()
                        message.footer = context.getString(R.string.usage_limit_not_registered_mail_message)
                        message.setSummaryWithErrorCode(
                                context.getString(R.string.action_mail_address_register_confirm), 6)
                        message.detailMessage = String.format(context.getString(R.string.tortazo_mail_register_user_url), BaseClient.appKey)
                        message.setMessageWithCode(context.getString(R.string.action_cancel), 0)
                        usageLimitCallback.onUsageLimitMailRegister(message)
                    } else if ("0" == limit.mailNoticeOptional
                            && "1" == limit.mailAddressRegistFlag && "1" == limit.nondeliveryFlag) {
                        // Registered but undelivered: mailNoticeOptional "0",
                        // mailAddressRegistFlag "1" and nondeliveryFlag "1". It uses the same
                        // callback as the unregistered case, with the update URL.
                        val context = BaseClient.context.applicationContext
                        val message = ErrorMessage()
                        message.footer = context.getString(R.string.usage_limit_nondelivery_message)
                        message.setSummaryWithErrorCode(
                                context.getString(R.string.action_mail_address_confirm), 6)
                        message.detailMessage = String.format(context.getString(R.string.tortazo_update_user_url), BaseClient.appKey)
                        message.setMessageWithCode(context.getString(R.string.action_cancel), 0)
                        usageLimitCallback.onUsageLimitMailRegister(message)
                    } else {
                        // From settings, the stored limit is merged rather than replaced, and
                        // nothing is stored when no saved limit exists. Outside settings, the
                        // fresh limit is saved as it is.
                        if (fromSettings) {
                            val savedLimit = CreditCardDAO.getInstance()!!.getUsageLimit()
                            if (savedLimit != null) {
                                savedLimit.useracctKey = limit.useracctKey
                                if (savedLimit.getFamilyUserInfoList() != null) {
                                    // Family entries are matched by position. The fresh family
                                    // list must be at least as long as the saved one, because get
                                    // throws past its end.
                                    for (i in savedLimit.getFamilyUserInfoList()!!.indices) {
                                        if (savedLimit.getFamilyUserInfoList()!![i] != null) {
                                            savedLimit.getFamilyUserInfoList()!![i]!!.useracctKeyFam = limit.getFamilyUserInfoList()?.get(i)?.useracctKeyFam
                                        }
                                    }
                                }
                                // The flags are copied when userLimitSetDispFlagHon is "0" or
                                // autoLockFlag is not "2". For example, "1" with "2" keeps the
                                // saved flags, while "1" with "1" copies them.
                                if (limit.userLimitSetDispFlagHon == "0"
                                        || limit.autoLockFlag != "2") {
                                    savedLimit.userLimitSetDispFlagHon = limit.userLimitSetDispFlagHon
                                    savedLimit.allUseFlagHon = limit.allUseFlagHon
                                    savedLimit.autoLockFlag = limit.autoLockFlag
                                }
                                // Clearing first leaves the merged limit as the only stored one.
                                CreditCardDAO.getInstance()!!.clearUsageLimits()
                                CreditCardDAO.getInstance()!!.saveUsageLimit(savedLimit)
                            }
                        } else
                            CreditCardDAO.getInstance()!!.saveUsageLimit(limit)
                        // The listener receives the fresh limit from the reply, not the merged
                        // copy that was stored.
                        usageLimitCallback.onUsageLimitLoaded(limit)
                    }
                }
            }
        })
    }

    fun multiCardUpdate(callback: MulticardServiceCallback) {
        // Request built without arguments; the reply is handled with result 0 and the update type.
        val request = MultiCardLoginUpdateExecuteRequest()
        service.getMulticardUpdate(apiVersion, request).enqueue(object : Callback<MultiCardServiceResponse> {
            override fun onFailure(call: Call<MultiCardServiceResponse>, t: Throwable) {
                when (t) {
                    is NoConnectivityException -> callback.networkError(t)
                    is IOException -> callback.timeoutError(t)
                    else -> callback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<MultiCardServiceResponse>, response: Response<MultiCardServiceResponse>) {
                handleMultiCardServiceResponse(0, response, callback, MulticardServiceCallback.MultiCardType.update)
            }
        })
    }

    fun executeMultiCardUpdate(callback: MulticardServiceCallback, selectedCard: String?, cardList: List<String>?, mailToken: String?) {
        // Sends the selected card, card list and mail token as given; the reply is handled with
        // result 1 and the update type.
        val request = MultiCardLoginUpdateExecuteRequest(selectedCard, cardList, mailToken)
        service.getMulticardUpdateExecute(apiVersion, request).enqueue(object : Callback<MultiCardServiceResponse> {
            override fun onFailure(call: Call<MultiCardServiceResponse>, t: Throwable) {
                when (t) {
                    is NoConnectivityException -> callback.networkError(t)
                    is IOException -> callback.timeoutError(t)
                    else -> callback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<MultiCardServiceResponse>, response: Response<MultiCardServiceResponse>) {
                handleMultiCardServiceResponse(1, response, callback, MulticardServiceCallback.MultiCardType.update)
            }
        })
    }

    fun completeUsageLimit(content: UsageLimitCompleteRequestContent?, callback: UsageLimitCompleteCallback) {
        // content is asserted non-null and is also what the DAO stores on success.
        val request = UsageLimitCompleteRequest(content!!)
        service.setUsageLimit(apiVersion, request).enqueue(object : Callback<UsageLimitCompleteResponse> {
            override fun onFailure(call: Call<UsageLimitCompleteResponse>, t: Throwable) {
                // The executing flag is cleared before the callback is told of the failure.
                VpassPreference.getInstance()!!.saveAppPreferenceFlag("usageLimitApiExecuting", false)
                when (t) {
                    is NoConnectivityException -> callback.networkError(t)
                    is IOException -> callback.timeoutError(t)
                    else -> callback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<UsageLimitCompleteResponse>, response: Response<UsageLimitCompleteResponse>) {
                // Cleared before the maintenance check, so the flag is reset on every reply, even
                // when handling stops there.
                VpassPreference.getInstance()!!.saveAppPreferenceFlag("usageLimitApiExecuting", false)
                if (!checkMaintenanceResponse(response, callback)) {
                    return
                }

                if (!response.isSuccessful) {
                    val retrofit = VpassClient.instance!!.getClient("")!!
                    val converter = retrofit.responseBodyConverter<UsageLimitCompleteResponse>(UsageLimitCompleteResponse::class.java, arrayOfNulls(0))
                    try {
                        val errorResponse = converter.convert(response.errorBody()!!)
                        // A resultCode of "8" with the validation key "00.U357.E0000006" is
                        // reported as onTimeout with its message stripped of HTML, and handling
                        // stops there.
                        if ("8" == errorResponse?.getResultCode()) {
                            if (!CollectionUtils.isEmpty(errorResponse?.body?.validationErrors)) {
                                val validationErrors: List<ValidationErrors>? = errorResponse?.body?.validationErrors
                                // Both validationErrors and each entry's errorMessages are
                                // asserted. A null in the inner list throws and ends in
                                // unexpectedError.
                                for (errors in validationErrors!!) {
                                    for (error in errors.errorMessages!!) {
                                        if ("00.U357.E0000006" == error.key) {
                                            val message = Html.fromHtml(error.message).toString()
                                            callback.onTimeout(message)
                                            return
                                        }
                                    }
                                }
                            }
                        }
                        // Reached for every other error reply, even without a vpassError. A
                        // missing header throws and ends in unexpectedError.
                        handleError(errorResponse?.body?.vpassError, errorResponse?.header ?: throw IOException("Error response has no header"), callback)
                    } catch (e: Exception) {
                        callback.unexpectedError(e)
                    }

                } else {
                    // Stored before the listener hears of completion.
                    CreditCardDAO.getInstance()!!.updateUsageLimit(content)
                    callback.onUsageLimitCompleted()
                }
            }
        })
    }

    fun firstMultiCardLogin(callback: MulticardServiceCallback) {
        // Request built without arguments; the reply is handled with result 0 and the first-login
        // type.
        val request = MultiCardLoginFirstExecuteRequest()
        service.getMulticardService(apiVersion, request).enqueue(object : Callback<MultiCardServiceResponse> {
            override fun onFailure(call: Call<MultiCardServiceResponse>, t: Throwable) {
                when (t) {
                    is NoConnectivityException -> callback.networkError(t)
                    is IOException -> callback.timeoutError(t)
                    else -> callback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<MultiCardServiceResponse>, response: Response<MultiCardServiceResponse>) {
                handleMultiCardServiceResponse(0, response, callback, MulticardServiceCallback.MultiCardType.first)
            }
        })
    }

    fun deleteMultiCards(callback: MultiCardLoginDeleteCallBack, data: LoginData) {
        val request = MultiCardLoginDeleteRequest()
        service.getMultiCardsServiceDelete(apiVersion, request).enqueue(object : Callback<MultiCardServiceResponse> {
            override fun onFailure(call: Call<MultiCardServiceResponse>, t: Throwable) {
                callback.onDeleteTimeout(t)
            }

            override fun onResponse(call: Call<MultiCardServiceResponse>, response: Response<MultiCardServiceResponse>) {
                // Any HTTP reply, successful or not, moves on to the execute step; this first
                // reply is not inspected.
                executeMultiCardDelete(callback, data)
            }
        })
    }

    fun executeFirstMultiCardLogin(callback: MulticardServiceCallback, selectedCard: String, cardList: List<String>, mailToken: String) {
        // Sends the selected card, card list and mail token; the reply is handled with result 1
        // and the first-login type.
        val request = MultiCardLoginFirstExecuteRequest(selectedCard, cardList, mailToken)
        service.getMulticardServiceExecute(apiVersion, request).enqueue(object : Callback<MultiCardServiceResponse> {
            override fun onFailure(call: Call<MultiCardServiceResponse>, t: Throwable) {
                when (t) {
                    is NoConnectivityException -> callback.networkError(t)
                    is IOException -> callback.timeoutError(t)
                    else -> callback.unexpectedError(t)
                }
            }

            override fun onResponse(call: Call<MultiCardServiceResponse>, response: Response<MultiCardServiceResponse>) {
                handleMultiCardServiceResponse(1, response, callback, MulticardServiceCallback.MultiCardType.first)
            }
        })
    }

    /**
     * Fetches the card list and keeps the outcome in fields, so getMultiCardListResponse can
     * process it again without a new request, for example after updateOperationCard.
     * deleteConnectedDirect runs on every outcome before processing.
     */
    fun fetchMultiCardList(resultCallback: ListResultCallback, isLogin: Boolean) {
        val request = MultiCardRequest(isLogin)
        service.getMultiCard(apiVersion, request).enqueue(object : Callback<MultiCardResponse> {
            override fun onFailure(call: Call<MultiCardResponse>, t: Throwable) {
                // A failure clears the stored reply and its cached error body, so only error is
                // read afterwards.
                multiCardResponse = null
                failed = true
                response = null
                error = t

                // Runs before the outcome is processed, on failure and on reply alike.
                VpassPreference.getInstance()!!.deleteConnectedDirect()

                getMultiCardListResponse(resultCallback, isLogin)
            }

            override fun onResponse(call: Call<MultiCardResponse>, response: Response<MultiCardResponse>) {
                multiCardResponse = null
                // The callback parameter shadows the field, so the field must be named through the
                // outer instance.
                this@CreditCardAPI.response = response
                failed = false

                VpassPreference.getInstance()!!.deleteConnectedDirect()

                getMultiCardListResponse(resultCallback, isLogin)
            }
        })
    }

    /**
     * Replays the outcome stored by fetchMultiCardList. Before any fetch has finished, failed is
     * false and response is null, so the assertion throws. A success stores the cards, preferences
     * and card-count header and then reports the list.
     */
    fun getMultiCardListResponse(resultCallback: ListResultCallback, isLogin: Boolean) {
        if (!failed) {
            if (!checkMaintenanceResponse(response!!, resultCallback)) {
                return
            }

            if (!response!!.isSuccessful) {
                val retrofit = VpassClient.instance!!.getClient("")!!
                val converter = retrofit.responseBodyConverter<MultiCardResponse>(MultiCardResponse::class.java, arrayOfNulls(0))
                try {
                    // The conversion is cached because an OkHttp response body can be read only
                    // once, so a second pass over the same reply reuses the first result.
                    if (multiCardResponse == null) {
                        multiCardResponse = converter.convert(response!!.errorBody())
                    }
                    if (multiCardResponse?.body?.vpassError != null || multiCardResponse?.header?.transitTo != null) {
                        handleError(multiCardResponse?.body?.vpassError, multiCardResponse?.header ?: throw IOException("Error response has no header"), resultCallback)
                    } else {
                        resultCallback.unexpectedError(IOException("Unexpected error response: " + response!!.code()))
                    }
                } catch (e: Exception) {
                    resultCallback.unexpectedError(e)
                }

            } else if (!verifyGlobalId(response!!.body()?.header?.vpSessionBean?.globalid!!, response!!.body()?.header?.vpSessionBean?.cardCode)) {
                // Repeats this method on the stored reply after the switch, without a new request.
                // Other outcomes of updateOperationCard are dropped.
                updateOperationCard(null, object : UpdateOperationCardResultCallback {
                    override fun onOperationUpdated(isSuccess: Boolean?) {
                        getMultiCardListResponse(resultCallback, isLogin)
                    }

                    override fun onCancel(message: String) {}

                    override fun onSessionExpired(message: String) {}

                    override fun onStart() {}

                    override fun onFailure(message: String) {}

                    override fun onError(message: String) {}

                    override fun networkError(cause: IOException?) {}

                    override fun timeoutError(cause: Throwable?) {}

                    override fun onNetworkError(message: String) {}

                    override fun onTimeout(message: String) {}

                    override fun unexpectedError(cause: Throwable?) {}

                    override fun onSuccess(message: String) {}
                })
            } else {
                // cardInfo must be present, or the assertion throws.
                val cardInfoList = response!!.body()?.body?.content?.serviceBean?.cardInfo

                var sortIndex = 0
                val cards = ArrayList<CreditCard>()
                for (cardInfo in cardInfoList!!) {
                    val card = CreditCard(cardInfo.cardName)
                    card.setCardName(cardInfo.cardName)
                    card.setCardCompanyCode(cardInfo.cardCompanyCode)
                    card.setCardImageFilePath(cardInfo.cardImageFilePath)
                    card.setCardIdentifyKey(cardInfo.cardIdentifyKey)
                    card.setCardKind(cardInfo.cardKind)
                    card.setGlobalId(cardInfo.globalId)

                    card.setGooglePay(isValidFlag(cardInfo.buttonPopDisplayFlag))
                    card.setButtonPopDisplayFlag(cardInfo.buttonPopDisplayFlag)
                    card.setMemberCode(cardInfo.memberCode)
                    // The first card in server order becomes the operation card.
                    card.setOperationCard(sortIndex == 0)
                    card.setSortIndex(sortIndex)
                    card.setTeikeiCode(cardInfo.teikeiCode)
                    card.setTeikeiCompany1(cardInfo.teikeiCompany1)
                    card.setTeikeiCompany2(cardInfo.teikeiCompany2)
                    card.setZokugaraCode(cardInfo.zokugaraCode)
                    card.setCardBrand(cardInfo.cardBrand)

                    card.setFpanSuffix(cardInfo.fpanSuffix)
                    card.setCommonIdFlag(cardInfo.commonIdFlag)
                    card.setCreditBaseIncentive(cardInfo.creditBaseIncentive)
                    card.setCreditSumIncentive(cardInfo.creditSumIncentive)
                    card.setDebitBaseIncentive(cardInfo.debitBaseIncentive)
                    card.setDebitSumIncentive(cardInfo.debitSumIncentive)
                    // A missing rank change flag is stored as "0".
                    card.setFpayRankChangeFlag(if (cardInfo.fpayRankChangeFlag != null) cardInfo.fpayRankChangeFlag else "0")
                    cards.add(card)
                    sortIndex++
                }

                // Preferences and cards are saved before the listener is told, so it can read them
                // back at once.
                VpassPreference.getInstance()!!.savePreference("vpassEmailAddress", response!!.body()?.body?.content?.serviceBean?.email)
                VpassPreference.getInstance()!!.savePreference("vpassEmailSend", response!!.body()?.body?.content?.serviceBean?.emailSend)

                CreditCardDAO.getInstance()!!.saveCreditCards(cards)

                val userName = response!!.body()?.body?.content?.serviceBean?.userName
                VpassPreference.getInstance()!!.savePreference("multiCardInfoUserName", userName)

                val numberOfCreditCard = cards.size.toString()
                AppLibrary.getInstance()!!.putHeader("credit_card_count", numberOfCreditCard)

                resultCallback.onCardsLoaded(cards)
            }
        } else if (error is NoConnectivityException) {
            resultCallback.onNetworkFailure(error as IOException?)
        } else if (error is IOException) {
            resultCallback.onCardListTimeout(error)
        } else {
            resultCallback.unexpectedError(error)
        }
    }

    /**
     * Forwards every common VpassCallback event to the wrapped callback. onTimeout and the five
     * usage-limit methods are left for subclasses, and getUsageLimit also overrides networkError
     * and timeoutError on top of this class.
     */
    abstract class BaseUsageLimitCallback constructor(private val callback: VpassCallback) : UsageLimitCallback {

        override fun networkError(cause: IOException?) {
            callback.networkError(cause)
        }

        override fun timeoutError(cause: Throwable?) {
            callback.timeoutError(cause)
        }

        override fun unexpectedError(cause: Throwable?) {
            callback.unexpectedError(cause)
        }

        override fun onStart() {
            callback.onStart()
        }

        override fun onSuccess(message: String) {
            callback.onSuccess(message)
        }

        override fun onFailure(message: String) {
            callback.onFailure(message)
        }

        override fun onNetworkError(message: String) {
            callback.onNetworkError(message)
        }

        override fun onSessionExpired(message: String) {
            callback.onSessionExpired(message)
        }

        override fun onCancel(message: String) {
            callback.onCancel(message)
        }

        override fun onError(message: String) {
            callback.onError(message)
        }
    }

    companion object {
        private var instance: CreditCardAPI? = null

        @JvmStatic
        fun getInstance(): CreditCardAPI? {
                // Created on the first call and reused after that, so the multi-card fields
                // persist across callers.
                if (instance == null) {
                    instance = CreditCardAPI()
                }

                return instance
            }
    }
}
