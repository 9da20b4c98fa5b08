package com.tortazo.vpass.service.data.remote.vpass;

import com.tortazo.vpass.service.data.remote.vpass.request.CardUseDetailRequest;
import com.tortazo.vpass.service.data.remote.vpass.request.CommonPointRequest;
import com.tortazo.vpass.service.data.remote.vpass.request.CreditCardFinalStatementRequest;
import com.tortazo.vpass.service.data.remote.vpass.request.LoginTakeOverKeyRequest;
import com.tortazo.vpass.service.data.remote.vpass.request.LogoutRequest;
import com.tortazo.vpass.service.data.remote.vpass.request.MultiCardLoginFirstExecuteRequest;
import com.tortazo.vpass.service.data.remote.vpass.request.MultiCardLoginUpdateExecuteRequest;
import com.tortazo.vpass.service.data.remote.vpass.request.MultiCardOperationRequest;
import com.tortazo.vpass.service.data.remote.vpass.request.MultiCardRequest;
import com.tortazo.vpass.service.data.remote.vpass.request.PointDetailRequest;
import com.tortazo.vpass.service.data.remote.vpass.request.RedeemCampaignDistributeReqest;
import com.tortazo.vpass.service.data.remote.vpass.request.RedeemCampaignEntryHistoryReqest;
import com.tortazo.vpass.service.data.remote.vpass.request.RedeemCampaignListReqest;
import com.tortazo.vpass.service.data.remote.vpass.request.SettlementAccountRequest;
import com.tortazo.vpass.service.data.remote.vpass.request.TopRequest;
import com.tortazo.vpass.service.data.remote.vpass.response.CardWebDetailResponse;
import com.tortazo.vpass.service.data.remote.vpass.response.CommonPointResponse;
import com.tortazo.vpass.service.data.remote.vpass.response.LoginTakeOverKeyResponse;
import com.tortazo.vpass.service.data.remote.vpass.response.MultiCardLoginFirstExecuteResponse;
import com.tortazo.vpass.service.data.remote.vpass.response.MultiCardOperationResponse;
import com.tortazo.vpass.service.data.remote.vpass.response.MultiCardResponse;
import com.tortazo.vpass.service.data.remote.vpass.response.PointDetailResponse;
import com.tortazo.vpass.service.data.remote.vpass.response.RedeemCampaignDistributeResponse;
import com.tortazo.vpass.service.data.remote.vpass.response.RedeemCampaignEntryHistoryResponse;
import com.tortazo.vpass.service.data.remote.vpass.response.SettlementAccountResponse;
import com.tortazo.vpass.service.data.remote.vpass.response.TopResponse;
import com.tortazo.vpass.service.data.remote.vpass.response.VpassResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface VpassService {
    /**
     * {version} must be supplied on every call; VpassAPI subclasses pass apiVersion.
     */
    @POST("spapp/top/{version}")
    Call<TopResponse> getTop(@Path("version") String version, @Body TopRequest topRequest);

    /**
     * Replies as the base VpassResponse type, so only its common fields are mapped.
     */
    @POST("xt_logout/{version}")
    Call<VpassResponse> logout(@Path("version") String version, @Body LogoutRequest logoutRequest);

    /**
     * This and getCardUseDetails map to the same CardWebDetailResponse class, though they post
     * different request types to different paths.
     */
    @POST("web_meisai/web_meisai_top/{version}")
    Call<CardWebDetailResponse> getCardWebDetails(@Path("version") String version, @Body CreditCardFinalStatementRequest request);

    @POST("meisai/meisai_ans/{version}")
    Call<CardWebDetailResponse> getCardUseDetails(@Path("version") String version, @Body CardUseDetailRequest request);

    @POST("debit/relate_debit_acct_no/{version}")
    Call<SettlementAccountResponse> getSettlementAccount(@Path("version") String version, @Body SettlementAccountRequest request);

    @POST("wpc/xt_wpc_shokai/{version}")
    Call<PointDetailResponse> getPointDetails(@Path("version") String version, @Body PointDetailRequest request);

    @POST("common_point/shokai/{version}")
    Call<CommonPointResponse> getCommonPoint(@Path("version") String version, @Body CommonPointRequest request);

    @POST("multicard/get_multicard_data/{version}")
    Call<MultiCardResponse> getMultiCard(@Path("version") String version, @Body MultiCardRequest request);

    /**
     * The login_first and login_first_execute endpoints take the same request class, as do
     * login_update and login_update_execute. All four reply with
     * MultiCardLoginFirstExecuteResponse.
     */
    @POST("multicard/multicard_login_first/{version}")
    Call<MultiCardLoginFirstExecuteResponse> getMulticardService(@Path("version") String version, @Body MultiCardLoginFirstExecuteRequest request);

    @POST("multicard/multicard_login_update/{version}")
    Call<MultiCardLoginFirstExecuteResponse> getMulticardUpdate(@Path("version") String version, @Body MultiCardLoginUpdateExecuteRequest request);

    @POST("multicard/multicard_login_first_execute/{version}")
    Call<MultiCardLoginFirstExecuteResponse> getMulticardServiceExecute(@Path("version") String version, @Body MultiCardLoginFirstExecuteRequest request);

    /**
     * The only multicard call that replies with MultiCardOperationResponse.
     */
    @POST("multicard/operation_card_update/{version}")
    Call<MultiCardOperationResponse> updateOperationCard(@Path("version") String version, @Body MultiCardOperationRequest request);

    @POST("multicard/multicard_login_update_execute/{version}")
    Call<MultiCardLoginFirstExecuteResponse> getMulticardUpdateExecute(@Path("version") String version, @Body MultiCardLoginUpdateExecuteRequest request);

    /**
     * The three getCampaignDistribute overloads post to the same path. Java picks one by the
     * static type of the request argument, which also fixes how Gson parses the reply.
     */
    @POST("campaign/info/furiwake/{version}")
    Call<RedeemCampaignDistributeResponse> getCampaignDistribute(@Path("version") String version, @Body RedeemCampaignDistributeReqest request);

    @POST("campaign/info/furiwake/{version}")
    Call<RedeemCampaignDistributeResponse> getCampaignDistribute(@Path("version") String version, @Body RedeemCampaignListReqest request);

    /**
     * Unlike the other two overloads, this one parses the reply as
     * RedeemCampaignEntryHistoryResponse.
     */
    @POST("campaign/info/furiwake/{version}")
    Call<RedeemCampaignEntryHistoryResponse> getCampaignDistribute(@Path("version") String version, @Body RedeemCampaignEntryHistoryReqest request);

    /**
     * LoginTakeOverAPI calls this with a request built from the operation card's globalId and
     * reads the key from body.data.key.value.
     */
    @POST("login/get_login_takeoverkey/{version}")
    Call<LoginTakeOverKeyResponse> getLoginTakeOverKey(@Path("version") String version, @Body LoginTakeOverKeyRequest request);
}
