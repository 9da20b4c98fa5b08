/*
 * Fetches the list of link cards from the Vpass service, converts each entry into a LinkCard and
 * saves the list through LinkCardDAO. Transport failures and server errors are reported through
 * the shared VpassCallback methods. On success the code counts the cards flagged as associated.
 * More than four stops the flow with onTooManyCards before anything is saved; otherwise the list
 * is saved and onLinkCardListLoaded fires.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import com.tortazo.vpass.shared_library.service.data.local.LinkCardDAO
import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.LinkCardListRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.LinkCardListResponse
import com.tortazo.vpass.shared_library.service.model.LinkCard
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor is private, so instances come only from getInstance.
 */
class LinkCardListAPI private constructor() : VpassAPI() {

    companion object {

        private var instance: LinkCardListAPI? = null

        fun getInstance(): LinkCardListAPI? {
            if (instance == null) instance = LinkCardListAPI()
            return instance
        }
    }

    /**
     * Neither outcome passes the cards to the listener; they go to storage through LinkCardDAO
     * just before onLinkCardListLoaded is called.
     */
    interface LinkCardListCallback : VpassCallback {

        fun onLinkCardListLoaded()
        fun onTooManyCards()
    }

    fun fetchLinkCardList(linkCardListCallback: LinkCardListCallback) {
        val request = LinkCardListRequest()

        service.getLinkCardList(apiVersion, request)
            .enqueue(object : Callback<LinkCardListResponse> {
                override fun onFailure(call: Call<LinkCardListResponse>, t: Throwable) {

                    // Branches are tried in order, so a NoConnectivityException never reaches the
                    // IOException branch; anything else becomes unexpectedError.
                    when (t) {
                        is NoConnectivityException -> {
                            linkCardListCallback.networkError(t)
                        }

                        is IOException -> {
                            linkCardListCallback.timeoutError(t)
                        }

                        else -> linkCardListCallback.unexpectedError(t)
                    }
                }

                override fun onResponse(
                    call: Call<LinkCardListResponse>,
                    response: Response<LinkCardListResponse>
                ) {
                    // When the maintenance check returns false, nothing more is done with this
                    // response.
                    if (!checkMaintenanceResponse(response, linkCardListCallback)) {
                        return
                    }

                    if (!response.isSuccessful) {

                        val baseClient = VpassClient.instance
                        baseClient?.getClient("")!!.apply {

                            // The converter is typed, so no cast is needed. The error body is read
                            // as the success response type to find vpassError or transitTo.
                            val converter = responseBodyConverter<LinkCardListResponse>(
                                LinkCardListResponse::class.java,
                                arrayOfNulls(0)
                            )
                            // Any exception from reading or handling the error body becomes
                            // unexpectedError.
                            try {
                                val responseError =
                                    converter.convert(response.errorBody()!!)
                                val isError = responseError?.body?.vpassError != null
                                val isTransitTo = responseError?.header?.transitTo != null
                                if (!isError && !isTransitTo) return
                                handleError(
                                    responseError!!.body?.vpassError,
                                    responseError.header!!,
                                    linkCardListCallback
                                )

                            } catch (e: Exception) {
                                linkCardListCallback.unexpectedError(e)
                                return
                            }
                        }
                        return
                    }

                    // If the body is missing at any level this is null. The loop is then skipped,
                    // an empty list is saved and onLinkCardListLoaded still fires.
                    val listCardInfo =
                        response.body()?.body?.content?.serviceBean?.cardInfo

                    var associateCount = 0

                    val linkCardList = ArrayList<LinkCard>()
                    listCardInfo?.forEach {
                        // Only an associationFlag of exactly "1" counts toward the limit, but
                        // every card is added to the list.
                        if ("1" == it.associationFlag) associateCount++

                        val card = LinkCard()
                        card.globalId = it.globalId
                        card.cardName = it.name
                        card.associationFlg = it.associationFlag
                        card.cardIdentifyKey = it.cardIdentifyKey
                        card.cardImageFilePath = it.cardImageFilePath

                        linkCardList.add(card)
                    }

                    // Up to four associated cards are allowed. With five entries flagged "1",
                    // associateCount reaches 5, onTooManyCards fires and nothing is saved.
                    if (associateCount > 4) {
                        linkCardListCallback.onTooManyCards()
                        return
                    }

                    LinkCardDAO.getInstance()?.saveLinkCards(linkCardList)

                    linkCardListCallback.onLinkCardListLoaded()
                }
            })
    }
}
