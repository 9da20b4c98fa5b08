/*
 * Fetches campaign data from the remote service: campaign lists, the distribute data that may
 * carry a recommended list, and the user's campaign entry history. Each public fetch builds a
 * request, enqueues it asynchronously, and checks every response in a fixed order: maintenance,
 * HTTP error body, login session, global ID, and only then maps the payload into model lists for
 * the callback. Transport failures go to networkError, timeoutError or unexpectedError, and
 * rejected payloads go to onError. The Default variants call the full methods with a null request
 * value. Callers share one instance obtained through orCreateInstance.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass

import com.tortazo.vpass.shared_library.service.data.remote.NoConnectivityException
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.RedeemCampaignDistributeRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.RedeemCampaignEntryHistoryRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.RedeemCampaignListRequest
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.RedeemCampaignDistributeResponse
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.RedeemCampaignEntryHistoryResponse
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.VpassResponse
import com.tortazo.vpass.shared_library.service.model.Campaign
import com.tortazo.vpass.shared_library.service.model.RedeemCampaignEntryHistory
import io.realm.internal.Util
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * キャンペーン情報に関するAPIクラス
 */
class CampaignAPI : VpassAPI() {

    /**
     * Holds the shared instance so that callers reach one CampaignAPI object instead of
     * constructing their own.
     */
    companion object {

        /**
         * Stays null until orCreateInstance is first read and then keeps that instance for later
         * reads.
         */
        private var instance: CampaignAPI? = null

        /**
         * インスタンスを取得する。 instanceがnullの場合は生成、返す。
         * @return [CampaignAPI]
         */
        val orCreateInstance: CampaignAPI?
            get() {
                // The instance is created lazily on first access; every later access returns the
                // same object.
                if (instance == null) {
                    instance = CampaignAPI()
                }
                // Never null after the branch above has run, even though the property type stays
                // nullable.
                return instance
            }
    }

    /**
     * Returns true only when the response header carries a siteCatalystSessionBean whose loginFlg
     * is false, and calls onStart on the callback before returning. If the response, its header or
     * the bean is null, it returns false and the caller goes on to the global ID check.
     */
    private fun checkSession(response: VpassResponse?, callback: VpassCallback): Boolean {
        val siteCatalystSessionBean = response?.header?.siteCatalystSessionBean
        if (siteCatalystSessionBean != null && !siteCatalystSessionBean.loginFlg) {
            // Signals the session state through onStart; the caller returns at once, so no success
            // or error callback follows for this response.
            callback.onStart()
            return true
        }
        return false
    }

    /**
     * キャンペーン一覧/提示用データ抽出
     * キャンペーン情報を取得
     * コールバックによる結果の扱い方については[getRedeemCampaignDistribute]を参照
     *
     * @param resultCallback リクエスト結果を処理するコールバック
     */
    fun getRedeemCampaignDistributeDefault(resultCallback: CampaignDistributeCallback) {
        // A null request value makes Util.isEmptyString true, so the request is built with its
        // no-argument constructor.
        getRedeemCampaignDistribute(resultCallback, null)
    }

    /**
     * キャンペーン応募履歴取得
     * キャンペーン応募履歴情報を取得
     *
     * @param resultCallback リクエスト結果を処理するコールバック
     * @param requestValue リクエスト項目名
     */
    fun getRedeemCampaignEntryHistory(resultCallback: CampaignEntryHisotryCallback,
                                              requestValue: String?) {
        // Both a null and an empty requestValue produce the default request; only a non-empty
        // value reaches the one-argument constructor.
        val request: RedeemCampaignEntryHistoryRequest
        request =
                if (Util.isEmptyString(requestValue)) RedeemCampaignEntryHistoryRequest()
                else RedeemCampaignEntryHistoryRequest(requestValue)
        // The request object decides which data the service returns, because the same service
        // method is called for entry history, list and distribute requests.
        service.getCampaignDistribute(apiVersion, request)
                .enqueue(object : Callback<RedeemCampaignEntryHistoryResponse> {
                    // Runs when no HTTP response was received, and picks exactly one of the three
                    // error callbacks.
                    override fun onFailure(call: Call<RedeemCampaignEntryHistoryResponse>,
                                           t: Throwable) {
                        // Tested before the IOException branch, so a NoConnectivityException still
                        // reaches networkError if it is also an IOException.
                        if (t is NoConnectivityException) {
                            resultCallback.networkError(
                                    t)
                        } else if (t is IOException) {
                            // Any other I/O failure is reported as a timeout rather than as a
                            // network error.
                            resultCallback.timeoutError(t)
                        } else {
                            resultCallback.unexpectedError(
                                    t)
                        }
                    }

                    // Each check below returns as soon as it has reported a result, so the
                    // callback receives at most one outcome per response.
                    override fun onResponse(
                            call: Call<RedeemCampaignEntryHistoryResponse>,
                            response: Response<RedeemCampaignEntryHistoryResponse>) {
                        // When the maintenance check fails, this method reports onError as well,
                        // so a maintenance response ends here.
                        if (!checkMaintenanceResponse(
                                        response, resultCallback)) {
                            resultCallback.onError()
                            return
                        }
                        // A non-2xx status is handled only through the parsed error body; the
                        // success mapping further down is never reached for it.
                        if (!response.isSuccessful) {
                            // 異常処理
                            val vpassRetrofitClient = VpassClient.instance
                            // The converter comes from the shared client, so error bodies are
                            // parsed with the same converter setup that is used for normal
                            // responses.
                            val retrofit = vpassRetrofitClient!!
                                    .getClient("")
                            // The error body is read as a RedeemCampaignDistributeResponse even
                            // for entry history, because only its header and vpassError fields are
                            // used here.
                            val converter = retrofit!!
                                    .responseBodyConverter<RedeemCampaignDistributeResponse>(
                                            RedeemCampaignDistributeResponse::class.java,
                                            arrayOfNulls(0))
                            // A conversion failure or any other exception inside this block is
                            // passed to unexpectedError instead of escaping the Retrofit callback.
                            try {

                                val errVpassResponse = converter
                                        .convert(response.errorBody())
                                // handleError is reached only when the parsed error body has a
                                // vpassError or its header names a transitTo target; any other
                                // error body ends in onError.
                                if (errVpassResponse?.body?.vpassError == null &&
                                        errVpassResponse?.header?.transitTo == null) {
                                    resultCallback.onError()
                                    return
                                }
                                // The header is dereferenced with !!, so an error body with a
                                // vpassError but no header throws here and is caught below as
                                // unexpectedError.
                                handleError(
                                        errVpassResponse.body?.vpassError,
                                        errVpassResponse.header!!, resultCallback)
                            } catch (exception: Exception) {
                                resultCallback.unexpectedError(exception)
                            }

                            // Stops after the error has been handled, so a failed status never
                            // falls through to the session or success checks.
                            return
                        }
                        // Runs only for successful statuses. A logged-out session ends the call
                        // after onStart.
                        if (checkSession(response.body(), resultCallback)) {
                            return
                        }
                        // A successful body must carry header.vpSessionBean.globalid. If any link
                        // in that chain is null, the !! throws inside this callback instead of
                        // reporting onError.
                        if (!verifyGlobalId(
                                        response.body()?.header
                                                ?.vpSessionBean?.globalid!!,
                                        response.body()?.header
                                                ?.vpSessionBean?.cardCode)) {
                            // Passes this API, the original callback and the original requestValue
                            // into the operation callback, so whatever runs after the card update
                            // still has the inputs of this request.
                            CreditCardAPI
                                    .getInstance()!!
                                    .updateOperationCard(null, RedeemCampaignEntryHistoryOperationCallback(this@CampaignAPI, resultCallback, requestValue))
                            // Nothing else is delivered here; the result callback is left to the
                            // operation callback.
                            return
                        }
                        // The payload is mapped only when a body exists and reports no vpassError;
                        // any other payload ends in onError.
                        if (response.body() != null &&
                                response.body()?.body != null &&
                                response.body()?.body?.vpassError == null) {

                            // Starts empty, so a body without content, or with no history lists,
                            // still gives onEntryHistoryLoaded an empty list rather than an error.
                            val list = ArrayList<RedeemCampaignEntryHistory>()
                            if (response.body() != null &&
                                    response.body()?.body?.content != null) {
                                // Current entries are added first. For example, two entries here
                                // and one ended entry below give a list of three with the ended
                                // entry last.
                                if (response.body()
                                                ?.body?.content?.entryCampaignListDisplayServiceBean != null &&
                                        response.body()
                                                ?.body?.content?.entryCampaignListDisplayServiceBean
                                                ?.campaignHistoryVoList != null) {
                                    // Each history value object becomes one
                                    // RedeemCampaignEntryHistory, in the order the server sent
                                    // them.
                                    for (campaignHistory in response.body()
                                            ?.body?.content?.entryCampaignListDisplayServiceBean!!
                                            .campaignHistoryVoList!!) {
                                        list.add(RedeemCampaignEntryHistory(campaignHistory))
                                    }
                                }
                                // Ended campaign entries are added after the current ones, using
                                // the same model constructor.
                                if (response.body()
                                                ?.body?.content?.entryCampaignListDisplayServiceBean != null &&
                                        response.body()
                                                ?.body?.content?.entryCampaignListDisplayServiceBean
                                                ?.endCampaignHistoryVoList != null) {
                                    for (campaignHistory in response.body()
                                            ?.body?.content?.entryCampaignListDisplayServiceBean!!
                                            .endCampaignHistoryVoList!!) {
                                        list.add(RedeemCampaignEntryHistory(campaignHistory))
                                    }
                                }
                            }
                            // Reached for every valid payload, including one with no history at
                            // all.
                            resultCallback.onEntryHistoryLoaded(list)
                        } else {
                            resultCallback.onError()
                        }
                    }
                })
    }

    /**
     * キャンペーン一覧を取得
     * コールバックによる結果の扱い方については[getRedeemCampaignDistribute]を参照
     *
     * @param resultCallback リクエスト結果を処理するコールバック
     */
    fun getRedeemCampaignListDefault(resultCallback: CampaignDistributeCallback) {
        // A null request value selects the no-argument RedeemCampaignListRequest constructor in
        // getRedeemCampaignList.
        getRedeemCampaignList(resultCallback, null)
    }

    /**
     * キャンペーン一覧を取得
     *
     * @param resultCallback リクエスト結果を処理するコールバック
     * @param requestValue リクエスト項目名
     */
    fun getRedeemCampaignList(resultCallback: CampaignDistributeCallback,
                                      requestValue: String?) {

        // Only a non-empty requestValue is passed to the request; null and empty values both give
        // the default request.
        val request: RedeemCampaignListRequest
        request =
                if (Util.isEmptyString(requestValue)) RedeemCampaignListRequest()
                else RedeemCampaignListRequest(requestValue)
        // Follows the same pipeline as the entry history call, but maps a category list into
        // Campaign models.
        service.getCampaignDistribute(apiVersion, request)
                .enqueue(object : Callback<RedeemCampaignDistributeResponse> {
                    // The error routing is the same as in the entry history call: connectivity
                    // first, then other I/O, then everything else.
                    override fun onFailure(call: Call<RedeemCampaignDistributeResponse>,
                                           t: Throwable) {
                        if (t is NoConnectivityException) {
                            resultCallback.networkError(
                                    t)
                        } else if (t is IOException) {
                            resultCallback.timeoutError(t)
                        } else {
                            resultCallback.unexpectedError(
                                    t)
                        }
                    }

                    override fun onResponse(call: Call<RedeemCampaignDistributeResponse>,
                                            response: Response<RedeemCampaignDistributeResponse>) {
                        // When the maintenance check returns false, onError follows at once and no
                        // other step runs.
                        if (!checkMaintenanceResponse(
                                        response, resultCallback)) {
                            resultCallback.onError()
                            return
                        }
                        // Error bodies without a vpassError and without a transitTo header end in
                        // onError; the others go to handleError.
                        if (!response.isSuccessful) {
                            // 異常処理
                            val vpassRetrofitClient = VpassClient.instance
                            val retrofit = vpassRetrofitClient!!
                                    .getClient("")
                            val converter = retrofit!!
                                    .responseBodyConverter<RedeemCampaignDistributeResponse>(
                                            RedeemCampaignDistributeResponse::class.java,
                                            arrayOfNulls(0))
                            try {

                                val errVpassResponse = converter
                                        .convert(response.errorBody())
                                // Both fields must be null for onError. Either one alone is enough
                                // to reach handleError.
                                if (errVpassResponse?.body?.vpassError == null &&
                                        errVpassResponse?.header?.transitTo == null) {
                                    resultCallback.onError()
                                    return
                                }

                                handleError(
                                        errVpassResponse.body?.vpassError,
                                        errVpassResponse.header!!, resultCallback)
                            } catch (exception: Exception) {
                                // Catches failures while parsing the error body, and any exception
                                // thrown from handleError.
                                resultCallback.unexpectedError(exception)
                            }

                            return
                        }
                        // A response without a session bean passes this check and goes on to
                        // global ID verification.
                        if (checkSession(response.body(), resultCallback)) {
                            return
                        }
                        // As in the other calls, a missing globalid anywhere along the body and
                        // header chain throws here.
                        if (!verifyGlobalId(
                                        response.body()?.header
                                                ?.vpSessionBean?.globalid!!,
                                        response.body()?.header
                                                ?.vpSessionBean?.cardCode)) {
                            // The operation callback gets the list callback and the request value,
                            // so the list fetch can be matched with the card update.
                            CreditCardAPI
                                    .getInstance()!!
                                    .updateOperationCard(null, RedeemCampaignListOperationCallback(this@CampaignAPI, resultCallback, requestValue))
                            return
                        }
                        // Any vpassError in a successful body makes this call report onError
                        // instead of a partial list.
                        if (response.body() != null &&
                                response.body()?.body != null &&
                                response.body()?.body?.vpassError == null) {

                            // Campaigns from every category are flattened into this one list in
                            // category order.
                            val list = ArrayList<Campaign>()
                            if (response.body() != null &&
                                    response.body()?.body != null &&
                                    response.body()?.body?.content != null) {
                                // If the category bean or its list is missing, the list stays
                                // empty and is still delivered as a success.
                                if (response.body()?.body?.content?.campaignListDisplayServiceBean != null &&
                                        response.body()
                                                ?.body?.content?.campaignListDisplayServiceBean
                                                ?.campaignCategoryVoList != null) {
                                    for (category in response.body()
                                            ?.body?.content?.campaignListDisplayServiceBean!!
                                            .campaignCategoryVoList!!) {
                                        // A category without a campaign list is skipped, so empty
                                        // categories add nothing.
                                        if (category.campaignInfoVoList != null) {
                                            for (campaign in category.campaignInfoVoList!!) {
                                                list.add(Campaign(campaign))
                                            }
                                        }
                                    }
                                }
                            }
                            // This list never comes from the recommended set, so isRecommend is
                            // always false here.
                            resultCallback.onCampaignsLoaded(false, list)
                        } else {
                            resultCallback.onError()
                        }
                    }
                })
    }

    /**
     * キャンペーン応募履歴を取得
     *
     * @param resultCallback リクエスト結果を処理するコールバック
     */
    fun getRedeemCampaignEntryHistoryDefault(resultCallback: CampaignEntryHisotryCallback) {
        // A null request value selects the no-argument history request in
        // getRedeemCampaignEntryHistory.
        getRedeemCampaignEntryHistory(resultCallback, null)
    }

    /**
     * キャンペーン一覧/提示用データ抽出
     * キャンペーン情報を取得
     *
     * @param resultCallback リクエスト結果を処理するコールバック
     * @param requestValue リクエスト値
     */
    fun getRedeemCampaignDistribute(resultCallback: CampaignDistributeCallback,
                                            requestValue: String?) {

        // An empty or null requestValue gives the default distribute request.
        val request: RedeemCampaignDistributeRequest
        request =
                if (Util.isEmptyString(requestValue)) RedeemCampaignDistributeRequest()
                else RedeemCampaignDistributeRequest(requestValue)
        // The request and checking steps match getRedeemCampaignList; only the payload mapping
        // below differs.
        service.getCampaignDistribute(apiVersion, request)
                .enqueue(object : Callback<RedeemCampaignDistributeResponse> {
                    // One of networkError, timeoutError or unexpectedError is called for each
                    // transport failure.
                    override fun onFailure(call: Call<RedeemCampaignDistributeResponse>,
                                           t: Throwable) {
                        if (t is NoConnectivityException) {
                            resultCallback.networkError(
                                    t)
                        } else if (t is IOException) {
                            resultCallback.timeoutError(t)
                        } else {
                            resultCallback.unexpectedError(
                                    t)
                        }
                    }

                    // The checks run in the same order as in the other two fetches, and each
                    // failure returns early.
                    override fun onResponse(call: Call<RedeemCampaignDistributeResponse>,
                                            response: Response<RedeemCampaignDistributeResponse>) {
                        if (!checkMaintenanceResponse(
                                        response, resultCallback)) {
                            resultCallback.onError()
                            return
                        }
                        // Error statuses are parsed and routed the same way as in the list call.
                        if (!response.isSuccessful) {
                            // 異常処理
                            val vpassRetrofitClient = VpassClient.instance
                            val retrofit = vpassRetrofitClient!!
                                    .getClient("")
                            val converter = retrofit!!
                                    .responseBodyConverter<RedeemCampaignDistributeResponse>(
                                            RedeemCampaignDistributeResponse::class.java,
                                            arrayOfNulls(0))
                            try {

                                val errVpassResponse = converter
                                        .convert(response.errorBody())
                                // Only a vpassError or a transitTo target leads to handleError;
                                // everything else is reported as onError.
                                if (errVpassResponse?.body?.vpassError == null &&
                                        errVpassResponse?.header?.transitTo == null) {
                                    resultCallback.onError()
                                    return
                                }
                                handleError(
                                        errVpassResponse.body?.vpassError,
                                        errVpassResponse.header!!, resultCallback)
                            } catch (exception: Exception) {
                                resultCallback.unexpectedError(exception)
                            }

                            return
                        }
                        // A session marked as logged out ends the call here after onStart.
                        if (checkSession(response.body(), resultCallback)) {
                            return
                        }
                        // The card code may be null here, but the globalid may not.
                        if (!verifyGlobalId(
                                        response.body()?.header
                                                ?.vpSessionBean?.globalid!!,
                                        response.body()?.header
                                                ?.vpSessionBean?.cardCode)) {
                            // The request value is kept so that the distribute request can be made
                            // again with the same input.
                            CreditCardAPI
                                    .getInstance()!!
                                    .updateOperationCard(null, RedeemCampaignDistributeOperationCallback(this@CampaignAPI, resultCallback, requestValue))
                            return
                        }
                        // The payload is mapped only when a body is present and it carries no
                        // vpassError.
                        if (response.body() != null &&
                                response.body()?.body != null &&
                                response.body()?.body?.vpassError == null) {

                            val list = ArrayList<Campaign>()
                            // Becomes true only when the recommended list itself is present, not
                            // just its bean.
                            var isRecommend = false
                            if (response.body() != null &&
                                    response.body()?.body != null &&
                                    response.body()?.body?.content != null) {
                                // When the recommended bean exists, the category list is ignored.
                                // For example, a recommended bean whose campaignInfoVoList is null
                                // gives isRecommend false and an empty list, even if categories
                                // are present.
                                if (response.body()
                                                ?.body?.content?.recommendCampaignListDisplayServiceBean != null) {
                                    if (response.body()
                                                    ?.body?.content?.recommendCampaignListDisplayServiceBean!!
                                                    .campaignInfoVoList != null) {
                                        // Set before the loop, so a present but empty recommended
                                        // list still reports isRecommend true.
                                        isRecommend = true
                                        for (campaignInfo in response.body()
                                                ?.body?.content?.recommendCampaignListDisplayServiceBean!!
                                                .campaignInfoVoList!!) {
                                            list.add(Campaign(campaignInfo))
                                        }
                                    }
                                } else if (response.body()
                                                ?.body?.content?.campaignListDisplayServiceBean != null &&
                                        response.body()
                                                ?.body?.content?.campaignListDisplayServiceBean
                                                ?.campaignCategoryVoList != null) {
                                    // Reached only when there is no recommended bean; campaigns
                                    // from all categories are flattened in order.
                                    for (category in response.body()
                                            ?.body?.content?.campaignListDisplayServiceBean!!
                                            .campaignCategoryVoList!!) {
                                        // A category with a null campaign list adds nothing and
                                        // does not stop the loop.
                                        if (category.campaignInfoVoList != null) {
                                            for (campaign in category.campaignInfoVoList!!) {
                                                list.add(Campaign(campaign))
                                            }
                                        }
                                    }
                                }
                            }
                            // Tells the callback which of the two sources produced the list; an
                            // empty list is still a success.
                            resultCallback.onCampaignsLoaded(isRecommend, list)
                        } else {
                            resultCallback.onError()
                        }
                    }
                })
    }

    /**
     * Used by both getRedeemCampaignList and getRedeemCampaignDistribute. Only the distribute call
     * can pass isRecommend as true.
     */
    interface CampaignDistributeCallback : VpassCallback {
        /**
         * 「キャンペーン一覧/提示用データ抽出」「キャンペーン一覧」取得の成功コールバック
         * @param isRecommend おすすめキャンペーンリスト または　利用可能なキャンペーンリスト か判定
         * @param campaigns キャンペーンリスト
         */
        fun onCampaignsLoaded(isRecommend: Boolean, campaigns: List<Campaign>)

        /**
         * 「キャンペーン一覧/提示用データ抽出」「キャンペーン一覧」取得の失敗コールバック
         */
        fun onError()
    }

    /**
     * Receives the result of getRedeemCampaignEntryHistory. The list is ordered with current
     * entries first and ended entries after them.
     */
    interface CampaignEntryHisotryCallback : VpassCallback {
        /**
         * キャンペーン履歴取得の成功コールバック
         * @param histories キャンペーン履歴リスト
         */
        fun onEntryHistoryLoaded(histories: List<RedeemCampaignEntryHistory>)

        /**
         * Called for maintenance responses, error bodies without a vpassError or transitTo, and
         * successful bodies that contain a vpassError or no body.
         */
        fun onError()
    }
}
