/*
 * Handles the reply to the push notice info request. A transport failure is routed to the network,
 * IO or unknown error callback. An HTTP error has its body parsed as AppResponse and is passed to
 * the API's shared error handling. A successful body first runs InfoCleanupTransaction on the
 * in-memory Realm with the response timestamp. Each info entry is then converted to Information,
 * dropping type "50" entries without contents. The kept list is saved through InfoDAO, the
 * application's dataLoaded flag is set, and the list goes to onNoticesLoaded.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.data.InfoCleanupTransaction;
import com.tortazo.vpass.service.data.local.InfoDAO;
import com.tortazo.vpass.service.data.local.RealmManager;
import com.tortazo.vpass.service.data.remote.NoConnectivityException;
import com.tortazo.vpass.service.data.remote.app.response.AppResponse;
import com.tortazo.vpass.service.data.remote.app.response.InfoResponse;
import com.tortazo.vpass.service.data.remote.app.response.PushNoticeResponse;
import com.tortazo.vpass.service.model.Information;

import io.realm.Realm;
import io.realm.internal.Util;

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

public class PushNoticeAPIClosure2 implements Callback<PushNoticeResponse> {

    public final PushNoticeAPI api;
    public final PushNoticeAPI.PushNoticeResultCallback callback;

    public PushNoticeAPIClosure2(PushNoticeAPI api, PushNoticeAPI.PushNoticeResultCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<PushNoticeResponse> call, Throwable t) {

        // ネットワークエラー
        if (t instanceof NoConnectivityException) {
            callback.onNetworkError((NoConnectivityException) t);
            return;
        }

        if ((t instanceof IOException)) {
            callback.onUnknownError2(t);
            return;
        }

        // 不明なエラー
        callback.onUnknownError(t);
    }

    @Override
    public void onResponse(Call<PushNoticeResponse> call, Response<PushNoticeResponse> response) {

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
                // If the error body cannot be converted, the generic unknown error is reported in
                // place of the shared error handling.
                callback.onUnknownError(e);
            }

            return;
        }

        VpassPreference.getInstance();
        PushNoticeResponse pushNoticeResponse = response.body();

        // レスポンスのタイムスタンプでトランザクションを実行
        long timeLag = pushNoticeResponse.data.timestamp;
        Realm realm = RealmManager.instance.getMemoryRealm();
        // executeTransaction runs synchronously, so the cleanup tied to this timestamp is finished
        // before the new list is built and saved.
        realm.executeTransaction(new InfoCleanupTransaction(timeLag));

        // 情報をRealmオブジェクトにパース
        List<InfoResponse.Data.Info> infoDataList = response.body().data.info;
        ArrayList<Information> infoList = new ArrayList<>();
        // Only type "50" entries are inspected; every other type is kept as is. For example,
        // entries of types "10", "50" with empty contents and "50" with contents "x" yield a list
        // holding the first and third.
        for (InfoResponse.Data.Info infoData : infoDataList) {

            // typeが50の場合は、本文をチェックする
            boolean isChecked = true;
            if (infoData.type.equals("50")) {
                // Cleared before parsing, so an exception thrown partway through leaves the entry
                // hidden.
                isChecked = false;
                try {
                    // 本文をJSONパース(GSONで)
                    JsonObject jsonObject = new Gson().fromJson(infoData.body, JsonObject.class);

                    // contentsが空でなければ表示対象
                    String contents = jsonObject.get("contents").getAsString();
                    // A type 50 entry is shown only when its "contents" field is non-empty; a
                    // parse failure, or a body without contents, hides it.
                    isChecked = !Util.isEmptyString(contents);
                } catch (RuntimeException e) {
                    // パースに失敗・・・非表示対象とする
                }
            }

            // 表示対象のものを追加
            if (isChecked) {
                Information info = new Information(
                        infoData.flag,
                        infoData.type,
                        infoData.typeName,
                        infoData.id,
                        infoData.category,
                        infoData.categoryName,
                        infoData.popup,
                        infoData.title,
                        infoData.body,
                        infoData.url,
                        infoData.view,
                        infoData.startDate,
                        infoData.endDate,
                        infoData.updateDate,
                        null
                );
                infoList.add(info);
            }
        }
        // Only the filtered list is saved, so hidden type 50 entries never reach InfoDAO.
        InfoDAO.getInstance().saveInformationList(infoList);

        // 上位層に読み込み完了を通知
        VpassApplication.getInstance().dataLoaded = true;
        callback.onNoticesLoaded(infoList);
    }

}
