/*
 * Declares the app backend's POST endpoints as a Retrofit interface. Retrofit generates the
 * implementation, and calling a method only builds a Call, which the caller then runs with execute
 * or enqueue; ConfigAPI, for example, gets the service from getAppService and enqueues getConfig.
 * Each @Body object is serialized by the configured converter into the request body, and the reply
 * is converted into the declared response type. Methods without a @Body parameter still POST, with
 * an empty body. A Call runs once, so a retry needs clone() or a new method call.
 */
package com.tortazo.vpass.shared_library.service.data.remote.app;

import com.tortazo.vpass.shared_library.service.data.remote.app.request.AppRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.AuthRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.BannerRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.ConfigRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.ContentsRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.DirectAccountRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.DirectAuthRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.DirectTransactionRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaAuthRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaEmailChangeRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaEmailCheckRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaFpayChangePaymentRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaFpayDebitGetLimitRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaFpayDebitInfoRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaFpayGetSelfControlRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaFpayPrepaidInfoRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaFpayPrepaidRegistrateRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaFpayPrepaidUserCheckRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaFpaySetUsageLimitRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaIdChangeRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaIdCheckRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaIdRegistrationRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaIdVerifyRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaLinkFaIdRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaLinkSmbcDirectRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaPwResetEmailRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FaPwResetRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FpayCreateOpcRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.FpayGetTokenRefIdRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.HistoryRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTAccountRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTBalanceDetailRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTCategoryRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTDueBalanceRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTEditTransactionRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTInstitutionRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTInvestmentAccountRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTInvestmentPositionRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTInvestmentTransactionRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTPointAccountRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTPointExpirationRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTPointTransactionRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MTTransactionRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MobitCardLoginRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.MobitUserLoginRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.PrepaidCardLinkRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.PrepaidCardRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.PrepaidCardTransactionRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.PrepaidSsoKeyRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.PushDetailRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.PushNoticeExistenceRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.PushNoticeRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.PushSetRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.SbiSecAuthRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.TerminalRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.TickerBottomRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.TickerRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.request.VtBarcodeRequest;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AppResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.AuthResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.BannerResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.CedynaTransferResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.ConfigResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.ContentsResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.DirectAccountResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.DirectAuthResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.DirectTransactionResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaAuthResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaEmailChangeResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaEmailCheckResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaFpayChangePaymentResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaFpayDebitGetLimitResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaFpayDebitInfoResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaFpayDebitSetLimitResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaFpayGetSelfControlResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaFpayInfoResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaFpayPrepaidInfoResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaFpayPrepaidUserCheckResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaIdCheckResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaIdRegistrationResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaIdVerifyResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaLinkFaIdResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaLinkSmbcDirectResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaPwResetEmailResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FaVpointResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FpayCreateOpcResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.FpayGetTokenRefIdResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTAccountResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTBalanceDetailResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTCategoryResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTDueBalanceResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTEditTransactionResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTInstitutionResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTInvestmentAccountResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTInvestmentPositionResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTInvestmentTransactionResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTPointAccountResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTPointExpirationResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTPointTransactionResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MTTransactionResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MobitOneTimeKeyResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MobitTopInfoResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.MobitTransactionsResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.PrepaidCardLinkResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.PrepaidCardResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.PrepaidCardTransactionResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.PrepaidSsoKeyResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.PushDetailResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.PushNoticeExistenceResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.PushNoticeResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.SbiSecAssetsResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.SbiSecAuthResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.SbiSecMiniAppLinkResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.StampCardResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.TickerBottomResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.TickerResponse;
import com.tortazo.vpass.shared_library.service.data.remote.app.response.VtBarcodeResponse;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface for the app backend (AppClient: base URL scheme + spapHost + "/api/v3/").
 * Every endpoint is a POST whose path is resolved against that base URL; each method returns an
 * unexecuted Call.
 */
public interface AppService {
    /**
     * The path has no leading slash, so Retrofit appends it to the base URL, which must end with a
     * slash. The capital A is sent exactly as written.
     */
    @POST("Auth")
    Call<AuthResponse> getAuth(@Body AuthRequest request);

    /**
     * A separate endpoint under the fa/ prefix, with its own request and response types; it does
     * not share a route with Auth.
     */
    @POST("fa/auth")
    Call<FaAuthResponse> getFaAuth(@Body FaAuthRequest request);

    /**
     * ConfigAPI.loadConfig builds this request from the encrypted query, app version, platform
     * name and SDK level, and saves the data block of the reply.
     */
    @POST("common/Config")
    Call<ConfigResponse> getConfig(@Body ConfigRequest request);

    /**
     * This relative path resolves under the base URL's path; for example, a base ending in
     * /api/v3/ gives /api/v3/common/readingcontents_article.
     */
    @POST("common/readingcontents_article")
    Call<ContentsResponse> getContents(@Body ContentsRequest request);

    /**
     * AppResponse is the shared response type that many endpoints here return when they need no
     * specific fields.
     */
    @POST("terminal")
    Call<AppResponse> registerTerminal(@Body TerminalRequest request);

    /**
     * With Call<Void>, Retrofit gives a null body on success, so callers can only check the status
     * code and headers.
     */
    @POST("history")
    Call<Void> sendHistory(@Body HistoryRequest request);

    /**
     * Takes no argument, so the POST goes out with an empty body; any session state must come from
     * the client's headers or cookies.
     */
    @POST("logout")
    Call<AppResponse> logout();

    /**
     * The path, including its numeric suffix, is the whole route; Retrofit adds nothing to it.
     */
    @POST("banner4")
    Call<BannerResponse> getBannerList(@Body BannerRequest request);

    /**
     * The reply is converted into TickerResponse.
     */
    @POST("ticker")
    Call<TickerResponse> getTickers(@Body TickerRequest request);

    /**
     * A distinct route with its own request and response types, not a variant of ticker selected
     * by a parameter.
     */
    @POST("ticker_bottom")
    Call<TickerBottomResponse> getTickerBottom(@Body TickerBottomRequest request);

    /**
     * Has no body parameter, so the POST body is empty.
     */
    @POST("common/stampcards")
    Call<StampCardResponse> getStampCards();

    /**
     * Sends a VtBarcodeRequest and converts the reply into VtBarcodeResponse.
     */
    @POST("vt_barcode")
    Call<VtBarcodeResponse> getVtBarcode(@Body VtBarcodeRequest request);

    /**
     * Has no body parameter, so the POST body is empty; the reply is read as the shared
     * AppResponse.
     */
    @POST("direct/accountintegration")
    Call<AppResponse> doAccountIntegration();

    /**
     * Auth under the direct/ prefix, with its own request and response types.
     */
    @POST("direct/auth")
    Call<DirectAuthResponse> getDirectAuth(@Body DirectAuthRequest request);

    /**
     * Reads from direct/accounts even though the method name carries the Fa prefix; the path
     * literal decides the route.
     */
    @POST("direct/accounts")
    Call<DirectAccountResponse> getFaDirectAccounts(@Body DirectAccountRequest request);

    /**
     * Sends a DirectTransactionRequest and converts the reply into DirectTransactionResponse.
     */
    @POST("direct/transactions")
    Call<DirectTransactionResponse> getFaDirectTransactions(@Body DirectTransactionRequest request);

    /**
     * Overloaded with the no-argument delete below. Passing an AppRequest posts to direct/delete,
     * while the empty call posts to mt/delete, so the argument list alone picks the endpoint.
     */
    @POST("direct/delete")
    Call<AppResponse> delete(@Body AppRequest request);

    /**
     * This is the empty-body overload; adding a parameter here would make it clash with, or be
     * mistaken for, the direct/delete overload.
     */
    @POST("mt/delete")
    Call<AppResponse> delete();

    /**
     * Has no body parameter, so the POST body is empty, and the reply is read as AppResponse.
     */
    @POST("mt/refresh")
    Call<AppResponse> refresh();

    /**
     * Also has an empty body. Any token it relies on has to come from the client's headers,
     * because no request object is sent.
     */
    @POST("mt/refreshtoken")
    Call<AppResponse> refreshToken();

    /**
     * This is the first of the mt/personal endpoints; each has its own request and response types
     * and takes no shared parameter object.
     */
    @POST("mt/personalaccounts")
    Call<MTAccountResponse> getAccounts(@Body MTAccountRequest request);

    /**
     * Sends an MTDueBalanceRequest and converts the reply into MTDueBalanceResponse.
     */
    @POST("mt/personalduebalance")
    Call<MTDueBalanceResponse> getAccountDueBalances(@Body MTDueBalanceRequest request);

    /**
     * Sends an MTBalanceDetailRequest and converts the reply into MTBalanceDetailResponse.
     */
    @POST("mt/personalbalancedetail")
    Call<MTBalanceDetailResponse> getAccountBalanceDetails(@Body MTBalanceDetailRequest request);

    /**
     * Sends an MTTransactionRequest and converts the reply into MTTransactionResponse.
     */
    @POST("mt/personaltransactions")
    Call<MTTransactionResponse> getAccountTransactions(@Body MTTransactionRequest request);

    /**
     * This is a write endpoint under mt/ that posts an MTEditTransactionRequest to
     * mt/categoryedit.
     */
    @POST("mt/categoryedit")
    Call<MTEditTransactionResponse> editTransaction(@Body MTEditTransactionRequest request);

    /**
     * Sends an MTCategoryRequest and converts the reply into MTCategoryResponse.
     */
    @POST("mt/categories")
    Call<MTCategoryResponse> getCategories(@Body MTCategoryRequest request);

    /**
     * Sends an MTInstitutionRequest and converts the reply into MTInstitutionResponse.
     */
    @POST("mt/institutions")
    Call<MTInstitutionResponse> getInstitutions(@Body MTInstitutionRequest request);

    /**
     * The mt/point endpoints (accounts, expirations, transactions) each use their own request and
     * response types.
     */
    @POST("mt/pointaccounts")
    Call<MTPointAccountResponse> getPointAccounts(@Body MTPointAccountRequest request);

    /**
     * Sends an MTPointExpirationRequest and converts the reply into MTPointExpirationResponse.
     */
    @POST("mt/pointexpirations")
    Call<MTPointExpirationResponse> getPointExpirations(@Body MTPointExpirationRequest request);

    /**
     * Sends an MTPointTransactionRequest and converts the reply into MTPointTransactionResponse.
     */
    @POST("mt/pointtransactions")
    Call<MTPointTransactionResponse> getPointTransactions(@Body MTPointTransactionRequest request);

    /**
     * The mt/investment endpoints (accounts, positions, transactions) follow the same pattern, one
     * typed request and response for each.
     */
    @POST("mt/investmentaccounts")
    Call<MTInvestmentAccountResponse> getInvestmentAccounts(@Body MTInvestmentAccountRequest request);

    /**
     * Sends an MTInvestmentPositionRequest and converts the reply into
     * MTInvestmentPositionResponse.
     */
    @POST("mt/investmentpositions")
    Call<MTInvestmentPositionResponse> getInvestmentPositions(@Body MTInvestmentPositionRequest request);

    /**
     * Sends an MTInvestmentTransactionRequest and converts the reply into
     * MTInvestmentTransactionResponse.
     */
    @POST("mt/investmenttransactions")
    Call<MTInvestmentTransactionResponse> getInvestmentTransactions(@Body MTInvestmentTransactionRequest request);

    /**
     * Sends a PushNoticeRequest and converts the reply into PushNoticeResponse.
     */
    @POST("pushnotice")
    Call<PushNoticeResponse> getPushNotices(@Body PushNoticeRequest request);

    /**
     * The path carries a numeric suffix; Retrofit sends the literal unchanged.
     */
    @POST("pushnotice_existence2")
    Call<PushNoticeExistenceResponse> getPushNoticeExistence(@Body PushNoticeExistenceRequest request);

    /**
     * Sends a PushDetailRequest and converts the reply into PushDetailResponse.
     */
    @POST("pushdetail")
    Call<PushDetailResponse> getPushDetail(@Body PushDetailRequest request);

    /**
     * The reply is read only as the shared AppResponse.
     */
    @POST("pushset")
    Call<AppResponse> registerPushSet(@Body PushSetRequest request);

    /**
     * The body is the shared AppRequest type rather than a prepaid-specific request.
     */
    @POST("getprepaids")
    Call<PrepaidCardResponse> getPrepaidCards(@Body AppRequest request);

    /**
     * With Call<ResponseBody>, no converter runs: the caller gets the raw body, must parse it
     * itself, and should close it when done.
     */
    @POST("cardrelease")
    Call<ResponseBody> unlinkPrepaidCard(@Body PrepaidCardRequest request);

    /**
     * The path get_prepaid is separate from getprepaids above; the two differ only by the
     * underscore and the plural.
     */
    @POST("get_prepaid")
    Call<PrepaidCardTransactionResponse> getPrepaidCardTransactions(@Body PrepaidCardTransactionRequest request);

    /**
     * Sends a PrepaidCardLinkRequest to cardlink and converts the reply into
     * PrepaidCardLinkResponse.
     */
    @POST("cardlink")
    Call<PrepaidCardLinkResponse> linkPrepaidCard(@Body PrepaidCardLinkRequest request);

    /**
     * Sends a PrepaidSsoKeyRequest and converts the reply into PrepaidSsoKeyResponse.
     */
    @POST("get_ssokey")
    Call<PrepaidSsoKeyResponse> getSsoKeyForPrepaid(@Body PrepaidSsoKeyRequest request);

    /**
     * Has no body parameter, so the POST body is empty; the reply is converted into
     * CedynaTransferResponse.
     */
    @POST("cedyna/transfer")
    Call<CedynaTransferResponse> executeCedynaTransfer();

    /**
     * With Call<Object>, the converter picks the runtime shape of the reply, so callers get no
     * typed fields.
     */
    @POST("fa/accountintegration")
    Call<Object> executeFaAccountIntegration(@Body AppRequest request);

    /**
     * The fa/ email and ID endpoints each pair their own request type with a response type, except
     * idchange and pwreset, which return AppResponse.
     */
    @POST("fa/emailcheck")
    Call<FaEmailCheckResponse> executeFaEmailCheck(@Body FaEmailCheckRequest request);

    /**
     * Sends a FaEmailChangeRequest and converts the reply into FaEmailChangeResponse.
     */
    @POST("fa/emailchange")
    Call<FaEmailChangeResponse> executeFaEmailChange(@Body FaEmailChangeRequest request);

    /**
     * Sends a FaIdChangeRequest; the reply is read as the shared AppResponse.
     */
    @POST("fa/idchange")
    Call<AppResponse> executeFaIdChange(@Body FaIdChangeRequest request);

    /**
     * Sends a FaIdCheckRequest and converts the reply into FaIdCheckResponse.
     */
    @POST("fa/idcheck")
    Call<FaIdCheckResponse> executeFaIdCheck(@Body FaIdCheckRequest request);

    /**
     * Sends a FaIdRegistrationRequest and converts the reply into FaIdRegistrationResponse.
     */
    @POST("fa/idregistration")
    Call<FaIdRegistrationResponse> executeFaIdRegistration(@Body FaIdRegistrationRequest request);

    /**
     * Sends a FaIdVerifyRequest and converts the reply into FaIdVerifyResponse.
     */
    @POST("fa/idverify")
    Call<FaIdVerifyResponse> executeFaIdVerify(@Body FaIdVerifyRequest request);

    /**
     * Sends a FaLinkFaIdRequest and converts the reply into FaLinkFaIdResponse.
     */
    @POST("fa/linkfaid")
    Call<FaLinkFaIdResponse> executeLinkFaId(@Body FaLinkFaIdRequest request);

    /**
     * Sends a FaLinkSmbcDirectRequest and converts the reply into FaLinkSmbcDirectResponse.
     */
    @POST("fa/linksmbcdirect")
    Call<FaLinkSmbcDirectResponse> executeFaLinkSmbcDirect(@Body FaLinkSmbcDirectRequest request);

    /**
     * Sends a FaPwResetRequest; the reply is read only as the shared AppResponse.
     */
    @POST("fa/pwreset")
    Call<AppResponse> executeFaPwReset(@Body FaPwResetRequest request);

    /**
     * A separate route from fa/pwreset, with its own request and response types.
     */
    @POST("fa/pwresetemail")
    Call<FaPwResetEmailResponse> executeFaPwResetEmail(@Body FaPwResetEmailRequest request);

    /**
     * Like fa/fpay/info below, this sends the shared AppRequest as its body.
     */
    @POST("fa/vpoint")
    Call<FaVpointResponse> getFaVpoint(@Body AppRequest request);

    /**
     * The fa/fpay/ endpoints sit under a deeper prefix, and each segment is part of the relative
     * path.
     */
    @POST("fa/fpay/info")
    Call<FaFpayInfoResponse> getFaFpayInfo(@Body AppRequest request);

    /**
     * Sends a FaFpayChangePaymentRequest and converts the reply into FaFpayChangePaymentResponse.
     */
    @POST("fa/fpay/changepayment")
    Call<FaFpayChangePaymentResponse> executeFaFpayChangePayment(@Body FaFpayChangePaymentRequest request);

    /**
     * Sends a FaFpayDebitGetLimitRequest and converts the reply into FaFpayDebitGetLimitResponse.
     */
    @POST("fa/fpay/debitgetlimit")
    Call<FaFpayDebitGetLimitResponse> getFaFpayDebitGetLimit(@Body FaFpayDebitGetLimitRequest request);

    /**
     * Sends a FaFpayDebitInfoRequest and converts the reply into FaFpayDebitInfoResponse.
     */
    @POST("fa/fpay/debitinfo")
    Call<FaFpayDebitInfoResponse> getFaFpayDebitInfo(@Body FaFpayDebitInfoRequest request);

    /**
     * Sends a FaFpayGetSelfControlRequest and converts the reply into
     * FaFpayGetSelfControlResponse.
     */
    @POST("fa/fpay/getselfcontrol")
    Call<FaFpayGetSelfControlResponse> executeFaFpayGetSelfControl(@Body FaFpayGetSelfControlRequest request);

    /**
     * Sends a FaFpayPrepaidInfoRequest and converts the reply into FaFpayPrepaidInfoResponse.
     */
    @POST("fa/fpay/prepaidinfo")
    Call<FaFpayPrepaidInfoResponse> getFaFpayPrepaidInfo(@Body FaFpayPrepaidInfoRequest request);

    /**
     * Sends a FaFpayPrepaidRegistrateRequest; the reply is read as the shared AppResponse.
     */
    @POST("fa/fpay/prepaidregistrate")
    Call<AppResponse> executeFaFpayRegisterPrepaid(@Body FaFpayPrepaidRegistrateRequest request);

    /**
     * Sends a FaFpayPrepaidUserCheckRequest and converts the reply into
     * FaFpayPrepaidUserCheckResponse.
     */
    @POST("fa/fpay/prepaidusercheck")
    Call<FaFpayPrepaidUserCheckResponse> executeFaFpayPrepaidUserCheck(@Body FaFpayPrepaidUserCheckRequest request);

    /**
     * The reply is converted into FaFpayDebitSetLimitResponse; the path literal, not the type
     * name, picks the route.
     */
    @POST("fa/fpay/setusagelimit")
    Call<FaFpayDebitSetLimitResponse> executeFaFpaySetUsageLimit(@Body FaFpaySetUsageLimitRequest request);

    /**
     * Sits under fpay/ without the fa/ prefix, so it resolves to a different route from the
     * fa/fpay/ endpoints.
     */
    @POST("fpay/createopc")
    Call<FpayCreateOpcResponse> executeFpayCreateOpc(@Body FpayCreateOpcRequest request);

    /**
     * Sends a FpayGetTokenRefIdRequest and converts the reply into FpayGetTokenRefIdResponse.
     */
    @POST("fpay/gettokenrefid")
    Call<FpayGetTokenRefIdResponse> executeFpayGetTokenRefId(@Body FpayGetTokenRefIdRequest request);

    /**
     * Like mobit/userlogin, this is read as Call<Object>, so the reply has no declared type.
     */
    @POST("mobit/cardlogin")
    Call<Object> getMobitCardLogin(@Body MobitCardLoginRequest request);

    /**
     * Sends a MobitUserLoginRequest; the reply is untyped Object.
     */
    @POST("mobit/userlogin")
    Call<Object> getMobitUserLogin(@Body MobitUserLoginRequest request);

    /**
     * This and the mobit/ endpoints after it take no argument and post an empty body.
     */
    @POST("mobit/onetimekey")
    Call<MobitOneTimeKeyResponse> getMobitOneTimeKey();

    /**
     * Takes no argument; the reply is converted into MobitTopInfoResponse.
     */
    @POST("mobit/topinfo")
    Call<MobitTopInfoResponse> getMobitTopInfo();

    /**
     * Takes no argument; the reply is converted into MobitTransactionsResponse.
     */
    @POST("mobit/transactions")
    Call<MobitTransactionsResponse> getMobitTransactions();

    /**
     * Posts to mobit/unlink and reads the reply as AppResponse; the get prefix does not change the
     * HTTP method.
     */
    @POST("mobit/unlink")
    Call<AppResponse> getMobitUnlink();

    /**
     * This is the only sbisec/ endpoint with a body; the others post empty.
     */
    @POST("sbisec/auth")
    Call<SbiSecAuthResponse> getSbiSecAuth(@Body SbiSecAuthRequest request);

    /**
     * Takes no argument; the reply is converted into SbiSecAssetsResponse.
     */
    @POST("sbisec/assets")
    Call<SbiSecAssetsResponse> getSbiSecAssets();

    /**
     * Posts to sbisec/delete with an empty body; the reply is read as AppResponse.
     */
    @POST("sbisec/delete")
    Call<AppResponse> getSbiSecDelete();

    /**
     * Takes no argument; the reply is converted into SbiSecMiniAppLinkResponse.
     */
    @POST("sbisec/miniapplink")
    Call<SbiSecMiniAppLinkResponse> getSbisecMiniAppLink();
}
