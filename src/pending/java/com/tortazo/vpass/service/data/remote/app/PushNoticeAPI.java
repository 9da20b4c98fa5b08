/*
 * Declares a public static slot for an instance of this API and the two listener types its
 * closures drive. PushNoticeAPIClosure reports the new-notice existence check to
 * ExistenceResultCallback. PushNoticeAPIClosure2 reports the loaded notice list, or an error, to
 * PushNoticeResultCallback.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.model.ErrorMessage;
import com.tortazo.vpass.service.model.Information;

import java.io.IOException;
import java.util.List;

/**
 * PUSH通知API
 */
public class PushNoticeAPI extends AppAPI {

    public static PushNoticeAPI instance;

    /** PUSH通知の存在有無データがあるか確認するAPIのコールバック */
    public interface ExistenceResultCallback {
        void onResult(boolean isNewNoticeAvailable);
    }

    /** PUSH通知インフォの取得を行うAPIのコールバック */
    public interface PushNoticeResultCallback extends AppCallback {
        void onNoticeStart();
        @Override
        void onApiError(ErrorMessage errorMessage);
        void onNetworkError(IOException e);
        @Override
        void onSessionExpired();
        void onUnknownError2(Throwable t);
        void onNoticesLoaded(List<Information> informationList);
    }

}
