/*
 * Declares the app backend's HTTP calls for Retrofit, which generates the implementation. A caller
 * builds one of the request objects, gets a Call from the matching method, and reads the typed
 * response or status when the call completes. Paths are grouped by the prefixes common/, direct/
 * and mt/, and the rest have no prefix. The interface keeps no state, so nothing here orders the
 * calls, and any sequencing between endpoints is up to callers.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.remote.app.request.AppRequest;
import com.tortazo.vpass.service.data.remote.app.request.AuthRequest;
import com.tortazo.vpass.service.data.remote.app.request.BannerRequest;
import com.tortazo.vpass.service.data.remote.app.request.ConfigRequest;
import com.tortazo.vpass.service.data.remote.app.request.ContentsRequest;
import com.tortazo.vpass.service.data.remote.app.request.DirectAccountRequest;
import com.tortazo.vpass.service.data.remote.app.request.DirectAuthRequest;
import com.tortazo.vpass.service.data.remote.app.request.DirectTransactionRequest;
import com.tortazo.vpass.service.data.remote.app.request.DirectUpdateLinkageRequest;
import com.tortazo.vpass.service.data.remote.app.request.HistoryRequest;
import com.tortazo.vpass.service.data.remote.app.request.MTAccountRequest;
import com.tortazo.vpass.service.data.remote.app.request.MTBalanceDetailRequest;
import com.tortazo.vpass.service.data.remote.app.request.MTCategoryRequest;
import com.tortazo.vpass.service.data.remote.app.request.MTDueBalanceRequest;
import com.tortazo.vpass.service.data.remote.app.request.MTEditTransactionRequest;
import com.tortazo.vpass.service.data.remote.app.request.MTInstitutionRequest;
import com.tortazo.vpass.service.data.remote.app.request.MTInvestmentAccountRequest;
import com.tortazo.vpass.service.data.remote.app.request.MTInvestmentPositionRequest;
import com.tortazo.vpass.service.data.remote.app.request.MTInvestmentTransactionRequest;
import com.tortazo.vpass.service.data.remote.app.request.MTPointAccountRequest;
import com.tortazo.vpass.service.data.remote.app.request.MTPointExpirationRequest;
import com.tortazo.vpass.service.data.remote.app.request.MTPointTransactionRequest;
import com.tortazo.vpass.service.data.remote.app.request.MTTransactionRequest;
import com.tortazo.vpass.service.data.remote.app.request.PrepaidCardLinkRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.PrepaidCardRequest;
import com.tortazo.vpass.service.data.remote.app.request.PrepaidCardTransactionRequest;
import com.tortazo.vpass.service.data.remote.app.request.PrepaidSsoKeyRequest;
import com.tortazo.vpass.service.data.remote.app.request.PushNoticeExistenceRequest;
import com.tortazo.vpass.service.data.remote.app.request.PushNoticeRequest;
import com.tortazo.vpass.service.data.remote.app.request.PushSetRequest;
import com.tortazo.vpass.service.data.remote.app.request.TerminalRequest;
import com.tortazo.vpass.service.data.remote.app.response.AppResponse;
import com.tortazo.vpass.service.data.remote.app.response.AuthResponse;
import com.tortazo.vpass.service.data.remote.app.response.BannerResponse;
import com.tortazo.vpass.service.data.remote.app.response.ConfigResponse;
import com.tortazo.vpass.service.data.remote.app.response.ContentsResponse;
import com.tortazo.vpass.service.data.remote.app.response.DirectAccountResponse;
import com.tortazo.vpass.service.data.remote.app.response.DirectAuthResponse;
import com.tortazo.vpass.service.data.remote.app.response.DirectTransactionResponse;
import com.tortazo.vpass.service.data.remote.app.response.InfoResponse;
import com.tortazo.vpass.service.data.remote.app.response.MTAccountResponse;
import com.tortazo.vpass.service.data.remote.app.response.MTBalanceDetailResponse;
import com.tortazo.vpass.service.data.remote.app.response.MTCategoryResponse;
import com.tortazo.vpass.service.data.remote.app.response.MTDueBalanceResponse;
import com.tortazo.vpass.service.data.remote.app.response.MTEditTransactionResponse;
import com.tortazo.vpass.service.data.remote.app.response.MTInstitutionResponse;
import com.tortazo.vpass.service.data.remote.app.response.MTInvestmentAccountResponse;
import com.tortazo.vpass.service.data.remote.app.response.MTInvestmentPositionResponse;
import com.tortazo.vpass.service.data.remote.app.response.MTInvestmentTransactionResponse;
import com.tortazo.vpass.service.data.remote.app.response.MTPointAccountResponse;
import com.tortazo.vpass.service.data.remote.app.response.MTPointExpirationResponse;
import com.tortazo.vpass.service.data.remote.app.response.MTPointTransactionResponse;
import com.tortazo.vpass.service.data.remote.app.response.MTTransactionResponse;
import com.tortazo.vpass.service.data.remote.app.response.PrepaidCardLinkResponse;
import com.tortazo.vpass.service.data.remote.app.response.PrepaidCardResponse;
import com.tortazo.vpass.service.data.remote.app.response.PrepaidCardTransactionResponse;
import com.tortazo.vpass.service.data.remote.app.response.PrepaidSsoKeyResponse;
import com.tortazo.vpass.service.data.remote.app.response.PushNoticeExistenceResponse;
import com.tortazo.vpass.service.data.remote.app.response.PushNoticeResponse;
import com.tortazo.vpass.service.data.remote.app.response.PushResponse;
import com.tortazo.vpass.service.data.remote.app.response.StampCardResponse;
import com.tortazo.vpass.service.data.remote.app.response.TickerResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit interface for the app backend: every endpoint is a POST whose path is resolved against
 * the base URL given when the Retrofit instance is built, and each method returns an unexecuted
 * Call that the caller must enqueue or execute.
 */
public interface AppService {
    /**
     * Takes no body, so the request carries only what the client's interceptors add.
     */
    @POST("direct/accountintegration")
    Call<AppResponse> doAccountIntegration();

    /**
     * Paths carry no leading slash, so Retrofit appends them to the base URL's path instead of
     * replacing it; with a base ending in api/, this posts to api/common/config.
     */
    @POST("common/config")
    Call<ConfigResponse> getConfig(@Body ConfigRequest request);

    /**
     * Unlike the other common/ paths, this one contains an underscore; the string is sent as
     * written, so it must match the server spelling exactly.
     */
    @POST("common/readingcontents_article")
    Call<ContentsResponse> getContents(@Body ContentsRequest request);

    /**
     * No request body is sent, unlike most common endpoints.
     */
    @POST("common/stampcards")
    Call<StampCardResponse> getStampCards();

    /**
     * direct/accounts and direct/transactions take separate request types, so a field added to one
     * request is not sent by the other.
     */
    @POST("direct/accounts")
    Call<DirectAccountResponse> getDirectAccounts(@Body DirectAccountRequest request);

    /**
     * Parses into DirectAuthResponse, a different type from the AuthResponse that getAuth returns
     * from vauth, so callers cannot use the two auth calls in place of each other.
     */
    @POST("direct/auth")
    Call<DirectAuthResponse> getDirectAuth(@Body DirectAuthRequest request);

    /**
     * Two overloads share the name delete but hit different paths: this no-argument one posts to
     * mt/delete, the one taking an AppRequest posts to direct/delete.
     */
    @POST("mt/delete")
    Call<AppResponse> delete();

    @POST("direct/delete")
    Call<AppResponse> delete(@Body AppRequest request);

    /**
     * The result is DirectTransactionResponse, a type separate from the MTTransactionResponse that
     * getAccountTransactions returns.
     */
    @POST("direct/transactions")
    Call<DirectTransactionResponse> getDirectTransactions(@Body DirectTransactionRequest request);

    /**
     * The result is parsed as the generic AppResponse, which seven other methods here also return,
     * so a change to that type affects all of them.
     */
    @POST("direct/updatelinkage")
    Call<AppResponse> updateLinkage(@Body DirectUpdateLinkageRequest request);

    /**
     * The path ends in a number, so changing it targets a different server endpoint, not just a
     * rename.
     */
    @POST("info2")
    Call<InfoResponse> getInformation(@Body AppRequest request);

    /**
     * Refresh and token refresh take no body and only report status through AppResponse.
     */
    @POST("mt/refresh")
    Call<AppResponse> refresh();

    @POST("mt/refreshtoken")
    Call<AppResponse> refreshToken();

    /**
     * Each mt/ call from here on pairs its own request type with a matching response type; because
     * paths are only strings, a typo still compiles and shows up only when the call runs.
     */
    @POST("mt/personalaccounts")
    Call<MTAccountResponse> getAccounts(@Body MTAccountRequest request);

    /**
     * The four personal paths share a prefix but are distinct endpoints, and each takes its own
     * request class.
     */
    @POST("mt/personalduebalance")
    Call<MTDueBalanceResponse> getAccountDueBalances(@Body MTDueBalanceRequest request);

    @POST("mt/personalbalancedetail")
    Call<MTBalanceDetailResponse> getAccountBalanceDetails(@Body MTBalanceDetailRequest request);

    @POST("mt/personaltransactions")
    Call<MTTransactionResponse> getAccountTransactions(@Body MTTransactionRequest request);

    /**
     * The method is named editTransaction but posts to categoryedit, so look it up by path when
     * tracing it to the server.
     */
    @POST("mt/categoryedit")
    Call<MTEditTransactionResponse> editTransaction(@Body MTEditTransactionRequest request);

    @POST("mt/categories")
    Call<MTCategoryResponse> getCategories(@Body MTCategoryRequest request);

    @POST("mt/institutions")
    Call<MTInstitutionResponse> getInstitutions(@Body MTInstitutionRequest request);

    /**
     * The point calls for accounts, expirations and transactions are independent requests, and
     * nothing here makes one depend on another's result.
     */
    @POST("mt/pointaccounts")
    Call<MTPointAccountResponse> getPointAccounts(@Body MTPointAccountRequest request);

    @POST("mt/pointexpirations")
    Call<MTPointExpirationResponse> getPointExpirations(@Body MTPointExpirationRequest request);

    @POST("mt/pointtransactions")
    Call<MTPointTransactionResponse> getPointTransactions(@Body MTPointTransactionRequest request);

    /**
     * As with the point calls, the three investment calls each use their own request and response
     * types and can be issued in any order.
     */
    @POST("mt/investmentaccounts")
    Call<MTInvestmentAccountResponse> getInvestmentAccounts(@Body MTInvestmentAccountRequest request);

    @POST("mt/investmentpositions")
    Call<MTInvestmentPositionResponse> getInvestmentPositions(@Body MTInvestmentPositionRequest request);

    @POST("mt/investmenttransactions")
    Call<MTInvestmentTransactionResponse> getInvestmentTransactions(@Body MTInvestmentTransactionRequest request);

    /**
     * Returns Call<Void>, so any response body is discarded and only the HTTP status is available.
     */
    @POST("history")
    Call<Void> sendHistory(@Body HistoryRequest request);

    /**
     * push and pushset are different endpoints: this one sends an AppRequest and returns
     * PushResponse, while registerPushSet sends a PushSetRequest and gets AppResponse.
     */
    @POST("push")
    Call<PushResponse> getPushNotification(@Body AppRequest request);

    /**
     * pushnotice and pushnotice_existence2 take different request types, so a request built for
     * one cannot be passed to the other.
     */
    @POST("pushnotice")
    Call<PushNoticeResponse> getPushNotices(@Body PushNoticeRequest request);

    /**
     * The numeric suffix is part of the server path and must match it exactly.
     */
    @POST("pushnotice_existence2")
    Call<PushNoticeExistenceResponse> getPushNoticeExistence(@Body PushNoticeExistenceRequest request);

    @POST("pushset")
    Call<AppResponse> registerPushSet(@Body PushSetRequest request);

    /**
     * AppRequest is the body for five calls here (direct/delete, info2, push, ticker and
     * getprepaids), so a change to that class alters all five requests.
     */
    @POST("ticker")
    Call<TickerResponse> getTickers(@Body AppRequest request);

    @POST("terminal")
    Call<AppResponse> registerTerminal(@Body TerminalRequest request);

    /**
     * The numeric suffix is part of the server path and must match it exactly.
     */
    @POST("banner4")
    Call<BannerResponse> getBannerList(@Body BannerRequest request);

    /**
     * PrepaidCardRequest, used by cardrelease and main_cardset, is imported from the
     * shared_library package instead of this app's request package, so changes there affect these
     * two calls.
     */
    @POST("getprepaids")
    Call<PrepaidCardResponse> getPrepaidCards(@Body AppRequest request);

    /**
     * Returns the raw ResponseBody, so the caller must parse it and close it.
     */
    @POST("cardrelease")
    Call<ResponseBody> unlinkPrepaidCard(@Body PrepaidCardRequest request);

    /**
     * get_prepaid, written with an underscore and in the singular, is a different path from
     * getprepaids above and returns transactions, so the two strings are easy to confuse.
     */
    @POST("get_prepaid")
    Call<PrepaidCardTransactionResponse> getPrepaidCardTransactions(@Body PrepaidCardTransactionRequest request);

    /**
     * cardlink takes its own PrepaidCardLinkRequest, while cardrelease takes PrepaidCardRequest,
     * so linking and unlinking do not share a body type.
     */
    @POST("cardlink")
    Call<PrepaidCardLinkResponse> linkPrepaidCard(@Body PrepaidCardLinkRequest request);

    /**
     * Like get_prepaid, this path uses an underscore, and Retrofit sends it unchanged.
     */
    @POST("get_ssokey")
    Call<PrepaidSsoKeyResponse> getSsoKeyForPrepaid(@Body PrepaidSsoKeyRequest request);

    /**
     * Returns Call<Void>, so success is judged from the HTTP status alone.
     */
    @POST("main_cardset")
    Call<Void> setMainPrepaidCard(@Body PrepaidCardRequest request);

    /**
     * Only this endpoint sets an explicit JSON Content-Type header on the request.
     */
    @Headers("Content-Type: application/json")
    @POST("vauth")
    Call<AuthResponse> getAuth(@Body AuthRequest request);
}
