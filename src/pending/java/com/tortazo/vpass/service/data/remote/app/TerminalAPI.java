/*
 * Sends terminal registration requests through a lazily created shared instance. registerTerminal2
 * builds an authorization header from the stored login token and wraps rd and ih in a
 * TerminalRequest. It then enqueues the call with an anonymous callback that ignores both the
 * reply and any failure.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.VpassPreference;
import com.tortazo.vpass.service.data.remote.app.request.TerminalRequest;
import com.tortazo.vpass.service.data.remote.app.response.AppResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 端末登録API
 */
public class TerminalAPI extends AppAPI {

    public static final int TYPE_DEFAULT = 0;
    private static TerminalAPI instance;

    private TerminalAPI() { /* Doing nothing. */ }

    public static TerminalAPI getInstance() {
        // Created on the first getInstance call and returned unchanged on every later call.
        if (instance == null) {
            instance = new TerminalAPI();
        }
        return instance;
    }

    // 端末情報登録
    public void registerTerminal2(ResultCallback callback, int rd, int ih) {

        // 認証ヘッダを組み立てる（失敗時は空文字）
        String authorizationHeader = "";
        // Any exception while reading the token or building the header leaves the header empty,
        // and the request is still sent.
        try {
            VpassPreference pref = VpassPreference.getInstance();
            authorizationHeader = buildAuthorization(pref.getLoginToken());
        } catch (Exception e) {
            e.printStackTrace();
        }

        TerminalRequest requestData = new TerminalRequest(rd, ih);
        Call<AppResponse> call = getService(authorizationHeader).registerTerminal(requestData);

        // 結果は処理しない
        call.enqueue(new Callback<AppResponse>() {
            @Override
            public void onResponse(Call<AppResponse> call, Response<AppResponse> response) {
            }

            @Override
            public void onFailure(Call<AppResponse> call, Throwable t) {
            }
        });

    }

    /**
     * 端末情報登録のコールバック
     */
    public interface ResultCallback extends AppCallback {
        void onRegisterStart(int registerFlag);

        void onRegisterSuccess(int registerFlag, int status);
    }


}
