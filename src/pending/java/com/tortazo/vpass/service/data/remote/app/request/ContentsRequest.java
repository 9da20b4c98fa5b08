/*
 * Holds a since value and a site_id that no code here assigns.
 */
package com.tortazo.vpass.service.data.remote.app.request;

import io.realm.internal.Util;

public class ContentsRequest {
    public String since;
    public String site_id;

    public ContentsRequest(String date) {
        // A date the Realm helper judges empty leaves since null.
        if (!Util.isEmptyString(date)) {
            this.since = date;
        }
    }
}
