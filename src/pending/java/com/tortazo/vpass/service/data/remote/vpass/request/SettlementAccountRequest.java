/*
 * Builds a request with a fixed requestHash header and a body carrying one globalId string, the
 * same body shape LoginTakeOverKeyRequest uses.
 */
package com.tortazo.vpass.service.data.remote.vpass.request;

public class SettlementAccountRequest extends VpassRequest {

    public SettlementAccountRequest(String globalId) {
        super();

        // setBody is empty, so body has no value until this line runs.
        body = new VpassBody(new Content(globalId));
    }

    @Override
    public void setHeader() {
        header = new VpassHeader("1729761366");
    }

    @Override
    public void setBody() {

    }

    public class Content extends VpassRequestContent {

        public String globalId;

        public Content(String globalId) {
            super();

            this.globalId = globalId;
        }
    }
}
