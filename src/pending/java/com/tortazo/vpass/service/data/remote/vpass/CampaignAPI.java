/*
 * Fetches redeem campaign lists and the user's campaign entry history over Retrofit, and turns
 * each reply into a model list for the caller's callback. Each public method builds a request,
 * enqueues it on the shared service, and handles the response in one order: a content-type check,
 * decoding of the HTTP error body, a forced-login check, a global-id check, then flattening of the
 * body. On a global-id mismatch the operation card is reset through CreditCardAPI, and once that
 * succeeds the same method is called again with the same callback. Transport failures are split
 * into no-connectivity, I/O and other errors.
 */
package com.tortazo.vpass.service.data.remote.vpass;

import com.tortazo.vpass.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.service.data.remote.vpass.request.RedeemCampaignDistributeReqest;
import com.tortazo.vpass.service.data.remote.vpass.request.RedeemCampaignEntryHistoryReqest;
import com.tortazo.vpass.service.data.remote.vpass.request.RedeemCampaignListReqest;
import com.tortazo.vpass.service.data.remote.vpass.response.RedeemCampaignDistributeResponse;
import com.tortazo.vpass.service.data.remote.vpass.response.RedeemCampaignEntryHistoryResponse;
import com.tortazo.vpass.service.data.remote.vpass.response.VpassResponse;
import com.tortazo.vpass.service.model.Campaign;
import com.tortazo.vpass.service.model.RedeemCampaignEntryHistory;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * One instance is shared through getInstance, and the requests use the service and helpers
 * inherited from VpassAPI.
 */
public class CampaignAPI extends VpassAPI {

    /**
     * Holds the shared instance and stays null until the first getInstance call.
     */
    static private CampaignAPI me = null;
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    static public CampaignAPI getInstance() {
        if (me == null) {
            me = new CampaignAPI();
        }
        return me;
    }

    /**
     * Returns true after calling onForceLogin when the header carries a session bean whose
     * loginFlg is false. A null bean counts as still logged in. Both vpassResponse and its
     * vpassHeader are dereferenced, so both must be non-null.
     */
    static public boolean handleSessionExpired(CampaignAPI api, VpassResponse vpassResponse, VpassCallback callback){
        if (vpassResponse.vpassHeader.siteCatalystSessionBean != null && !vpassResponse.vpassHeader.siteCatalystSessionBean.loginFlg) {
            callback.onForceLogin();
            return true;
        }

        return false;
    }

    /**
     * Requests the categorized campaign list and delivers every campaign from every category in
     * one flattened list, with the recommended flag always false.
     */
    public void getCampaignList(final CampaignDistributeCallback distributeCallback){
        RedeemCampaignListReqest req = new RedeemCampaignListReqest();
        // Goes to the same getCampaignDistribute endpoint as getCampaignDistribute below, with
        // version "v1"; only the request object differs.
        Call<RedeemCampaignDistributeResponse> call = service.getCampaignDistribute("v1", req);
        Callback<RedeemCampaignDistributeResponse> campaignListCallback = new Callback<RedeemCampaignDistributeResponse>() {
           @Override
            public void onFailure(Call<RedeemCampaignDistributeResponse> call, Throwable t) {
               // NoConnectivityException is tested before IOException so that a missing network is
               // reported apart from other I/O failures; the cast relies on it being an
               // IOException.
               if (t instanceof NoConnectivityException) {
                   distributeCallback.onNoConnectivity((IOException) t);
               } else  if (t instanceof IOException) {
                   distributeCallback.onIoError(t);
               } else {
                   distributeCallback.onUnknownError(t);
               }
            }

            @Override
            public void onResponse(Call<RedeemCampaignDistributeResponse> call, Response<RedeemCampaignDistributeResponse> response) {
               // A reply whose content type fails checkContentType ends here with onNoResult,
               // before the status or the body is looked at.
               if (!checkContentType(response, distributeCallback)) {
                   distributeCallback.onNoResult();
                   return;
               }

               if (!response.isSuccessful()) {
                   // The caller hears onNoResult before the error body is decoded, so when
                   // handleError also runs below, the callback is notified twice.
                   distributeCallback.onNoResult();

                   // A separate Retrofit is built to get a converter that decodes the raw error
                   // body into the response type, because Retrofit leaves error bodies undecoded.
                   Retrofit retrofit = VpassClient.getInstance().createRetrofit("");
                   Converter<ResponseBody, RedeemCampaignDistributeResponse> errorConverter =
                           retrofit.responseBodyConverter(RedeemCampaignDistributeResponse.class, new Annotation[0]);
                   try {
                       RedeemCampaignDistributeResponse errorResp =
                               errorConverter.convert(response.errorBody());

                       // Only a body that carries a vpassError or a transitTo header goes to
                       // handleError; otherwise nothing more is sent, since onNoResult already
                       // went out.
                       if (errorResp.vpassBody.vpassError != null || errorResp.vpassHeader.transitTo != null) {
                           handleError(errorResp.vpassBody.vpassError, errorResp.vpassHeader, distributeCallback);
                           return;
                       }
                   } catch (IOException e) {
                       // An error body that cannot be decoded is reported as an unknown error.
                       distributeCallback.onUnknownError(e);
                       return;
                   }
               } else {

                   // The forced-login check runs before the global-id check, so an expired session
                   // never leads to a card reset.
                   if (handleSessionExpired(CampaignAPI.this, response.body(), distributeCallback)) {
                       return;
                   }

                   // verifyGlobalId checks the session's globalId against its check code. On a
                   // mismatch the operation card is reset to null, and the whole request is sent
                   // again.
                   if (!verifyGlobalId(response.body().vpassHeader.vpSessionBean.globalId,
                                       response.body().vpassHeader.vpSessionBean.globalIdCheckCode)) {
                       CreditCardAPI.getInstance().setOperationCard(null, new UpdateOperationCardResultCallbackForAPI(distributeCallback) {
                           @Override
                           public void onUpdateError() {
                               // On a failed reset, the caller is told there is no result.
                               distributeCallback.onNoResult();
                           }

                           @Override
                           public void onUpdateSuccess(Boolean checkGlobalId) {
                               // The retry reuses the original callback, so the caller gets its
                               // answer from the retried request.
                               getCampaignList(distributeCallback);
                           }
                       });
                       return;
                   }

                   // A body without vpassBody, or one that carries a vpassError despite a success
                   // status, gives onNoResult.
                   if (response.body() == null || response.body().vpassBody == null ||
                            response.body().vpassBody.vpassError !=  null) {
                       distributeCallback.onNoResult();
                       return;
                   }

                   // Campaigns keep the server's order: categories in list order, and each
                   // category's campaigns in order. For example, categories holding 3 and 2
                   // campaigns plus one with a null list give 5 campaigns. A null content or bean
                   // gives an empty list, not onNoResult.
                   List<Campaign> campaigns = new ArrayList<>();

                   if (response.body().vpassBody.content != null) {
                       RedeemCampaignDistributeResponse.VpassBody.Content.CampaignListDisplayServiceBean campaignListDisplayServiceBean = response.body().vpassBody.content.campaignListDisplayServiceBean;

                       if (campaignListDisplayServiceBean != null) {
                           List<RedeemCampaignDistributeResponse.VpassBody.Content.CampaignListDisplayServiceBean.CampaignCategoryVo> campaignCategoryVoList = (campaignListDisplayServiceBean.campaignCategoryVoList);

                           if (campaignCategoryVoList != null) {
                               for (RedeemCampaignDistributeResponse.VpassBody.Content.CampaignListDisplayServiceBean.CampaignCategoryVo campaignCategoryVo : campaignCategoryVoList) {
                                   List<RedeemCampaignDistributeResponse.VpassBody.Content.CampaignInfoVo> campaignInfoVoList = campaignCategoryVo.campaignInfoVoList;
                                   if (campaignInfoVoList != null) {
                                       for (RedeemCampaignDistributeResponse.VpassBody.Content.CampaignInfoVo campaignInfoVo : campaignInfoVoList) {
                                           Campaign c = new Campaign(campaignInfoVo);
                                           campaigns.add(c);
                                       }
                                   }
                               }
                           }
                       }
                   }

                   // The flag is always false here, because this path never reads the recommended
                   // bean.
                   distributeCallback.onCampaignsLoaded(false, campaigns);
               }
            }
        };
        // enqueue sends the request asynchronously, so one of the callback methods runs later, not
        // during this call.
        call.enqueue(campaignListCallback);
    }

    /**
     * Requests campaigns for display and reports whether they come from the recommended list or
     * from the flattened category list.
     */
    public void getCampaignDistribute(final CampaignDistributeCallback campaignDistributeCallback){
        RedeemCampaignDistributeReqest req = new RedeemCampaignDistributeReqest();
        Call<RedeemCampaignDistributeResponse> call = service.getCampaignDistribute("v1", req);
        Callback<RedeemCampaignDistributeResponse> redeemQualificationCallback = new Callback<RedeemCampaignDistributeResponse>() {
            @Override
            public void onFailure(Call<RedeemCampaignDistributeResponse> call, Throwable t) {
                if (t instanceof NoConnectivityException) {
                    campaignDistributeCallback.onNoConnectivity((IOException) t);
                } else if (t instanceof IOException) {
                    campaignDistributeCallback.onIoError(t);
                } else {
                    campaignDistributeCallback.onUnknownError(t);
                }
            }

            @Override
            public void onResponse(Call<RedeemCampaignDistributeResponse> call, Response<RedeemCampaignDistributeResponse> response) {
                if (!checkContentType(response, campaignDistributeCallback)) {
                    campaignDistributeCallback.onNoResult();
                    return;
                }

                // Unlike getCampaignList, an HTTP error here does not call onNoResult first. The
                // callback hears only from handleError, onUnknownError or onNoResult.
                if (!response.isSuccessful()) {
                    Retrofit retrofit = VpassClient.getInstance().createRetrofit("");
                    Converter<ResponseBody, RedeemCampaignDistributeResponse> errorConverter =
                            retrofit.responseBodyConverter(RedeemCampaignDistributeResponse.class, new Annotation[0]);
                    try {
                        RedeemCampaignDistributeResponse errorResp =
                                errorConverter.convert(response.errorBody());

                        if (errorResp.vpassBody.vpassError != null || errorResp.vpassHeader.transitTo != null) {
                            handleError(errorResp.vpassBody.vpassError, errorResp.vpassHeader, campaignDistributeCallback);
                            return;
                        }
                        // Reached only when the decoded error body carries neither a vpassError
                        // nor a transitTo.
                        campaignDistributeCallback.onNoResult();
                    } catch (IOException e) {
                        campaignDistributeCallback.onUnknownError(e);
                        return;
                    }
                } else {
                    if (handleSessionExpired(CampaignAPI.this, response.body(), campaignDistributeCallback)) {
                        return;
                    }

                    if (!verifyGlobalId(response.body().vpassHeader.vpSessionBean.globalId,
                            response.body().vpassHeader.vpSessionBean.globalIdCheckCode)) {
                        CreditCardAPI.getInstance().setOperationCard(null, new UpdateOperationCardResultCallbackForAPI(campaignDistributeCallback) {
                            @Override
                            public void onUpdateError() {
                                // A failed reset is retried by passing this same callback object
                                // again, so resets repeat until one succeeds, and the caller is
                                // not notified in the meantime. getCampaignList sends onNoResult
                                // instead.
                                CreditCardAPI.getInstance().setOperationCard(null, this);
                            }

                            @Override
                            public void onUpdateSuccess(Boolean checkGlobalId) {
                                // After a successful reset, the whole request is sent again with
                                // the original callback.
                                getCampaignDistribute(campaignDistributeCallback);
                            }
                        });
                        return;
                    }

                    if (response.body() == null || response.body().vpassBody == null ||
                            response.body().vpassBody.vpassError !=  null) {
                        campaignDistributeCallback.onNoResult();
                        return;
                    }

                    List<Campaign> campaigns = new ArrayList<>();
                    // Set to true only when the recommended bean holds a non-null campaign list,
                    // even an empty one.
                    boolean isRecommended = false;

                    if (response.body().vpassBody.content != null) {
                        // The recommended bean takes precedence: when it is present, the category
                        // list is never read, even if the recommended list itself is null. For
                        // example, a body with both beans, whose recommended bean holds 2
                        // campaigns, gives those 2 with the flag true. A recommended bean with a
                        // null list gives an empty list with the flag false.
                        if (response.body().vpassBody.content.recommendCampaignListDisplayServiceBean != null) {
                            List<RedeemCampaignDistributeResponse.VpassBody.Content.CampaignInfoVo> campaignInfoVoList = (response.body().vpassBody.content.recommendCampaignListDisplayServiceBean.campaignInfoVoList);
                            if (campaignInfoVoList != null) {
                                isRecommended = true;
                                for (RedeemCampaignDistributeResponse.VpassBody.Content.CampaignInfoVo campaignInfoVo : campaignInfoVoList) {
                                    Campaign c = new Campaign(campaignInfoVo);
                                    campaigns.add(c);
                                }
                            }
                        } else if (response.body().vpassBody.content.campaignListDisplayServiceBean != null) {
                            // Without a recommended bean, the categories are flattened in order as
                            // in getCampaignList, and the flag stays false.
                            List<RedeemCampaignDistributeResponse.VpassBody.Content.CampaignListDisplayServiceBean.CampaignCategoryVo> campaignCategoryVoList = (response.body().vpassBody.content.campaignListDisplayServiceBean.campaignCategoryVoList);

                            if (campaignCategoryVoList != null) {
                                for (RedeemCampaignDistributeResponse.VpassBody.Content.CampaignListDisplayServiceBean.CampaignCategoryVo campaignCategoryVo : campaignCategoryVoList) {
                                    List<RedeemCampaignDistributeResponse.VpassBody.Content.CampaignInfoVo> campaignInfoVoList = campaignCategoryVo.campaignInfoVoList;
                                    if (campaignInfoVoList != null) {
                                        for (RedeemCampaignDistributeResponse.VpassBody.Content.CampaignInfoVo campaignInfoVo : campaignInfoVoList) {
                                            Campaign c = new Campaign(campaignInfoVo);
                                            campaigns.add(c);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    campaignDistributeCallback.onCampaignsLoaded(isRecommended, campaigns);
                }
            }
        };
        call.enqueue(redeemQualificationCallback);
    }

    /**
     * Requests the user's campaign entry history and delivers current entries followed by ended
     * ones in one list.
     */
    public void getCampaignEntryHistory(final CampaignEntryHisotryCallback campaignEntryHistoryCallback){
        RedeemCampaignEntryHistoryReqest req = new RedeemCampaignEntryHistoryReqest();
        // Shares the getCampaignDistribute endpoint with the other requests, but the call is typed
        // to RedeemCampaignEntryHistoryResponse.
        Call<RedeemCampaignEntryHistoryResponse> call = service.getCampaignDistribute("v1", req);
        Callback<RedeemCampaignEntryHistoryResponse> redeemQualificationCallback = new Callback<RedeemCampaignEntryHistoryResponse>() {
            @Override
            public void onFailure(Call<RedeemCampaignEntryHistoryResponse> call, Throwable t) {
                if (t instanceof NoConnectivityException) {
                    campaignEntryHistoryCallback.onNoConnectivity((IOException) t);
                } else  if (t instanceof IOException) {
                    campaignEntryHistoryCallback.onIoError(t);
                } else {
                    campaignEntryHistoryCallback.onUnknownError(t);
                }
            }

            @Override
            public void onResponse(Call<RedeemCampaignEntryHistoryResponse> call, Response<RedeemCampaignEntryHistoryResponse> response) {
                if (!checkContentType(response, campaignEntryHistoryCallback)) {
                    campaignEntryHistoryCallback.onNoResult();
                    return;
                }

                if (!response.isSuccessful()) {
                    Retrofit retrofit = VpassClient.getInstance().createRetrofit("");
                    // The error body is decoded as RedeemCampaignDistributeResponse, not as the
                    // history type, and only its vpassError and transitTo header fields are read.
                    Converter<ResponseBody, RedeemCampaignDistributeResponse> errorConverter =
                            retrofit.responseBodyConverter(RedeemCampaignDistributeResponse.class, new Annotation[0]);
                    try {
                        RedeemCampaignDistributeResponse errorResp =
                                errorConverter.convert(response.errorBody());

                        if (errorResp.vpassBody.vpassError != null || errorResp.vpassHeader.transitTo != null) {
                            handleError(errorResp.vpassBody.vpassError, errorResp.vpassHeader, campaignEntryHistoryCallback);
                            return;
                        }
                    } catch (IOException e) {
                        campaignEntryHistoryCallback.onUnknownError(e);
                        return;
                    }
                } else {
                    if (handleSessionExpired(CampaignAPI.this, response.body(), campaignEntryHistoryCallback)) {
                        return;
                    }

                    if (!verifyGlobalId(response.body().vpassHeader.vpSessionBean.globalId,
                            response.body().vpassHeader.vpSessionBean.globalIdCheckCode)) {
                        CreditCardAPI.getInstance().setOperationCard(null, new UpdateOperationCardResultCallbackForAPI(campaignEntryHistoryCallback) {
                            @Override
                            public void onUpdateError() {
                                // As in getCampaignDistribute, a failed reset is retried with this
                                // same callback object until one succeeds, and the history request
                                // is then sent again.
                                CreditCardAPI.getInstance().setOperationCard(null, this);
                            }

                            @Override
                            public void onUpdateSuccess(Boolean checkGlobalId) {
                                getCampaignEntryHistory(campaignEntryHistoryCallback);
                            }
                        });
                        return;
                    }

                    if (response.body() == null || response.body().vpassBody == null ||
                            response.body().vpassBody.vpassError !=  null) {
                        campaignEntryHistoryCallback.onNoResult();
                        return;
                    }

                    // Entries from campaignHistoryVoList come first, then those from
                    // endCampaignHistoryVoList. With 2 current campaigns and 1 ended one, the list
                    // holds 3 items, the ended one last. Either list may be null and is then
                    // skipped.
                    List<RedeemCampaignEntryHistory> entryHistories = new ArrayList<>();

                    if (response.body().vpassBody.content != null) {
                        RedeemCampaignEntryHistoryResponse.VpassBody.Content.EntryCampaignListDisplayServiceBean entryHistory = response.body().vpassBody.content.entryCampaignListDisplayServiceBean;
                        if (entryHistory != null) {
                            if (entryHistory.campaignHistoryVoList != null) {
                                for (RedeemCampaignEntryHistoryResponse.VpassBody.Content.EntryCampaignListDisplayServiceBean.CampaignHistoryVo histoyVo : entryHistory.campaignHistoryVoList) {
                                    entryHistories.add(new RedeemCampaignEntryHistory(histoyVo));
                                }
                            }

                            if (entryHistory.endCampaignHistoryVoList != null) {
                                for (RedeemCampaignEntryHistoryResponse.VpassBody.Content.EntryCampaignListDisplayServiceBean.CampaignHistoryVo histoyVo : entryHistory.endCampaignHistoryVoList) {
                                    entryHistories.add(new RedeemCampaignEntryHistory(histoyVo));
                                }
                            }
                        }
                    }
                    // An empty list is delivered when the content or the bean is missing.
                    campaignEntryHistoryCallback.onHistoryLoaded(entryHistories);
                }
            }
        };
        call.enqueue(redeemQualificationCallback);
    }

    /**
     * Receives campaign results, where flag is the isRecommended value and is always false from
     * getCampaignList. onNoResult covers a failed content-type check, HTTP errors and bodies
     * without usable content.
     */
    public interface CampaignDistributeCallback extends VpassCallback {
        void onCampaignsLoaded(boolean flag, List<Campaign> campaigns);

        void onNoResult();
    }

    /**
     * Receives the entry history. onNoResult is used for a failed content-type check, or for a
     * body that lacks vpassBody or carries a vpassError.
     */
    public interface CampaignEntryHisotryCallback extends VpassCallback {
        void onHistoryLoaded(List<RedeemCampaignEntryHistory> entryHistories);

        void onNoResult();
    }
}
