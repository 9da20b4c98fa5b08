/*
 * Adds a constructor that sends ExecuteContent; the no-argument form keeps the inherited empty
 * Content with this class's setHeader hash.
 */
package com.tortazo.vpass.service.data.remote.vpass.request;

import java.util.List;

public class MultiCardLoginFirstExecuteRequest extends MultiCardLoginBaseExecuteRequest {

    public MultiCardLoginFirstExecuteRequest() {
        super();
    }

    public MultiCardLoginFirstExecuteRequest(String mainCardSelectKey,
                                             List<String> registCardList,
                                             String confirmMailToken) {
        super();

        // Overwrites the header that setHeader set during super(), so the three-argument form
        // sends a different hash than the no-argument form.
        header = new Header("1897141775");
        body = new VpassBody(new ExecuteContent(mainCardSelectKey, registCardList, confirmMailToken));
    }

    @Override
    public void setHeader() {
        header = new Header("3373994685");
    }
}
