/*
 * Handles the stamp card reply. Failures and HTTP errors are routed as in the other API closures.
 * On success, each card is tagged with the logged-in outer ID and a primary key, merged with its
 * stored row, and given a status from its stamp count, maximum and expiry. The stored cards of
 * that outer ID are then replaced by the new set in one Realm transaction. Finally the saved list
 * is read back through StampCardDAO and passed to onStampCardsLoaded.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.local.StampCardDAO;
import com.tortazo.vpass.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.service.data.remote.app.response.AppResponse;
import com.tortazo.vpass.service.data.remote.app.response.StampCardResponse;
import com.tortazo.vpass.service.model.StampCard;
import com.tortazo.vpass.service.model.StampCard.StampCardState;

import io.realm.Realm;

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

public class StampCardAPIClosure implements Callback<StampCardResponse> {

    public final StampCardAPI api;
    public final StampCardAPI.ResultCallback callback;

    public StampCardAPIClosure(StampCardAPI api, StampCardAPI.ResultCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<StampCardResponse> call, Throwable t) {

        // ネットワークエラー
        if (t instanceof NoConnectivityException) {
            callback.onNetworkError((NoConnectivityException) t);
            return;
        }

        // NoConnectivityException is an IOException subtype, as the cast passed to onNetworkError
        // shows, so it must be checked before this broader test.
        if ((t instanceof IOException)) {
            callback.onUnknownError3(t);
            return;
        }

        // 不明なエラー
        callback.onUnknownError(t);
    }

    @Override
    public void onResponse(Call<StampCardResponse> call, Response<StampCardResponse> response) {

        // HTTPエラーの場合
        if (!response.isSuccessful()) {

            // エラー共通処理
            Retrofit retrofit = AppClient.getInstance().createRetrofit("");
            final Converter<ResponseBody, AppResponse> converter = retrofit.responseBodyConverter(AppResponse.class, new Annotation[0]);
            try {
                final AppResponse error = converter.convert(response.errorBody());
                api.handleErrorResponse(error, callback);

            } catch (IOException e) {
                e.printStackTrace();
                // A conversion failure of the error body is reported as an unknown error instead
                // of going to handleErrorResponse.
                callback.onUnknownError(e);
            }

            return;
        }

        // レスポンスデータのJSONパース
        List<StampCard> stampCardList = new ArrayList<>();
        // Read once and used for tagging, the per-card lookup and the bulk delete, so all three
        // act on the same account.
        String outerId = VpassPreference.getInstance().getLoginInfo().getOuterId();
        if (response.body() != null) {
            for (StampCard stampCardResponse : response.body().data) {
                stampCardResponse.setOuterId(outerId);
                // Kept only for cards with no stored row; the merge below overwrites it with the
                // stored flag.
                stampCardResponse.setOpened(false);
                // The key is a string join of card ID and outer ID: card "12" with outer ID "A01"
                // gives "12A01". The same card ID therefore yields distinct keys for different
                // accounts.
                stampCardResponse.setPrimaryKey(stampCardResponse.getStampCardId() + outerId);
                stampCardList.add(stampCardResponse);
            }
        }

        // DBに更新結果を保存
        StampCardDAO dao = StampCardDAO.getInstance();
        Realm realm = RealmManager.instance.realm;
        realm.beginTransaction();
        for (StampCard stampCard : stampCardList) {
            // The lookup runs inside the transaction but before the delete further down, so it
            // still sees the state left by the previous load.
            StampCard savedObject = realm.where(StampCard.class).equalTo("stampCardId", stampCard.getStampCardId()).equalTo("outerId", stampCard.getOuterId()).findFirst();
            if (savedObject == null) {
                stampCard.setPrevStampCount(0);
            } else {
                stampCard.setPrevStampCount(savedObject.getPrevStampCount());
                stampCard.setOpened(savedObject.isOpened());
                stampCard.setFirstPresentBtnDisable(savedObject.isFirstPresentBtnDisable());
                stampCard.setStampCardStatus(savedObject.getStampCardStatus());
            }

            //スタンプ数と期限からステータスを設定する
            if(stampCard.getStampCount() >= stampCard.getMaxStampCount()){
                // Expiry is judged against the login info timestamp passed to isExpired.
                if(stampCard.isExpired(VpassPreference.getInstance().getLoginInfo().getTimestamp())) {
                    //期限切れはOther
                    stampCard.setStampCardStatus(StampCardState.Other);
                }else {
                    //前回未達成ならNewCompleted表示
                    if (stampCard.getPrevStampCount() < stampCard.getMaxStampCount() &&
                            (stampCard.getStampCardStatus() == StampCardState.NewCompleted || stampCard.getStampCardStatus() == StampCardState.Other)
                            ) {
                        stampCard.setStampCardStatus(StampCardState.NewCompleted);
                    }else {
                        //景品受け取り済みでない限りCompleted
                        if(!(stampCard.getStampCardStatus() == StampCardState.GiftReceived || stampCard.getStampCardStatus() == StampCardState.Other)) {
                            stampCard.setStampCardStatus(StampCardState.Completed);
                        }
                    }
                }
            }else{
                stampCard.setStampCardStatus(StampCardState.Other);
            }

        }

        // Must follow the merge loop, which reads the old rows. Cards absent from the reply are
        // removed, and a null body deletes every stored card of this outer ID.
        realm.where(StampCard.class).equalTo("outerId", outerId).findAll().deleteAllFromRealm();
        for (StampCard stampCard : stampCardList) {
            realm.insertOrUpdate(stampCard);
        }
        realm.commitTransaction();
        // Read back after commit, so the listener receives the rows as stored rather than the
        // parsed objects.
        List<StampCard> savedStampCardList = dao.findStampCardsByOuterId(outerId);
        callback.onStampCardsLoaded(savedStampCardList);
    }

}
