/*
 * Common base for prepaid-card APIs; getPrepaidAccessToken builds the authorization value from the
 * stored login token, printing any exception and returning an empty string instead.
 */
package com.tortazo.vpass.service.data.remote.app;

import com.tortazo.vpass.service.data.VpassPreference;

/**
 * プリペイドカード画面のAPI群の共通部分
 */
public class PrepaidAPI extends AppAPI {
    public String getPrepaidAccessToken() {
        String token = "";
        try {
            token = createAuthorization(VpassPreference.getInstance().getLoginToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }
}
