/*
 * Declares a Retrofit endpoint table for the remote service: each method maps one POST path ending
 * in a {version} segment to a typed request body and a typed response. A Retrofit instance turns
 * the interface into an implementation, and each method call then only builds a Call; nothing goes
 * on the wire until the caller runs execute() or enqueue(). Request objects are serialized and
 * response bodies parsed by whatever converter that Retrofit instance carries. The methods hold no
 * state and impose no order, so any sequencing between related endpoints is left to callers.
 */
package com.tortazo.vpass.shared_library.service.data.remote.vpass;

import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.AuthenticationCodeResultRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.AuthenticationPhoneNumberRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.AvailableAmountCheckRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.AvailableAmountRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.BeforeInquiryBillingAmountRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.BeforeMultiCardBillingAmountRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.CardUseDetailRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.CertifyPhoneAuthRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.CertifySmsAuthRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.CommonPointRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.CreditCardFinalStatementRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.GooglePayCardInfoEncryptionRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.LinkCardListRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.LoginTakeOverKeyRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.MailChangeRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.MultiCardLoginDeleteExecuteRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.MultiCardLoginDeleteRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.MultiCardLoginFirstExecuteRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.MultiCardLoginUpdateExecuteRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.MultiCardOperationRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.MultiCardRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.PhoneAuthEntryRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.PhoneAuthResultRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.PointDetailRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.RedeemCampaignDistributeRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.RedeemCampaignEntryHistoryRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.RedeemCampaignListRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.SettlementAccountRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.SmsAuthCodeEntryRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.SmsAuthEntryRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.TopRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsableCheckRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsageLimitAuthenticationPhoneNumberRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsageLimitAuthenticationSmsRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsageLimitCertifyPhoneAuthRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsageLimitCertifySmsAuthRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsageLimitCompleteRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsageLimitInfoDisplayRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.request.UsageLimitSkipCheckRequest;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.AuthenticationCodeResultResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.AuthenticationPhoneNumberResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.AvailableAmountCheckResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.AvailableAmountResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.BeforeInquiryBillingAmountResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.BeforeMultiCardBillingAmountResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.CardWebDetailResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.CertifyPhoneAuthResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.CertifySmsAuthResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.CommonPointResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.GooglePayCardInfoEncryptionResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.LinkCardListResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.LoginTakeOverKeyResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.MailChangeResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.MultiCardOperationResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.MultiCardResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.MultiCardServiceResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.PhoneAuthEntryResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.PointDetailResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.RedeemCampaignDistributeResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.RedeemCampaignEntryHistoryResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.SettlementAccountResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.TopResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.UsableCheckResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.UsageLimitAuthenticationPhoneNumberResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.UsageLimitAuthenticationSmsResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.UsageLimitCertifyPhoneAuthResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.UsageLimitCertifySmsAuthResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.UsageLimitCompleteResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.UsageLimitInfoDisplayResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.UsageLimitSkipCheckResponse;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.response.VpassCommonResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path: a base
 * ending in "/" has them appended, while a base without one has its last segment replaced. Non-2xx
 * replies do not throw; Response.isSuccessful() is false, body() is null and the payload sits in
 * errorBody().
 */
public interface VpassService {

    /**
     * The version argument fills {version}, so with "v1" the request goes to the base URL plus
     * app_link/mail_change/v1. A null version or a null request object makes Retrofit throw
     * IllegalArgumentException when the request is built.
     */
    @POST("app_link/mail_change/{version}")
    Call<MailChangeResponse> executeMailChange(@Path("version") String version,
                                               @Body MailChangeRequest object);

    /**
     * This path adds _execute to the one used by getMultiCardsServiceDelete and takes its own
     * request type, though both parse into MultiCardServiceResponse. Nothing in the interface
     * forces the plain call to come first.
     */
    @POST("multicard/multicard_login_delete_execute/{version}")
    Call<MultiCardServiceResponse> executeMultiCardsServiceDelete(@Path("version") String version,
                                                                  @Body MultiCardLoginDeleteExecuteRequest object);

    /**
     * The Get- and GooglePay-prefixed paths are mixed-case, so changing their casing changes the
     * URL actually sent.
     */
    @POST("GetAuthorizationCode/{version}")
    Call<AuthenticationCodeResultResponse> getAuthenticationCodeResult(@Path("version") String version,
                                                                       @Body AuthenticationCodeResultRequest object);

    /**
     * Pairs by name with getCertifyPhoneAuth: this one posts to GooglePayPhoneAuth and that one to
     * GooglePayCertPhoneAuth, each with its own request and response types.
     */
    @POST("GooglePayPhoneAuth/{version}")
    Call<AuthenticationPhoneNumberResponse> getAuthenticationPhoneNumber(@Path("version") String version,
                                                                         @Body AuthenticationPhoneNumberRequest object);

    /**
     * By default version is encoded as a single path segment, so a value such as "1/2" is sent as
     * 1%2F2 rather than adding a path level.
     */
    @POST("authori/authori_shokai_cvv2_input/{version}")
    Call<AvailableAmountResponse> getAvailableAmount(@Path("version") String version,
                                            @Body AvailableAmountRequest object);

    /**
     * Shares the authori/ prefix with getAvailableAmount but returns AvailableAmountCheckResponse,
     * a separate type, so the two results cannot be swapped at call sites.
     */
    @POST("authori/xt_authori_shokai/{version}")
    Call<AvailableAmountCheckResponse> getAvailableAmountCheck(@Path("version") String version,
                                                               @Body AvailableAmountCheckRequest object);

    /**
     * Each invocation returns a new Call that can run only once; executing or enqueuing it again
     * throws IllegalStateException, so a retry needs call.clone().
     */
    @POST("seikyu/xt_seikyu/{version}")
    Call<BeforeInquiryBillingAmountResponse> getBeforeInquiryBillingAmount(@Path("version") String version,
                                                                           @Body BeforeInquiryBillingAmountRequest object);

    /**
     * Shares the seikyu/ prefix with getBeforeInquiryBillingAmount; the two differ in path,
     * request type and response type.
     */
    @POST("seikyu/seikyu_multi_card_meisai/{version}")
    Call<BeforeMultiCardBillingAmountResponse> getBeforeMultiCardBillingAmount(@Path("version") String version,
                                                                               @Body BeforeMultiCardBillingAmountRequest object);

    /**
     * First of three overloads sharing one name. Java picks among them by the static type of the
     * body argument, and this one is chosen for a RedeemCampaignDistributeRequest.
     */
    @POST("campaign/info/furiwake/{version}")
    Call<RedeemCampaignDistributeResponse> getCampaignDistribute(@Path("version") String version,
                                                                 @Body RedeemCampaignDistributeRequest object);

    /**
     * Chosen when the body is a RedeemCampaignEntryHistoryRequest; unlike its siblings, this
     * overload parses into RedeemCampaignEntryHistoryResponse. Passing a bare null literal as the
     * body matches all three overloads and fails to compile unless it is cast.
     */
    @POST("campaign/info/furiwake/{version}")
    Call<RedeemCampaignEntryHistoryResponse> getCampaignDistribute(@Path("version") String version,
                                                                   @Body RedeemCampaignEntryHistoryRequest object);

    /**
     * Chosen for a RedeemCampaignListRequest; its response type is the same
     * RedeemCampaignDistributeResponse returned by the first overload.
     */
    @POST("campaign/info/furiwake/{version}")
    Call<RedeemCampaignDistributeResponse> getCampaignDistribute(@Path("version") String version,
                                                                            @Body RedeemCampaignListRequest object);

    @POST(value = "meisai/meisai_ans/{version}")
    Call<CardWebDetailResponse> getCardUseDetails(@Path("version") String version,
                                                     @Body CardUseDetailRequest object);

    /**
     * Takes a CreditCardFinalStatementRequest and returns the same CardWebDetailResponse type as
     * getCardUseDetails, so both results go through one response model.
     */
    @POST(value = "web_meisai/web_meisai_top/{version}")
    Call<CardWebDetailResponse> getCardWebDetails(@Path("version") String version,
                                                  @Body CreditCardFinalStatementRequest object);

    /**
     * The interface keeps no state linking this call to getAuthenticationPhoneNumber, so any data
     * passed from one to the other travels only through the request objects the caller builds.
     */
    @POST("GooglePayCertPhoneAuth/{version}")
    Call<CertifyPhoneAuthResponse> getCertifyPhoneAuth(@Path("version") String version,
                                                       @Body CertifyPhoneAuthRequest object);

    /**
     * SMS counterpart in the GooglePay group; it posts a CertifySmsAuthRequest and parses a
     * CertifySmsAuthResponse.
     */
    @POST("GooglePayCertNumberAuth/{version}")
    Call<CertifySmsAuthResponse> getCertifySmsAuth(@Path("version") String version,
                                                   @Body CertifySmsAuthRequest object);

    /**
     * Calling cancel() on the returned Call makes an enqueued callback receive onFailure with an
     * IOException instead of a response.
     */
    @POST("common_point/shokai/{version}")
    Call<CommonPointResponse> getCommonPoint(@Path("version") String version,
                                             @Body CommonPointRequest object);

    /**
     * If the reply cannot be mapped to GooglePayCardInfoEncryptionResponse by the converter,
     * execute() throws and enqueue() reports onFailure instead of onResponse.
     */
    @POST("GetCardInfo/{version}")
    Call<GooglePayCardInfoEncryptionResponse> getGooglePayCardInfoEncryption(@Path("version") String version,
                                                                             @Body GooglePayCardInfoEncryptionRequest object);

    /**
     * Only the {version} placeholder is substituted; every other segment, such as
     * flexible_pay/add_card/link, is sent literally.
     */
    @POST("flexible_pay/add_card/link/{version}")
    Call<LinkCardListResponse> getLinkCardList(@Path("version") String version,
                                               @Body LinkCardListRequest object);

    /**
     * execute() blocks the calling thread until the reply arrives, while enqueue() returns at once
     * and reports the result through its callback.
     */
    @POST("login/get_login_takeoverkey/{version}")
    Call<LoginTakeOverKeyResponse> getLoginTakeOverKey(@Path("version") String version,
                                                       @Body LoginTakeOverKeyRequest object);

    /**
     * First of the multicard group. Its reply is a MultiCardResponse, while the login first,
     * update and delete methods below all share MultiCardServiceResponse.
     */
    @POST("multicard/get_multicard_data/{version}")
    Call<MultiCardResponse> getMultiCard(@Path("version") String version,
                                               @Body MultiCardRequest object);

    /**
     * Posts the plain multicard_login_delete path with a MultiCardLoginDeleteRequest, whereas
     * executeMultiCardsServiceDelete posts the _execute path with a different request type.
     */
    @POST("multicard/multicard_login_delete/{version}")
    Call<MultiCardServiceResponse> getMultiCardsServiceDelete(@Path("version") String version,
                                                              @Body MultiCardLoginDeleteRequest object);

    /**
     * Takes the same MultiCardLoginFirstExecuteRequest type as getMulticardServiceExecute. The two
     * differ only in path, so the compiler cannot tell a call to one from a call to the other by
     * argument type.
     */
    @POST("multicard/multicard_login_first/{version}")
    Call<MultiCardServiceResponse> getMulticardService(@Path("version") String version,
                                                              @Body MultiCardLoginFirstExecuteRequest object);

    /**
     * The _execute partner of getMulticardService; like the rest of the login family, it returns
     * MultiCardServiceResponse.
     */
    @POST("multicard/multicard_login_first_execute/{version}")
    Call<MultiCardServiceResponse> getMulticardServiceExecute(@Path("version") String version,
                                                               @Body MultiCardLoginFirstExecuteRequest object);

    /**
     * Takes MultiCardLoginUpdateExecuteRequest, the same type as getMulticardUpdateExecute,
     * mirroring the first and first_execute pair above.
     */
    @POST("multicard/multicard_login_update/{version}")
    Call<MultiCardServiceResponse> getMulticardUpdate(@Path("version") String version,
                                                               @Body MultiCardLoginUpdateExecuteRequest object);

    /**
     * Posts the update _execute path; the interface has no check that getMulticardUpdate ran
     * first.
     */
    @POST("multicard/multicard_login_update_execute/{version}")
    Call<MultiCardServiceResponse> getMulticardUpdateExecute(@Path("version") String version,
                                                              @Body MultiCardLoginUpdateExecuteRequest object);

    /**
     * Start of the two_factor_auth group. Only this method and getUsableCheck have dedicated
     * response types; the result and SMS endpoints return VpassCommonResponse.
     */
    @POST("two_factor_auth/phone_auth_entry/{version}")
    Call<PhoneAuthEntryResponse> getPhoneAuthEntry(@Path("version") String version,
                                                   @Body PhoneAuthEntryRequest object);

    /**
     * Parses into the shared VpassCommonResponse, so code that handles this reply can also handle
     * getSmsAuthEntry and getSmsAuthCodeEntry.
     */
    @POST("two_factor_auth/phone_auth_result/{version}")
    Call<VpassCommonResponse> getPhoneAuthResult(@Path("version") String version,
                                               @Body PhoneAuthResultRequest object);

    /**
     * A successful reply with no content, such as HTTP 204, still gives body() null even though
     * isSuccessful() is true, so callers must null-check before reading PointDetailResponse.
     */
    @POST("wpc/xt_wpc_shokai/{version}")
    Call<PointDetailResponse> getPointDetails(@Path("version") String version,
                                              @Body PointDetailRequest object);

    /**
     * Argument and annotation problems surface as soon as the method is invoked, before any Call
     * exists, whereas network problems surface only when the Call runs.
     */
    @POST("debit/relate_debit_acct_no/{version}")
    Call<SettlementAccountResponse> getSettlementAccount(@Path("version") String version,
                                                         @Body SettlementAccountRequest object);

    /**
     * Returns VpassCommonResponse like getSmsAuthEntry; the two differ in path
     * (sms_auth_code_entry versus sms_auth_entry) and in request type.
     */
    @POST("two_factor_auth/sms_auth_code_entry/{version}")
    Call<VpassCommonResponse> getSmsAuthCodeEntry(@Path("version") String version,
                                                  @Body SmsAuthCodeEntryRequest object);

    /**
     * Shares its response type with getSmsAuthCodeEntry; with version "1", the path becomes
     * two_factor_auth/sms_auth_entry/1.
     */
    @POST("two_factor_auth/sms_auth_entry/{version}")
    Call<VpassCommonResponse> getSmsAuthEntry(@Path("version") String version,
                                            @Body SmsAuthEntryRequest object);

    /**
     * The only spapp/ endpoint here; it posts a TopRequest and parses a TopResponse.
     */
    @POST("spapp/top/{version}")
    Call<TopResponse> getTop(@Path("version") String version,
                             @Body TopRequest object);

    /**
     * Returns its own UsableCheckResponse rather than the VpassCommonResponse shared by the SMS
     * and result endpoints.
     */
    @POST("two_factor_auth/usable_check/{version}")
    Call<UsableCheckResponse> getUsableCheck(@Path("version") String version,
                                             @Body UsableCheckRequest object);

    /**
     * Reads from self_control/usage_appli_limit/info_display; setUsageLimit posts under the same
     * prefix to complete, with different request and response types.
     */
    @POST("self_control/usage_appli_limit/info_display/{version}")
    Call<UsageLimitInfoDisplayResponse> getUsageLimit(@Path("version") String version,
                                                      @Body UsageLimitInfoDisplayRequest object);

    /**
     * First of five self_control/auto_lock_auth endpoints, whose mixed-case segments such as
     * UsageAppliLimitPhoneAuthRequest must keep their exact casing.
     */
    @POST("self_control/auto_lock_auth/UsageAppliLimitPhoneAuthRequest/{version}")
    Call<UsageLimitAuthenticationPhoneNumberResponse> getUsageLimitAuthenticationPhoneNumber(@Path("version") String version,
                                                                                             @Body UsageLimitAuthenticationPhoneNumberRequest object);

    /**
     * SMS counterpart of the request step above. Each auto_lock_auth method has its own request
     * and response classes, so no body type is shared among them.
     */
    @POST("self_control/auto_lock_auth/UsageAppliLimitSmsAuthRequest/{version}")
    Call<UsageLimitAuthenticationSmsResponse> getUsageLimitAuthenticationSms(@Path("version") String version,
                                                                             @Body UsageLimitAuthenticationSmsRequest object);

    /**
     * Posts to UsageAppliLimitPhoneAuth, the path of getUsageLimitAuthenticationPhoneNumber
     * without its Request suffix.
     */
    @POST("self_control/auto_lock_auth/UsageAppliLimitPhoneAuth/{version}")
    Call<UsageLimitCertifyPhoneAuthResponse> getUsageLimitCertifyPhoneAuth(@Path("version") String version,
                                                                           @Body UsageLimitCertifyPhoneAuthRequest object);

    /**
     * Posts to UsageAppliLimitSmsAuth, the path of getUsageLimitAuthenticationSms without its
     * Request suffix.
     */
    @POST("self_control/auto_lock_auth/UsageAppliLimitSmsAuth/{version}")
    Call<UsageLimitCertifySmsAuthResponse> getUsageLimitCertifySmsAuth(@Path("version") String version,
                                                                       @Body UsageLimitCertifySmsAuthRequest object);

    /**
     * Last endpoint in the auto_lock_auth folder; it sends a UsageLimitSkipCheckRequest and parses
     * a UsageLimitSkipCheckResponse.
     */
    @POST("self_control/auto_lock_auth/UsageAppliLimitSkipCheck/{version}")
    Call<UsageLimitSkipCheckResponse> getUsageLimitSkipCheck(@Path("version") String version,
                                                             @Body UsageLimitSkipCheckRequest object);

    /**
     * The only method whose name starts with set; like every other method in the interface, it
     * still uses POST.
     */
    @POST("self_control/usage_appli_limit/complete/{version}")
    Call<UsageLimitCompleteResponse> setUsageLimit(@Path("version") String version,
                                                   @Body UsageLimitCompleteRequest object);

    /**
     * Sits under multicard/ but outside the login family: it takes a MultiCardOperationRequest and
     * returns a MultiCardOperationResponse rather than a MultiCardServiceResponse.
     */
    @POST("multicard/operation_card_update/{version}")
    Call<MultiCardOperationResponse> updateOperationCard(@Path("version") String version,
                                                         @Body MultiCardOperationRequest object);

}
