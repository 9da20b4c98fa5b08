/*
 * Handles the reply to the push notice existence check. A transport failure or an HTTP error
 * reports false. On success it stores the X-VappSessionTime header in Realm as the
 * "pushNoticeExistenceDate" preference for the logged-in outer ID. It then reports true, and
 * raises the new message flag, only when the body's existence value is 1.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.data.local.InfoDAO;
import com.tortazo.vpass.service.data.remote.app.response.PushNoticeExistenceResponse;
import com.tortazo.vpass.service.model.db.AppPreferenceRO;
import com.tortazo.vpass.service.repository.MessageRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushNoticeAPIClosure implements Callback<PushNoticeExistenceResponse> {

    public final PushNoticeAPI api;
    public final PushNoticeAPI.ExistenceResultCallback callback;

    public PushNoticeAPIClosure(PushNoticeAPI api, PushNoticeAPI.ExistenceResultCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<PushNoticeExistenceResponse> call, Throwable t) {
        // 失敗時はダイアログ表示等せず、結果整合性を無視する
        callback.onResult(false);
    }

    @Override
    public void onResponse(Call<PushNoticeExistenceResponse> call, Response<PushNoticeExistenceResponse> response) {

        // HTTPエラーの場合
        boolean isNewInfoExist = false;
        if (!response.isSuccessful()) {
            // 結果整合性を無視する
            callback.onResult(false);
            return;
        }

        InfoDAO.getInstance();

        // セッション時刻ヘッダを取得
        String pipeSeparatedTimeStamp = response.headers().get("X-VappSessionTime");

        // インフォ受信日付保存
        VpassPreference pref = VpassPreference.getInstance();
        pref.realm.beginTransaction();
        // Saved before the body is read, so the header time is recorded even when the body is null
        // or existence is not 1. A missing header stores null, because OkHttp's Headers.get
        // returns null for an absent name.
        pref.realm.insertOrUpdate(new AppPreferenceRO("pushNoticeExistenceDate", pipeSeparatedTimeStamp,
                pref.loginInfo.getOuterId()));
        pref.realm.commitTransaction();

        // Any exception while reading the body is swallowed, so a body whose data is null leaves
        // the result false and the listener is still called below.
        try {

            PushNoticeExistenceResponse resData = response.body();

            // 存在有無取得
            if (resData != null && resData.data.existence == 1) {
                MessageRepository.getInstance().setNewMessageFlag(true);
                isNewInfoExist = true;
            }

        } catch (Exception e) {
            // 失敗時はダイアログ表示などせず、結果整合性を無視する
        }

        callback.onResult(isNewInfoExist);
    }

}
