/*
 * Holds a static instance slot and the callback contracts for loading the banner list and for a
 * single-string success-or-failure result.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.model.BannerInfo;

import java.util.List;

public class BannerAPI extends AppAPI {
    public static BannerAPI instance;

    public interface ResultBannerListCallback extends AppCallback {
        void onBannersLoaded(List<BannerInfo> data, String kokoiko_html);

        void onBannerListFailed();
    }

    public interface ResultCallback extends AppCallback {
        void onFailed();

        void onSuccess(String str);
    }
}
